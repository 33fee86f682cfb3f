/*
 * Wraps the PRCG0008 reply in a ResponseDTO subclass whose public response field holds an inner
 * Response with payment-related strings, a charge trade number, and the response code and message.
 * Unlike its other fields, pymTkn starts with a value instead of null.
 */
package com.fenlera.kscc.sslio.dto.response;

import unnamed.StringDecoder;

/**
 * PRCG0008 API Response 처리 모듈
 */
public class PRCG0008ResponseDTO extends ResponseDTO {

    public Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Non-static inner class, so each Response belongs to an enclosing PRCG0008ResponseDTO.
     */
    public class Response {
        public String addPymInf;
        public String chgTrdNo;
        /**
         * The initializer runs for every new Response, so pymTkn holds this decoded string until
         * setPymTkn or a direct write replaces it. getPymTkn therefore returns that value, not
         * null, when no token was supplied.
         */
        public String pymTkn = StringDecoder.decodeSequence(1698142001, -1674670642, new byte[0], -1472151295, 1694377005, false);
        public String pymUrl;
        public String rspCd;
        public String rspMsg;

        public String getAddPymInf() {
            return addPymInf;
        }

        public String getChgTrdNo() {
            return chgTrdNo;
        }

        public String getPymTkn() {
            return pymTkn;
        }

        public String getPymUrl() {
            return pymUrl;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }

        public void setAddPymInf(String addPymInf) {
            this.addPymInf = addPymInf;
        }

        public void setChgTrdNo(String chgTrdNo) {
            this.chgTrdNo = chgTrdNo;
        }

        public void setPymTkn(String pymTkn) {
            this.pymTkn = pymTkn;
        }

        public void setPymUrl(String pymUrl) {
            this.pymUrl = pymUrl;
        }

        public void setRspCd(String rspCd) {
            this.rspCd = rspCd;
        }

        public void setRspMsg(String rspMsg) {
            this.rspMsg = rspMsg;
        }
    }
}
