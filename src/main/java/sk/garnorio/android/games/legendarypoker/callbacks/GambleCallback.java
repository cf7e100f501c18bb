/*
 * Runs the losing end of the gamble on a repeating timer. Each tick steps the board's ladder down
 * and shrinks the win. Once the level is 0, a final tick resets the board and panels and returns
 * to START or INSERT_COINS, depending on credits.
 */
package sk.garnorio.android.games.legendarypoker.callbacks;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import sk.garnorio.android.games.legendarypoker.manager.IdleScreenController;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.ui2.Logger;

public class GambleCallback implements ITimerCallback {
  /**
   * Time budget for the whole descent: every step spends 0.15 s of it, and what is left becomes
   * the pause before the ending.
   */
  private float finalDelay = 1.9f;
  private boolean finished = false;

  @Override
  public void onTimePassed(final TimerHandler timerHandler) {
    // Decrement remaining payout cards and run timer until all is lost
    if (Services.getBoard().getLadder().getLevel() > 0) {
      Services.getBoard().getLadder().descend();

      // Diminish reel sums
      if (Services.getBetPanel().getWin() > 0) {
        // The level is read after descend: above 1 halves the win with integer division (81
        // becomes 40), otherwise the win drops to 0.
        if (Services.getBoard().getLadder().getLevel() > 1) {
          Services.getBetPanel().setWin(Services.getBetPanel().getWin() / 2);
        } else {
          Services.getBetPanel().setWin(0);
        }
      }

      timerHandler.setTimerSeconds(0.15f);
      finalDelay -= 0.15f;
      if (Services.getBoard().getLadder().getLevel() == 0) {
        // With three steps, 1.9 - 3 × 0.15 leaves 1.45 s before the ending tick.
        timerHandler.setTimerSeconds(finalDelay);
      }
    } else if (!finished) {
      // Lose ending...
      finished = true;
      ResourcesManager.getActivity().getEngine().unregisterUpdateHandler(
          timerHandler);
      Services.getBoard().getCardRow().reset();
      Services.getBetPanel().clear();
      Services.getPayoutTable().showWin(null);
      Services.getBoard().hide();
      Services.getHandPanel().clearSlotLabels();
      GameState.setState(Services.getCreditPanel().getCredits() > 0 ? GameState.START : GameState.INSERT_COINS);
      Services.getFadingText().setText("DEAL OR CHANGE BET");
      Logger.log("Guess LOSE Timer", "Info text set to PRESS_DEAL_OR_BET");

      SoundManager.stopBackgroundTrack();
      Services.getMainScene().showMenu();
      IdleScreenController.ensureIdleScreen();
    }
  }
}
