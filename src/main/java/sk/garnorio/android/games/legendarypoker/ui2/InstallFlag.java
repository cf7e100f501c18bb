/*
 * Marks and detects an installation through a value stored in the device-wide system settings
 * under a package-named key, outside the app's own storage. isInstalled is true for any non-blank
 * stored value and false if the lookup throws; markInstalled writes the fixed flag.
 */
package sk.garnorio.android.games.legendarypoker.ui2;

import android.provider.Settings;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public class InstallFlag {
	public static boolean isInstalled() {
		boolean installed = false;
		try {
			String installedFlag = Settings.System.getString(ResourcesManager
					.getActivity().getContentResolver(), "sk.garnorio.android.games.legendarypoker.installed");
			installed = installedFlag != null && !installedFlag.trim().isEmpty();
		} catch (Exception e) {
			installed = false;
		}
		return installed;
	}
	
	public static void markInstalled() {
		Settings.System.putString(ResourcesManager
				.getActivity().getContentResolver(), "sk.garnorio.android.games.legendarypoker.installed", INSTALL_FLAG);
	}
	
	private final static String INSTALL_FLAG = "89437114";
}
