package com.fenlera.kscc.sslio.dto.response;

public class DPCG0005ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public class Response {
        public String lmtCancTrdNo;
        public String loadApdu;
        public String rspCd;
        public String rspMsg;

        public String getLmtCancTrdNo() {
            return lmtCancTrdNo;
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
