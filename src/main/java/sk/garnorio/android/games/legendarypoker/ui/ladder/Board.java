/*
 * Board that stacks a Ladder, a History strip and a CardRow inside framed boxes and tracks how
 * many cards a round has added. startRound must run first: it resets cardCount to −1, resets the
 * ladder to the given base value, and resets the card row.
 */
package sk.garnorio.android.games.legendarypoker.ui.ladder;

import org.andengine.c.b.a_2;

import sk.garnorio.android.games.legendarypoker.hand.Card;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

public class Board extends a_2 {

    private Ladder ladder;
    private CardRow cardRow;
    private History history;

    private int cardCount = -1;

    public Board() {
        super(0, 0, 0, 0, ResourcesManager.getActivity().k());
        buildPanel();
    }

    private void buildPanel() {

        e(2 + 450 + 2);
        f(221);

        // Width is 2 + 450 + 2 = 454, so b receives (480 − 454) / 2 = 13.
        b((480 - w()) / 2);
        c(11 + 31 + 31 + 14);

        a(org.andengine.d.d.a_2.b_3);

        a_2 box = new a_2(0, 0, 450, 217, B());
        box.a(GameColor.TURQUOISE);
        box.b(2);
        box.c(2);
        b(box);

        a_2 title = new a_2(0, 0, 450, 54, B());
        title.a(GameColor.PETROL);
        title.b(2);
        title.c(2);
        b(title);

        a_2 lineOne = new a_2(0, 0, 450, 2, B());
        lineOne.a(GameColor.PANEL);
        lineOne.b(2);
        float h = (title.h());
        lineOne.c(title.x() + h);
        b(lineOne);

        ladder = new Ladder();
        b(ladder);

        history = new History();
        b(history);

        cardRow = new CardRow();
        b(cardRow);
    }

    public boolean isFull() {
        // cardCount starts at −1 and addCard stops at 7, so eight addCard calls fill the board;
        // isFinished applies the same test.
        return cardCount >= 7;
    }

    public int getCardCount() {
        return cardCount;
    }

    public void shiftHistory() {
        history.pushCard();
    }

    public void hide() {
        a(false);
    }

    public History getHistory() {
        return history;
    }

    public Ladder getLadder() {
        return ladder;
    }

    public CardRow getCardRow() {
        return cardRow;
    }

    public boolean isFinished() {
        return cardCount >= 7;
    }

    @Override
    @Deprecated
    public void a(boolean value) {
        super.a(value);
    }

    public void startRound(int value) {
        cardCount = -1;
        ladder.reset(value);
        cardRow.reset();
        a(true);
    }

    public void previewCard(Card card) {
        // Unlike addCard, a preview neither counts the card nor climbs the ladder.
        if (cardCount < 7) {
            cardRow.setCurrentCard(card);
            history.addCard(card);
        }
    }

    public void addCard(Card card) {
        if (cardCount < 7) {
            // Example: after startRound the first card makes cardCount 0 and the eighth makes it
            // 7, after which further cards are ignored.
            cardCount++;
            ladder.climb();
            cardRow.setCurrentCard(card);
            history.addCard(card);
        }
    }
}
