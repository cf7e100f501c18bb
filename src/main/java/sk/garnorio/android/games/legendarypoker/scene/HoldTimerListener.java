/*
 * Handles each hold-timer tick for a HoldButton: plays the fast coin sound when the score is
 * positive, passes the timer to handleHoldEnd, then passes 0.1 to the timer.
 */
package sk.garnorio.android.games.legendarypoker.scene;

import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;

class HoldTimerListener implements org.andengine.b.b.b.a_2 {
	final HoldButton owner;

	HoldTimerListener(HoldButton owner) {
		this.owner = owner;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b t) {
		if(Services.getMainScene().getScoreLabel().getValue().intValue() > 0)
			SoundManager.playCoinsInsertFastSound();
		owner.handleHoldEnd(t);
		t.b(0.1f);
		
		// Set after handleHoldEnd, so the first tick's handleHoldEnd call still sees holdComplete
		// as false.
		owner.holdComplete = true;
	}
}
