/*
 * Holds two lists under resbody that share one row type, so either list can be read with the same
 * code.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC1105Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        /**
         * Both lists use loopLstInfo, which carries the crcr fields and the chcr fields together,
         * so any group a row does not receive simply stays null.
         */
        public List<loopLstInfo> chcrList;
        public List<loopLstInfo> crcrList;
    }

    public class loopLstInfo {

        public String crcrCd;
        public String crcrNm;
        public String crcrCmat;
        public String crcrImgUrl;
        public String chcrCd;
        public String chcrNm;
        public String chcrCmrt;
        public String chcrImgUrl;
        public String checCardUseYn;
        public String openYn;
        public String dimmMsg;
    }
}
