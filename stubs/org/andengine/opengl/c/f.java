// Stand-in for the game engine: texture options (three opaque constants).
package org.andengine.opengl.c;

public class f {
    public static final f a = new f();
    public static final f b = new f();
    public static final f f = new f();

    private f() {
    }
}
