/*
 * Response DTO whose resbody uses the result-code body type of PayMPZC3904Response.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3901Response extends PayCommonResponse {

    // resbody
    public PayMPZC3904Response.resbodyInfo resbody;

    public class resbodyInfo {
        public String rslCode;
        public String rslMsg;
    }
}
