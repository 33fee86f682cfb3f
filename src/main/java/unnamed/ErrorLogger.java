package unnamed;

import android.util.Log;

/**
 * The app's log (AppLog) under the name its callers use, with the text of a failure: its stack trace.
 */
public class ErrorLogger extends AppLog {

    public static String describe(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static String getStackTraceText(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static String toLogString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
