/*
 * Holds a single list under resbody whose rows each carry two strings; the list is null until
 * assigned.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC1103Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public List<loopLstInfo> loopLst;
    }

    public class loopLstInfo {

        public String tltpTtlNm;
        public String tltpCtt;
    }
}
