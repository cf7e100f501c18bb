// Stand-in for the in-app billing service, which cannot be had here.
package sk.garnorio.android.games.legendarypoker.billing;

/**
 * Products and purchases known to the billing service. The stand-in's inventory is always
 * empty: no product details and no purchases.
 */
public class Inventory {

	/** Returns null: no product details are known */
	public SkuDetails getSkuDetails(String sku) {
		return null;
	}

	/** Returns null: nothing is owned */
	public Purchase getPurchase(String sku) {
		return null;
	}
}
