// Stand-in for the in-app billing service, which cannot be had here.
package sk.garnorio.android.games.legendarypoker.billing;

/**
 * A purchase of one product, carrying the developer payload it was launched with.
 */
public class Purchase {

	private final String sku;
	private final String developerPayload;

	public Purchase(String sku, String developerPayload) {
		this.sku = sku;
		this.developerPayload = developerPayload;
	}

	public String getSku() {
		return sku;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}

	@Override
	public String toString() {
		return "Purchase: " + sku;
	}
}
