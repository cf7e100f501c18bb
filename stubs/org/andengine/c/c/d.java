// Stand-in for the game engine: touch area (an entity that receives touches from the scene).
package org.andengine.c.c;

public interface d {
    /**
     * Called with a touch inside the area, in coordinates local to the area; true consumes it.
     * Not consumed unless overridden.
     */
    default boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
        return false;
    }
}
