/*
 * Response DTO whose body carries a server certificate, a payment signature, two HMAC keys, a card
 * membership flag, a representative card number and an auth-key flag.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3850Response extends PayCommonResponse {
    public class resbodyInfo {
        // 티머니서버인증서
        public String tmpySvrCert;
        // 결제용전자서명
        public String tmpySign;
        public String hmacKeyApp;
        public String hmacKeyLGPay;
        // 케이비카드가입여부
        public String kbCardYn;
        // 대표카드번호
        public String rpCardNo;
        public String afltPyAuthKeyYn;
    }
    // resbody
    public resbodyInfo resbody;
}
