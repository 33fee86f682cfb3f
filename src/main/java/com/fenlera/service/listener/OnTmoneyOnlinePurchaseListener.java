package com.fenlera.service.listener;

/** Result of an online purchase paid from the T-money card. */
public interface OnTmoneyOnlinePurchaseListener {
    void onTmoneyOnlinePurchaseSuccess(String cardNumber, String userCode, int beforeBalance, int afterBalance);
    void onTmoneyOnlinePurchaseFail(int code, String message);
}
