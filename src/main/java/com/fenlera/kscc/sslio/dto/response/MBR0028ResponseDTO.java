/*
 * Maps a reply whose nested response adds smsAuthNo to the authInhrNo, rspCd and rspMsg fields
 * found in the MBR0026 and MBR0027 replies. Callers reach the fields through getResponse, and the
 * command and success values come from ResponseDTO.
 */
package com.fenlera.kscc.sslio.dto.response;

public class MBR0028ResponseDTO extends ResponseDTO {
    public Response response;

    /**
     * A non-static inner class, so an instance built with new must be tied to an enclosing
     * MBR0028ResponseDTO.
     */
    public class Response {
        public String authInhrNo;
        public String rspCd;
        public String rspMsg;
        /**
         * The only field here that the other two response DTOs lack, and its name matches
         * MBR0028RequestDTO.smsAuthNo.
         */
        public String smsAuthNo;

        public String getAuthInhrNo() {
            return this.authInhrNo;
        }

        public String getRspCd() {
            return this.rspCd;
        }

        public String getRspMsg() {
            return this.rspMsg;
        }

        public String getSmsAuthNo() {
            return this.smsAuthNo;
        }

        public void setAuthInhrNo(String str) {
            this.authInhrNo = str;
        }

        public void setRspCd(String str) {
            this.rspCd = str;
        }

        public void setRspMsg(String str) {
            this.rspMsg = str;
        }

        public void setSmsAuthNo(String str) {
            this.smsAuthNo = str;
        }
    }

    public Response getResponse() {
        return this.response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
