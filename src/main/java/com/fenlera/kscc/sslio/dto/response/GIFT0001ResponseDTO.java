package com.fenlera.kscc.sslio.dto.response;

public class GIFT0001ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public class Response {
        public String giftTrdNo;
        public String purApdu;
        public String rspCd;
        public String rspMsg;

        public String getGiftTrdNo() {
            return giftTrdNo;
        }

        public String getPurApdu() {
            return purApdu;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }
    }
}
