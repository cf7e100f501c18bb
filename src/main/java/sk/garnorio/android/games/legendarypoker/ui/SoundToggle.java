package sk.garnorio.android.games.legendarypoker.ui;

import sk.garnorio.android.games.legendarypoker.game.GameConfig;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

/**
 * Marks the colour of the card about to be guessed. It would give the guess away, so it shows
 * only in developer mode.
 */
public class SoundToggle extends org.andengine.c.b.a_2 {

	public SoundToggle() {
		super(4, 4, 16, 16, ResourcesManager.getVertexBufferManager());
		hide();
	}

	public void hide() {
		a(false);
	}

	public void showRed() {
		mark(GameColor.RED);
	}

	public void showBlack() {
		mark(GameColor.BLACK);
	}

	private void mark(GameColor color) {
		a(color);
		// Shown only when GameConfig.devMode is set; the colour is set either way.
		a(GameConfig.devMode);
	}
}
