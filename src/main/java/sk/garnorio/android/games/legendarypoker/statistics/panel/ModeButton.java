package sk.garnorio.android.games.legendarypoker.statistics.panel;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;

/**
 * Abstract class which provides base logic for the "mode" buttons: GAME, DAY and ALL TIME.
 * These buttons can be either in selected or deselected state.
 */
public abstract class ModeButton extends org.andengine.c.b.a_2 {

	private StatsPeriod mode;
	private boolean selected = false;
	
	private org.andengine.c.e.f highlight;

	/**
	 * Base constructor.
	 * @param pX button coordinate X on parent element (0..480)
	 * @param pY button coordinate Y on parent element
	 * @param pWidth width of button (up to approximately 160)
	 * @param pTextureRegion texture of the button
	 * @param pMode mode selected by this button
	 */
	public ModeButton(final float pX, final float pY, final float pWidth, final org.andengine.opengl.c.c.c pTextureRegion, StatsPeriod pMode) {
		super(pX, pY, pWidth, 106, ResourcesManager.getVertexBufferManager());
		mode = pMode;
		// The highlight sprite is a child covering the button from its top-left corner; frame 0 is
		// the deselected look, frame 1 the selected one.
		highlight = new org.andengine.c.e.f(0, 0, pTextureRegion, this.B());
        highlight.a(0);
		b(highlight);
	}
	
	/**
	 * Is this button currently active?
	 */
	public boolean isSelected() {
		return selected;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Only a touch already on a selected button is ignored, so no sound is played and the data
		// is not reloaded when the active mode is pressed again.
		if (pTouchEvent.f() && ! isSelected()) {
			SoundManager.playButtonClickSound();
			Services.getStatisticsScreen().getModeSelector().selectMode(mode);
		}
		
        // The touch is always consumed, even when it does nothing, so it never passes through to
        // elements underneath.
        return true;
    }
	
	public void setSelected(boolean pSelected){
		selected = pSelected;
		if(pSelected)
			highlight.a(1);
		else
			highlight.a(0);
	}
}
