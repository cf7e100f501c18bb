/*
 * Starts with a wallet of 1 coin, inserts it, and deals, so the hand uses the last credit and the
 * table waits in INSERT_COINS with no slot marked as held. The test then buys a coin pack through
 * the purchase dialog, with BillingHelper set to answer paid, and inserts coins. It checks that
 * the hand comes back in HOLD with the three aces held and the fourth slot free.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.billing.BillingHelper;
import sk.garnorio.android.games.legendarypoker.data.GameDatabase;
import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.ui.hand.CardSlot;

public class InsertMidHandTest extends GameTest {

    @Override
    protected void beforeStart(GameDatabase settings) {
        // A wallet that is not empty keeps the first start from writing the initial 200, so the
        // game starts with exactly 1 coin.
        settings.setIntProperty(PropertyKey.WALLET, 1);
    }

    @Test
    public void coinsInsertedMidHandGiveTheHandBackWithItsHolds() throws Exception {
        play();
        // a wallet of 50 or less moves whole
        touch(panel().getHoldButton());
        assertEquals(1, credits());
        assertEquals(0, wallet());

        // the deal takes the last credit; after auto-hold the table waits for coins
        deal("HA", "SA", "DA", "C5", "S7");
        CardSlot[] slots = Services.getHandPanel().getSlots();
        assertEquals(0, credits());
        // With credits at zero after the deal, the game waits for coins and the auto-held aces are
        // not yet shown as held.
        assertEquals(GameState.INSERT_COINS, GameState.getState());
        assertEquals("INSERT COINS", info());
        assertFalse(slots[0].isHeld());

        // coins bought from the wallet dialog, then inserted
        BillingHelper.setAnswerPaid(true);
        touch(panel().getScoreLabel());
        touch(Services.getPurchaseDialogScene().getCoinPackMenu().getCoins099Pack());
        touch(Services.getPurchaseDialogScene().getCloseButton());
        // The wallet was 0, so all 1500 coins come from the pack.
        assertEquals(1500, wallet());
        touch(panel().getHoldButton());
        // With the wallet above 1000, one insert moves 100 credits.
        assertEquals(100, credits());
        assertEquals(GameState.HOLD, GameState.getState());
        assertEquals("SELECT CARDS TO HOLD", info());
        // The holds chosen earlier come back: slots 0 to 2 are held and slot 3 is not.
        assertTrue(slots[0].isHeld() && slots[1].isHeld() && slots[2].isHeld());
        assertFalse(slots[3].isHeld());
    }
}
