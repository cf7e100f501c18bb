/*
 * Moves the bonus from the hand info bar into the win over 20 ticks of a 0.05 s repeating timer,
 * then starts the win round on a further tick. BonusTimerCallback creates it and passes its bonus
 * snapshot.
 */
package sk.garnorio.android.games.legendarypoker.callbacks;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.minigame.GuessColorRound;

class BonusDrainCallback implements ITimerCallback {
  final BonusTimerCallback owner;
  int remainingAmount, drainAmount, framesLeft;

  BonusDrainCallback(BonusTimerCallback bonusTimer) {
    owner = bonusTimer;
    framesLeft = 20;
    remainingAmount = owner.bonusAmount;
    drainAmount = 0;
  }

  @Override
  public void onTimePassed(TimerHandler timerHandler) {
    if (framesLeft > 0) {
      // Dividing what remains by the frames left spreads the amount evenly, and the last frame
      // takes any remainder: 100 drains 5 per tick, and at framesLeft 1 the whole rest moves.
      drainAmount = remainingAmount / framesLeft;
      remainingAmount -= drainAmount;
      --framesLeft;
      Services.getBetPanel().setWin(Services.getBetPanel().getWin() + drainAmount);
      Services.getHandInfoBar().setAmount(Services.getHandInfoBar().getValue() - drainAmount);
      Services.getHandInfoBar().animate(framesLeft / 2, true);
    } else {
      ResourcesManager.getActivity().getEngine().unregisterUpdateHandler(timerHandler);
      Services.getHandInfoBar().setBonus(0, 0);
      // BonusTimerCallback set the win to 0 before this drain, so this equals the sum of the
      // drained steps.
      Services.getBetPanel().setWin(owner.bonusAmount);
      GuessColorRound.startWinRound(1f);
    }
  }
}
