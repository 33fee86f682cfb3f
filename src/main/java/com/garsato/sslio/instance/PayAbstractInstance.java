package com.garsato.sslio.instance;

/**
 * 서버 응답 파싱용 공용 추상 클래스
 */
public abstract class PayAbstractInstance {
    /**
     * 서버 응답 파싱 콜벡
     *
     * @param body 서버 응답
     */
    public abstract void onResponse(String body);
}
