/*
 * Holds one flat record under resbody, mostly strings with two int fields.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1100Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String teenYn;
        public String mbrNm;
        public String mbrsBrdt;

        /**
         * An int, like inttAplCnt, so an unset value reads as 0 rather than null, and that 0
         * cannot be told apart from a real zero.
         */
        public int intlAge;
        public String milPwRgtYn;
        public String intgMbrsId;
        public String teenTrnsDcUpDtm;
        public String teenTrnsDcRgtYn;
        public String mbrsMbphNo;
        public String inttAplUpDtm;
        public int inttAplCnt;
        public String inttAplYn;
        public String cusBrdt;
    }
}
