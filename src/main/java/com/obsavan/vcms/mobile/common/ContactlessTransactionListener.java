package com.obsavan.vcms.mobile.common;

import com.obsavan.vcms.mobile.card.CardInfo;

/**
 * Contactless 거래 결과를 콜백받기 위한 Listener.
 *
 * @see com.obsavan.vcms.mobile.card.CardInfo
 */
public interface ContactlessTransactionListener {

    /**
     * 결제카드 준비가 완료되었을 때 호출된다.
     *
     * @param cardInfo 카드정보
     */
    void onContactlessReady(CardInfo cardInfo);

    /**
     * Contactless 결제를 실패하였을 경우 호출된다.
     *
     * @param status 실패 사유 코드
     */
    void onContactlessFailed(int status);

    /**
     * Contactless 거래가 완료되었을 때 호출된다.
     *
     * @param data 거래 결과 정보
     */
    void onContactlessTransactionCompleted(ContactlessLog data);

    /**
     * CVM(Cardholder Verification Method)이 필요할 때 호출된다.
     *
     * @param checkingMode 검증 모드
     * @param method 검증 방법
     * @param timeout 제한 시간
     */
    void onContactlessTransactionCVMRequired(int checkingMode, String method, int timeout);
}
