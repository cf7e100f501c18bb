/*
 * Checks the bonus meter. Each hand with a held pair of jacks drawn to a losing hand adds the bet
 * to the amount and one level. The tenth such hand pays the amount out as the win, moves the game
 * to WIN with the guess prompt, and makes the take-win panel touchable. The statistics BONUS row
 * records both the step count and the payout.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.data.Period;
import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.hand.Deck;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.Textures;

public class BonusTest extends GameTest {

    /** A pair of jacks held, drawn to a losing hand. */
    private void losingJacks() throws Exception {
        // Each call reshuffles and then deals stacked cards, so every round starts the same way.
        Deck.shuffle();
        deal("HJ", "SJ", "D3", "C5", "S7");
        // Holds the jacks in slots 0 and 1; the second deal fills the other three slots.
        touch(Services.getHandPanel().getSlots()[0]);
        touch(Services.getHandPanel().getSlots()[1]);
        deal("H2", "C9", "D8");
    }

    @Test
    public void jacksOrBetterStepTheBonusMeterThatPaysAtLevelTen() throws Exception {
        touch(Textures.autoHoldToggle);
        play();
        touch(panel().getHoldButton());
        // One bet touch makes the bet 2, so each losing hand adds 2 to the amount.
        touch(panel().getBetButton());

        losingJacks();
        assertEquals(2, Services.getHandInfoBar().getValue());
        assertEquals(1, Services.getHandInfoBar().getShown());
        assertEquals("DEAL OR CHANGE BET", info());
        for (int hand = 2; hand <= 9; hand++) {
            losingJacks();
        }
        // After nine hands the amount is 9 × 2 = 18 and the level is 9; nothing has been paid yet.
        assertEquals(18, Services.getHandInfoBar().getValue());
        assertEquals(9, Services.getHandInfoBar().getShown());
        assertEquals(0, Services.getBetPanel().getWin());

        losingJacks();
        assertEquals("* * WIN BONUS * *", info());
        frames(1.5);
        // The tenth hand brings the amount to 10 × 2 = 20, which becomes the win after 1.5 s; the
        // meter then resets to amount 0 and level 0.
        assertEquals(20, Services.getBetPanel().getWin());
        assertEquals(0, Services.getHandInfoBar().getValue());
        assertEquals(0, Services.getHandInfoBar().getShown());
        assertEquals(GameState.WIN, GameState.getState());
        frames(1);
        assertEquals("GUESS COLOR OF CARD", info());
        assertTrue(touchAreas().contains(panel().getWinPanel()));
        // the BONUS row counts each step and sums the payout
        assertEquals("10", settings().getWinTableStats(Period.GAME)[9][1]);
        assertEquals("20", settings().getWinTableStats(Period.GAME)[9][2]);
    }
}
