/*
 * Configures one CoinPackDialog row for CoinPack.COINS_199 with walletButton02Texture, pY 104,
 * sizeY 102 and its labels at textY 34.
 */
package sk.garnorio.android.games.legendarypoker.popup;

import sk.garnorio.android.games.legendarypoker.manager.CoinPack;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public class CoinPack199Dialog extends CoinPackDialog {

	public CoinPack199Dialog() {
		super(104, 102, ResourcesManager.walletButton02Texture, CoinPack.COINS_199, 34);
	}

}
