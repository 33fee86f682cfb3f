/*
 * Fixed failure result for a log-file request: it always carries code 9999 and a message, and
 * getFileLog always returns null.
 */
package com.fenlera.vtms.mobile.zeros.result.impl;

import com.fenlera.vtms.mobile.result.MtaGetFileLogResult;

import java.io.File;

public final class FileLogDisabledResult extends MtaResultImpl implements MtaGetFileLogResult {
    public final File logFile;

    public FileLogDisabledResult() {
        super(9999, "Can not get log file becuase flag is false");
        resultCode = 9999;
        logFile = null;
    }

    @Override
    public final File getFileLog() {
        return logFile;
    }
}
