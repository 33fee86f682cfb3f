/*
 * Checked exception that carries an MpaErrorCode next to its message. Both constructors replace a
 * missing or null code with INTERNAL_ERROR, so getCbppErrorCode never returns null.
 */
package com.obsavan.vcms.mobile.zeros.exception;

public class MpaException extends Exception {

    private final MpaErrorCode cbppErrorCode;

    public MpaException(String detailMessage) {
        super(detailMessage);
        cbppErrorCode = MpaErrorCode.INTERNAL_ERROR;
    }

    public MpaException(String detailMessage, MpaErrorCode cbppErrorCode) {
        super(detailMessage);
        this.cbppErrorCode = cbppErrorCode == null ? MpaErrorCode.INTERNAL_ERROR : cbppErrorCode;
    }

    public final MpaErrorCode getCbppErrorCode() {
        return cbppErrorCode;
    }
}
