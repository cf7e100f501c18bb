/*
 * Base for the game's buttons. The constructor applies BUTTON_BACKGROUND through a(...).
 * setTextures builds two child entities from the given regions, each sized by its region's b() and
 * c(). setActive stores the flag and gives the two children opposite a(...) flags, with the active
 * child getting true exactly when the button is active. Subclasses call setTextures in their
 * constructors and check isActive() in their touch handlers.
 */
package sk.garnorio.android.games.legendarypoker.scene;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

public abstract class BaseButton extends org.andengine.c.b.a_2 {
	protected org.andengine.c.e.e activeTexture;
	protected org.andengine.c.e.e inactiveTexture;
	protected boolean isActive;

	public BaseButton(float x, float y, float width, float height,
			org.andengine.opengl.d.e vertexBufferManager) {
		super(x, y, width, height, vertexBufferManager);
		this.a(GameColor.BUTTON_BACKGROUND);
	}

	public boolean isActive() {
		return this.isActive;
	}

	protected void setTextures(org.andengine.opengl.c.c.b activeTexture,
			org.andengine.opengl.c.c.b inactiveTexture1) {
		this.activeTexture = new org.andengine.c.e.e(0, 0, activeTexture.b(),
				activeTexture.c(), activeTexture, ResourcesManager.getVertexBufferManager());
		this.activeTexture.a(true);
		this.b(this.activeTexture);
		this.inactiveTexture = new org.andengine.c.e.e(0, 0, inactiveTexture1.b(),
				inactiveTexture1.c(), inactiveTexture1, ResourcesManager.getVertexBufferManager());
		this.inactiveTexture.a(false);
		this.b(this.inactiveTexture);
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
		// Before setTextures has run, both children are null, so only the flag changes.
		if (this.activeTexture != null && this.inactiveTexture != null) {
			if (isActive) {
				this.activeTexture.a(true);
				this.inactiveTexture.a(false);
			} else {
				this.activeTexture.a(false);
				this.inactiveTexture.a(true);
			}
		}

	}
}
