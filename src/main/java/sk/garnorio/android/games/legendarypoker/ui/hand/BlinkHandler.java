/*
 * Timer callback for HandPanel.setHolds that flips every slot's label between showHoldHint and
 * showDrawHint on each tick, handing the timer 0.15 after the hold hint and 0.35 after the draw
 * hint.
 */
package sk.garnorio.android.games.legendarypoker.ui.hand;

import org.andengine.b.b.b.a_2;
import org.andengine.b.b.b.b;

class BlinkHandler implements a_2 {

    final HandPanel panel;
    private boolean blinkOn;

    BlinkHandler(HandPanel panel) {
        this.panel = panel;
        blinkOn = false;
    }

    @Override
    public void a(b pTimer) {
        if (blinkOn) {
            for(CardSlot slot : panel.slots) {
                slot.showDrawHint();
            }
            blinkOn = false;
            pTimer.b(0.35f);
        } else {
            for(CardSlot slot : panel.slots) {
                slot.showHoldHint();
            }
            blinkOn = true;
            pTimer.b(0.15f);
        }
    }
}
