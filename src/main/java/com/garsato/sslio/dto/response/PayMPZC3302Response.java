/*
 * Response DTO whose body carries three upper-case VCMS identifiers, the existYn and newYn flags,
 * a merchant number and a virtual card reference.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3302Response extends PayCommonResponse {

    public class resbodyInfo {
        public String VCMS_APP_KEY;
        public String VCMS_PRODUCT_ID;
        public String VCMS_WALLET_SYSTEM_ID;
        public String existYn;
        public String newYn;
        // 티머니가맹점번호
        public String tmcrNo;
        // 가상카드참조아이디
        public String virtCardRfrnId;
    }
    // resbody
    public resbodyInfo resbody;
}
