package com.fenlera.tmoneymanager;

/** The ways a card pays, in the card manager's wrapper of the card SDK. */
public enum TMPaymentMode {
    NFC_GRAY, NFC_WHITE_FILE, NFC_WHITE_MEMORY, ONLINE_PAYMENT, QR_PAYMENT, TAGLESS_PAYMENT
}
