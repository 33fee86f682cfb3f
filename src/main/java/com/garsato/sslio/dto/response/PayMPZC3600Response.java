package com.garsato.sslio.dto.response;

public class PayMPZC3600Response extends PayCommonResponse {

    /**
     * Inner class; AMOUNT and ORDER_DATE are Strings, so parse them before numeric or date use.
     */
    public class resbodyInfo {
        public String rslCode;
        public String rslMsg;
        // 상점 ID
        public String SERVICE_ID;
        // 사용자 ID
        public String USER_ID;
        // 사용자명
        public String USER_NAME;
        // USER_EMAIL
        public String USER_EMAIL;
        // 주문번호
        public String ORDER_ID;
        // 아이템 코드
        public String ITEM_CODE;
        // 아이템 명
        public String ITEM_NAME;
        // 거래 금액
        public String AMOUNT;
        public String RESERVED1;
        public String RESERVED2;
        public String RESERVED3;
        /**
         * ORDER_DATE is text with no format enforced here.
         */
        public String ORDER_DATE;
        // 휴대전화번호
        public String MOBILE_NUMBER;
        public String FLAG_CODE;
        // 체크섬 생성값
        public String CHECK_SUM;
        // 휴대전화번호 수정가능여부
        public String READONLY_HP;
        // Return URL
        public String RETURN_URL;
        // Request URL
        public String REQUEST_URL;
        public String GALAXIAREQURL;
        public String CP_PUSHKEY;
        /**
         * rthnYn and phoneBillYn are String flags, not booleans, and are null until set.
         */
        public String rthnYn;
        public String phoneBillYn;
    }
    // resbody
    public resbodyInfo resbody;

}
