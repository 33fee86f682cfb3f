/*
 * Response DTO whose body, typed dataInfo, carries the result code, message, syncParam, pay-means
 * and amount strings, and an HceOffPaymentData object.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC8030Response extends PayCommonResponse {
    public class dataInfo {
        // 응답코드
        public String rslCode;
        // 응답문구
        public String rslMsg;
        public String syncParam;
        public String payMnsDis;
        public String atlPayAmt;
        public HceOffPaymentData hceScreenOffChargeData;
    }

    public dataInfo resbody;

}
