package com.garsato.sslio.dto.response;

public class PayMPZC3046Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        /**
         * Compared with PayMPZC3045Response, this adds acntVrfcYn, arsVrfcNo and mbrsMbphNo and
         * lacks pymAmt, acntRegYn, sameAcntYn and mainAcntYn.
         */
        public String acntVrfcYn;   // 계좌확인yn
        public String tpayAcntSno;  // 지급결재계좌 지급구분일련번호
        public String procYnCd;     // 가상계좌 에러유무 eai 반환
        public String arsVrfcNo;    // ars인증번호
        public String zeroAcntSno;  // 0원충전계좌일련번호 eai 반환
        public String mbrsMbphNo;   // 고객휴대전화번호
        public String tmpayCri;     // 등록 ws url
        public String procCd;       // 가상계좌 처리 코드
        public String bnkCd;        // 은행코드
        public String zpayCri;      // 등록 ws url
        public String tmpayPrno;    // 조회 ws url
        public String realProcCd;   // 송신채널 eai 메모리 반환
        public String encAcntNo;    // 계좌암호화번호
        public String zpayPrno;     // 조회 wsurl
        public String dbProcCd;     // 송신채널 eai dvo 값중 procCd 반환
        public String sendProcCd;
    }
}
