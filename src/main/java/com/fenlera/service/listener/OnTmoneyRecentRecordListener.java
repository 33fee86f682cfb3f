package com.fenlera.service.listener;

/** Result of reading the card's latest records as text (card information, purse, transfer). */
public interface OnTmoneyRecentRecordListener {
    void onTmoneyRecentRecordSuccess(String cardType, String cardNumber, int dataLength, String cardInfo, String purse,
            String transfer);
    void onTmoneyRecentRecordFail(int code, String message);
}
