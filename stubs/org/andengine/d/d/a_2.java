// Stand-in for the game engine: colour (RGBA, components 0..1); no getters, the game only passes it on.
package org.andengine.d.d;

public class a_2 {
    /** Transparent. */
    public static final a_2 i = new a_2(0f, 0f, 0f, 0f);
    /** White. */
    public static final a_2 b_3 = new a_2(1f, 1f, 1f, 1f);

    private final float red;
    private final float green;
    private final float blue;
    private final float alpha;

    public a_2(float red, float green, float blue) {
        this(red, green, blue, 1f);
    }

    private a_2(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
