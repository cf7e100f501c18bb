package sk.garnorio.android.games.legendarypoker.statistics.panel;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

/**
 * Button "DAY" in "mode selector". If player clicks on this button
 * only statistics for that day will be displayed.
 */
public class DayButton extends ModeButton {
	public DayButton() {
		// Placed right after the 161-wide GAME button; 161 + 158 = 319, where ALL begins.
		super(161, 0, 158, ResourcesManager.statsButtonDayTexture, StatsPeriod.DAY);
	}
}
