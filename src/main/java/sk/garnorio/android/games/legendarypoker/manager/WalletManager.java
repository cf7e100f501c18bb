/*
 * Keeps the player's coin balance in the settings store and moves it between the wallet and the
 * in-game credits across sessions. saveSession writes the credits, the hand info bar's bonus
 * values and the suits of the board history. On start, loadWallet moves any saved credits back
 * into the wallet. Once per process, it also restores the bonus values and the history suits.
 * Wallet changes here read the WALLET property and write back the sum or difference.
 */
package sk.garnorio.android.games.legendarypoker.manager;

import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.data.TransferDirection;
import sk.garnorio.android.games.legendarypoker.hand.Card;
import sk.garnorio.android.games.legendarypoker.hand.Rank;
import sk.garnorio.android.games.legendarypoker.hand.Suit;
import sk.garnorio.android.games.legendarypoker.ui2.InstallFlag;

/**
 * Manages user wallet and player state persistence.
 *
 * Handles credit balance, bonus tracking, and game state restoration.
 */
public class WalletManager {
    private static boolean initialized = false;
    /** The saved bonus meter and suits are restored once per process, not on each menu entry. */
    private static boolean sessionRestored = false;

    /**
     * If either exception is thrown, the writes not yet done are skipped and the call returns
     * normally.
     */
    public static void saveSession() {
        try {
            ResourcesManager.getSettings().setIntProperty(PropertyKey.CREDIT, Services.getCreditPanel().getCredits());
            ResourcesManager.getSettings().setIntProperty(PropertyKey.BONUS, Services.getHandInfoBar().getValue());
            ResourcesManager.getSettings().setIntProperty(PropertyKey.BONUS_COUNT, Services.getHandInfoBar().getShown());

            saveLastSuits();
        } catch (ExceptionInInitializerError|NullPointerException e) {
        }
    }

    /**
     * The sum uses int arithmetic and wraps on overflow.
     */
    public static void addToWallet(final int v) {
        final int w = ResourcesManager.getSettings().getIntProperty(PropertyKey.WALLET);
        ResourcesManager.getSettings().setIntProperty(PropertyKey.WALLET, w + v);
    }

    public static void setInitialized(boolean initialized) {
        WalletManager.initialized = initialized;
    }

    /**
     * Subtracting more than the balance stores a negative value, which
     * PurchaseDialogScene.updateCreditPanel shows in CORAL.
     */
    public static void subtractFromWallet(final int v) {
        final int w = ResourcesManager.getSettings().getIntProperty(PropertyKey.WALLET);
        ResourcesManager.getSettings().setIntProperty(PropertyKey.WALLET, w - v);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void loadWallet() {
        // First run only: initialized is set, and defaults are inserted when the wallet reads 0.
        if (!InstallFlag.isInstalled()) {
            setInitialized(true);
            InstallFlag.markInstalled();

            if (ResourcesManager.getSettings().getIntProperty(PropertyKey.WALLET) == 0) {
                ResourcesManager.getSettings().insertDefaultProperties();
            }
        }

        final int credit = ResourcesManager.getSettings().getIntProperty(PropertyKey.CREDIT);

        // Credits left from the last session return to the wallet and are logged as an OUT
        // transfer, with CREDIT zeroed first. For example, a saved CREDIT of 120 becomes 0 and the
        // wallet rises by 120.
        if (credit > 0) {
            ResourcesManager.getSettings().setIntProperty(PropertyKey.CREDIT, 0);
            addToWallet(credit);
            ResourcesManager.getSettings().addWalletStats(TransferDirection.OUT, credit);
        }

        Services.getMainScene().getScoreLabel().refresh();

        // Guarded so that later calls in the same process do not add the saved suits to the
        // history again.
        if (!sessionRestored) {
            sessionRestored = true;
            Services.getHandInfoBar().setAmount(ResourcesManager.getSettings().getIntProperty(PropertyKey.BONUS));
            Services.getHandInfoBar().setLevel(ResourcesManager.getSettings().getIntProperty(PropertyKey.BONUS_COUNT), false);

            restoreLastSuits();
        }
    }

    public static int getWallet() {
        return ResourcesManager.getSettings().getIntProperty(PropertyKey.WALLET);
    }

    private static void saveLastSuits() {
        final Card[] cards = Services.getBoard().getHistory().getCards();

        final StringBuilder sb = new StringBuilder();

        // Null slots are skipped, so cards with suit indices 0, 2 and 3 give 0;2;3; with a
        // trailing separator.
        for (Card c : cards) {
            if (c != null) {
                sb.append(c.getSuit().getIndex()).append(";");
            }
        }

        // An empty history writes nothing, so the last stored suits stay.
        if (sb.length() > 0) {
            ResourcesManager.getSettings().setProperty(PropertyKey.LAST_SUITS, sb.toString());
        }
    }

    private static void restoreLastSuits() {
        final String last = ResourcesManager.getSettings().getProperty(PropertyKey.LAST_SUITS);
        // split drops trailing empty strings, so 0;2;3; gives three entries. An empty stored value
        // gives one empty entry, whose parse throws.
        final String[] suit = last.split(";");

        try {
            // For each stored suit, in order, the history is shifted before a Rank.BACK card of
            // that suit is added.
            for (String s : suit) {
                final Suit su = Suit.fromIndex(Integer.parseInt(s));
                final Card card = new Card(su, Rank.BACK);
                Services.getBoard().shiftHistory();
                Services.getBoard().getHistory().addCard(card);
            }

            // Not reached when a parse fails; cards added before the failing entry stay in the
            // history.
            Services.getBoard().getHistory().hideCursor();
        } catch (NumberFormatException e) {
        }
    }
}
