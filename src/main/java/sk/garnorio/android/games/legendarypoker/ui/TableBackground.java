package sk.garnorio.android.games.legendarypoker.ui;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

/**
 * Blue background of the game table, drawn under every other widget.
 */
public class TableBackground extends org.andengine.c.e.e {

	public TableBackground() {
		// No size is given, so the background takes the size of its texture.
		super(0, 0, ResourcesManager.blueBgTexture, ResourcesManager.getVertexBufferManager());
	}
}
