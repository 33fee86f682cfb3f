package unnamed;

import android.content.Context;

/** The app logger ({@link AppLog}) under another name; sendAppLog saves a line of the app log. */
public class LogSender extends AppLog {

    public static void sendAppLog(Context context, String tag, String step, String content, Object type) {
        saveLog(context, tag, step, content, type);
    }
}
