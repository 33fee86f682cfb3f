/*
 * Shared string keys, result codes and limits for tagless payment: event names, the two VTMS
 * result codes, result field keys, a timeout, a transit balance threshold and the
 * insufficient-balance error code.
 */
package com.fenlera.vtms;

public class TaglessPayConfig {
    public static final String TAGLESS_SUCCESS = "TAGLESS_SUCCESS";
    public static final String TAGLESS_ABORTED = "TAGLESS_ABORTED";
    public static final String TAGLESS_NOTIFY = "TAGLESS_NOTIFY";
    public static final String TAGLESS_OFF = "TAGLESS_OFF";

    //VTMS 결과코드
    public static final String RE_GET_ON = "00";
    public static final String RE_GET_OFF = "01";

    public static final String RE_RESULT = "result";
    public static final String RE_IN_OUT = "inOut";
    public static final String RE_CODE = "code";
    public static final String RE_AMOUNT = "amount";
    public static final String RE_PAYMENT_INFO = "paymentInfo";

    /**
     * Given in milliseconds: 120000 ms is 120 seconds.
     */
    public static final int TIMEOUT = 120000; // 타임아웃 120초
    public static final int DEFAULT_BAL = 3000;		//대중교통 결제 기준 금액

    public static final String VTMS_ERROR_NOT_ENOUGH_BAL = "50204";    //잔액부족 오류코드
}
