/*
 * Static helpers for the color-guess stage and for the timer that follows a win. startGuessRound
 * sets the red or black indicator from the suit of the next card in SplitDeck, stops the music and
 * ambient sound, and starts the pointer and cursor animations; finishGuessRound stops those same
 * three animations. startWinRound keeps one pending collect timer in winTimer, replacing any
 * earlier one, and sets the WIN state; cancelWinTimer removes it from the engine.
 */
package sk.garnorio.android.games.legendarypoker.minigame;

import org.andengine.engine.handler.timer.TimerHandler;

import sk.garnorio.android.games.legendarypoker.callbacks.CollectWinCallback;
import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.hand.SplitDeck;
import sk.garnorio.android.games.legendarypoker.hand.Suit;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;

public class GuessColorRound {
	public static TimerHandler guessTimer;
	
	/**
	 * Keeps the last registered collect timer so a later call can unregister it before registering
	 * another.
	 */
	private static TimerHandler winTimer;
	
	public static void startGuessRound() {
		Suit suit = SplitDeck.peekCard().getSuit();
		// Jokers count as red, along with hearts and diamonds.
		if (suit == Suit.HEART || suit == Suit.DIAMOND || suit == Suit.JOKER) {
			Services.getSoundToggle().showRed();
		} else {
			Services.getSoundToggle().showBlack();
		}
		
		SoundManager.stopMusic();
		SoundManager.stopAmbient();
		Services.getFadingText().setText("GUESS COLOR OF CARD");
		Services.getBoard().getCardRow().movePointer();
		Services.getBoard().getLadder().animateCursor();
		// The newest suit moves one slot left so the cursor can take the last slot.
		if (Services.getBoard().getHistory().getCards()[9] != null)
			Services.getBoard().shiftHistory();
		Services.getBoard().getHistory().showCursor();
	}
	
	public static void startWinRound(float duration) {
		// Unregistering first stops an earlier collect timer from firing alongside the new one.
		if(winTimer != null)
			ResourcesManager.getActivity().getEngine().unregisterUpdateHandler(winTimer);
		// After duration seconds the timer runs CollectWinCallback.
		winTimer = new TimerHandler(duration, new CollectWinCallback());
		ResourcesManager.getActivity().getEngine().registerUpdateHandler(winTimer);
		GameState.setState(GameState.WIN);
	}
	
	public static void finishGuessRound() {
		Services.getBoard().getCardRow().hidePointer();
		Services.getBoard().getLadder().stopCursor();
		Services.getBoard().getHistory().hideCursor();
	}
	
	public static void cancelWinTimer() {
		if(winTimer != null)
			ResourcesManager.getActivity().getEngine().unregisterUpdateHandler(winTimer);
	}

}
