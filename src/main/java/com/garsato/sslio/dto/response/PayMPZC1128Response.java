/*
 * Same two strings as PayMPZC1127Response plus scsYn, all nested under resbody.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1128Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String rslCode;
        public String rslMsg;
        public String scsYn;
    }
}
