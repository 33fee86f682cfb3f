/*
 * Carries the BLMV0001 reply. A ResponseDTO subclass exposes one public response field holding an
 * inner Response with bltrTrdNo, the response code and message, and the unLoadApdu string. Values
 * are stored as given, with no checks or conversion.
 */
package com.fenlera.kscc.sslio.dto.response;

/**
 * BLMV0001 API Response 처리 모듈
 */
public class BLMV0001ResponseDTO extends ResponseDTO {

    public Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Non-static inner class, so an instance can only be created through an enclosing
     * BLMV0001ResponseDTO. Fields are public and also have getters and setters, so callers may use
     * either.
     */
    public class Response {
        public String bltrTrdNo;
        public String rspCd;
        public String rspMsg;
        public String unLoadApdu;

        public String getBltrTrdNo() {
            return bltrTrdNo;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }

        public String getUnLoadApdu() {
            return unLoadApdu;
        }

        public void setBltrTrdNo(String bltrTrdNo) {
            this.bltrTrdNo = bltrTrdNo;
        }

        public void setRspCd(String rspCd) {
            this.rspCd = rspCd;
        }

        public void setRspMsg(String rspMsg) {
            this.rspMsg = rspMsg;
        }

        public void setUnLoadApdu(String unLoadApdu) {
            this.unLoadApdu = unLoadApdu;
        }
    }
}
