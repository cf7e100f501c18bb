// Stand-in for the game engine: animated sprite. Keeps whether its animation runs; frames do not
// advance. No drawing.
package org.andengine.c.e;

public class a_2 extends f {
    private boolean animationRunning;

    public a_2(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, region, vertexBufferObjectManager);
    }

    /** Starts the animation, this many ms per frame, looping. */
    public void a(long frameDurationMs) {
        animationRunning = true;
    }

    /** Starts the animation with these frame durations (ms) and frame indices, looping. */
    public void a(long[] frameDurationsMs, int[] frames) {
        animationRunning = true;
    }

    /** Stops the animation. */
    public void C() {
        animationRunning = false;
    }

    /** Is the animation running? */
    public boolean t() {
        return animationRunning;
    }
}
