package sk.garnorio.android.games.legendarypoker.data;

/**
 * Time range of wallet statistics
 */
public enum Scope {

  /**
   * Stored by name() in the TYPE column of STATS_WALLET.
   */
  DAY,

  ALL
}
