/*
 * Holds the MBR0019 reply as a ResponseDTO subclass whose public response field carries an inner
 * Response. It holds encTgtDvsCd, pbexVal, pbmdVal, and the response code and message, all as
 * strings stored without checks.
 */
package com.fenlera.kscc.sslio.dto.response;

/**
 * MBR0019 API Response 처리 모듈
 */
public class MBR0019ResponseDTO extends ResponseDTO {

    public Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing MBR0019ResponseDTO.
     */
    public class Response {
        public String encTgtDvsCd;
        public String pbexVal;
        public String pbmdVal;
        public String rspCd;
        public String rspMsg;

        /**
         * The accessor name differs from its field: getEncDvsCd and setEncDvsCd read and write
         * encTgtDvsCd, so code that goes by field name must use encTgtDvsCd.
         */
        public String getEncDvsCd() {
            return encTgtDvsCd;
        }

        public String getPbexVal() {
            return pbexVal;
        }

        public String getPbmdVal() {
            return pbmdVal;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }

        public void setEncDvsCd(String encTgtDvsCd) {
            this.encTgtDvsCd = encTgtDvsCd;
        }

        public void setPbexVal(String pbexVal) {
            this.pbexVal = pbexVal;
        }

        public void setPbmdVal(String pbmdVal) {
            this.pbmdVal = pbmdVal;
        }

        public void setRspCd(String rspCd) {
            this.rspCd = rspCd;
        }

        public void setRspMsg(String rspMsg) {
            this.rspMsg = rspMsg;
        }
    }
}
