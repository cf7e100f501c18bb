/*
 * Opens the statistics overlay from the menu and checks both ways to close it, a tap on its
 * dismiss layer and the back key. While the overlay is open the scene has one touch area and a tap
 * on PLAY leaves the MenuScene current. After it closes, the six menu touch areas are back.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.manager.Textures;
import sk.garnorio.android.games.legendarypoker.scene2.MenuScene;

public class MenuInfoOverlayTest extends GameTest {

    @Test
    public void statisticsOpensTheInfoOverlayThatXAndBackClose() {
        touch(Textures.statisticsButton);
        assertTrue(Textures.mainMenuScene.c());
        assertEquals(1, touchAreas().size());
        // the menu under it is dead while it is open
        touch(Textures.playButton);
        assertTrue(scene() instanceof MenuScene);

        touch(Textures.mainMenuScene.dismissLayer);
        assertFalse(Textures.mainMenuScene.c());
        assertEquals(6, touchAreas().size());

        touch(Textures.statisticsButton);
        // The back key closes the overlay but keeps the menu scene current.
        activity.onBackPressed();
        assertFalse(Textures.mainMenuScene.c());
        assertTrue(scene() instanceof MenuScene);
        assertEquals(6, touchAreas().size());
    }
}
