/*
 * Formats integers for display: formatWithCommas groups thousands with commas under the English
 * locale, and abbreviateCount shortens counts to K or M, keeping the cut digits after a comma with
 * trailing zeros removed.
 */
package sk.garnorio.android.games.legendarypoker.ui2;

import java.util.Locale;

public class NumberFormatter {
	
	public static String formatWithCommas(int number) {
		return String.format(new Locale("en"), "%,d", number);
	}

	public static String abbreviateCount(int count) {
		String abbreviated = String.valueOf(count);
		String add = null;
		boolean cont = true;
		// 1250000 splits into "1" and "250000", which trims to "25" and gives "1,25M"; 3000000
		// trims to nothing and gives "3M".
		if (abbreviated.length() > 6) {
			String one = abbreviated.substring(0, abbreviated.length() - 6);
			add = abbreviated.substring(abbreviated.length() - 6);
			while (add.length() > 0 && cont) {
				if ("0".equals(add.substring(add.length() - 1))) {
					add = add.substring(0, add.length() - 1);
				} else
					cont = false;
			}
			if (add.length() > 0)
				add = "," + add;
			else
				add = "";
			abbreviated = one + add + "M";
		} else if (abbreviated.length() > 3) {
			String one = abbreviated.substring(0, abbreviated.length() - 3);
			add = abbreviated.substring(abbreviated.length() - 3);
			while (add.length() > 0 && cont) {
				if ("0".equals(add.substring(add.length() - 1))) {
					add = add.substring(0, add.length() - 1);
				} else
					cont = false;
			}
			if (add.length() > 0)
				add = "," + add;
			else
				add = "";
			abbreviated = one + add + "K";
		}

		return abbreviated;
	}

}
