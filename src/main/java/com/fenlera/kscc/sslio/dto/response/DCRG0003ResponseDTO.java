package com.fenlera.kscc.sslio.dto.response;

public class DCRG0003ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public class Response {
        public String dcRgtDtm;
        public String dcRgtYn;
        public String inttRgtYn;
        public String mlgRgtYn;
        public String ntknCd;
        public String plCd;
        public String rspCd;
        public String rspMsg;

        public String getDcRgtDtm() {
            return dcRgtDtm;
        }

        public String getDcRgtYn() {
            return dcRgtYn;
        }

        public String getInttRgtYn() {
            return inttRgtYn;
        }

        public String getMlgRgtYn() {
            return mlgRgtYn;
        }

        public String getNtknCd() {
            return ntknCd;
        }

        public String getPlCd() {
            return plCd;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }
    }
}
