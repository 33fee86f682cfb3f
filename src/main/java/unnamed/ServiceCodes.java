package unnamed;

import android.os.Bundle;

import com.lorvito.tmoney.R;

/**
 * Codes the app exchanges with its servers, screens and the payment SDK: response codes, commands, and one enum
 * per code set. The other names under which the code reaches these sets (MktpCommand, SdkConstants, UserUseCode,
 * ...) extend this interface.
 * Where the source hides a code the servers define (its text comes from StringDecoder at the call sites, or nothing
 * in the project gives it), the code here is the constant's own name; numeric codes the screens use as indexes or
 * result codes are the constant's position.
 */
public interface ServiceCodes {

    /** Response code of a successful server reply (as MKTPInterface, AdminInterface and BizBaseResponse have it). */
    String SUCCESS_CODE = "0000";
    String SUCCESS_RSP_CD = SUCCESS_CODE;
    String RSP_CD_SUCCESS = SUCCESS_CODE;
    String RSP_CODE_OK = SUCCESS_CODE;
    String RESPONSE_OK = SUCCESS_CODE;
    String SUCCESS_CD = SUCCESS_CODE;
    String SUCCESS = SUCCESS_CODE;
    String SUCCESS_RSP_CODE = SUCCESS_CODE;

    String UNKNOWN_ERROR_CODE = "UNKNOWN_ERROR_CODE";

    /** Steps of an ApiRequest. */
    String STEP_VERIFIED = "STEP_VERIFIED";
    String STEP_FAILED = "STEP_FAILED";

    /** Session key of the automatic load. */
    String TYPE_AUTO_LOAD = "TYPE_AUTO_LOAD";
    String REQUEST_TYPE = "REQUEST_TYPE";
    String SERVICE_CODE = "SERVICE_CODE";
    String SERVICE_CODE_FLAG = "SERVICE_CODE_FLAG";
    String SERVICE_NEW_CUSTOMER = "SERVICE_NEW_CUSTOMER";
    String SERVICE_EXISTING_CUSTOMER = "SERVICE_EXISTING_CUSTOMER";
    String PARAM_DATA_KEY = "PARAM_DATA_KEY";
    String EXPECTED_RESULT_CODE = "EXPECTED_RESULT_CODE";
    String EXPECTED_STATUS = "EXPECTED_STATUS";

    /** Expected response code of the membership replies. */
    String RSP_CD_KEY = SUCCESS_CODE;

    /** Gender codes: primary (male), secondary (female). */
    String GENDER_MALE = "GENDER_MALE";
    String GENDER_FEMALE = "GENDER_FEMALE";
    String PRIMARY_CODE = GENDER_MALE;
    String SECONDARY_CODE = GENDER_FEMALE;

    /** Telecom choice of the join form: first or second radio button. */
    String TELECOM_FIRST = "TELECOM_FIRST";
    String TELECOM_SECOND = "TELECOM_SECOND";

    /** Whether the phone line is an MVNO one. */
    String MNVO_YES = "MNVO_YES";
    String MNVO_NO = "MNVO_NO";
    String NETWORK_CODE_PRIMARY = "NETWORK_CODE_PRIMARY";
    String NETWORK_CODE_SECONDARY = "NETWORK_CODE_SECONDARY";

    /** Card kinds of an auto-load card. */
    String CARD_TYPE_CREDIT = "CARD_TYPE_CREDIT";
    String CARD_TYPE_CHECK = "CARD_TYPE_CHECK";
    String CREDIT_CARD = CARD_TYPE_CREDIT;

    /** Smallest amount one charge takes, in won. */
    int MIN_CHARGE_AMOUNT = 10000;

    /** Results an activity or a flow hands back; RESULT_ERROR and the like carry an error code and message. */
    enum EACTIVITY_RESULT {
        RESULT_NONE, RESULT_SUCC, RESULT_ERROR, RESULT_FINISH, RESULT_RESTART, RESULT_RESTART_DEL_DATA,
        RESULT_INTRO_FINISH, RESULT_INTRO_FINISH_ALL, RESULT_INTRO_FINISH_SHOW_POPUP, RESULT_INTRO_GUIDE_LOOK_AROUND,
        RESULT_INTRO_CI_SELECT, RESULT_END_INTRO_CHECK, RESULT_SELECT_PRE_POST, RESULT_START_AFLT_STUP,
        RESULT_CARD_TAG_USER, RESULT_USE_LTN_CD, RESULT_EDD_REQUIRED, RESULT_NEED_USE_TPAY, RESULT_TPAY_MEMBER,
        RESULT_WITHDRAW_TPAY_SUCCESS, RESULT_ADD_TERMS_AUTO_LOGIN, RESULT_CHANGE_FRAGMENT_JOIN_TERMS_AGREE,
        RESULT_CI_LOGIN_SUCC, RESULT_CI_LOGIN_FAIL, RESULT_CI_LOGIN_CANCEL, RESULT_CI_LOGIN_PW_NEW_CI,
        RESULT_CI_MANUAL_LOGIN_SUCC, RESULT_CI_AUTO_LOGIN_SUCC, RESULT_CI_AUTO_LOGIN_FAIL, RESULT_PAY_LOGIN_LOOK_AROUND,
        RESULT_LOCKSCREEEN_OK, RESULT_LOCKSCREEEN_FINISH, RESULT_LOCKSCREEEN_FIRST_USER, RESULT_LOCKSCREEEN_RESET_SUCCESS,
        RESULT_RESET_SUCCESS, RESULT_MFTC_CHECK_CONTINUE, RESULT_MFTC_CHECK_DETERMINATE, RESULT_MFTC_CHECK_NO,
        RESULT_MFTC_TERMINATE_CANCEL, RESULT_MFTC_TERMINATE_SELECT, RESULT_OFFCARD_TERMINATE_CANCEL,
        RESULT_OFFCARD_TERMINATE_SELECT, RESULT_USER_TERMINATE_SUCC, RESULT_USER_TERMINATE_FAIL,
        RESULT_USIM_TMONEY_SUCC, RESULT_USIM_NEED_OTA, RESULT_USIM_NEED_ENABLE, RESULT_USIM_SETUP_DOWNLOAD,
        RESULT_USIM_SETUP_PROCEED, RESULT_USIM_SETUP_SETTING;

        /** Result codes start above Activity.RESULT_FIRST_USER so that none is taken for RESULT_OK or RESULT_CANCELED. */
        private static final int FIRST_CODE = 100;

        private String errorCode;
        private String errorMessage;
        private Bundle bundle;

        public int getCode() {
            return FIRST_CODE + ordinal();
        }

        public EACTIVITY_RESULT setError(String errorCode, String errorMessage) {
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            return this;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getErrMsg() {
            return errorMessage;
        }

        public EACTIVITY_RESULT setBundle(Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

        public Bundle getBundle() {
            return bundle;
        }
    }

    enum EACTIVITY_REQUEST {
        REQUEST_NONE, REQUEST_TPAY_LOGIN;

        public int getCode() {
            return ordinal();
        }
    }

    /** Request codes of startActivityForResult and requestPermissions. */
    enum REQUEST_CODE {
        KEYPAD_NONE, KEYPAD_LOGIN, KEYPAD_REGISTER, KEYPAD_REGISTER_PP, KEYPAD_RESET, KEYPAD_CARDNUMBER,
        KEYPAD_CARDPASSWD, KEYPAD_CVC, SIGNUP, INACTIVE, INACTIVE_CICHECK, CHANGE_PW, FIDO_AUTH, FIDO_REG, FIDO_DEREG,
        AGREEMENT, AGREEMENT_SIGNUP, AGREEMENT_SPAY, AGREEMENT_TM_INIT, ADDRESS, OCR, PHONEBILL_REGI, HISTORY_DETAIL,
        PERMISSION_CAMERA_QR, REQUEST_CODE_REVIEW, REQUEST_FINISH_DIALOG;

        /** Request codes start at 1000, clear of the small codes the screens pass by hand. */
        private static final int FIRST_CODE = 1000;

        public int getCode() {
            return FIRST_CODE + ordinal();
        }

        /** The request whose code is {@code code}, or KEYPAD_NONE. */
        public REQUEST_CODE get(int code) {
            for (REQUEST_CODE request : values()) {
                if (request.getCode() == code) {
                    return request;
                }
            }
            return KEYPAD_NONE;
        }

        /** Message naming the request, for logs. */
        public int getIntMsg() {
            switch (this) {
                case KEYPAD_NONE: return R.string.request_code_keypad_none;
                case KEYPAD_LOGIN: return R.string.request_code_keypad_login;
                case KEYPAD_REGISTER: return R.string.request_code_keypad_register;
                case KEYPAD_REGISTER_PP: return R.string.request_code_keypad_register_pp;
                case KEYPAD_RESET: return R.string.request_code_keypad_reset;
                case KEYPAD_CARDNUMBER: return R.string.request_code_keypad_cardnumber;
                case KEYPAD_CARDPASSWD: return R.string.request_code_keypad_cardpasswd;
                case KEYPAD_CVC: return R.string.request_code_keypad_cvc;
                case SIGNUP: return R.string.request_code_signup;
                case INACTIVE: return R.string.request_code_inactive;
                case INACTIVE_CICHECK: return R.string.request_code_inactive_cicheck;
                case CHANGE_PW: return R.string.request_code_change_pw;
                case FIDO_AUTH: return R.string.request_code_fido_auth;
                case FIDO_REG: return R.string.request_code_fido_reg;
                case FIDO_DEREG: return R.string.request_code_fido_dereg;
                case AGREEMENT: return R.string.request_code_agreement;
                case AGREEMENT_SIGNUP: return R.string.request_code_agreement_signup;
                case AGREEMENT_SPAY: return R.string.request_code_agreement_spay;
                case AGREEMENT_TM_INIT: return R.string.request_code_agreement_tm_init;
                case ADDRESS: return R.string.request_code_address;
                case OCR: return R.string.request_code_ocr;
                case PHONEBILL_REGI: return R.string.request_code_phonebill_regi;
                case HISTORY_DETAIL: return R.string.request_code_history_detail;
                case PERMISSION_CAMERA_QR: return R.string.request_code_permission_camera_qr;
                case REQUEST_CODE_REVIEW: return R.string.request_code_request_code_review;
                case REQUEST_FINISH_DIALOG: return R.string.request_code_request_finish_dialog;
                default: return R.string.request_code_keypad_none;
            }
        }
    }

    /** What the intro does when a check fails. */
    enum ECHECK_FAIL_STATUS {
        FINISH, RESTART, POPUP_FINISH, POPUP_RESTART, POPUP_FINISH_AND_CALL_MGR_PERMISSION
    }

    /** Kinds of app log entries. */
    enum E_SAVEAPPLOG {
        CREATE, ISCREATE, OPEN, TRANSMIT, DESTORY, ETC
    }

    /** Commands of the membership (MKTP) and admin servers. */
    enum MKTP_CMD {
        CMD_QUERY_MEMBER, CMD_LOGIN_CHECK, CMD_CALENDAR_LOGIN_CHECK, CMD_CHECK_ID, CMD_CHECK_APP_ID, CMD_FIND_ID,
        CMD_FIND_PASSWORD, CMD_CHANGE_PASSWORD, CMD_NEW_PASSWORD_BY_SMS, CMD_CANCEL_SLEEP, CMD_MODIFY_MEMBER_INFO,
        CMD_REGIST_MEMBER_PUSH, CMD_REQUEST_ENC_KEY, CMD_CHECK_AFFILIATE, CMD_KPASS_CARD_UPDATE,
        CMD_LOCK_PASSWORD_INSERT, CMD_LOCK_PASSWORD_EDIT, CMD_LOCK_PASSWORD_RESET, CMD_SERVICE_AGREE_LIST,
        CMD_SERVICE_AGREE_MODIFY, CMD_USER_SETTING_LIST, CMD_USER_MARKETING_SELECT, CMD_USER_MARKETING_UPDATE,
        CMD_ATTENDANCE_INQUIRY, CMD_ATTENDANCE_ASK, CMD_INQ_POINT_MMN, CMD_INQ_POINT_MMN_WITH_EXPI, CMD_ACCUM_LIST_MMN,
        CMD_POINT_USE_LIST, CMD_USED_POINT_LIST, CMD_POINT_LIMIT_LIST, CMD_MY_STATUS, CMD_OTHERS_STATUS,
        CMD_SIMPLE_SETUP_REGIST, CMD_SIMPLE_SETUP_LIST_FOR_KING, CMD_SIMPLE_SETUP_LIST_FOR_PRINCE,
        CMD_EXCUTION_LIST_FOR_KING, CMD_EXCUTION_LIST_FOR_PRINCE, CMD_REGIST_EXCUTION, CMD_CHANGE_EXCUTION_PROGRESS,
        CMD_CHANGE_STATUS_KING, CMD_CHANGE_STATUS_PRINCE, CMD_READ_GIFT_HISTORY_FOR_AFLT, CMD_URCV_GIFT_FOR_AFLT,
        CMD_READ_USER_FROM_MBPH_FOR_GIFT, CMD_CANCEL_GIFT_FOR_AFLT, CMD_REGISTER_COUPON_FOR_AFLT,
        CMD_READ_COUPON_HISTORY_FOR_AFLT, TMONEY_OTA_URL, CMD_POINT_GIFT_COUNT,
        CMD_JOIN_AFFILIATE, CMD_JOIN_AFFILIATE_CHANGE, CMD_INQ_AFFILIATE_PAYMENT, CMD_REGIST_AFFILIATE_PAYMENT,
        CMD_REGIST_AFFILIATE_OTA_RESULT, CMD_REVOKE_AFFILIATE, CMD_CANCEL_REVOKE_AFFILIATE, CMD_CHANGE_AFFILIATE_PAYMETHOD,
        Admin_ANTENNA_INFO, Admin_BADGE_NEW, Admin_STATISTICS_DTL_COUNT, Admin_POINT_MENU_TAB_SHOPPING,
        Admin_POINT_MENU_TAB_POINT_AD, Admin_APP_UPDATE, Admin_TOTAL_BANNER, Admin_TOTAL_VIEW_COUNT,
        Admin_TOTAL_HIT_COUNT, Admin_MAIN_BANNER_INFO, Admin_AD_INSTALLED, Admin_TPO_POLLING, Admin_TPO_DATA_SEND,
        Admin_MAIN_NOTICE, Admin_POPUP_INFO, Admin_CARD_INFO, Admin_APP_CHANNEL, Admin_NEW_EVENT_VIEW,
        Admin_ERROR_CONTENTS_USIM, Admin_EVENT_ONE_WIDGET, Admin_STATISTICS, Admin_STATISTICS_APP,
        CMD_POINT_GIFT_LIST, CMD_CHANGE_POINT_GIFT_STATE, CMD_GIFT_POINT,
        Admin_STATISTICS_BANNER_HIT, Admin_FRC_LOGO, Admin_CHARGE_BANNER;

        public String getCmd() {
            return name();
        }

        /** Title of the command, for logs. */
        public int getIntTitle() {
            switch (this) {
                case CMD_QUERY_MEMBER: return R.string.mktp_cmd_cmd_query_member;
                case CMD_LOGIN_CHECK: return R.string.mktp_cmd_cmd_login_check;
                case CMD_CALENDAR_LOGIN_CHECK: return R.string.mktp_cmd_cmd_calendar_login_check;
                case CMD_CHECK_ID: return R.string.mktp_cmd_cmd_check_id;
                case CMD_CHECK_APP_ID: return R.string.mktp_cmd_cmd_check_app_id;
                case CMD_FIND_ID: return R.string.mktp_cmd_cmd_find_id;
                case CMD_FIND_PASSWORD: return R.string.mktp_cmd_cmd_find_password;
                case CMD_CHANGE_PASSWORD: return R.string.mktp_cmd_cmd_change_password;
                case CMD_NEW_PASSWORD_BY_SMS: return R.string.mktp_cmd_cmd_new_password_by_sms;
                case CMD_CANCEL_SLEEP: return R.string.mktp_cmd_cmd_cancel_sleep;
                case CMD_MODIFY_MEMBER_INFO: return R.string.mktp_cmd_cmd_modify_member_info;
                case CMD_REGIST_MEMBER_PUSH: return R.string.mktp_cmd_cmd_regist_member_push;
                case CMD_REQUEST_ENC_KEY: return R.string.mktp_cmd_cmd_request_enc_key;
                case CMD_CHECK_AFFILIATE: return R.string.mktp_cmd_cmd_check_affiliate;
                case CMD_KPASS_CARD_UPDATE: return R.string.mktp_cmd_cmd_kpass_card_update;
                case CMD_LOCK_PASSWORD_INSERT: return R.string.mktp_cmd_cmd_lock_password_insert;
                case CMD_LOCK_PASSWORD_EDIT: return R.string.mktp_cmd_cmd_lock_password_edit;
                case CMD_LOCK_PASSWORD_RESET: return R.string.mktp_cmd_cmd_lock_password_reset;
                case CMD_SERVICE_AGREE_LIST: return R.string.mktp_cmd_cmd_service_agree_list;
                case CMD_SERVICE_AGREE_MODIFY: return R.string.mktp_cmd_cmd_service_agree_modify;
                case CMD_USER_SETTING_LIST: return R.string.mktp_cmd_cmd_user_setting_list;
                case CMD_USER_MARKETING_SELECT: return R.string.mktp_cmd_cmd_user_marketing_select;
                case CMD_USER_MARKETING_UPDATE: return R.string.mktp_cmd_cmd_user_marketing_update;
                case CMD_ATTENDANCE_INQUIRY: return R.string.mktp_cmd_cmd_attendance_inquiry;
                case CMD_ATTENDANCE_ASK: return R.string.mktp_cmd_cmd_attendance_ask;
                case CMD_INQ_POINT_MMN: return R.string.mktp_cmd_cmd_inq_point_mmn;
                case CMD_INQ_POINT_MMN_WITH_EXPI: return R.string.mktp_cmd_cmd_inq_point_mmn_with_expi;
                case CMD_ACCUM_LIST_MMN: return R.string.mktp_cmd_cmd_accum_list_mmn;
                case CMD_POINT_USE_LIST: return R.string.mktp_cmd_cmd_point_use_list;
                case CMD_USED_POINT_LIST: return R.string.mktp_cmd_cmd_used_point_list;
                case CMD_POINT_LIMIT_LIST: return R.string.mktp_cmd_cmd_point_limit_list;
                case CMD_MY_STATUS: return R.string.mktp_cmd_cmd_my_status;
                case CMD_OTHERS_STATUS: return R.string.mktp_cmd_cmd_others_status;
                case CMD_SIMPLE_SETUP_REGIST: return R.string.mktp_cmd_cmd_simple_setup_regist;
                case CMD_SIMPLE_SETUP_LIST_FOR_KING: return R.string.mktp_cmd_cmd_simple_setup_list_for_king;
                case CMD_SIMPLE_SETUP_LIST_FOR_PRINCE: return R.string.mktp_cmd_cmd_simple_setup_list_for_prince;
                case CMD_EXCUTION_LIST_FOR_KING: return R.string.mktp_cmd_cmd_excution_list_for_king;
                case CMD_EXCUTION_LIST_FOR_PRINCE: return R.string.mktp_cmd_cmd_excution_list_for_prince;
                case CMD_REGIST_EXCUTION: return R.string.mktp_cmd_cmd_regist_excution;
                case CMD_CHANGE_EXCUTION_PROGRESS: return R.string.mktp_cmd_cmd_change_excution_progress;
                case CMD_CHANGE_STATUS_KING: return R.string.mktp_cmd_cmd_change_status_king;
                case CMD_CHANGE_STATUS_PRINCE: return R.string.mktp_cmd_cmd_change_status_prince;
                case CMD_READ_GIFT_HISTORY_FOR_AFLT: return R.string.mktp_cmd_cmd_read_gift_history_for_aflt;
                case CMD_URCV_GIFT_FOR_AFLT: return R.string.mktp_cmd_cmd_urcv_gift_for_aflt;
                case CMD_READ_USER_FROM_MBPH_FOR_GIFT: return R.string.mktp_cmd_cmd_read_user_from_mbph_for_gift;
                case CMD_CANCEL_GIFT_FOR_AFLT: return R.string.mktp_cmd_cmd_cancel_gift_for_aflt;
                case CMD_REGISTER_COUPON_FOR_AFLT: return R.string.mktp_cmd_cmd_register_coupon_for_aflt;
                case CMD_READ_COUPON_HISTORY_FOR_AFLT: return R.string.mktp_cmd_cmd_read_coupon_history_for_aflt;
                case TMONEY_OTA_URL: return R.string.mktp_cmd_tmoney_ota_url;
                case Admin_ANTENNA_INFO: return R.string.mktp_cmd_admin_antenna_info;
                case Admin_BADGE_NEW: return R.string.mktp_cmd_admin_badge_new;
                case Admin_STATISTICS_DTL_COUNT: return R.string.mktp_cmd_admin_statistics_dtl_count;
                case Admin_POINT_MENU_TAB_SHOPPING: return R.string.mktp_cmd_admin_point_menu_tab_shopping;
                case Admin_POINT_MENU_TAB_POINT_AD: return R.string.mktp_cmd_admin_point_menu_tab_point_ad;
                case Admin_APP_UPDATE: return R.string.mktp_cmd_admin_app_update;
                case Admin_TOTAL_BANNER: return R.string.mktp_cmd_admin_total_banner;
                case Admin_TOTAL_VIEW_COUNT: return R.string.mktp_cmd_admin_total_view_count;
                case Admin_TOTAL_HIT_COUNT: return R.string.mktp_cmd_admin_total_hit_count;
                case Admin_MAIN_BANNER_INFO: return R.string.mktp_cmd_admin_main_banner_info;
                case Admin_AD_INSTALLED: return R.string.mktp_cmd_admin_ad_installed;
                case Admin_TPO_POLLING: return R.string.mktp_cmd_admin_tpo_polling;
                case Admin_TPO_DATA_SEND: return R.string.mktp_cmd_admin_tpo_data_send;
                default: return R.string.mktp_cmd_cmd_query_member;
            }
        }
    }

    /** The command named by a server reply's command text, or null. */
    static MKTP_CMD parseCommand(String command) {
        for (MKTP_CMD cmd : MKTP_CMD.values()) {
            if (cmd.getCmd().equals(command)) {
                return cmd;
            }
        }
        return null;
    }

    static MKTP_CMD fromCommand(String command) {
        return parseCommand(command);
    }

    /** Partners (affiliates) the app talks for; each has its code and its API key value. */
    enum EPARTNER_CODE {
        MTMONEY, TPAY, TPAY_PARTNER, SPAY, NOT_USE;

        public String getCode() {
            return name();
        }

        public String getCodeKey() {
            return name() + "_KEY";
        }
    }

    enum EPARTNER_CODE_TYPE {
        PARTNER_CODE_KEY_REAL
    }

    /** Gift screens and tabs: WAITING, RECEIVE and SEND are the gift box's tab indexes. */
    enum GIFT {
        NONE(-1), WAITING(0), RECEIVE(1), SEND(2), SEND_INPUT_TEL(3), SEND_INPUT_AMOUNT(4), RECEIVE_NOW(5);

        private final int code;

        GIFT(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /** Request division code of the gift history; empty for NONE (no filter). */
        public String getType() {
            return this == NONE ? "" : name();
        }

        /** Text shown when this list has no gift. */
        public int getIdListNothing() {
            return this == SEND || this == SEND_INPUT_TEL || this == SEND_INPUT_AMOUNT
                    ? R.string.gift_nothing_send_tmoney : R.string.gift_nothing_receive_tmoney;
        }
    }

    static GIFT giftFromCode(int code) {
        for (GIFT gift : GIFT.values()) {
            if (gift.getCode() == code) {
                return gift;
            }
        }
        return GIFT.NONE;
    }

    /** Simple-gift tabs (indexes). */
    enum GIFT_SIMPLE {
        SEND, RECEIVE, RECEIVE_LIST, RECEIVE_REGIST;

        public int getCode() {
            return ordinal();
        }
    }

    /** Simple-gift setup of a member: sending, receiving, or none. */
    enum GIFT_SETUP_TYPE_CD {
        NONE(""), SEND("SEND"), RECEIVE("RECEIVE");

        private final String code;

        GIFT_SETUP_TYPE_CD(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return name();
        }
    }

    /** The setup whose code is {@code code}, or NONE. */
    static GIFT_SETUP_TYPE_CD findByCode(String code) {
        for (GIFT_SETUP_TYPE_CD setup : GIFT_SETUP_TYPE_CD.values()) {
            if (setup.getCode().equals(code)) {
                return setup;
            }
        }
        return GIFT_SETUP_TYPE_CD.NONE;
    }

    enum GIFT_SIMPLE_REQUEST_STATE {
        REQUEST, ACCEPT, REJECT, PAUSE, CANCEL, TERMINATE;

        public String getCode() {
            return name();
        }
    }

    enum GIFT_SIMPLE_PROGRESS_STATUS {
        PROGRESS_STATUS_REQ_TO_KING, PROGRESS_STATUS_KING_CHECK_DONE, PROGRESS_STATUS_KING_SEND_MONEY,
        PROGRESS_STATUS_PRINCE_CHECK_DONE, PROGRESS_STATUS_PRINCE_RECV_MONEY, PROGRESS_STATUS_REJECT_FROM_KING,
        PROGRESS_STATUS_REJECT_MISSED, PROGRESS_STATUS_REJECT_MONTH_LIMIT, PROGRESS_STATUS_REJECT_NOT_ENOUGH_MONEY;

        public String getCode() {
            return name();
        }

        public int getIntTitle() {
            switch (this) {
                case PROGRESS_STATUS_REQ_TO_KING: return R.string.gift_progress_req_to_king;
                case PROGRESS_STATUS_KING_CHECK_DONE: return R.string.gift_progress_king_check_done;
                case PROGRESS_STATUS_KING_SEND_MONEY: return R.string.gift_progress_king_send_money;
                case PROGRESS_STATUS_PRINCE_CHECK_DONE: return R.string.gift_progress_prince_check_done;
                case PROGRESS_STATUS_PRINCE_RECV_MONEY: return R.string.gift_progress_prince_recv_money;
                case PROGRESS_STATUS_REJECT_FROM_KING: return R.string.gift_progress_reject_from_king;
                case PROGRESS_STATUS_REJECT_MISSED: return R.string.gift_progress_reject_missed;
                case PROGRESS_STATUS_REJECT_MONTH_LIMIT: return R.string.gift_progress_reject_month_limit;
                case PROGRESS_STATUS_REJECT_NOT_ENOUGH_MONEY: return R.string.gift_progress_reject_not_enough_money;
                default: return R.string.gift_progress_req_to_king;
            }
        }
    }

    enum GIFT_REQUEST_TYPE {
        NEW;

        public String getCode() {
            return name();
        }
    }

    enum GIFT_ITEM_STATE {
        WAITING, COMPLETE_RECEIVE, CANCEL_SENDER, REFUSE_RECEIVER;

        public String getCode() {
            return name();
        }
    }

    enum GIFT_GNRL_SMPC_DVS_CD {
        SIMPLE, AFLT_SIMPLE, AFLT_AFLT, MARKETING_100;

        public String getCode() {
            return name();
        }
    }

    /** Money a simple gift moves: T-money or pay money. */
    enum GIFT_SIMPLE_REQ_DVS_CD {
        TMONEY, PAY_MONEY;

        public String getCode() {
            return name();
        }

        public String getTitle() {
            return name();
        }
    }

    static GIFT_SIMPLE_REQ_DVS_CD fromReqCode(String code) {
        for (GIFT_SIMPLE_REQ_DVS_CD req : GIFT_SIMPLE_REQ_DVS_CD.values()) {
            if (req.getCode().equals(code)) {
                return req;
            }
        }
        return GIFT_SIMPLE_REQ_DVS_CD.TMONEY;
    }

    enum GIFT_REGIST_DVS_CD {
        TMONEY, PAY_MONEY;

        public String getCode() {
            return name();
        }
    }

    enum GIFT_CANCEL_CD {
        SEND_CANCEL;

        public String getCode() {
            return name();
        }
    }

    enum GIFT_APRV_CD {
        MANUAL;

        public String getCode() {
            return name();
        }
    }

    /**
     * Cards the main screen shows, in their default order, with the ids of the card's view on the main screen and
     * of its row, hide button and grab handle on the screen manager (0 for NONE).
     */
    enum EMAIN_CARD {
        NONE(0, 0, 0, 0),
        TMONEY(R.id.id_main_home_tmoney, R.id.id_traffic_tmoney, R.id.id_traffic_tmoney_hide_show, R.id.id_traffic_tmoney_grap),
        PAY_TRAFFIC(R.id.id_main_home_pay, R.id.id_traffic_pay, R.id.id_traffic_pay_hide_show, R.id.id_traffic_pay_grap),
        PASSCARD(R.id.id_main_home_passcard, R.id.id_traffic_passcard, R.id.id_traffic_passcard_hide_show, R.id.id_traffic_passcard_grap),
        FREECARD(R.id.id_main_home_freecard, R.id.id_traffic_freecard, R.id.id_traffic_freecard_hide_show, R.id.id_traffic_freecard_grap),
        PLATE(R.id.id_main_home_plate, R.id.id_traffic_plate, R.id.id_traffic_plate_hide_show, R.id.id_traffic_plate_grap),
        GALVOVEX(R.id.id_main_home_galvovex, R.id.id_traffic_galvovex, R.id.id_traffic_galvovex_hide_show, R.id.id_traffic_galvovex_grap),
        WATCH(R.id.id_main_home_watch, R.id.id_traffic_watch, R.id.id_traffic_watch_hide_show, R.id.id_traffic_watch_grap);

        private final int id;
        private final int idList;
        private final int idHideBtn;
        private final int idGrapBtn;

        EMAIN_CARD(int id, int idList, int idHideBtn, int idGrapBtn) {
            this.id = id;
            this.idList = idList;
            this.idHideBtn = idHideBtn;
            this.idGrapBtn = idGrapBtn;
        }

        public String getCode() {
            return name();
        }

        public int getId() {
            return id;
        }

        public int getIdList() {
            return idList;
        }

        public int getIdHideBtn() {
            return idHideBtn;
        }

        public int getIdGrapBtn() {
            return idGrapBtn;
        }
    }

    /** Tabs of the main screen, with their selected (on) and unselected (off) backgrounds. */
    enum EMAIN_CARD_TAB {
        TRAFFIC_CARD(R.drawable.tab_traffic_card_on, R.drawable.tab_traffic_card_off),
        PAY(R.drawable.tab_pay_on, R.drawable.tab_pay_off);

        private final int resOn;
        private final int resOff;

        EMAIN_CARD_TAB(int resOn, int resOff) {
            this.resOn = resOn;
            this.resOff = resOff;
        }

        public int getResOn() {
            return resOn;
        }

        public int getResOff() {
            return resOff;
        }

        public String getName() {
            return name();
        }
    }

    /** Ways to pay for a charge. */
    enum EPAYMENT_TYPE {
        NONE, PHONEBILL, TOSS, TOSSYOUTH, KAKAO, PAYCO, LPOINT, TPAY;

        public String getType() {
            return name();
        }

        public String getCode() {
            return name();
        }

        /** Payment-means group code sent with a charge of this type. */
        public String getPymMnsGrpCd() {
            return this == PHONEBILL ? PYM_MNS_GRP_CD.PhoneBill.getCode() : PYM_MNS_GRP_CD.Easy.getCode();
        }

        public String getTitle() {
            return name();
        }

        public String getName() {
            return name();
        }

        /** Phone number of this payment company's customer centre. */
        public String getTel() {
            return name() + "_TEL";
        }

        /** Action of the intent that starts this type's payment. */
        public String getAction() {
            return name();
        }

        /** The type the server names with {@code type}, or NONE. */
        public static EPAYMENT_TYPE getListFromServer(String type) {
            for (EPAYMENT_TYPE paymentType : values()) {
                if (paymentType.getType().equals(type)) {
                    return paymentType;
                }
            }
            return NONE;
        }
    }

    /** Payment-means group codes. */
    enum PYM_MNS_GRP_CD {
        Credit, CreditNonAlliance, PhoneBill, OpenBank, Easy, Point, Tcoin, MileageDiscount;

        public String getCode() {
            return name();
        }
    }

    enum PaymentGroupCode {
        Credit, CreditNonAlliance, PhoneBill, OpenBank;

        public String getCode() {
            return PYM_MNS_GRP_CD.valueOf(name()).getCode();
        }
    }

    /** Affiliate setup values the server hands out; each remembers whether its value came back empty. */
    enum AFLT_STUP_VAL_CD {
        SETUP_CARD_INFO, SETUP_VTMS_INFO, TPO_CODE, KEY_STORE, RECEIVE_YN, SEND_LOG_INTERVAL_MIN, AVSUIT_UPDATE_PERIOD,
        FEE_PHONEBILL, FEE_TRANSFER, FEE_CULTURE, FEE_HAPPYMONEY;

        private boolean empty = true;

        public String getCode() {
            return name();
        }

        public boolean isEmpty() {
            return empty;
        }

        /** Marks the setup value whose code is {@code code} as empty or set. */
        public static void setIsEmpty(String code, boolean isEmpty) {
            for (AFLT_STUP_VAL_CD value : values()) {
                if (value.getCode().equals(code)) {
                    value.empty = isEmpty;
                }
            }
        }
    }

    /** Mobile service kinds: prepaid or postpaid. */
    enum EMBL_SVC_TYP_CD {
        PREPAID, POSTPAID;

        public String getCode() {
            return name();
        }
    }

    enum EPOSTPAID_CARD_TYPE {
        MFTC, CHILD;

        public String getCode() {
            return name();
        }
    }

    /** MFTC termination state kept by the intro (NONE until a popup or choice happens). */
    enum EMFTC_TERMINATE {
        NONE, POPUP, SELECT, CONTINUE, TERMINATE;

        public int getCode() {
            return ordinal();
        }
    }

    /** Mobile network operators; the value is the operator's MCC+MNC (450 is Korea). */
    enum ESIM_OPERATOR {
        NONE("", ""), SK("45005", "SK"), KT("45008", "KT"), LG("45006", "LG");

        private final String value;
        private final String type;

        ESIM_OPERATOR(String value, String type) {
            this.value = value;
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public String getType() {
            return type;
        }

        /** Operator type for the OTA server; empty for NONE. */
        public String getTypeOta() {
            return type;
        }

        /** The carrier's name as the USIM screens show it (SK, KT, LG). */
        public String getTelecomName() {
            return type;
        }

        /** First six digits of this operator's USIM serial (ICCID). */
        public String getTelecomUicc() {
            return this == NONE ? "" : name() + "_UICC";
        }

        /** Payment-means type code of a phone-bill charge through this carrier: the server's code is not in the source. */
        public String getPymMnsTypCd() {
            return this == NONE ? "" : name();
        }
    }

    /** The operator whose type or MCC+MNC is {@code code}, or NONE. */
    static ESIM_OPERATOR fromCode(String code) {
        for (ESIM_OPERATOR operator : ESIM_OPERATOR.values()) {
            if (operator != ESIM_OPERATOR.NONE
                    && (operator.getType().equals(code) || operator.getValue().equals(code))) {
                return operator;
            }
        }
        return ESIM_OPERATOR.NONE;
    }

    /** The activity result whose code is {@code code}, or RESULT_NONE. */
    static EACTIVITY_RESULT fromCode(int code) {
        for (EACTIVITY_RESULT result : EACTIVITY_RESULT.values()) {
            if (result.getCode() == code) {
                return result;
            }
        }
        return EACTIVITY_RESULT.RESULT_NONE;
    }

    /**
     * Steps the intro runs for a flow. The flows and their step names are not in the source; a flow started with
     * a message has no steps here.
     */
    enum INTRO_FLOW {
        NONE;

        public String[] getStep() {
            return new String[0];
        }
    }

    static INTRO_FLOW getFlow(String flow) {
        return INTRO_FLOW.NONE;
    }

    /** Text shown for a flow: the message the flow was started with. */
    static String getDisplayMessage(String flow) {
        return flow;
    }

    /** Why the use of a user's card is limited. */
    enum USR_USE_LTN_CD {
        LOST, LOST_DISABLE, SAFE_LOST, SAFE_LOST_DISABLE, LONGTIME_DISABLE, LOGNTIME_REFUND_BALANCE, USIM_POOR,
        POOR_USER, PHONE_CHANGE, JUST_DPCG, JUST_MSS;

        public String getCode() {
            return name();
        }

        public String getMessage() {
            return name();
        }
    }

    /** The display action codes (L0, L1, L2) that the live check's answer carries. */
    enum DPY_ACT_CD {
        L0, L1, L2;

        public String getCode() {
            return name();
        }
    }

    enum REFUND_DVS_CD {
        REFUND, REFUND_FOR_CONVERSION, OPEN_BANK_REFUND;

        public String getCode() {
            return name();
        }
    }

    /** Refund receipt states; the server sends the state's position as its code. */
    enum REFUND_DETAIL_CD {
        NONE, COMPLETE, FAIL;

        public String getCode() {
            return String.valueOf(ordinal());
        }

        public String getStatus() {
            return name();
        }
    }

    enum REQUEST_DVS_CD {
        REGI, UPDATE, DELETE;

        public String getCode() {
            return name();
        }
    }

    enum ENC_TGT_DVS_CD {
        APPSUIT, OTC;

        public String getCode() {
            return name();
        }
    }

    enum EERROR_CODE {
        UNKNOWN;

        public String getCode() {
            return UNKNOWN_ERROR_CODE;
        }
    }

    enum MEMBERSHIP_STATE_CD {
        Issues, Delete;

        public String getCode() {
            return name();
        }
    }

    /** Trade kinds of a history entry, by their numeric code; NONE for a code with no kind here. */
    enum TRADE_DVS_CD {
        NONE(R.drawable.ic_use_none), CANCEL(R.drawable.ic_use_cancel);

        private final int resId;

        TRADE_DVS_CD(int resId) {
            this.resId = resId;
        }

        public int getResId() {
            return resId;
        }

        public String getName() {
            return name();
        }

        public static TRADE_DVS_CD getTradeDvsCd(int code) {
            for (TRADE_DVS_CD trade : values()) {
                if (trade.ordinal() == code) {
                    return trade;
                }
            }
            return NONE;
        }
    }

    /** Kinds of entries of the off-card real-time history. */
    enum ETAG_NAME {
        PURCHASE, LOAD, REFUND, ETC;

        public String getCode() {
            return name();
        }

        public String getInfo() {
            return name();
        }
    }

    enum OS_TYPE {
        ANDROID;

        public String getCode() {
            return name();
        }
    }

    /** URI hosts of the app's own links (NFC touch, widgets, FIDO). */
    enum SCHEME_DATA {
        TOUCH_PAY, TOUCH_PAY_WIDGET, TOUCH_USIM, TOUCH_USIM_WIDGET, TOUCH_BIZ, FIDO;

        public String getScheme() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    /** Virtual card kinds. */
    enum VCARD_CD {
        USIM, PAY, PAYOFFCARD, PAY_ONLINE, PASSCARD, FREECARD, ANOTHER_COUNTRY, WATCH, APPLEWATCH, PLCC, ZEROPAY;

        public final String code = name();

        public String getCode() {
            return code;
        }

        /** The card face drawn for a card of this kind. */
        public int getCardId() {
            switch (this) {
                case USIM:
                    return R.drawable.display_card_usim;
                case PASSCARD:
                    return R.drawable.display_card_passcard;
                case FREECARD:
                    return R.drawable.display_card_senior_2;
                case ANOTHER_COUNTRY:
                    return R.drawable.display_card_mobile;
                case WATCH:
                case APPLEWATCH:
                    return R.drawable.display_card_watch;
                default:
                    return R.drawable.display_card_paycard;
            }
        }

        public String getName() {
            return name();
        }
    }

    /** Kinds of the default transport card. */
    enum DEFAULT_TRANS_CARD {
        USIM, PAY_OFFLINE, PASSCARD, FREECARD;

        public String getCode() {
            return name();
        }

        public String getName() {
            return name();
        }
    }

    /** Service states of a card. */
    enum CARD_SERVICE_STATUS {
        NONE, ACTIVE, CHANGE, STATUS_CHANGE, SUSPENDED, BLOCKED, TERMINATED, TIMEOUT, REFUND_REQ, REFUND_DONE;

        public String getCode() {
            return name();
        }
    }

    enum TRANSFER_TYPE {
        GET_ON, GET_OFF;

        public String getCode() {
            return name();
        }
    }

    enum TRANS_CODE {
        NFC, TAGLESS;

        public String getCode() {
            return name();
        }
    }

    /** Payment SDK calls, named in results and errors. */
    enum SDK_API_CONST {
        API_CONST_REGISTER, API_CONST_ENROLL, API_CONST_SYNC, API_CONST_SYNC_SERVERCARD, API_CONST_SYNC_FINISH_PAYMENT,
        API_CONST_INIT_PAYMENT, API_CONST_DEFAULT_PAYMENT_CARD, API_CONST_NFC_PAYMENT, API_CONST_PAYOFFCARD_PAYMENT,
        API_CONST_PAYOFFCARD_PAYMENT_CONFIRM, API_CONST_ISSUE_PASSCARD, API_CONST_ISSUE_PASSCARD_CONFIRM,
        API_CONST_DELETE_CARD, API_CONST_SUSPENDED_CARD
    }

    /** Ways of charging (loading) money: the charge division of a charge method. */
    enum ECHARGE_DIV {
        NONE, ACCOUNT, CARD, HANDPHONE, TMILEAGE, COUPON, GIFT;

        public String getCode() {
            return this == NONE ? "" : name();
        }

        public String getName() {
            return name();
        }
    }

    /** How a charge was started. */
    enum ECHARGE_MTH {
        MANUAL, AUTO;

        public String getCode() {
            return name();
        }
    }

    /** Loads of pay money by charge division; a known load goes on to the charge list. */
    enum EPAYMONEY_LOAD_TYPE {
        NONE(ECHARGE_DIV.NONE), ACCOUNT(ECHARGE_DIV.ACCOUNT), CARD(ECHARGE_DIV.CARD), HANDPHONE(ECHARGE_DIV.HANDPHONE),
        TMILEAGE(ECHARGE_DIV.TMILEAGE), COUPON(ECHARGE_DIV.COUPON), GIFT(ECHARGE_DIV.GIFT);

        private final ECHARGE_DIV chargeDiv;

        EPAYMONEY_LOAD_TYPE(ECHARGE_DIV chargeDiv) {
            this.chargeDiv = chargeDiv;
        }

        public String getCode() {
            return chargeDiv.getCode();
        }

        public String getName() {
            return chargeDiv.getName();
        }

        public boolean isGoList() {
            return this != NONE;
        }

        /** The load whose charge division code is {@code code}, or NONE. */
        public EPAYMONEY_LOAD_TYPE getList(String code) {
            for (EPAYMONEY_LOAD_TYPE type : values()) {
                if (type != NONE && type.getCode().equals(code)) {
                    return type;
                }
            }
            return NONE;
        }
    }

    /** Fixed rate (CD01) or fixed amount (CD02) of a charge fee or discount. */
    enum EFXR_FAMT_DVS_CD {
        CD01("01"), CD02("02");

        private final String code;

        EFXR_FAMT_DVS_CD(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /** Credit or check card. */
    enum ECRDT_CHEC_DVS_CD {
        CREDIT, CHECK;

        public String getCode() {
            return name();
        }

        public String getName() {
            return name();
        }
    }

    /** Mileage accumulation kinds. */
    enum EMLG_ACMT_CD {
        PAYMONEY;

        public String getCode() {
            return name();
        }
    }

    /** Where a refund goes. */
    enum EREFUND_TYPE_CD {
        NONE, ACCOUNT, TMILEAGE;

        public String getCode() {
            return this == NONE ? "" : name();
        }
    }

    /** Secure keypads a password is typed on. */
    enum KEYPAD_TYPE {
        APPSUIT;

        public String getCode() {
            return name();
        }
    }

    /** Kinds of identity check of the pay service. */
    enum PAY_CICHECK_TYPE {
        CICHECK_L, CICHECK_P, CICHECK_PP, CICHECK_PR, CICHECK_NP, CICHECK_NT, CICHECK_D, CICHECK_DM, CICHECK_MS;

        public String getCode() {
            return name();
        }
    }

    /** The check whose code is {@code code}, or the login check CICHECK_L. */
    static PAY_CICHECK_TYPE checkTypeFromCode(String code) {
        for (PAY_CICHECK_TYPE type : PAY_CICHECK_TYPE.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return PAY_CICHECK_TYPE.CICHECK_L;
    }

    /** Gift pushes, by the code of the push link. */
    enum GIFT_PUSH_CODE {
        SEND_GIFT, BOX_RECEIVE, BOX_WAITING, SIMPLE;

        public int getCode() {
            return ordinal();
        }
    }
}
