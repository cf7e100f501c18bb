/*
 * Stores key/value settings and play statistics in a local SQLite database, whose schema
 * SchemaMigrator builds step by step up to version 25. Property reads and writes first make sure a
 * row exists for the key, so the queries that follow find one. Each stat writer first calls
 * updateStatsDay, which zeroes the TODAY rows when the date key moves forward. It then reads and
 * updates one row per Period or Scope, so those rows must already exist. The getters return raw
 * rows for display code and time each query with StopWatch.
 */
package sk.garnorio.android.games.legendarypoker.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Calendar;

import sk.garnorio.android.games.legendarypoker.hand.HandRank;
import sk.garnorio.android.games.legendarypoker.ui2.CalendarUtil;
import sk.garnorio.android.games.legendarypoker.ui2.Logger;
import sk.garnorio.android.games.legendarypoker.ui2.StopWatch;

public class GameDatabase extends SQLiteOpenHelper {

    /**
     * Cached date key of the last TODAY reset. -1 means it has not yet been loaded from the
     * STATS_TODAY property; updateStatsDay loads it on first use.
     */
    int statsDay = -1;
    /**
     * Counts calls to saveWalletAndCredit since the last real write. It lives only in memory, so
     * it starts from 0 with each new instance.
     */
    private int pendingSaveCount = 0;


    public GameDatabase(Context context) {
        // The version 25 here must match the literal 25 in onCreate and onUpgrade. Raising it
        // makes SQLiteOpenHelper call onUpgrade, which then runs the new migration steps.
        super(context, "LEGENDARY_VIDEO_POKER_DB", null, 25);
        Logger.debug("LVP Database", "CONSTRUCTOR, currentDBVersion: 25");
    }

    /**
     * Inserts the key's default value only when no PROPERTIES row has its name; an existing row is
     * left unchanged. getProperty and setProperty both rely on this so that their query or update
     * has a row to hit.
     */
    private void insertPropertyIfMissing(PropertyKey key) {
        if (key == null) return;

        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT VALUE FROM PROPERTIES WHERE NAME=?",  new String[] {key.getKey()});
        if (cursor.getCount() == 0) {
            ContentValues values = new ContentValues();
            values.put("NAME", key.getKey());
            values.put("VALUE", key.getDefaultValue());
            database.insert("PROPERTIES", null, values);
        }
        cursor.close();
    }

    public String getProperty(PropertyKey key) {
        if (key == null) return null;
        insertPropertyIfMissing(key);
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT VALUE FROM PROPERTIES WHERE NAME=?",  new String[] {key.getKey()});
        // The cursor cannot be empty here, because insertPropertyIfMissing has just ensured the
        // row.
        cursor.moveToFirst();
        String value = cursor.getString(0);
        cursor.close();

        return value;
    }

    /**
     * Returns null for a missing or blank value. Otherwise Boolean.valueOf gives true only for
     * "true", in any letter case, and false for any other text.
     */
    public Boolean getBooleanProperty(PropertyKey key) {
        String value = getProperty(key);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        return Boolean.valueOf(value);
    }

    /**
     * Ensures the row first and then updates it, because an update alone changes no rows for a new
     * key. A null key or null value is ignored without any message.
     */
    public void setProperty(PropertyKey key, String value) {
        if (key == null || value == null) return;

        insertPropertyIfMissing(key);

        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("NAME", key.getKey());
        values.put("VALUE", value);
        database.update("PROPERTIES", values, "NAME=?", new String[] {key.getKey()});
    }

    public void setIntProperty(PropertyKey key, int value) {
        if (key == null) return;
        setProperty(key, String.valueOf(value));
    }

    /**
     * A blank value reads as 0. Text that is not an integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getIntProperty(PropertyKey key) {
        String value = getProperty(key);
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        return Integer.parseInt(value);
    }

    public void setBooleanProperty(PropertyKey key, boolean value) {
        setProperty(key, Boolean.valueOf(value).toString());
    }

    /**
     * Overwrites every key with its initial value, including values already saved. Keys whose
     * initial value is null are skipped by setProperty's null check.
     */
    public void insertDefaultProperties() {
        for (PropertyKey item : PropertyKey.values()) {
            setProperty(item, item.getInitialValue());
        }
    }

    /**
     * Zeroes the rows for the given period in the win table, double-up and wins/losses tables.
     * STATS_DOUBLEUP has only COUNT set.
     */
    public void resetStats(Period period){
        SQLiteDatabase db = getWritableDatabase();

        String type = period.name();
        ContentValues values;

        values = new ContentValues();
        values.put("COUNT", 0);
        values.put("SUM", 0);
        db.update("STATS_WINTABLE",    values, "TYPE = ?", new String[] {type});

        values = new ContentValues();
        values.put("COUNT", 0);
        db.update("STATS_DOUBLEUP", values, "TYPE = ?", new String[] {type});

        values = new ContentValues();
        values.put("COUNT", 0);
        values.put("SUM", 0);
        db.update("STATS_WINS_LOSSES",    values, "PERIOD = ?", new String[] {type});

        // Wallet stats are reset only for TODAY
        if(period == Period.TODAY){
            values = new ContentValues();
            values.put("VALUE", 0);
            db.update("STATS_WALLET",    values, "TYPE = ?", new String[] {Scope.DAY.name()});
        }

    }

    // Resets the TODAY stats when the date has changed
    public void updateStatsDay(){
        // The stored key is read once per instance and then cached in statsDay. A blank property
        // reads as 0.
        if(statsDay == -1){
            statsDay = getIntProperty(PropertyKey.STATS_TODAY);
        }
        int day = CalendarUtil.toDateKey(Calendar.getInstance());
        // Only a larger key triggers the reset, so a clock moved backwards leaves the TODAY stats
        // as they are. The new key is saved before the reset runs.
        if(day > statsDay){
            statsDay = day;
            setIntProperty(PropertyKey.STATS_TODAY, statsDay);
            resetStats(Period.TODAY);
        }
    }

    /**
     * Adds one to RIGHT or WRONG for every period. A win also adds one to RED or BLACK, while a
     * loss records no colour. Example: a won red guess raises both RIGHT and RED by one in each
     * period.
     */
    public void addDoubleUpStats(boolean win, boolean red){
        updateStatsDay();

        SQLiteDatabase db = getWritableDatabase();

        String[] fields;

        String winloss, redblack;

        if(win) winloss = "RIGHT";
        else winloss = "WRONG";

        for(Period prd : Period.values()){
            fields = new String[]{winloss, prd.name()};

            Cursor cursor = db.rawQuery("SELECT COUNT FROM STATS_DOUBLEUP  WHERE NAME = ? AND TYPE = ?",  fields);
            cursor.moveToFirst();
            // getInt needs the NAME/TYPE row to exist; the count is then written back plus one.
            int cnt = cursor.getInt(0);
            cursor.close();

            ContentValues values = new ContentValues();
            values.put("COUNT",  cnt + 1);
            db.update("STATS_DOUBLEUP",    values, "NAME = ? AND TYPE = ?", fields);
        }

        if(!win) return;
        if(win && red) redblack = "RED";
        else redblack = "BLACK";

        for(Period prd : Period.values()){
            fields = new String[]{redblack, prd.name()};

            Cursor cursor = db.rawQuery("SELECT COUNT FROM STATS_DOUBLEUP  WHERE NAME = ? AND TYPE = ?",  fields);
            cursor.moveToFirst();
            int cnt = cursor.getInt(0);
            cursor.close();

            ContentValues values = new ContentValues();
            values.put("COUNT",  cnt + 1);
            db.update("STATS_DOUBLEUP",    values, "NAME = ? AND TYPE = ?", fields);
        }
    }

    /**
     * Adds a positive amount to the VALUE of this direction's row in every Scope. A null direction
     * is logged as an error and an amount of 0 or less is skipped, both before the day check.
     * Example: adding 50 to a DAY row holding 100 stores 150.
     */
    public void addWalletStats(TransferDirection type, int value){
        if(type == null) {
            Logger.error("addToWalletStats", "Param walletName can not be null, but is!");
            return;
        }

        if (value <= 0) {
            Logger.debug("addToWalletStats",  "Param sum is less or equal zero, therefore will not be save to DB");
            return;
        }

        updateStatsDay();

        SQLiteDatabase db = getWritableDatabase();
        ContentValues values;
        String[] fields;
        for (Scope scope : Scope.values()) {

            fields = new String[]{type.name(), scope.name()};
            Cursor cursor = db.rawQuery("SELECT VALUE FROM STATS_WALLET WHERE NAME = ? AND TYPE = ?", fields);
            cursor.moveToFirst();
            int wlt = cursor.getInt(0);
            cursor.close();

            values = new ContentValues();
            values.put("VALUE", wlt + value);
            db.update("STATS_WALLET", values, "NAME = ? AND TYPE = ?", fields);
        }
    }

    /**
     * For each period, counts one more game with this outcome and adds the bet to SUM. A null
     * outcome or a bet of 0 or less records nothing.
     */
    public void addWinLossStats(WinLoss winLoss, int bet){
        if(winLoss == null) {
            return;
        }
        if(bet <= 0) {
            return;
        }

        updateStatsDay();

        SQLiteDatabase db = getWritableDatabase();

        for(Period prd : Period.values()){
            String[] fields = new String[]{winLoss.name(), prd.name()};

            Cursor cursor = db.rawQuery("SELECT COUNT, SUM FROM STATS_WINS_LOSSES WHERE NAME = ? AND PERIOD = ?", fields);
            cursor.moveToFirst();
            int cnt = cursor.getInt(0);
            int sm = cursor.getInt(1);
            cursor.close();

            ContentValues values = new ContentValues();
            values.put("COUNT", cnt + 1);
            values.put("SUM", sm + bet);
            db.update("STATS_WINS_LOSSES",    values, "NAME = ? AND PERIOD = ?", fields);
        }
    }

    /**
     * Rows are keyed by the hand rank's label in the WIN column. Each period gets COUNT plus one
     * and SUM plus win, so a win of 0 still raises the count.
     */
    public void addWinStats(HandRank handRank, int win) {
        if (handRank == null) {
            return;
        }
        updateStatsDay();

        SQLiteDatabase db = getWritableDatabase();

        for(Period prd : Period.values()){
            String[] fields = new String[]{handRank.getLabel(), prd.name()};

            Cursor cursor = db.rawQuery("SELECT COUNT, SUM FROM STATS_WINTABLE WHERE WIN = ? AND TYPE = ?",  fields);
            cursor.moveToFirst();
            int cnt = cursor.getInt(0);
            int sm = cursor.getInt(1);
            cursor.close();

            ContentValues values = new ContentValues();
            values.put("COUNT", cnt + 1);
            values.put("SUM", sm + win);
            db.update("STATS_WINTABLE",    values, "WIN = ? AND TYPE = ?", fields);
        }
    }

    /**
     * Does the same update as addWinStats, on the fixed BONUS row of the win table.
     */
    public void addBonusWin(int win){
        updateStatsDay();

        SQLiteDatabase db = getWritableDatabase();

        for(Period prd : Period.values()){
            String[] fields = new String[]{"BONUS", prd.name()};

            Cursor cursor = db.rawQuery("SELECT COUNT, SUM FROM STATS_WINTABLE WHERE WIN = ? AND TYPE = ?",  fields);
            cursor.moveToFirst();
            int cnt = cursor.getInt(0);
            int sm = cursor.getInt(1);
            cursor.close();

            ContentValues values = new ContentValues();
            values.put("COUNT", cnt + 1);
            values.put("SUM", sm + win);
            db.update("STATS_WINTABLE",    values, "WIN = ? AND TYPE = ?", fields);
        }
    }

    /**
     * Returns one [label, count, sum] string triple per row of the period. The rows come in the
     * order the query yields them, since there is no ORDER BY.
     */
    public String[][] getWinTableStats(Period period){
        StopWatch.restart();
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT WIN, COUNT, SUM FROM STATS_WINTABLE WHERE TYPE = ?",  new String[] {period.name()});

        String[][] retarr = new String[cursor.getCount()][3];
        for(int i = 0; i < cursor.getCount(); ++i){

            cursor.moveToPosition(i);
            retarr[i][0] = cursor.getString(0);
            retarr[i][1] = String.valueOf(cursor.getInt(1));
            retarr[i][2] = String.valueOf(cursor.getInt(2));

        }
        cursor.close();
        StopWatch.logElapsed("DB Query - getStatsWinTable: ");
        return retarr;
    }

    /**
     * Returns one [name, count] pair per double-up row of the period, in query order.
     */
    public String[][] getDoubleUpStats(Period period){
        StopWatch.restart();
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT NAME, COUNT FROM STATS_DOUBLEUP WHERE TYPE = ?", new String[] {period.name()});

        String[][] retarr = new String[cursor.getCount()][2];
        for(int i = 0; i < cursor.getCount(); ++i){

            cursor.moveToPosition(i);
            retarr[i][0] = cursor.getString(0);
            retarr[i][1] = String.valueOf(cursor.getInt(1));

        }
        cursor.close();
        StopWatch.logElapsed("DB Query - getStatsDoubleUp: ");
        return retarr;
    }

    /**
     * Packs the first two rows returned for the period as count, sum, count, sum. Which outcome
     * comes first depends on the row order of the query.
     */
    public Integer[] getWinsLossesStats(Period period){
        StopWatch.restart();
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT COUNT, SUM FROM STATS_WINS_LOSSES WHERE PERIOD = ?", new String[] {period.name()});

        Integer[] retarr = new Integer[4];
        cursor.moveToPosition(0);
        retarr[0] = cursor.getInt(0);
        retarr[1] = cursor.getInt(1);
        cursor.moveToPosition(1);
        retarr[2] = cursor.getInt(0);
        retarr[3] = cursor.getInt(1);
        cursor.close();
        StopWatch.logElapsed("DB Query - getStatsWinsLosses: ");
        return retarr;
    }

    /**
     * Writes WALLET and CREDIT only on every tenth call and then resets the counter. Calls one
     * through nine only count, so their values are never stored. Example: ten calls in a row save
     * only the values from the tenth.
     */
    public void saveWalletAndCredit(int wallet, int credit) {
        pendingSaveCount++;
        if (pendingSaveCount >= 10) {
            pendingSaveCount = 0;
            StopWatch.restart();
            setIntProperty(PropertyKey.WALLET, wallet);
            setIntProperty(PropertyKey.CREDIT, credit);
            StopWatch.logElapsed("saveWalletAndCreditIfCounter");
        }
    }

    /**
     * Returns VALUE from every STATS_WALLET row, with no filter, in query order.
     */
    public Integer[] getWalletStats(){
        StopWatch.restart();
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT VALUE FROM STATS_WALLET", new String[0]);

        Integer[] retarr = new Integer[cursor.getCount()];
        for(int i = 0; i < cursor.getCount(); ++i){
            cursor.moveToPosition(i);
            retarr[i] = cursor.getInt(0);
        }
        cursor.close();
        StopWatch.logElapsed("DB Query - getStatsWallet: ");
        return retarr;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        Logger.debug("Database", "ON CREATE, Old DB version: " + db.getVersion() + "; Current DB version: 25");
        onUpgrade(db, db.getVersion(), 25);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

        Logger.debug("Database", "ON UPGRADE, FROM VERSION " + oldVersion + " TO VERSION " + newVersion);
        // Steps run one at a time in rising order, each given its target version; upgrading from
        // 23 applies 24 and then 25. The upper bound is the literal 25, not newVersion.
        int workingVersion = oldVersion + 1;
        while (workingVersion <= 25) {
            SchemaMigrator.upgrade(database, workingVersion);
            workingVersion++;
        }
    }
}
