package com.fenlera.kscc.sslio.dto.response;

public class DCRG0001ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public class Response {
        public String prmtUpdCmd;
        public String rspCd;
        public String rspMsg;
        public String trdNo;

        public String getPrmtUpdCmd() {
            return prmtUpdCmd;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }

        public String getTrdNo() {
            return trdNo;
        }
    }
}
