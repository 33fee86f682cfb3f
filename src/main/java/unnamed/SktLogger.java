package unnamed;

import android.content.Context;

/** The app logger ({@link AppLog}) under another name, for the SK telecom OTA: sendAppLog and sendException save a
 * line of the app log. */
public class SktLogger extends AppLog {

    public static void sendAppLog(Context context, String tag, String step, String content, Object type) {
        saveLog(context, tag, step, content, type);
    }

    public static void sendException(Context context, String tag, String step, String message, Object type) {
        saveLog(context, tag, step, message, type);
    }
}
