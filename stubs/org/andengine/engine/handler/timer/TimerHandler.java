// Stand-in for the game engine: timer. Fires its callback when its accumulated time reaches its
// period; a repeating timer then counts the next period, a one-shot timer fires only once.
package org.andengine.engine.handler.timer;

public class TimerHandler {
    private final ITimerCallback callback;
    private final boolean repeat;
    private float seconds;
    private float elapsed;
    private boolean fired;

    public TimerHandler(float seconds, ITimerCallback callback) {
        this(seconds, false, callback);
    }

    public TimerHandler(float seconds, boolean repeat, ITimerCallback callback) {
        this.seconds = seconds;
        this.repeat = repeat;
        this.callback = callback;
    }

    public void setTimerSeconds(float seconds) {
        this.seconds = seconds;
    }

    /** Advances the timer by one frame's elapsed seconds. */
    public void onUpdate(float secondsElapsed) {
        if (fired && !repeat) {
            return;
        }
        elapsed += secondsElapsed;
        if (elapsed >= seconds) {
            // Keep the overshoot for the next period, unless it is a whole period or more.
            elapsed -= seconds;
            // One long frame fires once here; AndEngine fires once per whole period passed.
            if (elapsed >= seconds) {
                elapsed = 0f;
            }
            fired = true;
            onTimerFired();
        }
    }

    protected void onTimerFired() {
        callback.onTimePassed(this);
    }
}
