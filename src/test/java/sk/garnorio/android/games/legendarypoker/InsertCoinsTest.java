package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.data.GameDatabase;
import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.manager.Services;

public class InsertCoinsTest extends GameTest {

    @Override
    protected void beforeStart(GameDatabase settings) {
        // A wallet that is not empty, so the first start keeps it. 1130 starts with steps of 100
        // and ends on a remainder smaller than 50.
        settings.setIntProperty(PropertyKey.WALLET, 1130);
    }

    @Test
    public void insertMovesWalletStepsToCreditsAndAnEmptyWalletShowsNoCoins() {
        play();
        assertEquals(GameState.INSERT_COINS, GameState.getState());
        // only insert-coins answers on the table: DEAL is dead without credits
        touch(panel().getDealButton());
        assertEquals(GameState.INSERT_COINS, GameState.getState());

        // above 1000 the step is 100
        touch(panel().getHoldButton());
        assertEquals(100, credits());
        assertEquals(1030, wallet());
        assertEquals(100, settings().getIntProperty(PropertyKey.CREDIT));
        // Both the first and second wallet slots count coins moved in.
        assertEquals(100, (int) settings().getWalletStats()[0]);
        assertEquals(GameState.START, GameState.getState());
        assertEquals("DEAL OR CHANGE BET", info());

        // held down: one step at once, one after 0.5 s, then one each 0.1 s; 1000 and below move 50
        press(panel().getHoldButton(), 0.65);
        // At 0.65 s held: 1030 → 930 at the press, 880 at 0.5 s and 830 at 0.6 s.
        assertEquals(100 + 100 + 50 + 50, credits());
        assertEquals(830, wallet());

        // the last 50 or less moves whole; then the wallet is empty
        while (wallet() > 0) {
            touch(panel().getHoldButton());
        }
        assertEquals(1130, credits());
        assertEquals(1130, (int) settings().getWalletStats()[1]);
        assertFalse(Services.getPurchaseDialogScene().c());
        // Inserting with an empty wallet opens the purchase dialog instead.
        touch(panel().getHoldButton());
        assertTrue(Services.getPurchaseDialogScene().c());
        assertTrue(texts(Services.getPurchaseDialogScene()).contains("NO COINS IN WALLET"));
    }
}
