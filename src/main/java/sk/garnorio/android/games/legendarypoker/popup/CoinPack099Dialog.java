/*
 * Configures one CoinPackDialog row for CoinPack.COINS_099 with walletButton01Texture, pY 0, sizeY
 * 104 and its labels at textY 37.
 */
package sk.garnorio.android.games.legendarypoker.popup;

import sk.garnorio.android.games.legendarypoker.manager.CoinPack;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public class CoinPack099Dialog extends CoinPackDialog {

	public CoinPack099Dialog() {
		super(0, 104, ResourcesManager.walletButton01Texture, CoinPack.COINS_099, 37);
	}

}
