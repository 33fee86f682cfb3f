package com.fenlera.kscc.sslio.dto.response;

public class ACRY0001ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public class Response {
        public String acntRyTrdNo;
        public String unLoadApdu;

        public String getAcntRyTrdNo() {
            return acntRyTrdNo;
        }

        public String getUnLoadApdu() {
            return unLoadApdu;
        }
    }
}
