// Stand-in for the game engine: timer (obfuscated name) that calls an obfuscated-name callback.
package org.andengine.b.b.b;

import org.andengine.engine.handler.timer.TimerHandler;

public class b extends TimerHandler {
    private final a_2 callback;

    public b(float seconds, a_2 callback) {
        this(seconds, false, callback);
    }

    public b(float seconds, boolean repeat, a_2 callback) {
        super(seconds, repeat, null);
        this.callback = callback;
    }

    /** Sets the timer period. */
    public void b(float seconds) {
        setTimerSeconds(seconds);
    }

    @Override
    protected void onTimerFired() {
        callback.a(this);
    }
}
