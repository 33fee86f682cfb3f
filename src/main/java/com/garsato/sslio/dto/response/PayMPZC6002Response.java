package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC6002Response extends PayCommonResponse {
    /**
     * Inner class; PAY_OBJECT holds the rate data and ACNT_LIST holds the settlement accounts.
     */
    public class resbodyInfo {
        // 고객 해외결제 정산 계좌 LIST
        public List<acntList> ACNT_LIST;

        // 거래금액
        public String trdAmt;
        // 조회 결과
        public String scsYn;
        public String qrStaDiv;
        // 결제구분
        public String ppyDpyDvsCd;
        public String frcNm;
        // 	U-PAY 거래 ID
        public String upayTxnID;
        // 환율정보
        public payObject PAY_OBJECT;
        /**
         * Nested inside an inner class, so an instance needs a resbodyInfo, which itself needs a
         * PayMPZC6002Response.
         */
        public class payObject {
            // 거래번호
            public String trdNo;
            // 	고객결제금액
            public String cusPymAmt;
            // 	고객 잔액
            public String bftrBal;

            /**
             * Rates, fees and amounts are Strings, so parse them before computing a converted
             * amount.
             */
            public String cmmAdptExrt;
            public String frexCmm;
            public String exrtDtm;

            // 가맹점 국가
            public String ntnNm;
            // 결제통화
            public String crncNm;
            // 결제금액
            public String ovrsPymAmt;
            // usd->krw적용환율
            public String usd2krwExrt;

            public String ovrs2usdExrt;
            // 정산금액
            public String ovrsPreAmt;

            // 소수점 자릿수
            public String amtCnvtDgno;
            // QR결제구분코드
            public String qrPymTypCd;
            // 가맹점국가코드
            public String ntnCd;
            // 결제통화코드
            public String crncCd;
            public String dcPymAmt;
            public String amtInpGdCtt;
            // 적용환율일련번호
            public String exrtSno;
            // USD고시환율일련번호
            public String usdExrtSno;
        }
    }
    /**
     * One account entry, though the class is named like a list; ACNT_LIST holds these entries.
     */
    public class acntList {
        // 금융은행코드
        public String bankCd;
        // 금융기관계좌일련번호
        public String acntSno;
        // 금융계좌 명
        public String bankNm;
        // 계좌번호
        public String acntNo;
        // 		은행이미지 URL
        public String bnkImgUrl;

    }
    // resbody
    public resbodyInfo resbody;
}
