/*
 * Holds two lists of one row type under resbody; the row type is static nested, so rows can be
 * built without a response instance.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC1136Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public List<loopLstInfo> chcStplList;
        public List<loopLstInfo> mndtStplList;
    }

    public static class loopLstInfo {

        public String mndtYn;
        public String stplCd;
        public String adptSttDtm;
        public String adptEndDtm;
        public String stplVer;
        public String stplSrsq;
        public String stplTtlNm;


        /**
         * Sets only four of the seven fields, leaving adptSttDtm, adptEndDtm and stplSrsq null,
         * and removes the implicit no-arg constructor. Every argument is a String in an order
         * unlike the fields, so new loopLstInfo("T", "C", "1", "Y") gives stplTtlNm T, stplCd C,
         * stplVer 1 and mndtYn Y, and a swapped pair still compiles.
         */
        public loopLstInfo(String stplTtlNm, String stplCd, String stplVer, String mndtYn) {
            this.stplCd = stplCd;
            this.stplVer = stplVer;
            this.stplTtlNm = stplTtlNm;
            this.mndtYn = mndtYn;
        }
    }
}
