/*
 * Holds three lists under resbody and exposes resbody through getResBody. The row types are static
 * nested, so they can be constructed on their own.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC1435Response extends PayCommonResponse {

    public resbodyInfo resbody;

    /**
     * Returns the field as it stands, which is null when unset.
     */
    public resbodyInfo getResBody() {
        return resbody;
    }

    public class resbodyInfo {

        public List<loopLstInfo> tmSvcStplList;
        public List<loopLstInfo> intgMbTmStplList;

        public List<AfltStplList> afltStplList;
    }

    public static class loopLstInfo {

        public String stplDvsCd;
        public String mndtYn;
        public String stplCd;
        public String stplVer;
        public String stplTtlNm;
        public String stplGrpCd;
        public String stplUrl;

        /**
         * Sets all seven fields. Its first argument is mndtYn, while the five-argument form starts
         * with stplCd, and every parameter is a String, so mixed-up calls still compile.
         */
        public loopLstInfo(String mndtYn, String stplCd, String stplUrl, String stplTtlNm, String stplVer, String stplDvsCd, String stplGrpCd) {
            this.mndtYn = mndtYn;
            this.stplCd = stplCd;
            this.stplUrl = stplUrl;
            this.stplDvsCd = stplDvsCd;
            this.stplVer = stplVer;
            this.stplTtlNm = stplTtlNm;
            this.stplGrpCd = stplGrpCd;
        }

        /**
         * Leaves stplDvsCd and stplUrl null. For example, new loopLstInfo("C", "2", "T", "N", "G")
         * gives stplCd C, stplVer 2, stplTtlNm T, mndtYn N and stplGrpCd G.
         */
        public loopLstInfo(String stplCd, String stplVer, String stplTtlNm, String mndtYn, String stplGrpCd) {
            this.stplCd = stplCd;
            this.stplVer = stplVer;
            this.stplTtlNm = stplTtlNm;
            this.mndtYn = mndtYn;
            this.stplGrpCd = stplGrpCd;
        }
    }

    /**
     * Declares no constructor, so the implicit no-arg one exists; stplList is null until assigned.
     */
    public static class AfltStplList {

        public String stplGrpNm;
        public String mblAfltDvsCd;
        public List<StplList> stplList;
    }

    public static class StplList {

        public String stplTtlNm;
        public String stplDtlUrl;
    }
}
