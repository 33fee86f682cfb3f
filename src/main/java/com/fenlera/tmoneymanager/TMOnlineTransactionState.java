package com.fenlera.tmoneymanager;

/** Whether an online transaction of the card SDK went through. */
public enum TMOnlineTransactionState {
    COMPLETED, INCOMPLETED
}
