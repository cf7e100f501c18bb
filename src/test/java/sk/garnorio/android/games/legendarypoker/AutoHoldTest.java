/*
 * Checks auto-hold. After play and a touch on the hold button, the deck is stacked with queens in
 * slots 0, 2 and 4. A deal then enters AUTO_HOLDING, holds those queens one at a time, and ends in
 * HOLD with the payout row lit.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.ui.hand.CardSlot;

public class AutoHoldTest extends GameTest {

    @Test
    public void autoHoldHoldsTheSuggestedCardsOneByOne() throws Exception {
        play();
        touch(panel().getHoldButton());
        stackDeck("HQ", "C3", "SQ", "D9", "CQ");
        touch(panel().getDealButton());
        // five cards at 0.23 s, then one held card per 0.15 s
        frames(1.2);
        assertEquals(GameState.AUTO_HOLDING, GameState.getState());
        CardSlot[] slots = Services.getHandPanel().getSlots();
        // 0.2 s more passes the first 0.15 s step: slot 0 is held, slot 4 is not yet.
        frames(0.2);
        assertEquals("AUTO-HOLD", info());
        assertTrue(slots[0].isHeld());
        assertFalse(slots[4].isHeld());
        // 1.5 s more covers the remaining holds; the two non-queens in slots 1 and 3 stay unheld.
        frames(1.5);
        assertTrue(slots[0].isHeld() && slots[2].isHeld() && slots[4].isHeld());
        assertFalse(slots[1].isHeld() || slots[3].isHeld());
        assertEquals(GameState.HOLD, GameState.getState());
        assertEquals("SELECT CARDS TO HOLD", info());
        assertTrue(Services.getPayoutTable().getChild(0).getChild(6).c());
    }
}
