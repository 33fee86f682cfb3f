package com.obsavan.vcms.mobile.common;

import com.obsavan.vcms.mobile.card.RecentRecordInfo;
import com.obsavan.vcms.mobile.result.MpaTaglessPaymentResult;

/**
 * Tagless 거래 결과를 콜백받기 위한 Listener.
 */
public interface TaglessTransactionListener {

    /**
     * Tagless 결제 준비가 완료되었을 때 호출된다.
     *
     * @param recordInfo 최근 거래 기록 정보
     */
    void onTaglessPaymentReady(RecentRecordInfo recordInfo);

    /**
     * Tagless 결제를 실패하였을 경우 호출된다.
     *
     * @param status 실패 사유 코드
     */
    void onTaglessFailed(int status);

    /**
     * Tagless 거래가 완료되었을 때 호출된다.
     *
     * @param result 결제 결과
     */
    void onTaglessTransactionCompleted(MpaTaglessPaymentResult result);

}
