// Stand-in for the in-app billing service, which cannot be had here.
package sk.garnorio.android.games.legendarypoker.billing;

/**
 * Outcome of a billing operation: a response code (0 = success) and a message.
 */
public class IabResult {

	/** Response code of a successful operation */
	public static final int RESPONSE_OK = 0;
	/** Response code: the billing service is not available */
	public static final int RESPONSE_BILLING_UNAVAILABLE = 3;
	/** Response code: the item is already owned */
	public static final int RESPONSE_ITEM_ALREADY_OWNED = 7;

	private final int response;
	private final String message;

	public IabResult(int response, String message) {
		this.response = response;
		this.message = message;
	}

	public int getResponse() {
		return response;
	}

	public boolean isSuccess() {
		return response == RESPONSE_OK;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	public boolean isItemAlreadyOwned() {
		return response == RESPONSE_ITEM_ALREADY_OWNED;
	}

	@Override
	public String toString() {
		return "IabResult: " + message + " (response: " + response + ")";
	}
}
