package com.fenlera.v3.suf

/**
 * @brief 본인인증 요청 시 유형코드입니다.
 */
enum class UserAuthenticationType(val code: String) {
    /**
     * @brief 권한변경
     */
    CHANGE("1"),

    /**
     * @brief 분실신고
     */
    RPT("2"),

    /**
     * @brief 휴면카드
     */
    DORM("3"),
}
