// Stand-in for the in-app billing service, which cannot be had here.
package sk.garnorio.android.games.legendarypoker.billing;

/**
 * Called on the main thread when an inventory query has finished.
 */
public interface QueryInventoryFinishedListener {

	void onInventoryQueried(IabResult result, Inventory inventory);
}
