/*
 * Tappable wallet display. The amount is formatted with commas and tinted green when positive,
 * rose otherwise. The offset is recomputed on each update. A tap in a playable state opens the
 * statistics dialog.
 */
package sk.garnorio.android.games.legendarypoker.scene;

import org.andengine.c.f.b_2;
import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.manager.TouchManager;
import sk.garnorio.android.games.legendarypoker.manager.WalletManager;
import sk.garnorio.android.games.legendarypoker.popup.DialogState;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;
import sk.garnorio.android.games.legendarypoker.ui2.NumberFormatter;

public class ScoreLabel extends BaseButton {

	private b_2 text;
	/**
	 * Holds the last amount passed to updateText; it is set to 0 in the constructor, so getValue
	 * does not return null after construction.
	 */
	private Integer value;

	public ScoreLabel() {
		super(108, 150, 264, 120, ResourcesManager.getVertexBufferManager());
		setTextures(ResourcesManager.walletButtonTexture, ResourcesManager.walletButtonTexture);

		// updateText(0) replaces this initial string at once.
		text = new b_2(0, 69, ResourcesManager.operatorFont24White, "-0123456789,0000000000", ResourcesManager.getVertexBufferManager());
		updateText(0);
		b(text);
	}
	
	private void updateText(int amount) {
		value = amount;
		text.a(NumberFormatter.formatWithCommas(value));			
		// The offset is half the difference between w() and text.w(); if w() is 264 and text.w()
		// is 100, it is 82. It is recomputed after each text change.
		text.b((w()-text.w())/2F);
		
		// Only amounts above zero get SAGE_GREEN; zero and negatives get DUSTY_ROSE.
		if(value > 0)
			text.a(GameColor.SAGE_GREEN);
		else
			text.a(GameColor.DUSTY_ROSE);
	}
	
	public Integer getValue() {
		return value;
	}
	
	/**
	 * Re-reads WalletManager.getWallet() through updateText, which updates value, text, offset and
	 * color together.
	 */
	public void refresh() {
		updateText(WalletManager.getWallet());		
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pTouch, final float pX, final float pY) {
		if(pTouch.f()) {
			if(GameState.isPlayable()) {
				SoundManager.playButtonClickSound();
				// The click sound plays even when the daily reward panel is open, but touch areas
				// are cleared and the dialog opens only when it is closed.
				if(!Services.getDailyRewardPanel().isOpen()) {
					TouchManager.unregisterAllTouchAreas();
					Services.getPurchaseDialogScene().showPurchaseState(DialogState.STATISTICS, null, null);
				}
			}
		}
		// Returns true for every event, whether or not anything happened.
		return true;
	}
}
