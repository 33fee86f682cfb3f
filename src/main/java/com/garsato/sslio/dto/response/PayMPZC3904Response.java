/*
 * Response DTO whose body carries a result code and message; PayMPZC3901Response reuses this body
 * type.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3904Response extends PayCommonResponse{
    public class resbodyInfo {

        // 응답코드
        public String rslCode;
        // 응답문구
        public String rslMsg;
    }
    // resbody
    public resbodyInfo resbody;

}
