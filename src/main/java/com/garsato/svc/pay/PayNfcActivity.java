/*
 * Drives one contactless NFC payment, or the cancellation of one, through host card emulation and
 * shows its progress on screen. onCreate reads the cancel flag, card number and card type from the
 * intent, resolves the card from TmoneyCardManager, checks that NFC is switched on, and then calls
 * initView. CardSyncHelper runs the payment and reports back through paymentListener, whose
 * results move the screen between waiting, completed and error states. Without the V3 SDK,
 * onResume sets the preferred HCE service and starts the payment, a 120-second countdown guards
 * the wait, and a short end countdown follows a completed result; onPause and finishProcess undo
 * HCE and ask CardSyncHelper to finish. With the V3 SDK, payment starts from onCreate, most screen
 * and timer work is skipped, and a pause ends the activity.
 */
package com.garsato.svc.pay;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.v3.suf.TmoneyCardType;
import com.garsato.base.PayBaseActivity;
import com.taltarel.preferences.VCardInfo;

import java.text.DecimalFormat;

import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.BridgeDispatcher;
import unnamed.CardSyncHelper;
import unnamed.CountdownTimer;
import unnamed.DebouncedClickListener;
import unnamed.DeviceInfoHelper;
import unnamed.Logger;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.PayCryptoUtil;
import unnamed.SdkCallDispatcher;
import unnamed.SdkConstants;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager;
import unnamed.ViewDispatcher;

/**
 * NFC 화면
 */
public class PayNfcActivity extends PayBaseActivity {

    public static final String TAG = "PayNfcActivity";

    /**
     * Settings helper from MemberSettings.getInstance; initView only asks it hasLastPayeeName to
     * pick the card-name text on the default card face.
     */
    public MemberSettings cardTypeHelper;
    /**
     * Card source, from TmoneyCardManager.getInstance: supplies the default pay key and card info
     * when the intent has no card number, or parses the info for a given number.
     */
    public TmoneyCardManager cardRepository;
    /**
     * Payment driver built in onCreate with paymentListener; it starts and cancels payments, sets
     * and unsets the preferred HCE service, restarts the contactless timer and finishes the
     * payment, so it must exist before checkIntnet or any start call runs.
     */
    public CardSyncHelper payManager;

    /**
     * These view fields are bound only by the non-V3 branch of initView; when that branch is not
     * reached they stay null.
     */
    public RelativeLayout readyLayout;
    public ImageView nfcAniView;
    public TextView infoMsgView;
    public LinearLayout mainCardLayout;
    public ImageView cardBiView;
    public TextView cardInfoView;
    public TextView cardBalanceView;
    public TextView timeView;
    public LinearLayout timeOverLayout;
    public TextView timeOverTimeView;
    public ImageView refreshButton;
    public RelativeLayout completedLayout;
    public TextView completedResultView;
    public LinearLayout completedButton;
    public RelativeLayout finishLayout;
    public TextView resultCountView;
    public ImageButton closeButton;

    /**
     * Multiplier for countDownTimerStart: 120 seconds becomes 120 * 1000 = 120000 ms of total
     * countdown.
     */
    public final int ONE_SECOND_MS = 1000;

    /**
     * One timer shared by the 120-second wait countdown and the short end countdown; each start
     * method cancels the current one before replacing it, so at most one is tracked, and onPause
     * cancels it.
     */
    public CountdownTimer countDownTimer;

    /**
     * Card info resolved in onCreate; its vcard code picks the card face, whether the balance
     * shows, the completion text and the flag passed to finishPayment.
     */
    public VCardInfo cardInfo;
    /**
     * Obtained through a system-service lookup in onCreate; vibration starts when the SDK reports
     * the waiting state and is cancelled on results, errors, finishProcess and onPause.
     */
    public Vibrator vibrator;
    /**
     * Stays null until the first global layout pass of nfcAniView assigns the drawable, so the
     * code that stops it checks for null first.
     */
    public AnimationDrawable nfcAnimation = null;


    /**
     * Card key from the intent extra, or from cardRepository.getPayTypeKey when the extra is
     * empty; passed to every startPayment or startCancelPayment call.
     */
    public String cardNumber;
    /**
     * True once the screen is ending on its own. finishProcess and onPause read it to choose
     * between a plain finish() and running the payment-finish flow, and setting it before finish()
     * stops onPause from starting that flow a second time.
     */
    public boolean isFinished = false;
    /**
     * Card type converted from a string extra through TmoneyCardType.Companion; handed unchanged
     * to the payment start calls.
     */
    public TmoneyCardType cardType;

    /**
     * One-shot guard for the time-over notice in the 120-second countdown; this class never sets
     * it back to true, so the notice appears at most once per activity instance.
     */
    public boolean timeOverPending = true;
    /**
     * Read from the intent; selects startCancelPayment over startPayment and the cancel variants
     * of the body and completion strings.
     */
    public boolean isCancelled = false;
    /**
     * Set to true only when onCreate reaches a payable card. It gates setPreferredHce in onResume
     * and the unsetPreferredHce calls in onPause and finishProcess, and after each unset it is
     * reassigned from a decoded comparison.
     */
    public boolean hceSet = false;

    /**
     * Receives CardSyncHelper results. Only API_CONST_NFC_PAYMENT and
     * API_CONST_SYNC_FINISH_PAYMENT are acted on; any other API code is only logged.
     */
    public CardSyncHelper.PaymentCallback paymentListener = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onSdkResult(SdkConstants.SDK_API_CONST apiCD, Bundle data) {
            try {
                // Builds a log line from a decoded prefix and apiCD by chaining StringBuilder
                // appends through OperationDispatcher; the argument array sizes and the slot used
                // are chosen by decoded comparisons.
                String logTag = StringDecoder.decodeStringA(-1989104291, new byte[]{}, 407098344, false);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeStringL(1978689086, new byte[]{}, 1744458222, -1852067294, 1738729254, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1645984694, -962512526, 1704843065, new byte[]{}, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeStringC(2079213203, 1055396317, 485727361, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_ID, prefixArgs);
                Object[] apiArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1645984694, -962512526, 1704843065, new byte[]{}, false)) > 0 ? 1 : 0];
                apiArgs[Integer.parseInt(StringDecoder.decodeStringC(2079213203, 1055396317, 485727361, new byte[]{}, false)) > 1 ? 1 : 0] = apiCD;
                Logger.log(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder1, OperationDispatcher.APPEND_OBJECT_ID, apiArgs), OperationDispatcher.TO_STRING_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeStringC(2079213203, 1055396317, 485727361, new byte[]{}, false)) > 1 ? 1 : 0]));
                if (apiCD == SdkConstants.SDK_API_CONST.API_CONST_NFC_PAYMENT) {
                    // A null bundle on a payment result is ignored, which leaves the screen in its
                    // current state.
                    if (data != null) {
                        String key = StringDecoder.decodeStringA(-1213948197, new byte[]{}, -531594267, false);
                        boolean defaultValue = Integer.parseInt(StringDecoder.decodeStringC(2079213203, 1055396317, 485727361, new byte[]{}, false)) > 1;
                        Object[] getBooleanArgs = new Object[Integer.parseInt(StringDecoder.decodeStringF(-656172964, new byte[]{}, -1797588434, -1073759936, false)) <= 3 ? 2 : 3];
                        getBooleanArgs[Integer.parseInt(StringDecoder.decodeStringC(2079213203, 1055396317, 485727361, new byte[]{}, false)) > 1 ? 1 : 0] = key;
                        getBooleanArgs[Integer.parseInt(StringDecoder.decodeStringC(-1645984694, -962512526, 1704843065, new byte[]{}, false)) > 0 ? 1 : 0] = defaultValue;
                        // A boolean read from the bundle under a decoded key and default picks the
                        // branch. True means the card is waiting to be tapped: the body text is
                        // announced, the time-over panel is hidden with 8, the value the code uses
                        // as gone, the 120-second countdown restarts, the ready layout is hidden,
                        // and the animation and vibration start.
                        if ((Boolean) ViewDispatcher.dispatch(data, ViewDispatcher.BUNDLE_GET_BOOLEAN_ID, getBooleanArgs)) {
                            DeviceInfoHelper.sendAccessibilityAnnouncement(PayNfcActivity.this.getApplicationContext(), getString(Integer.parseInt(StringDecoder.decodeStringE(-683370979, 566492117, -305212214, 1943086005, new byte[]{}, false)) > 2131823638 ? R.string.pay_nfc_cancel_bodytext : R.string.pay_nfc_bodytext));
                            OperationDispatcher.invokeOperation(timeOverLayout, OperationDispatcher.VISIBILITY_ID, new Object[]{8});
                            // Returns at once under the V3 SDK, so only the non-V3 flow gets this
                            // countdown.
                            countDownTimerStart(120);
                            ApiCallDispatcher2.dispatchCall(readyLayout, ApiCallDispatcher2.visibilityCode, new Object[]{8});
                            MethodDispatcher2.invokeByCode(nfcAnimation, MethodDispatcher2.START_ID, new Object[0]);
                            // The vibrator is dispatched with vibratePattern and 0 as its two
                            // arguments.
                            Object[] vibrateArgs = new Object[2];
                            vibrateArgs[0] = vibratePattern;
                            vibrateArgs[1] = 0;
                            TmoneyBridge.dispatchBridgeCall(vibrator, TmoneyBridge.VIBRATE_ID, vibrateArgs);
                        } else {
                            // The other branch handles a finished tap: vibration stops, then a
                            // result message string is read from the bundle to build the
                            // completion text.
                            ViewDispatcher.dispatch(vibrator, ViewDispatcher.VIBRATOR_CANCEL_ID, new Object[0]);
                            String resultMsg = (String) OperationDispatcher.invokeOperation(data, OperationDispatcher.BUNDLE_GET_STRING_ID, new Object[]{});
                            // A PASSCARD card, or an empty result message, gets the plain
                            // completed or cancel-completed text, with no amount attached.
                            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.COMPARE_ID, new Object[]{SdkConstants.VCARD_CD.PASSCARD.getCode(), cardInfo.getVcardCd()})
                                    || (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_ID, new Object[]{resultMsg})) {
                                nfcCompleted(getString(isCancelled ? R.string.pay_cancel_completed : R.string.pay_completed));
                            } else {
                                StringBuilder builder2 = new StringBuilder();
                                DecimalFormat format = PayCryptoUtil.integerFormat;
                                // Any other message is reduced with replaceAll using two decoded
                                // arguments, parsed as a double, and formatted with
                                // PayCryptoUtil.integerFormat; the completed or cancel-completed
                                // text is then appended, so the result line reads as the formatted
                                // amount followed by that text.
                                Object[] replaceArgs = {StringDecoder.decodeStringB(-1639858234, -214926820, new byte[]{}, false),
                                        StringDecoder.decodeStringD(994071544, 1149246640, -1300523914, new byte[0], -2141677672, false)};
                                String amount = (String) OperationDispatcher.invokeOperation(resultMsg, OperationDispatcher.REPLACE_ALL_ID, replaceArgs);
                                double doubleValue = (Double) OperationDispatcher.invokeOperation(null, OperationDispatcher.PARSE_DOUBLE_ID, new Object[]{amount});
                                String formatted = (String) OperationDispatcher.invokeOperation(format, OperationDispatcher.FORMAT_ID, new Object[]{doubleValue});
                                StringBuilder builder3 = (StringBuilder) OperationDispatcher.invokeOperation(builder2, OperationDispatcher.APPEND_ID, new Object[]{formatted});
                                String completedMsg = getString(isCancelled ? R.string.pay_nfc_cancel_completed : R.string.pay_nfc_completed);
                                nfcCompleted((String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder3, OperationDispatcher.APPEND_ID, new Object[]{completedMsg}), OperationDispatcher.TO_STRING_ID, new Object[0]));
                            }
                        }
                    }
                } else if (apiCD == SdkConstants.SDK_API_CONST.API_CONST_SYNC_FINISH_PAYMENT) {
                    // Marking the screen finished before finish() keeps onPause from running
                    // finishProcess, and through it finishPayment, again for a payment that has
                    // already been synced.
                    isFinished = true;
                    finish();
                }
            } catch (Throwable t) {
                // Propagates any failure unchanged through rethrow instead of wrapping it.
                throw rethrow(t);
            }
        }

        @Override
        public void onSdkError(SdkConstants.SDK_API_CONST apiCD, String errorCode, String errorMsg) {
            try {
                // Logs apiCD, errorCode and errorMsg joined with two decoded separators, using the
                // same dispatched StringBuilder chain as the result path.
                String logTag = StringDecoder.decodeStringA(-1989104291, new byte[]{}, 407098344, false);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeStringB(-1082660486, 1080461517, new byte[]{}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1645984694, -962512526, 1704843065, new byte[]{}, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeStringC(2079213203, 1055396317, 485727361, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_ID, prefixArgs);
                Object[] apiArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1645984694, -962512526, 1704843065, new byte[]{}, false)) > 0 ? 1 : 0];
                apiArgs[Integer.parseInt(StringDecoder.decodeStringC(2079213203, 1055396317, 485727361, new byte[]{}, false)) > 1 ? 1 : 0] = apiCD;
                StringBuilder builder2 = (StringBuilder) OperationDispatcher.invokeOperation(builder1, OperationDispatcher.APPEND_OBJECT_ID, apiArgs);
                String separator = StringDecoder.decodeStringD(1576526140, 1749656149, -1049074484, new byte[]{}, -289585635, false);
                Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1645984694, -962512526, 1704843065, new byte[]{}, false)) > 0 ? 1 : 0];
                separatorArgs[Integer.parseInt(StringDecoder.decodeStringC(2079213203, 1055396317, 485727361, new byte[]{}, false)) > 1 ? 1 : 0] = separator;
                StringBuilder builder3 = (StringBuilder) OperationDispatcher.invokeOperation(builder2, OperationDispatcher.APPEND_ID, separatorArgs);
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1645984694, -962512526, 1704843065, new byte[]{}, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decodeStringC(2079213203, 1055396317, 485727361, new byte[]{}, false)) > 1 ? 1 : 0] = errorCode;
                StringBuilder builder4 = (StringBuilder) OperationDispatcher.invokeOperation(builder3, OperationDispatcher.APPEND_ID, codeArgs);
                String separator2 = StringDecoder.decodeStringC(-1055746425, 1504528193, -1385121749, new byte[]{}, false);
                Object[] separator2Args = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1645984694, -962512526, 1704843065, new byte[]{}, false)) > 0 ? 1 : 0];
                separator2Args[Integer.parseInt(StringDecoder.decodeStringC(2079213203, 1055396317, 485727361, new byte[]{}, false)) > 1 ? 1 : 0] = separator2;
                Logger.log(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder4,
                        OperationDispatcher.APPEND_ID, separator2Args), OperationDispatcher.APPEND_ID, new Object[]{errorMsg}), OperationDispatcher.TO_STRING_ID, new Object[0]));
                if (apiCD == SdkConstants.SDK_API_CONST.API_CONST_NFC_PAYMENT) {
                    // On a payment error, vibration stops before the dialog, and outside V3 the
                    // ready layout is hidden. The dialog shows the error code, and its OK button
                    // runs finishProcess to end the session.
                    if (vibrator != null) {
                        ViewDispatcher.dispatch(vibrator, ViewDispatcher.VIBRATOR_CANCEL_ID, new Object[0]);
                    }
                    // readyLayout is bound only in the non-V3 branch of initView, which is why
                    // this step is limited to non-V3.
                    if (isV3Sdk() == false) {
                        ApiCallDispatcher2.dispatchCall(readyLayout, ApiCallDispatcher2.visibilityCode, new Object[]{8});
                    }
                    showPayDialog(getString(R.string.pay_vcms_error_nfc, errorCode), v -> finishProcess(), getString(R.string.pay_btn_ok), false);
                    // The animation exists only after a layout pass, hence the null check before
                    // stopping it.
                    if (nfcAnimation != null) {
                        nfcAnimation.stop();
                    }
                } else if (apiCD == SdkConstants.SDK_API_CONST.API_CONST_SYNC_FINISH_PAYMENT) {
                    // Same as the result path: flag the screen as finished first so onPause does
                    // not call finishProcess again.
                    isFinished = true;
                    finish();
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The content layout resource is chosen by a decoded comparison between two layouts.
            setContentView(Integer.parseInt(StringDecoder.decodeStringH(new byte[]{}, -1069666972, 134737702, 318609581, false)) > 2131493402 ? R.layout.pay_nfc_activity : R.layout.pay_mt_create_info_activity);
            String serviceName = StringDecoder.decodeStringG(391553236, -839365886, new byte[]{}, -1700045121, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(946580522, -1908363594, -1544855087, 1889002704, new byte[]{}, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0] = serviceName;
            // The vibrator comes from a system-service lookup on appContext with a decoded service
            // name.
            vibrator = (Vibrator) OperationDispatcher.invokeOperation(appContext, OperationDispatcher.GET_SYSTEM_SERVICE_ID, serviceArgs);
            cardTypeHelper = MemberSettings.getInstance(appContext);
            cardRepository = TmoneyCardManager.getInstance(appContext);
            // Created here, before the intent checks, because checkIntnet may call
            // payManager.finishPayment during onCreate.
            payManager = new CardSyncHelper(appContext, paymentListener);

            if (getIntent() != null) {
                String cancelKey = StringDecoder.decodeStringC(-1517664355, 15095984, -961611949, new byte[]{}, false);
                boolean defaultCancel = Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1;
                Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(1314891833, 1944924727, -1585626241, new byte[]{}, false)) <= 3 ? 2 : 3];
                cancelArgs[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0] = cancelKey;
                cancelArgs[Integer.parseInt(StringDecoder.decodeStringE(946580522, -1908363594, -1544855087, 1889002704, new byte[]{}, false)) > 0 ? 1 : 0] = defaultCancel;
                // The cancel flag is read as a boolean extra under a decoded key, with a decoded
                // default.
                isCancelled = (Boolean) OperationDispatcher.invokeOperation(getIntent(), OperationDispatcher.GET_BOOLEAN_EXTRA_ID, cancelArgs);

                String cardNumberKey = StringDecoder.decodeStringK(1385972681, 942837466, new byte[]{}, -1356342865, 1478859543, false);
                Object[] cardNumberArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(946580522, -1908363594, -1544855087, 1889002704, new byte[]{}, false)) > 0 ? 1 : 0];
                cardNumberArgs[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0] = cardNumberKey;
                cardNumber = (String) OperationDispatcher.invokeOperation(getIntent(), OperationDispatcher.GET_STRING_EXTRA_ID, cardNumberArgs);

                String cardTypeKey = StringDecoder.decodeStringG(-720787719, -1686568959, new byte[]{}, -1500997400, false);
                Object[] cardTypeKeyArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(946580522, -1908363594, -1544855087, 1889002704, new byte[]{}, false)) > 0 ? 1 : 0];
                cardTypeKeyArgs[0] = cardTypeKey;
                Object[] valueOfArgs = new Object[1];
                valueOfArgs[0] = (String) OperationDispatcher.invokeOperation(getIntent(), OperationDispatcher.GET_STRING_EXTRA_ID, cardTypeKeyArgs);
                // The card-type string extra is converted through a dispatched call on
                // TmoneyCardType.Companion.
                cardType = (TmoneyCardType) BridgeDispatcher.invoke(TmoneyCardType.Companion, BridgeDispatcher.VALUE_OF_ID, valueOfArgs);

                // True means checkIntnet already finished the payment and the activity, so the
                // rest of the setup is skipped.
                if (checkIntnet(getIntent()) == true)
                    return;
            }
            // With no card number in the intent, the repository's default pay card is used;
            // otherwise the number is parsed into card info.
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_ID, new Object[]{cardNumber})) {
                cardNumber = cardRepository.getPayTypeKey();
                cardInfo = cardRepository.getPayCardInfo();
            } else {
                cardInfo = cardRepository.parseVCardInfo(cardNumber);
            }

            // A null adapter skips the disabled-NFC branch and falls through to the card checks.
            final NfcAdapter adapter = (NfcAdapter) TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.GET_DEFAULT_ADAPTER_ID, new Object[]{appContext});
            // NFC is present but switched off. The screen is marked finished with HCE not set, and
            // a confirm dialog is shown; a positive answer starts an activity with a decoded
            // intent action, and either answer then finishes this screen.
            if (adapter != null && (Boolean) TmoneyBridge.dispatchBridgeCall(adapter, TmoneyBridge.IS_ENABLED_ID, new Object[0]) == false) {
                hceSet = false;
                isFinished = true;
                AppHelper.getInstance().showConfirmSingle(appContext, getString(R.string.pay_nfc_check_msg), getString(R.string.btn_cancel), getString(R.string.btn_check))
                        .subscribe(result -> {
                            try {
                                if ((Boolean) OperationDispatcher.invokeOperation(result, OperationDispatcher.BOOLEAN_VALUE_ID,
                                        new Object[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) <= 1 ? 0 : 1])) {
                                    startActivity(new Intent(StringDecoder.decodeStringH(new byte[]{}, -1822351976, -1796494804, -1920520845, false)));
                                }
                                finish();
                            } catch (Throwable t) {
                                throw rethrow(t);
                            }
                        });
            } else {
                // No card number or no card info: nothing can be paid, so an error dialog is shown
                // and the screen is marked finished.
                if (TextUtils.isEmpty(cardNumber) || cardInfo == null) {
                    hceSet = false;
                    isFinished = true;
                    showPayFinishDialog(getString(R.string.pay_vcms_get_cardinfo_error));
                } else if (TextUtils.equals(SdkConstants.VCARD_CD.PAY_ONLINE.getCode(), cardInfo.getVcardCd())) {
                    hceSet = false;
                    isFinished = true;
                    showPayFinishDialog(getString(R.string.pay_offcard_nfc_not_available));
                } else {
                    // Payable card. hceSet lets onResume register HCE and start the payment in
                    // non-V3 mode, where onResume runs after onCreate; under V3 the payment is
                    // started right here instead.
                    hceSet = true;

                    isFinished = false;
                    // 화면 구성
                    initView();

                    if (hceSet) {
                        if (isV3Sdk()) {
                            if (isCancelled) {
                                payManager.startCancelPayment(this, cardType, cardNumber);
                            } else {
                                payManager.startPayment(this, cardType, cardNumber);
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Vibration pattern handed to the vibrator when the SDK reports the waiting state.
     */
    public long[] vibratePattern = {};

    /**
     * Finishes the screen when it is opened again through the touch-pay deep link.
     */
    private boolean checkIntnet(Intent intent) {
        // Outside V3 the method returns a decoded comparison and does nothing else. Under V3 it
        // reads the scheme, host, path and two query parameters of the intent data and logs the
        // parts. When the scheme equals the TOUCH_PAY scheme and a second dispatched comparison
        // holds, it finishes the payment and the activity and returns true; otherwise it returns
        // false. onCreate stops setup on true, while onNewIntent ignores the result.
        try {
            if (isV3Sdk() == false)
                return Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1;

            boolean result = false;
            if (intent != null) {
                // A null intent or a missing data URI leaves result false.
                Uri uri = (Uri) MethodDispatcher2.invokeByCode(intent, MethodDispatcher2.GET_DATA_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0]);
                if (uri != null) {
                    String uriScheme = (String) MethodDispatcher2.invokeByCode(uri, MethodDispatcher2.GET_SCHEME_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0]);
                    String uriHost = (String) MethodDispatcher2.invokeByCode(uri, MethodDispatcher2.GET_HOST_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0]);
                    String uriPath = (String) MethodDispatcher2.invokeByCode(uri, MethodDispatcher2.GET_PATH_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0]);
                    // Two query parameters are read under decoded keys.
                    String tokenKey = StringDecoder.decodeStringF(-845614153, new byte[]{}, 687756466, -1910223928, false);
                    Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(946580522, -1908363594, -1544855087, 1889002704, new byte[]{}, false)) > 0 ? 1 : 0];
                    tokenArgs[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0] = tokenKey;
                    String token = (String) MethodDispatcher2.invokeByCode(uri, MethodDispatcher2.GET_QUERY_PARAMETER_ID, tokenArgs);
                    String payloadTokenKey = StringDecoder.decodeStringF(-381070892, new byte[]{}, -2085000485, 1408779202, false);
                    Object[] payloadTokenArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(946580522, -1908363594, -1544855087, 1889002704, new byte[]{}, false)) > 0 ? 1 : 0];
                    payloadTokenArgs[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0] = payloadTokenKey;
                    String payloadToken = (String) MethodDispatcher2.invokeByCode(uri, MethodDispatcher2.GET_QUERY_PARAMETER_ID, payloadTokenArgs);

                    String uriPrefix = StringDecoder.decodeStringF(-759560705, new byte[]{}, -820509286, -958239396, false);
                    Object[] uriPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(946580522, -1908363594, -1544855087, 1889002704, new byte[]{}, false)) > 0 ? 1 : 0];
                    uriPrefixArgs[0] = uriPrefix;
                    Logger.log(StringDecoder.decodeStringH(new byte[]{}, -993641643, -1790336867, -706698634, false),
                            (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                            OperationDispatcher.APPEND_ID, uriPrefixArgs), OperationDispatcher.APPEND_OBJECT_ID, new Object[]{uri}), OperationDispatcher.TO_STRING_ID, new Object[0]));
                    Logger.log(StringDecoder.decodeStringH(new byte[]{}, -993641643, -1790336867, -706698634, false),
                            (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                            OperationDispatcher.APPEND_ID, new Object[]{}), OperationDispatcher.APPEND_ID, new Object[]{uriScheme}), OperationDispatcher.TO_STRING_ID, new Object[0]));
                    Logger.log(StringDecoder.decodeStringH(new byte[]{}, -993641643, -1790336867, -706698634, false),
                            (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                            OperationDispatcher.APPEND_ID, new Object[]{}), OperationDispatcher.APPEND_ID, new Object[]{uriHost}), OperationDispatcher.TO_STRING_ID, new Object[0]));
                    Logger.log(StringDecoder.decodeStringH(new byte[]{}, -993641643, -1790336867, -706698634, false),
                            (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                            OperationDispatcher.APPEND_ID, new Object[]{}), OperationDispatcher.APPEND_ID, new Object[]{uriPath}), OperationDispatcher.TO_STRING_ID, new Object[0]));

                    if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.COMPARE_ID, new Object[]{uriScheme, ServiceCodes.SCHEME_DATA.TOUCH_PAY.getScheme()})) {
                        if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.COMPARE_ID, new Object[]{})) {
                            // The flag is set before finish() so that onPause does not call
                            // finishProcess. finishPayment receives false here, unlike
                            // finishProcess, which passes whether the card is a PAY card.
                            isFinished = true;
                            payManager.finishPayment(false);
                            finish();
                            return true;
                        }
                    }
                }
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Starts the payment wait countdown with one-second ticks, for example 120 * 1000 = 120000 ms.
     * It does nothing under V3, and it cancels any running timer first so the shared field never
     * loses track of a live timer.
     */
    private void countDownTimerStart(int sec) {
        if (isV3Sdk()) {
            return;
        }
        if (countDownTimer != null)
            countDownTimer.cancel();

        // The string resource given to CountdownTimer is chosen by a decoded comparison between
        // two resources.
        countDownTimer = new CountdownTimer(appContext, sec * ONE_SECOND_MS, 1000L, Integer.parseInt(StringDecoder.decodeStringK(-576494681, -2071826188, new byte[]{}, -1096140308, -293973831, false)) > 2131823642 ? R.string.pay_nfc_check_number_time : R.string.pay_nfc_check_msg, new CountdownTimer.TickListener() {
            @Override
            public void onTick(long miliSeconds, String description, String time) {
                try {
                    // Each tick logs the description, then updates both timer views, first with
                    // time through ApiCallDispatcher2 and then with description through
                    // OperationDispatcher.
                    String logTag = StringDecoder.decodeStringG(1597705823, -1661787262, new byte[]{}, -8094079, false);
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decodeStringG(-1750487925, -418186162, new byte[]{}, -504102999, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeStringL(1452091802, new byte[]{}, 938998135, -1491158111, -1294891388, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeStringB(1606375873, -328494822, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                    StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_ID, prefixArgs);
                    Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeStringL(1452091802, new byte[]{}, 938998135, -1491158111, -1294891388, false)) > 0 ? 1 : 0];
                    descriptionArgs[Integer.parseInt(StringDecoder.decodeStringB(1606375873, -328494822, new byte[]{}, false)) > 1 ? 1 : 0] = description;
                    Logger.log(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder1, OperationDispatcher.APPEND_ID, descriptionArgs), OperationDispatcher.TO_STRING_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeStringB(1606375873, -328494822, new byte[]{}, false)) > 1 ? 1 : 0]));

                    Object[] timeArgs = new Object[Integer.parseInt(StringDecoder.decodeStringL(1452091802, new byte[]{}, 938998135, -1491158111, -1294891388, false)) > 0 ? 1 : 0];
                    timeArgs[Integer.parseInt(StringDecoder.decodeStringB(1606375873, -328494822, new byte[]{}, false)) > 1 ? 1 : 0] = time;
                    ApiCallDispatcher2.dispatchCall(timeView, ApiCallDispatcher2.setTextCode, timeArgs);
                    Object[] overTimeArgs = new Object[Integer.parseInt(StringDecoder.decodeStringL(1452091802, new byte[]{}, 938998135, -1491158111, -1294891388, false)) > 0 ? 1 : 0];
                    overTimeArgs[Integer.parseInt(StringDecoder.decodeStringB(1606375873, -328494822, new byte[]{}, false)) > 1 ? 1 : 0] = time;
                    ApiCallDispatcher2.dispatchCall(timeOverTimeView, ApiCallDispatcher2.setTextCode, overTimeArgs);

                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeStringL(1452091802, new byte[]{}, 938998135, -1491158111, -1294891388, false)) <= 0 ? 0 : 1];
                    textArgs[0] = description;
                    OperationDispatcher.invokeOperation(timeView, OperationDispatcher.SET_TEXT_ID, textArgs);
                    OperationDispatcher.invokeOperation(timeOverTimeView, OperationDispatcher.SET_TEXT_ID, new Object[]{description});

                    // 모달
                    if (miliSeconds / 1000L < 40L && timeOverPending) {
                        OperationDispatcher.invokeOperation(timeOverLayout, OperationDispatcher.VISIBILITY_ID, new Object[]{0});
                        MethodDispatcher2.invokeByCode(timeOverLayout, MethodDispatcher2.SEND_ACCESSIBILITY_EVENT_ID, new Object[]{8});
                        timeOverPending = false;
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            @Override
            public void onFinish() {
                try {
                    // When the wait runs out, both timer views are reset with a decoded text
                    // before the time-over handling ends the session.
                    String emptyText = StringDecoder.decodeStringF(-506147520, new byte[]{}, -789298104, -1275855835, false);
                    Object[] timeArgs = new Object[Integer.parseInt(StringDecoder.decodeStringL(1452091802, new byte[]{}, 938998135, -1491158111, -1294891388, false)) > 0 ? 1 : 0];
                    timeArgs[Integer.parseInt(StringDecoder.decodeStringB(1606375873, -328494822, new byte[]{}, false)) > 1 ? 1 : 0] = emptyText;
                    OperationDispatcher.invokeOperation(timeView, OperationDispatcher.SET_TEXT_ID, timeArgs);
                    String emptyText1 = StringDecoder.decodeStringF(-506147520, new byte[]{}, -789298104, -1275855835, false);
                    Object[] overTimeArgs = new Object[Integer.parseInt(StringDecoder.decodeStringL(1452091802, new byte[]{}, 938998135, -1491158111, -1294891388, false)) > 0 ? 1 : 0];
                    overTimeArgs[Integer.parseInt(StringDecoder.decodeStringB(1606375873, -328494822, new byte[]{}, false)) <= 1 ? 0 : 1] = emptyText1;
                    OperationDispatcher.invokeOperation(timeOverTimeView, OperationDispatcher.SET_TEXT_ID, overTimeArgs);

                    // 결제 대기 시간 초과
                    NFCTimeOver();

                    // The announcement string resource is chosen by a decoded comparison.
                    DeviceInfoHelper.sendAccessibilityAnnouncement(appContext, getString(Integer.parseInt(StringDecoder.decodeStringA(1344847317, new byte[]{}, 1759547772, false)) > 2131823643 ? R.string.pay_nfc_check_number_time_end : R.string.pay_nfc_check_number_time));
                    Logger.log(StringDecoder.decodeStringG(1597705823, -1661787262, new byte[]{}, -8094079, false), StringDecoder.decodeStringH(new byte[]{}, -1399840046, -1426789456, 540188781, false));
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }
        });
        countDownTimer.start();
    }

    /**
     * Under V3, it only sets the visibility of two views chosen by decoded comparisons and
     * returns, leaving the view fields null. Otherwise it binds every view, attaches the
     * listeners, sizes the animation and fills in the card face and balance from cardInfo. It
     * relies on cardInfo being non-null, which onCreate checks before calling it.
     */
    private void initView() {
        try {
            // 8 is the value this method uses to hide a view.
            Integer gone = 8;
            if (isV3Sdk()) {
                int readyVisibility = Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0;
                Object[] readyArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(946580522, -1908363594, -1544855087, 1889002704, new byte[]{}, false)) > 0 ? 1 : 0];
                readyArgs[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0] = readyVisibility;
                OperationDispatcher.invokeOperation(findViewById(Integer.parseInt(StringDecoder.decodeStringD(-1845969357, 969746969, -2098932885, new byte[]{}, 1884838081, false)) > 2131299218 ? R.id.tv_ready : R.id.tv_range), OperationDispatcher.SET_VISIBILITY_ID, readyArgs);
                Object[] rootArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(946580522, -1908363594, -1544855087, 1889002704, new byte[]{}, false)) > 0 ? 1 : 0];
                rootArgs[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) <= 1 ? 0 : 1] = gone;
                OperationDispatcher.invokeOperation(findViewById(Integer.parseInt(StringDecoder.decodeStringK(-1138644765, 754019731, new byte[]{}, 891910973, -410730622, false)) > 2131298086 ? R.id.ll_root : R.id.ll_right_arrow), OperationDispatcher.SET_VISIBILITY_ID, rootArgs);
                return;
            }
            int rootVisibility = Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0;
            Object[] rootArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(946580522, -1908363594, -1544855087, 1889002704, new byte[]{}, false)) > 0 ? 1 : 0];
            rootArgs[0] = rootVisibility;
            OperationDispatcher.invokeOperation(findViewById(Integer.parseInt(StringDecoder.decodeStringK(-1138644765, 754019731, new byte[]{}, 891910973, -410730622, false)) <= 2131298088 ? R.id.ll_root : R.id.ll_row), OperationDispatcher.SET_VISIBILITY_ID, rootArgs);
            // The standalone ready text view is hidden in the non-V3 layout; the waiting state
            // uses readyLayout, made visible below.
            OperationDispatcher.invokeOperation(findViewById(R.id.tv_ready), OperationDispatcher.SET_VISIBILITY_ID, new Object[]{gone});

            infoMsgView = findViewById(R.id.tv_info_msg);
            mainCardLayout = findViewById(R.id.ll_main_card);
            cardBiView = findViewById(R.id.iv_card_bi);
            nfcAniView = findViewById(R.id.nfc_ani);
            ((ViewTreeObserver) ViewDispatcher.dispatch(nfcAniView, ViewDispatcher.GET_VIEW_TREE_OBSERVER_ID, new Object[0])).addOnGlobalLayoutListener(() -> {
                try {
                    int width = ((DisplayMetrics) OperationDispatcher.invokeOperation(getResources(), OperationDispatcher.GET_DISPLAY_METRICS_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0])).widthPixels;
                    // For example, a 1080 px wide screen gives a 1080 x 1130 px frame; gravity 17
                    // is Gravity.CENTER.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, width + 50);
                    params.gravity = 17;
                    Object[] paramsArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(946580522, -1908363594, -1544855087, 1889002704, new byte[]{}, false)) > 0 ? 1 : 0];
                    paramsArgs[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0] = params;
                    ViewDispatcher.dispatch(nfcAniView, ViewDispatcher.SET_LAYOUT_PARAMS_ID, paramsArgs);
                    nfcAnimation = (AnimationDrawable) (Drawable) ViewDispatcher.dispatch(nfcAniView, ViewDispatcher.GET_DRAWABLE_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) <= 1 ? 0 : 1]);
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            });
            cardInfoView = findViewById(R.id.tv_card_info);
            cardBalanceView = findViewById(R.id.tv_card_balance);
            timeView = findViewById(R.id.tv_time);
            timeOverLayout = findViewById(R.id.ll_timeover);
            timeOverTimeView = findViewById(R.id.tv_timeover_time);
            refreshButton = findViewById(R.id.nfc_refresh);
            // The refresh and close buttons share the debounced clickListener, while the completed
            // button runs NFCTimeOver directly.
            refreshButton.setOnClickListener(clickListener);
            completedLayout = findViewById(R.id.layout_completed);
            completedResultView = findViewById(R.id.nfc_result_completed);
            completedButton = findViewById(R.id.btn_result_completed);
            completedButton.setOnClickListener(v -> {
                NFCTimeOver();
            });
            resultCountView = findViewById(R.id.nfc_result_count);
            closeButton = findViewById(R.id.closeButton);
            closeButton.setOnClickListener(clickListener);
            readyLayout = findViewById(R.id.nfc_ready);
            // The ready layout starts visible and is hidden once the SDK reports the waiting state
            // or an error.
            readyLayout.setVisibility(View.VISIBLE);
            finishLayout = findViewById(R.id.layout_finish);

            LinearLayout llBanlance = findViewById(R.id.ll_balance);
            // PASSCARD cards show no logo, no info text and no balance row, and use the together
            // background.
            if (TextUtils.equals(SdkConstants.VCARD_CD.PASSCARD.getCode(), cardInfo.getVcardCd())) {
                cardBiView.setVisibility(ImageView.GONE);
                cardInfoView.setVisibility(TextView.GONE);
                mainCardLayout.setBackgroundResource(R.drawable.bg_card_l_together_02);
                llBanlance.setBackgroundResource(0);
                llBanlance.setVisibility(View.GONE);
            } else {
                cardBiView.setVisibility(ImageView.VISIBLE);
                // PAYOFFCARD gets the logo on a mint face without info text; FREECARD hides the
                // logo and gives the balance row a translucent background; every other code gets
                // the logo, a card-name text and a blue face.
                if (TextUtils.equals(SdkConstants.VCARD_CD.PAYOFFCARD.getCode(), cardInfo.getVcardCd())) {
                    cardBiView.setImageResource(R.drawable.bi_trafficpay);
                    cardInfoView.setVisibility(TextView.GONE);
                    mainCardLayout.setBackgroundResource(R.drawable.bg_card_l_mint);
                    llBanlance.setBackgroundResource(0);
                } else if (TextUtils.equals(SdkConstants.VCARD_CD.FREECARD.getCode(), cardInfo.getVcardCd())) {
                    cardBiView.setVisibility(ImageView.GONE);
                    mainCardLayout.setBackgroundResource(R.drawable.bg_card_l_senior_02);
                    llBanlance.setBackgroundResource(R.drawable.pay_drawable_r12_4c000000);
                } else {
                    cardBiView.setImageResource(R.drawable.bi_trafficpay);
                    // The card-name text depends on whether MemberSettings reports a last payee
                    // name.
                    cardInfoView.setText(cardTypeHelper.hasLastPayeeName() ? R.string.pay_nfc_card_name_traffic : R.string.pay_nfc_card_name);
                    cardInfoView.setVisibility(TextView.VISIBLE);
                    mainCardLayout.setBackgroundResource(R.drawable.bg_card_l_blue);
                    llBanlance.setBackgroundResource(0);
                }

                // The cancel body text is set only for non-PASSCARD cards; PASSCARD keeps the
                // layout's default text.
                if (isCancelled) {
                    infoMsgView.setText(R.string.pay_nfc_cancel_bodytext);
                }

            }

            try {
                // The balance starts as a decoded default, which PASSCARD keeps; other cards use
                // cardInfo.getBalance.
                String balance = StringDecoder.decodeStringF(-797278227, new byte[0], 40408885, -448531788, false);
                if (TextUtils.equals(SdkConstants.VCARD_CD.PASSCARD.getCode(), cardInfo.getVcardCd()) == false) {
                    balance = cardInfo.getBalance();
                }
                // An empty or null balance hides the balance view. Otherwise the value is cleaned
                // with a decoded replaceAll, parsed, formatted with integerFormat and placed into
                // the pay_custom_won format string.
                if (TextUtils.isEmpty(balance) == false) {
                    cardBalanceView.setVisibility(TextView.VISIBLE);

                    cardBalanceView.setText(String.format(appContext.getString(R.string.pay_custom_won), PayCryptoUtil.integerFormat.format(Double.parseDouble(balance.replaceAll(StringDecoder.decodeStringL(2141657708, new byte[]{}, 847752392, 1027395529, 672204243, false), StringDecoder.decodeStringF(-797278227, new byte[0], 40408885, -448531788, false))))));
                } else {
                    cardBalanceView.setVisibility(TextView.GONE);
                }
                Logger.log(StringDecoder.decodeStringH(new byte[]{}, -993641643, -1790336867, -706698634, false), StringDecoder.decodeStringI(new byte[]{}, -93390770, -1196973905, false) + balance);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private boolean isV3Sdk() {
        // The SDK mode is queried from TmoneyManager on every call, and almost every lifecycle and
        // UI method branches on it.
        return TmoneyManager.getInstance(this).isV3Sdk();
    }

    /**
     * 결과 화면을 보여지게 한다.
     */
    private void nfcCompleted(final String msg) {
        // Under V3 no result screen is shown. Otherwise the completed layout is shown, the message
        // is set, a content view chosen by a decoded comparison is hidden with 8, and the end
        // countdown starts with 4 or 5 seconds depending on a decoded comparison.
        try {
            if (isV3Sdk()) {
                return;
            }
            int visibility = Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0;
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(946580522, -1908363594, -1544855087, 1889002704, new byte[]{}, false)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0] = visibility;
            ApiCallDispatcher2.dispatchCall(completedLayout, ApiCallDispatcher2.visibilityCode, visibilityArgs);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(946580522, -1908363594, -1544855087, 1889002704, new byte[]{}, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0] = msg;
            OperationDispatcher.invokeOperation(completedResultView, OperationDispatcher.SET_TEXT_ID, textArgs);
            Object[] contentArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(946580522, -1908363594, -1544855087, 1889002704, new byte[]{}, false)) > 0 ? 1 : 0];
            contentArgs[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0] = 8;
            MethodDispatcher2.invokeByCode(findViewById(Integer.parseInt(StringDecoder.decodeStringA(-1535002112, new byte[]{}, 1589595292, false)) <= 2131297999 ? R.id.ll_completed_content : R.id.ll_content), MethodDispatcher2.SET_VISIBILITY_ID, contentArgs);
            countDownEndStart(Integer.parseInt(StringDecoder.decodeStringJ(new byte[]{}, 634776556, 747140745, -966387521, -1288963028, false)) <= 5 ? 4 : 5);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * NFC Result Completed 4,5초 카운트되는 타이머
     */
    public void countDownEndStart(int sec) {
        // It does nothing under V3. Cancelling the current timer first stops the 120-second wait
        // countdown, so its time-over handling cannot fire while the result is on screen.
        if (isV3Sdk()) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = new CountdownTimer(appContext, sec * 1000, 1000L, new CountdownTimer.TickListener() {
            @Override
            public void onTick(long miliSeconds, String description, String time) {
                try {
                    // Integer division turns the remaining time into whole seconds, for example
                    // 3500 ms into 3. That number is formatted through SdkCallDispatcher and shown
                    // in resultCountView.
                    long countsecond = miliSeconds / 1000L;
                    Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeStringH(new byte[]{}, 1604072002, -452190216, -1814774712, false)) > 0 ? 1 : 0];
                    formatArgs[Integer.parseInt(StringDecoder.decodeStringJ(new byte[]{}, 334352599, -118863969, -661203424, 1311627185, false)) > 1 ? 1 : 0] = countsecond;
                    String resultCountTime = (String) SdkCallDispatcher.invokeSdkCall(null, SdkCallDispatcher.formatMethodId, formatArgs);
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeStringH(new byte[]{}, 1604072002, -452190216, -1814774712, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decodeStringJ(new byte[]{}, 334352599, -118863969, -661203424, 1311627185, false)) <= 1 ? 0 : 1] = resultCountTime;
                    OperationDispatcher.invokeOperation(resultCountView, OperationDispatcher.SET_TEXT_ID, textArgs);
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            @Override
            public void onFinish() {
                try {
                    // The session is ended first through NFCTimeOver, and only then is the count
                    // text cleared with a decoded value and the end logged.
                    NFCTimeOver();
                    String emptyText = StringDecoder.decodeStringJ(new byte[]{}, 334352599, -118863969, -661203424, 1311627185, false);
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeStringH(new byte[]{}, 1604072002, -452190216, -1814774712, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decodeStringJ(new byte[]{}, 334352599, -118863969, -661203424, 1311627185, false)) <= 1 ? 0 : 1] = emptyText;
                    OperationDispatcher.invokeOperation(resultCountView, OperationDispatcher.SET_TEXT_ID, textArgs);
                    Logger.log(StringDecoder.decodeStringG(2006375163, -1894541582, new byte[]{}, -391871799, false), StringDecoder.decodeStringK(-1550996844, 742788578, new byte[]{}, 400246661, 719505577, false));
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }
        });
        countDownTimer.start();
    }

    /**
     * Debounced handler for refresh and close. Both view ids are chosen through decoded
     * comparisons.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSingleClick(View targetView) {
            try {
                int viewID = (Integer) OperationDispatcher.invokeOperation(targetView, OperationDispatcher.GET_VIEW_ID_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeStringF(1212783981, new byte[]{}, -851375414, -1777271579, false)) > 1 ? 1 : 0]);
                if (viewID == (Integer.parseInt(StringDecoder.decodeStringH(new byte[]{}, -507275326, 1718446032, 694093655, false)) <= 2131298357 ? R.id.nfc_refresh : R.id.nfc_result_completed)) {
                    // Refresh restarts the SDK's contactless timer, hides the time-over notice,
                    // restarts the 120-second countdown and restarts the animation, all without
                    // setting up HCE again.
                    payManager.startContactlessTimer();
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeStringB(1336426785, 127123893, new byte[]{}, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decodeStringF(1212783981, new byte[]{}, -851375414, -1777271579, false)) > 1 ? 1 : 0] = 8;
                    OperationDispatcher.invokeOperation(timeOverLayout, OperationDispatcher.VISIBILITY_ID, visibilityArgs);
                    countDownTimerStart(120);
                    MethodDispatcher2.invokeByCode(nfcAnimation, MethodDispatcher2.START_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeStringF(1212783981, new byte[]{}, -851375414, -1777271579, false)) <= 1 ? 0 : 1]);
                } else if (viewID == (Integer.parseInt(StringDecoder.decodeStringA(416180495, new byte[]{}, 1931744712, false)) > 2131296884 ? R.id.closeButton : R.id.clockwise)) {
                    // Close ends the session the same way the error dialog's OK button does.
                    finishProcess();
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    };

    /**
     * NFC Time Over
     */
    private void NFCTimeOver() {
        // Shared end path for the wait timeout, the end countdown and the completed button: it
        // stops the animation when there is one, then runs finishProcess.
        try {
            if (nfcAnimation != null) {
                ViewDispatcher.dispatch(nfcAnimation, ViewDispatcher.ANIMATION_STOP_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) <= 1 ? 0 : 1]);
            }
            finishProcess();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Under V3, it sets isFinished from a decoded comparison and finishes. Otherwise it stops
     * vibration and unsets HCE if it was set. A screen not yet finished then has finishLayout's
     * visibility set and asks CardSyncHelper to finish the payment; a screen already finished is
     * simply closed.
     */
    public void finishProcess() {
        try {
            Logger.log(StringDecoder.decodeStringH(new byte[]{}, -993641643, -1790336867, -706698634, false), StringDecoder.decodeStringI(new byte[]{}, 1399331979, -1316346909, false));
            if (isV3Sdk()) {
                isFinished = 0 < Integer.parseInt(StringDecoder.decodeStringE(946580522, -1908363594, -1544855087, 1889002704, new byte[]{}, false));
                finish();
                return;
            }
            if (vibrator != null) {
                ViewDispatcher.dispatch(vibrator, ViewDispatcher.VIBRATOR_CANCEL_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0]);
            }
            // Exceptions from unsetPreferredHce are swallowed so that the finish steps after it
            // still run.
            try {
                if (hceSet) {
                    payManager.unsetPreferredHce(this, StringDecoder.decodeStringH(new byte[]{}, -993641643, -1790336867, -706698634, false));
                    hceSet = 1 < Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false));
                }
            } catch (Exception e) {
            }

            if (isFinished == false) {
                int visibility = Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0;
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(946580522, -1908363594, -1544855087, 1889002704, new byte[]{}, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0] = visibility;
                // finishLayout is given a decoded visibility and then 8 through a second
                // dispatcher, in that order.
                ApiCallDispatcher2.dispatchCall(finishLayout, ApiCallDispatcher2.visibilityCode, visibilityArgs);
                Object[] goneArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(946580522, -1908363594, -1544855087, 1889002704, new byte[]{}, false)) > 0 ? 1 : 0];
                goneArgs[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0] = 8;
                MethodDispatcher.invokeByCode(finishLayout, MethodDispatcher.setVisibilityCode, goneArgs);

                // finishPayment receives whether the card's vcard code equals the PAY code; the
                // array size comes from a decoded comparison, while the second slot is fixed at
                // index 1.
                String code = SdkConstants.VCARD_CD.PAY.getCode();
                String vcardCd = cardInfo.getVcardCd();
                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(1314891833, 1944924727, -1585626241, new byte[]{}, false)) > 1 ? 2 : 1];
                compareArgs[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0] = code;
                compareArgs[1] = vcardCd;
                // This branch does not call finish(); in this class the activity closes when the
                // listener receives API_CONST_SYNC_FINISH_PAYMENT.
                payManager.finishPayment((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.COMPARE_ID, compareArgs));
            } else {
                // Already finished, for example after a disabled-NFC or missing-card dialog, so no
                // payment is finished and the activity just closes.
                isFinished = true;
                finish();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void finish() {
        // Adds nothing to the base behaviour. Every path that closes the screen, including the V3
        // branches, ends up here.
        super.finish();
    }

    @Override
    public void onPause() {
        try {
            // Leaving the screen ends the session. Under V3 the activity finishes outright.
            // Otherwise HCE is released, the screen is allowed to turn off, the animation, timer
            // and vibration are stopped, and finishProcess runs unless the screen is already
            // finishing.
            super.onPause();
            Logger.log(StringDecoder.decodeStringH(new byte[]{}, -993641643, -1790336867, -706698634, false), StringDecoder.decodeStringC(1173778767, -816163130, -1365507260, new byte[]{}, false));
            if (isV3Sdk()) {
                isFinished = 0 < Integer.parseInt(StringDecoder.decodeStringE(946580522, -1908363594, -1544855087, 1889002704, new byte[]{}, false));
                finish();
                return;
            }
            // HCE is unset here before finishProcess runs; finishProcess checks hceSet again, so
            // it only unsets HCE when the reassignment left hceSet true.
            if (hceSet) {
                payManager.unsetPreferredHce(this, StringDecoder.decodeStringH(new byte[]{}, -993641643, -1790336867, -706698634, false));
                hceSet = 1 < Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false));
            }
            keepScreenOff();

            if (nfcAnimation != null) {
                ViewDispatcher.dispatch(nfcAnimation, ViewDispatcher.ANIMATION_STOP_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0]);
            }

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            if (vibrator != null) {
                ViewDispatcher.dispatch(vibrator, ViewDispatcher.VIBRATOR_CANCEL_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeStringG(517906255, 658126541, new byte[]{}, -1952552259, false)) > 1 ? 1 : 0]);
            }

            // Skipped when a callback or dialog path already set isFinished, which prevents a
            // second finishPayment call.
            if (isFinished == false) {
                finishProcess();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onResume() {
        // Under V3 the payment was already started in onCreate, so nothing happens here. Otherwise
        // a payable card keeps the screen on, registers the preferred HCE service and then starts
        // the payment or the cancellation, in that order.
        super.onResume();
        Logger.log(StringDecoder.decodeStringH(new byte[]{}, -993641643, -1790336867, -706698634, false), StringDecoder.decodeStringD(1018933640, 1979019258, -321488548, new byte[]{}, 1271520468, false));
        if (isV3Sdk()) {
            return;
        }
        if (hceSet) {
            keepScreenOn();
            payManager.setPreferredHce(this, StringDecoder.decodeStringH(new byte[]{}, -993641643, -1790336867, -706698634, false));

            if (isCancelled) {
                payManager.startCancelPayment(this, cardType, cardNumber);
            } else {
                payManager.startPayment(this, cardType, cardNumber);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Adds nothing to the base behaviour; timers, vibration and HCE are released in onPause.
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A new intent re-runs the deep-link check. Its result is ignored here because the screen
        // is already set up.
        super.onNewIntent(intent);
        Logger.log(StringDecoder.decodeStringH(new byte[]{}, -993641643, -1790336867, -706698634, false), StringDecoder.decodeStringJ(new byte[]{}, 1316975553, -2139106210, 1076810396, -1469214717, false));
        checkIntnet(intent);
    }


    @Override
    public void onBackPressed() {
        // Uses the base behaviour; finishing triggers onPause, which runs finishProcess when the
        // screen is not yet marked finished.
        super.onBackPressed();
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type lets callers write throw rethrow(t), which satisfies the compiler's flow
        // checks. The unchecked cast to T lets a checked exception pass without a throws clause on
        // the caller.
        throw (T) thrown;
    }
}
