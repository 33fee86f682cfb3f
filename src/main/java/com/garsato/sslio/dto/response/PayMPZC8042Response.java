/*
 * Response whose resbody carries only a list of transaction entries, every field a string, with no
 * total field beside the list.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC8042Response extends PayCommonResponse {
    public dataInfo resbody;
    public class loopLstInfo {
        public String trdTypCd;
        public String pymTypNm;
        public String pymMnsGrpCd;
        public String trdNo;
        public String trdDtm;
        public String trdAmt;

    }
    public class dataInfo {
        public List<loopLstInfo> list;
    }
}
