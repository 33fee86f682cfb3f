/*
 * Response DTO whose body reports a registration flag and a wallet count for each payment means,
 * all held as Strings.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3202Response extends PayCommonResponse{
    public class resbodyInfo {

        // 신용카드 등록여부
        public String crdCrdYn;
        // 체크카드 등록여부
        public String chkCrdYn;
        // 계좌 등록여부
        public String acntYn;
        // 충전사용여부
        public String zpayYn;
        // 초과납부 등록여부
        public String overpayYn;
        // 휴대전화 등록여부
        public String phoneYn;

        /**
         * Counts arrive as Strings, so callers must parse them and handle null or non-numeric text
         * themselves.
         */
        public String chkCrdWalletInCnt;
        public String acntWalletInCnt;
        public String zpayWalletInCnt;
        public String overWalletInCnt;
        public String phoneWalletInCnt;

        public String zpayInYn;
        public String overpayInYn;

    }
    // resbody
    public resbodyInfo resbody;

}
