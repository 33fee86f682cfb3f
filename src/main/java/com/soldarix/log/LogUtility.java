package com.soldarix.log;

import com.fenlera.CApplication;

import java.io.File;

import unnamed.AppLog;

/**
 * The library's log switches: debug output and the file log (the app log file, which the inquiry screen uploads).
 */
public class LogUtility extends AppLog {

    private static boolean debug;
    private static boolean fileDebug;

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static void setFileDebug(boolean on) {
        fileDebug = on;
        if (on) {
            enableFileLogging(CApplication.getAppContext());
        }
    }

    /** Path of the app log file. */
    public static String getFileName() {
        return new File(CApplication.getAppContext().getFilesDir(), APP_LOG_FILE).getPath();
    }
}
