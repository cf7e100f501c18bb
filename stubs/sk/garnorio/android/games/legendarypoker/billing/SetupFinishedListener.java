// Stand-in for the in-app billing service, which cannot be had here.
package sk.garnorio.android.games.legendarypoker.billing;

/**
 * Called on the main thread when billing setup has finished.
 */
public interface SetupFinishedListener {

	void onSetupFinished(IabResult result);
}
