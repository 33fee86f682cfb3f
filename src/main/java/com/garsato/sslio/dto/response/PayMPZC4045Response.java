/*
 * Response DTO whose body carries only a result code and its message text.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC4045Response extends PayCommonResponse {
    public class resbodyInfo {

        // 응답코드
        public String rslCode;
        // 응답문구
        public String rslMsg;
    }
    // resbody
    public resbodyInfo resbody;

}
