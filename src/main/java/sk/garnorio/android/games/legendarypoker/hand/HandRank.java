/*
 * Lists the ranked hands from code 0, the strongest, to code 8, each with a display label, a
 * points value and the WinSound tied to it; fromCode maps a stored code back to its constant.
 */
package sk.garnorio.android.games.legendarypoker.hand;

public enum HandRank {

	W_5_OF_A_KIND(0, "5 OF A KIND", 2000, WinSound.WIN_3_4OFAKIND),
	W_ROYAL_FLUSH(1, "ROYAL FLUSH", 500, WinSound.WIN_3_4OFAKIND),
	W_STRAIGHT_FLUSH(2, "STRAIGHT FLUSH", 100, WinSound.WIN_3_4OFAKIND),
	W_4_OF_A_KIND(3, "4 OF A KIND", 40, WinSound.WIN_3_4OFAKIND),
	W_FULL_HOUSE(4, "FULL HOUSE", 12, WinSound.WIN_6_STRAIGHT),
	W_FLUSH(5, "FLUSH", 9, WinSound.WIN_6_STRAIGHT),
	W_STRAIGHT(6, "STRAIGHT", 7, WinSound.WIN_6_STRAIGHT),
	W_3_OF_A_KIND(7, "3 OF A KIND", 5, WinSound.WIN_8_2PAIRS),
	W_2_PAIRS(8, "2 PAIRS", 3, WinSound.WIN_8_2PAIRS);
	
    
    private int code;
    private String label;
    private int points;
    private WinSound sound;

    HandRank(int code, String label, int points, WinSound sound) {
        this.code = code;
        this.label = label;
        this.points = points;
        this.sound = sound;
    }

    /**
     * Linear scan of values(); a code outside 0 to 8 returns null, so callers must handle that.
     */
    public static HandRank fromCode(int code) {
        for( HandRank status: HandRank.values()) {
            if(status.getCode() == code) {
                return status;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public int getPoints() {
        return points;
    }

    public WinSound getSound() {
        return sound;
    }
}
