package com.fenlera.vtms.mobile.result;

/**
 * 결과 인터페이스
 */
public interface MtaResult {
    /**
     * 결과 코드
     *
     * @return 결과 코드
     */
    int getResultCode();

    /**
     * 결과 메시지
     *
     * @return 결과 메시지
     */
    String getResultMessage();
}
