/*
 * Holds a payment cancellation, carrying both the original amount and time and the cancelled
 * amount and time, as strings on an inner object reached through param.
 */
package com.garsato.svc.history.dto;

@SuppressWarnings("unused")
public class PayACT2002PayCancel extends PayAction {

    public resParam param;

    /**
     * Amounts and timestamps stay as text, so no number or date format is enforced. The class is
     * non-static and needs a PayACT2002PayCancel to be created.
     */
    public class resParam {
        public String pymDvsCd;                //결제구분코드
        public String pymAmt;                  //결제금액
        public String pymCncnAmt;              //결제취소금액
        public String pymDtm;                  //거래일시
        public String pymCncnDtm;              //취소일시
        public String pymCarNo;                //결제차량번호
        public String pymZpayAprvNo;           //결제지페이승인번호
        public String pymTpayAprvNo;           //결제티페이승인번호
        public String pymDvsTypCd;             //결제구분유형코드
        public String pymTrdPt;                //결제거래지점
        public String pymTrdCncnPt;            //결제거래취소지점
        public String pymFrcNm;                //결제가맹점명
        public String pymFrcAddr;              //결제가맹점주소
        public String pymFrcAddrDtl;           //결제가맹점상세주소
        public String pymFrcTel;               //결제가맹점전화번호
        public String pymRmnAmt;               //결제잔액
    }
}
