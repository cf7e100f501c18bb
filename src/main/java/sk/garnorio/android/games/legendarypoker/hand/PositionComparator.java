/*
 * Sorts HandCard entries by descending position: the subtraction is positive when card2 is higher,
 * so positions 3 and 7 yield 4.
 */
package sk.garnorio.android.games.legendarypoker.hand;

import java.util.Comparator;

class PositionComparator implements Comparator {
    final Hand hand;

    PositionComparator(Hand hand) {
        this.hand = hand;
    }

    public int comparePosition(HandCard card1, HandCard card2) {
        return card2.getPosition() - card1.getPosition();
    }

    @Override
    public int compare(Object object1, Object object2) {
        return comparePosition((HandCard) object1, (HandCard) object2);
    }
}
