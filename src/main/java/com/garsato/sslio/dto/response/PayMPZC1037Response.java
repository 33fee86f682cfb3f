/*
 * Holds a charge result body of String fields, every one of which also appears by name in
 * PayMPZC1030Response.dataInfo, including trade number, amounts, points and result code and
 * message.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1037Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo
    {
        public String syncParam;

        public String trdTyp;

        public String trdNo;

        public String chgTrdDvsCd;

        public String prdTypCd;

        public String chgAmt;

        public String chgRmnAmt;

        public String chgDtm;

        public String chgTrdNo;

        public String chgPt;

        public String chgPymAmt;

        public String chgPymMnsGrpCd;

        public String rslCode;

        public String rslMsg;
    }
}
