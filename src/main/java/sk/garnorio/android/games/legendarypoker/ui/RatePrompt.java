/*
 * Builds a full-screen 480 by 800 window with a dimmed colour, a stars image and two buttons,
 * LATER and OK. show and hide switch touch handling through TouchManager, between the rate
 * window's registration and the gameplay one. The LATER button plays a click and calls hide. The
 * OK button is a RateButton that is given this window.
 */
package sk.garnorio.android.games.legendarypoker.ui;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.manager.TouchManager;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

/**
 * In-game window asking the player to rate the game: OK opens the store, LATER closes it.
 */
public class RatePrompt extends org.andengine.c.b.a_2 {
	private RateButton rateButton;
	private org.andengine.c.e.e laterButton;

	public RatePrompt() {
		super(0, 0, 480, 800, ResourcesManager.getVertexBufferManager());
		a(GameColor.DIM_OVERLAY);

		org.andengine.c.e.e stars = new org.andengine.c.e.e(0, 250, ResourcesManager.rateGameStarsTexture, B());
		stars.b((480 - stars.w()) / 2);
		b(stars);

		laterButton = new org.andengine.c.e.e(20, 360, ResourcesManager.buttonLaterTexture, B()) {
			@Override
			public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY) {
				if (touchEvent.f()) {
					// The click sound plays before the window closes.
					SoundManager.playButtonClickSound();
					hide();
					return true;
				}
				return false;
			}
		};
		b(laterButton);

		// The window passes itself to the button, so RateButton can reach this prompt.
		rateButton = new RateButton(this, 215, 360, ResourcesManager.buttonOkTexture, B());
		b(rateButton);

		a(false);
	}

	public void show() {
		a(true);
		TouchManager.registerRateWindow();
	}

	/**
	 * Closes the window and gives the table its touch areas back.
	 */
	public void hide() {
		a(false);
		// hide always restores the gameplay registration, whatever was registered before show ran.
		TouchManager.registerGamePlay();
	}

	public org.andengine.c.e.e getRateButton() {
		return rateButton;
	}

	public org.andengine.c.e.e getLaterButton() {
		return laterButton;
	}
}
