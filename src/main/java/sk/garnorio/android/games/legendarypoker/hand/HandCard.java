/*
 * A mutable per-card record of a position, a selection flag and five hold flags that Hand reads
 * and merges.
 */
package sk.garnorio.android.games.legendarypoker.hand;

public class HandCard {

    private Rank rank = null;
    private int position = 0;
    private boolean selected = false;
    boolean[] held = {false, false, false, false, false};

    public void setPosition(int position) {
        this.position = position;
    }

    public void setHeld(int index, boolean held) {
        this.held[index] = held;
    }

    public void setRank(Rank rank) {
        this.rank = rank;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * This returns the live array, so a caller's writes change this card; setHeld accepts indices
     * 0 to 4.
     */
    public boolean[] getHeld() {
        return held;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelected() {
        return selected;
    }
}
