/*
 * Timer callback that moves the bet panel's win into the credits one step per tick, then resets
 * the table for a new deal. Each step starts at the bet read at construction, doubles after every
 * six ticks and is capped at the remaining win. Once the win is empty or auto-deal is set, the
 * rest moves at once, the handler unregisters itself and the state returns to START.
 */
package sk.garnorio.android.games.legendarypoker.callbacks;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;

public class DealRoundCallback implements ITimerCallback {

	/**
	 * Set while ticking to end the stepping early, moving the whole win with the fast coin sound.
	 */
	private boolean autoDeal;

	private int stake;
	private int dealCount;

	public DealRoundCallback() {
		autoDeal = false;
		dealCount = 0;
		stake = Services.getBetPanel().getBet();
	}

	@Override
	public void onTimePassed(TimerHandler piPointerUpdateHandler) {
		// Move the bet back to the credits in steps that double every few ticks
		if (Services.getBetPanel().getWin() > 0 && !autoDeal) {
			// With a bet of 5 and a win of 100, ticks 1–6 move 5 each and ticks 7–12 move 10 each.
			// Tick 13 wants 20 but is capped to the last 10, and tick 14 takes the reset branch.
			if (dealCount > 5) {
				dealCount = 0;
				stake = 2 * stake;
			}
			if (stake > Services.getBetPanel().getWin()) {
				stake = Services.getBetPanel().getWin();
			}
			Services.getBetPanel().setWin(
					Services.getBetPanel().getWin() - stake);

			Services.getCreditPanel().setCredits(
					Services.getCreditPanel().getCredits() + stake);

			SoundManager.playCoinSound();

			dealCount++;
		} else {
			ResourcesManager.getActivity().getEngine().unregisterUpdateHandler(piPointerUpdateHandler);
			if (autoDeal)
				SoundManager.playCoinsTakeWinFastSound();

			// Moves any win that is left, all of it when auto-deal ended the stepping early.
			Services.getCreditPanel().setCredits(
					Services.getCreditPanel().getCredits()
							+ Services.getBetPanel().getWin());
			Services.getBetPanel().setWin(0);
			Services.getBetPanel().clear();
			Services.getMainScene().showMenu();
			Services.getPayoutTable().showWin(null);
			Services.getHandPanel().clearSlotLabels();
			Services.getBoard().hide();
			Services.getFadingText().setText("DEAL OR CHANGE BET");
			Services.getMainScene().getWinPanel().setWinCount(0);
			GameState.setState(GameState.START);
			// Boolean.TRUE.equals treats a missing flag as not rated.
			if (!Boolean.TRUE.equals(ResourcesManager.getSettings().getBooleanProperty(
					PropertyKey.WAS_RATED))) {
				int rateCountdown = ResourcesManager.getSettings()
						.getIntProperty(PropertyKey.RATE_COUNTDOWN) - 1;
				ResourcesManager.getSettings().setIntProperty(
						PropertyKey.RATE_COUNTDOWN, rateCountdown);
				// The prompt shows once the counter reaches zero, and the counter then restarts at
				// 10, so it shows again after ten more finished rounds.
				if (rateCountdown <= 0) {
					Services.getRatePrompt().show();
					ResourcesManager.getSettings().setIntProperty(
							PropertyKey.RATE_COUNTDOWN, 10);
				}
			}
		}

	}

	public void setAutoDeal(boolean value) {
		autoDeal = value;
	}

}
