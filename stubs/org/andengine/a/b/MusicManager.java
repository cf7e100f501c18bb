// Stand-in for the game engine: music manager. No audio; keeps only the master volume.
package org.andengine.a.b;

public class MusicManager {
    private float masterVolume = 1f;

    /** Sets the master volume. */
    public void a(float volume) {
        // The stub only stores the value. AndEngine also passes it to each managed clip.
        masterVolume = volume;
    }

    public float getMasterVolume() {
        return masterVolume;
    }
}
