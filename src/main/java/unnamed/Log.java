package unnamed;

/** The app logger ({@link AppLog}) as the card-app server IO calls it. */
public final class Log {

    private Log() {
    }

    public static void print(String tag, String msg) {
        AppLog.logDebug(tag, msg);
    }

    public static void printHex(String tag, String msg) {
        AppLog.logDebug(tag, msg);
    }

    public static void error(String tag, String msg) {
        AppLog.logDebug(tag, msg);
    }
}
