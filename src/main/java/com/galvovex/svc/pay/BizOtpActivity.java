/*
 * Runs a card payment screen driven by a one-time number. After a 300 ms delay it asks
 * dataRepository for an OTP, sending the last known coordinates and the card balance, and shows
 * the number. The server reply then either starts a transaction-history sync or starts card
 * payment through CardSyncHelper. When the helper reports payment init, a countdown starts and
 * reqOtpComplete polls, re-posting itself through otpHandler until a completed response arrives.
 * The result then flows through syncListener to the completion dialog. The flags firstLoad,
 * mustSyncTx and finishing, plus amount, carry state between these asynchronous callbacks.
 */
package com.galvovex.svc.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.svc.history.BizHistoryDetailActivity;
import com.lorvito.tmoney.R;
import com.fenlera.tmoneymanager.TMSyncEventType;

import unnamed.AmountFormatter;
import unnamed.AmountParser;
import unnamed.AnimationInvoker;
import unnamed.CardSyncHelper;
import unnamed.CommonInvoker;
import unnamed.CountdownTimer;
import unnamed.DebouncedClickListener;
import unnamed.DeviceInfoHelper;
import unnamed.ImageInvoker;
import unnamed.LocationTracker;
import unnamed.PlatformInvoker;
import unnamed.SdkConstants;
import unnamed.StringDecoder;
import unnamed.TmoneyManager;
import unnamed.TextInvoker;
import unnamed.TmoneyCardManager;
import unnamed.ViewInvoker;

public class BizOtpActivity extends BizBaseActivity {

    public TmoneyCardManager userSession;
    public LocationTracker locationTracker;
    public TextView otpText;
    public TextView balanceText;
    public TextView timeText;
    public ImageView otpAnimImage;
    public ImageView retryImage;

    public CountdownTimer countdownTimer;
    public CardSyncHelper syncController;
    public PaymentModeHelper bridge;
    /**
     * Countdown length handed to startTimer: 90000 ms is 90 seconds, and with tickMillis of 1000
     * the timer reports about 90 ticks before onCountdownFinished.
     */
    public long timeoutMillis = 90000;
    public long tickMillis = 1000;

    /**
     * Tag for completion-poll messages: reqOtpComplete obtains its delayed message with this
     * value, and reqOtPNumber, reqOtpComplete and timerPause remove pending messages with the same
     * value, so they cancel queued polls.
     */
    public final int maxOtpRetry = 99;
    /**
     * Delay before the first OTP request, posted from onCreate after the loading indicator is
     * shown.
     */
    public int delayMillis = 300;

    /**
     * While true, even a completed response takes the reschedule branch in reqOtpComplete; that
     * branch reassigns it from a decoded comparison.
     */
    public boolean firstLoad = true;
    /**
     * Paid amount parsed from the completion response; showCompleteDialog picks its message by
     * whether it is above zero, and it stays 0 if no completion arrived.
     */
    public int amount;
    /**
     * Set when the OTP reply demands a history sync; syncListener reads it on the next sync result
     * to choose syncTx over the completion dialog.
     */
    public boolean mustSyncTx = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Every step below runs inside try so any throwable, checked or not, leaves through
            // rethrow unchanged.
            super.onCreate(savedInstanceState);

            Window window = getWindow();
            // Each invoker call takes an Object[] whose length and slot index come from decoded
            // numbers compared against fixed thresholds; here the single slot carries 128 for the
            // window add-flags call.
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(508474057, -680594052, 1675628720, 377898183,
                    new byte[]{-63}, false)) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471, 1061782322, 1465267699, false))
                    <= 1 ? 0 : 1] = 128;
            PlatformInvoker.invoke(window, PlatformInvoker.ADD_FLAGS, flagArgs);
            // The layout is chosen between two resources by comparing a decoded number with a
            // fixed id threshold.
            setContentView(Integer.parseInt(StringDecoder.decode(425550022,
                    new byte[]{}, 1838128121, -852281004, -1262602481, false))
                    <= 2131492960 ? R.layout.biz_otp_activity : R.layout.biz_phone_cert_activity);

            locationTracker = new LocationTracker();

            // syncListener is a field initializer, so it already exists when this constructor
            // runs; it receives every payment and sync result for this screen.
            syncController = new CardSyncHelper(context, syncListener);
            bridge = new PaymentModeHelper();

            // 사용자 세션 관리 객체
            userSession = TmoneyCardManager.getInstance(context);

            // userSession must be assigned before this call because initView reads the card
            // balance from it.
            initView();
            showCommonLoading();
            // The handler is bound to the main looper, so reqOtPNumber runs on the UI thread 300
            // ms later; the loading indicator stays until the payment branch hides it or a dialog
            // replaces the flow.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(this::reqOtPNumber, delayMillis);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private void initView()
    {
        try {
            // The exit view gets clickListener, which is set at construction, so it is ready here;
            // each view id below is picked between two resources by a decoded comparison.
            View exitView = findViewById(Integer.parseInt(StringDecoder.decode(1548633213, 1419808852, 134209025,
                    new byte[]{}, -285572001, false)) > 2131297733
                    ? R.id.iv_exit : R.id.iv_event_bubble);
            Object[] exitArgs = new Object[Integer.parseInt(StringDecoder.decode(508474057, -680594052, 1675628720, 377898183,
                    new byte[]{-63}, false)) > 0 ? 1 : 0];
            exitArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471, 1061782322, 1465267699, false)) > 1
                    ? 1 : 0] = clickListener;
            ViewInvoker.invoke(exitView, ViewInvoker.SET_CLICK_LISTENER, exitArgs);
            balanceText = findViewById(Integer.parseInt(StringDecoder.decode(879670030, 527565501,
                    new byte[]{}, 1936000463, 1028850461, false)) > 2131298957
                    ? R.id.tv_balance : R.id.tv_bal);
            Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decode(508474057, -680594052, 1675628720, 377898183,
                    new byte[]{-63}, false)) > 0 ? 1 : 0];
            // The balance label starts with the locally stored card balance; reqOtpComplete later
            // overwrites it with the server balance.
            balanceArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471, 1061782322, 1465267699, false))
                    > 1 ? 1 : 0] = AmountFormatter.formatAmount(userSession.getGalvoVexCardBalance());
            ViewInvoker.invoke(balanceText, ViewInvoker.SET_TEXT, balanceArgs);
            otpAnimImage = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1182330687, -1434135517,
                    -1311066933, false)) > 2131297764 ? R.id.iv_otp_ani : R.id.iv_online_charge_fee_info);
            retryImage = findViewById(Integer.parseInt(StringDecoder.decode(-2056690782, 51121201,
                    new byte[]{}, false)) > 2131297790 ? R.id.iv_retry : R.id.iv_regi_partner_logo);
            Object[] retryArgs = new Object[Integer.parseInt(StringDecoder.decode(508474057, -680594052, 1675628720, 377898183,
                    new byte[]{-63}, false)) > 0 ? 1 : 0];
            retryArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471, 1061782322, 1465267699, false))
                    > 1 ? 1 : 0] = clickListener;
            ViewInvoker.invoke(retryImage, ViewInvoker.SET_IMAGE_CLICK_LISTENER, retryArgs);
            timeText = findViewById(R.id.tv_time);
            // Called with an empty argument array, so the time label is only filled once
            // startTimer begins ticking.
            ViewInvoker.invoke(timeText, ViewInvoker.SET_TEXT, new Object[]{});
            otpText = findViewById(R.id.tv_otp);
            // The OTP animation runs from the moment the view is built, before any number arrives.
            startAnimation(true);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private void reqOtPNumber()
    {
        try {
            // Clears any queued completion poll first, so a retry or a request after syncTx does
            // not leave an older poll running alongside the new one.
            Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decode(508474057, -680594052, 1675628720, 377898183,
                    new byte[]{-63}, false)) > 0 ? 1 : 0];
            removeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471, 1061782322, 1465267699, false)) > 1
                    ? 1 : 0] = maxOtpRetry;
            PlatformInvoker.invoke(otpHandler, PlatformInvoker.REMOVE_MESSAGES, removeArgs);

            // Both coordinates default to the same decoded string and are only replaced when the
            // tracker has a last location.
            String lat = StringDecoder.decode(1416651980, new byte[0], -521293738, 685176231, -1333427548, false);
            String lon = StringDecoder.decode(1416651980, new byte[0], -521293738, 685176231, -1333427548, false);

            if (locationTracker != null && locationTracker.getLastLocation() != null) {
                // Latitude and longitude are each read from the last location and passed through
                // the coordinate formatter into strings for the request.
                double latitude = (Double) CommonInvoker.invoke(locationTracker.getLastLocation(), CommonInvoker.GET_LATITUDE,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471, 1061782322,
                        1465267699, false)) > 1 ? 1 : 0]);
                Object[] latArgs = new Object[Integer.parseInt(StringDecoder.decode(508474057, -680594052, 1675628720, 377898183,
                        new byte[]{-63}, false)) > 0 ? 1 : 0];
                latArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471, 1061782322, 1465267699, false))
                        > 1 ? 1 : 0] = latitude;
                lat = (String) CommonInvoker.invoke(null, CommonInvoker.FORMAT_COORDINATE, latArgs);
                double longitude = (Double) CommonInvoker.invoke(locationTracker.getLastLocation(), CommonInvoker.GET_LONGITUDE,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471, 1061782322,
                        1465267699, false)) > 1 ? 1 : 0]);
                Object[] lonArgs = new Object[Integer.parseInt(StringDecoder.decode(508474057, -680594052, 1675628720, 377898183,
                        new byte[]{-63}, false)) > 0 ? 1 : 0];
                lonArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471, 1061782322, 1465267699, false))
                        <= 1 ? 0 : 1] = longitude;
                lon = (String) CommonInvoker.invoke(null, CommonInvoker.FORMAT_COORDINATE, lonArgs);
            }

            // The reply is observed with this activity as lifecycle owner; the balance sent is the
            // same local value shown in initView.
            dataRepository.postOTPNumber(lat, lon, userSession.getGalvoVexCardBalance()).observe(this, response -> {
                try {
                    if (response.isSuccess()) {
                        try {
                            // An empty OTP leaves the label set to the decoded default string
                            // instead of being split.
                            if (TextUtils.isEmpty(response.getOtp())) {
                                otpText.setText(StringDecoder.decode(1416651980, new byte[0], -521293738, 685176231,
                                        -1333427548, false));
                            } else {
                                // The OTP is cleaned by replacing one decoded separator string,
                                // then cut into a head and a tail at decoded indices and rejoined
                                // with that separator. An OTP shorter than the cut indices throws
                                // StringIndexOutOfBoundsException, which the NullPointerException
                                // handler below does not catch, so it goes to rethrow.
                                String s = response.getOtp().replace(
                                        StringDecoder.decode(new byte[]{}, 1661740894, -1344397960, 1121972345,
                                        -674555925, false),
                                        StringDecoder.decode(1416651980, new byte[0], -521293738, 685176231, -1333427548,
                                        false));

                                otpText
                                        .setText(s.substring(Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571,
                                        777660471, 1061782322, 1465267699, false)) > 1 ? 1 : 0,
                                        Integer.parseInt(StringDecoder.decode(-914421393, -1458525880, new byte[]{},
                                        -1511971082, false)) > 2 ? 3 : 2)
                                        + StringDecoder.decode(new byte[]{}, 1661740894, -1344397960, 1121972345,
                                        -674555925, false)
                                        + s.substring(Integer.parseInt(StringDecoder.decode(-914421393, -1458525880,
                                        new byte[]{}, -1511971082, false)) > 4 ? 4 : 3));

                            }

                            // When the server asks for a history sync, payment waits: the
                            // GENERAL_SYNC result reaches syncListener with mustSyncTx set, which
                            // calls syncTx, and syncTx calls reqOtPNumber again.
                            if (response.isMustSyncTxHistory()) {
                                mustSyncTx = Integer.parseInt(StringDecoder.decode(508474057, -680594052, 1675628720,
                                        377898183, new byte[]{-63}, false)) > 0;
                                // 거래내역 동기화 요청
                                syncController.startCardSync(TMSyncEventType.GENERAL_SYNC,
                                        StringDecoder.decode(1416651980, new byte[0], -521293738, 685176231, -1333427548,
                                        false));

                            } else {

                                // Only this branch hides the loading indicator before starting
                                // card payment; payment init is reported back through
                                // syncListener.
                                hideCommonLoading();

                                syncController.startCardPayment(
                                        userSession.getPassCardTypeKey(),
                                        Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471,
                                        1061782322, 1465267699, false)) > 1 ? 1 : 0
                                );
                            }
                        } catch (NullPointerException e) {
                            // A null field in the reply is only logged, leaving the screen as it
                            // was without a dialog.
                            CommonInvoker.invoke(e, CommonInvoker.PRINT_STACK_TRACE,
                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471,
                                    1061782322, 1465267699, false)) <= 1 ? 0 : 1]);
                        }
                    } else {
                        // A failed reply ends the screen through the finish dialog with the
                        // repository's error text.
                        showCommonFinishDialog(dataRepository.getErrorMsg(response));
                    }
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            });
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private void reqOtpComplete()
    {
        // Polls the server for payment completion; it is first called on payment init and then
        // again by otpHandler each time its delayed message fires.
        dataRepository.otpIsComplete()
                .observe(this, response -> {
                    try {
                        // A null reply is handled the same as a failure, and getErrorMsg receives
                        // that null.
                        if (response == null || !response.isSuccess()) {
                            showCommonFinishDialog(dataRepository.getErrorMsg(response));
                            return;
                        }

                        // Removes pending polls before deciding, so at most one delayed poll is
                        // queued after this reply.
                        Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decode(508474057, -680594052,
                                1675628720, 377898183, new byte[]{-63}, false)) > 0 ? 1 : 0];
                        removeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471, 1061782322,
                                1465267699, false)) > 1 ? 1 : 0] = maxOtpRetry;
                        PlatformInvoker.invoke(otpHandler, PlatformInvoker.REMOVE_MESSAGES, removeArgs);
                        // Completion is acted on only once firstLoad is false, so the first
                        // completed-looking reply is still rescheduled.
                        if(response.isCompleted() && !firstLoad){
                            Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decode(508474057, -680594052,
                                    1675628720, 377898183, new byte[]{-63}, false)) > 0 ? 1 : 0];
                            balanceArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471,
                                    1061782322, 1465267699, false)) <= 1 ? 0 : 1] = response.getBalance();
                            ViewInvoker.invoke(balanceText, ViewInvoker.SET_TEXT, balanceArgs);

                            // The amount string is parsed into amount, which showCompleteDialog
                            // formats into its message.
                            amount = AmountParser.parse(response.getAmount());

                            // Forwarding the server's sync parameter triggers a SYNC result in
                            // syncListener, which shows the completion dialog unless mustSyncTx is
                            // set.
                            syncController.startCardSync(TMSyncEventType.SYNC_PARAM_FORWARD, response.getSyncParam());

                            bridge.release();
                        }

                        else {
                            firstLoad = Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471,
                                    1061782322, 1465267699, false)) > 1;
                            Object[] obtainArgs = new Object[Integer.parseInt(StringDecoder.decode(508474057, -680594052,
                                    1675628720, 377898183, new byte[]{-63}, false)) > 0 ? 1 : 0];
                            obtainArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471,
                                    1061782322, 1465267699, false)) > 1 ? 1 : 0] = maxOtpRetry;
                            // Obtains a message tagged with maxOtpRetry and sends it after 1500
                            // ms, so an unfinished payment is polled every 1.5 seconds until
                            // completion, removal by timerPause, or the countdown ending.
                            Message msg = (Message) CommonInvoker.invoke(otpHandler, CommonInvoker.OBTAIN_MESSAGE,
                                    obtainArgs);
                            Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(-808017171, new byte[]{},
                                    -692306956, -749039329, false)) <= 3 ? 2 : 3];
                            sendArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471,
                                    1061782322, 1465267699, false)) > 1 ? 1 : 0] = msg;
                            sendArgs[Integer.parseInt(StringDecoder.decode(508474057, -680594052, 1675628720,
                                    377898183, new byte[]{-63}, false)) <= 0 ? 0 : 1] = 1500L;
                            CommonInvoker.invoke(otpHandler, CommonInvoker.SEND_MESSAGE_DELAYED, sendArgs);
                        }
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                });
    }

    private void showCompleteDialog()
    {
        try {
            String title;

            // Stops the countdown and any queued poll so neither can fire onBackPressed or
            // reqOtpComplete while the dialog is open.
            timerPause();

            startAnimation(Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471, 1061782322,
                    1465267699, false)) > 1);

            // A positive amount picks the completed-payment message; zero or below picks the other
            // resource, and both format the amount through AmountFormatter. For amount 5000,
            // VALUE_OF turns it into a string, formatAmount formats it, and FORMAT inserts it into
            // the message.
            if(amount > 0){
                String message = getString(Integer.parseInt(StringDecoder.decode(1537237220, 661569833,
                        new byte[]{}, 2146440430, -1294581737, false))
                        <= 2131821387 ? R.string.biz_text_payement_complete : R.string.biz_text_payment_date);
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(508474057, -680594052, 1675628720,
                        377898183, new byte[]{-63}, false)) > 0 ? 1 : 0];
                int amountIndex = Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471, 1061782322,
                        1465267699, false)) > 1 ? 1 : 0;
                Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(508474057, -680594052, 1675628720,
                        377898183, new byte[]{-63}, false)) > 0 ? 1 : 0];
                valueArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471, 1061782322,
                        1465267699, false)) > 1 ? 1 : 0] = amount;
                formatArgs[amountIndex] = AmountFormatter.formatAmount((String) ViewInvoker.invoke(null, ViewInvoker.VALUE_OF,
                        valueArgs));
                Object[] callArgs = new Object[Integer.parseInt(StringDecoder.decode(-808017171, new byte[]{},
                        -692306956, -749039329, false)) > 1 ? 2 : 1];
                callArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471, 1061782322,
                        1465267699, false)) > 1 ? 1 : 0] = message;
                callArgs[Integer.parseInt(StringDecoder.decode(508474057, -680594052, 1675628720, 377898183,
                        new byte[]{-63}, false)) <= 0 ? 0 : 1] = formatArgs;
                title = (String) ViewInvoker.invoke(null, ViewInvoker.FORMAT, callArgs);
            }
            else{
                int messageId = Integer.parseInt(StringDecoder.decode(-398346066,
                        new byte[]{}, 343462580, 1454007826, false))
                        > 2131821384 ? R.string.biz_text_payement_cancel : R.string.biz_text_pay_login_msg;
                // This branch builds the same two-slot call as above, message then the argument
                // array, but with fixed sizes and indices.
                Object[] callArgs = new Object[2];
                callArgs[0] = getString(messageId);
                Object[] formatArgs = new Object[1];
                Object[] valueArgs = new Object[1];
                valueArgs[0] = amount;
                formatArgs[0] = AmountFormatter.formatAmount((String) ViewInvoker.invoke(null, ViewInvoker.VALUE_OF,
                        valueArgs));
                callArgs[1] = formatArgs;
                title = (String) ViewInvoker.invoke(null, ViewInvoker.FORMAT, callArgs);
            }

            // The first button opens the usage-history detail screen and the second leaves through
            // onBackPressed; the final false is passed to showCommonDialog as given.
            showCommonDialog(title,
                    (View.OnClickListener) view -> goUsageHistoryDetailActivity(),
                    (View.OnClickListener) view -> onBackPressed(),
                    getString(R.string.biz_text_reg_usagelist_btn_text),
                    getString(R.string.biz_ok),
                    false);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private void startAnimation(boolean animStart)
    {
        try {
            // The image's drawable is cast to AnimationDrawable, so the view layout must give it
            // an animation-list drawable or the cast throws.
            AnimationDrawable animation = (AnimationDrawable) ImageInvoker.invoke(otpAnimImage, ImageInvoker.GET_DRAWABLE,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471, 1061782322,
                    1465267699, false)) > 1 ? 1 : 0]);
            if (animStart) {
                AnimationInvoker.invoke(animation, AnimationInvoker.START,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471, 1061782322,
                        1465267699, false)) <= 1 ? 0 : 1]);
            } else {
                ImageInvoker.invoke(animation, ImageInvoker.STOP,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471, 1061782322,
                        1465267699, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    private void timerPause() {
        try {
            // Both steps are null-checked because this can run before startTimer has created a
            // timer.
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            if (otpHandler != null) {
                Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decode(508474057, -680594052, 1675628720,
                        377898183, new byte[]{-63}, false)) > 0 ? 1 : 0];
                removeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471, 1061782322,
                        1465267699, false)) <= 1 ? 0 : 1] = maxOtpRetry;
                PlatformInvoker.invoke(otpHandler, PlatformInvoker.REMOVE_MESSAGES, removeArgs);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private void syncTx() {
             // Asks the repository to sync transactions; success re-enters reqOtPNumber for a
             // fresh OTP, and any failure ends the screen with the error dialog.
             dataRepository.postSyncTx(context, new TmoneyManager.ResultCallback() {
                 @Override
                 public void onSuccess(TmoneyManager.CallbackResult result) {
                     // The callback only hands back LiveData; the actual sync outcome is read from
                     // the observed response.
                     result.getLiveData().observe(BizOtpActivity.this, response -> {
                         if (response.isSuccess()) {
                             reqOtPNumber();

                         } else {
                             // 동기화 실패
                             showCommonFinishDialog(dataRepository.getErrorMsg(response));
                         }
                     });
                 }

                 @Override
                 public void onFailure(Exception e) {
                     // 동기화 실패
                     showCommonFinishDialog(dataRepository.getErrorMsg(null));
                 }
             });
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            try {
                // The clicked view's id is matched against the exit and retry ids, each chosen
                // between two resources the same way initView chose them.
                int viewId = (Integer) ViewInvoker.invoke(view, ViewInvoker.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{71}, 905727326, -2029478058, false))
                        > 1 ? 1 : 0]);
                if (viewId == (Integer.parseInt(StringDecoder.decode(-384759371, 158892129,
                        new byte[]{}, -2043843270, false))
                        <= 2131297735 ? R.id.iv_exit : R.id.iv_expi_question)) {
                    onBackPressed();
                } else if (viewId == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 88237458, -553538808,
                        469368483, -1501083975, false)) > 2131297790
                        ? R.id.iv_retry : R.id.iv_regi_partner_logo)) {
                    // Retry requests a new OTP and then hides the retry image, 8 being View.GONE.
                    reqOtPNumber();
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(1074764281, 1983037314,
                            new byte[]{}, -585215278, -2108028168, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decode(new byte[]{71}, 905727326, -2029478058, false))
                            <= 1 ? 0 : 1] = 8;
                    ViewInvoker.invoke(retryImage, ViewInvoker.SET_VISIBILITY, visibilityArgs);
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    };

    /**
     * Guards onBackPressed so that the countdown end, the dialog buttons and the exit icon finish
     * the screen at most once.
     */
    public boolean finishing = false;

    public void goUsageHistoryDetailActivity() {
        startActivity(new Intent(this, BizHistoryDetailActivity.class));
        // The result code is picked by a decoded comparison, then finishing is set after finish()
        // so a later back press is ignored.
        setResult(Integer.parseInt(StringDecoder.decode(-1502551151, 1066291801, new byte[]{}, 1432210810, false)) > -2
                ? -1 : -2);
        finish();
        finishing = Integer.parseInt(StringDecoder.decode(508474057, -680594052, 1675628720, 377898183,
                new byte[]{-63}, false)) > 0;
    }

    @Override
    public void onBackPressed() {
        if (!finishing) {
            finishing = Integer.parseInt(StringDecoder.decode(508474057, -680594052, 1675628720, 377898183,
                    new byte[]{-63}, false)) > 0;

            // Teardown order: stop the timer and polls first so no callback re-enters after
            // finish, then close any dialog and set the animation.
            timerPause();
            hideCommonDialog();
            startAnimation(Integer.parseInt(StringDecoder.decode(new byte[]{}, 140869571, 777660471, 1061782322,
                    1465267699, false)) > 1);
            setResult(Integer.parseInt(StringDecoder.decode(-1502551151, 1066291801, new byte[]{}, 1432210810, false))
                    > -2 ? -1 : -2);
            finish();
        }
    }

    /**
     * Receives CardSyncHelper results; only the payment-init and sync messages are handled, so
     * other messages are ignored.
     */
    public CardSyncHelper.PaymentCallback syncListener = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onResult(SdkConstants.SDK_API_CONST sdkMsg, Bundle resultBundle) {
            if (sdkMsg == SdkConstants.SDK_API_CONST.API_CONST_INIT_PAYMENT) {
                // Payment init is what starts the countdown and the first completion poll; until
                // this arrives no timer runs.
                startTimer(timeoutMillis, tickMillis);
                reqOtpComplete();

            } else if (sdkMsg == SdkConstants.SDK_API_CONST.API_CONST_SYNC) {
                if (mustSyncTx) {
                    // The flag is reset before syncTx so the SYNC result of the later flow shows
                    // the completion dialog instead of syncing again.
                    mustSyncTx = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2096093002,
                            -1150731212, 1403181461, 358090264, false)) > 1;
                    syncTx();
                } else{
                    showCompleteDialog();
                }
            }
        }

        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST sdkMsg, String resultCode, String resultMsg) {
            // An error from either handled operation ends the screen with the SDK's own message.
            if (sdkMsg == SdkConstants.SDK_API_CONST.API_CONST_INIT_PAYMENT ||
                    sdkMsg == SdkConstants.SDK_API_CONST.API_CONST_SYNC) {
                showCommonFinishDialog(resultMsg);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location updates are stopped here because the tracker was created in onCreate and is not
        // stopped elsewhere.
        if (locationTracker != null) locationTracker.stopUpdates();
    }

    @SuppressLint("HandlerLeak")
    public Handler otpHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            reqOtpComplete();
        }
    };

    public void startTimer(long timeoutMillis, long tickMillis) {
        // Cancels any running timer so a repeated payment-init result leaves only one countdown.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }

        // An accessibility announcement is made before the countdown begins, with the string
        // chosen by a decoded comparison.
        DeviceInfoHelper.sendAccessibilityAnnouncement(getApplicationContext(),
                getString(Integer.parseInt(StringDecoder.decode(1765552546, 376216999,
                new byte[]{}, -374829749, -469932530, false))
                > 2131821363 ? R.string.biz_text_main_pincode_guide_msg1 : R.string.biz_text_main_nfc_guide));
        countdownTimer = new CountdownTimer(context, timeoutMillis, tickMillis,
                Integer.parseInt(StringDecoder.decode(1077458841, 1155673307, 1188406980,
                new byte[]{}, false)) > 2131823642
                ? R.string.pay_nfc_check_number_time : R.string.pay_nfc_check_msg, new CountdownTimer.CountdownListener() {
            @Override
            public void onTickLabels(long millisUntilFinished, String actualTime, String vocalizedTime) {
                try {
                    // Each tick sets the vocalized time as the label's hint and the displayed time
                    // as its text.
                    Object[] hintArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{19}, -352589703,
                            -1967637032, false)) > 0 ? 1 : 0];
                    hintArgs[Integer.parseInt(StringDecoder.decode(1657845738, 321999054, new byte[]{}, 1839993395,
                            false)) > 1 ? 1 : 0] = vocalizedTime;
                    TextInvoker.invoke(timeText, TextInvoker.SET_HINT, hintArgs);
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{19}, -352589703,
                            -1967637032, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decode(1657845738, 321999054, new byte[]{}, 1839993395,
                            false)) <= 1 ? 0 : 1] = actualTime;
                    ViewInvoker.invoke(timeText, ViewInvoker.SET_TEXT, textArgs);
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }

            @Override
            public void onCountdownFinished() {
                try {
                    // At zero, the label gets a decoded string, a closing announcement is made,
                    // and onBackPressed ends the screen, which is a no-op if finishing is already
                    // set.
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{19}, -352589703,
                            -1967637032, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decode(1657845738, 321999054, new byte[]{}, 1839993395,
                            false)) > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, 844597918, -1656469671,
                            -1639673315, false);
                    ViewInvoker.invoke(timeText, ViewInvoker.SET_TEXT, textArgs);
                    DeviceInfoHelper.sendAccessibilityAnnouncement(getApplicationContext(),
                            getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1427464161, -411444077,
                            -1163821202, 1395853038, false)) > 2131823643
                            ? R.string.pay_nfc_check_number_time_end : R.string.pay_nfc_check_number_time));
                    onBackPressed();
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
        });

        // The timer only begins counting here, after its listener is attached.
        countdownTimer.start();
    }

    // Rethrows a checked throwable from the invokers without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
