/*
 * Holds a gift transfer with its sender and receiver, amount, cancellation, message and status,
 * all as strings on an inner object reached through param.
 */
package com.garsato.svc.history.dto;

@SuppressWarnings("unused")
public class PayACT2005Gift extends PayAction {

    public resParam param;

    /**
     * Status is kept as both a code and a name, and nothing here keeps the two consistent. The
     * class is non-static and tied to a PayACT2005Gift.
     */
    public class resParam {
        public String giftRcvDtm;              //선물수신일시
        public String giftSendDtm;             //선물전송일시
        public String giftTrdNo;               //선물거래번호
        public String giftSendNm;              //선물전송명
        public String giftRcvNm;               //선물수신명
        public String giftRmnAmt;              //선물잔액
        public String giftAmt;                 //선물금액
        public String giftCncnAmt;             //선물취소금액
        public String giftCncnDtm;             //선물취소일시
        public String giftPt;                  //선물포인트
        public String giftMsg;                 //선물메세지
        public String giftStaCd;               //선물상태코드
        public String giftStaNm;               //선물상태명
        public String giftMnsNm;               //선물수단명
        public String giftRcvChgMnsCd;         //선물수신변경수단코드
    }
}
