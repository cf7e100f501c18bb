/*
 * Restores its HoldButton to the active, non-blinking state through setHeld(true, false) on each
 * callback.
 */
package sk.garnorio.android.games.legendarypoker.scene;

class ReleaseListener implements org.andengine.b.b.b.a_2 {
	final HoldButton owner;

	ReleaseListener(HoldButton owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.b.b.b.b t) {
		owner.setHeld(true, false);
	}
}
