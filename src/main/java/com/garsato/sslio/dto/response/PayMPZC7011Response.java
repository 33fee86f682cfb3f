package com.garsato.sslio.dto.response;

/** MPZC7011: whether a pass card may be charged now. */
public class PayMPZC7011Response extends PayCommonResponse {
    public class changeInfo {
        public String code;                 /*변경코드*/
    }

    public class resbodyInfo {
        public boolean needToReverifyPrsnAuth;                  /*본인인증 재확인 필요*/
        public changeInfo youthDiscountChangeInfoWhenRecharge;  /*재충전시 청소년할인 변경정보*/
    }
    // resbody
    public resbodyInfo resbody;
}
