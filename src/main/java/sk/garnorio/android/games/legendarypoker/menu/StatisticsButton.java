/*
 * Menu button at y=570. On a touch whose f() is true it plays the click sound and calls show() on
 * Textures.mainMenuScene; other events return false.
 */
package sk.garnorio.android.games.legendarypoker.menu;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.manager.Textures;
import sk.garnorio.android.games.legendarypoker.ui2.Logger;

public class StatisticsButton extends MenuButton {
    public StatisticsButton() {
        super(0, 570, ResourcesManager.statisticsButtonTexture);
        float pCenteredX = 240f - w() / 2f;
        // Unlike PlayButton and RateButton, the centered x is cast to int here; if w() were 201,
        // 240 - 100.5 = 139.5 would become 139.
        b((int) pCenteredX);
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        Logger.log("Click", "statistics");
        if (pTouchEvent.f()) {
            SoundManager.playButtonClickSound();
            Textures.mainMenuScene.show();
            return true;
        }
        return false;
    }
}
