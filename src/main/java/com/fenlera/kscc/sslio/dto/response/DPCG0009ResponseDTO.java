package com.fenlera.kscc.sslio.dto.response;

public class DPCG0009ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public class Response {
        public String maxPsbFcntRestLmt;
        public String psbFcntRestLmt;
        public String rspCd;
        public String rspMsg;

        public String getMaxPsbFcntRestLmt() {
            return maxPsbFcntRestLmt;
        }

        public String getPsbFcntRestLmt() {
            return psbFcntRestLmt;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }
    }
}
