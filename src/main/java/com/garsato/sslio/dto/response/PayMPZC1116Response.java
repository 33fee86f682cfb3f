/*
 * Holds three string fields under resbody, kept as text with no parsing or checks.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1116Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String atcgYn;
        public String atcgCtAmt;
        public String chgAmt;
    }
}
