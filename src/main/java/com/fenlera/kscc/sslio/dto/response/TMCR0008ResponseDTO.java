/*
 * Extends ResponseDTO with a nested response that summarizes transactions. It holds amount and
 * count strings for the chg, ry and use groups, total and count strings, the result code and
 * message, and trprList rows of ResultTMCR0008RowDTO. Every amount and count is kept as a string,
 * so callers parse them.
 */
package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

public class TMCR0008ResponseDTO extends ResponseDTO {

    public Response response;

    public Response getResponse() {
        return response;
    }


    /**
     * Non-static inner class needing an enclosing TMCR0008ResponseDTO; every field, trprList
     * included, stays null until assigned, since nothing here sets defaults.
     */
    public class Response{
        public String chgAmt;
        public String chgNcnt;
        public String rptnFcnt;
        public String rspCd;
        public String rspMsg;
        public String ryAmt;
        public String ryNcnt;
        public String totNcnt ;
        public ArrayList<ResultTMCR0008RowDTO> trprList;
        public String useAmt;
        public String useNcnt;

        public String getChgAmt() {
            return chgAmt;
        }

        public String getChgNcnt() {
            return chgNcnt;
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

        public String getRyAmt() {
            return ryAmt;
        }

        public String getRyNcnt() {
            return ryNcnt;
        }

        public String getTotNcnt() {
            return totNcnt;
        }

        public ArrayList<ResultTMCR0008RowDTO> getTrprList() {
            return trprList;
        }

        public String getUseAmt() {
            return useAmt;
        }

        public String getUseNcnt() {
            return useNcnt;
        }
    }
}
