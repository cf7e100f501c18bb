// Stand-in for the game engine: rectangle, an entity with a size that is also a touch area.
// No drawing.
package org.andengine.c.b;

public class a_2 extends org.andengine.c.a_2 implements org.andengine.c.c.d {
    private final org.andengine.opengl.d.e vertexBufferObjectManager;

    public a_2(float x, float y, float width, float height, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y);
        setSize(width, height);
        this.vertexBufferObjectManager = vertexBufferObjectManager;
    }

    /** Sets the width. */
    public void e(float width) {
        setSize(width, x());
    }

    /** Sets the height. */
    public void f(float height) {
        setSize(w(), height);
    }

    /** Returns the vertex buffer object manager. */
    public org.andengine.opengl.d.e B() {
        return vertexBufferObjectManager;
    }
}
