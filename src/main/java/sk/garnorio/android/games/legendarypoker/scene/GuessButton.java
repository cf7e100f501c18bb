/*
 * Shared logic for the double-up color guess; each subclass supplies isCorrect. resolveGuess ends
 * the guess round, pauses music, hides the bottom panels and evaluates the guess; with
 * GameConfig.fairPlay off, recheckGuess may evaluate again on a later card. A right guess doubles
 * the win, puts a drawn card on the board and schedules RoundEndCallback after the delay returned
 * by the double-up sound. A wrong guess resets holds, previews the card, records the win as a loss
 * and starts GambleCallback. Both branches add double-up statistics.
 */
package sk.garnorio.android.games.legendarypoker.scene;

import sk.garnorio.android.games.legendarypoker.callbacks.GambleCallback;
import sk.garnorio.android.games.legendarypoker.callbacks.RoundEndCallback;
import sk.garnorio.android.games.legendarypoker.data.WinLoss;
import sk.garnorio.android.games.legendarypoker.hand.HandEvaluator;
import sk.garnorio.android.games.legendarypoker.hand.HandRank;
import sk.garnorio.android.games.legendarypoker.hand.HoldSelection;
import sk.garnorio.android.games.legendarypoker.hand.SplitDeck;
import sk.garnorio.android.games.legendarypoker.game.GameConfig;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.minigame.GuessColorRound;
import sk.garnorio.android.games.legendarypoker.ui.ResultKind;

public abstract class GuessButton extends BaseButton {
	public GuessButton(float x, float y, float width, float height, org.andengine.opengl.d.e vertexBufferManager) {
		super(x, y, width, height, vertexBufferManager);
	}

	// Credit, bank and current win summed up fall into one of the fixed ranges
	private boolean isWinningRange() {
		// Sums credits, the score label value and the current win. For example, 200 + 150 + 100 =
		// 450 lies in 300..500 and gives true, while 600 falls between the ranges and gives false.
		int walletTotal = Services.getCreditPanel().getCredits()
				+ Services.getMainScene().getScoreLabel().getValue().intValue()
				+ Services.getBetPanel().getWin();
		return (walletTotal >= 300 && walletTotal <= 500
				|| walletTotal >= 750 && walletTotal <= 1100 || walletTotal >= 1500
				&& walletTotal <= 2100);
	}

	// Within those ranges a right guess is checked again against the next card
	private boolean recheckGuess(boolean guessResult) {
		if (this.isWinningRange() && guessResult) {
			boolean redraw = true;
			// redraw is cleared for two pairs or three of a kind while the board has no cards.
			// When redraw stays true, one card is taken with drawCard and isCorrect judges the
			// next one, so a right guess can come back false.
			if (HandEvaluator.getRank() == HandRank.W_2_PAIRS
					&& Services.getBoard().getCardCount() < 1) {
				redraw = false;
			}

			if (HandEvaluator.getRank() == HandRank.W_3_OF_A_KIND
					&& Services.getBoard().getCardCount() < 1) {
				redraw = false;
			}

			if (HandEvaluator.getRank() == HandRank.W_STRAIGHT
					&& Services.getBoard().getCardCount() < 0) {
				redraw = false;
			}

			if ((HandEvaluator.getRank() == HandRank.W_FLUSH || HandEvaluator
					.getRank() == HandRank.W_FULL_HOUSE)
					&& Services.getBoard().getCardCount() < 0) {
				redraw = false;
			}

			if (redraw) {
				SplitDeck.drawCard();
				guessResult = this.isCorrect();
			}
		}

		return guessResult;
	}

	protected abstract boolean isCorrect();

	protected void resolveGuess() {
		GuessColorRound.finishGuessRound();
		SoundManager.pauseBackgroundTrack();
		Services.getMainScene().hideBottomPanels();
		boolean guessResult = this.isCorrect();
		if (!GameConfig.fairPlay)
			guessResult = this.recheckGuess(guessResult);

		if (guessResult) {

			Services.getResultBanner().show(ResultKind.RIGHT_GUESS);
			Services.getFadingText().setText("RIGHT COLOR");
			// Doubles the current win, for example 50 becomes 100.
			Services.getBetPanel().setWin(Services.getBetPanel().getWin() * 2);
			Services.getBoard().addCard(SplitDeck.drawCard());
			float delay = SoundManager.playDoubleUpSound(Services
					.getBoard().getCardCount());
			final org.andengine.b.b.b.b handler = new org.andengine.b.b.b.b(delay,
					new RoundEndCallback());

			ResourcesManager.getActivity().i().a(handler);
			// Statistics count the color as red only for DoubleButton instances; a
			// BlackGuessButton records false.
			boolean red = this instanceof DoubleButton;
			ResourcesManager.getSettings().addDoubleUpStats(true, red);
		} else {

			HoldSelection.reset();
			Services.getFadingText().setText("WRONG COLOR");
			Services.getBoard().previewCard(SplitDeck.drawCard());
			ResourcesManager.getSettings().addWinLossStats(WinLoss.LOSSES,
					Services.getBetPanel().getWin());
			// The loss is recorded with the current win before GambleCallback is started on a
			// repeating 0.001 timer.
			org.andengine.b.b.b.b startTimer = new org.andengine.b.b.b.b(0.001F, true, new GambleCallback());
			ResourcesManager.getActivity().i().a(startTimer);
			SoundManager.playDoubleUpDownSound();
			ResourcesManager.getSettings().addDoubleUpStats(false, false);
		}

	}
}
