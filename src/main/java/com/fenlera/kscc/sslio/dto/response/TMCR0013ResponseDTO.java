/*
 * Extends ResponseDTO with a nested response carrying rspDta rows of ResultTMCR0013RowDTO, the
 * result code and message, and three int counters.
 */
package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

public class TMCR0013ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }


    public class Response {
        /**
         * The int fields default to 0 rather than null, so an absent value reads the same as a
         * real zero count or amount.
         */
        public int nowCnt;
        public String rspCd;
        public ArrayList<ResultTMCR0013RowDTO> rspDta;
        public String rspMsg;
        public int totChgAmt;
        public int totCnt;

        public int getNowCnt() {
            return nowCnt;
        }

        public String getRspCd() {
            return rspCd;
        }

        public ArrayList<ResultTMCR0013RowDTO> getRspDta() {
            return rspDta;
        }

        public String getRspMsg() {
            return rspMsg;
        }

        public int getTotChgAmt() {
            return totChgAmt;
        }

        public int getTotCnt() {
            return totCnt;
        }
    }
}
