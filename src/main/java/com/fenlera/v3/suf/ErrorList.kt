/*
 * Error callbacks exposed through CallbackEnum, each with a code, a message, a log string and a
 * mappingName that matches its constant name. All four properties are var, so a change made to an
 * entry is seen by every user of that constant.
 */
package com.fenlera.v3.suf

/**
 * SDK 콜백 리스트
 */
enum class ErrorList(
    override var code: String,
    override var mappingName: String,
    override var msg: String,
    var log: String,
): CallbackEnum {
    /**
     * Entries from here through NEED_TMONEY_INIT have empty code, message and log, so only
     * mappingName tells them apart.
     */
    USIM_ERROR("", "USIM_ERROR", "", ""),
    SERVER_ERROR("", "SERVER_ERROR", "", ""),
    MANAGER_ERROR("", "MANAGER_ERROR", "", ""),
    SDK_ERROR("", "SDK_ERROR", "", ""),
    HCE_ERROR("", "HCE_ERROR", "", ""),
    TAGLESS_ERROR("", "TAGLESS_ERROR", "", ""),
    NFC_ERROR("", "NFC_ERROR", "", ""),
    NEED_TMONEY_INIT("", "NEED_TMONEY_INIT", "", ""),
    /**
     * These last two entries carry a numeric code and a Korean message for the user.
     */
    NEED_TMONEY_INIT_CI("10439", "NEED_TMONEY_INIT_CI", "설정 확인이 필요합니다.\n다시 CI로 초기화 시도해주세요", ""),
    NEED_UPDATE_MANAGER_API("10442", "NEED_UPDATE_MANAGER_API", "샘플페이 매니저 업데이트 후 이용 가능합니다.", ""),
    ;

}
