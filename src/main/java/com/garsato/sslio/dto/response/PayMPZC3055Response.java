/*
 * Holds one string, scsYn, under resbody; it is null when unset.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3055Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String scsYn;
    }
}
