/*
 * Holds an error reply that may arrive in either of two fields, response or err, both of the same
 * inner Response type with a code and message. getCode and getMessage choose the filled field, so
 * callers need not check which one was set.
 */
package com.fenlera.kscc.sslio.dto.response;

import unnamed.StringDecoder;

/**
 * 에러 처리 모듈
 */
public class ErrorResponseDTO extends ResponseDTO {

    public Response response;

    public Response err;

    public class Response {
        public String code;
        public String message;

        /**
         * Named getRspCd but returns code, so callers can use the same accessor names as on the
         * other response types.
         */
        public String getRspCd() {
            return code;
        }

        public String getRspMsg() {
            return message;
        }

        public void setRspCd(String rspCd) {
            this.code = rspCd;
        }

        public void setRspMsg(String rspMsg) {
            this.message = rspMsg;
        }
    }

    public String getCode(){
        // response is checked before err, so when both are set the response value wins. When
        // neither is set, a decoded fallback text is returned instead.
        if(response == null && err == null) return StringDecoder.decodeText(-1927808200, -1338023004, 2045550922, new byte[0], false);
        else if(response != null) return response.getRspCd();
        else return err.getRspCd();
    }

    public String getMessage(){
        // Same precedence and fallback as getCode, applied to the message.
        if(response == null && err == null) return StringDecoder.decodeText(-1927808200, -1338023004, 2045550922, new byte[0], false);
        else if(response != null) return response.getRspMsg();
        else return err.getRspMsg();
    }
}
