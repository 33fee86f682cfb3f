package com.fenlera.tmoneymanager.callback.type;

/** Why a contactless payment of the mobile pass card SDK failed (NO_ERROR when it did not). */
public enum TMMpaPaymentErrorType {
    NO_ERROR, CARD_ACTIVATION_FAILED, DEVICE_NOT_SUPPORT_NFC, DEVICE_TAMPER_DETECTED, INVALID_TRANSACTION_TYPE, NETWORK_ERROR, NO_KEYS_AVAILABLE, PAYMENT_ABORTED, PAYMENT_TIME_OUT, SDK_BUSY
}
