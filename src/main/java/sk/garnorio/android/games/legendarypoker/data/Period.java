package sk.garnorio.android.games.legendarypoker.data;

/**
 * Statistics period: current game / today / all the time
 */
public enum Period {
    /**
     * Stored by name() in the stats tables, so renaming a constant orphans its existing rows.
     */
    GAME,
    TODAY,
    ALLTHETIME
}
