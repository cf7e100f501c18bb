package sk.garnorio.android.games.legendarypoker.ui;

import sk.garnorio.android.games.legendarypoker.hand.SharedCounter;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;
import sk.garnorio.android.games.legendarypoker.ui2.NumberFormatter;

/**
 * Bonus meter: an amount and a level. Each losing hand with a pair of jacks or better adds the
 * hand's bet to the amount and one level; level 10 pays the amount out.
 */
public class HandInfoBar extends org.andengine.c.b.a_2 {
	private int amount = 0;
	private int level = 0;
	private org.andengine.c.e.f marker;
	private org.andengine.c.f.b_2 bonusText;

	public HandInfoBar() {
		super(288, 282, 179, 28, ResourcesManager.getVertexBufferManager());
		a(GameColor.OFF_WHITE);
		marker = new org.andengine.c.e.f(0, 0, ResourcesManager.betBoxWinMarkTexture, B());
		marker.a(false);
		b(marker);
		bonusText = new org.andengine.c.f.b_2(6, 0, ResourcesManager.operatorFont24Black, "BONUS 0123456789 10/10", B());
		b(bonusText);
		// Starts out as BONUS 0 0/10.
		showNormal(amount, level);
	}

	/** Bonus amount. */
	public int getValue() {
		return amount;
	}

	/** Bonus level. */
	public int getShown() {
		return level;
	}

	/** The amount after the current hand's bet is added. */
	public int getBonus() {
		// The stored amount is not changed; the bet in SharedCounter is only added to the result.
		return amount + SharedCounter.getCount();
	}

	public void setAmount(int amount) {
		this.amount = amount;
		showNormal(amount, level);
	}

	public void setLevel(int level, boolean highlighted) {
		this.level = level;
		// Highlighting keeps the payout marker as it is; only the plain view hides it.
		if (highlighted) {
			showWin(amount, level);
		} else {
			showNormal(amount, level);
		}
	}

	/**
	 * Sets both values and redraws once, always plainly.
	 */
	public void setBonus(int amount, int level) {
		this.amount = amount;
		this.level = level;
		showNormal(amount, level);
	}

	/** Shows the given amount and level highlighted, without keeping them. */
	public void showWin(int amount, int level) {
		show(amount, level, GameColor.CRIMSON);
	}

	/** Shows the given amount and level plainly and hides the payout marker. */
	public void showNormal(int amount, int level) {
		marker.a(false);
		show(amount, level, GameColor.BLACK);
	}

	public void animate(int frame, boolean visible) {
		marker.a(frame);
		marker.a(visible);
	}

	private void show(int amount, int level, GameColor color) {
		// The level is shown out of 10: amount 18 at level 9 reads BONUS 18 9/10.
		bonusText.a("BONUS " + NumberFormatter.formatWithCommas(amount) + " " + level + "/10");
		bonusText.a(color);
	}
}
