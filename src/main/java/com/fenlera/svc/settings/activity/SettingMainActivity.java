/*
 * Runs the settings screen of a payment app inside a left-hand menu drawer. It wires toggles for
 * battery optimization, biometric auto-login and FIDO, buttons that open other screens, version
 * labels, and a hidden tap gesture that exports log files. Views are bound only after
 * sdkManager.fetchMpaInfo emits. Logout and service termination are chains of server calls
 * (MPZCxxxx instances) and card-SDK calls. The SDK steps resume through sdkListener and share
 * passCardSdkResults and stanIndex as a work list and cursor. A single loading dialog and a single
 * message dialog, both held in fields, are reused by every step.
 */
package com.fenlera.svc.settings.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.galvovex.sslio.BizDataRepository;
import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.activity.IntroActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.UpdateInstallActivity;
import com.fenlera.content.instance.GCMInstance;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dialog.TmoneySettingDialog;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.svc.customercenter.screenmgr.ScreenMgrActivity;
import com.fenlera.svc.settings.push.activity.PushSettingActivity;
import com.fenlera.tmoneymanager.TMSdkState;
import com.fenlera.v3.omf.FidoAction;
import com.fenlera.vtms.TaglessPayHelper;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1009Response;
import com.garsato.sslio.dto.response.PayMPZC1097Response;
import com.garsato.sslio.dto.response.PayMPZC7032Response;
import com.garsato.sslio.dto.response.PayMPZC8033Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1009Instance;
import com.garsato.sslio.instance.PayMPZC1097Instance;
import com.garsato.sslio.instance.PayMPZC4017Instance;
import com.garsato.sslio.instance.PayMPZC7032Instance;
import com.garsato.sslio.instance.PayMPZC8033Instance;
import com.garsato.svc.evm.PayEvmPaymentActivity;
import com.garsato.svc.init.PayCICheckSelectActivity;
import com.garsato.svc.keypad.PayFidoActivity;
import com.garsato.svc.passcard.PayPasscardRefundActivity;
import com.garsato.svc.settings.PayTerminationActivity;
import com.garsato.svc.webview.PayWebViewActivity;
import com.taltarel.preferences.VCardInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Timed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.ProductFilter;
import unnamed.FileLogHelper;
import unnamed.KeyboardUtils;
import unnamed.CardSyncHelper;
import unnamed.CardManager2;
import unnamed.ApiConfig;
import unnamed.SettingsLauncher;
import unnamed.MemberSettings;
import unnamed.BizAutoLogin;
import unnamed.AppHelper;
import unnamed.ApiCallDispatcher;
import unnamed.CallDispatcher;
import unnamed.MethodDispatcher;
import unnamed.AuthPreferences;
import unnamed.TmoneyCardManager;
import unnamed.StringDecoder;
import unnamed.SdkConstants;
import unnamed.AmountFormatter;
import unnamed.RequestCodes;
import unnamed.AppLogger;
import unnamed.AppTracker;
import unnamed.ChargeCodes;
import unnamed.LogConfig;
import unnamed.OperationInvoker;
import unnamed.TextUtils2;

/**
 * Receives member-info results and errors as a MemberInfoInterface listener, and picks up drawer
 * handling from LeftAllMenuActivity through menuDrawer, getDragMode and getDrawerPosition.
 */
public class SettingMainActivity extends LeftAllMenuActivity implements MemberInfoInterface.OnMemberInfoInterfaceListener, GCMInstance.OnServerUtilitiesListener {

	/**
	 * Log tag passed to every AppLogger.logDebug call in this class.
	 */
	public final String 				tag = getClass().getSimpleName();
    
    /**
     * Application-wide member settings. It supplies the encrypted phone number, the biometric and
     * notice flags behind the two toggles, the app version code checked during termination, and
     * clearSession on logout.
     */
    public MemberSettings userSettings;
    /**
     * Holds whichever two-button or message dialog was shown last. The click handlers dismiss the
     * dialog through this field, and hideCommonDialog dismisses and nulls it before
     * showCommonDialog stores a new one.
     */
    public TmoneyDialog commonDialog;
    /**
     * Counts consecutive taps on the title and phone-number labels while logging is enabled. Any
     * other click resets it to zero, and it also resets when the export dialog appears.
     */
    public int logTapCount = 0;

    /**
     * Created in onCreate with this activity as its listener, so its results arrive in
     * onReceivedMemberInfoResult and onReceivedMemberError.
     */
    public MemberInfoInterface memberInfoApi;
    public MemberInfoRequestData memberInfoRequest;
    /**
     * Dialog for member-info results and errors. It is closed through dismissListener.
     */
    public TmoneySettingDialog settingDialog;
    public Button pushButton;
    public Button screenMgrButton;
    public Button agreeButton;
    /**
     * Application-wide tracker whose getMenuSize sets the drawer width in gnbSetting.
     */
    public AppTracker menuDrawerState;
    public ToggleButton batteryToggle;
    public TextView titleView;
    /**
     * Registered once in setActivityResultLauncher and passed to SettingsLauncher when the user
     * asks to stop battery optimization. Its callback re-syncs batteryToggle.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher = null;
    /**
     * onActivityResult reads a result with this request code as a Uri and copies the log files to
     * it. The log-export intent is started with either this code or 101011, chosen by a decoded
     * comparison.
     */
    public static final int IMAGE_PICK_REQUEST_CODE = 101010;

    public ToggleButton autoLoginToggle;
    public ToggleButton fidoToggle;
    /**
     * Non-null while a loading dialog is held. showCommonLoading creates and shows one only when
     * this field is null, and hideCommonLoading dismisses it and sets it back to null.
     */
    public TmoneyProgressDialog progressDialog9;
    public ImageButton leftMenuButton;
    /**
     * Application-wide source of card state: the climate, free, HCE and GalvoVex card infos,
     * availability flags, and the etc type key sent with pay-off confirmations.
     */
    public TmoneyCardManager vcardRepository;
    /**
     * Card-SDK helper built with sdkListener. Every confirmation and default-card request it makes
     * reports back through that listener.
     */
    public CardSyncHelper sdkManager;

    /**
     * Work list of SDK result strings returned by MPZC7032 or MPZC8033. Both confirmation chains
     * share it, and each chain clears it on start, so only one chain can be in progress at a time.
     */
    public List<String> passCardSdkResults = new ArrayList<String>();
    /**
     * Cursor into passCardSdkResults. It is reset when a chain starts and advanced after each SDK
     * confirmation call.
     */
    public int stanIndex = 0;
    public FidoAction fidoAction = null;
    /**
     * Intent most recently built by the click handler or by the intent check in onCreate(). The
     * handler starts it after choosing it by view id.
     */
    public Intent targetIntent;

    /**
     * Gets the shared singletons, registers the result launcher and installs the drawer layout
     * synchronously. Binding the views waits until the SDK's MPA info has been fetched.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        menuDrawerState = AppTracker.getInstance(getApplicationContext());
        userSettings = MemberSettings.getInstance(getApplicationContext());
        vcardRepository = TmoneyCardManager.getInstance(getApplicationContext());
        sdkManager = new CardSyncHelper(getApplicationContext(), sdkListener);

        memberInfoApi = new MemberInfoInterface(getApplicationContext(), this);
        memberInfoRequest = new MemberInfoRequestData();

        // Clearing the launcher makes setActivityResultLauncher register it.
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why this happens in onCreate and not in a click handler.
        activityResultLauncher = null;
        setActivityResultLauncher();

        // Puts the settings layout into the drawer. Every findViewById in onCreate() depends on
        // this having run first.
        gnbSetting();

        // The boolean passed to fetchMpaInfo comes from a decoded comparison. Until this
        // subscription fires, fields such as batteryToggle and fidoToggle stay null, and
        // onActivityResult checks batteryToggle for null before using it.
        sdkManager.fetchMpaInfo(Integer.parseInt(StringDecoder.decode(-367686520, 1879131426, new byte[]{}, 1562040136, false)) > 1).subscribe(astate->{
            onCreate();
        });
    }

    /**
     * Binds every view and listener on the screen. Here and throughout the class, several view
     * ids, strings and animations are chosen between two resources by comparing a decoded integer
     * with a fixed bound.
     */
    private void onCreate(){

        // This assignment makes progressDialog9 non-null without showing the dialog, and
        // showCommonLoading creates a new dialog only while the field is null.
        progressDialog9 = new TmoneyProgressDialog(this, StringDecoder.decode(893679085, 889405503, new byte[0], false));

        titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(31652401, new byte[]{}, 569685471, 1335854673, -773990138, false)) <= 2131299281 ? R.id.tv_title : R.id.tv_title_amount);
        titleView.setText(Integer.parseInt(StringDecoder.decode(-494857190, 1865685296, 170266923, new byte[]{}, false)) <= 2131821734 ? R.string.category_setting : R.string.category_substraction_reg);

        leftMenuButton = (ImageButton)findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 229020283, -729020368, 1961232683, -2082951112, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout );
        leftMenuButton.setOnClickListener(menuClickListener);
        pushButton = (Button)findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1971842803, 1804527451, false)) > 2131296725 ? R.id.btn_setting_push : R.id.btn_setting_ci_change_pw);
        screenMgrButton = (Button)findViewById(Integer.parseInt(StringDecoder.decode(752183566, -1640678467, -2129179233, -1752922443, new byte[]{}, false)) > 2131296728 ? R.id.btn_setting_screen_mgr : R.id.btn_setting_push_balance );
        agreeButton = (Button)findViewById(Integer.parseInt(StringDecoder.decode(-1218505936, -1884941570, -676638043, new byte[]{}, 1225776728, false)) > 2131296722 ? R.id.btn_setting_agree : R.id.btn_setting);
        LinearLayout batteryArea = (LinearLayout) findViewById(R.id.id_ll_battery);
        batteryToggle = (ToggleButton)findViewById(R.id.setting_battery_toggle);
        // The battery row is always shown. The toggle reads checked when the app is not battery
        // optimized, according to SettingsLauncher.isBatteryOptimized.
        batteryArea.setVisibility(View.VISIBLE);
        batteryToggle.setChecked(!SettingsLauncher.isBatteryOptimized(this));
        // The battery toggle gets a click listener, not a checked-change listener, so its state
        // changes only where menuClickListener and the result callbacks set it.
        batteryToggle.setOnClickListener(menuClickListener);

        pushButton.setOnClickListener(menuClickListener);
        screenMgrButton.setOnClickListener(menuClickListener);
        agreeButton.setOnClickListener(menuClickListener);
        // The title and phone-number labels take clicks only when logging is on. Those clicks feed
        // the tap counter that leads to log export.
        if(LogConfig.isLogEnabled()){
            findViewById(R.id.tv_title).setOnClickListener(menuClickListener);
            findViewById(R.id.tv_phonenum_title).setOnClickListener(menuClickListener);
        }

        findViewById(R.id.id_ll_auto_login).setVisibility(View.VISIBLE);
        findViewById(R.id.id_ll_fido).setVisibility(View.VISIBLE);

        fidoToggle  = (ToggleButton)findViewById(R.id.setting_fido_toggle);
        // The initial state is set before the listener is attached, so restoring the stored FIDO
        // state does not trigger the registration flow.
        fidoToggle.setChecked(userSettings.isNoticeShown());
        fidoToggle.setOnCheckedChangeListener(checkedChangeListener);

        findViewById(R.id.ll_setting_ci_menu).setVisibility(View.VISIBLE);
        findViewById(R.id.contentDivider2).setVisibility(View.VISIBLE);
        findViewById(R.id.setting_ci_logout).setOnClickListener(menuClickListener);
        ((TextView)findViewById(R.id.tv_ci_phonenum)).setText(TextUtils2.maskPhone(userSettings.getEncryptedPhone()));
        findViewById(R.id.btn_setting_ci_change_pw).setOnClickListener(menuClickListener);

        autoLoginToggle  = (ToggleButton)findViewById(R.id.setting_auto_login_toggle);
        // As with the FIDO toggle, the biometric flag is applied before the listener is attached,
        // so the initial value is not written back.
        autoLoginToggle.setChecked(userSettings.isBiometricEnabled());
        autoLoginToggle.setOnCheckedChangeListener(checkedChangeListener);

        findViewById(R.id.ll_setting_termination).setVisibility(View.VISIBLE);
        TextView terminationMenu = (TextView)findViewById(R.id.tv_setting_termination);
        AppHelper.getInstance().refreshHtmlTextSafe(terminationMenu);
        terminationMenu.setOnClickListener(menuClickListener);

        try {
            // Reads the launching intent's text twice through CallDispatcher. The code jumps
            // straight to PushSettingActivity if the first text equals a decoded value or if the
            // TEXT_EQUALS dispatch returns true.
            String intentText = (String) CallDispatcher.invoke(getIntent(), CallDispatcher.INTENT_GET_TEXT, new Object[]{});
            String intentText2 = (String) CallDispatcher.invoke(getIntent(), CallDispatcher.INTENT_GET_TEXT, new Object[]{});
            if(TextUtils.equals(intentText,
                    StringDecoder.decode(-1329643981, 826991675, 866355992, -1304766338, new byte[]{}, false)) ||
                    (Boolean) CallDispatcher.invoke(null, CallDispatcher.TEXT_EQUALS, new Object[]{})) {
                targetIntent = new Intent(getApplicationContext(), PushSettingActivity.class);
                startActivity(targetIntent);
                overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
            }
        } catch (Throwable t) {
            // Reflective dispatch can throw any Throwable. rethrow passes it on unchanged without
            // needing a throws clause.
            throw rethrow(t);
        }

        // The version label is the localized prefix, a decoded separator, and the dotted version
        // string built by getVersionName.
        TextView tvVersion = (TextView) findViewById(R.id.tv_settings_version);
        tvVersion.setText(getString(R.string.customercenter_now_version)
                + StringDecoder.decode(new byte[]{}, 2035281083, -1372516909, -2143456461, false) + getVersionName());

        tvVersion.setOnClickListener(menuClickListener);

        TextView tvMenuVersion = (TextView) findViewById(R.id.tv_settings_version2);
        // The secondary label holds the MPA code from getVersionName2. checkVisibleVersion makes
        // it visible after a quick series of taps on the version view.
        tvMenuVersion.setText(getVersionName2());

        checkVisibleVersion();

        // With a stored session token the screen offers the update link, which opens
        // UpdateInstallActivity through the click handler. Without one it shows the new-version
        // label, and only one of the two is visible at a time.
        if (AuthPreferences.getInstance(this).hasSessionToken()) {
            TextView tvVersionText = (TextView) findViewById(R.id.tv_version_update);
            tvVersionText.setVisibility(View.VISIBLE);
            tvVersionText.setOnClickListener(menuClickListener);
            findViewById(R.id.tv_new_version).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_version_update).setVisibility(View.GONE);
            findViewById(R.id.tv_new_version).setVisibility(View.VISIBLE);
        }

        // Marks the four section titles as headings for accessibility services.
        AppHelper.getInstance().setAccessibilityHeading( (TextView)findViewById(R.id.tv_ci_my_info) );
        AppHelper.getInstance().setAccessibilityHeading( (TextView)findViewById(R.id.tv_menu_alarm) );
        AppHelper.getInstance().setAccessibilityHeading( (TextView)findViewById(R.id.tv_menu_agreement) );
        AppHelper.getInstance().setAccessibilityHeading( (TextView)findViewById(R.id.tv_menu_version) );

    }

    /**
     * Builds the main version text. The text is the version code split into pieces joined by dots,
     * then the build-count string between two decoded separators, then a marker for product or
     * non-product mode, then optional markers for logging and for the dev or test server.
     */
    private String getVersionName(){
        StringBuffer sb = new StringBuffer();
        StringBuffer strBuf = new StringBuffer();

        // Fallback text used when the package lookup below throws. The exception is logged and the
        // fallback is formatted as if it were the code.
        String versionCode = StringDecoder.decode(-1784922320, -408839900, 1482712868, new byte[]{}, -1348314787, false);
        try {
            // The flags argument is 1 or 0, chosen by a decoded comparison. Only versionCode is
            // read from the result.
            PackageInfo packageInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(),
                    Integer.parseInt(StringDecoder.decode(-367686520, 1879131426, new byte[]{}, 1562040136, false)) > 1 ? 1 : 0);
            versionCode = String.valueOf(packageInfo.versionCode);
        }catch (Exception e) {
            AppLogger.logError(StringDecoder.decode(-705896349, 1944837161, new byte[]{}, -231099604,
                    false), AppLogger.stackTraceOf(e));
        }

        // 버전 코드를 잘라 '.'으로 이어 붙인다
        int length = versionCode.length();
        // The start index, the width of each substring and the point after which dots stop all
        // come from decoded comparisons. Each pass appends versionCode.substring(index, index +
        // width), then adds a dot while index is below length minus width.
        for (int index = Integer.parseInt(StringDecoder.decode(-367686520, 1879131426, new byte[]{}, 1562040136, false)) > 1 ? 1 : 0; index < length; index++) {
            String confirmVersion = versionCode.substring(index,
                    (Integer.parseInt(StringDecoder.decode(-518463490, -1806552179, -714876315, -2072859922, new byte[]{}, false)) > 0 ? 1 : 0) + index);
            strBuf.append(confirmVersion);
            if (index < length - (Integer.parseInt(StringDecoder.decode(-518463490, -1806552179, -714876315, -2072859922, new byte[]{}, false)) > 0 ? 1 : 0)) {
                strBuf.append('.');
            }
        }
        // StringBuffer is used here only as a local builder, so its locking has no effect on the
        // result.
        sb.append(strBuf.toString())
                .append(StringDecoder.decode(new byte[]{}, -1029263162, -747103825, false))
                .append(getString(R.string.build_count))
                .append(StringDecoder.decode(new byte[]{}, -1029263162, -747103825, false))
                .append(ProductFilter.getInstance(this).isProductMode() ? StringDecoder.decode(new byte[]{}, -2137824061, -1064637804, -1962994649, -793651269, false) : StringDecoder.decode(1853367655, 1953554734, new byte[]{}, false));

        // A decoded log marker is appended only while logging is enabled.
        if(LogConfig.isLogEnabled()){sb.append(StringDecoder.decode(1637098515, new byte[]{}, 1388948931, false));}
        try {
            // At most one server marker is appended to sb: the dev check is made first, and the
            // test check is made only if it fails. Both appends go through MethodDispatcher.
            if(ApiConfig.isDevServer()) MethodDispatcher.invoke(sb, MethodDispatcher.BUFFER_APPEND, new Object[]{});
            else if(ApiConfig.isTestServer()) MethodDispatcher.invoke(sb, MethodDispatcher.BUFFER_APPEND, new Object[]{});
        } catch (Throwable t) {
            throw rethrow(t);
        }

        return sb.toString();
    }

    /**
     * Builds the secondary version text from a decoded prefix and the SDK's MPA code. A decoded
     * suffix is added while isMpaReady returns false.
     */
    private String getVersionName2() {
        StringBuffer sb = new StringBuffer();

        sb.append(StringDecoder.decode(122244232, 623982999, 722125162, new byte[]{}, -277363261, false)).append(sdkManager.getMpaCode());
        if (!sdkManager.isMpaReady()) {
            sb.append(StringDecoder.decode(new byte[]{}, -1208801862, 2001097178, 2037818284, false));
        }

        return sb.toString();
    }

    /**
     * Single click handler for every button and label on the screen. It runs in this order: the
     * log-export tap gesture, then the fast-click guard, then dispatch by view id, where the
     * drawer, battery, logout and termination ids are handled directly and the remaining ids open
     * another screen.
     */
    public View.OnClickListener menuClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View view) {

            int vid = view.getId();

            // The gesture counts only when logging is enabled and the view is one of two label
            // ids, each chosen by a decoded comparison.
            if(LogConfig.isLogEnabled() && (vid == (Integer.parseInt(StringDecoder.decode(1626052032, 852237498, 1435221267, new byte[]{}, 174332954, false)) <= 2131299196 ? R.id.tv_phonenum_title : R.id.tv_phonenumber)
                    || vid == (Integer.parseInt(StringDecoder.decode(874418710, 1846697130, -1833182871, 591066654, new byte[]{}, false)) > 2131299279 ? R.id.tv_title : R.id.tv_timer))){
                AppLogger.logDebug( tag, new StringBuilder().append(StringDecoder.decode(-1900919284, -1149591356, new byte[]{}, 457200721, false)).append(logTapCount).toString()
                );
                logTapCount += Integer.parseInt(StringDecoder.decode(new byte[]{}, -2028833878, 1940079698, -1173099629, false)) > 0 ? 1 : 0;
                // When the count passes a threshold of 3 or 4, set by a decoded comparison, the
                // count resets at once so the next series starts from zero. A confirmation dialog
                // then offers to export the logs.
                if(logTapCount > (Integer.parseInt(StringDecoder.decode(new byte[]{}, -97893889, -456724378, false)) > 4 ? 4 : 3)){
                    logTapCount = 0;
                    commonDialog = AppHelper.getInstance().showTwoButtonDialogRes(SettingMainActivity.this, R.string.setting_logfile_make_msg,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    commonDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        commonDialog.dismiss();
                                        // The export intent is built from a decoded action plus a
                                        // string and an extra set through MethodDispatcher. It is
                                        // started for a result, and onActivityResult copies the
                                        // log files to the returned Uri when the request code
                                        // matches IMAGE_PICK_REQUEST_CODE.
                                        Intent logFileCopy = new Intent(StringDecoder.decode(new byte[]{}, -288419513, 52413256, false));
                                        MethodDispatcher.invoke(logFileCopy, MethodDispatcher.INTENT_STRING_SETTER, new Object[]{StringDecoder.decode(1279833975, 84135010, new byte[]{}, false)});
                                        logFileCopy.putExtra(StringDecoder.decode(new byte[]{}, -2144414520, 1099337127, -1405241473, -942480636, false), StringDecoder.decode(new byte[]{}, -502507606, -1372655269, 681263556, false));
                                        startActivityForResult(logFileCopy, Integer.parseInt(StringDecoder.decode(-555348465, new byte[]{}, -512495289, -1532472388, false)) > 101011 ? 101011 : 101010);
                                    } catch (Throwable t) {
                                        throw rethrow(t);
                                    }
                                }
                            }, R.string.pay_btn_cancel, R.string.pay_btn_ok, false
                    );
                }
                // Gesture taps return here, so they never reach the fast-click guard or the id
                // dispatch below.
                return;
            }else{
                // Any click outside the gesture breaks the series, so only uninterrupted taps on
                // the two labels reach the threshold.
                logTapCount = 0;

                // The click goes on only when KeyboardUtils.isFastClick returns true. Otherwise it
                // is dropped before any screen opens.
                if(!KeyboardUtils.isFastClick()){
                    return;
                }
            }

            if (vid == R.id.btn_left) {
                menuDrawer.openMenu();
            } else if (vid == R.id.setting_battery_toggle) { // 배터리 최적화 설정
				// The button has already flipped itself, so this flip undoes it. The toggle then
				// still shows the current system setting, and it changes only after the result
				// callback re-reads SettingsLauncher.isBatteryOptimized.
				batteryToggle.setChecked(!batteryToggle.isChecked());
				if (!batteryToggle.isChecked()) {
					// Unchecked means the app is currently optimized, so this path asks to be
					// exempted through the registered launcher.
					SettingsLauncher.requestIgnoreBatteryOptimizations(SettingMainActivity.this, activityResultLauncher);
				} else {
					// Checked means the app is already exempt, so this path opens the decoded
					// settings action with request code 10. onActivityResult re-syncs the toggle
					// when it returns.
					targetIntent = new Intent(StringDecoder.decode(-2119751671, -394600019, new byte[]{}, 1530338509, -1414788333, false));
					targetIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivityForResult(targetIntent, 10);
				}
            } else if (vid == R.id.setting_ci_logout) {
                // Logout happens only after confirmation. The OK button dismisses the dialog first
                // and then starts the logout chain.
                commonDialog = AppHelper.getInstance().showTwoButtonDialogRes(SettingMainActivity.this, R.string.setting_ci_logout_msg,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                commonDialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                commonDialog.dismiss();
                                startPayLogout();
                            }
                        }, R.string.pay_btn_cancel, R.string.pay_btn_ok, false
                );
            } else if (vid == R.id.tv_setting_termination) {
                AppLogger.logDebug( tag, StringDecoder.decode(-1989457946, new byte[]{}, -1068187801, -1653250868, -1350881916, false) );
                startPayTerminate();
            } else {
                // The remaining ids each open another screen. The password-change screen receives
                // the CICHECK_P check type, and the agreement web view receives the card path from
                // ApiConfig.
                if (vid == R.id.btn_setting_push) {
                    targetIntent = new Intent(getApplicationContext(), PushSettingActivity.class);
                } else if (vid == R.id.btn_setting_ci_change_pw) {
                    targetIntent = new Intent(getApplicationContext(), PayCICheckSelectActivity.class);
                    targetIntent.putExtra(StringDecoder.decode(-1694002184, 343025877, new byte[]{}, false), ChargeCodes.PAY_CICHECK_TYPE.CICHECK_P.getCode());
                } else if (vid == R.id.btn_setting_screen_mgr) {
                    targetIntent = new Intent(getApplicationContext(), ScreenMgrActivity.class);
                } else if (vid == R.id.btn_setting_agree) {
                    targetIntent = new Intent(getApplicationContext(), PayWebViewActivity.class);
                    targetIntent.putExtra(StringDecoder.decode(-1855944292, 1069649216, 1708124180, new byte[]{}, false), ApiConfig.getInstance(getApplicationContext()).getCardPath());
                } else if (vid == R.id.tv_version_update) {
                    targetIntent = new Intent(getApplicationContext(), UpdateInstallActivity.class);
                }

                // Guards the case where no intent has been assigned yet. Every screen opened here
                // uses the same forward animation pair.
                if (targetIntent != null) {
                    startActivity(targetIntent);
                    overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                }
            }
        }
    };

    /**
     * Registers the battery-settings launcher only while the field is null, so a second call
     * cannot register it twice.
     */
    private void setActivityResultLauncher() {
        if (activityResultLauncher == null) {
            activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // On any result, resultCode included, the toggle is set from one of two
                        // decoded comparisons. Which one is used depends on whether the app is
                        // battery optimized now.
                        batteryToggle.setChecked(!SettingsLauncher.isBatteryOptimized(this)
                                ? Integer.parseInt(StringDecoder.decode(-518463490, -1806552179, -714876315, -2072859922, new byte[]{}, false)) > 0
                                : Integer.parseInt(StringDecoder.decode(-367686520, 1879131426, new byte[]{}, 1562040136, false)) > 1);
                    });
        }
    }

    /**
     * Shows the loading dialog and clears the tagless-pay state when it is set. If
     * vcardRepository.isNoticeEnabled is true, it asks the SDK to change the default payment card
     * and lets sdkListener call MPZC1009 when the SDK replies. Otherwise it calls MPZC1009 at
     * once.
     */
    private void startPayLogout(){
        showCommonLoading();

        if(TaglessPayHelper.isTagless()) {
            TaglessPayHelper.clear();
        }

        if(vcardRepository.isNoticeEnabled()) {
            sdkManager.setDefaultPaymentCard(StringDecoder.decode(893679085, 889405503, new byte[0], false));
        }else{
            MPZC1009();
        }
    }

    /**
     * Sends the logout request. showCommonLoading does nothing here if the chain already shows the
     * loading dialog.
     */
    private void MPZC1009(){
        showCommonLoading();
        new PayMPZC1009Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse baseApiInstance) {
                PayMPZC1009Response response = (PayMPZC1009Response) baseApiInstance;
                hideCommonLoading();
                // Only a success flag equal to the decoded value clears the session and returns to
                // IntroActivity. Any other value just hides the loading dialog and leaves the
                // screen as it is.
                if(TextUtils.equals(response.resbody.scsYn,
                        StringDecoder.decode(-2116577370, -1647184951, 366452715, new byte[]{}, -455083778, false))) {
                    userSettings.clearSession();
                    startActivity(new Intent(getApplicationContext(), IntroActivity.class));
                    overridePendingTransition(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1373879648, 1701440113, 424489165, -1787118686, false)) > 2130771984 ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2,
                            Integer.parseInt(StringDecoder.decode(new byte[]{}, -2080918227, -648415328, -2100176584, false)) > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro);
                }
            }
            @Override
            public void onPayAPIError(String responseType , String errCd, String errMsg) {
                hideCommonLoading();
                // Server errors are shown in the shared message dialog, which replaces any earlier
                // message dialog.
                showCommonDialog(errMsg);
            }
        }).execute();
    }

    /**
     * Checks whether the service can be terminated, and the first matching condition wins. The
     * order is: remaining balance, an outstanding amount, an active climate card that is not
     * usable, an HCE card that is not terminated, and an off card in use but not available. After
     * those, a climate card leads to the pass-card confirmation chain, an active pass card to the
     * pay-off chain, and anything else to checkBizMember.
     */
    private void startPayTerminate(){
        final VCardInfo vcmsCardInfo = vcardRepository.getClimateCardInfo();
        // With no climate card, the status becomes a decoded default, and the ACTIVE comparison
        // further down uses that default.
        final String cardScvStatus = vcmsCardInfo != null ? vcmsCardInfo.getCardSvcStaCd() : StringDecoder.decode(893679085, 889405503, new byte[0], false);

        final VCardInfo offCardInfo = vcardRepository.getFreeCardInfo();
        final VCardInfo hceCardInfo = vcardRepository.getHcePayCardInfo();

        CardManager2 cardManager = CardManager2.getInstance(getApplicationContext());

        String balance = cardManager.getRemainAmount();

        if (cardManager.hasRemainAmount()) {
            // The remaining balance fills both format arguments of the chosen message. For
            // example, a balance string of "1,200" appears twice in the text.
            showCommonDialog(getString(Integer.parseInt(StringDecoder.decode(-1722597021, new byte[]{}, -2056249186, false)) > 2131822734 ? R.string.msg_terminate_aflt : R.string.msg_str_postpaid_limit_up_msg_8, balance, balance));
        } else if (userSettings.getAppVersionCode() > 0) {
            // 미납 금액이 있으면 확인 후 납부 화면으로 이동
            AppHelper.getInstance().showConfirmSingle(SettingMainActivity.this,
                    getString(Integer.parseInt(StringDecoder.decode(217341402, -1350067002, -1726803273, 1431958793, new byte[]{}, false)) > 2131823290 ? R.string.pay_evm_outstanding_msg_2 : R.string.pay_evm_outstanding_msg),
                    getString(Integer.parseInt(StringDecoder.decode(1551449604, 40794202, 537961564, -1319943890, new byte[]{}, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back),
                    getString(Integer.parseInt(StringDecoder.decode(-459587005, new byte[]{}, -901700969, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close))
                    .subscribe(isConfirmed->{
                        if(isConfirmed){
                            // Confirming opens the EVM payment screen with a decoded extra.
                            // Cancelling leaves the user on this screen with no further step.
                            Intent evmIntent = new Intent(this, PayEvmPaymentActivity.class);
                            evmIntent.putExtra(StringDecoder.decode(-1478775617, -1857565311, new byte[]{}, 1035091364, false),
                                    StringDecoder.decode(1912693060, -535589828, new byte[]{}, 1047024045, 1677560287, false));
                            startActivity(evmIntent);
                        }
                    });
        } else if (TextUtils.equals(cardScvStatus, SdkConstants.CARD_SERVICE_STATUS.ACTIVE.getCode()) && !vcardRepository.isClimateCardUsable()) {
            showCommonDialog(getString(Integer.parseInt(StringDecoder.decode(1170054941, new byte[]{}, -1674838964, -1085659302, 1311437485, false)) > 2131823755 ? R.string.pay_passcard_no_active_menu_msg : R.string.pay_passcard_nfc_msg));
        } else if(hceCardInfo!=null && !TextUtils.equals(hceCardInfo.getCardSvcStaCd(), SdkConstants.CARD_SERVICE_STATUS.TERMINATED.getCode())) {
            showCommonDialog(getString(Integer.parseInt(StringDecoder.decode(824774639, new byte[]{}, 108393851, -410942508, 125825599, false)) > 2131823955 ? R.string.pay_service_cancle_freecard_msg : R.string.pay_service_cancle_frcyn_msg));
        } else if(offCardInfo!=null&&offCardInfo.isUseYn() && !vcardRepository.isPayOffCardAvailable()) {
            showCommonDialog(getString(Integer.parseInt(StringDecoder.decode(1723282199, -1255418316, 1371785799, new byte[]{}, false)) > 2131823672 ? R.string.pay_offcard_suspend_block_msg : R.string.pay_offcard_no_active_menu_msg));
        } else if(vcmsCardInfo!=null) {
            // The climate card exists but did not match the earlier checks, so its unreceived SDK
            // results are confirmed before termination continues.
            checkPassCardStans();
        } else if(vcardRepository.isPassCardActive()) {
            // false tells the pay-off chain to skip refreshing the main info when it has nothing
            // to confirm, and to go straight to checkPassCardsStatus.
            checkPayOffCardStans(false);
        } else {
            checkBizMember();
        }
    }

    /**
     * Last gate before the termination request. It asks the business-member service about the
     * encrypted phone number, observed against this activity's lifecycle. Termination goes on to
     * MPZC1097 only when the member check passes and the GalvoVex card has no balance.
     */
    private void checkBizMember(){
        BizDataRepository bizDataRepository = BizDataRepository.getInstance(this);
        showCommonLoading();
        // The card info is read once before the request, and the observer later uses this
        // snapshot.
        VCardInfo bizVcmsCardInfo = vcardRepository.getGalvoVexCardInfo();

        bizDataRepository.getCheckMember(userSettings.getEncryptedPhone())
        .observe(this, data -> {
            try {
                hideCommonLoading();
                // Every path that does not return assigns errorMessage: balance present, member
                // check failed, or a non-session failure. The empty initial value therefore never
                // reaches the dialog.
                String errorMessage = "";
                if (data.isSuccess()) {
                    // The member serial number goes through the TEXT_CHECK dispatch, and only a
                    // true result allows termination.
                    if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.TEXT_CHECK, new Object[]{data.getTmpyMbrsSno()})) {
                        // AmountFormatter.parseAmount turns the balance text into a number. Any
                        // positive amount blocks termination with a message.
                        if (bizVcmsCardInfo!=null && AmountFormatter.parseAmount(bizVcmsCardInfo.getBalance())>0) {
                            errorMessage = getString(Integer.parseInt(StringDecoder.decode(-1113774744, -1170611945, 844274073, new byte[]{}, 2147245643, false)) > 2131823946 ? R.string.pay_service_cancle_galvovex_msg_02 : R.string.pay_service_cancle_galvovex_msg_01);
                        }else{
                            MPZC1097();
                            return;
                        }
                    }else {
                        errorMessage = getString(Integer.parseInt(StringDecoder.decode(-1494046494, new byte[]{}, -488467861, false)) <= 2131823945 ? R.string.pay_service_cancle_agree2 : R.string.pay_service_cancle_galvovex_msg_01);
                    }
                } else { // 실패
                    // A session error starts automatic login and shows a toast instead of a
                    // dialog, and the user must start termination again.
                    if (data.getResult().isSessionError()) {
                        BizAutoLogin.startAutoLogin(this);
                        AppHelper.getInstance().showToast(getApplicationContext(), data.getResult().getMessage());
                        return;
                    }
                    errorMessage = data.getResult().getMessage();
                }
                showCommonDialog(errorMessage);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        });
    }

    // 미수신 패스카드 결과를 MPZC7032로 조회한 뒤 SDK로 하나씩 확인하고,
    // 확인 결과는 sdkListener를 통해 다음 단계로 넘긴다
    private void checkPassCardStans(){
        // The loading dialog shown here stays up through the whole chain. It is hidden only where
        // the chain reaches checkPassCardsStatus, hits an error, or finishes in getPayMainInfo.
        showCommonLoading();

        // Clearing the list and resetting the cursor makes this chain start from the newest server
        // response. Leftovers from an earlier chain are discarded.
        passCardSdkResults.clear();
        stanIndex = Integer.parseInt(StringDecoder.decode(-367686520, 1879131426, new byte[]{}, 1562040136, false)) <= 1 ? 0 : 1;
        new PayMPZC7032Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse baseApiInstance) {
                PayMPZC7032Response payMPZC7032Response = (PayMPZC7032Response) baseApiInstance;
                boolean hasNext = false;
                // hasNext is true only when the list is non-null and non-empty, because
                // ArrayList.addAll returns true only when it added something.
                if (payMPZC7032Response.resbody.climateNotReceivedVcmsSdkResults != null) {
                    if(payMPZC7032Response.resbody.climateNotReceivedVcmsSdkResults.size()>0)
                        hasNext = passCardSdkResults.addAll(payMPZC7032Response.resbody.climateNotReceivedVcmsSdkResults);
                }
                if(hasNext) {
                    nextCheckPassCardStan();
                }
                else {
                    // With nothing to confirm, termination goes on to the pay-off card if the pass
                    // card is active. Otherwise it goes straight to the status check.
                    if(vcardRepository.isPassCardActive()) {
                        checkPayOffCardStans(Integer.parseInt(StringDecoder.decode(-1496179008, -1188272199, -399180797, new byte[]{}, 28199074, false)) > 1);
                    }
                    else {
                        hideCommonLoading();
                        checkPassCardsStatus();
                    }
                }
            }
            @Override
            public void onPayAPIError(String responseType , String errCd, String errMsg) {
                hideCommonLoading();
                showCommonDialog(errMsg);
            }
        }).execute();
    }

    /**
     * Fetches unreceived pay-off card results with MPZC8033, using the etc type key, and confirms
     * each one through the SDK. goMain chooses what happens when there is nothing to confirm:
     * getPayMainInfo if true, checkPassCardsStatus if false.
     */
    private void checkPayOffCardStans(boolean goMain){
        showCommonLoading();

        passCardSdkResults.clear();
        stanIndex = Integer.parseInt(StringDecoder.decode(-367686520, 1879131426, new byte[]{}, 1562040136, false)) <= 1 ? 0 : 1;
        new PayMPZC8033Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse baseApiInstance) {
                PayMPZC8033Response payMPZC8033Response = (PayMPZC8033Response) baseApiInstance;
                boolean hasNext = false;
                if (payMPZC8033Response.resbody.HceScreenOffNotReceivedVcmsSdkResults != null) {
                    if(payMPZC8033Response.resbody.HceScreenOffNotReceivedVcmsSdkResults.size()>0)
                        hasNext =  passCardSdkResults.addAll(payMPZC8033Response.resbody.HceScreenOffNotReceivedVcmsSdkResults);
                }
                if(hasNext) {
                    nextCheckPayOffCardStan();
                }
                else {
                    // getPayMainInfo also hides the loading dialog and ends in
                    // checkPassCardsStatus. Both paths lead to the same check; the true path first
                    // refreshes the main info and the default card.
                    if(goMain) {
                        getPayMainInfo();
                    } else {
                        hideCommonLoading();
                        checkPassCardsStatus();
                    }
                }
            }
            @Override
            public void onPayAPIError(String responseType , String errCd, String errMsg) {
                hideCommonLoading();
                showCommonDialog(errMsg);
            }
        }).execute(vcardRepository.getEtcTypeKey());
    }

    /**
     * Re-reads the climate card, which may have changed during the chain. An ACTIVE card offers
     * the refund screen, a refund request shows a message, and any other status moves on to
     * checkBizMember.
     */
    private void checkPassCardsStatus() {
        VCardInfo vcmsCardInfo = vcardRepository.getClimateCardInfo();
        String cardStatus = vcmsCardInfo != null ? vcmsCardInfo.getCardSvcStaCd() : StringDecoder.decode(893679085, 889405503, new byte[0], false);

        if (TextUtils.equals(cardStatus, SdkConstants.CARD_SERVICE_STATUS.ACTIVE.getCode())) {
            commonDialog = AppHelper.getInstance().showTwoButtonDescription(this,
                getString(Integer.parseInt(StringDecoder.decode(-528309853, 891701921, -222492541, new byte[]{}, -548550811, false)) > 2131823960 ? R.string.pay_service_cancle_passcard_msg_02 : R.string.pay_service_cancle_passcard_msg_01),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commonDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commonDialog.dismiss();
                        // Choosing the refund screen also finishes this activity, so going back
                        // from the refund screen does not return here.
                        startActivity(new Intent(getApplicationContext(), PayPasscardRefundActivity.class));
                        finish();
                    }
                },
                getString(Integer.parseInt(StringDecoder.decode(1551449604, 40794202, 537961564, -1319943890, new byte[]{}, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back),
                getString(Integer.parseInt(StringDecoder.decode(-459587005, new byte[]{}, -901700969, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close),
                Integer.parseInt(StringDecoder.decode(-367686520, 1879131426, new byte[]{}, 1562040136, false)) > 1
            );
        } else if (TextUtils.equals(cardStatus, SdkConstants.CARD_SERVICE_STATUS.REFUND_REQ.getCode())) {
            showCommonDialog(getString(Integer.parseInt(StringDecoder.decode(1018559048, new byte[]{}, 432040919, -781133287, false)) > 2131823959 ? R.string.pay_service_cancle_passcard_msg_02 : R.string.pay_service_cancle_passcard_msg_01));
        } else {
            checkBizMember();
        }
    }

    //통합카드사별 스탠처리
    private void nextCheckPassCardStan() {
        // Each call sends one stored result to the SDK and moves the cursor. The SDK reply comes
        // back through sdkListener, which calls this method again, so results are confirmed one at
        // a time in list order.
        if(stanIndex < passCardSdkResults.size()) {
            sdkManager.confirmIssuePassCard(passCardSdkResults.get(stanIndex));
            stanIndex += Integer.parseInt(StringDecoder.decode(-518463490, -1806552179, -714876315, -2072859922, new byte[]{}, false)) <= 0 ? 0 : 1;
        }
        else if(vcardRepository.isPassCardActive()) {
            // When the list is used up and the pass card is active, the chain hands over to the
            // pay-off chain. That chain clears the shared list and resets the cursor before
            // filling them again.
            checkPayOffCardStans(Integer.parseInt(StringDecoder.decode(-518463490, -1806552179, -714876315, -2072859922, new byte[]{}, false)) > 0);
        }
        else {
            getPayMainInfo();
        }
    }
    /**
     * Works like nextCheckPassCardStan for pay-off results, sending the etc type key with each
     * one. When the list is used up, it ends in getPayMainInfo.
     */
    private void nextCheckPayOffCardStan() {
        if(stanIndex < passCardSdkResults.size()) {
            sdkManager.confirmPayOffCardPayment(vcardRepository.getEtcTypeKey(), passCardSdkResults.get(stanIndex));
            stanIndex += Integer.parseInt(StringDecoder.decode(-518463490, -1806552179, -714876315, -2072859922, new byte[]{}, false)) <= 0 ? 0 : 1;
        }
        else {
            getPayMainInfo();
        }
    }

    /**
     * Final termination check on the server. A gift or mileage balance and a set isFrcYn flag each
     * stop termination with a message. Otherwise the whole response is serialized with Gson and
     * passed to PayTerminationActivity.
     */
    private void MPZC1097(){
        showCommonLoading();
        new PayMPZC1097Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse baseApiInstance) {
                hideCommonLoading();
                PayMPZC1097Response payMPZC1097Response = (PayMPZC1097Response) baseApiInstance;

                if (payMPZC1097Response.resbody.isGiftPtYn) {
                    showCommonDialog(getString(Integer.parseInt(StringDecoder.decode(-941189155, 2049234904, new byte[]{}, -1107403244, -1343978688, false)) <= 2131823958 ? R.string.pay_service_cancle_gift_msg : R.string.pay_service_cancle_mileage_popup_msg));
                } else if (payMPZC1097Response.resbody.isFrcYn) {
                    showCommonDialog(getString(Integer.parseInt(StringDecoder.decode(1286487965, -1345843901, -227668923, new byte[]{}, false)) > 2131823954 ? R.string.pay_service_cancle_frcyn_msg : R.string.pay_service_cancle_confirm_title));
                } else {
                    final Intent pcarTerminationIntent = new Intent(getApplicationContext(),PayTerminationActivity.class);
                    pcarTerminationIntent.putExtra(StringDecoder.decode(-1339641439, new byte[]{}, -1769182988, 16623588, -220302074, false), new Gson().toJson(payMPZC1097Response));
                    startActivity(pcarTerminationIntent);
                }
            }
            @Override
            public void onPayAPIError(String responseType , String errCd, String errMsg) {
                hideCommonLoading();
                showCommonDialog(errMsg);
            }
        }).execute(Integer.parseInt(StringDecoder.decode(-518463490, -1806552179, -714876315, -2072859922, new byte[]{}, false)) > 0);
    }

    /**
     * Handles both toggles. The auto-login toggle writes the biometric flag directly. The FIDO
     * toggle does nothing unless the SDK is ACTIVE; checking it offers registration, and
     * unchecking it starts deregistration only while a registration is stored.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            int viewId = compoundButton.getId();

            if(viewId == (Integer.parseInt(StringDecoder.decode(1177640528, 1149023147, -2085352592, new byte[]{}, 1278926980, false)) > 2131298677 ? R.id.setting_auto_login_toggle : R.id.set_alpha_bg)) {
                userSettings.setBiometricEnabled(autoLoginToggle.isChecked());
            } else if (viewId == (Integer.parseInt(StringDecoder.decode(526527132, 70799957, 221515200, -937404098, new byte[]{}, false)) > 2131298681 ? R.id.setting_fido_toggle : R.id.setting_confirm)) {
                if (sdkManager.getSdkState() != TMSdkState.ACTIVE) {
                    // Puts the FIDO toggle back when the SDK is not ACTIVE. CompoundButton does
                    // not notify listeners again for a setChecked made while it is already
                    // notifying, so this call does not re-enter the handler.
                    fidoToggle.setChecked(!fidoToggle.isChecked());
                    AppLogger.logDebug( tag, StringDecoder.decode(new byte[]{}, 1700563878, 423188630, false) );
                    return;
                }

                if(fidoToggle.isChecked()) {
                    // Registration asks for confirmation first. Cancelling sets the toggle to a
                    // decoded value. Confirming opens PayFidoActivity with a decoded mode extra
                    // under FIDO_REG, and onActivityResult re-syncs the toggle afterwards.
                    commonDialog = AppHelper.getInstance().showTwoButtonDialogRes(SettingMainActivity.this
                            , Integer.parseInt(StringDecoder.decode(-2147117634, new byte[]{}, 2030326869, false)) > 2131823322 ? R.string.pay_freecard_add_card : R.string.pay_fido_reg_info
                            , new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            commonDialog.dismiss();
                            fidoToggle.setChecked(Integer.parseInt(StringDecoder.decode(new byte[]{}, 841517473, 457893378, 318014730, 1870769110, false)) > 1);
                        }
                    }, new View.OnClickListener(){
                        @Override
                        public void onClick(View view) {
                            commonDialog.dismiss();
                            Intent fidoIntent = new Intent(getApplicationContext(), PayFidoActivity.class);
                            fidoIntent.putExtra(StringDecoder.decode(1713494742, 289776261, 80511776, new byte[]{}, false),
                                    Integer.parseInt(StringDecoder.decode(1885009716, 1224289818, new byte[]{}, -1973337285, false)) > 0 ? 1 : 0);
                            startActivityForResult(fidoIntent, RequestCodes.REQUEST_CODE.FIDO_REG.getCode());
                        }
                    }, Integer.parseInt(StringDecoder.decode(new byte[]{}, -231910322, 1378350942, 1606475328, false)) > 2131823102 ? R.string.pay_btn_cancel : R.string.pay_btn_camera_settings,
                            Integer.parseInt(StringDecoder.decode(1907137795, new byte[]{}, -2047824494, 2128182761, 741485254, false)) > 2131823109 ? R.string.pay_btn_progress : R.string.pay_btn_ok,
                            Integer.parseInt(StringDecoder.decode(new byte[]{}, 841517473, 457893378, 318014730, 1870769110, false)) > 1);
                } else {
                    // Deregistration opens PayFidoActivity with the other mode value under
                    // FIDO_DEREG. If no registration is stored, the toggle simply stays unchecked.
                    if(userSettings.isNoticeShown()) {
                        Intent fidoIntent = new Intent(getApplicationContext(), PayFidoActivity.class);
                        fidoIntent.putExtra(StringDecoder.decode(1713494742, 289776261, 80511776, new byte[]{}, false),
                                Integer.parseInt(StringDecoder.decode(935061627, new byte[]{}, -1906200901, false)) > 3 ? 3 : 2);
                        startActivityForResult(fidoIntent, RequestCodes.REQUEST_CODE.FIDO_DEREG.getCode());
                    }
                }
            }
        }
    };

    /**
     * Puts the settings layout into the drawer and sets its mode and flag to decoded values
     * through MethodDispatcher. The width comes from AppTracker.getMenuSize. This must run before
     * any view lookup.
     */
    public void gnbSetting(){
        try {
            menuDrawer.setContentView(Integer.parseInt(StringDecoder.decode(-1044985445, -1685163867, new byte[]{}, 1705010305, false)) <= 2131493503 ? R.layout.setting_main_activity : R.layout.setting_tpo_fragment);
            MethodDispatcher.invoke(menuDrawer, MethodDispatcher.DRAWER_SET_MODE,
                    new Object[]{Integer.parseInt(StringDecoder.decode(-518463490, -1806552179, -714876315, -2072859922, new byte[]{}, false)) > 0 ? 1 : 0});
            MethodDispatcher.invoke(menuDrawer, MethodDispatcher.DRAWER_SET_FLAG,
                    new Object[]{Integer.parseInt(StringDecoder.decode(-367686520, 1879131426, new byte[]{}, 1562040136, false)) > 1});
            MethodDispatcher.invoke(menuDrawer, MethodDispatcher.DRAWER_SET_SIZE, new Object[]{menuDrawerState.getMenuSize()});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Safe to call with no dialog showing; clearing the field afterwards keeps a later call from
     * dismissing the same dialog twice.
     */
    private void hideCommonDialog(){
        if(commonDialog!=null){
            commonDialog.dismiss();
            commonDialog = null;
        }
    }

    /**
     * Keeps at most one message dialog stored by dismissing the earlier one first. The single
     * button only dismisses the dialog, and the last argument comes from a decoded comparison.
     */
    private void showCommonDialog(String msg){
        hideCommonDialog();
        commonDialog = AppHelper.getInstance().showMessageDialog(SettingMainActivity.this,
                msg,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commonDialog.dismiss();
                    }
                },
                getString(Integer.parseInt(StringDecoder.decode(-459587005, new byte[]{}, -901700969, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge),
                Integer.parseInt(StringDecoder.decode(-367686520, 1879131426, new byte[]{}, 1562040136, false)) > 1
        );
    }

    /**
     * Does nothing while a loading dialog is held, so nested steps of one chain do not stack
     * dialogs.
     */
    private void showCommonLoading(){
        if(progressDialog9 == null) {
            progressDialog9 = new TmoneyProgressDialog(this);
            progressDialog9.show();
        }
    }

    private void hideCommonLoading(){
        if(progressDialog9 != null) {
            progressDialog9.dismiss();
            progressDialog9 = null;
        }
    }

    /**
     * Refreshes the main pay info with MPZC4017. On success it asks the SDK to pick the default
     * payment card, hides the loading dialog and moves on to checkPassCardsStatus. On error it
     * shows the message, which ends the termination chain.
     */
    private void getPayMainInfo(){
        AppLogger.logDebug( tag, StringDecoder.decode(386092617, -1905261552, new byte[]{}, false) );
        new PayMPZC4017Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse baseApiInstance) {
                sdkManager.selectDefaultPaymentCard();
                hideCommonLoading();
                checkPassCardsStatus();
            }
            @Override
            public void onPayAPIError(String responseType , String errCd, String errMsg) {
                hideCommonLoading();
                showCommonDialog(errMsg);
            }
        }).execute();
    }

    /**
     * Hides the view for buttons. For anything else it applies a visibility value chosen by a
     * decoded comparison.
     */
    private void showContentDivider(View view, boolean isButton) {
        if (!isButton) {
            view.setVisibility(Integer.parseInt(StringDecoder.decode(-367686520, 1879131426, new byte[]{}, 1562040136, false)) > 1 ? 1 : 0);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by both member-info dialogs. Each stores itself in settingDialog before showing, so
     * this closes whichever was shown last.
     */
    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            settingDialog.dismiss();
        }
    };

    /**
     * Carries SDK replies back into the chains. Pass-card and pay-off confirmations move their
     * chains to the next result, and the default-card reply continues logout with MPZC1009.
     */
    public CardSyncHelper.PaymentCallback sdkListener = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onResult(SdkConstants.SDK_API_CONST sdk_api_const, Bundle bundle) {
            if(sdk_api_const == SdkConstants.SDK_API_CONST.API_CONST_ISSUE_PASSCARD_CONFIRM) {
                nextCheckPassCardStan();
            } else if(sdk_api_const == SdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT_CONFIRM) {
                nextCheckPayOffCardStan();
            } else if(sdk_api_const == SdkConstants.SDK_API_CONST.API_CONST_DEFAULT_PAYMENT_CARD) {
                MPZC1009();
            }
        }

        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST sdk_api_const, String s, String s1) {
            // Handled exactly like onResult, so whichever callback the SDK uses for a given API,
            // the chain moves on the same way.
            if(sdk_api_const == SdkConstants.SDK_API_CONST.API_CONST_ISSUE_PASSCARD_CONFIRM) {
                nextCheckPassCardStan();
            } else if(sdk_api_const == SdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT_CONFIRM) {
                nextCheckPayOffCardStan();
            } else if(sdk_api_const == SdkConstants.SDK_API_CONST.API_CONST_DEFAULT_PAYMENT_CARD) {
                MPZC1009();
            }
        }
    };

    /**
     * Turns taps on the version view into a stream of millisecond timestamps. buffer(count, skip)
     * groups them into windows whose sizes come from decoded comparisons. When a full window is
     * seen and two of its timestamps are within 2000 ms of each other, the secondary version label
     * is shown.
     */
    private void checkVisibleVersion() {
        try {
            View versionView = findViewById(Integer.parseInt(StringDecoder.decode(-1883118382, 1047368703, -618535683, new byte[]{}, false)) <= 2131299247 ? R.id.tv_settings_version : R.id.tv_settings_version2);
            Observable<?> clicks = (Observable<?>) ApiCallDispatcher.invoke(null, ApiCallDispatcher.VIEW_CLICKS, new Object[]{versionView});
            @SuppressWarnings("unchecked")
            Observable<Timed<Object>> timedClicks = (Observable<Timed<Object>>) OperationInvoker.invoke(clicks, OperationInvoker.OBSERVABLE_TIMESTAMP, new Object[]{TimeUnit.MILLISECONDS});
            // buffer can emit shorter lists when the stream ends, which is why the subscriber
            // checks the list size before indexing.
            timedClicks.map(Timed::time)
                    .buffer(Integer.parseInt(StringDecoder.decode(1942457523, -1238043351, new byte[]{}, 1359238846, 1594935603, false)) <= 6 ? 5 : 6,
                            Integer.parseInt(StringDecoder.decode(-518463490, -1806552179, -714876315, -2072859922, new byte[]{}, false)) > 0 ? 1 : 0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(list->{
                        // 버퍼의 처음과 끝 탭 간격이 2초 이내이면 보조 버전 정보를 표시
                        if(list.size() == (Integer.parseInt(StringDecoder.decode(1942457523, -1238043351, new byte[]{}, 1359238846, 1594935603, false)) > 4 ? 5 : 4)){
                            int now = Integer.parseInt(StringDecoder.decode(-1179418648, new byte[]{}, -384705718, 1872691945, false)) <= 3 ? 3 : 4;
                            // Despite their names, min holds the later timestamp and max the
                            // earlier one. For example, 5400 and 4000 give a 1400 ms gap, which
                            // passes; 6500 and 4000 give 2500, which does not.
                            long min = list.get(now);
                            long max = list.get(Integer.parseInt(StringDecoder.decode(-367686520, 1879131426, new byte[]{}, 1562040136, false)) > 1 ? 1 : 0);
                            if(min-max<=2000L){
                                findViewById(R.id.tv_settings_version2).setVisibility(View.VISIBLE);
                            }
                        }
                    });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int getDragMode() {
        // Returns 0 or 1 from a decoded comparison; the drawer base class uses it as the drag
        // mode.
        return Integer.parseInt(StringDecoder.decode(-518463490, -1806552179, -714876315, -2072859922, new byte[]{}, false)) <= 0 ? 0 : 1;
    }

    @Override
    public Position getDrawerPosition() {
        return Position.START;
    }

    @Override
    public void onBackPressed() {
        // An open drawer closes first. When the drawer is closed, the activity finishes and opens
        // MainActivity. Any other drawer state, such as mid-drag, ignores the press.
        if (menuDrawer.getDrawerState() == MenuDrawer.STATE_OPEN) {
            menuDrawer.closeMenu();
        } else if (menuDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED) {
            finish();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            overridePendingTransition(Integer.parseInt(StringDecoder.decode(859710180, -1072969285, new byte[]{}, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro
                    , Integer.parseInt(StringDecoder.decode(1981372745, 1108660175, new byte[]{}, 819772232, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onReceivedMemberInfoResult(MemberInfoResult memberInfo) {
        final String result = memberInfo.getResultCode();
        final String message = memberInfo.getResultMessage();

        // Only a result code different from the decoded value opens a dialog, which shows the
        // server's own message.
        if (!result.equals(StringDecoder.decode(new byte[]{}, -827049266, 104794730, 697299081, false))) {
            settingDialog = new TmoneySettingDialog(SettingMainActivity.this, message, dismissListener,
                    getString(Integer.parseInt(StringDecoder.decode(-459587005, new byte[]{}, -901700969, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge));
            settingDialog.show();
        }
    }

    @Override
	public void onReceivedMemberError(String event, String result) {
        // Any member-info error shows a fixed network-failure message, and the event and result
        // arguments are not used.
        settingDialog = new TmoneySettingDialog(SettingMainActivity.this, getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 2050132330, 924598047, false)) <= 2131822608 ? R.string.msg_err_nerwork_server_failure_retry : R.string.msg_err_nerwork_server_type_kscc),
				dismissListener, getString(Integer.parseInt(StringDecoder.decode(-459587005, new byte[]{}, -901700969, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close));
		settingDialog.show();
	}

    @Override
    public void OnServerUtilitiesResult(boolean isRegist, String message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 comes from the battery-settings intent. If the views were never bound,
        // the activity leaves through onBackPressed; otherwise the toggle is re-read from the
        // system state as in the launcher callback.
        if(requestCode == 10) {
            if(batteryToggle == null) {
                onBackPressed();
            }else {
                batteryToggle.setChecked(!SettingsLauncher.isBatteryOptimized(this)
                        ? Integer.parseInt(StringDecoder.decode(-518463490, -1806552179, -714876315, -2072859922, new byte[]{}, false)) > 0
                        : Integer.parseInt(StringDecoder.decode(-367686520, 1879131426, new byte[]{}, 1562040136, false)) > 1
                );
            }
        }else if(requestCode == RequestCodes.REQUEST_CODE.FIDO_REG.getCode()){
            // Whatever the result code, the toggle follows the stored registration flag, so a
            // cancelled registration leaves it unchecked.
            fidoToggle.setChecked(userSettings.isNoticeShown());
            AppLogger.logDebug( tag, StringDecoder.decode(new byte[]{}, 1849714751, -478980168, false) + userSettings.isNoticeShown() );
        }else if(requestCode == RequestCodes.REQUEST_CODE.FIDO_DEREG.getCode()) {
            fidoToggle.setChecked(userSettings.isNoticeShown());
            // Deregistration always re-syncs the toggle, but it shows a confirmation toast only on
            // RESULT_OK.
            if(resultCode == RESULT_OK) {
                AppLogger.logDebug( tag, StringDecoder.decode(-2067886757, -993616362, 2048478262, 1631339062, new byte[]{}, false) );
                AppHelper.getInstance().showToastResId(getApplicationContext(), R.string.pay_fido_fingerprint_setting_id_toast);
            }else {
                AppLogger.logDebug( tag, StringDecoder.decode(-239145210, -1966274033, new byte[]{}, false) );
            }
        }else if (requestCode == IMAGE_PICK_REQUEST_CODE) {
            // A null intent or a cancelled picker copies nothing.
            if (resultCode == RESULT_OK && data != null) {
                    Uri selectedImageUri = data.getData();
                    FileLogHelper.copyLogFiles(getApplicationContext(), selectedImageUri);
            }
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure, the cast to T is not checked at run time and the call sites
        // infer T as RuntimeException, so any Throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t), which marks the path
        // as finished for the compiler.
        throw (T) thrown;
    }
}
