package com.fenlera.vtms.mobile.zeros.feature;

/**
 * A result code that the flow controller does not handle itself, passed on to the processor.
 */
public final class ErrorCodeEvent extends ResultBase {
    private final int resultCode;
    private final boolean flag;

    public ErrorCodeEvent(int resultCode, boolean flag) {
        super(resultCode);
        this.resultCode = resultCode;
        this.flag = flag;
    }

    public int getResultCode() {
        return resultCode;
    }

    public boolean getFlag() {
        return flag;
    }
}
