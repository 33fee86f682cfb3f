/*
 * Holds acntCreateCnt and a list of acntInfoLists rows under resbody. acntCreateCnt is text and is
 * not computed from the list size.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC3050Response extends PayCommonResponse {

    public resbodyInfo resbody;

    public class resbodyInfo {

        public String acntCreateCnt;
        /**
         * Null until assigned. acntInfoLists is static nested, so rows can be created without a
         * response instance, and maskAcntNo, acntNo and decAcntNo are three independent strings.
         */
        public List<acntInfoLists> acntInfoList;
    }

    public static class acntInfoLists {

        public String acntNm;
        public String bnkCd;
        public String maskAcntNo;
        public String bnkImgUrl;

        public String acntNo;
        public String acntSno;
        public String tmpyUseYn;    // 결제 가능 여부
        public String ooaNm;        // 계좌 예금주명
        public String acntUseYn;    // 계좌 사용 여부
        public String bnkNm;
        public String decAcntNo;
        public String zrpMbrsSno;   // 제로페이 회원일련번호

    }

}
