/*
 * Response DTO whose body, typed dataInfo rather than resbodyInfo, lists payment means in
 * loopLstInfo entries next to member-level fields such as the mileage amount and the member name.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC4017Response extends PayCommonResponse {
    public class loopLstInfo {

        public String elwlPrdCd;
        public String orgCd;
        public String orgNm;
        public String orgType;
        public String orgMaskNo;
        public String orgSno;
        // 가상카드참조아이디
        public String virtCardRfrnId;
        // 티머니가맹점번호
        public String tmcrNo;
        // 사용자명
        public String orgUserNm;
        public String nfcUseYn;
        // 기후동행카드 서비스 상태 정보
        public String cardSvcStaCd;
        // 기후동행카드 서비스 최신일시
        public String climateCardSvcStaDtm;
        /**
         * Amounts such as chgAmt and atcgCtAmt are Strings, so parse them before arithmetic.
         */
        public String chgAmt;
        // 자동충전금액
        public String atcgCtAmt;
        public String atcgYn;
        // 전자지갑종류코드
        public String ppyElwlDvsCd;
        public String rprnElwlYn;
        // 사용여부
        public String useYn;
        // 충전알림여부
        public String rchrNtfcYn;
    }

    public class dataInfo {
        // 수단 리스트
        public List<loopLstInfo> loopLstInfo;
        public String mlgAmt;
        public String fbkToObkTranYn;
        public String mftcYn;
        // 회원명
        public String mbrsNm;
        public String paymoneyAtcgYn;
    }

    public dataInfo resbody;

}
