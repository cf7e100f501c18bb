/*
 * Derives a digit string from the device's Android ID and checks a payload against it. deviceHash
 * reads the ID and puts in a fixed fallback when the ID is missing, blank or shorter than the
 * fallback. hashDeviceId then scrambles the ID's first bytes, as many as the fallback has
 * characters, and joins their absolute values as decimal digits. verifyPayload succeeds only on an
 * exact match with that string, and each outcome is logged through Logger.
 */
package sk.garnorio.android.games.legendarypoker.ui2;

import android.provider.Settings;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public class PayloadVerifier {
	public static String deviceHash() {
		String deviceId = Settings.Secure.getString(ResourcesManager
				.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
		logMessage("Android ID: " + deviceId);
		if (deviceId == null || deviceId.trim().isEmpty()
				|| deviceId.length() < PRE_DEVICE_ID.length())
			deviceId = PRE_DEVICE_ID;
		return hashDeviceId(deviceId);
	}

	private static String bytesToDigits(byte[] bytes) {
		String result = "";
		if (bytes != null && bytes.length > 0) {
			StringBuilder digits = new StringBuilder();
			for (byte b : bytes) {
				// Math.abs on a byte gives an int, so -128 becomes 128; the digits are joined with
				// no separator, so the result length depends on the byte values.
				digits.append(Math.abs(b));
			}
			result = digits.toString();
		}
		return result;
	}

	public static boolean verifyPayload(String payload) {
		boolean verified = false;

		if (payload == null || payload.trim().isEmpty())
			logMessage("payload == null || payload.isEmpty()");
		else if (payload.equals(deviceHash())) {
			logMessage("DeveloperPayload: Verified");
			verified = true;
		} else {
			logMessage("DeveloperPayload: NOT Verified");
		}

		return verified;
	}

	private static String hashDeviceId(String deviceId) {
		// This guard keeps id at least as long as the loop below reads, even when the method is
		// called directly.
		if (deviceId == null || deviceId.trim().isEmpty()
				|| deviceId.length() < PRE_DEVICE_ID.length())
			deviceId = PRE_DEVICE_ID;
		byte[] id = deviceId.getBytes();
		byte[] hash = new byte[PRE_DEVICE_ID.length()];

		for (int i = 0; i < PRE_DEVICE_ID.length(); ++i) {
			// The int product is computed before the cast, and the cast keeps only its low 8 bits,
			// so a hash byte can be negative.
			hash[i] = (byte) (id[i] * (123 * (i + 123) * (i + 8)));
		}
		logMessage(bytesToDigits(hash));
		return bytesToDigits(hash);
	}

	private static void logMessage(String message) {
		Logger.log("SuperUtils", message);
	}

	// Fallback device ID, used when the real one is missing or too short
	private final static String PRE_DEVICE_ID = "81270";
}
