/*
 * Checks the first deal with the deck stacked. A deal touch charges the bet once and enters
 * DEALING_1. The cards then turn face up one per 0.23 s tick, and the deal ends in DEALT_1. At
 * that point the cards are in stacked order, the deal button is active and no card is held.
 * facesShown counts the turned slots by checking child 0 of each slot.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.hand.Card;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.Textures;
import sk.garnorio.android.games.legendarypoker.ui.hand.CardSlot;

public class DealTest extends GameTest {

    private int facesShown() {
        int faces = 0;
        for (CardSlot slot : Services.getHandPanel().getSlots()) {
            // child 0 is the back; the face is the last child
            if (!slot.getChild(0).c()) {
                faces++;
            }
        }
        return faces;
    }

    @Test
    public void dealChargesTheBetOnceAndDealsOneCardPerTick() throws Exception {
        touch(Textures.autoHoldToggle);
        play();
        touch(panel().getHoldButton());
        stackDeck("C2", "H7", "D9", "SJ", "C4");

        touch(panel().getDealButton());
        assertEquals(GameState.DEALING_1, GameState.getState());
        assertEquals("FIRST DEALING", info());
        // 50 credits less a bet of 1 leave 49.
        assertEquals(49, credits());
        // a second tap while dealing neither charges nor deals again
        touch(panel().getDealButton());
        assertEquals(49, credits());

        // 0.25 s passes only the first 0.23 s tick, so one face shows; 0.23 s more, 0.48 s in all,
        // passes the second tick.
        frames(0.25);
        assertEquals(1, facesShown());
        frames(0.23);
        assertEquals(2, facesShown());
        // A further second covers the last three ticks, since five ticks take 5 × 0.23 = 1.15 s.
        frames(1);
        assertEquals(5, facesShown());
        assertEquals(GameState.DEALT_1, GameState.getState());
        assertEquals("SELECT CARDS TO HOLD", info());
        Card[] hand = Services.getHandPanel().getCards();
        // C2 in slot 0 is a club, and SJ in slot 3 has value 11, so a jack counts as 11.
        assertEquals("Club", hand[0].getSuit().getLabel());
        assertEquals(11, hand[3].getValue());
        assertTrue(panel().getDealButton().isActive());
        assertFalse(Services.getHandPanel().getSlots()[3].isHeld());
    }
}
