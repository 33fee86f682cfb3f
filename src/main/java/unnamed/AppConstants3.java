/*
 * Holds the app's shared configuration constants: a request timeout, port numbers, the server
 * type, service base addresses and query-string templates. Most string fields are set through
 * passThrough, which returns its argument unchanged, so each value equals the literal or
 * concatenation written beside it. Many addresses are built by concatenating earlier fields such
 * as BASE_HOST, MOBILE_URL or TPO_URL. Static fields are initialised top to bottom, so a field
 * must be declared below every field it concatenates.
 */
package unnamed;

import com.fenlera.v3.suf.TmoneyServerType;

/**
 * 앱 전역에서 사용되는 상수와 설정값을 포함하는 클래스입니다.
 */


public abstract class AppConstants3 {


    /**
     * Returns its argument as is. Because the result comes from a method call, fields initialised
     * through it are not compile-time constants. Other classes therefore read them from this class
     * at run time instead of copying the values into their own class files.
     */
    private static String passThrough(String value) { return value; }

    // =====================================================
    // ===================== 설정 값 =======================
    // =====================================================

    public static final int TIMEOUT_MS = 15000;
    /**
     * PORT_A and PORT_B hold the same number, so code that picks either one reaches the same port.
     */
    public static final int PORT_A = 35715;
    public static final int PORT_B = 35715;
    public static final int PORT_C = 35615;
    public static final int PORT_D = 35815;
    public static final int PORT_E = 16844;
    public static final int PORT_F = 7224;

    // 서버 구분
    public static final TmoneyServerType SERVER_TYPE = TmoneyServerType.Release;
    /**
     * Each of these values comes from passThrough, so it is read at run time like the address
     * fields below.
     */
    public static final String EMPTY_VALUE_A = passThrough("");
    public static final String EMPTY_VALUE_B = passThrough("");
    public static final String EMPTY_VALUE_C = passThrough("");

    // =====================================================
    // ===================== 서버 설정 =====================
    // =====================================================

    /**
     * 기본 도메인
     */
    public static final String BASE_HOST = passThrough("");

    /**
     * BASE_URL and BASE_PATH are each BASE_HOST followed by a literal, so they change whenever
     * BASE_HOST changes.
     */
    public static final String BASE_URL = passThrough(BASE_HOST + "");
    /**
     * The path is appended with its own leading slash, so BASE_HOST should not end in a slash or
     * the result would contain two.
     */
    public static final String SAHUB_API_URL = passThrough(BASE_HOST + "/sahubapi");

    public static final String BASE_PATH = passThrough(BASE_HOST + "");

    /**
     * The event and image addresses further down are written out in full rather than built from
     * CAL_URL, so changing CAL_URL does not move them.
     */
    public static final String CAL_URL = passThrough("https://cal.cardpay.example");

    public static final String MOBILE_URL = passThrough("https://mobile.cardpay.example:8523");

    /**
     * MOBILE_API_URL, MTMONEY_URL and MOBILE_FRONT_URL all derive from MOBILE_URL, which includes
     * an explicit port, so changing MOBILE_URL moves all three.
     */
    public static final String MOBILE_API_URL = passThrough(MOBILE_URL + "/api");

    /** The mobile T-money web, that the point and shopping tabs link into. */
    public static final String MTMONEY_URL = passThrough(MOBILE_URL);

    public static final String MOBILE_FRONT_URL = passThrough(MOBILE_URL + "/front");

    /**
     * 포인트존
     */
    public static final String POINTZONE_URL = passThrough(MOBILE_FRONT_URL + "/pointzone");

    /**
     * 제로 서비스
     */
    public static final String ZERO_SERVICE_URL = passThrough(MOBILE_URL + "/front/totalwebview/zeroService.do?mbr_mng_no=%s");

    /**
     * PUSH_URL, TPO_URL and MAPI_URL end in a slash, unlike MOBILE_URL and CAL_URL.
     */
    public static final String PUSH_URL = passThrough("https://push.cardpay.example:8223/");

    /**
     * tpo 서버
     */
    public static final String TPO_URL = passThrough("https://tpo.cardpay.example/");

    /**
     * TPO_URL's trailing slash is the only separator here: appending the file name gives one slash
     * between host and file, and removing the slash from TPO_URL would join the two.
     */
    public static final String TPO_DATA_SEND_URL = passThrough(TPO_URL + "rtDataSend.tpo");
    /**
     * Appending an empty literal leaves TPO_BASE_URL equal to TPO_URL as written.
     */
    public static final String TPO_BASE_URL = passThrough(TPO_URL + "");

    /**
     * OTA 업데이트 URL
     */
    public static final String OTA_URL = passThrough("https://ota.cardpay.example/OTAonline/HttpReceiverNewFLB.mcinfb");

    public static final String ENABLE_CARD_IMAGE_URL = passThrough("https://cal.cardpay.example/event/230315/images/enablecard.png");

    public static final String EVENT_160531_URL = passThrough("https://cal.cardpay.example/event/160531/Event_160531.html");

    public static final String EVENT_170601_URL = passThrough("https://cal.cardpay.example/event/170601/170601.html");

    // =====================================================
    // ===================== 앱 설정 값 ====================
    // =====================================================

    /**
     * 앱 이름
     */
    public static final String APP_NAME = "cardpay";

    /**
     * 리워드 파라메터 포맷 문자열
     */
    public static final String REWARD_PARAMS_FORMAT = "rewardkey=%s&CMD=%s&TOKEN=%s&media=cardpay&mid=&ads=%s&ad_id=%s&mbr_mng_no=%s&gndrCd=%s&ageCd=%s&areaCd=%s&advr_infl_path_dvs=%s&udid=%s&ugid=%s&mcode=%s";

    /**
     * APP_PARAMS_FORMAT places this field directly after "pid=", so it becomes the pid value in
     * every string built from that template.
     */
    public static final String EMPTY_VALUE_D = passThrough("");

    /**
     * MEDIA_KEY is copied into EVENT_PARAMS_FORMAT as the mediakey value when the class is
     * initialised, and only the %s slots stay open for a formatter. A '%' inside MEDIA_KEY would
     * be read as a format specifier.
     */
    public static final String MEDIA_KEY = passThrough("");

    /**
     * An ordinal reflects the constant's declaration position in its enum, so reordering
     * EPARTNER_CODE_TYPE changes this number.
     */
    public static final int PARTNER_KEY_REAL_ORDINAL = ServiceCodes.EPARTNER_CODE_TYPE.PARTNER_CODE_KEY_REAL.ordinal();

    public static final String MAPI_URL = passThrough("https://mapi.cardpay.example/");

    public static final String EMPTY_VALUE_E = passThrough("");

    public static final String EMPTY_VALUE_F = passThrough("");

    public static final String EMPTY_VALUE_G = passThrough("");

    public static final String EMPTY_VALUE_H = passThrough("");

    /**
     * mediakey 를 포함하는 파라메터 포맷 문자열
     */
    public static final String EVENT_PARAMS_FORMAT =
            "mediakey=" + MEDIA_KEY +
                    "&campaignkey=%s" +
                    "&usn=%s" +
                    "&adid=%s" +
                    "&ga=%s" +
                    "&network_type=%s" +
                    "&ip=%s" +
                    "&sub_1=%s";

    /**
     * pid 를 포함하는 파라메터 포맷 문자열
     */
    public static final String APP_PARAMS_FORMAT =
            "pid=" + EMPTY_VALUE_D +
                    "&app_id=%s" +
                    "&adid=%s" +
                    "&uid=%s" +
                    "&md_user_nm=%s" +
                    "&ph_mdl=%s" +
                    "&ip_addr=%s" +
                    "&ext_data=%s";

    public static final String EMPTY_VALUE_I = passThrough("");

}
