package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's logger. LogUtil, LogHelper, LogUtils, LogWriter, AppLogger, DebugLog, Logger and
 * com.soldarix.log.LogHelper are this logger under other names and extend it. The save methods keep a
 * line of the app log, written to a file too once {@link #enableFileLogging(Context)} has been called.
 */
public class AppLog {
    public static int logInfo(String tag, String msg) {
        return 0;
    }

    public static int logInfoThrowable(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static int logDebug(String tag, String msg) {
        return 0;
    }

    public static int logDebugThrowable(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static int logWarn(String tag, String msg) {
        return 0;
    }

    public static int logWarnThrowable(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static int logVerbose(String tag, String msg) {
        return 0;
    }

    public static int logVerboseThrowable(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static int logError(String tag, String msg) {
        return 0;
    }

    public static int logErrorThrowable(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static int logAt(int priority, String tag, String msg) {
        return 0;
    }

    public static int logThrowable(String tag, Throwable tr) {
        return 0;
    }

    public static int logWtfThrowable(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static final String APP_LOG_FILE = "app_log.txt";
    private static final String EMPTY = "";
    private static volatile File logFile;

    public static void init(Context context) {
        logInfo(AppLog.class.getSimpleName(), "init");
    }

    public static void enableFileLogging(Context context) {
        logFile = new File(context.getFilesDir(), APP_LOG_FILE);
    }

    // debug level
    public static void d(String tag, String msg) { logDebug(tag, msg); }
    public static void d(String msg) { logDebug(EMPTY, msg); }
    public static void debug(String tag, String msg) { logDebug(tag, msg); }
    public static void log(String tag, String msg) { logDebug(tag, msg); }
    public static void log(String msg) { logDebug(EMPTY, msg); }
    public static void logDebug(String msg) { logDebug(EMPTY, msg); }
    public static void print(String tag, String msg) { logDebug(tag, msg); }
    public static void printDebug(String tag, String msg) { logDebug(tag, msg); }
    public static void printLog(String tag, String msg) { logDebug(tag, msg); }
    public static void printLogEntry(String tag, String msg) { logDebug(tag, msg); }
    public static void write(String tag, String msg) { logDebug(tag, msg); }
    public static void writeLog(String tag, String msg) { logDebug(tag, msg); }
    public static void writeLine(String tag, String msg) { logDebug(tag, msg); }
    public static void writeTrace(String tag, String msg) { logDebug(tag, msg); }
    public static void logLine(String tag, String msg) { logDebug(tag, msg); }
    public static void logMessage(String tag, String msg) { logDebug(tag, msg); }
    public static void logMessage(String msg) { logDebug(EMPTY, msg); }
    public static void logStep(String msg) { logDebug(EMPTY, msg); }
    public static void logStart(String tag, String msg) { logDebug(tag, msg); }
    public static void logNext(String tag, String msg) { logDebug(tag, msg); }
    public static void logStatus(String tag, String msg) { logDebug(tag, msg); }
    public static void logBytes(String tag, String msg) { logDebug(tag, msg); }
    public static void logDetail(String tag, String msg) { logDebug(tag, msg); }
    public static void logEvent(String tag, String msg) { logDebug(tag, msg); }
    public static void enter(String tag, String msg) { logDebug(tag, msg); }
    public static void trace(String tag, String msg) { logDebug(tag, msg); }
    public static void logJson(String json) { logDebug(EMPTY, json); }
    public static void printJson(String json) { logDebug(EMPTY, json); }
    public static void showMessage(String msg) { logDebug(EMPTY, msg); }

    public static void printEnvironment() {
        logDebug(AppLog.class.getSimpleName(), "model=" + android.os.Build.MODEL + " release=" + android.os.Build.VERSION.RELEASE
                + " sdk=" + android.os.Build.VERSION.SDK_INT);
    }

    // verbose level
    public static void v(String tag, String msg) { logVerbose(tag, msg); }
    public static void verbose(String tag, String msg) { logVerbose(tag, msg); }

    // info level
    public static void i(String tag, String msg) { logInfo(tag, msg); }
    public static void info(String tag, String msg) { logInfo(tag, msg); }
    public static void info(String msg) { logInfo(EMPTY, msg); }
    public static void logInfo(String msg) { logInfo(EMPTY, msg); }
    public static void printInfo(String tag, String msg) { logInfo(tag, msg); }
    public static void writeInfo(String tag, String msg) { logInfo(tag, msg); }

    // warning level
    public static void w(String tag, String msg) { logWarn(tag, msg); }
    public static void w(String msg) { logWarn(EMPTY, msg); }
    public static void warn(String tag, String msg) { logWarn(tag, msg); }
    public static void warn(String msg) { logWarn(EMPTY, msg); }
    public static void warning(String tag, String msg) { logWarn(tag, msg); }
    public static void warning(String msg) { logWarn(EMPTY, msg); }
    public static void logWarning(String tag, String msg) { logWarn(tag, msg); }

    // error level
    public static void e(String tag, String msg) { logError(tag, msg); }
    public static void e(String msg, Throwable tr) { logErrorThrowable(EMPTY, msg, tr); }
    public static void error(String tag, String msg) { logError(tag, msg); }
    public static void error(String msg) { logError(EMPTY, msg); }
    public static void logError(String msg) { logError(EMPTY, msg); }
    public static void logError(Throwable tr) { logThrowable(EMPTY, tr); }
    public static void logException(Throwable tr) { logThrowable(EMPTY, tr); }
    public static void printError(String tag, String msg) { logError(tag, msg); }
    public static void writeError(String tag, String msg) { logError(tag, msg); }
    public static void LOG_ERROR(String tag, String msg) { logError(tag, msg); }

    // stack trace text
    public static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return EMPTY;
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
    public static String stackTraceOf(Throwable tr) { return getStackTraceString(tr); }
    public static String getStackTrace(Throwable tr) { return getStackTraceString(tr); }
    public static String getStackTraceText(Throwable tr) { return getStackTraceString(tr); }
    public static String throwableToString(Throwable tr) { return getStackTraceString(tr); }
    public static String printStackTraceToString(Throwable tr) { return getStackTraceString(tr); }
    public static String stackTraceToString(Throwable tr) { return getStackTraceString(tr); }
    public static String stackTraceString(Throwable tr) { return getStackTraceString(tr); }
    public static String stackTrace(Throwable tr) { return getStackTraceString(tr); }
    public static String describe(Throwable tr) { return getStackTraceString(tr); }
    public static String trace(Throwable tr) { return getStackTraceString(tr); }

    // app log lines: tag, the step that was running, then the details and the log type
    public static void saveLog(Context context, String tag, String step, String content, Object type) {
        saveLine(tag, step, content, type);
    }
    public static void saveAppLog(Context context, String tag, String step, String content, Object type) {
        saveLine(tag, step, content, type);
    }
    public static void writeAppLog(Context context, String tag, String step, String content, Object type) {
        saveLine(tag, step, content, type);
    }
    public static void saveException(Context context, String tag, String step, String message, Object type) {
        saveLine(tag, step, message, type);
    }
    public static void saveExceptionLog(Context context, String tag, String step, String message, Object type) {
        saveLine(tag, step, message, type);
    }
    public static void writeAppLogException(Context context, String tag, String step, String message, Object type) {
        saveLine(tag, step, message, type);
    }
    public static void writeExceptionLog(Context context, String tag, String step, String message, Object type) {
        saveLine(tag, step, message, type);
    }
    public static void saveEventLog(Context context, String tag, String step, Object event, Object code) {
        saveLine(tag, step, String.valueOf(event), code);
    }
    public static void writeEvent(Context context, String tag, String step, Object event, Object value) {
        saveLine(tag, step, String.valueOf(event), value);
    }
    public static void saveApduLog(Context context, String tag, String step, String command, String response) {
        saveLine(tag, step, "C: " + command + " R: " + response, null);
    }
    public static void logApdu(Context context, String tag, String step, String command, String response, int channel) {
        saveLine(tag, step, "C: " + command + " R: " + response, channel);
    }
    public static void saveTraffic(Context context, String tag, String step, String command, String response, byte status) {
        saveLine(tag, step, "C: " + command + " R: " + response, status);
    }

    static String formatLine(String tag, String step, String content, Object type) {
        StringBuilder sb = new StringBuilder();
        sb.append(tag).append(" | ").append(step).append(" | ").append(content);
        if (type != null) {
            sb.append(" | ").append(type);
        }
        return sb.toString();
    }

    private static void saveLine(String tag, String step, String content, Object type) {
        String line = formatLine(tag, step, content, type);
        logInfo(tag, line);
        File file = logFile;
        if (file == null) {
            return;
        }
        synchronized (AppLog.class) {
            try (FileWriter writer = new FileWriter(file, true)) {
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
                writer.write(time + " " + line + "\n");
            } catch (Exception ignored) {
                logWarn(tag, line);
            }
        }
    }
}
