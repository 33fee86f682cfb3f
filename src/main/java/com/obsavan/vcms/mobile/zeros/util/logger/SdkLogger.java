/*
 * Wraps an SLF4J logger so that every trace, debug, info, warn and error call is forwarded
 * unchanged and then flattened into one plain string for a file sink. The general sink, logFile,
 * currently writes nothing. The NFC-event file writer keeps one dated file in the public Downloads
 * directory, together with its open writer, in static fields shared by every instance. Instances
 * are normally created through SdkLoggerFactory, which supplies the wrapped logger.
 */
package com.obsavan.vcms.mobile.zeros.util.logger;

import android.os.Environment;
import android.util.Log;

import com.obsavan.vcms.mobile.zeros.util.DateUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;

/**
 * Each log method forwards to the wrapped logger first, so console and SLF4J output never depend
 * on the file step that follows.
 */
public class SdkLogger implements Logger {

    /**
     * Reports this class's own file-handling failures, kept separate from the per-caller wrapped
     * logger.
     */
    private static Logger LOGGER = LoggerFactory.getLogger(SdkLogger.class);
    /**
     * The current event log file, rebuilt only when it is null or has been deleted from storage.
     */
    private static File logFile;
    /**
     * The append-mode writer on logFile, shared across all instances and reopened whenever logFile
     * is replaced.
     */
    private static BufferedWriter bfw;
    /**
     * The logger every call is delegated to, including all level checks such as isTraceEnabled.
     */
    private Logger logger;

    public SdkLogger(Logger logger) {
        this.logger = logger;
    }

    public String getName() {
        return logger.getName();
    }

    public boolean isTraceEnabled() {
        return logger.isTraceEnabled();
    }

    public void trace(String message) {
        logger.trace(message);
        // The file text is built even when the level is disabled, because the level check is left
        // to the wrapped logger alone.
        logFile(message);
    }

    public void trace(String message, Object o) {
        logger.trace(message, o);
        // Arguments are appended after the message rather than substituted for its placeholders,
        // so trace("id {}", 7) yields the file text "id {}, 7".
        logFile(message + ", " + o);
    }

    public void trace(String message, Object o, Object p1) {
        logger.trace(message, o, p1);
        logFile(message + ", " + o + ", " + p1);
    }

    public void trace(String message, Object... objects) {
        logger.trace(message, objects);
        // A comma and a space go before every argument, so message "m" with arguments 1 and 2
        // gives "m, 1, 2", and an empty array leaves just "m".
        StringBuffer buf = new StringBuffer(message);
        for (Object obj : objects) {
            buf.append(", ");
            buf.append(obj);
        }
        logFile(buf.toString());
    }

    public void trace(String message, Throwable throwable) {
        logger.trace(message, throwable);
        // The full stack trace text from Android's Log utility follows the message, so the file
        // line carries what the Throwable overload shows.
        logFile(message + ", " + Log.getStackTraceString(throwable));
    }

    public boolean isTraceEnabled(Marker marker) {
        return logger.isTraceEnabled(marker);
    }

    public void trace(Marker marker, String message) {
        // The marker goes only to the wrapped logger; the file text has the same form as the
        // overload without a marker.
        logger.trace(marker, message);
        logFile(message);
    }

    public void trace(Marker marker, String message, Object o) {
        logger.trace(marker, message, o);
        logFile(message + ", " + o);
    }

    public void trace(Marker marker, String message, Object o, Object p1) {
        logger.trace(marker, message, o, p1);
        logFile(message + ", " + o + ", " + p1);
    }

    public void trace(Marker marker, String message, Object... objects) {
        logger.trace(marker, message, objects);
        StringBuffer buf = new StringBuffer(message);
        for (Object obj : objects) {
            buf.append(", ");
            buf.append(obj);
        }
        logFile(buf.toString());
    }

    public void trace(Marker marker, String message, Throwable throwable) {
        logger.trace(marker, message, throwable);
        logFile(message + ", " + Log.getStackTraceString(throwable));
    }

    public boolean isDebugEnabled() {
        return logger.isDebugEnabled();
    }

    public void debug(String message) {
        logger.debug(message);
        logFile(message);
    }

    public void debug(String message, Object o) {
        logger.debug(message, o);
        logFile(message + ", " + o);
    }

    public void debug(String message, Object o, Object p1) {
        logger.debug(message, o, p1);
        logFile(message + ", " + o + ", " + p1);
    }

    public void debug(String message, Object... objects) {
        logger.debug(message, objects);
        StringBuffer buf = new StringBuffer(message);
        for (Object obj : objects) {
            buf.append(", ");
            buf.append(obj);
        }
        logFile(buf.toString());
    }

    public void debug(String message, Throwable throwable) {
        logger.debug(message, throwable);
        logFile(message + ", " + Log.getStackTraceString(throwable));
    }

    public boolean isDebugEnabled(Marker marker) {
        return logger.isDebugEnabled(marker);
    }

    public void debug(Marker marker, String message) {
        logger.debug(marker, message);
        logFile(message);
    }

    public void debug(Marker marker, String message, Object o) {
        logger.debug(marker, message, o);
        logFile(message + ", " + o);
    }

    public void debug(Marker marker, String message, Object o, Object p1) {
        logger.debug(marker, message, o, p1);
        logFile(message + ", " + o + ", " + p1);
    }

    public void debug(Marker marker, String message, Object... objects) {
        logger.debug(marker, message, objects);
        StringBuffer buf = new StringBuffer(message);
        for (Object obj : objects) {
            buf.append(", ");
            buf.append(obj);
        }
        logFile(buf.toString());
    }

    public void debug(Marker marker, String message, Throwable throwable) {
        logger.debug(marker, message, throwable);
        logFile(message + ", " + Log.getStackTraceString(throwable));
    }

    public boolean isInfoEnabled() {
        return logger.isInfoEnabled();
    }

    public void info(String message) {
        logger.info(message);
        logFile(message);
    }

    public void info(String message, Object o) {
        logger.info(message, o);
        logFile(message + ", " + o);
    }

    public void info(String message, Object o, Object p1) {
        logger.info(message, o, p1);
        logFile(message + ", " + o + ", " + p1);
    }

    public void info(String message, Object... objects) {
        logger.info(message, objects);
        StringBuffer buf = new StringBuffer(message);
        for (Object obj : objects) {
            buf.append(", ");
            buf.append(obj);
        }
        logFile(buf.toString());
    }

    public void info(String message, Throwable throwable) {
        logger.info(message, throwable);
        logFile(message + ", " + Log.getStackTraceString(throwable));
    }

    public boolean isInfoEnabled(Marker marker) {
        return logger.isInfoEnabled(marker);
    }

    public void info(Marker marker, String message) {
        logger.info(marker, message);
        logFile(message);
    }

    public void info(Marker marker, String message, Object o) {
        logger.info(marker, message, o);
        logFile(message + ", " + o);
    }

    public void info(Marker marker, String message, Object o, Object p1) {
        logger.info(marker, message, o, p1);
        logFile(message + ", " + o + ", " + p1);
    }

    public void info(Marker marker, String message, Object... objects) {
        logger.info(marker, message, objects);
        StringBuffer buf = new StringBuffer(message);
        for (Object obj : objects) {
            buf.append(", ");
            buf.append(obj);
        }
        logFile(buf.toString());
    }

    public void info(Marker marker, String message, Throwable throwable) {
        logger.info(marker, message, throwable);
        logFile(message + ", " + Log.getStackTraceString(throwable));
    }

    public boolean isWarnEnabled() {
        return logger.isWarnEnabled();
    }

    public void warn(String message) {
        // The warn overloads follow the same forward-then-flatten pattern as the other levels,
        // whatever order they are declared in.
        logger.warn(message);
        logFile(message);
    }

    public void warn(String message, Object o) {
        logger.warn(message, o);
        logFile(message + ", " + o);
    }

    public void warn(String message, Object... objects) {
        logger.warn(message, objects);
        StringBuffer buf = new StringBuffer(message);
        for (Object obj : objects) {
            buf.append(", ");
            buf.append(obj);
        }
        logFile(buf.toString());
    }

    public void warn(String message, Object o, Object p1) {
        logger.warn(message, o, p1);
        logFile(message + ", " + o + ", " + p1);
    }

    public void warn(String message, Throwable throwable) {
        logger.warn(message, throwable);
        logFile(message + ", " + Log.getStackTraceString(throwable));
    }

    public boolean isWarnEnabled(Marker marker) {
        return logger.isWarnEnabled(marker);
    }

    public void warn(Marker marker, String message) {
        logger.warn(marker, message);
        logFile(message);
    }

    public void warn(Marker marker, String message, Object o) {
        logger.warn(marker, message, o);
        logFile(message + ", " + o);
    }

    public void warn(Marker marker, String message, Object o, Object p1) {
        logger.warn(marker, message, o, p1);
        logFile(message + ", " + o + ", " + p1);
    }

    public void warn(Marker marker, String message, Object... objects) {
        logger.warn(marker, message, objects);
        StringBuffer buf = new StringBuffer(message);
        for (Object obj : objects) {
            buf.append(", ");
            buf.append(obj);
        }
        logFile(buf.toString());
    }

    public void warn(Marker marker, String message, Throwable throwable) {
        logger.warn(marker, message, throwable);
        logFile(message + ", " + Log.getStackTraceString(throwable));
    }

    public boolean isErrorEnabled() {
        return logger.isErrorEnabled();
    }

    public void error(String message) {
        // Error calls are forwarded at error level, and their file text is built exactly as for
        // the lower levels.
        logger.error(message);
        logFile(message);
    }

    public void error(String message, Object o) {
        logger.error(message, o);
        logFile(message + ", " + o);
    }

    public void error(String message, Object o, Object p1) {
        logger.error(message, o, p1);
        logFile(message + ", " + o + ", " + p1);
    }

    public void error(String message, Object... objects) {
        logger.error(message, objects);
        StringBuffer buf = new StringBuffer(message);
        for (Object obj : objects) {
            buf.append(", ");
            buf.append(obj);
        }
        logFile(buf.toString());
    }

    public void error(String message, Throwable throwable) {
        logger.error(message, throwable);
        logFile(message + ", " + Log.getStackTraceString(throwable));
    }

    public boolean isErrorEnabled(Marker marker) {
        return logger.isErrorEnabled(marker);
    }

    public void error(Marker marker, String message) {
        logger.error(marker, message);
        logFile(message);
    }

    public void error(Marker marker, String message, Object o) {
        logger.error(marker, message, o);
        logFile(message + ", " + o);
    }

    public void error(Marker marker, String message, Object o, Object p1) {
        logger.error(marker, message, o, p1);
        logFile(message + ", " + o + ", " + p1);
    }

    public void error(Marker marker, String message, Object... objects) {
        logger.error(marker, message, objects);
        StringBuffer buf = new StringBuffer(message);
        for (Object obj : objects) {
            buf.append(", ");
            buf.append(obj);
        }
        logFile(buf.toString());
    }

    public void error(Marker marker, String message, Throwable throwable) {
        logger.error(marker, message, throwable);
        logFile(message + ", " + Log.getStackTraceString(throwable));
    }

    // Writing to the log file is disabled.
    private static void logFile(String message) {
    }

    /**
     * NFC events go only to the wrapped logger at debug level and never reach logFileForNfcEvent.
     */
    public void logForNfcEvent(String message) {
        logger.debug(message);
    }

    /**
     * Appends one timestamped line to the NFC event file, creating the file and its writer lazily
     * on first use and again after the file disappears from storage.
     */
    private static void logFileForNfcEvent(String message) {
        // A deleted file is caught here, so logging resumes in a newly created file instead of
        // writing through a writer whose target is gone.
        if (logFile == null || !logFile.exists()) {
            if (bfw != null) {
                try {
                    // Flushes and closes the old writer before its file is replaced; a failure is
                    // only logged, and the code still moves on to the new file.
                    bfw.flush();
                    bfw.close();
                } catch (IOException e) {
                    LOGGER.error(e.getMessage(), e);
                }
            }

            File logDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            LOGGER.debug("LogDir: " + logDir.getAbsolutePath());
            // The file name holds the current date from DateUtil, but it is rebuilt only when the
            // file is missing, so one file can collect lines across several dates.
            logFile = new File(logDir, "sdk_event_" + DateUtil.getCurrentDate() + ".log");
            LOGGER.debug("LogFile: " + logFile.getAbsolutePath());
            if (!logFile.exists()) {
                try {
                    logFile.createNewFile();
                } catch (IOException e) {
                    LOGGER.error(e.getMessage(), e);
                    // If the file cannot be created, the message is dropped, and logFile keeps
                    // pointing at the missing file, so the next call tries to create it again.
                    return;
                }
            }
            // Clearing the writer forces the next block to open a fresh append-mode writer on the
            // newly chosen file.
            bfw = null;
        }

        if (bfw == null) {
            try {
                // Opening in append mode keeps lines already written by earlier runs that used the
                // same file.
                bfw = new BufferedWriter(new FileWriter(logFile, true));
            } catch (IOException e) {
                LOGGER.error(e.getMessage(), e);
            }
        }
        if (bfw != null) {
            try {
                // Each entry is written as the timestamp, " - ", the message and a newline.
                bfw.write(DateUtil.getTimeStampString());
                bfw.write(" - ");
                bfw.write(message);
                bfw.write("\n");
                // Flushing after every line pushes each entry to the file as soon as it is logged,
                // at the cost of one write per message.
                bfw.flush();
            } catch (IOException e) {
                LOGGER.error(e.getMessage(), e);
            }
        } else {
            // Reached only when the writer could not be opened, so the message is lost and the
            // path is reported instead.
            LOGGER.warn("LogFile creation failed. path: " + logFile.getAbsolutePath());
        }
    }
}
