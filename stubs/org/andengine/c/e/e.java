// Stand-in for the game engine: sprite, an entity sized by its texture region (unless a size is
// given) that is also a touch area. No drawing.
package org.andengine.c.e;

public class e extends org.andengine.c.a_2 implements org.andengine.c.c.d {
    public e(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        this(x, y, region.b(), region.c(), region, vertexBufferObjectManager);
    }

    public e(float x, float y, float width, float height, org.andengine.opengl.c.c.b region,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y);
        setSize(width, height);
    }
}
