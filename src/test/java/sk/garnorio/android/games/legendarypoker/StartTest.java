/*
 * Checks the menu scene shown at start: exactly six touch areas, each one of the menu's button
 * textures, each attached directly to the scene.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.manager.Textures;
import sk.garnorio.android.games.legendarypoker.scene2.MenuScene;

public class StartTest extends GameTest {

    @Test
    public void startShowsTheMenuWithItsButtonsTouchable() {
        assertTrue(scene() instanceof MenuScene);
        assertEquals(6, touchAreas().size());
        for (Object button : new Object[] {Textures.playButton, Textures.statisticsButton, Textures.rateButton,
                Textures.soundToggleButton, Textures.autoHoldToggle, Textures.speedToggleButton}) {
            assertTrue(touchAreas().contains(button));
            // The cast works because each button is a scene-graph entity, and its parent being the
            // scene means it is not nested in another node.
            assertSame(scene(), ((org.andengine.c.a_2) button).getParent());
        }
    }
}
