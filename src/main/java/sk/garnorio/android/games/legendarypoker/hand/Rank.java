/*
 * Card ranks, each with an image-file suffix, a comparison value and a zero-based index. JOKER
 * acts as a wildcard in matches, and BACK marks a face-down card.
 */
package sk.garnorio.android.games.legendarypoker.hand;

public enum Rank {

    V2("_2.png", 2, 0),
    V3("_3.png", 3, 1),
    V4("_4.png", 4, 2),
    V5("_5.png", 5, 3),
    V6("_6.png", 6, 4),
    V7("_7.png", 7, 5),
    V8("_8.png", 8, 6),
    V9("_9.png", 9, 7),
    V10("_10.png", 10, 8),
    VJ("_J.png", 11, 9),
    VQ("_Q.png", 12, 10),
    VK("_K.png", 13, 11),
    VA("_A.png", 14, 12),
    /**
     * A value of 1000 puts the joker above every standard rank, and BACK's 0 puts it below all of
     * them.
     */
    JOKER(".png", 1000, 13),
    BACK(".png", 0, 14);

    private final String fileSuffix;
    private final int value;
    private final int index;

    Rank(String fileSuffix, int value, int index) {
        this.fileSuffix = fileSuffix;
        this.value = value;
        this.index = index;
    }

    public static Rank[] standardRanks() {
        // This returns a fresh array of the thirteen ranks, without JOKER and BACK.
        return new Rank[]{ V2, V3, V4, V5, V6, V7, V8, V9, V10, VJ, VQ, VK, VA };
    }
    
    public boolean matches(Rank rank) {
        return JOKER.equals(this) || JOKER.equals(rank) || this.equals(rank);
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public int getValue() {
        return value;
    }

    public int getIndex() {
        return index;
    }
}
