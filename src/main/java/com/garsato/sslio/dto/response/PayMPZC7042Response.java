/*
 * Response DTO whose body carries the result code, the message and a list of transaction rows.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC7042Response extends PayCommonResponse {
    /**
     * Unlike PayMPZC7041Response.listItem, every field here, trdAmt included, is a String, and the
     * ry-prefixed fields are extra.
     */
    public static class listItem {
        // 거래번호
        public String trdNo;
        // 거래금액
        public String trdAmt;
        // 거래일시
        public String trdDtm;
        // 거래유형코드
        public String trdTypCd;
        // 계좌번호
        public String acntNo;
        public String ryAcntDpstAat;
        public String ryCompleteDtm;
        public String rySvcUtam;
    }

    public class resbodyInfo {
        // 응답코드
        public String rslCode;
        // 응답메시지
        public String rslMsg;
        // 조회내역
        public List<listItem> list;
    }

    public resbodyInfo resbody;
}
