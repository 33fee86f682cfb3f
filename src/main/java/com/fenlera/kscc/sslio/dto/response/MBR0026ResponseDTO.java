/*
 * Maps a reply whose nested response object carries authInhrNo, rspCd and rspMsg.
 * MBR0026Instance.onResponse parses JSON into it with Gson, stamps it through the inherited
 * setCmd, and reads rspCd and rspMsg to report either success or error.
 */
package com.fenlera.kscc.sslio.dto.response;

public class MBR0026ResponseDTO extends ResponseDTO {
    public Response response;

    /**
     * A non-static inner class, so any instance created with new needs an enclosing
     * MBR0026ResponseDTO.
     */
    public class Response {
        public String authInhrNo;
        public String rspCd;
        public String rspMsg;

        public String getAuthInhrNo() {
            return this.authInhrNo;
        }

        public String getRspCd() {
            return this.rspCd;
        }

        public String getRspMsg() {
            return this.rspMsg;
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
    }

    public Response getResponse() {
        return this.response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
