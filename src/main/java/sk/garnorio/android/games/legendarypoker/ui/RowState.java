/*
 * Value PayoutTable applies to a row's texts: DARK_TEAL for NORMAL, MAROON for POSSIBLE_WIN and
 * b_3 for WIN.
 */
package sk.garnorio.android.games.legendarypoker.ui;

import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

enum RowState {
	NORMAL(GameColor.DARK_TEAL), POSSIBLE_WIN(GameColor.MAROON), WIN(
			org.andengine.d.d.a_2.b_3);

	private org.andengine.d.d.a_2 texture;

	private RowState(org.andengine.d.d.a_2 texture) {
		this.texture = texture;
	}

	public org.andengine.d.d.a_2 getTexture() {
		return this.texture;
	}

}
