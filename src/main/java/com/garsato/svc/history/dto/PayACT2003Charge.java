/*
 * Holds a balance charge with its charged, paid, used and remaining amounts, all as strings on an
 * inner object reached through param.
 */
package com.garsato.svc.history.dto;

@SuppressWarnings("unused")
public class PayACT2003Charge extends PayAction {

    public resParam param;

    /**
     * Non-static, so each instance belongs to an enclosing PayACT2003Charge.
     */
    public class resParam {
        public String chgDtm;                  //충전일시
        public String chgTrdDvsCd;             //충전거래구분코드
        public String chgTypNo;                //충전유형번호
        public String chgNm;                   //충전명
        public String chgAmt;                  //충전금액
        public String chgPymAmt;               //충전결제금액
        public String chgUseAmt;               //충전사용금액
        public String chgRmnAmt;               //충전잔액
        public String chgPymMnsGrpCd;          //충전결제수단그룹코드
    }


}
