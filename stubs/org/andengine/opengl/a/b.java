// Stand-in for the game engine: font factory. Makes fonts from .ttf assets or a Typeface.
package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class b {
    private static String basePath = "";

    private b() {
    }

    /** Sets the asset base path. */
    public static void a(String path) {
        basePath = path;
    }

    public static a_2 a(FontManager manager, org.andengine.opengl.c.a.a.a_2 atlas, AssetManager assets, String file,
            float size, boolean antiAlias, int color) {
        return new a_2(Typeface.createFromAsset(assets, basePath + file), size, color);
    }

    /** The last two arguments (probably stroke width and colour) are ignored. */
    public static a_2 a(FontManager manager, org.andengine.opengl.c.a.a.a_2 atlas, AssetManager assets, String file,
            float size, boolean antiAlias, int color, float strokeWidth, int strokeColor) {
        return a(manager, atlas, assets, file, size, antiAlias, color);
    }

    public static a_2 a(FontManager manager, org.andengine.opengl.c.a.a.a_2 atlas, Typeface typeface, float size,
            boolean antiAlias, int color) {
        return new a_2(typeface, size, color);
    }
}
