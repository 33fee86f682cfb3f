/*
 * Holds nineteen strings under resbody plus one mktp_rsl object. mktp_rsl_info is an inner class
 * of the outer response, not of resbodyInfo.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3032Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String rslCode;
        public String rslMsg;
        public String trdDt;
        public String syncParam;
        public String trdTm;
        public String chgPymAmt;
        public String trdTyp;
        public String chgDtm;
        public String chgTrdDvsCd;
        public String chgTrdNo;
        public String prdTypCd;
        public String chgMlgAmt;
        public String chgAmt;
        public String chgPt;
        public String chgPymMnsGrpCd;
        public String chgRmnAmt;
        public String rmnTmpayAmt;
        public String mlgAmt;
        public String rmnMlg;
        /**
         * Null when unset. Its own rslCode and rslMsg are separate from the ones on resbodyInfo,
         * so read the level you mean.
         */
        public mktp_rsl_info mktp_rsl;
    }

    public class mktp_rsl_info {

        public String rspCd;
        public String rslCode;
        public String rslMsg;
        public String tlCd;
        public String trdNo;
        public String useDtm;
    }

}
