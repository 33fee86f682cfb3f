package com.fenlera.service.listener;

/** Result of a T-money card request that reports the balance after it. */
public interface OnTmoneyListener {
    void onTmoneySuccess(String func, String message, int balance);
    void onTmoneyFail(int errorCode, String message);
}
