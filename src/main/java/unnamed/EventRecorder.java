package unnamed;

/** The app logger ({@link AppLog}) under another name. */
public class EventRecorder extends AppLog {

    public static void record(String tag, String msg) { logDebug(tag, msg); }
}
