package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

public class TRDR0001ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public class Response {
        public ArrayList<ResultTRDR0001RowDTO> apprDtaV;
        public String aprvAmt;
        public String cancAmt;
        public ArrayList<ResultTRDR0001RowDTO> cancDtaV;
        public String nAprvAmt;
        public String nAprvYn;
        public String pntAmt;
        public ArrayList<ResultTRDR0001RowDTO> pntDtaV;
        public String rspCd;
        public String rspMsg;

        public ArrayList<ResultTRDR0001RowDTO> getApprDtaV() {
            return apprDtaV;
        }

        public String getAprvAmt() {
            return aprvAmt;
        }

        public String getCancAmt() {
            return cancAmt;
        }

        public ArrayList<ResultTRDR0001RowDTO> getCancDtaV() {
            return cancDtaV;
        }

        public String getNAprvAmt() {
            return nAprvAmt;
        }

        public String getNAprvYn() {
            return nAprvYn;
        }

        public String getPntAmt() {
            return pntAmt;
        }

        public ArrayList<ResultTRDR0001RowDTO> getPntDtaV() {
            return pntDtaV;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }
    }
}
