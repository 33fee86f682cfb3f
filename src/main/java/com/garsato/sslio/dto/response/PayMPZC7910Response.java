/*
 * Response DTO whose body carries a transaction number and a trdFnDtm string.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC7910Response extends PayCommonResponse {
    public class resbodyInfo {
        public String trdNo;
        public String trdFnDtm;

    }
    // resbody
    public resbodyInfo resbody;
}
