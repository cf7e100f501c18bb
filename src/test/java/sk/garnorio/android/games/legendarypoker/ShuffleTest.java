/*
 * Forces the deck's private static draw position near its end through reflection. It then checks
 * that the next deal first runs a shuffle in which the cards slide together and back out, before a
 * new hand is dealt from a restarted deck.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.hand.Deck;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.ui.hand.CardSlot;

public class ShuffleTest extends GameTest {

    @Test
    public void aLowDeckIsShuffledWithTheSlideBeforeTheDeal() throws Exception {
        play();
        touch(panel().getHoldButton());
        Field drawIndex = Deck.class.getDeclaredField("drawIndex");
        drawIndex.setAccessible(true);
        // The field is static, so it is set with a null target; 45 makes the deck count as low
        // before the deal.
        drawIndex.set(null, 45);

        touch(panel().getDealButton());
        assertEquals("SHUFFLING", info());
        CardSlot[] slots = Services.getHandPanel().getSlots();
        frames(0.2);
        // the outer cards slide towards the middle one
        assertTrue(slots[0].g() > 5 && slots[4].g() < 385);
        // The middle slot stays at 195 while the outer ones move.
        assertEquals(195, slots[2].g(), 0f);

        frames(4);
        assertEquals(5, slots[0].g(), 0f);
        assertEquals(385, slots[4].g(), 0f);
        // After the shuffle the draw position restarts, and taking five cards for the new hand
        // leaves it at 5.
        assertEquals(5, drawIndex.get(null));
        assertTrue(Services.getHandPanel().getCards()[0].getValue() > 0);
    }
}
