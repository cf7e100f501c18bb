package sk.garnorio.android.games.legendarypoker.ui;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

/**
 * The game's rule line beside the credits; it shows while no card is held.
 */
public class HandFont extends org.andengine.c.f.b_2 {

	public HandFont() {
		// At x 292, just right of the credit panel, which ends at x 283.
		super(292, 318, ResourcesManager.minecraftia14Font, "JOKER IS WILD", ResourcesManager.getVertexBufferManager());
	}
}
