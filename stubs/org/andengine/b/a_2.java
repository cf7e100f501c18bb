// Stand-in for the game engine: the engine. One registry of update handlers and timers, the
// current scene, and the sound and music managers. No drawing.
package org.andengine.b;

import java.util.ArrayList;
import java.util.List;

import org.andengine.a.b.MusicManager;
import org.andengine.a.c.SoundManager;
import org.andengine.engine.handler.timer.TimerHandler;

public class a_2 {
    private final List<TimerHandler> updateHandlers = new ArrayList<>();
    private final SoundManager soundManager = new SoundManager();
    private final MusicManager musicManager = new MusicManager();
    private org.andengine.c.c.f scene;

    public a_2() {
    }

    /** Sets the current scene. */
    public void a(org.andengine.c.c.f scene) {
        this.scene = scene;
    }

    /** Returns the current scene. */
    public org.andengine.c.c.f d() {
        return scene;
    }

    /** Registers an update handler (same registry as registerUpdateHandler). */
    public void a(org.andengine.b.b.b.b handler) {
        registerUpdateHandler(handler);
    }

    public void registerUpdateHandler(TimerHandler handler) {
        if (handler != null && !updateHandlers.contains(handler)) {
            updateHandlers.add(handler);
        }
    }

    /** Unregistering null or an unknown handler does nothing. */
    public boolean unregisterUpdateHandler(TimerHandler handler) {
        return updateHandlers.remove(handler);
    }

    public SoundManager k() {
        return soundManager;
    }

    public MusicManager l() {
        return musicManager;
    }

    /**
     * Runs one frame: the engine's handlers, then the current scene's subtree. Handlers may
     * register and unregister handlers meanwhile; one unregistered during the frame is skipped.
     */
    public void onUpdate(float secondsElapsed) {
        // This runs only when called. AndEngine calls it from its update thread.
        for (TimerHandler handler : new ArrayList<>(updateHandlers)) {
            if (updateHandlers.contains(handler)) {
                handler.onUpdate(secondsElapsed);
            }
        }
        org.andengine.c.c.f current = scene;
        if (current != null) {
            current.onUpdate(secondsElapsed);
        }
    }
}
