/*
 * Holds two strings under resbody, the same shape as PayMPZC1312Response.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1313Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String rslCode;
        public String rslMsg;
    }
}
