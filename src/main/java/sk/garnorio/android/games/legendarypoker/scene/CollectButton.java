/*
 * Moves the game's credits into the wallet. collect zeroes both the credit panel and the stored
 * CREDIT property, then adds the amount to the wallet. After that it refreshes the score label,
 * records an OUT wallet transfer, hides the top panels, sets the indicator, plays the cash-out
 * sound and shows the idle screen. Touches passing f() call collect even when the button is
 * inactive, but collect itself checks isActive.
 */
package sk.garnorio.android.games.legendarypoker.scene;

import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.data.TransferDirection;
import sk.garnorio.android.games.legendarypoker.manager.IdleScreenController;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.manager.WalletManager;

public class CollectButton extends BaseButton {
	public CollectButton() {
		super(0f, 150f, 108, 120, ResourcesManager
				.getVertexBufferManager());
		setTextures(ResourcesManager.cashOutButtonTexture,
				ResourcesManager.cashOutInactiveTexture);
	}

	public void collect() {
		if (this.isActive()) {
			// With zero or negative credits nothing moves, yet the daily reward panel is still
			// hidden whenever the button is active.
			if (Services.getCreditPanel().getCredits() > 0) {
				int gameWinnings = Services.getCreditPanel().getCredits();
				Services.getCreditPanel().setCredits(0);
				ResourcesManager.getSettings().setIntProperty(
						PropertyKey.CREDIT, 0);
				WalletManager.addToWallet(gameWinnings);
				Services.getMainScene().getScoreLabel().refresh();
				ResourcesManager.getSettings().addWalletStats(
						TransferDirection.OUT, gameWinnings);
				Services.getMainScene().hideTopPanels();
				Services.getMainScene().getIndicator().setState(true, true);
				SoundManager.playCoinsCashOutSound();
				IdleScreenController.showIdleScreen();
			}

			Services.getDailyRewardPanel().hide();
		}

	}

	@Override
	public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY) {
		if (touchEvent.f()) {
			this.collect();
		}

		return true;
	}
}
