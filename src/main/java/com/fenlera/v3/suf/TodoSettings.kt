/*
 * Lists device settings the user must change, exposed as CallbackEnum values with a code, a
 * mapping name and a message.
 */
package com.fenlera.v3.suf

enum class TodoSettings(
    override var code: String,
    override var mappingName: String,
    override var msg: String
) : CallbackEnum {

    NEED_NFC_ON(
        "",
        "NEED_NFC_ON", "NFC 활성화(기본모드 ON) 후 사용 가능합니다."
    ),
    /**
     * This entry and MUST_BLUETOOTH_ON carry no message text, so callers need their own wording to
     * show the user.
     */
    MUST_IGNORE_BATTERY_OPTIMIZATIONS(
        "",
        "MUST_IGNORE_BATTERY_OPTIMIZATIONS",
        ""
    ),
    MUST_BLUETOOTH_ON(
        "",
        "MUST_BLUETOOTH_ON",
        ""
    ),
    NEED_PERMISSION_TMONEY_TAGLESS(
        "",
        "NEED_PERMISSION_TMONEY_TAGLESS", "티머니매니저 태그리스 권한 설정 후 사용 가능합니다."
    );

}
