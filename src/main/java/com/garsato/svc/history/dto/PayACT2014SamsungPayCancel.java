/*
 * Holds a card payment cancellation, repeating the payment fields and adding the cancelled amount
 * and time, as strings reached through param.
 */
package com.garsato.svc.history.dto;

@SuppressWarnings("unused")
public class PayACT2014SamsungPayCancel extends PayAction {

    public resParam param;

    /**
     * Mirrors the inner class of PayACT2013SamsungPay plus cncnAmt and cncnDtm, but the two are
     * separate types with no shared parent.
     */
    public class resParam {
        public String pymDvsCd;                //결제구분코드
        public String frcNm;                   //가맹점명
        public String cardNo;                  //카드번호
        public String crcmNm;                  //카드사명
        public String tmcrNo;                  //가맹점번호
        public String aprvNo;                  //승인번호
        public String cncnAmt;                 //취소금액
        public String trdAmt;                  //거래금액
        public String cncnDtm;                 //취소일시
        public String prvnPrc;                 //공급가액
        public String vat;                     //부과세액
        public String trdDtm;                  //거래일시
    }

}
