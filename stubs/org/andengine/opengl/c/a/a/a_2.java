// Stand-in for the game engine: bitmap texture atlas. Keeps only its loaded state.
package org.andengine.opengl.c.a.a;

public class a_2 {
    private boolean loaded;

    public a_2(org.andengine.opengl.c.TextureManager manager, int width, int height, org.andengine.opengl.c.f options) {
    }

    /** Loads. */
    public void f() {
        loaded = true;
    }

    /** Unloads. */
    public void j() {
        loaded = false;
    }
}
