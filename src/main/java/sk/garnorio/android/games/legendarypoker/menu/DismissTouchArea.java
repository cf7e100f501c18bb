/*
 * Touch area inside the statistics overlay. When the touch event's f() is true, it plays the click
 * sound, calls hide() on the shared Textures.mainMenuScene and returns true. For any other event
 * it returns false and does nothing.
 */
package sk.garnorio.android.games.legendarypoker.menu;

import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.manager.Textures;
import sk.garnorio.android.games.legendarypoker.scene.CenteredIcon;

class DismissTouchArea extends CenteredIcon {
    final MainMenuScene menuScene;

    DismissTouchArea(MainMenuScene menuScene) {
        super();
        this.menuScene = menuScene;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pTouchEvent.f()) {
            SoundManager.playButtonClickSound();
            Textures.mainMenuScene.hide();
            return true;
        }
        return false;
    }
}
