/*
 * Response DTO whose body pairs the result code and message with a card membership flag and a card
 * number.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3854Response extends PayCommonResponse{
    public class resbodyInfo {

        // 응답코드
        public String rslCode;
        // 응답문구
        public String rslMsg;

        // 케이비카드가입여부
        public String kbCardYn;
        // 카드번호
        public String rpCardNo;
    }
    // resbody
    public resbodyInfo resbody;

}
