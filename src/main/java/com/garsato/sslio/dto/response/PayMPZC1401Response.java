package com.garsato.sslio.dto.response;

public class PayMPZC1401Response extends PayCommonResponse {

    public Response resbody;

    /**
     * This inner class is named Response, the same simple name used in PayMPZC1411Response.
     */
    public class Response {

        public String trncId; // 거래 ID(key)
        public String appScheme; // 3rd 드라이브 스키마(안드전용)
        public String rslCode; // 결과코드
        public String rslMsg; // 결과 메세지
    }
}
