/*
 * Response DTO whose body pairs the result code and message with an HceOffPaymentData object in
 * vcmsIssuePassCardRequestData.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC7012Response extends PayCommonResponse {
    public class resbodyInfo {

        // 응답코드
        public String rslCode;
        // 응답문구
        public String rslMsg;

        public HceOffPaymentData vcmsIssuePassCardRequestData;
    }
    // resbody
    public resbodyInfo resbody;

}
