/*
 * Holds one response as plain public fields: two strings sit on the response itself, and
 * everything else hangs off resbody. Its dataInfo carries flat values and four lists of row types.
 * The row classes are inner classes of PayMPZC1097Response, not of dataInfo, so code that builds a
 * row with new needs an instance of the outer response. Nothing is validated or defaulted here, so
 * any unset field reads as null, or false for the two booleans.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC1097Response extends PayCommonResponse {

    /**
     * These two are declared on the response object, outside resbody, so read them from the top
     * level rather than from dataInfo.
     */
    public String rslCode;
    public String rslMsg;

    public dataInfo resbody;

    public class dataInfo {

        public String ciMbrsYn;
        /**
         * Primitive boolean, like isFrcYn: an absent value reads as false, which cannot be told
         * apart from an explicit false.
         */
        public boolean isGiftPtYn;
        public String giftPtYn_0;
        public boolean isFrcYn;
        public String giftPtYn_1;
        public String giftPtYn_2;
        public String frcYn_0;
        public String ppyDpyDvsCd_0;
        public String frcYn_1;
        public String frcYn_2;
        public String ppyDpyDvsCd_1;
        public String ppyDpyDvsCd_2;
        public String walntCnt;

        /**
         * Three suffixed fields plus an unsuffixed one, as with balance below; nothing here links
         * them, so the plain field is never computed from the others.
         */
        public String cmmAmt_0;
        public String cmmAmt_1;
        public String cmmAmt_2;
        public String cmmAmt;

        public String balance_0;
        public String balance_1;
        public String balance_2;
        public String balance;

        public String metaAcntRyLimitCnt;

        /**
         * Each list stays null until assigned, so check for null before iterating.
         */
        public List<walletListInfo> walletLst;
        public List<loopLstInfo> loopLst;
        public List<loopLst1Info> loopLst1;
        public List<loopLst2Info> loopLst2;
    }

    public class loopLst2Info {

        public String bnkImgUrl;
        public String bnkNm;
        public String bnkCd;
        public String bnkDiv;
    }

    public class loopLst1Info {

        public String acntNo;
        public String acntSno;
        public String acntNm;
        public String prmrAcntYn;
        public String ooaNm;
        public String imgUrl;
        public String bnkCd;
        public String bnkNm;
    }

    public class loopLstInfo {

        public String virtCardNo;
        public String vanCardNo;
        public String prmrCardYn;
        public String d1PymLmtAmt;
        public String lmtRestPsbFcnt;
        public String lmtRestAmt;
        public String lmtRestCnt;
        public String imgUrl;
        public String crcmNm;
        public String crcmCd;
        public String crdtChecDvsCd;
    }

    public class walletListInfo {

        public String ppyElwlDvsCd;
        public String tmcrNo;
        public String virtCardRfrnId;
        public String balance;
        public String giftPtYn;
        public String cmmAmt;
    }
}
