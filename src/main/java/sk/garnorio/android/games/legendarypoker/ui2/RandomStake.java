/*
 * Picks a stake of 40, 50, 60 or 90: nextInt(4) gives 0–3, the formula yields 40–70, and 70 is
 * replaced by 90.
 */
package sk.garnorio.android.games.legendarypoker.ui2;

import java.util.Calendar;
import java.util.Random;

public class RandomStake {

	private static Random random = new Random(Calendar.getInstance().getTimeInMillis());
	
	public static int randomStake() {
		int stake = 30 + 10 * (1 + random.nextInt(4));
		if (stake == 70)
			return 90;
		else
			return stake;
	}
}
