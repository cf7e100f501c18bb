/*
 * Starts a dealing pass when tapped while active. From START, DEALT_1 or DEALT_2 it resets the
 * hand and enters DEALING_1; from HOLD it hides unheld slots and enters DEALING_2; other states
 * change nothing here, but the steps after still run. It then charges the bet, clears slot labels,
 * reshuffles when Deck asks, applies holds and hands a repeating timer to the activity's
 * i().a(...). That timer runs CardDealAnimation every 0.04 after a shuffle, or DealingCallback at
 * the speed toggle's interval otherwise.
 */
package sk.garnorio.android.games.legendarypoker.scene;

import sk.garnorio.android.games.legendarypoker.callbacks.DealingCallback;
import sk.garnorio.android.games.legendarypoker.callbacks.CardDealAnimation;
import sk.garnorio.android.games.legendarypoker.hand.Deck;
import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.manager.Textures;

public class DealButton extends BaseButton {
	public DealButton() {
		super(192f, 0f, 288, 150, ResourcesManager
				.getVertexBufferManager());
		setTextures(ResourcesManager.dealButtonTexture,
				ResourcesManager.dealInactiveTexture);
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY) {
		if (touchEvent.f() && this.isActive()) {
			SoundManager.playButtonClickSound();
			Services.getMainScene().hideTopPanels();
			if (!GameState.START.equals(GameState.getState())
					&& !GameState.DEALT_1.equals(GameState.getState())
					&& !GameState.DEALT_2.equals(GameState.getState())) {
				if (GameState.HOLD
						.equals(GameState.getState())) {
					Services.getFadingText().setText("SECOND DEALING");
					Services.getHandPanel().hideUnheldSlots();
					GameState.setState(GameState.DEALING_2);
				}
			} else {
				Services.getFadingText().setText("FIRST DEALING");
				Services.getHandPanel().resetSlots();
				Services.getPayoutTable().showWin(null);
				GameState.setState(GameState.DEALING_1);
			}
			Services.getCreditPanel().chargeBet();
			Services.getHandPanel().clearSlotLabels();
			// Read once and kept, so the shuffle and the later choice of timer callback follow the
			// same answer.
			boolean shuffling = Deck.shouldReshuffle();
			if (shuffling) {
				Deck.shuffle();
			}

			Services.getHandPanel().applyHolds();
			if (shuffling) {
				Services.getFadingText().setText("SHUFFLING");
				org.andengine.b.b.b.b shuffleTimer = new org.andengine.b.b.b.b(
						0.04F, true, new CardDealAnimation());
				ResourcesManager.getActivity().i().a(shuffleTimer);
			} else {
				org.andengine.b.b.b.b dealTimer = new org.andengine.b.b.b.b(
						Textures.speedToggleButton.getSpeed().floatValue(), true, new DealingCallback());
				ResourcesManager.getActivity().i().a(dealTimer);
			}
		}

		return true;
	}
}
