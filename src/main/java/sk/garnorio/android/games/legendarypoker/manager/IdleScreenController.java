/*
 * Switches the game into and out of an insert-coins idle mode. showIdleScreen runs only when the
 * credit panel holds no credits. It saves the game phase and the held cards in static fields, sets
 * INSERT_COINS and starts a timer running a new CoinAnimationHandler. exitIdleScreen moves a
 * banded amount from the wallet into credits. If the idle screen was up, it also stops the timer
 * and restores the saved phase, holds, prompt text and touch areas. The static fields are the only
 * link between the two calls.
 */
package sk.garnorio.android.games.legendarypoker.manager;

import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.data.TransferDirection;
import sk.garnorio.android.games.legendarypoker.hand.HoldSelection;
import sk.garnorio.android.games.legendarypoker.game.GameState;
import sk.garnorio.android.games.legendarypoker.ui.ResultKind;
import sk.garnorio.android.games.legendarypoker.ui2.Logger;

public class IdleScreenController {

    /**
     * The phase to return to on exit: HOLD or DEALT_1 when idle started from one of those,
     * otherwise START.
     */
    private static GameState previousPhase = GameState.START;
    /**
     * A copy of the held card indices, kept only when idle started from HOLD and null otherwise;
     * exitIdleScreen hands it back to setHeldSlots.
     */
    private static int[] savedHeldIndices;
    private static org.andengine.b.b.b.b idleTimer;
    /**
     * True from the start of showIdleScreen until exitIdleScreen; it stops a second start from
     * overwriting the saved phase and holds.
     */
    private static boolean idleVisible = false;

    /**
     * Skips the call when credits are positive. showIdleScreen repeats the check itself, so either
     * method may be called.
     */
    public static void ensureIdleScreen() {
        if (Services.getCreditPanel().getCredits() <= 0) {
            IdleScreenController.showIdleScreen();
        }
    }

    public static void showIdleScreen() {

        Logger.log("IDLE SCREEN", "Try to Start");

        if (Services.getCreditPanel().getCredits() > 0) {

            Logger.log("IDLE SCREEN", "Credit is > 0; Idle screen wont be displayed");

        } else {

            // A repeat call while visible only resets the hold button and leaves the state saved
            // by the first call intact.
            if (idleVisible) {
                Logger.log("IDLE SCREEN", "IdleScreen is already visible.");
                Services.getMainScene().getHoldButton().setHeld(true, true);
            } else {
                idleVisible = true;

                // Must run before the setState below, which would overwrite the phase being saved.
                if (GameState.getState() == GameState.HOLD || GameState.getState() == GameState.DEALT_1) {
                    previousPhase = GameState.getState();
                } else {
                    previousPhase = GameState.START;
                }

                GameState.setState(GameState.INSERT_COINS);
                TouchManager.registerGameInsertCoins();

                Services.getFadingText().setText("INSERT COINS", true);

                Logger.log("IDLE SCREEN", "Info text set to INSERT_COINS");

                Services.getMainScene().getHoldButton().setHeld(true, true);

                Services.getCreditPanel().highlight();

                Services.getPayoutTable().showPossibleWin(null);
                Services.getHandPanel().getInsertCoinsSprite().a(true);
                Services.getHandPanel().getInsertCoinsSprite().a(0);

                if (HoldSelection.getHeldIndices() != null && previousPhase == GameState.HOLD) {
                    // The clone keeps the saved indices apart from later changes to the
                    // HoldSelection array.
                    savedHeldIndices = HoldSelection.getHeldIndices().clone();
                } else {
                    savedHeldIndices = null;
                }

                Services.getHandPanel().setHeldSlots(null);

                // Each start builds a new CoinAnimationHandler, so the animation begins at phase
                // 0. The previous idleTimer, which is null on the first start, is passed to b
                // first.
                ResourcesManager.getActivity().i().d().b(idleTimer);
                idleTimer = new org.andengine.b.b.b.b(0.00001f, true, new CoinAnimationHandler());
                ResourcesManager.getActivity().i().d().a(idleTimer);
            }

        }
    }

    public static void exitIdleScreen() {
        // {lower bound (exclusive), upper bound (inclusive), coins to insert}
        final int[][] b = {
                {50, 1000, 50},
                {1000, 10000, 100},
                {10000, 50000, 500},
                {50000, 100000, 1000},
                {100000, 500000, 5000},
                {500000, 1000000, 10000},
                {1000000, 5000000, 50000},
                {5000000, 20000000, 100000},
                {20000000, 100000000, 1000000},
                {100000000, 2000000000, 10000000},
        };

        final int credit = Services.getMainScene().getScoreLabel().getValue();
        int add = 0;
        // Values of 50 or less are moved whole; for example, 30 moves 30.
        if (credit <= 50) {
            add = credit;
        } else {
            // The value must be above a row's first entry and at most its second; that row's third
            // entry is moved. For example, 750 and 1000 both move 50, 1001 moves 100 and 2,500,000
            // moves 50,000. A value above 2,000,000,000 matches no row and moves 0.
            for (int[] c : b) {
                if (credit > c[0] && credit <= c[1]) {
                    add = c[2];
                    break;
                }
            }
        }

        // The transfer happens whether or not the idle screen is up; only the restore steps below
        // depend on idleVisible.
        WalletManager.subtractFromWallet(add);
        Services.getMainScene().getScoreLabel().refresh();

        Services.getCreditPanel().addCredits(add);
        ResourcesManager.getSettings().setIntProperty(PropertyKey.CREDIT, Services.getCreditPanel().getCredits());
        ResourcesManager.getSettings().addWalletStats(TransferDirection.IN, add);

        if (idleVisible) {
            Logger.log("InsertCoins", "Sme v idle screene");

            ResourcesManager.getActivity().i().d().b(idleTimer);
            idleTimer = null;

            TouchManager.unregisterAllTouchAreas();

            Services.getResultBanner().getInsertCoinsSprite().a(false);
            Services.getResultBanner().show(ResultKind.MAIN);

            Services.getPayoutTable().showWin(null);
            Services.getHandInfoBar().showNormal(Services.getHandInfoBar().getValue(), Services.getHandInfoBar().getShown());
            Services.getFadingText().setText(null);

            // Restores the phase saved at start; the prompt chosen below follows from it.
            GameState.setState(previousPhase);

            if (previousPhase == GameState.HOLD || previousPhase == GameState.DEALT_1) {
                Services.getFadingText().setText("SELECT CARDS TO HOLD");
            } else {
                Services.getFadingText().setText("DEAL OR CHANGE BET");
            }

            Services.getCreditPanel().unhighlight();

            Services.getHandPanel().hideInsertCoinsSprite();
            // Puts back the held cards saved at start, or none when they were null.
            Services.getHandPanel().setHeldSlots(savedHeldIndices);
            Services.getHandPanel().onHoldsChanged();
            Services.getMainScene().showMenu();
            TouchManager.registerGamePlay();
        }

        // Cleared on every call, so the next showIdleScreen does a full start.
        idleVisible = false;
    }
}
