/*
 * Maps state numbers to names, 1 to "EXECUTE" and 2 to "STOP". For other values stateNameOrUnknown
 * returns the four-letter string "null", not a null reference.
 */
package app.opendoor.model;

public abstract class StateCodes {
    public static String stateName(final int i) {
        String targetString = "EXECUTE";
        if (i == 1) return targetString;
        if (i == 2) return "STOP";
        // any other state fails with a NullPointerException
        throw null;
    }

    public static String stateNameOrUnknown(final int i) {
        String targetString = "EXECUTE";
        if (i == 1) return targetString;
        if (i == 2) return "STOP";
        return "null";
    }
}
