/*
 * Holds a charge transaction result as a non-static inner dataInfo made only of String fields:
 * amounts, points, date-times, trade numbers and a result code and message. It carries data only,
 * with no logic.
 */
package com.garsato.sslio.dto.response;

public class PayMPZC1030Response extends PayCommonResponse {

    /**
     * dataInfo is an inner, non-static class, so each instance is bound to an enclosing
     * PayMPZC1030Response.
     */
    public dataInfo resbody;
    public class dataInfo
    {
        public String syncParam;

        public String trdTyp;

        public String trdNo;//거래번호

        public String chgTrdDvsCd;//충전환전거래구분코드

        public String prdTypCd;

        public String chgTyp;//충전종류

        public String chgAmt;//충전금액

        public String payMnsDis;//결제수단내역

        public String chgDtm;//충전일시

        public String chgNm;//충전명

        public String chgRmnAmt;//충전잔액

        public String payAmt;//결제금액

        public String chgPt;//충전 포인트

        public String chgTypNo;//충전유형번호

        public String chargeAmt;//충전금액

        public String atlPayAmt;

        public String psnTmpayAmt;

        public String rmnTmpayAmt;

        public String chgTypCd;

        public String chgPymAmt;

        public String chgPymMnsGrpCd;

        public String chgSvcUatm;

        public String chgTrdNo;

        public String rslCode;//결과 코드
        public String rslMsg;//결과 메시지
        public String chargeDtm;//충전일자
    }
}
