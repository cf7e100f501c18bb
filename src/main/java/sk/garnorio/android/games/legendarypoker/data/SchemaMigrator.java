/*
 * Builds the SQLite schema and seed rows for game properties and statistics, one version step per
 * call to upgrade. Step 1 creates the property table and the win table with TODAY and ALLTHETIME
 * rows. Step 2 adds GAME rows to that table plus the double-up table, and step 4 adds the wallet
 * and wins/losses tables. Step 2 inserts into a table that step 1 creates, so step 1 must run
 * first.
 */
package sk.garnorio.android.games.legendarypoker.data;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import sk.garnorio.android.games.legendarypoker.hand.HandRank;
import sk.garnorio.android.games.legendarypoker.ui2.Logger;

public class SchemaMigrator {

  /**
   * Runs the migration step for the given database version
   *
   * @param db
   *         database to migrate
   * @param oldV
   *         database version
   */

  public static void upgrade(SQLiteDatabase db, int oldV) {
    // Only versions 1, 2 and 4 do anything; any other value, including 3, falls through the switch
    // with no change.
    switch (oldV) {
      case 1:
        createV1Tables(db);
        break;

      case 2:
        createV2Tables(db);
        break;

      case 4:
        createV4Tables(db);
        break;
    }
  }

  /**
   * CREATE TABLE without IF NOT EXISTS fails when the table already exists, so this step, like
   * step 4, must run once per database.
   */
  private static void createV1Tables(SQLiteDatabase db) {
    Logger.log("Database Versions", "run_01 start");
    // NAME is the primary key, so each PropertyKey key may appear once. The stored value is
    // defaultValue, not initialValue: WALLET is stored as 0, not 200. The LAST_REWARDS default
    // comes from the calendar when the enum is first loaded.
    db.execSQL("CREATE TABLE PROPERTIES (NAME TEXT PRIMARY KEY NOT NULL UNIQUE, VALUE TEXT NOT NULL)");

    for (PropertyKey prop : PropertyKey.values()) {
      ContentValues values = new ContentValues();
      values.put("NAME", prop.getKey());
      values.put("VALUE", prop.getDefaultValue());
      db.insert("PROPERTIES", null, values);
    }

    // ID is an INTEGER PRIMARY KEY, so SQLite assigns it; COUNT and SUM start at 0 because the
    // inserts set only WIN and TYPE.
    db.execSQL("CREATE TABLE STATS_WINTABLE (ID INTEGER PRIMARY KEY NOT NULL,"
               + "WIN TEXT NOT NULL,"
               + "COUNT INTEGER DEFAULT 0,"
               + "SUM INTEGER DEFAULT 0,"
               + "TYPE TEXT NOT NULL);");

    for (HandRank rank : HandRank.values()) {
      ContentValues values = new ContentValues();
      values.put("WIN", rank.getLabel());
      values.put("TYPE", Period.TODAY.name());
      db.insert("STATS_WINTABLE", null, values);
    }

    // Besides the hand ranks, each period gets one extra BONUS row, so a period holds
    // HandRank.values().length + 1 rows.
    ContentValues vals = new ContentValues();
    vals.put("WIN", "BONUS");
    vals.put("TYPE", Period.TODAY.name());
    db.insert("STATS_WINTABLE", null, vals);

    for (HandRank rank : HandRank.values()) {
      ContentValues values = new ContentValues();
      values.put("WIN", rank.getLabel());
      values.put("TYPE", Period.ALLTHETIME.name());
      db.insert("STATS_WINTABLE", null, values);
    }

    ContentValues allTimeVals = new ContentValues();
    allTimeVals.put("WIN", "BONUS");
    allTimeVals.put("TYPE", Period.ALLTHETIME.name());
    db.insert("STATS_WINTABLE", null, allTimeVals);

    Logger.log("Database Versions", "run_01 successful ended");
  }

  private static void createV2Tables(SQLiteDatabase db) {
    Logger.log("Database Versions", "run_02 start");
    for (HandRank rank : HandRank.values()) {
      ContentValues values = new ContentValues();
      values.put("WIN", rank.getLabel());
      values.put("TYPE", Period.GAME.name());
      db.insert("STATS_WINTABLE", null, values);
    }

    ContentValues vals = new ContentValues();
    vals.put("WIN", "BONUS");
    vals.put("TYPE", Period.GAME.name());
    db.insert("STATS_WINTABLE", null, vals);

    // 3 periods × 4 outcomes seed 12 rows below, each with COUNT set to 0.
    db.execSQL("CREATE TABLE IF NOT EXISTS STATS_DOUBLEUP (ID INTEGER PRIMARY KEY NOT NULL,"
               + "NAME TEXT NOT NULL,"
               + "COUNT INTEGER DEFAULT 0,"
               + "TYPE TEXT NOT NULL);");

    // One double up row per period and outcome
    for (Period type : Period.values()) {
      for (CardOutcome res : CardOutcome.values()) {
        ContentValues values = new ContentValues();
        values.put("NAME", res.name());
        values.put("COUNT", 0);
        values.put("TYPE", type.name());
        db.insert("STATS_DOUBLEUP", null, values);
      }
    }
    Logger.log("Database Versions", "run_02 successful ended");
  }

  private static void createV4Tables(SQLiteDatabase db) {
    Logger.log("Database Versions", "run_04 start");
    // Seeded with one row per TransferDirection and Scope: 2 × 2 = 4 rows, with VALUE starting at
    // 0.
    db.execSQL("CREATE TABLE STATS_WALLET (ID INTEGER PRIMARY KEY NOT NULL,"
               + "NAME TEXT NOT NULL,"
               + "TYPE TEXT NOT NULL, "
               + "VALUE INTEGER DEFAULT 0"
               + ")");
    for (TransferDirection dir : TransferDirection.values()) {
      for (Scope scope : Scope.values()){
        ContentValues values = new ContentValues();
        values.put("NAME", dir.name());
        values.put("TYPE", scope.name());
        db.insert("STATS_WALLET", null, values);
      }
    }

    // Seeded with one row per WinLoss and Period: 2 × 3 = 6 rows, with COUNT and SUM starting at
    // 0.
    db.execSQL("CREATE TABLE STATS_WINS_LOSSES (ID INTEGER PRIMARY KEY NOT NULL,"
               + "NAME TEXT NOT NULL,"
               + "PERIOD TEXT NOT NULL, "
               + "COUNT INTEGER DEFAULT 0, "
               + "SUM INTEGER DEFAULT 0"
               + ")");
    for (WinLoss winLoss : WinLoss.values()) {
      for (Period period : Period.values()){
        ContentValues values = new ContentValues();
        values.put("NAME", winLoss.name());
        values.put("PERIOD", period.name());
        db.insert("STATS_WINS_LOSSES", null, values);
      }
    }

    Logger.log("Database Versions", "run_04 successful ended");
  }

}
