/*
 * Holds two strings under resbody; resmsg uses a lowercase m, unlike resCode.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3052Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String resCode;
        public String resmsg;
    }
}
