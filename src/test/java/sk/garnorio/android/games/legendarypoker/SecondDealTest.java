/*
 * Plays a first hand, then runs two second deals through the shared GameTest helpers. The first is
 * a losing draw that returns to the betting state. The second is a three-of-a-kind win whose
 * payout, highlighted rows and per-period statistics are checked.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.data.Period;
import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.hand.HandRank;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.ui.hand.CardSlot;

public class SecondDealTest extends GameTest {

    @Test
    public void secondDealDrawsTheUnheldCardsAndShowsAWin() throws Exception {
        play();
        touch(panel().getHoldButton());

        // no win: back to dealing or changing the bet
        deal("H2", "C5", "S9", "DJ", "C8");
        touch(Services.getHandPanel().getSlots()[3]);
        // Four replacement cards are supplied for the draw, and slot 3 still shows a diamond
        // afterwards.
        deal("S3", "H6", "D7", "C10");
        assertEquals(GameState.DEALT_2, GameState.getState());
        assertEquals("DEAL OR CHANGE BET", info());
        assertEquals("Diamond", Services.getHandPanel().getCards()[3].getSuit().getLabel());
        // 48 is the starting 50 less the bet of 2; nothing comes back because the hand lost.
        assertEquals(48, credits());

        winThreeOfAKind();
        assertEquals(GameState.WIN, GameState.getState());
        assertEquals("* * * W I N * * *", info());
        // The win of 5 is the three-of-a-kind payout for this bet, and it is also what every
        // statistics row below records.
        assertEquals(5, Services.getBetPanel().getWin());
        assertTrue(Services.getResultBanner().getChild(2).c());
        assertTrue(Services.getPayoutTable().getChild(0).getChild(5).c());
        assertTrue(panel().getDoubleUpNowButton().c());
        // Only one touch area is registered while the win is shown.
        assertEquals(1, touchAreas().size());
        assertTrue(texts(Services.getHandPanel().getSlots()[0]).contains("WIN"));
        // Every Period row shows one three-of-a-kind win paying 5, because this is the first win
        // recorded in each period.
        for (Period period : Period.values()) {
            assertArrayEquals(new String[] {"3 OF A KIND", "1", "5"},
                    settings().getWinTableStats(period)[HandRank.W_3_OF_A_KIND.getCode()]);
        }
        // The slot touched before the draw is not left held once the win is shown.
        CardSlot unheld = Services.getHandPanel().getSlots()[3];
        assertFalse(unheld.isHeld());
    }
}
