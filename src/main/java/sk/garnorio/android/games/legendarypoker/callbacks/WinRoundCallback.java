package sk.garnorio.android.games.legendarypoker.callbacks;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import sk.garnorio.android.games.legendarypoker.hand.HandEvaluator;
import sk.garnorio.android.games.legendarypoker.hand.HandRank;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.minigame.GuessColorRound;
import sk.garnorio.android.games.legendarypoker.ui.ResultKind;

public class WinRoundCallback implements ITimerCallback {

	@Override
	public void onTimePassed(TimerHandler piPointerUpdateHandler) {
		ResourcesManager.getActivity().getEngine().unregisterUpdateHandler(piPointerUpdateHandler);
		Services.getCreditService().setResult(ResultKind.WIN);
		HandRank rank = HandEvaluator.getRank();
		Services.getBetService().setHandRank(rank);
		Services.getHudService().setCurrentRank(rank);
		ResourcesManager
				.getSettings()
				.recordWin(
						rank,
						Services.getHudService()
								.getCurrentBet());
		float duration = SoundManager.playWinSound(rank);
		Services.getBetTable().highlight(
				HandEvaluator.getHeld(),
				true);
		Services.getAudioService()
				.logMessage(
						"* * * W I N * * *");
		Services.getStatisticsService()
				.startTimer(duration);

		GuessColorRound.startWinRound(duration);
	}

}
