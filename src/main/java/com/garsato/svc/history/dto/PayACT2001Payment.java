/*
 * Holds a payment result as public String fields on a non-static inner class. The action code,
 * callback and message come from PayAction. Two fields of the same inner type can carry the
 * payment data, and nothing here links or fills them.
 */
package com.garsato.svc.history.dto;

@SuppressWarnings("unused")
public class PayACT2001Payment extends PayAction {

    /**
     * resbody and param are separate references of one type; either may be null, and setting one
     * leaves the other untouched.
     */
    public resParam resbody;
    public resParam param;

    /**
     * Being non-static, each resParam is tied to an enclosing PayACT2001Payment and can only be
     * created through one.
     */
    public class resParam {
        public String sdkYn;                   //거래 연동 구분
        public String tmcrNo;                  //가맹점번호
        public String pymDvsCd;                //결제구분코드
        public String pymPrvnPrc;              //결제공급가액
        public String pymVat;                  //결제부가세액
        public String pymAmt;                  //결제금액
        public String pymDtm;                  //거래일시
        public String pymCarNo;                //결제차량번호
        public String pymZpayAprvNo;           //결제지페이승인번호
        public String pymTpayAprvNo;           //결제티페이승인번호
        public String pymDvsTypCd;             //결제구분유형코드
        public String pymRaaDvsCd;             //결제재출구구분코드
        public String pymOrgTrdPt;             //결제원거래지점
        public String pymTrdPt;                //결제거래지점
        public String raaDvsCd;                //재출구구분코드
        public String pymFrcNm;                //결제가맹점명
        public String pymFrcAddr;              //결제가맹점주소
        public String pymFrcAddrDtl;           //결제가맹점상세주소
        public String pymFrcTel;               //결제가맹점전화번호
        public String pymRmnAmt;               //결제잔액
    }

}
