/*
 * Holds a total string and a list of rows under resbody.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC1307Response extends PayCommonResponse {

    public dataInfo resbody;

    public class dataInfo {

        public String totBalance;
        /**
         * Null until assigned; totBalance is a separate field and is not derived from the rows'
         * balance values.
         */
        public List<loopLstInfo> loopLst;
    }

    public class loopLstInfo {

        public String tmpyElwlSno;
        public String elwlAnm;
        public String tmcrNo;
        public String balance;
        public String virtCardRfrnId;
    }
}
