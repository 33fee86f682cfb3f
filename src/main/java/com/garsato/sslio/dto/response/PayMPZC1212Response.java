/*
 * Holds a single string, serviceUseYn, under resbody; it is null when unset.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1212Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String serviceUseYn;
    }
}
