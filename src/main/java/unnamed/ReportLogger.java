package unnamed;

/** Log lines ({@link AppLog}); record writes a line of a flow's report. */
public class ReportLogger extends AppLog {

    public static void record(String tag, String msg) {
        logDebug(tag, msg);
    }
}
