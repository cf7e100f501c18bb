/*
 * Holds one shared instance of each major UI component, the main scene and the popup and reward
 * panels, and hands them out through static getters. All seventeen are built eagerly, in
 * declaration order, when the class is first used. Since the fields are final, every getter then
 * returns the same object for the life of the process. If any constructor throws, the first access
 * to Services fails with ExceptionInInitializerError, which WalletManager.saveSession catches.
 */
package sk.garnorio.android.games.legendarypoker.manager;

import sk.garnorio.android.games.legendarypoker.ui.BetPanel;
import sk.garnorio.android.games.legendarypoker.ui.CreditPanel;
import sk.garnorio.android.games.legendarypoker.ui.FadingText;
import sk.garnorio.android.games.legendarypoker.ui.HandFont;
import sk.garnorio.android.games.legendarypoker.ui.HandInfoBar;
import sk.garnorio.android.games.legendarypoker.ui.PayoutTable;
import sk.garnorio.android.games.legendarypoker.ui.RatePrompt;
import sk.garnorio.android.games.legendarypoker.ui.ResultBanner;
import sk.garnorio.android.games.legendarypoker.ui.SoundToggle;
import sk.garnorio.android.games.legendarypoker.ui.TableBackground;
import sk.garnorio.android.games.legendarypoker.ui.hand.HandPanel;
import sk.garnorio.android.games.legendarypoker.ui.ladder.Board;
import sk.garnorio.android.games.legendarypoker.popup.PurchaseDialogScene;
import sk.garnorio.android.games.legendarypoker.rewards.DailyRewardPanel;
import sk.garnorio.android.games.legendarypoker.rewards.WelcomeRewardPanel;
import sk.garnorio.android.games.legendarypoker.scene.MainScene;
import sk.garnorio.android.games.legendarypoker.statistics.panel.StatisticsScreen;

/**
 * Game runtime service accessor.
 *
 * Centralizes access to the game's UI components.
 */
public class Services {
    /**
     * Static fields initialize in textual order. A constructor that calls a getter for a field
     * declared below its own gets null during this initialization.
     */
    private final static TableBackground tableBackground = new TableBackground();
    private final static ResultBanner resultBanner = new ResultBanner();
    private final static BetPanel betPanel = new BetPanel();
    private final static PayoutTable payoutTable = new PayoutTable();
    private final static Board board = new Board();
    private final static HandInfoBar handInfoBar = new HandInfoBar();
    private final static FadingText fadingText = new FadingText();
    private final static CreditPanel creditPanel = new CreditPanel();
    /**
     * mainScene is built after the panels above it and before handPanel and the rest.
     */
    private final static MainScene mainScene = new MainScene();
    private final static HandPanel handPanel = new HandPanel();
    private final static SoundToggle soundToggle = new SoundToggle();
    private final static HandFont handFont = new HandFont();
    private final static StatisticsScreen statisticsScreen = new StatisticsScreen();
    private final static PurchaseDialogScene purchaseDialogScene = new PurchaseDialogScene();
    private final static DailyRewardPanel dailyRewardPanel = new DailyRewardPanel();
    private final static WelcomeRewardPanel welcomeRewardPanel = new WelcomeRewardPanel();
    private final static RatePrompt ratePrompt = new RatePrompt();

    /**
     * None of these getters creates anything; each only returns its field.
     */
    public static TableBackground getTableBackground() {
        return tableBackground;
    }

    public static ResultBanner getResultBanner() {
        return resultBanner;
    }

    public static PayoutTable getPayoutTable() {
        return payoutTable;
    }

    public static Board getBoard() {
        return board;
    }

    public static HandInfoBar getHandInfoBar() {
        return handInfoBar;
    }

    public static FadingText getFadingText() {
        return fadingText;
    }

    public static BetPanel getBetPanel() {
        return betPanel;
    }

    public static CreditPanel getCreditPanel() {
        return creditPanel;
    }

    public static MainScene getMainScene() {
        return mainScene;
    }

    public static HandPanel getHandPanel() {
        return handPanel;
    }

    public static SoundToggle getSoundToggle() {
        return soundToggle;
    }

    /**
     * The HandFont instance is returned as org.andengine.c.f.b_2, so callers see only that type's
     * members.
     */
    public static org.andengine.c.f.b_2 getHandFont() {
        return handFont;
    }

    public static StatisticsScreen getStatisticsScreen() {
        return statisticsScreen;
    }

    /**
     * TouchDismissHandler dismisses this same instance.
     */
    public static PurchaseDialogScene getPurchaseDialogScene() {
        return purchaseDialogScene;
    }

    public static DailyRewardPanel getDailyRewardPanel() {
        return dailyRewardPanel;
    }

    public static WelcomeRewardPanel getWelcomeRewardPanel() {
        return welcomeRewardPanel;
    }

    public static RatePrompt getRatePrompt() {
        return ratePrompt;
    }
}
