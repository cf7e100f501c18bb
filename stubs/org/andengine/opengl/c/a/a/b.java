// Stand-in for the game engine: texture region factory. A region is as large as its PNG asset
// (<base path><file>); a missing or unreadable asset throws UncheckedIOException.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class b {
    private static String basePath = "";

    private b() {
    }

    /** Sets the asset base path. */
    public static void a(String path) {
        basePath = path;
    }

    /** Region for the image, placed at (x, y) in the atlas. */
    public static org.andengine.opengl.c.c.b a(a_2 atlas, Context context, String file, int x, int y) {
        int[] size = imageSize(context.getAssets(), file);
        return new org.andengine.opengl.c.c.b(size[0], size[1]);
    }

    /** Tiled region for the image, cut into columns x rows frames. */
    public static org.andengine.opengl.c.c.f a(a_2 atlas, Context context, String file, int x, int y, int columns, int rows) {
        return a(atlas, context.getAssets(), file, x, y, columns, rows);
    }

    /** Tiled region for the image, cut into columns x rows frames. */
    public static org.andengine.opengl.c.c.f a(a_2 atlas, AssetManager assets, String file, int x, int y, int columns, int rows) {
        int[] size = imageSize(assets, file);
        return new org.andengine.opengl.c.c.f(size[0], size[1], columns, rows);
    }

    private static int[] imageSize(AssetManager assets, String file) {
        String path = basePath + file;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = assets.open(path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot open texture asset " + path, e);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new UncheckedIOException(new IOException("Not a readable image: " + path));
        }
        return new int[] {options.outWidth, options.outHeight};
    }
}
