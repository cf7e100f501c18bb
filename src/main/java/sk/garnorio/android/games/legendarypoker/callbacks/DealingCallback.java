/*
 * Reveals the unheld card slots one per tick and, after the last, decides where the game goes
 * next. The same class serves both deals. In DEALING_1 it clears the held flags, evaluates the
 * hand if auto-hold is on, and starts AutoHoldCallback or waits for the player. In DEALING_2 it
 * evaluates the final hand and starts WinRoundCallback, starts a BonusTimerCallback stored in
 * GuessColorRound.guessTimer, or drops the round.
 */
package sk.garnorio.android.games.legendarypoker.callbacks;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import sk.garnorio.android.games.legendarypoker.hand.HandEvaluator;
import sk.garnorio.android.games.legendarypoker.hand.HoldSelection;
import sk.garnorio.android.games.legendarypoker.hand.SharedCounter;
import sk.garnorio.android.games.legendarypoker.manager.IdleScreenController;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.manager.Textures;
import sk.garnorio.android.games.legendarypoker.minigame.GuessColorRound;
import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.ui2.Logger;

public class DealingCallback implements ITimerCallback {

  private int cardIndex = 0;

  @Override
  public void onTimePassed(TimerHandler timerHandler) {
    if (cardIndex < HoldSelection.getUnheldCount()) {
      // Dealing with each card in sequence
      timerHandler.setTimerSeconds(Textures.speedToggleButton.getSpeed());
      Services.getHandPanel().revealSlot(HoldSelection.getUnheldIndices()[cardIndex++]);
      SoundManager.playDealSound();
    }
    // Not an else: the tick that reveals the last card also finishes, and with no unheld cards the
    // first tick finishes straight away.
    if (cardIndex >= HoldSelection.getUnheldCount()) {
      // Always finish first
      ResourcesManager.getActivity().getEngine().unregisterUpdateHandler(timerHandler);

      // Finishing dealing of the first hand; then check further state switching
      if (GameState.DEALING_1.equals(GameState.getState())) {
        HandEvaluator.clearHeld();

        // The hand is evaluated here only when auto-hold is enabled
        if (Textures.autoHoldToggle.isOn()) {
          HandEvaluator.evaluateHand();
          HandEvaluator.hasAnyCombination();
        }

        SharedCounter.setCount(Services.getBetPanel().getBet());
        SoundManager.rewindWinSounds();

        // A non-empty held set goes to AUTO_HOLDING, whose callback ticks at the alternate speed
        // and finishes in HOLD; otherwise the state becomes DEALT_1 at once.
        if (HandEvaluator.anyHeld()) {
          // May change game state into AutoHolding mode
          GameState.setState(GameState.AUTO_HOLDING);
          float autoHoldDelay = Textures.speedToggleButton.getAltSpeed();
          ResourcesManager.getActivity().getEngine().registerUpdateHandler(new TimerHandler(autoHoldDelay, true,
              new AutoHoldCallback()));
        } else {
          GameState.setState(GameState.DEALT_1);
          Services.getFadingText().setText("SELECT CARDS TO HOLD");
          Services.getMainScene().updateButtons();
          IdleScreenController.ensureIdleScreen();
          Services.getDailyRewardPanel().tryShowReward();
        }
      }

      // Finishing dealing of the second hand; then check the results
      if (GameState.DEALING_2.equals(GameState.getState())) {
        GameState.setState(GameState.DEALT_2);
        HandEvaluator.clearHeld();
        HandEvaluator.hasAnyCombination();
        if (HandEvaluator.hasRank()) {
          // Win degree may be evaluated just here
          GameState.setState(GameState.WIN);

          // May change game into win state with a time delay
          ResourcesManager.getActivity().getEngine().registerUpdateHandler(new TimerHandler(0.15f,
              new WinRoundCallback()));
        } else if (HandEvaluator.isPairFound()) {
          Logger.log("DealingTimer", "BonusTimer was started!");
          // Kept on GuessColorRound so that BonusTimerCallback can unregister this handler by
          // reference when its sequence ends.
          GuessColorRound.guessTimer = new TimerHandler(0.25f,
              true, new BonusTimerCallback());
          ResourcesManager.getActivity().getEngine().registerUpdateHandler(
              GuessColorRound.guessTimer);
        } else {
          // Dropping out of game round
          HoldSelection.reset();
          Services.getHandPanel().setHolds(new boolean[]{false, false, false, false,
              false}, false);
          Services.getFadingText().setText("DEAL OR CHANGE BET");
          Services.getMainScene().updateButtons();
          IdleScreenController.ensureIdleScreen();
        }
      }
    }
  }
}
