// Stand-in for the game engine: tiled sprite, a sprite showing one frame of a tiled region.
// Keeps the current frame index. No drawing.
package org.andengine.c.e;

public class f extends e {
    private int currentTileIndex;

    public f(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, region, vertexBufferObjectManager);
    }

    /** Sets the current frame index. */
    public void a(int tileIndex) {
        currentTileIndex = tileIndex;
    }

    public int getCurrentTileIndex() {
        return currentTileIndex;
    }
}
