/*
 * Shows a fixed panel with a title, two report rows, and two closing rows at y 180 and 230. The
 * report rows, coinsText and walletText, start with a(false). showPurchase first passes false to
 * both, then, only for a non-null CoinPack, passes true. It then fills the rows from
 * coinPack.getCoins() and WalletManager.getWallet() and sets each offset to 200 minus half its
 * w(). A null pack therefore leaves both rows with a(false), while the other rows stay unchanged.
 */
package sk.garnorio.android.games.legendarypoker.popup;

import org.andengine.c.b.a_2;
import org.andengine.c.f.b_2;
import sk.garnorio.android.games.legendarypoker.manager.CoinPack;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.WalletManager;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

public class PurchaseSuccessDialog extends a_2 {
	
	private b_2 coinsText;
	private String purchasePrefix = "YOU JUST PURCHASED ";
	/**
	 * This label is used only in the constructor's initial string; showPurchase builds its own
	 * suffix from the pack instead.
	 */
	private String coinsLabel = "0123456789 COINS";
	
    private b_2 walletText;
    private String walletPrefix;

	public PurchaseSuccessDialog(float pY) {
		super(40, pY, 400, 330, ResourcesManager.getVertexBufferManager());
		this.a(org.andengine.d.d.a_2.i);
		
        b_2 titleText = new b_2(0, 0, ResourcesManager.minecraftia32Font, "PURCHASE SUCCESSFUL", ResourcesManager.getVertexBufferManager());
        titleText.a("PURCHASE SUCCESSFUL");
        titleText.b(200 - titleText.w() / 2);
        titleText.a(GameColor.GREEN);
        this.b(titleText);
        
        coinsText = new b_2(0, 60, ResourcesManager.minecraftiaFont, purchasePrefix.concat(coinsLabel), ResourcesManager.getVertexBufferManager());
        coinsText.a(purchasePrefix.concat(coinsLabel));
        coinsText.b(200 - coinsText.w() / 2);
        coinsText.a(GameColor.ICE_BLUE);
        coinsText.a(false);
        this.b(coinsText);
        
        walletPrefix = "YOUR WALLET: ";
        walletText = new b_2(0, 85, ResourcesManager.minecraftiaFont, walletPrefix + "0123456789", ResourcesManager.getVertexBufferManager());
        // The row starts with only the prefix; showPurchase appends the wallet total later.
        walletText.a(walletPrefix);
        walletText.b(200 - walletText.w() / 2);
        walletText.a(GameColor.ICE_BLUE);
        walletText.a(false);
        this.b(walletText);
        
        titleText = new b_2(0, 180, ResourcesManager.minecraftia32Font, "THANK YOU", ResourcesManager.getVertexBufferManager());
        titleText.a("THANK YOU");
        titleText.b(200 - titleText.w() / 2);
        titleText.a(GameColor.ICE_BLUE);
        this.b(titleText);
        
        titleText = new b_2(0, 230, ResourcesManager.minecraftiaFont, "BLUE PEBBLE STUDIO TEAM", ResourcesManager.getVertexBufferManager());
        titleText.a("BLUE PEBBLE STUDIO TEAM");
        titleText.b(200 - titleText.w() / 2);
        titleText.a(GameColor.ICE_BLUE);
        this.b(titleText);
	}

	public void showPurchase(CoinPack coinPack) {
		// Both rows are reset first, so a null pack after an earlier call cannot leave the
		// previous purchase's values marked true.
		coinsText.a(false);
		walletText.a(false);
		
        if (coinPack != null) {
    		coinsText.a(true);
    		// A getCoins() of 500 gives YOU JUST PURCHASED 500 COINS, and the offset is recomputed
    		// for the new string.
    		coinsText.a(purchasePrefix + coinPack.getCoins() + " COINS");
    		coinsText.b(200 - coinsText.w() / 2);
    		
    		walletText.a(true);
    		// The total is read at the moment of the call, so it includes this pack only if the
    		// wallet was credited before showPurchase runs.
    		walletText.a(walletPrefix + WalletManager.getWallet());
    		walletText.b(200 - walletText.w() / 2);
        }
	}
	
}
