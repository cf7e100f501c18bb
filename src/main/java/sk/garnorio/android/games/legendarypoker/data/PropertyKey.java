package sk.garnorio.android.games.legendarypoker.data;

import java.util.Calendar;

import sk.garnorio.android.games.legendarypoker.ui2.CalendarUtil;

/**
 * Each constant maps a PROPERTIES row name to two values: defaultValue is written when the table
 * is first created, initialValue is kept separately and can differ (WAS_RATED starts "true" by
 * default but "false" initially).
 */
public enum PropertyKey {
  /**
   * Current credit
   */
  CREDIT("credit", "0", "0"),

  /**
   * Coins in the wallet
   */
  WALLET("wallet", "0", String.valueOf(200)),

  /**
   * Bonus credit
   */
  BONUS("bonus", "0", "0"),

  /**
   * Bonus count
   */
  BONUS_COUNT("bonus_count", "0", "0"),

  /**
   * Last used suits
   */
  LAST_SUITS("lastSuits", "", ""),

  /**
   * Statistics concerning today
   */
  STATS_TODAY("statsToday", "", ""),

  /**
   * Was rewarded in last date KEY number
   */
  LAST_REWARDS("lastRewards", String.valueOf(CalendarUtil.toDateKey(Calendar.getInstance())), String.valueOf(CalendarUtil.toDateKey(Calendar.getInstance()))),

  /**
   * Is set true if some purchase was completed on device but not delivered
   */
  PENDING_PURCHASE("pendingPurchase", "false", "false"),

  /**
   * The title of 1st purchase product
   */
  PRODUCT_1_TITLE("product_1_title", "1500 COINS", "1500 COINS"),

  /**
   * The price of 1st purchase product
   */
  PRODUCT_1_PRICE("product_1_price", "0.99 EUR", "0.99 EUR"),

  /**
   * The title of 2nd purchase product
   */
  PRODUCT_2_TITLE("product_2_title", "3500 COINS", "3500 COINS"),

  /**
   * The price of 2nd purchase product
   */
  PRODUCT_2_PRICE("product_2_price", "1.99 EUR", "1.99 EUR"),

  /**
   * The title of 3rd purchase product
   */
  PRODUCT_3_TITLE("product_3_title", "8500 COINS", "8500 COINS"),

  /**
   * The price of 3rd purchase product
   */
  PRODUCT_3_PRICE("product_3_price", "2.99 EUR", "2.99 EUR"),

  /**
   * For dropping rate button if not necessary or opposite
   */
  WAS_RATED("was_rated", "true", "false"),
  /**
   * Default countdown for showing Rate dialog after relevant period
   */
  RATE_COUNTDOWN("rate_counter", String.valueOf(10), String.valueOf(10)),

  /**
   * Turn sound on/off
   */
  SETTINGS_SOUND("settings_sound", "true", "true"),

  /**
   * Turn auto-hold on/off
   */
  SETTINGS_AUTOHOLD("settings_autohold", "true", "true"),

  /**
   * Game speed
   */
  SETTINGS_SPEED("settings_speed", "2", "2");

  /**
   * All values are stored as text, so numbers and booleans must be parsed by callers.
   */
  private String key;
  private String defaultValue;
  private String initialValue;

  /**
   * LAST_REWARDS computes its date key once, when the enum class is loaded, not each time it is
   * read.
   */
  private PropertyKey(String key,
                      String defaultValue,
                      String initialValue) {
    this.key = key;
    this.defaultValue = defaultValue;
    this.initialValue = initialValue;
  }

  public String getKey() {
    return key;
  }

  public String getDefaultValue() {
    return defaultValue;
  }

  /**
   * Only WALLET (200 against 0) and WAS_RATED differ from the default, so switching to this value
   * changes those two rows.
   */
  public String getInitialValue() {
    return initialValue;
  }
}
