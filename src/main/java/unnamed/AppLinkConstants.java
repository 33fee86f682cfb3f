/*
 * Groups the string and integer constants used around app links: URI scheme prefixes, a charset
 * name, app package names, fixed lengths, extra and request keys, and the tag values stored under
 * them. As interface fields they are implicitly public, static and final, so any class can read
 * them directly or by implementing the interface.
 */
package unnamed;

/**
 * 앱링크 관련 상수 인터페이스
 */
public interface AppLinkConstants {
    // Scheme
    String SCHEME_MARKET = "market:";
    String SCHEME_INFO = "mtmoneyinfo:";

    // Default values
    int INDEX_OUT_OF_BOUNDS = -777;

    // Charset
    String CHARSET_UTF8 = "UTF-8";

    // Package names
    String PACKAGE_VIVA_REPUBLICA_TOSS = "viva.republica.toss";
    String PACKAGE_KAKAOBANK = "com.kakaobank.channel";

    /**
     * Each length is named after its own value, so changing a number here leaves its name out of
     * step.
     */
    int LENGTH_NINETEEN = 19;
    int LENGTH_FOURTEEN = 14;
    int LENGTH_NINE = 9;

    // Extra keys
    String KEY_SCHEME_EXTRA = "";
    String KEY_PACKAGE_EXTRA = "";
    String KEY_GUBUN_EXTRA = "";
    String KEY_GUBUN_SUB = "";
    String KEY_VIEW_MOVE_EXTRA = "";
    String HANDLER_KEY_EXTRA = "";
    String REQUEST_KEY_EXTRA = "";

    // Gubun values
    String GUBUN_APP_MOVE_VIEW = "appViewMove";
    String GUBUN_SHOPPING = "shoppingToView";
    String GUBUN_AGRMSLIST = "agreementListToView";
    String GUBUN_FAQLIST = "faqListToView";
    String GUBUN_BUYLIST = "buyListToView";
    String VALUE_IN = "inlink";
    String VALUE_OUT = "outlink";
    String VALUE_GO_BACK = "goBack";
    String VALUE_NOTICELIST = "noticeListToView";
    String VALUE_BUYWEB = "buyToWebView";
    String VALUE_NONE = "none";
    /**
     * Protocol values are bare scheme names with no colon, unlike the SCHEME_ prefixes above,
     * which end in one.
     */
    String VALUE_PROTOCOL_HTTP = "http";
    String VALUE_PROTOCOL_HTTPS = "https";
    String GUBUN_TO_APP = "toapp";

    String HANDLER_KEY_WHAT = "what";
    String HANDLER_KEY_ARG1 = "arg1";
    String HANDLER_KEY_OBJECT = "obj";
    String HANDLER_KEY_MESSAGE = "msg";
    String HANDLER_KEY_CODE = "code";
    String HANDLER_KEY_REASON = "reason";
    String HANDLER_KEY_DATA = "data";
    String HANDLER_KEY_NOT = "not";

    String REQUEST_KEY_GUBUN = "req_gubun";
    String REQUEST_KEY_DATE = "req_date";

    String EMPTY_STRING = "";
}
