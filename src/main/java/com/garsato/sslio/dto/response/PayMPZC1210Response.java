/*
 * Holds two strings under resbody, the same shape as the PayMPZC1127Response body.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1210Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo
    {
        public String rslCode;
        public String rslMsg;
    }
}
