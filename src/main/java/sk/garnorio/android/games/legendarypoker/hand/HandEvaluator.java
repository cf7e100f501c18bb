/*
 * Picks which of five dealt cards to hold and decides which ranked poker hand a set of cards
 * forms. It keeps every result in static fields that all calls share. evaluateHand chooses holds
 * for a fresh deal. hasAnyCombination tests the whole hand and separately records a pair of rank
 * value 11 or more in pairHeld. classify ranks only the cards the hand panel reports as held. Each
 * check reads the static cards array, and a passing check overwrites held and rank, so the order
 * of the checks decides the outcome.
 */
package sk.garnorio.android.games.legendarypoker.hand;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import sk.garnorio.android.games.legendarypoker.manager.Services;

public class HandEvaluator {

	/**
	 * Cards being examined; each public entry point reloads it from the hand panel before any
	 * hold* helper reads it.
	 */
	private static Card[] cards;
	/**
	 * Five hold flags indexed by card position; setHeld and clearHeld replace the whole array and
	 * nothing here writes into it in place.
	 */
	private static boolean[] held = new boolean[] { false, false, false, false, false };
	/**
	 * Written only by holdJacksOrBetter and cleared by reset; that check leaves held untouched.
	 */
	private static boolean[] pairHeld = new boolean[] { false, false, false, false, false };
	/**
	 * Rank from the last passing check; null after reset or when nothing matched.
	 */
	private static HandRank rank = null;
	private static boolean pairFound;
	/**
	 * Raw map from check name to Boolean; reset fills all nine keys with FALSE, so the unboxing in
	 * hasAnyCombination, holdStraightFlush and holdRoyalFlush never meets a missing key.
	 */
	private static Map results;

	static {
		// Runs once when the class loads, so results is non-null before any check uses it.
		reset();
	}

	/**
	 * Stores the caller's array itself, not a copy, so later writes to that array change the holds
	 * seen here.
	 */
	public static void setHeld(boolean[] held) {
		HandEvaluator.held = held;
	}

	public static boolean[] getHeld() {
		return held;
	}

	public static boolean[] getPairHeld() {
		return pairHeld;
	}

	/**
	 * Two passes: count the set flags to size the array, then copy their positions in order;
	 * {true,false,true,false,false} gives {0,2}, and no held cards give an empty array.
	 */
	public static int[] getHeldIndices() {
		int heldCount = 0;
		for (boolean h : held)
			if (h)
				heldCount++;
		int[] indices = new int[heldCount];
		int c = 0;
		for (int i = 0; i < held.length; i++)
			if (held[i])
				indices[c++] = i;
		return indices;
	}

	public static boolean hasRank() {
		return rank != null;
	}

	public static boolean isPairFound() {
		return pairFound;
	}

	/**
	 * Clears only held; rank, pairHeld and pairFound keep their values until reset.
	 */
	public static void clearHeld() {
		held = new boolean[] { false, false, false, false, false };
	}

	/**
	 * No reset here; every helper that succeeds replaces held, so the last success wins: a
	 * four-card flush draw overrides a straight draw, which overrides a single pair, which
	 * overrides the lone joker hold.
	 */
	public static void evaluateHand() {
		cards = Services.getHandPanel().getCards();
		holdWild();
		holdPair();
		holdStraightDraw();
		holdFlushDraw();
	}

	/**
	 * reset runs first, so rank, pairFound and results describe only this hand, while held keeps
	 * whatever the last passing check set.
	 */
	public static boolean hasAnyCombination() {
		cards = Services.getHandPanel().getCards();
		reset();

		// Its outcome goes to pairFound and pairHeld, not into results, so such a pair alone never
		// makes this method return true.
		holdJacksOrBetter();

		results.put("2Pairs", holdTwoPairs());
		results.put("3OfAKind", holdThreeOfAKind());
		results.put("straight", holdStraight());
		results.put("flush", holdFlush());
		results.put("fullHouse", holdFullHouse());
		results.put("4OfAKind", holdFourOfAKind());
		// straightFlush must follow straight and flush, and royalFlush must follow straightFlush,
		// because those checks read the earlier entries from results.
		results.put("straightFlush", holdStraightFlush());
		results.put("royalFlush", holdRoyalFlush());
		results.put("5OfAKind", holdFiveOfAKind());

		for (Boolean result : (Collection<Boolean>) results.values())
			if (result)
				return true;
		return false;
	}

	public static boolean anyHeld() {
		for (boolean h : held)
			if (h)
				return true;
		return false;
	}

	public static HandRank getRank() {
		return rank;
	}

	/**
	 * With a held-card count other than 3, 4 or 5, no check runs and rank stays null after reset.
	 */
	public static HandRank classify() {
		cards = Services.getHandPanel().getHeldCards();

		if (cards == null)
			return null;

		reset();

		if (cards.length == 3) {
			holdThreeOfAKind();
		}

		if (cards.length == 4) {
			holdTwoPairs();
			holdThreeOfAKind();
			// Four held cards count as four of a kind when each neighbouring pair of ranks
			// matches, wrapping from the last back to the first; this runs after the other two
			// checks, so it overrides them.
			if (cards[0].getRank().matches(cards[1].getRank())
					&& cards[1].getRank().matches(cards[2].getRank())
					&& cards[2].getRank().matches(cards[3].getRank())
					&& cards[3].getRank().matches(cards[0].getRank()))
				rank = HandRank.W_4_OF_A_KIND;
		}

		// Order matters: later checks overwrite rank, so the last passing check wins;
		// straightFlush and royalFlush read the results recorded here.
		if (cards.length == 5) {
			holdTwoPairs();
			holdThreeOfAKind();
			results.put("straight", holdStraight());
			results.put("flush", holdFlush());
			holdFullHouse();
			holdFourOfAKind();
			results.put("straightFlush", holdStraightFlush());
			holdRoyalFlush();
			holdFiveOfAKind();
		}

		return rank;
	}

	/**
	 * Helpers
	 */

	private static void reset() {
		// held is not cleared here; clearHeld does that.
		rank = null;
		pairFound = false;
		pairHeld = new boolean[] { false, false, false, false, false };

		results = new HashMap();
		results.put("2Pairs", Boolean.FALSE);
		results.put("3OfAKind", Boolean.FALSE);
		results.put("straight", Boolean.FALSE);
		results.put("flush", Boolean.FALSE);
		results.put("fullHouse", Boolean.FALSE);
		results.put("4OfAKind", Boolean.FALSE);
		results.put("straightFlush", Boolean.FALSE);
		results.put("royalFlush", Boolean.FALSE);
		results.put("5OfAKind", Boolean.FALSE);
	}

	/**
	 * Holds only the first joker found and leaves held unchanged when there is none; assumes five
	 * cards.
	 */
	private static boolean holdWild() {
		boolean[] held = new boolean[] { false, false, false, false, false };

		for (int i = 0; i < 5; i++) {
			if (cards[i].isJoker()) {
				held[i] = true;
				HandEvaluator.setHeld(held);
				return true;
			}
		}
		return false;
	}

	/**
	 * Collects one candidate per matching pair of positions, skipping one whose position value is
	 * already present, then lets Hand sort and filter them; the pair is held only when exactly one
	 * candidate survives.
	 */
	private static boolean holdPair() {
		boolean success = true;

		Hand hand = new Hand();

		for (int i = 0; i < 4; i++) {
			for (int j = i + 1; j < 5; j++) {
				if (cards[i].getRank().matches(cards[j].getRank())) {
					HandCard card = new HandCard();
					card.setRank(cards[i].getRank());
					// The position comes from a natural card; when both cards are natural, the
					// second card's value is the one kept.
					if (!cards[i].isJoker())
						card.setPosition(cards[i].getValue());
					if (!cards[j].isJoker())
						card.setPosition(cards[j].getValue());
					card.setHeld(i, true);
					card.setHeld(j, true);
					// A joker in the pair marks the candidate as selected, and the Hand filters
					// below act on that mark.
					if (cards[i].isJoker() || cards[j].isJoker())
						card.setSelected(true);
					if (!hand.hasPosition(card.getPosition())) {
						hand.add(card);
					}
				}
			}
		}

		hand.sortByPosition();
		hand.removeExtraSelected();
		hand.removeLowSelected();

		if (hand.size() == 1) {
			setHeld(hand.heldFlagsUpTo(1));
		} else {
			success = false;
		}
		return success;

	}

	/**
	 * Same search as holdPair, limited to pairs whose rank value is at least 11 on both cards;
	 * writes pairHeld and pairFound instead of held and never sets rank.
	 */
	private static boolean holdJacksOrBetter() {
		Hand hand = new Hand();

		for (int i = 0; i < 4; i++) {
			for (int j = i + 1; j < 5; j++) {
				if (cards[i].getRank().matches(cards[j].getRank())
						&& cards[i].getRank().getValue() >= 11
						&& cards[j].getRank().getValue() >= 11) {
					HandCard card = new HandCard();
					card.setRank(cards[i].getRank());
					if (!cards[i].isJoker())
						card.setPosition(cards[i].getValue());
					if (!cards[j].isJoker())
						card.setPosition(cards[j].getValue());
					card.setHeld(i, true);
					card.setHeld(j, true);
					if (cards[i].isJoker() || cards[j].isJoker())
						card.setSelected(true);
					if (!hand.hasPosition(card.getPosition())) {
						hand.add(card);
					}
				}
			}
		}

		hand.sortByPosition();
		hand.removeExtraSelected();
		hand.removeLowSelected();

		if (hand.size() == 1) {
			pairHeld = hand.heldFlagsUpTo(1);
			pairFound = true;
		}
		return pairFound;
	}

	/**
	 * Tries every ordered choice of four indices (5^4 = 625, repeats allowed) and holds the first
	 * whose values climb by one from card i, such as 5,6,7,8 at i,j,k,l; one joker may fill a
	 * missing step.
	 */
	private static boolean holdStraightDraw() {
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				for (int k = 0; k < 5; k++) {
					for (int l = 0; l < 5; l++) {
						boolean[] held = { false, false, false, false, false };
						byte count;
						boolean wild;
						byte ace = 0;
						int card;

						// With ace = -13, cards j, k and l are expected at the ace's value minus
						// 12, 11 and 10 instead of plus 1, 2 and 3.
						if (cards[i].getRank().matches(Rank.VA))
							ace = -13;
						wild = false;
						// A joker at i is valued one below card j, or -1 if j is an ace, so card j
						// always counts and the joker is used up.
						if (cards[i].isJoker()) {
							wild = true;
							if (!cards[j].getRank().matches(Rank.VA))
								card = cards[j].getValue() - 1;
							else
								card = -1;
						} else {
							card = cards[i].getValue();
						}
						count = 1;
						if (card == cards[j].getValue() - (1 + ace)) {
							count++;
						} else if (!wild
								&& cards[j].isJoker()) {
							// Only the first joker met while wild is still false fills a gap;
							// later gaps stay unfilled.
							count++;
							wild = true;
						}
						if (card == cards[k].getValue() - (2 + ace)) {
							count++;
						} else if (!wild
								&& cards[k].isJoker()) {
							count++;
							wild = true;
						}
						if (card == cards[l].getValue() - (3 + ace)) {
							count++;
						} else if (!wild
								&& cards[l].isJoker()) {
							count++;
							wild = true;
						}
						// count starts at 1 and gains at most three, so four means every step
						// matched.
						if (count == 4) {
							held[i] = true;
							held[j] = true;
							held[k] = true;
							held[l] = true;
							setHeld(held);
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Suits are tried in standardSuits order and the first with exactly four cards is held; five
	 * of one suit does not qualify.
	 */
	private static boolean holdFlushDraw() {
		byte count;

		for (Suit suit : Suit.standardSuits()) {
			boolean[] held = { false, false, false, false, false };
			count = 0;
			for (int i = 0; i < 5; i++) {
				if (suit.matches(cards[i].getSuit())) {
					count++;
					held[i] = true;
				}
			}
			if (count == 4) {
				setHeld(held);
				return true;
			}
		}
		return false;
	}

	/**
	 * Loops to cards.length, so it serves four held cards as well as five; unlike holdPair it
	 * skips removeLowSelected, accepts two or more candidates and holds the first two after
	 * sorting.
	 */
	private static boolean holdTwoPairs() {
		boolean success = false;
		Hand hand = new Hand();

		for (int i = 0; i < cards.length - 1; i++) {
			for (int j = i + 1; j < cards.length; j++) {
				if (cards[i].getRank().matches(cards[j].getRank())) {
					HandCard card = new HandCard();
					card.setRank(cards[i].getRank());
					if (!cards[i].isJoker())
						card.setPosition(cards[i].getValue());
					if (!cards[j].isJoker())
						card.setPosition(cards[j].getValue());
					card.setHeld(i, true);
					card.setHeld(j, true);
					if (cards[i].isJoker() || cards[j].isJoker())
						card.setSelected(true);
					if (!hand.hasPosition(card.getPosition())) {
						hand.add(card);
					}
				}
			}
		}
		hand.sortByPosition();
		hand.removeExtraSelected();

		if (hand.size() >= 2) {
			setHeld(hand.heldFlagsUpTo(2));
			rank = HandRank.W_2_PAIRS;
			success = true;
		}
		return success;
	}

	/**
	 * Checks every triple i<j<k; unlike the pair checks it adds each matching triple without the
	 * position test and holds the first after sorting.
	 */
	private static boolean holdThreeOfAKind() {
		boolean success = false;
		Hand hand = new Hand();

		for (int i = 0; i < cards.length - 2; i++) {
			for (int j = i + 1; j < cards.length - 1; j++) {
				for (int k = j + 1; k < cards.length; k++) {
					if (cards[i].getRank().matches(cards[j].getRank())
							&& cards[i].getRank().matches(cards[k].getRank())
							&& cards[j].getRank().matches(cards[k].getRank())) {
						HandCard card = new HandCard();
						card.setRank(cards[i].getRank());
						if (!cards[i].isJoker())
							card.setPosition(cards[i].getValue());
						if (!cards[j].isJoker())
							card.setPosition(cards[j].getValue());
						if (!cards[k].isJoker())
							card.setPosition(cards[k].getValue());
						card.setHeld(i, true);
						card.setHeld(j, true);
						card.setHeld(k, true);
						if (cards[i].isJoker() || cards[j].isJoker()
								|| cards[k].isJoker())
							card.setSelected(true);
						hand.add(card);
					}
				}
			}
		}
		hand.sortByPosition();
		hand.removeExtraSelected();

		if (hand.size() >= 1) {
			setHeld(hand.heldFlagsUpTo(1));
			rank = HandRank.W_3_OF_A_KIND;
			success = true;
		}
		return success;
	}

	/**
	 * Same run search as holdStraightDraw over all 5^5 = 3125 index choices, needing all five
	 * steps; values 9,10,11,12,13 in any positions match once i points at the 9, and success holds
	 * every card.
	 */
	private static boolean holdStraight() {
		boolean success = true;
		byte count;
		boolean wild;
		byte ace;
		int card;

		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				for (int k = 0; k < 5; k++) {
					for (int l = 0; l < 5; l++) {
						for (int p = 0; p < 5; p++) {
							ace = 0;
							if (cards[i].getRank().matches(Rank.VA))
								ace = -13;

							count = 1;
							wild = false;
							if (cards[i].isJoker()) {
								wild = true;
								if (!cards[j].getRank().matches(Rank.VA))
									card = cards[j].getValue() - 1;
								else
									card = -1;
							} else {
								card = cards[i].getValue();
							}

							if (card == cards[j].getValue() - (1 + ace)) {
								count++;
							} else if (!wild
									&& cards[j].isJoker()) {
								count++;
								wild = true;
							}

							if (card == cards[k].getValue() - (2 + ace)) {
								count++;
							} else if (!wild
									&& cards[k].isJoker()) {
								count++;
								wild = true;
							}

							if (card == cards[l].getValue() - (3 + ace)) {
								count++;
							} else if (!wild
									&& cards[l].isJoker()) {
								count++;
								wild = true;
							}

							if (card == cards[p].getValue() - (4 + ace)) {
								count++;
							} else if (!wild
									&& cards[p].isJoker()) {
								// wild is not set because the p step is the last one.
								count++;
							}

							if (count == 5) {
								setHeld(new boolean[] { true, true, true, true, true });
								rank = HandRank.W_STRAIGHT;
								return success;
							}
						}
					}
				}
			}
		}
		return false;
	}

	private static boolean holdFlush() {
		Suit suit;
		boolean success;
		byte count;

		// When card 0 is a joker, card 1 supplies the reference suit; all five cards, jokers
		// included, are compared against it.
		suit = cards[0].getSuit();
		if (cards[0].isJoker())
			suit = cards[1].getSuit();
		count = 0;
		for (int i = 0; i < 5; i++) {
			if (suit.matches(cards[i].getSuit())) {
				count++;
			}
		}
		if (count == 5) {
			success = true;
			setHeld(new boolean[] { true, true, true, true, true });
			rank = HandRank.W_FLUSH;
		} else {
			success = false;
		}
		return success;
	}

	private static boolean holdFullHouse() {
		boolean success = true;
		Rank a, b;
		byte countA, countB;
		boolean hasJoker = false;

		// a is the first natural card's rank, b the rank of the last natural card that differs
		// from a; a card of a third rank counts toward neither.
		a = cards[0].getRank();
		if (cards[0].isJoker())
			a = cards[1].getRank();
		b = null;
		for (int i = 0; i < 5; i++)
			if (!cards[i].isJoker() && !cards[i].getRank().matches(a))
				b = cards[i].getRank();
		// b is null when every natural card matches a, and such a hand never counts as a full
		// house here.
		if (b == null) {
			success = false;
		} else {
			countA = 0;
			countB = 0;
			for (int i = 0; i < 5; i++)
				if (cards[i].isJoker()) {
					hasJoker = true;
				} else if (cards[i].getRank().matches(a)) {
					countA++;
				} else if (cards[i].getRank().matches(b)) {
					countB++;
				}
			// However many jokers there are, only one is added, to the smaller group or to b on a
			// tie: K K 7 7 joker gives 3 and 2, and so does K K K 7 joker, which holdFourOfAKind
			// overwrites when it runs afterwards.
			if (hasJoker) {
				if (countA > countB) {
					countB++;
				} else {
					countA++;
				}
			}

			if ((countA == 2 && countB == 3) || (countA == 3 && countB == 2)) {
				setHeld(new boolean[] { true, true, true, true, true });
				rank = HandRank.W_FULL_HOUSE;
				success = true;
			} else {
				success = false;
			}
		}
		return success;
	}

	/**
	 * A joker joins the larger group; with equal counts it joins a.
	 */
	private static boolean holdFourOfAKind() {
		boolean success = true;
		Rank a, b;
		byte countA, countB;
		boolean hasJoker = false;
		// Jokers are marked in both flag sets, so whichever group reaches four is held with the
		// joker.
		boolean[] heldA = { false, false, false, false, false };
		boolean[] heldB = { false, false, false, false, false };

		/* if existuje 4 rovnake */
		if (cards[0].isJoker()) {
			a = cards[1].getRank();
		} else {
			a = cards[0].getRank();
		}
		b = null;
		for (int i = 0; i < 5; i++)
			if (!cards[i].isJoker() && !cards[i].getRank().matches(a))
				b = cards[i].getRank();
		// A null b means every natural card shares a's rank, so this returns false even for five
		// of a kind.
		if (b == null) {
			success = false;
		} else {
			countA = 0;
			countB = 0;
			for (int i = 0; i < 5; i++)
				if (cards[i].isJoker()) {
					hasJoker = true;
					heldA[i] = true;
					heldB[i] = true;
				} else if (cards[i].getRank().matches(a)) {
					countA++;
					heldA[i] = true;
				} else if (cards[i].getRank().matches(b)) {
					countB++;
					heldB[i] = true;
				}
			if (hasJoker) {
				if (countA >= countB) {
					countA++;
				} else {
					countB++;
				}
			}
			// b is tested first; 8 8 8 joker 3 gives countA 4, so heldA, the three 8s and the
			// joker, is held.
			if (countB == 4) {
				setHeld(heldB);
				rank = HandRank.W_4_OF_A_KIND;
			} else if (countA == 4) {
				setHeld(heldA);
				rank = HandRank.W_4_OF_A_KIND;
			} else {
				success = false;
			}
		}
		return success;
	}

	private static boolean holdStraightFlush() {
		boolean success;

		// Both values come from results, not from the cards, so a default FALSE entry makes this
		// fail.
		if ((Boolean) results.get("flush") && (Boolean) results.get("straight")) {
			success = true;
			setHeld(new boolean[] { true, true, true, true, true });
			rank = HandRank.W_STRAIGHT_FLUSH;
		} else {
			success = false;
		}
		return success;
	}

	/**
	 * Accepts a recorded straight flush only when the lowest natural card value is at least 10;
	 * jokers are skipped when finding that value.
	 */
	private static boolean holdRoyalFlush() {
		int lowestValue;

		if (!((Boolean) results.get("straightFlush"))) {
			return false;
		}

		// 100 is above any card value.
		lowestValue = 100;
		for (int j = 0; j < 5; j++)
			if (!cards[j].isJoker())
				if (cards[j].getValue() < lowestValue)
					lowestValue = cards[j].getValue();
		if (lowestValue < 10) {
			return false;
		}
		setHeld(new boolean[] { true, true, true, true, true });
		rank = HandRank.W_ROYAL_FLUSH;
		return true;
	}

	/**
	 * Counts jokers plus cards matching the first natural rank; four queens and a joker reach
	 * five.
	 */
	private static boolean holdFiveOfAKind() {
		boolean success;
		Rank a;
		byte cnt;

		if (cards[0].isJoker()) {
			a = cards[1].getRank();
		} else {
			a = cards[0].getRank();
		}

		cnt = 0;
		for (int i = 0; i < 5; i++) {
			if (cards[i].isJoker()) {
				cnt++;
			} else if (cards[i].getRank().matches(a)) {
				cnt++;
			}
		}

		if (cnt == 5) {
			success = true;
			setHeld(new boolean[] { true, true, true, true, true });
			rank = HandRank.W_5_OF_A_KIND;
		} else {
			success = false;
		}
		return success;
	}

}
