/*
 * Owns the five CardSlots and a parallel cards array recording which Card each slot shows, with
 * Card.backCard meaning face down. Hold state lives in HoldSelection: CardSlot writes it on each
 * toggle, and this panel reads it to redraw payouts, draw replacements and gather held cards. One
 * blink timer at a time is kept in blinkHandler; setHolds may start it, and every method that
 * changes a slot's hold or JOB label first removes it.
 */
package sk.garnorio.android.games.legendarypoker.ui.hand;

import org.andengine.c.a_2;
import org.andengine.c.e.f;
import org.andengine.opengl.c.c.b;

import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.hand.Card;
import sk.garnorio.android.games.legendarypoker.hand.Deck;
import sk.garnorio.android.games.legendarypoker.hand.HandEvaluator;
import sk.garnorio.android.games.legendarypoker.hand.HandRank;
import sk.garnorio.android.games.legendarypoker.hand.HoldSelection;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;

public class HandPanel extends a_2 {

    CardSlot[] slots;

    private Card[] cards = new Card[5];

    private f insertCoinsSprite;

    public HandPanel() {
        // Offset 5 past the sum of the fading text's h() and x().
        super(0, Services.getFadingText().h() + Services.getFadingText().x() + 5);
        slots = new CardSlot[5];

        buildSlots();
    }

    private void buildSlots() {
        for (int i = 0; i < 5; i++) {
            slots[i] = new CardSlot(SlotPosition.values()[i]);
            b(slots[i]);
            cards[i] = Card.backCard;
        }

        insertCoinsSprite = new f(0, 0, ResourcesManager.insertCoinsAnimationTexture, ResourcesManager.getVertexBufferManager());
        insertCoinsSprite.a(false);
        b(insertCoinsSprite);
    }

    public void onHoldsChanged() {
        // With any card held, the hand font gets false and the payout table shows the rank
        // HandEvaluator.classify gives. With none held, both payout displays are cleared, and the
        // hand font gets true again only in the start-or-dealt phase.
        if (HoldSelection.getHeldCount() > 0) {
            Services.getHandFont().a(false);
            Services.getBetPanel().refresh();
            Services.getPayoutTable().showWin(null);
            HandRank place = HandEvaluator.classify();
            Services.getPayoutTable().showPossibleWin(place);
        } else {
            if (GameState.isStartOrDealt()) {
                Services.getHandFont().a(true);
            }
            Services.getPayoutTable().showWin(null);
            Services.getPayoutTable().showPossibleWin(null);
        }
    }

    public void applyHolds() {
        // Replaces each unheld slot with a fresh draw from Deck, taking the indices from
        // HoldSelection, so the holds must be recorded there before this runs. Example: holding
        // slots 0 and 3 draws three cards, for slots 1, 2 and 4.
        for (int i = 0; i < HoldSelection.getUnheldCount(); i++) {
            setSlotCard(HoldSelection.getUnheldIndices()[i], Deck.draw());
        }
    }

    public void hideInsertCoinsSprite() {
        insertCoinsSprite.a(false);
    }

    public f getInsertCoinsSprite() {
        return insertCoinsSprite;
    }

    public void setHolds(boolean[] holds, boolean blink) {
        // holds is read by position, so it may be shorter than five but not longer.
        for (int h = 0; h < holds.length; h++) {
            setSlotWin(h, holds[h]);
        }
        for (CardSlot slot : slots) {
            slot.showHoldHint();
        }
        // Any earlier blink timer is removed before a new one can be added, keeping at most one.
        ResourcesManager.getActivity().i().d().b(blinkHandler);
        blinkHandler = null;
        if (blink) {
            blinkHandler = new org.andengine.b.b.b.b(0.001f, true, new BlinkHandler(this));
            ResourcesManager.getActivity().i().d().a(blinkHandler);
        }
    }

    public void setSlotXs(float one, float two, float three, float four, float five) {
        slots[0].b(one);
        slots[1].b(two);
        slots[2].b(three);
        slots[3].b(four);
        slots[4].b(five);
    }

    public void revealSlot(int slot) {
        slots[slot].showFace();
    }

    public void setSlotCard(int slot, Card card) {
        b texture;

        if (card.isJoker()) {
            texture = ResourcesManager.jokerTexture;
        } else {
            texture = ResourcesManager.cardTextureGrid[card.getSuitIndex()][card.getRankIndex()];
        }
        slots[slot].setCardTexture(texture);
        cards[slot] = card;
    }

    public void setSlotHeld(final int slot, boolean held) {
        ResourcesManager.getActivity().i().d().b(blinkHandler);
        blinkHandler = null;
        slots[slot].setHeld(held);
        slots[slot].showHoldHint();
    }

    /**
     * The parameter shadows the field, hence this.slots for the loop. Every slot is cleared before
     * the listed indices are held, and null leaves all of them unheld.
     */
    public void setHeldSlots(int[] slots) {
        ResourcesManager.getActivity().i().d().b(blinkHandler);
        blinkHandler = null;
        for (int s = 0; s < this.slots.length; s++) {
            setSlotHeld(s, false);
        }
        if (slots != null) {
            for (int s : slots) {
                setSlotHeld(s, true);
            }
        }
    }

    public void setJobSlot(int slot, boolean show) {
        ResourcesManager.getActivity().i().d().b(blinkHandler);
        blinkHandler = null;
        slots[slot].showLabel(show, "JOB");
        slots[slot].showHoldHint();
    }

    private void setSlotWin(int slot, boolean show) {
        slots[slot].showLabel(show, "WIN");
    }

    public void layoutSlots() {
        for (int i = 0; i < 5; i++) {
            slots[i].b(SlotPosition.values()[i].getX());
        }
    }

    /**
     * Held slots keep their face and their entry in cards; the rest go back to backCard.
     */
    public void hideUnheldSlots() {
        for (int i = 0; i < slots.length; i++) {
            if (!slots[i].isHeld()) {
                slots[i].showBack();
                cards[i] = Card.backCard;
            }
        }
    }

    /**
     * Clears the hold through setHeld, so HoldSelection is emptied along with the labels.
     */
    public void resetSlots() {
        for (int i = 0; i < slots.length; i++) {
            slots[i].showBack();
            slots[i].setHeld(false);
            slots[i].showLabel(false, null);
            cards[i] = Card.backCard;
        }
    }

    public void clearSlotLabels() {
        for (CardSlot slot : slots) {
            slot.showLabel(false, null);
        }
    }

    private org.andengine.b.b.b.b blinkHandler;

    public CardSlot[] getSlots() {
        return slots;
    }

    public Card[] getCards() {
        return cards;
    }

    public Card[] getHeldCards() {
        // Returns null, not an empty array, when nothing is held; otherwise the cards come in the
        // order HoldSelection.getHeldIndices lists them.
        Card[] held = null;
        if (HoldSelection.getHeldCount() > 0) {
            held = new Card[HoldSelection.getHeldCount()];
            int c = 0;
            for (int s : HoldSelection.getHeldIndices()) {
                held[c] = cards[s];
                c++;
            }
        }
        return held;
    }
}
