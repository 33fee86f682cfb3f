package com.fenlera.kscc.sslio.dto.response;

public class MSS0002ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public class Response {
        public String missTrdNo;
        public String rspCd;
        public String rspMsg;
        public String unLoadApdu;

        public String getMissTrdNo() {
            return missTrdNo;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }

        public String getUnLoadApdu() {
            return unLoadApdu;
        }
    }
}
