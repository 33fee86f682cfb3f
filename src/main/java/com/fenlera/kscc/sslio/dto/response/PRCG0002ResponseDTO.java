/*
 * Carries the PRCG0002 reply. A ResponseDTO subclass's public response field holds an inner
 * Response with chgTrdNo, the loadApdu string, and the response code and message. Fields are
 * public and also have getters and setters, and values are stored unchanged.
 */
package com.fenlera.kscc.sslio.dto.response;

/**
 * PRCG0002 API Response 처리 모듈
 */
public class PRCG0002ResponseDTO extends ResponseDTO {

    public Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing PRCG0002ResponseDTO.
     */
    public class Response {
        public String chgTrdNo;
        public String loadApdu;
        public String rspCd;
        public String rspMsg;

        public String getChgTrdNo() {
            return chgTrdNo;
        }

        public String getLoadApdu() {
            return loadApdu;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }

        public void setChgTrdNo(String chgTrdNo) {
            this.chgTrdNo = chgTrdNo;
        }

        public void setLoadApdu(String loadApdu) {
            this.loadApdu = loadApdu;
        }

        public void setRspCd(String rspCd) {
            this.rspCd = rspCd;
        }

        public void setRspMsg(String rspMsg) {
            this.rspMsg = rspMsg;
        }
    }
}
