/*
 * Measures wall-clock milliseconds between restart and logElapsed through one static start time
 * shared by all callers; logElapsed without an earlier restart measures from time zero.
 */
package sk.garnorio.android.games.legendarypoker.ui2;

import java.util.Calendar;

public class StopWatch {

	private static long startTime;

	public static void restart() {
		startTime = Calendar.getInstance()
				.getTimeInMillis();
	}

	public static void logElapsed(String description) {
		long endTime = Calendar.getInstance()
				.getTimeInMillis();
		long duration = endTime - startTime;
		Logger.log("StopWatch",
				description + " " + duration + " miliseconds");
	}

}
