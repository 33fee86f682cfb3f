/*
 * Outcome codes for card enrollment: SUCCESS, or one failure reason such as missing card data, a
 * rejected activation code, a connection failure or a busy SDK.
 */
package com.obsavan.vcms.mobile.callback.type;

public enum MpaEnrollmentResultType {
    SUCCESS,
    MPA_NOT_INITIALIZED,
    EMPTY_CARD_REFERENCE_ID,
    EMPTY_CARD_ACTIVATION_CODE,
    EMPTY_CARD_EP_ID,
    EMPTY_CARD_PURSE_INFO_ID,
    ACTIVATION_CODE_FAILED,
    ACTIVATION_CODE_TRY_EXCEEDED,
    SESSION_CONNECTION_FAILED,
    DUPLICATED_REQUEST,
    SDK_BUSY;

    /**
     * Case-sensitive lookup by constant name, so "success" returns null rather than SUCCESS; a
     * null argument throws NullPointerException.
     */
    public static MpaEnrollmentResultType find(String type) {
        for (MpaEnrollmentResultType t : values()) {
            if (type.equals(t.name())) {
                return t;
            }
        }

        return null;
    }
}
