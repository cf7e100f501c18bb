/*
 * Global hold state for the five hand slots: setHeld updates one flag, then rebuilds the held
 * count and the held and unheld index arrays from all five flags. It then moves GameState between
 * HOLD and DEALT_1. reset restores the all-unheld state.
 */
package sk.garnorio.android.games.legendarypoker.hand;

import sk.garnorio.android.games.legendarypoker.game.GameState;

public class HoldSelection {
    
    private static boolean[] held = {false,false,false,false,false};
    /**
     * This stays null after reset until the first setHeld call.
     */
    private static int[] heldIndices = null;
    private static int[] unheldIndices = {0,1,2,3,4};
    private static int heldCount = 0;

    public static void reset() {
        held = new boolean[]{false,false,false,false,false};
        heldIndices = null;
        unheldIndices = new int[]{0,1,2,3,4};
        heldCount = 0;
    }

    public static void setHeld(int index, boolean held) {
        HoldSelection.held[index] = held;
        heldCount = 0;
        for (boolean h : HoldSelection.held) {
            if (h) {
                heldCount++;
            }
        }
        heldIndices = new int[heldCount];
        unheldIndices = new int[5 - heldCount];
        int heldPos = 0;
        int unheldPos = 0;
        // For example, flags {T,F,T,F,F} give heldIndices [0,2] and unheldIndices [1,3,4], each in
        // ascending order.
        for (int i = 0; i < HoldSelection.held.length; i++) {
            if (HoldSelection.held[i]) {
                heldIndices[heldPos++] = i;
            } else {
                unheldIndices[unheldPos++] = i;
            }
        }
        // Any hold moves the state to HOLD unless auto-holding is in progress, and clearing the
        // last hold returns it to DEALT_1 unless coins are awaited.
        if (held) {
            if (!GameState.AUTO_HOLDING.equals(GameState.getState())) {
                GameState.setState(GameState.HOLD);
            }
        } else if (heldCount == 0) {
            if (!GameState.INSERT_COINS.equals(GameState.getState())) {
                GameState.setState(GameState.DEALT_1);
            }
        }
    }

    public static int[] getHeldIndices() {
        return heldIndices;
    }

    public static int[] getUnheldIndices() {
        return unheldIndices;
    }

    public static int getHeldCount() {
        return heldCount;
    }

    public static int getUnheldCount() {
        return 5 - heldCount;
    }
}
