// Stand-in for the game engine: sound factory. Opens the asset to check it exists; no audio.
package org.andengine.a.c;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class b {
    private static String basePath = "";

    private b() {
    }

    /** Sets the asset base path. */
    public static void a(String path) {
        // The stub accepts any path. AndEngine throws unless the path is empty or ends in '/'.
        basePath = path;
    }

    /** Creates a sound from an asset; a missing asset throws as a missing file does. */
    public static a_2 a(SoundManager manager, Context context, String file) throws IOException {
        InputStream in = context.getAssets().open(basePath + file);
        in.close();
        return new a_2();
    }
}
