/*
 * Holds rescode and syncParam under resbody as strings, null when unset.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC3054Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String rescode;

        public String syncParam;
    }
}
