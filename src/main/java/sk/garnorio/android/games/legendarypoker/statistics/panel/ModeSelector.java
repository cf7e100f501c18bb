/*
 * Holds the GAME, DAY and ALL buttons and switches between them. selectMode reloads the statistics
 * screen for the matching Period, sets its title frame and marks the matching button. The buttons
 * call back into it through Services, and after selectMode the chosen button is the only selected
 * one.
 */
package sk.garnorio.android.games.legendarypoker.statistics.panel;

import static sk.garnorio.android.games.legendarypoker.manager.ResourcesManager.getVertexBufferManager;

import sk.garnorio.android.games.legendarypoker.data.Period;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.game.GameState;

/**
 * Panel where user can choose which data (statistics) he wants to see.
 */
public class ModeSelector extends org.andengine.c.b.a_2 {

	private GameButton gameButton = new GameButton();
	private DayButton dayButton;
	private AllTimeButton allButton;
	
	public ModeSelector(){
		super(0, 694, 480, 106,getVertexBufferManager());
		b(gameButton);
		dayButton = new DayButton();
		b(dayButton);
		allButton = new AllTimeButton();
		b(allButton);
	}
	
	public GameButton getGameButton(){
		return gameButton;
	}
	
	public DayButton getDayButton(){
		return dayButton;
	}
	
	public AllTimeButton getAllButton(){
		return allButton;
	}

	public void selectMode(StatsPeriod pMode) {
		// Clearing all three first deselects the previous choice, whichever it was.
		gameButton.setSelected(false);
		dayButton.setSelected(false);
		allButton.setSelected(false);
		
		switch (pMode) {
		case GAME: 
			Services.getStatisticsScreen().fillDataFromDb(Period.GAME);
			// GAME uses frame 1 while the game is in INSERT_COINS and frame 0 otherwise. DAY and
			// ALL use frames 2 and 3.
			if(GameState.getState() == GameState.INSERT_COINS)
				Services.getStatisticsScreen().setIndicatorFrame(1);
			else
				Services.getStatisticsScreen().setIndicatorFrame(0);
			gameButton.setSelected(true);
			break;
		case DAY: 
			Services.getStatisticsScreen().fillDataFromDb(Period.TODAY);
			Services.getStatisticsScreen().setIndicatorFrame(2);
			dayButton.setSelected(true);
			break;
		case ALL: 
			Services.getStatisticsScreen().fillDataFromDb(Period.ALLTHETIME);
			Services.getStatisticsScreen().setIndicatorFrame(3);
			allButton.setSelected(true);
			break;
		default:
			break;
		}
	}
}
