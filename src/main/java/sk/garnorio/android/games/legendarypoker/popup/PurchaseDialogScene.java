/*
 * Builds the wallet dialog: a background and title, eight status panels, a message sprite, the
 * coin-pack menu and a close button. Every panel starts with a(false), and the dialog itself ends
 * construction with a(false). showPurchaseState is the main entry. It sets the dialog to a(true),
 * resets every panel, sets a(true) on only the panel a pending purchase or the given DialogState
 * calls for, and registers the matching touch areas with TouchManager. dismiss reverses this and
 * returns touch to gameplay, and the update methods refresh the wallet figures on the statistics
 * panel.
 */
package sk.garnorio.android.games.legendarypoker.popup;

import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.manager.CoinPack;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;
import sk.garnorio.android.games.legendarypoker.manager.Services;
import sk.garnorio.android.games.legendarypoker.manager.SoundManager;
import sk.garnorio.android.games.legendarypoker.manager.TouchManager;
import sk.garnorio.android.games.legendarypoker.manager.WalletManager;
import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.scene.CenteredIcon;
import sk.garnorio.android.games.legendarypoker.ui2.GameColor;
import sk.garnorio.android.games.legendarypoker.ui2.NumberFormatter;

public class PurchaseDialogScene extends org.andengine.c.b.a_2 {

    private CenteredIcon closeButton;
    private CoinPackMenu buttonMenu;
    /**
     * Set to a(false), together with buttonMenu, for the pending, processing and fatal-error
     * states.
     */
    private org.andengine.c.e.e messageSprite;
    private PurchaseCancelledDialog purchaseCancelledPanel;
    private ErrorDialog fatalErrorPanel;
    private PurchaseFailedDialog purchaseFailedPanel;
    private PurchaseSuccessDialog purchaseSuccessPanel;
    private ProcessingDialog processingPanel;
    private NoCoinsDialog noCreditPanel;
    private PendingPurchaseDialog pendingPanel;
    private WithdrawalsScene withdrawalsScene;

    public PurchaseDialogScene() {
        // The 480 here is twice the 240 centre used in updateCreditPanel.
        super(0, 0, 480, 800, ResourcesManager.getVertexBufferManager());

        a(org.andengine.d.d.a_2.i);

        org.andengine.c.e.e bg = new org.andengine.c.e.e(0, 0, ResourcesManager.walletBgTexture, ResourcesManager.getVertexBufferManager());
        b(bg);

        final org.andengine.c.e.e titleSprite = new org.andengine.c.e.e(0, 0, ResourcesManager.titleMainTexture, ResourcesManager.getVertexBufferManager());
        b(titleSprite);

        // Every panel is built with 80 and starts at a(false); showPurchaseState picks which one
        // gets a(true).
        withdrawalsScene = new WithdrawalsScene(80);
        withdrawalsScene.a(false);
        b(withdrawalsScene);

        noCreditPanel = new NoCoinsDialog(80);
        noCreditPanel.a(false);
        b(noCreditPanel);

        processingPanel = new ProcessingDialog(80);
        processingPanel.a(false);
        b(processingPanel);

        purchaseSuccessPanel = new PurchaseSuccessDialog(80);
        purchaseSuccessPanel.a(false);
        b(purchaseSuccessPanel);

        purchaseFailedPanel = new PurchaseFailedDialog(80);
        purchaseFailedPanel.a(false);
        b(purchaseFailedPanel);

        fatalErrorPanel = new ErrorDialog(80);
        fatalErrorPanel.a(false);
        b(fatalErrorPanel);

        purchaseCancelledPanel = new PurchaseCancelledDialog(80);
        purchaseCancelledPanel.a(false);
        b(purchaseCancelledPanel);

        // pending purchase
        pendingPanel = new PendingPurchaseDialog(80);
        pendingPanel.a(false);
        b(pendingPanel);

        messageSprite = new org.andengine.c.e.e(0, 800 - 349, ResourcesManager.titlePurchaseTexture, ResourcesManager.getVertexBufferManager());
        b(messageSprite);

        buttonMenu = new CoinPackMenu();
        b(buttonMenu);

        // The close button is a TouchDismissHandler, whose a override calls dismiss.
        closeButton = new TouchDismissHandler(this);
        b(closeButton);
        // Construction ends at a(false); only showPurchaseState sets a(true).
        a(false);
    }

    public void updateStatisticsPanel() {
        // Entries 2 and 0 of the wallet stats go to the withdrawals panel, and entries 3 and 1 to
        // the inserted panel, so the array needs at least four entries.
        final Integer[] v = ResourcesManager.getSettings().getWalletStats();
        withdrawalsScene.withdrawalsPanel.setValues(v[2], v[0]);
        withdrawalsScene.insertedPanel.setValues(v[3], v[1]);
        updateCreditPanel();
    }

    public void updateCreditPanel() {
        final int c = WalletManager.getWallet();
        withdrawalsScene.titleText.a(NumberFormatter.formatWithCommas(c));
        // The value passed to b is 240 minus half of titleText.w(), and 10 less for a negative
        // wallet. With w() of 100, that is 190, or 180 below zero. A wallet of 0 or less takes
        // CORAL; a wallet above 0 takes GREEN.
        final int minus = c < 0 ? -10 : 0;
        withdrawalsScene.titleText.b(minus + (240.0F - withdrawalsScene.titleText.w() / 2.0F));
        withdrawalsScene.titleText.a(c <= 0 ? GameColor.CORAL : GameColor.GREEN);
    }

    public void dismiss() {
        a(false);
        // In INSERT_COINS the hold button gets the same setHeld(true, true) that the idle screen
        // uses; otherwise the second argument is false.
        if (GameState.INSERT_COINS == GameState.getState()) {
            Services.getMainScene().getHoldButton().setHeld(true, true);
        } else {
            Services.getMainScene().getHoldButton().setHeld(true, false);
        }
        TouchManager.registerGamePlay();
    }

    public CenteredIcon getCloseButton() {
        return closeButton;
    }

    public CoinPackMenu getCoinPackMenu() {
        return buttonMenu;
    }

    /**
     * message is read only by the cancelled and failed panels, and pack only by the success panel.
     */
    public void showPurchaseState(final DialogState state, final CoinPack pack, final String message) {
        // Every panel is reset first, so only the current state's panel remains at a(true),
        // whatever the previous call set.
        a(true);
        withdrawalsScene.a(false);
        noCreditPanel.a(false);
        processingPanel.a(false);
        purchaseSuccessPanel.a(false);
        purchaseFailedPanel.a(false);
        fatalErrorPanel.a(false);
        purchaseCancelledPanel.a(false);
        pendingPanel.a(false);
        buttonMenu.a(true);
        messageSprite.a(true);

        // A pending purchase overrides the requested state, and Boolean.TRUE.equals treats a null
        // flag as false. This branch returns before updateVisibility, with only the X-only touch
        // areas registered.
        if (Boolean.TRUE.equals(ResourcesManager.getSettings().getBooleanProperty(PropertyKey.PENDING_PURCHASE))) {
            pendingPanel.a(true);
            messageSprite.a(false);
            buttonMenu.a(false);
            TouchManager.registerGameWalletStatsOnlyButtonX();
            return;
        }

        if (DialogState.STATISTICS == state) {
            // updateStatsDay runs before the figures are read into the panel.
            ResourcesManager.getSettings().updateStatsDay();
            updateStatisticsPanel();
            withdrawalsScene.a(true);
            TouchManager.registerGameWalletStats();
        } else if (DialogState.NO_CREDIT == state) {
            noCreditPanel.a(true);
            TouchManager.registerGameWalletStats();
        } else if (DialogState.PROCESSING == state) {
            processingPanel.a(true);
            messageSprite.a(false);
            buttonMenu.a(false);
            // No touch areas stay registered while processing, and the early return skips
            // updateVisibility.
            TouchManager.unregisterAllTouchAreas();
            return;
        } else if (DialogState.PURCHASE_SUCCESSFUL == state) {
            purchaseSuccessPanel.a(true);
            purchaseSuccessPanel.showPurchase(pack);
            TouchManager.registerGameWalletStats();
            SoundManager.playCoinsCashOutSound();
        } else if (DialogState.PURCHASE_CANCELLED == state) {
            purchaseCancelledPanel.showWithMessage(true, message);
            TouchManager.registerGameWalletStats();
        } else if (DialogState.PURCHASE_FAILED == state) {
            purchaseFailedPanel.showWithMessage(true, message);
            TouchManager.registerGameWalletStats();
        } else if (DialogState.PURCHASE_FAILED_FATAL == state) {
            // Unlike the pending and processing states, this one still reaches updateVisibility
            // after buttonMenu.a(false).
            fatalErrorPanel.a(true);
            messageSprite.a(false);
            buttonMenu.a(false);
            TouchManager.registerGameWalletStatsOnlyButtonX();
        }

        // Reached by every state except pending and processing. An unlisted state registers no
        // touch areas and keeps only buttonMenu and messageSprite at a(true).
        buttonMenu.updateVisibility();
    }
}
