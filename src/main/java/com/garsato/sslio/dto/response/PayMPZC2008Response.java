/*
 * Holds one large flat record under resbody, plus an EvMmbrInfo that in turn holds a UnclInfo.
 * Both nested types are inner classes of resbodyInfo, so creating one with new needs a resbodyInfo
 * instance, which itself needs a PayMPZC2008Response.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC2008Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String stplAgrmYn;
        public String deviceModYn;
        public String sdkRnslYn;
        public String elwlprdCd;
        /**
         * These string lists are null until assigned; uppercase names such as VCMS_PRODUCT_ID are
         * used exactly as written.
         */
        public List<String> HceScreenOffNotReceivedVcmsSdkResults;
        public String HceScreenOffPrdCd;
        public List<String> VCMS_PRODUCT_ID;
        public String VCMS_APP_KEY;
        public String VCMS_WALLET_SYSTEM_ID;
        public String gndrCd;

        public String frtcTgtYn;
        public List<String> climateNotReceivedVcmsSdkResults;
        public List<String> freeTicketfNotReceivedVcmsSdkResults;

        public String tknVal;
        public String useLtnStatus;
        public String prsnAuthFrgnYn;
        public String mrkgAgrmYn;
        public String usebAcsTknVal;
        /**
         * This int, like trdAmt, reads 0 when unset, and the two booleans in EvMmbrInfo read
         * false.
         */
        public int intlAge;
        public String prsnAuthFnYn;
        public String mbrsBrdt;
        public String tmpyMbrsSno;
        public String mbrsNm;
        public String mbrsMbphNo;
        public String newYn;
        public String mbrMngNo;
        public String prsnAuthCiVal;
        public String lgnToken;

        public EvMmbrInfo evMmbrInfo;

        public class EvMmbrInfo {

            public boolean evMmbrMbrsYn;
            public boolean evMmbrStplAgrmYn;
            public UnclInfo unclInfo;
        }

        public class UnclInfo {

            public String elwlAnm;

            public String trdDtm;
            public int trdAmt;

        }
    }
}
