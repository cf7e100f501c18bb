/*
 * Ties each store SKU to a coin amount and to the settings keys where Billing stores that pack's
 * store title and price. fromSku scans the packs in declaration order and returns null for a null
 * or unmatched SKU, which Billing treats as an unknown product.
 */
package sk.garnorio.android.games.legendarypoker.manager;

import sk.garnorio.android.games.legendarypoker.data.PropertyKey;

/**
 * Coins packs for in-app purchase
 * 
 */
public enum CoinPack {
	COINS_099("w1_coins_0_99", 1500, PropertyKey.PRODUCT_1_TITLE,PropertyKey.PRODUCT_1_PRICE), COINS_199("w1_coins_1_99",
			3500, PropertyKey.PRODUCT_2_TITLE,PropertyKey.PRODUCT_2_PRICE), COINS_299("w1_coins_2_99", 8500,
			PropertyKey.PRODUCT_3_TITLE,PropertyKey.PRODUCT_3_PRICE);

	/** In-app billing product sku */
	private String sku;
	/** Amount of coins in pack */
	private int coins;
	private PropertyKey titleRes;
	private PropertyKey priceRes;

	CoinPack(String sku, int coins, PropertyKey title,PropertyKey price) {
		this.sku = sku;
		this.coins = coins;
		titleRes = title;
		priceRes = price;
	}

	public static CoinPack fromSku(String sku) {
		CoinPack pack = null;
		for (CoinPack coinPack : values()) {
			if (coinPack.getSku().equals(sku)) {
				pack = coinPack;
				break;
			}
		}
		return pack;
	}

	public String getSku() {
		return sku;
	}

	public int getCoins() {
		return coins;
	}

	public PropertyKey getTitleRes() {
		return titleRes;
	}

	public PropertyKey getPriceRes() {
		return priceRes;
	}	
}
