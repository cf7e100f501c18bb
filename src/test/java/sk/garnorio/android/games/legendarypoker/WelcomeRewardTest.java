/*
 * Starts with default settings and checks that entering the game first shows a welcome panel
 * promising 200 coins. Confirming the panel closes it and shows a toast. The game is then left
 * waiting for coins, with the hold button touchable.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.Textures;
import sk.garnorio.android.games.legendarypoker.manager.WalletManager;
import sk.garnorio.android.games.legendarypoker.rewards.WelcomeRewardPanel;

public class WelcomeRewardTest extends GameTest {

    @Test
    public void theFirstGameEntryPromisesTheStartingCoins() {
        // the first start stores the initial values: 200 coins
        assertEquals(200, wallet());
        assertEquals("false", settings().getProperty(PropertyKey.WAS_RATED));

        touch(Textures.playButton);
        WelcomeRewardPanel welcome = Services.getWelcomeRewardPanel();
        assertTrue(welcome.c());
        assertTrue(texts(welcome).contains("200 COINS."));
        // The panel's OK button is the only touch area while the panel is open.
        assertEquals(1, touchAreas().size());

        touch(welcome.getOkButton());
        assertFalse(welcome.c());
        assertFalse(WalletManager.isInitialized());
        assertEquals("200 coins were added to your wallet.", toastText());
        // After the reward the game waits in INSERT_COINS, and the hold button is back among the
        // touch areas.
        assertEquals(GameState.INSERT_COINS, GameState.getState());
        assertEquals("INSERT COINS", info());
        assertTrue(touchAreas().contains(panel().getHoldButton()));
    }
}
