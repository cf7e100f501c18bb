/*
 * Holds the auto-hold cards one per timer tick, then gives the hold decision to the player. Each
 * tick reads HandEvaluator.getHeldIndices(), marks the next slot held and plays its sound. The
 * tick after the last one shows the possible win, sets the HOLD state and unregisters this timer.
 * DealingCallback registers a fresh instance for each deal, so the index starts at 0.
 */
package sk.garnorio.android.games.legendarypoker.callbacks;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import sk.garnorio.android.games.legendarypoker.hand.HandEvaluator;
import sk.garnorio.android.games.legendarypoker.manager.IdleScreenController;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.game.GameState;

public class AutoHoldCallback implements ITimerCallback {

  private int index = 0;

  @Override
  public void onTimePassed(TimerHandler timerHandler) {
    // An empty index array goes straight to the finishing branch on the first tick; with three
    // indices the timer fires four times.
    if (index < HandEvaluator.getHeldIndices().length) {
      // Hold each card in turn with a time delay
      Services.getFadingText().setText("AUTO-HOLD");
      Services.getHandPanel().setSlotHeld(HandEvaluator.getHeldIndices()[index], true);
      SoundManager.playHoldSound(HandEvaluator.getHeldIndices()[index]);
      index++;
    } else {
      // Auto-holding ended, may be in controls some button held yet
      if (HandEvaluator.hasRank()) {
        Services.getPayoutTable().showPossibleWin(HandEvaluator.getRank());
      }
      // Changing along the game state chain
      Services.getFadingText().setText("SELECT CARDS TO HOLD");
      GameState.setState(GameState.HOLD);
      ResourcesManager.getActivity().getEngine().unregisterUpdateHandler(timerHandler);
      Services.getMainScene().updateButtons();
      IdleScreenController.ensureIdleScreen();
      Services.getDailyRewardPanel().tryShowReward();
    }
  }
}
