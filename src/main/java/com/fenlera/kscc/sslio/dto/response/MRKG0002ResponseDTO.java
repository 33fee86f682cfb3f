package com.fenlera.kscc.sslio.dto.response;

public class MRKG0002ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public class Response {
        public String rspCd;
        public String rspMsg;

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }
    }
}
