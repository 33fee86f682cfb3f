/*
 * Wraps the MRKG0001 reply in a ResponseDTO subclass whose public response field holds an inner
 * Response. That Response carries a cmd string, six flags ending in Yn, and the response code and
 * message. Every field is a public String with a matching getter and setter. Nothing is
 * interpreted here, so any meaning of a flag value is decided by the code that reads it.
 */
package com.fenlera.kscc.sslio.dto.response;

/**
 * MRKG0001 API Response 처리 모듈
 */
public class MRKG0001ResponseDTO extends ResponseDTO {

    public Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Inner class bound to an enclosing MRKG0001ResponseDTO instance. It holds plain strings with
     * no defaults, so an unset field reads as null.
     */
    public class Response {
        public String cmd;
        /**
         * The fields ending in Yn are kept as text rather than booleans. A caller testing one must
         * compare the string itself and handle null for a flag that was never set.
         */
        public String mrkgNgtRcvAgrmYn;
        public String mrkgRcvAgrmYn;
        public String msiSvcJoinYn;
        public String newMrkgAgrmPupExpsYn;
        public String pbtrPymNtfcAgrmYn;
        public String pushOnffYn;
        public String rspCd;
        public String rspMsg;

        /**
         * Getters return the stored strings as they are, without trimming, defaulting or case
         * changes.
         */
        public String getCmd() {
            return cmd;
        }

        public String getMrkgNgtRcvAgrmYn() {
            return mrkgNgtRcvAgrmYn;
        }

        public String getMrkgRcvAgrmYn() {
            return mrkgRcvAgrmYn;
        }

        public String getMsiSvcJoinYn() {
            return msiSvcJoinYn;
        }

        public String getNewMrkgAgrmPupExpsYn() {
            return newMrkgAgrmPupExpsYn;
        }

        public String getPbtrPymNtfcAgrmYn() {
            return pbtrPymNtfcAgrmYn;
        }

        public String getPushOnffYn() {
            return pushOnffYn;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }

        /**
         * Setters overwrite the field directly, with no validation of allowed values.
         */
        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public void setMrkgNgtRcvAgrmYn(String mrkgNgtRcvAgrmYn) {
            this.mrkgNgtRcvAgrmYn = mrkgNgtRcvAgrmYn;
        }

        public void setMrkgRcvAgrmYn(String mrkgRcvAgrmYn) {
            this.mrkgRcvAgrmYn = mrkgRcvAgrmYn;
        }

        public void setMsiSvcJoinYn(String msiSvcJoinYn) {
            this.msiSvcJoinYn = msiSvcJoinYn;
        }

        public void setNewMrkgAgrmPupExpsYn(String newMrkgAgrmPupExpsYn) {
            this.newMrkgAgrmPupExpsYn = newMrkgAgrmPupExpsYn;
        }

        public void setPbtrPymNtfcAgrmYn(String pbtrPymNtfcAgrmYn) {
            this.pbtrPymNtfcAgrmYn = pbtrPymNtfcAgrmYn;
        }

        public void setPushOnffYn(String pushOnffYn) {
            this.pushOnffYn = pushOnffYn;
        }

        public void setRspCd(String rspCd) {
            this.rspCd = rspCd;
        }

        public void setRspMsg(String rspMsg) {
            this.rspMsg = rspMsg;
        }
    }
}
