/*
 * Timer callback started by Ladder.climb that flips rung level − 1 between icon index 1 and 0,
 * counting each return to 0. After the fifth return, ten ticks in, it removes its timer and leaves
 * the rung lit.
 */
package sk.garnorio.android.games.legendarypoker.ui.ladder;

import org.andengine.b.b.b.a_2;
import org.andengine.b.b.b.b;

import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

class LadderBlinker implements a_2 {

    final Ladder ladder;
    private boolean blinkOn;
    private int blinkCount;

    LadderBlinker(Ladder ladder) {
        this.ladder = ladder;
        blinkOn = false;
        blinkCount = 0;
    }

    @Override
    public void a(b pTimer) {
        if (blinkOn) {
            ladder.rungIcons[ladder.level - 1].a(0);
            blinkOn = false;
            blinkCount++;
        } else {
            ladder.rungIcons[ladder.level - 1].a(1);
            blinkOn = true;
        }

        if (blinkCount == 5) {
            ResourcesManager.getActivity().i().d().b(pTimer);
        }
    }
}
