/*
 * An immutable playing card pairs a Suit with a Rank and caches the rank's numeric value when it
 * is built. The shared constants give ready-made aces, a joker and a face-down card.
 */
package sk.garnorio.android.games.legendarypoker.hand;

public class Card {

    public static final Card backCard = new Card(Suit.BACK, Rank.BACK);
    public static final Card spadeAce = new Card(Suit.SPADE, Rank.VA);
    public static final Card clubAce = new Card(Suit.CLUB, Rank.VA);
    public static final Card diamondAce = new Card(Suit.DIAMOND, Rank.VA);
    public static final Card heartAce = new Card(Suit.HEART, Rank.VA);
    public static final Card jokerCard = new Card(Suit.JOKER, Rank.JOKER);
    /**
     * The order here is spade, heart, club, diamond, joker, which differs from the suit index
     * order.
     */
    public static final Card[] aceAndJokerCards = {spadeAce, heartAce, clubAce, diamondAce,
            jokerCard};

    private Suit suit;
    private Rank rank;
    private int value;

    public Card(Suit suit, Rank rank) {
        this.suit = suit;
        this.rank = rank;
        this.value = rank.getValue();
    }

    public int getSuitIndex() {
        return suit.getIndex();
    }

    public int getRankIndex() {
        return rank.getIndex();
    }

    /**
     * Both parts must be JOKER, so a card that mixes a joker suit with a normal rank is not a
     * joker.
     */
    public boolean isJoker() {
        return Suit.JOKER.equals(suit) && Rank.JOKER.equals(rank);
    }

    public boolean isBack() {
        return Suit.BACK.equals(suit) && Rank.BACK.equals(rank);
    }

    public Suit getSuit() {
        return suit;
    }

    public Rank getRank() {
        return rank;
    }

    public int getValue() {
        return value;
    }
}
