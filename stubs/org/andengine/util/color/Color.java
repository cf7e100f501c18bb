// Stand-in for the game engine: colour under its plain name, a subtype of the obfuscated colour.
package org.andengine.util.color;

public class Color extends org.andengine.d.d.a_2 {
    public Color(float red, float green, float blue) {
        super(red, green, blue);
    }
}
