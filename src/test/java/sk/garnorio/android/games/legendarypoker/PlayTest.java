/*
 * Taps PLAY on a first start and checks that the game scene is current with 17 children. It also
 * checks that the state and info text wait for coins, that the welcome reward panel's c() flag is
 * set, and that the billing helper exists.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.manager.Billing;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.Textures;
import sk.garnorio.android.games.legendarypoker.scene2.GameScene;

public class PlayTest extends GameTest {

    @Test
    public void playEntersTheGameTableWaitingForCoins() {
        touch(Textures.playButton);
        assertTrue(scene() instanceof GameScene);
        // 17 pins the number of direct children of the game scene, so adding or removing an
        // element at the table's top level changes it.
        assertEquals(17, scene().getChildCount());
        assertEquals(GameState.INSERT_COINS, GameState.getState());
        assertEquals("INSERT COINS", info());
        assertTrue(Services.getWelcomeRewardPanel().c());
        assertNotNull(Billing.billingHelper);
    }
}
