/*
 * Configures one CoinPackDialog row for CoinPack.COINS_299 with walletButton03Texture, pY 206,
 * sizeY 104 and its labels at textY 33.
 */
package sk.garnorio.android.games.legendarypoker.popup;

import sk.garnorio.android.games.legendarypoker.manager.CoinPack;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public class CoinPack299Dialog extends CoinPackDialog {

	public CoinPack299Dialog() {
		super(206, 104, ResourcesManager.walletButton03Texture, CoinPack.COINS_299, 33);
	}

}
