/*
 * Adds to ResponseDTO's command, success and transaction fields a nested response holding only a
 * result code and message.
 */
package com.fenlera.kscc.sslio.dto.response;

public class TMCR0001ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }


    /**
     * Non-static inner class, so every instance needs an enclosing TMCR0001ResponseDTO.
     */
    public class Response{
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
