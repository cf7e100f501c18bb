/*
 * Checks that each bet touch raises the bet by one coin and that the payout table scales with it:
 * 2,000 at bet 1 and 4,000 at bet 2. It also checks that a touch at bet 5 wraps back to 1.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.manager.Services;

public class BetTest extends GameTest {

    @Test
    public void betStepsThroughFiveLevelsAndThePayoutColumnFollows() throws Exception {
        play();
        touch(panel().getHoldButton());
        assertTrue(texts(Services.getPayoutTable()).contains("2,000"));

        touch(panel().getBetButton());
        assertEquals(2, Services.getBetPanel().getBet());
        assertTrue(texts(Services.getPayoutTable()).contains("4,000"));
        assertFalse(texts(Services.getPayoutTable()).contains("2,000"));
        assertTrue(texts(Services.getBetPanel()).contains("BET 2"));

        // Levels 3 to 5 need three more touches, each after 0.1 s of frames.
        for (int level = 3; level <= 5; level++) {
            frames(0.1);
            touch(panel().getBetButton());
        }
        assertEquals(5, Services.getBetPanel().getBet());
        frames(0.1);
        // A fifth touch wraps: nextBet computes (4 + 1) % 5 = 0, so the bet is 1 and the column
        // falls back to 2,000.
        touch(panel().getBetButton());
        assertEquals(1, Services.getBetPanel().getBet());
        assertTrue(texts(Services.getPayoutTable()).contains("2,000"));
    }
}
