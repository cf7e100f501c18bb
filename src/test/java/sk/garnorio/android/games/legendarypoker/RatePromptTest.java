/*
 * Collects wins with RATE_COUNTDOWN set low and checks the rating prompt. Each collected win
 * lowers the countdown, and reaching the trigger sets the prompt's c() flag and resets the
 * countdown to 10. LATER closes the prompt, RATE while offline keeps it open with a toast, and
 * RATE online stores WAS_RATED and starts the store. Once the game is rated, a collected win
 * leaves the countdown alone.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.ui.RatePrompt;

public class RatePromptTest extends GameTest {

    /**
     * startGamble wins 3 OF A KIND and waits for the double-up. Tapping the win panel then
     * collects the win, and one more second lets the collect finish before the asserts.
     */
    private void collectAWin() throws Exception {
        startGamble();
        touch(panel().getWinPanel());
        frames(1);
    }

    @Test
    public void theTenthCollectedWinAsksForARating() throws Exception {
        play();
        // One insert from the wallet gives credits for all the deals that follow.
        touch(panel().getHoldButton());
        RatePrompt prompt = Services.getRatePrompt();

        // A countdown of 2 means the first win brings it to 1 and the second win shows the prompt.
        settings().setIntProperty(PropertyKey.RATE_COUNTDOWN, 2);
        collectAWin();
        assertFalse(prompt.c());
        assertEquals(1, settings().getIntProperty(PropertyKey.RATE_COUNTDOWN));
        collectAWin();
        assertTrue(prompt.c());
        // Showing the prompt resets the countdown to 10.
        assertEquals(10, settings().getIntProperty(PropertyKey.RATE_COUNTDOWN));
        // The prompt leaves 2 touch areas, and after LATER the table's 11 are back.
        assertEquals(2, touchAreas().size());
        touch(prompt.getLaterButton());
        assertFalse(prompt.c());
        assertEquals(11, touchAreas().size());

        // A countdown of 1 makes the very next win show the prompt again.
        settings().setIntProperty(PropertyKey.RATE_COUNTDOWN, 1);
        collectAWin();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        touch(prompt.getRateButton());
        // Offline, RATE keeps the prompt open and starts nothing.
        assertTrue(prompt.c());
        assertEquals("Check your network settings and rate game later.", toastText());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        touch(prompt.getRateButton());
        assertFalse(prompt.c());
        assertEquals(Boolean.TRUE, settings().getBooleanProperty(PropertyKey.WAS_RATED));
        assertEquals("market://details?id=com.example.poker", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(11, touchAreas().size());

        // rated: no more countdown
        collectAWin();
        // Once the game is rated, the countdown stays at the 10 it was reset to.
        assertEquals(10, settings().getIntProperty(PropertyKey.RATE_COUNTDOWN));
    }
}
