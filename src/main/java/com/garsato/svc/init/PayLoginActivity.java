/*
 * Runs the login screen and carries a successful sign-in through card-SDK setup before returning a
 * result to the caller. A password keypad or device (FIDO) authentication screen reports back in
 * onActivityResult, which calls login() to send the PayMPZC2008 request and store loginResponse.
 * On a success code, login() may clear data, finish with a restart result, or call tmInit, which
 * initialises the SDK (possibly detouring through affiliate join or a terms screen) and then calls
 * vcmsRegiOrSync. That step registers or syncs through fidoManager, and fidoListener finishes the
 * activity with RESULT_CI_LOGIN_SUCC and returnType. State shared across these steps is prefs,
 * loginResponse and returnType, and most failures go through loginError.
 */
package com.garsato.svc.init;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.activity.result.ActivityResultLauncher;

import com.lorvito.tmoney.R;
import com.fenlera.tmoneymanager.TMSdkState;
import com.fenlera.v3.omf.MTmoneyInitDto;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.SdkErrorCodeName;
import com.fenlera.v3.suf.TodoInit;
import com.garsato.base.PayBaseActivity;
import com.garsato.dialog.PayBottomListDialog;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC2008Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC2008Instance;
import com.garsato.svc.keypad.PayFidoActivity;

import java.util.ArrayList;

import unnamed.AccessibilityHelper;
import unnamed.AirbridgeTracker;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.CallDispatcher;
import unnamed.CardSyncHelper;
import unnamed.ChargeCodes;
import unnamed.DebouncedClickListener;
import unnamed.ErrorListDispatcher;
import unnamed.EddHelper;
import unnamed.LogUtil;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.PayObserveHub;
import unnamed.PinKeypadHelper;
import unnamed.SdkApi;
import unnamed.SdkCallback;
import unnamed.SdkConstants;
import unnamed.ServiceCodes;
import unnamed.SpayPaymentManager;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager;
import unnamed.ViewDispatcher;

/**
 * 로그인
 */
public class PayLoginActivity extends PayBaseActivity {
    /**
     * Log tag passed to the LogUtil.d calls in this class.
     */
    public static final String TAG = PayLoginActivity.class.getSimpleName();
    /**
     * Delay in milliseconds between choosing the PIN item in the menu popup and opening the
     * keypad; the loading indicator shows during this 500 ms.
     */
    public static final int DELAY_MS    = 500;

    /**
     * Header whose text is switched between the password title and the device-authentication title
     * by redrawView and the menu popup callback.
     */
    public TextView        titleView2;

    /**
     * Its checked state is restored from prefs.isBiometricEnabled in initView and written back to
     * the same preference when tapped.
     */
    public ToggleButton    autoLoginToggle;

    /**
     * Password-login area; redrawView and the menu popup show it when the other login area is
     * hidden.
     */
    public LinearLayout    pwdLoginLayout;

    /**
     * Device-authentication area; it is shown only while the flag read by prefs.isNoticeShown is
     * set, or after the FIDO menu item is picked with that flag set.
     */
    public LinearLayout    fidoLoginLayout;

    /**
     * Member settings singleton assigned in onCreate before initView, which reads it right away.
     */
    public MemberSettings  prefs;
    /**
     * Its stored session key decides in vcmsRegiOrSync whether a full SDK request is needed, and
     * its syncCardState runs after that request succeeds.
     */
    public TmoneyCardManager deviceManager;
    /**
     * Built in onCreate with fidoListener, so the results of its register and syncServerCard calls
     * reach that listener and end the login.
     */
    public CardSyncHelper    fidoManager;
    /**
     * Stays null until login() gets a response. vcmsRegiOrSync reads resbody without a null check,
     * so that path must run only after login() has stored a response.
     */
    public PayMPZC2008Response loginResponse;

    /**
     * Defaults to the REQUEST_NONE code, is replaced from the launching intent in onCreate, and is
     * put back into each result intent that reports success or intro finish.
     */
    public int         returnType = ServiceCodes.EACTIVITY_REQUEST.REQUEST_NONE.getCode(); //리턴 타입

    /**
     * Registered while the activity is being constructed, which meets the AndroidX rule that
     * result launchers be registered before the activity reaches STARTED. When the KYC screen
     * returns, the launcher runs proceedAfterKyc.
     */
    public ActivityResultLauncher<Intent> kycLauncher =
            EddHelper.registerEddLauncher(this, this::proceedAfterKyc);

    /**
     * Resumes the login after the KYC screen, taking the same three-way choice as the success
     * branch of login(): a device-change flag leads to dataClearAndRestartApp, a pending restart
     * leads to finishing with RESULT_RESTART, and otherwise tracking is set and tmInit runs.
     */
    private void proceedAfterKyc() {
        try {
            LogUtil.d(TAG, StringDecoder.decode(1099929277, new byte[]{}, -1111079226, 1939052862, -1184481445, false));
            // A null loginResponse skips the device-change check and goes straight to the
            // restart-or-init choice.
            if (loginResponse != null && (Boolean) CallDispatcher.invokeOperation(null, CallDispatcher.TEXT_EQUALS, new Object[]{loginResponse.resbody.deviceModYn, StringDecoder.decode(new byte[]{}, 1765015528, 333133199, 160977766, false)})) {
                dataClearAndRestartApp();
            } else {
                if (prefs.isNeedRestart()) {
                    prefs.setNeedRestart(Integer.parseInt(StringDecoder.decode(1453475383, -1615928193, new byte[]{}, -1273551058, 1839444056, false)) > 1);
                    // RESULT_RESTART is returned without an intent, so the caller sees only the
                    // result code.
                    setResult(ServiceCodes.EACTIVITY_RESULT.RESULT_RESTART.getCode());
                    finish();
                } else {
                    // The tracking flag is set before tmInit so the SDK setup that follows runs
                    // with it in place.
                    AirbridgeTracker.isTrackingEnabled = Integer.parseInt(StringDecoder.decode(1402683885, 1555571173, new byte[]{}, 327142526, false)) > 0;
                    tmInit();
                }
            }
        } catch (Throwable e) {
            // Passes the original Throwable on unchanged; see rethrow.
            throw rethrow(e);
        }
    }

    /**
     * One debounced listener serves every tappable view on this screen, including the auto-login
     * toggle. Each branch fetches the view ID through CallDispatcher and compares it with a
     * resource ID; where a ternary picks that ID, it compares a decoded integer with a constant.
     * The first matching branch wins, and an unmatched view does nothing.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            try {
                // Declared once and reused by the branches that start or return an intent.
                Intent intent;
                // 1. 비밀번호 로그인
                if ((Integer) CallDispatcher.invokeOperation(view, CallDispatcher.GET_ID, new Object[]{})
                        == (Integer.parseInt(StringDecoder.decode(957079471, -1962616650, -1129103264, 1945408194, new byte[]{}, false)) <= 2131298041 ? R.id.ll_login_pwd : R.id.ll_lookup_cancel_date)) {
                    // Title text handed to the keypad screen.
                    String title = StringDecoder.decode(new byte[]{}, 505396479, -1623261752, false);
                    intent = PinKeypadHelper.createKeypadIntent(appContext, title);
                    // KEYPAD_LOGIN routes the keypad result to the branch of onActivityResult that
                    // calls login().
                    startActivityForResult(intent, SdkConstants.REQUEST_CODE.KEYPAD_LOGIN.getCode());
                }
                // 2. 기기 인증으로 로그인
                else if ((Integer) CallDispatcher.invokeOperation(view, CallDispatcher.GET_ID, new Object[]{})
                        == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1151654529, -1174388891, false)) > 2131298048 ? R.id.ll_ogin_fido : R.id.ll_ocr_input)) {
                    // If the device-auth flag is not set, a dialog is shown and returns before
                    // startFido, so the SDK is not contacted.
                    if (!prefs.isNoticeShown()) {
                        final int messageId = (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1947465322, 107336191, 10280320, false)) > 2131823463) ? R.string.pay_login_fido_title : R.string.pay_login_fido_notreg;
                        showPayDialog(messageId);
                        return;
                    }
                    // Starts the device-authentication check; see startFido.
                    startFido();
                }
                // 3. 간편비밀번호 재설정
                else if ((Integer) CallDispatcher.invokeOperation(view, CallDispatcher.GET_ID, new Object[]{})
                        == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -724483565, 1832583860, false)) > 2131298084 ? R.id.ll_reset_pwd : R.id.ll_reload)) {
                    // Opens the identity-check selection screen with the CICHECK_P type to reset
                    // the simple password.
                    intent = new Intent(appContext, PayCICheckSelectActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, -531406921, -183135998, -911816177, 951358155, false), ChargeCodes.PAY_CICHECK_TYPE.CICHECK_P.getCode());
                    // CHANGE_PW sends the result to the branch of onActivityResult that finishes
                    // with RESULT_CI_LOGIN_SUCC when the result is RESULT_OK.
                    startActivityForResult(intent, SdkConstants.REQUEST_CODE.CHANGE_PW.getCode());
                }
                // 4. 회원가입
                else if ((Integer) CallDispatcher.invokeOperation(view, CallDispatcher.GET_ID, new Object[]{})
                        == (Integer.parseInt(StringDecoder.decode(2012433660, 1311768373, new byte[]{}, 1779352091, 1188793705, false)) > 2131298099 ? R.id.ll_ssn : R.id.ll_signup)) {
                    // signup
                    prefs.clearSession();
                    // The session is cleared before this point, and the activity returns RESULT_OK
                    // carrying RESULT_CI_LOGIN_PW_NEW_CI, so the caller takes over the sign-up
                    // flow.
                    intent = new Intent();
                    String SIGNUP = StringDecoder.decode(1954720459, -1879546085, -757993086, new byte[]{}, -415637998, false);
                    intent.putExtra(SIGNUP, ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_PW_NEW_CI.getCode());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                // 5. 다른 방법으로 로그인 선택 (MenuPopup show)
                else if ((Integer) CallDispatcher.invokeOperation(view, CallDispatcher.GET_ID, new Object[]{}) == R.id.tv_signin_select) {
                    // Opens the sheet for picking password or device authentication; see
                    // showMenuPopup.
                    showMenuPopup();
                }
                // 6. 자동 로그인
                else if ((Integer) CallDispatcher.invokeOperation(view, CallDispatcher.GET_ID, new Object[]{}) == R.id.tbtn_auto_login) {
                    // Stores the toggle's new checked state right away, with no confirmation step.
                    prefs.setBiometricEnabled((Boolean) ViewDispatcher.dispatchCall(autoLoginToggle, ViewDispatcher.IS_CHECKED, new Object[]{}));
                }
                // 7. 둘러보기
                else if ((Integer) CallDispatcher.invokeOperation(view, CallDispatcher.GET_ID, new Object[]{}) == R.id.btn_look_around) {
                    // Same decoded key as the sign-up branch. The caller tells the two apart by
                    // RESULT_PAY_LOGIN_LOOK_AROUND versus RESULT_CI_LOGIN_PW_NEW_CI.
                    String LOOK_AROUND = StringDecoder.decode(1954720459, -1879546085, -757993086, new byte[]{}, -415637998, false);
                    // Clears the session before returning, as sign-up does, so browsing does not
                    // continue a previous login.
                    prefs.clearSession();
                    intent = new Intent();
                    intent.putExtra(LOOK_AROUND, ServiceCodes.EACTIVITY_RESULT.RESULT_PAY_LOGIN_LOOK_AROUND.getCode());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } catch (Throwable e) {
                // Passes the original Throwable on unchanged; see rethrow.
                throw rethrow(e);
            }
        }
    };

    /**
     * Binds the views, attaches clickListener, restores the toggle, sets accessibility delegates,
     * then calls redrawView. If the device-auth flag is set, it starts device authentication
     * without waiting for a tap. It must run after prefs is assigned in onCreate.
     */
    private void initView() {
        try {
            // Each findViewById whose ID is chosen by a ternary compares a decoded integer with a
            // constant to pick between two resource IDs.
            titleView2 = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1881541260, 108673120, 1156089799, false)) > 2131299123 ? R.id.tv_login_title : R.id.tv_locktext2);
            autoLoginToggle = findViewById(Integer.parseInt(StringDecoder.decode(-1249548340, new byte[]{}, -2084363844, false)) > 2131298779 ? R.id.tbtn_auto_login : com.mmc.man.R.id.tag_window_insets_animation_callback);
            boolean toggleStateBoolean = prefs.isBiometricEnabled();
            // The toggle is set from the stored preference before any click can change it.
            ViewDispatcher.dispatchCall(autoLoginToggle, ViewDispatcher.SET_CHECKED, new Object[]{toggleStateBoolean});
            BridgeDispatcher.dispatchCall(autoLoginToggle, BridgeDispatcher.decodedConstant86, new Object[]{clickListener});

            // 1. 비밀번호 로그인
            pwdLoginLayout = findViewById(Integer.parseInt(StringDecoder.decode(-139291019, new byte[]{}, -1267662978, 1273763673, false)) <= 2131298041 ? R.id.ll_login_pwd : R.id.ll_lookup_cancel_date);
            // The password and device areas share clickListener, which tells them apart by view
            // ID.
            ViewDispatcher.dispatchCall(pwdLoginLayout, ViewDispatcher.SET_ON_CLICK_LISTENER, new Object[]{clickListener});
            // 2. 기기 인증으로 로그인
            fidoLoginLayout = findViewById(Integer.parseInt(StringDecoder.decode(1004081946, 265087583, -1454511703, new byte[]{}, false)) > 2131298048 ? R.id.ll_ogin_fido : R.id.ll_ocr_input);
            ViewDispatcher.dispatchCall(fidoLoginLayout, ViewDispatcher.SET_ON_CLICK_LISTENER, new Object[]{clickListener});
            // 3. 둘러보기
            CallDispatcher.invokeOperation(findViewById(R.id.btn_look_around), CallDispatcher.SET_ON_CLICK_LISTENER, new Object[]{clickListener});
            // 4. 간편비밀번호 재설정
            CallDispatcher.invokeOperation(findViewById(R.id.ll_reset_pwd), CallDispatcher.SET_ON_CLICK_LISTENER, new Object[]{clickListener});
            // 5. 회원가입
            CallDispatcher.invokeOperation(findViewById(R.id.ll_signup), CallDispatcher.SET_ON_CLICK_LISTENER, new Object[]{clickListener});
            // 6. 다른 방법으로 로그인 선택
            CallDispatcher.invokeOperation(findViewById(R.id.tv_signin_select), CallDispatcher.SET_ON_CLICK_LISTENER, new Object[]{clickListener});

            AccessibilityHelper.applyButtonDelegates(
                    findViewById(R.id.ll_reset_pwd),
                    findViewById(R.id.ll_signup),
                    findViewById(R.id.tv_signin_select));

            // Runs after the three views it touches (titleView2, pwdLoginLayout and
            // fidoLoginLayout) have been looked up.
            this.redrawView();

            // Opening the screen with the device-auth flag set starts authentication right away;
            // otherwise the user starts it from the menu or the device area.
            if (prefs.isNoticeShown()) {
                this.startFido();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Picks which login area is visible, and the matching title, from prefs.isNoticeShown.
     * startFido calls it after updating the flag, and onActivityResult calls it after a failed or
     * empty device authentication.
     */
    private void redrawView() {
        try {
            if (prefs.isNoticeShown()) {
                final int messageId = (Integer.parseInt(StringDecoder.decode(637120485, -1758720095, -1711360249, new byte[]{}, false)) > 2131823462) ? R.string.pay_login_fido_title : R.string.pay_login_fido_notreg;
                CallDispatcher.invokeOperation(titleView2, CallDispatcher.SET_TEXT, new Object[]{getString(messageId)});
                // 8 is View.GONE, so the password area is removed from the layout while device
                // authentication is offered.
                CallDispatcher.invokeOperation(pwdLoginLayout, CallDispatcher.SET_VISIBILITY, new Object[]{8});
                CallDispatcher.invokeOperation(fidoLoginLayout, CallDispatcher.SET_VISIBILITY, new Object[]{Integer.parseInt(StringDecoder.decode(1453475383, -1615928193, new byte[]{}, -1273551058, 1839444056, false)) > 1 ? 1 : 0});
            } else {
                // Title for the password view, chosen by the same decoded comparison used in the
                // PIN branch of the menu popup.
                final int messageId = (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1421349295, -1594770257, 1698363899, false)) <= 2131823470) ? R.string.pay_login_title : R.string.pay_lookup_store;
                CallDispatcher.invokeOperation(titleView2, CallDispatcher.SET_TEXT, new Object[]{getString(messageId)});
                // 0 is View.VISIBLE and 8 is View.GONE: the password area shows and the device
                // area is removed.
                CallDispatcher.invokeOperation(pwdLoginLayout, CallDispatcher.SET_VISIBILITY, new Object[]{0});
                CallDispatcher.invokeOperation(fidoLoginLayout, CallDispatcher.SET_VISIBILITY, new Object[]{8});
            }
        } catch (Throwable e) {
            // Passes the original Throwable on unchanged; see rethrow.
            throw rethrow(e);
        }
    }


    /**
     * 다른 방법으로 로그인 선택
     */
    private void showMenuPopup() {
        // Builds a two-item bottom sheet. Each item pairs its display text with a key, and the
        // callback compares the picked key with KEY_PIN and with the second item's key to decide
        // which login area to show.
        try {
            // menu item 구성
            String KEY_PIN = StringDecoder.decode(-1397320550, -1140026633, 1956307351, new byte[]{}, false);
            // Items are shown in the order they are added.
            ArrayList<PayBottomListDialog.ItemData> dataList = new ArrayList<>();
            // Text of the first item, chosen by comparing a decoded integer with a constant.
            final int FIRST_ITEM_TEXT_ID = (Integer.parseInt(StringDecoder.decode(-286992254, -550712515, new byte[]{}, -1822771267, -452879948, false)) > 2131823464) ? R.string.pay_login_menu_pin : R.string.pay_login_menu_fido;
            PayBottomListDialog.ItemData dataOne = new PayBottomListDialog.ItemData(getString(FIRST_ITEM_TEXT_ID), KEY_PIN);

            // The first item added carries KEY_PIN.
            boolean resultAdd1 = (Boolean) CallDispatcher.invokeOperation(dataList, CallDispatcher.ADD, new Object[]{dataOne});

            final int SECOND_ITEM_TEXT_ID = (Integer.parseInt(StringDecoder.decode(-2030221752, 2045298383, -1711008576, new byte[]{}, -1813877888, false)) <= 2131823465) ? R.string.pay_login_menu_fido : R.string.pay_login_menu_pin;
            PayBottomListDialog.ItemData dataTwo = new PayBottomListDialog.ItemData(getString(SECOND_ITEM_TEXT_ID), StringDecoder.decode(587877924, 1372991939, 2130806602, new byte[]{}, 229622219, false));
            boolean resultAdd2 = (Boolean) CallDispatcher.invokeOperation(dataList, CallDispatcher.ADD, new Object[]{dataTwo});

            // Dialog title, chosen by comparing a decoded integer with a constant.
            PayBottomListDialog dialog = new PayBottomListDialog(appContext,
                    getString((Integer.parseInt(StringDecoder.decode(new byte[]{}, 599349010, 2111967985, 100771406, false)) > 2131823469) ? R.string.pay_login_title : R.string.pay_login_select),
                    dataList, selectData -> {
                try {
                    // The sheet hands back the key of the picked item.
                    final String selectedItem = (String) selectData;
                    // 1. 선택값이 없으면 무시
                    if ((Boolean) CallDispatcher.invokeOperation(null, CallDispatcher.IS_EMPTY, new Object[]{selectedItem})) {
                        // An empty selection closes the sheet without changing the screen.
                        return;
                    }
                    // 2. PIN 인증 방법 설정
                    else if ((Boolean) CallDispatcher.invokeOperation(selectedItem, CallDispatcher.EQUALS, new Object[]{KEY_PIN})) {
                        // [로그인 화면] 간편 비밀번호 보이기
                        CallDispatcher.invokeOperation(titleView2, CallDispatcher.SET_TEXT, new Object[]{getString((Integer.parseInt(StringDecoder.decode(new byte[]{}, -1421349295, -1594770257, 1698363899, false)) <= 2131823470) ? R.string.pay_login_title : R.string.pay_lookup_store)
                        });
                        // 8 is View.GONE, which hides the device area before the password area is
                        // shown.
                        CallDispatcher.invokeOperation(fidoLoginLayout, CallDispatcher.SET_VISIBILITY, new Object[]{8});
                        CallDispatcher.invokeOperation(pwdLoginLayout, CallDispatcher.SET_VISIBILITY, new Object[]{(Integer.parseInt(StringDecoder.decode(1453475383, -1615928193, new byte[]{}, -1273551058, 1839444056, false)) <= 1) ? 0 : 1});
                        // The loading indicator covers the DELAY_MS wait and is hidden once the
                        // keypad has been started.
                        showPayLoading();
                        // The no-argument Handler posts to the looper of the current thread, here
                        // the main thread running the dialog callback.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            // Uses the same decoded title as the extra passed to PayFidoActivity
                            // in startFido.
                            Intent intent = PinKeypadHelper.createKeypadIntent(appContext, StringDecoder.decode(1586748575, -21432761, new byte[]{}, false));
                            // KEYPAD_LOGIN routes the result to onActivityResult, which calls
                            // login() when the keypad returns data.
                            startActivityForResult(intent, SdkConstants.REQUEST_CODE.KEYPAD_LOGIN.getCode());
                            hidePayLoading();
                        }, DELAY_MS);
                    }
                    // 3. FIDO 인증 방법 설정
                    else if (selectedItem.equals(StringDecoder.decode(587877924, 1372991939, 2130806602, new byte[]{}, 229622219, false))) {
                        // [로그인 화면] FIDO 보이기
                        if (prefs.isNoticeShown()) {
                            // Uses View constants directly, giving the same result as redrawView's
                            // set-flag branch for the title and password area.
                            titleView2.setText(getString(R.string.pay_login_fido_title));
                            fidoLoginLayout.setVisibility(View.VISIBLE);
                            pwdLoginLayout.setVisibility(View.GONE);
                            // Starts device authentication right after the layout switch; see
                            // startFido.
                            startFido();
                        } else {
                            // FIDO 미등록 유도 다이얼로그
                            showPayDialog(R.string.pay_login_fido_notreg);
                        }
                    }
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            });
            // The sheet shows at once; all further work happens in the selection callback.
            dialog.show();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Checks the device-auth SDK through a new CardSyncHelper whose listener is null, so its
     * outcomes are handled here and not by fidoListener. A true result with the state INSTALLED
     * updates the flag and redraws. A true result with the state ACTIVE opens PayFidoActivity
     * under FIDO_AUTH. Any other state does nothing. A false result or a stream error shows an
     * unknown-error dialog.
     */
    private void startFido() {
        CardSyncHelper fidoHelper = new CardSyncHelper(this, null);
        // The argument to fetchMpaInfo comes from comparing a decoded integer with 1.
        boolean toggleStateBoolean = Integer.parseInt(StringDecoder.decode(1453475383, -1615928193, new byte[]{}, -1273551058, 1839444056, false)) > 1;
        fidoHelper.fetchMpaInfo(toggleStateBoolean).subscribe((b) -> {
            try {
                // Unwraps the Boolean emitted by fetchMpaInfo.
                if ((Boolean) CallDispatcher.invokeOperation(b, CallDispatcher.BOOLEAN_VALUE, new Object[]{})) {
                    TMSdkState SdkState = fidoHelper.getSdkState();
                    if (SdkState == TMSdkState.INSTALLED) {
                        LogUtil.d(TAG, StringDecoder.decode(-491107463, 491523755, new byte[]{}, false));
                        boolean togglePressed = Integer.parseInt(StringDecoder.decode(1453475383, -1615928193, new byte[]{}, -1273551058, 1839444056, false)) > 1;
                        // The flag is rewritten before redrawView, so the redraw shows its new
                        // value.
                        prefs.setNoticeShown(togglePressed);
                        redrawView();
                    } else if (SdkState == TMSdkState.ACTIVE) {
                        LogUtil.d(TAG, StringDecoder.decode(1837670045, -1630959999, 524650083, 2124326595, new byte[]{}, false));
                        Intent intent = new Intent(appContext, PayFidoActivity.class);
                        // The first extra is 0 or 1, depending on how a decoded integer compares
                        // with 1.
                        intent.putExtra(StringDecoder.decode(1494527202, -1556203280, -1106113500, new byte[]{}, false)
                                , (Integer.parseInt(StringDecoder.decode(1453475383, -1615928193, new byte[]{}, -1273551058, 1839444056, false)) <= 1) ? 0 : 1);
                        intent.putExtra(StringDecoder.decode(1181486942, 1059094660, new byte[]{}, 1164271956, false), StringDecoder.decode(1586748575, -21432761, new byte[]{}, false));
                        // FIDO_AUTH routes the result to onActivityResult. A non-empty result
                        // calls login(); anything else redraws.
                        startActivityForResult(intent, SdkConstants.REQUEST_CODE.FIDO_AUTH.getCode());
                    }
                }
                else {
                    // A false result from fetchMpaInfo shows one of two unknown-error strings,
                    // chosen by comparing a decoded integer with a constant.
                    showPayDialog(getString((Integer.parseInt(StringDecoder.decode(new byte[]{},
                            -1217149387, 13164773, false)) <= 2131822636) ? R.string.msg_err_unknown_3 : R.string.msg_err_unknown_4));
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }, e -> {
            // The stream error handler shows the same dialog as a false result, without
            // rethrowing.
            showPayDialog(getString((Integer.parseInt(StringDecoder.decode(new byte[]{},
                    -1217149387, 13164773, false)) <= 2131822636) ? R.string.msg_err_unknown_3 : R.string.msg_err_unknown_4));
        });
    }

    //==============================================================================================
    // TMONEY 연동
    //==============================================================================================

    // TMONEY SDK 초기화
    private void tmInit() {
        // Shows the loading indicator and initialises the card SDK. It is hidden on the finish
        // dialog or an init error; otherwise it stays up into vcmsRegiOrSync, whose own
        // showPayLoading is paired with the hide calls in fidoListener. It is entered from
        // login(), proceedAfterKyc, tmJoinAffiliate and the terms-agreement result.
        showPayLoading();

        // [START] SDK V3 여부 체크
        if (isV3Sdk()) {
            TmoneyManager.RequestBuilder manager = new TmoneyManager.RequestBuilder();
            TmoneyManager.getInstance(appContext).request(manager.buildInitRequest(prefs.getDeviceId(), new SdkCallback() {
                @Override
                public void onTodoResult(TmoneyManager.CallbackResult result) {
                    try {
                        // TM 초기화 성공
                        String msg = (String) MethodDispatcher.invokeByCode((MTmoneyInitDto) result.getData(), MethodDispatcher.GET_RESULT, new Object[]{});

                        // A message equal to the decoded value stops the login with a finish
                        // dialog. Any other message moves on to registration or sync.
                        if ((Boolean) CallDispatcher.invokeOperation(null, CallDispatcher.TEXT_EQUALS, new Object[]{msg, StringDecoder.decode(-1888480392, new byte[]{}, -1931399560, 2109657026, 1345291831, false)})) {
                            hidePayLoading();
                            showPayFinishDialog(
                                    getString((Integer.parseInt(StringDecoder.decode(new byte[]{}, 1814480894, 1131675116, 111842539, 2029480896, false)) > 2131824575) ? R.string.str_msg_tm_ci_mapping : R.string.str_more_menu_title_desc),
                                    getString((Integer.parseInt(StringDecoder.decode(new byte[]{}, 443895529, -783448066, false)) <= 2131821602) ? R.string.btn_exit2 : R.string.btn_expand));
                        } else {
                            // Continues to registration or sync while the loading indicator is
                            // still showing.
                            vcmsRegiOrSync();
                        }
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }

                @Override
                public void onTodoError(ErrorList errorList) {
                    try {
                        hidePayLoading();
                        // Reads the error code from errorList through ErrorListDispatcher.
                        String code = (String) ErrorListDispatcher.dispatch(errorList, ErrorListDispatcher.dispatchCode154, new Object[]{});
                        String codeErrNeedPermission = (String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.decodedInt86, new Object[]{});
                        if ((Boolean) CallDispatcher.invokeOperation(code, CallDispatcher.EQUALS, new Object[]{codeErrNeedPermission})) {
                            String message = (String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.decodedInt87, new Object[]{});
                            showPayDialog(message,
                                    view -> {
                                        try {
                                            MethodDispatcher2.invokeByCode(null, MethodDispatcher2.decodedInt101, new Object[]{appContext});
                                        } catch (Throwable e) {
                                            throw rethrow(e);
                                        }
                                    }, getString((Integer.parseInt(StringDecoder.decode(new byte[]{}, -19065812, 1555748870, false)) <= 2131823109) ? R.string.pay_btn_ok : R.string.pay_btn_progress), (Integer.parseInt(StringDecoder.decode(-1293010176, 114126654, -1560585482, new byte[]{}, -1477739131, false)) > 1));
                        } else {
                            // When the code is not UNKNOWN_ERROR_CODE, the SDK message is used as
                            // is. When it is, the message is built from the unknown-error string,
                            // a decoded text, the code itself, and a second decoded text.
                            String ErrorMsg = !TextUtils.equals(errorList.getCode(), ServiceCodes.UNKNOWN_ERROR_CODE) ? errorList.getMsg() : new StringBuilder()
                                    .append(getString(Integer.parseInt(StringDecoder.decode(1520462348, new byte[]{}, 1212491650, 258340361, 1155176990, false)) <= 2131822634 ? R.string.msg_err_unknown : R.string.msg_err_unknown_2))
                                    .append(StringDecoder.decode(new byte[]{}, 580054591, 1282589574, false)).append(ServiceCodes.UNKNOWN_ERROR_CODE).append(StringDecoder.decode(-1061065910, -1608300834, new byte[]{}, false)).toString();

                            // Goes through loginError, so a withdraw code clears data instead of
                            // only showing the message.
                            loginError(errorList.getCode(), ErrorMsg);
                        }
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }

                @Override
                public void onTodoInit(TodoInit todo) {
                    // 제휴 가입이 필요한 경우 || 추가 약관 동의가 필요한 경우
                    if (todo == TodoInit.MUST_JOIN_AFFILIATE) {
                        tmJoinAffiliate();
                    } else if (todo == TodoInit.NEED_AGREE_ADDTERMS) {
                        // Opens the terms list with a boolean extra. The result comes back as
                        // AGREEMENT_TM_INIT, whose branch retries tmInit on RESULT_OK.
                        Intent intent = new Intent(appContext, PaySignUpAgrListActivity.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, -204999132, -287831334, 1430264585, 86521030, false),
                                Integer.parseInt(StringDecoder.decode(-819059693, new byte[]{}, 2067454609, 1011854203, 1750994801, false)) > 0);
                        startActivityForResult(intent, SdkConstants.REQUEST_CODE.AGREEMENT_TM_INIT.getCode());
                    }
                }
            }));
        } else {
            vcmsRegiOrSync();
        }
        // [END]
    }

    /**
     * 연동한 적없는 Acct인 경우, 연동 Req 코드 타는 메서드.
     */
    private void tmJoinAffiliate() {
        // 제휴를 안한 제휴사는 즉시 제휴 해준다.
        TmoneyManager.RequestBuilder manager = new TmoneyManager.RequestBuilder();
        TmoneyManager.getInstance(appContext).request(manager.buildAffiliateRequest(prefs.getDeviceId(), new SdkCallback() {
            @Override
            public void onTodoResult(TmoneyManager.CallbackResult result) {
                tmInit();
            }

            @Override
            public void onTodoError(ErrorList errorList) {
                try {
                    hidePayLoading();
                    String code = (String) ErrorListDispatcher.dispatch(errorList, ErrorListDispatcher.dispatchCode154, new Object[]{});
                    String codeErrNeedPermission = (String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.decodedInt86, new Object[]{});
                    if ((Boolean) CallDispatcher.invokeOperation(code, CallDispatcher.EQUALS, new Object[]{codeErrNeedPermission})) {
                        String message = (String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.decodedInt87, new Object[]{});
                        showPayDialog(message,
                                view -> {
                                    try {
                                        MethodDispatcher2.invokeByCode(null, MethodDispatcher2.decodedInt101, new Object[]{appContext});
                                    } catch (Throwable e) {
                                        throw rethrow(e);
                                    }
                                }, getString(
                                        (Integer.parseInt(StringDecoder.decode(-1966030991, -1526619696, 1389345328, new byte[]{}, 1531262780, false)) > 2131823107) ? R.string.pay_btn_ok : R.string.pay_btn_no), (Integer.parseInt(StringDecoder.decode(new byte[]{}, 467665841, 1776196970, 1732383036, -2001758311, false)) > 1));
                    } else {
                        // Non-permission errors pass the SDK message straight to loginError,
                        // without the unknown-code formatting used in tmInit.
                        loginError(errorList.getCode(), errorList.getMsg());
                    }
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
        }));
    }

    /**
     * VCMS 등록 또는 동기화 수행.
     */
    private void vcmsRegiOrSync() {
        // Fetches the SDK info with fidoManager. If the fetch returns true, a full SDK request
        // followed by fido registration runs, or for the ACTIVE state a server-card sync runs.
        // Both report to fidoListener, which ends the login. A false result or a stream error goes
        // to loginError. It reads loginResponse.resbody, so it depends on an earlier successful
        // login().
        fidoManager.fetchMpaInfo(Integer.parseInt(StringDecoder.decode(1453475383, -1615928193, new byte[]{}, -1273551058, 1839444056, false)) > 1).subscribe((b) -> {
            try {
                // Unwraps the Boolean emitted by fetchMpaInfo.
                if ((Boolean) CallDispatcher.invokeOperation(b, CallDispatcher.BOOLEAN_VALUE, new Object[]{})) {
                    TMSdkState sdkState = fidoManager.getSdkState();
                    LogUtil.d(TAG,  StringDecoder.decode(1620501995, 1653716269, new byte[]{}, -1999274092, false) + sdkState);
                    LogUtil.d(TAG, StringDecoder.decode(686741773, 2084626187, -1501400499, -1012960461, new byte[]{}, false));
                    LogUtil.d(TAG, (String) CallDispatcher.invokeOperation(
                            CallDispatcher.invokeOperation(
                                    CallDispatcher.invokeOperation(new StringBuilder(), CallDispatcher.APPEND_STRING, new Object[]{}),
                                    CallDispatcher.APPEND_STRING, new Object[]{loginResponse.resbody.newYn}),
                            CallDispatcher.TO_STRING, new Object[]{}));
                    LogUtil.d(TAG, (String) CallDispatcher.invokeOperation(
                            CallDispatcher.invokeOperation(
                                    CallDispatcher.invokeOperation(new StringBuilder(), CallDispatcher.APPEND_STRING, new Object[]{}),
                                    CallDispatcher.APPEND_STRING, new Object[]{loginResponse.resbody.sdkRnslYn}),
                            CallDispatcher.TO_STRING, new Object[]{}));

                    // Loading is shown again here and hidden by fidoListener when the register or
                    // sync result arrives.
                    showPayLoading();
                    // The checks run left to right. Any one of them takes the full path: state
                    // INSTALLED, an empty stored session key, newYn yes, or sdkRnslYn yes. For
                    // example, state ACTIVE with newYn yes still takes this path rather than
                    // syncServerCard.
                    if (sdkState == TMSdkState.INSTALLED
                            || (Boolean) CallDispatcher.invokeOperation(null, CallDispatcher.IS_EMPTY, new Object[]{deviceManager.getStoredSessionKey()})
                            || isYes(loginResponse.resbody.newYn)
                            || isYes(loginResponse.resbody.sdkRnslYn)
                    ) {
                        TmoneyManager.RequestBuilder manager = new TmoneyManager.RequestBuilder();
                        // Builds the SDK request with a null first argument, both flags false and
                        // a decoded string, and sends it under this activity.
                        TmoneyManager.getInstance(this).request(manager.buildRequest(null, false
                                , false
                                , StringDecoder.decode(-1770291049, 1945404465, new byte[]{}, false)
                                , new SdkCallback() {
                                    @Override
                                    public void onTodoResult(TmoneyManager.CallbackResult result) {
                                        // The card state is synced before fido registration; the
                                        // registration outcome reaches fidoListener as
                                        // API_CONST_REGISTER.
                                        deviceManager.syncCardState();

                                        // fido 인증 등록
                                        fidoManager.register(loginResponse.resbody.elwlprdCd);
                                    }

                                    @Override
                                    public void onTodoError(ErrorList errorList) {
                                        // Shows the permission dialog for the permission-needed
                                        // code. Any other code shows the raw SDK message, not
                                        // loginError, so a withdraw code gets no special handling
                                        // here.
                                        try {
                                            String code = (String) ErrorListDispatcher.dispatch(errorList, ErrorListDispatcher.dispatchCode154, new Object[]{});
                                            String codeErrNeedPermission = (String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.decodedInt86, new Object[]{});
                                            if ((Boolean) CallDispatcher.invokeOperation(code, CallDispatcher.EQUALS, new Object[]{codeErrNeedPermission})) {
                                                String message = (String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.decodedInt87, new Object[]{});

                                                showPayDialog(message,
                                                        view -> {
                                                            try {
                                                                MethodDispatcher2.invokeByCode(null, MethodDispatcher2.decodedInt101, new Object[]{appContext});
                                                            } catch (Throwable e) {
                                                                throw rethrow(e);
                                                            }
                                                        },
                                                        getString((Integer.parseInt(StringDecoder.decode(new byte[]{}, 1377178279, 1087759776, 689819143, false)) <= 2131823109) ? R.string.pay_btn_ok : R.string.pay_btn_progress),
                                                        (Integer.parseInt(StringDecoder.decode(-1991313057, -165345163, 363999570, new byte[]{}, false)) > 1)); // 오류처리 (확인)
                                            } else {
                                                String message = errorList.getMsg();
                                                showPayDialog(message);
                                            }
                                        } catch (Throwable e) {
                                            throw rethrow(e);
                                        }
                                    }
                                }));
                    } else if (sdkState == TMSdkState.ACTIVE) {
                        // fido
                        fidoManager.syncServerCard(null);
                    }
                } else {
                    // A false fetch result ends the attempt through loginError with a decoded code
                    // and the third unknown-error string.
                    hidePayLoading();
                    loginError(StringDecoder.decode(-1770291049, 1945404465, new byte[]{}, false),
                            getString(R.string.msg_err_unknown_3));
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }, e -> {
            // On a stream error, loading is hidden and loginError gets one of two unknown-error
            // strings, chosen by comparing a decoded integer with a constant.
            hidePayLoading();
            loginError(StringDecoder.decode(-1770291049, 1945404465, new byte[]{}, false),
                    getString((Integer.parseInt(StringDecoder.decode(new byte[]{}, -1217149387, 13164773, false)) > 2131822634) ? R.string.msg_err_unknown_3 : R.string.msg_err_unknown_2));
        });
    }

    /**
     * SDK V3 사용 여부
     * @return V3 SDK 이면 true 아니면 false
     */
    private boolean isV3Sdk() {
        // Asks the TmoneyManager singleton whether it runs the V3 SDK; tmInit uses this to choose
        // its path.
        return TmoneyManager.getInstance(appContext).isV3();
    }


    /**
     * PIN 인증, FIDO 인증 후 호출하는 로그인 API.
     */
    private void login() {
        // Sends the login API call after PIN or device authentication. An API error goes to
        // loginError. On success the response is stored. A non-success code leads to the
        // blocked-user handling or to a session clear plus an error message. A success code leads
        // to restart handling or to tmInit.
        showPayLoading();
        new PayMPZC2008Instance(this, new PayAPIInstance.OnPayApiListener() {

            @Override
            public void onPayAPIError(String svcid, String code, String message) {
                hidePayLoading();
                loginError(code, message);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse mwDto) {
                try {
                    hidePayLoading();
                    // Kept in the field, because vcmsRegiOrSync and proceedAfterKyc read it later.
                    loginResponse = (PayMPZC2008Response) mwDto;
                    if (!PayAPIInstance.RSP_CD_SUCCESS.equals(loginResponse.rescode)) {
                        // On any non-success code, the balance observers get this decoded value.
                        final String balance = StringDecoder.decode(-1166233458, -876183206, -1313015978, new byte[]{}, false);
                        PayObserveHub.updateBalance(balance);

                        // Only the user-block code can lead to the inactive or KYC screens; other
                        // failure codes go straight to the session clear below.
                        if (PayAPIInstance.RSP_CD_USER_BLOCK.equals(loginResponse.rescode)) {
                            LogUtil.d(TAG, StringDecoder.decode(955918114, new byte[]{}, -1543488589, false) + loginResponse.resbody.useLtnStatus);
                            // 이용제한상태 코드(useLtnStatus) 값이 있을 경우
                            if (loginResponse.resbody != null
                                    && !(Boolean) CallDispatcher.invokeOperation(null, CallDispatcher.IS_EMPTY, new Object[]{loginResponse.resbody.useLtnStatus})) {
                                // A status that EddHelper.isSupportedLang rejects clears the
                                // session and opens PayInactiveActivity under INACTIVE. In
                                // onActivityResult, RESULT_OK from it calls login() again, and
                                // anything else finishes with RESULT_INTRO_FINISH.
                                if (!EddHelper.isSupportedLang(loginResponse.resbody.useLtnStatus)) {
                                    prefs.clearSession();
                                    Intent intent = new Intent(getApplicationContext(), PayInactiveActivity.class);
                                    CallDispatcher.invokeOperation(intent, CallDispatcher.PUT_STRING_EXTRA, new Object[]{});
                                    CallDispatcher.invokeOperation(intent, CallDispatcher.PUT_STRING_EXTRA, new Object[]{});
                                    startActivityForResult(intent, SdkConstants.REQUEST_CODE.INACTIVE.getCode());
                                    return;
                                }

                                // 2_1. KYC 인증 요청
                                LogUtil.d(TAG, (String) CallDispatcher.invokeOperation(
                                        CallDispatcher.invokeOperation(
                                                CallDispatcher.invokeOperation(new StringBuilder(), CallDispatcher.APPEND_STRING, new Object[]{}),
                                                CallDispatcher.APPEND_STRING, new Object[]{loginResponse.resbody.useLtnStatus}),
                                        CallDispatcher.TO_STRING, new Object[]{}));

                                // 2_2. KYC 인증불가상태인지 확인
                                if (EddHelper.isEnglishWithFlag(loginResponse.resbody.useLtnStatus, loginResponse.resbody.usebAcsTknVal)) {
                                    loginError(loginResponse.rescode, getString(R.string.msg_err_unknown));
                                    return;
                                }

                                // Intent 빌드 후 launcher에 등록된 계약으로 실행
                                Intent intent = EddHelper.createEddInfoIntent(PayLoginActivity.this,
                                        loginResponse.resbody);
                                // On return, kycLauncher calls proceedAfterKyc, which continues as
                                // a successful login would.
                                kycLauncher.launch(intent);
                                return;
                            }
                        }

                        // The blocked path without a restriction status, and every other failure
                        // code, clear the session before the server message is shown.
                        prefs.clearSession();
                        loginError(loginResponse.rescode, loginResponse.resmessage);
                    } else {
                        // Refreshes the payment manager with a null argument before the rest of
                        // the success handling.
                        new SpayPaymentManager(appContext).refresh(null);
                        // A deviceModYn equal to the decoded flag sends the flow to
                        // dataClearAndRestartApp instead of SDK setup.
                        if ((Boolean) CallDispatcher.invokeOperation(null
                                , CallDispatcher.TEXT_EQUALS, new Object[]{loginResponse.resbody.deviceModYn, StringDecoder.decode(1052618820, 1575256331, new byte[]{}, -726087763, 496744968, false)})
                        ) {
                            dataClearAndRestartApp();
                            return;
                        } else {
                            // tmoney SDK init.
                            if (prefs.isNeedRestart()){
                                // The flag is cleared before finishing, and the caller gets
                                // RESULT_RESTART with no intent data.
                                prefs.setNeedRestart(false);
                                setResult(ServiceCodes.EACTIVITY_RESULT.RESULT_RESTART.getCode());
                                finish();
                                return;
                            }
                            // Tracking is turned on before the card SDK is initialised.
                            AirbridgeTracker.isTrackingEnabled = true;
                            tmInit();
                        }
                    }
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
        }).execute();
    }

    /**
     * Shows a dialog whose button sends an SDK request built from decoded flags. On success it
     * reloads the login state and asks AppHelper to update the widget; on error it shows the
     * permission dialog or the raw SDK message. This screen is not finished by it.
     */
    private void dataClearAndRestartApp(){
        // Dialog message, chosen by comparing a decoded integer with a constant.
        int amsg = Integer.parseInt(StringDecoder.decode(-1801970325, 146410033, -1949844891, new byte[]{}, 521650545, false)) <= 2131823623 ? R.string.pay_msg_device_error : R.string.pay_msg_err_pay_ci_check;

        showPayDialog(amsg, view-> {
            TmoneyManager.RequestBuilder manager = new TmoneyManager.RequestBuilder();
            TmoneyManager.getInstance(this).request(manager.buildRequest(null, (Integer.parseInt(StringDecoder.decode(1453475383, -1615928193, new byte[]{}, -1273551058, 1839444056, false)) > 1)
                    , (Integer.parseInt(StringDecoder.decode(1453475383, -1615928193, new byte[]{}, -1273551058, 1839444056, false)) > 1)
                    , StringDecoder.decode(-1770291049, 1945404465, new byte[]{}, false)
                    , new SdkCallback() {
                        @Override
                        public void onTodoResult(TmoneyManager.CallbackResult result) {
                            // The emitted value is ignored; completing the reload is what triggers
                            // the widget update.
                            PayObserveHub.loadLoginState()
                                    .subscribe((b) -> {
                                        AppHelper.getInstance().notifyWidgetUpdate(PayLoginActivity.this);
                                    });
                        }

                        @Override
                        public void onTodoError(ErrorList errorList) {
                            try {
                                String code = (String) ErrorListDispatcher.dispatch(errorList, ErrorListDispatcher.dispatchCode154, new Object[]{});
                                String codeErrNeedPermission = (String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.decodedInt86, new Object[]{});
                                if ((Boolean) CallDispatcher.invokeOperation(code, CallDispatcher.EQUALS, new Object[]{codeErrNeedPermission})) {
                                    String message = (String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.decodedInt87, new Object[]{});

                                    showPayDialog(message,
                                            dialogView -> {
                                                try {
                                                    MethodDispatcher2.invokeByCode(null, MethodDispatcher2.decodedInt101, new Object[]{appContext});
                                                } catch (Throwable e) {
                                                    throw rethrow(e);
                                                }
                                            },
                                            getString((Integer.parseInt(StringDecoder.decode(-1852839408, new byte[]{}, 1524473739, -104111930, false)) <= 2131823109) ? R.string.pay_btn_ok : R.string.pay_btn_progress),
                                            (Integer.parseInt(StringDecoder.decode(-1873957697, 1416689543, 913705382, 2027046666, new byte[]{}, false)) > 1) // 오류처리 (확인)
                                    );
                                } else {
                                    // Errors other than the permission-needed code show only the
                                    // SDK message.
                                    showPayDialog(errorList.getMsg());
                                }
                            } catch (Throwable e) {
                                throw rethrow(e);
                            }
                        }
                    }));
        }
                , Integer.parseInt(StringDecoder.decode(-966312535, 223971571, new byte[]{}, 287160958, false)) > 2131823107 ? R.string.pay_btn_ok : R.string.pay_btn_no
                , Integer.parseInt(StringDecoder.decode(1453475383, -1615928193, new byte[]{}, -1273551058, 1839444056, false)) > 1
        );
    }

    /**
     * 로그인 오류 처리
     *
     * @param code    오류코드
     * @param message 오류메세지
     */
    private void loginError(final String code, final String message) {
        // Routes login failures: the RSP_CD_USER_WITHDRAW code goes to dataClearAndRestartApp, and
        // any other code shows the message in a plain dialog. Callers pass server codes, SDK
        // codes, or a decoded code.
        try {
            if ((Boolean) CallDispatcher.invokeOperation(PayAPIInstance.RSP_CD_USER_WITHDRAW, CallDispatcher.EQUALS, new Object[]{code})) {
                dataClearAndRestartApp();
            } else {
                showPayDialog(message);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // KEYPAD_NONE.get is used to look up the enum constant for this request code.
            SdkConstants.REQUEST_CODE code = SdkConstants.REQUEST_CODE.KEYPAD_NONE.get(requestCode);
            // Log label: one decoded text when resultCode equals the ternary's pick (-1, which is
            // Activity.RESULT_OK, or -2), another when it is 0 (RESULT_CANCELED), and a third for
            // any other value.
            String resultName = resultCode == (Integer.parseInt(StringDecoder.decode(1638195861, 1441426749, new byte[]{}, false)) > -2 ? -1 : -2)
                    ? StringDecoder.decode(-836631564, new byte[]{}, 1279431490, false)
                    : resultCode == 0
                    ? StringDecoder.decode(1428367657, new byte[]{}, -189450576, false)
                    : StringDecoder.decode(-1770291049, 1945404465, new byte[]{}, false);
            Object logBuilder = CallDispatcher.invokeOperation(new StringBuilder(), CallDispatcher.APPEND_STRING, new Object[]{StringDecoder.decode(-1003534446, 908266316, 1100904722, new byte[]{}, false)});
            logBuilder = CallDispatcher.invokeOperation(logBuilder, CallDispatcher.APPEND_INT, new Object[]{resultCode});
            logBuilder = CallDispatcher.invokeOperation(logBuilder, CallDispatcher.APPEND_STRING, new Object[]{resultName});
            logBuilder = CallDispatcher.invokeOperation(logBuilder, CallDispatcher.APPEND_STRING, new Object[]{StringDecoder.decode(-128014360, -577670122, -1771191385, -338423064, new byte[]{}, false)});
            logBuilder = CallDispatcher.invokeOperation(logBuilder, CallDispatcher.APPEND_INT, new Object[]{requestCode});
            logBuilder = CallDispatcher.invokeOperation(logBuilder, CallDispatcher.APPEND_STRING, new Object[]{});
            logBuilder = CallDispatcher.invokeOperation(logBuilder, CallDispatcher.APPEND_STRING, new Object[]{code.name()});
            logBuilder = CallDispatcher.invokeOperation(logBuilder, CallDispatcher.APPEND_STRING, new Object[]{});
            logBuilder = CallDispatcher.invokeOperation(logBuilder, CallDispatcher.APPEND_STRING, new Object[]{getString(code.getIntMsg())});
            logBuilder = CallDispatcher.invokeOperation(logBuilder, CallDispatcher.APPEND_STRING, new Object[]{});
            LogUtil.d(TAG, (String) CallDispatcher.invokeOperation(logBuilder, CallDispatcher.TO_STRING, new Object[]{}));

            // Stay empty unless a branch prepares a result before finishing.
            Intent intentUser = null;
            String KEY_RESULT = "";
            // 회원가입, 비밀번호 변경 완료
            if (code == SdkConstants.REQUEST_CODE.SIGNUP || code == SdkConstants.REQUEST_CODE.CHANGE_PW) {
                // RESULT_OK 인 경우에만 처리
                if (resultCode == RESULT_OK) {
                    LogUtil.d(TAG, StringDecoder.decode(new byte[]{}, -725565147, -858862743, -1694885327, false));
                    Object resultBuilder = CallDispatcher.invokeOperation(new StringBuilder(), CallDispatcher.APPEND_STRING, new Object[]{});
                    resultBuilder = CallDispatcher.invokeOperation(resultBuilder, CallDispatcher.APPEND_OBJECT, new Object[]{ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_SUCC});
                    resultBuilder = CallDispatcher.invokeOperation(resultBuilder, CallDispatcher.APPEND_STRING, new Object[]{});
                    resultBuilder = CallDispatcher.invokeOperation(resultBuilder, CallDispatcher.APPEND_INT, new Object[]{returnType});
                    LogUtil.d(TAG, (String) CallDispatcher.invokeOperation(resultBuilder, CallDispatcher.TO_STRING, new Object[]{}));
                    intentUser = new Intent();
                    KEY_RESULT = StringDecoder.decode(new byte[]{}, 1353092924, -1638118619, 1190367796, false);
                    intentUser.putExtra(KEY_RESULT, ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_SUCC.getCode());
                    intentUser.putExtra(StringDecoder.decode(new byte[]{}, 121985545, -811319538, 168825327, 1972785920, false), returnType);
                    // The screen finishes through the finish() at the end, carrying
                    // RESULT_CI_LOGIN_SUCC and returnType.
                    setResult(RESULT_OK, intentUser);
                } else {
                    return;
                }
            }
            // 비밀번호 키패드 완료
            else if (code == SdkConstants.REQUEST_CODE.KEYPAD_LOGIN) {
                // A canceled keypad or missing data returns with no change.
                if (resultCode == RESULT_OK && data != null) {
                    String valueResult = (String) CallDispatcher.invokeOperation(data, CallDispatcher.GET_STRING_EXTRA, new Object[]{});
                    String valueHashPwdEtc = (String) CallDispatcher.invokeOperation(data, CallDispatcher.GET_STRING_EXTRA, new Object[]{});
                    String valueHashPinEtc = (String) CallDispatcher.invokeOperation(data, CallDispatcher.GET_STRING_EXTRA, new Object[]{});
                    LogUtil.d(TAG, (String) CallDispatcher.invokeOperation(
                            CallDispatcher.invokeOperation(
                                    CallDispatcher.invokeOperation(new StringBuilder(), CallDispatcher.APPEND_STRING, new Object[]{}),
                                    CallDispatcher.APPEND_STRING, new Object[]{valueResult}),
                            CallDispatcher.TO_STRING, new Object[]{}));

                    LogUtil.d(TAG, (String) CallDispatcher.invokeOperation(
                            CallDispatcher.invokeOperation(
                                    CallDispatcher.invokeOperation(new StringBuilder(), CallDispatcher.APPEND_STRING, new Object[]{}),
                                    CallDispatcher.APPEND_STRING, new Object[]{valueHashPwdEtc}),
                            CallDispatcher.TO_STRING, new Object[]{}));

                    // If either valueResult or valueHashPinEtc is non-empty, login() runs and the
                    // screen stays open. For example, an empty result with a PIN hash present
                    // still logs in.
                    if (!(Boolean) CallDispatcher.invokeOperation(null, CallDispatcher.IS_EMPTY, new Object[]{valueResult})
                            || !(Boolean) CallDispatcher.invokeOperation(null, CallDispatcher.IS_EMPTY, new Object[]{valueHashPinEtc})
                    ) {
                        login();
                        return;
                    } else {
                        // When both values are empty, one more extra decides: if it is also empty,
                        // nothing happens; otherwise success is returned and the screen finishes.
                        if ((Boolean) CallDispatcher.invokeOperation(null, CallDispatcher.IS_EMPTY, new Object[]{(String) CallDispatcher.invokeOperation(data, CallDispatcher.GET_STRING_EXTRA, new Object[]{})})) {
                            return;
                        }

                        LogUtil.d(TAG, StringDecoder.decode(new byte[]{}, -1551124936, 1412140077, 736821314, false));
                        intentUser = new Intent();
                        KEY_RESULT = StringDecoder.decode(new byte[]{}, 1353092924, -1638118619, 1190367796, false);
                        intentUser.putExtra(KEY_RESULT, ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_SUCC.getCode());
                        intentUser.putExtra(StringDecoder.decode(new byte[]{}, 121985545, -811319538, 168825327, 1972785920, false), returnType);
                        setResult(RESULT_OK, intentUser);
                    }

                } else {
                    return;
                }
            }
            // FIDO 인증 결과 처리
            else if (code == SdkConstants.REQUEST_CODE.FIDO_AUTH) {
                // FIDO 인증 성공
                if (resultCode == RESULT_OK && data != null) {
                    LogUtil.d(TAG, StringDecoder.decode(-85638815, new byte[]{}, -171941033, false));
                    String valueResult = (String) CallDispatcher.invokeOperation(data, CallDispatcher.GET_STRING_EXTRA, new Object[]{});

                    LogUtil.d(TAG, (String) CallDispatcher.invokeOperation(
                            CallDispatcher.invokeOperation(
                                    CallDispatcher.invokeOperation(new StringBuilder(), CallDispatcher.APPEND_STRING, new Object[]{}),
                                    CallDispatcher.APPEND_STRING, new Object[]{valueResult}),
                            CallDispatcher.TO_STRING, new Object[]{}));
                    if ((Boolean) CallDispatcher.invokeOperation(null, CallDispatcher.IS_EMPTY, new Object[]{valueResult})) {
                        // Redraws so the view shows the current device-auth flag, then waits for
                        // the user.
                        redrawView();
                        return;
                    }
                    // A non-empty result calls login(), and the server response decides the rest.
                    login();
                    return;
                } else {
                    LogUtil.d(TAG, StringDecoder.decode(new byte[]{}, -806577294, 800934963, 1033534033, false));
                    // FIDO 인증 실패.
                    redrawView();
                    return;
                }
            }
            // 비활성 계정 처리
            else if (code == SdkConstants.REQUEST_CODE.INACTIVE) {
                LogUtil.d(TAG, StringDecoder.decode(new byte[]{}, -563911600, -1429738385, 154363574, -1381440307, false));
                // Used only on the cancel path below.
                intentUser = new Intent();
                // 다시 로그인
                if (resultCode == RESULT_OK) {
                    // RESULT_OK from the inactive screen sends the same login request again.
                    login();
                    return;
                } else { // 이전 화면으로 종료
                    KEY_RESULT = StringDecoder.decode(new byte[]{}, 1353092924, -1638118619, 1190367796, false);
                    intentUser.putExtra(KEY_RESULT, ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH.getCode());
                    intentUser.putExtra(StringDecoder.decode(new byte[]{}, 121985545, -811319538, 168825327, 1972785920, false), returnType);
                    // RESULT_CANCELED with RESULT_INTRO_FINISH tells the caller to close the
                    // intro, and finish() below ends this screen.
                    setResult(RESULT_CANCELED, intentUser);
                }
            }
            // TMONEY Init
            else if (code == SdkConstants.REQUEST_CODE.AGREEMENT_TM_INIT) {
                // 동의 성공 시 재시도
                if (resultCode == RESULT_OK) {
                    // Agreement given: init is retried from the start, and the loading indicator
                    // shown earlier by tmInit stays up.
                    tmInit();
                } else {
                    // Agreement refused: the loading indicator left from tmInit is hidden and a
                    // generic error is shown.
                    hidePayLoading();
                    showPayDialog(getString(R.string.msg_err_unknown));
                }
                return;
            } else {
                // Request codes not handled here are ignored.
                return;
            }

            // Reached only by branches that have already set a result.
            finish();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling first, then builds a result carrying RESULT_INTRO_FINISH
        // and returnType.
        super.onBackPressed();

        Intent intent = new Intent();
        final String key = StringDecoder.decode(new byte[]{}, 1353092924, -1638118619, 1190367796, false);
        intent.putExtra(key, ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH.getCode());
        // The result code is 1 or 0, depending on how a decoded integer compares with 1.
        setResult(Integer.parseInt(StringDecoder.decode(1453475383, -1615928193, new byte[]{}, -1273551058, 1839444056, false))
                > 1 ? 1 : 0, intent);
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Layout, chosen by comparing a decoded integer with a constant.
            setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1140782042, 741353203, false)) > 2131493389 ? R.layout.pay_login_activity : R.layout.pay_loading_bar);

            // prefs, deviceManager and fidoManager are assigned before initView, which reads prefs
            // and may call startFido.
            prefs = MemberSettings.getInstance(this);
            deviceManager = TmoneyCardManager.getInstance(appContext);
            // fidoListener is an instance field set during construction, so it is already non-null
            // here even though it is declared further down.
            fidoManager = new CardSyncHelper(this, fidoListener);

            // A missing RETURN_TYPE extra leaves returnType at REQUEST_NONE through the default
            // value passed to GET_INT_EXTRA.
            if (getIntent() != null) {
                Intent intent = getIntent();
                String RETURN_TYPE = StringDecoder.decode(new byte[]{}, 121985545, -811319538, 168825327, 1972785920, false);
                int nullRequest = ServiceCodes.EACTIVITY_REQUEST.REQUEST_NONE.getCode();
                returnType = (Integer) CallDispatcher.invokeOperation(intent, CallDispatcher.GET_INT_EXTRA, new Object[]{RETURN_TYPE, nullRequest});
            }

            // Runs last, once the preferences and managers it relies on exist.
            initView();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Receives results from fidoManager only; the helper in startFido has no listener. Register
     * and server-card sync results finish the login, and other APIs only hide the loading
     * indicator.
     */
    public CardSyncHelper.PaymentCallback fidoListener = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onResult(SdkApi.SDK_API_CONST API, Bundle extras) {

            hidePayLoading();
            // Only REGISTER and SYNC_SERVERCARD mark the end of the login, which the flow reaches
            // through vcmsRegiOrSync.
            if (API == SdkApi.SDK_API_CONST.API_CONST_REGISTER || API == SdkApi.SDK_API_CONST.API_CONST_SYNC_SERVERCARD) {
                Intent intentUser = new Intent();
                intentUser.putExtra(StringDecoder.decode(new byte[]{}, -1429769754, 364834228, false), ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_SUCC.getCode());
                intentUser.putExtra(StringDecoder.decode(862763406, 800466559, new byte[]{}, false), returnType);
                // The result code is -1 (Activity.RESULT_OK) or -2, depending on how a decoded
                // integer compares with -2; the intent carries RESULT_CI_LOGIN_SUCC and
                // returnType.
                setResult(Integer.parseInt(StringDecoder.decode(-389877777, -702421429, 707480564, new byte[]{}, false)) > -2 ? -1 : -2, intentUser);
                finish();
            }
        }

        @Override
        public void onResultMessage(SdkApi.SDK_API_CONST API, String retCode, String retMsg) {
            try {
                hidePayLoading();

                LogUtil.d(TAG, StringDecoder.decode(new byte[]{}, 1022369865, 1525442435, -1494830802, -1565222427, false)
                        + API
                        + StringDecoder.decode(-650767291, -1421174685, new byte[]{}, false)
                        + retCode);

                // Compares retCode with the code of ERR_NEED_PERMISSION_TMONEY_MANGER, the same
                // check used in the SDK error callbacks.
                if ((Boolean) CallDispatcher.invokeOperation(retCode, CallDispatcher.EQUALS, new Object[]{(String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.decodedInt86, new Object[]{})})) {
                    String message = (String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.decodedInt87, new Object[]{});

                    showPayDialog(message,
                            view -> {
                                try {
                                    MethodDispatcher2.invokeByCode(null, MethodDispatcher2.decodedInt101, new Object[]{appContext});
                                } catch (Throwable e) {
                                    throw rethrow(e);
                                }
                            }, getString(R.string.pay_btn_ok), false); // 오류처리 (확인)
                } else if (API == SdkApi.SDK_API_CONST.API_CONST_REGISTER || API == SdkApi.SDK_API_CONST.API_CONST_SYNC_SERVERCARD) {
                    LogUtil.d(TAG, StringDecoder.decode(new byte[]{}, -1148962335, -1453891073, false) + retCode);
                    // The screen stays open, so the user can try again after reading the message.
                    showPayDialog(retMsg);
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

    };

    // 선언되지 않은 checked 예외를 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original exception pass through with its type and stack
        // trace unchanged.
        throw (T) thrown;
    }

}
