/*
 * Holds a gift result body of String fields: giftTrdNo, giftDtm, giftStaNm and giftAmt, the
 * psnTmpayAmt and rmnTmpayAmt amounts, elwlAnm, rcvNm and the scsYn flag.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1033Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo
    {
        public String syncParam;

        public String giftTrdNo;

        public String giftDtm;

        public String giftStaNm;

        public String giftAmt;

        public String psnTmpayAmt;

        public String rmnTmpayAmt;

        public String elwlAnm;

        public String rcvNm;

        public String scsYn;
    }
}
