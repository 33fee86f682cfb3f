/*
 * Response DTO whose body carries a card limit as an int, plus a card number and an encrypInfo
 * string.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC4080Response extends PayCommonResponse {

    public class resbodyInfo {

        // 		카드 개수
        public int cardLimit;

        // 		카드번호
        public String plccCardNo;

        // 		기타정보
        public String encrypInfo;
    }
    // resbody
    public resbodyInfo resbody;

}
