/*
 * Checks one right double-up guess after a three-of-a-kind win of 5. The board opens with three
 * touch areas, and the guess doubles the win to 10 and moves the ladder to level 3. The guessed
 * card goes into the last history slot, and the guess is counted in the statistics. 1.3 s later
 * the next guess starts, and the card has moved one slot left.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.data.Period;
import sk.garnorio.android.games.legendarypoker.hand.Card;
import sk.garnorio.android.games.legendarypoker.hand.SplitDeck;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.ui.ladder.Board;

public class DoubleUpRightTest extends GameTest {

    @Test
    public void aRightGuessDoublesTheWinAndClimbsTheLadder() throws Exception {
        play();
        touch(panel().getHoldButton());
        winThreeOfAKind();
        touch(panel().getDoubleUpNowButton());
        frames(0.3);
        Board board = Services.getBoard();
        assertTrue(board.c());
        assertTrue(texts(board).contains("5"));
        assertEquals(3, touchAreas().size());
        assertEquals("GUESS COLOR OF CARD", info());

        // The card is peeked before guessing, so the test knows the card and colour the guess is
        // judged on.
        Card guessed = SplitDeck.peekCard();
        boolean red = nextIsRed();
        guess(true);
        assertEquals("RIGHT COLOR", info());
        assertEquals(10, Services.getBetPanel().getWin());
        assertEquals(3, board.getLadder().getLevel());
        assertEquals(guessed, board.getHistory().getCards()[9]);
        // The double button stays inactive until the next guess starts.
        assertFalse(panel().getDoubleButton().isActive());
        String[][] rows = settings().getDoubleUpStats(Period.ALLTHETIME);
        assertEquals("1", rows[0][1]);
        // Row 0, and the colour row of the peeked card (row 2 for red, row 3 otherwise), each read
        // 1 after this guess.
        assertEquals("1", rows[red ? 2 : 3][1]);

        // the next guess starts, and the guessed suit moves one slot left in the history
        frames(1.3);
        assertEquals("GUESS COLOR OF CARD", info());
        assertTrue(panel().getDoubleButton().isActive());
        assertEquals(guessed, board.getHistory().getCards()[8]);
    }
}
