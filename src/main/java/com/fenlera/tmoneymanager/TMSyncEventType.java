package com.fenlera.tmoneymanager;

/** Events after which the card SDK's data is synchronised with the server. */
public enum TMSyncEventType {
    APP_LAUNCH, GENERAL_SYNC, FINISH_PAYMENT, NOTIFY_PAYMENT_COMPLETED, SYNC_PARAM_FORWARD
}
