/*
 * Response DTO whose body carries a list of transactions, a sum string, a date range, mrkSeq and
 * the recent mrkSeqs.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC7041Response extends PayCommonResponse {
    public static class listItem {
        public String trdNo;
        /**
         * The amount is an int here, while the body's sum is a String.
         */
        public int trdAmt;
        public String trdDtm;
        public String trdPt;
    }

    public class resbodyInfo {
        public String rslCode;
        public String rslMsg;
        public String sum;
        public List<listItem> list;
        public String useSttDt;
        public String useLtnDt;
        public int mrkSeq;
        public List<Integer> recentMrkSeqs;
    }

    public resbodyInfo resbody;
}
