/*
 * Full-screen statistics panel with a win table, three two-value charts, a title indicator, the
 * mode selector and a back button, all refreshed in place for a chosen Period. show() updates the
 * daily stats, switches touch handling to this screen and selects GAME mode. Selecting a mode
 * calls back into fillDataFromDb and setIndicatorFrame. hide() returns touch handling to gameplay.
 * Table cells are built once and afterwards only their text, colour and position change.
 */
package sk.garnorio.android.games.legendarypoker.statistics.panel;

import static sk.garnorio.android.games.legendarypoker.manager.ResourcesManager.getVertexBufferManager;
import static sk.garnorio.android.games.legendarypoker.manager.ResourcesManager.minecraftiaFont;


import org.andengine.c.f.b_2;

import sk.garnorio.android.games.legendarypoker.data.Period;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.TouchManager;
import sk.garnorio.android.games.legendarypoker.scene.CenteredIcon;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;
import sk.garnorio.android.games.legendarypoker.ui2.Logger;

/**
 * DialogScene that shows <b>Statistics</b> to player.
 */
public class StatisticsScreen extends org.andengine.c.b.a_2 {

	/** Table with statistics (wins and credits). */
	private b_2 [][] cells;
	/** 3 charts: gains, guesses and colors. */
	private ChartOfTwoValues gainsChart, guessChart, colorChart;
	/** X positions of columns in statistics table: WINS, COUNT and CREDITS */
	private float[] columnX = {40, 300, 440};
	/**
	 * Its frame picks the title: 0 or 1 for GAME, 2 for DAY, 3 for ALL.
	 */
	private org.andengine.c.e.f indicator;
	private CenteredIcon backButton;
	private ModeSelector modeSelector;
	
	public StatisticsScreen(){
		super(0, 0, 480, 800, ResourcesManager.getVertexBufferManager());
		a(org.andengine.d.d.a_2.i);
		b(new org.andengine.c.e.e(0, 0, ResourcesManager.statisticsWinBgTexture, ResourcesManager.getVertexBufferManager()));
		indicator = new org.andengine.c.e.f(0, 0, ResourcesManager.statsTitlesTexture, ResourcesManager.getVertexBufferManager());		
		b(indicator);

		b(new org.andengine.c.e.e(0, 365, ResourcesManager.statsSubtitleDoubleUpTexture, ResourcesManager.getVertexBufferManager()));
		
		createTable(85);
		createCharts();

		modeSelector = new ModeSelector();
		b(modeSelector);
		backButton = new BackButton(this);
		b(backButton);
		a(false);
	}
	
	private void createCharts(){
		gainsChart = new ChartOfTwoValues(40, 410, "GAINS", "LOSSES",  GameColor.GRASS_GREEN, GameColor.BARN_RED);
		b(gainsChart);
		
		guessChart = new ChartOfTwoValues(40, 500, "CORRECT GUESS","WRONG GUESS",  GameColor.GRASS_GREEN, GameColor.MIDNIGHT_BLUE);
		b(guessChart);
		
		colorChart = new ChartOfTwoValues(40, 590, "CORRECT RED","CORRECT BLACK",  GameColor.BARN_RED, GameColor.DARK_GRAY);
		b(colorChart);
	}
	
	/**
	 * Sizes and first fills the table from the GAME period's win table, which needs at least one
	 * row. Data rows sit 22 apart below the header at pY, so with pY 85 the first row is at 107.
	 */
	private void createTable(final float pY){
		int i,j;
		int rowNumber = 0; 
		final String s[][] = ResourcesManager.getSettings().getWinTableStats(Period.GAME);
		
		//header
		b_2 info[] = new b_2[3];
		for (i = 0; i < 3; i++){
			info[i] = new b_2(columnX[i], pY, minecraftiaFont, "0123456789", 25, getVertexBufferManager());
			info[i].a(GameColor.SALMON);
			b(info[i]);
		}
		
		info[0].a("WIN");
		info[1].a("COUNT");
		info[2].a("CREDIT");
		
		// COUNT and CREDIT are right-aligned: columnX is the right edge, so a 60-wide label in
		// column 1 starts at 240.
		info[1].b(columnX[1] - info[1].w());
		info[2].b(columnX[2] - info[2].w());
		
		//text with data
		// The table has one extra row past s.length for the totals, plus one spare row.
		cells = new b_2[s.length + 2][s[0].length];

		for (i = 0; i < s.length; i++) {
			for (j = 0; j < s[i].length; j++) {
	    		rowNumber = i + 1;
				cells[i][j] = new b_2(columnX[j], pY + 22 * rowNumber, minecraftiaFont, s[i][j], 25,getVertexBufferManager());
				cells[i][j].a(GameColor.ICE_BLUE);
				cells[i][j].a(s[i][j]);
				b(cells[i][j]);
			}
		}
		
		//total row
		for(i = 1; i < 3; i++){
			// Totals go in row s.length, just below the last data row. Only columns 1 and 2 get
			// cells, and column 0 of that row stays null.
			cells[s.length][i] = new b_2(columnX[i], pY + 22 * (s.length + 1), minecraftiaFont, "0123456789",25, getVertexBufferManager());
			cells[s.length][i].a(GameColor.SALMON);
			b(cells[s.length][i]);
		}
	}

	/**
	 * Call this method to show the statistics to the user.
	 */
	public void show(){
		ResourcesManager.getSettings().updateStatsDay();
		TouchManager.registerGameStatistics();
		
		// Selecting GAME loads the data, so the screen always opens on current-game statistics.
		modeSelector.selectMode(StatsPeriod.GAME);
		a(true);
	}
	
	/**
	 * Hide statistics.
	 */
	public void hide(){
		a(false);
		TouchManager.registerGamePlay();
	}

	/**
	 * Actual mode determines time range of displayed data, ie. only game data or all-the-time.
	 */
	public ModeSelector getModeSelector() {
		return this.modeSelector;
	}

	public CenteredIcon getBackButton() {
		return this.backButton;
	}
		
	/**
	 * Set frame index that determines title of displayed statistics (GAME, DAY or ALL).
	 */
	public void setIndicatorFrame(final int i){
		indicator.a(i);
	}

	public void fillDataFromDb(Period type) {
		Logger.debug("fillDataFromDb()", "type: " + type.name());
		// Rows are written into cells sized from the GAME table, so this period's table must not
		// have more rows than that one, and each row needs three entries.
		final String s[][] = ResourcesManager.getSettings().getWinTableStats(type);
		int totalCount = 0, totalCredit = 0;
		for (int i = 0; i < s.length; i++) {
			cells[i][0].a(s[i][0]);
			cells[i][1].a(s[i][1]);
			cells[i][2].a(s[i][2]);
			
			boolean zero = true;
			try {
				if(Integer.parseInt(s[i][1]) != 0)
					zero = false;
			} catch(NumberFormatException e){}
			GameColor color;
			// Rows with a zero count draw count and credit in COBALT, the others in ICE_BLUE.
			if(zero)
				color = GameColor.COBALT;
			else
				color = GameColor.ICE_BLUE;
			cells[i][1].a(color);
			cells[i][2].a(color);
			
			// New text changes the width, so right-alignment is redone after each update.
			cells[i][1].b(columnX[1] - cells[i][1].w());
			cells[i][2].b(columnX[2] - cells[i][2].w());

			// Counts and credits must parse as integers here; counts 2 and 3 total 5.
			totalCount += Integer.parseInt(s[i][1]);
			totalCredit += Integer.parseInt(s[i][2]);
		}
		cells[s.length][1].a(String.valueOf(totalCount));
		cells[s.length][2].a(String.valueOf(totalCredit));	
		cells[s.length][1].b(columnX[1] - cells[s.length][1].w());
		cells[s.length][2].b(columnX[2] - cells[s.length][2].w());
		
		// update charts with data
		final String[][] guessRates = ResourcesManager.getSettings().getDoubleUpStats(type);
		int red = 0, black = 0, right = 0, wrong = 0;
		// Entries are matched by label. A missing label leaves its value at 0, and a repeated
		// label keeps the last value.
		for(int i = 0; i < guessRates.length; i++){
			if("RIGHT".equals(guessRates[i][0]))
				right = Integer.parseInt(guessRates[i][1]);
			if("WRONG".equals(guessRates[i][0]))
				wrong = Integer.parseInt(guessRates[i][1]);
			if("RED".equals(guessRates[i][0]))
				red = Integer.parseInt(guessRates[i][1]);
			if("BLACK".equals(guessRates[i][0]))
				black = Integer.parseInt(guessRates[i][1]);
		}
		
		// A bar's left share is the first value over the sum, so right 3 and wrong 1 give a bar
		// 300 wide out of 400.
		guessChart.setValues(right, wrong);
		colorChart.setValues(red, black);
		
		Integer[] totals = ResourcesManager.getSettings().getWinsLossesStats(type);
		// totals[0] and totals[2] are the shown values and totals[1] and totals[3] the costs. With
		// both costs non-null, the bar splits by costs.
		gainsChart.setValuesAndCosts(totals[0], totals[2], totals[1], totals[3]);
	}
}
