/*
 * Holds twelve string fields under resbody, all with names also found in PayMPZC3040Response.
 * Values stay as text, and unset ones are null.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3041Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String pymVat;
        public String syncParam;
        public String pymZpayAprvNo;
        public String pymRmnAmt;
        public String pymFrcNm;
        public String pymPrvnPrc;
        public String pymFrcTel;
        public String pymDvsTypCd;
        public String pymFrcAddr;
        public String pymDtm;
        public String pymAmt;
        public String pymCarNo;
    }

}
