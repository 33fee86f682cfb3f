/*
 * Shared constants for the rest of the program: string keys and values, integer codes, a status
 * set of 0 to 2, a session timeout, and a nested holder of single-letter flags. Because the type
 * is an interface, each field is implicitly public, static and final. Code can read the fields
 * through the interface name or by implementing it. The string values are compared as exact text,
 * so they must match wherever the same key is written and read.
 */
package unnamed;

public interface AppConstants2 {

    String COMPANION_APP_PACKAGE = "kr.co.tmoney.tia";

    String ONDA_MAIN_URL = "exampleapp://onda.example/main";
    String BUS_MAIN_URL = "exampleapp://bus.example/main";

    String BIZ_FINISH_ALL = "bizFinishAll";

    String LOGIN_TOKEN = "login_token";
    String IS_TERMS_NEW = "is_terms_new";

    String DETAIL_ITEM = "detailItem";
    String TITLE_NAME = "titleName";
    String DETAIL_URL = "datail_url";
    String SELECT_ID = "selectid";
    String IS_MANAGER = "is_manager";
    String IS_ADMIN_MANAGER = "is_admin_manager";
    String IS_HTML_TAG = "is_html_tag";

    String SELECT_MONTH = "select_month";
    String START_DATE = "start_date";
    String END_DATE = "end_date";
    String SEARCH_STATUS = "search_status";

    String EMAIL_ID = "email_id";
    String PHONE_NUMBER = "phone_number";
    String IS_TITLE_AREA = "istitleArea";
    String IS_SYSTEM_ERROR = "is_system_error";

    String FAQ_TITLE = "faq_title";
    String NOTICE_TITLE = "notice_title";
    String NOTICE_DATE = "notice_date";

    String SERVICE_GUIDE_URL = "service_guide_url";
    String CONSULT_GUIDE_URL = "consult_guide_url";

    /**
     * These four codes are bare integers with no shared enum, so callers compare them by value.
     */
    int CODE_153 = 153;
    int CODE_152 = 152;
    int CODE_151 = 151;
    int CODE_147 = 147;

    /**
     * The three status values are consecutive from 0, so any range check on a status should cover
     * 0 to 2.
     */
    int STATUS_NONE = 0;
    int STATUS_ONE = 1;
    int STATUS_TWO = 2;

    String PUSH_REDIRECT = "push_redirect";
    String PUSH_NTFC_SNO = "push_ntfcSno";

    //==============================================
    // 플래그값 N, Y, A
    //==============================================
    class FlagValues {
        /**
         * The flags are one-letter uppercase strings, so comparisons against them are
         * case-sensitive text checks, not booleans.
         */
        public static final String FLAG_NO = "N";   // N
        public static final String FLAG_YES = "Y";  // Y
        public static final String FLAG_ALL = "A";
    }

    String FLAG_WORKER = "flag_worker";

    String WEB_CONTENTS = "web_contents";

    // 기타 공통
    String PHONE_CERT_MENU = "phone_cert_menu";
    String NFC_PAY_MENU = "nfc_pay_menu";
    String TERMS_AGREE_DATA = "terms_agree_data";

    /**
     * Worked out, 60 * 60 * 3 gives 10800 seconds.
     */
    int SESSION_TIMEOUT_SECONDS = 60 * 60 * 3;  // 세션 타임아웃 (3 * 1시간 = 3시간)

    /**
     * This period is kept as a string, so a caller that needs a number must parse it, which here
     * yields 15.
     */
    String DEFAULT_PERIOD = "15";

    String IS_GET_MAIN_INFO = "is_get_main_info";

    String APPSUIT_ENC_PW = "appsuit_enc_pw";
    String APPSUIT_PW_LENGTH = "appsuit_pw_length";
    String APPSUIT_TOKEN = "appsuit_token";
    String APPSUIT_PW = "appsuit_pw";

}
