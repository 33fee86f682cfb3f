package com.obsavan.vcms.mobile.entity;

/**
 * 거래내역조회 이력에 대한 상세정보를 설정한다.
 * </p>상점, 정류장, 교통수단 명칭 속성 값을 제공한다.
 */
public interface TransactionHistory extends RecentTransactionHistory {
    /**
     * 상점명
     *
     * @return 상점명
     */
    String getMerchantName();

    /**
     * 정류장명
     *
     * @return 정류장명
     */
    String getStationName();

    /**
     * 환승 교통수단 유형
     *
     * @return 교통수단 유형
     */
    String getTransferVehicleType();

    /**
     * 교통수단명
     *
     * @return 교통수단명
     */
    String getTransferVehicleName();


}
