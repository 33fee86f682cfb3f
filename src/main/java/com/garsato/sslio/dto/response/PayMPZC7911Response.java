/*
 * Response DTO whose body carries a single ucfmYn flag string.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC7911Response extends PayCommonResponse {
    public class resbodyInfo {
        public String ucfmYn;

    }
    // resbody
    public resbodyInfo resbody;
}
