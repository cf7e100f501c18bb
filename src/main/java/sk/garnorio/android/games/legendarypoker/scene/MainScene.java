package sk.garnorio.android.games.legendarypoker.scene;

import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.TouchManager;
import sk.garnorio.android.games.legendarypoker.ui.StatusIcon;

/**
 * Bottom control panel, 480x270 at y=530; the top buttons and the bottom win/guess buttons are
 * switched as two groups.
 */
public class MainScene extends org.andengine.c.b.a_2 {

	private org.andengine.c.e.e background;
	private RevealButton titleButton;
	private DealButton optionsButton;
	private CollectButton helpButton;
	private ScoreLabel scoreLabel;
	private HoldButton holdButton;
	private DoubleButton doubleButton;
	private BlackGuessButton endButton;
	private WinPanel winPanel;
	
	private ProgressButton resultPanel;
	
	private StatusIcon indicator;
	
	public MainScene() {
		super(0, 530, 480, 270, ResourcesManager.getVertexBufferManager());
		initChildren();
	}
	
	private void initChildren() {

		// Children are added in draw order: the background first, and the win panel last so it
		// sits on top.
		a(org.andengine.d.d.a_2.b_3);
		
		background = new org.andengine.c.e.e(0, 0, 480, 270, ResourcesManager.buttonBgTexture, ResourcesManager.getVertexBufferManager());
		b(background);
		
		titleButton = new RevealButton();
		b(titleButton);
		
		optionsButton = new DealButton();
		b(optionsButton);
		
		helpButton = new CollectButton();
		b(helpButton);
		
		scoreLabel = new ScoreLabel();
		b(scoreLabel);
		
		holdButton = new HoldButton();
		b(holdButton);
		
		resultPanel = new ProgressButton();
		b(resultPanel);
		
		doubleButton = new DoubleButton();
		b(doubleButton);
		
		endButton = new BlackGuessButton();
		b(endButton);
		
		winPanel = new WinPanel();
		b(winPanel);
		
		indicator = new StatusIcon(96, 156);
		b(indicator);
	}
	
	/**
	 * updateButtons runs after the top buttons are made visible, so their active state comes from
	 * the current credits.
	 */
	public void showMenu() {
		Services.getSoundToggle().refresh();
		
		titleButton.a(true);
		optionsButton.a(true);
		helpButton.a(true);
		scoreLabel.a(true);
		holdButton.a(true);
		resultPanel.a(false);
		updateButtons();
		
		doubleButton.a(false);
		doubleButton.setActive(false);
		endButton.a(false);
		endButton.setActive(false);
		winPanel.a(false);
		winPanel.setActive(false);		
		
		TouchManager.registerGamePlay();
	}
	
	/**
	 * The reverse of showMenu: each control gets both visibility and active state flipped, then
	 * win-phase touch handling is registered.
	 */
	public void hideMenu() {
		titleButton.a(false);
		titleButton.setActive(false);
		optionsButton.a(false);
		optionsButton.setActive(false);
		helpButton.a(false);
		helpButton.setActive(false);
		scoreLabel.a(false);
		scoreLabel.setActive(false);
		holdButton.a(false);
		holdButton.setActive(false);
		resultPanel.a(false);
		resultPanel.setActive(false);
		
		doubleButton.a(true);
		doubleButton.setActive(true);
		endButton.a(true);
		endButton.setActive(true);
		winPanel.a(true);
		winPanel.setActive(true);		
		
		TouchManager.registerGameWin();
	}
	
	public RevealButton getTitleButton() {
		return titleButton;
	}
	
	public DealButton getOptionsButton() {
		return optionsButton;
	}
	
	public ScoreLabel getScoreLabel() {
		return scoreLabel;
	}

	public DoubleButton getDoubleButton() {
		return doubleButton;
	}

	public BlackGuessButton getEndButton() {
		return endButton;
	}

	public WinPanel getWinPanel() {
		return winPanel;
	}

	public CollectButton getHelpButton() {
		return helpButton;
	}

	public HoldButton getHoldButton() {
		return holdButton;
	}
	
	public ProgressButton getResultPanel() {
		return resultPanel;
	}
	
	public StatusIcon getIndicator() {
		return indicator;
	}

	
	
	public void hideBottomPanels() {
		doubleButton.setActive(false);
		endButton.setActive(false);
		winPanel.setActive(false);
	}
	
	public void showBottomPanels() {
		doubleButton.setActive(true);
		endButton.setActive(true);
		winPanel.setActive(true);
	}
	
	public void hideTopPanels() {
		titleButton.setActive(false);
		optionsButton.setActive(false);
		helpButton.setActive(false);
		scoreLabel.setActive(false);
		holdButton.setActive(false);
	}
	
	/**
	 * Actions that need credits are disabled at 0; the title button is also disabled in the HOLD
	 * state.
	 */
	public void updateButtons() {
		boolean credits = Services.getCreditPanel().getCredits() > 0;
		
		titleButton.setActive(credits && GameState.getState() != GameState.HOLD);
		optionsButton.setActive(credits);
		helpButton.setActive(credits);
		scoreLabel.setActive(true);
		holdButton.setActive(true);
	}

	/**
	 * d is passed straight to animateBar; deal and options are hidden so the bar can take their
	 * place.
	 */
	public void showResult(float d) {
		// turn off buttons not needed
		titleButton.a(false);
		titleButton.setActive(false);
		optionsButton.a(false);
		optionsButton.setActive(false);
		
		// show bar with number
		resultPanel.a(true);
		resultPanel.setActive(true);
		resultPanel.animateBar(d);
		
		TouchManager.registerGameDoubleUpNow();
	}
}
