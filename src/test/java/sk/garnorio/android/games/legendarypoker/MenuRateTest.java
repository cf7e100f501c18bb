/*
 * Taps the menu's rate button first with no active network and then with the network restored.
 * Offline, WAS_RATED stays "false", nothing is started and only a toast appears. Online, WAS_RATED
 * becomes TRUE and a VIEW intent for the store page is started.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.manager.Textures;

public class MenuRateTest extends GameTest {

    @Test
    public void rateStoresWasRatedAndOpensTheStoreOnlyWhenOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // The current network info is kept so it can be restored later, and setting it to null
        // makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        touch(Textures.rateButton);
        // getProperty returns the raw stored text, so the check compares against the string
        // "false".
        assertEquals("false", settings().getProperty(PropertyKey.WAS_RATED));
        // getNextStartedActivity returns null when no activity was started, which is how the
        // offline case is checked.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Check your network settings and rate game later.", toastText());

        // With the saved network info back, the same tap stores the rating and opens the store.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        touch(Textures.rateButton);
        assertEquals(Boolean.TRUE, settings().getBooleanProperty(PropertyKey.WAS_RATED));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.pokergame", store.getDataString());
    }
}
