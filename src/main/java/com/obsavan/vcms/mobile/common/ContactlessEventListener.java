package com.obsavan.vcms.mobile.common;

/**
 * Cardlet Contactless 결제 시작/종료 이벤트 Listener.
 */
public interface ContactlessEventListener {

    /**
     * Contactless 결제를 시작한다.
     */
    void onActivatePayment();

    /**
     * Contactless 결제를 종료한다.
     */
    void onFinishPayment();
}
