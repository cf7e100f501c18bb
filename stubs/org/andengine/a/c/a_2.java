// Stand-in for the game engine: sound effect. No audio; keeps playing, looping and volume state.
package org.andengine.a.c;

public class a_2 {
    private boolean playing;
    private boolean paused;
    private boolean looping;
    private float volume = 1f;

    a_2() {
    }

    /** Sets looping. */
    public void a(boolean looping) {
        this.looping = looping;
    }

    /** Meaning unknown (always called with true after creation); ignored. */
    public void b(boolean value) {
    }

    /** Sets the volume. */
    public void a(float volume) {
        this.volume = volume;
    }

    /** Plays. */
    public void d() {
        playing = true;
        paused = false;
    }

    /** Pauses. */
    public void e() {
        if (playing) {
            playing = false;
            paused = true;
        }
    }

    /** Resumes after a pause. */
    public void f() {
        if (paused) {
            playing = true;
            paused = false;
        }
    }

    /** Stops. */
    public void g() {
        playing = false;
        paused = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getVolume() {
        return volume;
    }
}
