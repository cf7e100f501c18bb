/*
 * OK sprite of the welcome panel. A touch whose f() is true closes the panel, passes false to
 * WalletManager.setInitialized, shows the idle screen, registers the gameplay touch set, plays the
 * cash-out sound and shows a 200-coin toast. Other events return false.
 */
package sk.garnorio.android.games.legendarypoker.rewards;

import sk.garnorio.android.games.legendarypoker.manager.IdleScreenController;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.manager.TouchManager;
import sk.garnorio.android.games.legendarypoker.manager.WalletManager;
import sk.garnorio.android.games.legendarypoker.ui2.ToastHelper;

class WelcomeOkButton extends org.andengine.c.e.e {
    final WelcomeRewardPanel panel;

    WelcomeOkButton(WelcomeRewardPanel panel, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, vertexBufferObjectManager);
        this.panel = panel;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pTouchEvent.f()) {
            // close() ends with TouchManager.unregisterAllTouchAreas(), so registerGamePlay() must
            // come after it; otherwise its registrations would be cleared.
            panel.close();
            WalletManager.setInitialized(false);
            IdleScreenController.showIdleScreen();
            TouchManager.registerGamePlay();
            SoundManager.playCoinsCashOutSound();
            ToastHelper.showToast("200 coins were added to your wallet.");
            return true;
        }
        return false;
    }
}
