/*
 * Strip of ten 31-wide slot frames that shows the suits of recent cards, with index 9 as the
 * newest. cards holds the Card per slot; shiftCards moves them one slot toward index 0 and drops
 * the oldest; refreshCards rebuilds each slot's suit sprite from cards. addCard writes slot 9 and
 * refreshes, while pushCard shifts and refreshes, leaving slot 9 empty for the next card.
 */
package sk.garnorio.android.games.legendarypoker.ui.ladder;

import org.andengine.c.b.a_2;
import org.andengine.c.e.e;

import sk.garnorio.android.games.legendarypoker.hand.Card;
import sk.garnorio.android.games.legendarypoker.hand.Suit;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

public class History extends a_2 {

    private org.andengine.c.e.a_2 cursor;
    private a_2[] slotFrames;
    private Card[] cards;
    private e[] cardSprites;

    public History() {
        super(10, 12, 316, 31 + 2 + 2, ResourcesManager.getVertexBufferManager());

        slotFrames = new a_2[10];
        cards = new Card[10];
        cardSprites = new e[10];

        buildRow();
    }

    private void buildRow() {

        a(org.andengine.d.d.a_2.b_3);
        a_2 frame = new a_2(2, 2, w() - 4, x() - 4, B());
        frame.a(GameColor.FRAME);
        b(frame);

        int correction = 0;
        for (int h = 0; h < 10; h++) {
            // The last frame gets 2 added to its 31-step offset.
            if (h == 9) {
                correction = 2;
            }
            slotFrames[h] = new a_2(h * 31 + correction, 0, 31, 31, B());
            slotFrames[h].a(GameColor.PALE_MINT);
            frame.b(slotFrames[h]);
        }

        cursor = new org.andengine.c.e.a_2(0, 0, ResourcesManager.suitsAnimationTexture, ResourcesManager.getVertexBufferManager());
        cursor.a(false);
    }

    private void shiftCards() {
        for (int c = 0; c < 9; c++) {
            cards[c] = cards[c+1];
        }
        cards[9] = null;
    }

    public void showCursor() {
        cursor.j();
        slotFrames[9].k();
        // The cursor is only attached here, to the newest slot's frame, after k() is called on
        // that frame.
        slotFrames[9].b(cursor);
        cursor.a(true);
        cursor.a(20L);
    }

    public void hideCursor() {
        cursor.C();
        cursor.a(false);
    }

    public void pushCard() {
        shiftCards();
        refreshCards();
    }

    public void refreshCards() {
        for (int i = 0; i < 10; i++) {
            slotFrames[i].k();
            if (cards[i] != null) {
                cardSprites[i] = new e(2, 2, (org.andengine.opengl.c.c.b) ResourcesManager.suitTextureMap.get(cards[i].getSuit()), B());
                slotFrames[i].b(cardSprites[i]);
                if (i == 9) {
                    // Only slot 9 is recolored: DARK_RED behind clubs and spades, CHARCOAL behind
                    // other suits, and DEEP_TEAL when empty.
                    if (cards[i].getSuit() == Suit.CLUB || cards[i].getSuit() == Suit.SPADE) {
                        slotFrames[i].a(GameColor.DARK_RED);
                    } else {
                        slotFrames[i].a(GameColor.CHARCOAL);
                    }
                }
            } else {
                if (i == 9) {
                    slotFrames[i].a(GameColor.DEEP_TEAL);
                }
            }
        }
    }

    public Card[] getCards() {
        return cards;
    }

    public void setPreviewCard(Card card) {
        // The card goes into slot 9 and is then shifted to slot 8, with no refresh, so it shows
        // only after the next refreshCards.
        cards[9] = card;
        shiftCards();
    }

    public void addCard(Card card) {
        cards[9] = card;
        refreshCards();
    }
}
