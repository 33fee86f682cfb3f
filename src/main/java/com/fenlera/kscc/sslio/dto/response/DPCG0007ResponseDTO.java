/*
 * Wraps the DPCG0007 reply in a ResponseDTO subclass whose public response field holds an inner
 * Response. That object carries the card type code, two amounts, and the response code and
 * message, each as a String with a getter and setter.
 */
package com.fenlera.kscc.sslio.dto.response;

/**
 * DPCG0007 API Response 처리 모듈
 */
public class DPCG0007ResponseDTO extends ResponseDTO {

    public Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Inner class tied to an enclosing DTO instance. Values are kept exactly as received, so
     * chgAmt and ctAmt remain text a caller must parse before doing arithmetic, and any field
     * never set reads as null.
     */
    public class Response {
        public String cardTypCd;    // 카드 구분
        public String chgAmt;       // 충전금액
        public String ctAmt;        // 기 충전금액
        public String rspCd;
        public String rspMsg;

        public String getCardTypCd() {
            return cardTypCd;
        }

        public String getChgAmt() {
            return chgAmt;
        }

        public String getCtAmt() {
            return ctAmt;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }

        public void setCardTypCd(String cardTypCd) {
            this.cardTypCd = cardTypCd;
        }

        public void setChgAmt(String chgAmt) {
            this.chgAmt = chgAmt;
        }

        public void setCtAmt(String ctAmt) {
            this.ctAmt = ctAmt;
        }

        public void setRspCd(String rspCd) {
            this.rspCd = rspCd;
        }

        public void setRspMsg(String rspMsg) {
            this.rspMsg = rspMsg;
        }
    }
}
