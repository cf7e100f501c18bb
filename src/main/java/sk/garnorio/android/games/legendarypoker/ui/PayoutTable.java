/*
 * Panel listing each HandRank with its payout for the current bet. buildLayout adds a striped
 * background, two markers passed a(false), and a label and value text per rank at row code × 20,
 * then fills the values. refreshPayouts rewrites the values after bet changes. showWin and
 * showPossibleWin place one marker on a rank's row, give the other marker a(false) and apply the
 * row's RowState value to that rank's texts. A tap while playable opens statistics unless
 * DailyRewardPanel.hide() returns true.
 */
package sk.garnorio.android.games.legendarypoker.ui;

import sk.garnorio.android.games.legendarypoker.hand.HandRank;
import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;
import sk.garnorio.android.games.legendarypoker.ui2.NumberFormatter;

public class PayoutTable extends org.andengine.c.b.a_2 {
	private org.andengine.c.e.a_2 winMarker;
	private org.andengine.c.e.a_2 possibleMarker;
	public static float guessLabelX = 15f;

	/**
	 * Both arrays are indexed by HandRank.getCode() and hold nine slots, so a code outside 0..8
	 * makes buildLayout throw.
	 */
	private org.andengine.c.f.b_2[] guessSprites = new org.andengine.c.f.b_2[9];
	private org.andengine.c.f.b_2[] valueSprites = new org.andengine.c.f.b_2[9];

	public PayoutTable() {
		super(0f, 0f, 0, 0, ResourcesManager.getActivity().k());
		buildLayout();
	}

	private void buildLayout() {

		this.e(384);
		this.f(192);
		// If w() reports the 384 given to e(...), this yields (480 - 384) / 2 = 48.
		this.b((480 - this.w()) / 2f);
		this.c(87f);
		this.a(org.andengine.d.d.a_2.b_3);

		org.andengine.c.b.a_2 background = new org.andengine.c.b.a_2(0f, 0f, 380f, 188f, B());
		background.a(GameColor.TURQUOISE);
		background.b(2);
		background.c(2);
		this.b(background);

		// Every other row gets a highlighted stripe
		final int[] markerPositions = { 0, 2, 4, 6, 8 };
		for (int marker : markerPositions) {
			org.andengine.c.b.a_2 stripe = new org.andengine.c.b.a_2(0f, 0f, 380f, 20f, B());
			stripe.a(GameColor.AQUAMARINE);
			stripe.b(0);
			stripe.c(4 + marker * 20);
			background.b(stripe);
		}

		this.winMarker = new org.andengine.c.e.a_2(0, 0, ResourcesManager.winMarkTexture, B());
		this.winMarker.a(false);
		background.b(this.winMarker);
		this.possibleMarker = new org.andengine.c.e.a_2(0, 0, ResourcesManager.winPossibleMarkTexture, B());
		this.possibleMarker.a(false);
		background.b(this.possibleMarker);

		org.andengine.opengl.a.a_2 mainFontRegular = ResourcesManager.mainFont;
		int textOffset = ResourcesManager.isTablet() ? 1 : 0;

		for (HandRank rank : HandRank.values()) {
			guessSprites[rank.getCode()] = new org.andengine.c.f.b_2(guessLabelX,
					rank.getCode() * 20 + textOffset, mainFontRegular,
					rank.getLabel(), B());
			guessSprites[rank.getCode()].a(GameColor.DARK_TEAL);
			guessSprites[rank.getCode()].a(rank.getLabel());
			background.b(guessSprites[rank.getCode()]);

			valueSprites[rank.getCode()] = new org.andengine.c.f.b_2(0f, rank.getCode() * 20
					+ textOffset, mainFontRegular, "0123456789", B());
			valueSprites[rank.getCode()].a(GameColor.DARK_TEAL);
			background.b(valueSprites[rank.getCode()]);
		}

		refreshPayouts();
	}

	public void refreshPayouts() {
		for (HandRank rank : HandRank.values()) {
			// The value is points × bet with comma grouping, for example 250 points at bet 5 gives
			// 1,250. The text is then placed at 380 − guessLabelX − w(), mirroring the labels'
			// offset from the other edge.
			String label = NumberFormatter.formatWithCommas(rank.getPoints()
					* Services.getBetPanel().getBet());
			valueSprites[rank.getCode()].a(label);
			valueSprites[rank.getCode()].b(380f - guessLabelX
					- valueSprites[rank.getCode()].w());
		}
	}

	public void showWin(HandRank rank) {
		// Every row first returns to NORMAL; with null rank only that happens and the win marker
		// gets a(false). For a rank with code 3, the marker goes to 4 + 60 = 64.
		setRowState(rank, RowState.NORMAL);
		this.possibleMarker.a(false);
		if (rank == null) {
			this.winMarker.a(false);
			return;
		}
		this.winMarker.c(4 + 20 * rank.getCode());
		this.winMarker.a(true);
		// a(62L) is applied only while t() is false, so repeated calls while t() holds do not
		// apply it again.
		if (!this.winMarker.t())
			this.winMarker.a(62L);
		setRowState(rank, RowState.WIN);
	}

	private void setRowState(HandRank rank, RowState state) {
		// Every row is reset before the chosen one is set, so at most one row differs from NORMAL.
		for (HandRank r : HandRank.values()) {
			this.guessSprites[r.getCode()].a(RowState.NORMAL.getTexture());
			this.valueSprites[r.getCode()].a(RowState.NORMAL.getTexture());
		}

		if (rank != null) {
			this.guessSprites[rank.getCode()].a(state.getTexture());
			this.valueSprites[rank.getCode()].a(state.getTexture());
		}

	}

	public void showPossibleWin(HandRank rank) {
		setRowState(rank, RowState.NORMAL);
		this.winMarker.a(false);
		if (rank == null) {
			this.possibleMarker.a(false);
			return;
		}

		this.possibleMarker.c(4 + 20 * rank.getCode());
		this.possibleMarker.a(true);
		if (!this.possibleMarker.t())
			this.possibleMarker.a(62L);

		setRowState(rank, RowState.POSSIBLE_WIN);
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY) {
		if (touchEvent.f() && GameState.isPlayable()) {
			SoundManager.playButtonClickSound();
			if (!Services.getDailyRewardPanel().hide()) {
				Services.getStatisticsScreen().show();
			}
		}

		return true;
	}
}
