package com.garsato.sslio.dto.response;

public class PayMPZC6003Response extends PayCommonResponse {
    /**
     * Static nested body type, so it can be built without an outer instance.
     */
    public static class resbodyInfo {
        // 티머니 거래번호
        public String trdNo;
        // 티머니 거래일자
        public String trdDt;
        // 티머니 거래시간
        public String trdTm;
        // 조회결과
        public String scsYn;
        public String ntnNm;

        // 거래 전 잔액
        public String bfTmpayBal;
        // 거래 후 잔액
        public String afTmpayBal;
        // 신용카드 승인번호
        public String aprvNo;


        public String syncParam;

        /**
         * aprvAmt and the other amounts are Strings, so parse them before arithmetic or
         * comparison.
         */
        public String aprvAmt;
        public String frcNm;
        // 결제금액(lcyAmt)
        public String ovrsPymAmt;
        // 승인일자(dateReque)
        public String aprvDt;
        // 티머니판매금액(cusPymAmt)
        public String chargeTmpayAmt;

        public String aprvDrtm;
        public String payDiv;
        public String crncCd;
        public String crncCdVal;
    }
    // resbody
    public resbodyInfo resbody;
}
