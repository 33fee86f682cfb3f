package app.error;

/**
 * Error types of tagless payment results; NO_ERROR is the success value.
 */
public enum PaymentErrorType {
    NO_ERROR,
    NO_KEYS_AVAILABLE,
    PAYMENT_TIME_OUT,
    PAYMENT_ABORTED,
    DEVICE_NOT_SUPPORT_NFC,
    CARD_ACTIVATION_FAILED,
    DEVICE_TAMPER_DETECTED,
    NETWORK_ERROR,
    INVALID_TRANSACTION_TYPE,
    SDK_BUSY
}
