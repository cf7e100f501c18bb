/*
 * Full-width button holding a thin bar child that counts down. animateBar refills the bar and
 * hands a repeating ProgressUpdater to i().d().a(...), first passing any earlier timer to
 * d().b(...). A tap while active plays the double-up-now sound, stopping music first when
 * HandEvaluator has a rank. It then deactivates the button, passes false to the bar's a(...),
 * cancels the win timer and after 0.2 lets ProgressFinisher start the win round.
 */
package sk.garnorio.android.games.legendarypoker.scene;

import sk.garnorio.android.games.legendarypoker.hand.HandEvaluator;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.minigame.GuessColorRound;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

public class ProgressButton extends BaseButton {
	org.andengine.c.b.a_2 progressBar;
	float barWidth;
	float barLeft;
	private org.andengine.b.b.b.b timer = null;

	public ProgressButton() {
		super(0f, 0f, 480, 150, ResourcesManager
				.getVertexBufferManager());
		this.barWidth = 341f;
		this.barLeft = 69f;
		this.setTextures(ResourcesManager.doubleUpNowButtonTexture,
				ResourcesManager.doubleUpNowInactiveTexture);
		this.progressBar = new org.andengine.c.b.a_2(barLeft,
				58f, barWidth, 6f, ResourcesManager
						.getVertexBufferManager());
		this.progressBar.a(GameColor.INK_BLACK);
		this.b(this.progressBar);
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY) {
		if (touchEvent.f() && this.isActive()) {
			if (HandEvaluator.hasRank()) {
				SoundManager.stopMusic();
			}

			SoundManager.playDoubleUpNowSound();
			this.setActive(false);
			this.progressBar.a(false);
			GuessColorRound.cancelWinTimer();
			org.andengine.b.b.b.b handler = new org.andengine.b.b.b.b(0.2F,
					new ProgressFinisher(this));
			ResourcesManager.getActivity().i().d().a(handler);
		}

		return true;
	}

	// Shrinks the bar every 0.025 s so that it is empty after the given duration
	public void animateBar(float duration) {
		this.progressBar.a(true);
		this.progressBar.e(this.barWidth);
		this.progressBar.b(this.barLeft);
		// Divides the bar's w() by the number of 0.025 refreshes in duration. With a w() of 341
		// and a duration of 2 there are 80 refreshes, so each takes about 4.26 off.
		float pixelsPerRefresh = this.progressBar.w() / (duration / 0.025F);
		// The old timer goes to d().b(...) and its reference is dropped before the new one is
		// created, so the field holds one timer at a time.
		if (this.timer != null) {
			ResourcesManager.getActivity().i().d()
					.b(this.timer);
			this.timer = null;
		}

		this.timer = new org.andengine.b.b.b.b(0.00001F, true,
				new ProgressUpdater(this, pixelsPerRefresh));
		ResourcesManager.getActivity().i().d().a(this.timer);
	}
}
