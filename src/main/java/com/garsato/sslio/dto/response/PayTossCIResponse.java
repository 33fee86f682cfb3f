/*
 * Response with a resultType string and two bodies: success holds status, txId, an app scheme and
 * Android and iOS links, while error holds a type, code, title and reason.
 */
package com.garsato.sslio.dto.response;

public class PayTossCIResponse extends PayCommonResponse{
    public String resultType;
    public resbodyInfo success;
    public errorInfo error;

    public class resbodyInfo {
        public String status;
        public String txId;
        public String appScheme;
        public appUrl appUri;
    }

    public class errorInfo {
        public String errorType;
        public String errorCode;
        public String title;
        public String reason;
    }

    public class appUrl {
        public String android;
        public String ios;
        public String appScheme;
    }
}
