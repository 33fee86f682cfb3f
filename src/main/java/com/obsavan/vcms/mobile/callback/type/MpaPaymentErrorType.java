/*
 * Payment error codes, where NO_ERROR means success and the other constants name a failure cause.
 */
package com.obsavan.vcms.mobile.callback.type;

public enum MpaPaymentErrorType {
    NO_ERROR,
    NO_KEYS_AVAILABLE,
    PAYMENT_TIME_OUT,
    PAYMENT_ABORTED,
    DEVICE_NOT_SUPPORT_NFC,
    CARD_ACTIVATION_FAILED,
    DEVICE_TAMPER_DETECTED,
    NETWORK_ERROR,
    INVALID_TRANSACTION_TYPE,
    SDK_BUSY;

    /**
     * Returns the constant whose name equals errorType exactly, for example "SDK_BUSY"; anything
     * else gives null, and null input throws.
     */
    public static MpaPaymentErrorType find(String errorType) {
        for (MpaPaymentErrorType e : values()) {
            if (errorType.equals(e.name())) {
                return e;
            }
        }

        return null;
    }
}
