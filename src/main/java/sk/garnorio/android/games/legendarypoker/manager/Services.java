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
    private final static TableBackground bonusService = new TableBackground();
    private final static ResultBanner creditService = new ResultBanner();
    private final static BetPanel betService = new BetPanel();
    private final static PayoutTable reelService = new PayoutTable();
    private final static Board dealer = new Board();
    private final static HandInfoBar audioService = new HandInfoBar();
    private final static FadingText hudService = new FadingText();
    private final static CreditPanel walletService = new CreditPanel();
    private final static MainScene statisticsService = new MainScene();
    private final static HandPanel betTable = new HandPanel();
    private final static SoundToggle prizeService = new SoundToggle();
    private final static HandFont handFont = new HandFont();
    private final static StatisticsScreen gameRules = new StatisticsScreen();
    /**
     * Building this scene at class load uses ResourcesManager, which must be ready before Services
     * is first touched.
     */
    private final static PurchaseDialogScene dialogScene = new PurchaseDialogScene();
    private final static DailyRewardPanel hudPanel = new DailyRewardPanel();
    private final static WelcomeRewardPanel menuPanel = new WelcomeRewardPanel();
    private final static RatePrompt prizeTable = new RatePrompt();

    public static TableBackground getBonusService() {
        return bonusService;
    }

    public static ResultBanner getCreditService() {
        return creditService;
    }

    public static PayoutTable getBetService() {
        return reelService;
    }

    public static Board getReelService() {
        return dealer;
    }

    public static HandInfoBar getDealer() {
        return audioService;
    }

    public static FadingText getAudioService() {
        return hudService;
    }

    public static BetPanel getHudService() {
        return betService;
    }

    public static CreditPanel getWalletService() {
        return walletService;
    }

    public static MainScene getStatisticsService() {
        return statisticsService;
    }

    public static HandPanel getBetTable() {
        return betTable;
    }

    public static SoundToggle getPrizeService() {
        return prizeService;
    }

    public static org.andengine.c.f.b_2 getGameRules() {
        return handFont;
    }

    public static StatisticsScreen getDialogScene() {
        return gameRules;
    }

    public static PurchaseDialogScene getHudPanel() {
        return dialogScene;
    }

    public static DailyRewardPanel getMenuPanel() {
        return hudPanel;
    }

    public static WelcomeRewardPanel getPrizeTable() {
        return menuPanel;
    }

    public static RatePrompt getRatePrompt() {
        return prizeTable;
    }
}
