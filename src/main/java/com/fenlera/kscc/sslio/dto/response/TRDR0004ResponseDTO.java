/*
 * Extends ResponseDTO with a nested response holding rspDta rows of ResultTRDR0004RowDTO plus the
 * result code and message. Unlike the other response classes here, the outer response field and
 * each nested field have setters, so callers can build one by hand.
 */
package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

public class TRDR0004ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }


    public class Response {
        public String rspCd;
        public ArrayList<ResultTRDR0004RowDTO> rspDta;
        public String rspMsg;


        public String getRspCd() {
            return rspCd;
        }

        public ArrayList<ResultTRDR0004RowDTO> getRspDta() {
            return rspDta;
        }

        public String getRspMsg() {
            return rspMsg;
        }

        public void setRspCd(String rspCd) {
            this.rspCd = rspCd;
        }

        /**
         * The given list is stored by reference, so later changes to it show through getRspDta.
         */
        public void setRspDta(ArrayList<ResultTRDR0004RowDTO> rspDta) {
            this.rspDta = rspDta;
        }

        public void setRspMsg(String rspMsg) {
            this.rspMsg = rspMsg;
        }
    }
}
