/*
 * Holds the ACRY0002 reply as a ResponseDTO subclass. Its public response field carries an inner
 * Response of plain strings: lstChgAmt, lstChgDtm, reqAmt, svcUtam, and the response code and
 * message. Nothing is parsed or checked here, so callers convert amounts themselves and get null
 * for any field never set.
 */
package com.fenlera.kscc.sslio.dto.response;

/**
 * ACRY0002 API Response 처리 모듈
 */
public class ACRY0002ResponseDTO extends ResponseDTO {

    public Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing ACRY0002ResponseDTO. lstChgAmt
     * and lstChgDtm have getters but no setters here, so they can only be written through their
     * public fields.
     */
    public class Response {
        public String lstChgAmt;
        public String lstChgDtm;
        public String reqAmt;
        public String rspCd;
        public String rspMsg;
        public String svcUtam;

        public String getLstChgAmt() {
            return lstChgAmt;
        }

        public String getLstChgDtm() {
            return lstChgDtm;
        }

        public String getReqAmt() {
            return reqAmt;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }

        public String getSvcUtam() {
            return svcUtam;
        }

        public void setReqAmt(String reqAmt) {
            this.reqAmt = reqAmt;
        }

        public void setRspCd(String rspCd) {
            this.rspCd = rspCd;
        }

        public void setRspMsg(String rspMsg) {
            this.rspMsg = rspMsg;
        }

        public void setSvcUtam(String svcUtam) {
            this.svcUtam = svcUtam;
        }
    }
}
