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
	
	private static TimerHandler winTimer;
	
	public static void startGuessRound() {
		Suit suit = SplitDeck.peekCard().getSuit();
		if (suit == Suit.HEART || suit == Suit.DIAMOND || suit == Suit.JOKER) {
			Services.getPrizeService().showRedButtons();
		} else {
			Services.getPrizeService().showBlackButtons();
		}
		
		SoundManager.stopMusic();
		SoundManager.stopAmbient();
		Services.getAudioService().logMessage("GUESS COLOR OF CARD");
		Services.getReelService().getGuessCard().show();
		Services.getReelService().getGuessButtons().enable();
		Services.getReelService().getGuessResult().hide();
	}
	
	public static void startWinRound(float duration) {
		if(winTimer != null)
			ResourcesManager.getActivity().getEngine().unregisterUpdateHandler(winTimer);
		winTimer = new TimerHandler(duration, new CollectWinCallback());
		ResourcesManager.getActivity().getEngine().registerUpdateHandler(winTimer);
		GameState.setState(GameState.WIN);
	}
	
	public static void finishGuessRound() {
		Services.getReelService().getGuessCard().hide();
		Services.getReelService().getGuessButtons().disable();
		Services.getReelService().getGuessResult().show();
	}
	
	public static void cancelWinTimer() {
		if(winTimer != null)
			ResourcesManager.getActivity().getEngine().unregisterUpdateHandler(winTimer);
	}

}
