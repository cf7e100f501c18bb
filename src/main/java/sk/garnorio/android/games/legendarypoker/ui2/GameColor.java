/*
 * Extends AndEngine's Color so colors can be written as 0–255 channel values, and holds the game's
 * palette as shared static instances.
 */
package sk.garnorio.android.games.legendarypoker.ui2;

import org.andengine.util.color.Color;

public class GameColor extends Color {

	/**
	 * GameColor constructor.
	 * 
	 * @param red
	 *            from 0 to 255, alpha will be completely visible
	 * @param green
	 *            from 0 to 255, alpha will be completely visible
	 * @param blue
	 *            from 0 to 255, alpha will be completely visible
	 */
	public GameColor(float red, float green, float blue) {
		// Dividing by 255.0f maps 0 to 0.0 and 255 to 1.0, and a middle value such as 128 becomes
		// about 0.502; nothing clamps inputs above 255.
		super(red / 255.0f, green / 255.0f, blue / 255.0f);
	}

	/**
	 * Each constant is built once when the class loads and is a single object shared by every
	 * caller; the int literals widen to the float parameters.
	 */
	public final static GameColor AQUAMARINE = new GameColor(17, 223, 206);
	/**
	 * Same channel values as MINT, held as a separate object.
	 */
	public final static GameColor AQUA_MINT = new GameColor(0, 255, 198);
	public final static GameColor BARN_RED = new GameColor(184, 53, 53);
	public final static GameColor BLACK = new GameColor(0, 0, 0);
	public final static GameColor BRICK_RED = new GameColor(219, 41, 40);
	public final static GameColor CHARCOAL = new GameColor(30, 30, 30);
	public final static GameColor CHERRY = new GameColor(185, 7, 6);
	public final static GameColor COBALT = new GameColor(4, 27, 96);
	public final static GameColor CORAL = new GameColor(255, 88, 88);
	/**
	 * Same channel values as RED, held as a separate object.
	 */
	public final static GameColor CRIMSON = new GameColor(255, 0, 36);
	public final static GameColor DARK_GRAY = new GameColor(44, 44, 44);
	public final static GameColor DARK_RED = new GameColor(198, 7, 7);
	public final static GameColor DARK_TEAL = new GameColor(6, 35, 32);
	public final static GameColor DEEP_BLUE = new GameColor(4, 29, 99);
	public final static GameColor DEEP_TEAL = new GameColor(6, 75, 74);
	public final static GameColor DUSTY_ROSE = new GameColor(159, 100, 100);
	public final static GameColor FIRE_RED = new GameColor(210, 37, 36);
	public final static GameColor GRASS_GREEN = new GameColor(80, 184, 53);
	/**
	 * Same channel values as PALE_BLUE, held as a separate object.
	 */
	public final static GameColor ICE_BLUE = new GameColor(186, 249, 255);
	public final static GameColor INK_BLACK = new GameColor(10, 14, 19);
	public final static GameColor JADE = new GameColor(0, 199, 154);
	public final static GameColor JET_GRAY = new GameColor(28, 28, 28);
	public final static GameColor MAROON = new GameColor(160, 4, 4);
	public final static GameColor MIDNIGHT_BLUE = new GameColor(22, 42, 76);
	public final static GameColor MINT = new GameColor(0, 255, 198);
	public final static GameColor NAVY_BLUE = new GameColor(3, 36, 131);
	public final static GameColor OFF_WHITE = new GameColor(236, 236, 229);
	public final static GameColor PALE_BLUE = new GameColor(186, 249, 255);
	public final static GameColor PALE_MINT = new GameColor(136, 255, 228);
	public final static GameColor PETROL = new GameColor(0, 99, 114);
	public final static GameColor RED = new GameColor(255, 0, 36);
	public final static GameColor ROYAL_BLUE = new GameColor(7, 30, 94);
	public final static GameColor SAGE_GREEN = new GameColor(100, 159, 113);
	public final static GameColor SALMON = new GameColor(255, 137, 137);
	public final static GameColor SILVER = new GameColor(168, 168, 168);
	public final static GameColor SKY_BLUE = new GameColor(0, 222, 255);
	public final static GameColor SLATE = new GameColor(89, 105, 108);
	public final static GameColor TURQUOISE = new GameColor(17, 214, 211);
	public final static GameColor GREEN = new GameColor(0, 223, 0);
	/**
	 * Colors named for UI parts follow; FRAME repeats DARK_TEAL's channels and PANEL repeats
	 * NAVY_BLUE's.
	 */
	public final static GameColor BUTTON_BACKGROUND = new GameColor(12, 40, 70);
	public final static GameColor DIM_OVERLAY = new GameColor(8, 18, 24);
	/**
	 * PANEL_BORDER and LIT are both yellow, with full red and no blue, and differ only in green
	 * (214 against 230).
	 */
	public final static GameColor PANEL_BORDER = new GameColor(255, 214, 0);
	public final static GameColor FRAME = new GameColor(6, 35, 32);
	public final static GameColor LIT = new GameColor(255, 230, 0);
	public final static GameColor PANEL = new GameColor(3, 36, 131);
	public final static org.andengine.d.d.a_2 TRANSPARENT = org.andengine.d.d.a_2.i;
}
