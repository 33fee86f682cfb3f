/*
 * Supplies key code tables for the PIN and qwerty keypads. Printable keys are stored as their
 * character code, e.g. '1' as 49, and non-character keys as distinct negative numbers, the entries
 * InsertShuffle relocates. The qwerty list flattens the lower, upper and special layouts row by
 * row and concatenates them.
 */
package com.cyvinix.product.keypadsuit.util;

public class KeypadKeyCodeUtil {


    public static long[] getPinKeyCodeList() {
        // Twelve codes: ten digits, then -1 and -2.
        return new long[] { '1', '2', '3', '4', '5', '6', '7', '8', '9', '0', -1 , -2 };
    }

    public static long getSpecialButtonKeyCode() {
        // -10000 lies outside every negative code in the tables below.
        return -10000;
    }

    /**
     * @return KeyCode array for qwerty
     */
    public static long[] getQwertyKeyCodeList() {
        long[] lowerCode = flat2DLongArray(getQwertyLowerKeyCodeList());
        long[] upperCode = flat2DLongArray(getQwertyUpperKeyCodeList());
        long[] specialCode = flat2DLongArray(getQwertySpecialKeyCodeList());
        // Order is lower, upper, special: 41 + 41 + 42 = 124 codes, with the digit row appearing
        // twice.
        return concatLongArray(concatLongArray(lowerCode, upperCode), specialCode);
    }

    public static long[][] getQwertyLowerKeyCodeList() {
        // Each inner array is one keyboard row; the lower rows use negatives -1 to -5.
        long[] qwertyLowerLine1 = new long[]{
                '1', '2', '3', '4', '5', '6', '7', '8', '9', '0',
                -1
        };

        long[] qwertyLowerLine2 = new long[]{
                'q', 'w', 'e', 'r', 't', 'y', 'u', 'i', 'o', 'p',
                -2
        };

        long[] qwertyLowerLine3 = new long[]{
                'a', 's', 'd', 'f', 'g', 'h', 'j', 'k', 'l',
                -3, -4
        };

        long[] qwertyLowerLine4 = new long[]{
                'z', 'x', 'c', 'v', 'b', 'n', 'm',
                -5
        };

        return new long[][]{qwertyLowerLine1, qwertyLowerLine2, qwertyLowerLine3, qwertyLowerLine4};
    }

    public static long[][] getQwertyUpperKeyCodeList() {

        // Repeats the digit row but with -6 to -10, so each negative stays unique across the full
        // list.
        long[] qwertyUpperLine1 = new long[]{
                '1', '2', '3', '4', '5', '6', '7', '8', '9', '0',
                -6
        };

        long[] qwertyUpperLine2 = new long[]{
                'Q', 'W', 'E', 'R', 'T', 'Y', 'U', 'I', 'O', 'P',
                -7
        };

        long[] qwertyUpperLine3 = new long[]{
                'A', 'S', 'D', 'F', 'G', 'H', 'J', 'K', 'L',
                -8, -9
        };

        long[] qwertyUpperLine4 = new long[]{
                'Z', 'X', 'C', 'V', 'B', 'N', 'M',
                -10
        };

        return new long[][]{qwertyUpperLine1, qwertyUpperLine2, qwertyUpperLine3, qwertyUpperLine4};
    }

    public static long[][] getQwertySpecialKeyCodeList() {
        long[] qwertySpecialLine1 = new long[]{
                '!', '@', '#', '$', '%', '^', '&', '*', '(', ')',
                -11
        };

        long[] qwertySpecialLine2 = new long[]{
                '`', '-', '=', '\\', '[', ']', ';', '\'', ',',
                -12, -13
        };

        long[] qwertySpecialLine3 = new long[]{
                '.', '/', '~', '_', '+', '|', '{', '}', ':',
                -14, -15
        };

        // Ends with the space character, code 32, after four negatives.
        long[] qwertySpecialLine4 = new long[]{
                '"', '<', '>', '?',
                -16, -17, -18, -19,
                ' '
        };

        return new long[][]{qwertySpecialLine1, qwertySpecialLine2, qwertySpecialLine3, qwertySpecialLine4};
    }

    public static long[] concatLongArray(long[] arr1, long[] arr2) {
        int len1 = arr1.length;
        int len2 = arr2.length;

        long[] result = new long[len1 + len2];
        // arr1 fills the front and arr2 follows at offset len1; either may be empty, while null
        // throws.
        System.arraycopy(arr1, 0, result, 0, len1);
        System.arraycopy(arr2, 0, result, len1, len2);

        return result;

    }

    public static long[] flat2DLongArray(long[][] arr2D) {
        int len = 0;
        // The first pass sums row lengths so the result is allocated once; a null row throws
        // NullPointerException.
        for (long[] e: arr2D) len += e.length;

        long[] result = new long[len];

        int fromIdx = 0;
        for (long[] e: arr2D) {
            // fromIdx is the running offset: for {{1,2},{3}} rows are copied at 0 and 2, giving
            // [1,2,3].
            System.arraycopy(e, 0, result, fromIdx, e.length);

            fromIdx += e.length;
        }

        return result;
    }

}
