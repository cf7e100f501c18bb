/*
 * A one-shot callback run after a double-up guess: it unregisters its handler, shows the MAIN
 * banner and advances the board's card row. While the board is not full, it restores the bottom
 * panels and music and starts the next guess round. A full board instead shows the maximum-guess
 * banner, loops a sound and activates the main scene's win panel.
 */
package sk.garnorio.android.games.legendarypoker.callbacks;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.minigame.GuessColorRound;
import sk.garnorio.android.games.legendarypoker.ui.ResultKind;

public class RoundEndCallback implements ITimerCallback {
  @Override
  public void onTimePassed(TimerHandler timerHandler) {
    ResourcesManager.getActivity().getEngine().unregisterUpdateHandler(timerHandler);
    Services.getResultBanner().show(ResultKind.MAIN);

    Services.getBoard().getCardRow().nextCard();

    if (!Services.getBoard().isFull()) {
      Services.getSoundToggle().hide();
      Services.getMainScene().showBottomPanels();
      SoundManager.resumeBackgroundTrack();
      GuessColorRound.startGuessRound();
    } else {
      Services.getResultBanner().show(ResultKind.RIGHT_GUESS_MAX);
      SoundManager.startLoopSound();
      Services.getFadingText().setText(
          "* * * W I N * * *", true);
      Services.getMainScene().getWinPanel().setActive(true);
    }
  }
}
