/*
 * Response DTO whose body lists member cards; each static loopLstInfo entry holds a type, a
 * number, a name, a note and a boolean registration flag.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC7111Response extends PayCommonResponse {

    public static class loopLstInfo {
        // 회원카드타입코드
        public String mmbrCardTypCd;
        public String mmbrTmcrNo;
        public String elwlAnm;
        public boolean mmbrCardRgtYn;
        // 전자지갑메모
        public String elwlNote;
    }

    public class resbodyInfo {
        public List<loopLstInfo> mmbrCards;
    }

    public resbodyInfo resbody;

}
