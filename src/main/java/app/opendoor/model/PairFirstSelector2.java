package app.opendoor.model;

/**
 * Helpers for enum values held as their 1-based ordinal.
 */
public abstract class PairFirstSelector2 {

    public static boolean isSame(int value, int other) {
        return value == other;
    }

    /**
     * The ordinals 1 to count, in order. For example, values(2) gives {1, 2}.
     */
    public static int[] values(int count) {
        int[] result = new int[count];
        for (int i = 0; i < count; i++) {
            result[i] = i + 1;
        }
        return result;
    }
}
