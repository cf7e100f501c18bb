/*
 * Menu button built from the play texture at y=400 and centered on x=240 in the same way as
 * MenuLogo. A touch whose f() is true plays the click sound, calls SceneManager.showGameScene()
 * and returns true; other events return false.
 */
package sk.garnorio.android.games.legendarypoker.menu;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.SceneManager;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.ui2.Logger;

public class PlayButton extends MenuButton {
    public PlayButton() {
        super(0, 400, ResourcesManager.playButtonTexture);
        float pCenteredX = 240f - w() / 2f;
        b(pCenteredX);
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Logs on every call, including events whose f() is false.
        Logger.log("Click", "play");
        if (pTouchEvent.f()) {
            SoundManager.playButtonClickSound();
            SceneManager.showGameScene();
            return true;
        }
        return false;
    }
}
