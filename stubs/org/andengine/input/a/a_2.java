// Stand-in for the game engine: touch event. Keeps only the action (an android MotionEvent action).
package org.andengine.input.a;

import android.view.MotionEvent;

public class a_2 {
    private final int action;

    public a_2(int action) {
        this.action = action;
    }

    /** Is this a finger-down event? */
    public boolean f() {
        return action == MotionEvent.ACTION_DOWN;
    }

    /** Is this a move event? */
    public boolean g() {
        return action == MotionEvent.ACTION_MOVE;
    }
}
