/*
 * Holds rslCode and rslMsg nested under resbody rather than on the response.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1127Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String rslCode;
        public String rslMsg;
    }
}
