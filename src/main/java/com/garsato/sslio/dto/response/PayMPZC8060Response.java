/*
 * Response whose resbody carries a refund amount, a result code and message, a syncParam string
 * and an HceOffPaymentData object.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC8060Response extends PayCommonResponse {
    public dataInfo resbody;

    public class dataInfo {
        public String refundAmt;
        public String rslCode;
        public String rslMsg;
        public String syncParam;
        public HceOffPaymentData hceScreenOffRefundData;
    }
}
