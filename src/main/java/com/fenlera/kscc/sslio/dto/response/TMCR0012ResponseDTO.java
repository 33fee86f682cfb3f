/*
 * Adds to ResponseDTO a nested response holding only a result code and message, readable through
 * getters.
 */
package com.fenlera.kscc.sslio.dto.response;

public class TMCR0012ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    /**
     * Non-static inner class, so every instance needs an enclosing TMCR0012ResponseDTO.
     */
    public class Response {
        public String rspCd;
        public String rspMsg;

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }
    }
}
