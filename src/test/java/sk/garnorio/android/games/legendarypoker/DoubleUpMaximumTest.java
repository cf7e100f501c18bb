/*
 * Checks the double-up maximum. Eight right guesses double a win of 5 eight times, fill the board,
 * bring the ladder to level 10 and fill history slots 2 to 9. After that the double and guess
 * buttons are inactive and only the take-win panel stays active. Taking the win adds it to the 48
 * credits and returns to START.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.manager.Services;

public class DoubleUpMaximumTest extends GameTest {

    @Test
    public void eightRightGuessesReachTheMaximumWhereOnlyTakeWinAnswers() throws Exception {
        play();
        touch(panel().getHoldButton());
        startGamble();
        for (int right = 1; right <= 8; right++) {
            guess(true);
            frames(1.3);
        }
        // 5 × 2^8 = 1,280; the 1.3 s after each guess lets the next guess start.
        assertEquals(5 * 256, Services.getBetPanel().getWin());
        assertEquals("* * * W I N * * *", info());
        assertTrue(Services.getBoard().isFull());
        // One right guess gives level 3, so the start is level 2, and eight guesses give 2 + 8 =
        // 10.
        assertEquals(10, Services.getBoard().getLadder().getLevel());
        // the history strip keeps all eight guessed suits
        for (int slot = 2; slot < 10; slot++) {
            assertNotNull(Services.getBoard().getHistory().getCards()[slot]);
        }
        assertFalse(panel().getDoubleButton().isActive());
        assertFalse(panel().getBlackGuessButton().isActive());
        assertTrue(panel().getWinPanel().isActive());

        touch(panel().getWinPanel());
        frames(5);
        // 48 credits remain after the deal in startGamble, plus the 1,280 win.
        assertEquals(48 + 1280, credits());
        assertEquals(GameState.START, GameState.getState());
    }
}
