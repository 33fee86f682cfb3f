package com.obsavan.vcms.mobile.entity;

/**
 * 거래내역조회 이력에 대한 기본정보를 설정한다.
 */
public interface RecentTransactionHistory {

    /**
     * 거래금액
     *
     * @return 거래금액
     */
    String getAmount();

    /**
     * 잔액
     *
     * @return 잔액
     */
    String getBalance();

    /**
     * 결제카드정보
     *
     * @return 결제카드정보
     */
    String getCardReferenceId();

    /**
     * 거래 시퀀스 값
     *
     * @return 거래 시퀀스 값
     */
    String getStan();

    /**
     * 정류장 코드
     *
     * @return 정류장 코드
     */
    String getStationCode();

    /**
     * 환승 유형
     *
     * @return 환승 유형
     */
    String getTransferType();

    /**
     * 교통수단 코드
     *
     * @return 교통수단 코드
     */
    String getTransferVehicleCode();

    /**
     * 거래시각 문자열
     *
     * @return 거래시각 문자열
     */
    String getTransactionDateTime();

    /**
     * 거래유형
     *
     * @return 거래유형
     */
    String getTransactionType();

    /**
     * 거래증감
     *
     * @return 거래증감
     */
    String getTransactionCode();

    /**
     * 거래카운터
     *
     * @return 거래카운터
     */
    String getTransactionCounter();

    /**
     * TRPC
     *
     * @return TRPC
     */
    String getTrpc();

    /**
     * TRQC
     *
     * @return TRQC
     */
    String getTrqc();
}
