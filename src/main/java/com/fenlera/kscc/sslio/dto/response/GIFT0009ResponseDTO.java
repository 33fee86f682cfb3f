/*
 * Carries the GIFT0009 reply. A ResponseDTO subclass's public response field holds an inner
 * Response with chgTrdNo, the loadApdu string, and the response code and message. Fields are
 * public and also have getters and setters, and nothing is validated or converted.
 */
package com.fenlera.kscc.sslio.dto.response;

/**
 * GIFT0009 API Response 처리 모듈
 */
public class GIFT0009ResponseDTO extends ResponseDTO {

    public Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Inner class, so it can only be created through an enclosing GIFT0009ResponseDTO instance.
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
