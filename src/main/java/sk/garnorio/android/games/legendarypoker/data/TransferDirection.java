package sk.garnorio.android.games.legendarypoker.data;

/**
 * Identify money transition direction for database stats
 */
public enum TransferDirection {

  /**
     * Money moved in
     */
  IN,

  /**
   * Money moved out
   */
  OUT
}
