package com.fenlera.service.listener;

/** Result of reading the T-money card's information (card, type, balance). */
public interface OnTmoneyInfoListener {
    void onTmoneyInfoSuccess(String cardNumber, String cardType, int balance);
    void onTmoneyInfoFail(int errorCode, String message);
}
