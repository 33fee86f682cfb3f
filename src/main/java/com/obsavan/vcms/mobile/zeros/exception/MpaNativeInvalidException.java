package com.obsavan.vcms.mobile.zeros.exception;

/**
 * Checked exception for invalid input. A null or omitted code falls back to INVALID_INPUT rather
 * than the parent's INTERNAL_ERROR.
 */
public class MpaNativeInvalidException extends MpaException {
    public MpaNativeInvalidException(String detailMessage) {
        super(detailMessage, MpaErrorCode.INVALID_INPUT);
    }

    public MpaNativeInvalidException(String detailMessage, MpaErrorCode cbppErrorCode) {
        super(detailMessage, cbppErrorCode == null ? MpaErrorCode.INVALID_INPUT : cbppErrorCode);
    }
}
