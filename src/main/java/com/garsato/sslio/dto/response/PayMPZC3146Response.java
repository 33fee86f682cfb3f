/*
 * Response DTO whose body holds one account-verification flag, kept as a String.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3146Response extends PayCommonResponse {

    public class resbodyInfo {
        // 계좌 검증 여부
        public String acntVrfcYn;
    }
    // resbody
    public resbodyInfo resbody;

}
