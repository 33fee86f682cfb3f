/*
 * Response DTO whose body carries the card type, SAM identifiers, signature and pass-info file
 * values, the transaction number, and merchant and member numbers.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC7907Response extends PayCommonResponse {

    public class resbodyInfo {

        public String cardType;
        public String secdCiphSgnVal;
        public String samId;
        public String secdPassInfFile;
        // 거래번호
        public String trdNo;
        public String tmcrNo;
        public String tmpyMbrsSno;
        public String samTrdSno;
    }
    // resbody
    public resbodyInfo resbody;

}
