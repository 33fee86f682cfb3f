package com.obsavan.vcms.mobile.zeros.exception;

import com.obsavan.vcms.mobile.zeros.bytes.ByteArray;
import com.obsavan.vcms.mobile.zeros.util.apdu.StatusWords;

/**
 * Unchecked payment exception that stores an ISO 7816 status word in its own field. The first two
 * constructors set it to StatusWords.ISO_UNKNOWN, and the third stores whatever is passed in,
 * including null.
 */
public class MpaPaymentException extends MpaRuntimeException {
    private final ByteArray mIso7816StatusWord;

    public MpaPaymentException(String detailMessage) {
        super(detailMessage, MpaErrorCode.INTERNAL_ERROR);
        mIso7816StatusWord = ByteArray.of(StatusWords.ISO_UNKNOWN);
    }

    public MpaPaymentException(String detailMessage, MpaErrorCode cbppErrorCode) {
        super(detailMessage, cbppErrorCode == null ? MpaErrorCode.INTERNAL_ERROR : cbppErrorCode);
        mIso7816StatusWord = ByteArray.of(StatusWords.ISO_UNKNOWN);
    }

    /**
     * Only this constructor lets the caller supply the status word. Passing null leaves
     * mIso7816StatusWord null, while a null code still becomes INTERNAL_ERROR.
     */
    public MpaPaymentException(String detailMessage, MpaErrorCode cbppErrorCode, ByteArray iso7816StatusWord) {
        super(detailMessage, cbppErrorCode == null ? MpaErrorCode.INTERNAL_ERROR : cbppErrorCode);
        mIso7816StatusWord = iso7816StatusWord;
    }
}
