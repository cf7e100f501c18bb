// Stand-in for the game engine: rectangle, an entity with a size that is also a touch area.
// No drawing.
package org.andengine.c.b;

public class a_2 extends org.andengine.c.a_2 implements org.andengine.c.c.d {
    private float width;
    private float height;
    private final org.andengine.opengl.d.e vertexBufferObjectManager;

    public a_2(float x, float y, float width, float height, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y);
        this.width = width;
        this.height = height;
        this.vertexBufferObjectManager = vertexBufferObjectManager;
    }

    /** Sets the width. */
    public void e(float width) {
        this.width = width;
    }

    /** Sets the height. */
    public void f(float height) {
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

    /** Returns the vertex buffer object manager. */
    public org.andengine.opengl.d.e B() {
        return vertexBufferObjectManager;
    }

    /** Touch inside the area, in local coordinates; not consumed unless overridden. */
    @Override
    public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
        return false;
    }
}
