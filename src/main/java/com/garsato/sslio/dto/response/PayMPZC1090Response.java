/*
 * Holds a result code, a result message and the stplCtt text in resbody.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1090Response extends PayCommonResponse {
    public Response resbody;
    public class Response
    {
        public String rslCode;
        public String rslMsg;
        public String stplCtt;
    }
}
