package com.garsato.sslio.dto.response;

public class PayMPZC3145Response extends PayCommonResponse {

    /**
     * Inner class; every field is a String, so pymAmt must be parsed before arithmetic.
     */
    public class resbodyInfo {
        // 결제 금액
        public String pymAmt;
        // 계좌 검증 일시
        public String acntVrfcDtm;
        // 금융 계좌 일련 번호
        public String tpayAcntSno;
    }
    // resbody
    public resbodyInfo resbody;

}
