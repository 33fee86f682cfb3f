/*
 * Adds to the common response fields a resbody holding only syncParam; resbody starts null.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1028Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String syncParam;
    }
}
