/*
 * Holds one string, syncParam, under resbody; it is null when unset.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3018Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String syncParam;
    }
}
