package com.fenlera.kscc.sslio.dto.response;

public class ACRY0001ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public class Response {
        public String acntRyTrdNo;
        public String rspCd;
        public String rspMsg;
        public String unLoadApdu;

        public String getAcntRyTrdNo() {
            return acntRyTrdNo;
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
