/*
 * Defines NFC error cases, each pairing a changeable code with a Korean message.
 */
package com.fenlera.v3.suf

enum class NfcErrorCodeName(var code: String, var msg: String) {
    APDU_RES_ERROR(
        "sw값",
        "샘플페이카드 확인 중 오류가 발생했습니다. 다시 시도해주시고, 동일 현상이 지속되면 샘플페이 고객센터(0000-0000)로 문의해주세요."
    ),
    BALANCE_OVER(
        "00501",
        "샘플페이 잔액이 유효하지 않습니다. 동일한 현상이 지속되면 샘플페이 고객센터(0000-0000)로 문의해주세요."
    ),
    BALANCE_ZERO("00502", "환불할 잔액이 없습니다."),
    EXCEPTION(
        "00699",
        "정보 조회 중 오류가 발생했습니다. 다시 시도해주시고, 동일 현상이 지속되면 샘플페이 고객센터(0000-0000)로 문의해주세요."
    ),
    ;

    /**
     * Overwrites code on the one shared enum constant, so every later reader sees the new code;
     * returns that constant for chaining.
     */
    fun withCode(c: String): NfcErrorCodeName {
        code = c
        return this
    }

}
