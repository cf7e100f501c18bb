/*
 * Main-menu scene built from menu pieces and the shared buttons held in Textures. Entering it
 * registers menu touch handling. The back key either hides the main menu scene or ends the
 * process.
 */
package sk.garnorio.android.games.legendarypoker.scene2;

import sk.garnorio.android.games.legendarypoker.menu.HeaderBar;
import sk.garnorio.android.games.legendarypoker.menu.MenuBackground;
import sk.garnorio.android.games.legendarypoker.menu.MenuBanner;
import sk.garnorio.android.games.legendarypoker.menu.MenuLogo;
import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.game.GameConfig;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.TouchManager;
import sk.garnorio.android.games.legendarypoker.manager.Textures;

public class MenuScene extends BaseScene {
    //---------------------------------------------
    // Methods from SuperClass
    //---------------------------------------------

    @Override
    public void initScene() {
        b(new MenuBackground());
        b(new org.andengine.c.e.e(0, 703f, ResourcesManager.bgShadowTexture, ResourcesManager.getVertexBufferManager()));
        b(new MenuBanner());
        b(new MenuLogo());
        b(Textures.playButton);
        b(Textures.statisticsButton);
        b(Textures.soundToggleButton);
        b(Textures.autoHoldToggle);
        b(Textures.rateButton);
        b(Textures.speedToggleButton);
        b(new HeaderBar());
        b(Textures.mainMenuScene);
    }

    @Override
    public void onBackPressed() {
        // When mainMenuScene's c() check fails, System.exit(0) stops the whole process instead of
        // moving to another scene.
        if (Textures.mainMenuScene.c()) {
            Textures.mainMenuScene.hide();
        } else {
            System.exit(0);
        }
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_MENU;
    }

    @Override
    public void onLeave() {
    }

    @Override
    public void onEnter() {
        TouchManager.registerMenu();

        // Developer mode: reset the rating prompt
        if (GameConfig.devMode) {
            // Runs on every entry to the menu, not just once, so the rating state is cleared again
            // each time.
            ResourcesManager.getSettings().setBooleanProperty(PropertyKey.WAS_RATED, false);
            ResourcesManager.getSettings().setIntProperty(PropertyKey.RATE_COUNTDOWN, 10);
        }
    }
}
