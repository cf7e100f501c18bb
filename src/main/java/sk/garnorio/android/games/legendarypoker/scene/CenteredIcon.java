/*
 * Abstract container that passes 424, 0, 56, 72 to its base and adds one buttonXTexture sprite,
 * offset by half the difference between the parent's and the sprite's w() and x() values.
 */
package sk.garnorio.android.games.legendarypoker.scene;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public abstract class CenteredIcon extends org.andengine.c.b.a_2 {
	public CenteredIcon() {
		super(424, 0f, 56, 72, ResourcesManager.getVertexBufferManager());
		a(org.andengine.d.d.a_2.i);
		org.andengine.c.e.e sprite = new org.andengine.c.e.e(0, 0, ResourcesManager.buttonXTexture, ResourcesManager.getVertexBufferManager());
		// If w() is 56 and sprite.w() is 40, the offset is 28 - 20 = 8.
		sprite.b(w()/2-sprite.w()/2);
		sprite.c(x()/2-sprite.x()/2);
		
		b(sprite);
	}
}
