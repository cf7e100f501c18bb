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
import sk.garnorio.android.games.legendarypoker.scene2.GameScene;
import sk.garnorio.android.games.legendarypoker.scene2.MenuScene;

public class GameBackTest extends GameTest {

    @Test
    public void backClosesTheTopmostLayerAndLeavesOnlyWithoutCredits() throws Exception {
        // the welcome panel: back leaves for the menu without marking it seen
        touch(Textures.playButton);
        activity.onBackPressed();
        assertTrue(scene() instanceof MenuScene);
        assertTrue(WalletManager.isInitialized());
        play();

        // Opens the statistics screen; back closes it without leaving the game.
        touch(Services.getPayoutTable());
        activity.onBackPressed();
        assertFalse(Services.getStatisticsScreen().c());
        // Opens the purchase dialog, which back closes as well.
        touch(panel().getScoreLabel());
        activity.onBackPressed();
        assertFalse(Services.getPurchaseDialogScene().c());
        // With both closed, the table's 11 touch areas are back.
        assertEquals(11, touchAreas().size());

        // with credits on the table back only saves the session
        touch(panel().getHoldButton());
        activity.onBackPressed();
        assertTrue(scene() instanceof GameScene);
        // The 50 credits on the table were saved without leaving the game.
        assertEquals(50, settings().getIntProperty(PropertyKey.CREDIT));

        // in the gamble, back takes the win
        settings().setIntProperty(PropertyKey.RATE_COUNTDOWN, 1);
        startGamble();
        activity.onBackPressed();
        frames(1);
        // The taken win of 5 lands on the 48 credits left: 53.
        assertEquals(53, credits());
        assertEquals(GameState.START, GameState.getState());

        // the rate prompt that came up with it
        assertTrue(Services.getRatePrompt().c());
        activity.onBackPressed();
        assertFalse(Services.getRatePrompt().c());

        // without credits and nothing open back saves and leaves; an empty history keeps the
        // suits saved before
        touch(panel().getCollectButton());
        // A saved suit history that the empty one must not overwrite.
        settings().setProperty(PropertyKey.LAST_SUITS, "2;");
        activity.onBackPressed();
        assertTrue(scene() instanceof MenuScene);
        assertEquals(0, settings().getIntProperty(PropertyKey.CREDIT));
        assertEquals("2;", settings().getProperty(PropertyKey.LAST_SUITS));
    }
}
