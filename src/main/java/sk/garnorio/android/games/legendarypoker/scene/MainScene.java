/*
 * Builds the bottom control area, whose base gets 0, 530, 480, 270. It has two groups of controls.
 * The top row holds the bet, deal, collect, score label and hold button. The bottom row holds the
 * double, black-guess and win panel. showMenu and hideMenu switch between the groups with each
 * child's a(...) flag and setActive, then register the matching touch set with TouchManager.
 * showResult swaps bet and deal for the double-up-now progress bar. The show/hide panel methods
 * change only setActive. updateButtons derives top-row activity from the credit count and
 * GameState. The getters hand these children to other classes, which reach them through
 * Services.getMainScene().
 */
package sk.garnorio.android.games.legendarypoker.scene;

import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.TouchManager;
import sk.garnorio.android.games.legendarypoker.ui.StatusIcon;

public class MainScene extends org.andengine.c.b.a_2 {

	private org.andengine.c.e.e background;
	private RevealButton betButton;
	private DealButton dealButton;
	private CollectButton collectButton;
	private ScoreLabel scoreLabel;
	private HoldButton holdButton;
	private DoubleButton doubleButton;
	private BlackGuessButton blackGuessButton;
	private WinPanel winPanel;
	
	private ProgressButton doubleUpNowButton;
	
	private StatusIcon indicator;
	
	public MainScene() {
		super(0, 530, 480, 270, ResourcesManager.getVertexBufferManager());
		initChildren();
	}
	
	/**
	 * Children are created and attached once, in this order, from the constructor.
	 */
	private void initChildren() {

		a(org.andengine.d.d.a_2.b_3);
		
		background = new org.andengine.c.e.e(0, 0, 480, 270, ResourcesManager.buttonBgTexture, ResourcesManager.getVertexBufferManager());
		b(background);
		
		betButton = new RevealButton();
		b(betButton);
		
		dealButton = new DealButton();
		b(dealButton);
		
		collectButton = new CollectButton();
		b(collectButton);
		
		scoreLabel = new ScoreLabel();
		b(scoreLabel);
		
		holdButton = new HoldButton();
		b(holdButton);
		
		doubleUpNowButton = new ProgressButton();
		b(doubleUpNowButton);
		
		doubleButton = new DoubleButton();
		b(doubleButton);
		
		blackGuessButton = new BlackGuessButton();
		b(blackGuessButton);
		
		winPanel = new WinPanel();
		b(winPanel);
		
		indicator = new StatusIcon(96, 156);
		b(indicator);
	}
	
	/**
	 * Top-row activity comes from updateButtons, and the double-up-now button is only given
	 * a(false).
	 */
	public void showMenu() {
		Services.getSoundToggle().hide();
		
		betButton.a(true);
		dealButton.a(true);
		collectButton.a(true);
		scoreLabel.a(true);
		holdButton.a(true);
		doubleUpNowButton.a(false);
		updateButtons();
		
		// The bottom row gets a(false) and is deactivated as well, so its buttons ignore touches
		// until hideMenu.
		doubleButton.a(false);
		doubleButton.setActive(false);
		blackGuessButton.a(false);
		blackGuessButton.setActive(false);
		winPanel.a(false);
		winPanel.setActive(false);		
		
		TouchManager.registerGamePlay();
	}
	
	/**
	 * Mirrors showMenu: every top-row control and the double-up-now button get a(false) and
	 * setActive(false), while the bottom row gets a(true) and setActive(true).
	 */
	public void hideMenu() {
		betButton.a(false);
		betButton.setActive(false);
		dealButton.a(false);
		dealButton.setActive(false);
		collectButton.a(false);
		collectButton.setActive(false);
		scoreLabel.a(false);
		scoreLabel.setActive(false);
		holdButton.a(false);
		holdButton.setActive(false);
		doubleUpNowButton.a(false);
		doubleUpNowButton.setActive(false);
		
		doubleButton.a(true);
		doubleButton.setActive(true);
		blackGuessButton.a(true);
		blackGuessButton.setActive(true);
		winPanel.a(true);
		winPanel.setActive(true);		
		
		TouchManager.registerGameWin();
	}
	
	public RevealButton getBetButton() {
		return betButton;
	}
	
	public DealButton getDealButton() {
		return dealButton;
	}
	
	public ScoreLabel getScoreLabel() {
		return scoreLabel;
	}

	public DoubleButton getDoubleButton() {
		return doubleButton;
	}

	public BlackGuessButton getBlackGuessButton() {
		return blackGuessButton;
	}

	public WinPanel getWinPanel() {
		return winPanel;
	}

	public CollectButton getCollectButton() {
		return collectButton;
	}

	public HoldButton getHoldButton() {
		return holdButton;
	}
	
	public ProgressButton getDoubleUpNowButton() {
		return doubleUpNowButton;
	}
	
	public StatusIcon getIndicator() {
		return indicator;
	}

	
	
	/**
	 * Only activity changes here; each child's a(...) state stays as showMenu or hideMenu left it.
	 */
	public void hideBottomPanels() {
		doubleButton.setActive(false);
		blackGuessButton.setActive(false);
		winPanel.setActive(false);
	}
	
	public void showBottomPanels() {
		doubleButton.setActive(true);
		blackGuessButton.setActive(true);
		winPanel.setActive(true);
	}
	
	/**
	 * The double-up-now button is left unchanged here.
	 */
	public void hideTopPanels() {
		betButton.setActive(false);
		dealButton.setActive(false);
		collectButton.setActive(false);
		scoreLabel.setActive(false);
		holdButton.setActive(false);
	}
	
	/**
	 * Actions that need credits are disabled at 0; the bet button is also disabled in the HOLD
	 * state.
	 */
	public void updateButtons() {
		// A credit count of zero or below counts as no credits.
		boolean credits = Services.getCreditPanel().getCredits() > 0;
		
		// With 5 credits in HOLD, bet is inactive while deal and collect are active; with 0
		// credits, all three are inactive.
		betButton.setActive(credits && GameState.getState() != GameState.HOLD);
		dealButton.setActive(credits);
		collectButton.setActive(credits);
		// The score label and hold button stay active regardless of credits.
		scoreLabel.setActive(true);
		holdButton.setActive(true);
	}

	/**
	 * d is passed straight to animateBar. The collect, score and hold controls keep their current
	 * state.
	 */
	public void showResult(float d) {
		// turn off buttons not needed
		betButton.a(false);
		betButton.setActive(false);
		dealButton.a(false);
		dealButton.setActive(false);
		
		// show bar with number
		doubleUpNowButton.a(true);
		doubleUpNowButton.setActive(true);
		doubleUpNowButton.animateBar(d);
		
		TouchManager.registerGameDoubleUpNow();
	}
}
