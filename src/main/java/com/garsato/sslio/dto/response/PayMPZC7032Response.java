/*
 * Response DTO whose body adds a list of climateNotReceivedVcmsSdkResults strings to the result
 * code and message.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC7032Response extends PayCommonResponse {
    public class resbodyInfo {
        public String rslCode;
        public String rslMsg;

        public List<String> climateNotReceivedVcmsSdkResults;
    }

    public resbodyInfo resbody;

}
