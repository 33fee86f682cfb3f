package com.fenlera.service.listener;

/** Result of sending a T-money gift. */
public interface OnTmoneyGiftSendListener {
    void onTmoneyGiftSendSuccess(String receiverCardNumber, String giftInfo, int amount, int giftSeq);
    void onTmoneyGiftSendFail(int code, String message);
}
