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
	private int value = 0;
	private int shown = 0;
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
		showNormal(value, shown);
	}

	/** Bonus amount. */
	public int getValue() {
		return value;
	}

	/** Bonus level. */
	public int getShown() {
		return shown;
	}

	/** The amount after the current hand's bet is added. */
	public int getBonus() {
		return value + SharedCounter.getCount();
	}

	public void setValueAndShown(int value) {
		this.value = value;
		showNormal(value, shown);
	}

	public void setShownCount(int shown, boolean highlighted) {
		this.shown = shown;
		if (highlighted) {
			showWin(value, shown);
		} else {
			showNormal(value, shown);
		}
	}

	public void setBonus(int value, int shown) {
		this.value = value;
		this.shown = shown;
		showNormal(value, shown);
	}

	/** Shows the given amount and level highlighted, without keeping them. */
	public void showWin(int value, int shown) {
		show(value, shown, GameColor.CRIMSON);
	}

	/** Shows the given amount and level plainly and hides the payout marker. */
	public void showNormal(int value, int shown) {
		marker.a(false);
		show(value, shown, GameColor.BLACK);
	}

	public void animate(int frame, boolean visible) {
		marker.a(frame);
		marker.a(visible);
	}

	private void show(int value, int shown, GameColor color) {
		bonusText.a("BONUS " + NumberFormatter.formatWithCommas(value) + " " + shown + "/10");
		bonusText.a(color);
	}
}
