// Stand-in for the game engine: sound manager. No audio; keeps only the master volume.
package org.andengine.a.c;

public class SoundManager {
    private float masterVolume = 1f;

    /** Sets the master volume. */
    public void a(float volume) {
        // The stub only stores the value. AndEngine also passes it to each managed sound.
        masterVolume = volume;
    }

    public float getMasterVolume() {
        return masterVolume;
    }
}
