/*
 * Seeds an earlier day's flush win of 9, then plays a three-of-a-kind win, gambles it once with a
 * right guess and takes it. The statistics screen is then opened from the payout table. Its game,
 * day and all-time rows are compared, so each view shows only the wins of its own period.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.data.GameDatabase;
import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.data.WinLoss;
import sk.garnorio.android.games.legendarypoker.hand.HandRank;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.statistics.panel.StatisticsScreen;

public class StatisticsDialogTest extends GameTest {

    @Override
    protected void beforeStart(GameDatabase settings) {
        // an earlier day's play: its TODAY rows are stale, ALL THE TIME keeps them
        settings.setIntProperty(PropertyKey.WALLET, 200);
        // The flush win of 9 exists only in the seeded statistics, so it should appear in the
        // all-time view alone.
        settings.addWinStats(HandRank.W_FLUSH, 9);
        settings.addWinLossStats(WinLoss.WINS, 9);
        settings.setIntProperty(PropertyKey.STATS_TODAY, 20200101);
    }

    @Test
    public void payoutTableTapShowsTheRecordedRowsOfEachPeriod() throws Exception {
        play();
        touch(panel().getHoldButton());
        startGamble();
        guess(true);
        // The frames let the gamble card resolve before the win panel is touched to take the win.
        frames(1.3);
        touch(panel().getWinPanel());
        frames(2);

        StatisticsScreen dialog = Services.getStatisticsScreen();
        touch(Services.getPayoutTable());
        assertTrue(dialog.c());
        // While the dialog is open, only its four touch areas are registered.
        assertEquals(4, touchAreas().size());
        List<String> game = texts(dialog);
        // 3 OF A KIND once for 5; totals; charts: gains 1 / losses 0, guesses 1 right / 0 wrong
        assertEquals("5", game.get(game.indexOf("3 OF A KIND") + 2));
        assertEquals("1", game.get(game.indexOf("3 OF A KIND") + 1));
        assertEquals("0", game.get(game.indexOf("FLUSH") + 1));
        assertTrue(game.contains("/ $10"));

        touch(dialog.getModeSelector().getDayButton());
        List<String> day = texts(dialog);
        assertEquals("0", day.get(day.indexOf("FLUSH") + 1));
        assertEquals("1", day.get(day.indexOf("3 OF A KIND") + 1));

        touch(dialog.getModeSelector().getAllButton());
        List<String> all = texts(dialog);
        // All time merges the seeded flush (count 1, amount 9) with this session, so the total
        // grows from 10 to 19.
        assertEquals("1", all.get(all.indexOf("FLUSH") + 1));
        assertEquals("9", all.get(all.indexOf("FLUSH") + 2));
        assertTrue(all.contains("/ $19"));

        touch(dialog.getBackButton());
        assertFalse(dialog.c());
        // Closing the dialog brings back the eleven touch areas of the game table.
        assertEquals(11, touchAreas().size());
    }
}
