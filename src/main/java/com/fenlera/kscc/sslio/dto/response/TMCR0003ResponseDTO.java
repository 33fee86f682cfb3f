/*
 * Extends ResponseDTO with a nested response carrying a list of ResultTMCR0003RowDTO card rows,
 * the result code and message, and two count strings, all read through getters.
 */
package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

public class TMCR0003ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    /**
     * Non-static inner class, so every instance needs an enclosing TMCR0003ResponseDTO;
     * rgtCardList is never initialized here and stays null unless assigned.
     */
    public class Response {
        public ArrayList<ResultTMCR0003RowDTO> rgtCardList;
        public String rptnFcnt;
        public String rspCd;
        public String rspMsg;
        public String totNcnt ;

        public ArrayList<ResultTMCR0003RowDTO> getRgtCardList() {
            return rgtCardList;
        }

        public String getRptnFcnt() {
            return rptnFcnt;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }

        public String getTotNcnt() {
            return totNcnt;
        }
    }
}
