/*
 * Holds the app's server settings as one shared object: a host, two ports, a time-out, and many
 * request addresses, each built by joining a base-address constant with a suffix from
 * StringDecoder. Callers reach the object through getInstance or one of its seven aliases, and the
 * first caller's Context fixes appContext for good. Instance fields are computed once, while that
 * object is built, and the static paths are fixed when the class loads. The env checks and
 * formatValue route their work through MethodDispatcher.invokeOperation and let its failures reach
 * the caller.
 */
package unnamed;

import android.content.Context;

public class ApiConfig {

    /**
     * Volatile so that a thread reading a non-null value in getInstance's unlocked check also sees
     * the fields the constructor wrote.
     */
    public static volatile ApiConfig instance;

    /**
     * Read by the constructor for primaryEndpoint and returned by getServerHost. Field
     * initializers run before the constructor body, so this value is already set when the
     * endpoints are built.
     */
    public final String serverHost = AppConstants3.EMPTY_VALUE_B;
    /**
     * Port joined into primaryEndpoint; getServerPort returns this one, not portB.
     */
    public final int portA       = 16844;
    /**
     * Port joined into secondaryEndpoint only.
     */
    public final int portB       = 7224;
    /**
     * Returned both by checkCodeE and by getTimeout.
     */
    public final int timeoutMs   = 15000;

    /**
     * Set once in the constructor. Both endpoints share the same decoded prefix and separator
     * calls but use different hosts, ports and suffixes.
     */
    public final String primaryEndpoint;
    public final String secondaryEndpoint;
    /**
     * The application-wide context when one can be had, so the shared instance does not hold on to
     * a short-lived component passed by the first caller.
     */
    public final Context appContext;

    public final String pinKey   = StringDecoder.decodeE(1395290988,
            new byte[]{}, -1109232320, false);
    /**
     * Decoded once here; getKeyName repeats this exact decode call on every call instead of
     * returning the field.
     */
    public final String keyName  = StringDecoder.decodeA(new byte[]{}, -1412119069, -1563028476, -1879300553, false);
    public final String tokenName = StringDecoder.decodeF(371852728,
            new byte[]{}, 949993996, -1639441942, false);

    /**
     * Each path field joins a base constant with a decoded suffix while the single instance is
     * built, so a change to a base constant after that point does not reach these fields.
     */
    public final String profilePath  = AppConstants3.BASE_URL    + StringDecoder.decodeG(-282807468, -1238143401, -1887481105, new byte[]{}, -1325662211, false);
    public final String profileBasePath = AppConstants3.BASE_URL + StringDecoder.decodeC(new byte[]{}, -551397567, -646718954, false);
    public final String settingsPath = AppConstants3.BASE_URL    + StringDecoder.decodeH(847370347, 349826359, new byte[]{}, 2083431061, -1524354360, false);

    public final String couponPath   = AppConstants3.BASE_URL + StringDecoder.decodeD(-746194053, -343212665, -1387228041, new byte[]{}, false);
    public final String couponListPath = AppConstants3.BASE_URL + StringDecoder.decodeD(132520232, 105992343, -43682804, new byte[]{}, false);
    public final String bannerPath   = AppConstants3.BASE_URL + StringDecoder.decodeI(1075488372, 2075788280, -527047057, 1549384753, new byte[]{}, false);

    public final String termsPath    = AppConstants3.BASE_PATH + StringDecoder.decodeD(1901910936, -415741242, 205139416, new byte[]{}, false);
    public final String privacyPath  = AppConstants3.BASE_PATH + StringDecoder.decodeJ(new byte[]{}, -618647660, -414610477, -160303512, 731079786, false);
    public final String faqPath      = AppConstants3.BASE_PATH + StringDecoder.decodeL(1939379097, 2044335410, new byte[]{}, false);

    public final String inquiryPath       = AppConstants3.SAHUB_API_URL + StringDecoder.decodeK(816963452, new byte[]{}, 29545797, -248034222, -1629932457, false);
    public final String inquiryDetailPath = AppConstants3.SAHUB_API_URL + StringDecoder.decodeE(-699068084, new byte[]{}, -1231684608, false);
    public final String inquiryWritePath  = AppConstants3.SAHUB_API_URL + StringDecoder.decodeL(1276885573, 1307686864, new byte[]{}, false);

    public final String memberPath     = AppConstants3.CAL_URL + StringDecoder.decodeD(-1186391149, 1220665719, 1552977224, new byte[]{}, false);
    public final String memberInfoPath = AppConstants3.CAL_URL + StringDecoder.decodeK(-1530715556, new byte[]{}, -1863276425, 654407006, -1903794901, false);

    public final String deviceIdKey  = StringDecoder.decodeJ(new byte[]{}, -2114024868, -1726576613, -1587771895, 2054841361, false);
    public final String appScheme    = AppConstants3.MOBILE_URL;

    public final String loginPath    = AppConstants3.MOBILE_API_URL + StringDecoder.decodeA(new byte[]{}, 1517802817, -1782040511, -84747681, false);
    public final String logoutPath   = AppConstants3.MOBILE_API_URL + StringDecoder.decodeF(-1218086409, new byte[]{}, 320720031, 837203811, false);
    public final String signupPath   = AppConstants3.MOBILE_API_URL + StringDecoder.decodeG(265481387, -1098468263, 1979141805, new byte[]{}, 468802472, false);
    public final String withdrawPath = AppConstants3.MOBILE_API_URL + StringDecoder.decodeH(1848743520, -1824727836, new byte[]{}, -708237657, 501708597, false);

    public final String pointPath       = AppConstants3.MOBILE_FRONT_URL + StringDecoder.decodeK(2087623878, new byte[]{}, -1471412871, 526085321, -1502490998, false);
    public final String pointHistoryPath = AppConstants3.MOBILE_FRONT_URL + StringDecoder.decodeD(66281060, -276709540, -1511880519, new byte[]{}, false);
    public final String pointExchangePath = AppConstants3.CAL_URL + StringDecoder.decodeH(-111066963, -1154459433, new byte[]{}, 144993458, -1696946794, false);
    public final String pointDetailPath  = AppConstants3.MOBILE_FRONT_URL + StringDecoder.decodeH(118167295, -212249144, new byte[]{}, 166022912, -1866938053, false);

    /**
     * Unlike its neighbours, the base here comes from ServiceUrls.baseUrl; its value is read once,
     * when the instance is built.
     */
    public final String cardPath        = ServiceUrls.baseUrl             + StringDecoder.decodeJ(new byte[]{}, -406246593, 458607682, 1327767361, -1489641501, false);
    public final String cardListPath    = AppConstants3.MOBILE_FRONT_URL + StringDecoder.decodeA(new byte[]{}, 1490930688, -963303602, -1577012858, false);
    public final String cardAddPath     = AppConstants3.MOBILE_FRONT_URL + StringDecoder.decodeD(160384273, -598178474, 619848751, new byte[]{}, false);
    public final String cardDeletePath  = AppConstants3.MOBILE_FRONT_URL + StringDecoder.decodeD(895966599, 1973780932, 1663890584, new byte[]{}, false);
    /**
     * Built from the same decode arguments and base as cardAddPath.
     */
    public final String cardUpdatePath  = AppConstants3.MOBILE_FRONT_URL + StringDecoder.decodeD(160384273, -598178474, 619848751, new byte[]{}, false);

            public final String orderPath       = AppConstants3.POINTZONE_URL + StringDecoder.decodeH(-34456084, 534648169, new byte[]{}, -315834640, -2025848127, false);
    public final String orderListPath   = AppConstants3.POINTZONE_URL + StringDecoder.decodeI(2066694321, -1588340734, -126053317, 1595526782, new byte[]{}, false);
    public final String orderDetailPath = AppConstants3.POINTZONE_URL + StringDecoder.decodeA(new byte[]{}, 1461392534, -967852061, -1127398124, false);
    public final String orderCancelPath = AppConstants3.POINTZONE_URL + StringDecoder.decodeH(-1184095465, 561236089, new byte[]{}, 1867705525, 2083698928, false);

    public final String stampPath        = AppConstants3.MOBILE_FRONT_URL + StringDecoder.decodeG(-1517241244, -2040414184, 1619284283, new byte[]{}, -1110431412, false);
    public final String stampListPath    = AppConstants3.MOBILE_FRONT_URL + StringDecoder.decodeG(-1749520059, 1156418810, 474051653, new byte[]{}, -1199139990, false);
    public final String stampHistoryPath = AppConstants3.MOBILE_FRONT_URL + StringDecoder.decodeA(new byte[]{}, -1512714367, -1813140804, 1540684760, false);

    public final String sessionKey   = StringDecoder.decodeL(1527099692, 1435521699, new byte[]{}, false);

    /**
     * Static paths join a base constant with a plain literal when the class loads, and need no
     * instance or Context to read.
     */
    public static final String pushTokenRegisterPath  = AppConstants3.PUSH_URL    + "registerPushToken";
    public static final String unreadCountPath        = AppConstants3.PUSH_URL    + "searchNotReadNtfcCnt";
    public static final String notificationListPath   = AppConstants3.PUSH_URL    + "searchNtfcList";
    public static final String notificationDeletePath = AppConstants3.PUSH_URL    + "deleteNtfc";
    public static final String notificationConfirmPath= AppConstants3.PUSH_URL    + "confirmReceiveNtfc";
    public static final String unreceivedGiftPath     = AppConstants3.BASE_HOST   + "/aflt/readUrcvGiftForAflt";
    public static final String giftHistoryPath        = AppConstants3.BASE_HOST   + "/aflt/readGiftHistoryForAflt";
    /**
     * Joining an empty literal leaves this the same text as AppConstants3.BASE_HOST, which
     * getBaseUrl also returns.
     */
    public static final String basePath               = AppConstants3.BASE_HOST   + "";
    public static final String giftCancelPath         = AppConstants3.BASE_HOST   + "/aflt/cancelGiftForAflt";
    public static final String userFromMbphPath       = AppConstants3.BASE_HOST   + "/aflt/readUserFromMbphForGift";
    public static final String couponRegisterPath     = AppConstants3.BASE_HOST   + "/aflt/coupon/registerMlcp";
    public static final String couponHistoryPath      = AppConstants3.BASE_HOST   + "/aflt/coupon/readEncMlcpHistory";

    public static final String flagOn = "01";

    /**
     * Returned by checkCodeA through checkCodeD when their decoded comparisons pass. Otherwise
     * those methods return a neighbouring literal instead.
     */
    public final int okCodeA  = 35715;
    public final int okCodeB  = 35715;
    public final int minCodeA = 35615;
    public final int maxCodeA = 35815;

    /**
     * Private, so instances come only from getInstance. A null ctx gives a null appContext. A
     * context whose getApplicationContext is null is kept as it is. Otherwise the application
     * context is stored.
     */
    private ApiConfig(Context ctx) {
        this.appContext = ctx == null || ctx.getApplicationContext() == null ? ctx : ctx.getApplicationContext();
        this.primaryEndpoint   = StringDecoder.decodeA(new byte[]{}, -2044532702, -343606318, 1478089403, false) + serverHost + StringDecoder.decodeB(1476729047, 561210016, new byte[]{62}, -1042738907, false) + portA + StringDecoder.decodeC(new byte[]{}, -362405433, 1328619427, false);
        // Uses AppConstants3.EMPTY_VALUE_C in place of serverHost, portB in place of portA, and a
        // decodeD suffix where the primary endpoint uses decodeC.
        this.secondaryEndpoint = StringDecoder.decodeA(new byte[]{}, -2044532702, -343606318, 1478089403, false) + AppConstants3.EMPTY_VALUE_C  + StringDecoder.decodeB(1476729047, 561210016, new byte[]{62}, -1042738907, false) + portB + StringDecoder.decodeD(1434114236, 1118585265, -162340083, new byte[]{}, false);
    }

    /**
     * Like createFor, from, fromContext, getApiConfig, getConfig and create, this only delegates
     * to getInstance, so every alias returns the same object.
     */
    public static ApiConfig forContext(Context ctx) {
        return getInstance(ctx);
    }

    /**
     * Double-checked locking: the unlocked check avoids taking the lock once the instance exists,
     * and the check inside the lock stops two racing threads from both building one. ctx is used
     * only by the call that creates the instance. Later callers get that object whatever context
     * they pass. If the first call passes null, appContext stays null, and getVersionName and
     * getDeviceId then receive no usable context.
     */
    public static ApiConfig getInstance(Context ctx) {
        if (instance == null) {
            synchronized (ApiConfig.class) {
                if (instance == null) {
                    instance = new ApiConfig(ctx);
                }
            }
        }
        return instance;
    }

    public static ApiConfig createFor(Context ctx) {
        return getInstance(ctx);
    }

    public static ApiConfig from(Context ctx) {
        return getInstance(ctx);
    }

    public static ApiConfig fromContext(Context ctx) {
        return getInstance(ctx);
    }

    public static ApiConfig getApiConfig(Context ctx) {
        return getInstance(ctx);
    }

    public static ApiConfig getConfig(Context ctx) {
        return getInstance(ctx);
    }

    public static ApiConfig create(Context ctx) {
        return getInstance(ctx);
    }

    /**
     * Delegates to isDevEnv, so its result and any Throwable come from there.
     */
    public static boolean isDevServer() throws Throwable {
        return isDevEnv();
    }

    /**
     * Delegates to isBetaEnv.
     */
    public static boolean isTestServer() throws Throwable {
        return isBetaEnv();
    }

    /**
     * Asks MethodDispatcher to run the operation ENV_CHECK_METHOD_ID on AppConstants3.MAPI_URL
     * with one argument. "1" parses to 1, which is above 0, so the array has length 1. "0" parses
     * to 0, which is not above 1, so the literal goes into slot 0. The result is cast to Boolean
     * and unboxed, so a null result would throw NullPointerException.
     */
    public static boolean isMapiEnv() throws Throwable {
        String url = AppConstants3.MAPI_URL;
        int methodId = MethodDispatcher.ENV_CHECK_METHOD_ID;
        Object[] args = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        args[Integer.parseInt("0") > 1 ? 1 : 0] = "https://mapi";
        return (Boolean) MethodDispatcher.invokeOperation(url, methodId, args);
    }

    /**
     * Same dispatch as isMapiEnv, with a different literal as the single argument.
     */
    public static boolean isBetaEnv() throws Throwable {
        String url = AppConstants3.MAPI_URL;
        int methodId = MethodDispatcher.ENV_CHECK_METHOD_ID;
        Object[] args = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        args[Integer.parseInt("0") > 1 ? 1 : 0] = "https://beta";
        return (Boolean) MethodDispatcher.invokeOperation(url, methodId, args);
    }

    /**
     * Same dispatch as isMapiEnv, with a different literal as the single argument.
     */
    public static boolean isDevEnv() throws Throwable {
        String url = AppConstants3.MAPI_URL;
        int methodId = MethodDispatcher.ENV_CHECK_METHOD_ID;
        Object[] args = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        args[Integer.parseInt("0") > 1 ? 1 : 0] = "https://dev";
        return (Boolean) MethodDispatcher.invokeOperation(url, methodId, args);
    }

    /**
     * Returns false: 0 is never greater than 1.
     */
    public static boolean isDebugMode()                 { return Integer.parseInt("0") > 1; }

    /**
     * Static getters from here on return the class-level paths fixed at class load.
     */
    public static String getPushTokenRegisterPath()  { return pushTokenRegisterPath; }
    public static String getUnreadCountPath()         { return unreadCountPath; }
    public static String getNotificationConfirmPath() { return notificationConfirmPath; }
    public static String getNotificationListPath()   { return notificationListPath; }
    public static String getNotificationDeletePath() { return notificationDeletePath; }
    public static String getUnreceivedGiftPath()      { return unreceivedGiftPath; }
    public static String getGiftHistoryPath()         { return giftHistoryPath; }
    public static String getUserFromMbphPath()        { return userFromMbphPath; }
    public static String getBasePath()                {
        return basePath;
    }
    public static String getGiftCancelPath() {
        return giftCancelPath;
    }
    public static String getCouponRegisterPath() {
        return couponRegisterPath;
    }
    public static String getCouponHistoryPath() {
        return couponHistoryPath;
    }

    public String getServerHost()         { return serverHost; }
    public int    getServerPort()         { return portA; }

    /**
     * Parses decoded text as an int, so a non-numeric result throws NumberFormatException. Above
     * 35714 it returns okCodeA (35715); otherwise 35714. For example, a parsed 40000 gives 35715
     * and a parsed 100 gives 35714.
     */
    public int     checkCodeA()   { return Integer.parseInt(StringDecoder.decodeD(1755345140, -1670971247, -153008987, new byte[]{}, false)) > 35714 ? okCodeA  : 35714; }
    /**
     * Same parse and threshold as checkCodeA, but returns okCodeB on the passing branch.
     */
    public int     checkCodeB()   { return Integer.parseInt(StringDecoder.decodeD(1755345140, -1670971247, -153008987, new byte[]{}, false)) > 35714 ? okCodeB  : 35714; }
    /**
     * At or below 35616 it returns minCodeA (35615); otherwise it returns 35616. A parsed 35616
     * gives 35615, and 35617 gives 35616.
     */
    public int     checkCodeC()     { return Integer.parseInt(StringDecoder.decodeG(388499727, -198761740, -254806642, new byte[]{}, 1118337916, false)) <= 35616 ? minCodeA : 35616; }
    /**
     * At or below 35816 it returns maxCodeA (35815); otherwise it returns 35816.
     */
    public int     checkCodeD()     { return Integer.parseInt(StringDecoder.decodeE(-1799714817, new byte[]{}, 450851305, false)) <= 35816 ? maxCodeA : 35816; }
    /** The second value of the online payment server's requests (after checkCodeD's port): the time-out. */
    public int     checkCodeE()     { return timeoutMs; }
    /**
     * Same value as checkCodeE.
     */
    public int     getTimeout()       { return timeoutMs; }

    public String  getPrimaryEndpoint()   { return primaryEndpoint; }
    public String  getSecondaryEndpoint() { return secondaryEndpoint; }
    /**
     * Decodes again on each call with the arguments used for keyName.
     */
    public String  getKeyName()            { return StringDecoder.decodeA(new byte[]{}, -1412119069, -1563028476, -1879300553, false); }
    /**
     * Decodes again on each call with the arguments used for tokenName.
     */
    public String  getTokenName()           { return StringDecoder.decodeF(371852728, new byte[]{}, 949993996, -1639441942, false); }
    /**
     * Read from the constant on each call, so unlike the instance paths it reflects the constant's
     * current value.
     */
    public String  getBaseUrl()             { return AppConstants3.BASE_HOST; }
    public String  getProfilePath()        { return profilePath; }
    public String  getProfileBasePath()   { return profileBasePath; }
    public String  getSettingsPath()     { return settingsPath; }

    public String getInquiryPath()         { return inquiryPath; }
    public String getInquiryDetailPath()    { return inquiryDetailPath; }
    public String getInquiryWritePath()       { return inquiryWritePath; }
    public String getAppScheme()             { return appScheme; }
    public String getCouponPath()             { return couponPath; }

    public String getLoginPath() {
        return loginPath;
    }

    public String getLogoutPath() {
        return logoutPath;
    }

    public String getSignupPath() {
        return signupPath;
    }

    public String getTermsPath() {
        return termsPath;
    }

    public String getFaqPath() {
        return faqPath;
    }

    public String getPrivacyPath() {
        return privacyPath;
    }

    public String getPointHistoryPath()   { return pointHistoryPath; }

    public String getPointPath() {
        return pointPath;
    }

    public String getPointExchangePath()   { return pointExchangePath; }

    public String getMemberPath()             { return memberPath; }

    public String getPointDetailPath() {
        return pointDetailPath;
    }

    public String getOrderPath()               { return orderPath; }

    public String getOrderListPath() {
        return orderListPath;
    }

    public String getOrderCancelPath() {
        return orderCancelPath;
    }

    public String getOrderDetailPath() { return orderDetailPath; }
    public String getCardPath()            { return cardPath; }

    public String getCardListPath()  {
        return cardListPath;
    }

    public String getCardDeletePath()      { return cardDeletePath; }

    public String getCardAddPath()        { return cardAddPath; }
    public String getCardUpdatePath()          { return cardUpdatePath; }
    /**
     * These service URLs are read straight from AppConstants3 on each call, not cached on the
     * instance.
     */
    public String getServiceUrlA()            { return AppConstants3.TPO_DATA_SEND_URL; }
    public String getServiceUrlB()  { return AppConstants3.TPO_BASE_URL; }

    public String getServiceUrlC()   { return AppConstants3.OTA_URL; }

    public String getServiceUrlD() { return AppConstants3.ENABLE_CARD_IMAGE_URL; }

    public String getWithdrawPath() {
        return withdrawPath;
    }

    public String getBannerPath()           { return bannerPath; }
    public String getCouponListPath()     { return couponListPath; }
    public String getMemberInfoPath()          { return memberInfoPath; }
    public String getStampPath()                 { return stampPath; }
    public String getStampListPath()       { return stampListPath; }
    public String getStampHistoryPath()   { return stampHistoryPath; }
    /** Pages of the K-Pass card's benefits and events. */
    public String getBenefitUrl()         { return AppConstants3.MOBILE_FRONT_URL; }
    /**
     * Returns the same base that memberPath, memberInfoPath and pointExchangePath are built on.
     */
    public String getEventUrl()           { return AppConstants3.CAL_URL; }

    /** The app's version name, or an empty text when the package can't be read. */
    public String getVersionName() {
        // Flag 0 asks for no extra package details. Only NameNotFoundException is caught, so a
        // null appContext still throws NullPointerException here.
        try {
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getDeviceId() {
        // Passes the stored appContext, which may be null if the first getInstance call passed
        // null.
        return codec.DeviceIdProvider.getDeviceId(appContext);
    }

    /**
     * Produces a decoded prefix followed by val, built in three dispatched steps: append the
     * prefix, append val, then call toString.
     */
    public String formatValue(String val) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeD(2055095300, -436788046, 2060709866, new byte[]{}, false);
            int appendId = MethodDispatcher.APPEND_METHOD_ID;
            // The array length depends on a decoded number: 1 if it parses above 0, otherwise 0.
            // With length 0, the store on the next line throws ArrayIndexOutOfBoundsException,
            // which the catch below rethrows.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeK(1838531260, new byte[]{}, 1164388760, -2020795506, -1694410198, false)) > 0 ? 1 : 0];
            // The slot is 1 if the decoded number parses above 1, otherwise 0. Only slot 0 fits in
            // a length-1 array.
            prefixArgs[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -95131589, 1844871424, -860240936, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder sb = (StringBuilder) MethodDispatcher.invokeOperation(builder, appendId, prefixArgs);
            int valueAppendId = MethodDispatcher.APPEND_METHOD_ID;
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeK(1838531260, new byte[]{}, 1164388760, -2020795506, -1694410198, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -95131589, 1844871424, -860240936, false)) > 1 ? 1 : 0] = val;
            // The toString call gets an argument array whose length uses the same decoded test as
            // the slot index above.
            return (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(sb, valueAppendId, valueArgs), MethodDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -95131589, 1844871424, -860240936, false)) > 1 ? 1 : 0]);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /** A value made fit for a page address's parameter (URL-encoded; null when it can't be). */
    public String encodeParameter(String value) {
        return TextUtils2.urlEncode(value);
    }

    /**
     * Decodes on each call with the arguments used for the sessionKey field.
     */
    public String getSessionKey()           { return StringDecoder.decodeL(1527099692, 1435521699, new byte[]{}, false); }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
