package sk.garnorio.android.games.legendarypoker.ui;

import sk.garnorio.android.games.legendarypoker.hand.HandRank;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;
import sk.garnorio.android.games.legendarypoker.ui2.NumberFormatter;

/**
 * Bet and win on the table. The bet is 1 to 5 coins, one per bet level 0 to 4; the win is the one
 * value that double-up doubles, the losing countdown halves and TAKE WIN pays out.
 */
public class BetPanel extends org.andengine.c.b.a_2 {
	/**
	 * Levels 0 to 4 give bets of 1 to 5 coins.
	 */
	private static final int LEVELS = 5;

	private int betLevel = 0;
	private int win = 0;
	private org.andengine.c.f.b_2 betText;
	private org.andengine.c.f.b_2 winText;

	public BetPanel() {
		super(13, 282, 270, 28, ResourcesManager.getVertexBufferManager());
		a(GameColor.OFF_WHITE);
		betText = new org.andengine.c.f.b_2(6, 0, ResourcesManager.operatorFont24Black, "BET 0123456789", B());
		b(betText);
		winText = new org.andengine.c.f.b_2(110, 0, ResourcesManager.operatorFont24Black, "WIN 0123456789,000", B());
		b(winText);
		refresh();
	}

	public int getBetLevel() {
		return betLevel;
	}

	public int getBet() {
		// Level 0 is a 1-coin bet and level 4 a 5-coin bet.
		return betLevel + 1;
	}

	/**
	 * Steps to the next bet level, back to the lowest after the highest.
	 */
	public void nextBet() {
		// From level 4 this wraps to 0: (4 + 1) % 5 = 0.
		betLevel = (betLevel + 1) % LEVELS;
		refresh();
	}

	/**
	 * Lowers the bet to the given credits when it is higher.
	 */
	public void limitBet(int credits) {
		// With 3 credits a bet of 5 drops to level 2, a bet of 3; with 0 or fewer credits it drops
		// to level 0, a bet of 1.
		if (getBet() > credits) {
			betLevel = Math.max(0, credits - 1);
			refresh();
			// The payout column follows the bet, so it is redrawn when the level is lowered here.
			Services.getPayoutTable().refreshPayouts();
		}
	}

	public int getWin() {
		return win;
	}

	public void setWin(int win) {
		this.win = win;
		refresh();
	}

	/**
	 * The win of a hand is its points times the bet.
	 */
	public void setCurrentRank(HandRank rank) {
		// A null rank wins nothing; 2 points at bet 5 give 10.
		setWin(rank == null ? 0 : rank.getPoints() * getBet());
	}

	public void clear() {
		setWin(0);
	}

	public void refresh() {
		betText.a("BET " + getBet());
		winText.a("WIN " + NumberFormatter.formatWithCommas(win));
	}
}
