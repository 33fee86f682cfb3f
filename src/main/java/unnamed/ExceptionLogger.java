package unnamed;

/** The app logger ({@link AppLog}) under another name, for caught exceptions' messages. */
public class ExceptionLogger extends AppLog {
    public static void logException(String msg) {
        logError(msg);
    }
}
