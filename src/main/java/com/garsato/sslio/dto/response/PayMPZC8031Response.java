/*
 * Response DTO whose body carries only a result code and message.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC8031Response extends PayCommonResponse {
    public class resbodyInfo {
        // 응답코드
        public String rslCode;
        // 응답문구
        public String rslMsg;
    }

    public resbodyInfo resbody;

}
