/*
 * Lists USIM card states that block use, each with a code from 00481 to 00484 and a Korean
 * message.
 */
package com.fenlera.v3.suf

enum class TodoUsableTmoney(
    override var code: String,
    override var mappingName: String,
    override var msg: String
) : CallbackEnum {

    NEED_ENABLE(
        "00481",
        "NEED_ENABLE", "USIM티머니 활성화(주 교통카드로 설정)후 다시 시도해주세요."
    ),
    /**
     * NEED_1TH_ISSUE and NEED_2TH_ISSUE show the same message, so only code or mappingName
     * separates them.
     */
    NEED_1TH_ISSUE(
        "00482",
        "NEED_1TH_ISSUE", "USIM티머니 발급 후 다시 시도해주세요."
    ),
    NEED_2TH_ISSUE(
        "00483",
        "NEED_2TH_ISSUE", "USIM티머니 발급 후 다시 시도해주세요."
    ),
    NEED_REBOOT(
        "00484",
        "NEED_REBOOT",
        "휴대폰을 종료하여 다시 켜신 후 앱을 다시 실행해주세요. 동일 현상이 지속되면 티머니 고객센터(0000-0000)로 문의해주세요."
    )
    ;

}
