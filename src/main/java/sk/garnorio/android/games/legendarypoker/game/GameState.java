package sk.garnorio.android.games.legendarypoker.game;

/**
 * Game states and the current state of the game.
 */
public enum GameState {
    /**
     * Declaration order follows one hand: coins, start, shuffle, two deal rounds with holding
     * between, then win.
     */
    INSERT_COINS,
    START,
    SHUFFLE,
    DEALING_1,
    AUTO_HOLDING,
    DEALT_1,
    HOLD,
    DEALING_2,
    DEALT_2,
    WIN

    ;
    /**
     * One global state shared by all callers; setState does no check, so any transition is
     * allowed.
     */
    private static GameState currentState = INSERT_COINS;

    /**
     * Gets currentState value.
     * @return the current state
     */
    public static GameState getState() {
        return currentState;
    }

    /**
     * Sets currentState value.
     * @param state the state to set
     */
    public static void setState(GameState state) {
        currentState = state;
    }


    /**
     * Checks if phase of game is holding phase
     * @return true if is holing phase
     */
    public static boolean isHoldPhase() {
        // Cards may be held only after the first deal, so DEALT_1 and HOLD both count.
        return currentState == DEALT_1 || currentState == HOLD;
    }

    /**
     * Checks if phase of game (currentState) is START or DEALT
     * @return true if one of desired phases
     */
    public static boolean isStartOrDealt() {
        return START == currentState || DEALT_1 == currentState || DEALT_2 == currentState;
    }

    /**
     * Checks if phase of game is playable
     * @return true if on of matching phases
     */
    public static boolean isPlayable() {
        // The animating states (SHUFFLE, DEALING_1, DEALING_2, AUTO_HOLDING) and WIN are excluded,
        // so input is refused while they run.
        return INSERT_COINS == currentState || START == currentState || DEALT_1 == currentState || DEALT_2 == currentState || HOLD == currentState;
    }

}
