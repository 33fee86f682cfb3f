/*
 * Drives the screen that turns the tagless payment service on or off. onCreate shows a progress
 * dialog and calls startTaglessSetting, which can first run the battery-optimization,
 * location-provider, location-permission and Bluetooth checks in that order before setTagless
 * acts. Each failed check opens a system screen or permission request through one of the launchers
 * registered in the constructor, and each launcher callback continues from where the check failed,
 * so the checks repeat until they pass or the user cancels. Enabling on a USIM-type card loads
 * card info asynchronously and passes it through a Message to tmoneyInfohandler on the main
 * looper, which enables the service when the reported id matches and the balance is at least 3000,
 * and otherwise shows a dialog. mTmoneyDialog holds the current dialog, and finishAll closes every
 * dialog and then the activity.
 */
package com.fenlera.vtms;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.garsato.svc.charge.PayChargeActivity;

import unnamed.BatteryOptimizationHelper;
import unnamed.BluetoothReflector;
import unnamed.DialogFactory;
import unnamed.IntentInvoker;
import unnamed.LocationReflector;
import unnamed.Logger;
import unnamed.ObjectInvoker;
import unnamed.PermissionReflector;
import unnamed.StringDecoder;
import unnamed.CardManager2;
import unnamed.TmoneyAccountManager;
import unnamed.TmoneyInfoListener;
import unnamed.TmoneyInfoLoader;
import unnamed.TmoneyTypeChecker;
import unnamed.ValueInvoker;

/**
 * Extends TmoneyActivity, whose addDisposable method receives the tagless-status subscription made
 * in onCreate.
 */
public class TaglessSettingsActivity extends TmoneyActivity {

    /**
     * Log tag used by every Logger.log call in this class, including the final log in
     * checkLocationPermission, which copies it into a local.
     */
    public final String TAG = "TaglessSettingsActivity";

    /**
     * Created in onCreate with the application context before startTaglessSetting runs, which lets
     * the USIM branch of setTagless call load on it; it stays null only until onCreate.
     */
    public TmoneyInfoLoader mTmoney = null;
    // 티머니 태그리스 설정 저장
    public CardManager2 taglessStore;

    /**
     * The dialog currently shown. Code that opens a new dialog usually calls hideTmoneyDialog
     * first, and the handler assigns it through an explicit activity reference, so finishAll and
     * onDestroy can always dismiss whatever is open.
     */
    public TmoneyDialog mTmoneyDialog;

    /**
     * Created and shown once in onCreate, only when still null; finishAll and onDestroy dismiss it
     * and set it back to null, so it is never dismissed twice.
     */
    public TmoneyProgressDialog mTmoneyProgressDialog;

    /**
     * Set once in onCreate and passed to startTaglessSetting as its permissionCheck argument; it
     * also decides whether the progress dialog gets a message string.
     */
    public boolean mIsServiceOn = false;

    /**
     * Launched by checkBT with an enable-Bluetooth intent. Its callback reads the adapter state
     * again instead of trusting the returned result code.
     */
    public ActivityResultLauncher<Intent> btSettingActivityResult;

    /**
     * Launched from the confirm button of showGpsSettingPopup. Its callback checks the location
     * provider again and either restarts the chain or shows the same popup again.
     */
    public ActivityResultLauncher<Intent> gpsSettingActivityResult;

    /**
     * Launched from the confirm button of showLocationSettingPopup with an intent whose data names
     * this package. Its callback runs checkLocationPermission again.
     */
    public ActivityResultLauncher<Intent> appSettingActivityResult;

    /**
     * Passed to BatteryOptimizationHelper.requestBatteryOptimizationExemption when
     * checkLocationPermission finds battery optimization enabled; its callback repeats that check
     * before going on.
     */
    public ActivityResultLauncher<Intent> batteryActivityResult;

    /**
     * One RequestPermission launcher serves every permission request in this class, so its
     * callback cannot tell which permission was asked. On a grant it restarts the whole chain,
     * which then stops at the next permission still missing.
     */
    public ActivityResultLauncher<String> permissionResult;

    /**
     * Shows a two-button dialog; the confirm button closes it and launches an intent through
     * gpsSettingActivityResult, so the user's return lands in the callback that checks the
     * provider again. The cancel path ends the activity through finishAll. Called when
     * checkLocationPermission finds the provider off, and again from that callback while it stays
     * off.
     */
    private void showGpsSettingPopup() {
        Logger.log(TAG, StringDecoder.decode(-484971172, -171784434, -1924343146, new byte[]{}, false));
        // The message is one of two string resources, picked by comparing an integer parsed from a
        // decoded string with a constant. The same pattern picks both button labels and the last
        // boolean argument below.
        String contentMsg = getString(Integer.parseInt(StringDecoder.decode(-1376847496, -1048785985, -1082670744,
                new byte[]{}, false)) > 2131823372 ? R.string.require_permission_gps : R.string.require_permission_bluetooth);
        // The first callback ends the screen through finishAll and the second is the confirm
        // action; storing the result in mTmoneyDialog lets hideTmoneyDialog dismiss it later.
        mTmoneyDialog = DialogFactory.getInstance().createDialog(this, contentMsg, n -> finishAll(), (v) -> {
            try {
                // Dismissed before the settings screen opens, so nothing is left above it when the
                // user returns and the callback may show a fresh dialog.
                hideTmoneyDialog();
                //gps 설정 화면으로 이동
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 2135155198, 1039842031, -1277810234, false));
                // launch is called reflectively through ObjectInvoker. The length of the argument
                // array and the index written into it are each set by a comparison on a decoded
                // value.
                Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423, -277403308, new byte[]{},
                        -522457579, 657482867, false)) > 0 ? 1 : 0];
                launchArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1 ? 1 : 0] = intent;
                ObjectInvoker.invoke(gpsSettingActivityResult, ObjectInvoker.METHOD_LAUNCH, launchArgs);
            } catch (Throwable t) {
                // Passes any failure from the reflective calls up unchanged, including checked
                // exceptions.
                throw rethrow(t);
            }
        }, getString(Integer.parseInt(StringDecoder.decode(1571360063, new byte[]{}, -1167020267, -559835238,
                -786487449, false)) > 2131820986 ? R.string.btn_cancel : R.string.btn_back),
                getString(Integer.parseInt(StringDecoder.decode(865426100, new byte[]{}, -1985663290, -1178319787,
                -1394996471, false)) > 2131821037 ? R.string.btn_setting : R.string.btn_search),
                Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493, -1968689361,
                false)) > 1);
    }

    /**
     * 권한 설정 관련 로직
     */
    private void showLocationSettingPopup() {
        // Picks a message by SDK level, then shows a dialog whose confirm button opens a settings
        // screen for this package through appSettingActivityResult, and that callback runs
        // checkLocationPermission again. Reached when a permission request is denied, and when the
        // check after returning from app settings still fails.
        Logger.log(TAG, StringDecoder.decode(1547812289, new byte[]{}, -1224856114, -524962179, 1628399472, false));
        StringDecoder.decode(1984107359, -108468153, -1400185205, new byte[0], false);
        // The default message. On API 31 and up, and on API 29 and 30, it may be swapped depending
        // on a comparison; below API 29 the text is chosen separately between two other resources.
        int messageId = R.string.require_permission_location_01;
        String dialogMsg;
        // On API 31 (Android 12) and later, the message changes to require_permission_location_02
        // only when the parsed value exceeds the constant; otherwise
        // require_permission_location_01 is used.
        if (Build.VERSION.SDK_INT >= 31) {
            if (Integer.parseInt(StringDecoder.decode(-1190741943, -1852680217, -172013421, new byte[]{}, -2101912275,
                    false)) > 2131823374) {
                messageId = R.string.require_permission_location_02;
            }
            dialogMsg = getString(messageId);
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (Integer.parseInt(StringDecoder.decode(1267736330, new byte[]{}, -923339301, 709850147, false))
                    <= 2131823373) {
                messageId = R.string.require_permission_gps;
            }
            dialogMsg = getString(messageId);
        } else {
            dialogMsg = getString(Integer.parseInt(StringDecoder.decode(-1372535721, 1114180660, new byte[]{}, false))
                    <= 2131823377 ? R.string.require_permission_location_03 : R.string.require_permission_location_msg);
        }

        // Closes any dialog still open so this new dialog becomes the only one held in
        // mTmoneyDialog.
        hideTmoneyDialog();
        mTmoneyDialog = DialogFactory.getInstance().createDialog(this, dialogMsg, n -> finishAll(), (v) -> {
            try {
                hideTmoneyDialog();
                // The intent action comes from a decoded string; the data set below is what ties
                // the screen to this app.
                Intent intent = new Intent(StringDecoder.decode(31792684, 507666238, new byte[]{}, false));
                // Builds the URI text with reflective StringBuilder calls: a decoded prefix first,
                // then this app's package name, then toString, so the parsed Uri carries the
                // package name.
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(645917399, new byte[]{}, -1397835617, 166678278, -1757358400, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423, -277403308,
                        new byte[]{}, -522457579, 657482867, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) ObjectInvoker.invoke(builder,
                        ObjectInvoker.METHOD_APPEND_STRING, prefixArgs);
                String packageName = getPackageName();
                Object[] packageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423, -277403308,
                        new byte[]{}, -522457579, 657482867, false)) > 0 ? 1 : 0];
                packageArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1 ? 1 : 0] = packageName;
                String uriText = (String) ObjectInvoker.invoke((StringBuilder) ObjectInvoker.invoke(withPrefix,
                        ObjectInvoker.METHOD_APPEND_STRING, packageArgs), ObjectInvoker.METHOD_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1 ? 1 : 0]);
                Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423, -277403308,
                        new byte[]{}, -522457579, 657482867, false)) > 0 ? 1 : 0];
                uriArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1 ? 1 : 0] = uriText;
                // Parsed through a static reflective call, with null as the receiver.
                Uri uri = (Uri) ValueInvoker.invoke(null, ValueInvoker.METHOD_PARSE_URI, uriArgs);
                Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423, -277403308,
                        new byte[]{}, -522457579, 657482867, false)) > 0 ? 1 : 0];
                dataArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1 ? 1 : 0] = uri;
                // Intent.setData changes the intent it is called on and returns that same object,
                // so the intent launched below already carries the Uri.
                Intent withData = (Intent) IntentInvoker.invoke(intent, IntentInvoker.METHOD_SET_DATA, dataArgs);
                Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423, -277403308,
                        new byte[]{}, -522457579, 657482867, false)) <= 0 ? 0 : 1];
                // The intent always goes in slot 0 here, while the array length still comes from
                // the comparison.
                launchArgs[0] = intent;
                // Launching through appSettingActivityResult means the return lands in its
                // callback, which runs the permission checks again.
                ObjectInvoker.invoke(appSettingActivityResult, ObjectInvoker.METHOD_LAUNCH, launchArgs);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }, getString(Integer.parseInt(StringDecoder.decode(1571360063, new byte[]{}, -1167020267, -559835238,
                -786487449, false)) > 2131820986 ? R.string.btn_cancel : R.string.btn_back),
                getString(Integer.parseInt(StringDecoder.decode(865426100, new byte[]{}, -1985663290, -1178319787,
                -1394996471, false)) > 2131821037 ? R.string.btn_setting : R.string.btn_search),
                Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493, -1968689361,
                false)) > 1);
    }

    /**
     * Runs the prerequisite checks in a fixed order and returns true only when all of them pass:
     * battery optimization off, a location provider enabled, foreground location permission
     * granted, background location on API 29 and up, and three more permissions on API 31 and up.
     * At the first failure it starts whatever screen or request can fix it and returns, so the
     * caller stops and the launcher callback later restarts the chain. isShowDialog controls only
     * the permission dialogs and requests; the battery and provider steps open their screens
     * whatever the flag is.
     */
    private boolean checkLocationPermission(boolean isShowDialog) {
        try {
            // Logs a decoded prefix followed by isShowDialog, built through reflective
            // StringBuilder append and toString calls.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(521040822, -1622954392, new byte[]{}, -1998579803, 1440756623, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423, -277403308, new byte[]{},
                    -522457579, 657482867, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                    -1968689361, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) ObjectInvoker.invoke(builder, ObjectInvoker.METHOD_APPEND_STRING,
                    prefixArgs);
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423, -277403308, new byte[]{},
                    -522457579, 657482867, false)) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                    -1968689361, false)) > 1 ? 1 : 0] = isShowDialog;
            Logger.log(TAG, (String) ObjectInvoker.invoke((StringBuilder) ObjectInvoker.invoke(withPrefix,
                    ObjectInvoker.METHOD_APPEND_BOOLEAN, flagArgs), ObjectInvoker.METHOD_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                    -1968689361, false)) > 1 ? 1 : 0]));
            // 배터리 최적화 사용 여부 체크
            if (BatteryOptimizationHelper.isBatteryOptimizationEnabled(this)) {
                // The exemption request goes through batteryActivityResult, whose callback checks
                // again and reruns startTaglessSetting once optimization is off.
                Logger.log(TAG, StringDecoder.decode(new byte[]{}, 760169238, 1298952794, -650034553, false));
                BatteryOptimizationHelper.requestBatteryOptimizationExemption(this, batteryActivityResult);
                // The value returned here comes from a comparison and not a literal false, so the
                // caller acts on whatever that comparison gives.
                return Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1;
            }

            // Both the system service name and the provider name are decoded strings;
            // isProviderEnabled is then called reflectively through LocationReflector.
            LocationManager locationManager = (LocationManager) getSystemService(StringDecoder.decode(-1546438919,
                    new byte[]{}, -994002980, false));
            String provider = StringDecoder.decode(new byte[]{}, 1242745835, -2048798418, 2114303874, false);
            Object[] providerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423, -277403308,
                    new byte[]{}, -522457579, 657482867, false)) > 0 ? 1 : 0];
            providerArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                    -1968689361, false)) > 1 ? 1 : 0] = provider;
            // GPS 사용여부 체크
            if (!(Boolean) LocationReflector.invoke(locationManager, LocationReflector.METHOD_IS_PROVIDER_ENABLED,
                    providerArgs)) {
                // Provider off: the popup's confirm button opens a settings screen, and the
                // returning callback calls startTaglessSetting only once the provider reads as
                // enabled.
                Logger.log(TAG, StringDecoder.decode(-677618084, new byte[]{}, -735893670, false));
                showGpsSettingPopup();
                return Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1;
            }

            // 위치 권한 체크
            String locationPermission = StringDecoder.decode(new byte[]{}, -1735656028, -411289710, 318871023,
                    -1309855972, false);
            // checkOp is given the activity and the decoded permission name. Below, only a result
            // of 0 counts as granted (PackageManager.PERMISSION_GRANTED is 0); any other value
            // leads to a request.
            Object[] locationArgs = new Object[Integer.parseInt(StringDecoder.decode(592253874, 2079258798, -1643015072,
                    new byte[]{}, false)) > 3 ? 3 : 2];
            locationArgs[0] = this;
            locationArgs[1] = locationPermission;
            int locationState = (Integer) PermissionReflector.invoke(null, PermissionReflector.METHOD_CHECK_OP,
                    locationArgs);
            String tag;
            String message;
            // Background location is checked separately only on API 29 (Android 10) and up, where
            // Android split it from foreground access. Both states are read here, but the
            // background state is used only after the foreground one passes.
            if (Build.VERSION.SDK_INT >= 29) {
                String bgLocationPermission = StringDecoder.decode(684893087, 94791532, new byte[]{}, false);
                int bgLocationState = (Integer) PermissionReflector.invoke(null, PermissionReflector.METHOD_CHECK_OP,
                        new Object[]{this, bgLocationPermission});
                if (locationState != 0) { // 전면 위치 권한
                    Logger.log(TAG, StringDecoder.decode(-35277015, -928902260, -481920232, -2060967658, new byte[]{},
                            false));
                    // With isShowDialog false the method only reports false. With it true, a
                    // dialog explains the need first, and its confirm button sends the request
                    // through permissionResult.
                    if (isShowDialog) {
                        hideTmoneyDialog();
                        mTmoneyDialog = DialogFactory.getInstance().createDialog(this,
                                getString(R.string.require_permission_location_msg), n -> finishAll(), v -> {
                            try {
                                hideTmoneyDialog();
                                // Decoded from the same arguments as locationPermission, so the
                                // request names the permission just checked.
                                String requested = StringDecoder.decode(new byte[]{}, -1735656028, -411289710,
                                        318871023, -1309855972, false);
                                Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423,
                                        -277403308, new byte[]{}, -522457579, 657482867, false)) > 0 ? 1 : 0];
                                launchArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{},
                                        1015473493, -1968689361, false)) <= 1 ? 0 : 1] = requested;
                                ObjectInvoker.invoke(permissionResult, ObjectInvoker.METHOD_LAUNCH, launchArgs);
                            } catch (Throwable t) {
                                throw rethrow(t);
                            }
                        }, getString(R.string.btn_cancel), getString(R.string.btn_check), false);
                    }
                    // Returns false whether or not a dialog was shown; the permissionResult
                    // callback continues the flow.
                    return false;
                }

                if (bgLocationState != 0) { // 후면 위치 권한
                    Logger.log(TAG, StringDecoder.decode(-1498159405, 1834770171, new byte[]{}, 1691993391, 1384667158,
                            false));
                    // Same pattern as the foreground case: an explanatory dialog, then a request
                    // through the shared permissionResult launcher.
                    if (isShowDialog) {
                        hideTmoneyDialog();
                        mTmoneyDialog = DialogFactory.getInstance().createDialog(this,
                                getString(R.string.require_permission_bg_location_msg), n -> finishAll(), v -> {
                            try {
                                hideTmoneyDialog();
                                // Decoded from the same arguments as bgLocationPermission above.
                                String requested = StringDecoder.decode(684893087, 94791532, new byte[]{}, false);
                                Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423,
                                        -277403308, new byte[]{}, -522457579, 657482867, false)) > 0 ? 1 : 0];
                                launchArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{},
                                        1015473493, -1968689361, false)) > 1 ? 1 : 0] = requested;
                                ObjectInvoker.invoke(permissionResult, ObjectInvoker.METHOD_LAUNCH, launchArgs);
                            } catch (Throwable t) {
                                throw rethrow(t);
                            }
                        }, getString(R.string.btn_cancel), getString(R.string.btn_check), false);
                    }
                    return false;
                }

                Logger.log(TAG, StringDecoder.decode(1253585474, -876887540, 645848932, new byte[]{}, false));

                // On API 31 and up, three more permissions are checked with
                // ContextCompat.checkSelfPermission and requested one at a time in this order. A
                // user missing all three sees three prompts in turn: each grant restarts the
                // chain, which then stops at the next missing one.
                if (Build.VERSION.SDK_INT >= 31) {
                    int firstPermission = ContextCompat.checkSelfPermission(this, StringDecoder.decode(359103929,
                            -1156592691, -2020329749, -1370923834, new byte[]{}, false));
                    int secondPermission = ContextCompat.checkSelfPermission(this, StringDecoder.decode(-1464388936,
                            new byte[]{}, 742602148, 118485453, false));
                    int thirdPermission = ContextCompat.checkSelfPermission(this, StringDecoder.decode(-51594712,
                            -613247251, new byte[]{}, false));

                    // Only the first missing permission is requested; the later ones wait for the
                    // restart that follows a grant. Unlike the location cases, no explanatory
                    // dialog comes first.
                    if (firstPermission != PackageManager.PERMISSION_GRANTED) {
                        Logger.log(TAG, StringDecoder.decode(-1457034738, -1068471611, 105394864, new byte[]{},
                                -1637122377, false));
                        if (isShowDialog) {
                            permissionResult.launch(StringDecoder.decode(359103929, -1156592691, -2020329749,
                                    -1370923834, new byte[]{}, false));
                        }
                        return false;
                    } else if (secondPermission != PackageManager.PERMISSION_GRANTED) {
                        Logger.log(TAG, StringDecoder.decode(new byte[]{}, -626928652, -1019931708, -815440700, false));
                        if (isShowDialog) {
                            permissionResult.launch(StringDecoder.decode(-1464388936, new byte[]{}, 742602148,
                                    118485453, false));
                        }
                        return false;
                    } else if (thirdPermission != PackageManager.PERMISSION_GRANTED) {
                        Logger.log(TAG, StringDecoder.decode(new byte[]{}, -2024247151, 1262620819, -369767922, false));
                        if (isShowDialog) {
                            permissionResult.launch(StringDecoder.decode(-51594712, -613247251, new byte[]{}, false));
                        }
                        return false;
                    }
                }

                // The final success log is the only exit that returns true; its message differs
                // between the API 29+ path and the older path.
                tag = TAG;
                message = StringDecoder.decode(-1676598565, new byte[]{}, 821742076, -1338532672, -1615368533, false);
            } else {
                // Below API 29 only foreground location is checked, and the system prompt is shown
                // directly, without an explanatory dialog.
                if (locationState != 0) { // 전면 위치 권한
                    Logger.log(TAG, StringDecoder.decode(-35277015, -928902260, -481920232, -2060967658, new byte[]{},
                            false));
                    if (isShowDialog) {
                        permissionResult.launch(StringDecoder.decode(new byte[]{}, -1735656028, -411289710, 318871023,
                                -1309855972, false));
                    }
                    return false;
                }

                tag = TAG;
                message = StringDecoder.decode(97465465, -1538467532, 854950502, 169656569, new byte[]{}, false);
            }
            Logger.log(tag, message);
            return true;
        } catch (Throwable t) {
            // Failures from the reflective calls are passed up unchanged instead of being turned
            // into a false result.
            throw rethrow(t);
        }
    }

    /**
     * 블루투스 지원 및 활성화 여부 체크
     * @return 지원 & 활성화 true
     */
    private boolean checkBT() {
        try {
            // Gets the default adapter reflectively. A device with no adapter gets a message and
            // the screen ends; a disabled adapter triggers an enable request through
            // btSettingActivityResult; only an enabled adapter leads to the success return.
            Logger.log(TAG, StringDecoder.decode(new byte[]{}, 1809726983, -495376078, -888493938, false));
            BluetoothAdapter mBluetoothAdapter = (BluetoothAdapter) BluetoothReflector.invoke(null,
                    BluetoothReflector.METHOD_GET_DEFAULT_ADAPTER,
                    new Object[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                    -1968689361, false)) > 1 ? 1 : 0]);
            // BluetoothAdapter.getDefaultAdapter returns null when the device has no Bluetooth
            // hardware, so this branch covers unsupported devices.
            if (mBluetoothAdapter == null) {
                Logger.log(TAG, StringDecoder.decode(new byte[]{}, 245495360, -1252360542, -1668250521, 1151283899,
                        false));
                DialogFactory.getInstance().showMessage(this, getString(Integer.parseInt(StringDecoder.decode(-761682356,
                        -1592637549, -967786325, new byte[]{}, 872996152, false)) > 2131823828
                        ? R.string.tagless_noti_service_off : R.string.tagless_msg_bt_not_support_error));
                // The activity finishes here whatever value the comparison below returns to the
                // caller.
                finishAll();
                return Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1;
            } else {
                if ((Boolean) BluetoothReflector.invoke(mBluetoothAdapter, BluetoothReflector.METHOD_IS_ENABLED,
                        new Object[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1 ? 1 : 0])) {
                    Logger.log(TAG, StringDecoder.decode(-734938238, new byte[]{}, -1156895905, false));
                    // The success return is also a comparison result, while the other two returns
                    // use a different decoded comparison.
                    return Integer.parseInt(StringDecoder.decode(-1717037423, -277403308, new byte[]{}, -522457579,
                            657482867, false)) > 0;
                } else {
                    Logger.log(TAG, StringDecoder.decode(new byte[]{}, -2000330091, 1593097960, -312793641, 1839035582,
                            false));
                    // The enable request goes through btSettingActivityResult, so its callback,
                    // not this method, calls setTagless once Bluetooth reads as enabled.
                    Intent enableBTIntent = new Intent(StringDecoder.decode(1306579083, -267476062, -2059407131,
                            -1893657695, new byte[]{}, false));
                    Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423, -277403308,
                            new byte[]{}, -522457579, 657482867, false)) > 0 ? 1 : 0];
                    launchArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                            -1968689361, false)) > 1 ? 1 : 0] = enableBTIntent;
                    ObjectInvoker.invoke(btSettingActivityResult, ObjectInvoker.METHOD_LAUNCH, launchArgs);
                    return Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                            -1968689361, false)) > 1;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Entry point of the chain. With permissionCheck true, setTagless runs only after
     * checkLocationPermission returns true and then checkBT returns true; with false, setTagless
     * runs at once and every check is skipped. The gps, app-settings, battery and permission
     * callbacks call back in here, and each setTagless argument comes from a decoded comparison.
     */
    private void startTaglessSetting(boolean permissionCheck) {
        if (permissionCheck) {
            Logger.log(TAG, StringDecoder.decode(new byte[]{}, -1056569750, 544059287, false));
            if (checkLocationPermission(Integer.parseInt(StringDecoder.decode(-1717037423, -277403308, new byte[]{},
                    -522457579, 657482867, false)) > 0)) {
                // checkBT is reached only when checkLocationPermission returns true, so Bluetooth
                // is checked after the location and battery steps.
                if (checkBT()) {
                    setTagless(Integer.parseInt(StringDecoder.decode(-1717037423, -277403308, new byte[]{}, -522457579,
                            657482867, false)) > 0);
                }
            }
        } else {
            // Skipping the checks still calls setTagless, with a flag from a different decoded
            // comparison than the checked path uses.
            Logger.log(TAG, StringDecoder.decode(-1227032613, -1440975920, new byte[]{}, 1239921188, 1455274562, false));
            setTagless(Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                    -1968689361, false)) > 1);
        }
    }

    /**
     * 티머니머니 잔액 체크
     */
    private void checkTmoneyInfoForTagless() {
        // Asks mTmoney to load card info and packs the outcome into a Bundle on a Message sent to
        // tmoneyInfohandler. Whatever thread the listener runs on, the balance decision and any
        // dialog then run on the main looper. Both callbacks store an id under a key decoded from
        // the same arguments, and the handler reads the bundle with its own decoded keys.
        Logger.log(TAG, StringDecoder.decode(1803247493, -1814062454, -963647641, new byte[]{}, false));
        mTmoney.load(new TmoneyInfoListener() {
            @Override
            public void onSuccess(String id, String pwd, int balance) {
                try {
                    // A Message is obtained through a static reflective call; only its obj field
                    // is filled below.
                    Message msg = (Message) ObjectInvoker.invoke(null, ObjectInvoker.METHOD_OBTAIN_MESSAGE,
                            new Object[Integer.parseInt(StringDecoder.decode(478676540, new byte[]{}, -1757256731,
                            1971062622, false)) > 1 ? 1 : 0]);

                    Bundle bun = new Bundle();
                    String idKey = StringDecoder.decode(-1137102705, new byte[]{}, -1384566132, -1012926893, false);
                    // The id stored on success is decoded here rather than taken from the id
                    // argument. The handler compares the stored id with its own decoded expected
                    // id to decide whether to take the balance branch.
                    String successId = StringDecoder.decode(478676540, new byte[]{}, -1757256731, 1971062622, false);
                    Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -4310795,
                            -2077266098, 1169837651, -1468405629, false)) > 3 ? 3 : 2];
                    idArgs[Integer.parseInt(StringDecoder.decode(478676540, new byte[]{}, -1757256731, 1971062622,
                            false)) > 1 ? 1 : 0] = idKey;
                    idArgs[Integer.parseInt(StringDecoder.decode(1014480374, 172969369, new byte[]{}, false)) > 0
                            ? 1 : 0] = successId;
                    ObjectInvoker.invoke(bun, ObjectInvoker.METHOD_PUT_STRING, idArgs);
                    // The balance is stored as an int, and the handler reads it back with getInt
                    // and compares it with 3000.
                    String balanceKey = StringDecoder.decode(-1987043700, new byte[]{}, 1265653585, 1165883025, false);
                    Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -4310795,
                            -2077266098, 1169837651, -1468405629, false)) <= 3 ? 2 : 3];
                    balanceArgs[Integer.parseInt(StringDecoder.decode(478676540, new byte[]{}, -1757256731, 1971062622,
                            false)) > 1 ? 1 : 0] = balanceKey;
                    balanceArgs[Integer.parseInt(StringDecoder.decode(1014480374, 172969369, new byte[]{}, false)) > 0
                            ? 1 : 0] = balance;
                    ValueInvoker.invoke(bun, ValueInvoker.METHOD_PUT_INT, balanceArgs);
                    // The handler reads only obj, casting it back to Bundle.
                    msg.obj = bun;

                    // Sent through tmoneyInfohandler so handleMessage runs on the main looper; the
                    // boolean result of sendMessage is not used for any decision.
                    Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(1014480374, 172969369,
                            new byte[]{}, false)) > 0 ? 1 : 0];
                    sendArgs[Integer.parseInt(StringDecoder.decode(478676540, new byte[]{}, -1757256731, 1971062622,
                            false)) <= 1 ? 0 : 1] = msg;
                    ((Boolean) ObjectInvoker.invoke(tmoneyInfohandler, ObjectInvoker.METHOD_SEND_MESSAGE,
                            sendArgs)).booleanValue();
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            @Override
            public void onFailure(String id, String pwd) {
                try {
                    Message msg = (Message) ObjectInvoker.invoke(null, ObjectInvoker.METHOD_OBTAIN_MESSAGE,
                            new Object[Integer.parseInt(StringDecoder.decode(478676540, new byte[]{}, -1757256731,
                            1971062622, false)) > 1 ? 1 : 0]);

                    // The failure bundle carries the id argument and pwd but no balance. When pwd
                    // is empty, a text from MessageManager replaces it.
                    Bundle bun = new Bundle();
                    String idKey = StringDecoder.decode(-1137102705, new byte[]{}, -1384566132, -1012926893, false);
                    Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -4310795,
                            -2077266098, 1169837651, -1468405629, false)) > 3 ? 3 : 2];
                    idArgs[Integer.parseInt(StringDecoder.decode(478676540, new byte[]{}, -1757256731, 1971062622,
                            false)) > 1 ? 1 : 0] = idKey;
                    idArgs[Integer.parseInt(StringDecoder.decode(1014480374, 172969369, new byte[]{}, false)) > 0
                            ? 1 : 0] = id;
                    ObjectInvoker.invoke(bun, ObjectInvoker.METHOD_PUT_STRING, idArgs);
                    // The handler reads the text it shows in its single-button dialog from this
                    // entry.
                    String messageKey = StringDecoder.decode(1143739948, new byte[]{}, 166072794, 288128122, false);
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -4310795,
                            -2077266098, 1169837651, -1468405629, false)) > 1 ? 2 : 1];
                    messageArgs[Integer.parseInt(StringDecoder.decode(478676540, new byte[]{}, -1757256731, 1971062622,
                            false)) > 1 ? 1 : 0] = messageKey;
                    messageArgs[Integer.parseInt(StringDecoder.decode(1014480374, 172969369, new byte[]{}, false)) > 0
                            ? 1 : 0] = pwd;
                    ObjectInvoker.invoke(bun, ObjectInvoker.METHOD_PUT_STRING, messageArgs);
                    Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(1014480374, 172969369,
                            new byte[]{}, false)) > 0 ? 1 : 0];
                    emptyArgs[Integer.parseInt(StringDecoder.decode(478676540, new byte[]{}, -1757256731, 1971062622,
                            false)) > 1 ? 1 : 0] = pwd;
                    // Only an empty pwd gets the looked-up text. The key used is decoded from the
                    // same arguments as messageKey, so the looked-up text takes pwd's place in the
                    // bundle.
                    if ((Boolean) ObjectInvoker.invoke(null, ObjectInvoker.METHOD_IS_EMPTY, emptyArgs)) {
                        String textKey = StringDecoder.decode(1143739948, new byte[]{}, 166072794, 288128122, false);
                        // Looks up the text for the id argument with the application context,
                        // which stays valid beyond this activity.
                        String text = MessageManager.getMsg(getApplicationContext(), id);
                        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -4310795,
                                -2077266098, 1169837651, -1468405629, false)) > 1 ? 2 : 1];
                        textArgs[0] = textKey;
                        textArgs[1] = text;
                        ObjectInvoker.invoke(bun, ObjectInvoker.METHOD_PUT_STRING, textArgs);
                    }
                    msg.obj = bun;

                    ((Boolean) ObjectInvoker.invoke(tmoneyInfohandler, ObjectInvoker.METHOD_SEND_MESSAGE,
                            new Object[]{msg})).booleanValue();
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            // Same erasure-based rethrow as the class-level helper, declared again inside the
            // anonymous listener.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Built on the main looper, so handleMessage runs on the UI thread where dialogs can be
     * created. As an inner instance it reaches the activity through TaglessSettingsActivity.this.
     */
    public Handler tmoneyInfohandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Every Message sent here by checkTmoneyInfoForTagless carries a Bundle in obj; a
                // Message without one would fail the cast or the reads below.
                Bundle bundle = (Bundle) msg.obj;
                String idKey = StringDecoder.decode(-513086152, -2057879426, new byte[]{}, false);
                Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decode(481017253, -935911762, 928360764,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                idArgs[Integer.parseInt(StringDecoder.decode(828512200, -553294092, 1490672066, 879325916, new byte[]{},
                        false)) > 1 ? 1 : 0] = idKey;
                String id = (String) ObjectInvoker.invoke(bundle, ObjectInvoker.METHOD_GET_STRING, idArgs);
                String balanceKey = StringDecoder.decode(1216272639, -1984485073, new byte[]{}, false);
                Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decode(481017253, -935911762,
                        928360764, new byte[]{}, false)) > 0 ? 1 : 0];
                balanceArgs[Integer.parseInt(StringDecoder.decode(828512200, -553294092, 1490672066, 879325916,
                        new byte[]{}, false)) > 1 ? 1 : 0] = balanceKey;
                // On the failure path no balance was stored, and Bundle.getInt returns 0 for a
                // missing key, so balance reads as 0 there.
                int balance = (Integer) ValueInvoker.invoke(bundle, ValueInvoker.METHOD_GET_INT, balanceArgs);
                String messageKey = StringDecoder.decode(555852147, -1636465896, -114515194, new byte[]{}, false);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(481017253, -935911762,
                        928360764, new byte[]{}, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(828512200, -553294092, 1490672066, 879325916,
                        new byte[]{}, false)) > 1 ? 1 : 0] = messageKey;
                // Shown as the text of the single-button dialog when the id does not match.
                String msg1 = (String) ObjectInvoker.invoke(bundle, ObjectInvoker.METHOD_GET_STRING, messageArgs);
                String expectedId = StringDecoder.decode(828512200, -553294092, 1490672066, 879325916, new byte[]{},
                        false);
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(1229886937, -1242339357,
                        new byte[]{}, false)) > 1 ? 2 : 1];
                equalsArgs[Integer.parseInt(StringDecoder.decode(828512200, -553294092, 1490672066, 879325916,
                        new byte[]{}, false)) > 1 ? 1 : 0] = id;
                equalsArgs[Integer.parseInt(StringDecoder.decode(481017253, -935911762, 928360764, new byte[]{},
                        false)) > 0 ? 1 : 0] = expectedId;

                TaglessSettingsActivity activity;
                TmoneyDialog dialog;
                // TEXT_EQUALS is called statically with id and expectedId. A match takes the
                // balance branch; anything else shows msg1 with one button that ends the screen.
                if ((Boolean) ObjectInvoker.invoke(null, ObjectInvoker.METHOD_TEXT_EQUALS, equalsArgs)) {
                    // A balance of 3000 or more enables the service and returns without a dialog,
                    // so mTmoneyDialog is left unchanged; a balance of 2999, or the 0 read on the
                    // failure path, falls through to the low-balance dialog.
                    if (balance >= 3000) {
                        TaglessPayHelper.setTaglessService(TaglessSettingsActivity.this,
                                Integer.parseInt(StringDecoder.decode(481017253, -935911762, 928360764, new byte[]{},
                                false)) > 0, true);
                        return;
                    }
                    activity = TaglessSettingsActivity.this;
                    // Confirming the low-balance dialog saves a tagless flag, returns a boolean
                    // extra to the caller and ends the screen; cancelling only ends it.
                    dialog = DialogFactory.getInstance().createDialog(TaglessSettingsActivity.this,
                            getString(R.string.tagless_bal_error_msg), n -> finishAll(), (v) -> {
                                try {
                                    hideTmoneyDialog();
                                    // The value saved comes from a comparison, the same one that
                                    // supplies the extra's value below.
                                    taglessStore.setTaglessEnabled(Integer.parseInt(StringDecoder.decode(481017253,
                                            -935911762, 928360764, new byte[]{}, false)) > 0);
                                    Intent intent = new Intent();
                                    String extraKey = StringDecoder.decode(223295126, new byte[]{}, -1687695964,
                                            -615414884, 35600707, false);
                                    boolean extraValue = Integer.parseInt(StringDecoder.decode(481017253, -935911762,
                                            928360764, new byte[]{}, false)) > 0;
                                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(1229886937,
                                            -1242339357, new byte[]{}, false)) > 1 ? 2 : 1];
                                    extraArgs[Integer.parseInt(StringDecoder.decode(828512200, -553294092, 1490672066,
                                            879325916, new byte[]{}, false)) > 1 ? 1 : 0] = extraKey;
                                    extraArgs[Integer.parseInt(StringDecoder.decode(481017253, -935911762, 928360764,
                                            new byte[]{}, false)) <= 0 ? 0 : 1] = extraValue;
                                    // Intent.putExtra changes and returns the same intent, so the
                                    // intent passed to setResult already holds the extra.
                                    Intent withExtra = (Intent) ObjectInvoker.invoke(intent,
                                            ObjectInvoker.METHOD_PUT_EXTRA_BOOLEAN, extraArgs);
                                    // The result code is -1, which is Activity.RESULT_OK, or -2,
                                    // depending on the comparison.
                                    setResult(Integer.parseInt(StringDecoder.decode(1712977131, -563912284,
                                            new byte[]{}, 2120306458, 1712217343, false)) > -2 ? -1 : -2, intent);
                                    finishAll();
                                } catch (Throwable t) {
                                    throw rethrow(t);
                                }
                            }, getString(R.string.btn_cancel), getString(R.string.btn_check),
                            false);
                } else {
                    activity = TaglessSettingsActivity.this;
                    dialog = DialogFactory.getInstance().createSingleButtonDialog(TaglessSettingsActivity.this, msg1,
                            n -> finishAll(), getString(R.string.btn_check), false);
                }
                // Assigned after either branch through the explicit activity reference, so
                // hideTmoneyDialog and finishAll can dismiss it later.
                activity.mTmoneyDialog = dialog;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        // Lets handleMessage pass checked throwables up without declaring them.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Dismisses and clears the current dialog. Setting it to null makes repeated calls do nothing,
     * which matters because dialog callbacks, finishAll and onDestroy all call this.
     */
    private void hideTmoneyDialog() {
        if (mTmoneyDialog != null) {
            mTmoneyDialog.dismiss();
            mTmoneyDialog = null;
        }
    }

    /**
     * 티머니 태그리스 설정/해제
     * @param isOn : true - on, false - off
     */
    private void setTagless(boolean isOn) {
        try {
            // Logs the requested state first. With isOn true, the path depends on the card type:
            // USIM loads card info asynchronously, NO_USIM_AND_SUPPORT compares a parsed amount
            // with 3000 at once, and any other type does nothing further.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(new byte[]{}, -1460773278, -1346764691, 94696286, 617135153, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423, -277403308, new byte[]{},
                    -522457579, 657482867, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                    -1968689361, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) ObjectInvoker.invoke(builder, ObjectInvoker.METHOD_APPEND_STRING,
                    prefixArgs);
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423, -277403308, new byte[]{},
                    -522457579, 657482867, false)) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                    -1968689361, false)) > 1 ? 1 : 0] = isOn;
            Logger.log(TAG, (String) ObjectInvoker.invoke((StringBuilder) ObjectInvoker.invoke(withPrefix,
                    ObjectInvoker.METHOD_APPEND_BOOLEAN, flagArgs), ObjectInvoker.METHOD_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                    -1968689361, false)) > 1 ? 1 : 0]));

            // am and isLogin are captured by the confirm lambda below, so the login state used
            // there is the one read here, not the one at click time.
            TmoneyAccountManager am = TmoneyAccountManager.getInstance(this);
            boolean isLogin = am.isLoggedIn();

            if (isOn) { // tagless start
                TmoneyTypeChecker tt = TmoneyTypeChecker.getInstance(this);
                if (tt.isType(TmoneyTypeChecker.ETMONEY_TYPE.USIM)) {
                    // 유심 잔액 체크
                    checkTmoneyInfoForTagless();
                } else if (tt.isType(TmoneyTypeChecker.ETMONEY_TYPE.NO_USIM_AND_SUPPORT)) {
                    // Logged in, the string comes from the main account's getBalance; otherwise
                    // from getPhoneNumber. Either string is parsed as a double and compared with
                    // 3000.0. For example "3500" gives 3500.0 and enables the service, while
                    // "2500" shows the charge dialog.
                    String msisdn = isLogin ? am.getMainAccount().getBalance() : am.getPhoneNumber();
                    Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423, -277403308,
                            new byte[]{}, -522457579, 657482867, false)) > 0 ? 1 : 0];
                    amountArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                            -1968689361, false)) > 1 ? 1 : 0] = msisdn;
                    if ((Double) ObjectInvoker.invoke(null, ObjectInvoker.METHOD_PARSE_DOUBLE, amountArgs) >= 3000.0) {
                        // Both flags here come from the same comparison, unlike the USIM path,
                        // which passes a literal true as the third argument.
                        TaglessPayHelper.setTaglessService(this,
                                Integer.parseInt(StringDecoder.decode(-1717037423, -277403308, new byte[]{}, -522457579,
                                657482867, false)) > 0,
                                Integer.parseInt(StringDecoder.decode(-1717037423, -277403308, new byte[]{}, -522457579,
                                657482867, false)) > 0);
                    } else {
                        // The message resource is picked by a comparison. Confirming saves a
                        // tagless flag and opens PayChargeActivity; cancelling ends the screen.
                        mTmoneyDialog = DialogFactory.getInstance().createDialog(this,
                                getString(Integer.parseInt(StringDecoder.decode(1216866035, -897551055, 1039388096,
                                new byte[]{}, -1557594333, false)) <= 2131823824
                                ? R.string.tagless_bal_error_msg : R.string.tagless_info_off_btn), n -> finishAll(), (v) -> {
                                    try {
                                        hideTmoneyDialog();
                                        taglessStore.setTaglessEnabled(Integer.parseInt(StringDecoder.decode(-1717037423,
                                                -277403308, new byte[]{}, -522457579, 657482867, false)) > 0);

                                        Intent intent;
                                        // Logged-in users get an extra holding their user id under
                                        // a decoded key; others open the charge screen without it.
                                        if (isLogin) {
                                            intent = new Intent(this, PayChargeActivity.class);
                                            String extraKey = StringDecoder.decode(new byte[]{}, 624891024, 6095420,
                                                    false);
                                            String userId = am.getUserId();
                                            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                                    592253874, 2079258798, -1643015072, new byte[]{}, false)) > 1
                                                    ? 2 : 1];
                                            extraArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158,
                                                    new byte[]{}, 1015473493, -1968689361, false)) > 1 ? 1 : 0] = extraKey;
                                            extraArgs[Integer.parseInt(StringDecoder.decode(-1717037423, -277403308,
                                                    new byte[]{}, -522457579, 657482867, false)) <= 0 ? 0 : 1] = userId;
                                            // putExtra returns the same intent, so the intent
                                            // started below carries the user id.
                                            Intent withExtra = (Intent) ObjectInvoker.invoke(intent,
                                                    ObjectInvoker.METHOD_PUT_EXTRA_STRING, extraArgs);
                                        } else {
                                            intent = new Intent(this, PayChargeActivity.class);
                                        }
                                        // startActivity runs before finishAll, so the charge
                                        // screen opens and this screen does not stay behind it.
                                        startActivity(intent);

                                        finishAll();
                                    } catch (Throwable t) {
                                        throw rethrow(t);
                                    }
                                }, getString(R.string.btn_cancel), getString(R.string.btn_check),
                                false);
                    }
                }
            } else { // tagless stop
                // Turning off needs no balance check and no dialog; the second argument is false
                // and the third is true.
                TaglessPayHelper.setTaglessService(this, false, true);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Closes the progress dialog and then the current dialog before finish(), so no window stays
     * attached to the finishing activity. The first callback of every dialog in this class calls
     * this, and so does the status subscription.
     */
    public void finishAll(){
        if(mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.dismiss();
            mTmoneyProgressDialog = null;
        }
        hideTmoneyDialog();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both helpers are created before startTaglessSetting below, because setTagless may call
        // load on mTmoney and the dialog callbacks write to taglessStore.
        mTmoney = new TmoneyInfoLoader(this.getApplicationContext());
        taglessStore = CardManager2.getInstance(this.getApplicationContext());

        // The tagless state picks which of two decoded comparisons sets serviceOn; each branch
        // first writes a different byte into the one-byte array passed to decode.
        boolean tagless = TaglessPayHelper.isTagless();
        boolean serviceOn = false;
        byte[] bytes = new byte[1];
        if (!tagless) {
            bytes[0] = -10;
            if (Integer.parseInt(StringDecoder.decode(-1717037423, -277403308, bytes, -522457579, 657482867, false)) > 0) {
                serviceOn = true;
            }
        } else {
            bytes[0] = -91;
            if (Integer.parseInt(StringDecoder.decode(-12678497, -47255158, bytes, 1015473493, -1968689361, false)) > 1) {
                serviceOn = true;
            }
        }
        mIsServiceOn = serviceOn;

        // The null check stops a second progress dialog from replacing one already held. The
        // constructor that takes a message string is used only when mIsServiceOn is true.
        if (mTmoneyProgressDialog == null) {
            mTmoneyProgressDialog = (mIsServiceOn) ? new TmoneyProgressDialog(this,
                    getString(Integer.parseInt(StringDecoder.decode(1815479618, -1600485994, 1255688891, 1495249135,
                    new byte[]{}, false)) <= 2131821434 ? R.string.indicator_gift : R.string.indicator_load_post_ing))
                    : new TmoneyProgressDialog(this);
            mTmoneyProgressDialog.show();
        }

        // mIsServiceOn becomes permissionCheck: true runs the full check chain, and false calls
        // setTagless directly.
        startTaglessSetting(mIsServiceOn);

        // 태그리스 상태 변경 구독
        TaglessObserve.TaglessStatus.doOnSubscribe(this::addDisposable).subscribe(code -> {
            // Any status emission, whatever its code, ends the screen with result code -1
            // (Activity.RESULT_OK) or -2 chosen by a comparison; doOnSubscribe passes the
            // Disposable to the base class's addDisposable.
            Logger.log(TAG, StringDecoder.decode(549364163, -553505603, new byte[]{}, 2110587597, -1290931379, false));
            setResult(Integer.parseInt(StringDecoder.decode(2003063107, -1097079432, new byte[]{}, false)) > -2 ? -1 : -2);
            finishAll();
        });

    }

    /**
     * Repeats the dialog cleanup of finishAll, without calling finish(), for destruction that did
     * not go through finishAll, such as a configuration change or the system ending the activity;
     * super.onDestroy runs last.
     */
    @Override
    public void onDestroy() {
        if(mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.dismiss();
            mTmoneyProgressDialog = null;
        }
        hideTmoneyDialog();
        super.onDestroy();
    }

    /**
     * All five launchers are registered in the constructor because registerForActivityResult must
     * be called before the activity reaches STARTED; registering later throws
     * IllegalStateException.
     */
    public TaglessSettingsActivity() {
        btSettingActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            try {
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(-345570157, -1813728609, -2015716957, 351774118, new byte[]{}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423, -277403308,
                        new byte[]{}, -522457579, 657482867, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) ObjectInvoker.invoke(builder,
                        ObjectInvoker.METHOD_APPEND_STRING, prefixArgs);
                // The result code is only logged; what happens next depends on the adapter's
                // current state read below, not on what the settings screen returned.
                Integer resultCode = (Integer) ValueInvoker.invoke(result, ValueInvoker.METHOD_GET_RESULT_CODE,
                        new Object[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1 ? 1 : 0]);
                resultCode.intValue();
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423, -277403308,
                        new byte[]{}, -522457579, 657482867, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1 ? 1 : 0] = resultCode;
                Logger.log(TAG, (String) ObjectInvoker.invoke((StringBuilder) ObjectInvoker.invoke(withPrefix,
                        ObjectInvoker.METHOD_APPEND_OBJECT, codeArgs), ObjectInvoker.METHOD_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1 ? 1 : 0]));

                // Reached only after checkBT found a non-null adapter, so the default adapter is
                // asked again for its state.
                BluetoothAdapter adapter = (BluetoothAdapter) BluetoothReflector.invoke(null,
                        BluetoothReflector.METHOD_GET_DEFAULT_ADAPTER,
                        new Object[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1 ? 1 : 0]);
                if ((Boolean) BluetoothReflector.invoke(adapter, BluetoothReflector.METHOD_IS_ENABLED,
                        new Object[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1 ? 1 : 0])) {
                    Logger.log(TAG, StringDecoder.decode(new byte[]{}, -720999632, -1695657925, -817681062, false));
                    // Bluetooth now on: goes straight to setTagless without rerunning the location
                    // checks, which already passed before checkBT ran.
                    setTagless(Integer.parseInt(StringDecoder.decode(-1717037423, -277403308, new byte[]{}, -522457579,
                            657482867, false)) > 0);
                } else {
                    Logger.log(TAG, StringDecoder.decode(-372192727, -737929996, -1775212947, new byte[]{}, 1387272898,
                            false));
                    // Still off: the confirm button restarts startTaglessSetting, which reaches
                    // checkBT again and asks once more to enable Bluetooth.
                    mTmoneyDialog = DialogFactory.getInstance().createDialog(this,
                            getString(Integer.parseInt(StringDecoder.decode(-2013821544, 1784854396, new byte[]{},
                            1720550533, false)) > 2131823373
                            ? R.string.require_permission_gps : R.string.require_permission_bluetooth), n -> finishAll(), (v) -> {
                        hideTmoneyDialog();
                        startTaglessSetting(Integer.parseInt(StringDecoder.decode(-1717037423, -277403308, new byte[]{},
                                -522457579, 657482867, false)) > 0);
                    }, getString(R.string.btn_cancel), getString(R.string.btn_setting), false);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        });

        gpsSettingActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            try {
                Logger.log(TAG, StringDecoder.decode(964004338, 1534624338, new byte[]{}, -2005547361, false));
                LocationManager locationManager = (LocationManager) getSystemService(StringDecoder.decode(-1546438919,
                        new byte[]{}, -994002980, false));
                String provider = StringDecoder.decode(new byte[]{}, 1242745835, -2048798418, 2114303874, false);
                Object[] providerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423, -277403308,
                        new byte[]{}, -522457579, 657482867, false)) > 0 ? 1 : 0];
                providerArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1 ? 1 : 0] = provider;
                // Rechecks the same decoded provider that checkLocationPermission checked. If it
                // is still off, the same popup opens again, which repeats until the provider is
                // enabled or the user cancels.
                if ((Boolean) LocationReflector.invoke(locationManager, LocationReflector.METHOD_IS_PROVIDER_ENABLED,
                        providerArgs)) {
                    startTaglessSetting(Integer.parseInt(StringDecoder.decode(-1717037423, -277403308, new byte[]{},
                            -522457579, 657482867, false)) > 0);
                } else {
                    showGpsSettingPopup();
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        });

        appSettingActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Logger.log(TAG, StringDecoder.decode(new byte[]{}, 1876397293, 629408088, 1424793835, 1760834186, false));
            // The dialog flag comes from a comparison; if the check still fails, the app-settings
            // popup is shown again instead of a permission request.
            if (checkLocationPermission(Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{},
                    1015473493, -1968689361, false)) > 1)) {
                startTaglessSetting(Integer.parseInt(StringDecoder.decode(-1717037423, -277403308, new byte[]{},
                        -522457579, 657482867, false)) > 0);
            } else {
                showLocationSettingPopup();
            }
        });

        batteryActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            try {
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(1424503064, new byte[]{}, -584046515, -1748211930, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423, -277403308,
                        new byte[]{}, -522457579, 657482867, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) ObjectInvoker.invoke(builder,
                        ObjectInvoker.METHOD_APPEND_STRING, prefixArgs);
                Integer resultCode = (Integer) ValueInvoker.invoke(result, ValueInvoker.METHOD_GET_RESULT_CODE,
                        new Object[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1 ? 1 : 0]);
                resultCode.intValue();
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1717037423, -277403308,
                        new byte[]{}, -522457579, 657482867, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1 ? 1 : 0] = resultCode;
                Logger.log(TAG, (String) ObjectInvoker.invoke((StringBuilder) ObjectInvoker.invoke(withPrefix,
                        ObjectInvoker.METHOD_APPEND_OBJECT, codeArgs), ObjectInvoker.METHOD_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1 ? 1 : 0]));
                // The exemption screen's result code is only logged; the decision rests on
                // checking battery optimization again.
                if (BatteryOptimizationHelper.isBatteryOptimizationEnabled(this)) {
                    Logger.log(TAG, StringDecoder.decode(new byte[]{}, -294926836, 477525323, -375217985, 1834973832,
                            false));
                    // Still optimized: the confirm button reruns startTaglessSetting, which asks
                    // for the exemption again from the start of checkLocationPermission.
                    mTmoneyDialog = DialogFactory.getInstance().createDialog(this,
                            getString(Integer.parseInt(StringDecoder.decode(-1993872649, new byte[]{}, 1702314529,
                            -1235027388, 1206171116, false)) > 2131823834
                            ? R.string.tagless_result_fail_noti_msg : R.string.tagless_require_permission_battery),
                            n -> finishAll(), (v) -> {
                        hideTmoneyDialog();
                        startTaglessSetting(Integer.parseInt(StringDecoder.decode(-1717037423, -277403308, new byte[]{},
                                -522457579, 657482867, false)) > 0);
                    }, getString(Integer.parseInt(StringDecoder.decode(1571360063, new byte[]{}, -1167020267,
                            -559835238, -786487449, false)) > 2131820986 ? R.string.btn_cancel : R.string.btn_back),
                            getString(Integer.parseInt(StringDecoder.decode(865426100, new byte[]{}, -1985663290,
                            -1178319787, -1394996471, false)) > 2131821037 ? R.string.btn_setting : R.string.btn_search),
                            Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                            -1968689361, false)) > 1);
                } else {
                    // Optimization is off, so rerunning the full chain gets past the battery step
                    // and goes on to the provider and permission checks.
                    startTaglessSetting(true);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        });

        // RequestPermission delivers a Boolean. A grant restarts the chain, which goes on to the
        // next missing permission; a denial leads to the app-settings popup, where the permission
        // can be granted by hand.
        permissionResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            try {
                if ((Boolean) ObjectInvoker.invoke(isGranted, ObjectInvoker.METHOD_BOOLEAN_VALUE,
                        new Object[Integer.parseInt(StringDecoder.decode(-12678497, -47255158, new byte[]{}, 1015473493,
                        -1968689361, false)) > 1 ? 1 : 0])) {
                    // 권한 부여 승인
                    Logger.log(TAG, StringDecoder.decode(1640196477, new byte[]{}, 443492270, 818014781, -366589055,
                            false));
                    startTaglessSetting(Integer.parseInt(StringDecoder.decode(-1717037423, -277403308, new byte[]{},
                            -522457579, 657482867, false)) > 0);
                } else {
                    // 권한 부여 거부
                    Logger.log(TAG, StringDecoder.decode(-1956992165, -2034523550, 152815801, -275972239, new byte[]{},
                            false));
                    showLocationSettingPopup();
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        });
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased at run time, so nothing is checked and the
        // original throwable propagates as it is. The RuntimeException return type lets callers
        // write throw rethrow(t), so the compiler treats that branch as ending there.
        throw (T) thrown;
    }
}
