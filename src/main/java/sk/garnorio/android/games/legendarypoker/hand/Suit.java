/*
 * Card suits, each with a display label and an index from 0 to 5. JOKER acts as a wildcard in
 * matches, and BACK marks a face-down card.
 */
package sk.garnorio.android.games.legendarypoker.hand;

public enum Suit {

    SPADE("Spade", 0),
    HEART("Heart", 1),
    DIAMOND("Diamond", 2),
    CLUB("Club", 3),
    JOKER("Joker", 4),
    BACK("Back", 5);

    private final String label;
    private final int index;

    Suit(String label, int index) {
        this.label = label;
        this.index = index;
    }

    /**
     * This is a linear search over all six values, and an unknown index returns null.
     */
    public static Suit fromIndex(int index) {
        for (Suit suit : Suit.values()) {
            if (suit.getIndex() == index) {
                return suit;
            }
        }
        return null;
    }

    public static Suit[] standardSuits() {
        return new Suit []{ SPADE, HEART, DIAMOND, CLUB };
    }

    /**
     * These are the same four suits in the same order, with JOKER appended last.
     */
    public static Suit[] suitsWithJoker() {
        return new Suit[]{ SPADE, HEART, DIAMOND, CLUB, JOKER };
    }

    public boolean matches(Suit suit) {
        return JOKER.equals(this) || JOKER.equals(suit) || this.equals(suit);
    }

    public String getLabel() {
        return label;
    }

    public int getIndex() {
        return index;
    }
}
