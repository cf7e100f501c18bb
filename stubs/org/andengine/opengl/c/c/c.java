// Stand-in for the game engine: supertype of tiled texture regions; b() and c() give the frame size.
package org.andengine.opengl.c.c;

public abstract class c extends b {
    protected c(float frameWidth, float frameHeight) {
        super(frameWidth, frameHeight);
    }
}
