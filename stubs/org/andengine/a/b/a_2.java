// Stand-in for the game engine: music (long clip). No audio; keeps playing, looping and volume state.
package org.andengine.a.b;

public class a_2 {
    private boolean playing;
    private boolean looping;
    /**
     * Always 1 in this stub. AndEngine's music volume can be set.
     */
    private final float volume = 1f;

    a_2() {
    }

    /** Sets looping. */
    public void a(boolean looping) {
        this.looping = looping;
    }

    /** Seeks to this position in ms; the game only rewinds (0), which needs no state here. */
    public void a(int positionMs) {
    }

    /** Plays, or resumes after a pause. */
    public void d() {
        playing = true;
    }

    /** Pauses. */
    public void e() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getVolume() {
        return volume;
    }
}
