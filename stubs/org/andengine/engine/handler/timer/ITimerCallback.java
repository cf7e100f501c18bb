// Stand-in for the game engine: timer callback under its plain name.
package org.andengine.engine.handler.timer;

public interface ITimerCallback extends org.andengine.b.b.b.a_2 {
    void onTimePassed(TimerHandler timer);

    @Override
    default void a(org.andengine.b.b.b.b timer) {
        onTimePassed(timer);
    }
}
