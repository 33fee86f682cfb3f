package unnamed;

/** Reports a failure of the card-app server IO (a parse error) to the app log. */
public final class ErrorReporter {
    public static final int PARSE_ERROR = 1;
    /** The failure's stack trace printed (CardTransactor's reports of a USIM or executer that would not close). */
    public static final int errorOp = 2;
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(Throwable error, int kind, Object[] args) {
        AppLog.logDebugThrowable(TAG, "error " + kind, error);
    }

    public static Object invokeOperation(Object target, int code, Object[] args) {
        switch (code) {
            case errorOp:
                ((Throwable) target).printStackTrace();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
