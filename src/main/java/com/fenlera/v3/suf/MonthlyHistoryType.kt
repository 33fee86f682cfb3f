package com.fenlera.v3.suf

/**
 * Codes are two-digit strings; Trans already covers charges, overlapping Load.
 */
enum class MonthlyHistoryType(val code: String) {
    All("00"), //전체
    Trans("01"), //교통(충전 + 사용)
    Shoping("02"), //쇼핑
    Gift("03"), //선물
    Load("04"), //충전
}
