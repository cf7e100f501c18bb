/*
 * Plays one hand with auto-hold switched off in the menu and deals a stacked hand of three kings.
 * It checks that tapping card slots holds them: the state moves from DEALT_1 to HOLD, a HELD text
 * appears, and with the three kings held the payout table's marker child is set at the 3 OF A KIND
 * row. Releasing all three returns the state to DEALT_1 and clears the marker's c() flag.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.hand.HoldSelection;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.Textures;
import sk.garnorio.android.games.legendarypoker.ui.hand.CardSlot;

public class HoldTest extends GameTest {

    @Test
    public void tappingCardsHoldsThemAndMarksTheHandTheyMake() throws Exception {
        // The toggle is tapped on the menu before play, so the deal does not hold any cards by
        // itself.
        touch(Textures.autoHoldToggle);
        play();
        // While the table waits for coins, the hold button inserts coins, which gives the credits
        // that DEAL needs.
        touch(panel().getHoldButton());
        deal("HK", "C3", "SK", "D9", "CK");
        CardSlot[] slots = Services.getHandPanel().getSlots();
        // with auto-hold off nothing is held by itself
        assertEquals(GameState.DEALT_1, GameState.getState());
        assertFalse(slots[0].isHeld());

        touch(slots[0]);
        touch(slots[2]);
        assertEquals(GameState.HOLD, GameState.getState());
        assertTrue(slots[0].isHeld());
        assertTrue(texts(slots[0]).contains("HELD"));
        assertEquals(2, HoldSelection.getHeldCount());
        touch(slots[4]);
        // three kings held: the 3 OF A KIND row is marked as possible
        assertTrue(texts(Services.getPayoutTable()).contains("3 OF A KIND"));
        // Child 6 of the payout table's first child is checked as the marker. The expected y is 4
        // + 20 * 7 = 144.
        org.andengine.c.a_2 possibleMarker = Services.getPayoutTable().getChild(0).getChild(6);
        assertTrue(possibleMarker.c());
        assertEquals(4 + 20 * 7, possibleMarker.h(), 0f);

        // Tapping a held slot again releases it. With no card held, the state falls back to
        // DEALT_1.
        for (int i : new int[] {0, 2, 4}) {
            touch(slots[i]);
        }
        assertFalse(slots[0].isHeld());
        assertEquals(GameState.DEALT_1, GameState.getState());
        assertFalse(possibleMarker.c());
    }
}
