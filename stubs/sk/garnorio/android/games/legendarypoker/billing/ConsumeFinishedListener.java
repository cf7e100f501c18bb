// Stand-in for the in-app billing service, which cannot be had here.
package sk.garnorio.android.games.legendarypoker.billing;

/**
 * Called on the main thread when a purchase has been consumed.
 */
public interface ConsumeFinishedListener {

	void onConsumeFinished(Purchase purchase, IabResult result);
}
