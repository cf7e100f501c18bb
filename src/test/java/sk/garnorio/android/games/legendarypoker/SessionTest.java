/*
 * Seeds saved settings before start: a wallet, leftover credit, bonus values and a suit history.
 * It then checks how the game restores them. Credit left on the table returns to the wallet once,
 * and the bonus bar and history are shown. Pausing saves the running session, and leaving for the
 * menu empties the stored credit again.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.data.GameDatabase;
import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.hand.Card;
import sk.garnorio.android.games.legendarypoker.hand.Suit;
import sk.garnorio.android.games.legendarypoker.manager.Services;

public class SessionTest extends GameTest {

    @Override
    protected void beforeStart(GameDatabase settings) {
        settings.setIntProperty(PropertyKey.WALLET, 500);
        settings.setIntProperty(PropertyKey.CREDIT, 30);
        settings.setIntProperty(PropertyKey.BONUS, 7);
        settings.setIntProperty(PropertyKey.BONUS_COUNT, 4);
        // The three saved entries are expected to fill history slots 7 to 9, leaving slot 6 empty.
        settings.setProperty(PropertyKey.LAST_SUITS, "1;3;0;");
    }

    /**
     * Called both right after start and after returning to the menu, so an unchanged history the
     * second time shows it was not restored again.
     */
    private void assertHistory() {
        Card[] history = Services.getBoard().getHistory().getCards();
        assertNull(history[6]);
        assertEquals(Suit.HEART, history[7].getSuit());
        assertEquals(Suit.CLUB, history[8].getSuit());
        assertEquals(Suit.SPADE, history[9].getSuit());
    }

    @Test
    public void theSavedSessionComesBackOnceAndIsSavedOnLeaving() {
        // credit left on the table returns to the wallet, recorded as taken out
        assertEquals(530, wallet());
        assertEquals(0, settings().getIntProperty(PropertyKey.CREDIT));
        // The returned 30 is recorded at index 3 of the wallet statistics.
        assertEquals(30, (int) settings().getWalletStats()[3]);
        assertEquals(7, Services.getHandInfoBar().getValue());
        assertEquals(4, Services.getHandInfoBar().getShown());
        assertHistory();

        play();
        touch(panel().getHoldButton());
        controller.pause();
        // Pausing mid-hand stores the live credit of 50, and the bonus and suit values stay as
        // seeded; resume then continues the same session.
        assertEquals(50, settings().getIntProperty(PropertyKey.CREDIT));
        assertEquals(7, settings().getIntProperty(PropertyKey.BONUS));
        assertEquals(4, settings().getIntProperty(PropertyKey.BONUS_COUNT));
        assertEquals("1;3;0;", settings().getProperty(PropertyKey.LAST_SUITS));
        controller.resume();

        // back in the menu the history is not restored a second time
        touch(panel().getCollectButton());
        // Going back to the menu moves the credit off the table again, so CREDIT is stored as 0
        // while the suit list is kept as it was.
        activity.onBackPressed();
        assertHistory();
        assertEquals(0, settings().getIntProperty(PropertyKey.CREDIT));
        assertEquals("1;3;0;", settings().getProperty(PropertyKey.LAST_SUITS));
    }
}
