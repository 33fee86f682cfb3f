package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

public class TRDR0006ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public class Response {
        public ArrayList<ResultTRDR0006RowDTO> billDtaV;
        public String rspCd;
        public String rspMsg;

        public ArrayList<ResultTRDR0006RowDTO> getBillDtaV() {
            return billDtaV;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }
    }
}
