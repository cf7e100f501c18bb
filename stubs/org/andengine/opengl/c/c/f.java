// Stand-in for the game engine: tiled texture region, cut into cols x rows frames; b() and c()
// give the frame size.
package org.andengine.opengl.c.c;

public class f extends c {
    public f(float width, float height, int columns, int rows) {
        super(width / columns, height / rows);
    }
}
