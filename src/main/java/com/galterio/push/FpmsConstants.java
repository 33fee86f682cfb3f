/*
 * Holds the push module's shared string vocabulary: preference key names, parameter keys sent to
 * the server, keys read from a received push bundle and its JSON extra, result codes, and mutable
 * public static fields that act as process-wide configuration and scratch state. The final
 * constants never change, while the non-final statics are read and written at runtime. For
 * example, FpmsJavascriptInterface writes SELECTED_UNIQUE_ID, SELECTED_CATEGORY_CODE and OPEN_TAB,
 * and FpmsLandingController reads APP_CODE and SERVER_URL_MESSAGE when it reports a message as
 * read. Several constants share one string, such as PREF_CNO and KEY_CUST_NO (both cno), or
 * PREF_MQTT_TOPIC and KEY_MQTT_TOPIC (both mqtt_topic). Changing one of a pair does not change the
 * other.
 */
package com.galterio.push;

/**
 * 구글 푸시 서비스 에서 사용되는 값들 보관하는 클래스
 *
 */
public class FpmsConstants {
    /**
     * JS Interface param name
     */
    public static final String INTERFACE_CMD = "fasGap";

    /**
     * 서버 url 저장을 위한 pref key 값
     */
    public static final String SERVER_URL_BIRTH_KEY = "SERVER_URL_BIRTH";

    /**
     * 서버 url 저장을 위한 pref key 값
     */
    public static final String SERVER_URL_AGREEMENT_KEY = "SERVER_URL_AGREEMENT";

    /**
     * 서버 url 저장을 위한 pref key 값
     */
    public static final String SERVER_URL_SUBSCRIBE_KEY = "SERVER_URL_SUBSCRIBE";

    /**
     * 서버 url 저장을 위한 pref key 값
     */
    public static final String SERVER_URL_SUBSCRIBE_TPO_KEY = "SERVER_URL_SUBSCRIBE_TPO";

    /**
     * 서버 url 저장을 위한 pref key 값
     */
    public static final String SERVER_URL_MESSAGE_KEY = "SERVER_URL_MESSAGE";

    /**
     * 구글 Sender 정보 저장을 위한 pref key 값
     */
    public static final String SENDER_ID_KEY = "SENDER_ID";

    /**
     * 구할 App 코드 저장을 위한 pref key 값
     */
    public static final String APP_CODE_KEY = "APP_CODE";

    /**
     * 알람 title 저장을 위한 pref key 값
     */
    public static final String ALERT_TITLE_KEY = "ALERT_TITLE";

    /**
     * 알람 메시지 저장을 위한 pref key 값
     */
    public static final String ALERT_MSG_KEY = "ALERT_MSG";

    /**
     * 알람 button1 저장을 위한 pref key 값
     */
    public static final String ALERT_BUTTON1_KEY = "ALERT_BUTTON1";

    /**
     * 알람 button2 저장을 위한 pref key 값
     */
    public static final String ALERT_BUTTON2_KEY = "ALERT_BUTTON2";

    /**
     * 노티바 title 저장을 위한 pref key 값
     */
    public static final String NOTI_TITLE_KEY = "NOTI_TITLE";

    /**
     * Landing page 사용 설정 저장을 위한 pref key 값
     */
    public static final String USE_LANDING_KEY = "USE_LANDING";

    /**
     * 로그 사용 설정 저장을 위한 pref key 값
     */
    public static final String LOG_DEBUG_MODE_KEY = "IS_LOG_DEBUG";

    /**
     * hasPush 호출 함수 설정 저장을 위한 pref key 값
     */
    public static final String JS_FUNC_HASPUSH_KEY = "JS_FUNC_HASPUSH";

    /**
     * hasPush 호출 함수 동작 설정 저장을 위한 pref key 값
     */
    public static final String FUNC_HASPUSH_KEY = "FUNC_HASPUSH";

    /**
     * 첫 로그인 여부 설정값 저장을 위한 pref key
     */
    public static final String FIRST_LOGIN_KEY = "FIRST_LOGIN";

    /**
     * pref key
     */
    protected static final String PREF_KEY = "fasPush";

    /**
     * 네트워크 오류 메시지 저장을 위한 pref key 값
     */
    public static final String MESSAGE_NETWORK_ERR_KEY = "MESSAGE_NETWORK_ERR";

    /**
     * 쇼셜캐스트 메시지 수신 버튼 설정값 저장을 위한 pref key
     */
    public static final String OPEN_BROWSER_KEY = "OPEN_BROWSER";

    /**
     * 성공 시 값
     */
    public static final String SUCCESS_KEY = "SUCCESS";

    /**
     * 푸쉬 수신 설정 pref 이름 저장을 위한 key 값
     */
    public static final String SETTING_PREF_NAME_KEY = "SETTING_PREF_NAME";

    /**
     * 푸쉬 모든 수신 설정 저장을 위한 key 값
     */
    public static final String SETTING_ALL_ALARM_KEY = "SETTING_ALL_KEY";

    /**
     * 푸쉬 수신 설정 세부값 저장을 위한 key 값
     */
    public static final String SETTING_ALARM_01_KEY = "SETTING_KEY_01";

    /**
     * 푸쉬 수신 설정 세부값 저장을 위한 key 값
     */
    public static final String SETTING_ALARM_02_KEY = "SETTING_KEY_02";

    /**
     * hasMessage
     */
    public static final String HAS_MESSAGE = "hasMessage";

    /**
     * 고객번호 pref key
     */
    protected static final String PREF_CNO = "cno";

    /**
     * 구글 sender id pref key
     */
    protected static final String PREF_SENDER_ID = "sender_id";

    /**
     * 디바이스 아이디 pref key
     */
    protected static final String PREF_DEVICE_ID = "device_id";

    /**
     * 푸시서비스 기본 Activity pref key
     */
    protected static final String PREF_MAIN_ACTIVITY = "mainActivity";

    /**
     * 우회접근을 위한 Activity pref key
     */
    protected static final String PREF_BYPASS_ACTIVITY = "bypassActivity";

    /**
     * push Agreement 상태 값 pref key
     */
    protected static final String PREF_PUSH_AGREE = "push_agree";

    /**
     * point alert 상태 값 pref key
     */
    protected static final String PREF_EVENT_ALERT = "event_alert";

    /**
     * calendar alert 상태 값 pref key
     */
    protected static final String PREF_INFO_ALERT = "info_alert";

    /**
     * push agreement 결과값 저장을 위한 pref key 값
     */
    protected static final String PREF_PUSH_LOGO = "pushlogo";

    /**
     * 알람 사용 pref key
     */
    protected static final String PREF_ALARM = "alarm";

    /**
     * 사운드 사용 pref key
     */
    protected static final String PREF_ALARM_SOUND = "sound";

    /**
     * 진동 사용 pref key
     */
    protected static final String PREF_ALARM_VIBRATE = "vibrate";

    /**
     * 미리보기 pref key
     */
    protected static final String PREF_PREVIEW = "preview";

    /**
     * password pref key
     */
    protected static final String PREF_PASSWORD = "password";

    /**
     * mq_use_ssl pref key
     */
    protected static final String PREF_MQTT_USE_SSL = "mq_use_ssl";

    /**
     * mq_host pref key
     */
    protected static final String PREF_MQTT_HOST = "mq_host";

    /**
     * mq_port pref key
     */
    protected static final String PREF_MQTT_PORT = "mq_port";

    /**
     * mq_clean_session pref key
     */
    protected static final String PREF_MQTT_CLEAN_SESSION = "mq_clean_session";

    /**
     * mq_client_id pref key
     */
    protected static final String PREF_MQTT_CLIENT_ID = "mq_client_id";

    /**
     * mq_username pref key
     */
    protected static final String PREF_MQTT_USERNAME = "mq_username";

    /**
     * mq_password pref key
     */
    protected static final String PREF_MQTT_PASSWORD = "mq_password";

    /**
     * mq_lwt_msg pref key
     */
    protected static final String PREF_MQTT_LWT_MSG = "mq_lwt_msg";

    /**
     * mqtt_topic pref key
     */
    protected static final String PREF_MQTT_TOPIC = "mqtt_topic";

    /**
     * mq_lwt_topic pref key
     */
    protected static final String PREF_MQTT_LWT_TOPIC = "mq_lwt_topic";

    /**
     * mq_qos pref key
     */
    protected static final String PREF_MQTT_QOS = "mq_qos";

    /**
     * mq 활성화 pref key (1 : activate)
     */
    protected static final String PREF_MQTT_ENABLED = "mq_enabled";

    /**
     * mq 결과값 전송 상태 pref key (true : 서버에 전송 시작 신호)
     */
    protected static final String PREF_MQTT_RESULT_SEND = "mq_result_send";

    /**
     * mq 최근 수신 시간 pref key
     */
    protected static final String PREF_MQTT_LAST_RCV_TIME = "mq_last_rcv_time";

    /**
     * user id pref key
     */
    protected static final String PREF_USER_ID = "m_user_id";

    /**
     * TPO 수신동의 설정 상태 값 전달을 위한 pref key 값
     */
    protected static final String PREF_TPO_AGREE = "tpo_agree";

    /**
     * 진동 시간 설정 값
     */
    protected static final int TIME_VIBE = 1000;
    /**
     * 토큰 발급자 전송을 위한 키값
     */
    protected static final String KEY_MEDIATOR = "token_issuer";
    /**
     * Device 기능 호출에 사용되는 명령어
     */
    public static final String KEY_CALLBACK = "callbackFunction";
    /**
     * 사용자 userId 전송을 위한 키값
     */
    protected static final String KEY_USER_ID = "user_id";
    /**
     * os_name 전송을 위한 키값
     */
    protected static final String KEY_OS_NAME = "os_name";
    /**
     * os version 전송을 위한 키값
     */
    protected static final String KEY_OS_VERSION = "os_version";
    /**
     * 전화번호 전송을 위한 키값
     */
    protected static final String KEY_PHONE_NUM = "tel_no";
    /**
     * app code 전송을 위한 키값
     */
    protected static final String KEY_APP_CODE = "app_code";
    /**
     * 고객Id 전송을 위한 키값
     */
    protected static final String KEY_CUST_NO = "cno";
    /**
     * agency code 전송을 위한 키값
     */
    protected static final String KEY_AGENCY_CODE = "agency_code";
    /**
     * push token 전송을 위한 키값
     */
    protected static final String KEY_PUSH_TOKEN = "push_token";
    /**
     * Url 전송을 위한 키값
     */
    public static final String KEY_URL = "url";
    /**
     * device id 전송을 위한 키값
     */
    protected static final String KEY_DEVICE_ID = "device_id";
    /**
     * device model name 전송을 위한 키값
     */
    protected static final String KEY_DEVICE_MODEL = "model";
    /**
     * 푸시 메시지 isRead 전송을 위한 키값
     */
    protected static final String KEY_MSG_ID = "msg_id";
    /**
     * JS 전송을 위한 키값
     */
    public static final String KEY_VALUE = "value";
    /**
     * JS 전송을 위한 Intent filter 이름
     */
    public static final String FILTER_SENDMSG = "com.galterio.push.sendparam";
    /**
     * 푸쉬 결과값 전송을 위한 키값
     */
    protected static final String KEY_PUSH_MSG_C = "PUSH_MSG_C";
    /**
     * 푸쉬 수신여부 값을 전송하기 위한 키값
     */
    protected static final String KEY_AG_PUSH_MSG_C = "push_msg_c";
    /**
     * 푸시 수신동의 여부 값을 전송하기 위한 키값
     */
    protected static final String KEY_AG_YN = "ag_yn";
    /**
     * mqtt 푸쉬를 위한 토픽을 수신하기 위한 키값
     */
    protected static final String KEY_MQTT_TOPIC = "mqtt_topic";
    /**
     * Pref : FirstExecution key
     */
    public static final String KEY_FIRST_EXEC = "FirstExecution";
    /**
     * 푸쉬 Bundle 전달을 위한 키값
     */
    public static final String KEY_BUNDLE = "pushBundle";
    /**
     * Push Box 에서 선택한 메시지id
     */
    public static final String KEY_UNIQUE_ID = "_UNIQUE_ID";
    /**
     * Push Box 에서 선택한 message Code
     */
    public static final String KEY_DETAILCODE = "_DETAILCODE";
    /**
     * Push Box 에서 선택한 message의 상세내용
     */
    public static final String KEY_DETAILDATA = "_DETAILDATA";
    /**
     * Push Box 에서 선택한 message에 담겨진 추가정보Json
     */
    public static final String KEY_EXTRA = "_A";
    /**
     * Push Box 에서 선택한 message를 팝업으로 보여줄 것인지 여부
     */
    public static final String KEY_ALERT = "ALERT";
    /**
     * Bundle and JSON lookups compare keys exactly and case-sensitively, so this string must stay
     * identical to the one the push payload carries. Its leading underscore follows the same
     * pattern as KEY_DETAILCODE and KEY_EXTRA.
     */
    public static final String KEY_ALERT_TYPE = "_ALERT_TYPE";
    /**
     * Unlike the underscore-prefixed payload keys around it, this key has no prefix. Keep the
     * spelling as is, since a lookup compares the whole string.
     */
    public static final String KEY_BIZ_DC = "BIZ_DC";
    /**
     * This is a mixed-case key, so a lookup spelled androidclassname or ANDROIDCLASSNAME would
     * miss it.
     */
    public static final String KEY_CLASSNAME = "AndroidClassName";
    /**
     * This is a separate key from KEY_CLASSNAME, so one payload can carry both values side by side
     * without one overwriting the other.
     */
    public static final String KEY_IOSCLASSNAME = "iOSClassName";
    /**
     * It is written in snake_case like the server parameter keys, not with the underscore prefix
     * of the payload keys, so it cannot stand in for any of them.
     */
    public static final String KEY_FEEDBACK_TYPE = "feedback_type";
    /**
     * 푸쉬 수신 후 보내는 결과 key code
     */
    protected static final String RESULT_FALSE = "false";
    /**
     * 푸쉬 수신 후 보내는 결과 key code
     */
    protected static final String RESULT_TRUE = "true";
    /**
     * 푸쉬 수신 후 보내는 결과 key code
     */
    protected static final String RESULT_SUCCESS = "success";
    /**
     * 푸쉬 수신 후 보내는 결과 key code
     */
    protected static final String RESULT_FAIL = "fail";
    /**
     * 푸쉬 수신 후 보내는 결과 key code
     */
    protected static final String RESULT_CONN_ERR = "con_err";
    /**
     * 카드번호 키값
     */
    public static final String KEY_CARDNO = "cardNo";
    /**
     * 카드종류 키값
     */
    public static final String KEY_CARD_TYPE = "cardType";
    /**
     * 컨텐츠 타입
     */
    public static final String KEY_CONTENT_TYPE = "_CTP";
    /**
     * It has the same _XXX shape as KEY_CONTENT_TYPE, and the two differ only in the middle
     * letter. Mixing up _CTP and _LTP would quietly read the wrong field instead of failing.
     */
    public static final String KEY_LAYER_TYPE = "_LTP";
    /**
     * The ten _EXnL keys are spelled out one by one, and nothing in this class builds them from an
     * index. Supporting another numbered field means adding another constant.
     */
    public static final String KEY_EX_1_L = "_EX1L";
    public static final String KEY_EX_2_L = "_EX2L";
    public static final String KEY_EX_3_L = "_EX3L";
    public static final String KEY_EX_4_L = "_EX4L";
    public static final String KEY_EX_5_L = "_EX5L";
    public static final String KEY_EX_6_L = "_EX6L";
    public static final String KEY_EX_7_L = "_EX7L";
    public static final String KEY_EX_8_L = "_EX8L";
    public static final String KEY_EX_9_L = "_EX9L";
    /**
     * This is the last key in the L series. KEY_EX_7 below is a distinct key, not an alias of
     * KEY_EX_7_L.
     */
    public static final String KEY_EX_10_L = "_EX10L";
    /**
     * It has no L suffix, so it names a different entry from _EX7L, and a payload may hold both
     * with different values.
     */
    public static final String KEY_EX_7 = "_EX7";
    /**
     * These three are values, not keys, and are meant to be matched as exact upper-case strings.
     * Compare them with equals, because strings built at runtime are not the same object as these
     * constants.
     */
    public static final String LAYER_FEEDBACK_CON = "CON";   // 슬라이드
    public static final String LAYER_FEEDBACK_BAN = "BAN";   // 띠배너
    public static final String LAYER_FEEDBACK_ALL = "ALL";  // 전체
    /**
     * This is a one-letter payload key. Together with _V and _H these are the shortest keys here,
     * so a new single-letter key must avoid M, V and H.
     */
    public static final String KEY_IS_MQTT = "_M";
    /**
     * It holds the text Y or N rather than a boolean, so readers compare strings, and lower-case y
     * or n would not match.
     */
    public static final String KEY_VIEW_PUSHBOX = "_V"; // Y N
    /**
     * FpmsLandingController.openApp reads this key from the incoming bundle and forwards its value
     * under HAS_MESSAGE, inside the KEY_BUNDLE extra of the PUSHMAIN intent. The opened screen
     * therefore sees it under a different name.
     */
    public static final String KEY_HIDDEN = "_H"; // Y N
    /**
     * This camel-case key has no underscore prefix, so it does not collide with any payload field
     * key defined above.
     */
    public static final String KEY_IS_REGISTERED_DEVICE = "isRegisteredDevice"; // 단말이 인증에 등록된 상태 True or False
    /**
     * It differs from KEY_UNIQUE_ID (_UNIQUE_ID) in both case and prefix, so the two are separate
     * entries and cannot replace each other.
     */
    public static final String KEY_LAST_UNIQUE_ID = "last_unique_id";

    /**
     * 성공
     */
    public static final String RESULT_CODE_OK = "0000";
    /**
     * 푸시수신 동의여부
     */
    public static final String RESULT_CODE_FIRST_SUBSCRIBE = "0100";
    /**
     * 동의하지 않음
     */
    public static final String RESULT_CODE_NOT_ALLOWED_PUSH = "0101";
    /**
     * 미입력 파라미터
     */
    public static final String RESULT_CODE_NO_PARAM = "9101";
    /**
     * 유효 파라미터 아님
     */
    public static final String RESULT_CODE_INVAL_PARAM = "9102";
    /**
     * 정의되지 않음
     */
    public static final String RESULT_CODE_NOT_DEFINE = "9103";
    /**
     * 유저 정보 기존 등록됨
     */
    public static final String RESULT_CODE_ALREADY_EXIST_USER = "9104";
    /**
     * 단말 정보 기존 등록됨
     */
    public static final String RESULT_CODE_ALREADY_EXIST_DEVICE = "9105";
    /**
     * 시스템 오류
     */
    public static final String RESULT_CODE_SYS_ERROR = "9999";

    /* *********************************************************
    * 호출하는 프로젝트의 strings값과 맞춤
    ***********************************************************/
    public static String APP_CODE = "";
    /**
     * 구글 Sender 값
     */
    public static String SENDER_ID = "";
    /**
     * 복합 로그인시 사용할 생일 URL 값
     */
    public static String SERVER_URL_BIRTH = "";
    /**
     * 복합 로그인시 사용할 약관 URL 값
     */
    public static String SERVER_URL_AGREEMENT = "";
    /**
     * 약관 확인 URL
     */
    public static String SERVER_URL_SUBSCRIBE = "";
    // TPO 수신동의
    public static String SERVER_URL_SUBSCRIBE_TPO = "";
    /**
     * 푸쉬 수신 체크 상태값 처리 URL
     */
    public static String SERVER_URL_MESSAGE = "";
    /**
     * 구글/엘지 푸시 수신 Alert 제목
     */
    public static String NOTI_TITLE = "푸시알림";
    /**
     * 구글/엘지 푸시 수신 Alert 제목
     */
    public static String ALERT_TITLE = "푸시알림";
    /**
     * 구글/엘지 푸시 수신 Alter 메시지
     */
    public static String ALERT_MSG = "메세지가 도착했습니다.";
    /**
     * 구글/엘지 푸시 수신 Alter 버튼1 값
     */
    public static String ALERT_BUTTON1 = "확인";
    /**
     * 구글/엘지 푸시 수신 Alter 버튼2 값
     */
    public static String ALERT_BUTTON2 = "취소";
    /**
     * 서버 전송 로그 debug 모드 값
     */
    public static String LOG_DEBUG_MODE = "true";
    /**
     * WebView 에서 호출하는 javascript Function name
     */
    public static String JS_FUNC_HASPUSH = "hasPush";
    /**
     * 탭 영역용 hasPuah 함수 이름
     */
    public static String FUNC_HASPUSH = "";
    /**
     * 첫 로그인 여부 값 (서비스 시작 유저 여부 판단)
     */
    public static String FIRST_LOGIN = "";
    /**
     * 네트워크 미연결, 푸시 미수신 시 표시될 메시지
     */
    public static String MESSAGE_NETWORK_ERR = "";
    /**
     * 쇼셜캐스트 메시지 수신 시 새창에 URL을 여는 버튼 설정값
     */
    public static String OPEN_BROWSER = "";
    /**
     * android.R.string.ok 값
     */
    public static String SUCCESS = "";
    /**
     * 기본 동작 변경 설정 값
     */
    public static String USE_LANDING = "false";
    /**
     * 푸쉬 결과값
     */
    public static String PUSH_MSG_C = "";
    /**
     * 푸쉬 동의 확인 Y or N
     */
    public static String AG_YN = "";
    /**
     * FPPushBoxActivity에서 선택한 메시지 아이디를 받는 임시 장소
     */
    public static String SELECTED_UNIQUE_ID = "";
    /**
     * FPPushBoxActivity에서 선택한 메시지 카테로기코드를 받는 임시 장소
     */
    public static String SELECTED_CATEGORY_CODE = "";
    /**
     * FPPushBoxMainActivity에서 열고자 하는 탭을 지정
     */
    public static String OPEN_TAB = "tabNoti";
    /**
     * 푸쉬 수신 설정 세부값 변경사항 저장을 위한 pref key 값
     */
    public static String SETTING_PREF_NAME = "pref.setting";
    /**
     * 푸쉬 모든 수신 설정 저장을 위한 pref key 값
     */
    public static String SETTING_ALL_ALARM = "AlarmPush";
    /**
     * 푸쉬 수신 설정 세부값 저장을 위한 pref key 값
     */
    public static String SETTING_ALARM_01 = "TPointPush";
    /**
     * 푸쉬 수신 설정 세부값 저장을 위한 pref key 값
     */
    public static String SETTING_ALARM_02 = "TCalendarPush";
}
