/*
 * Response whose resbody carries a list of transaction entries, every field a string, plus an int
 * sum taken as received rather than computed from the list.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC8041Response extends PayCommonResponse {
    public dataInfo resbody;
    public class loopLstInfo {
        public String trdPt;
        public String trdNo;
        public String trdDtm;
        public String trdAmt;
        public String trdDvsCd;

    }
    public class dataInfo {
        public List<loopLstInfo> list;
        public int sum;
    }
}
