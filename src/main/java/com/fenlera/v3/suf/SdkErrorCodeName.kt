/*
 * Maps each SDK failure to a five-digit string code and a Korean message meant for the user. Both
 * properties are var, so reassigning one changes that constant for every caller in the process.
 */
package com.fenlera.v3.suf

enum class SdkErrorCodeName(var code: String, var msg: String) {

    /**
     * Codes 00100 to 00103 cover SDK setup and checks that the device or card type is supported.
     */
    SDK_NOT_INITIALIZE("00100", "티머니 SDK 설정 초기화가 필요합니다."),
    NOT_SUPPORT_DEVICE("00101", "티머니를 지원하지 않는 단말입니다."),
    NOT_SUPPORT_API("00102", "요청하신 티머니 카드 타입은 지원하지 않는 API입니다."),
    NEED_SERVICE_TYPE("00103", "선/후불 선택이 필요합니다."),

    /**
     * Codes 00111 to 00115 report a prepaid/postpaid registration request that does not apply or
     * is already done.
     */
    NOT_SUPPORT_REGIST_SERVICE("00111", "선/후불 등록이 필요하지 않는 티머니 입니다."),
    NOT_SUPPORT_TERMINATE_SERVICE("00112", "선/후불 등록해지가 필요하지 않는 티머니 입니다."),
    NOT_SUPPORT_CONVERSION_SERVICE("00113", "선/후불 전환이 필요하지 않는 티머니 입니다."),
    ALREADY_REGISTED_PREPAID("00114", "이미 선불 서비스에 등록된 상태입니다."),
    ALREADY_REGISTED_POSTPAID("00115", "이미 후불 서비스에 등록된 상태입니다"),

    ERR_CONNECTION_MANAGER("00191", "티머니매니저 연결 중 오류가 발생했습니다. 다시 시도해주시고, 동일 현상이 지속되면 티머니 고객센터(0000-0000)로 문의해주세요."),
    ERR_RESPONSE("00192", "요청한 정보를 확인할 수 없습니다. 다시 시도해주세요."),
    ERR_RESPONSE_TIMEOUT("00193", "요청하신 작업 중 오류가 발생되었습니다. 잠시 후 다시 시도해 주세요."),
    SERVER("00197", "네트워크 연결 상태가 불안정합니다. 연결상태 확인 후 다시 시도해주세요."),
    EXCEPTION("00198", "알 수 없는 오류가 발생되었습니다. 다시 시도해주시고, 동일 현상이 지속되면 티머니 고객센터(0000-0000)로 문의해주세요."),
    UNKNOWN("00199", "알 수 없는 오류입니다. 다시 시도해주시고, 동일 현상이 지속되면 티머니 고객센터(0000-0000)로 문의해주세요."),
    UNKNOWN_RESPONSE_TYPE("00200", "잘못된 응답입니다. 다시 시도해주시고, 동일 현상이 지속되면 티머니 고객센터(0000-0000)로 문의해주세요."),

    ERR_NEED_PERMISSION_TMONEY_MANGER("10101", "티머니매니저 필수 권한 설정 후 이용 가능합니다.");

}
