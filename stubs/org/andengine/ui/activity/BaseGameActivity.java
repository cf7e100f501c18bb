// Stand-in for the game engine: the game activity. Creates the engine and its managers, shows one
// view that turns touches into engine touch events on the current scene (480x800 camera
// coordinates), and runs a frame about every 1/60 s on the main looper while resumed.
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.opengl.a.FontManager;
import org.andengine.opengl.c.TextureManager;

public class BaseGameActivity extends Activity {
    private static final float CAMERA_WIDTH = 480f;
    private static final float CAMERA_HEIGHT = 800f;
    private static final long FRAME_MS = 16L;

    private org.andengine.b.a_2 engine;
    private org.andengine.opengl.d.e vertexBufferObjectManager;
    private TextureManager textureManager;
    private FontManager fontManager;

    private final Handler frameHandler = new Handler(Looper.getMainLooper());
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            runFrame();
        }
    };
    private boolean running;
    private long lastFrameTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new org.andengine.b.a_2();
        vertexBufferObjectManager = new org.andengine.opengl.d.e();
        textureManager = new TextureManager();
        fontManager = new FontManager();
        setContentView(new TouchView(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!running) {
            running = true;
            lastFrameTime = SystemClock.uptimeMillis();
            frameHandler.postDelayed(frame, FRAME_MS);
        }
    }

    @Override
    protected void onPause() {
        running = false;
        frameHandler.removeCallbacks(frame);
        super.onPause();
    }

    /** Returns the engine. */
    public org.andengine.b.a_2 i() {
        return engine;
    }

    /** Returns the engine (the same one as i()). */
    public org.andengine.b.a_2 getEngine() {
        return engine;
    }

    /** Returns the vertex buffer object manager. */
    public org.andengine.opengl.d.e k() {
        return vertexBufferObjectManager;
    }

    /** Returns the texture manager. */
    public TextureManager l() {
        return textureManager;
    }

    /** Returns the font manager. */
    public FontManager m() {
        return fontManager;
    }

    private void runFrame() {
        if (!running) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        float secondsElapsed = (now - lastFrameTime) / 1000f;
        lastFrameTime = now;
        frameHandler.postDelayed(frame, FRAME_MS);
        // Updates run on the main thread here, whereas AndEngine runs them on its own update
        // thread.
        engine.onUpdate(secondsElapsed);
    }

    /** Fills the screen and hands down, move and up touches to the engine's current scene. */
    private final class TouchView extends View {
        TouchView(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int action = event.getActionMasked();
            if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE
                    && action != MotionEvent.ACTION_UP) {
                return true;
            }
            float x = event.getX();
            float y = event.getY();
            if (getWidth() > 0 && getHeight() > 0) {
                x = x * CAMERA_WIDTH / getWidth();
                y = y * CAMERA_HEIGHT / getHeight();
            }
            org.andengine.c.c.f scene = engine.d();
            if (scene != null) {
                scene.onSceneTouchEvent(new org.andengine.input.a.a_2(action), x, y);
            }
            return true;
        }
    }
}
