package com.garsato.sslio.dto.response;

public class PayMPZC1411Response extends PayCommonResponse {


    /**
     * strResHmacHeader and json sit beside resbody on the outer object, not inside it.
     */
    public String strResHmacHeader;

    public String json;
    public Response resbody;

    public class Response {

        public String pymPwdRgtYn; // 결제비밀번호 등록여부
        public String obkAcntYn; // 계좌보유여부
        public String mbrsMbphNo; // 회원 전화번호
        public String mbrsMngNo; // 회원 관리번호
        public String mbrsNm; // 회원명
        public String pwdYn; // 비밀번호 등록여부

        public String rprsAgrmMsg; // 대표 약관 메세지
        public String tmpyMbrsSno; // 회원 일련번호
        public String tmpyMbrsYn; // 회원 가입 여부
    }
}
