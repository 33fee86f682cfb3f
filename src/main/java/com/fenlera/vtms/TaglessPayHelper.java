/*
 * Turns the tagless payment service on and off and keeps the app's listeners, registration flags
 * and user feedback in step with it. The older flow runs through setTaglessService: it checks the
 * card type, registers with the SDK or updates its payment card when needed, then calls
 * setTagless, which asks the SDK to change state. The V3 flow runs through setTaglessServiceV3,
 * which calls TmoneyTaglessManager. Both flows end in startFinishSetService or
 * startFailSetService, and those re-sync setTaglessListener and report through showErrorPopup or a
 * dialog. Shared state lives in the static mIsTaglessStart flag, in the tmoneyInfohandler balance
 * relay and in the CardManager2 registered/pending flags.
 */
package com.fenlera.vtms;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.Tmoney;
import com.fenlera.v3.suf.TmoneyCardType;
import com.fenlera.v3.suf.TodoSettings;
import com.fenlera.vtms.mobile.callback.MtaCallback;
import com.fenlera.vtms.mobile.entity.PaymentCardInfo;
import com.fenlera.vtms.mobile.entity.PaymentMethod;
import com.fenlera.vtms.mobile.entity.RegistrationInfo;
import com.fenlera.vtms.mobile.result.MtaRegistrationResult;
import com.fenlera.vtms.mobile.result.MtaResult;
import com.fenlera.vtms.mobile.zeros.feature.TaglessServiceWatcher;

import java.util.UUID;

import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.AppHelper;
import unnamed.AppInfo;
import unnamed.CardManager2;
import unnamed.CardSessionHelper;
import unnamed.CardSyncHelper;
import unnamed.LayoutHelper;
import unnamed.MemberSettings;
import unnamed.NetworkClient;
import unnamed.RefundDetailListener;
import unnamed.ResultHandler;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyLog;
import unnamed.TmoneyManager;
import unnamed.TmoneyManager3;
import unnamed.TmoneyTaglessManager;
import unnamed.TokenGenerator;

/**
 * Every member is static, so callers use the class without creating it. Most callbacks hop to the
 * main looper before touching UI, because SDK and network callbacks may arrive on other threads.
 */
public class TaglessPayHelper {

    public static final String TAG = "TaglessPayHelper";
    /**
     * Gates the one-time analytics event in startFinishSetService, which clears it after
     * reporting. Nothing in this class sets it to true.
     */
    public static boolean mIsTaglessStart;

    // Receives the balance reported by checkTmoneyBal and turns the tagless service on once it reaches 3000
    public static Handler tmoneyInfohandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper, because the handler was built with Looper.getMainLooper().
        // message.obj must be a Bundle or the cast throws. Both ResultHandler callbacks in
        // checkTmoneyBal send bundles here.
        @Override
        public void handleMessage(Message message) {
            Bundle bundle = (Bundle) message.obj;
            String code = bundle.getString(
                    StringDecoder.decode(-171752943, new byte[]{}, 1864097776, 186135603, false));
            // Bundle.getInt returns 0 when the key is absent, so a message that carries no balance
            // can never pass the 3000 check below.
            int cardBal = bundle.getInt(StringDecoder.decode(new byte[]{}, 1131100471, -907259611, false));
            if (TextUtils.equals(code, StringDecoder.decode(838643982, 2121886480, new byte[]{}, false))) {
                TmoneyLog.log(StringDecoder.decode(new byte[]{}, 514992131, 730789084, false),
                        StringDecoder.decode(1357998632, 997160509, -2069825965, 1549453272, new byte[]{}, false)
                        + cardBal);
                // The && chain short-circuits, so the location checks run only when Bluetooth is
                // on. isShowToast is false here, so a failed enable shows no dialog and only
                // refreshes status.
                if (cardBal >= 3000 && checkBT() && checkLocationPermission()) {
                    setTaglessService(CApplication.getAppContext(), true, false);
                }
            }
        }
    };

    /**
     * Returns true only when the device has a default Bluetooth adapter and it is switched on. A
     * null adapter means the device has no Bluetooth, which counts the same as Bluetooth being
     * off.
     */
    private static boolean checkBT() {
        TmoneyLog.log(TAG, "checkBT");
        boolean isEnableBT = false;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            TmoneyLog.log(TAG, "BT not support");
            isEnableBT = false;
        } else if (adapter.isEnabled()) {
            TmoneyLog.log(TAG, "checkBT BT is enabled");
            isEnableBT = true;
        }

        return isEnableBT;
    }

    /**
     * Returns true only when all of these hold: the app is exempt from battery optimization, the
     * GPS provider is enabled, and every location and Bluetooth permission required at this API
     * level is granted. Each denied permission is logged by name, and the method returns at the
     * first one it finds.
     */
    private static boolean checkLocationPermission() {
        TmoneyLog.log(TAG, "checkLocationPermission");

        boolean isLocationMode = false;

        Context context = CApplication.getAppContext();

        // getBatteryOptimizations returns true when the app is still subject to optimization, so
        // true here means fail.
        if (getBatteryOptimizations(context)) {
            TmoneyLog.log(TAG, "getBatteryOptimizations return");
            isLocationMode = false;
        } else {
            // Only the GPS provider is checked; a device with only network location turned on is
            // treated as location off.
            boolean gpsRet = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!gpsRet) {
                isLocationMode = false;
            } else {
                int finalResult = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION");

                // From API 29, background location is a separate runtime permission. It is needed
                // in addition to fine location for the service to work while the app is not in
                // front.
                if (Build.VERSION.SDK_INT >= 29) {

                    int finalResult2 = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION");
                    if (finalResult != PackageManager.PERMISSION_GRANTED) {
                        TmoneyLog.log(TAG, "checkLocationPermission PERMISSION_DENIED :: ACCESS_FINE_LOCATION");
                        return false;
                    } else if (finalResult2 != PackageManager.PERMISSION_GRANTED) {
                        TmoneyLog.log(TAG, "checkLocationPermission PERMISSION_DENIED :: ACCESS_BACKGROUND_LOCATION");
                        return false;
                    } else {
                        TmoneyLog.log(TAG, "checkLocationPermission PERMISSION_GRANTED:: Location");


                        //31부터 필요한 퍼미션
                        if (Build.VERSION.SDK_INT >= 31) {
                            // These three Bluetooth runtime permissions are checked only after
                            // both location permissions have passed.
                            int finalResult3 = ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN");
                            int finalResult4 = ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_ADVERTISE");
                            int finalResult5 = ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT");

                            if (finalResult3 != PackageManager.PERMISSION_GRANTED) {
                                TmoneyLog.log(TAG, "checkLocationPermission PERMISSION_DENIED:: BLUETOOTH_SCAN");
                                return false;
                            } else if (finalResult4 != PackageManager.PERMISSION_GRANTED) {
                                TmoneyLog.log(TAG, "checkLocationPermission PERMISSION_DENIED:: BLUETOOTH_ADVERTISE");
                                return false;
                            } else if (finalResult5 != PackageManager.PERMISSION_GRANTED) {
                                TmoneyLog.log(TAG, "checkLocationPermission PERMISSION_DENIED:: BLUETOOTH_CONNECT");
                                return false;
                            }
                        }
                    }
                } else {
                    // Below API 29 there is no separate background permission, so fine location
                    // alone decides.
                    if (finalResult != PackageManager.PERMISSION_GRANTED) {
                        TmoneyLog.log(TAG, "checkLocationPermission PERMISSION_DENIED :: ACCESS_FINE_LOCATION");
                        return false;
                    }
                }


                // Reached only after every permission check for this API level has passed.
                TmoneyLog.log(TAG, "checkLocationPermission go to the next");
                isLocationMode = true;
            }
        }

        return isLocationMode;
    }


    /**
     * Retries turning tagless on after an earlier attempt was left pending because the balance was
     * too low. It acts only when the pending flag is set, and it clears that flag first so a
     * second call does nothing. Any exception is caught and only printed, including one thrown by
     * parseDouble on a non-numeric balance. The pending flag stays cleared in that case.
     */
    public static void checkTaglessNotEnoughBal(final Context context) {

        try {
            CardManager2 cardSelectManager = CardManager2.getInstance(CApplication.getAppContext());
            TmoneyLog.log(TAG, "checkTaglessNotEnoughBal : " + cardSelectManager.isTaglessPending());
            if (cardSelectManager.isTaglessPending()) {
                cardSelectManager.setTaglessPending(false);


                // V3 path: a selected card type of NONE means there is no card to use, so nothing
                // happens. The session helper is closed right after the asynchronous enable
                // request has been started.
                if (TmoneyManager.getInstance(context).isTmoneyV3()) {
                    CardSessionHelper sessionHelper = CardSessionHelper.getInstance(context);
                    TmoneyCardType cardType = sessionHelper.getSelectedCardType();
                    if (cardType != TmoneyCardType.NONE) {
                        setTaglessServiceV3(context, true, false, cardType, null, false);
                        sessionHelper.close();
                    }
                } else {
                    TmoneyManager3 tmoneyManager = TmoneyManager3.of(context);
                    // USIM balances come back asynchronously through checkTmoneyBal and
                    // tmoneyInfohandler; the 3000 check happens there.
                    if (tmoneyManager.isCardType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                        checkTmoneyBal(context);
                    } else if (tmoneyManager.isCardType(TmoneyManager3.ETMONEY_TYPE.NO_USIM_AND_SUPPORT)) {
                        TmoneyCardManager tmoneyCardManager = TmoneyCardManager.getInstance(context);
                        String bal = "";
                        // HCE cards report the balance from their pay card info; other cards use
                        // the stored pay card balance string.
                        if (tmoneyCardManager.isHceCard()) {
                            bal = tmoneyCardManager.getHcePayCardInfo().getBalance();
                        } else {
                            bal = tmoneyCardManager.getPayCardBalance();
                        }
                        TmoneyLog.log(TAG, "checkTaglessNotEnoughBal PayCard Bal : " + bal);
                        // Example: "3000" parses to 3000.0 and passes; "2999.5" fails; an empty or
                        // text value throws and lands in the catch below.
                        if (Double.parseDouble(bal) >= 3000) {

                            // BT 및 위치 권한 확인
                            if (checkBT()) {
                                if (checkLocationPermission()) {

                                    // isShowToast is false, so this background retry never opens a
                                    // dialog on success or on failure.
                                    setTaglessService(context, true, false);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks whether a tagless setup that is already on is still valid and reacts if it is not.
     * The V3 path asks TmoneyTaglessManager for the required settings and acts through the
     * callbacks. The older path turns tagless off when it is in use but unregistered, or when
     * Bluetooth or location is missing.
     */
    public static void checkTaglessStatus(final Context context) {

        CApplication appContext = CApplication.getAppContext();

        if (TmoneyManager.getInstance(appContext).isTmoneyV3()) {
            CardSessionHelper sessionHelper = CardSessionHelper.getInstance(appContext);
            if (sessionHelper.getCurrentCardType() != TmoneyCardType.NONE) {
                TmoneyTaglessManager manager = TmoneyTaglessManager.getInstance(context);
                // onSuccess deliberately does nothing; only a settings request or an error leads
                // to a state change.
                manager.requestSettings(new TmoneyTaglessManager.TaglessCallback() {
                    @Override
                    public void onSuccess() {

                    }


                    @Override
                    public void onSettingsRequired(TodoSettings nextStep) {


                        AppHelper.getInstance()
                                .showToast(context, context.getString(
                                        Integer.parseInt(StringDecoder.decode(-21094737, -1501421631, 708186248,
                                                139898915, new byte[]{}, false)) > 2131824781
                                                ? R.string.tagless_setting_off_success
                                                : R.string.tagless_setting_off_msg_01));
                        setTaglessServiceV3(context,
                                Integer.parseInt(StringDecoder.decode(new byte[]{}, 1817149285, 1406514695,
                                        -1557091637, 579491731, false)) > 1,
                                Integer.parseInt(StringDecoder.decode(new byte[]{}, 1817149285, 1406514695,
                                        -1557091637, 579491731, false)) > 1,
                                null, null,
                                Integer.parseInt(StringDecoder.decode(new byte[]{}, 1817149285, 1406514695,
                                        -1557091637, 579491731, false)) > 1);
                    }


                    @Override
                    public void onError(String code, String errorMsg) {
                        // isNeedUpdateManager is true only for the NEED_UPDATE_MANAGER_API code.
                        // With that flag setTaglessServiceV3 shows only the update popup and
                        // returns before changing any state.
                        setTaglessServiceV3(context,
                                Integer.parseInt(StringDecoder.decode(new byte[]{}, 1817149285, 1406514695,
                                        -1557091637, 579491731, false)) > 1,
                                Integer.parseInt(StringDecoder.decode(new byte[]{}, 1817149285, 1406514695,
                                        -1557091637, 579491731, false)) > 1,
                                null, null,
                                TextUtils.equals(code, ErrorList.NEED_UPDATE_MANAGER_API.getCode()));
                    }
                });
            }
        } else {
            if (appContext.isUseTagless()) {

                boolean isRegister = CardManager2.getInstance(appContext).isTaglessRegistered();
                // Short-circuits: an unregistered setup is turned off without checking Bluetooth
                // or location. Otherwise any failing check turns it off, with no dialog on the
                // outcome because isShowToast is false.
                if (!isRegister || !checkBT() || !checkLocationPermission()) {
                    AppHelper
                            .getInstance()
                            .showToast(context, context.getString(Integer.parseInt("") <= 2131824783 ? R.string.tagless_setting_off_success : R
                                    .string.tagless_setting_on_success));
                    setTaglessService(appContext, false, false);
                }
            }
        }
    }

    /**
     * Asks the network client for the USIM card balance. Both result callbacks pack their data
     * into a Bundle and post it to tmoneyInfohandler, so the balance decision always runs on the
     * main thread. That holds whichever thread NetworkClient reports on.
     */
    private static void checkTmoneyBal(Context context) {

        TmoneyLog.log(TAG, "checkTmoneyBal");
        final NetworkClient tmoneyTrxClient = new NetworkClient(context);

        ResultHandler handler = new ResultHandler() {
            @Override
            public void reportStatus(String cardNum, String tmoneyBal, int cardBal) {

                // Only cardBal and a fixed code go into the bundle; cardNum and tmoneyBal are not
                // forwarded to the handler.
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(725314373, 1029649825, new byte[]{}, -787280620, false),
                        StringDecoder.decode(-502668050, new byte[]{40}, 717023151, false));
                bundle.putInt(StringDecoder.decode(-1407790849, -1771058882, 1143997943, -1257330220,
                        new byte[]{}, false), cardBal);

                message.obj = bundle;
                tmoneyInfohandler.sendMessage(message);
            }

            @Override
            public void reportMessage(String state, String mesg) {

                // Status messages carry a state and text but no balance, so the handler's balance
                // check cannot enable tagless from them.
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(725314373, 1029649825, new byte[]{}, -787280620, false), state);
                bundle.putString(StringDecoder.decode(-262021805, new byte[]{}, -1209842770, 1169659581, false), mesg);

                message.obj = bundle;
                tmoneyInfohandler.sendMessage(message);
            }
        };
        tmoneyTrxClient.send(handler);
    }

    /**
     * Turns tagless off through the overload that dispatches on V3 or the older flow. Null card
     * type and callback are acceptable because the disable paths never read cardType and
     * null-check the callback.
     */
    public static void clear() {
        setTaglessService(CApplication.getAppContext(), false, false, null, null);
    }

    /**
     * Returns the inverse of isIgnoringBatteryOptimizations: true means the app is not exempt from
     * battery optimization.
     */
    private static boolean getBatteryOptimizations(Context context) {
        boolean isBattery = false;

        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager.isIgnoringBatteryOptimizations(context.getPackageName())) {
            isBattery = true;
        } else {
            isBattery = false;
        }

        return !isBattery;
    }

    /**
     * Builds a user message made of a prefix formatted with errorCode, a space, and a
     * code-specific detail string. Several codes share one detail: 1010 and 1011, 3034 with 3004,
     * 1032 with the 3090/3030/3018/3041/3011/3006/3007/3008 group, 2003 with 2015, and 7002 with
     * 7016. Any other code, including the 0 passed from setTaglessServiceV3's catch, gets the
     * common detail.
     */
    public static String getErrorMsg(Context context, int errorCode) {

        String diablePaySvc = context.getString(
                Integer.parseInt(
                        "") <= 2131824776 ? R.string.tagless_result_fail_noti_msg : R.string.tagless_result_fail_title,
                Integer.valueOf(errorCode));

        StringBuilder toastMsg = new StringBuilder();

        toastMsg.append(diablePaySvc);
        toastMsg.append(" ");

        // Example: errorCode 1011 yields the prefix formatted with 1011, a space, then the
        // vtms_error_1010 text.
        if (errorCode == 3003) {
            toastMsg.append(context.getString(R.string.vtms_error_3003));
        } else if (errorCode == 3004) {
            toastMsg.append(context.getString(R.string.vtms_error_3004));
        } else if (errorCode == 3005) {
            toastMsg.append(context.getString(R.string.vtms_error_3005));
        } else if (errorCode == 6003) {
            toastMsg.append(context.getString(R.string.vtms_error_6003));
        } else if (errorCode == 1010 || errorCode == 1011) {
            toastMsg.append(context.getString(R.string.vtms_error_1010));
        } else if (errorCode == 1012) {
            toastMsg.append(context.getString(R.string.vtms_error_1012));
        } else if (errorCode == 6001) {
            toastMsg.append(context.getString(R.string.vtms_error_6001));
        } else if (errorCode == 6002) {
            toastMsg.append(context.getString(R.string.vtms_error_6002));
        } else if (errorCode == 6004) {
            toastMsg.append(context.getString(R.string.vtms_error_6004));
        } else if (errorCode == 6005) {
            toastMsg.append(context.getString(R.string.vtms_error_6005));
        } else if (errorCode == 7003) {
            toastMsg.append(context.getString(R.string.vtms_error_7003));
        } else if (errorCode == 1032) {
            toastMsg.append(context.getString(R.string.vtms_error_bl));
        } else if (errorCode == 1033) {
            toastMsg.append(context.getString(R.string.vtms_error_1033));
        } else if (errorCode == 3033) {
            toastMsg.append(context.getString(R.string.vtms_error_3033));
        } else if (errorCode == 3034) {
            toastMsg.append(context.getString(R.string.vtms_error_3004));
        } else if (errorCode == 3043) {
            toastMsg.append(context.getString(R.string.vtms_error_3043));
        } else if (errorCode == 3044) {
            toastMsg.append(context.getString(R.string.vtms_error_3044));
        } else if (errorCode == 3014) {
            toastMsg.append(context.getString(R.string.vtms_error_3014));
        } else if (errorCode == 3015) {
            toastMsg.append(context.getString(R.string.vtms_error_3015));
        } else if (errorCode == 3090 || errorCode == 3030 || errorCode == 3018 || errorCode == 3041 || errorCode == 3011
                || errorCode == 3006 || errorCode == 3007 || errorCode == 3008) {
            toastMsg.append(context.getString(R.string.vtms_error_bl));
        } else if (errorCode == 2003 || errorCode == 2015) {
            toastMsg.append(context.getString(R.string.vtms_error_2003));
        } else if(errorCode == 7002 || errorCode == 7016) {
            toastMsg.append(context.getString(R.string.vtms_error_7016));
        } else {
            toastMsg.append(context.getString(R.string.vtms_error_common));
        }

        return toastMsg.toString();
    }

    /**
     * The payment card id the SDK currently holds. setTaglessService compares it with the card the
     * app wants, to choose between keeping, updating or registering.
     */
    private static String getPaymentCard() {
        return CApplication.getAppContext().getMtaInfo().getPaymentCardId();
    }

    public static String getVersion() {
        return CApplication.getAppContext().getMtaInfo().getSdkVersion();
    }

    /**
     * Calling equals on the literal keeps this false, not a crash, when the environment value is
     * null; only an exact "VT_PRODUCTION" match returns true.
     */
    public static boolean isRealVtmsSdk() {
        return "VT_PRODUCTION".equals(CApplication.getAppContext().getMtaInfo().getEnvironment());
    }

    /**
     * V3 counts tagless as on whenever a current card type exists. The older path needs both the
     * app's in-use flag and CardManager2's registered flag.
     */
    public static boolean isTagless() {
        boolean isTagless = false;

        CApplication appContext = CApplication.getAppContext();
        CardManager2 cardSelectManager = CardManager2.getInstance(appContext);

        if (TmoneyManager.getInstance(appContext).isTmoneyV3()) {

            CardSessionHelper sessionHelper = CardSessionHelper.getInstance(appContext);
            TmoneyLog.log(TAG, "" + sessionHelper.getCurrentCardType());
            isTagless = sessionHelper.getCurrentCardType() != TmoneyCardType.NONE;
        } else {
            TmoneyLog.log(TAG, "isTagless() isUseTagless : " + appContext.isUseTagless() + ", isTaglessRegister : " + cardSelectManager.isTaglessRegistered());
            if (appContext.isUseTagless() && cardSelectManager.isTaglessRegistered()) {
                isTagless = true;
            }
        }
        return isTagless;
    }

    @lombok.SneakyThrows
    private static String makeAppInstaceID() {

        String tmoneyToken = TokenGenerator.generateToken();
        ContentResolver contentResolver = CApplication.getAppContext().getContentResolver();
        String androidId = Settings.Secure.getString(contentResolver, "android_id");

        long currentTimeMillis = System.currentTimeMillis();

        long mostSigBits = (new StringBuilder().append(androidId).append(currentTimeMillis).toString()).hashCode();
        long leastSigBits = tmoneyToken.hashCode();

        return new UUID(mostSigBits, leastSigBits).toString();
    }

    /**
     * Registers the app and card with the SDK for the first time, then turns tagless on through
     * setTagless once that succeeds. The SP id and app token come from a setup value split on '|'.
     * Any missing part or exception ends in showErrorPopup with the generic message.
     */
    private static void registVtSdk(Context context, String usimNumber, String vcCardNum, String cardBrandKey, boolean isShowToast) {

        TmoneyLog.log(TAG, "registVtSdk isShowToast : " + isShowToast);

        try {
            RegistrationInfo registrationInfo = new RegistrationInfo();

            TmoneyManager3 tmoneyManager3 = TmoneyManager3.of(context);

            String vtms = CardManager2.getInstance(context).getSetupValue(ServiceCodes.AFLT_STUP_VAL_CD.SETUP_VTMS_INFO.getCode());

            if (TextUtils.isEmpty(vtms)) {
                showErrorPopup(context, isShowToast, "");
                return;
            }

            // Example: "sp01|tok9" gives spId "sp01" and appToken "tok9". "sp01|" or "sp01" yields
            // a one-element array because split drops trailing empties. contains[1] then throws,
            // and the catch below shows the error popup. "|tok9" fails the empty check instead.
            String contains[] = vtms.split("\\|");

            if (TextUtils.isEmpty(contains[0]) || TextUtils.isEmpty(contains[1])) {
                showErrorPopup(context, isShowToast, "");
                return;
            }

            PaymentCardInfo cardInfo = null;

            // USIM devices register with the USIM payment method; every other card type registers
            // as VC.
            if (tmoneyManager3.isCardType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                cardInfo = new PaymentCardInfo(usimNumber, vcCardNum, cardBrandKey, PaymentMethod.USIM);
            } else {
                cardInfo = new PaymentCardInfo(usimNumber, vcCardNum, cardBrandKey, PaymentMethod.VC);
            }

            registrationInfo.setUserId(MemberSettings.getInstance(context).getSecondaryToken());
            registrationInfo.setAppPackageName(AppInfo.getPackageName(context));
            registrationInfo.setAppVersion(AppInfo.getVersionName(context));
            registrationInfo.setSpId(contains[0]);
            registrationInfo.setAppToken(contains[1]);
            registrationInfo.setAppInstanceId(makeAppInstaceID());

            TmoneyLog.log(TAG,
                                  "registVtSdk AppInstaceID : " + registrationInfo.getAppInstanceId() + ", userId : " + registrationInfo.getUserId());

            CApplication.getAppContext().registerVtSdk(new MtaCallback<MtaRegistrationResult>() {
                                                           @Override
                                                           public void failure(MtaRegistrationResult mtaResult) {

                                                               // Registration failures post to the main looper, so
                                                               // the popup, with the text mapped by getErrorMsg, is
                                                               // shown on the UI thread.
                                                               TmoneyLog.log(StringDecoder.decode(new byte[]{}, 1901424307, -3060360, false),
                                                                       StringDecoder.decode(-1635451425, 1432933703, new byte[]{}, false)
                                                                       + mtaResult.getErrorCode()
                                                                       + StringDecoder.decode(-720905442, 672725942, new byte[]{}, -702102028, 1146536957, false)
                                                                       + mtaResult.getErrorMessage());
                                                               new Handler(Looper.getMainLooper()).post(() -> {

                                                                   int error_code = mtaResult.getErrorCode();

                                                                   showErrorPopup(context, isShowToast, getErrorMsg(context, error_code));
                                                               });
                                                           }

                                                           @Override
                                                           public void success(MtaRegistrationResult registrationResult) {

                                                               TmoneyLog.log(StringDecoder.decode(new byte[]{}, 1901424307, -3060360, false),
                                                                       StringDecoder.decode(new byte[]{}, 2039529155, -1217701207, -1935494748, -1111078865, false));

                                                               new Handler(Looper.getMainLooper()).post(() -> {
                                                                   // The registered flag is saved before setTagless
                                                                   // starts the enable call, so later isTagless checks
                                                                   // on the older path already see the registration.
                                                                   CardManager2.getInstance(context).setTaglessRegistered(true);
                                                                   setTagless(context, true, isShowToast);
                                                               });

                                                           }
                                                       },
                                                       registrationInfo,
                                                       cardInfo);
        } catch (Exception e) {
            // Exceptions thrown while building the request, such as the split index error above,
            // also end in the generic popup.
            e.printStackTrace();
            showErrorPopup(context, isShowToast, "");
        }
    }

    /**
     * Used when the SDK registration already exists but its payment card differs from the app's
     * current card. It replaces only the card, then turns tagless on through setTagless once that
     * succeeds. It chooses the payment method the same way registVtSdk does.
     */
    private static void setPaymentCard(Context context, String usimNumber, String vcCardNum, String cardBrandKey, boolean isShowToast) {

        try {
            PaymentCardInfo cardInfo = null;

            if (TmoneyManager3.of(context).isCardType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                cardInfo = new PaymentCardInfo(usimNumber, vcCardNum, cardBrandKey, PaymentMethod.USIM);
            } else {
                cardInfo = new PaymentCardInfo(usimNumber, vcCardNum, cardBrandKey, PaymentMethod.VC);
            }

            CApplication.getAppContext().setPaymentCard(new MtaCallback<MtaResult>() {
                                                            @Override
                                                            public void failure(MtaResult mtaResult) {

                                                                TmoneyLog.log(StringDecoder.decode(-1772206302, 856322931, new byte[]{}, 2038421752, false),
                                                                        StringDecoder.decode(new byte[]{}, -1195060059, -1962305537, -833311003, false)
                                                                        + mtaResult.getErrorCode()
                                                                        + StringDecoder.decode(new byte[]{}, -847151543, 1381228332, 546273863, 1427052905, false)
                                                                        + mtaResult.getErrorMessage());
                                                                new Handler(Looper.getMainLooper()).post(() -> {
                                                                    int error_code = mtaResult.getErrorCode();

                                                                    showErrorPopup(context, isShowToast, getErrorMsg(context, error_code));
                                                                });
                                                            }

                                                            @Override
                                                            public void success(MtaResult mtaResult) {

                                                                TmoneyLog.log(StringDecoder.decode(-1772206302, 856322931, new byte[]{}, 2038421752, false),
                                                                        StringDecoder.decode(new byte[]{}, 1897561524, 209006809, 2050032141, false));
                                                                new Handler(Looper.getMainLooper()).post(() -> {
                                                                    setTagless(context, true, isShowToast);
                                                                });
                                                            }
                                                        },
                                                        cardInfo);
        } catch (Exception e) {
            e.printStackTrace();
            showErrorPopup(context, isShowToast, "");
        }
    }

    /**
     * Sets the listeners to the requested state first, then asks the SDK to change state. On SDK
     * failure or an exception, the listeners are set back to whatever isUseTagless reports, and an
     * error is shown. On success, startFinishSetService clears the pending flag and gives
     * feedback.
     */
    private static void setTagless(Context context, boolean isEnable, boolean isShowToast) {

        TmoneyLog.log(TAG, "setTagless isEnable : " + isEnable);
        CApplication appContext = CApplication.getAppContext();

        try {
            boolean isUseTagless = appContext.isUseTagless();
            TmoneyLog.log(TAG, "setTagless VT sdk isUseTagless : " + isUseTagless);

            setTaglessListener(isEnable, isShowToast);

            // Only the case of off and staying off returns early; turning on while already on
            // still calls the SDK.
            if (!isUseTagless && !isEnable) {
                return;
            } else {
                appContext.setUseTagless(new MtaCallback<MtaResult>() {
                                             @Override
                                             public void failure(MtaResult mtaResult) {

                                                 TmoneyLog.log(StringDecoder.decode(2015027560, 1605180061, 626733653, new byte[]{}, false),
                                                                       StringDecoder.decode(-1915601223, -1946532485, new byte[]{}, -1641996722, false)
                                                                       + mtaResult.getErrorCode()
                                                                       + StringDecoder.decode(2141280225, new byte[]{}, -1936956180, -633897000, false)
                                                                       + mtaResult.getErrorMessage());

                                                 TmoneyLog.log(StringDecoder.decode(2015027560, 1605180061, 626733653, new byte[]{}, false),
                                                         "" + appContext.isUseTagless());

                                                 // Passing the SDK's current state, not isEnable,
                                                 // makes startFailSetService restore the listeners to
                                                 // the state that actually took effect.
                                                 startFailSetService(context, appContext.isUseTagless(), isShowToast,
                                                                     TaglessPayHelper.getErrorMsg(context, mtaResult.getErrorCode()), false);
                                             }

                                             @Override
                                             public void success(MtaResult mtaResult) {

                                                 TmoneyLog.log(StringDecoder.decode(2015027560, 1605180061, 626733653, new byte[]{}, false),
                                                         StringDecoder.decode(-2048820349, 1486050167, -696944831, new byte[]{}, false)
                                                         + appContext.isUseTagless());

                                                 startFinishSetService(context, isEnable, isShowToast);
                                             }
                                         },
                                         isEnable);
            }
        } catch (Exception e) {
            TmoneyLog.logError(TAG, e.getMessage());

            // Same restore as the failure callback, for exceptions thrown before or during the SDK
            // call.
            boolean isTagless = appContext.isUseTagless();
            setTaglessListener(isTagless, isShowToast);

            showErrorPopup(context, isShowToast, "");
        }
    }

    /**
     * Registers or removes the tagless pay receiver, and on the older path the foreground service
     * and state observers, so that they match isEnable. In V3 partner mode, only the partner code
     * that setTaglessServiceV3 stores follows isEnable; any other partner code always unregisters.
     * Any false return from a register or unregister call, or any exception, leads to one popup
     * with the generic message.
     */
    private static void setTaglessListener(boolean isEnable, boolean isShowPopup) {

        CApplication appContext = CApplication.getAppContext();

        boolean isError = false;

        try {
            if (TmoneyManager.getInstance(appContext).isTmoneyV3()) {
                CardSessionHelper sessionHelper = CardSessionHelper.getInstance(appContext);
                CardManager2 cardManager2 = CardManager2.getInstance(appContext);


                if (cardManager2.isPartnerMode()) {
                    if (TextUtils.equals(sessionHelper.getPartnerCode(), ServiceCodes.EPARTNER_CODE.MTMONEY.getCode())) {
                        if (isEnable) {
                            if (!appContext.registerTaglessPayReceiver()) {
                                isError = true;
                            }
                        } else {
                            if (!appContext.unRgisterTaglessPayReceiver()) {
                                isError = true;
                            }
                        }
                    } else {
                        if (!appContext.unRgisterTaglessPayReceiver()) {
                            isError = true;
                        }
                    }
                } else {
                    if (isEnable) {
                        if (!appContext.registerTaglessPayReceiver()) {
                            isError = true;
                        }
                    } else {
                        if (!appContext.unRgisterTaglessPayReceiver()) {
                            isError = true;
                        }
                    }
                }
            } else {
                if (isEnable) {

                    appContext.initializeTaglessForegroundService(
                            appContext.getString(
                                    Integer.parseInt(
                                            "") > 2131824769 ? R.string.tagless_noti_service_on : R.string.tagless_noti_service_off),
                            appContext.getString(
                                    Integer.parseInt(
                                            "") <= 2131824772 ? R.string.tagless_noti_service_ready : R.string.tagless_on_galvovex_error_msg),
                            LayoutHelper.getInstance(appContext).getNotificationIconId());

                    // The foreground service is started before the receiver is registered. A
                    // failed registration is recorded, but the observers are still attached.
                    if (!appContext.registerTaglessPayReceiver()) {
                        isError = true;
                    }

                    // The tagless-state observer is added and removed only for USIM devices. Keep
                    // the two card-type checks identical, or an observer added here could outlive
                    // a disable.
                    if (TmoneyManager3.of(appContext).isCardType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                        appContext.getTaglessStateModel().getTaglessState().observeForever(Tagless.taglessObserver);
                    }

                    TaglessServiceWatcher.getInstance(appContext).observeForever(TaglessObserve.taglessServiceStateObserver);
                } else {
                    if (!appContext.unRgisterTaglessPayReceiver()) {
                        isError = true;
                    }

                    if (TmoneyManager3.of(appContext).isCardType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                        appContext.getTaglessStateModel().getTaglessState().removeObserver(Tagless.taglessObserver);
                    }

                    TaglessServiceWatcher.getInstance(appContext).removeObserver(TaglessObserve.taglessServiceStateObserver);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            isError = true;
        }

        // An empty message makes showErrorPopup fall back to its generic text; with isShowPopup
        // false it only refreshes status.
        if (isError) {
            showErrorPopup(appContext, isShowPopup, "");
        }
    }

    /**
     * Re-applies listeners to match the current isTagless state without popups; exceptions are
     * only printed.
     */
    public static void setTaglessListenerFormApplication() {

        try {
            boolean isEnable = isTagless();

            TmoneyLog.log(TAG, "TAGLESSLOG setTaglessListenerFormApplication isUseTagless : " + isEnable);
            setTaglessListener(isEnable, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Older enable/disable flow. Disabling goes straight to setTagless. Enabling first requires
     * isTaglessOpen, then makes sure the SDK registration and payment card match the device's
     * card. When they don't match, the work continues in a network or lookup callback that ends in
     * setTagless, and this method returns early.
     */
    public static void setTaglessService(
            Context context,
            boolean isEnable,
            boolean isShowToast) {

        CardManager2 cardSelectManager = CardManager2.getInstance(context);

        boolean isTaglessRegister = cardSelectManager.isTaglessRegistered();
        TmoneyLog.log(TAG, "setTaglessService isTaglessRegister : " + isTaglessRegister);

        // Only enabling is blocked when tagless is not open; disabling always goes ahead.
        if (isEnable && !cardSelectManager.isTaglessOpen()) {
            TmoneyLog.log(TAG, "setTaglessService  : isTaglessOpen == false");
            showErrorPopup(context, isShowToast, "");
        } else {
            if (isEnable) {
                TmoneyManager3 tmoneyManager3 = TmoneyManager3.of(context);

                String patmentCard = getPaymentCard();

                TmoneyLog.log(TAG, "setTaglessService >> patmentCard : " + patmentCard);

                if (tmoneyManager3.isCardType(TmoneyManager3.ETMONEY_TYPE.USIM)) {

                    String usimCheckNumber = CardManager2.getInstance(context).getUsimNumber();

                    // Example: registered with payment card "A" while the USIM number is "B" calls
                    // usimCheck with false, which updates the card. Unregistered calls it with
                    // true, which registers. A match falls through to setTagless directly.
                    if (!isTaglessRegister || !TextUtils.equals(patmentCard, usimCheckNumber)) {
                        //true : not unregist , false : registed
                        usimCheck(context, !isTaglessRegister, isShowToast);
                        return;
                    }
                } else if (tmoneyManager3.isCardType(TmoneyManager3.ETMONEY_TYPE.NO_USIM_AND_SUPPORT)) {

                    CardSyncHelper syncHelper = new CardSyncHelper(context, null);

                    String vcCardNum = "";
                    TmoneyCardManager tmoneyCardManager = TmoneyCardManager.getInstance(context);
                    // HCE cards qualify only when the pass card is active and the notice key
                    // equals the etc type key; the card number then comes from the HCE card.
                    // Non-HCE cards use the pay type key as the card number.
                    if (tmoneyCardManager.isHceCard()) {
                        if (!tmoneyCardManager.isPassCardActive()) {
                            TmoneyLog.log(TAG, "setTaglessService  : pay off card not active or not default card");
                            showErrorPopup(context, isShowToast, "");
                            return;
                        }
                        if (TextUtils.equals(tmoneyCardManager.getNoticeKey(), tmoneyCardManager.getEtcTypeKey())) {
                            vcCardNum = tmoneyCardManager.getCardNumber();
                        } else {
                            TmoneyLog.log(TAG, "setTaglessService  : pay off card not active or not default card");
                            showErrorPopup(context, isShowToast, "");
                            return;
                        }
                    } else {
                        vcCardNum = tmoneyCardManager.getPayTypeKey();
                    }

                    TmoneyLog.log(TAG, "setTaglessService  : registVtSdk vcCardNum :" + vcCardNum);

                    //true : not unregist , false : registed
                    if (!isTaglessRegister || !TextUtils.equals(patmentCard, vcCardNum)) {
                        // vcCardNum is reassigned above, so it is not effectively final; this copy
                        // is what the anonymous callback can capture.
                        String finalVcCardNum = vcCardNum;

                        syncHelper.requestCardInfo(vcCardNum, new TmoneyManager.LookupCallback() {
                            @Override
                            public void onResult(TmoneyManager.CallbackResult result) {

                                TMCardInfo cardInfo = null;

                                if (result != null) {
                                    cardInfo = result.getCardInfo();
                                }

                                // Uses the looked-up card id and alias: it updates the card when
                                // already registered and registers otherwise.
                                if (isTaglessRegister) {
                                    setPaymentCard(context, cardInfo.getCardId(), finalVcCardNum, cardInfo.getCardAlias(), isShowToast);
                                } else {
                                    registVtSdk(context, cardInfo.getCardId(), finalVcCardNum, cardInfo.getCardAlias(), isShowToast);
                                }
                            }

                            @Override
                            public void onFailure(Exception error) {
                                showErrorPopup(context, isShowToast,
                                        StringDecoder.decode(658927190, -180909789, -2051756159, new byte[0], 257843096, false));
                            }
                        });
                        // Returning here keeps setTagless from running now; it runs later from the
                        // registration or card-update success callback.
                        return;
                    }
                } else {
                    // Card types other than USIM and NO_USIM_AND_SUPPORT make an enable request
                    // stop silently, with no popup or status refresh.
                    return;
                }
            }

            // Reached when disabling, or when enabling with a registration whose payment card
            // already matches.
            setTagless(context, isEnable, isShowToast);
        }
    }

    /**
     * Sends V3 devices to setTaglessServiceV3 with no manager update pending. Other devices go to
     * the older three-argument flow, which ignores cardType and callback.
     */
    public static void setTaglessService(
            Context context,
            boolean isEnable,
            boolean isShowToast, TmoneyCardType cardType, TmoneyTaglessManager.TaglessCallback callback) {

        if (TmoneyManager.getInstance(context).isTmoneyV3()) {
            setTaglessServiceV3(context, isEnable, isShowToast, cardType, callback, false);
        } else {
            setTaglessService(context, isEnable, isShowToast);
        }
    }

    /**
     * V3 enable/disable through TmoneyTaglessManager. It stores the partner code and sets the
     * listeners before the asynchronous call. Success saves or clears the card info and finishes
     * through startFinishSetService. Errors restore the listeners to the current isTagless state.
     * Each outcome is also passed to the optional callback before local handling.
     */
    public static void setTaglessServiceV3(
            Context context,
            boolean isEnable,
            boolean isShowToast, TmoneyCardType cardType, TmoneyTaglessManager.TaglessCallback callback, boolean isNeedUpdateManager) {

        CardManager2 cardSelectManager = CardManager2.getInstance(context);

        TmoneyLog.log(TAG, "setTaglessServiceV3 " + "isEnable:" + isEnable + ", cardType:" + cardType);

        if (isNeedUpdateManager) {
            TmoneyLog.log(TAG, "setTaglessServiceV3  : need tmoney manager update");
            // This popup is always shown, whatever the caller's isShowToast. The three-argument
            // overload passes isNeedUpdateManager false, so confirming it refreshes status and
            // does not open the store.
            showErrorPopup(context, true, ErrorList.NEED_UPDATE_MANAGER_API.getMsg());
            return;
        }

        // As in the older flow, only enabling requires isTaglessOpen.
        if (isEnable && !cardSelectManager.isTaglessOpen()) {
            TmoneyLog.log(TAG, "setTaglessServiceV3  : isTaglessOpen == false");
            showErrorPopup(context, isShowToast, "");
            return;
        } else {
            CardSessionHelper sessionHelper = CardSessionHelper.getInstance(context);
            // partner code 저장
            sessionHelper.setPartnerCode(ServiceCodes.EPARTNER_CODE.MTMONEY.getCode());

            // The listeners are set to the requested state before the async call; each error path
            // below sets them back through isTagless().
            setTaglessListener(isEnable, isShowToast);

            if (isEnable) {
                try {
                    // Exceptions from the card-number lookup or from starting the async call are
                    // handled in the catch below.
                    String cardNum = TmoneyCardManager.getInstance(context).getCardNumByType(cardType);
                    TmoneyTaglessManager manager = TmoneyTaglessManager.getInstance(context);

                    manager.setTaglessAsync(cardType, cardNum, true, new TmoneyTaglessManager.TaglessCallback() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) {
                                callback.onSuccess();
                            }

                            CardManager2.getInstance(context).setTaglessRegistered(
                                    Integer.parseInt(StringDecoder.decode(-2074978559, 1753664628, new byte[]{}, false)) > 0);
                            // Remembers which card number was enabled for this card type; the
                            // disable success path clears it again with clearCardInfo.
                            CardSessionHelper.getInstance(context).saveCardNum(cardType, cardNum);

                            startFinishSetService(context, isEnable, isShowToast);
                        }

                        @Override
                        public void onSettingsRequired(TodoSettings nextStep) {
                            if (callback != null) {
                                callback.onSettingsRequired(nextStep);
                            }
                        }

                        @Override
                        public void onError(String code, String error) {
                            if (callback != null) {
                                callback.onError(code, error);
                            }

                            // One specific error code only restores the listeners and shows
                            // nothing. Every other code restores them and shows the error, with
                            // the update flag set for NEED_UPDATE_MANAGER_API.
                            if (TextUtils.equals(code, StringDecoder.decode(619851819, -1325483109, new byte[]{}, -551941821, -2092652044, false))) {
                                setTaglessListener(isTagless(), isShowToast);
                            } else {

                                startFailSetService(
                                        context, isTagless(), isShowToast, error, TextUtils.equals(code,
                                                ErrorList.NEED_UPDATE_MANAGER_API.getCode()));
                            }
                        }
                    });
                } catch (Exception e) {
                    if (callback != null) {
                        // getErrorMsg with 0 falls into the common branch, so the callback
                        // receives the generic failure text with an empty code.
                        callback.onError("", getErrorMsg(context, 0));
                    }

                    TmoneyLog.logError(TAG, e.getMessage());
                    setTaglessListener(isTagless(), isShowToast);

                    showErrorPopup(context, isShowToast, "");
                }
            } else {

                TmoneyTaglessManager manager = TmoneyTaglessManager.getInstance(context);
                // The disable request does not need the card type, which is why clear() can pass
                // null.
                manager.unsetTaglessAsync(new TmoneyTaglessManager.TaglessCallback() {

                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess();
                        }

                        CardManager2.getInstance(context).setTaglessRegistered(
                                Integer.parseInt(StringDecoder.decode(610617907, -436528511, 74367618, -496597210, new byte[]{}, false)) > 1);
                        CardSessionHelper.getInstance(context).clearCardInfo();

                        startFinishSetService(context, isEnable, isShowToast);
                    }

                    @Override
                    public void onSettingsRequired(TodoSettings nextStep) {
                        if (callback != null) {
                            callback.onSettingsRequired(nextStep);
                        }
                    }

                    @Override
                    public void onError(String code, String error) {

                        if (callback != null) {
                            callback.onError(code, error);
                        }

                        startFailSetService(
                                context, isTagless(), isShowToast, error,
                                TextUtils.equals(code, ErrorList.NEED_UPDATE_MANAGER_API.getCode()));
                    }
                });
            }
        }
    }

    /**
     * Shortcut that never opens the manager app store after the popup.
     */
    private static void showErrorPopup(
            Context context,
            final boolean isShowToast,
            String msg) {

        showErrorPopup(context, isShowToast, msg, false);
    }

    /**
     * With isShowToast true, it shows a confirm dialog. When that dialog completes, it opens the
     * manager store if isNeedUpdateManager is set and otherwise refreshes tagless status. With
     * isShowToast false, the same action runs at once and nothing is shown, so a pending manager
     * update opens the store without a prompt. An empty msg is replaced by the generic
     * start-failure text formatted with 9999.
     */
    private static void showErrorPopup(
            Context context,
            final boolean isShowToast,
            String msg,
            boolean isNeedUpdateManager) {

        TmoneyLog.log(TAG, "showErrorPopup : " + msg);

        if (isShowToast) {
            String finalErrorMsg = msg;
            if (TextUtils.isEmpty(msg)) {
                finalErrorMsg = context.getString(
                        Integer.parseInt(
                                "") <= 2131825053 ? R.string.vtms_error_service_start : R.string.watch_about_save_point_question_btn,
                        Integer.valueOf(9999));
            }
            AppHelper.getInstance()
                    .showConfirmDialogAsync(context, finalErrorMsg, context.getString(R.string.btn_check))
                    .subscribe(() -> {
                        if (isNeedUpdateManager) {
                            Tmoney.Api.callManagerAppstore(context);
                        } else {
                            TaglessObserve.updateStatus();
                        }
                    });
        } else if (isNeedUpdateManager) {
            Tmoney.Api.callManagerAppstore(context);
        } else {
            TaglessObserve.updateStatus();
        }
    }

    /**
     * Restores the listeners right away on the calling thread, then posts the error popup to the
     * main looper.
     */
    private static void startFailSetService(
            Context context,
            boolean isTagless,
            boolean isShowToast,
            String error,
            boolean isNeedUpdateManager) {

        setTaglessListener(isTagless, isShowToast);

        new Handler(Looper.getMainLooper()).post(() -> {
            showErrorPopup(context, isShowToast, error, isNeedUpdateManager);
        });
    }

    /**
     * Finishes a successful state change. It clears the pending flag so checkTaglessNotEnoughBal
     * won't retry, then on the main thread records a one-time analytics event and gives feedback.
     * With isShowToast, enabling shows a confirm dialog and refreshes status only after
     * confirmation. Disabling refreshes status first and then shows a toast. Without isShowToast,
     * it only refreshes status.
     */
    private static void startFinishSetService(
            Context context,
            boolean isEnable,
            boolean isShowToast) {

        CardManager2 cardSelectManager = CardManager2.getInstance(context);

        if (cardSelectManager.isTaglessPending()) {
            cardSelectManager.setTaglessPending(false);
        }

        new Handler(Looper.getMainLooper()).post(() -> {

            // The flag is cleared before tracking, so each start reports at most one enable or
            // disable event.
            if (mIsTaglessStart) {
                mIsTaglessStart = false;
                if (isEnable) {
                    AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_MT019);
                } else {
                    AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_MT020);
                }
            }

            if (isShowToast) {
                if (isEnable) {
                    AppHelper.getInstance()
                            .showConfirmDialogAsync(context, context.getString(
                                    Integer.parseInt(
                                            "") > 2131824782 ? R.string.tagless_setting_on_success : R.string.tagless_setting_off_success),
                                    context.getString(
                                            Integer.parseInt(
                                                    "") <= 2131821585 ? R.string
                                                    .btn_check : R.string.btn_close))
                            .subscribe(() -> {
                                TaglessObserve.updateStatus();
                            });
                } else {
                    TaglessObserve.updateStatus();
                    AppHelper.getInstance()
                            .showToast(context, context.getString(
                                    Integer.parseInt(
                                            "") > 2131824783 ? R.string.tagless_setting_on_success : R.string.tagless_setting_off_success));
                }
            } else {
                TaglessObserve.updateStatus();
            }
        });
    }

    /**
     * Looks up the current USIM card through the network client, then registers it (isRegit true)
     * or updates the SDK payment card. typeKey is passed as usimNumber, cardAlias as vcCardNum and
     * cardNum as cardBrandKey. Lookup errors become a popup whose text comes from MessageManager.
     */
    private static void usimCheck(Context context, boolean isRegit, boolean isShowToast) {

        TmoneyLog.log(TAG, "");

        NetworkClient networkClient = new NetworkClient(context);
        RefundDetailListener refundDetailListener = new RefundDetailListener() {

            @Override
            public void onSearchResult(
                    String cardName,
                    int paymentKey,
                    String paymentDateTime,
                    String cardNum,
                    String cardAlias,
                    String cardStatus,
                    boolean isCardChangeAble,
                    String typeKey) {

                TmoneyLog.log(
                        StringDecoder.decode(new byte[]{}, 1703168677, 511721389, -1689962382, 661511487, false),
                        StringDecoder.decode(new byte[]{}, -2101278287, -301128741, 1971222503, 539761057, false)
                        + typeKey
                        + StringDecoder.decode(new byte[]{}, 58265455, 1604284002, -770596943, false)
                        + cardAlias
                        + StringDecoder.decode(1017918127, new byte[]{}, -405337949, -104591536, false)
                        + cardNum);

                // isRegit comes from setTaglessService as !isTaglessRegister: true means no
                // registration exists yet.
                if (isRegit) {
                    registVtSdk(context, typeKey, cardAlias, cardNum, isShowToast);
                } else {
                    setPaymentCard(context, typeKey, cardAlias, cardNum, isShowToast);
                }
            }

            @Override
            public void onRecordError(String errorCode, String extraMessage, String currentCardName) {

                TmoneyLog.log(
                        StringDecoder.decode(new byte[]{}, 1703168677, 511721389, -1689962382, 661511487, false),
                        StringDecoder.decode(678081428, new byte[]{}, 1489167152, -597510298, -631175391, false)
                        + errorCode
                        + StringDecoder.decode(1764660511, 1345045903, new byte[]{}, 1887255989, false)
                        + extraMessage);

                // The error code and extra text are turned into a user message here, and the popup
                // is then posted to the main thread.
                MessageManager messageManager = new MessageManager(context);
                String errMsg = messageManager.getUsimServiceMessage(errorCode, extraMessage);

                // 여기서 에러 팝업
                new Handler(Looper.getMainLooper()).post(() -> {
                    showErrorPopup(context, isShowToast, errMsg);
                });
            }
        };
        // The lookup runs asynchronously; all further work happens in the listener above.
        networkClient.sendLoginInfo(refundDetailListener);
    }
}
