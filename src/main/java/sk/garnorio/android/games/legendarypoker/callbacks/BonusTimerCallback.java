/*
 * Started after a second deal that has no ranked hand but a pair, on the 0.25 s repeating handler
 * that DealingCallback stores in GuessColorRound.guessTimer. It alternates the bonus meter between
 * new and previous values. It then either resets the round or registers a BonusDrainCallback,
 * which reads bonusAmount from this object.
 */
package sk.garnorio.android.games.legendarypoker.callbacks;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import sk.garnorio.android.games.legendarypoker.hand.HandEvaluator;
import sk.garnorio.android.games.legendarypoker.manager.IdleScreenController;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.minigame.GuessColorRound;
import sk.garnorio.android.games.legendarypoker.ui2.Logger;

/**
 * A state machine on a repeating timer: the first tick snapshots the bonus meter, two show/set pairs
 * follow, then one final tick either collapses the bonus (level under 10) or hands off to
 * BonusDrainCallback.
 */
public class BonusTimerCallback implements ITimerCallback {
  private boolean firstTick = true;
  private int ticksLeft = 2;
  private boolean winShown = false;
  /**
   * Package-private so BonusDrainCallback can read the snapshot taken on the first tick.
   */
  int bonusAmount;
  private int bonusBase;
  private int bonusLevel;
  private int previousAmount;

  @Override
  public void onTimePassed(TimerHandler timerHandler) {
    if (firstTick) {
      firstTick = false;
      for (int i = 0; i < HandEvaluator.getPairHeld().length; ++i) {
        Services.getHandPanel().setJobSlot(i, HandEvaluator.getPairHeld()[i]);
      }
      previousAmount = Services.getHandInfoBar().getValue();
      bonusAmount = Services.getHandInfoBar().getBonus();
      bonusBase = Services.getHandInfoBar().getShown();
      // The shown value plus one is the new level; a level under 10 ends in collapse and records 0
      // as the bonus win.
      bonusLevel = bonusBase + 1;
      Services.getFadingText().setText("* * * BONUS * * *");

      ResourcesManager.getSettings().addBonusWin(bonusLevel < 10 ? 0 : bonusAmount);
      Logger.log("BonusTimer", "BONUS ADDED");
      SoundManager.playBonusUpSound();
    }
    // Ticks 1 to 4 run this branch: show, restore previous amount and base level, show again, set
    // new amount and level. On the first tick the call falls through to here right after taking
    // the snapshot.
    if (ticksLeft > 0) {
      if (!winShown) {
        Services.getHandInfoBar().showWin(bonusAmount, bonusLevel);
        winShown = true;
      } else {
        // The first pair restores the previous amount and level; the last pair shows the
        // new amount and level.
        Services.getHandInfoBar().setBonus(ticksLeft > 1 ? previousAmount : bonusAmount,
            ticksLeft > 1 ? bonusBase : bonusLevel);
        winShown = false;
        --ticksLeft;
        // After the last pair, the next tick comes almost at once on collapse, or after 0.4 s
        // before the drain starts.
        if (ticksLeft == 0) {
          if (bonusLevel < 10) {
            timerHandler.setTimerSeconds(.0001f);
          } else {
            timerHandler.setTimerSeconds(.4f);
          }
        }
      }
    } else if (ticksLeft == 0) {
      --ticksLeft;
      // ticksLeft becomes -1, so any later tick matches no branch.
      timerHandler.setTimerSeconds(1f);
      // guessTimer is the handler running this callback, so this stops the repeating timer before
      // the reference is cleared.
      ResourcesManager.getActivity().getEngine().unregisterUpdateHandler(GuessColorRound.guessTimer);
      GuessColorRound.guessTimer = null;
      if (bonusLevel < 10) {
        // Bonus collapse
        Services.getHandInfoBar().setBonus(bonusAmount, bonusLevel);
        Services.getFadingText().setText("DEAL OR CHANGE BET");
        Services.getHandPanel().clearSlotLabels();
        Services.getMainScene().updateButtons();
        IdleScreenController.ensureIdleScreen();
      } else {
        // Accumulate bonus into credit
        Services.getFadingText().setText("* * WIN BONUS * *");
        Services.getBetPanel().setWin(0);
        Services.getHandInfoBar().showWin(bonusAmount, bonusLevel);
        SoundManager.playAmbient();
        ResourcesManager.getActivity().getEngine().registerUpdateHandler(new TimerHandler(
            .05f, true, new BonusDrainCallback(this)));
      }
    }
  }
}
