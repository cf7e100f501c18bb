/*
 * One card position of the hand: a 90 by 130 entity holding a back sprite, a card sprite swapped
 * in by setCardTexture, and a label used for "HELD", "WIN" or "JOB". A touch during the hold phase
 * flips the held flag, which setHeld mirrors into HoldSelection by the slot's index and
 * HandPanel.onHoldsChanged then reads.
 */
package sk.garnorio.android.games.legendarypoker.ui.hand;

import org.andengine.c.b.a_2;
import org.andengine.c.e.e;
import org.andengine.c.f.b_2;
import org.andengine.opengl.c.c.b;

import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.hand.HoldSelection;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;

public class CardSlot extends a_2 {

    private e cardSprite;
    private e backSprite;

    private boolean held;
    private b_2 heldLabel;

    private SlotPosition position;

    public CardSlot(SlotPosition slot) {
        super(slot.getX(), slot.getY(), 90, 130, ResourcesManager.getVertexBufferManager());
        position = slot;

        layout();
    }

    private void layout() {

        a(org.andengine.d.d.a_2.i);

        backSprite = new e(0, 0, ResourcesManager.backTexture, ResourcesManager.getVertexBufferManager());
        backSprite.a(true);
        b(backSprite);

        heldLabel = new b_2(0, 112+10, ResourcesManager.acknowledgeFont31, "HELDWIN", ResourcesManager.getVertexBufferManager());
        heldLabel.a("HELD");
        // The 90 is the slot width given to the super constructor; the label's w() is subtracted
        // and halved, and showLabel and setHeld repeat this after every text change.
        heldLabel.b((90 - heldLabel.w()) / 2);
        heldLabel.a(false);
        b(heldLabel);
    }

    /**
     * Needs setCardTexture to have run first, as cardSprite is only created there.
     */
    public void showFace() {
        cardSprite.a(true);
        backSprite.a(false);
    }

    public void showBack() {
        if (cardSprite != null) {
            cardSprite.a(false);
        }
        backSprite.a(true);
    }

    public void toggleHeld() {
        setHeld(!isHeld());
    }

    public boolean isHeld() {
        return held;
    }

    public void showHoldHint() {
        heldLabel.a(GameColor.OFF_WHITE);
    }

    public void showDrawHint() {
        heldLabel.a(GameColor.CRIMSON);
    }

    public SlotPosition getPosition() {
        return position;
    }

    public void showLabel(boolean show, String text) {
        if (show) {
            heldLabel.a(text);
            heldLabel.b((90 - heldLabel.w()) / 2);
            heldLabel.a(true);
        } else {
            heldLabel.a(false);
        }
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Touches outside the hold phase change nothing, yet the method still returns true for
        // them.
        if (touchEvent.f() && GameState.isHoldPhase()) {
            toggleHeld();
            if (isHeld()) {
                SoundManager.playHoldSound(getPosition().getIndex());
            } else {
                SoundManager.playUnholdSound();
            }
            // The hand panel is notified after every toggle, whether the slot became held or
            // unheld.
            Services.getHandPanel().onHoldsChanged();
        }
        return true;
    }

    public void setCardTexture(b texture) {
        if (cardSprite != null) {
            c(cardSprite);
        }
        // The previous card sprite is passed to c before the new one is built. The new one gets
        // a(false), as showBack would give it, until showFace passes true.
        cardSprite = new e(0, 0, texture, ResourcesManager.getVertexBufferManager());
        cardSprite.a(false);
        b(cardSprite);
    }

    public void setHeld(boolean held) {
        // Repeated calls with the same value do nothing, so HoldSelection is only written on a
        // real change. Resetting the text to "HELD" undoes any "WIN" or "JOB" left by showLabel.
        if (this.held != held) {
            this.held = held;
            heldLabel.a("HELD");
            heldLabel.b((90 - heldLabel.w()) / 2);
            heldLabel.a(held);
            HoldSelection.setHeld(getPosition().getIndex(), held);
        }
    }
}
