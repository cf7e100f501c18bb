package sk.garnorio.android.games.legendarypoker.statistics.panel;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

/**
 * Button "All time" in "mode selector". 
 * If player clicks on this button all-time statistics for that player will be displayed.
 */
public class AllTimeButton extends ModeButton {
	public AllTimeButton() {
		// Starts at x 319 and is 161 wide, so it ends exactly at the 480 edge of the selector.
		super(319, 0, 161, ResourcesManager.statsButtonAllTexture, StatsPeriod.ALL);
	}
}
