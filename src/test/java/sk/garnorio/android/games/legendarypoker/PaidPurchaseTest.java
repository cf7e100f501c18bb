/*
 * With billing set to answer paid, opens the purchase dialog from the score label and buys a pack.
 * It checks the success texts, a wallet of the initial 200 plus 3500, the cleared pending flag,
 * the toast, and the score label's new value.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.billing.BillingHelper;
import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.popup.PurchaseDialogScene;

public class PaidPurchaseTest extends GameTest {

    @Test
    public void aPaidPackAddsItsCoinsToTheWallet() {
        // The paid answer is set before play, so the pack tap completes the purchase at once.
        BillingHelper.setAnswerPaid(true);
        play();
        PurchaseDialogScene dialog = Services.getPurchaseDialogScene();
        touch(panel().getScoreLabel());
        touch(dialog.getCoinPackMenu().getCoins199Pack());

        assertTrue(texts(dialog).contains("PURCHASE SUCCESSFUL"));
        assertTrue(texts(dialog).contains("YOU JUST PURCHASED 3500 COINS"));
        // 200 is the wallet written on a first start, and the pack adds 3500 to it.
        assertEquals(200 + 3500, wallet());
        assertEquals(Boolean.FALSE, settings().getBooleanProperty(PropertyKey.PENDING_PURCHASE));
        assertEquals("3500 coins were added to your wallet.", toastText());
        assertEquals(Integer.valueOf(3700), panel().getScoreLabel().getValue());
    }
}
