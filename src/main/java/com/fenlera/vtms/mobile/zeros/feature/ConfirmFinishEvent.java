package com.fenlera.vtms.mobile.zeros.feature;

/**
 * End of the payment confirm: confirmed, or not with the fail reason code.
 */
public final class ConfirmFinishEvent extends ResultBase {
    private final boolean confirmed;
    private final int failReasonCode;

    public ConfirmFinishEvent(boolean confirmed, int failReasonCode) {
        super(failReasonCode);
        this.confirmed = confirmed;
        this.failReasonCode = failReasonCode;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public int getFailReasonCode() {
        return failReasonCode;
    }
}
