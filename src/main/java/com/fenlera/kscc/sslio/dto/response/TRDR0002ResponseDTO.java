/*
 * Extends ResponseDTO with a nested response holding an amount and bill day as strings, the result
 * code and message, and rspDta rows of ResultTRDR0002RowDTO.
 */
package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

public class TRDR0002ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public class Response {
        public String amt;
        public String billDay;
        public String rspCd;
        public ArrayList<ResultTRDR0002RowDTO> rspDta;
        public String rspMsg;

        public String getAmt() {
            return amt;
        }

        public String getBillDay() {
            return billDay;
        }

        /**
         * The getter is named getBillDtaV but returns the rspDta field; this class has no
         * getRspDta.
         */
        public ArrayList<ResultTRDR0002RowDTO> getBillDtaV() {
            return rspDta;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }
    }
}
