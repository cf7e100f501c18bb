package sk.garnorio.android.games.legendarypoker.ui;

/**
 * What the title banner shows.
 */
public enum ResultKind {
	/**
	 * Order matters: ResultBanner uses ordinal minus 1 as the frame, so MAIN must stay first.
	 */
	MAIN, WIN, RIGHT_GUESS, RIGHT_GUESS_MAX
}
