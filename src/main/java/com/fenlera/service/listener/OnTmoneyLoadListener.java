package com.fenlera.service.listener;

/** Result of loading money onto the T-money card. */
public interface OnTmoneyLoadListener {
    void onTmoneyLoadSuccess(String cardNumber, String cardType, int balance, int loadAmount);
    void onTmoneyLoadFail(int errorCode, String message);
}
