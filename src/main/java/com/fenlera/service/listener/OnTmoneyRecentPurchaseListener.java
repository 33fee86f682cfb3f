package com.fenlera.service.listener;

/** Result of reading the card's balance with its latest purchase. */
public interface OnTmoneyRecentPurchaseListener {
    void onTmoneyRecentPurchaseSuccess(String cardNumber, String userCode, int balance, int cardKind);
    void onTmoneyRecentPurchaseFail(int code, String recentPurchaseStatus, String workId);
}
