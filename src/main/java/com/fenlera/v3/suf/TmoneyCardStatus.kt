/*
 * Lists card states, each with a two-digit code and a display label; codes jump from 05 to 81.
 */
package com.fenlera.v3.suf

enum class TmoneyCardStatus(val code: String, val info: String) {
    NONE("00", "NONE"),

    ACTIVE("01", "정상"),

    SUSPENDED("02", "대기"),

    BLOCKED("03", "정지"),

    TERMINATED("04", "삭제"),

    CHANGE("05", "전환"),

    REFUND_REQ("81", "환불신청완료"),

    REFUND_DONE("82", "환불완료"),

    TIMEOUT("83", "사용기간만료")
}
