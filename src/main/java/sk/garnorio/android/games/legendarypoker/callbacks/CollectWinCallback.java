/*
 * Unregisters its handler first so it fires once, then moves from the main game into the guess
 * round. The board starts with the bet panel's current win, the menu hides, the MAIN banner shows,
 * the background track starts and GuessColorRound.startGuessRound() begins play.
 */
package sk.garnorio.android.games.legendarypoker.callbacks;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import sk.garnorio.android.games.legendarypoker.hand.HandEvaluator;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.minigame.GuessColorRound;
import sk.garnorio.android.games.legendarypoker.ui.ResultKind;

/**
 * Starts the guess round with the current win
 */
public class CollectWinCallback implements ITimerCallback {

  @Override
  public void onTimePassed(final TimerHandler timerHandler) {
    ResourcesManager.getActivity().getEngine().unregisterUpdateHandler(timerHandler);
    Services.getBoard().startRound(
        Services.getBetPanel().getWin());
    Services.getMainScene().hideMenu();
    Services.getResultBanner().show(ResultKind.MAIN);
    Services.getHandPanel().setHolds(HandEvaluator.getHeld(), false);
    SoundManager.playBackgroundTrack();
    GuessColorRound.startGuessRound();
  }
}
