package unnamed;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.content.ContextCompat;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import unnamed.ServiceCodes.ESIM_OPERATOR;
import unnamed.UimType.ESIM_TYPE;

/**
 * 단말 sub information helper class.
 */
public final class DeviceInfoHelper {

    public static final String TAG = "DeviceInfoHelper";

    /**
     * OS버전정보.
     *
     * @return System Property os.version
     */
    public static String getOsVersion() {
        return System.getProperty("os.version");
    }

    /**
     * 기본 전화번호 값.
     *
     * @return "01000000000"
     */
    public static String getDefaultValue() {
        // Placeholder number used wherever a line number is missing or invalid.
        return "01000000000";
    }

    /**
     * 화면 사이즈 - width.
     *
     * @param context application context
     * @return int WidthPixels
     */
    @SuppressLint({"NewApi"})
    public static int getScreenWidth(Context context) {
        final DisplayMetrics dm = new DisplayMetrics();
        final WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();

        // Real metrics include the system bar areas, unlike the resource metrics used by the
        // isXxxDisplay checks.
        display.getRealMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 화면 사이즈 - height.
     *
     * @param context application context
     * @return int HeightPixels
     */
    @SuppressLint({"NewApi"})
    public static int getScreenHeight(Context context) {
        final DisplayMetrics dm = new DisplayMetrics();
        final WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();

        display.getRealMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 화면 밀도들을 리턴.
     *
     * @param context application context
     * @return float density
     */
    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 화면밀도 비교를 위해 정밀도 수치 리턴.
     *
     * @param context application context
     * @return int densityDpi
     */
    @SuppressLint({"NewApi"})
    public static int getDensityDpi(Activity context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        final WindowManager windowManager = context.getWindowManager();
        final Display display = windowManager.getDefaultDisplay();
        display.getRealMetrics(displayMetrics);
        return displayMetrics.densityDpi;
    }

    /**
     * 폭 980px 미만, 360dp 이하, 가로세로비 0.5 이하인 좁은 해상도인지 판단.
     *
     * @param context application context
     * @return boolean
     */
    public static boolean isCompactDisplay(final Context context) {
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        if (dm == null) {
            return false;
        }
        // All three conditions must hold. For example, 720x1600 at density 2.0 gives 720 < 980,
        // 360dp ≤ 360 and ratio 0.45 ≤ 0.5, so it is compact. The dp division is done in float.
        return dm.widthPixels < 980 && dm.widthPixels / dm.density <= 360 && (float) dm.widthPixels / (float) dm.heightPixels <= 0.5F;
    }

    /**
     * 가로세로비 0.8 이상이거나 360dp x 650dp 이하인 해상도인지 판단.
     *
     * @param context application context
     * @return boolean
     */
    public static boolean isTabletDisplay(Activity context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        float ratio = (float) w / (float) h;
        // && binds tighter than ||, so this is "ratio ≥ 0.8" or "both dp limits". For example,
        // 720x1280 at density 2.0 is 360x640dp and also counts.
        return ratio >= 0.8F || w / dm.density <= 360 && h / dm.density <= 650;
    }

    /**
     * 360dp x 650dp 이하 해상도인지 판단.
     *
     * @param context application context
     * @return boolean
     */
    public static boolean isPhoneDisplay(Activity context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        return w / dm.density <= 360 && h / dm.density <= 650;
    }

    /**
     * 320dp x 570dp 이하 해상도인지 판단.
     *
     * @param context application context
     * @return boolean
     */
    public static boolean isStandardDisplay(Activity context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        return w / dm.density <= 320 && h / dm.density <= 570;
    }

    /**
     * 가로세로비가 0.8 이상인 해상도인지 판단.
     *
     * @param context application context
     * @return boolean
     */
    public static boolean isNearSquareDisplay(Activity context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float ratio = (float) dm.widthPixels / (float) dm.heightPixels;
        float desity = dm.density;
        // The ratio follows the current orientation, so any landscape screen (width > height)
        // gives true.
        return ratio >= 0.8F;
    }

    /**
     * 화면 밀도로 dp 를 pixel 로 변환.
     *
     * @param context application context
     * @param dp      dp
     * @return int pixel
     */
    public static int dpToPixels(Context context, int dp) {
        float density = getScreenDensity(context);
        if (density != 1.0F) {
            // Rounds half up. For example, 3dp at density 2.625 is 7.875, plus 0.5, which
            // truncates to 8px. At density 1.0 the dp value is returned as is.
            return (int) ((double) ((float) dp * density) + 0.5D);
        } else {
            return dp;
        }
    }

    /**
     * OS NAME.
     *
     * @return System Property os.name
     */
    public static String getOsName() {
        return System.getProperty("os.name");
    }

    /**
     * OS ARCHITECTURE.
     *
     * @return System Property os.arch
     */
    public static String getOsArch() {
        return System.getProperty("os.arch");
    }

    /**
     * ANDROID VERSION.
     *
     * @return Build android version
     */
    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 단말 브랜드.
     *
     * @return Build 브랜드
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 단말 모델.
     *
     * @return Build 모델
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getModel() {
        return getDeviceModel();
    }

    public static boolean isTablet(Activity activity) {
        return isTabletDisplay(activity);
    }

    public static boolean isLargeDisplay(Activity activity) {
        return isTabletDisplay(activity);
    }

    /** Code of {@link #invoke}'s window call: Window.addFlags. */
    public static final int WINDOW_ADD_FLAGS = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case WINDOW_ADD_FLAGS:
                ((android.view.Window) target).addFlags((Integer) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    private static boolean isEsimModel() {
        // Exact, case-insensitive match against these two model names only.
        String model = getDeviceModel().toUpperCase();
        if (model.equals("SM-F936N") || model.equals("SM-F721N")) {
            LogUtil.debug(TAG, "ESIM>>>isEsimModel");
            return true;
        }
        return false;
    }

    /**
     * 유효하지 않은 전화번호인지 판단.
     * <p>
     * 비어 있거나 "01000000000" 이거나 "000000" 으로 시작하면 유효하지 않은 것으로 본다.
     *
     * @param msisdn 전화번호
     * @return boolean
     */
    public static boolean isInvalidNumber(String msisdn) {
        // Null counts as invalid. "01000000000" is the default value itself, so normalizing is
        // idempotent.
        if (TextUtils.isEmpty(msisdn)
                || TextUtils.equals(msisdn, getDefaultValue())
                || msisdn.startsWith("000000")) {
            return true;
        }
        return false;
    }

    /**
     * 유효하지 않은 전화번호를 default value("01000000000") 값으로 변환.
     *
     * @param msisdn 전화번호
     * @return String
     */
    public static String getNormalizedValue(String msisdn) {
        // Every invalid number maps to the default value. Valid numbers are returned unchanged.
        String target = isInvalidNumber(msisdn) ? getDefaultValue() : msisdn;
        return target;
    }

    /**
     * 단말 전화번호 리턴 (Line1Number 를 TelephoneManager 로 부터).
     *
     * @param context application context
     * @param type uim type
     * @return String PhoneNumber
     */
    public static String getPhoneNumber(final Context context, UimType.ESIM_TYPE type){
        TelephonyManager telephonyManager = getTelephonyManager(context, type);
        return readLine1Number(telephonyManager);
    }

    private static String readLine1Number(TelephonyManager telephonyManager){
        String lineNumber = getDefaultValue();
        try {
            // A failing read (for example, a missing phone permission) leaves the default value in
            // place. A null or empty result becomes "" in formatPhoneNumber and then the default
            // value, so this method never returns null or empty.
            lineNumber = telephonyManager.getLine1Number();
        } catch (Exception ignore) {}
        lineNumber = getNormalizedValue(formatPhoneNumber(lineNumber));
        return lineNumber;
    }
    /**
     * 전화번호 정규화.
     *
     * @param phNumber start는 "+"이거나 "1" 또는 없음. "1"로 시작하면 0을 붙여준다.
     * @return 전화번호
     */
    private static String formatPhoneNumber(String phNumber) {
        try {
            String result = "";
            if (TextUtils.isEmpty(phNumber)) {
                return result;
            }

            //국가번호 포함 전화번호 일경우 처리
            if (phNumber.startsWith("+")) {    //"+8210...."
                // A leading "+" is taken to be followed by a two-digit country code: the "+" and
                // the next two characters are dropped and "0" is prefixed, so "+821012345678"
                // becomes "01012345678". The characters are counted before non-digits are
                // stripped, so a separator directly after "+" shifts the cut.
                phNumber = "0" + phNumber.substring(3, phNumber.length());

            } else if (phNumber.startsWith("1")) {  //"1210...."
                // A number starting with "1" gets a "0" prefix, so "1012345678" becomes
                // "01012345678".
                phNumber = "0" + phNumber;
            }
            // Digits are kept only after the prefix handling, so spaces and hyphens never affect
            // which branch above runs.
            phNumber = phNumber.replaceAll("[^0-9]", "");
            if (phNumber.length() > 0) {
                result = phNumber;
            }
            return result;
        } catch (Exception e) {
            LogUtil.info(TAG, LogUtil.stackTraceOf(e));
        }
        return "";
    }

    /**
     * IMEI 리턴 (TelephoneManager 로 부터).
     *
     * @param context application context
     * @param type uim type
     * @return String IMEI
     */
    public static String getImei(final Context context, UimType.ESIM_TYPE type){
        // From API 29 up, the value comes from CardManager2, and neither type nor the
        // TelephonyManager path is used.
        if(isAndroidPOrLater()) {
            return CardManager2.getInstance(context).getImei();
        }
        try {
            TelephonyManager telephonyManager = getTelephonyManager(context, type);
            return telephonyManager.getDeviceId();
        } catch (Exception e) {
            LogUtil.info(TAG, LogUtil.stackTraceOf(e));
        }
        return "";
    }

    /**
     * IMSI 리턴 (TelephoneManager 로부터).
     *
     * @param context application context
     * @param type uim type
     * @return String IMSI
     */
    public static String getImsi(final Context context, UimType.ESIM_TYPE type) {
        // Same split as getImei: from API 29 up, type is ignored.
        if(isAndroidPOrLater()) {
            return CardManager2.getInstance(context).getImsi();
        }
        try {
            TelephonyManager telephonyManager = getTelephonyManager(context, type);
            return telephonyManager.getSubscriberId();
        } catch (Exception e) {
            LogUtil.info(TAG, LogUtil.stackTraceOf(e));
        }
        return "";
    }

    /**
     * 사용가능한 회선의 통신사업자 정보 1개 추출.
     *
     * @param context   application context
     * @param type  ESIM_TYPE (ESIM/USIM)
     * @return          ESIM_OPERATOR
     */
    public static ServiceCodes.ESIM_OPERATOR resolveOperator(final Context context, UimType.ESIM_TYPE type) {

        UimType uimType = UimType.fromContext(context);
        // With eSIM enabled, the operator is read live from the TelephonyManager for type.
        // Otherwise, it is the operator code already stored in that type's SimInfo.
        return ServiceCodes.fromCode(uimType.isEsimEnabled() ? resolveOperatorType(getTelephonyManager(context, type)) : uimType.getSimInfo(type).getOperatorCode());
    }

    /**
     * 단말의 SimOperator 로 통신사를 찾고, 찾지 못하면 NetworkOperator 로 찾아 type 을 리턴.
     *
     * @param telephonyManager android provided telephone manager instance.
     * @return operator type
     */
    public static String resolveOperatorType(final TelephonyManager telephonyManager) {

        //1. TelephonyManager 으로 부터
        String simOperator = telephonyManager.getSimOperator();

        LogUtil.info(TAG, new StringBuilder().append("SimOperator_in[").append(simOperator).append("]").toString());

        //매칭 시도
        ServiceCodes.ESIM_OPERATOR operator = matchOperator(simOperator);

        // The network operator is consulted only when the SIM operator does not match a known one.
        if (operator != ESIM_OPERATOR.NONE) {
            return operator.getType();
        }
        String networkOperator = telephonyManager.getNetworkOperator();

        LogUtil.info(TAG, new StringBuilder().append("NetworkOperator_in[").append(networkOperator).append("]").toString());

        operator = matchOperator(networkOperator);

        return operator.getType();
    }

    private static ESIM_OPERATOR matchOperator(String operatorCode){
        try{

            //길이가 5(MCC + MNC)인 경우만 비교한다.
            if (!TextUtils.isEmpty(operatorCode) && operatorCode.length() == 5) {

                if (TextUtils.equals(operatorCode, ESIM_OPERATOR.SK.getValue())) {
                    return ESIM_OPERATOR.SK;
                } else if (TextUtils.equals(operatorCode, ESIM_OPERATOR.KT.getValue())) {
                    return ESIM_OPERATOR.KT;
                } else if (TextUtils.equals(operatorCode, ESIM_OPERATOR.LG.getValue())) {
                    return ESIM_OPERATOR.LG;
                }

            }
        }catch (Exception ignore){}

        return ESIM_OPERATOR.NONE;
    }

    /**
     * 특정 OPERATOR 와 동일한 회선인지 검출.
     *
     * @param context            application context
     * @param type all|esim|usim
     * @param targetOperator     비교할 SK | KT | LG
     * @return                   boolean (true | false)
     */
    public static boolean isOperatorMatch(final Context context, UimType.ESIM_TYPE type, ESIM_OPERATOR targetOperator) {

        ESIM_OPERATOR operator = resolveOperator(context, type);

        // Compares the type strings, not the enum constants, so two constants sharing a type count
        // as a match.
        return TextUtils.equals(operator.getType(), targetOperator.getType());
    }

    /**
     * 이통통신사 Operator type 검출.
     *
     * @param context application context
     * @param type all|esim|usim
     * @return 알려진 이동통신사이면 true, 아니면 false
     */
    public static boolean hasOperator(final Context context, UimType.ESIM_TYPE type) {
        boolean isNoSim = true;

        // On the two listed models above API 28 without READ_PHONE_STATE, this returns false
        // without resolving any operator.
        if((isEsimModel() && (Build.VERSION.SDK_INT > 28)) && (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)){
            LogUtil.debug(TAG, "ESIM>>>isEsimModel None READ_PHONE_STATE");
            return !isNoSim;
        }
        ESIM_OPERATOR operator = resolveOperator(context, type);
        String targetOperatorTypePlain = operator.getType();

        String noneOperatorTypePlain = ESIM_OPERATOR.NONE.getType();

        // True unless the resolved operator's type equals NONE's type.
        return !TextUtils.equals(targetOperatorTypePlain, noneOperatorTypePlain);
    }

    /**
     * OTA 할때 사용하는 통신사 타입을 반환.
     * @param context application context
     * @return OTA 용 통신사 타입. USIM 에서 찾지 못하면 CardManager2 의 값을 사용
     */
    public static String getOtaOperatorType(final Context context) {
        LogUtil.info(TAG, "OtaTelecom");
        String targetTelecomOta = resolveOperator(context, UimType.ESIM_TYPE.USIM).getTypeOta();
        // An empty OTA type from the USIM operator falls back to the OTA type reported by
        // CardManager2.
        if(TextUtils.isEmpty(targetTelecomOta)){
            targetTelecomOta = ServiceCodes.fromCode(CardManager2.getInstance(context).getOtaType()).getTypeOta();
        }
        return targetTelecomOta;
    }

    /**
     * IssuReqSno 파라메터 반환.
     * <p>
     * 현재시각 serial 뒤에 전화번호 마지막 자리(실패시 "0")를 붙인다.
     *
     * @param context application context
     * @return String Issu Request No
     */
    public static String getIssuerRequestNo(final Context context) {
        long curTime = System.currentTimeMillis();
        // issuReqSno 반환
        String issuReqSno = ServiceUtils.formatSerial(curTime);

        try {
            String phoneNumber = getPhoneNumber(context, UimType.ESIM_TYPE.USIM);
            // Takes the last digit of the number. An unreadable number has already become the
            // default value, which also ends in "0", the same digit the catch branch appends.
            phoneNumber = phoneNumber.substring(phoneNumber.length() - 1);
            issuReqSno = issuReqSno + phoneNumber;
        } catch (Exception e) {
            e.printStackTrace();
            issuReqSno = issuReqSno + "0";
        }

        LogUtil.info(TAG, new StringBuilder().append("issuReqSno[").append(issuReqSno).append("]").toString());

        return issuReqSno;
    }

    /**
     * 알려진 사업자의 USIM 인지 검출.
     *
     * @param type    all|esim|usim
     * @param context application context
     * @return boolean
     */
    public static boolean isKnownTelecomUsim(UimType.ESIM_TYPE type, Context context) {
        try {
            String simSerialNumber = "";
            String airtelTelecom = "";
            String smartTelecom = "";
            String serialNumber = getSimSerial(context, type);
            if (!TextUtils.isEmpty(serialNumber)) {
                // A serial shorter than six characters throws here, and the catch turns that into
                // false.
                simSerialNumber = serialNumber.substring(0, 6);
                airtelTelecom = ESIM_OPERATOR.SK.getTelecomUicc();
                smartTelecom = ESIM_OPERATOR.KT.getTelecomUicc();
                String digitalTelecom = ESIM_OPERATOR.LG.getTelecomUicc();
                if (simSerialNumber != null && simSerialNumber.length() == 6 && (TextUtils.equals(simSerialNumber, airtelTelecom) || TextUtils.equals(simSerialNumber, smartTelecom) || TextUtils.equals(simSerialNumber, digitalTelecom))) {
                    return true;
                }
            }
        } catch (Exception ignore) {
        }

        return false;
    }

    /**
     * 단말의 call state 를 반환.
     *
     * @param context 호출부의 activity or service
     * @return CALL_STATE_RINGING, CALL_STATE_IDLE, CALL_STATE_OFFHOOK, 실패시 -1
     */
    public static int getCallState2(Context context) {
        try {
            TelephonyManager telephonyManager = getTelephonyManager(context, UimType.ESIM_TYPE.DEFAULT);
            return telephonyManager.getCallState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 lies outside the CALL_STATE_* values and marks a failed read.
        return -1;
    }

    /**
     * 현재 단말의 packet data 접속 상태를 반환한다.
     *
     * @param context context    호출부의 activity or service
     * @return data state, 실패시 -1
     */
    public static int getDataState2(Context context) {

        try {
            TelephonyManager telephonyManager = getTelephonyManager(context, UimType.ESIM_TYPE.DEFAULT);
            return telephonyManager.getDataState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 내 휴대폰의 단말 software Version 을 가져오는 함수.
     *
     * @param context application context
     * @return 단말 software version
     */
    public static String getSoftwareVersion(Context context) {

        String res = "";
        try {
            TelephonyManager telephonyManager = getTelephonyManager(context, UimType.ESIM_TYPE.DEFAULT);
            res = telephonyManager.getDeviceSoftwareVersion();
        } catch (Exception e) {
            e.printStackTrace();
            res = "";
        }
        return res;
    }

    /**
     * 현재 네트워크연결시 국가코드를 반환한다.(kr).
     *
     * @param context Activity context
     * @return 국가코드 예) "kr"
     */
    public static String getNetworkCountryCode(Context context) {
        String res = "";
        try {
            TelephonyManager telephonyManager = getTelephonyManager(context, UimType.ESIM_TYPE.DEFAULT);
            res = telephonyManager.getNetworkCountryIso();
        } catch (Exception e) {
            e.printStackTrace();
            res = "";
        }
        return res;
    }

    /**
     * 단말에 내장된 SimCard 의 국가 코드를 반환한다.(kr).
     *
     * @param context Activity context
     * @return 국가코드 예) kr
     */
    public static String getSimCountryCode(Context context) {

        String res = "";
        try {
            TelephonyManager telephonyManager = getTelephonyManager(context, UimType.ESIM_TYPE.DEFAULT);
            res = telephonyManager.getSimCountryIso();
        } catch (Exception e) {
            e.printStackTrace();
            res = "";
        }
        return res;
    }

    /**
     * 현재 네트워크 오퍼레이터 코드(MCC + MNC)를 반환함.
     *
     * @param context application context
     * @param type    all|esim|usim
     * @return NetworkOperator
     */
    public static String getNetworkOperatorCode(Context context, UimType.ESIM_TYPE type) {
        String res = "";
        try {
            TelephonyManager telephonyManager = getTelephonyManager(context, type);
            res = telephonyManager.getNetworkOperator();
        } catch (Exception e) {
            e.printStackTrace();
            res = "";
        }
        return res;
    }

    /**
     * SIM 오퍼레이터 값을 반환.
     *
     * @param context Activity context
     * @param type    all|esim|usim
     * @return String SimOperator
     */
    public static String getSimOperatorCode(Context context, UimType.ESIM_TYPE type) {
        String res = "";
        try {
            TelephonyManager telephonyManager = getTelephonyManager(context, type);
            res = telephonyManager.getSimOperator();
        } catch (Exception e) {
            e.printStackTrace();
            res = "";
        }
        return res;
    }

    /**
     * 현재 네트워크 오퍼레이터 명을 반환함.
     *
     * @param context Activity context
     * @param type all|esim|usim
     * @return NetworkOperatorName
     */

    public static String getNetworkOperatorName2(Context context, UimType.ESIM_TYPE type) {
        String res = "";
        try {
            TelephonyManager telephonyManager = getTelephonyManager(context, type);
            res = telephonyManager.getNetworkOperatorName();
        } catch (Exception e) {
            e.printStackTrace();
            res = "";
        }

        return res;
    }

    /**
     * Sim Operator 명을 반환함.
     *
     * @param context Activity context
     * @param type all|esim|usim
     * @return SimOperatorName
     */

    public static String getSimOperatorName2(Context context, UimType.ESIM_TYPE type) {
        String res = "";
        try {
            TelephonyManager telephonyManager = getTelephonyManager(context, type);
            res = telephonyManager.getSimOperatorName();
        } catch (Exception e) {
            e.printStackTrace();
            res = "";
        }
        return res;
    }

    /**
     * 현재 전화폰이 GSM 인지...CDMA 인지를 조회하여 반환함.
     *
     * @param context Activity context
     * @return 전화기 타입을 반환, 실패시 -1
     */
    public static int getPhoneType2(Context context) {

        try {
            TelephonyManager telephonyManager = getTelephonyManager(context, UimType.ESIM_TYPE.DEFAULT);
            return telephonyManager.getPhoneType();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * 단말 OS가 Android P 보다 높은 버전인지 여부를 판별한다.
     *
     * @return Android P 보다 높은 버전이면 true
     */
    public static boolean isAndroidPOrLater() {
        // True only from API 29 (after P). Android P itself gives false.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return true;
        }

        return false;
    }

    /**
     * SIM Serial Number를 읽어온다.
     *
     * @param context application context
     * @param type    all|esim|usim
     * @return String SimSerialNumber
     */
    public static String getSimSerial(Context context, UimType.ESIM_TYPE type) {
        // From API 29 up, the CardManager2 value is returned without normalizeSerial.
        if(isAndroidPOrLater()) {
            return CardManager2.getInstance(context).getSimSerial();
        }else {
            try {
                return normalizeSerial(getTelephonyManager(context, type).getSimSerialNumber());
            } catch (Exception e) {
                return "";
            }
        }
    }

    /**
     * SIM Serial 을 20자리로 맞춘다. 19자리면 "f"를 붙이고, 20자리 초과면 19자리로 자른 뒤 "f"를 붙인다.
     *
     * @param serial SIM Serial
     * @return 정규화된 SIM Serial
     */
    public static String normalizeSerial(String serial) {
        // Pads or trims toward 20 characters. A 19-character serial gets "f" appended. A
        // 25-character serial keeps its first 19 and gets "f". Serials of exactly 20 or fewer than
        // 19 characters are returned unchanged. Null or empty gives "".
        try {
            if(!TextUtils.isEmpty(serial)){
                if (serial.length() == 19) {
                    serial += "f";
                } else if (serial.length() > 20) {
                    serial = serial.substring(0, 19) + "f";
                }
            }else{
                serial = "";
            }
            return serial;
        }catch (Exception e){}
        return "";
    }

    /**
     * usim 카드 상태를 알아오기 위한 함수.
     *
     * @param context Activity context
     * @param type    all|esim|usim
     * @return sim 상태값, 실패시 -1
     */
    private static int getSimState2(Context context, UimType.ESIM_TYPE type) {
        try {
            TelephonyManager telephonyManager = getTelephonyManager(context, type);
            return telephonyManager.getSimState();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * 내 휴대폰의 network 가 연결되었는지 안되었는지 반환.
     *
     * @param context Activity context
     * @return boolean
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNet = conn.getActiveNetworkInfo();
        if (activeNet == null) {
            return false;
        }
        int nType = activeNet.getType();
        // Re-reads the NetworkInfo for the active network's type and reports its connection state.
        NetworkInfo mobile = conn.getNetworkInfo(nType);

        return mobile.isConnected();
    }

    /**
     * 내 휴대폰의 wifi network(TYPE_WIFI) 가 연결되었는지 안되었는지 반환.
     *
     * @param context Activity context
     * @return boolean
     */
    public static boolean isMobileDataConnected(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        int nType = ConnectivityManager.TYPE_WIFI;
        NetworkInfo mobile = conn.getNetworkInfo(nType);

        return mobile.isConnected();
    }

    /**
     * 내 휴대폰의 모바일 network(TYPE_MOBILE) 가 연결되었는지 안되었는지 반환.
     *
     * @param context Activity context
     * @return boolean
     */
    public static boolean isMobileDataOnly(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        int nType = ConnectivityManager.TYPE_MOBILE;
        NetworkInfo mobile = conn.getNetworkInfo(nType);

        return mobile.isConnected();
    }

    /**
     * 내 휴대폰의 TYPE_MOBILE_HIPRI network 가 연결되었는지 안되었는지를 반환.
     *
     * @param context Activity context
     * @return boolean
     */
    public static boolean isMobileNetwork(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        int nType = ConnectivityManager.TYPE_MOBILE_HIPRI;
        NetworkInfo mobile = conn.getNetworkInfo(nType);

        return mobile.isConnected();
    }

    /**
     * 접속중인 네트워크의 타입 이름을 리턴한다.
     *
     * @param context Activity context
     * @return 접속중인 네트워크의 타입 이름, 실패시 ""
     */
    public static String getActiveNetworkTypeName(Context context) {

        try {
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network, getActiveNetworkInfo is null, and the catch returns "".
            return conn.getActiveNetworkInfo().getTypeName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 3G<br>
     * WIFI.
     *
     * @param context Activity context
     * @return String 접속타입 ("3G", "WIFI", "")
     */
    public static String getNetworkType(Context context) {

        try {
            ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Mobile is checked first, so with mobile and Wi-Fi both connected the result is "3G".
            // A network type the device lacks yields null, which the catch turns into "".
            if (cManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected()) {
                return "3G";
            } else if (cManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
                return "WIFI";
            } else {
                return "";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Android SDK version 을 반환한다.
     *
     * @param context Activity context
     * @return AOS version code.
     */
    @SuppressWarnings("deprecation")
    public static String getSdkVersion(Context context) {
        try {
            return String.valueOf(Build.VERSION.SDK_INT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * 단말의 비행기모드(airplane mode)를 판별한다.
     *
     * @param context Activity context
     * @return boolean
     */
    public static boolean isAirplaneModeOn(Context context) {

        ContentResolver cr = context.getContentResolver();

        final String AIRPLANE_MODE_ON = "airplane_mode_on";

        int result = 0;

        result = android.provider.Settings.System.getInt(cr, AIRPLANE_MODE_ON, 0);
        System.out.println(new StringBuilder().append(">>>AirplaneMode:").append(result).toString());
        // Only the stored value 1 means airplane mode is on. A missing setting reads as 0.
        return result == 1;
    }

    /**
     * 해외로밍 여부.
     *
     * @param context Activity context
     * @return 단말이 로밍상태면 true, 아니면 false
     */
    public static boolean isNetworkRoaming2(Context context) {
        try {

            TelephonyManager telephonyManager = getTelephonyManager(context, UimType.ESIM_TYPE.DEFAULT);
            return telephonyManager.isNetworkRoaming();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 로밍 중 wifi 상태.
     * 1: 로밍중 wifi 연결, 0: 로밍중 wifi 미연결, -1: 로밍아님 또는 실패 <br>
     *
     * @param context Activity context
     * @return wifi 상태
     */
    public static int getRoamingWifiState(Context context) {
        int iWifiState = -1;
        try {

            // Not roaming, or failing to read the roaming state, gives -1 before any network is
            // examined.
            if (!isNetworkRoaming2(context)) {
                return iWifiState;
            }
            // network roaming 상태.
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNet = conn.getActiveNetworkInfo();

            // Roaming with no active network throws here, and the catch returns -1 rather than 0.
            if (activeNet.getType() == ConnectivityManager.TYPE_WIFI && activeNet.isAvailable()
                    && activeNet.isConnected()) {
                return 1;
            }
            return 0;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return iWifiState;
    }

    /**
     * usim 사용가능상태를 리턴.
     * sim 상태가 ABSENT 이거나 조회 실패(-1)이면 false
     *
     * @param context Activity context
     * @param type    all|esim|usim
     * @return boolean
     */
    public static boolean hasSimReady(final Context context, UimType.ESIM_TYPE type) {
        int simState = getSimState2(context, type);
        // Only ABSENT and the -1 failure value count as not ready. Every other state, including
        // unknown or locked, counts as ready.
        boolean result = simState != TelephonyManager.SIM_STATE_ABSENT
                && simState != -1;
        LogUtil.debug(TAG, new StringBuilder().append(">>>simState:").append(simState).toString());
        return result;
    }


    /**
     * 단말의 Ip 정보 받아오기.
     *
     * @return 반환값 : IP 주소
     */
    public static String getLocalIpAddress() {
        try {
            // Returns the first non-loopback IPv4 address in interface enumeration order. IPv6
            // addresses are skipped, but every address visited is logged. A null interface list
            // ends in the catch with "".
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    LogUtil.info("IPAddress", inetAddress.isLoopbackAddress() ? new StringBuilder().append(intf.getDisplayName()).append("(loopback) | ").append(inetAddress.getHostAddress()).toString() : new StringBuilder().append(intf.getDisplayName()).append(" | ").append(inetAddress.getHostAddress()).toString());
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return "";
    }

    /**
     * TelephonyManager 를 리턴한다. usim 이고 eSIM 이 있으면 usim 서브스크립션 전용 TelephonyManager 를 생성한다.
     *
     * @param context Activity context
     * @param type    all|esim|usim
     * @return TelephonyManager
     */
    private static TelephonyManager getTelephonyManager(final Context context, UimType.ESIM_TYPE type) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A subscription-specific manager is built only for USIM and only when an embedded
        // subscription is active. Every other case uses the context's default TelephonyManager.
        if (type == UimType.ESIM_TYPE.USIM && hasEmbeddedUsim2(context)) {
            int usimSlotSubscriptionId = getSubscriptionId(context);
            // Subscription ids from findSubscriptionId are -1 when no physical-slot subscription
            // is found. Only a positive id replaces the default manager.
            if (usimSlotSubscriptionId > 0) {
                telephonyManager = telephonyManager.createForSubscriptionId(usimSlotSubscriptionId);
            }
        }
        return telephonyManager;
    }

    /**
     * usim 서브스크립션 아이디를 가져온다.
     *
     * @param context Activity context
     * @return usim 서브스크립션 아이디, 없으면 -1
     */
    public static int getSubscriptionId(Context context) {
        return findSubscriptionId(context, false);
    }

    // The system answers null instead of an empty list when no subscription is active.
    @SuppressLint("MissingPermission")
    private static List<SubscriptionInfo> activeSubscriptions(SubscriptionManager subscriptionManager) {
        List<SubscriptionInfo> activeList = subscriptionManager.getActiveSubscriptionInfoList();
        return activeList != null ? activeList : new ArrayList<SubscriptionInfo>();
    }

    /**
     * usim 서브스크립션 아이디를 가져온다.
     *
     * @param context       Activity context
     * @param reloadSubInfo true 이면 Android 버전과 READ_PHONE_STATE 권한을 먼저 확인
     * @return usim 서브스크립션 아이디, 없으면 -1
     *
     */
    @SuppressLint("MissingPermission")
    private static int findSubscriptionId(Context context, boolean reloadSubInfo) {
        int id = -1;
        // With reloadSubInfo false, neither the Android version nor READ_PHONE_STATE is checked
        // before the subscription query. getSubscriptionId always passes false.
        if (reloadSubInfo) {
            if (!isAndroidPOrLater()) {
                return id;
            }
            //permission check READ_PHONE_STATE
            int hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                LogUtil.debug(TAG, "ESIM>>>getSimSubscriptionId()::None READ_PHONE_STATE");
                return id;
            }
        }
        SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        id = -1;
        if (subscriptionManager != null) {
            // The first active subscription that is not embedded wins. Later ones are ignored.
            for (SubscriptionInfo info : activeSubscriptions(subscriptionManager)) {
                if (info != null && !info.isEmbedded()) {
                    id = info.getSubscriptionId();
                    break;
                }
            }
        }
        LogUtil.debug(TAG, new StringBuilder().append("getUsimSubscriptionId>>").append(id).toString());
        return id;
    }

    /**
     * usim 슬롯 위치 전달.
     *
     * @param context Activity context
     * @return usim 슬롯 위치, 없으면 -1
     */
    public static int getSlotIndex(Context context) {
        return findSlotIndex(context, false);
    }

    /**
     * usim 슬롯 위치 전달.
     *
     * @param context Activity context
     * @param reloadSubInfo true 이면 Android 버전과 READ_PHONE_STATE 권한을 먼저 확인
     * @return usim 슬롯 위치, 없으면 -1
     */
    @SuppressLint("MissingPermission")
    public static int findSlotIndex(Context context, boolean reloadSubInfo) {
        int slotIndex = -1;

        // Same rule as findSubscriptionId: the version and permission guard applies only when
        // reloadSubInfo is true.
        if (reloadSubInfo) {
            if (!isAndroidPOrLater()) {
                return slotIndex;
            }
            //permission check READ_PHONE_STATE
            int hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                LogUtil.debug(TAG, "ESIM>>>getUsimSlotIndex()::None READ_PHONE_STATE");
                return slotIndex;
            }
        }
        SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        slotIndex = SubscriptionManager.INVALID_SIM_SLOT_INDEX;

        if (subscriptionManager != null) {
            for (SubscriptionInfo info : activeSubscriptions(subscriptionManager)) {
                if (info != null && !info.isEmbedded()) {
                    // Returns the slot of the first non-embedded active subscription, or
                    // INVALID_SIM_SLOT_INDEX (-1) when there is none.
                    slotIndex = info.getSimSlotIndex();
                    break;
                }
            }
        }
        LogUtil.debug(TAG, new StringBuilder().append("getUsimSlotIndex>>").append(slotIndex).toString());
        return slotIndex;
    }

    /**
     * 활성화된 서브스크립션 중 eSIM 이 있는지 검출.
     *
     * @param context Activity context
     * @return boolean
     */
    @SuppressLint("MissingPermission")
    public static boolean hasEmbeddedUsim2(final Context context) {
        // Strictly above P, matching isAndroidPOrLater. Without READ_PHONE_STATE the answer is
        // false even if an eSIM is active.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            return false;
        } else {
            //permission check READ_PHONE_STATE
            int hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                LogUtil.debug(TAG, "ESIM>>>hasEmbeddedUsim()::None READ_PHONE_STATE");
                return false;
            }

            SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);

            if (subscriptionManager != null) {
                Iterator<SubscriptionInfo> iterator = activeSubscriptions(subscriptionManager).iterator();

                while (iterator.hasNext()) {
                    SubscriptionInfo info = iterator.next();
                    if (info != null && info.isEmbedded()) {
                        LogUtil.debug(TAG, "hasEmbeddedUsim");
                        return true;
                    }
                }
            }

            return false;
        }
    }

    /**
     * 데이터 접속여부 검출.
     *
     * @param context Activity context
     * @return boolean
     */
    public static boolean isDataConnected(Context context) {
        // The -1 failure value from getDataState2 never equals DATA_CONNECTED, so a failed read
        // gives false.
        return getDataState2(context) == TelephonyManager.DATA_CONNECTED;
    }

    /**
     * 현재 단말에 장착된 sim 정보를 수집한다.
     *
     * Android P 보다 높고 READ_PHONE_STATE 권한이 있으면 활성화된 서브스크립션별로 esim/usim 정보를 설정하고,
     * 서브스크립션 정보를 설정하지 못하면 기본 TelephonyManager 로 usim/none 정보를 설정한다.
     * 마지막으로 default 정보를 설정한다.
     *
     * @param context Activity Context
     * @return sim 정보 목록
     */
    @SuppressLint("MissingPermission")
    public static ArrayList<UimType.SimInfo> collectSimInfo(Context context) {

        UimType simManager = UimType.fromContext(context);
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int subscriptionId = UimType.SIM_ID.NONE.subscriptionId();

        TelephonyManager subscriptionTelephonyManager = null;
        // READ_PHONE_STATE 권한체크
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            int hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
            if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                if (subscriptionManager != null) {
                    // Each active subscription is passed to updateSimInfo as ESIM or USIM with its
                    // own manager and line number. With two subscriptions of the same kind, the
                    // later one is passed after the earlier one.
                    for (SubscriptionInfo info : activeSubscriptions(subscriptionManager)) {
                        LogUtil.info(TAG, new StringBuilder().append("getSimInfo() SubscriptionInfo[").append(info).append("]").toString());
                        if (info != null && info.isEmbedded()) {
                            // subscriptionId keeps the id of the last subscription visited, and
                            // that value is also written into the DEFAULT entry below.
                            subscriptionId = info.getSubscriptionId();
                            subscriptionTelephonyManager = telephonyManager.createForSubscriptionId(subscriptionId);
                            simManager.updateSimInfo(ESIM_TYPE.ESIM, true, subscriptionTelephonyManager, subscriptionId, readLine1Number(subscriptionTelephonyManager));
                            LogUtil.debug(TAG, "SimManager.esimInfo(SubscriptionInfo) set");
                        }
                        if (info != null && !info.isEmbedded()) {
                            subscriptionId = info.getSubscriptionId();
                            subscriptionTelephonyManager = telephonyManager.createForSubscriptionId(subscriptionId);
                            simManager.updateSimInfo(ESIM_TYPE.USIM, true, subscriptionTelephonyManager, subscriptionId, readLine1Number(subscriptionTelephonyManager));
                            LogUtil.debug(TAG, "SimManager.usimInfo(SubscriptionInfo) set");
                        }
                    }
                }
            }
        }

        // A null manager here means no subscription was handled: the version was P or lower, the
        // permission was missing, or the list was empty. subscriptionId is then still
        // SIM_ID.NONE's id.
        if (subscriptionTelephonyManager == null) {
            //서브스크립션 정보로 설정하지 못한 경우
            boolean hasSimReady = hasSimReady(context, ESIM_TYPE.USIM);
            // If the USIM is not ready, the same data is stored under NONE, marked not ready.
            simManager.updateSimInfo(hasSimReady ? ESIM_TYPE.USIM : ESIM_TYPE.NONE,
                    hasSimReady,
                    telephonyManager,
                    subscriptionId,
                    readLine1Number(telephonyManager));

            String typeName = hasSimReady ? "usim" : "none";
            LogUtil.debug(TAG, new StringBuilder().append("SimManager.").append(typeName).append("Info set").toString());
        }

        // DEFAULT always uses the context's base TelephonyManager, whatever subscriptions were
        // handled above.
        if (telephonyManager != null) {
            boolean hasSimReady = hasSimReady(context, ESIM_TYPE.DEFAULT);
            simManager.updateSimInfo(ESIM_TYPE.DEFAULT,
                    hasSimReady,
                    telephonyManager,
                    subscriptionId,
                    readLine1Number(telephonyManager));
        }

        printUserInfo(context);

        LogUtil.debug(TAG, new StringBuilder().append("SimManager.esimInfo>>").append(simManager.getSimInfo(ESIM_TYPE.ESIM).describe()).toString());
        LogUtil.debug(TAG, new StringBuilder().append("SimManager.usimInfo>>").append(simManager.getSimInfo(ESIM_TYPE.USIM).describe()).toString());
        LogUtil.debug(TAG, new StringBuilder().append("SimManager.noneInfo>>").append(simManager.getSimInfo(ESIM_TYPE.NONE).describe()).toString());
        LogUtil.debug(TAG, new StringBuilder().append("SimManager.defaultInfo>>").append(simManager.getSimInfo(ESIM_TYPE.DEFAULT).describe()).toString());
        return simManager.getSimInfoList();
    }

    /**
     * 디바이스 정보 로깅.
     *
     * @param context Activity Context
     */
    private static void printUserInfo(Context context) {
        try {
            String simSerial = getSimSerial(context, ESIM_TYPE.USIM);
            String deviceModel = getDeviceModel();
            String deviceVersion = getAndroidVersion();
            LogUtil.info(TAG, "printUserInfo UICC[" + simSerial + "] Model[" + deviceModel + "] AOS" + deviceVersion);
        } catch (Exception ignore) {
        }
    }

    /**
     * 블루투스 사용 여부를 반환한다.
     *
     * @param context Activity Context
     * @return 블루투스가 켜져 있는 경우 true
     *
     */
    public static boolean isBluetoothEnabled(Context context) {
        boolean isEnabled = false;
        // A null adapter (no Bluetooth on the device) is treated as disabled.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        System.out.println(new StringBuilder().append(">>>isBluetooth:").append(adapter).toString());
        if (adapter != null && adapter.isEnabled()) {
            isEnabled = true;
        }
        return isEnabled;
    }

    /**
     * 접근성기능 상태를 판단한다.
     * @param context Activity Context
     * @return 기능 활성화인 상태 true
     */
    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return accessibilityManager != null && accessibilityManager.isEnabled();
    }

    /**
     * 접근성기능이 활성화된 경우 announcement 메시지를 출력한다.
     * @param context Application context
     * @param announcement    출력할 문자열
     */
    public static void sendAccessibilityAnnouncement(Context context, String announcement) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            // From API 30, an announcement event is sent only when a spoken-feedback service is
            // enabled. Below 30, AppHelper handles the announcement.
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    List<AccessibilityServiceInfo> serviceList = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN);
                    if (serviceList.size() > 0) {
                        AccessibilityEvent event = new AccessibilityEvent();
                        event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        event.getText().add(announcement);
                        accessibilityManager.sendAccessibilityEvent(event);
                    }
                } catch (Exception e) {
                    LogUtil.error(TAG, LogUtil.stackTraceOf(e));
                }
            } else {
                AppHelper.getInstance().announce(context, announcement);
            }
        }
    }

}
