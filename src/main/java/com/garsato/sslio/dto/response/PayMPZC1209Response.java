/*
 * Holds four strings under resbody; authAmt is kept as text, so any numeric use needs an explicit
 * parse.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1209Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String onlnFrcId; // 온라인 가맹점 ID
        public String sbrdFrcNm; // 가맹점명
        public String authAmt; // 금액
        public String prdNm; // 상품명
    }
}
