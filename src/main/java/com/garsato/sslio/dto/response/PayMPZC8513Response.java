/*
 * Response whose resbody holds only a result code and message.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC8513Response extends PayCommonResponse {
    public resbodyInfo resbody;

    public class resbodyInfo {
        public String rslCode;
        public String rslMsg;
    }
}
