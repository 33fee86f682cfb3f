package unnamed;

/** Log lines of the pay screens; they go where AppLog's go. */
public final class PayLog {

    private PayLog() {
    }

    public static void log(String tag, String message) {
        AppLog.logDebug(tag, message);
    }

    public static void d(String tag, String message) {
        AppLog.logDebug(tag, message);
    }

    public static void write(String tag, String message) {
        AppLog.logDebug(tag, message);
    }
}
