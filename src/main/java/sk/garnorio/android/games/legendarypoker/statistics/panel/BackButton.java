/*
 * Back control of the statistics screen: when the touch event passes its f() check, it plays the
 * click sound, hides the screen obtained from Services and returns true.
 */
package sk.garnorio.android.games.legendarypoker.statistics.panel;

import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.scene.CenteredIcon;

/** Back button of statistics screen. */
class BackButton extends CenteredIcon {
	final StatisticsScreen statistics;

	BackButton(StatisticsScreen pStatisticsScreen) {
		statistics = pStatisticsScreen;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pTouchEvent.f()) {
			SoundManager.playButtonClickSound();
			Services.getStatisticsScreen().hide();
			return true;
		}
		// Every other touch event returns false.
		return false;
	}
}
