package com.obsavan.vcms.mobile.common;

/**
 * Tagless 결제 시작/종료 이벤트 Listener.
 */
public interface TaglessActivationEventListener {

    /**
     * 결제를 시작한다.
     */
    void onActivatePayment();

    /**
     * 결제를 종료한다.
     */
    void onFinishPayment();
}
