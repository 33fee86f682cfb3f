/*
 * Holds refund details such as the refunded and remaining amounts and the target account, as
 * strings on an inner object reached through param.
 */
package com.garsato.svc.history.dto;

@SuppressWarnings("unused")
public class PayACT2004Refund extends PayAction {

    public resParam param;

    public class resParam {
        public String rfdDtm;                  //환불일시
        public String rfdAmt;                  //환불금액
        public String rfdRmnAmt;               //환불잔액
        public String rfdTmpAmt;               //환불임시금액
        public String rfdAcntNo;               //환불계좌번호
        public String rfdBnkNm;                //환불은행명
        public String rfdTypDvsCd;             //환불유형구분코드
        public String rfdsvcUatm;
    }


}
