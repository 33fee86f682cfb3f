/*
 * Runs a six-digit PIN keypad used to set a PIN, change it, or check it before a payment. onCreate
 * reads a flow type, a hide-biometric flag and a request key from the launching intent, wires the
 * views and the result launcher, and hands the keypad to keypadInit. The keypad watcher stores one
 * byte per position in pinDigits and, when all six digits are in, either saves the PIN through
 * passWordSetting or checks it through sendPasswordCheck, depending on flowType. flowType is
 * shared state that both the watcher and the setting callback advance between steps. Screens
 * opened through resultLauncher report back to one callback, which forwards their outcome to this
 * activity's caller and finishes it.
 */
package com.garsato.svc.keypad;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.cyvinix.product.keypadsuit.view.keypad.KeypadWatcher;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import com.fenlera.tmoneymanager.TMSdkState;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1023Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1023Instance;
import com.garsato.sslio.instance.PayMPZC1042Instance;
import com.garsato.svc.init.PayAccountCheckActivity;
import com.garsato.svc.init.PayCICheckSelectActivity;

import unnamed.CardSyncHelper;
import unnamed.FirstRunPrefs;
import unnamed.MemberSettings;
import unnamed.Logger;
import unnamed.AirbridgeConstants;
import unnamed.AirbridgeTracker;
import unnamed.AppHelper;
import unnamed.TmoneyBridge;
import unnamed.MethodDispatcher;
import unnamed.DispatchHelper;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;
import unnamed.ChargeCodes;
import unnamed.ScreenTracker;
import unnamed.CallDispatcher;
import android.content.Context;
import android.text.Spanned;
import com.garsato.sslio.dto.response.PayMPZC1042Response;
import unnamed.AppPrefs;
import unnamed.LogUtil;
import unnamed.TmoneyManager;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.SdkErrorCodeName;
import io.reactivex.disposables.Disposable;
import unnamed.MethodDispatcher2;
import unnamed.PayObserveHub;
import unnamed.TodoCallback;

public class PayKeyPadPinActivity extends PayKeyPadBaseActivity implements View.OnClickListener {
    /**
     * Tag passed to Logger.debug and LogUtil.d for every log line in this class.
     */
    public static final String TAG = "PayKeyPadPinActivity";
    /**
     * Filled in onCreate from appContext. Only isNoticeShown is read, as one of the two conditions
     * that start the automatic biometric launch.
     */
    public MemberSettings sdkHelper;
    /**
     * Read from the launching intent in onCreate. When true, setInitSubText hides the biometric
     * registration image on the payment screen whatever the flow type is.
     */
    public boolean hideBioReg = false;

    /**
     * Shows both the prompt and every error or retry message. Each callback recolours it, so its
     * colour always reflects the last outcome.
     */
    public TextView subtitleText;
    /**
     * Written in only one place, the re-entry branch of passWordSetting's success callback.
     */
    public TextView errorText;
    /**
     * Shown only on the payment screen by setInitSubText, which also attaches its click listener
     * there. The other titled flows hide it.
     */
    public Button resetButton;
    /**
     * num0Image to num5Image are the six position indicators. passwordImageRest empties all of
     * them and passwordImageInput fills the one for a given index.
     */
    public ImageView num0Image;
    public ImageView num1Image;
    public ImageView num2Image;
    public ImageView num3Image;
    public ImageView num4Image;
    public ImageView num5Image;
    /**
     * The only view that uses this activity's onClick, registered in onCreate.
     */
    public ImageView bioRegImage;

    /**
     * Set from an intent extra in onCreate. It decides the titles, whether a full entry is saved
     * or checked, and which step comes next. onInputFinished and passWordSetting reassign it, and
     * several branches call flowType.equals directly, so the intent must supply it.
     */
    public String flowType;
    /**
     * Starts as a decoded default and is replaced by an intent extra in onCreate. It is put back
     * into the result intent when a launched screen returns OK. The reset button compares it with
     * a decoded key to pick its route.
     */
    public String requestKey = StringDecoder.decodeString(896953297, -1689392342, new byte[0], -938857672, false);

    /**
     * One byte per keypad position, filled by onDataChanged. The confirm steps compare it with
     * confirmDigits, and onDestroy overwrites it.
     */
    public byte[] pinDigits = {0, 0, 0, 0, 0, 0};
    /**
     * Holds the first entry, copied from pinDigits in onInputFinished, so a second entry can be
     * compared with it byte by byte.
     */
    public byte[] confirmDigits = {0, 0, 0, 0, 0, 0};

    /**
     * The keypad's full password string from the last completed entry. It is passed to
     * passWordSetting or sendPasswordCheck.
     */
    public String pinValue = StringDecoder.decodeString(896953297, -1689392342, new byte[0], -938857672, false);
    /**
     * Null until setActivityResultLauncher runs in onCreate, and nulled again in onDestroy. The
     * reset button and the verify-failure path check it before launching.
     */
    public ActivityResultLauncher<Intent> resultLauncher = null;

    /**
     * Registers one StartActivityForResult launcher shared by the account check, identity check
     * and reset-info screens. Whatever those screens return is forwarded to this activity's own
     * caller, and this activity then finishes. The method is called from onCreate, because
     * AndroidX requires launchers to be registered before the activity is started.
     */
    private void setActivityResultLauncher() {
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts
                        .StartActivityForResult(),
                (result) -> {
                    try {
                        // Reads the child's result code through the dispatcher. Whether the
                        // argument array has zero or one slot depends on a decoded comparison.
                        int resultCode = (Integer) ApiCallDispatcher2.invoke(result, ApiCallDispatcher2.GET_RESULT_CODE,
                                new Object[Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203,
                                -1622210207, new byte[]{}, false)) > 1 ? 1 : 0]);
                        int threshold = Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1498282549, -1417547299,
                                2105222466, -528791289, false));
                        // The expected code is -1 (Activity.RESULT_OK) or -2, chosen by comparing
                        // a decoded threshold with -2. Only an exact match takes the success
                        // branch.
                        if (resultCode == (threshold > -2 ? -1 : -2)) {
                            Logger.debug(TAG, StringDecoder.decodeString(97475762, new byte[]{}, -1339777527, 1286910435,
                                    -179776397, false));
                            // Builds a fresh result intent, so the child's own result data is not
                            // passed on, only the request key stored in onCreate.
                            Intent intent = new Intent();
                            String extraKey = StringDecoder.decodeString(-775411847, 954565121, -259579234,
                                    new byte[]{}, 782245716, false);
                            // A two-slot argument array holding the extra key and requestKey. Each
                            // slot index comes from a decoded comparison, so the key/value order
                            // given to putExtra is fixed at run time.
                            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{},
                                    -1517454299, -151546832, 1589773956, -1014079193, false)) > 1 ? 2 : 1];
                            extraArgs[Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203,
                                    -1622210207, new byte[]{}, false)) > 1 ? 1 : 0] = extraKey;
                            extraArgs[Integer.parseInt(StringDecoder.decodeString(1621708275, -1537570053, new byte[]{},
                                    1739466417, false)) <= 0 ? 0 : 1] = requestKey;
                            OperationDispatcher.invoke(intent, OperationDispatcher.PUT_STRING_EXTRA, extraArgs);
                            // Reports -1 or -2 to the caller, chosen by the same decoded threshold
                            // used at 93.
                            setResult(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1498282549, -1417547299,
                                    2105222466, -528791289, false)) <= -2 ? -2 : -1, intent);
                        } else {
                            Logger.debug(TAG, StringDecoder.decodeString(new byte[]{}, -481726621, -1605697247,
                                    -2017428510, -2029964211, false));
                            // Non-matching results are reported as 0 (RESULT_CANCELED) or 1, with
                            // no data intent.
                            setResult(Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203,
                                    -1622210207, new byte[]{}, false)) <= 1 ? 0 : 1);
                        }
                        // Both branches finish, so the keypad never stays on screen under a child
                        // screen that has already returned.
                        finish();
                    } catch (Throwable throwable) {
                        // Rethrows anything raised in the callback unchanged, without wrapping it,
                        // because the helper erases the checked type.
                        throw sneakyThrow(throwable);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Adds no behaviour, so back navigation is handled entirely by the base activity.
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        try {
            // Reads the clicked view's id through the dispatcher. In this class only bioRegImage
            // sends clicks here.
            int id = (Integer) OperationDispatcher.invoke(view, OperationDispatcher.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203,
                    -1622210207, new byte[]{}, false)) <= 1 ? 0 : 1]);
            // The id it is matched against is one of two layout ids, chosen by comparing a decoded
            // number with a constant. A match closes the screen.
            if (id == (Integer.parseInt(StringDecoder.decodeString(-866293843, -1199801881, new byte[]{},
                    -874440107, false)) > 2131296710 ? R.id.btn_right : R.id.btn_result_completed)) {
                finish();
            } else if (id == (Integer.parseInt(StringDecoder.decodeString(-1470576925, 808114493, new byte[]{},
                    -837467629, false)) <= 2131297709 ? R.id.iv_bio_reg : R.id.iv_bnk_logo)) {
                Intent intent = new Intent(this, SettingMainActivity.class);
                startActivity(intent);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void keypadInit() {
        // Binds the keypad view with a maximum length of 6, the same size as pinDigits and
        // confirmDigits. keypadView must already be found, so onCreate calls this last.
        keypadInit(keypadView, 6, new KeypadWatcher() {

            @Override
            public void onDataChanged(int keypadLength) {
                try {
                    // Clearing all six indicators first means a deletion leaves no filled circle
                    // behind: a drop from length 4 to 3 redraws only slots 0 to 2.
                    passwordImageRest();
                    // The loop's start index comes from a decoded comparison, 0 or 1. It fills one
                    // indicator per entered digit.
                    for (int i = (Integer.parseInt(StringDecoder.decodeString(66559208, new byte[]{}, 1091128322,
                            1039255403, false)) > 1 ? 1 : 0); i < keypadLength; i++) {
                        passwordImageInput(i);
                    }

                    // The correction is 1 or 0 from a decoded comparison. It turns the length into
                    // the index of the newest digit: with a correction of 1, length 3 targets
                    // pinDigits[2].
                    int correction = (Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -811032699,
                            -1584880293, false)) > 0 ? 1 : 0);

                    // After a deletion this index points at the slot that now holds the last
                    // remaining digit, so that slot is refreshed from the keypad input.
                    int index = keypadLength - correction;
                    if (pinDigits != null) {
                        for (int i = (Integer.parseInt(StringDecoder.decodeString(66559208, new byte[]{}, 1091128322,
                                1039255403, false)) > 1 ? 1 : 0); i < pinDigits.length; i++) {
                            // Only the newest position is read from the keypad. Earlier positions
                            // keep the bytes stored by earlier callbacks, so correctness depends
                            // on receiving one callback per change.
                            if (i == index) {
                                // Keep only the newest digit's byte from the keypad input
                                byte[] dynamicData = (byte[]) ApiCallDispatcher2.invoke(
                                        (String) TmoneyBridge.invoke(keypadView, TmoneyBridge.GET_INPUT_DATA,
                                        new Object[Integer.parseInt(StringDecoder.decodeString(66559208, new byte[]{},
                                        1091128322, 1039255403, false)) > 1 ? 1 : 0]), ApiCallDispatcher2.GET_BYTES,
                                        new Object[Integer.parseInt(StringDecoder.decodeString(66559208, new byte[]{},
                                        1091128322, 1039255403, false)) > 1 ? 1 : 0]);
                                // Converts the keypad's input data string to bytes and keeps one
                                // element of it. Which element depends on a decoded comparison.
                                pinDigits[i] = dynamicData[Integer.parseInt(StringDecoder.decodeString(66559208,
                                        new byte[]{}, 1091128322, 1039255403, false)) > 1 ? 1 : 0];
                            } else if (i > index) {
                                // Positions after the newest digit are reset to a fixed byte. For
                                // example, going from length 5 to length 2 with a correction of 1
                                // resets slots 2 to 5, so no old digits linger before the arrays
                                // are compared.
                                pinDigits[i] = Integer.parseInt(StringDecoder.decodeString(66559208, new byte[]{},
                                        1091128322, 1039255403, false)) > 1 ? (byte) 1 : (byte) 0;
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public void onInputFinished(String passwordData) {
                try {
                    // The colour resource is black or the white-button selector, chosen by a
                    // decoded comparison. It undoes any red left on the subtitle by an earlier
                    // error.
                    int colorRes = Integer.parseInt(StringDecoder.decodeString(-1981629237, new byte[]{}, 1768489296,
                            false)) > 2131099696 ? R.color.black : R.color.biz_text_white_btn_selector;
                    Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1263398519,
                            new byte[]{}, -334983483, false)) <= 3 ? 2 : 3];
                    colorArgs[Integer.parseInt(StringDecoder.decodeString(66559208, new byte[]{}, 1091128322,
                            1039255403, false)) > 1 ? 1 : 0] = appContext;
                    colorArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -811032699, -1584880293,
                            false)) > 0 ? 1 : 0] = colorRes;
                    int color = (Integer) ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.GET_COLOR, colorArgs);
                    Object[] textColorArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{},
                            -811032699, -1584880293, false)) > 0 ? 1 : 0];
                    textColorArgs[Integer.parseInt(StringDecoder.decodeString(66559208, new byte[]{}, 1091128322,
                            1039255403, false)) > 1 ? 1 : 0] = color;
                    ApiCallDispatcher2.invoke(subtitleText, ApiCallDispatcher2.SET_TEXT_COLOR, textColorArgs);

                    // Builds the log line as a decoded prefix followed by flowType, appending each
                    // part through the dispatcher.
                    StringBuilder builder = new StringBuilder();
                    String logPrefix = StringDecoder.decodeString(-1698922204, -1014288750, -594785375,
                            new byte[]{}, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{},
                            -811032699, -1584880293, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeString(66559208, new byte[]{}, 1091128322,
                            1039255403, false)) > 1 ? 1 : 0] = logPrefix;
                    StringBuilder prefixed = (StringBuilder) OperationDispatcher.invoke(builder,
                            OperationDispatcher.STRING_BUILDER_APPEND, prefixArgs);
                    Object[] flowTypeArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{},
                            -811032699, -1584880293, false)) > 0 ? 1 : 0];
                    flowTypeArgs[Integer.parseInt(StringDecoder.decodeString(66559208, new byte[]{}, 1091128322,
                            1039255403, false)) > 1 ? 1 : 0] = flowType;
                    Logger.debug(TAG, (String) OperationDispatcher.invoke(
                            (StringBuilder) OperationDispatcher.invoke(prefixed, OperationDispatcher.STRING_BUILDER_APPEND,
                            flowTypeArgs), OperationDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));

                    // Entries that pass the first two outer checks (their conditions are not true)
                    // go into the branch chain. Entries that fail either check skip straight to
                    // the first-entry handling at 274.
                    if (!(Boolean) OperationDispatcher.invoke(flowType, OperationDispatcher.EQUALS, new Object[]{})) {
                        if (!(Boolean) OperationDispatcher.invoke(flowType, OperationDispatcher.EQUALS, new Object[]{})) {
                            String nextFlowType;
                            if ((Boolean) OperationDispatcher.invoke(flowType, OperationDispatcher.EQUALS, new Object[]{})) {
                                // Compares the new entry with the stored first entry element by
                                // element. On a match it saves with the reput flag set to true and
                                // returns, so none of the mismatch handling runs.
                                if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.ARRAYS_EQUALS,
                                        new Object[]{pinDigits, confirmDigits})) {
                                    passWordSetting(pinValue,
                                            StringDecoder.decodeString(-2105842638, new byte[]{}, 1275434210, false), true);
                                    return;
                                }
                                // On a mismatch it shows the check error in red, clears the
                                // keypad, and picks a new flow type. That new value decides how
                                // the next full entry is routed.
                                OperationDispatcher.invoke(subtitleText, OperationDispatcher.SET_TEXT,
                                        new Object[]{getString(R.string.pay_safekeypad_pin_check_errmsg)});
                                int errorColor = (Integer) ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.GET_COLOR,
                                        new Object[]{appContext, R.color.color_d50000});
                                ApiCallDispatcher2.invoke(subtitleText, ApiCallDispatcher2.SET_TEXT_COLOR,
                                        new Object[]{errorColor});
                                keypadRest();
                                nextFlowType = StringDecoder.decodeString(new byte[]{}, -72869735, 425520789,
                                        -1927925923, false);
                            } else {
                                // In this branch, entries that pass any of the four nested checks
                                // are sent for server verification. Entries that fail all four
                                // return with nothing done, and the keypad keeps showing six
                                // digits.
                                if (!(Boolean) OperationDispatcher.invoke(flowType, OperationDispatcher.EQUALS, new Object[]{})) {
                                    if (!(Boolean) OperationDispatcher.invoke(flowType, OperationDispatcher.EQUALS, new Object[]{})) {
                                        if (!(Boolean) OperationDispatcher.invoke(flowType, OperationDispatcher.EQUALS, new Object[]{})) {
                                            if (!(Boolean) OperationDispatcher.invoke(flowType, OperationDispatcher.EQUALS,
                                                    new Object[]{})) {
                                                return;
                                            }
                                        }
                                    }
                                    // The whole password string from the keypad is what gets
                                    // checked. pinDigits plays no part in verification.
                                    pinValue = passwordData;
                                    sendPasswordCheck(pinValue);
                                    return;
                                }
                                // The same confirmation match as at 224, but saved with the reput
                                // flag set to false and a different decoded step code.
                                if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.ARRAYS_EQUALS,
                                        new Object[]{pinDigits, confirmDigits})) {
                                    passWordSetting(pinValue,
                                            StringDecoder.decodeString(1785827611, -1098227052, 665651178, new byte[]{},
                                            1268348569, false), false);
                                    return;
                                }
                                // This mismatch handling repeats 230 and assigns its own decoded
                                // next flow type.
                                OperationDispatcher.invoke(subtitleText, OperationDispatcher.SET_TEXT,
                                        new Object[]{getString(R.string.pay_safekeypad_pin_check_errmsg)});
                                int errorColor = (Integer) ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.GET_COLOR,
                                        new Object[]{appContext, R.color.color_d50000});
                                ApiCallDispatcher2.invoke(subtitleText, ApiCallDispatcher2.SET_TEXT_COLOR,
                                        new Object[]{errorColor});
                                keypadRest();
                                nextFlowType = StringDecoder.decodeString(-1601463709, new byte[]{}, -2074450915,
                                        -302875866, false);
                            }
                            // The single point where either mismatch branch stores the new step in
                            // flowType. The next completed entry is then routed by it.
                            flowType = nextFlowType;
                            return;
                        }
                    }
                    // The first entry of a set or change. The string is kept for saving, and the
                    // digits are kept for the later confirmation.
                    pinValue = passwordData;

                    // Keep the first entry to compare against the confirmation entry
                    DispatchHelper.invoke(null, DispatchHelper.ARRAYCOPY,
                            new Object[]{pinDigits, 0, confirmDigits, 0, 6});

                    // Saves with a step code decoded here. The reput flag is the result of a
                    // flow-type check, so the server call is made both for the first entry and for
                    // the confirmation.
                    passWordSetting(pinValue,
                            StringDecoder.decodeString(-103479122, 1186920733, 287133965, new byte[]{}, false),
                            (Boolean) OperationDispatcher.invoke(flowType, OperationDispatcher.EQUALS, new Object[]{}));
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            // Lets this anonymous watcher rethrow any throwable without declaring it, the same way
            // as the class-level helper.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Sets up the title, subtitle, biometric image and reset button for the current flowType. It
     * runs in onCreate and again whenever the first digit is drawn, so an error in the subtitle is
     * replaced by the normal prompt as soon as the user starts typing again.
     */
    public void setInitSubText() {
        try {
            // The subtitle colour is black or black_overlay, chosen by a decoded comparison.
            int colorRes = Integer.parseInt(StringDecoder.decodeString(193731485, new byte[]{}, 1465596881,
                    false)) <= 2131099698 ? R.color.black : R.color.black_overlay;
            // Argument arrays here are sized and filled at slots picked by decoded comparisons.
            // The getColor call receives the context and the resource id in whatever order those
            // comparisons produce.
            Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1517454299,
                    -151546832, 1589773956, -1014079193, false)) > 1 ? 2 : 1];
            colorArgs[Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203, -1622210207,
                    new byte[]{}, false)) > 1 ? 1 : 0] = appContext;
            colorArgs[Integer.parseInt(StringDecoder.decodeString(1621708275, -1537570053, new byte[]{}, 1739466417,
                    false)) > 0 ? 1 : 0] = colorRes;
            int color = (Integer) ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.GET_COLOR, colorArgs);
            Object[] textColorArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1621708275, -1537570053,
                    new byte[]{}, 1739466417, false)) > 0 ? 1 : 0];
            textColorArgs[Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203, -1622210207,
                    new byte[]{}, false)) > 1 ? 1 : 0] = color;
            ApiCallDispatcher2.invoke(subtitleText, ApiCallDispatcher2.SET_TEXT_COLOR, textColorArgs);

            String paymentFidoType = StringDecoder.decodeString(-177145448, 1190587708, new byte[]{}, -1381091191,
                    false);
            Object[] paymentFidoArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1621708275, -1537570053,
                    new byte[]{}, 1739466417, false)) > 0 ? 1 : 0];
            paymentFidoArgs[Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203, -1622210207,
                    new byte[]{}, false)) > 1 ? 1 : 0] = paymentFidoType;
            // The first of two payment checks. If flowType equals either decoded payment type,
            // setup falls through to the payment screen at 355.
            boolean isPaymentFido = (Boolean) OperationDispatcher.invoke(flowType, OperationDispatcher.EQUALS,
                    paymentFidoArgs);
            if (!isPaymentFido) {
                String paymentType = StringDecoder.decodeString(169909989, -527210952, 1863853161, -25478909,
                        new byte[]{}, false);
                Object[] paymentArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1621708275, -1537570053,
                        new byte[]{}, 1739466417, false)) > 0 ? 1 : 0];
                paymentArgs[Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203,
                        -1622210207, new byte[]{}, false)) > 1 ? 1 : 0] = paymentType;
                // The non-payment flows each get their own title and label. A flowType matching
                // none of them returns at 337, leaving the title, label and button visibility as
                // the layout defines them.
                if (!(Boolean) OperationDispatcher.invoke(flowType, OperationDispatcher.EQUALS, paymentArgs)) {
                    TextView labelView;
                    int labelRes;
                    // flowType is dereferenced directly here, so the launching intent must have
                    // supplied it.
                    if (flowType.equals(StringDecoder.decodeString(-2138766294, -1839177527, new byte[]{}, false))) {
                        setTitleView(getString(R.string.pay_signup_password_title), true, false);
                        labelView = subtitleText;
                        labelRes = R.string.pay_signup_password_label;
                    } else if (!flowType.equals(StringDecoder.decodeString(563708492, new byte[]{}, 1279430641,
                            false))) {
                        if (!flowType.equals(StringDecoder.decodeString(new byte[]{}, 2004498695, 1153185329,
                                701311153, false))) {
                            return;
                        }
                        // This flow uses a decoded title, with the two flags reversed compared
                        // with the setup and change flows, and the biometric password label.
                        setTitleView(StringDecoder.decodeString(896953297, -1689392342, new byte[0], -938857672, false),
                                false, true);
                        labelView = subtitleText;
                        labelRes = R.string.pay_safekeypad_passwd_fido_title;
                    } else {
                        setTitleView(getString(R.string.pay_setting_pwd_change_title), true, false);
                        labelView = subtitleText;
                        labelRes = R.string.pay_signup_password_label;
                    }
                    // In every titled non-payment flow the biometric image and the reset button
                    // are hidden.
                    labelView.setText(labelRes);
                    bioRegImage.setVisibility(View.GONE);
                    resetButton.setVisibility(View.GONE);
                    return;
                }
            }

            // The payment screen uses a decoded title with the same flags as the biometric flow.
            setTitleView(StringDecoder.decodeString(896953297, -1689392342, new byte[0], -938857672, false), false,
                    true);
            OperationDispatcher.invoke(subtitleText, OperationDispatcher.SET_TEXT_RES,
                    new Object[]{R.string.pay_safekeypad_passwd_payment_title});

            // The intent flag takes priority. Only when it is false does a flow-type check decide
            // whether the biometric shortcut shows.
            if (hideBioReg) {
                OperationDispatcher.invoke(bioRegImage, OperationDispatcher.IMAGE_SET_VISIBILITY,
                        new Object[]{View.GONE});
            } else {
                int visibility = ((Boolean) OperationDispatcher.invoke(flowType, OperationDispatcher.EQUALS,
                        new Object[]{})) ? View.VISIBLE : View.GONE;
                OperationDispatcher.invoke(bioRegImage, OperationDispatcher.IMAGE_SET_VISIBILITY,
                        new Object[]{visibility});
            }
            // The reset button is shown only on the payment screen.
            OperationDispatcher.invoke(resetButton, OperationDispatcher.BUTTON_SET_VISIBILITY,
                    new Object[]{View.VISIBLE});

            // A new listener is attached on every call, replacing the previous one. After
            // onDestroy has nulled resultLauncher, a click does nothing.
            resetButton.setOnClickListener(view -> {
                try {
                    Logger.debug(TAG, StringDecoder.decodeString(1027718740, new byte[]{}, 1397477302, 1819792058,
                            false));
                    if (resultLauncher != null) {
                        // requestKey is compared with a decoded key through TextUtils-style
                        // equality, which treats two nulls as equal. A match routes the reset
                        // through the account check dialog.
                        String bankCheckKey = StringDecoder.decodeString(-523705084, 1615910248, new byte[]{},
                                -110471822, 476521548, false);
                        Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{},
                                -1517454299, -151546832, 1589773956, -1014079193, false)) <= 3 ? 2 : 3];
                        compareArgs[Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203,
                                -1622210207, new byte[]{}, false)) > 1 ? 1 : 0] = requestKey;
                        compareArgs[Integer.parseInt(StringDecoder.decodeString(1621708275, -1537570053, new byte[]{},
                                1739466417, false)) > 0 ? 1 : 0] = bankCheckKey;
                        if ((Boolean) OperationDispatcher.invoke(null, OperationDispatcher.TEXT_UTILS_EQUALS,
                                compareArgs)) {
                            // The dialog message resource and both button labels are each picked
                            // by a decoded comparison. Only the positive action launches the
                            // account check, and its result comes back through the shared
                            // launcher.
                            showPayDialog(getString(Integer.parseInt(StringDecoder.decodeString(-1755598927,
                                    new byte[]{}, 1128239915, 170893105, 277891366, false)) > 2131823931
                                    ? R.string.pay_safekeypad_pin_change_msg
                                    : R.string.pay_safekeypad_pin_change_check_bank), null, (v) -> {
                                try {
                                    Intent accountIntent = new Intent(currentActivity, PayAccountCheckActivity.class);
                                    Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decodeString(
                                            1621708275, -1537570053, new byte[]{}, 1739466417, false)) > 0 ? 1 : 0];
                                    launchArgs[Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672,
                                            -81217203, -1622210207, new byte[]{}, false)) <= 1 ? 0 : 1] = accountIntent;
                                    OperationDispatcher.invoke(resultLauncher, OperationDispatcher.LAUNCH, launchArgs);
                                } catch (Throwable throwable) {
                                    throw sneakyThrow(throwable);
                                }
                            }, getString(Integer.parseInt(StringDecoder.decodeString(1270776172, new byte[]{},
                                    1155431484, -2144658865, false)) > 2131823104 ? R.string.pay_btn_confirm
                                    : R.string.pay_btn_cancel),
                                    getString(Integer.parseInt(StringDecoder.decodeString(-758713325, -949978178,
                                    1671729527, new byte[]{}, 345916935, false)) > 2131823109
                                    ? R.string.pay_btn_progress : R.string.pay_btn_ok),
                                    Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203,
                                    -1622210207, new byte[]{}, false)) > 1);
                        } else {
                            // For the payment flow with a non-empty request key, a first-run
                            // preference is written before the identity check opens. The stored
                            // boolean comes from a decoded comparison.
                            if (flowType.equals(StringDecoder.decodeString(169909989, -527210952, 1863853161,
                                    -25478909, new byte[]{}, false)) && !TextUtils.isEmpty(requestKey)) {
                                Logger.debug(TAG, StringDecoder.decodeString(new byte[]{}, -1472968554, -248937172,
                                        false));
                                FirstRunPrefs.getInstance(appContext).setFirstRun(Integer.parseInt(
                                        StringDecoder.decodeString(1621708275, -1537570053, new byte[]{}, 1739466417,
                                        false)) > 0);
                            }
                            // Opens the identity check selection with the CICHECK_P type code
                            // under a decoded extra key. Its result is forwarded by the launcher
                            // callback from setActivityResultLauncher.
                            Intent intent = new Intent(currentActivity, PayCICheckSelectActivity.class);
                            intent.putExtra(StringDecoder.decodeString(-1503246636, new byte[]{}, -1315271738, false),
                                    ChargeCodes.PAY_CICHECK_TYPE.CICHECK_P.getCode());
                            resultLauncher.launch(intent);
                        }
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            });
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Draws a filled indicator at one position. Any index outside 0 to 5 matches no branch and
     * draws nothing.
     */
    public void passwordImageInput(int index) {
        try {
            int inputDrawable = R.drawable.pay_input_pw_input;
            // Position 0 also reruns setInitSubText, which resets the subtitle text and colour
            // whenever a new entry starts.
            if (index == 0) {
                setInitSubText();
                // For positions 0 to 2 the drawable is the input mark or a loading frame, chosen
                // by the same decoded comparison each time.
                Drawable drawable = getDrawable(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -111074458,
                        -1784863894, -479047746, 1556575982, false)) > 2131232480
                        ? R.drawable.pay_loading_animation_renew_01 : inputDrawable);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(1621708275, -1537570053,
                        new byte[]{}, 1739466417, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203, -1622210207,
                        new byte[]{}, false)) <= 1 ? 0 : 1] = drawable;
                MethodDispatcher.invoke(num0Image, MethodDispatcher.SET_IMAGE_DRAWABLE, args);
            } else if (index == (Integer.parseInt(StringDecoder.decodeString(1621708275, -1537570053, new byte[]{},
                    1739466417, false)) > 0 ? 1 : 0)) {
                Drawable drawable = getDrawable(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -111074458,
                        -1784863894, -479047746, 1556575982, false)) > 2131232480
                        ? R.drawable.pay_loading_animation_renew_01 : inputDrawable);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(1621708275, -1537570053,
                        new byte[]{}, 1739466417, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203, -1622210207,
                        new byte[]{}, false)) <= 1 ? 0 : 1] = drawable;
                MethodDispatcher.invoke(num1Image, MethodDispatcher.SET_IMAGE_DRAWABLE, args);
            } else if (index == (Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1517454299, -151546832,
                    1589773956, -1014079193, false)) > 3 ? 3 : 2)) {
                Drawable drawable = getDrawable(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -111074458,
                        -1784863894, -479047746, 1556575982, false)) > 2131232480
                        ? R.drawable.pay_loading_animation_renew_01 : inputDrawable);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(1621708275, -1537570053,
                        new byte[]{}, 1739466417, false)) <= 0 ? 0 : 1];
                args[0] = drawable;
                MethodDispatcher.invoke(num2Image, MethodDispatcher.SET_IMAGE_DRAWABLE, args);
            } else if (index == 0x3) {
                MethodDispatcher.invoke(num3Image, MethodDispatcher.SET_IMAGE_DRAWABLE,
                        new Object[]{getDrawable(R.drawable.pay_input_pw_input)});
            } else if (index == 0x4) {
                MethodDispatcher.invoke(num4Image, MethodDispatcher.SET_IMAGE_DRAWABLE,
                        new Object[]{getDrawable(R.drawable.pay_input_pw_input)});
            } else if (index == 0x5) {
                MethodDispatcher.invoke(num5Image, MethodDispatcher.SET_IMAGE_DRAWABLE,
                        new Object[]{getDrawable(R.drawable.pay_input_pw_input)});
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Puts every indicator back to its empty state. onDataChanged calls it before redrawing the
     * filled ones.
     */
    public void passwordImageRest() {
        try {
            int frameDrawable = R.drawable.pay_ocr_camera_frame;
            // Slots 0, 1 and 3 each choose between pay_pw_normal and the camera frame by one
            // decoded comparison. Slot 2 uses a different threshold and pair. Slots 4 and 5 are
            // always pay_pw_normal.
            Drawable drawable0 = getDrawable(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 411953580,
                    -1759299900, -1885669182, false)) > 2131232483 ? R.drawable.pay_pw_normal
                    : R.drawable.pay_ocr_camera_frame);
            Object[] args0 = new Object[Integer.parseInt(StringDecoder.decodeString(1621708275, -1537570053,
                    new byte[]{}, 1739466417, false)) > 0 ? 1 : 0];
            args0[Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203, -1622210207,
                    new byte[]{}, false)) > 1 ? 1 : 0] = drawable0;
            MethodDispatcher.invoke(num0Image, MethodDispatcher.SET_IMAGE_DRAWABLE, args0);

            Drawable drawable1 = getDrawable(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 411953580,
                    -1759299900, -1885669182, false)) > 2131232483 ? R.drawable.pay_pw_normal
                    : R.drawable.pay_ocr_camera_frame);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeString(1621708275, -1537570053,
                    new byte[]{}, 1739466417, false)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203, -1622210207,
                    new byte[]{}, false)) > 1 ? 1 : 0] = drawable1;
            MethodDispatcher.invoke(num1Image, MethodDispatcher.SET_IMAGE_DRAWABLE, args1);

            Drawable drawable2 = getDrawable(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 411953580,
                    -1759299900, -1885669182, false)) > 2131232485 ? R.drawable.pay_scan_bracket
                    : R.drawable.pay_pw_normal);
            Object[] args2 = new Object[Integer.parseInt(StringDecoder.decodeString(1621708275, -1537570053,
                    new byte[]{}, 1739466417, false)) > 0 ? 1 : 0];
            args2[Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203, -1622210207,
                    new byte[]{}, false)) <= 1 ? 0 : 1] = drawable2;
            MethodDispatcher.invoke(num2Image, MethodDispatcher.SET_IMAGE_DRAWABLE, args2);

            MethodDispatcher.invoke(num3Image, MethodDispatcher.SET_IMAGE_DRAWABLE,
                    new Object[]{getDrawable(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 411953580,
                    -1759299900, -1885669182, false)) > 2131232483 ? R.drawable.pay_pw_normal : frameDrawable)});
            MethodDispatcher.invoke(num4Image, MethodDispatcher.SET_IMAGE_DRAWABLE,
                    new Object[]{getDrawable(R.drawable.pay_pw_normal)});
            MethodDispatcher.invoke(num5Image, MethodDispatcher.SET_IMAGE_DRAWABLE,
                    new Object[]{getDrawable(R.drawable.pay_pw_normal)});
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 비밀번호 설정
    public void passWordSetting(String password, String checkStep, boolean reput_yn) {

        // Sends the PIN to the server together with secureToken, a step code and the reput flag,
        // in the order given to execute at 637. The listener decides whether the flow finishes,
        // asks for the PIN again, or shows an error.
        new PayMPZC1023Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String errCode, String Msg, String extendMsg) {
                try {
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1410862469, 1071040518,
                            1915860607, new byte[]{}, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decodeString(-145320623, new byte[]{}, 1380781978,
                            -1378139103, 250318464, false)) > 1 ? 1 : 0] = extendMsg;
                    OperationDispatcher.invoke(subtitleText, OperationDispatcher.SET_TEXT, textArgs);
                    int colorRes = Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -610329696, -2142918007,
                            false)) <= 2131100044 ? R.color.color_d50000 : R.color.color_d8d8d8;
                    Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1551355073, -482511472,
                            49625165, -1639151858, new byte[]{}, false)) > 1 ? 2 : 1];
                    colorArgs[Integer.parseInt(StringDecoder.decodeString(-145320623, new byte[]{}, 1380781978,
                            -1378139103, 250318464, false)) > 1 ? 1 : 0] = appContext;
                    colorArgs[Integer.parseInt(StringDecoder.decodeString(-1410862469, 1071040518, 1915860607,
                            new byte[]{}, false)) > 0 ? 1 : 0] = colorRes;
                    int color = (Integer) ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.GET_COLOR, colorArgs);
                    Object[] textColorArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1410862469,
                            1071040518, 1915860607, new byte[]{}, false)) > 0 ? 1 : 0];
                    textColorArgs[Integer.parseInt(StringDecoder.decodeString(-145320623, new byte[]{}, 1380781978,
                            -1378139103, 250318464, false)) <= 1 ? 0 : 1] = color;
                    ApiCallDispatcher2.invoke(subtitleText, ApiCallDispatcher2.SET_TEXT_COLOR, textColorArgs);
                    keypadRest();
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse res) {
                try {
                    PayMPZC1023Response response = (PayMPZC1023Response) res;
                    if (isYes(response.resbody.scsYn)) {
                        int colorRes = Integer.parseInt(StringDecoder.decodeString(377040422, new byte[]{}, -905640405,
                                1560917734, 1660452840, false)) > 2131099696 ? R.color.black
                                : R.color.biz_text_white_btn_selector;
                        Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1551355073,
                                -482511472, 49625165, -1639151858, new byte[]{}, false)) > 1 ? 2 : 1];
                        colorArgs[Integer.parseInt(StringDecoder.decodeString(-145320623, new byte[]{}, 1380781978,
                                -1378139103, 250318464, false)) > 1 ? 1 : 0] = appContext;
                        colorArgs[Integer.parseInt(StringDecoder.decodeString(-1410862469, 1071040518, 1915860607,
                                new byte[]{}, false)) > 0 ? 1 : 0] = colorRes;
                        int color = (Integer) ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.GET_COLOR, colorArgs);
                        Object[] textColorArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1410862469,
                                1071040518, 1915860607, new byte[]{}, false)) > 0 ? 1 : 0];
                        textColorArgs[Integer.parseInt(StringDecoder.decodeString(-145320623, new byte[]{}, 1380781978,
                                -1378139103, 250318464, false)) > 1 ? 1 : 0] = color;
                        ApiCallDispatcher2.invoke(subtitleText, ApiCallDispatcher2.SET_TEXT_COLOR, textColorArgs);

                        // When flowType already equals either of the two decoded step types, the
                        // PIN is fully saved: a toast appears, RESULT_OK is set and the screen
                        // closes. For example, a call made after the step set at 600 finishes
                        // here.
                        String firstType = StringDecoder.decodeString(new byte[]{}, 37797574, 2034867840, -958505312,
                                false);
                        Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1410862469,
                                1071040518, 1915860607, new byte[]{}, false)) > 0 ? 1 : 0];
                        firstArgs[Integer.parseInt(StringDecoder.decodeString(-145320623, new byte[]{}, 1380781978,
                                -1378139103, 250318464, false)) > 1 ? 1 : 0] = firstType;
                        if ((Boolean) OperationDispatcher.invoke(flowType, OperationDispatcher.EQUALS, firstArgs)) {
                            AppHelper.getInstance().showToastResId(appContext, R.string.pay_safekeypad_pin_init_msg);
                            setResult(RESULT_OK);
                            finish();
                            return;
                        }
                        String secondType = StringDecoder.decodeString(new byte[]{}, -1519468028, -181585192,
                                -1423368544, false);
                        Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1410862469,
                                1071040518, 1915860607, new byte[]{}, false)) > 0 ? 1 : 0];
                        secondArgs[Integer.parseInt(StringDecoder.decodeString(-145320623, new byte[]{}, 1380781978,
                                -1378139103, 250318464, false)) <= 1 ? 0 : 1] = secondType;
                        if ((Boolean) OperationDispatcher.invoke(flowType, OperationDispatcher.EQUALS, secondArgs)) {
                            AppHelper.getInstance().showToastResId(appContext, R.string.pay_safekeypad_pin_init_msg);
                            setResult(RESULT_OK);
                            finish();
                            return;
                        }
                        // Otherwise the flow advances. flowType becomes one of the same two types
                        // tested above, the subtitle asks for the PIN again, and the error line is
                        // reset with a decoded string. The next successful call then takes the
                        // finish branch.
                        if ((Boolean) OperationDispatcher.invoke(flowType, OperationDispatcher.EQUALS, new Object[]{})) {
                            flowType = StringDecoder.decodeString(new byte[]{}, 37797574, 2034867840, -958505312, false);
                            OperationDispatcher.invoke(subtitleText, OperationDispatcher.SET_TEXT_RES,
                                    new Object[]{R.string.pay_safekeypad_pin_reregsubtitle});
                            OperationDispatcher.invoke(errorText, OperationDispatcher.SET_TEXT,
                                    new Object[]{StringDecoder.decodeString(new byte[0], -1215538173, 611286715,
                                    190096800, false)});
                        } else {
                            // A flow that matches neither advancing check returns before 628, so
                            // the keypad is not cleared.
                            if (!(Boolean) OperationDispatcher.invoke(flowType, OperationDispatcher.EQUALS,
                                    new Object[]{})) {
                                return;
                            }
                            flowType = StringDecoder.decodeString(new byte[]{}, -1519468028, -181585192, -1423368544,
                                    false);
                            OperationDispatcher.invoke(subtitleText, OperationDispatcher.SET_TEXT_RES,
                                    new Object[]{R.string.pay_safekeypad_pin_reregsubtitle});
                            OperationDispatcher.invoke(errorText, OperationDispatcher.SET_TEXT,
                                    new Object[]{StringDecoder.decodeString(new byte[0], -1215538173, 611286715,
                                    190096800, false)});
                        }

                    } else {
                        // A server refusal shows resmessage in red (color_d50000). flowType stays
                        // unchanged, so the next entry repeats the same step.
                        OperationDispatcher.invoke(subtitleText, OperationDispatcher.SET_TEXT,
                                new Object[]{response.resmessage});
                        int errorColor = (Integer) ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.GET_COLOR,
                                new Object[]{appContext, R.color.color_d50000});
                        ApiCallDispatcher2.invoke(subtitleText, ApiCallDispatcher2.SET_TEXT_COLOR,
                                new Object[]{errorColor});
                    }
                    keypadRest();
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).execute(secureToken, password, checkStep, reput_yn);
    }

    // 비밀번호(PIN) 체크
    public void sendPasswordCheck(final String passString) {
        // Checks the entered PIN against the server. On success this activity returns the PIN
        // string and secureToken to its caller. On failure it shows messages that depend on the
        // response code and the failure count.
        new PayMPZC1042Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String errorType, String rspCd, String disPlayMsg) {
                try {
                    // rspCd is compared with the withdrawal PIN-check code. Only that code leads
                    // to the dialog that sends a request through TmoneyManager.
                    String withdrawPinCheckCode = PayAPIInstance.RSP_CD_USER_WITHDRAW_PIN_CHECK;
                    int equalsId = OperationDispatcher.STRING_EQUALS_ID;
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-909124898, -428479377, -878160242, 141364505,
                            new byte[]{}, false)) > 0 ? 1 : 0];
                    equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, -877023715, 1985020310, false)) > 1 ? 1 : 0] = rspCd;
                    if ((Boolean) OperationDispatcher.invokeOperation(withdrawPinCheckCode, equalsId, equalsArgs)) {
                        // On this path the keypad is cleared inside the TmoneyManager callbacks,
                        // not right away. It stays filled until the request reports back.
                        PayKeyPadPinActivity.this.showPayDialog(disPlayMsg, view -> {
                            // The request carries null, two flags from decoded comparisons and a
                            // decoded string.
                            TmoneyManager.Request objRequest = new TmoneyManager.Request();
                            TmoneyManager.from(PayKeyPadPinActivity.this)
                                    .send(objRequest.build(null,
                                    Integer.parseInt(StringDecoder.decode(new byte[]{-63}, -877023715, 1985020310, false)) > 1,
                                    Integer.parseInt(StringDecoder.decode(new byte[]{-63}, -877023715, 1985020310, false)) > 1,
                                    StringDecoder.decode(-684079960, -541654994, -1789793694, new byte[0], false),
                                    new TodoCallback() {
                                @Override
                                public void onTodoResult(TmoneyManager.CallbackResult pResult) {
                                    try {
                                        PayKeyPadPinActivity.this.keypadRest();
                                        Disposable objLoginState = (Disposable) MethodDispatcher.dispatch(PayObserveHub.loadLoginState(), MethodDispatcher.LOGIN_STATE_CODE,
                                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{107}, -1908297236, 1426116012, false)) <= 1 ? 0 : 1]);
                                        AppHelper.getInstance().notifyWidgetUpdate(appContext);
                                    } catch (Throwable throwable) {
                                        throw rethrow(throwable);
                                    }
                                }

                                @Override
                                public void onTodoError(ErrorList errorList) {
                                    try {
                                        PayKeyPadPinActivity.this.keypadRest();
                                        int errorCodeId = MethodDispatcher.GET_ERROR_CODE_ID;
                                        String errMessage = (String) MethodDispatcher.dispatch(errorList, errorCodeId,
                                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{107}, -1908297236, 1426116012, false)) > 1 ? 1 : 0]);
                                        String permissionMessage = (String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.GET_CODE_ID,
                                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{107}, -1908297236, 1426116012, false)) > 1 ? 1 : 0]);
                                        int equalsId = OperationDispatcher.STRING_EQUALS_ID;
                                        Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-1529171505, -1114907271, new byte[]{43}, false)) > 0 ? 1 : 0];
                                        equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{107}, -1908297236, 1426116012, false)) > 1 ? 1 : 0] = permissionMessage;
                                        // The Tmoney manager permission is missing: offer to resolve it
                                        if ((Boolean) OperationDispatcher.invokeOperation(errMessage, equalsId, equalsArgs)) {
                                            PayKeyPadPinActivity.this.showPayDialog((String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.GET_MESSAGE_ID,
                                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{107}, -1908297236, 1426116012, false)) > 1 ? 1 : 0]), view -> {
                                                try {
                                                    Context context = appContext;
                                                    int runId = MethodDispatcher2.RUN_WITH_CONTEXT_ID;
                                                    Object[] runArgs = new Object[Integer.parseInt(StringDecoder.decode(-1529171505, -1114907271, new byte[]{43}, false)) > 0 ? 1 : 0];
                                                    runArgs[Integer.parseInt(StringDecoder.decode(new byte[]{107}, -1908297236, 1426116012, false)) <= 1 ? 0 : 1] = context;
                                                    MethodDispatcher2.invokeByCode(null, runId, runArgs);
                                                } catch (Throwable throwable) {
                                                    throw rethrow(throwable);
                                                }
                                            }, PayKeyPadPinActivity.this.getString(Integer.parseInt(StringDecoder.decode(-1977186589, new byte[]{}, 1659898989, -369155301, -644149778, false)) > 2131823107 ? R.string.pay_btn_ok : R.string.pay_btn_no),
                                                    Integer.parseInt(StringDecoder.decode(new byte[]{107}, -1908297236, 1426116012, false)) > 1);
                                        } else {
                                            PayKeyPadPinActivity.this.showPayDialog(disPlayMsg);
                                        }
                                    } catch (Throwable throwable) {
                                        throw rethrow(throwable);
                                    }
                                }

                                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                                    }));
                        }, PayKeyPadPinActivity.this.getString(Integer.parseInt(StringDecoder.decode(-1781370453, 238608698, 1826398557,
                                new byte[]{}, false)) <= 2131823109
                                ? R.string.pay_btn_ok : R.string.pay_btn_progress),
                                Integer.parseInt(StringDecoder.decode(new byte[]{-63}, -877023715, 1985020310, false)) > 1);
                    } else {
                        // Any other error code shows the display message and clears the keypad at
                        // once.
                        PayKeyPadPinActivity.this.showPayDialog(disPlayMsg);
                        PayKeyPadPinActivity.this.keypadRest();
                    }
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse resultObj) {
                try {
                    PayMPZC1042Response objPayMPZ422Response = (PayMPZC1042Response) resultObj;
                    if (PayKeyPadPinActivity.this.isYes(objPayMPZ422Response.resbody.scsYn)) {
                        TextView titleView = PayKeyPadPinActivity.this.subtitleText;
                        Context context = appContext;
                        int colorRes = Integer.parseInt(StringDecoder.decode(-126477281, -1509467578,
                                new byte[]{}, -1321506042, 104457599, false))
                                > 2131099696 ? R.color.black : R.color.biz_text_white_btn_selector;
                        int getColorId = ApiCallDispatcher2.GET_COLOR_ID;
                        Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decode(930572730, 641705122, new byte[]{-90},
                                -1323615055, false)) > 3 ? 3 : 2];
                        colorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, -877023715, 1985020310, false)) > 1 ? 1 : 0] = context;
                        colorArgs[Integer.parseInt(StringDecoder.decode(-909124898, -428479377, -878160242, 141364505, new byte[]{},
                                false)) > 0 ? 1 : 0] = colorRes;
                        int color = (Integer) ApiCallDispatcher2.dispatchCall(null, getColorId, colorArgs);
                        int setTextColorId = ApiCallDispatcher2.SET_TEXT_COLOR_ID;
                        Object[] textColorArgs = new Object[Integer.parseInt(StringDecoder.decode(-909124898, -428479377, -878160242, 141364505,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        textColorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, -877023715, 1985020310, false)) > 1 ? 1 : 0] = color;
                        ApiCallDispatcher2.dispatchCall(titleView, setTextColorId, textColorArgs);
                        Intent returnIntent = new Intent();
                        String extraKey = StringDecoder.decode(-1145644841,
                                new byte[]{}, 1919147042, 2078790925,
                                849751395, false);
                        String extraValue = passString;
                        int putExtraId = OperationDispatcher.PUT_EXTRA_ID;
                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(930572730, 641705122, new byte[]{-90},
                                -1323615055, false)) > 1 ? 2 : 1];
                        extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, -877023715, 1985020310, false)) > 1 ? 1 : 0] = extraKey;
                        extraArgs[Integer.parseInt(StringDecoder.decode(-909124898, -428479377, -878160242, 141364505, new byte[]{},
                                false)) > 0 ? 1 : 0] = extraValue;
                        Intent withExtraData = (Intent) OperationDispatcher.invokeOperation(returnIntent, putExtraId, extraArgs);
                        String tokenKey = StringDecoder.decode(new byte[]{}, 986855054,
                                250865388, -1079593367, false);
                        String tokenValue = PayKeyPadPinActivity.this.secureToken;
                        int putTokenId = OperationDispatcher.PUT_EXTRA_ID;
                        Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decode(930572730, 641705122, new byte[]{-90},
                                -1323615055, false)) > 3 ? 3 : 2];
                        tokenArgs[0] = tokenKey;
                        tokenArgs[1] = tokenValue;
                        Intent withToken = (Intent) OperationDispatcher.invokeOperation(returnIntent, putTokenId, tokenArgs);
                        PayKeyPadPinActivity.this.setResult(RESULT_OK, returnIntent);
                        PayKeyPadPinActivity.this.finish();
                    } else {
                        // Only counts from 1 to 4 show the inline remaining-attempts message. A
                        // count of 0, 5 or more takes the else branch.
                        if (objPayMPZ422Response.resbody.pymPwdFailCnt > 0 && objPayMPZ422Response.resbody.pymPwdFailCnt < 5) {
                            // Show the remaining-attempts message in red
                            Object[] setTextArgs = new Object[1];
                            Object[] fromHtmlArgs = new Object[1];
                            PayKeyPadPinActivity activity = PayKeyPadPinActivity.this;
                            Object[] formatArgs = new Object[1];
                            // The count and a decoded suffix are joined into one format argument
                            // for the error string, and the result is parsed as HTML. For example,
                            // a count of 2 becomes "2" plus the suffix inside
                            // pay_safekeypad_pin_paybottom_errmsg.
                            StringBuilder builder = new StringBuilder();
                            Object[] appendCountArgs = new Object[1];
                            int pymPwdFailCnt = objPayMPZ422Response.resbody.pymPwdFailCnt;
                            int appendIntId = OperationDispatcher.APPEND_INT_ID;
                            appendCountArgs[0] = pymPwdFailCnt;
                            StringBuilder countBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder, appendIntId, appendCountArgs);
                            Object[] appendSuffixArgs = {StringDecoder.decode(-684079960, -541654994, -1789793694, new byte[0], false)};
                            formatArgs[0] = (String) OperationDispatcher.invokeOperation(
                                    (StringBuilder) OperationDispatcher.invokeOperation(countBuilder, OperationDispatcher.APPEND_STRING_ID, appendSuffixArgs),
                                    OperationDispatcher.TO_STRING_ID, new Object[0]);
                            fromHtmlArgs[0] = activity.getString(R.string.pay_safekeypad_pin_paybottom_errmsg, formatArgs);
                            // -65536 is the ARGB int 0xFFFF0000.
                            ApiCallDispatcher2.dispatchCall(PayKeyPadPinActivity.this.subtitleText, ApiCallDispatcher2.SET_TEXT_COLOR_ID, new Object[]{-65536});
                            TextView titleView = PayKeyPadPinActivity.this.subtitleText;
                            setTextArgs[0] = (Spanned) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.FROM_HTML_ID, fromHtmlArgs);
                            OperationDispatcher.invokeOperation(titleView, OperationDispatcher.SET_TEXT_ID, setTextArgs);
                        } else {
                            // A dispatched check with no arguments decides between the bank-check
                            // dialog and the reset-info screen.
                            Object[] checkArgs = {};
                            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_TRUE_CHECK_ID, checkArgs)) {
                                PayKeyPadPinActivity activity = PayKeyPadPinActivity.this;
                                // Cancel closes the screen. The other button opens the account
                                // check through the shared launcher, whose callback forwards the
                                // result and finishes.
                                activity.showPayDialog(activity.getString(R.string.pay_safekeypad_passwd_5_error_check_bank),
                                        v -> PayKeyPadPinActivity.this.finish(), v -> {
                                    try {
                                        ActivityResultLauncher<Intent> launcher = PayKeyPadPinActivity.this.resultLauncher;
                                        Intent accountCheckIntent = new Intent(PayKeyPadPinActivity.this.currentActivity, PayAccountCheckActivity.class);
                                        int launchId = OperationDispatcher.LAUNCH_ID;
                                        Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decode(-909124898, -428479377,
                                                -878160242, 141364505, new byte[]{}, false)) > 0 ? 1 : 0];
                                        launchArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, -877023715, 1985020310, false)) <= 1
                                                ? 0 : 1] = accountCheckIntent;
                                        OperationDispatcher.invokeOperation(launcher, launchId, launchArgs);
                                    } catch (Throwable throwable) {
                                        throw rethrow(throwable);
                                    }
                                }, PayKeyPadPinActivity.this.getString(R.string.pay_btn_cancel), PayKeyPadPinActivity.this.getString(R.string.pay_btn_ok), false);
                            } else if (PayKeyPadPinActivity.this.resultLauncher != null) {
                                // The same first-run step as the reset button, but here the flag
                                // is written as true through AppPrefs, for the matching decoded
                                // flow with a non-empty request key.
                                if (PayKeyPadPinActivity.this.flowType.equals(StringDecoder.decode(1315646281, 1811697, -430638490, 1212489002,
                                        new byte[]{}, false))
                                        && !TextUtils.isEmpty(PayKeyPadPinActivity.this.requestKey)) {
                                    LogUtil.d(PayKeyPadPinActivity.TAG,
                                            StringDecoder.decode(1438016343, -21,
                                            new byte[]{}, false));
                                    AppPrefs.getInstance(appContext).setFirstRun(true);
                                }
                                Intent resetInfoIntent = new Intent(PayKeyPadPinActivity.this.currentActivity, PayKeyPadResetInfoActivity.class);
                                PayKeyPadPinActivity.this.resultLauncher.launch(resetInfoIntent);
                            }
                        }
                        // Runs after every failure branch, including after the dialogs are shown,
                        // so the next attempt starts from an empty keypad.
                        PayKeyPadPinActivity.this.keypadRest();
                    }
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).execute(secureToken, passString);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout is one of two, chosen by a decoded comparison.
            setContentView(Integer.parseInt(StringDecoder.decodeString(-71163336, new byte[]{}, 329147938, 531078996,
                    false)) <= 2131493331 ? R.layout.pay_activity_keypad_pin : R.layout.pay_activity_ocr);

            sdkHelper = MemberSettings.getInstance(appContext);

            Intent intent = getIntent();
            String flowTypeKey = StringDecoder.decodeString(new byte[]{}, 171705194, 575915913, -463239515,
                    -974310658, false);
            Object[] flowTypeArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1621708275, -1537570053,
                    new byte[]{}, 1739466417, false)) > 0 ? 1 : 0];
            flowTypeArgs[Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203, -1622210207,
                    new byte[]{}, false)) > 1 ? 1 : 0] = flowTypeKey;
            // flowType becomes null if the extra is missing.
            this.flowType = (String) OperationDispatcher.invoke(intent, OperationDispatcher.GET_STRING_EXTRA,
                    flowTypeArgs);

            String hideBioRegKey = StringDecoder.decodeString(1481628494, -1431210990, 1034233297, 2111060595,
                    new byte[]{}, false);
            // The default for the hide flag, used when the extra is missing, is itself the result
            // of a decoded comparison.
            boolean hideBioRegDefault = Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203,
                    -1622210207, new byte[]{}, false)) > 1;
            Object[] hideBioRegArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1517454299,
                    -151546832, 1589773956, -1014079193, false)) <= 3 ? 2 : 3];
            hideBioRegArgs[Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203, -1622210207,
                    new byte[]{}, false)) > 1 ? 1 : 0] = hideBioRegKey;
            hideBioRegArgs[Integer.parseInt(StringDecoder.decodeString(1621708275, -1537570053, new byte[]{},
                    1739466417, false)) > 0 ? 1 : 0] = hideBioRegDefault;
            this.hideBioReg = (Boolean) OperationDispatcher.invoke(intent, OperationDispatcher.GET_BOOLEAN_EXTRA,
                    hideBioRegArgs);

            String requestKeyName = StringDecoder.decodeString(1277034819, 285025191, -1375044742, new byte[]{},
                    553351162, false);
            Object[] requestKeyArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1621708275, -1537570053,
                    new byte[]{}, 1739466417, false)) > 0 ? 1 : 0];
            requestKeyArgs[Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203, -1622210207,
                    new byte[]{}, false)) > 1 ? 1 : 0] = requestKeyName;
            this.requestKey = (String) OperationDispatcher.invoke(intent, OperationDispatcher.GET_STRING_EXTRA,
                    requestKeyArgs);
            // Registering here, inside onCreate, keeps to the AndroidX rule that launchers exist
            // before the activity is started.
            setActivityResultLauncher();

            String signupType = StringDecoder.decodeString(-2138766294, -1839177527, new byte[]{}, false);
            Object[] signupArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1621708275, -1537570053,
                    new byte[]{}, 1739466417, false)) <= 0 ? 0 : 1];
            signupArgs[0] = signupType;
            // In the sign-up flow, the AB_MT004 event is tracked only when the last tracked event
            // matches the AB_MT001 category value.
            if ((Boolean) OperationDispatcher.invoke(flowType, OperationDispatcher.EQUALS, signupArgs)) {
                String lastEvent = AirbridgeTracker.lastEventName;
                Object[] categoryArgs = new Object[1];
                Object[] valueOfArgs = new Object[1];
                valueOfArgs[0] = AirbridgeConstants.AIRBRIDGE_LIST.AB_MT001.getCategory();
                categoryArgs[0] = (Integer) OperationDispatcher.invoke(null, OperationDispatcher.VALUE_OF, valueOfArgs);
                if ((Boolean) OperationDispatcher.invoke(lastEvent, OperationDispatcher.EQUALS, categoryArgs)) {
                    AirbridgeTracker.trackEventTaxonomy(AirbridgeConstants.AIRBRIDGE_LIST.AB_MT004);
                }
            }

            subtitleText = findViewById(R.id.tv_keypad_subtitle);
            resetButton = findViewById(R.id.btn_reset_pw);

            num0Image = findViewById(R.id.iv_num0);
            num1Image = findViewById(R.id.iv_num1);
            num2Image = findViewById(R.id.iv_num2);
            num3Image = findViewById(R.id.iv_num3);
            num4Image = findViewById(R.id.iv_num4);
            num5Image = findViewById(R.id.iv_num5);

            errorText = findViewById(R.id.tv_error);

            bioRegImage = findViewById(R.id.iv_bio_reg);
            // This is the only view that uses the activity's onClick. The reset button gets its
            // own listener in setInitSubText.
            bioRegImage.setOnClickListener(this);

            keypadView = findViewById(R.id.keypad);

            // Runs once the views exist, because it dereferences subtitleText, bioRegImage and
            // resetButton.
            setInitSubText();

            // Uses the same decoded type as the payment-biometric check in setInitSubText. The
            // biometric screen opens automatically only when the notice has been shown and the
            // flow matches.
            if (sdkHelper.isNoticeShown() && flowType.equals(StringDecoder.decodeString(-177145448, 1190587708,
                    new byte[]{}, -1381091191, false))) {
                CardSyncHelper vCardSdkHelper = new CardSyncHelper(this, null);
                // Asks for the card SDK state. The biometric screen opens only when the emitted
                // value is true and the state is ACTIVE. Otherwise the keypad stays in use for PIN
                // entry.
                vCardSdkHelper.checkSdkState(false)
                        .subscribe(sdkReady -> {
                            try {
                                if ((Boolean) OperationDispatcher.invoke(sdkReady, OperationDispatcher.BOOLEAN_VALUE,
                                        new Object[Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672,
                                        -81217203, -1622210207, new byte[]{}, false)) > 1 ? 1 : 0])
                                        && vCardSdkHelper.getSdkState() == TMSdkState.ACTIVE) {
                                    // The biometric screen gets an int extra whose key and value
                                    // are both decoded, in slots picked by decoded comparisons.
                                    Intent fidoIntent = new Intent(appContext, PayFidoActivity.class);
                                    String fidoKey = StringDecoder.decodeString(-1421691650, 1467988295, new byte[]{},
                                            -1993185360, false);
                                    int fidoValue = Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672,
                                            -81217203, -1622210207, new byte[]{}, false)) > 1 ? 1 : 0;
                                    Object[] fidoArgs = new Object[Integer.parseInt(StringDecoder.decodeString(
                                            new byte[]{}, -1517454299, -151546832, 1589773956, -1014079193, false)) > 1
                                            ? 2 : 1];
                                    fidoArgs[Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672,
                                            -81217203, -1622210207, new byte[]{}, false)) > 1 ? 1 : 0] = fidoKey;
                                    fidoArgs[Integer.parseInt(StringDecoder.decodeString(1621708275, -1537570053,
                                            new byte[]{}, 1739466417, false)) <= 0 ? 0 : 1] = fidoValue;
                                    OperationDispatcher.invoke(fidoIntent, OperationDispatcher.PUT_INT_EXTRA, fidoArgs);
                                    registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                                            fidoResult -> {
                                        try {
                                            int fidoResultCode = (Integer) ApiCallDispatcher2.invoke(fidoResult,
                                                    ApiCallDispatcher2.GET_RESULT_CODE,
                                                    new Object[Integer.parseInt(StringDecoder.decodeString(-560490550,
                                                    -758213672, -81217203, -1622210207, new byte[]{}, false)) > 1
                                                    ? 1 : 0]);
                                            int fidoThreshold = Integer.parseInt(StringDecoder.decodeString(
                                                    new byte[]{}, 1498282549, -1417547299, 2105222466, -528791289,
                                                    false));
                                            // Uses the same -1 or -2 comparison as the shared
                                            // launcher. On a match the biometric screen's own
                                            // result data is passed on unchanged before finishing.
                                            if (fidoResultCode == (fidoThreshold > -2 ? -1 : -2)) {
                                                Logger.debug(TAG, StringDecoder.decodeString(-1920446853, 1133718395,
                                                        -1736732395, new byte[]{}, false));
                                                setResult(Integer.parseInt(StringDecoder.decodeString(new byte[]{},
                                                        1498282549, -1417547299, 2105222466, -528791289, false)) <= -2
                                                        ? -2 : -1,
                                                        (Intent) OperationDispatcher.invoke(fidoResult,
                                                        OperationDispatcher.GET_RESULT_DATA,
                                                        new Object[Integer.parseInt(StringDecoder.decodeString(
                                                        -560490550, -758213672, -81217203, -1622210207, new byte[]{},
                                                        false)) <= 1 ? 0 : 1]));
                                                finish();
                                            } else {
                                                Logger.debug(TAG, StringDecoder.decodeString(-97452707, 1225869357,
                                                        new byte[]{}, -1669345523, false));
                                            }
                                        } catch (Throwable throwable) {
                                            throw sneakyThrow(throwable);
                                        }
                                    }).launch(fidoIntent);
                                    // Returns early so the fallback log below runs only when the
                                    // automatic launch did not happen.
                                    return;
                                }
                                Logger.debug(TAG, StringDecoder.decodeString(405937617, 390222780, 1420797729,
                                        750023351, new byte[]{}, false));
                            } catch (Throwable throwable) {
                                throw sneakyThrow(throwable);
                            }
                        }, error -> Logger.debug(TAG, "vCardSdkHelper vcmsState ERROR >>>>> SdkState.INSTALLED"));
            }

            // Set up last, after the views and the title state are ready.
            keypadInit();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        // Overwrites each stored byte with a fixed value before dropping both arrays. The null
        // checks let a second call pass safely.
        super.onDestroy();

        // Wipe the entered PIN bytes before releasing them
        if (pinDigits != null) {
            for (int i = (Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203, -1622210207,
                    new byte[]{}, false)) > 1 ? 1 : 0); i < pinDigits.length; i++) {
                pinDigits[i] = Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203,
                        -1622210207, new byte[]{}, false)) > 1 ? (byte) 1 : (byte) 0;
            }
            pinDigits = null;
        }
        if (confirmDigits != null) {
            for (int i = (Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203, -1622210207,
                    new byte[]{}, false)) > 1 ? 1 : 0); i < confirmDigits.length; i++) {
                confirmDigits[i] = Integer.parseInt(StringDecoder.decodeString(-560490550, -758213672, -81217203,
                        -1622210207, new byte[]{}, false)) > 1 ? (byte) 1 : (byte) 0;
            }
            confirmDigits = null;
        }
        // Clearing the launcher turns any later reset click into a no-op, through the null check
        // in its listener.
        resultLauncher = null;
    }

    @Override
    public void onPause() {
        // Logs, then reports the pause to ScreenTracker. onResume reports the matching resume.
        super.onPause();
        Logger.debug(TAG, StringDecoder.decodeString(857113830, -691615551, 1602908077, new byte[]{}, false));
        ScreenTracker.pause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug(TAG, StringDecoder.decodeString(1766354255, 1590013621, new byte[]{}, -2078034017, -1180908961,
                false));
        ScreenTracker.resume(this);
    }

    /**
     * The unchecked cast to the type parameter lets any throwable leave a method that declares
     * none. Callers write throw around the call so the statement ends control flow.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
