/*
 * Static wrappers over android.util.Log: four levels taking a tag and a message, plus an error
 * overload that logs a throwable with this class's simple name as the tag.
 */
package sk.garnorio.android.games.legendarypoker.ui2;

import android.util.Log;

/**
 * Writes the game's messages to the Android log.
 */
public class Logger {

	public static void log(String tag, String message) {
		Log.i(tag, message);
	}

	public static void debug(String tag, String message) {
		Log.d(tag, message);
	}

	public static void warn(String tag, String message) {
		Log.w(tag, message);
	}

	public static void error(String tag, String message) {
		Log.e(tag, message);
	}

	public static void error(String message, Throwable error) {
		Log.e(Logger.class.getSimpleName(), message, error);
	}
}
