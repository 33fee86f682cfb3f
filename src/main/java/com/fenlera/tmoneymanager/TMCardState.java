package com.fenlera.tmoneymanager;

/** State of a card in the card manager's wrapper of the card SDK. */
public enum TMCardState {
    ACTIVE, SUSPENDED, BLOCKED
}
