package sk.garnorio.android.games.legendarypoker.data;

/**
 * Remember statistics of what user chose in double up
 */
public enum CardOutcome {

  /**
   * WIN situation
   */
  RIGHT,

  /**
   * LOST situation
   */
  WRONG,

  /**
   * Red card chosen
   */
  RED,

  /**
   * Black card chosen
   */
  BLACK
}
