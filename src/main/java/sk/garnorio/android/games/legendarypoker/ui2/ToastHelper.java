/*
 * Posts a ToastRunnable to the activity's UI thread, so a toast can be requested from any thread.
 */
package sk.garnorio.android.games.legendarypoker.ui2;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public class ToastHelper {

    public static void showToast(String message) {
    	ResourcesManager.getActivity().runOnUiThread(new ToastRunnable(message));
    }
}
