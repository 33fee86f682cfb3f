package unnamed;

/** The app logger ({@link AppLog}) under another name. */
public class TraceLogger extends AppLog {

    public static void traceDebug(String tag, String msg) { logDebug(tag, msg); }
}
