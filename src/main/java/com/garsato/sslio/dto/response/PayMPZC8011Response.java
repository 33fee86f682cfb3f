/*
 * Response DTO whose body carries the result code and message plus a card service status code.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC8011Response extends PayCommonResponse {
    public class resbodyInfo {

        // 응답코드
        public String rslCode;
        // 응답문구
        public String rslMsg;

        // 카드서비스상태코드
        public String cardSvcStaCd;
    }
    // resbody
    public resbodyInfo resbody;

}
