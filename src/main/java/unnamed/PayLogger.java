package unnamed;

/** Log lines of the pay screens ({@link AppLog}); api lines tell of a server request and its answer. */
public class PayLogger extends AppLog {

    public static void api(String tag, String msg) {
        logDebug(tag, msg);
    }
}
