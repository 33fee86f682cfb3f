/*
 * Holds six strings under resbody; dpyCrdDelYN ends in uppercase YN, unlike the other Yn names, so
 * match its case exactly.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3053Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String cardRgtYn;
        public String dpyCrdDelYN;
        public String prmrCardYn;

        public String virtCardRfrnId;
        public String tmcrNo;
        public String virtCardNo;
    }
}
