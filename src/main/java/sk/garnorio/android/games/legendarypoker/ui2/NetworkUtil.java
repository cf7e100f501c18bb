/*
 * Reports whether the device has an active network that is connected or connecting, using the
 * activity's ConnectivityManager; with no active network the result is false.
 */
package sk.garnorio.android.games.legendarypoker.ui2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public class NetworkUtil {
	public static boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) ResourcesManager
				.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return (netInfo != null && netInfo.isConnectedOrConnecting());
	}
}
