package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC3039Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        /**
         * ppyDpyDvsCd appears both here and on each loopLst1 entry as separate values.
         */
        public String ppyDpyDvsCd;
        public String rslCode;
        public String rslMsg;
        public String trdAmt;   // 결제금액
        public String frcNm;    // 가맹점 명
        public String qrStaDiv; // 가맹점 QR등록여부
        public String scsYn;    // 성공여부

        /**
         * Two levels of lists: each loopLst1 entry carries its own loopList. Either list can be
         * null until set.
         */
        public List<loopLst1Info> loopLst1;
    }

    /**
     * Both list item types are non-static inner classes, so each needs an enclosing
     * PayMPZC3039Response instance.
     */
    public class loopLst1Info {

        public String tmcrNo;                       // 카드번호 ( or 선불전자 지갑번호 )
        public String virtCardRfrnId;               // 가상카드 참조번호 ( or 선불전자지갑 계좌번호의일련번호 )
        public String tmpyElwlSno;                  // 선불전자지갑일련번호
        public String ppyDpyDvsCd;                  // 선불결제수단구분코드
        public String elwlPrdCd;                    // 선불전자지갑상품코드
        public String orgMaskNo;                    // 기관마스킹번호
        public String rprnElwlYn;                   // 대표전자지갑여부
        public String elwlMrkYn;
        public String elwlAnm;						// 선불전자지갑명칭
        public String useYn;						// 사용여부
        public String elwlSeq;                      // 선불전자지갑코드

        public List<loopListInfo> loopList;
    }

    public class loopListInfo {

        public String virtCardNo;   // 가상카드번호
        public String orgCd;        // 기관코드
        public String orgDvsCd;     // 기관종류코드
        public String svrDvsCd;     // 서버구분코드
        public String orgPdCd;      // 기관상품코드
        public String orgMaskNo;    // 기관마스킹번호
        public String orgSno;       // 기관일련번호
        public String orgNm;        // 기관명
        public String orgNo;        // 기관번호
        public String orgUserNm;    // 기관사용자명
        /**
         * Limit amounts and counts are Strings. Parse them before comparing.
         */
        public String d1PymLmtAmt;  // 1일결제한도금액
        public String lmtRestPsbFcnt;
        public String lmtRestAmt;   // 한도잔여금액
        public String lmtRestCnt;   // 한도횟수
        public String prmrYn;       // 주카드여부
        public String acntSno;      // 계좌일련번호
        public String bnkImgUrl;    // 은행이미지URL
    }


}
