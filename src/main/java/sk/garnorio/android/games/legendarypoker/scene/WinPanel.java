/*
 * Collects a win in two stages, counted by winCount. Every accepted tap ends the colour-guess
 * round, stops the background and loop sounds, shows the main result banner, resets the hold
 * selection and deactivates both guess buttons. The first tap records win stats, switches to the
 * highlight sprite, turns the current card face down and starts a 0.07 DealRoundCallback timer. A
 * later tap deactivates the panel and sets the callback to auto-deal. winCount changes here only
 * by increment; setWinCount is the only way to lower it.
 */
package sk.garnorio.android.games.legendarypoker.scene;

import sk.garnorio.android.games.legendarypoker.data.WinLoss;
import sk.garnorio.android.games.legendarypoker.hand.Card;
import sk.garnorio.android.games.legendarypoker.hand.HoldSelection;
import sk.garnorio.android.games.legendarypoker.callbacks.DealRoundCallback;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.minigame.GuessColorRound;
import sk.garnorio.android.games.legendarypoker.ui.ResultKind;

public class WinPanel extends BaseButton {

	private int winCount = 0;
	
	/**
	 * Created on the first tap and reused by later taps to turn on auto-deal.
	 */
	private DealRoundCallback dealCallback;
	
	protected org.andengine.c.e.e highlight; 

	
	public WinPanel() {
		super(0, 150, 480, 120, ResourcesManager.getVertexBufferManager());		
		setTextures(ResourcesManager.takeWinButtonTexture, ResourcesManager.takeWinInactiveTexture);
		// create highlighted border
		highlight = new org.andengine.c.e.e(0, 0, ResourcesManager.takeWinFastButtonTexture.b(), ResourcesManager.takeWinFastButtonTexture.c(), ResourcesManager.takeWinFastButtonTexture, ResourcesManager.getVertexBufferManager());		
		highlight.a(false);
		b(highlight);
	}
	
	/**
	 * Leaves only the highlight visible, hiding both the active and inactive textures.
	 */
	private void showHighlight() {
		highlight.a(true);
		activeTexture.a(false);
		inactiveTexture.a(false);
	}

	public void onWin() {
		// Nothing happens while the panel is inactive, so setActive(false) on a later tap blocks
		// further calls.
		if (isActive()) {

			// Round
			GuessColorRound.finishGuessRound();
				
			SoundManager.stopBackgroundTrack();
			SoundManager.stopLoopSound();
			Services.getResultBanner().show(ResultKind.MAIN);

			// unhold
			HoldSelection.reset();
			Services.getMainScene().getBlackGuessButton().setActive(false);
			Services.getMainScene().getDoubleButton().setActive(false);
			
			// The shared steps above run on every accepted tap, before this count decides the
			// branch.
			winCount++;
			
			// Exactly one, so win stats and the deal timer are set up once per winCount cycle.
			if(winCount == 1) {
				// statistics, once per collected win
				ResourcesManager.getSettings().addWinLossStats(WinLoss.WINS, Services.getBetPanel().getWin());

				dealCallback = new DealRoundCallback();
				
				showHighlight();
				
				// hide reel: the pointer stops and the current card turns face down
				Services.getBoard().getCardRow().setCurrentCard(Card.backCard);
				Services.getBoard().getCardRow().hidePointer();
				
				// The timer is registered with the activity's i() rather than with this panel.
				final org.andengine.b.b.b.b t = new org.andengine.b.b.b.b(0.07f, true, dealCallback);
				ResourcesManager.getActivity().i().a(t);
			}
			
			// With winCount reaching 2 on a second tap, the panel deactivates and the existing
			// callback switches to auto-deal.
			if(winCount >= 2) {
				// tapped again while the round is being dealt
				setActive(false);		
				dealCallback.setAutoDeal(true);
			}
		}
	}
	
	public void setWinCount(int winCount) {
		this.winCount = winCount;
	}
	

	@Override
	public boolean a(org.andengine.input.a.a_2 pTouch, final float pX, final float pY) {
        if(pTouch.f()) {
        	onWin();
        }
		return true;
	}


	/**
	 * Every activity change hides the highlight, so the state set by showHighlight lasts only
	 * until the next setActive call.
	 */
	@Override
	public void setActive(boolean active) {
		super.setActive(active);
		highlight.a(false);
	}
}
