/*
 * One-shot timer callback for a winning hand. It unregisters its own handler, shows the win banner
 * and marks the rank from HandEvaluator in the payout table and bet panel. It then records win
 * statistics with the current win and plays that rank's music. The music length it gets back
 * drives both the result display and GuessColorRound.startWinRound, which schedules the collect
 * step after the same duration.
 */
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
		Services.getResultBanner().show(ResultKind.WIN);
		// The rank is read once and reused, so the table, bet panel and stats all get the same
		// value.
		HandRank rank = HandEvaluator.getRank();
		Services.getPayoutTable().showWin(rank);
		Services.getBetPanel().setCurrentRank(rank);
		ResourcesManager
				.getSettings()
				.addWinStats(
						rank,
						Services.getBetPanel()
								.getWin());
		// Reusing this duration below makes the result display and the collect timer end together
		// with the music.
		float duration = SoundManager.playMusic(rank);
		Services.getHandPanel().setHolds(
				HandEvaluator.getHeld(),
				true);
		Services.getFadingText()
				.setText(
						"* * * W I N * * *");
		Services.getMainScene()
				.showResult(duration);

		GuessColorRound.startWinRound(duration);
	}

}
