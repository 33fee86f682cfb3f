/*
 * Holds a success flag, a sync parameter and a point balance in its resbody.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1060Response extends PayCommonResponse {

    public Response resbody;


    public class Response
    {
        public String scsYn;

        public String syncParam;

        public String mlgBal;//포인트 잔액
    }


}
