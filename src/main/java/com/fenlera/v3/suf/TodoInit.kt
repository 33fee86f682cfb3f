/*
 * Lists the follow-up actions an initialization step can report, each carrying a code, a mapping
 * name and a Korean user message through the CallbackEnum properties.
 */
package com.fenlera.v3.suf

enum class TodoInit(
    override var code: String,
    override var mappingName: String,
    override var msg: String
) : CallbackEnum {
    /**
     * This entry and the seven after it through MUST_JOIN_TMONEY all share the same code, so code
     * alone cannot tell them apart; use mappingName or the constant itself.
     */
    NEED_PERMISSION_TMONEY_MANGER(
        "",
        "NEED_PERMISSION_TMONEY_MANGER", "티머니매니저 필수 권한 설정 후 이용 가능합니다."
    ),
    NEED_INSTALL_TELECOM_AGENT(
        "",
        "NEED_INSTALL_TELECOM_AGENT", "통신사 Agent 설치 또는 업데이트 후 이용 가능합니다."
    ),
    NEED_CANCEL_PARTNER(
        "",
        "NEED_CANCEL_PARTNER", "타제휴 가입 상태입니다. 타제휴 해지 후 이용 가능합니다."
    ),
    NEED_TERMINATED_USIM_POSTPAID(
        "",
        "NEED_TERMINATED_USIM_POSTPAID", "후불청구형 신용/체크카드 해지 후 제휴해지 가능합니다."
    ),
    NEED_REFUND_CLIMATE(
        "",
        "NEED_REFUND_CLIMATE", "기후동행카드 환불 후 제휴해지 가능합니다."
    ),
    MUST_JOIN_AFFILIATE(
        "",
        "MUST_JOIN_AFFILIATE", "티머니 제휴 가입 후 이용 가능합니다."
    ),
    NEED_AGREE_ADDTERMS(
        "",
        "NEED_AGREE_ADDTERMS", "추가약관 동의가 필요합니다."
    ),
    MUST_JOIN_TMONEY(
        "",
        "MUST_JOIN_TMONEY", "티머니 회원 가입 후 이용 가능합니다."
    ),
    /**
     * Its mappingName is AG_JUST_UPDATE rather than the constant's own name, so any lookup by
     * mappingName must use that string.
     */
    NEED_UPDATE_TMONEY_MANAGER(
        "00130",
        "AG_JUST_UPDATE", "티머니매니저 업데이트 후 사용 가능합니다."
    ),
    UPDATE_OR_CONTINUE_TMONEY_MANAGER(
        "00131",
        "UPDATE_OR_CONTINUE_TMONEY_MANAGER", "티머니매니저 업데이트 후 사용을 권합니다."
    ),
    NOT_FOUND_PARTNER_INFO(
        "00132",
        "NOT_FOUND_PARTNER_INFO",
        "제휴사 Key, 제휴사 코드 확인 후 다시 시도해주세요."
    ),
    NEED_INSTALL_TMONEY_MANAGER(
        "00133",
        "NEED_INSTALL_TMONEY_MANAGER", "티머니매니저 설치 후 사용 가능합니다."
    );


}
