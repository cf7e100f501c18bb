/*
 * Runs a press-and-hold button. A touch-down plays a sound, calls handleHoldEnd once with no timer
 * and starts a 0.5 hold timer; HoldTimerListener then calls handleHoldEnd with that timer and sets
 * holdComplete. Drifting more than dragSlop from the down point, leaving the 30-unit inner margin,
 * or any other touch event stops tracking. The hold is then cancelled and ReleaseListener runs
 * setHeld(true, false) after 0.08. setHeld picks between the inactive sprite, frameSprite with
 * a(0), and a blinking mode driven by BlinkListener on blinkTimer.
 */
package sk.garnorio.android.games.legendarypoker.scene;

import sk.garnorio.android.games.legendarypoker.data.Period;
import sk.garnorio.android.games.legendarypoker.manager.IdleScreenController;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.manager.TouchManager;
import sk.garnorio.android.games.legendarypoker.popup.DialogState;

public class HoldButton extends BaseButton {
	
	/**
	 * Largest movement, on either axis, from the touch-down point that still keeps the hold alive.
	 */
	private final float dragSlop = 10f;
	private float downX;
	private float downY;
	private boolean tracking;
	org.andengine.c.e.f frameSprite;
	private org.andengine.b.b.b.b holdTimer;
	boolean holdComplete = false;
	private org.andengine.b.b.b.a_2 timerListener = new HoldTimerListener(this);

	public HoldButton() {
		super(372, 150, 108, 120, ResourcesManager.getVertexBufferManager());
		createSprites(ResourcesManager.insertCoinsButtonTexture, ResourcesManager.insertCoinsInactiveTexture);
	}
	
	/**
	 * tmr is null for the immediate call made on touch-down and is the running hold timer for each
	 * HoldTimerListener tick.
	 */
	void handleHoldEnd(final org.andengine.b.b.b.b tmr) {
		boolean doubleActive = Services.getMainScene().getScoreLabel().getValue().intValue() > 0;
		boolean creditsExist = Services.getCreditPanel().getCredits() > 0;
		
		// A positive score-label value takes this branch whether or not a timer was passed, and
		// game stats are reset only when credits are zero.
		if(doubleActive) {
			if(!creditsExist) {
				ResourcesManager.getSettings().resetStats(Period.GAME);
			}
			IdleScreenController.exitIdleScreen();
		} else {
			// At a zero or negative score, a timer tick hands the timer to b(tmr), while the
			// touch-down call shows the NO_CREDIT purchase dialog.
			if(tmr != null) {
				b(tmr);
			} else {
				// Touch areas are cleared and the button is set back to active before the dialog
				// opens.
				TouchManager.unregisterAllTouchAreas();
				setHeld(true, false);
				
				// no credits left
				Services.getPurchaseDialogScene().showPurchaseState(DialogState.NO_CREDIT, null, null);
			}
		}
	}
	
	/**
	 * cancelHold runs first, so the old holdTimer is handed to b(...) and cleared before a new one
	 * is created.
	 */
	private void startHoldTimer(float duration) {
		cancelHold();
		holdTimer = new org.andengine.b.b.b.b(duration, true, timerListener);
		a(holdTimer);
	}
	
	public boolean isHoldComplete() {
		return holdComplete;
	}
	
	public void cancelHold() {
		// The coin sound plays only if a tick has already completed the hold and the purchase
		// dialog's c() is false.
		if(holdComplete && !Services.getPurchaseDialogScene().c()) {
			SoundManager.playCoinsInsertSound();
		}
		holdComplete = false;
		// holdTimer may be null here, for example on the first press.
		b(holdTimer);
		holdTimer = null;
	}
	
	protected void createSprites(org.andengine.opengl.c.c.f holdTextureRegion, org.andengine.opengl.c.c.b inactiveTextureRegion) {
		// active
		frameSprite = new org.andengine.c.e.f(0, 0, holdTextureRegion, ResourcesManager.getVertexBufferManager());
		frameSprite.a(true);
		b(frameSprite);
		
		// inactive
		inactiveTexture = new org.andengine.c.e.e(0, 0, inactiveTextureRegion.b(), inactiveTextureRegion.c(), inactiveTextureRegion, ResourcesManager.getVertexBufferManager());
		inactiveTexture.a(false);
		b(inactiveTexture);
	}

	private org.andengine.b.b.b.b blinkTimer;
	
	public void setHeld(boolean active, boolean autoHold) {
		// The previous blinkTimer is handed to d().b(...) and cleared on every call, so only one
		// BlinkListener timer stays in the field.
		ResourcesManager.getActivity().i().d().b(blinkTimer);
		blinkTimer = null;
		this.isActive = active;
		
		// Sprite changes are skipped until createSprites has assigned both sprites.
		if(frameSprite!=null && inactiveTexture!=null) {
			if(!active) {
				frameSprite.a(false);			
				inactiveTexture.a(true);
				
			} else if(!autoHold) {
				inactiveTexture.a(false);			
				frameSprite.a(true);
				
				frameSprite.a(0);
				
			} else {
				frameSprite.a(true);
				// start blinking
				frameSprite.a(1);
				
				blinkTimer = new org.andengine.b.b.b.b(0.001f, true, new BlinkListener(this));					
				ResourcesManager.getActivity().i().d().a(blinkTimer);
				
				inactiveTexture.a(false);
			}
		}
		
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pTouch, final float pX, final float pY) {
		// An inactive button returns false; every active path returns true.
		if(isActive()) {
			// While the daily reward panel is open, a touch only plays the click sound, and no
			// hold or tracking starts.
			if(Services.getDailyRewardPanel().isOpen()) {
				SoundManager.playButtonClickSound();
				
			} else {
				
				if(pTouch.f()) {
					downX = pX;
					downY = pY;
					tracking = true;
					holdComplete = false;
										
					// A positive score gets the coin sound and any other value gets the click
					// sound.
					if(Services.getMainScene().getScoreLabel().getValue().intValue() > 0)
						SoundManager.playCoinsInsertSound();
					else
						SoundManager.playButtonClickSound();

					// handleHoldEnd runs at once with a null timer, so at a score of zero or less
					// the NO_CREDIT dialog opens on touch-down itself.
					handleHoldEnd(null);
					
					startHoldTimer(0.5f);
					
					// Passing false hides frameSprite and shows the inactive texture while the
					// finger is down.
					setHighlighted(false);
					
				} else if(pTouch.g() && tracking) {
		            // A point counts as inside only if it is more than 30 from each edge, between
		            // 30 and w()-30 and between 30 and x()-30.
		            final boolean insideX = ((pX > 30f) && (pX < w() - 30f));
		            final boolean insideY = ((pY > 30f) && (pY < x() - 30f));
		            if (!insideX || !insideY) {
		            	tracking = false;
		            }
		            
		            // Too far away?
		            if ((Math.abs(downX - pX) > dragSlop || Math.abs(downY - pY) > dragSlop)) {
		            	tracking = false;
		            }
					
				} else {
					// Covers every event that is neither f() nor a g() while tracking.
					tracking = false;
				}

				
				// After a touch-down, tracking is true, so this block runs only once a move or
				// other event has cleared the flag.
				if(!tracking) {
					cancelHold();
					final org.andengine.b.b.b.b delayTimer = new org.andengine.b.b.b.b(0.08f, new ReleaseListener(this));
					a(delayTimer);
				}
			}
			
		} else {
			return false;
		}
		
		return true;
	}

	@Override
	public void setActive(boolean active) {
		setHeld(active, false);
	}

	/**
	 * frameSprite.a(0) is set before the sprite is switched on.
	 */
	public void setHighlighted(boolean b) {
		if(b) {
			frameSprite.a(0);			
			frameSprite.a(true);			
			inactiveTexture.a(false);			
		} else {
			frameSprite.a(false);			
			inactiveTexture.a(true);			
		}
	}
}
