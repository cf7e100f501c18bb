// Stand-in for the game engine: sprite, an entity sized by its texture region (unless a size is
// given) that is also a touch area. No drawing.
package org.andengine.c.e;

public class e extends org.andengine.c.a_2 implements org.andengine.c.c.d {
    private final float width;
    private final float height;

    public e(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        this(x, y, region.b(), region.c(), region, vertexBufferObjectManager);
    }

    public e(float x, float y, float width, float height, org.andengine.opengl.c.c.b region,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y);
        this.width = width;
        this.height = height;
    }

    @Override
    public float w() {
        return width;
    }

    @Override
    public float x() {
        return height;
    }

    /** Touch inside the area, in local coordinates; not consumed unless overridden. */
    @Override
    public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
        return false;
    }
}
