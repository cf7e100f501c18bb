// Stand-in for the game engine: timer callback (obfuscated name).
package org.andengine.b.b.b;

public interface a_2 {
    /** Called when the timer's time has passed. */
    void a(b timer);
}
