/*
 * Holds a charging record with operator, time, duration, charger address, power used, unit price
 * and amount, all as strings.
 */
package com.garsato.svc.history.dto;

@SuppressWarnings("unused")
public class PayACT2015Payment extends PayAction {

    /**
     * resbody and param share one inner type but are separate references; either may be null.
     */
    public resParam resbody;
    public resParam param;

    public class resParam {
        public String chgBizNm;                    //충전사업자명
        public String chgDtm;                      //충전일시
        public String chgTakeDrtm;                 //충전소요시간
        public String cgrAddr;                     //충전기주소
        public String usePower;                    //사용전력
        public String useUprc;                     //사용단가
        public String trdAmt;                      //거래금액
        public String elwlAnm;                     //전기적이동수단관리번호
    }

}
