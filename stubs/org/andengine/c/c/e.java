// Stand-in for the game engine: touch-area matcher (used to unregister touch areas).
package org.andengine.c.c;

public interface e {
    /** Does this matcher accept the touch area? */
    boolean a(Object touchArea);
}
