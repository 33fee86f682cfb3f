/*
 * Holds two strings and a list under resbody; the row class is named appList, the same as the
 * field that holds it.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC1139Response extends PayCommonResponse {

    public dataInfo resbody;

    public class dataInfo {

        public String rstCd;
        public String rstMsg;

        /**
         * Null until assigned; each element carries seven string fields.
         */
        public List<appList> appList;
    }

    public class appList {

        public String serviceCd;
        public String serviceNm;
        public String iconUrl;
        public String connectUrl;
        public String disconnectUrl;
        public String serviceUseYn;
        public String marketUrl;
    }
}
