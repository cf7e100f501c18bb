/*
 * Row of eight CardViews, 32 apart, of which only the first is enabled at the start; index marks
 * the view that setCurrentCard fills. nextCard advances index and enables the next view, reset
 * rewinds to the first, and the pointer animation is placed over the current view.
 */
package sk.garnorio.android.games.legendarypoker.ui.ladder;

import org.andengine.c.a_2;

import sk.garnorio.android.games.legendarypoker.hand.Card;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

public class CardRow extends a_2 {

    private org.andengine.c.e.a_2 pointer;
    private CardView[] cards;
    private int index;

    public CardRow() {
        cards = new CardView[8];
        index = 0;
        b(11);
        c(11 + 31 + 31);

        buildRow();
    }

    private void buildRow() {

        for (int i = 0; i < cards.length; i++) {
            cards[i] = new CardView(i * 32, 0);
            cards[i].a(false);
            if (i == 0) {
                cards[i].a(true);
            }
            b(cards[i]);
        }

        pointer = new org.andengine.c.e.a_2(0, 9, ResourcesManager.backsWithSuitsTexture, ResourcesManager.getVertexBufferManager());
        pointer.a(false);
        b(pointer);
    }

    public void setCurrentCard(Card card) {
        cards[index].setCard(card);
    }

    public void movePointer() {
        // The current view is turned back to the card back before the pointer is placed 24 past
        // its g() and animated.
        cards[index].setCard(Card.backCard);

        pointer.b(cards[index].g() + 24);
        pointer.a(true);
        pointer.a(18L);
    }

    public void hidePointer() {
        pointer.C();
        pointer.a(false);
    }

    public void nextCard() {
        // Stays on the last view once all eight cards are shown.
        if (index < cards.length - 1) {
            cards[++index].a(true);
        }
    }

    public void reset() {
        for (int c = 0; c < cards.length; c++) {
            // Views keep the card they last showed; only a(false) is passed here, with the first
            // view set back to true.
            cards[c].a(false);
            if (c == 0) {
                cards[c].a(true);
            }
        }
        index = 0;
    }
}
