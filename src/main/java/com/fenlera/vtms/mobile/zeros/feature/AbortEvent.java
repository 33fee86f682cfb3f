package com.fenlera.vtms.mobile.zeros.feature;

/**
 * Tagless was aborted with this result code.
 */
public final class AbortEvent extends ResultBase {
    private final int abortCode;

    public AbortEvent(int abortCode) {
        super(abortCode);
        this.abortCode = abortCode;
    }

    public int getAbortCode() {
        return abortCode;
    }
}
