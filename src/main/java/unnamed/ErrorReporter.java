package unnamed;

/** Reports a failure of the card-app server IO (a parse error) to the app log. */
public final class ErrorReporter {
    public static final int PARSE_ERROR = 1;
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(Throwable error, int kind, Object[] args) {
        AppLog.logDebugThrowable(TAG, "error " + kind, error);
    }
}
