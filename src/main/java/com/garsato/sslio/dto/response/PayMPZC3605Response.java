/*
 * Response DTO whose body carries a result code and a phone-bill flag string.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3605Response extends PayCommonResponse {

    public class resbodyInfo {
        // RSL_CODE
        public String rslCode;
        public String phoneBillYn;
    }
    // resbody
    public resbodyInfo resbody;

}
