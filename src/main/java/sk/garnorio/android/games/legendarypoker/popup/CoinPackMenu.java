/*
 * Holds the three fixed coin-pack rows in one container built with (0, 490), adds each with b and
 * exposes each through a getter. Each row first gets a(false), then updateVisibility gives all
 * three a(true), and that call also makes each CoinPackDialog reload its labels from settings.
 */
package sk.garnorio.android.games.legendarypoker.popup;

import org.andengine.c.a_2;

public class CoinPackMenu extends a_2 {
	
	private CoinPack099Dialog coins099Pack;
	private CoinPack199Dialog coins199Pack;
	private CoinPack299Dialog coins299Pack;

	public CoinPackMenu() {
		super(0, 490);
		
		coins099Pack = new CoinPack099Dialog();
		coins099Pack.a(false);
		this.b(coins099Pack);
		
		coins199Pack = new CoinPack199Dialog();
		coins199Pack.a(false);
		this.b(coins199Pack);
		
		coins299Pack = new CoinPack299Dialog();
		coins299Pack.a(false);
		this.b(coins299Pack);
		
		this.updateVisibility();
	}
	
	/**
	 * Calling this again repeats a(true) on every row, which re-reads each row's coin and price
	 * strings.
	 */
	public void updateVisibility() {
		coins099Pack.a(true);
		coins199Pack.a(true);
		coins299Pack.a(true);
	}
	
	public CoinPack099Dialog getCoins099Pack() {
		return coins099Pack;
	}
	
	public CoinPack199Dialog getCoins199Pack() {
		return coins199Pack;
	}

	public CoinPack299Dialog getCoins299Pack() {
		return coins299Pack;
	}
}
