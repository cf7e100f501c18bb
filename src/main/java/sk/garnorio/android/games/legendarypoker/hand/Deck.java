/*
 * Global single deck in static state: rebuild fills a list with one joker plus the standard cards
 * and shuffles it. draw then returns cards in order through a static cursor, and shouldReshuffle
 * reports when few remain so the caller can refill first.
 */
package sk.garnorio.android.games.legendarypoker.hand;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import sk.garnorio.android.games.legendarypoker.game.GameConfig;
import sk.garnorio.android.games.legendarypoker.game.GameState;

public final class Deck {
    
    private static List cards = new ArrayList();
    private static int drawIndex = 0;

    static  {
        // This runs at class load, so GameConfig.shortDeck is read then, and a later change to it
        // needs an explicit rebuild.
        rebuild();
    }
    
    public static void rebuild() {
        cards.clear();
        cards.add(new Card(Suit.JOKER, Rank.JOKER));
        for (Suit suit : Suit.standardSuits()) {
            for (Rank rank : Rank.standardRanks()) {
                // in short deck mode only tens and higher are used
                if (!GameConfig.shortDeck || rank.getValue() >= 10) {
                    cards.add(new Card(suit, rank));
                }
            }
        }
        drawIndex = 0;
        shuffle();
    }

    public static void shuffle() {
        Random rand = new Random(new Date().getTime());
        for (int i = 1; i < 530; i++) {
            int index1 = rand.nextInt(cards.size());
            int index2 = rand.nextInt(cards.size());
            Card card1 = (Card) cards.get(index1);
            Card card2 = (Card) cards.get(index2);
            cards.set(index1, card2);
            cards.set(index2, card1);
        }
        drawIndex = 0;
    }

    public static boolean shouldReshuffle() {
        // With 53 cards this turns true once drawIndex passes 43, leaving nine or fewer undrawn,
        // and only during DEALING_1.
        return GameState.getState() == GameState.DEALING_1 && drawIndex > cards.size() -10;
    }

    public static Card draw() {
        Card card = (Card) cards.get(drawIndex);
        drawIndex++;
        return card;
    }
}
