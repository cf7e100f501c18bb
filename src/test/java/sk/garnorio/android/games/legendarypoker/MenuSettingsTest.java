/*
 * Stores sound off and speed 3 before the activity starts. It then checks that the menu toggles
 * show and apply those values, and that each tap writes its new value back to the settings.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.data.GameDatabase;
import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.manager.Textures;

public class MenuSettingsTest extends GameTest {

    @Override
    protected void beforeStart(GameDatabase settings) {
        // These values are written before the activity starts, so the game reads them when it
        // starts.
        settings.setBooleanProperty(PropertyKey.SETTINGS_SOUND, false);
        settings.setIntProperty(PropertyKey.SETTINGS_SPEED, 3);
    }

    @Test
    public void togglesAreRestoredSavedAndApplied() {
        // restored from the stored rows
        assertFalse(Textures.soundToggleButton.isOn());
        // With sound off, the master volume of the engine's k() is 0.
        assertEquals(0f, activity.getEngine().k().getMasterVolume(), 0f);
        // Speed 3 shows as 0.13 here, and speed 1 shows as 0.33 further down.
        assertEquals(0.13f, Textures.speedToggleButton.getSpeed(), 0f);

        touch(Textures.soundToggleButton);
        assertEquals(Boolean.TRUE, settings().getBooleanProperty(PropertyKey.SETTINGS_SOUND));
        // Turning sound on sets the master volume of both k() and l() to 1.
        assertEquals(1f, activity.getEngine().k().getMasterVolume(), 0f);
        assertEquals(1f, activity.getEngine().l().getMasterVolume(), 0f);

        touch(Textures.autoHoldToggle);
        // Auto-hold starts on, since one tap turns it off and stores FALSE.
        assertFalse(Textures.autoHoldToggle.isOn());
        assertEquals(Boolean.FALSE, settings().getBooleanProperty(PropertyKey.SETTINGS_AUTOHOLD));

        // speed 3 wraps to 1, then goes on to 2
        touch(Textures.speedToggleButton);
        assertEquals(1, settings().getIntProperty(PropertyKey.SETTINGS_SPEED));
        assertEquals(0.33f, Textures.speedToggleButton.getSpeed(), 0f);
        touch(Textures.speedToggleButton);
        assertEquals(2, settings().getIntProperty(PropertyKey.SETTINGS_SPEED));
        // The play button is still among the touch areas, so the toggles leave the menu usable.
        assertTrue(touchAreas().contains(Textures.playButton));
    }
}
