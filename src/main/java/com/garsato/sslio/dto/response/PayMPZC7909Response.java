/*
 * Response DTO whose body carries the transaction state, number and time, SAM values, the
 * signature and pass-info file, the card type, the update time and updater, and a merchant number.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC7909Response extends PayCommonResponse{
    public class resbodyInfo {

        // 거래상태코드
        public String trdStaCd;
        // 거래번호
        public String trdNo;
        // 거래일시
        public String trdDtm;
        public String samId;
        public String samTrdSno;
        public String secdPassInfFile;
        public String secdCiphSgnVal;

        public String cardType;
        public String updDtm;
        public String updrId;

        // 티머니가맹점번호
        public String tmcrNo;
    }
    // resbody
    public resbodyInfo resbody;

}
