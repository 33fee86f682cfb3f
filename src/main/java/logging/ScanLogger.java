package logging;

import app.log.FlagLogger;

/** The scan service's flag line (its class, then the flags), as FlagLogger writes it. */
public abstract class ScanLogger extends FlagLogger {

    public static void log(Class anchor, String... flags) {
        logFlag(anchor, flags);
    }
}
