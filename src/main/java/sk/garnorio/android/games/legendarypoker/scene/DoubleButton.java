/*
 * Red-textured guess button whose guess counts as correct when the next SplitDeck card is a
 * diamond, heart or joker.
 */
package sk.garnorio.android.games.legendarypoker.scene;

import sk.garnorio.android.games.legendarypoker.hand.SplitDeck;
import sk.garnorio.android.games.legendarypoker.hand.Suit;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public class DoubleButton extends GuessButton {

	public DoubleButton() {
		super(0, 0, 240, 150, ResourcesManager.getVertexBufferManager());
		setTextures(ResourcesManager.redButtonTexture, ResourcesManager.redInactiveTexture);
	}

	@Override
	protected boolean isCorrect() {
		// Reads SplitDeck.peekCard() and leaves the deck itself unchanged.
		Suit suit = SplitDeck.peekCard().getSuit();
		// A joker also satisfies this check, so a joker drawn here is always a correct guess.
		return suit == Suit.DIAMOND || suit == Suit.HEART || suit == Suit.JOKER;
	}
	
	@Override
	public boolean a(org.andengine.input.a.a_2 pTouch, final float pX, final float pY) {
        // A guess resolves only on a pTouch.f() event while the button is active. The method
        // returns true in every case.
        if(pTouch.f() && isActive()) {
        	resolveGuess();
        }
        return true;
    }

}
