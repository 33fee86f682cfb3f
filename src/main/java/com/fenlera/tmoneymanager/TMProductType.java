package com.fenlera.tmoneymanager;

/** Kinds of card product, in the card manager's wrapper of the card SDK. */
public enum TMProductType {
    PREPAID, POST_PAY, CREDIT, DEBIT, ONLINECARD, PASS_CARD, TOUR_CARD
}
