/*
 * Holds sixteen string fields under resbody, mostly the same names as PayMPZC3045Response with
 * scsYn, acntSno and rescode added. The two classes share no type, so moving values between them
 * means copying field by field.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3047Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String tpayAcntSno;
        public String dbProcCd;
        public String procYnCd;
        public String zeroAcntSno;
        public String scsYn;
        public String acntSno;
        public String procCd;
        public String sendProcCd;
        public String tmpayCri;
        public String tmpayPrno;
        public String rescode;
        public String realProcCd;
        public String encAcntNo;
        public String bnkCd;
        public String zpayCri;
        public String zpayPrno;
    }
}
