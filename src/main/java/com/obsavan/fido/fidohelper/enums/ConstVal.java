/*
 * Constants for the client and authenticator components: Android package and activity names, JSON
 * and setting keys, intent extras and MIME types, default server paths and HTTP header values. Two
 * statics are mutable, STR_MSG_INTENT_UAF_FIDO_OPERATION and exclusiveMode, so their current
 * values depend on what other code has assigned. postHeaderParam and getHeaderParam build a fresh
 * header map on each call.
 */
package com.obsavan.fido.fidohelper.enums;

import java.util.HashMap;
import java.util.Map;

public class ConstVal {

    private ConstVal() { /* Resource Only */ }

    /**
     * The activity class names do not start with the package names below, so neither can be
     * derived from the other.
     */
    public static final String ACTIVITY_TMONEY_CLI = "com.obsavan.fido.fidouafclient.FidoClientActivity";

    public static final String ACTIVITY_TMONEY_ASM = "com.obsavan.fido.fidouafasm.FidoASMActivity";

    public static final String PACKAGE_TMONEY_CLI = "com.obsavan.fidoclient";

    public static final String PACKAGE_TMONEY_ASM = "com.obsavan.fidoauthenticator";

    public static final String HELPER_STR_JSON_KEY_HEADER = "header";

    public static final String HELPER_STR_JSON_KEY_KEYID = "keyID";

    public static final String HELPER_STR_JSON_KEY_KEYIDS = "keyIDs";

    public static final String HELPER_STR_JSON_KEY_APPID = "appID";

    public static final String HELPER_STR_JSON_KEY_AAID = "aaid";

    public static final String HELPER_STR_JSON_KEY_USERNAME = "username";

    public static final String HELPER_ATTESTATION_KNOWN_KEY_ID = "fido.uaf.android.key_attestation";

    /**
     * Standard MIME types for plain-text and PNG content.
     */
    public static final String HELPER_STR_TRX_CONTENT_TYPE_TEXT = "text/plain";

    public static final String HELPER_STR_TRX_CONTENT_TYPE_IMG = "image/png";

    public static final int HELPER_INT_MONTH_TIMEOUT_CERTIFICATE = 24;

    public static final int HELPER_INT_MILLI_TIMEOUT_CONNECTION = 3000;

    public static final int HELPER_INT_JSON_OBJ_DEFAULT_ARRAY_INDEX = 0;

    /**
     * Number of random bytes that Base64url.generateRandomHexString draws; every 3 bytes become 4
     * characters, so 24 bytes give 32.
     */
    public static final int HELPER_INT_KEY_ID_RANDOM_STRING_MAX = 24;

    public static final int NO_DETAIL_ERROR_CODE = 0;

    /**
     * Provider name of the Android Keystore, as passed to KeyStore.getInstance.
     */
    public static final String ASM_ANDROID_KEYSTORE = "AndroidKeyStore";

    /**
     * These three share their text with HELPER_STR_JSON_KEY_AAID, HELPER_STR_JSON_KEY_APPID and
     * HELPER_STR_JSON_KEY_KEYID.
     */
    public static final String RP_STR_SETTING_PARAM_TMP_AAID = "aaid";

    public static final String RP_STR_SETTING_PARAM_TMP_APP_ID = "appID";

    public static final String RP_STR_SETTING_PARAM_TMP_PLAIN_KEY_ID = "keyID";

    public static final String RP_STR_SETTING_PARAM_USER_NAME = "userName";

    /**
     * The setting key values in this group are all distinct from one another.
     */
    public static final String STR_KEY_SETTING_PARAM_SERVER_ENDPOINT = "serverEndpoint";

    public static final String STR_KEY_SETTING_PARAM_REG_REQ = "regReg";

    public static final String STR_KEY_SETTING_PARAM_AUTH_REQ = "authReg";

    public static final String STR_KEY_SETTING_PARAM_REG_RESP = "regRes";

    public static final String STR_KEY_SETTING_PARAM_AUTH_RESP = "authRes";

    public static final String STR_KEY_SETTING_PARAM_DEREG = "deReg";

    public static final String STR_KEY_SETTING_PARAM_RP_LOG_IN = "rpLogIn";

    public static final String STR_KEY_SETTING_PARAM_RP_LOG_OUT = "rpLogOut";

    public static final String STR_KEY_SETTING_PARAM_RP_SIGN_IN = "rpSignIn";

    public static final String STR_KEY_SETTING_PARAM_RP_AUTH_IN = "rpAuthIn";

    public static final String STR_KEY_SETTING_PARAM_RP_AUTHOR_PAGE = "rpAuthorizedPage";

    public static final String STR_KEY_SETTING_PARAM_RP_TRX_IN = "rpTrxIn";

    public static final String STR_MSG_EMPTY_RESPONSE_TO_GENERATE_ERROR_MESSAGE = "";

    public static final String  STR_MSG_PUT_EMPTY_STRING_TO_PROCEED_APP_ID = "";

    public static final String STR_MSG_INTENT_MESSAGE = "message";

    public static final String STR_MSG_INTENT_UAF_TYPE = "UAFIntentType";

    public static final String STR_MSG_INTENT_UAF_OPERATION_PROTOCOL_ERROR = "Errors in UAF Protocol message";

    public static final String STR_MSG_INTENT_UAF_FIDO_TYPE = "application/fido.uaf_client+json";

    public static final String STR_MSG_INTENT_UAF_ASM_TYPE = "application/fido.uaf_asm+json";

    public static final String STR_MSG_INTENT_UAF_COMPONENT_NAME = "componentName";

    public static final String STR_MSG_INTENT_UAF_DISCOVERY_DATA = "discoveryData";

    /**
     * Same text as the platform's Intent.CATEGORY_DEFAULT.
     */
    public static final String STR_MSG_INTENT_UAF_FIDO_CATEGORY = "android.intent.category.DEFAULT";

    public static final String STR_MSG_INTENT_UAF_DETAIL_ERROR_CODE = "detailErrorCode";

    public static final String STR_MSG_INTENT_UAF_ERROR_CODE = "errorCode";

    public static final String STR_MSG_INTENT_UAF_CHANNEL_BINDINGS = "channelBindings";

    /**
     * Not final, so it can be reassigned at runtime; STR_MSG_INTENT_UAF_FIDO_OPERATION_DEFAULT
     * holds the same starting text and stays fixed.
     */
    public static String STR_MSG_INTENT_UAF_FIDO_OPERATION =  "com.fenlera.FIDO_OPERATION.FIDO";//default setting

    public static final String STR_MSG_INTENT_UAF_FIDO_OPERATION_DEFAULT =  "com.fenlera.FIDO_OPERATION.FIDO";

    public static final String URL_DEFAULT_SERVER = "https://fido-rp.example:8502";

    /**
     * Relative paths: regResponse and authResponse end without a slash, while all the others end
     * with one.
     */
    public static final String URL_DEFAULT_GET_REG_REQUEST = "/fidorp/users/uaf/regRequest/";

    public static final String URL_DEFAULT_GET_AUTH_REQUEST = "/fidorp/users/uaf/authRequest/";

    public static final String URL_DEFAULT_POST_LOG_IN_REQUEST = "/fidorp/users/login/";

    public static final String URL_DEFAULT_POST_LOG_OUT_REQUEST = "/fidorp/users/logout/";

    public static final String URL_DEFAULT_POST_SIGN_IN_REQUEST = "/fidorp/users/register/";

    public static final String URL_DEFAULT_POST_AUTH_IN_REQUEST = "/fidorp/users/auth/";

    public static final String URL_DEFAULT_POST_AUTHORIZED_PAGE = "/fidorp/users/list/";

    public static final String URL_DEFAULT_POST_REG_RESPONSE = "/fidorp/users/uaf/regResponse";

    public static final String URL_DEFAULT_POST_AUTH_RESPONSE = "/fidorp/users/uaf/authResponse";

    public static final String URL_DEFAULT_POST_DEREG_RESPONSE = "/fidorp/users/uaf/deregRequest/";

    public static final String URL_DEFAULT_POST_TRX_REQUEST = "/fidorp/users/trx/";

    public static final String STR_FIDO_APP_ID_UAF_REDIRECT_AUTHORIZED = "FIDO-AppID-Redirect-Authorized";

    /**
     * Public and not final, starting as true; any class may change it, and every reader sees the
     * change.
     */
    public static boolean exclusiveMode = true;

    private static final String STR_HTTP_HEADER_PARAM_CONTENT_TYPE_KEY = "Content-Type";
    private static final String STR_HTTP_HEADER_PARAM_CONTENT_TYPE_VAL = "application/fido+uaf; charset=utf-8";
    private static final String STR_HTTP_HEADER_PARAM_ACCEPT_KEY = "Accept";

    /**
     * Returns a new HashMap on each call, so callers may add headers without affecting other
     * callers. Content-Type and Accept both carry the UAF media type with a UTF-8 charset.
     */
    public static Map<String,String> postHeaderParam(){

        Map<String,String> map = new HashMap<>();

        map.put(STR_HTTP_HEADER_PARAM_CONTENT_TYPE_KEY,STR_HTTP_HEADER_PARAM_CONTENT_TYPE_VAL);
        map.put(STR_HTTP_HEADER_PARAM_ACCEPT_KEY,STR_HTTP_HEADER_PARAM_CONTENT_TYPE_VAL);

        return map;

    }

    /**
     * Like postHeaderParam, but sets Accept only, with no Content-Type.
     */
    public static Map<String,String> getHeaderParam(){

        Map<String,String> map = new HashMap<>();

        map.put(STR_HTTP_HEADER_PARAM_ACCEPT_KEY,STR_HTTP_HEADER_PARAM_CONTENT_TYPE_VAL);

        return map;

    }

}// ConstVal
