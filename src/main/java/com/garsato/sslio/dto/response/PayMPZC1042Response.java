/*
 * Holds a success flag and an int password failure count, plus a response HMAC header string and
 * raw JSON text.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1042Response extends PayCommonResponse {
    public resbodyInfo resbody;
    public String strResHmacHeader;
    public String json;
    public class resbodyInfo
    {
        public String scsYn;//성공여부
        public int pymPwdFailCnt;//비밀번호오류횟수
    }
}
