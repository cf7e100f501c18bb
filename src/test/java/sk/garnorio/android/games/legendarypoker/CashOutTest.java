/*
 * Checks collect. After one deal at bet 1 the table holds 49 credits. A collect touch moves them
 * to the wallet, stores zero credits, and records 49 in two wallet statistics. It then returns to
 * INSERT_COINS with a teal indicator and three touch areas.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

public class CashOutTest extends GameTest {

    @Test
    public void cashOutMovesCreditsBackToTheWallet() throws Exception {
        play();
        touch(panel().getHoldButton());
        deal("C2", "H7", "D9", "SJ", "C4");
        // The hold touch puts 50 credits on the table, and a bet of 1 leaves 49.
        assertEquals(49, credits());

        touch(panel().getCollectButton());
        assertEquals(0, credits());
        // The wallet kept 200 − 50 = 150, so collecting gives 150 + 49 = 199.
        assertEquals(199, wallet());
        assertEquals(0, settings().getIntProperty(PropertyKey.CREDIT));
        assertEquals(49, (int) settings().getWalletStats()[2]);
        assertEquals(49, (int) settings().getWalletStats()[3]);
        assertEquals(GameColor.DARK_TEAL, panel().getIndicator().getColor());
        assertEquals(GameState.INSERT_COINS, GameState.getState());
        assertEquals("INSERT COINS", info());
        assertEquals(3, touchAreas().size());
    }
}
