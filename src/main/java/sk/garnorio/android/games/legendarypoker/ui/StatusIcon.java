/*
 * Indicator that starts as JADE. setState picks DARK_TEAL when first is true, CHERRY when only
 * second is true, and JADE otherwise, so first wins when both are set.
 */
package sk.garnorio.android.games.legendarypoker.ui;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

public class StatusIcon extends org.andengine.c.b.a_2 {

	public StatusIcon(float time, float x) {
		super(time, x, 8, 14, ResourcesManager.getVertexBufferManager());
		this.a(GameColor.JADE);
	}

	public void setState(boolean first, boolean second) {
		if (first) {
			this.a(GameColor.DARK_TEAL);
		} else if (second) {
			this.a(GameColor.CHERRY);
		} else {
			this.a(GameColor.JADE);
		}
	}
}
