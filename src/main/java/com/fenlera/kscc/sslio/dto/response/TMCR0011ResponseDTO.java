package com.fenlera.kscc.sslio.dto.response;

public class TMCR0011ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public class Response {
        public String addPymInf;
        public String chgTrdNo;
        public String pymTkn;
        public String pymUrl;
        public String rspCd;
        public String rspMsg;

        public String getAddPymInf() {
            return addPymInf;
        }

        public String getChgTrdNo() {
            return chgTrdNo;
        }

        public String getPymTkn() {
            return pymTkn;
        }

        public String getPymUrl() {
            return pymUrl;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }
    }
}
