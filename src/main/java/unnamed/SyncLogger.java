package unnamed;

/** The app logger ({@link AppLog}) under another name. */
public class SyncLogger extends AppLog {

    public static void logSelection(String tag, String msg) { logDebug(tag, msg); }
}
