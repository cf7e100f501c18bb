/*
 * Builds one purchase row for a CoinPack from an e made from the given texture plus two b_2
 * objects, one for the coin count and one for the price. Both strings come from ResourcesManager
 * settings, keyed by the pack's getTitleRes and getPriceRes. updateLabels fills them at
 * construction and again on every a(true) call. The input override plays the click sound, switches
 * the purchase dialog scene to PROCESSING and then starts billing for the pack.
 */
package sk.garnorio.android.games.legendarypoker.popup;

import org.andengine.c.b.a_2;
import org.andengine.c.e.e;
import org.andengine.c.f.b_2;
import org.andengine.opengl.c.c.b;
import sk.garnorio.android.games.legendarypoker.manager.Billing;
import sk.garnorio.android.games.legendarypoker.manager.CoinPack;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

public abstract class CoinPackDialog extends a_2 {

	private b_2 coinsText;
	private b_2 priceText;
	
	private e coinIcon;

	/**
	 * The pack this row sells; it supplies the settings keys for both labels and is the argument
	 * passed to Billing.startPurchase.
	 */
	private CoinPack coinPack;

	public CoinPackDialog(float pY, float sizeY, b texture, CoinPack coinPack, int textY) {
		super(0, pY, 480, sizeY, ResourcesManager.getVertexBufferManager());
		
		this.coinPack = coinPack;
		
		coinIcon = new e(0, 0, texture, this.B());
		this.b(coinIcon);
		
        coinsText = new b_2(20, textY, ResourcesManager.minecraftia22Font, "", 25, ResourcesManager.getVertexBufferManager());
        coinsText.a(GameColor.PALE_BLUE);
        this.b(coinsText);
        
        priceText = new b_2(0, textY, ResourcesManager.boldTypefaceFont, "", 25, ResourcesManager.getVertexBufferManager());
        priceText.a(GameColor.PALE_BLUE);
        // This offset is computed from the empty initial string and is recomputed in updateLabels
        // once the real price is set.
        priceText.b(this.w() - priceText.w() - 20);
        this.b(priceText);
        
        this.updateLabels();
	}
	
	private void updateLabels() {
        String coins = ResourcesManager.getSettings().getProperty(this.coinPack.getTitleRes());
        coinsText.a(coins);
        
        String price = ResourcesManager.getSettings().getProperty(this.coinPack.getPriceRes());
        priceText.a(price);
        // Recomputed after every string change: with this.w() 480 and priceText.w() 60, b receives
        // 480 - 60 - 20 = 400.
        priceText.b(this.w() - priceText.w() - 20);
	}
	
	@Override
    public void a(boolean pVisible) {
        super.a(pVisible);
        // Only a true argument triggers a refresh, so settings are read again on each a(true)
        // call; a false call skips the lookup.
        if(pVisible) this.updateLabels();
	}
	
	@Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
    {
        // The event is handled only when both pSceneTouchEvent.f() and this.c() hold; in every
        // other case the method returns false.
        if(pSceneTouchEvent.f() && this.c()) {
        	SoundManager.playButtonClickSound();
        	// The scene is put in PROCESSING before Billing.startPurchase runs, so that state is
        	// already set when billing begins.
        	Services.getPurchaseDialogScene().showPurchaseState(DialogState.PROCESSING, null, null);
        	Billing.startPurchase(ResourcesManager.getActivity(), this.coinPack);
        	
        	return true;
        }
        
        return false;
    }

}
