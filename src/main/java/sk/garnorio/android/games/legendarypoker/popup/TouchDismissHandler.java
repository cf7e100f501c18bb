/*
 * Serves as the close button of the purchase dialog. When the event's f() holds, it dismisses the
 * dialog held by Services, plays the click sound and returns true; otherwise it does nothing and
 * returns false.
 */
package sk.garnorio.android.games.legendarypoker.popup;

import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.scene.CenteredIcon;

class TouchDismissHandler extends CenteredIcon {
    final PurchaseDialogScene dialogScene;

    TouchDismissHandler(final PurchaseDialogScene dialogScene) {
        this.dialogScene = dialogScene;
    }

    @Override
    public boolean a(final org.andengine.input.a.a_2 event, final float x, final float y) {
        // dismiss runs before the sound and re-registers the gameplay touch areas itself.
        if (event.f()) {
            Services.getPurchaseDialogScene().dismiss();
            SoundManager.playButtonClickSound();
            return true;
        }
        return false;
    }
}
