package com.fenlera.service.listener;

/** Result of registering the card's child/youth discount. */
public interface OnTmoneyDiscountCardRegistListener {
    void onTmoneyDiscountCardRegistSuccess(String resultCode, String resultMessage, int remainedTime);
    void onTmoneyDiscountCardRegistFail(int errorCode, String message);
}
