/*
 * Holds a payment result with approval data, balances before and after, discount, overseas
 * currency and cancellation fields, as strings on an inner type used by both resbody and param.
 */
package com.garsato.svc.history.dto;

public class PayUPQRPayment extends PayAction {

    public resParam resbody;
    public resParam param;

    /**
     * Date, time and combined date-time sit in separate fields, such as trdDt and trdTm beside
     * aprvDrtm, and nothing here derives one from another. The class is non-static and tied to a
     * PayUPQRPayment.
     */
    public class resParam {
        public String  trdNo;              //거래번호
        public String  trdDt;              //거래일자
        public String  trdTm;              //거래시간
        public String  aprvAmt;            //승인금액
        public String  aprvNo;             //승인번호
        public String  aprvDt;             //승인일자
        public String  bfTmpayBal;         //이전티페이잔액
        public String  afTmpayBal;         //이후티페이잔액
        public String  aprvDrtm;           //승인일시
        public String  chargeTmpayAmt;     //충전티페이금액
        public String  dcAmt;              //할인금액
        public String  ovrsPymAmt;         //해외결제금액
        public String  ntnNm;              //국가명
        public String  frcNm;              //가맹점명
        public String  crncCd;             //통화코드
        public String  dcPymAmt;           //할인결제금액
        public String  ovtrCncnDtm;        //해외취소일시
        public String  ovtrDtm;            //해외거래일시
        public String  chgAmt;             //충전금액
        public String  cncnAmt;            //취소금액
    }

}
