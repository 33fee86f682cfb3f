/*
 * Holds nine string fields under resbody. prmrAcntYn and mainAcntYn are separate fields with no
 * link in code, so one may be set while the other stays null.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3048Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String zeroAcntSno;
        public String acntNo;       // 출금계좌번호
        public String chkYn;        // 계좌 인증 여부
        public String arsResCode;
        public String arsVrfcYn;    // ars인증여부
        public String prmrAcntYn;   // 주계좌여부
        public String bnkCd;
        public String mainAcntYn;   // 대표계좌 여부
        public String acntSno;
    }
}
