/*
 * Response DTO whose body carries the pauseYn, tmcrNo and ucfmYn strings.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC7912Response extends PayCommonResponse {
    public class resbodyInfo {
        public String pauseYn;
        public String tmcrNo;
        public String ucfmYn;
    }
    // resbody
    public resbodyInfo resbody;
}
