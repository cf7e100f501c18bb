// Stand-in for the game engine: texture region; keeps only its size.
package org.andengine.opengl.c.c;

public class b {
    private final float width;
    private final float height;

    public b(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** Returns the width. */
    public float b() {
        return width;
    }

    /** Returns the height. */
    public float c() {
        return height;
    }
}
