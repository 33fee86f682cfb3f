/*
 * Holds payment values as strings plus an optional passInfo object. passInfoParam starts null, so
 * readers must check it before use.
 */
package com.garsato.sslio.dto.response;

/**
 * Hce 오프라인 결제 응답 데이터
 *
 */
public class HceOffPaymentData {

    public passInfo passInfoParam;
    public String transactionType;
    public String requestDateTime;
    public String transactionCode;
    public String amount;
    public String stan;
    public String trqc;

    /**
     * Inner, non-static class, so code outside the class creates it through an existing instance,
     * e.g. data.new passInfo(). All nine of its fields are strings.
     */
    public class passInfo {
        public String cardType;
        public String baseFarePass;
        public String stationCodePass;
        public String countPass;
        public String fareCodePass;
        public String distancePass;
        public String dissPass;
        public String dexpPass;
        public String rangeAndVer;
    }
}
