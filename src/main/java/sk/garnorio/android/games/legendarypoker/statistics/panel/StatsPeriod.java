package sk.garnorio.android.games.legendarypoker.statistics.panel;

/**
 * Mode / period for which we want to show statistics:<br/>
 * <b>GAME</b> - statistics for current game.
 */
public enum StatsPeriod {
	/**
	 * The order here does not matter to the code; it is always read by name in switch statements.
	 */
	GAME, 
	DAY, 
	ALL;
}
