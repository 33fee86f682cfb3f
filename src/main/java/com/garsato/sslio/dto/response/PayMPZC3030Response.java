/*
 * Holds fifteen string fields under resbody. Every value stays as text, so comparisons or sums
 * need explicit parsing and a null check first, since unset fields are null.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3030Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String rslCode;
        public String rslMsg;
        public String syncParam;
        public String rthnYn;
        public String phoneBillYn;
        public String atlPayAmt;
        public String chargeDtm;
        public String mlgAmt;
        public String chargeMth;
        public String payAmt;
        public String payMnsDis;
        public String phoneBillChargeAmt;
        public String rmnTmpayAmt;
        public String psnTmpayAmt;
        public String chargeAmt;
    }
}
