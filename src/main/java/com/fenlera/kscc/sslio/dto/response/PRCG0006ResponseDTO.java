package com.fenlera.kscc.sslio.dto.response;

public class PRCG0006ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public class Response {
        public String chgTrdNo;
        public String loadApdu;
        public String rspCd;
        public String rspMsg;

        public String getChgTrdNo() {
            return chgTrdNo;
        }

        public String getLoadApdu() {
            return loadApdu;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }
    }
}
