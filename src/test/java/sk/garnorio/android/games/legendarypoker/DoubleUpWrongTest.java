/*
 * Checks a wrong guess that follows one right guess. The ladder counts the win down: it first
 * halves 10 to 5 and darkens the rung that was lost, then reaches 0. The loss is recorded at once.
 * After 3 s the board closes and the game returns to START with 48 credits and 11 touch areas.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;

import org.andengine.c.e.f;
import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.data.Period;
import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.ui.ladder.Ladder;

public class DoubleUpWrongTest extends GameTest {

    @Test
    public void aWrongGuessCountsTheWinDownAndEndsTheRound() throws Exception {
        play();
        touch(panel().getHoldButton());
        startGamble();
        // startGamble leaves a win of 5; this right guess makes it 10 before the wrong one.
        guess(true);
        frames(1.3);
        guess(false);
        assertEquals("WRONG COLOR", info());
        // the ladder steps down from its first tick, halving the win, then to nothing
        assertEquals(5, Services.getBetPanel().getWin());
        // and darkens the rung of the step it lost (rung 2 of level 3), keeping rung 1 lit
        Field rungIcons = Ladder.class.getDeclaredField("rungIcons");
        // The private rungIcons field is read by reflection.
        rungIcons.setAccessible(true);
        f[] rungs = (f[]) rungIcons.get(Services.getBoard().getLadder());
        assertEquals(1, rungs[2].getCurrentTileIndex());
        assertEquals(0, rungs[1].getCurrentTileIndex());
        // the lost win is recorded at once
        assertEquals(1, (int) settings().getWinsLossesStats(Period.GAME)[2]);
        assertEquals(10, (int) settings().getWinsLossesStats(Period.GAME)[3]);
        // Row 1 of the double-up statistics counts the wrong guess.
        assertEquals("1", settings().getDoubleUpStats(Period.GAME)[1][1]);

        frames(3);
        assertEquals(0, Services.getBetPanel().getWin());
        assertEquals(0, Services.getBoard().getLadder().getLevel());
        assertFalse(Services.getBoard().c());
        assertEquals(GameState.START, GameState.getState());
        assertEquals("DEAL OR CHANGE BET", info());
        // The lost win adds nothing, so the 48 credits left after the deal remain.
        assertEquals(48, credits());
        assertEquals(11, touchAreas().size());
    }
}
