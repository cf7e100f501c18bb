// Stand-in for the game engine: vertex buffer object manager. Opaque; holds nothing.
package org.andengine.opengl.d;

public class e {
    public e() {
    }
}
