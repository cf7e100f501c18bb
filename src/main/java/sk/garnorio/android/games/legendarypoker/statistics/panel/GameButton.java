package sk.garnorio.android.games.legendarypoker.statistics.panel;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

/** 
 * Button "GAME" in "mode selector". If player clicks on this button
 * only statistics for this game will be displayed.<br>
 * If there is now game currently running message "INSERT COINS" will 
 * be displayed together with this button.
 */
public class GameButton extends ModeButton {
	public GameButton() {
		// The leftmost of the three buttons; its width of 161 sets where DAY starts.
		super(0, 0, 161, ResourcesManager.statsButtonGameTexture, StatsPeriod.GAME);
	}
}
