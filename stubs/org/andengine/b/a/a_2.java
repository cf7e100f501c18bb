// Stand-in for the game engine: an object the game only stores and null-checks.
package org.andengine.b.a;

public class a_2 {
    public a_2() {
    }
}
