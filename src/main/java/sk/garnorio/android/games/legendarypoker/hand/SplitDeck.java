/*
 * An alternative static deck that, at class load, builds one joker plus all 52 standard cards,
 * shuffles them and splits them into halves. drawCard walks one half with a shared cursor. When
 * that half runs out, it reshuffles it and switches to the other. peekCard shows the next card
 * without advancing.
 */
package sk.garnorio.android.games.legendarypoker.hand;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class SplitDeck {

    private static List deck = new ArrayList();
    private static List firstHalf = new ArrayList();
    private static List secondHalf = new ArrayList();
    private static int index = 0;
    private static boolean firstHalfActive = true;

    static {
        deck.clear();
        deck.add(new Card(Suit.JOKER, Rank.JOKER));
        for (Suit suit : Suit.standardSuits()) {
            for (Rank rank : Rank.standardRanks()) {
                deck.add(new Card(suit, rank));
            }
        }
        shuffle(deck);
        int i = 0;
        // 53 / 2 is 26, so the first half holds 26 cards and the second holds 27.
        for (; i < deck.size() / 2; i++) {
            firstHalf.add(deck.get(i));
        }
        for (; i < deck.size(); i++) {
            secondHalf.add(deck.get(i));
        }
        index = 0;
        firstHalfActive = true;
    }

    public static Card peekCard() {
        return firstHalfActive ? (Card) firstHalf.get(index) : (Card) secondHalf.get(index);
    }

    private static void shuffle(List deck) {
        Random rand = new Random(new Date().getTime());
        for (int i = 1; i < 530; i++) {
            int index1 = rand.nextInt(deck.size());
            int index2 = rand.nextInt(deck.size());
            Card card1 = (Card) deck.get(index1);
            Card card2 = (Card) deck.get(index2);
            deck.set(index1, card2);
            deck.set(index2, card1);
        }
        // drawCard already sets index to zero before it calls this, so the reset changes nothing
        // there.
        index = 0;
    }

    public static Card drawCard() {
        Card card = null;
        if (firstHalfActive) {
            card = (Card) firstHalf.get(index++);
            // The exhausted half is reshuffled only after the switch, ready for its next turn.
            if (index >= firstHalf.size()) {
                firstHalfActive = false;
                index = 0;
                shuffle(firstHalf);
            }
        } else {
            card = (Card) secondHalf.get(index++);
            if (index >= secondHalf.size()) {
                firstHalfActive = true;
                index = 0;
                shuffle(secondHalf);
            }
        }
        return card;
    }
}
