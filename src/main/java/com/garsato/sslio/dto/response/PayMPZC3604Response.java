package com.garsato.sslio.dto.response;

public class PayMPZC3604Response extends PayCommonResponse {

    /**
     * Inner class needing an enclosing PayMPZC3604Response; all four fields are Strings.
     */
    public class resbodyInfo {
        // 통신사 코드
        public String tlcmCd;
        // 통신사별 결제수단 이미지 URL
        public String tlcmImgUrl;
        // 회원 휴대 전화 번호
        public String mbrsMbphNo;
        // 휴대전화 신청 여부
        public String phonebillCmrt;
    }
    // resbody
    public resbodyInfo resbody;

}
