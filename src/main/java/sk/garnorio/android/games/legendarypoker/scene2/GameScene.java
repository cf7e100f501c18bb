/*
 * Game-play scene assembled from objects obtained through Services. The back key goes through a
 * fixed chain of checks, overlays first and then game state, and the first matching branch handles
 * it. Only the INSERT_COINS branches leave for the menu, and most branches save the session
 * through WalletManager. Entering the scene refreshes the score, hides the board, shuffles the
 * deck, registers game touch handling, opens a reward panel and starts billing if it is not yet
 * set up.
 */
package sk.garnorio.android.games.legendarypoker.scene2;

import sk.garnorio.android.games.legendarypoker.ui.ResultKind;
import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.game.GameConfig;
import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.hand.Deck;
import sk.garnorio.android.games.legendarypoker.manager.Billing;
import sk.garnorio.android.games.legendarypoker.manager.IdleScreenController;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.SceneManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.TouchListenerManager;
import sk.garnorio.android.games.legendarypoker.manager.TouchManager;
import sk.garnorio.android.games.legendarypoker.manager.WalletManager;
import sk.garnorio.android.games.legendarypoker.ui2.Logger;
import sk.garnorio.android.games.legendarypoker.ui2.ToastHelper;

public class GameScene extends BaseScene {
    //---------------------------------------------
    // Methods from SuperClass
    //---------------------------------------------

    @Override
    public void initScene() {
        b(Services.getTableBackground());
        b(Services.getResultBanner());
        b(Services.getPayoutTable());
        b(Services.getHandInfoBar());
        b(Services.getBoard());
        b(Services.getFadingText());
        b(Services.getHandPanel());
        b(Services.getBetPanel());
        b(Services.getCreditPanel());
        b(Services.getMainScene());
        b(Services.getSoundToggle());
        b(Services.getHandFont());
        b(Services.getStatisticsScreen());
        b(Services.getPurchaseDialogScene());
        b(Services.getDailyRewardPanel());
        b(Services.getWelcomeRewardPanel());
        b(Services.getRatePrompt());
    }

    @Override
    public void onBackPressed() {
        // Checks run top to bottom and stop at the first that holds. The statistics, purchase and
        // rate checks therefore take the back press before any game-state branch.
        if (Services.getStatisticsScreen().c()) {
            Services.getStatisticsScreen().hide();
        } else if (Services.getPurchaseDialogScene().c()) {
            Services.getPurchaseDialogScene().dismiss();
        } else if (Services.getRatePrompt().c()) {
            Services.getRatePrompt().hide();
        } else if (GameState.getState() == GameState.WIN) {
            Services.getMainScene().getWinPanel().onWin();
        } else if (GameState.getState() == GameState.INSERT_COINS && Services.getWelcomeRewardPanel().c()) {
            Services.getWelcomeRewardPanel().close();
            SceneManager.showMenuScene();
        } else if (GameState.getState() == GameState.INSERT_COINS && Services.getDailyRewardPanel().c()) {
            // This branch unregisters the touch listener before saving and showing the menu; the
            // next branch does not.
            TouchListenerManager.unregisterTouchListener();
            WalletManager.saveSession();
            SceneManager.showMenuScene();
        } else if (GameState.getState() == GameState.INSERT_COINS && !Services.getDailyRewardPanel().isOpen()) {
            WalletManager.saveSession();
            SceneManager.showMenuScene();
        } else if (Services.getDailyRewardPanel().isOpen()) {
            Services.getDailyRewardPanel().hide();
        } else {
            // Fallback for any other state: save the session without leaving the scene.
            WalletManager.saveSession();
        }
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_GAME;
    }

    @Override
    public void onLeave() {
    }

    @Override
    public void onEnter() {
        Services.getMainScene().getScoreLabel().refresh();

        // Developer mode: refill the wallet
        if (GameConfig.devMode) {
            // Overwrites the saved WALLET with the dev amount on every entry. The second refresh
            // makes the label show it.
            ResourcesManager.getSettings().setIntProperty(PropertyKey.WALLET, GameConfig.devWallet);
            Services.getMainScene().getScoreLabel().refresh();
            Services.getHandInfoBar().setLevel(5, false);
            Services.getHandInfoBar().setAmount(10);
        }

        // getBooleanProperty returns null for a blank value. Boolean.TRUE.equals treats that as
        // false instead of unboxing it.
        if (Boolean.TRUE.equals(ResourcesManager.getSettings().getBooleanProperty(PropertyKey.PENDING_PURCHASE))) {
            ToastHelper.showToast("You have pending purchase!\nCheck your network settings.");
        }

        Services.getResultBanner().show(ResultKind.MAIN);
        Services.getBoard().hide();
        Deck.shuffle();
        Services.getMainScene().showMenu();
        IdleScreenController.showIdleScreen();
        TouchManager.registerGamePlay();

        // An initialized wallet goes straight to the welcome reward panel; otherwise the daily
        // reward panel is shown first.
        if (WalletManager.isInitialized()) {
            Services.getWelcomeRewardPanel().build();
        } else {
            Services.getDailyRewardPanel().tryShowReward();
        }
        // Billing is set up only while its helper is null, so later entries to the scene reuse the
        // existing helper.
        if (Billing.billingHelper == null) {
            Logger.debug("GameScene", "BillingUtils.billingHelper == null");
            Logger.debug("GameScene", "call init()");
            Billing.initBilling(ResourcesManager.getActivity());
        }
    }
}
