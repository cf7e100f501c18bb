/*
 * Stores a pending purchase before start, then opens the purchase dialog. It checks that the
 * dialog shows the pending panel instead of the coin packs, with a single touch area, and that the
 * back key closes it.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.data.GameDatabase;
import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.popup.PurchaseDialogScene;

public class PendingPurchaseTest extends GameTest {

    @Override
    protected void beforeStart(GameDatabase settings) {
        // a wallet that is not empty keeps the first start from writing the initial values
        settings.setIntProperty(PropertyKey.WALLET, 200);
        settings.setBooleanProperty(PropertyKey.PENDING_PURCHASE, true);
    }

    @Test
    public void aPendingPurchaseShowsOnlyThePendingPanel() {
        play();
        touch(panel().getScoreLabel());
        PurchaseDialogScene dialog = Services.getPurchaseDialogScene();
        assertTrue(texts(dialog).contains("PENDING PURCHASE"));
        assertFalse(texts(dialog).contains("1500 COINS"));
        // Only one touch area is registered while the pending panel is up, so the table under it
        // takes no taps.
        assertEquals(1, touchAreas().size());
        activity.onBackPressed();
        assertFalse(dialog.c());
    }
}
