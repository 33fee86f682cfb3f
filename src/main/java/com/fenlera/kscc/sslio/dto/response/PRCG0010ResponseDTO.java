/*
 * Holds the PRCG0010 reply as a ResponseDTO subclass whose public response field carries an inner
 * Response. It holds crcmCd, crcmNm, crdtChecPntDvsCd, and the response code and message, each a
 * String with a getter and setter, stored without checks.
 */
package com.fenlera.kscc.sslio.dto.response;

/**
 * PRCG0010 API Response 처리 모듈
 */
public class PRCG0010ResponseDTO extends ResponseDTO {

    public Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Inner class bound to an enclosing DTO instance. Any field never set reads as null, so
     * callers must guard before comparing codes.
     */
    public class Response {
        public String crcmCd;
        public String crcmNm;
        public String crdtChecPntDvsCd;
        public String rspCd;
        public String rspMsg;

        public String getCrcmCd() {
            return crcmCd;
        }

        public String getCrcmNm() {
            return crcmNm;
        }

        public String getCrdtChecPntDvsCd() {
            return crdtChecPntDvsCd;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }

        public void setCrcmCd(String crcmCd) {
            this.crcmCd = crcmCd;
        }

        public void setCrcmNm(String crcmNm) {
            this.crcmNm = crcmNm;
        }

        public void setCrdtChecPntDvsCd(String crdtChecPntDvsCd) {
            this.crdtChecPntDvsCd = crdtChecPntDvsCd;
        }

        public void setRspCd(String rspCd) {
            this.rspCd = rspCd;
        }

        public void setRspMsg(String rspMsg) {
            this.rspMsg = rspMsg;
        }
    }
}
