/*
 * Adds to the common response fields a resbody of strings, two ints, string lists and a nested
 * EvMmbrInfo that holds an UnclInfo. All nested classes are inner, non-static classes. Every
 * object and list field starts null, so readers must null-check resbody, evMmbrInfo, unclInfo and
 * each list before use.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC1008Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {
        /**
         * Primitive ints default to 0 when never assigned, so a zero here can also mean the value
         * was never set; pymPwdFailCnt behaves the same way.
         */
        public int intlAge;
        public String mbrsNm;
        public String gndrCd;
        public String mbrsBrdt;
        public String mbrsMbphNo;
        public String tknVal;
        public String usebAcsTknVal;
        public int pymPwdFailCnt;
        public String mlgBal;
        public String lgnScsYn;
        public String pymPwdRgtYn;
        public String prsnAuthCiVal;
        public String stplAgrmYn;
        public String mrkgAgrmYn;
        public String mbrId;
        public String mbrMngNo;
        public String tmpyMbrsSno;
        public String newYn;
        public String lgnToken;
        public String tmcrNo;
        public String prsnAuthFrgnYn;
        public String prsnAuthFnYn;
        public String syncParam;
        public String useLtnStatus;
        public String HceScreenOffPrdCd;
        public String inttTgtYn;
        public String frtcTgtYn;
        public String elwlprdCd;
        public String VCMS_WALLET_SYSTEM_ID; // 월렛 아이디
        public String VCMS_APP_KEY; // vcsMs api 키
        public List<String> climateNotReceivedVcmsSdkResults; // 미수신 climate 결과 값
        public List<String> VCMS_PRODUCT_ID; // 상품 id 값
        public List<String> freeTicketfNotReceivedVcmsSdkResults; // 미수신 자유이용권 결과 값
        public List<String> HceScreenOffNotReceivedVcmsSdkResults; // 미수신 스크린오프 passInfo

        /**
         * Declared inside resbodyInfo, which makes it an inner class of an inner class. Its two
         * booleans default to false when unset.
         */
        public class EvMmbrInfo {

            public boolean evMmbrStplAgrmYn;
            public boolean evMmbrMbrsYn;
            public UnclInfo unclInfo;
        }

        public EvMmbrInfo evMmbrInfo;

        /**
         * A sibling of EvMmbrInfo inside resbodyInfo, reached here only through
         * evMmbrInfo.unclInfo; trdAmt defaults to 0.
         */
        public class UnclInfo {
            public int trdAmt;
            public String trdDtm;
            public String elwlAnm;
        }

    }
}
