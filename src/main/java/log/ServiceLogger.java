package log;

import app.log.FlagLogger;

/**
 * A service's flag line (its class, then the flags), as FlagLogger writes it.
 */
public abstract class ServiceLogger extends FlagLogger {

    public static void log(Class anchor, String... flags) {
        logFlag(anchor, flags);
    }
}
