/*
 * Drives the five card slots through three phases on one repeating timer. First the outer slots
 * close in on slot 2, then they jiggle around it for three six-step cycles, then they spread back
 * out. The values are kept in fields and pushed to the hand panel with setSlotXs on every tick,
 * and slot 2 is never moved. When the spread ends, the callback replaces itself with a
 * DealingCallback.
 */
package sk.garnorio.android.games.legendarypoker.callbacks;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;

/**
 * An animation for movement of cards from stack to hand
 */
public class CardDealAnimation implements ITimerCallback {

  /**
   * Field values are read when the callback is constructed, not when the timer fires; homeX0 keeps
   * slot 0's starting value as the stop point for the outward phase.
   */
  private float homeX0 = Services.getHandPanel().getSlots()[0].g();
  private int phase = 0;

  private int stepIndex = 0;
  private int loopsLeft = 3;

  private float cardX0 = Services.getHandPanel().getSlots()[0].g();
  private float cardX1 = Services.getHandPanel().getSlots()[1].g();
  private float targetX = Services.getHandPanel().getSlots()[2].g();
  private float cardX3 = Services.getHandPanel().getSlots()[3].g();
  private float cardX4 = Services.getHandPanel().getSlots()[4].g();

  private float stepOffset = 10f;

  private boolean introPlayed = false;
  private boolean outroPlayed = false;
  private boolean shufflePlayed = false;

  @Override
  public void onTimePassed(TimerHandler timerHandler) {
    if (phase == 0) {
      if (!introPlayed) {
		    SoundManager.playShuffleMoveSound();
        introPlayed = true;
      }
      // Outer slots move 30 per tick and inner ones 15. If cardX0 starts 300 below targetX the
      // phase ends after 10 ticks, and all four are snapped to targetX to remove any overshoot.
      cardX0 += 30f;
      cardX1 += 15f;
      cardX3 -= 15f;
      cardX4 -= 30f;
      if (cardX0 >= targetX) {
        cardX0 = targetX;
        cardX1 = targetX;
        cardX3 = targetX;
        cardX4 = targetX;
        ++phase;
      }
      Services.getHandPanel().setSlotXs(cardX0, cardX1, targetX, cardX3, cardX4);
    } else if (phase == 1) {
      if (!shufflePlayed) {
        SoundManager.playCardSlideShuffleSound();
        shufflePlayed = true;
      }
      // Over one six-step cycle every offset cancels (cardX0: -o, +o, -o, -o, +o, +o), so the
      // slots return to targetX. Flipping stepOffset's sign mirrors the next cycle, and three
      // cycles take 18 ticks.
      if (stepIndex == 0) {
        cardX0 -= stepOffset;
        cardX4 += stepOffset;
        stepIndex++;
      } else if (stepIndex == 1) {
        cardX0 += stepOffset;
        cardX4 -= stepOffset;
        stepIndex++;
      } else if (stepIndex == 2) {
        cardX0 -= stepOffset;
        cardX4 += stepOffset;
        stepIndex++;
      } else if (stepIndex == 3) {
        cardX0 -= stepOffset;
        cardX1 -= stepOffset;
        cardX3 += stepOffset;
        cardX4 += stepOffset;
        stepIndex++;
      } else if (stepIndex == 4) {
        cardX0 += stepOffset;
        cardX1 += stepOffset;
        cardX3 -= stepOffset;
        cardX4 -= stepOffset;
        stepIndex++;
      } else if (stepIndex == 5) {
        cardX0 += stepOffset;
        cardX4 -= stepOffset;
        stepIndex = 0;
        loopsLeft--;
        if (loopsLeft <= 0) {
          ++phase;
        }
        stepOffset = -stepOffset;
      }
      Services.getHandPanel().setSlotXs(cardX0, cardX1, targetX,
          cardX3, cardX4);
    } else if (phase == 2) {
      if (!outroPlayed) {
        SoundManager.stopCardSlideShuffleSound();
		    SoundManager.playShuffleMoveSound();
        outroPlayed = true;
      }
      // Moves outward at the inward speeds; the stop test checks only cardX0 against homeX0.
      cardX0 -= 30f;
      cardX1 -= 15f;
      cardX3 += 15f;
      cardX4 += 30f;
      Services.getHandPanel().setSlotXs(cardX0, cardX1, targetX,
          cardX3, cardX4);
      if ((cardX0 <= homeX0)) {
        // The dealing timer starts at 0.05 s, and DealingCallback resets its interval after the
        // first card.
        ResourcesManager.getActivity().getEngine().unregisterUpdateHandler(timerHandler);
        ResourcesManager.getActivity().getEngine().registerUpdateHandler(
            new TimerHandler(.05f,
                true, new DealingCallback()));
        Services.getFadingText().setText("FIRST DEALING");
        Services.getHandPanel().layoutSlots();
      }
    }
  }
}
