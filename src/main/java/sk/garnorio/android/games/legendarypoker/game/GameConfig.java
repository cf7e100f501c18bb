package sk.garnorio.android.games.legendarypoker.game;

/**
 * Build switches; these are the release values.
 */
public class GameConfig {
    /** Developer mode refills the wallet and resets the rating prompt on every entry. */
    public static boolean devMode = false;

    /** Wallet set on each game entry in developer mode. */
    public static int devWallet = 10000;

    /** A double-up guess is judged on the card the player guessed, never drawn again. */
    public static boolean fairPlay = true;

    /** Deals only tens and higher when set. */
    public static boolean shortDeck = false;
}
