/*
 * Ranks five-card hands by writing cards straight into the hand panel's slots of the game that
 * GameTest started, then reading HandEvaluator's result. The helper card parses names such as "HA"
 * or "S10", table fills all five slots, and rank returns the HandRank found, or null when there is
 * no paying combination. The last part sets holds through HoldSelection and checks that classify
 * ranks only the hand the held cards make.
 */
package sk.garnorio.android.games.legendarypoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sk.garnorio.android.games.legendarypoker.hand.Card;
import sk.garnorio.android.games.legendarypoker.hand.HandEvaluator;
import sk.garnorio.android.games.legendarypoker.hand.HandRank;
import sk.garnorio.android.games.legendarypoker.hand.HoldSelection;
import sk.garnorio.android.games.legendarypoker.hand.Rank;
import sk.garnorio.android.games.legendarypoker.hand.Suit;
import sk.garnorio.android.games.legendarypoker.manager.Services;

/** Ranks hands on the table's own hand panel (one test: the game is one per process). */
public class HandEvaluatorTest extends GameTest {

    /**
     * The first letter picks the suit by its place in "SHDC". The rest of the name is matched
     * against each standard rank's file suffix, so "S10" looks for "_10.png". A name that matches
     * no rank throws instead of returning null.
     */
    private static Card card(String name) {
        if (name.equals("JOKER")) {
            return Card.jokerCard;
        }
        Suit suit = Suit.fromIndex("SHDC".indexOf(name.charAt(0)));
        for (Rank rank : Rank.standardRanks()) {
            if (rank.getFileSuffix().equals("_" + name.substring(1) + ".png")) {
                return new Card(suit, rank);
            }
        }
        throw new IllegalArgumentException(name);
    }

    private static void table(String... names) {
        // Exactly five names are needed: fewer throws ArrayIndexOutOfBoundsException, and any
        // extra names are ignored.
        for (int i = 0; i < 5; i++) {
            Services.getHandPanel().setSlotCard(i, card(names[i]));
        }
    }

    private static HandRank rank(String... names) {
        table(names);
        // getRank is called only when hasAnyCombination is true, so a hand that wins nothing maps
        // to null.
        return HandEvaluator.hasAnyCombination() ? HandEvaluator.getRank() : null;
    }

    @Test
    public void ranksHandsWithTheJokerWildAndHeldCardsByTheHandTheyMake() {
        // The joker fills the missing card. With four sevens it makes five of a kind, and with
        // four hearts from ten to ace it completes the royal flush.
        assertEquals(HandRank.W_5_OF_A_KIND, rank("S7", "H7", "JOKER", "D7", "C7"));
        assertEquals(HandRank.W_ROYAL_FLUSH, rank("H10", "HJ", "JOKER", "HK", "HA"));
        // The order of cards in the slots does not matter: the unsorted run 9, 5, 7, 8, 6 of
        // spades still reads as a straight flush.
        assertEquals(HandRank.W_STRAIGHT_FLUSH, rank("S9", "S5", "S7", "S8", "S6"));
        assertEquals(HandRank.W_4_OF_A_KIND, rank("SK", "HK", "D2", "DK", "CK"));
        assertEquals(HandRank.W_FULL_HOUSE, rank("SQ", "H3", "DQ", "C3", "CQ"));
        assertEquals(HandRank.W_FLUSH, rank("H2", "H5", "H9", "HJ", "HK"));
        assertEquals(HandRank.W_STRAIGHT, rank("C5", "H6", "S7", "D8", "JOKER"));
        assertEquals(HandRank.W_3_OF_A_KIND, rank("SA", "HA", "D5", "C7", "JOKER"));
        assertEquals(HandRank.W_2_PAIRS, rank("S8", "H8", "D4", "C4", "SK"));

        // a pair wins nothing; jacks or better only start the bonus
        assertEquals(null, rank("SJ", "HJ", "D3", "C5", "S7"));
        // isPairFound reflects the most recently evaluated table: a pair of jacks gives true, and
        // a pair of tens below gives false.
        assertTrue(HandEvaluator.isPairFound());
        assertEquals(null, rank("S10", "H10", "D3", "C5", "S7"));
        assertFalse(HandEvaluator.isPairFound());

        // held cards show the hand they already make
        table("S9", "S5", "S7", "S8", "S6");
        for (int i = 0; i < 5; i++) {
            // With all five held, classify ranks the held cards as the full straight flush.
            HoldSelection.setHeld(i, true);
        }
        assertEquals(HandRank.W_STRAIGHT_FLUSH, HandEvaluator.classify());
        HoldSelection.setHeld(4, false);
        HoldSelection.setHeld(0, false);
        // The cards still held, S5, S7 and S8, make no paying hand, so classify returns null.
        assertEquals(null, HandEvaluator.classify());
        table("SK", "HK", "D2", "DK", "CK");
        // New cards keep the hold flags, so slots 1 to 3 are still held. Swapping slot 2 for slot
        // 4 leaves HK, DK and CK held, which is 3 OF A KIND.
        HoldSelection.setHeld(2, false);
        HoldSelection.setHeld(4, true);
        assertEquals(HandRank.W_3_OF_A_KIND, HandEvaluator.classify());
    }
}
