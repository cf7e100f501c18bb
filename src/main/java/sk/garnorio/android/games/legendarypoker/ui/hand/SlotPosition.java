/*
 * Fixed layout of the five hand slots: each carries its array index, an x stepping by 95 from 5 to
 * 385, and a y of 0.
 */
package sk.garnorio.android.games.legendarypoker.ui.hand;

public enum SlotPosition {

    ONE(0, 5, 0),
    TWO(1, 100, 0),
    THREE(2, 195, 0),
    FOUR(3, 290, 0),
    FIVE(4, 385, 0);

    private int index;
    private int x;
    private int y;

    SlotPosition(int index, int x, int y) {
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public int getIndex() {
        return index;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
