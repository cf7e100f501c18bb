package sk.garnorio.android.games.legendarypoker.manager;

/**
 * Touch area matcher that accepts every touch area
 * 
 */
final class MenuTouchFilter implements org.andengine.c.c.e {

	/**
	 * Always true, so every touch area the filter is applied to matches it.
	 */
	@Override
	public boolean a(Object sprite) {
		return acceptTouchArea((org.andengine.c.c.d) sprite);
	}

	public boolean acceptTouchArea(final org.andengine.c.c.d area) {
		return true;
	}

}
