/*
 * Checks GameDatabase directly under Robolectric, with no activity. Before each test it deletes
 * the database named LEGENDARY_VIDEO_POKER_DB and opens a new helper, and it closes the helper
 * after each test. The tests cover how default properties are written, how updateStatsDay on a
 * newly opened helper clears the TODAY statistic rows when the stored day is behind, and which
 * amounts and periods the statistics calls record or reset.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sk.garnorio.android.games.legendarypoker.data.GameDatabase;
import sk.garnorio.android.games.legendarypoker.data.Period;
import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.data.TransferDirection;
import sk.garnorio.android.games.legendarypoker.data.WinLoss;
import sk.garnorio.android.games.legendarypoker.hand.HandRank;
import sk.garnorio.android.games.legendarypoker.ui2.CalendarUtil;

/**
 * Robolectric supplies the application context that the SQLite helper is built on.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDatabaseTest {
    /**
     * The day-change test replaces this helper in the middle of the test, so close() closes
     * whichever helper is current at the end.
     */
    private GameDatabase db;

    @Before
    public void open() {
        // Deleting the named database before opening the helper means each test starts from new
        // tables, not from rows left by an earlier test.
        RuntimeEnvironment.getApplication().deleteDatabase("LEGENDARY_VIDEO_POKER_DB");
        db = new GameDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void initialValuesReplaceTheDefaultsAsText() {
        // Before insertDefaultProperties runs, the wallet reads 0 and WAS_RATED reads TRUE. The
        // insert changes them to 200 and FALSE, which shows that it writes over these values.
        assertEquals(0, db.getIntProperty(PropertyKey.WALLET));
        assertEquals(Boolean.TRUE, db.getBooleanProperty(PropertyKey.WAS_RATED));
        db.insertDefaultProperties();
        assertEquals(200, db.getIntProperty(PropertyKey.WALLET));
        assertEquals(Boolean.FALSE, db.getBooleanProperty(PropertyKey.WAS_RATED));
        // getProperty returns the stored text unchanged, so the default product title comes back
        // exactly as written.
        assertEquals("1500 COINS", db.getProperty(PropertyKey.PRODUCT_1_TITLE));
        // a blank value reads as no answer, not as false
        assertNull(db.getBooleanProperty(PropertyKey.LAST_SUITS));
    }

    @Test
    public void aNewDayClearsOnlyTheTodayRows() {
        // A key one below today's is stored while this helper is open. The helper reads the stored
        // day only once, so the stats added next still count in TODAY, as the assert below shows.
        db.setIntProperty(PropertyKey.STATS_TODAY, CalendarUtil.toDateKey(Calendar.getInstance()) - 1);
        db.addWinStats(HandRank.W_FLUSH, 9);
        db.addWinLossStats(WinLoss.LOSSES, 4);
        db.addWalletStats(TransferDirection.IN, 50);
        // The row index is the hand rank's code, and column 1 holds the count as a string.
        assertEquals("1", db.getWinTableStats(Period.TODAY)[HandRank.W_FLUSH.getCode()][1]);

        // The key is written again before reopening so that the new helper reads a day one below
        // today's.
        db.setIntProperty(PropertyKey.STATS_TODAY, CalendarUtil.toDateKey(Calendar.getInstance()) - 1);
        // the stored day is read once; a fresh helper sees the day change
        db.close();
        db = new GameDatabase(RuntimeEnvironment.getApplication());
        // On the new helper, updateStatsDay compares the stored day with today. A stored day below
        // today clears only the TODAY rows.
        db.updateStatsDay();
        assertEquals("0", db.getWinTableStats(Period.TODAY)[HandRank.W_FLUSH.getCode()][1]);
        // ALLTHETIME keeps the flush counted earlier.
        assertEquals("1", db.getWinTableStats(Period.ALLTHETIME)[HandRank.W_FLUSH.getCode()][1]);
        // TODAY is all zero after the clear. GAME is not tied to the day, so it keeps the 4 losses
        // in its last slot.
        assertArrayEquals(new Integer[] {0, 0, 0, 0}, db.getWinsLossesStats(Period.TODAY));
        assertArrayEquals(new Integer[] {0, 0, 1, 4}, db.getWinsLossesStats(Period.GAME));
        // getWalletStats takes no period. The day change zeroes slot 0 and slot 1 keeps the 50,
        // which matches the later test where a TODAY reset zeroes only slot 0.
        assertArrayEquals(new Integer[] {0, 50, 0, 0}, db.getWalletStats());

        // a clock set back keeps them
        db.addWinStats(HandRank.W_FLUSH, 9);
        // A stored key one above today's acts like a clock moved back. updateStatsDay then leaves
        // TODAY alone, so the flush just added still counts 1.
        db.setIntProperty(PropertyKey.STATS_TODAY, CalendarUtil.toDateKey(Calendar.getInstance()) + 1);
        db.close();
        db = new GameDatabase(RuntimeEnvironment.getApplication());
        db.updateStatsDay();
        assertEquals("1", db.getWinTableStats(Period.TODAY)[HandRank.W_FLUSH.getCode()][1]);
    }

    @Test
    public void emptyAmountsAreNotRecordedAndALostGuessHasNoColour() {
        // Zero amounts are skipped, so neither the wallet array nor the win/loss array changes.
        db.addWalletStats(TransferDirection.OUT, 0);
        db.addWinLossStats(WinLoss.WINS, 0);
        assertArrayEquals(new Integer[] {0, 0, 0, 0}, db.getWalletStats());
        assertArrayEquals(new Integer[] {0, 0, 0, 0}, db.getWinsLossesStats(Period.ALLTHETIME));

        // The first argument is whether the guess was right and the second is whether it was red.
        // A wrong red guess adds to WRONG but not to RED, and a right black guess adds to RIGHT
        // and BLACK, which gives the counts 1, 1, 0, 1 below.
        db.addDoubleUpStats(false, true);
        db.addDoubleUpStats(true, false);
        // The rows are label/count string pairs in the order RIGHT, WRONG, RED, BLACK.
        String[][] rows = db.getDoubleUpStats(Period.GAME);
        assertArrayEquals(new String[] {"RIGHT", "1"}, rows[0]);
        assertArrayEquals(new String[] {"WRONG", "1"}, rows[1]);
        assertArrayEquals(new String[] {"RED", "0"}, rows[2]);
        assertArrayEquals(new String[] {"BLACK", "1"}, rows[3]);

        // GAME rows reset on their own; the wallet rows only with TODAY
        db.addWalletStats(TransferDirection.IN, 20);
        // Resetting GAME clears the double-up counts but leaves both wallet slots at 20.
        db.resetStats(Period.GAME);
        assertArrayEquals(new String[] {"RIGHT", "0"}, db.getDoubleUpStats(Period.GAME)[0]);
        assertArrayEquals(new Integer[] {20, 20, 0, 0}, db.getWalletStats());
        // Only a TODAY reset zeroes slot 0, and slot 1 keeps the running total of 20.
        db.resetStats(Period.TODAY);
        assertArrayEquals(new Integer[] {0, 20, 0, 0}, db.getWalletStats());
    }
}
