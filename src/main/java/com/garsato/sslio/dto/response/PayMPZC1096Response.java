/*
 * Holds charge response fields as Strings: remaining amount, charge method, rthnYn, the phone-bill
 * charge amount and flag, a sync parameter and the result code and message.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1096Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {
        public String rmnTmpayAmt;
        public String chargeMth;             //충전수단
        public String rthnYn;
        public String phoneBillChargeAmt;
        public String phoneBillYn;
        public String syncParam;
        public String rslCode;               //결과코드
        public String rslMsg;               //결과메시지
    }
}
