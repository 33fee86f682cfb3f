package com.garsato.svc.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.tmoneymanager.TMSdkState;
import com.fenlera.v3.suf.TmoneyCardType;
import com.fenlera.vtms.TaglessPayHelper;
import com.garsato.base.PayBaseActivity;
import com.taltarel.preferences.VCardInfo;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.ApiCallDispatcher;
import unnamed.AppHelper;
import unnamed.CallBridge;
import unnamed.CallDispatcher;
import unnamed.TmoneyCardManager;
import unnamed.CardSyncHelper;
import unnamed.CodeDispatcher;
import unnamed.CountdownTimer;
import unnamed.DebouncedClickListener;
import unnamed.DeviceInfoHelper;
import unnamed.Logger;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.OperationDispatcher;
import unnamed.PayCryptoUtil;
import unnamed.PaymentEnvManager;
import unnamed.SdkCallDispatcher;
import unnamed.SdkConstants;
import unnamed.SdkVersionHelper;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class PayNfcWidgetActivity extends PayBaseActivity {

    public static final String TAG = "PayNfcWidgetActivity";

    /**
     * Pay key read from the launching intent in setMpaInfoSuccess. When the extra fails the
     * CHECK_METHOD_ID test it is replaced by mpaManager.getPayTypeKey(). It then gates the error
     * chain, where an empty key yields pay_widget_nfc_error, and the v3 card-change comparison
     * against the manager's keys.
     */
    public String intentPayKey;
    /**
     * MemberSettings singleton, assigned in onCreate before setMpaInfo. It supplies the stored
     * card number and token, the HCE switch, and hasLastPayeeName. hasLastPayeeName picks the card
     * label in initCardView and gates the tagless balance check after a finished payment.
     */
    public MemberSettings nfcHelper;
    /**
     * System vibrator obtained in onCreate. It is started with vibratePattern when a tag result
     * arrives, and cancelled in the error callback, on a non-tag result, in finishProcess and in
     * onPause.
     */
    public Vibrator vibrator;
    /**
     * Single slot shared by countDownTimerStart, countDownEndStart and countDownEndStartVCMS. Each
     * cancels the timer stored here before storing its own, so at most one countdown started by
     * this class is live. showNFCLoading(false) and onPause cancel whichever one is current.
     */
    public CountdownTimer countDownTimer;
    /**
     * Frame animation shown on nfcAniImage. It stays null until the global-layout listener in
     * initView reads the image's drawable, so every start and stop site checks it for null first.
     */
    public AnimationDrawable nfcAnimation;
    /**
     * The view references below are assigned only by initView's non-v3 path; under v3 they remain
     * null, and the UI helpers that touch them, apart from countDownTimerStart, return early when
     * isV3Sdk is true.
     */
    public ImageView nfcAniImage;
    public TextView timeText;
    public RelativeLayout nfcCheckLayout;
    public LinearLayout cardLayout;
    public ImageView cardBiImage;
    public TextView cardInfoText;
    public TextView cardBalanceText;
    public TextView timeoverTimeText;
    public LinearLayout timeoverLayout;
    public ImageView closeButton;
    public ImageView refreshImage;
    public RelativeLayout completedLayout;
    public TextView completedResultText;
    public TextView countText;
    public LinearLayout completedButtonLayout;
    public RelativeLayout finishLayout;
    public RelativeLayout nfcLoadingLayout;
    /**
     * Card chosen for this payment, set in setMpaInfoSuccess after the pay key is resolved. Its
     * vcard code drives the error chain, the card styling and the card type mapping, and it
     * decides whether finishPayment is told that the card is a PAY card.
     */
    public VCardInfo vcardInfo;
    /**
     * Mapped from the vcard code by setTmoneyCardType and passed to requestPayment. It has to be
     * set before startProcessing's fetch completes, which setMpaInfoSuccess ensures by calling
     * setTmoneyCardType first.
     */
    public TmoneyCardType cardType;
    public TmoneyCardManager mpaManager;
    /**
     * Created in onCreate with paymentCallback, so results of requestPayment and finishPayment
     * come back through that callback. It also handles the preferred HCE registration and the
     * contactless timer restarted by the refresh image.
     */
    public CardSyncHelper paymentManager;
    public final int MILLIS_PER_SECOND = 1000;
    public long[] vibratePattern = new long[] {};
    /**
     * Marks that no finishPayment request is still needed. When true, finishProcess only closes
     * the activity and onPause skips finishProcess. Paths that end the screen set it before
     * finish(), because finishing runs onPause, which would otherwise start another finishProcess.
     */
    public boolean processFinished = false;
    /**
     * One-shot guard for the time-over warning. The tick handler of countDownTimerStart clears it
     * the first time fewer than 40 seconds remain, and nothing sets it back to true, so later
     * 120-second restarts after a tag result or a refresh do not reveal the warning again.
     */
    public boolean warningPending = true;
    /**
     * True while this screen expects to hold the preferred HCE service. It is set after
     * startProcessing is called, and onResume then registers again. It is reassigned after
     * unsetPreferredHce in onPause or finishProcess. Error and card-change exits set it false
     * without registering.
     */
    public boolean preferredHceSet = false;
    /**
     * Taken in onCreate from the CURRENT_TIME_MILLIS dispatch. startProcessing logs the seconds
     * between this moment and the point at which the SDK is found ACTIVE; for example, 2350 ms
     * elapsed is logged as 2.35.
     */
    public long startTimeMillis = 0L;

    /**
     * Receives CardSyncHelper results for two APIs only: API_CONST_NFC_PAYMENT, for the outcome of
     * requestPayment, and API_CONST_SYNC_FINISH_PAYMENT, for the answer to finishPayment. Any
     * other API constant falls through both branches of each method and is ignored.
     */
    public CardSyncHelper.PaymentCallback paymentCallback = new CardSyncHelper.PaymentCallback() {

        // Successful results. For the payment API, a true boolean in the bundle restarts the tap
        // wait: announcement, hidden time-over panel, fresh 120-second countdown, animation and
        // vibration. A false boolean ends the wait and shows a completion text built from the
        // bundle's string. For the finish API it runs the tagless balance check for eligible PAY
        // cards and then closes the activity.
        @Override
        public void onResult(SdkConstants.SDK_API_CONST apiName, Bundle taskResult) {
            try {
                SdkConstants.SDK_API_CONST nfcPayment = SdkConstants.SDK_API_CONST.API_CONST_NFC_PAYMENT;
                int one = 1;
                if (apiName == nfcPayment) {
                    // The loading overlay is toggled first, with the flag taken from a decoded
                    // comparison. showNFCLoading(false) also cancels the current countdown,
                    // including the short timeout armed by countDownEndStartVCMS.
                    showNFCLoading(Integer.parseInt(StringDecoder.decode(-462563242, -1954515307, -1719257508,
                            1644741521, new byte[]{}, false)) > 1);
                    // A null bundle leaves the screen as it is: nothing below runs, and any
                    // countdown not cancelled above keeps running toward NFCTimeOver.
                    if (taskResult != null) {
                        // The boolean is read from the bundle through CodeDispatcher with a
                        // decoded key and default; the argument array's size and slot indexes also
                        // come from decoded comparisons.
                        String key = StringDecoder.decode(-1065234055, -1423050620, new byte[]{}, false);
                        boolean defaultValue = Integer.parseInt(StringDecoder.decode(-462563242, -1954515307,
                                -1719257508, 1644741521, new byte[]{}, false)) > 1;
                        int getBooleanId = CodeDispatcher.GET_BOOLEAN_ID;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(870320146, -1205375785,
                                -2117238313, new byte[]{}, -1653250876, false)) <= 3 ? 2 : 3];
                        args[Integer.parseInt(StringDecoder.decode(-462563242, -1954515307, -1719257508, 1644741521,
                                new byte[]{}, false)) > 1 ? 1 : 0] = key;
                        args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1272541836, 290332835, 297990249,
                                false)) > 0 ? 1 : 0] = defaultValue;
                        // True branch: one of two body texts is announced for accessibility, and
                        // timeoverLayout gets 8 (View.GONE). The countdown then restarts, so the
                        // user gets a new full 120-second window with animation and vibration.
                        if ((Boolean) CodeDispatcher.dispatch(taskResult, getBooleanId, args)) {
                            DeviceInfoHelper.sendAccessibilityAnnouncement(getApplicationContext(),
                                    getString(Integer.parseInt(StringDecoder.decode(196048518, -837884512,
                                            new byte[]{}, false)) > 2131823638
                                            ? R.string.pay_nfc_cancel_bodytext : R.string.pay_nfc_bodytext));
                            LinearLayout layout = timeoverLayout;
                            int setVisibilityId = OperationDispatcher.SET_VISIBILITY_METHOD_ID;
                            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    1272541836, 290332835, 297990249, false)) > 0 ? 1 : 0];
                            visibilityArgs[Integer.parseInt(StringDecoder.decode(-462563242, -1954515307, -1719257508,
                                    1644741521, new byte[]{}, false)) > 1 ? 1 : 0] = 8;
                            OperationDispatcher.dispatch(layout, setVisibilityId, visibilityArgs);
                            // countDownTimerStart cancels the previous timer before starting this
                            // one. If the warning already fired once, warningPending stays false
                            // and this run will not reveal the time-over panel.
                            countDownTimerStart(120);
                            if (nfcAnimation != null) {
                                CallDispatcher.dispatch(nfcAnimation, CallDispatcher.START_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(-462563242, -1954515307,
                                                -1719257508, 1644741521, new byte[]{}, false)) > 1 ? 1 : 0]);
                            }
                            Vibrator currentVibrator = vibrator;
                            long[] pattern = vibratePattern;
                            int repeat = Integer.parseInt(StringDecoder.decode(-462563242, -1954515307, -1719257508,
                                    1644741521, new byte[]{}, false)) <= 1 ? 0 : one;
                            CallBridge.dispatch(currentVibrator, CallBridge.VIBRATE_ID, new Object[] { pattern, repeat });
                        } else {
                            // False branch: vibration is stopped, and the bundle's string result
                            // is read to build the message handed to nfcCompleted.
                            Logger.debug(StringDecoder.decode(669508167, 1246633862, 1821742952, 1144309773,
                                    new byte[]{}, false),
                                    StringDecoder.decode(new byte[0], 1173362727, 177662245, false));
                            CodeDispatcher.dispatch(vibrator, CodeDispatcher.CANCEL_ID, new Object[0]);
                            String vcmsResponseCode = (String) OperationDispatcher.dispatch(taskResult,
                                    OperationDispatcher.GET_BUNDLE_STRING_ID, new Object[] {});
                            // The amount form is used only when the card is not a PASSCARD and the
                            // string fails the CHECK_METHOD_ID test; otherwise the generic
                            // pay_completed text is shown. The string is cleaned with a decoded
                            // pattern and replacement, parsed as a double, formatted with
                            // PayCryptoUtil.integerFormat, and followed by pay_nfc_completed. For
                            // example, if nothing is removed from "1500", it parses to 1500.0, and
                            // that formatted number precedes the completed text.
                            if (!(Boolean) OperationDispatcher.dispatch(null, OperationDispatcher.TEXT_EQUALS_ID,
                                    new Object[] { SdkConstants.VCARD_CD.PASSCARD.getCode(), vcardInfo.getVcardCd() })
                                    && !(Boolean) OperationDispatcher.dispatch(null, OperationDispatcher.CHECK_METHOD_ID,
                                    new Object[] { vcmsResponseCode })) {
                                StringBuilder builder = new StringBuilder();
                                DecimalFormat format = PayCryptoUtil.integerFormat;
                                String amount = (String) OperationDispatcher.dispatch(vcmsResponseCode,
                                        OperationDispatcher.REPLACE_ALL_ID,
                                        new Object[] { StringDecoder.decode(1282031120, -753027646, new byte[]{}, false),
                                                StringDecoder.decode(new byte[0], 1173362727, 177662245, false) });
                                double amountValue = (Double) OperationDispatcher.dispatch(null,
                                        OperationDispatcher.PARSE_DOUBLE_ID, new Object[] { amount });
                                String formattedAmount = (String) OperationDispatcher.dispatch(format,
                                        OperationDispatcher.FORMAT_ID, new Object[] { amountValue });
                                StringBuilder amountBuilder = (StringBuilder) OperationDispatcher.dispatch(builder,
                                        OperationDispatcher.APPEND_METHOD_ID, new Object[] { formattedAmount });
                                // nfcCompleted shows the completed panel and starts a short
                                // countdown that ends in NFCTimeOver, and so in finishProcess.
                                nfcCompleted((String) OperationDispatcher.dispatch(
                                        (StringBuilder) OperationDispatcher.dispatch(amountBuilder,
                                                OperationDispatcher.APPEND_METHOD_ID,
                                                new Object[] { getString(R.string.pay_nfc_completed) }),
                                        OperationDispatcher.TO_STRING_ID, new Object[0]));
                            } else {
                                nfcCompleted(getString(R.string.pay_completed));
                            }
                        }
                    }
                } else if (apiName == SdkConstants.SDK_API_CONST.API_CONST_SYNC_FINISH_PAYMENT) {
                    // Finish API: the overlay is hidden, which also cancels the current countdown,
                    // before the activity closes.
                    showNFCLoading(false);
                    // Only for PAY cards whose org name fails the CHECK_METHOD_ID test, and only
                    // when a last payee name exists, does TaglessPayHelper check for an
                    // insufficient tagless balance. Other cards go straight to closing.
                    if ((Boolean) OperationDispatcher.dispatch(null, OperationDispatcher.TEXT_EQUALS_ID,
                            new Object[] { SdkConstants.VCARD_CD.PAY.getCode(), vcardInfo.getVcardCd() })) {
                        if (!(Boolean) OperationDispatcher.dispatch(null, OperationDispatcher.CHECK_METHOD_ID,
                                new Object[] { vcardInfo.getOrgName() })
                                && nfcHelper.hasLastPayeeName()) {
                            TaglessPayHelper.checkTaglessNotEnoughBal(getApplicationContext());
                        }
                    }
                    // Setting the flag before finish() keeps onPause, which runs while the
                    // activity finishes, from calling finishProcess and issuing a second
                    // finishPayment.
                    processFinished = true;
                    finish();
                }
            } catch (Throwable throwable) {
                // Any throwable, checked or not, leaves the callback unchanged; sneakyThrow lets
                // it pass through a method whose signature declares none.
                throw sneakyThrow(throwable);
            }
        }

        // Error results. For the payment API it stops vibration, shows a dialog whose text is one
        // of two error templates filled with vcmsErrorMsg, wires its button to finishProcess, and
        // stops the animation. For the finish API it assigns processFinished from a decoded
        // comparison and closes the activity.
        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST apiName, String vcmsErrorMsg, String resultCode) {
            try {
                SdkConstants.SDK_API_CONST nfcPayment = SdkConstants.SDK_API_CONST.API_CONST_NFC_PAYMENT;
                boolean defaultFlag = false;
                if (apiName == nfcPayment) {
                    if (vibrator != null) {
                        CodeDispatcher.dispatch(vibrator, CodeDispatcher.CANCEL_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(-462563242, -1954515307, -1719257508,
                                        1644741521, new byte[]{}, false)) > 1 ? 1 : 0]);
                    }
                    int messageId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1304550370, 738506641, false))
                            > 2131824134 ? R.string.pay_vcms_error_nfc : R.string.pay_vcms_error_network;
                    // The format array is sized and indexed from decoded comparisons; the chosen
                    // template receives vcmsErrorMsg as its single format argument.
                    Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1272541836,
                            290332835, 297990249, false)) > 0 ? 1 : 0];
                    formatArgs[Integer.parseInt(StringDecoder.decode(-462563242, -1954515307, -1719257508, 1644741521,
                            new byte[]{}, false)) > 1 ? 1 : 0] = vcmsErrorMsg;
                    // The dialog button runs finishProcess, which still asks CardSyncHelper to
                    // finish the payment unless processFinished is already set. The dialog's last
                    // flag comes from a decoded comparison.
                    showPayDialog(getString(messageId, formatArgs),
                            (view) -> {
                                finishProcess();
                            }, getString(Integer.parseInt(StringDecoder.decode(1051517498, 1549545398, 1046658066,
                                    1347190630, new byte[]{}, false)) > 2131823107
                                    ? R.string.pay_btn_ok : R.string.pay_btn_no),
                            Integer.parseInt(StringDecoder.decode(-462563242, -1954515307, -1719257508, 1644741521,
                                    new byte[]{}, false)) > 1 ? true : defaultFlag);
                    // Only the animation is stopped here. The countdown is not cancelled in this
                    // path, so it can still reach NFCTimeOver if the dialog is left unanswered.
                    if (nfcAnimation != null) {
                        nfcAnimation.stop();
                    }
                } else if (apiName == SdkConstants.SDK_API_CONST.API_CONST_SYNC_FINISH_PAYMENT) {
                    processFinished = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1272541836, 290332835,
                            297990249, false)) > 0 ? true : defaultFlag;
                    finish();
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

    };

    /**
     * Common exit for the close button, dialog buttons, back, onPause and NFCTimeOver. It stops
     * vibration and releases the preferred HCE service if this screen set it. Unless
     * processFinished is already true, it then updates finishLayout on non-v3 and calls
     * finishPayment; the activity closes later from paymentCallback when the finish result
     * arrives. When processFinished is true it just finishes.
     */
    private void finishProcess() {
        try {
            byte[] emptyBytes = {};
            int zero = 0;
            Logger.debug(StringDecoder.decode(-1887322010, 1855921517, emptyBytes, 376691634, false),
                    StringDecoder.decode(-99798814, 166036409, 414248662, 1372800301, new byte[]{}, false));
            Vibrator currentVibrator = vibrator;
            if (currentVibrator != null) {
                CodeDispatcher.dispatch(currentVibrator, CodeDispatcher.CANCEL_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                new byte[]{}, -297567930, false)) > 1 ? 1 : 0]);
            }

            // The HCE release comes before the finish request. An exception from it only skips the
            // flag update, and the steps below still run.
            try {
                if (preferredHceSet) {
                    paymentManager.unsetPreferredHce(this,
                            StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false));
                    preferredHceSet = Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                            new byte[]{}, -297567930, false)) > 1;
                }
            } catch (Exception e) {
                // failures while releasing the HCE preference are ignored
            }

            if (!processFinished) {
                // Non-v3 only: finishLayout gets a decoded visibility value and an event with type
                // 8 through ApiCallDispatcher. onBackPressed later reads finishLayout's visibility
                // to decide whether back starts finishProcess.
                if (!isV3Sdk()) {
                    RelativeLayout layout = finishLayout;
                    int visibility = Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                            new byte[]{}, -297567930, false)) > 1 ? 1 : 0;
                    int setVisibilityId = MethodDispatcher.SET_VISIBILITY_ID;
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800,
                            new byte[]{}, -1450955466, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                            new byte[]{}, -297567930, false)) > 1 ? 1 : 0] = visibility;
                    MethodDispatcher.dispatch(layout, setVisibilityId, visibilityArgs);
                    RelativeLayout eventLayout = finishLayout;
                    int eventId = ApiCallDispatcher.SEND_ACCESSIBILITY_EVENT_ID;
                    Object[] eventArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800,
                            new byte[]{}, -1450955466, false)) > 0 ? 1 : 0];
                    eventArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                            new byte[]{}, -297567930, false)) > 1 ? 1 : 0] = 8;
                    ApiCallDispatcher.dispatch(eventLayout, eventId, eventArgs);
                }
                // finishPayment receives true only when the vcard code equals the PAY code, and
                // its result returns as API_CONST_SYNC_FINISH_PAYMENT in paymentCallback.
                // processFinished is left false here until that callback sets it.
                CardSyncHelper helper = paymentManager;
                String code = SdkConstants.VCARD_CD.PAY.getCode();
                String vcardCd = vcardInfo.getVcardCd();
                int equalsId = OperationDispatcher.TEXT_EQUALS_ID;
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 400829747,
                        410159248, 1749910748, false)) > 1 ? 2 : 1];
                equalsArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                        -297567930, false)) > 1 ? 1 : 0] = code;
                equalsArgs[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{}, -1450955466, false))
                        > 0 ? 1 : zero] = vcardCd;
                helper.finishPayment((Boolean) OperationDispatcher.dispatch(null, equalsId, equalsArgs));
            } else {
                // Already finished: the flag stays true and the activity closes without another
                // finish request.
                processFinished = true;
                finish();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Binds the payment screen's views. Under v3 it only adjusts two views, chosen by decoded id
     * comparisons, and returns, leaving all view fields null. Otherwise it stores the views,
     * routes the close and refresh images to clickListener and the completed button to
     * NFCTimeOver. It also registers two global-layout listeners that size the animation image and
     * the two overlays once the layout has real dimensions.
     */
    private void initView() {
        try {
            boolean v3Sdk = isV3Sdk();
            int one = 1;
            if (v3Sdk) {
                View readyView = findViewById(Integer.parseInt(StringDecoder.decode(-1275233161, -1038728126,
                        -1695861326, -1063520003, new byte[]{}, false)) > 2131299218
                        ? R.id.tv_ready : R.id.tv_range);
                int readyVisibility = Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                        new byte[]{}, -297567930, false)) > 1 ? 1 : 0;
                int readyVisibleId = OperationDispatcher.SET_VISIBLE_METHOD_ID;
                Object[] readyArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                        -1450955466, false)) > 0 ? 1 : 0];
                readyArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                        -297567930, false)) > 1 ? 1 : 0] = readyVisibility;
                OperationDispatcher.dispatch(readyView, readyVisibleId, readyArgs);
                View bioView = findViewById(Integer.parseInt(StringDecoder.decode(1227107863, 1071313516,
                        new byte[]{}, 1361612392, false)) > 2131297819
                        ? R.id.layoutBio : R.id.layout);
                int bioVisibleId = OperationDispatcher.SET_VISIBLE_METHOD_ID;
                Object[] bioArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                        -1450955466, false)) > 0 ? 1 : 0];
                bioArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                        -297567930, false)) <= 1 ? 0 : one] = 8;
                OperationDispatcher.dispatch(bioView, bioVisibleId, bioArgs);
                return;
            }
            // Non-v3 path: the main layout gets a decoded visibility value and tv_ready gets 8
            // (View.GONE) before any field is bound.
            View mainView = findViewById(Integer.parseInt(StringDecoder.decode(1227107863, 1071313516,
                    new byte[]{}, 1361612392, false)) > 2131297817
                    ? R.id.layout : R.id.landingProgressLayout);
            int mainVisibility = Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                    new byte[]{}, -297567930, false)) > 1 ? 1 : 0;
            int mainVisibleId = OperationDispatcher.SET_VISIBLE_METHOD_ID;
            Object[] mainArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                    -1450955466, false)) <= 0 ? 0 : one];
            mainArgs[0] = mainVisibility;
            OperationDispatcher.dispatch(mainView, mainVisibleId, mainArgs);
            OperationDispatcher.dispatch(findViewById(R.id.tv_ready), OperationDispatcher.SET_VISIBLE_METHOD_ID,
                    new Object[] { 8 });
            // These findViewById results go into fields that callbacks, timers and lifecycle
            // methods read later; a layout lacking one of these ids leaves that field null.
            nfcLoadingLayout = (RelativeLayout) findViewById(R.id.nfc_loading);
            // The close and refresh images share clickListener, which tells them apart by view id.
            ImageView close = closeButton = (ImageView) findViewById(R.id.closeButton);
            OperationDispatcher.dispatch(close, OperationDispatcher.SET_ON_CLICK_LISTENER_ID,
                    new Object[] { clickListener });
            timeoverLayout = (LinearLayout) findViewById(R.id.ll_timeover);
            timeoverTimeText = (TextView) findViewById(R.id.tv_timeover_time);
            ImageView refresh = refreshImage = (ImageView) findViewById(R.id.iv_timeover_refresh);
            OperationDispatcher.dispatch(refresh, OperationDispatcher.SET_ON_CLICK_LISTENER_ID,
                    new Object[] { clickListener });
            finishLayout = (RelativeLayout) findViewById(R.id.layout_finish);
            nfcCheckLayout = (RelativeLayout) findViewById(R.id.layout_nfc_check);
            nfcAniImage = (ImageView) findViewById(R.id.nfc_ani);
            cardLayout = (LinearLayout) findViewById(R.id.ll_main_card);
            cardBiImage = (ImageView) findViewById(R.id.iv_card_bi);
            cardInfoText = (TextView) findViewById(R.id.tv_card_info);
            cardBalanceText = (TextView) findViewById(R.id.tv_card_balance);
            timeText = (TextView) findViewById(R.id.tv_time);

            // keeps the NFC animation square-ish, limited by the smaller side of the image view
            ((ViewTreeObserver) CodeDispatcher.dispatch(nfcAniImage, CodeDispatcher.GET_VIEW_TREE_OBSERVER_ID,
                    new Object[0])).addOnGlobalLayoutListener(() -> {
                try {
                    ImageView image = nfcAniImage;
                    int widthId = CodeDispatcher.GET_WIDTH_ID;
                    int lastIndex = 1;
                    int width = (Integer) CodeDispatcher.dispatch(image, widthId,
                            new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                    new byte[]{}, -297567930, false)) > 1 ? 1 : 0]);
                    int height = (Integer) CodeDispatcher.dispatch(nfcAniImage, CodeDispatcher.GET_HEIGHT_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                    new byte[]{}, -297567930, false)) > 1 ? 1 : 0]);
                    // Uses the smaller side: a 600 x 400 view gives width 400 and params of 400 x
                    // 450, since the height is width + 50. Gravity 17 is Gravity.CENTER in the
                    // FrameLayout parent.
                    if (width > height) {
                        width = height;
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, width + 50);
                    params.gravity = 17;
                    ImageView target = nfcAniImage;
                    int layoutParamsId = CodeDispatcher.SET_LAYOUT_PARAMS_ID;
                    Object[] paramsArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                            -1450955466, false)) > 0 ? 1 : 0];
                    paramsArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                            new byte[]{}, -297567930, false)) > 1 ? 1 : 0] = params;
                    CodeDispatcher.dispatch(target, layoutParamsId, paramsArgs);
                    // The drawable is read after the new params are applied and cast to
                    // AnimationDrawable, so the image needs a frame-animation drawable, or the
                    // cast throws. The listener is not removed, so this assignment repeats on
                    // every global layout pass.
                    nfcAnimation = (AnimationDrawable) (Drawable) CodeDispatcher.dispatch(nfcAniImage,
                            CodeDispatcher.GET_DRAWABLE_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                    new byte[]{}, -297567930, false)) <= 1 ? 0 : lastIndex]);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            });

            completedLayout = (RelativeLayout) findViewById(R.id.layout_completed);
            completedResultText = (TextView) findViewById(R.id.nfc_result_completed);
            (completedButtonLayout = (LinearLayout) findViewById(R.id.btn_result_completed)).setOnClickListener((view) -> {
                NFCTimeOver();
            });
            countText = (TextView) findViewById(R.id.nfc_result_count);

            // Second listener: on each layout pass, the loading and completed overlays get new
            // RelativeLayout params whose height equals the root layout's current height, so both
            // cover the same height. Their width is -1 (MATCH_PARENT) or -2 (WRAP_CONTENT),
            // depending on a decoded comparison.
            RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout);
            layout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                try {
                    int layoutHeight = (Integer) CallDispatcher.dispatch(layout, CallDispatcher.GET_HEIGHT_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                    new byte[]{}, -297567930, false)) > 1 ? 1 : 0]);
                    RelativeLayout.LayoutParams completedLayerlistLayoutParams = new RelativeLayout.LayoutParams(
                            Integer.parseInt(StringDecoder.decode(-727908754, new byte[]{}, -1323385261, false)) > -2
                                    ? -1 : -2, layoutHeight);
                    RelativeLayout loading = nfcLoadingLayout;
                    int loadingParamsId = ApiCallDispatcher.SET_LAYOUT_PARAMS_ID;
                    Object[] loadingArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                            -1450955466, false)) > 0 ? 1 : 0];
                    loadingArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                            new byte[]{}, -297567930, false)) > 1 ? 1 : 0] = completedLayerlistLayoutParams;
                    ApiCallDispatcher.dispatch(loading, loadingParamsId, loadingArgs);
                    RelativeLayout completed = completedLayout;
                    int completedParamsId = ApiCallDispatcher.SET_LAYOUT_PARAMS_ID;
                    Object[] completedArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800,
                            new byte[]{}, -1450955466, false)) > 0 ? 1 : 0];
                    completedArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                            new byte[]{}, -297567930, false)) <= 1 ? 0 : 1] = completedLayerlistLayoutParams;
                    ApiCallDispatcher.dispatch(completed, completedParamsId, completedArgs);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            });
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Handles the close and refresh images. Refresh restarts CardSyncHelper's contactless timer,
     * gives the time-over panel 8 (View.GONE), and restarts the 120-second countdown and the
     * animation. Close goes to finishProcess. Each target id is one of two resource ids picked by
     * a decoded comparison, and clicks on any other view do nothing.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {

        @Override
        public void onSingleClick(View view) {
            try {
                int getIdId = OperationDispatcher.GET_ID_METHOD_ID;
                int one = 1;
                int viewId = (Integer) OperationDispatcher.dispatch(view, getIdId,
                        new Object[Integer.parseInt(StringDecoder.decode(311677880, 1378743510, -342942826,
                                new byte[]{}, false)) > 1 ? 1 : 0]);
                if (viewId == (Integer.parseInt(StringDecoder.decode(-520051236, 946748415, new byte[]{}, 1690976923,
                        false)) <= 2131297802 ? R.id.iv_timeover_refresh : R.id.iv_title)) {
                    paymentManager.startContactlessTimer();
                    LinearLayout layout = timeoverLayout;
                    int setVisibilityId = OperationDispatcher.SET_VISIBILITY_METHOD_ID;
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(70955340, -726920641,
                            -1394058125, new byte[]{}, 771198886, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decode(311677880, 1378743510, -342942826,
                            new byte[]{}, false)) > 1 ? 1 : 0] = 8;
                    OperationDispatcher.dispatch(layout, setVisibilityId, visibilityArgs);
                    countDownTimerStart(120);
                    if (nfcAnimation != null) {
                        CallDispatcher.dispatch(nfcAnimation, CallDispatcher.START_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(311677880, 1378743510, -342942826,
                                        new byte[]{}, false)) <= 1 ? 0 : one]);
                    }
                } else if (viewId == (Integer.parseInt(StringDecoder.decode(-600819750, new byte[]{}, 377965383,
                        false)) <= 2131296886 ? R.id.closeButton : R.id.closeImageView)) {
                    finishProcess();
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

    };

    /**
     * Non-v3 notice used when the NFC adapter exists but is switched off. nfcCheckLayout gets a
     * decoded visibility value; then an RxJava timer of the given seconds, observed on the
     * scheduler returned for MAIN_THREAD_ID, gives it 8 (View.GONE). With seconds = 3 the layout
     * changes back three seconds later, and the caller carries on meanwhile.
     */
    private void countDownEndNFCModePopup(int seconds) {
        try {
            if (isV3Sdk()) {
                return;
            }
            RelativeLayout layout = nfcCheckLayout;
            int one = 1;
            int visibility = Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                    -297567930, false)) > 1 ? 1 : 0;
            int setVisibilityId = MethodDispatcher.SET_VISIBILITY_ID;
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                    -1450955466, false)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                    -297567930, false)) > 1 ? 1 : 0] = visibility;
            MethodDispatcher.dispatch(layout, setVisibilityId, visibilityArgs);
            // The timer receives the delay as a long and TimeUnit.SECONDS, placed in slots chosen
            // by decoded comparisons.
            long delay = seconds;
            TimeUnit unit = TimeUnit.SECONDS;
            int timerId = CallDispatcher.TIMER_ID;
            Object[] timerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 400829747, 410159248,
                    1749910748, false)) > 1 ? 2 : 1];
            timerArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                    -297567930, false)) > 1 ? 1 : 0] = delay;
            timerArgs[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{}, -1450955466, false))
                    > 0 ? 1 : 0] = unit;
            Single delayCount = (Single) CallDispatcher.dispatch(null, timerId, timerArgs);
            Scheduler scheduler = (Scheduler) MethodDispatcher.dispatch(null, MethodDispatcher.MAIN_THREAD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                            new byte[]{}, -297567930, false)) > 1 ? 1 : 0]);
            int observeOnId = CallDispatcher.OBSERVE_ON_ID;
            Object[] observeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                    -1450955466, false)) > 0 ? 1 : 0];
            observeArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                    -297567930, false)) <= 1 ? 0 : one] = scheduler;
            ((Single) CallDispatcher.dispatch(delayCount, observeOnId, observeArgs)).subscribe((Consumer<Long>) second -> {
                try {
                    Logger.debug(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                            StringDecoder.decode(-816527423, new byte[]{}, 1500929393, false));
                    // Runs after the delay on the main-thread scheduler, where Android allows view
                    // changes; the subscription is not stored anywhere in this class.
                    RelativeLayout checkLayout = nfcCheckLayout;
                    int hideId = MethodDispatcher.SET_VISIBILITY_ID;
                    Object[] hideArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                            -1450955466, false)) > 0 ? 1 : 0];
                    hideArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                            -297567930, false)) > 1 ? 1 : 0] = 8;
                    MethodDispatcher.dispatch(checkLayout, hideId, hideArgs);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            });
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Non-v3 countdown shown after a completed payment. It replaces any current timer with one
     * built from second * 1000 and 1000L, writes the remaining whole seconds through
     * FORMAT_TIME_ID into countText, and on finish calls NFCTimeOver before writing a decoded
     * final text. Example: second = 5 gives 5000; a tick with 3400 ms remaining shows the
     * formatted value of 3, since 3400 / 1000 truncates.
     */
    private void countDownEndStart(int second) {
        if (isV3Sdk()) {
            return;
        }

        CountdownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        (countDownTimer = new CountdownTimer(appContext, second * 1000, 1000L, new CountdownTimer.CountdownListener() {
            @Override
            public void onTickLabels(long remainingMillis, String endLabel, String completeLabel) {
                try {
                    long remainSecond = remainingMillis / 1000L;
                    TextView view = countText;
                    int formatId = SdkCallDispatcher.FORMAT_TIME_ID;
                    Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(-1808348813, new byte[]{},
                            1231949730, false)) > 0 ? 1 : 0];
                    formatArgs[Integer.parseInt(StringDecoder.decode(1696929166, new byte[]{}, -926978418, false))
                            > 1 ? 1 : 0] = remainSecond;
                    String remainText = (String) SdkCallDispatcher.dispatch(null, formatId, formatArgs);
                    int setTextId = OperationDispatcher.SET_TEXT_ID;
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1808348813, new byte[]{},
                            1231949730, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decode(1696929166, new byte[]{}, -926978418, false))
                            <= 1 ? 0 : 1] = remainText;
                    OperationDispatcher.dispatch(view, setTextId, textArgs);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            // NFCTimeOver runs first, so finishProcess is already under way when countText is
            // replaced.
            @Override
            public void onCountdownFinished() {
                try {
                    NFCTimeOver();
                    TextView view = countText;
                    String finishedText = StringDecoder.decode(1696929166, new byte[]{}, -926978418, false);
                    int setTextId = OperationDispatcher.SET_TEXT_ID;
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1808348813, new byte[]{},
                            1231949730, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decode(1696929166, new byte[]{}, -926978418, false))
                            <= 1 ? 0 : 1] = finishedText;
                    OperationDispatcher.dispatch(view, setTextId, textArgs);
                    Logger.debug(StringDecoder.decode(-1104077507, 656934437, 1082275307, -1925159765,
                            new byte[]{}, false),
                            StringDecoder.decode(128756291, 1293032397, new byte[]{}, 1584133625, false));
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        })).start();
    }

    /**
     * Non-v3 card face, with the vcard code checked in the order PASSCARD, FREECARD, PAYOFFCARD,
     * then everything else. PASSCARD and FREECARD hide the brand image and the info text and use
     * their own card backgrounds. PAYOFFCARD shows bi_trafficpay on a mint card. Any other code
     * also shows the info text on a blue card. The balance layout gets resource 0 except for
     * FREECARD, which gets pay_drawable_r12_4c000000, and the balance line is filled last.
     */
    private void initCardView() {
        try {
            if (isV3Sdk()) {
                return;
            }

            // The balance container is one of two ids picked by a decoded comparison; the lookup
            // needs the layout already set by setMpaInfoSuccess.
            LinearLayout balanceLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decode(-1596480495,
                    354139278, -1986415556, new byte[]{}, -1337955572, false)) <= 2131297964
                    ? R.id.ll_balance : R.id.ll_balance_veiw);
            String code = SdkConstants.VCARD_CD.PASSCARD.getCode();
            String vcardCd = vcardInfo.getVcardCd();
            int equalsId = OperationDispatcher.TEXT_EQUALS_ID;
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 400829747, 410159248,
                    1749910748, false)) <= 3 ? 2 : 3];
            equalsArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                    -297567930, false)) > 1 ? 1 : 0] = code;
            equalsArgs[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{}, -1450955466, false))
                    > 0 ? 1 : 0] = vcardCd;
            if ((Boolean) OperationDispatcher.dispatch(null, equalsId, equalsArgs)) {
                ImageView biImage = cardBiImage;
                int imageVisibilityId = OperationDispatcher.SET_IMAGE_VISIBILITY_ID;
                Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                        -1450955466, false)) > 0 ? 1 : 0];
                imageArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                        -297567930, false)) > 1 ? 1 : 0] = 8;
                OperationDispatcher.dispatch(biImage, imageVisibilityId, imageArgs);
                TextView infoText = cardInfoText;
                int textVisibilityId = OperationDispatcher.SET_TEXT_VISIBILITY_ID;
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                        -1450955466, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                        -297567930, false)) > 1 ? 1 : 0] = 8;
                OperationDispatcher.dispatch(infoText, textVisibilityId, textArgs);
                LinearLayout mainCard = cardLayout;
                int background = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1374177261, 2058527167, false))
                        > 2131230979 ? R.drawable.bg_card_l_together_02 : R.drawable.bg_card_l_together;
                int backgroundId = MethodDispatcher.SET_BACKGROUND_RESOURCE_ID;
                Object[] backgroundArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                        -1450955466, false)) > 0 ? 1 : 0];
                backgroundArgs[0] = background;
                MethodDispatcher.dispatch(mainCard, backgroundId, backgroundArgs);
                MethodDispatcher.dispatch(balanceLayout, MethodDispatcher.SET_BACKGROUND_RESOURCE_ID, new Object[] { 0 });
            } else if ((Boolean) OperationDispatcher.dispatch(null, OperationDispatcher.TEXT_EQUALS_ID,
                    new Object[] { SdkConstants.VCARD_CD.FREECARD.getCode(), vcardInfo.getVcardCd() })) {
                OperationDispatcher.dispatch(cardBiImage, OperationDispatcher.SET_IMAGE_VISIBILITY_ID, new Object[] { 8 });
                OperationDispatcher.dispatch(cardInfoText, OperationDispatcher.SET_TEXT_VISIBILITY_ID, new Object[] { 8 });
                MethodDispatcher.dispatch(cardLayout, MethodDispatcher.SET_BACKGROUND_RESOURCE_ID,
                        new Object[] { R.drawable.bg_card_l_senior_02 });
                MethodDispatcher.dispatch(balanceLayout, MethodDispatcher.SET_BACKGROUND_RESOURCE_ID,
                        new Object[] { R.drawable.pay_drawable_r12_4c000000 });
            } else if ((Boolean) OperationDispatcher.dispatch(null, OperationDispatcher.TEXT_EQUALS_ID,
                    new Object[] { SdkConstants.VCARD_CD.PAYOFFCARD.getCode(), vcardInfo.getVcardCd() })) {
                OperationDispatcher.dispatch(cardBiImage, OperationDispatcher.SET_IMAGE_RESOURCE_ID,
                        new Object[] { R.drawable.bi_trafficpay });
                OperationDispatcher.dispatch(cardBiImage, OperationDispatcher.SET_IMAGE_VISIBILITY_ID, new Object[] { 0 });
                OperationDispatcher.dispatch(cardInfoText, OperationDispatcher.SET_TEXT_VISIBILITY_ID, new Object[] { 8 });
                MethodDispatcher.dispatch(cardLayout, MethodDispatcher.SET_BACKGROUND_RESOURCE_ID,
                        new Object[] { R.drawable.bg_card_l_mint });
                MethodDispatcher.dispatch(balanceLayout, MethodDispatcher.SET_BACKGROUND_RESOURCE_ID, new Object[] { 0 });
            } else {
                OperationDispatcher.dispatch(cardBiImage, OperationDispatcher.SET_IMAGE_RESOURCE_ID,
                        new Object[] { R.drawable.bi_trafficpay });
                OperationDispatcher.dispatch(cardBiImage, OperationDispatcher.SET_IMAGE_VISIBILITY_ID, new Object[] { 0 });
                TextView infoText = cardInfoText;
                // The label switches to the traffic wording when a last payee name exists.
                int cardNameRes = nfcHelper.hasLastPayeeName()
                        ? R.string.pay_nfc_card_name_traffic : R.string.pay_nfc_card_name;
                OperationDispatcher.dispatch(infoText, OperationDispatcher.SET_TEXT_RES_ID, new Object[] { cardNameRes });
                OperationDispatcher.dispatch(cardInfoText, OperationDispatcher.SET_TEXT_VISIBILITY_ID, new Object[] { 0 });
                MethodDispatcher.dispatch(cardLayout, MethodDispatcher.SET_BACKGROUND_RESOURCE_ID,
                        new Object[] { R.drawable.bg_card_l_blue });
                MethodDispatcher.dispatch(balanceLayout, MethodDispatcher.SET_BACKGROUND_RESOURCE_ID, new Object[] { 0 });
            }
            // Balance text: PASSCARD keeps a decoded default string, while other cards use
            // vcardInfo.getBalance(). A non-empty value is cleaned with a decoded pattern and
            // replacement, parsed as a double, formatted with PayCryptoUtil.integerFormat, and
            // placed into pay_custom_won. An empty or null value hides the balance line.
            try {
                String balanceAmaount = StringDecoder.decode(-619971208, -1287559632, new byte[0], 1314595053,
                        530831657, false);
                if (!TextUtils.equals(SdkConstants.VCARD_CD.PASSCARD.getCode(), vcardInfo.getVcardCd())) {
                    balanceAmaount = vcardInfo.getBalance();
                }

                if (!TextUtils.isEmpty(balanceAmaount)) {
                    cardBalanceText.setVisibility(View.VISIBLE);
                    cardBalanceText.setText(String.format(appContext.getString(R.string.pay_custom_won),
                            PayCryptoUtil.integerFormat.format(Double.parseDouble(balanceAmaount.replaceAll(
                                    StringDecoder.decode(1347617368, -1494129927, new byte[]{}, 672310419, false),
                                    StringDecoder.decode(-619971208, -1287559632, new byte[0], 1314595053, 530831657,
                                            false))))));
                } else {
                    cardBalanceText.setVisibility(View.GONE);
                }
            } catch (NullPointerException e) {
                Logger.error(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                        (String) ApiCallDispatcher.dispatch(e, ApiCallDispatcher.GET_MESSAGE_ID, new Object[0]));
                OperationDispatcher.dispatch(cardBalanceText, OperationDispatcher.SET_TEXT_VISIBILITY_ID,
                        new Object[] { 8 });
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Main wait for a tap, started with 120 seconds after a tag result or a refresh click. It
     * cancels the current timer and builds one from second * 1000 and 1000L plus one of two label
     * resources. Ticks copy the labels into both time views and may reveal the time-over panel.
     * The end writes a decoded text, calls NFCTimeOver and announces the end for accessibility.
     * Unlike the other two timer starters, it has no isV3Sdk check.
     */
    private void countDownTimerStart(int second) {
        CountdownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        CountdownTimer newTimer = new CountdownTimer(appContext, second * 1000, 1000L,
                Integer.parseInt(StringDecoder.decode(268355756, -267395405, new byte[]{}, -1997432673, false))
                        > 2131823642 ? R.string.pay_nfc_check_number_time : R.string.pay_nfc_check_msg,
                new CountdownTimer.CountdownListener() {
                    @Override
                    public void onTickLabels(long remainingMillis, String endLabel,
                                             String completeLabel) {
                        // completeLabel goes to the content descriptions and endLabel to the
                        // visible text of both timeText and timeoverTimeText, so screen readers
                        // and the display can carry different strings.
                        try {
                            TextView view = timeText;
                            int descriptionId = MethodDispatcher.SET_CONTENT_DESCRIPTION_ID;
                            int one = 1;
                            Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    910259938, 2112983406, false)) > 0 ? 1 : 0];
                            descriptionArgs[Integer.parseInt(StringDecoder.decode(-571995157, new byte[]{}, 507011276,
                                    false)) > 1 ? 1 : 0] = completeLabel;
                            MethodDispatcher.dispatch(view, descriptionId, descriptionArgs);
                            TextView timeoverView = timeoverTimeText;
                            int timeoverDescriptionId = MethodDispatcher.SET_CONTENT_DESCRIPTION_ID;
                            Object[] timeoverDescriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                    new byte[]{}, 910259938, 2112983406, false)) > 0 ? 1 : 0];
                            timeoverDescriptionArgs[Integer.parseInt(StringDecoder.decode(-571995157, new byte[]{},
                                    507011276, false)) > 1 ? 1 : 0] = completeLabel;
                            MethodDispatcher.dispatch(timeoverView, timeoverDescriptionId, timeoverDescriptionArgs);
                            TextView textView = timeText;
                            int setTextId = OperationDispatcher.SET_TEXT_ID;
                            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    910259938, 2112983406, false)) > 0 ? 1 : 0];
                            textArgs[Integer.parseInt(StringDecoder.decode(-571995157, new byte[]{}, 507011276,
                                    false)) > 1 ? 1 : 0] = endLabel;
                            OperationDispatcher.dispatch(textView, setTextId, textArgs);
                            TextView timeoverTextView = timeoverTimeText;
                            int timeoverSetTextId = OperationDispatcher.SET_TEXT_ID;
                            Object[] timeoverTextArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    910259938, 2112983406, false)) > 0 ? 1 : 0];
                            timeoverTextArgs[Integer.parseInt(StringDecoder.decode(-571995157, new byte[]{},
                                    507011276, false)) > 1 ? 1 : 0] = endLabel;
                            OperationDispatcher.dispatch(timeoverTextView, timeoverSetTextId, timeoverTextArgs);
                            // Remaining seconds are truncated, so 40999 ms gives 40 and does not
                            // trigger, while 39999 ms gives 39 and does. The first time it
                            // triggers, timeoverLayout gets a decoded visibility value and an
                            // event of type 8 under SEND_ACCESSIBILITY_EVENT_ID, and
                            // warningPending is cleared so later ticks skip it.
                            if (remainingMillis / 1000L < 40L && warningPending) {
                                LinearLayout layout = timeoverLayout;
                                int visibility = Integer.parseInt(StringDecoder.decode(-571995157, new byte[]{},
                                        507011276, false)) > 1 ? 1 : 0;
                                int setVisibilityId = OperationDispatcher.SET_VISIBILITY_METHOD_ID;
                                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                        new byte[]{}, 910259938, 2112983406, false)) <= 0 ? 0 : one];
                                visibilityArgs[0] = visibility;
                                OperationDispatcher.dispatch(layout, setVisibilityId, visibilityArgs);
                                CallDispatcher.dispatch(timeoverLayout, CallDispatcher.SEND_ACCESSIBILITY_EVENT_ID,
                                        new Object[] { 8 });
                                warningPending = false;
                            }
                        } catch (Throwable throwable) {
                            throw sneakyThrow(throwable);
                        }
                    }

                    @Override
                    public void onCountdownFinished() {
                        // The decoded end text is written to both time views before NFCTimeOver
                        // starts the shutdown. The accessibility announcement then uses one of two
                        // strings picked by a decoded comparison.
                        try {
                            TextView view = timeText;
                            String finishedText = StringDecoder.decode(1635882689, -851611803, 886579550,
                                    new byte[]{}, -1025578461, false);
                            int setTextId = OperationDispatcher.SET_TEXT_ID;
                            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    910259938, 2112983406, false)) > 0 ? 1 : 0];
                            textArgs[Integer.parseInt(StringDecoder.decode(-571995157, new byte[]{}, 507011276,
                                    false)) > 1 ? 1 : 0] = finishedText;
                            OperationDispatcher.dispatch(view, setTextId, textArgs);
                            TextView timeoverView = timeoverTimeText;
                            String timeoverFinishedText = StringDecoder.decode(1635882689, -851611803, 886579550,
                                    new byte[]{}, -1025578461, false);
                            int timeoverSetTextId = OperationDispatcher.SET_TEXT_ID;
                            Object[] timeoverTextArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    910259938, 2112983406, false)) > 0 ? 1 : 0];
                            timeoverTextArgs[Integer.parseInt(StringDecoder.decode(-571995157, new byte[]{},
                                    507011276, false)) <= 1 ? 0 : 1] = timeoverFinishedText;
                            OperationDispatcher.dispatch(timeoverView, timeoverSetTextId, timeoverTextArgs);
                            NFCTimeOver();
                            DeviceInfoHelper.sendAccessibilityAnnouncement(appContext,
                                    getString(Integer.parseInt(StringDecoder.decode(161480193, new byte[]{},
                                            -522812530, -318715245, false)) > 2131823643
                                            ? R.string.pay_nfc_check_number_time_end : R.string.pay_nfc_check_number_time));
                            Logger.debug(StringDecoder.decode(1334622913, 1421606190, new byte[]{}, 173666850,
                                    1040802353, false),
                                    StringDecoder.decode(new byte[]{}, -116320143, 306203371, 1402032792, false));
                        } catch (Throwable throwable) {
                            throw sneakyThrow(throwable);
                        }
                    }
                });
        // The field is set before start(); from here on, showNFCLoading(false), onPause and the
        // other timer starters cancel this timer through it.
        countDownTimer = newTimer;
        newTimer.start();
    }

    /**
     * First step after onCreate: asks CardSyncHelper to fetch card info, with a flag from a
     * decoded comparison, and continues to setMpaInfoSuccess only on a true result. A false result
     * or an error shows a toast, assigns processFinished from a decoded comparison, and closes the
     * activity.
     */
    public void setMpaInfo() {
        Logger.debug(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                StringDecoder.decode(1886430008, -561551240, -980045491, new byte[]{}, -216384490, false));
        paymentManager.fetchMpaInfo(Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{}, -1450955466,
                false)) > 0).subscribe(isSuccess -> {
            try {
                int booleanValueId = OperationDispatcher.BOOLEAN_VALUE_METHOD_ID;
                boolean finished = true;
                if ((Boolean) OperationDispatcher.dispatch(isSuccess, booleanValueId,
                        new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                new byte[]{}, -297567930, false)) > 1 ? 1 : 0])) {
                    setMpaInfoSuccess();
                } else {
                    AppHelper.getInstance().showToast(appContext,
                            getString(Integer.parseInt(StringDecoder.decode(-741903732, 124421657, new byte[]{},
                                    1549819078, 170530874, false)) > 2131823648
                                    ? R.string.pay_nfc_time_over_msg : R.string.pay_nfc_settings_check_msg));
                    processFinished = Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{}, -1450955466,
                            false)) <= 0 ? false : finished;
                    finish();
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }, th -> {
            AppHelper.getInstance().showToast(appContext,
                    getString(Integer.parseInt(StringDecoder.decode(-741903732, 124421657, new byte[]{}, 1549819078,
                            170530874, false)) <= 2131823650 ? R.string.pay_nfc_time_over_msg : R.string.pay_nfc_timer));
            processFinished = Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{}, -1450955466, false)) > 0;
            finish();
        });
    }

    /**
     * Builds the screen once card info is available. It requests orientation 12
     * (SCREEN_ORIENTATION_USER_PORTRAIT), loads one of two layouts, resolves the pay key and
     * vcardInfo, and calls initView. It then checks that NFC is on and runs a chain of checks that
     * turns an unusable card into an error message. Only when that message is empty and no v3 card
     * change is reported does it set the card type, draw the card, start processing and mark HCE
     * as held.
     */
    private void setMpaInfoSuccess() {
        try {
            setRequestedOrientation(12);
            setContentView(Integer.parseInt(StringDecoder.decode(1683995177, -2050639498, new byte[]{}, false))
                    > 2131493405 ? R.layout.pay_no_login_agree_list_avtivity : R.layout.pay_nfc_widget_activity);
            setFinishOnTouchOutside(Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                    new byte[]{}, -297567930, false)) > 1);

            // The key comes from a string extra whose name is decoded. Without an intent the field
            // keeps its previous value, which is null on first creation.
            if (getIntent() != null) {
                Intent intent = getIntent();
                String extraKey = StringDecoder.decode(-438284275, 1374608583, new byte[]{}, false);
                int extraId = OperationDispatcher.GET_STRING_EXTRA_ID;
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                        -1450955466, false)) > 0 ? 1 : 0];
                extraArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                        -297567930, false)) > 1 ? 1 : 0] = extraKey;
                intentPayKey = (String) OperationDispatcher.dispatch(intent, extraId, extraArgs);
            }
            String tag = StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(-924149633, new byte[]{}, -252157428, false);
            int appendId = OperationDispatcher.APPEND_METHOD_ID;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                    -1450955466, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                    -297567930, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixBuilder = (StringBuilder) OperationDispatcher.dispatch(builder, appendId, prefixArgs);
            String payKey = intentPayKey;
            int keyAppendId = OperationDispatcher.APPEND_METHOD_ID;
            Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                    -1450955466, false)) > 0 ? 1 : 0];
            keyArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                    -297567930, false)) > 1 ? 1 : 0] = payKey;
            Logger.debug(tag,
                    (String) OperationDispatcher.dispatch((StringBuilder) OperationDispatcher.dispatch(prefixBuilder,
                            keyAppendId, keyArgs), OperationDispatcher.TO_STRING_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                    new byte[]{}, -297567930, false)) > 1 ? 1 : 0]));

            // A key failing CHECK_METHOD_ID, whose id is held in isEmptyId, falls back to the
            // manager's default pay type key and its card info. Any other key is parsed into a
            // VCardInfo by mpaManager. vcardInfo must be set before the checks below read it.
            String currentPayKey = intentPayKey;
            int isEmptyId = OperationDispatcher.CHECK_METHOD_ID;
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                    -1450955466, false)) > 0 ? 1 : 0];
            emptyArgs[0] = currentPayKey;
            VCardInfo info;
            if ((Boolean) OperationDispatcher.dispatch(null, isEmptyId, emptyArgs)) {
                intentPayKey = mpaManager.getPayTypeKey();
                info = mpaManager.getPayCardInfo();
            } else {
                info = mpaManager.parseVCardInfo(intentPayKey);
            }
            vcardInfo = info;
            initView();

            // v3 with an NFC adapter that is off: both flags are set, and a confirm dialog is
            // shown. Confirming starts an activity for a decoded intent action. The activity
            // finishes once the dialog answers either way, and the method returns before the card
            // checks and showNFCLoading.
            if (isV3Sdk()) {
                NfcAdapter nfcAdapter = (NfcAdapter) CallBridge.dispatch(null, CallBridge.GET_DEFAULT_ADAPTER_ID,
                        new Object[] { appContext });
                if (nfcAdapter != null
                        && !(Boolean) CallBridge.dispatch(nfcAdapter, CallBridge.IS_ENABLED_ID, new Object[0])) {
                    preferredHceSet = false;
                    processFinished = true;
                    AppHelper.getInstance()
                            .showConfirmSingle(appContext, getString(R.string.pay_nfc_check_msg),
                                    getString(R.string.btn_cancel), getString(R.string.btn_check))
                            .subscribe(confirmEnabled -> {
                                try {
                                    if ((Boolean) OperationDispatcher.dispatch(confirmEnabled,
                                            OperationDispatcher.BOOLEAN_VALUE_METHOD_ID,
                                            new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805,
                                                    -1459972656, new byte[]{}, -297567930, false)) <= 1 ? 0 : 1])) {
                                        startActivity(new Intent(StringDecoder.decode(8030615, new byte[]{},
                                                -1805541786, 1938966710, false)));
                                    }
                                    finish();
                                } catch (Throwable throwable) {
                                    throw sneakyThrow(throwable);
                                }
                            });
                    return;
                }
            } else {
                // Non-v3 with NFC off only shows the three-second notice and carries on. A device
                // without an NFC adapter gets null from getDefaultAdapter and passes both checks.
                NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(getApplicationContext());
                if (defaultAdapter != null && !defaultAdapter.isEnabled()) {
                    countDownEndNFCModePopup(3);
                }
            }

            // errorMsg starts from a decoded value. Each failing check below replaces it with a
            // resource string, and branches that only log leave it as it was; it is tested with
            // TextUtils.isEmpty after the chain.
            String errorMsg = StringDecoder.decode(-619971208, -1287559632, new byte[0], 1314595053, 530831657, false);

            // The checks run in this order: missing key or card, then a missing stored card number
            // or token, then per-code checks for PASSCARD, FREECARD, PAYOFFCARD and PAY_ONLINE,
            // then one branch for all remaining codes.
            if (TextUtils.isEmpty(intentPayKey) || vcardInfo == null) {
                Logger.debug(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                        StringDecoder.decode(-1254755563, -625991131, new byte[]{}, 1021966901, -251861412, false));
                errorMsg = getString(R.string.pay_widget_nfc_error);
            } else if (TextUtils.isEmpty(nfcHelper.getCardNo())
                    || TextUtils.isEmpty(nfcHelper.getCardToken())) {
                Logger.debug(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                        StringDecoder.decode(new byte[]{}, -1553933, -841677659, false));
                errorMsg = getString(R.string.pay_widget_nfc_error);
            } else if (TextUtils.equals(SdkConstants.VCARD_CD.PASSCARD.getCode(),
                    vcardInfo.getVcardCd())) {
                // PASSCARD needs isClimateCardUsable and FREECARD needs isClimateCardActive. When
                // the check passes, the AB_MC006 event is sent through AirbridgeTracker and no
                // error is set.
                if (!mpaManager.isClimateCardUsable()) {
                    errorMsg = getString(R.string.pay_passcard_load_widget_active_check);
                } else {
                    AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_MC006);
                }
            } else if (TextUtils.equals(SdkConstants.VCARD_CD.FREECARD.getCode(),
                    vcardInfo.getVcardCd())) {
                if (!mpaManager.isClimateCardActive()) {
                    errorMsg = getString(R.string.pay_freecard_load_widget_active_check);
                } else {
                    AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_MC006);
                }
            } else if (TextUtils.equals(SdkConstants.VCARD_CD.PAYOFFCARD.getCode(),
                    vcardInfo.getVcardCd())) {
                // PAYOFFCARD needs the NO_USIM_AND_SUPPORT environment and an active pass card.
                // Past that, a disabled HCE setting only logs, while an enabled one sets
                // pay_uppay_nfc_not_available.
                if (!PaymentEnvManager.of(this)
                        .isTypeSupported(PaymentEnvManager.ETMONEY_TYPE.NO_USIM_AND_SUPPORT)
                        || !mpaManager.isPassCardActive()) {
                    errorMsg = getString(R.string.pay_offcard_load_widget_active_check);
                } else if (!nfcHelper.isHceEnabled()) {
                    Logger.debug(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                            StringDecoder.decode(-1314585511, -2084625194, -190556534, 685173816, new byte[]{}, false));
                } else {
                    errorMsg = getString(R.string.pay_uppay_nfc_not_available);
                }
            } else if (TextUtils.equals(SdkConstants.VCARD_CD.PAY_ONLINE.getCode(), vcardInfo.getVcardCd())) {
                Logger.debug(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                        StringDecoder.decode(-1972116417, new byte[]{}, -1718217467, 26778972, false));
                errorMsg = getString(R.string.pay_offcard_nfc_not_available);
            } else if (PaymentEnvManager.of(this).isTypeSupported(PaymentEnvManager.ETMONEY_TYPE.NO_USIM_AND_SUPPORT)
                    && !mpaManager.isPassCardActive() && !mpaManager.isClimateCardTerminated()) {
                if (!nfcHelper.isHceEnabled()) {
                    Logger.debug(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                            StringDecoder.decode(-2050428280, -912891089, new byte[]{}, -1581443018, -2116644332, false));
                } else {
                    errorMsg = getString(R.string.pay_uppay_nfc_not_available);
                }
            } else {
                errorMsg = getString(R.string.pay_offcard_nfc_not_available);
            }

            // An error message ends the flow: both flags are set, so finishProcess will not
            // request finishPayment, and showPayFinishDialog shows the text.
            if (!TextUtils.isEmpty(errorMsg)) {
                preferredHceSet = false;
                processFinished = true;
                showPayFinishDialog(errorMsg);
            } else if (isV3Sdk()
                    && !TextUtils.equals(intentPayKey, mpaManager.getPayTypeKey())
                    && PaymentEnvManager.of(this).checkCardChange(this,
                    TextUtils.equals(intentPayKey, mpaManager.getGalvoVexTypeKey()), true)) {
                // the selected card changed during payment
                preferredHceSet = false;
                processFinished = true;
            } else {
                // Normal path: setTmoneyCardType comes first because startProcessing's callback
                // passes cardType to requestPayment. preferredHceSet is set after startProcessing
                // has subscribed, so onResume and onPause manage HCE from then on.
                setTmoneyCardType();
                initCardView();
                startProcessing();
                preferredHceSet = true;
            }

            // Reached after all three outcomes above, the error dialog included; under v3,
            // showNFCLoading returns at once.
            showNFCLoading(true);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Second card-info fetch, made right before payment. On true it requires getSdkState() to be
     * TMSdkState.ACTIVE, logs the elapsed seconds, calls requestPayment with cardType, the card
     * number and TOUCH_PAY_WIDGET, and arms countDownEndStartVCMS. A non-active state, an
     * exception while reading it, a false result or a fetch error each show a dialog whose button
     * calls finishProcess.
     */
    private void startProcessing() {
        Logger.debug(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                StringDecoder.decode(new byte[]{}, -2075001173, -542970189, 1142325470, false));

        paymentManager.fetchMpaInfo(Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                new byte[]{}, -297567930, false)) > 1).subscribe(isSuccess -> {
            try {
                int booleanValueId = OperationDispatcher.BOOLEAN_VALUE_METHOD_ID;
                boolean defaultFlag = true;
                boolean success = (Boolean) OperationDispatcher.dispatch(isSuccess, booleanValueId,
                        new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                new byte[]{}, -297567930, false)) > 1 ? 1 : 0]);
                int autoLoginError = R.string.pay_widget_nfc_autologin_error;
                if (success) {
                    try {
                        // The state check has its own try, so an exception from getSdkState is
                        // logged and shown as a dialog instead of reaching the outer rethrow; both
                        // failure paths return before requestPayment.
                        if (paymentManager.getSdkState() != TMSdkState.ACTIVE) {
                            Logger.debug(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                                    StringDecoder.decode(new byte[]{}, 1525231110, 1188333931, 2145542013, false));
                            showPayDialog(Integer.parseInt(StringDecoder.decode(1927230604, new byte[]{}, 1183435588,
                                    -1159634057, 877483802, false)) > 2131824144
                                            ? R.string.pay_widget_nfc_error : autoLoginError,
                                    (view) -> {
                                        finishProcess();
                                    },
                                    Integer.parseInt(StringDecoder.decode(1952754590, new byte[]{}, 778686091,
                                            -382195023, false)) > 2131823107 ? R.string.pay_btn_ok : R.string.pay_btn_no,
                                    Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                            new byte[]{}, -297567930, false)) > 1);
                            return;
                        }
                    } catch (Exception e) {
                        Logger.error(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                                (String) MethodDispatcher.dispatch(e, MethodDispatcher.GET_MESSAGE_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805,
                                                -1459972656, new byte[]{}, -297567930, false)) > 1 ? 1 : 0]));
                        showPayDialog(Integer.parseInt(StringDecoder.decode(1927230604, new byte[]{}, 1183435588,
                                -1159634057, 877483802, false)) > 2131824146
                                        ? R.string.payp_samsungpay_popup_title_02 : R.string.pay_widget_nfc_error,
                                (view) -> {
                                    finishProcess();
                                },
                                Integer.parseInt(StringDecoder.decode(1952754590, new byte[]{}, 778686091, -382195023,
                                        false)) > 2131823109 ? R.string.pay_btn_progress : R.string.pay_btn_ok,
                                Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                        new byte[]{}, -297567930, false)) <= 1 ? false : defaultFlag);
                        return;
                    }

                    // Example: if the SDK is found ready 2350 ms after startTimeMillis, the log
                    // shows 2.35 between two decoded texts.
                    Logger.debug(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                            StringDecoder.decode(-813979081, 92101298, new byte[]{}, -1325484483, 847136233, false)
                                    + (System.currentTimeMillis() - startTimeMillis) / 1000.0
                                    + StringDecoder.decode(new byte[]{}, 345360569, -1104071558, false));

                    // requestPayment answers through paymentCallback under API_CONST_NFC_PAYMENT.
                    // The timeout started next is replaced when countDownTimerStart runs on a tag
                    // result, and is cancelled by showNFCLoading(false) or onPause.
                    paymentManager.requestPayment(this, cardType, vcardInfo.getCardNum(),
                            ServiceCodes.SCHEME_DATA.TOUCH_PAY_WIDGET);

                    // The timeout length is 5 or 6 seconds, depending on a decoded comparison.
                    countDownEndStartVCMS(Integer.parseInt(StringDecoder.decode(new byte[]{}, -833621129, 815844464,
                            836026570, false)) <= 6 ? 5 : 6);
                } else {
                    showPayDialog(Integer.parseInt(StringDecoder.decode(1927230604, new byte[]{}, 1183435588,
                            -1159634057, 877483802, false)) > 2131824144 ? R.string.pay_widget_nfc_error : autoLoginError,
                            (view) -> {
                                finishProcess();
                            }, R.string.pay_btn_ok, false);
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }, th -> showPayDialog(Integer.parseInt(StringDecoder.decode(1927230604, new byte[]{}, 1183435588,
                -1159634057, 877483802, false)) <= 2131824146
                        ? R.string.pay_widget_nfc_error : R.string.payp_samsungpay_popup_title_02,
                (view) -> {
                    finishProcess();
                },
                Integer.parseInt(StringDecoder.decode(1952754590, new byte[]{}, 778686091, -382195023, false))
                        <= 2131823109 ? R.string.pay_btn_ok : R.string.pay_btn_progress,
                Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{}, -297567930,
                        false)) > 1));
    }

    /**
     * Non-v3 timeout for the payment request. It logs the length, then replaces any current timer
     * with one built from second * 1000 and 1000L whose ticks show nothing. When that timer ends,
     * NFCTimeOver starts the shutdown and a toast with one of two decoded-chosen texts is shown.
     */
    public void countDownEndStartVCMS(int second) {
        try {
            if (isV3Sdk()) {
                return;
            }

            String tag = StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(-838062544, -1729348391, new byte[]{}, -1660791868, false);
            int appendId = OperationDispatcher.APPEND_METHOD_ID;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                    -1450955466, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                    -297567930, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixBuilder = (StringBuilder) OperationDispatcher.dispatch(builder, appendId, prefixArgs);
            int appendIntId = OperationDispatcher.APPEND_INT_METHOD_ID;
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                    -1450955466, false)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                    -297567930, false)) > 1 ? 1 : 0] = second;
            Logger.debug(tag,
                    (String) OperationDispatcher.dispatch((StringBuilder) OperationDispatcher.dispatch(prefixBuilder,
                            appendIntId, secondArgs), OperationDispatcher.TO_STRING_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                    new byte[]{}, -297567930, false)) > 1 ? 1 : 0]));

            CountdownTimer timer = countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            (countDownTimer = new CountdownTimer(appContext, second * 1000, 1000L,
                    new CountdownTimer.CountdownListener() {
                        @Override
                        public void onTickLabels(long remainingMillis, String endLabel,
                                                 String completeLabel) {
                            // nothing to show while waiting for the payment result
                        }

                        @Override
                        public void onCountdownFinished() {
                            Logger.debug(StringDecoder.decode(-767921746, new byte[]{}, 2046102007, 1995638644,
                                    359591920, false),
                                    StringDecoder.decode(1007101683, 1692471046, new byte[]{}, false));
                            NFCTimeOver();
                            AppHelper.getInstance().showToast(appContext,
                                    getString(Integer.parseInt(StringDecoder.decode(260770429, new byte[]{}, 523836195,
                                            false)) <= 2131823650 ? R.string.pay_nfc_time_over_msg : R.string.pay_nfc_timer));
                        }
                    })).start();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Order matters here. requestWindowFeature runs before super.onCreate and before any content
     * view, as Android requires. The window is configured next. paymentManager, the vibrator and
     * both singletons are created before setMpaInfo, because it and setMpaInfoSuccess use all of
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            int one = 1;
            // The feature id is 1 (Window.FEATURE_NO_TITLE) or 0, depending on a decoded
            // comparison.
            requestWindowFeature(Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{}, -1450955466,
                    false)) > 0 ? 1 : 0);

            Logger.debug(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                    StringDecoder.decode(-474996886, new byte[]{}, -1842697839, false));
            // startTimeMillis is taken twice; the second assignment, after the second log, is the
            // one startProcessing measures from.
            startTimeMillis = (Long) OperationDispatcher.dispatch(null, OperationDispatcher.CURRENT_TIME_MILLIS_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                            new byte[]{}, -297567930, false)) > 1 ? 1 : 0]);

            Logger.debug(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                    StringDecoder.decode(-1778825125, 1612967462, new byte[]{}, -966181118, 1368179020, false));
            startTimeMillis = (Long) OperationDispatcher.dispatch(null, OperationDispatcher.CURRENT_TIME_MILLIS_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                            new byte[]{}, -297567930, false)) > 1 ? 1 : 0]);

            super.onCreate(savedInstanceState);

            // Flags passed under ADD_FLAGS_ID: 524288 is FLAG_SHOW_WHEN_LOCKED and 4194304 is
            // FLAG_DISMISS_KEYGUARD in WindowManager.LayoutParams, each picked against a
            // neighbouring value by a decoded comparison. 1024 is FLAG_FULLSCREEN and 2097152 is
            // FLAG_TURN_SCREEN_ON, and the ColorDrawable(0) background is fully transparent.
            Window window = getWindow();
            int lockFlag = Integer.parseInt(StringDecoder.decode(357226702, -497172331, new byte[]{}, false))
                    > 524289 ? 524289 : 524288;
            int lockFlagsId = CallBridge.ADD_FLAGS_ID;
            Object[] lockArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                    -1450955466, false)) > 0 ? 1 : 0];
            lockArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                    -297567930, false)) > 1 ? 1 : 0] = lockFlag;
            CallBridge.dispatch(window, lockFlagsId, lockArgs);
            int wakeFlag = Integer.parseInt(StringDecoder.decode(786411527, new byte[]{}, -1248332588, 1213566180,
                    false)) > 4194303 ? 4194304 : 4194303;
            int wakeFlagsId = CallBridge.ADD_FLAGS_ID;
            Object[] wakeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                    -1450955466, false)) > 0 ? 1 : 0];
            wakeArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                    -297567930, false)) > 1 ? 1 : 0] = wakeFlag;
            CallBridge.dispatch(window, wakeFlagsId, wakeArgs);
            int fullscreenFlagsId = CallBridge.ADD_FLAGS_ID;
            Object[] fullscreenArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                    -1450955466, false)) <= 0 ? 0 : one];
            fullscreenArgs[0] = 1024;
            CallBridge.dispatch(window, fullscreenFlagsId, fullscreenArgs);
            CallBridge.dispatch(window, CallBridge.ADD_FLAGS_ID, new Object[] { 2097152 });
            CallDispatcher.dispatch(window, CallDispatcher.SET_BACKGROUND_DRAWABLE_ID,
                    new Object[] { new ColorDrawable(0) });

            // Created before setMpaInfo, which fetches through it; this is the only place the
            // class hands paymentCallback on.
            paymentManager = new CardSyncHelper(appContext, paymentCallback);

            Context context = appContext;
            vibrator = (Vibrator) OperationDispatcher.dispatch(context, OperationDispatcher.GET_SYSTEM_SERVICE_ID,
                    new Object[] {});

            nfcHelper = MemberSettings.getInstance(appContext);
            mpaManager = TmoneyCardManager.getInstance(appContext);
            setMpaInfo();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Non-v3 completion view: completedLayout gets a decoded visibility value and the message, and
     * one of two content views gets 8 (View.GONE). countDownEndStart then runs for 4 or 5 seconds,
     * after which NFCTimeOver starts the shutdown.
     */
    private void nfcCompleted(String msg) {
        try {
            if (isV3Sdk()) {
                return;
            }
            RelativeLayout layout = completedLayout;
            int visibility = Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                    -297567930, false)) > 1 ? 1 : 0;
            int setVisibilityId = MethodDispatcher.SET_VISIBILITY_ID;
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                    -1450955466, false)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                    -297567930, false)) > 1 ? 1 : 0] = visibility;
            MethodDispatcher.dispatch(layout, setVisibilityId, visibilityArgs);
            TextView resultText = completedResultText;
            int setTextId = OperationDispatcher.SET_TEXT_ID;
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                    -1450955466, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                    -297567930, false)) > 1 ? 1 : 0] = msg;
            OperationDispatcher.dispatch(resultText, setTextId, textArgs);
            View contentView = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -754829074, 975322424,
                    false)) > 2131297997 ? R.id.ll_completed_content : R.id.ll_choice_method);
            int hideId = CallDispatcher.SET_VISIBILITY_ID;
            Object[] hideArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                    -1450955466, false)) > 0 ? 1 : 0];
            hideArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                    -297567930, false)) > 1 ? 1 : 0] = 8;
            CallDispatcher.dispatch(contentView, hideId, hideArgs);
            countDownEndStart(Integer.parseInt(StringDecoder.decode(252100246, -2020589493, new byte[]{}, 978186694,
                    false)) <= 5 ? 4 : 5);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shared end point for the three countdowns and the completed button. It stops the animation
     * only if it is running, logs, and hands over to finishProcess, which chooses between
     * finishPayment and a plain finish.
     */
    private void NFCTimeOver() {
        try {
            AnimationDrawable drawable = nfcAnimation;
            if (drawable != null) {
                int isRunningId = CallBridge.IS_RUNNING_ID;
                int one = 1;
                if ((Boolean) CallBridge.dispatch(drawable, isRunningId,
                        new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                new byte[]{}, -297567930, false)) > 1 ? 1 : 0])) {
                    CodeDispatcher.dispatch(nfcAnimation, CodeDispatcher.STOP_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                    new byte[]{}, -297567930, false)) <= 1 ? 0 : one]);
                }
            }
            Logger.debug(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                    StringDecoder.decode(1572868097, -1326686133, 1519951595, new byte[]{}, false));
            finishProcess();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Asked of the SdkVersionHelper instance on each call, so the answer is not cached in this
     * activity; most methods branch on it to skip view work under v3.
     */
    private boolean isV3Sdk() {
        return SdkVersionHelper.getInstance(this).isV3Sdk();
    }

    /**
     * Maps the vcard code to the SDK card type: PASSCARD to CLIMATECARD, FREECARD to FREECARD,
     * PAYOFFCARD to HCEPAYCARD, and any other code to PAY. The code is read from vcardInfo for
     * each comparison, so vcardInfo must be non-null, which setMpaInfoSuccess checks before
     * calling this.
     */
    private void setTmoneyCardType() {
        try {
            String passCode = SdkConstants.VCARD_CD.PASSCARD.getCode();
            String passVcardCd = vcardInfo.getVcardCd();
            int passEqualsId = OperationDispatcher.TEXT_EQUALS_ID;
            int one = 1;
            Object[] passArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 400829747, 410159248,
                    1749910748, false)) > 1 ? 2 : 1];
            passArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                    -297567930, false)) > 1 ? 1 : 0] = passCode;
            passArgs[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{}, -1450955466, false))
                    > 0 ? 1 : 0] = passVcardCd;
            TmoneyCardType type;
            if ((Boolean) OperationDispatcher.dispatch(null, passEqualsId, passArgs)) {
                type = TmoneyCardType.CLIMATECARD;
            } else {
                String freeCode = SdkConstants.VCARD_CD.FREECARD.getCode();
                String freeVcardCd = vcardInfo.getVcardCd();
                int freeEqualsId = OperationDispatcher.TEXT_EQUALS_ID;
                Object[] freeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 400829747,
                        410159248, 1749910748, false)) > 1 ? 2 : 1];
                freeArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                        -297567930, false)) > 1 ? 1 : 0] = freeCode;
                freeArgs[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{}, -1450955466, false))
                        > 0 ? 1 : 0] = freeVcardCd;
                if ((Boolean) OperationDispatcher.dispatch(null, freeEqualsId, freeArgs)) {
                    type = TmoneyCardType.FREECARD;
                } else {
                    String payOffCode = SdkConstants.VCARD_CD.PAYOFFCARD.getCode();
                    String payOffVcardCd = vcardInfo.getVcardCd();
                    int payOffEqualsId = OperationDispatcher.TEXT_EQUALS_ID;
                    Object[] payOffArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 400829747,
                            410159248, 1749910748, false)) > 1 ? 2 : 1];
                    payOffArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                            new byte[]{}, -297567930, false)) > 1 ? 1 : 0] = payOffCode;
                    payOffArgs[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{}, -1450955466, false))
                            <= 0 ? 0 : one] = payOffVcardCd;
                    type = ((Boolean) OperationDispatcher.dispatch(null, payOffEqualsId, payOffArgs)).booleanValue()
                            ? TmoneyCardType.HCEPAYCARD : TmoneyCardType.PAY;
                }
            }
            cardType = type;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Non-v3 toggle for the loading overlay, logged together with the flag. Showing passes a
     * decoded visibility value. Hiding passes 8 (View.GONE) and also cancels countDownTimer, so it
     * stops whichever countdown is current, the payment timeout included. It needs
     * nfcLoadingLayout from initView.
     */
    private void showNFCLoading(boolean show) {
        try {
            if (isV3Sdk()) {
                return;
            }
            byte[] emptyBytes = {};
            int zero = 0;
            String tag = StringDecoder.decode(-1887322010, 1855921517, emptyBytes, 376691634, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(-1344244945, 197753430, -671232326, 815596281, new byte[]{}, false);
            int appendId = OperationDispatcher.APPEND_METHOD_ID;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                    -1450955466, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                    -297567930, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixBuilder = (StringBuilder) OperationDispatcher.dispatch(builder, appendId, prefixArgs);
            int appendBoolId = OperationDispatcher.APPEND_BOOL_METHOD_ID;
            Object[] showArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                    -1450955466, false)) > 0 ? 1 : 0];
            showArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                    -297567930, false)) > 1 ? 1 : 0] = show;
            Logger.debug(tag,
                    (String) OperationDispatcher.dispatch((StringBuilder) OperationDispatcher.dispatch(prefixBuilder,
                            appendBoolId, showArgs), OperationDispatcher.TO_STRING_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                    new byte[]{}, -297567930, false)) > 1 ? 1 : 0]));
            RelativeLayout layout = nfcLoadingLayout;
            if (show) {
                int visibility = Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                        new byte[]{}, -297567930, false)) > 1 ? 1 : 0;
                int setVisibilityId = MethodDispatcher.SET_VISIBILITY_ID;
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                        -1450955466, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                        new byte[]{}, -297567930, false)) > 1 ? 1 : zero] = visibility;
                MethodDispatcher.dispatch(layout, setVisibilityId, visibilityArgs);
            } else {
                int setVisibilityId = MethodDispatcher.SET_VISIBILITY_ID;
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                        -1450955466, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                        new byte[]{}, -297567930, false)) > 1 ? 1 : zero] = 8;
                MethodDispatcher.dispatch(layout, setVisibilityId, visibilityArgs);
                CountdownTimer timer = countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Every finish() call in this class reaches this override, which logs after super.finish().
     */
    @Override
    public void finish() {
        super.finish();
        Logger.debug(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                StringDecoder.decode(1819859651, -2086764723, new byte[]{}, 192137065, -154735098, false));
    }

    /**
     * Back never calls super, so the system back action does not close the screen. Under non-v3,
     * back starts finishProcess only while finishLayout is not VISIBLE (0), so presses after it
     * becomes visible do nothing. Under v3, back only logs.
     */
    @Override
    public void onBackPressed() {
        try {
            Logger.debug(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                    StringDecoder.decode(new byte[]{}, 2139898685, 1699056157, false));
            if (!isV3Sdk() && ((Integer) ApiCallDispatcher.dispatch(finishLayout, ApiCallDispatcher.GET_VISIBILITY_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                            new byte[]{}, -297567930, false)) <= 1 ? 0 : 1])).intValue() != 0) {
                Logger.debug(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                        StringDecoder.decode(403648334, 526911205, 211135031, -683488568, new byte[]{}, false));
                finishProcess();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * v3 only: a new intent with data is treated as a scheme callback, and one without data shows
     * the time-over toast, sets processFinished and closes. For a callback it logs scheme, host
     * and path and reads two decoded query parameters. It closes only when the scheme equals
     * TOUCH_PAY_WIDGET's scheme and the second TEXT_EQUALS check passes; otherwise the screen
     * stays open.
     */
    @Override
    public void onNewIntent(Intent intent) {
        try {
            super.onNewIntent(intent);
            if (!isV3Sdk()) {
                return;
            }
            if (intent != null && (Uri) CallDispatcher.dispatch(intent, CallDispatcher.GET_DATA_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                            new byte[]{}, -297567930, false)) > 1 ? 1 : 0]) != null) {
                Uri uri = (Uri) CallDispatcher.dispatch(intent, CallDispatcher.GET_DATA_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                new byte[]{}, -297567930, false)) > 1 ? 1 : 0]);
                String scheme = (String) CallDispatcher.dispatch(uri, CallDispatcher.GET_SCHEME_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                new byte[]{}, -297567930, false)) > 1 ? 1 : 0]);
                String host = (String) CallDispatcher.dispatch(uri, CallDispatcher.GET_HOST_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                new byte[]{}, -297567930, false)) > 1 ? 1 : 0]);
                String path = (String) CallDispatcher.dispatch(uri, CallDispatcher.GET_PATH_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                new byte[]{}, -297567930, false)) > 1 ? 1 : 0]);
                String firstKey = StringDecoder.decode(1330156308, -1378215073, new byte[]{}, 856600998, false);
                int firstQueryId = CallDispatcher.GET_QUERY_PARAMETER_ID;
                Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                        -1450955466, false)) > 0 ? 1 : 0];
                firstArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                        -297567930, false)) > 1 ? 1 : 0] = firstKey;
                String firstValue = (String) CallDispatcher.dispatch(uri, firstQueryId, firstArgs);
                String secondKey = StringDecoder.decode(new byte[]{}, -1984601839, -1505107689, 1622275410,
                        -1461494264, false);
                int secondQueryId = CallDispatcher.GET_QUERY_PARAMETER_ID;
                Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                        -1450955466, false)) > 0 ? 1 : 0];
                secondArgs[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656, new byte[]{},
                        -297567930, false)) > 1 ? 1 : 0] = secondKey;
                String secondValue = (String) CallDispatcher.dispatch(uri, secondQueryId, secondArgs);
                String schemeTag = StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false);
                StringBuilder schemeBuilder = new StringBuilder();
                String schemePrefix = StringDecoder.decode(789314643, 365371139, new byte[]{}, -1182523519,
                        -116890253, false);
                int appendId = OperationDispatcher.APPEND_METHOD_ID;
                Object[] schemePrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882938800, new byte[]{},
                        -1450955466, false)) > 0 ? 1 : 0];
                schemePrefixArgs[0] = schemePrefix;
                Logger.debug(schemeTag,
                        (String) OperationDispatcher.dispatch((StringBuilder) OperationDispatcher.dispatch(
                                (StringBuilder) OperationDispatcher.dispatch(schemeBuilder, appendId, schemePrefixArgs),
                                OperationDispatcher.APPEND_METHOD_ID, new Object[] { scheme }),
                                OperationDispatcher.TO_STRING_ID, new Object[0]));
                String hostTag = StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false);
                StringBuilder hostBuilder = new StringBuilder();
                Object[] hostPrefixArgs = {};
                Logger.debug(hostTag,
                        (String) OperationDispatcher.dispatch((StringBuilder) OperationDispatcher.dispatch(
                                (StringBuilder) OperationDispatcher.dispatch(hostBuilder,
                                        OperationDispatcher.APPEND_METHOD_ID, hostPrefixArgs),
                                OperationDispatcher.APPEND_METHOD_ID, new Object[] { host }),
                                OperationDispatcher.TO_STRING_ID, new Object[0]));
                String pathTag = StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false);
                StringBuilder pathBuilder = new StringBuilder();
                Object[] pathPrefixArgs = {};
                Logger.debug(pathTag,
                        (String) OperationDispatcher.dispatch((StringBuilder) OperationDispatcher.dispatch(
                                (StringBuilder) OperationDispatcher.dispatch(pathBuilder,
                                        OperationDispatcher.APPEND_METHOD_ID, pathPrefixArgs),
                                OperationDispatcher.APPEND_METHOD_ID, new Object[] { path }),
                                OperationDispatcher.TO_STRING_ID, new Object[0]));
                Object[] schemeArgs = { scheme, ServiceCodes.SCHEME_DATA.TOUCH_PAY_WIDGET.getScheme() };
                if ((Boolean) OperationDispatcher.dispatch(null, OperationDispatcher.TEXT_EQUALS_ID, schemeArgs)) {
                    Object[] hostArgs = {};
                    if ((Boolean) OperationDispatcher.dispatch(null, OperationDispatcher.TEXT_EQUALS_ID, hostArgs)) {
                        // Under v3, onPause returns before finishProcess, so this flag matters
                        // here only to later finishProcess calls.
                        processFinished = true;
                        finish();
                    }
                }
                return;
            }
            Logger.debug(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                    StringDecoder.decode(566348342, -1431461184, 1753111142, new byte[]{}, 1817976934, false));
            AppHelper.getInstance().showToast(appContext, getString(R.string.pay_nfc_time_over_msg));
            processFinished = true;
            finish();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Non-v3 teardown each time the screen leaves the foreground. keepScreenOff runs, the HCE
     * preference is released if held, and the animation, countdown and vibration are stopped.
     * finishProcess is called unless processFinished is set, so leaving the screen mid-payment
     * ends the payment. Under v3 only the log runs.
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
            byte[] emptyBytes = {};
            int zero = 0;
            Logger.debug(StringDecoder.decode(-1887322010, 1855921517, emptyBytes, 376691634, false),
                    StringDecoder.decode(new byte[]{}, 219844575, -2050625317, 486744226, false));
            if (isV3Sdk()) {
                return;
            }
            keepScreenOff();
            if (preferredHceSet) {
                paymentManager.unsetPreferredHce(this,
                        StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false));
                preferredHceSet = Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                        new byte[]{}, -297567930, false)) > 1;
            }
            AnimationDrawable drawable = nfcAnimation;
            if (drawable != null) {
                CodeDispatcher.dispatch(drawable, CodeDispatcher.STOP_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                new byte[]{}, -297567930, false)) > 1 ? 1 : 0]);
            }
            CountdownTimer timer = countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            Vibrator currentVibrator = vibrator;
            if (currentVibrator != null) {
                CodeDispatcher.dispatch(currentVibrator, CodeDispatcher.CANCEL_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-488335183, 1255746805, -1459972656,
                                new byte[]{}, -297567930, false)) > 1 ? 1 : zero]);
            }
            if (!processFinished) {
                finishProcess();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Non-v3: keepScreenOn runs, then the preferred HCE service is registered again only if
     * preferredHceSet is true. That first happens once setMpaInfoSuccess reaches its normal path;
     * earlier resumes leave HCE alone.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.debug(StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false),
                StringDecoder.decode(new byte[]{}, -150644047, 2015379094, -169511246, false));
        if (isV3Sdk()) {
            return;
        }
        keepScreenOn();
        if (preferredHceSet) {
            paymentManager.setPreferredHce(this,
                    StringDecoder.decode(-1887322010, 1855921517, new byte[]{}, 376691634, false));
        }
    }

    /**
     * Calls at any other API level, including the 12 requested in setMpaInfoSuccess, go to the
     * platform unchanged.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // the orientation request is skipped on API level 26
        if (Build.VERSION.SDK_INT != 26) {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat any throwable as unchecked at the call
        // site, so callers write throw sneakyThrow(t) and the same exception object propagates
        // unwrapped; the declared RuntimeException return value is never produced.
        throw (T) thrown;
    }

}
