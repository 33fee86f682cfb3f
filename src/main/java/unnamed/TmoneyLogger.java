package unnamed;

/** The app logger ({@link AppLog}) under another name. */
public class TmoneyLogger extends AppLog {

    public static void logEntry(String tag, String msg) { logDebug(tag, msg); }
}
