/*
 * A process-wide integer held in a static field, which starts at zero until it is set.
 */
package sk.garnorio.android.games.legendarypoker.hand;

public class SharedCounter {

    private static int count;

    public static int getCount() {
        return count;
    }

    public static void setCount(int count) {
        SharedCounter.count = count;
    }
}
