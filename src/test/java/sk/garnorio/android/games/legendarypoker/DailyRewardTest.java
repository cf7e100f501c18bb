/*
 * Checks the daily reward. Once the stored last-reward key is older than today, re-entering the
 * game opens the reward panel, and its cards are the only touch areas. Touching one adds one of
 * four amounts to the wallet, prints it on that card and stores today's date key. After a toast
 * the panel closes and the hold button is touchable again.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.Textures;
import sk.garnorio.android.games.legendarypoker.rewards.DailyRewardPanel;
import sk.garnorio.android.games.legendarypoker.ui2.CalendarUtil;

public class DailyRewardTest extends GameTest {

    @Test
    public void aNewDayOffersFourCardsOfWhichOneIsPaid() {
        play();
        DailyRewardPanel daily = Services.getDailyRewardPanel();
        assertFalse(daily.c());
        // Back leaves the game, so the play touch below enters it again with the older key stored.
        activity.onBackPressed();

        settings().setIntProperty(PropertyKey.LAST_REWARDS, 20200101);
        touch(Textures.playButton);
        assertTrue(daily.c());
        assertEquals(Arrays.asList(daily.getCards()), touchAreas());

        touch(daily.getCards()[2]);
        // The wallet held 200 before the reward, so the difference is the reward itself.
        int reward = wallet() - 200;
        assertTrue(reward == 40 || reward == 50 || reward == 60 || reward == 90);
        assertTrue(texts(daily.getCards()[2]).contains(String.valueOf(reward)));
        assertEquals(CalendarUtil.toDateKey(Calendar.getInstance()), settings().getIntProperty(PropertyKey.LAST_REWARDS));
        // No touch areas remain while the result shows; the toast follows 0.3 s later, and the
        // panel is gone after 1.4 s more.
        assertEquals(0, touchAreas().size());
        frames(0.3);
        assertEquals(reward + " coins were added to your wallet.", toastText());
        frames(1.4);
        assertFalse(daily.c());
        assertTrue(touchAreas().contains(panel().getHoldButton()));
    }
}
