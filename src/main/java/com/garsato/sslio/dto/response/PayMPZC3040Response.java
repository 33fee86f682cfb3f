/*
 * Holds a wide flat record under resbody plus a list of CodeEntry rows. Every field except cdList
 * is a string, and several names repeat under another prefix, such as frcNm beside pymFrcNm and
 * trdNo beside pymTrdNo. Nothing links these pairs, so each is filled and read on its own.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC3040Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String pymRstCd;
        public String tmcrNo;

        public String pymDvsCd;

        public String rslCode;
        public String rslMsg;
        public String pymDtm;
        public String prdTypCd;

        public String pymVat;
        public String pymSvcDvsCd;
        public String pymDvsTypCd;
        public String pymPrvnPrc;

        public String pymCarNo;

        public String pymOrgTrdPt;
        public String pymZpayAprvNo;

        public String pymTrdPt;
        public String pymFrcTel;
        public String pymTrdNo;
        public String pymFrcNm;
        public String pymFrcAddr;
        public String frcNm;
        public String pymFrcAddrDtl;
        public String pymTmpyMbrsSno;

        public String pymFrcId;
        public String pymRmnAmt;
        public String pymAmt;
        public String ppyDpyDvsCd;

        /**
         * Strings, not numbers, so any arithmetic across chargeTmpayAmt, rmnTmpayAmt and
         * psnTmpayAmt needs parsing and null checks.
         */
        public String chargeTmpayAmt; // 충전금액
        public String pymTpayAprvNo;
        public String rmnTmpayAmt;
        public String psnTmpayAmt;

        public String syncParam;

        public String trdNo;
        public String trdDt;
        public String payDiv;
        public String trdTm;

        public String aprvDrtm;
        public String scsYn;
        public String aprvAmt;
        public String aprvNo;
        public String aprvDt;

        public String payMnsDis;

        public String trdTyp;
        /**
         * Null until assigned; CodeEntry is an inner class of the outer response, so new CodeEntry
         * needs a PayMPZC3040Response instance.
         */
        public List<CodeEntry> cdList;
    }

    public class CodeEntry {

        public String code;
        public String codeName;
        public String codeDesc;
    }
}
