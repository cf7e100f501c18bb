/*
 * Wins three times in a row through the gamble helper and takes each win at the win panel. Each
 * time it checks that the win of 5 lands in the credits after the bet of 2, and that the game
 * returns to the start state. The third take is cut short by a second tap.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.data.Period;
import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.manager.Services;

public class TakeWinTest extends GameTest {

    @Test
    public void takeWinCountsEveryWinIntoTheCredits() throws Exception {
        play();
        touch(panel().getHoldButton());

        startGamble();
        assertEquals("GUESS COLOR OF CARD", info());
        touch(panel().getWinPanel());
        frames(1);
        // 50 less the bet of 2 plus the win of 5 gives 53; each later round adds a net 3 the same
        // way.
        assertEquals(50 - 2 + 5, credits());
        assertEquals(GameState.START, GameState.getState());
        assertEquals("DEAL OR CHANGE BET", info());

        // the second win pays like the first
        startGamble();
        touch(panel().getWinPanel());
        frames(1);
        assertEquals(53 - 2 + 5, credits());
        assertEquals(GameState.START, GameState.getState());

        // a second tap finishes the count at once
        startGamble();
        touch(panel().getWinPanel());
        // The second touch finishes the count at once, so 0.08 s of frames is enough.
        touch(panel().getWinPanel());
        frames(0.08);
        assertEquals(56 - 2 + 5, credits());
        assertEquals(0, Services.getBetPanel().getWin());
        assertEquals(GameState.START, GameState.getState());
        // Index 0 counts the three wins and index 1 sums them: 3 × 5 = 15.
        assertEquals(3, (int) settings().getWinsLossesStats(Period.GAME)[0]);
        assertEquals(15, (int) settings().getWinsLossesStats(Period.GAME)[1]);
    }
}
