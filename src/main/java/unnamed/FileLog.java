package unnamed;

/** The app logger ({@link AppLog}) under another name; its lines go to the app log. */
public class FileLog extends AppLog {
    public static void append(String tag, String msg) {
        logInfo(tag, msg);
    }
}
