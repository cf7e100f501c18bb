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
        assertTrue(texts(Services.getBetService()).contains("2,000"));

        touch(panel().getTitleButton());
        assertEquals(2, Services.getHudService().getBet());
        assertTrue(texts(Services.getBetService()).contains("4,000"));
        assertFalse(texts(Services.getBetService()).contains("2,000"));
        assertTrue(texts(Services.getHudService()).contains("BET 2"));

        for (int level = 3; level <= 5; level++) {
            frames(0.1);
            touch(panel().getTitleButton());
        }
        assertEquals(5, Services.getHudService().getBet());
        frames(0.1);
        touch(panel().getTitleButton());
        assertEquals(1, Services.getHudService().getBet());
        assertTrue(texts(Services.getBetService()).contains("2,000"));
    }
}
