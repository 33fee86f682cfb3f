package com.fenlera.v3.suf

/**
 * 티머니 거래 타입 코드
 */
enum class TmoneyTransType(val code: String) {
    /**
     * UnKnown uses "00", the same code Others has in TmoneyTagType.
     */
    UnKnown("00"),
    GetOn("01"),  // 승차
    GetOff("02") // 하차
}
