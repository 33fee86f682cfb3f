/*
 * Lets the user turn automatic charging on or off and choose its two amounts, then sends the
 * choice to the server. onCreate registers the result launcher, wires the views and calls
 * MPZC1116, whose reply fills savedCtAmount, savedChargeAmount and autoChargeEnabled and then
 * builds the spinners. isEnableBottomBtn compares the current switch and spinner state with those
 * saved values and also refreshes selectedCtAmount and selectedChargeAmount, which MPZC1096 later
 * sends. Confirming with the switch on goes through a PIN check, then flowController.initPayment,
 * then flowListener, and only then MPZC1096. Confirming with the switch off calls MPZC1096
 * directly; a non-empty syncParam in its reply leads to one more sync step before the activity
 * finishes.
 */
package com.garsato.svc.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.dialog.PayCustomDialog;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1096Response;
import com.garsato.sslio.dto.response.PayMPZC1116Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1096Instance;
import com.garsato.sslio.instance.PayMPZC1116Instance;
import com.taltarel.preferences.VCardInfo;

import java.util.ArrayList;

import unnamed.AdapterViewDispatcher;
import unnamed.AppHelper;
import unnamed.AppUtil;
import unnamed.CallDispatcher;
import unnamed.CardSyncHelper;
import unnamed.DebouncedClickListener;
import unnamed.ListDispatcher;
import unnamed.MethodDispatcher;
import unnamed.NumberUtil;
import unnamed.PayCryptoUtil;
import unnamed.PaySpinnerAdapter;
import unnamed.PinKeypadHelper;
import unnamed.ReflectionDispatcher;
import unnamed.SdkConstants;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;
import unnamed.TmoneyCardManager;

public class PaySettingsAutoChargeActivity extends PayBaseActivity {

    /**
     * Fallback threshold used when the server's stored threshold string cannot be parsed as an int
     * in MPZC1116.
     */
    public final int defaultCtAmount = 5_000;
    /**
     * Fallback charge amount used when the server's stored charge amount cannot be parsed in
     * MPZC1116.
     */
    public final int defaultChargeAmount = 10_000;

    /**
     * Its checked state is what MPZC1096 sends as the on/off flag, and it decides whether
     * confirming needs a PIN check first.
     */
    public SwitchCompat autoChargeSwitch;

    /**
     * Threshold choices for ctAmountSpinner, one label per entry. A saved amount that matches none
     * of them leaves the spinner on its starting index.
     */
    public int[] ctAmounts = {5_000, 10_000, 20_000, 30_000, 40_000, 50_000};
    /**
     * Source for the charge-amount spinner; setSpinner builds one label per entry, so the spinner
     * holds exactly as many items as this array.
     */
    public int[] chargeAmounts = {};

    /**
     * ctAmountSpinner holds thresholds and chargeAmountSpinner holds charge amounts; their
     * selected labels are parsed back to ints in isEnableBottomBtn.
     */
    public Spinner ctAmountSpinner, chargeAmountSpinner;
    public PaySpinnerAdapter ctAmountAdapter, chargeAmountAdapter;

    /**
     * Shared by the enable logic and clickListener; its enabled state is recomputed whenever the
     * switch or a spinner changes.
     */
    public Button confirmButton;

    // Auto charge 활성화 여부 저장 변수
    public boolean autoChargeEnabled = false;

    /**
     * Values last loaded by MPZC1116. isEnableBottomBtn treats them as the baseline when deciding
     * whether anything has changed.
     */
    public int savedCtAmount = 0;
    public int savedChargeAmount = 0;

    /**
     * Parsed from the spinner labels each time isEnableBottomBtn runs, so they are only as fresh
     * as the last switch or spinner event. MPZC1096 sends them and stores them on the card info.
     */
    public int selectedCtAmount = 0;
    public int selectedChargeAmount = 0;

    /**
     * Set by the spinners' touch listeners. It lets spinnerItemListener tell a user's choice apart
     * from the programmatic selections made in setSpinner.
     */
    public boolean spinnerTouched = false;

    // sdk 활용
    public TmoneyCardManager vcardInfoManager; // 카드 정보 관리 클래스
    /**
     * Built in onCreate with flowListener, so the results of initPayment and syncForward come back
     * through that callback.
     */
    public CardSyncHelper flowController;

    // extra
    public String extraSyncKey = StringDecoder.decode(1130201094, 1678188260, new byte[0], false);
    /**
     * These start as a decoded default and are overwritten from the PIN-check result; MPZC1096
     * sends all three, so on the switch-off path it sends the defaults.
     */
    public String extraRefNo = StringDecoder.decode(1130201094, 1678188260, new byte[0], false);
    public String extraAuthNo = StringDecoder.decode(1130201094, 1678188260, new byte[0], false);

    /**
     * Filled in onCreate before any view setup, since registerForActivityResult has to be called
     * before the activity reaches the started state.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher = null;

    /**
     * One handler serves both the tooltip icon and the confirm button, and it branches on the id
     * of the clicked view.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            try {
                // Reads the clicked view's id through the dispatcher. The length of the argument
                // array comes from a decoded value compared with a threshold.
                int viewId = (int) ReflectionDispatcher.invoke(v, ReflectionDispatcher.getIdCode,
                        new Object[Integer.parseInt(StringDecoder.decode(629308400, 825655524, 1396936260, new byte[]{},
                        -554130965, false)) > 1 ? 1 : 0]);

                // Both the id to match and its alternative are resource ids picked by a decoded
                // comparison; on a match it shows the auto-charge tooltip.
                if (viewId == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1717309764, 1782432052, false)) <= 2131298873
                        ? R.id.tooltip_auto_charge : R.id.top)) {
                    // The tooltip text is a decoded string passed straight to the dialog builder.
                    PayCustomDialog payCustomDialog = new PayCustomDialog();
                    payCustomDialog.payDialogToolTip(appContext,
                                    StringDecoder.decode(new byte[]{}, -1681929697, 59139892, 12122053, 2009137379, false)
                            ).show();
                } else if (viewId == (Integer.parseInt(StringDecoder.decode(982733057, 65386689, new byte[]{}, -188826797,
                        -1317651060, false)) > 2131296723 ? R.id.btn_setting_charge : R.id.btn_setting_agree)) {
                    // When the switch is on, the user must pass a PIN check before anything is
                    // sent. When it is off, the change goes straight to MPZC1096 with whatever
                    // extras are currently held.
                    if ((boolean) CallDispatcher.invokeByCode(autoChargeSwitch, CallDispatcher.isCheckedCode,
                            new Object[Integer.parseInt(StringDecoder.decode(629308400, 825655524, 1396936260,
                            new byte[]{}, -554130965, false)) <= 1 ? 0 : 1])) {
                        // The outcome arrives in the lambda registered in
                        // setActivityResultLauncher, which continues the flow only if
                        // authentication succeeded.
                        PinKeypadHelper.startPinCheck(currentActivity, activityResultLauncher);
                    } else {
                        MPZC1096();
                    }
                }
            } catch (Throwable t) {
                // Rethrows the original throwable unchanged, so a checked exception from a
                // dispatcher reaches the caller without being wrapped.
                throw rethrow(t);
            }
        }
    };

    /**
     * Toggling the switch refreshes whether confirm is enabled. It also fires when setSpinner or
     * spinnerItemListener change the checked state in code.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            try {
                int checkboxId = (int) MethodDispatcher.invoke(compoundButton, MethodDispatcher.getIdCode,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1559353233, 121299381, 595168223,
                        false)) > 1 ? 1 : 0]);

                // Matches the switch's id, picked by a decoded comparison from two resource ids,
                // so events from other compound buttons are ignored.
                if (checkboxId == (Integer.parseInt(StringDecoder.decode(1018986777, new byte[]{}, 1300035245, -584917888,
                        false)) <= 2131298633 ? R.id.sc_auto_charge : R.id.scale)) {
                    // Besides returning the enabled state, this call re-parses both spinner labels
                    // into selectedCtAmount and selectedChargeAmount.
                    boolean enableBottomBtn = isEnableBottomBtn();
                    Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.decode(-42063440, new byte[]{},
                            -1019054085, false)) > 0 ? 1 : 0];
                    // The index into the one-element array is chosen by a decoded comparison, the
                    // same way the array's size is.
                    enableArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1559353233, 121299381, 595168223,
                            false)) <= 1 ? 0 : 1] = enableBottomBtn;
                    ReflectionDispatcher.invoke(confirmButton, ReflectionDispatcher.setEnabledCode, enableArgs);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    };

    /**
     * Sends the switch state, the selected threshold and charge amounts, and the three PIN-check
     * extras. A server error hides the loader and shows a finish dialog with the detail text;
     * success mirrors the new settings into local card info.
     */
    private void MPZC1096() {
        try {
            showPayLoading();

            new PayMPZC1096Instance(appContext, new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPIError(String code, String message, String detail) {
                    hidePayLoading();
                    showPayFinishDialog(detail);
                }

                @Override
                public void onPayAPISuccess(PayCommonResponse response) {
                    try {
                        hidePayLoading();

                        // The listener only receives PayCommonResponse, so the reply is cast to
                        // this type; any throwable from the cast is rethrown by the surrounding
                        // catch.
                        PayMPZC1096Response response1096 = (PayMPZC1096Response) response;

                        // Starts from the "off" message and is replaced only when the matching
                        // decoded comparison holds: the "on" message when the switch is checked,
                        // the notice message when it is not.
                        int messageResId = R.string.pay_settings_auto_charge_off_finish;
                        if ((boolean) CallDispatcher.invokeByCode(autoChargeSwitch, CallDispatcher.isCheckedCode,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -966790772, -1574213553,
                                1248847884, false)) > 1 ? 1 : 0])) {
                            if (Integer.parseInt(StringDecoder.decode(-2139731316, 1153962022, new byte[]{}, -376390506,
                                    -2078495564, false)) > 2131823974) {
                                messageResId = R.string.pay_settings_auto_charge_on_finish;
                            }
                        } else {
                            if (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1778572401, 56356279, 2113164163,
                                    false)) <= 2131823973) {
                                messageResId = R.string.pay_settings_auto_charge_noti;
                            }
                        }
                        AppHelper.getInstance().showToastResId(appContext, messageResId);

                        // auto_charge 관련 사용자 정보 업데이트
                        if (vcardInfoManager.hasCard()) {
                            VCardInfo tempVCardInfo = vcardInfoManager.getHcePayCardInfo(); // 로컬 저장소에 있는 카드 정보 가지고 옴.

                            // API 성공시, auto charge 셋팅값으로 설정값 업데이트
                            if ((boolean) CallDispatcher.invokeByCode(autoChargeSwitch, CallDispatcher.isCheckedCode,
                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -966790772, -1574213553,
                                    1248847884, false)) > 1 ? 1 : 0])) {
                                // The flag and both amounts are stored on the cached card info.
                                // The amounts are converted to strings through the valueOf
                                // dispatcher.
                                tempVCardInfo.setIsAutoCharge(Integer.parseInt(StringDecoder.decode(1270506381, new byte[]{},
                                        -393289047, 265182679, -1821234968, false)) > 0);
                                Object[] ctAmountArgs = new Object[Integer.parseInt(StringDecoder.decode(1270506381,
                                        new byte[]{}, -393289047, 265182679, -1821234968, false)) > 0 ? 1 : 0];
                                ctAmountArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -966790772, -1574213553,
                                        1248847884, false)) > 1 ? 1 : 0] = selectedCtAmount;
                                // A null target means valueOf is dispatched as a static call; the
                                // int in ctAmountArgs comes back as a String.
                                tempVCardInfo.setAutoChargeCtAmt((String) ReflectionDispatcher.invoke(null,
                                        ReflectionDispatcher.valueOfCode, ctAmountArgs));
                                Object[] chargeAmountArgs = new Object[Integer.parseInt(StringDecoder.decode(1270506381,
                                        new byte[]{}, -393289047, 265182679, -1821234968, false)) > 0 ? 1 : 0];
                                chargeAmountArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -966790772, -1574213553,
                                        1248847884, false)) <= 1 ? 0 : 1] = selectedChargeAmount;
                                tempVCardInfo.setAutoChargeAmt((String) ReflectionDispatcher.invoke(null,
                                        ReflectionDispatcher.valueOfCode, chargeAmountArgs));
                            } else {
                                // Switching off resets both stored amounts to the same decoded
                                // string rather than keeping the previous values.
                                tempVCardInfo.setIsAutoCharge(Integer.parseInt(StringDecoder.decode(1270506381, new byte[]{},
                                        -393289047, 265182679, -1821234968, false)) > 0);
                                tempVCardInfo.setAutoChargeCtAmt(StringDecoder.decode(1620723426, new byte[0], -188747844,
                                        -2098903848, -138454250, false));
                                tempVCardInfo.setAutoChargeAmt(StringDecoder.decode(1620723426, new byte[0], -188747844,
                                        -2098903848, -138454250, false));
                            }

                            // 업데이트된 카드 정보 저장
                            vcardInfoManager.saveCardInfo(tempVCardInfo);
                        }

                        // The card info has already been saved at this point. If the reply carries
                        // a syncParam, the activity stays open until flowListener receives
                        // API_CONST_SYNC; otherwise it finishes right away with RESULT_OK.
                        if (!(boolean) ReflectionDispatcher.invoke(null, ReflectionDispatcher.isEmptyCode,
                                new Object[]{response1096.resbody.syncParam})) {
                            flowController.syncForward(response1096.resbody.syncParam);

                        } else {
                            setResult(RESULT_OK);
                            finish();
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            }).execute((boolean) CallDispatcher.invokeByCode(autoChargeSwitch, CallDispatcher.isCheckedCode,
                    new Object[Integer.parseInt(StringDecoder.decode(-1844336750, -728899755, new byte[]{}, -901063, false))
                    <= 1 ? 0 : 1]), selectedCtAmount, selectedChargeAmount, extraSyncKey, extraRefNo, extraAuthNo);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Fetches the current auto-charge settings on entry. The success path fills the saved values
     * and then calls setSpinner, so the spinners are never populated before a reply arrives.
     */
    private void MPZC1116() {
        showPayLoading();

        new PayMPZC1116Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String code, String message, String detail) {
                hidePayLoading();
                showPayFinishDialog(detail);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                hidePayLoading();

                PayMPZC1116Response response1116 = (PayMPZC1116Response) response;

                // Sets the switch baseline from the reply's flag using the base class's isYes.
                autoChargeEnabled = isYes(response1116.resbody.atcgYn);

                try {
                    // Integer.parseInt throws on null or non-numeric text, so any malformed value
                    // falls back to the 5,000 default; the charge amount below falls back to
                    // 10,000 in the same way.
                    savedCtAmount = Integer.parseInt(response1116.resbody.atcgCtAmt);
                } catch (Exception e) {
                    savedCtAmount = defaultCtAmount;
                }

                try {
                    savedChargeAmount = Integer.parseInt(response1116.resbody.chgAmt);
                } catch (Exception e) {
                    savedChargeAmount = defaultChargeAmount;
                }

                // Must run after the three saved values are set, because it picks the spinner
                // selections and the switch state from them.
                setSpinner();
            }
        }).execute();
    }

    /**
     * Receives the SDK steps in order: API_CONST_INIT_PAYMENT after the PIN check starts the
     * MPZC1096 request, and API_CONST_SYNC after syncForward closes the screen.
     */
    public CardSyncHelper.PaymentCallback flowListener = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onResult(SdkConstants.SDK_API_CONST type, Bundle data) {

            if (type == SdkConstants.SDK_API_CONST.API_CONST_INIT_PAYMENT) {
                MPZC1096();
            } else if (type == SdkConstants.SDK_API_CONST.API_CONST_SYNC) {
                // SDK 요청 진행 성공
                setResult(Integer.parseInt(StringDecoder.decode(-1247892730, 282372648, 541748197, new byte[]{}, false))
                        > -2 ? -1 : -2);
                finish();
            }
        }

        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST type, String code, String message) {
            // Failure messages go to different dialogs: showPayDialog for the init step and
            // showPayFinishDialog for the sync step.
            if (type == SdkConstants.SDK_API_CONST.API_CONST_INIT_PAYMENT) {
                showPayDialog(message);
            } else if (type == SdkConstants.SDK_API_CONST.API_CONST_SYNC) {
                showPayFinishDialog(message);
            }
        }
    };

    /**
     * Called for user picks and also for the programmatic setSelection calls in setSpinner. It
     * always refreshes the confirm button, but only changes the switch once a spinner has been
     * touched.
     */
    public AdapterView.OnItemSelectedListener spinnerItemListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            try {
                // 충전 버튼 활성화 상태 갱신
                boolean enableBottomBtn = isEnableBottomBtn();
                Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.decode(674011616, new byte[]{}, -1608283531,
                        1166629576, false)) > 0 ? 1 : 0];
                enableArgs[Integer.parseInt(StringDecoder.decode(-1485018117, -392934790, new byte[]{}, 634717822,
                        -78204742, false)) > 1 ? 1 : 0] = enableBottomBtn;
                ReflectionDispatcher.invoke(confirmButton, ReflectionDispatcher.setEnabledCode, enableArgs);

                if (spinnerTouched) {
                    // Sets the switch to a decoded boolean. If that changes the checked state,
                    // checkedChangeListener runs and re-evaluates the button again.
                    boolean checked = Integer.parseInt(StringDecoder.decode(674011616, new byte[]{}, -1608283531,
                            1166629576, false)) > 0;
                    Object[] checkedArgs = new Object[Integer.parseInt(StringDecoder.decode(674011616, new byte[]{},
                            -1608283531, 1166629576, false)) > 0 ? 1 : 0];
                    checkedArgs[Integer.parseInt(StringDecoder.decode(-1485018117, -392934790, new byte[]{}, 634717822,
                            -78204742, false)) <= 1 ? 0 : 1] = checked;
                    CallDispatcher.invokeByCode(autoChargeSwitch, CallDispatcher.setCheckedCode, checkedArgs);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {}
    };

    /**
     * Decides whether anything differs from the loaded settings. The checks run in order: a
     * changed switch first, then, only while the switch is on, a changed threshold, then a changed
     * charge amount. For example, with the server flag on, the switch still on, savedCtAmount
     * 10,000 and a label now parsing to 20,000, the first check is skipped and the second one
     * returns.
     */
    private boolean isEnableBottomBtn() {
        try {
            AppUtil.log(className, StringDecoder.decode(-594611822, 1964016096, new byte[]{}, 137121005, false));

            boolean ret = false;

            try {

                // Removes three decoded substrings from the displayed label, each replaced by a
                // decoded replacement, before NumberUtil.toInt turns the rest into the threshold
                // amount.
                selectedCtAmount = NumberUtil.toInt(((String) ctAmountSpinner.getSelectedItem())
                        .replace(StringDecoder.decode(269864327, new byte[]{}, 2128571510, 1054839255, false),
                        StringDecoder.decode(1130201094, 1678188260, new byte[0], false))
                        .replace(StringDecoder.decode(2109768457, -1119253549, new byte[]{}, -1613819938, false),
                        StringDecoder.decode(1130201094, 1678188260, new byte[0], false))
                        .replace(StringDecoder.decode(1401093117, new byte[]{}, 126808081, false),
                        StringDecoder.decode(1130201094, 1678188260, new byte[0], false)));

                // Applies the same stripping to the charge-amount label. A null selected item
                // throws here and lands in the catch below.
                selectedChargeAmount = NumberUtil.toInt(((String) chargeAmountSpinner.getSelectedItem())
                        .replace(StringDecoder.decode(269864327, new byte[]{}, 2128571510, 1054839255, false),
                        StringDecoder.decode(1130201094, 1678188260, new byte[0], false))
                        .replace(StringDecoder.decode(2109768457, -1119253549, new byte[]{}, -1613819938, false),
                        StringDecoder.decode(1130201094, 1678188260, new byte[0], false))
                        .replace(StringDecoder.decode(1401093117, new byte[]{}, 126808081, false),
                        StringDecoder.decode(1130201094, 1678188260, new byte[0], false)));

                AppUtil.log(className, StringDecoder.decode(-1546232456, new byte[]{}, 198331083, 2130249686, -1285623261,
                        false) + selectedCtAmount + StringDecoder.decode(-290051793, -22013804, new byte[]{}, -919639922,
                        884265955, false) + selectedChargeAmount);

                // case01) switch 조작 여부 확인
                if (autoChargeEnabled != autoChargeSwitch.isChecked()) {
                    // Whether a change turns the button on depends on a decoded comparison; ret
                    // stays false otherwise and is returned either way.
                    if (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1564698169, 803602611, false)) > 0) {
                        ret = true;
                    }
                    return ret;
                }

                // case02) ct amount 값 변경 확인
                if (autoChargeSwitch.isChecked() && selectedCtAmount != savedCtAmount) {
                    if (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1564698169, 803602611, false)) > 0) {
                        ret = true;
                    }
                    return ret;
                }

                // case03) charge amount 값 변경 확인
                if (autoChargeSwitch.isChecked() && selectedChargeAmount != savedChargeAmount) {
                    // Last of the three checks. Returning here skips the final fallback return.
                    return Integer.parseInt(StringDecoder.decode(new byte[]{}, 1564698169, 803602611, false)) > 0
                            ? true : ret;
                }

            } catch (Exception e) {
                // Parse or lookup failures are printed and not propagated, so the method still
                // reaches the final return with ret unchanged.
                ReflectionDispatcher.invoke(e, ReflectionDispatcher.printStackTraceCode,
                        new Object[Integer.parseInt(StringDecoder.decode(-1844336750, -728899755, new byte[]{}, -901063,
                        false)) > 1 ? 1 : 0]);
            }

            // Reached when none of the checks matched or parsing failed. The result is ret unless
            // the decoded comparison forces true.
            return Integer.parseInt(StringDecoder.decode(-1844336750, -728899755, new byte[]{}, -901063, false)) > 1
                    ? true : ret;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout resource is chosen by comparing a decoded number with a threshold.
        setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{}, -333696966, 984224713, -1033650675, false))
                > 2131493438 ?
                R.layout.pay_settings_auto_charge_activity
                : R.layout.pay_seniorcard_termination_activity
        );

        // Order matters: the card manager and flowController must exist before any callback can
        // use them, and the launcher is registered before the activity starts. initView runs
        // before MPZC1116 because that request's success path touches the switch and spinners.
        vcardInfoManager = TmoneyCardManager.getInstance(appContext); // 카드 유틸
        flowController = new CardSyncHelper(appContext, flowListener);

        setActivityResultLauncher();

        initView();
        MPZC1116();
    }

    private void initView() {
        try {
            // set titleBar
            setTitleView(getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1129193994, -1331047172,
                    -1777458040, 566750193, false)) <= 2131823490
                    ? R.string.pay_main_tab_menu_auto_charge : R.string.pay_main_tab_menu_discount),
                    Integer.parseInt(StringDecoder.decode(new byte[]{}, 1564698169, 803602611, false)) > 0,
                    Integer.parseInt(StringDecoder.decode(-1844336750, -728899755, new byte[]{}, -901063, false)) > 1);

            // set baseView
            autoChargeSwitch = findViewById(Integer.parseInt(StringDecoder.decode(-667868833, new byte[]{}, 1058782913,
                    -1571180633, 2015737787, false)) <= 2131298633 ? R.id.sc_auto_charge : R.id.scale);
            // Builds the one-argument array used to attach checkedChangeListener to the switch
            // through the dispatcher.
            Object[] checkedListenerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1564698169,
                    803602611, false)) > 0 ? 1 : 0];
            checkedListenerArgs[Integer.parseInt(StringDecoder.decode(-1844336750, -728899755, new byte[]{}, -901063,
                    false)) > 1 ? 1 : 0] = checkedChangeListener;
            CallDispatcher.invokeByCode(autoChargeSwitch, CallDispatcher.setOnCheckedChangeListenerCode,
                    checkedListenerArgs);

            // set Spinner View
            ctAmountSpinner = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1605963058, 948797246,
                    false)) > 2131298623 ? R.id.s_charge_01 : R.id.ryNfcTaggingImage);
            chargeAmountSpinner = findViewById(Integer.parseInt(StringDecoder.decode(1171944221, -529164412, new byte[]{},
                    2094448906, false)) <= 2131298626 ? R.id.s_charge_02 : R.id.save_non_transition_alpha);

            // set Button View
            View tooltipButton = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1017676375, 721314523,
                    false)) > 2131298871 ? R.id.tooltip_auto_charge : R.id.tooltipTextView);
            Object[] tooltipListenerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1564698169,
                    803602611, false)) > 0 ? 1 : 0];
            tooltipListenerArgs[0] = clickListener;
            ReflectionDispatcher.invoke(tooltipButton, ReflectionDispatcher.viewSetOnClickListenerCode,
                    tooltipListenerArgs);

            confirmButton = findViewById(R.id.btn_setting_charge);
            ReflectionDispatcher.invoke(confirmButton, ReflectionDispatcher.buttonSetOnClickListenerCode,
                    new Object[]{clickListener});
            // Confirm starts out enabled; it is recomputed only once the switch or a spinner fires
            // its listener.
            ReflectionDispatcher.invoke(confirmButton, ReflectionDispatcher.setEnabledCode, new Object[]{true});

            // set spinner listener
            CallDispatcher.invokeByCode(ctAmountSpinner, CallDispatcher.setOnTouchListenerCode,
                    new Object[]{new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    spinnerTouched = Integer.parseInt(StringDecoder.decode(new byte[]{}, 597482319, 380303002, 881217180,
                            false)) > 0;
                    return Integer.parseInt(StringDecoder.decode(1821078453, -905391800, 705671424, new byte[]{}, false))
                            > 1;
                }
            }});

            // Same touch handling for the charge-amount spinner, which sets the same shared flag.
            CallDispatcher.invokeByCode(chargeAmountSpinner, CallDispatcher.setOnTouchListenerCode,
                    new Object[]{new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    spinnerTouched = Integer.parseInt(StringDecoder.decode(-1908516260, 694292938, new byte[]{},
                            -341376330, false)) > 0;
                    return Integer.parseInt(StringDecoder.decode(-147350731, new byte[]{}, -1292173416, 2000457443,
                            false)) > 1;
                }
            }});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Handles the PIN screen's result. On success it reads three string extras under decoded keys
     * from the returned data Intent, then starts the payment step; any other result leaves the
     * screen as it is.
     */
    private void setActivityResultLauncher() {
        this.activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    try {
                        if (PinKeypadHelper.isAuthSuccess(result)) {
                            // 비밀번호가 성공적으로 눌렸을 때
                            Intent refNoData = (Intent) ReflectionDispatcher.invoke(result, ReflectionDispatcher.getDataCode,
                                    new Object[Integer.parseInt(StringDecoder.decode(-1844336750, -728899755, new byte[]{},
                                    -901063, false)) > 1 ? 1 : 0]);
                            String refNoKey = StringDecoder.decode(137983755, -1200475754, -1300889644, new byte[]{},
                                    -449495546, false);
                            Object[] refNoArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1564698169,
                                    803602611, false)) > 0 ? 1 : 0];
                            refNoArgs[Integer.parseInt(StringDecoder.decode(-1844336750, -728899755, new byte[]{}, -901063,
                                    false)) > 1 ? 1 : 0] = refNoKey;
                            extraRefNo = (String) ReflectionDispatcher.invoke(refNoData,
                                    ReflectionDispatcher.getStringExtraCode, refNoArgs);

                            Intent syncKeyData = (Intent) ReflectionDispatcher.invoke(result, ReflectionDispatcher.getDataCode,
                                    new Object[Integer.parseInt(StringDecoder.decode(-1844336750, -728899755, new byte[]{},
                                    -901063, false)) > 1 ? 1 : 0]);
                            String syncKeyKey = StringDecoder.decode(1269237337, 493336858, new byte[]{}, 651574160, false);
                            Object[] syncKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1564698169,
                                    803602611, false)) > 0 ? 1 : 0];
                            syncKeyArgs[Integer.parseInt(StringDecoder.decode(-1844336750, -728899755, new byte[]{},
                                    -901063, false)) > 1 ? 1 : 0] = syncKeyKey;
                            extraSyncKey = (String) ReflectionDispatcher.invoke(syncKeyData,
                                    ReflectionDispatcher.getStringExtraCode, syncKeyArgs);

                            Intent authNoData = (Intent) ReflectionDispatcher.invoke(result, ReflectionDispatcher.getDataCode,
                                    new Object[Integer.parseInt(StringDecoder.decode(-1844336750, -728899755, new byte[]{},
                                    -901063, false)) > 1 ? 1 : 0]);
                            String authNoKey = StringDecoder.decode(new byte[]{}, -506810170, -1884600708, -648300221,
                                    false);
                            Object[] authNoArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1564698169,
                                    803602611, false)) > 0 ? 1 : 0];
                            authNoArgs[Integer.parseInt(StringDecoder.decode(-1844336750, -728899755, new byte[]{},
                                    -901063, false)) > 1 ? 1 : 0] = authNoKey;
                            extraAuthNo = (String) ReflectionDispatcher.invoke(authNoData,
                                    ReflectionDispatcher.getStringExtraCode, authNoArgs);

                            // The outcome comes back through flowListener as
                            // API_CONST_INIT_PAYMENT, which then runs MPZC1096 with the extras
                            // just read.
                            flowController.initPayment(0);
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                });
    }

    /**
     * Builds both spinners' labels from the amount arrays and remembers the index of each saved
     * amount. It then attaches adapters and listeners, sets the switch, and finally selects the
     * remembered indices.
     */
    private void setSpinner() {
        try {
            // Starting indices come from a decoded comparison; they stay unchanged when no array
            // entry equals the saved amount.
            int selectedIndex1 = Integer.parseInt(StringDecoder.decode(-1844336750, -728899755, new byte[]{-45}, -901063,
                    false)) > 1 ? 1 : 0;
            int selectedIndex2 = Integer.parseInt(StringDecoder.decode(-1844336750, -728899755, new byte[]{}, -901063,
                    false)) > 1 ? 1 : 0;

            ArrayList<String> ctAmountList = new ArrayList<>();

            // The start index of the loop is decoded as well, so entries before it are neither
            // listed nor matched.
            for (int i = Integer.parseInt(StringDecoder.decode(-1844336750, -728899755, new byte[]{}, -901063, false)) > 1
                    ? 1 : 0; i < ctAmounts.length; i++) {
                if (savedCtAmount == ctAmounts[i]) {
                    selectedIndex1 = i;
                }

                // The label template is a resource picked by a decoded comparison. Its one
                // argument is the amount formatted through PayCryptoUtil.integerFormat.
                int formatResId = R.string.pay_custom_won;
                if (Integer.parseInt(StringDecoder.decode(-1148592522, new byte[]{}, 1675452567, false)) > 2131823223) {
                    formatResId = R.string.pay_default_trans_card_settings_btn;
                }
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1564698169,
                        803602611, false)) > 0 ? 1 : 0];
                int formatIndex = Integer.parseInt(StringDecoder.decode(-1844336750, -728899755, new byte[]{}, -901063,
                        false)) > 1 ? 1 : 0;
                Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1564698169,
                        803602611, false)) > 0 ? 1 : 0];
                amountArgs[Integer.parseInt(StringDecoder.decode(-1844336750, -728899755, new byte[]{}, -901063,
                        false)) > 1 ? 1 : 0] = (long) ctAmounts[i];
                formatArgs[formatIndex] = (String) ReflectionDispatcher.invoke(PayCryptoUtil.integerFormat,
                        ReflectionDispatcher.formatCode, amountArgs);
                String amountText = getString(formatResId, formatArgs);
                Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1564698169,
                        803602611, false)) > 0 ? 1 : 0];
                addArgs[Integer.parseInt(StringDecoder.decode(-1844336750, -728899755, new byte[]{}, -901063,
                        false)) > 1 ? 1 : 0] = amountText;
                ListDispatcher.invoke(ctAmountList, ListDispatcher.addCode, addArgs);
            }

            ArrayList<String> chargeAmountList = new ArrayList<>();

            // Charge labels always use pay_custom_won, and the last matching entry sets
            // selectedIndex2.
            for (int i = 0; i < chargeAmounts.length; i++) {
                if (savedChargeAmount == chargeAmounts[i]) {
                    selectedIndex2 = i;
                }

                Object[] amountArgs = {(long) chargeAmounts[i]};
                Object[] formatArgs = {(String) ReflectionDispatcher.invoke(PayCryptoUtil.integerFormat,
                        ReflectionDispatcher.formatCode, amountArgs)};
                ListDispatcher.invoke(chargeAmountList, ListDispatcher.addCode,
                        new Object[]{getString(R.string.pay_custom_won, formatArgs)});
            }

            // The adapter is set before the selection listener, and both come before setSelection,
            // so the listener sees real items when it fires.
            ctAmountAdapter = new PaySpinnerAdapter(appContext, ctAmountList);
            AdapterViewDispatcher.dispatch(ctAmountSpinner, AdapterViewDispatcher.setAdapterCode,
                    new Object[]{ctAmountAdapter});
            TmoneyBridge.invoke(ctAmountSpinner, TmoneyBridge.setOnItemSelectedListenerCode,
                    new Object[]{spinnerItemListener});

            chargeAmountAdapter = new PaySpinnerAdapter(appContext, chargeAmountList);
            AdapterViewDispatcher.dispatch(chargeAmountSpinner, AdapterViewDispatcher.setAdapterCode,
                    new Object[]{chargeAmountAdapter});
            TmoneyBridge.invoke(chargeAmountSpinner, TmoneyBridge.setOnItemSelectedListenerCode,
                    new Object[]{spinnerItemListener});

            // Setting the loaded state may fire checkedChangeListener, which parses the spinner
            // labels as they are at that moment.
            CallDispatcher.invokeByCode(autoChargeSwitch, CallDispatcher.setCheckedCode, new Object[]{autoChargeEnabled});

            // These selections come before any user touch, so spinnerItemListener only refreshes
            // the button and leaves the switch alone.
            AdapterViewDispatcher.dispatch(ctAmountSpinner, AdapterViewDispatcher.setSelectionCode,
                    new Object[]{selectedIndex1});
            AdapterViewDispatcher.dispatch(chargeAmountSpinner, AdapterViewDispatcher.setSelectionCode,
                    new Object[]{selectedIndex2});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions from the dispatchers without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so it never fails, and the original throwable propagates as
        // it is. The RuntimeException return type only lets callers write "throw rethrow(t)" so
        // the compiler treats the catch block as ending there.
        throw (T) thrown;
    }
}
