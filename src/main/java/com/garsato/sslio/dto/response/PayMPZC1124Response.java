/*
 * Holds one int under resbody; when unset it reads as 0.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1124Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public int pymPwdFailFcnt;
    }
}
