/*
 * Response DTO whose body carries only a result code and message.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC7031Response extends PayCommonResponse {
    public class resbodyInfo {
        public String rslCode;
        public String rslMsg;
    }
    // resbody
    public resbodyInfo resbody;
}
