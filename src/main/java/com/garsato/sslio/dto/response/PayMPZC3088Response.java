/*
 * Response DTO whose nested body carries a result code, a message and the scsYn string.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3088Response extends PayCommonResponse{
    public class resbodyInfo {

        // 응답코드
        public String rslCode;
        // 응답문구
        public String rslMsg;

        public String scsYn;
    }
    // resbody
    public resbodyInfo resbody;

}
