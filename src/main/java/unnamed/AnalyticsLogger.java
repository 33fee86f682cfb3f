package unnamed;

/** The app logger ({@link AppLog}) under another name: a screen's user actions and views go to the log. */
public class AnalyticsLogger extends AppLog {

    public static void logAction(String screen, String action) { logInfo(screen, action); }

    public static void logScreenView(String screen, String msg) { logInfo(screen, msg); }
}
