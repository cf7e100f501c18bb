package sk.garnorio.android.games.legendarypoker.ui;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

/**
 * Info line above the hand, centred on the table; it can blink to draw attention.
 */
public class FadingText extends org.andengine.c.f.b_2 {
	private static final float BLINK_SECONDS = 0.5f;

	private org.andengine.b.b.b.b blinkTimer;

	public FadingText() {
		super(0, 342, ResourcesManager.mainFont, "* * * W I N * * * GUESS COLOR OF CARD", ResourcesManager.getVertexBufferManager());
		setText("");
	}

	public void setText(String text) {
		setText(text, false);
	}

	/**
	 * A null text clears the line; any earlier blinking stops.
	 */
	public void setText(String text, boolean blink) {
		// The old timer is dropped and the field cleared first, so at most one timer runs per
		// line.
		b(blinkTimer);
		blinkTimer = null;
		a(text == null ? "" : text);
		b((480 - w()) / 2);
		a(true);
		if (blink) {
			blinkTimer = new org.andengine.b.b.b.b(BLINK_SECONDS, true, new org.andengine.b.b.b.a_2() {
				@Override
				public void a(org.andengine.b.b.b.b timer) {
					// Runs every BLINK_SECONDS and inverts the line's current state on each tick.
					FadingText.this.a(!FadingText.this.c());
				}
			});
			a(blinkTimer);
		}
	}
}
