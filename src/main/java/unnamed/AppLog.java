package unnamed;

public final class AppLog {
    public static int logInfo(String tag, String msg) {
        return 0;
    }

    public static int logInfoThrowable(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static int logDebug(String tag, String msg) {
        return 0;
    }

    public static int logDebugThrowable(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static int logWarn(String tag, String msg) {
        return 0;
    }

    public static int logWarnThrowable(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static int logVerbose(String tag, String msg) {
        return 0;
    }

    public static int logVerboseThrowable(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static int logError(String tag, String msg) {
        return 0;
    }

    public static int logErrorThrowable(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static int logAt(int priority, String tag, String msg) {
        return 0;
    }

    public static int logThrowable(String tag, Throwable tr) {
        return 0;
    }

    public static int logWtfThrowable(String tag, String msg, Throwable tr) {
        return 0;
    }
}
