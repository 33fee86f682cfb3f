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

    /** The result code and message under the names the tagless pay helper reads. */
    default int getErrorCode() { return getResultCode(); }

    default String getErrorMessage() { return getResultMessage(); }
}
