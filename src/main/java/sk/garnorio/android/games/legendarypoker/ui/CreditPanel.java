/*
 * Holds the player's credit count and shows it, comma-formatted, as a text on the table. Every
 * change goes through setCredits, so the number and the text stay in step. chargeBet works with
 * the shared bet panel from Services: it first lets that panel lower the bet to the credits held,
 * then subtracts the resulting bet.
 */
package sk.garnorio.android.games.legendarypoker.ui;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;
import sk.garnorio.android.games.legendarypoker.ui2.NumberFormatter;

/**
 * Credits on the table; every deal takes the bet from them.
 */
public class CreditPanel extends org.andengine.c.b.a_2 {
	private int credits = 0;
	private org.andengine.c.f.b_2 creditText;

	public CreditPanel() {
		super(13, 312, 270, 28, ResourcesManager.getVertexBufferManager());
		a(GameColor.OFF_WHITE);
		creditText = new org.andengine.c.f.b_2(6, 0, ResourcesManager.operatorFont24Black, "CREDIT -0123456789,000", B());
		b(creditText);
		// Replaces the template text given to the constructor with the real count.
		setCredits(0);
	}

	public int getCredits() {
		return credits;
	}

	public void setCredits(int credits) {
		this.credits = credits;
		creditText.a("CREDIT " + NumberFormatter.formatWithCommas(credits));
	}

	public void addCredits(int amount) {
		setCredits(credits + amount);
	}

	/**
	 * A bet above the credits left is lowered to them first.
	 */
	public void chargeBet() {
		// Example: with 3 credits and a bet of 5, limitBet sets bet level 2, so the bet becomes 3
		// and credits fall to 0.
		Services.getBetPanel().limitBet(credits);
		setCredits(credits - Services.getBetPanel().getBet());
	}

	public void highlight() {
		a(GameColor.CORAL);
	}

	public void unhighlight() {
		a(GameColor.OFF_WHITE);
	}
}
