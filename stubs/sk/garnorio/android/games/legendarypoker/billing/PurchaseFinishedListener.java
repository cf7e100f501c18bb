// Stand-in for the in-app billing service, which cannot be had here.
package sk.garnorio.android.games.legendarypoker.billing;

/**
 * Called on the main thread when a purchase flow has finished; purchase is null unless the
 * result is a success.
 */
public interface PurchaseFinishedListener {

	void onPurchaseFinished(IabResult result, Purchase purchase);
}
