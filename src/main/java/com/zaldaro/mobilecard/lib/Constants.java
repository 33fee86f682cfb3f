/*
 * Collects the shared codes used across this library: key levels, card states and types, secure
 * module and carrier codes, the names of watched packages, result codes, message bundle keys and
 * operation codes. Three lookup methods turn the int codes back into their constant names. Each
 * lookup is a plain switch with a fallback string, so an unknown input gives that string and never
 * throws. Result codes and operation codes are separate number spaces that overlap (1001 is both a
 * module-installed result and a handset-info operation), so a number only has meaning once you
 * know which kind it is.
 */
package com.zaldaro.mobilecard.lib;

public class Constants {
    /** 하나SK 모바일 카드 프레임워크 */
    public static final String ACTION_HANA_SK_MOBILE_CARD_FRAMEWORK = "com.zaldaro.mobilecard.module";

    /** Application 발급키 레벨 */
    public static final String APP_KEY_LEVEL_A = "A";
    /**
     * Key levels are single-letter strings, A above and then B, C, D, X and Z. They compare as
     * strings, so a lowercase letter or a padded value matches none of them.
     */
    public static final String APP_KEY_LEVEL_B = "B";
    public static final String APP_KEY_LEVEL_C = "C";
    public static final String APP_KEY_LEVEL_D = "D";
    public static final String APP_KEY_LEVEL_X = "X";
    public static final String APP_KEY_LEVEL_Z = "Z";

    /** 단말의 카드 상태 */
    public static final int CARD_STATE_NO_ISSUE = 1;
    /**
     * Card states run 1 to 5 with no 0, so an int left at its default of 0 matches no state.
     */
    public static final int CARD_STATE_NORMAL = 2;
    public static final int CARD_STATE_CANCEL = 3;
    public static final int CARD_STATE_NO_PPSE = 4;
    /**
     * States are ints while the card types below are strings, so each must be read and compared
     * with its own type.
     */
    public static final int CARD_STATE_OTP_ISSUE = 5;

    /** 카드 유형 */
    public static final String CARD_TYPE_CREDIT_DUAL = "1";
    /**
     * Types are digit strings "1" to "8" in pairs. Each odd value is the dual variant and the next
     * even value is the single variant of the same kind, for example "3" check dual and "4" check
     * single.
     */
    public static final String CARD_TYPE_CREDIT_SINGLE = "2";
    public static final String CARD_TYPE_CHECK_DUAL = "3";
    public static final String CARD_TYPE_CHECK_SINGLE = "4";
    public static final String CARD_TYPE_PREPAID_DUAL = "5";
    public static final String CARD_TYPE_PREPAID_SINGLE = "6";
    public static final String CARD_TYPE_GIFT_DUAL = "7";
    public static final String CARD_TYPE_GIFT_SINGLE = "8";

    /** Chip Secure Module Type */
    public static final int SE_TYPE_UNKNOWN = 0;
    /**
     * Known module types are 1 to 3, with 0 above as unknown. getStrInterfaceType names exactly
     * these four values.
     */
    public static final int SE_TYPE_USIM = 1;
    public static final int SE_TYPE_NFC = 2;
    public static final int SE_TYPE_MICRO_SD = 3;

    /** MNO */
    public static final int MNO_UNKNOWN = 0;
	/**
	 * Carrier codes are 1, 2 and 4 with 3 unused, so they cannot be walked as a contiguous range
	 * or used directly as array indexes. getStrMNO maps any other int, 3 included, to the unknown
	 * name.
	 */
	public static final int MNO_SKT = 1;
	public static final int MNO_KT = 2;
	public static final int MNO_UPLUS = 4;

    /**
     * Returns the matching constant's name as text. With no default case, the initial value
     * survives for any unmatched code: getStrMNO(4) gives "MNO_UPLUS", while getStrMNO(3) or
     * getStrMNO(-1) gives "MNO_UNKNOWN".
     */
    public static String getStrMNO(int MNO) {
        String strMNO = "MNO_UNKNOWN";
        switch (MNO) {
            case MNO_SKT:
                strMNO = "MNO_SKT";
                break;
            case MNO_KT:
                strMNO = "MNO_KT";
                break;
            case MNO_UPLUS:
                strMNO = "MNO_UPLUS";
                break;
        }
        return strMNO;
    }

    /**
     * Works the same way as getStrMNO for module types. For example, 2 gives "SE_TYPE_NFC", while
     * 0 or anything outside 1..3 keeps "SE_TYPE_UNKNOWN".
     */
    public static String getStrInterfaceType(int interfaceType) {
        String strInterfaceType = "SE_TYPE_UNKNOWN";
        switch (interfaceType) {
            case SE_TYPE_USIM:
                strInterfaceType = "SE_TYPE_USIM";
                break;
            case SE_TYPE_NFC:
                strInterfaceType = "SE_TYPE_NFC";
                break;
            case SE_TYPE_MICRO_SD:
                strInterfaceType = "SE_TYPE_MICRO_SD";
                break;
        }
        return strInterfaceType;
    }

    /**
     * Maps an operation code to its constant name and falls back to "MSG_OP_UNKNOWN" when no case
     * matches; for example, 3006 gives "MSG_OP_TRANSMIT_APDU_COMMAND". The labels use constants
     * declared further down, which Java allows in a method body because they are compile-time
     * constants.
     */
    public static String getStrOperation(int operation) {
        String strOperation = "MSG_OP_UNKNOWN";
        switch (operation) {
            // Cases follow no numeric order. Every label must hold a distinct value, so adding a
            // case for an operation whose value is already used here stops the class from
            // compiling. A new operation needs its own case here, or it reports the fallback name.
            case MSG_OP_EXECUTE_TR01014:
                strOperation = "MSG_OP_EXECUTE_TR01014";
                break;
            case MSG_OP_EXECUTE_TR01015:
                strOperation = "MSG_OP_EXECUTE_TR01015";
                break;
            case MSG_OP_EXECUTE_TR01016:
                strOperation = "MSG_OP_EXECUTE_TR01016";
                break;
            case MSG_OP_EXECUTE_TR01017:
                strOperation = "MSG_OP_EXECUTE_TR01017";
                break;
            case MSG_OP_EXECUTE_TR01018:
                strOperation = "MSG_OP_EXECUTE_TR01018";
                break;
            case MSG_OP_EXECUTE_TR01019:
                strOperation = "MSG_OP_EXECUTE_TR01019";
                break;
            case MSG_OP_EXECUTE_TR02001:
                strOperation = "MSG_OP_EXECUTE_TR02001";
                break;
            case MSG_OP_EXECUTE_TR02014:
                strOperation = "MSG_OP_EXECUTE_TR02014";
                break;
            case MSG_OP_EXECUTE_TR03100:
                strOperation = "MSG_OP_EXECUTE_TR03100";
                break;
            case MSG_OP_EXECUTE_TR03202:
                strOperation = "MSG_OP_EXECUTE_TR03202";
                break;
            case MSG_OP_EXECUTE_TR09301:
                strOperation = "MSG_OP_EXECUTE_TR09301";
                break;
            case MSG_OP_GET_CARD_INFO:
                strOperation = "MSG_OP_GET_CARD_INFO";
                break;
            case MSG_OP_GET_HANDSET_INFO:
                strOperation = "MSG_OP_GET_HANDSET_INFO";
                break;
            case MSG_OP_GET_CARD_AID_LIST:
                strOperation = "MSG_OP_GET_CARD_AID_LIST";
                break;
            case MSG_OP_GET_MAIN_CARD:
                strOperation = "MSG_OP_GET_MAIN_CARD";
                break;
            case MSG_OP_SET_MAIN_CARD:
                strOperation = "MSG_OP_SET_MAIN_CARD";
                break;
            case MSG_OP_SET_PPSE:
                strOperation = "MSG_OP_SET_PPSE";
                break;
            case MSG_OP_SE_INTERFACE_INITIALIZE:
                strOperation = "MSG_OP_SE_INTERFACE_INITIALIZE";
                break;
            case MSG_OP_CHECK_CODE_GUARD:
                strOperation = "MSG_OP_CHECK_CODE_GUARD";
                break;
            case MSG_OP_ROOTING_CHECK:
                strOperation = "MSG_OP_ROOTING_CHECK";
                break;
            case MSG_OP_EXCLUSIVE_MODE_START:
                strOperation = "MSG_OP_EXCLUSIVE_MODE_START";
                break;
            case MSG_OP_EXCLUSIVE_MODE_STOP:
                strOperation = "MSG_OP_EXCLUSIVE_MODE_STOP";
                break;
            case MSG_OP_TRANSMIT_APDU_COMMAND:
                strOperation = "MSG_OP_TRANSMIT_APDU_COMMAND";
                break;
            case MSG_OP_ISSUE_STATE:
                strOperation = "MSG_OP_ISSUE_STATE";
                break;
            case MSG_OP_FIRST_ISSUE:
                strOperation = "MSG_OP_FIRST_ISSUE";
                break;
            case MSG_OP_V3_INSTALL:
                strOperation = "MSG_OP_V3_INSTALL";
                break;
            case MSG_OP_V3_START:
                strOperation = "MSG_OP_V3_START";
                break;
            case MSG_OP_V3_STOP:
                strOperation = "MSG_OP_V3_STOP";
                break;
            case MSG_OP_SKP_SEIO_INSTALL:
                strOperation = "MSG_OP_SKP_SEIO_INSTALL";
                break;
            case MSG_OP_EXECUTE_TR01002:
                strOperation = "MSG_OP_EXECUTE_TR01002";
                break;
            case MSG_OP_EXECUTE_TR01102:
                strOperation = "MSG_OP_EXECUTE_TR01102";
                break;
            case MSG_OP_EXECUTE_TR01103:
                strOperation = "MSG_OP_EXECUTE_TR01103";
                break;
            case MSG_OP_EXECUTE_TR01202:
                strOperation = "MSG_OP_EXECUTE_TR01202";
                break;
            case MSG_OP_EXECUTE_TR01302:
                strOperation = "MSG_OP_EXECUTE_TR01302";
                break;
            case MSG_OP_APPLET_BLOCKING:
                strOperation = "MSG_OP_APPLET_BLOCKING";
                break;
        }
        return strOperation;
    }

    /**
     * Holds the same string as ACTION_HANA_SK_MOBILE_CARD_FRAMEWORK. PackageBroadcastReceiver
     * compares incoming package names with this and the three names below by exact equality, so
     * each must match the installed package name character for character.
     */
    public static final String PACKAGE_NAME_MOBILE_CARD_MODULE = "com.zaldaro.mobilecard.module";
    // SKT - 모바일 카드 인식 프레임워크
    public static final String PACKAGE_NAME_SEIO_AGENT = "com.skp.seio";
    // KT - USIM SERVICE MANAGER
    public static final String PACKAGE_NAME_USIM_MANAGER = "com.kt.ollehusimmanager";
    // U+ - USIM Agent
    public static final String PACKAGE_NAME_USIM_AGENT = "com.priralio.tsmproxy";

    /** Return Code */
    // 일반 Return Code
    public static final int RESULT_SUCCESS = 0;
    /**
     * Non-negative results are success or status: 0 success, 1 pending, 2 in progress, and 1001 to
     * 1008 for package changes. Every error code below is negative.
     */
    public static final int RESULT_PENDING = 1;
    public static final int RESULT_PROGRESS = 2;
    // Package Change
    public static final int RESULT_MOBILE_CARD_MODULE_INSTALLED = 1001;
    /**
     * Each watched package has an odd installed code followed by the next even updated code.
     * PackageBroadcastReceiver emits these from package-added and package-replaced broadcasts.
     */
    public static final int RESULT_MOBILE_CARD_MODULE_UPDATED = 1002;
    public static final int RESULT_SEIO_AGENT_INSTALLED = 1003;
    public static final int RESULT_SEIO_AGENT_UPDATED = 1004;
    public static final int RESULT_USIM_MANAGER_INSTALLED = 1005;
    public static final int RESULT_USIM_MANAGER_UPDATED = 1006;
    public static final int RESULT_USIM_AGENT_INSTALLED = 1007;
    public static final int RESULT_USIM_AGENT_UPDATED = 1008;
    // 일반 Error Code
    public static final int RESULT_ERROR = -9999;
    public static final int RESULT_APP_KEY_ERROR = -1001;
    public static final int RESULT_APP_KEY_NO_PERMISSION = -1004;
    public static final int RESULT_APP_KEY_INVALID = -1002;
	public static final int RESULT_APP_KEY_OUTDATED = -1003;
     // 버전 업데이트 필요
    public static final int RESULT_MOBILE_CARD_MODULE_NEED_UPGRADE = -9002;
    /**
     * -9005 to -9008 all concern one carrier's USIM manager (upgrade, outdated, rooted, not
     * supported). They sit between the not-installed codes declared below.
     */
    public static final int RESULT_KT_USIM_MANAGER_NEED_UPGRADE = -9005;
    public static final int RESULT_KT_USIM_MANAGER_OUTDATED = -9006;
    public static final int RESULT_KT_USIM_MANAGER_ROOTED = -9007;
    public static final int RESULT_KT_USIM_MANAGER_NOT_SUPPORT = -9008;
    // 연동 앱 미설치
    public static final int RESULT_UPLUS_USIM_AGENT_NO_INSTALL = -9009;
    public static final int RESULT_SKP_SEIO_AGENT_NO_INSTALL = -9003;
    public static final int RESULT_KT_USIM_MANAGER_NO_INSTALL = -9004;
    public static final int RESULT_MOBILE_CARD_MODULE_NO_INSTALL = -9001;
    // 명령처리
    public static final int RESULT_WRONG_PARAMETER = -2001;
    public static final int RESULT_ALREADY_BOUND = -2002;
    public static final int RESULT_NO_USIM = -2003;
    public static final int RESULT_NOT_SUPPORTED = -2004;
    public static final int RESULT_NOT_CONNECTED = -2005;
    public static final int RESULT_COMMAND_BUFFER = -2006;
    public static final int RESULT_RESPONSE_BUFFER = -2007;
    public static final int RESULT_NOT_BOUND = -2008;
    public static final int RESULT_NO_PERMISSION = -2009;
    public static final int RESULT_TIMEOUT = -2010;
    // SE Application Error
    public static final int RESULT_BAD_COMMAND = -2011;
    // USIM Block
    public static final int RESULT_USIM_BLOCK = -2012;
    // SE 전송 명령 동시 처리
    public static final int RESULT_ALREADY_CONNECTED = -2013;
    public static final int RESULT_NO_EXCLUSIVE_MODE = -2014;
    public static final int RESULT_EXCLUSIVE_SERVICE_MODE = -2015;
    // 미정의 오류
    public static final int RESULT_UNKNOWN = -2016;
    // 카드 발급 API 연동
    public static final int RESULT_FIRST_ISSUE_FAIL = -5101;
    public static final int RESULT_SECOND_ISSUE_FAIL = -5102;
    // PPSE
    public static final int RESULT_ERROR_PPSE_SELECT = -6001;
    public static final int RESULT_ERROR_PPSE_VERIFY_ADMIN_PWD = -6002;
    public static final int RESULT_ERROR_PPSE_STORE_DATA = -6003;
    public static final int RESULT_ERROR_PPSE_PUT_DATA = -6004;
    public static final int RESULT_ERROR_PPSE_UPDATE = -6005;
    public static final int RESULT_ERROR_APPLET_BLOCKING = -6006;

    /** Message Operation Tag */
    public static final String MSG_TAG_RESULT_CODE = "MSG_TAG_RESULT_CODE";
    public static final String MSG_TAG_ERROR_MSG = "MSG_TAG_ERROR_MSG";
    public static final String MSG_TAG_APP_KEY = "MSG_TAG_APP_KEY";
    public static final String MSG_TAG_APP_KEY_LEVEL = "MSG_TAG_APP_KEY_LEVEL";
    public static final String MSG_TAG_MNO = "MSG_TAG_MNO";
    public static final String MSG_TAG_IMEI = "MSG_TAG_IMEI";
    public static final String MSG_TAG_IMSI = "MSG_TAG_IMSI";
    public static final String MSG_TAG_MNO_CODE = "MSG_TAG_MNO_CODE";
    public static final String MSG_TAG_USIM_PRESENT = "MSG_TAG_USIM_PRESENT";
    public static final String MSG_TAG_PHONE_NUMBER = "MSG_TAG_PHONE_NUMBER";
    public static final String MSG_TAG_USIM_SERIAL = "MSG_TAG_USIM_SERIAL";
    public static final String MSG_TAG_SERVER_TYPE = "MSG_TAG_SERVER_TYPE";
    public static final String MSG_TAG_INTERFACE_TYPE = "MSG_TAG_INTERFACE_TYPE";
    public static final String MSG_TAG_SUPPORTED_MNO_MODULES = "MSG_TAG_SUPPORTED_MNO_MODULES";
    public static final String MSG_TAG_AUTH_CARD_INFO = "MSG_TAG_AUTH_CARD_INFO";
    public static final String MSG_TAG_CARD_INFO = "MSG_TAG_CARD_INFO";
    public static final String MSG_TAG_AID = "MSG_TAG_AID";
    public static final String MSG_TAG_IS_LAST_AID = "MSG_TAG_IS_LAST_AID";
    public static final String MSG_TAG_IS_DETAIL_INFO = "MSG_TAG_IS_DETAIL_INFO";
    public static final String MSG_TAG_AID_LIST = "MSG_TAG_AID_LIST";
    public static final String MSG_TAG_CARD_COUNT = "MSG_TAG_CARD_COUNT";
    public static final String MSG_TAG_IS_HANA_LIST = "MSG_TAG_IS_HANA_LIST";
    public static final String MSG_TAG_CARD_TYPE = "MSG_TAG_CARD_TYPE";
    public static final String MSG_TAG_CARD_NAME = "MSG_TAG_CARD_NAME";
    public static final String MSG_TAG_PACKAGE_NAME = "MSG_TAG_PACKAGE_NAME";
    public static final String MSG_TAG_TID = "MSG_TAG_TID";
    public static final String MSG_TAG_TOKEN = "MSG_TAG_TOKEN";
    public static final String MSG_TAG_USER_ID = "MSG_TAG_USER_ID";
    public static final String MSG_TAG_CERT_DATA = "MSG_TAG_CERT_DATA";
    public static final String MSG_TAG_ISSUE_RESULT = "MSG_TAG_ISSUE_RESULT";
    /**
     * The keys from MSG_TAG_PASSWORD through MSG_TAG_CARD_VALID carry passwords, the OTP, the card
     * password, CVV, the jumin number, the card number and its validity. Values stored under them
     * should be kept out of logs and string dumps.
     */
    public static final String MSG_TAG_PASSWORD = "MSG_TAG_PASSWORD";
    public static final String MSG_TAG_OTP = "MSG_TAG_OTP";
    public static final String MSG_TAG_CARD_PASSWORD = "MSG_TAG_CARD_PASSWORD";
    public static final String MSG_TAG_CARD_CVV = "MSG_TAG_CARD_CVV";
    public static final String MSG_TAG_JUMIN_NUMBER = "MSG_TAG_JUMIN_NUMBER";
    public static final String MSG_TAG_CARD_NO = "MSG_TAG_CARD_NO";
    public static final String MSG_TAG_CARD_VALID = "MSG_TAG_CARD_VALID";
    public static final String MSG_TAG_CARD_IMG1 = "MSG_TAG_CARD_IMG1";
    public static final String MSG_TAG_CARD_IMG2 = "MSG_TAG_CARD_IMG2";
    public static final String MSG_TAG_CONFIRM_MESSAGE = "MSG_TAG_CONFIRM_MESSAGE";
    public static final String MSG_TAG_SMS_AUTH_INFO = "MSG_TAG_SMS_AUTH_INFO";
    public static final String MSG_TAG_ISSUE_STEP = "MSG_TAG_ISSUE_STEP";
    public static final String MSG_TAG_CARD_INFO_LIST = "MSG_TAG_CARD_INFO_LIST";
    public static final String MSG_TAG_RESULT_DATA = "MSG_TAG_RESULT_DATA";
    public static final String MSG_TAG_RESPONSE_CODE = "MSG_TAG_RESPONSE_CODE";

    /** Message Operation */
    public static final int MSG_OP_GET_HANDSET_INFO = 1001;            /** 단말 정보 얻기 */
    public static final int MSG_OP_CHECK_CODE_GUARD = 1002;            /** 앱 발급키 체크 */
    public static final int MSG_OP_SKP_SEIO_INSTALL = 1101;            /** SKT SE Security 모듈 설치 */
    public static final int MSG_OP_UPLUS_USIM_AGENT_INSTALL = 1102;    /** UPLUS USIM Agent 설치 */
    public static final int MSG_OP_SE_INTERFACE_INITIALIZE = 2001;     /** SE Interface 초기화 */
    public static final int MSG_OP_GET_CARD_AID_LIST = 2002;           /** Card AID 리스트 얻기 */
    public static final int MSG_OP_GET_CARD_INFO = 2003;               /** Card Info 얻기 */
    public static final int MSG_OP_SET_PPSE = 2004;                    /** PPSE 설정 */
    public static final int MSG_OP_SET_MAIN_CARD = 2005;               /** Main Card 설정 */
    public static final int MSG_OP_GET_MAIN_CARD = 2006;               /** Main Card 얻기 */
	/**
	 * These are declared among the 2xxx group but numbered 6008 to 6011, so declaration order here
	 * does not follow value order.
	 */
	public static final int MSG_OP_V3_INSTALL = 6008;                  /** V3 에이전트 설치 */
    public static final int MSG_OP_V3_START = 6009;                    /** V3 에이전트 시작 */
    public static final int MSG_OP_V3_STOP = 6010;                     /** V3 에이전트 종료 */
    public static final int MSG_OP_ROOTING_CHECK = 6011;               /** 루팅 체크 */
    /**
     * Only 3004 to 3009 exist in this group; no 3001 to 3003 operation is declared.
     */
    public static final int MSG_OP_EXCLUSIVE_MODE_START = 3004;        /** Exclusive Mode 시작 */
    public static final int MSG_OP_EXCLUSIVE_MODE_STOP = 3005;         /** Exclusive Mode 종료 */
    public static final int MSG_OP_TRANSMIT_APDU_COMMAND = 3006;       /** APDU Command 전송 */
    public static final int MSG_OP_ISSUE_STATE = 3007;                 /** 카드 발급 상태 얻기 */
    public static final int MSG_OP_FIRST_ISSUE = 3008;                 /** 카드 발급 1단계 실행 */
    public static final int MSG_OP_APPLET_BLOCKING = 3009;             /** Applet Block */
    public static final int MSG_OP_EXECUTE_TR01014 = 4001;             /** TR01014 실행 */
    public static final int MSG_OP_EXECUTE_TR01015 = 4002;             /** TR01015 실행 */
    public static final int MSG_OP_EXECUTE_TR01016 = 4003;             /** TR01016 실행 */
    public static final int MSG_OP_EXECUTE_TR01017 = 4004;             /** TR01017 실행 */
    public static final int MSG_OP_EXECUTE_TR01018 = 4005;             /** TR01018 실행 */
    public static final int MSG_OP_EXECUTE_TR01019 = 4006;             /** TR01019 실행 */
    public static final int MSG_OP_EXECUTE_TR02001 = 4007;             /** TR02001 실행 */
    public static final int MSG_OP_EXECUTE_TR02014 = 4008;             /** TR02014 실행 */
    public static final int MSG_OP_EXECUTE_TR03100 = 4009;             /** TR03100 실행 */
    public static final int MSG_OP_EXECUTE_TR03202 = 4010;             /** TR03202 실행 */
    public static final int MSG_OP_EXECUTE_TR09301 = 4011;             /** TR09301 실행 */
    /**
     * TR codes are numbered in declaration order, not by TR number: 4012 is TR01103 while 4013 is
     * TR01002, so look values up by name.
     */
    public static final int MSG_OP_EXECUTE_TR01103 = 4012;             /** TR01103 실행 */
    public static final int MSG_OP_EXECUTE_TR01002 = 4013;             /** TR01002 실행 */
    public static final int MSG_OP_EXECUTE_TR01102 = 4014;             /** TR01102 실행 */
    public static final int MSG_OP_EXECUTE_TR01202 = 4015;             /** TR01202 실행 */
    public static final int MSG_OP_EXECUTE_TR01302 = 4016;             /** TR01302 실행 */

}
