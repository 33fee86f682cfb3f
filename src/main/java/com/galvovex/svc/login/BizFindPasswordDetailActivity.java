/*
 * Runs the password-recovery screen, where the user proves ownership of the account with a
 * six-digit code sent either by SMS to the stored phone number or by email to the member ID. Two
 * radio buttons pick the channel, and setEnableLayout shows that channel's input block while
 * clearing and locking the other one. Each send button calls the repository; on success the
 * matching code field is unlocked, and the SMS path also runs a countdown. The shared text watcher
 * enables the confirm button once a code is complete, and confirming posts BizFindIdPwdRequest. An
 * SMS Retriever broadcast receiver can fill the SMS code automatically through onCodeReceived.
 */
package com.galvovex.svc.login;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.sslio.dto.request.BizFindIdPwdRequest;
import com.galvovex.utils.BizSmsReceiver;
import com.galvovex.view.BizCustomEditLayout;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.lorvito.tmoney.R;

import unnamed.AppHelper;
import unnamed.AppLogger;
import unnamed.CountdownTimer;
import unnamed.DebouncedClickListener;
import unnamed.DeviceInfoHelper;
import unnamed.MaskHelper;
import unnamed.SmsListener;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

/**
 * Implements SmsListener so that the BizSmsReceiver built in onCreate can hand an extracted code
 * straight back to this activity.
 */
public class BizFindPasswordDetailActivity extends BizBaseActivity implements SmsListener {

    public Button confirmButton;
    public BizCustomEditLayout phoneLayout, certLayout, emailLayout, certEmailLayout;
    public RadioButton phoneRadio, emailRadio;

    public BizSmsReceiver smsReceiver;
    public CountdownTimer countdownTimer;
    /**
     * These two values give a 120-second countdown that updates once per second, so a full run
     * produces about 120 tick callbacks before onCountdownFinished fires.
     */
    public long timeoutMillis = 120000L;
    public long tickIntervalMillis = 1000L;
    public TextView timerText;

    /**
     * One debounced listener serves the confirm button and both radio buttons, so every branch
     * dispatches on the clicked view's ID. A confirm click goes straight to postFindPassword. A
     * radio click updates the paired radio and then refreshes the layout. Any other ID returns
     * without touching the layout.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSingleClick(View view) {
            int id = view.getId();
            if (id != (Integer.parseInt(StringDecoder.decode(684365601, new byte[]{}, -653811358, false)) > 2131296693
                    ? R.id.btn_ok : R.id.btn_notice)) {
                if (id == (Integer.parseInt(StringDecoder.decode(-1087575545, new byte[]{}, -262994722, false)) > 2131296866
                        ? R.id.chk_1 : com.mmc.man.R.id.checked)) {
                    emailRadio.setChecked(!phoneRadio.isChecked()
                            ? Integer.parseInt(StringDecoder.decode(1831672998, -929729461, new byte[]{-71}, false)) > 0
                            : Integer.parseInt(StringDecoder.decode(997714044, -1067632907, 1811429026, -953986949,
                            new byte[]{}, false)) > 1);
                } else if (id == (Integer.parseInt(StringDecoder.decode(1387876485, new byte[]{}, -790218485,
                        -1158865287, false)) > 2131296868 ? R.id.chk_2 : R.id.chk_14_over)) {
                    // Sets the phone radio to the opposite of the email radio, so after this click
                    // exactly one channel is checked before setEnableLayout reads phoneRadio.
                    phoneRadio.setChecked(!emailRadio.isChecked());
                } else {
                    return;
                }
                // The layout is refreshed only after a radio change, because setEnableLayout
                // decides everything from phoneRadio.isChecked().
                setEnableLayout();
                return;
            }
            postFindPassword();
        }
    };


    /**
     * memberId plays two roles: it is shown masked as the email address and sent as both member ID
     * and mail address. phoneNumber is shown masked and is the target of the SMS send.
     */
    public String memberId, phoneNumber;
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Both code fields share this watcher and each is capped at six characters, so a
            // length of exactly 6 in either field means a complete code. For example, five typed
            // digits fall to the else branch, and a sixth digit takes the first branch. The check
            // looks at both fields, whichever channel is selected.
            if (certLayout.getInputText().length() == 6 || certEmailLayout.getInputText().length() == 6) {
                confirmButton.setEnabled(Integer.parseInt(StringDecoder.decode(1306839456, 1119352433, 1807738351,
                        new byte[]{}, false)) > 0);
            } else {
                confirmButton.setEnabled(Integer.parseInt(StringDecoder.decode(new byte[]{}, -2101673829,
                        -1262991863, false)) > 1);
            }
        }
    };

    /**
     * The SmsListener timeout callback does nothing here. The visible expiry comes only from the
     * CountdownTimer started in startTimer.
     */
    @Override
    public void onTimeout() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Integer.parseInt(StringDecoder.decode(-8379623, new byte[]{}, 86396107, -2089415056,
                297170138, false)) <= 2131492943 ? R.layout.biz_find_pw_detail_activity : R.layout.biz_history_activity);

        // Both values come from the launching intent. getStringExtra returns null when an extra is
        // absent, and that null would then reach the masking helpers and the network requests.
        memberId = getIntent().getStringExtra(StringDecoder.decode(1370874981, -1124602562, 857797336,
                new byte[]{}, false));
        phoneNumber = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, 1000768606, 137332920,
                368845450, false));

        // The receiver is created now but registered only after the retriever task succeeds, so no
        // broadcast is delivered to it before then.
        smsReceiver = new BizSmsReceiver(this);
        SmsRetrieverClient client = SmsRetriever.getClient(this);

        // startSmsRetriever is asynchronous. The returned Task reports success or failure later
        // through the two listeners attached below.
        Task<Void> task = client.startSmsRetriever();

        // Register the SMS receiver only once the retriever has started
        task.addOnSuccessListener(aVoid -> {
            IntentFilter filter = new IntentFilter(StringDecoder.decode(-1771866865, new byte[]{}, -312505207,
                    -1295502759, -1777418779, false));
            // From Android 14 on, registering a receiver for non-system broadcasts needs an
            // explicit exported or not-exported flag, so this branch passes a third flags argument
            // that older versions do not take.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(smsReceiver, filter,
                        Integer.parseInt(StringDecoder.decode(-52258917, new byte[]{}, -713666776, 2098066463,
                        false)) <= 3 ? 2 : 3);
            } else {
                registerReceiver(smsReceiver, filter);
            }
            AppLogger.log(tag, StringDecoder.decode(new byte[]{}, 154372876, -1323367606, false));
        });

        // On failure the receiver is never registered, so automatic code fill is unavailable and
        // the user must type the SMS code by hand.
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                AppLogger.log(tag, StringDecoder.decode(-1702006811, 545336615, new byte[]{}, 785330144,
                        108333224, false) + e.getMessage());
            }
        });

        initView();
    }

    /**
     * Builds the title bar, then wires the phone block and the email block the same way. The
     * confirm button starts disabled, and the text watcher later toggles it.
     */
    private void initView() {
        int titleID = R.string.biz_title_find_password;
        boolean visibleLeftButton = Integer.parseInt(StringDecoder.decode(1225630867, new byte[]{}, 709057300,
                538243993, false)) > 0;
        boolean visibleRightButton = Integer.parseInt(StringDecoder.decode(951352282, -529277292, 903150393,
                new byte[]{}, -1567046395, false)) > 1;

        String strTitle = Integer.parseInt(StringDecoder.decode(new byte[]{}, 723285006, -956581415, false)) <= 2131821450
                ? getString(titleID) : getString(R.string.biz_title_signup_complete);
        this.setTitleView(strTitle, visibleLeftButton, visibleRightButton);

        confirmButton = findViewById(Integer.parseInt(StringDecoder.decode(-1428729148, 448618600, new byte[]{},
                1667352908, -1946527753, false)) <= 2131296695 ? R.id.btn_ok : R.id.btn_payment_cancel);
        confirmButton.setEnabled(Integer.parseInt(StringDecoder.decode(951352282, -529277292, 903150393,
                new byte[]{}, -1567046395, false)) > 1);
        confirmButton.setOnClickListener(clickListener);

        phoneLayout = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1364477650, 1521142542,
                780145029, 1692699892, false)) > 2131297067 ? R.id.ed_phonenumber : R.id.ed_password_confirm);
        certLayout = findViewById(R.id.ed_cert_number);
        phoneRadio = findViewById(R.id.chk_1);
        phoneRadio.setOnClickListener(clickListener);
        phoneLayout.setSubTitleVisible(View.GONE);
        // The phone field displays only the masked number and is read-only. The code field also
        // stays locked until postSendSms succeeds.
        phoneLayout.setInputText(TextUtils2.maskPhone(phoneNumber));
        phoneLayout.setEditEnable(false);
        certLayout.setEditEnable(false);

        certLayout.setSubTitleVisible(View.GONE);
        certLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        certLayout.setWatcher(textWatcher);
        certLayout.setMaxLength(6);
        // Focus on the code field changes the bottom line style of the phone field above it, so
        // the pair look like one group while the code is being entered.
        certLayout.setCustomFocusChangeListener(b -> {
            if (b) {
                int a = Integer.parseInt(StringDecoder.decode(-447862207, 870271144, new byte[]{}, -695516200,
                        false)) <= 5 ? 4 : 5;
                phoneLayout.setVisibleBottomLine(a);
            } else {
                phoneLayout.setVisibleBottomLine(Integer.parseInt(StringDecoder.decode(951352282, -529277292,
                        903150393, new byte[]{}, -1567046395, false)) > 1 ? 1 : 0);
            }
        });

        // Tapping send starts the countdown and relabels the button before the request returns. On
        // success postSendSms calls startTimer again, which cancels this timer and restarts from
        // the full 120 seconds.
        phoneLayout.setButtonClickListener(view -> {
            AppHelper.getInstance().showToast(this.context, getString(Integer.parseInt(StringDecoder.decode(
                    -257901933, -919409380, new byte[]{}, -835314813, false)) > 2131821305
                    ? R.string.biz_text_certmessage_check_popup : R.string.biz_text_certification_number_input,
                    StringDecoder.decode(-52258917, new byte[]{}, -713666776, 2098066463, false)));
            startTimer(timeoutMillis, tickIntervalMillis);
            phoneLayout.setButtonText(Integer.parseInt(StringDecoder.decode(-1231818381, new byte[]{}, -206532852,
                    1829597373, -642645260, false)) > 2131821414
                    ? getString(R.string.biz_text_send_certification_number_retry_btn_text)
                    : getString(R.string.biz_text_send_certification_number_btn_text));
            postSendSms();
        });
        timerText = findViewById(R.id.tv_timer);

        // The email block mirrors the phone block, except that its code field keeps the default
        // input type and no countdown is started for email.
        emailLayout = findViewById(R.id.ed_email);
        certEmailLayout = findViewById(R.id.ed_cert_email);
        emailRadio = findViewById(R.id.chk_2);
        emailRadio.setOnClickListener(clickListener);

        emailLayout.setSubTitleVisible(View.GONE);
        emailLayout.setInputText(MaskHelper.maskEmail(memberId));
        emailLayout.setEditEnable(false);
        certEmailLayout.setEditEnable(false);
        certEmailLayout.setSubTitleVisible(View.GONE);
        certEmailLayout.setWatcher(textWatcher);
        certEmailLayout.setMaxLength(6);
        certEmailLayout.setCustomFocusChangeListener(b -> {
            if (b) {
                int a = Integer.parseInt(StringDecoder.decode(-447862207, 870271144, new byte[]{}, -695516200,
                        false)) > 3 ? 4 : 3;
                emailLayout.setVisibleBottomLine(a);
            } else {
                emailLayout.setVisibleBottomLine(Integer.parseInt(StringDecoder.decode(951352282, -529277292,
                        903150393, new byte[]{}, -1567046395, false)) > 1 ? 1 : 0);
            }
        });

        // The email send shows a toast, relabels its button and calls postSendEmail. The email
        // code field unlocks only when that request succeeds.
        emailLayout.setButtonClickListener(view -> {
            AppHelper.getInstance().showToast(this.context, Integer.parseInt(StringDecoder.decode(new byte[]{},
                    -335558757, 624757927, false)) <= 2131821308
                    ? getString(R.string.biz_text_certmessage_popup)
                    : getString(R.string.biz_text_certmessage_success));
            emailLayout.setButtonText(Integer.parseInt(StringDecoder.decode(-1231818381, new byte[]{}, -206532852,
                    1829597373, -642645260, false)) > 2131821414
                    ? getString(R.string.biz_text_send_certification_number_retry_btn_text)
                    : getString(R.string.biz_text_send_certification_number_btn_text));
            postSendEmail();
        });

        // Applies the initial radio state once, so only one channel's block is visible on first
        // display.
        setEnableLayout();
    }

    /**
     * Builds the reset request from whichever channel is checked: the auth code comes from that
     * channel's code field, and the mail address is memberId only for email. On success the screen
     * shows a toast and finishes. On failure the repository's error message is shown in a dialog.
     */
    private void postFindPassword() {
        BizFindIdPwdRequest request = new BizFindIdPwdRequest();
        request.setAuthCode(phoneRadio.isChecked() ? certLayout.getInputText() : certEmailLayout.getInputText());
        request.setMailAddr(emailRadio.isChecked() ? memberId
                : StringDecoder.decode(-430803826, new byte[0], -1480657918, false));
        request.setMemberId(memberId);

        // The response observer is registered with this activity as owner, so the callback is tied
        // to the activity's lifecycle.
        dataRepository.postFindPassword(request).observe(this, response -> {
            if (response.isSuccess()) {
                AppHelper.getInstance().showToast(this.context, Integer.parseInt(StringDecoder.decode(new byte[]{},
                        -1296516266, -1491336076, false)) <= 2131821309
                        ? getString(R.string.biz_text_certmessage_success)
                        : getString(R.string.biz_text_change_info_current_password));
                finish();
            } else {
                showCommonDialog(dataRepository.getErrorMsg(response));
            }
        });
    }

    /**
     * A successful email send only unlocks the email code field; entering the code and confirming
     * is left to the user.
     */
    private void postSendEmail() {
        dataRepository.postSendEmail(memberId).observe(this, response -> {
            if (response.isSuccess()) {
                certEmailLayout.setEditEnable(Integer.parseInt(StringDecoder.decode(1225630867, new byte[]{},
                        709057300, 538243993, false)) > 0);
            } else {
                showCommonDialog(dataRepository.getErrorMsg(response));
            }
        });
    }

    /**
     * A successful SMS send relabels the button, restarts the countdown and unlocks the SMS code
     * field so the code can be typed or auto-filled.
     */
    private void postSendSms() {
        dataRepository.postSendSms(phoneNumber).observe(this, response -> {
            if (response.isSuccess()) {
                phoneLayout.setButtonText(Integer.parseInt(StringDecoder.decode(-1231818381, new byte[]{},
                        -206532852, 1829597373, -642645260, false)) <= 2131821416
                        ? getString(R.string.biz_text_send_certification_number_retry_btn_text)
                        : getString(R.string.biz_text_send_new_pw_success));
                startTimer(timeoutMillis, tickIntervalMillis);
                certLayout.setEditEnable(Integer.parseInt(StringDecoder.decode(1225630867, new byte[]{}, 709057300,
                        538243993, false)) > 0);
            } else {
                showCommonDialog(dataRepository.getErrorMsg(response));
            }
        });
    }

    /**
     * Swaps the visible input block and the border drawables to match the checked radio. The
     * hidden channel's code field is cleared and locked, so a half-typed code can't be sent
     * through the wrong channel. Switching to email also stops the SMS countdown, blanks its label
     * and resets the phone button text.
     */
    private void setEnableLayout() {
        if (phoneRadio.isChecked()) {
            findViewById(Integer.parseInt(StringDecoder.decode(572869392, -20006164, new byte[]{}, -291067368,
                    -1298533385, false)) <= 2131298067 ? R.id.ll_phone_bill_title : R.id.ll_phoneinput)
                    .setVisibility(Integer.parseInt(StringDecoder.decode(951352282, -529277292, 903150393,
                    new byte[]{}, -1567046395, false)) > 1 ? 1 : 0);
            findViewById(Integer.parseInt(StringDecoder.decode(-619189433, -283438787, 1182468908, 99325154,
                    new byte[]{}, false)) > 2131298013 ? R.id.ll_emailinput : R.id.ll_email_bg)
                    .setVisibility(View.GONE);
            findViewById(Integer.parseInt(StringDecoder.decode(762562202, 1103177483, 2026328465, new byte[]{},
                    -1502092267, false)) > 2131298061 ? R.id.ll_phone_bg : R.id.ll_payment_info_002)
                    .setBackground(getDrawable(Integer.parseInt(StringDecoder.decode(-1598750817, -183132348,
                    1951709583, new byte[]{}, false)) > 2131231027
                    ? R.drawable.biz_bottom_without_d_border : R.drawable.biz_bottom_main_bg));
            findViewById(R.id.ll_email_bg).setBackground(getDrawable(R.drawable.biz_b_ffffff_l_dddddd_border));
            certEmailLayout.setInputText(StringDecoder.decode(-430803826, new byte[0], -1480657918, false));
            certEmailLayout.setEditEnable(false);
        } else {
            findViewById(R.id.ll_phoneinput).setVisibility(View.GONE);
            findViewById(R.id.ll_emailinput).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_phone_bg).setBackground(getDrawable(R.drawable.biz_b_ffffff_l_dddddd_border));
            findViewById(R.id.ll_email_bg).setBackground(getDrawable(R.drawable.biz_bottom_without_d_border));
            certLayout.setInputText(StringDecoder.decode(-430803826, new byte[0], -1480657918, false));
            certLayout.setEditEnable(false);
            // countdownTimer stays null until the first SMS send tap, so the null check avoids
            // cancelling a timer that was never created.
            if (countdownTimer != null) {
                timerText.setText(StringDecoder.decode(-430803826, new byte[0], -1480657918, false));
                countdownTimer.cancel();
            }
            phoneLayout.setButtonText(getString(R.string.biz_text_send_certification_number_btn_text));
        }
    }

    /**
     * Cancels the countdown but keeps the reference, so later cancel calls in startTimer or
     * setEnableLayout still reach the same object.
     */
    private void timerPause() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    /**
     * An auto-retrieved code always goes into the SMS code field, even while the email channel is
     * selected.
     */
    @Override
    public void onCodeReceived(String code) {
        certLayout.setInputText(code);
    }

    @Override
    public void onPause() {
        super.onPause();
        timerPause();
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * which happens when the retriever failed or had not yet succeeded, so the call is wrapped and
     * the exception only printed.
     */
    @Override
    public void onStop() {
        super.onStop();
        try { unregisterReceiver(smsReceiver); } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Any running timer is cancelled first, so two timers can't write to the same label. The new
     * timer receives the context, duration, tick interval and a string resource, and reports back
     * through the listener below.
     */
    public void startTimer(long timeoutMillis, long tickMillis) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }

        countdownTimer = new CountdownTimer(context, timeoutMillis, tickMillis,
                Integer.parseInt(StringDecoder.decode(1246253142, -538237115, new byte[]{}, -1725242148,
                false)) > 2131824018 ? R.string.pay_signup_info_err1 : R.string.pay_signup_info_cert_number_time,
                new CountdownTimer.CountdownListener() {
                    @Override
                    public void onTickLabels(long remainMillis, String timerText, String contentDescription) {
                        // Each tick updates both the accessibility description and the visible
                        // text, so the spoken and displayed remaining time stay in step.
                        BizFindPasswordDetailActivity.this.timerText.setContentDescription(contentDescription);
                        BizFindPasswordDetailActivity.this.timerText.setText(timerText);
                    }

                    @Override
                    public void onCountdownFinished() {
                        // On expiry the label is replaced and an accessibility announcement is
                        // sent, so screen-reader users also learn that the code has timed out.
                        BizFindPasswordDetailActivity.this.timerText.setText(StringDecoder.decode(-2005787439,
                                1167826000, -171011938, 2065693276, new byte[]{}, false));
                        DeviceInfoHelper.sendAccessibilityAnnouncement(
                                BizFindPasswordDetailActivity.this.context,
                                BizFindPasswordDetailActivity.this.getString(
                                        Integer.parseInt(StringDecoder.decode(new byte[]{}, 1144596247, 912504759,
                                                false)) <= 2131824034
                                                ? R.string.pay_signup_info_over_time_msg
                                                : R.string.pay_signup_info_parents_title
                                )
                        );
                    }
                });

        // The timer only begins counting here; constructing it above does not start it.
        countdownTimer.start();
    }

}
