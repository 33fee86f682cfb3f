package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

public class TRDR0003ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public class Response {
        public String rspCd;
        public ArrayList<ResultTRDR0003RowDTO> rspDta;
        public String rspMsg;

        public String getRspCd() {
            return rspCd;
        }

        public ArrayList<ResultTRDR0003RowDTO> getRspDta() {
            return rspDta;
        }

        public String getRspMsg() {
            return rspMsg;
        }
    }
}
