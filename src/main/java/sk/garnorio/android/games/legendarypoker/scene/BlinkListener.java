/*
 * Flips the owner's frameSprite between a(0) and a(1) on each callback, passing the timer 0.15
 * after a(0) and 0.35 after a(1).
 */
package sk.garnorio.android.games.legendarypoker.scene;

class BlinkListener implements org.andengine.b.b.b.a_2 {
	final HoldButton owner;
	boolean blinkOn = true;
	

	BlinkListener(HoldButton owner) {
		this.owner = owner;
		blinkOn = true;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b t) {
		// Flag starts true, so the first tick takes this branch.
		if(blinkOn) {
			owner.frameSprite.a(0);
			t.b(0.15f);
			blinkOn = false;
		} else {
			owner.frameSprite.a(1);
			t.b(0.35f);
			blinkOn = true;
		}
	}
}
