/*
 * A hand is a raw list of HandCard entries, with helpers to order them by position, look a
 * position up, prune selected entries and merge their per-slot hold flags.
 */
package sk.garnorio.android.games.legendarypoker.hand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Hand extends ArrayList {

    public void sortByPosition() {
        // PositionComparator orders by descending position, so the highest position ends up first.
        Collections.sort(this, new PositionComparator(this));
    }

    public boolean hasPosition(int position) {
        for (Iterator it = this.iterator(); it.hasNext(); ) {
            HandCard card = (HandCard) it.next();
            if (card.getPosition() == position) {
                return true;
            }
        }
        return false;
    }

    public void removeExtraSelected() {
        // Removals are collected first because removing inside the loop would make the ArrayList
        // iterator throw ConcurrentModificationException.
        List removalList = new ArrayList();
        boolean firstSelected = false;
        for (Iterator it = this.iterator(); it.hasNext(); ) {
            HandCard card = (HandCard) it.next();
            if (card.isSelected()) {
                // This keeps the first selected entry in list order and drops every later selected
                // one.
                if (firstSelected) {
                    removalList.add(card);
                } else {
                    firstSelected = true;
                }
            }
        }
        removeAll(removalList);
    }

    // the first entry is always included, even when index is below one
    public boolean[] heldFlagsUpTo(int index) {
        // The result is the OR of each counted entry's five flags; for example, index 2 merges
        // only the first two entries.
        boolean[] held = {false, false, false, false, false};
        int i = 1;
        for (Iterator it = this.iterator(); it.hasNext(); ) {
            HandCard card = (HandCard) it.next();
            for (int y = 0; y < 5; y++) {
                if (card.getHeld()[y]) {
                    held[y] = true;
                }
            }
            if (i >= index) {
                break;
            }
            i++;
        }
        return held;
    }

    public void removeLowSelected() { List removalList = new ArrayList(); for (Iterator it = this.iterator(); it.hasNext(); ) {
            HandCard card = (HandCard) it.next();
            if (card.isSelected()) {
                // Only selected entries at position ten or lower are removed.
                if (card.getPosition() <= 10) {
                    removalList.add(card);
                }
            }
        }
        removeAll(removalList);
    }
}
