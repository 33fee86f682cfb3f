/*
 * Response whose resbody adds a result code, a message and a list of string results to the common
 * response fields.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC8033Response extends PayCommonResponse {
    public resbodyInfo resbody;

    public class resbodyInfo {
        public String rslCode;
        public String rslMsg;
        public List<String> HceScreenOffNotReceivedVcmsSdkResults;
    }
}
