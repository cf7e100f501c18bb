/*
 * Builds an integer date key by joining the year, the raw Calendar.MONTH value padded to two
 * digits and the day padded to two digits; month 3 and day 5 append 0305 to the year.
 */
package sk.garnorio.android.games.legendarypoker.ui2;

import java.util.Calendar;

public class CalendarUtil {
	public static int toDateKey(Calendar calendar) {
		String fullYear = String.valueOf(calendar.get(Calendar.YEAR));

		String month = String.valueOf(calendar.get(Calendar.MONTH));
		if (month.length() == 1)
			month = "0" + month;

		String day = String.valueOf(calendar.get(Calendar.DATE));
		if (day.length() == 1)
			day = "0" + day;

		return Integer.parseInt(fullYear + month + day);
	}
}
