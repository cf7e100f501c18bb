/*
 * Names the STATS_WINS_LOSSES rows; SchemaMigrator seeds each one for every Period.
 */
package sk.garnorio.android.games.legendarypoker.data;

public enum WinLoss {
  WINS, LOSSES
}
