/*
 * Writes one comma-separated INFO line per call through the SLF4J logger for FlagLogger: the
 * anchor class, System.nanoTime, the formatted wall-clock time and the flags joined with commas.
 */
package app.log;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class FlagLogger {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy.MM.dd,HH:mm:ss.SSSSSSS", Locale.KOREA);

    public static void flag(Class anchor, String... flags) {
        logFlag(anchor, flags);
    }

    public static void logFlag(Class anchor, String... flags) {
        final Logger logger = LoggerFactory.getLogger(FlagLogger.class);
        final String time;
        // SimpleDateFormat is not thread-safe, so the shared instance is locked while it formats.
        synchronized (DATE_FORMAT) {
            time = DATE_FORMAT.format(new Date(System.currentTimeMillis()));
        }
        logger.info(String.format(Locale.KOREA,"%s,[FLAG],%d,%s,%s",
                anchor,
                System.nanoTime(),
                time,
                TextUtils.join(",", flags)
        ));
    }
}
