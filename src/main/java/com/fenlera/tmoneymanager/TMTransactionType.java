package com.fenlera.tmoneymanager;

/** Kinds of card transaction, in the card manager's wrapper of the card SDK. */
public enum TMTransactionType {
    LOAD, UNLOAD, PURCHASE, NFC_CANCEL_LOAD, NFC_LAST_PURCHASE_CANCEL, PASSCARD_UPDATE, PASSCARD_UPDATE_CANCEL
}
