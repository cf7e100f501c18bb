package sk.garnorio.android.games.legendarypoker.callbacks;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;

public class DealRoundCallback implements ITimerCallback {

	private boolean autoDeal;

	private int stake;
	private int dealCount;

	public DealRoundCallback() {
		autoDeal = false;
		dealCount = 0;
		stake = Services.getHudService().getBet();
	}

	@Override
	public void onTimePassed(TimerHandler piPointerUpdateHandler) {
		// Move the bet back to the credits in steps that double every few ticks
		if (Services.getHudService().getWin() > 0 && !autoDeal) {
			if (dealCount > 5) {
				dealCount = 0;
				stake = 2 * stake;
			}
			if (stake > Services.getHudService().getWin()) {
				stake = Services.getHudService().getWin();
			}
			Services.getHudService().setWin(
					Services.getHudService().getWin() - stake);

			Services.getWalletService().setCredits(
					Services.getWalletService().getCredits() + stake);

			SoundManager.playCoinSound();

			dealCount++;
		} else {
			ResourcesManager.getActivity().getEngine().unregisterUpdateHandler(piPointerUpdateHandler);
			if (autoDeal)
				SoundManager.playErrorSound();

			Services.getWalletService().setCredits(
					Services.getWalletService().getCredits()
							+ Services.getHudService().getWin());
			Services.getHudService().setWin(0);
			Services.getHudService().clear();
			Services.getStatisticsService().showMenu();
			Services.getBetService().showWin(null);
			Services.getBetTable().clearSlotLabels();
			Services.getReelService().hide();
			Services.getAudioService().setText("DEAL OR CHANGE BET");
			Services.getStatisticsService().getWinPanel().setWinCount(0);
			GameState.setState(GameState.START);
			if (!Boolean.TRUE.equals(ResourcesManager.getSettings().getBooleanProperty(
					PropertyKey.WAS_RATED))) {
				int rateCountdown = ResourcesManager.getSettings()
						.getIntProperty(PropertyKey.RATE_COUNTDOWN) - 1;
				ResourcesManager.getSettings().setIntProperty(
						PropertyKey.RATE_COUNTDOWN, rateCountdown);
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
