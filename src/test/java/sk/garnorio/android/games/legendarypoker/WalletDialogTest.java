/*
 * Plays a hand, collects, then opens the wallet dialog from the score label and checks the
 * transfer figures it shows. It then buys a coin pack whose payment does not go through. The
 * dialog should show a failure message, and the wallet should be unchanged.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.popup.PurchaseDialogScene;

public class WalletDialogTest extends GameTest {

    @Test
    public void walletDialogShowsTheTransfersAndAnUnpaidPackFails() {
        play();
        touch(panel().getHoldButton());
        touch(panel().getHoldButton());
        touch(panel().getCollectButton());

        PurchaseDialogScene dialog = Services.getPurchaseDialogScene();
        touch(panel().getScoreLabel());
        assertTrue(dialog.c());
        assertEquals(4, touchAreas().size());
        List<String> shown = texts(dialog);
        // the wallet total, then per chart withdrawals and coins inserted
        assertEquals("200", shown.get(0));
        // Four separate fields in the dialog read 100.
        assertEquals(4, shown.stream().filter("100"::equals).count());
        assertTrue(shown.contains("1500 COINS"));
        assertTrue(shown.contains("0.99 EUR"));

        press(dialog.getCoinPackMenu().getCoins099Pack(), 0);
        assertTrue(texts(dialog).contains("PROCESSING"));
        // While the purchase is processing, no touch areas are registered, so nothing can be
        // pressed until the result arrives.
        assertEquals(0, touchAreas().size());
        frames(0.05);
        assertTrue(texts(dialog).contains("PURCHASE FAILED"));
        assertTrue(texts(dialog).contains("MSG: PFL_RES_FAI 022"));
        // The failed purchase adds nothing, and the wallet stays at 200.
        assertEquals(200, wallet());
        assertEquals(4, touchAreas().size());

        touch(dialog.getCloseButton());
        assertFalse(dialog.c());
        // Closing the dialog restores the eleven touch areas of the game table.
        assertEquals(11, touchAreas().size());
    }
}
