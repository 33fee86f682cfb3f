package com.fenlera.vtms.mobile.zeros.feature;

/**
 * The value stored as the pending result code (the scanner passes its last scan time).
 */
public final class PendingResultEvent extends ResultBase {
    private final long resultCode;

    public PendingResultEvent(long resultCode) {
        this.resultCode = resultCode;
    }

    public long getResultCode() {
        return resultCode;
    }
}
