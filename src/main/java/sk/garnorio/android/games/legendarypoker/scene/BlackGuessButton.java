/*
 * Guess button at x 240 with the black textures. It counts as a right guess when the card peeked
 * from SplitDeck is a club, spade or joker. When a touch passes f() and the button is active, it
 * runs GuessButton.resolveGuess and returns true for every event.
 */
package sk.garnorio.android.games.legendarypoker.scene;

import sk.garnorio.android.games.legendarypoker.hand.SplitDeck;
import sk.garnorio.android.games.legendarypoker.hand.Suit;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public class BlackGuessButton extends GuessButton {

	public BlackGuessButton() {
		super(240f, 0f, 240, 150, ResourcesManager
				.getVertexBufferManager());
		this.setTextures(ResourcesManager.blackButtonTexture,
				ResourcesManager.blackInactiveTexture);
	}

	@Override
	protected boolean isCorrect() {
		Suit suit = SplitDeck.peekCard().getSuit();
		return suit == Suit.CLUB || suit == Suit.SPADE
				|| suit == Suit.JOKER;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY) {
		if (touchEvent.f() && this.isActive()) {
			this.resolveGuess();
		}

		return true;
	}
}
