package com.obsavan.vcms.mobile.entity;

/**
 * 사용자 인증에 필요한 타입을 정의한다.
 */
public enum ParamType {

    /**
     * 사용자코드
     */
    USER_CODE,

    /**
     * 생년월일
     */
    BIRTHDAY
}
