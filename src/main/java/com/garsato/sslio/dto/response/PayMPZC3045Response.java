/*
 * Holds nineteen string fields under resbody. Similar names sit side by side, such as tmpayCri and
 * zpayCri, tmpayPrno and zpayPrno, or procCd, realProcCd, dbProcCd and sendProcCd. Each is an
 * independent field, so setting one never changes another.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3045Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String tpayAcntSno;
        public String acntRegYn;
        public String dbProcCd;
        public String acntVrfcDtm;
        public String procYnCd;
        public String zeroAcntSno;
        public String tmpayCri;
        public String pymAmt;
        public String realProcCd;
        public String sameAcntYn;
        public String zpayPrno;
        public String procCd;
        public String acntVrfcNo;
        public String bnkCd;
        public String zpayCri;
        public String mainAcntYn;
        public String tmpayPrno;
        public String encAcntNo;
        public String sendProcCd;
    }
}
