// Stand-in for the game engine: font. Keeps its typeface, size and colour; no glyph textures.
package org.andengine.opengl.a;

import android.graphics.Typeface;

public class a_2 {
    private final Typeface typeface;
    private final float size;
    private final int color;

    a_2(Typeface typeface, float size, int color) {
        this.typeface = typeface;
        this.size = size;
        this.color = color;
    }

    /** Loads the font; nothing to do here. */
    public void d() {
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getSize() {
        return size;
    }
}
