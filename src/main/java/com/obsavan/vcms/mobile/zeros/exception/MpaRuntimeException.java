package com.obsavan.vcms.mobile.zeros.exception;

import com.obsavan.vcms.mobile.zeros.bytes.ByteArray;

/**
 * Unchecked base exception that carries an MpaErrorCode and an optional status word. Both fields
 * are protected so subclasses can set them directly.
 */
public class MpaRuntimeException extends RuntimeException {

    protected MpaErrorCode cbppErrorCode;
    protected ByteArray statusWord;

    public MpaRuntimeException(String detailMessage) {
        super(detailMessage);
        cbppErrorCode = MpaErrorCode.INTERNAL_ERROR;
    }

    public MpaRuntimeException(String detailMessage, MpaErrorCode cbppErrorCode) {
        super(detailMessage);
        this.cbppErrorCode = cbppErrorCode == null ? MpaErrorCode.INTERNAL_ERROR : cbppErrorCode;
    }

    /**
     * This constructor sets only the status word and leaves cbppErrorCode unset, so
     * getCbppErrorCode returns null for exceptions built this way.
     */
    public MpaRuntimeException(String detailMessage, ByteArray statusWord) {
        super(detailMessage);
        this.statusWord = statusWord;
    }

    public final MpaErrorCode getCbppErrorCode() {
        return cbppErrorCode;
    }
}
