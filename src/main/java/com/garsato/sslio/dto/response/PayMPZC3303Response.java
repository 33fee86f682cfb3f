/*
 * Response DTO that models a three-level tree. The body (resbodyInfo) holds registration flags and
 * wallet counts for each payment means, plus the list loopLst1. Each loopList entry in that list
 * describes one wallet, and each wallet can hold its own list of subLoopList items. All values,
 * including balances and counts, are Strings, so any arithmetic needs parsing first.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC3303Response extends PayCommonResponse {

    /**
     * Static, so it can be created without an enclosing response instance, unlike the inner
     * loopList and resbodyInfo classes.
     */
    public static class subLoopList{
        // 가상카드참조아이디
        public String overVirtCardRfrnId;
        public String overAcntSno;
        public String overPrmrYn;
        // 확인구분코드
        public String crdtChecDvsCd;
        public String orgSno;
        // 기관코드
        public String orgCd;
        public String orgNo;
        // 기관명
        public String orgNm;
        // 기관유형
        public String orgType;
        // 기관마스킹번호
        public String orgMaskNo;
        public String prmrYn;
        // 표시명
        public String elwlAnm;
    }
    public class loopList {
        // 기관색상
        public String orgColor;
        // 전자지갑일련번호
        public String elwlSeq;
        // 티머니가맹점번호
        public String tmcrNo;
        // 기관유형
        public String orgType;
        // 가상카드참조아이디
        public String virtCardRfrnId;
        public String tmpyElwlSno;
        // 표시명(전자지갑 출력명)
        public String elwlAnm;
        public String elwlPrdCd;
        // 기관마스킹번호
        public String orgMaskNo;
        /**
         * The field reuses the name loopList, but its elements are subLoopList, not loopList.
         */
        public List<subLoopList> loopList;
        // 잔액
        public String balance;
        public String mftcYn;
        // 자동충전여부
        public String atcgYn;
        public String mftcPsbYn;
        // 지불구분코드
        public String ppyDpyDvsCd;
        // 전자지갑종류코드
        public String ppyElwlDvsCd;
        public String rprnElwlYn;
        // 전자지갑사용여부
        public String elwlUseYn;
        // 신용체크구분코드
        public String crdtChecDvsCd;
        public String delPossYn;
        // 표출 처리 여부
        public String elwlMrkYn;
        public String useYn;
    }
    public class resbodyInfo {
        // 계좌 등록여부
        public String acntYn;
        // 신용카드 등록여부
        public String crdCrdYn;
        // 체크카드 등록여부
        public String chkCrdYn;
        // 충전사용여부
        public String zpayYn;
        // 초과납부 등록여부
        public String overpayYn;
        //휴대전화 등록여부
        public String phoneYn;
        /**
         * Each element is an inner loopList instance, so it needs an enclosing PayMPZC3303Response
         * to be constructed.
         */
        public List<loopList> loopLst1;
        public String chkCrdWalletInCnt;
        public String acntWalletInCnt;
        public String zpayWalletInCnt;
        public String overWalletInCnt;
        public String phoneWalletInCnt;
        public String zpayInYn;
        public String overpayInYn;
    }
    // resbody
    public resbodyInfo resbody;
}
