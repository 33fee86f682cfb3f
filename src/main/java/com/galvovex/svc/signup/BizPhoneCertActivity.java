/*
 * Runs a phone-number verification screen that works in one of the states listed in Mode, chosen
 * by an int extra read in onCreate along with a member id. onCreate starts the SMS retriever
 * through BridgeDispatcher, registers smsReceiver once that task succeeds, and then calls
 * initView, which builds the fields and attaches the listeners. Pressing the phone field's button
 * starts the countdown and postSendSms; when that succeeds, the code field's edit state is set.
 * The OK listener then routes by mode to postFindId, postFindPassword or postSmsCert, and each
 * either opens the next screen and finishes with a result or shows an error dialog. onPause
 * cancels the countdown, onResume restarts the retriever and refreshes the phone number, and
 * onStop unregisters the receiver.
 */
package com.galvovex.svc.signup;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.sslio.dto.request.BizFindIdPwdRequest;
import com.galvovex.sslio.dto.response.BizMemberResponse;
import com.galvovex.svc.login.BizFindIdConfirmActivity;
import com.galvovex.utils.BizSmsReceiver;
import com.galvovex.view.BizCustomEditLayout;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.lorvito.tmoney.R;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.CertCodeListener;
import unnamed.CodeDispatcher;
import unnamed.CountdownTimer;
import unnamed.DebouncedClickListener;
import unnamed.DeviceUtil;
import unnamed.Logger;
import unnamed.MessageFactory;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * The screen also acts as the CertCodeListener handed to its own BizSmsReceiver in onCreate, so
 * codes delivered through that interface land in onCertNumberReceived.
 */
public class BizPhoneCertActivity extends BizBaseActivity implements CertCodeListener {
    /**
     * Int values that may be stored in mode, which is read from the launching intent in onCreate
     * and then drives initView, the OK listener and onResume.
     */
    public static class Mode {
        public static final int MODE_CERT = 0;
        public static final int MODE_FIND_ID = 1;
        public static final int MODE_FIND_PASSWORD = 2;
    }
    /**
     * Countdown length in milliseconds: 1000L * 120 = 120000 ms, which is two minutes. With the
     * 1000 ms tick below, that gives 120 ticks per full run.
     */
    public long timerTotalMillis = 1000L * 120;
    public long tickIntervalMillis = 1000;
    /**
     * Two custom input rows: the first holds the phone number with its send button, and the second
     * holds the verification code that the OK button submits.
     */
    public BizCustomEditLayout phoneNumberLayout, certNumberLayout;
    /**
     * At most one countdown is live at a time, because startTimer cancels any existing instance
     * before it replaces this field.
     */
    public CountdownTimer timer;
    public Button okButton;

    public TextView timerView;
    /**
     * Starting point used by timerResume when it restarts the countdown.
     */
    public long remainingMillis;

    /**
     * Starts as MODE_CERT but is overwritten in onCreate before initView runs. That order matters,
     * because initView branches on it.
     */
    public int mode = Mode.MODE_CERT;
    /**
     * Replaced in onCreate by a string extra from the intent. The value may then be null, which
     * TextUtils.isEmpty treats as empty in the mode checks.
     */
    public String memberId = StringDecoder.decode(1394758270,1220290146,new byte[]{},1206975280,false);
    /**
     * Number sent by postSendSms. It is set from DeviceUtil.getDeviceIdentifier, or, when a member
     * lookup succeeds, from the unmasked telNo of the response.
     */
    public String phoneNumber = StringDecoder.decode(1394758270,1220290146,new byte[]{},1206975280,false);
    /**
     * Created in onCreate and registered only from a retriever success listener, so it may still
     * be unregistered when onStop tries to unregister it.
     */
    public BizSmsReceiver smsReceiver;

    /**
     * Builds the screen once mode and memberId are known. It sets the title and message for the
     * current mode, configures both input rows, fills in the phone number and wires the send
     * button, the code watcher and the OK button. Any throwable is rethrown unchecked through
     * sneakyThrow.
     */
    private void initView() {
        try {
            // The first branch compares mode with a value computed at runtime rather than with a
            // Mode constant. The other two branches are keyed on MODE_FIND_PASSWORD and a final
            // fallback.
            if (mode == (Integer.parseInt(StringDecoder.decode(-624355502,new byte[]{},1228763323,439659596,-59241892,false))>0 ? 1 : 0)) {
                // Both the title resource and the two boolean flags passed to setTitleView are
                // chosen by comparing numbers parsed from StringDecoder.decode with constants.
                setTitleView(getString(Integer.parseInt(StringDecoder.decode(-2140011930,new byte[]{},-387534292,false))>2131821447 ? R.string.biz_title_find_id : R.string.biz_title_employee_registration), Integer.parseInt(StringDecoder.decode(-624355502,new byte[]{},1228763323,439659596,-59241892,false))>0, Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1);
                TextView phoneCertMsg = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{},-857999842,208497208,1714646336,271571896,false))<=2131299193 ? R.id.tv_phone_bill_primary_name : R.id.tv_phone_cert_msg);
                int messageId = Integer.parseInt(StringDecoder.decode(-205313675,-1049601500,42583466,new byte[]{},166082824,false))>2131821336 ? R.string.biz_text_find_password_bottom_message : R.string.biz_text_find_id_message;
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-624355502,new byte[]{},1228763323,439659596,-59241892,false))>0?1:0];
                textArgs[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0] = messageId;
                // The message id is placed in an Object array and handed to OperationInvoker under
                // OP_SET_TEXT, together with the message view.
                OperationInvoker.invokeOperation(phoneCertMsg, OperationInvoker.OP_SET_TEXT, textArgs);
                View findIdInfoMsg = findViewById(Integer.parseInt(StringDecoder.decode(-1832401863,new byte[]{},-2087524911,1827127279,false))>2131299084 ? R.id.tv_findpw : R.id.tv_findid_info_msg);
                OperationInvoker.invokeOperation(findIdInfoMsg, OperationInvoker.OP_SET_VISIBILITY, new Object[]{Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))<=1?0:1});
            } else if (mode == Mode.MODE_FIND_PASSWORD) {
                setTitleView(getString(R.string.biz_title_find_password), true, false);
                TextView phoneCertMsg = findViewById(R.id.tv_phone_cert_msg);
                OperationInvoker.invokeOperation(phoneCertMsg, OperationInvoker.OP_SET_TEXT, new Object[]{R.string.biz_text_find_password_sub_title});
                View findIdInfoMsg = findViewById(R.id.tv_findid_info_msg);
                // Passes 8, the value of View.GONE, under OP_SET_VISIBILITY, so the extra info
                // line is hidden in this mode.
                OperationInvoker.invokeOperation(findIdInfoMsg, OperationInvoker.OP_SET_VISIBILITY, new Object[]{8});
            } else {
                setTitleView(getString(R.string.biz_title_text_phonenumber_certification), true, false);
                TextView phoneCertMsg = findViewById(R.id.tv_phone_cert_msg);
                OperationInvoker.invokeOperation(phoneCertMsg, OperationInvoker.OP_SET_TEXT, new Object[]{R.string.biz_text_certification_number_input});
                View findIdInfoMsg = findViewById(R.id.tv_findid_info_msg);
                // The fallback branch hides the info line the same way, passing 8 as View.GONE.
                OperationInvoker.invokeOperation(findIdInfoMsg, OperationInvoker.OP_SET_VISIBILITY, new Object[]{8});
            }

            phoneNumberLayout = findViewById(R.id.ed_phonenumber);
            certNumberLayout = findViewById(R.id.ed_cert_number);
            phoneNumberLayout.setSubTitleVisible(View.GONE);
            certNumberLayout.setSubTitleVisible(View.GONE);
            // The code field takes numeric input only. It starts disabled, and its edit state next
            // changes in the success path of postSendSms.
            certNumberLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
            certNumberLayout.setEditEnable(false);
            // When the code field's focus changes, the phone row's bottom-line style is switched
            // between two computed values.
            certNumberLayout.setCustomFocusChangeListener(hasFocus -> {
                if(hasFocus) {
                    phoneNumberLayout.setVisibleBottomLine(Integer.parseInt(StringDecoder.decode(-1999840033,new byte[]{},-52302060,1684125332,-690090654,false))>3?4:3);
                } else {
                    phoneNumberLayout.setVisibleBottomLine(Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0);
                }
            });
            timerView = findViewById(R.id.tv_timer);
            // Clears any leftover countdown text before a timer has started.
            timerView.setText(StringDecoder.decode(1394758270,1220290146,new byte[]{},1206975280,false));
            okButton = findViewById(R.id.btn_ok);
            // The phone number is not user-editable; it comes from the device or from the member
            // lookup below.
            phoneNumberLayout.setEditEnable(false);
            phoneNumberLayout.setButtonText(getString(R.string.biz_text_send_certification_number_btn_text));

            // In find-password mode with a known member id, the number shown is the masked one
            // from postMktpMemberInfo. In every other case, both the field and phoneNumber take
            // DeviceUtil.getDeviceIdentifier.
            if(mode == Mode.MODE_FIND_PASSWORD && !TextUtils.isEmpty(memberId)) {
                postMktpMemberInfo();
            }else{
                phoneNumberLayout.setInputText(DeviceUtil.getDeviceIdentifier(context));
                phoneNumber = DeviceUtil.getDeviceIdentifier(context);
            }

            // On each press, the listener shows a toast, starts a full countdown and changes the
            // button label before sending. If the send succeeds, postSendSms restarts the timer.
            // For example, a press at 0 s followed by a success at 1 s cancels the first run and
            // starts a fresh 120 s run.
            phoneNumberLayout.setButtonClickListener(view -> {
                AppHelper helper = AppHelper.getInstance();
                int popupMessageId = Integer.parseInt(StringDecoder.decode(452673669,new byte[]{},-24042039,false))>2131821305?R.string.biz_text_certmessage_check_popup:R.string.biz_text_certification_number_input;
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(-624355502,new byte[]{},1228763323,439659596,-59241892,false))>0?1:0];
                formatArgs[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0] = StringDecoder.decode(-451946910,-423425649,464936845,new byte[]{},-1329667200,false);
                // The toast text is built from a computed string resource plus one format argument
                // taken from StringDecoder.decode.
                helper.showToast(BizPhoneCertActivity.this, getString(popupMessageId, formatArgs));
                startTimer(timerTotalMillis, tickIntervalMillis);
                phoneNumberLayout.setButtonText(getString(Integer.parseInt(StringDecoder.decode(-1330776435,new byte[]{},-1387697485,-2021361701,false))>2131821414?R.string.biz_text_send_certification_number_retry_btn_text:R.string.biz_text_send_certification_number_btn_text));
                postSendSms();
            });
            // Resets the code field before the watcher is attached.
            certNumberLayout.setInputText(StringDecoder.decode(1394758270,1220290146,new byte[]{},1206975280,false));
            // Recomputes the OK button state after every edit of the code field.
            certNumberLayout.setWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The text length is fetched through MessageFactory under OP_GET_LENGTH
                        // and compared with 6. For example, typing digits 1 to 5 stays in the else
                        // branch, the sixth digit takes the first branch, and a seventh digit
                        // returns to the else branch. Each branch passes its own computed flag to
                        // OperationInvoker under OP_SET_ENABLED.
                        if (((Integer) MessageFactory.dispatchCall(s, MessageFactory.OP_GET_LENGTH, new Object[Integer.parseInt(StringDecoder.decode(931476743,-1480530682,new byte[]{},-1229611048,false))>1?1:0])) == 6) {
                            boolean enabled = Integer.parseInt(StringDecoder.decode(new byte[]{},407362220,328767646,-49072098,false))>0;
                            Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},407362220,328767646,-49072098,false))>0?1:0];
                            enableArgs[Integer.parseInt(StringDecoder.decode(931476743,-1480530682,new byte[]{},-1229611048,false))<=1?0:1] = enabled;
                            OperationInvoker.invokeOperation(okButton, OperationInvoker.OP_SET_ENABLED, enableArgs);
                        }
                        else {
                            boolean enabled = Integer.parseInt(StringDecoder.decode(931476743,-1480530682,new byte[]{},-1229611048,false))>1;
                            Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},407362220,328767646,-49072098,false))>0?1:0];
                            enableArgs[Integer.parseInt(StringDecoder.decode(931476743,-1480530682,new byte[]{},-1229611048,false))<=1?0:1] = enabled;
                            OperationInvoker.invokeOperation(okButton, OperationInvoker.OP_SET_ENABLED, enableArgs);
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });
            // The OK button starts disabled, and after that only the watcher changes its state.
            okButton.setEnabled(false);
            okButton.setOnClickListener(okClickListener);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigned when the activity is constructed and attached to the OK button in initView. It
     * compares the clicked view's id with a computed choice between two ids, then picks the
     * request to send based on mode.
     */
    public DebouncedClickListener okClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            try {
                if(((Integer) OperationInvoker.invokeOperation(view, OperationInvoker.OP_GET_ID, new Object[Integer.parseInt(StringDecoder.decode(173782504,1240766108,new byte[]{51,},1577973950,-586891437,false))>1?1:0])) == (Integer.parseInt(StringDecoder.decode(645809019,new byte[]{},-994858893,-1037147036,-1611500577,false))>2131296693 ? R.id.btn_ok : R.id.btn_notice)){
                    // The first two checks compare mode with values computed at runtime. Any other
                    // mode falls through to postSmsCert, the sign-up code check.
                    if (mode == (Integer.parseInt(StringDecoder.decode(-694399623,1464765488,-329306309,1438635116,new byte[]{},false))>0 ? 1 : 0)) {
                        postFindId();
                    } else if (mode == (Integer.parseInt(StringDecoder.decode(new byte[]{},1438694363,-32016475,135794068,-2076921007,false))<=3 ? 2 : 3)) {
                        postFindPassword();
                    } else {
                        postSmsCert();
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };

    /**
     * Sends the entered code as the auth code of a BizFindIdPwdRequest. The observer is tied to
     * this activity as its owner.
     */
    private void postFindId() {
        BizFindIdPwdRequest request = new BizFindIdPwdRequest();
        request.setAuthCode(certNumberLayout.getInputText());
        dataRepository.postFindId(request).observe(this, response -> {
            try {
                if (response.isSuccess()) {
                    // On success, the returned member ids are attached to an intent for
                    // BizFindIdConfirmActivity under a key from StringDecoder.decode. That screen
                    // is started, and this one sets a result and finishes.
                    Intent intent = new Intent(context, BizFindIdConfirmActivity.class);
                    String idsKey = StringDecoder.decode(1073489312,new byte[]{},1473675634,1080085798,236025970,false);
                    ArrayList<BizMemberResponse.MemberId> ids = response.getIds();
                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-451946910,-423425649,464936845,new byte[]{},-1329667200,false))<=3?2:3];
                    extraArgs[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0] = idsKey;
                    extraArgs[Integer.parseInt(StringDecoder.decode(-624355502,new byte[]{},1228763323,439659596,-59241892,false))<=0?0:1] = ids;
                    // The key and the id list are packed into one array and handed to
                    // CodeDispatcher under OP_PUT_EXTRA_2A.
                    CodeDispatcher.dispatch(intent, CodeDispatcher.OP_PUT_EXTRA_2A, extraArgs);
                    startActivity(intent);
                    // The result code is set before finish so the caller receives it. Whether it
                    // is RESULT_OK or -2 depends on a parsed comparison.
                    setResult(Integer.parseInt(StringDecoder.decode(1290091850,new byte[]{},1102941817,1042639514,-797571655,false))>-2 ? RESULT_OK : -2);
                    finish();
                } else {
                    // On failure, the repository's error text is shown and the screen stays open,
                    // so the user can retry with the same or a new code.
                    showCommonDialog(dataRepository.getErrorMsg(response));
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        });
    }

    /**
     * Sends the entered code together with memberId. Unlike postFindId, this path needs the member
     * id read from the intent in onCreate.
     */
    private void postFindPassword() {
        BizFindIdPwdRequest request = new BizFindIdPwdRequest();
        request.setAuthCode(certNumberLayout.getInputText());
        request.setMemberId(memberId);
        dataRepository.postFindPassword(request).observe(this, response -> {
            if (response.isSuccess()) {
                // On success, a toast is shown using a computed string resource, and then the
                // activity sets a result and finishes.
                AppHelper.getInstance().showToast(context, getString(Integer.parseInt(StringDecoder.decode(new byte[]{},-1478573234,-994874902,false))>2131821415?R.string.biz_text_send_new_pw_success:R.string.biz_text_send_certification_number_retry_btn_text));
                setResult(Integer.parseInt(StringDecoder.decode(1290091850,new byte[]{},1102941817,1042639514,-797571655,false))>-2 ? RESULT_OK : -2);
                finish();
            } else {
                showCommonDialog(dataRepository.getErrorMsg(response));
            }
        });
    }


    /**
     * Looks up the member identified by memberId. On success, the send button's visibility is set
     * to a computed value, the masked number is shown, and the unmasked number is stored in
     * phoneNumber for postSendSms. On failure, showCommonFinishDialog is used instead of
     * showCommonDialog.
     */
    private void postMktpMemberInfo() {
        dataRepository.postMktpMemberInfo(memberId).observe(this, response -> {
            if (response.isSuccess()) {
                phoneNumberLayout.setButtonVisible(Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))<=1?0:1);
                phoneNumberLayout.setInputText(response.getMaskedTelNo());
                phoneNumber = response.getTelNo();
            } else {
                showCommonFinishDialog(dataRepository.getErrorMsg(response));
            }
        });
    }
    
    /**
     * Asks the repository to send a code to phoneNumber, so whichever source last set that field
     * decides the destination.
     */
    private void postSendSms() {
        dataRepository.postSendSms(phoneNumber).observe(this, response -> {
            if (response.isSuccess()) {
                // 인증번호 재발송 텍스트 수정 및 타이머 재시작
                phoneNumberLayout.setButtonText(getString(Integer.parseInt(StringDecoder.decode(-1330776435,new byte[]{},-1387697485,-2021361701,false))<=2131821416?R.string.biz_text_send_certification_number_retry_btn_text:R.string.biz_text_send_new_pw_success));
                // Restarts the countdown from the full two minutes. Because startTimer cancels the
                // run begun by the button press, only one timer stays live.
                startTimer(timerTotalMillis, tickIntervalMillis);
                // The code field's edit state is set from a computed flag; this path and initView
                // are the only places that set it.
                certNumberLayout.setEditEnable(Integer.parseInt(StringDecoder.decode(-624355502,new byte[]{},1228763323,439659596,-59241892,false))>0);
            } else {
                // 팝업 띄우기
                showCommonDialog(dataRepository.getErrorMsg(response));
            }
        });
    }

    //인증번호 확인
    private void postSmsCert() {
        // Submits the code field's text to postJoinConfirmSms.
        dataRepository.postJoinConfirmSms(certNumberLayout.getInputText()).observe(this, response -> {
            try {
                if (response.isSuccess()) {
                    // On success, the code field and the timer text are cleared, and the countdown
                    // is cancelled before this screen leaves.
                    certNumberLayout.setInputText(StringDecoder.decode(1394758270,1220290146,new byte[]{},1206975280,false));
                    String timerText = StringDecoder.decode(1394758270,1220290146,new byte[]{},1206975280,false);
                    Object[] timerArgs = new Object[Integer.parseInt(StringDecoder.decode(-624355502,new byte[]{},1228763323,439659596,-59241892,false))>0?1:0];
                    timerArgs[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0] = timerText;
                    OperationInvoker.invokeOperation(timerView, OperationInvoker.OP_SET_TIMER_TEXT, timerArgs);
                    timerPause();
                    
                    phoneNumberLayout.setButtonText(getString(Integer.parseInt(StringDecoder.decode(new byte[]{},-1323905065,2105781888,false))>2131821413?R.string.biz_text_send_certification_number_btn_text:R.string.biz_text_select_cancel));
                    // Builds the intent for BizSignUpInfoActivity. It reads a string extra from
                    // this activity's own launching intent and writes that value into the new
                    // intent, then starts the screen, sets a result and finishes.
                    Intent intent = new Intent(context, BizSignUpInfoActivity.class);
                    String extraKey = StringDecoder.decode(-2094028067,815349800,961628934,new byte[]{},-1815082413,false);
                    Intent sourceIntent = getIntent();
                    String lookupKey = StringDecoder.decode(-2094028067,815349800,961628934,new byte[]{},-1815082413,false);
                    Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(-624355502,new byte[]{},1228763323,439659596,-59241892,false))>0?1:0];
                    getArgs[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0] = lookupKey;
                    // The value is read from the intent that started this screen, so it carries
                    // over from the previous step of sign-up.
                    String extraValue = (String) OperationInvoker.invokeOperation(sourceIntent, OperationInvoker.OP_GET_STRING_EXTRA, getArgs);
                    Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(-451946910,-423425649,464936845,new byte[]{},-1329667200,false))>3?3:2];
                    putArgs[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0] = extraKey;
                    putArgs[Integer.parseInt(StringDecoder.decode(-624355502,new byte[]{},1228763323,439659596,-59241892,false))>0?1:0] = extraValue;
                    OperationInvoker.invokeOperation(intent, OperationInvoker.OP_PUT_EXTRA, putArgs);
                    startActivity(intent);
                    setResult(Integer.parseInt(StringDecoder.decode(1290091850,new byte[]{},1102941817,1042639514,-797571655,false))>-2 ? RESULT_OK : -2);
                    finish();
                } else {
                    showCommonDialog(dataRepository.getErrorMsg(response));
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        });
    }

    /**
     * Stops the current countdown if one exists. The timer field keeps its reference after the
     * cancel.
     */
    private void timerPause() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Starts a new countdown from remainingMillis rather than from the full duration.
     */
    private void timerResume() {
        startTimer(remainingMillis, tickIntervalMillis);
    }

    /**
     * Puts a code delivered through CertCodeListener into the code field.
     */
    @Override
    public void onCertNumberReceived(String certNumber) {
        // SMS 수신되면 certNumber로 들어옴
        certNumberLayout.setInputText(certNumber);
    }

    /**
     * No action is taken when the listener reports that the code was cleared.
     */
    @Override
    public void onCertNumberCleared() {
    }

    /**
     * The layout resource is chosen by a parsed comparison. mode is read with a computed default
     * and memberId is read from the intent, and then the SMS retriever is started. initView runs
     * last so that it sees the final mode and memberId.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(Integer.parseInt(StringDecoder.decode(-1932731314,new byte[]{},-1915646161,19478308,false))>2131492959 ? R.layout.biz_phone_cert_activity : R.layout.biz_otp_activity);
            Intent intent = getIntent();
            String modeKey = StringDecoder.decode(-1335605872,-109435761,569862193,new byte[]{},false);
            int defaultMode = Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0;
            Object[] modeArgs = new Object[Integer.parseInt(StringDecoder.decode(-451946910,-423425649,464936845,new byte[]{},-1329667200,false))>1?2:1];
            modeArgs[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0] = modeKey;
            modeArgs[Integer.parseInt(StringDecoder.decode(-624355502,new byte[]{},1228763323,439659596,-59241892,false))>0?1:0] = defaultMode;
            // Reads mode as an int extra through OperationInvoker under OP_GET_INT_EXTRA, using a
            // key and default produced at runtime.
            mode = (int) OperationInvoker.invokeOperation(intent, OperationInvoker.OP_GET_INT_EXTRA, modeArgs);
            String memberIdKey = StringDecoder.decode(-1094893812,1241982205,new byte[]{},-1243409401,false);
            Object[] memberIdArgs = new Object[Integer.parseInt(StringDecoder.decode(-624355502,new byte[]{},1228763323,439659596,-59241892,false))>0?1:0];
            memberIdArgs[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0] = memberIdKey;
            memberId = (String) OperationInvoker.invokeOperation(getIntent(), OperationInvoker.OP_GET_STRING_EXTRA, memberIdArgs);
            // Passes this activity, which implements CertCodeListener, to the receiver.
            smsReceiver = new BizSmsReceiver(this);
            Object[] clientArgs = new Object[Integer.parseInt(StringDecoder.decode(-624355502,new byte[]{},1228763323,439659596,-59241892,false))>0?1:0];
            clientArgs[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0] = this;
            // Obtains an SmsRetrieverClient for this context through BridgeDispatcher, then calls
            // the start method on it. The returned Task reports success or failure asynchronously.
            Task<Void> task = (Task<Void>) BridgeDispatcher.dispatchCall((SmsRetrieverClient) BridgeDispatcher.dispatchCall(null, BridgeDispatcher.OP_GET_SMS_RETRIEVER_CLIENT, clientArgs), BridgeDispatcher.START_RETRIEVER_METHOD, new Object[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0]);
            // The receiver is registered only after the retriever has started successfully. A
            // failure is just logged, and smsReceiver then stays unregistered.
            task.addOnSuccessListener(aVoid -> {
                try {
                    IntentFilter filter = new IntentFilter(StringDecoder.decode(-2079568143,-1439399643,2035162500,296575700,new byte[]{},false));
                    // From API 34, registering a context receiver for a non-system broadcast needs
                    // an explicit export flag, so the five-argument overload is used there.
                    // SmsRetriever.SEND_PERMISSION limits which senders can reach the receiver.
                    if (Build.VERSION.SDK_INT >= 34) {
                        String prefix = StringDecoder.decode(new byte[]{},-812247703,-14570532,-2082086112,false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-624355502,new byte[]{},1228763323,439659596,-59241892,false))>0?1:0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0] = prefix;
                        StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                        Object[] sdkArgs = new Object[Integer.parseInt(StringDecoder.decode(-624355502,new byte[]{},1228763323,439659596,-59241892,false))>0?1:0];
                        sdkArgs[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0] = Build.VERSION.SDK_INT;
                        // On API 34 and above, the SDK level is logged with a prefix, built by
                        // appending through OperationInvoker before the receiver is registered.
                        Logger.log(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.OP_APPEND_INT, sdkArgs), OperationInvoker.OP_TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0]));
                        registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Integer.parseInt(StringDecoder.decode(-451946910,-423425649,464936845,new byte[]{},-1329667200,false))>1 ? RECEIVER_EXPORTED : RECEIVER_VISIBLE_TO_INSTANT_APPS);
                    } else {
                        registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
                    }
                    Logger.log(tag, StringDecoder.decode(new byte[]{},-343085936,1467286089,317869494,1236819416,false));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            });
            // Logs a prefix followed by the exception's message, fetched through CodeDispatcher
            // under OP_GET_MESSAGE. No receiver is registered on this path.
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    try {
                        String prefix = StringDecoder.decode(245415206,new byte[]{},572252261,-926224587,-1815779058,false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1447214136,new byte[]{},-1310248983,false))>0?1:0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(1767143846,171941897,-673323324,new byte[]{},620070579,false))>1?1:0] = prefix;
                        StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                        String message = (String) CodeDispatcher.dispatch(e, CodeDispatcher.OP_GET_MESSAGE, new Object[Integer.parseInt(StringDecoder.decode(1767143846,171941897,-673323324,new byte[]{},620070579,false))>1?1:0]);
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1447214136,new byte[]{},-1310248983,false))>0?1:0];
                        messageArgs[Integer.parseInt(StringDecoder.decode(1767143846,171941897,-673323324,new byte[]{},620070579,false))>1?1:0] = message;
                        Logger.log(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, messageArgs), OperationInvoker.OP_TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(1767143846,171941897,-673323324,new byte[]{},620070579,false))<=1?0:1]));
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });
            initView();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Cancels the countdown when the screen is paused. onResume does not restart it, so after
     * returning the timer stays stopped until the send button or a successful postSendSms starts a
     * new run.
     */
    @Override
    public void onPause() {
        super.onPause();
        timerPause();
    }

    /**
     * Starts the retriever again and registers smsReceiver on success, following the same steps as
     * onCreate. Android calls onResume after onCreate, so on first launch the retriever start and
     * the phone-number refresh both run twice.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            Object[] clientArgs = new Object[Integer.parseInt(StringDecoder.decode(-624355502,new byte[]{},1228763323,439659596,-59241892,false))>0?1:0];
            clientArgs[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0] = this;
            Task<Void> task = (Task<Void>) BridgeDispatcher.dispatchCall((SmsRetrieverClient) BridgeDispatcher.dispatchCall(null, BridgeDispatcher.OP_GET_SMS_RETRIEVER_CLIENT, clientArgs), BridgeDispatcher.START_RETRIEVER_METHOD, new Object[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0]);
            task.addOnSuccessListener(aVoid -> {
                IntentFilter filter = new IntentFilter(StringDecoder.decode(-2079568143,-1439399643,2035162500,296575700,new byte[]{},false));
                if (Build.VERSION.SDK_INT >= 34) {
                    // On API 34 and above, a parsed comparison picks between RECEIVER_EXPORTED
                    // alone and RECEIVER_EXPORTED combined with RECEIVER_VISIBLE_TO_INSTANT_APPS.
                    registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Integer.parseInt(StringDecoder.decode(-451946910,-423425649,464936845,new byte[]{},-1329667200,false))<=3 ? RECEIVER_EXPORTED : RECEIVER_EXPORTED | RECEIVER_VISIBLE_TO_INSTANT_APPS);
                } else {
                    registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
                }
                Logger.log(tag, StringDecoder.decode(new byte[]{},-343085936,1467286089,317869494,1236819416,false));
            });
            // A failed retriever start is only logged, and the screen keeps working with manual
            // code entry.
            task.addOnFailureListener(e -> {
                try {
                    String prefix = StringDecoder.decode(new byte[]{},547516896,-343721167,false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-624355502,new byte[]{},1228763323,439659596,-59241892,false))>0?1:0];
                    prefixArgs[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0] = prefix;
                    StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                    String message = (String) CodeDispatcher.dispatch(e, CodeDispatcher.OP_GET_MESSAGE, new Object[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0]);
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-624355502,new byte[]{},1228763323,439659596,-59241892,false))>0?1:0];
                    messageArgs[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0] = message;
                    Logger.log(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, messageArgs), OperationInvoker.OP_TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))>1?1:0]));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            });
            // Compares mode with a computed value. Like initView, it refreshes the shown number
            // either from the member lookup or from the device identifier.
            if(mode == (Integer.parseInt(StringDecoder.decode(-451946910,-423425649,464936845,new byte[]{},-1329667200,false))>3 ? 3 : 2) && !TextUtils.isEmpty(memberId)) {
                postMktpMemberInfo();
            }else{
                phoneNumberLayout.setInputText(DeviceUtil.getDeviceIdentifier(context));
                phoneNumber = DeviceUtil.getDeviceIdentifier(context);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unregisters smsReceiver when the screen stops. unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, for example after a failed
     * retriever start, so that case is caught and only printed.
     */
    @Override
    public void onStop() {
        try {
            super.onStop();
            try {
                unregisterReceiver(smsReceiver);
            } catch (Exception e) {
                OperationInvoker.invokeOperation(e, OperationInvoker.OP_PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decode(-800860944,693286428,-353126568,new byte[]{},false))<=1?0:1]);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The parameters shadow the fields of the same name, so the fields keep their values after
     * this call. Any running countdown is cancelled first, and the new one is built with a
     * computed label resource and a listener that writes to timerView.
     */
    public void startTimer(long timerTotalMillis, long tickIntervalMillis) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountdownTimer(context, timerTotalMillis, tickIntervalMillis, Integer.parseInt(StringDecoder.decode(541324942,1281293701,new byte[]{},-216459653,false))>2131824018?R.string.pay_signup_info_err1:R.string.pay_signup_info_cert_number_time, new CountdownTimer.CountdownListener() {
            @Override
            public void onTickLabels(long remainingMillis, String timeText, String labelText) {
                try {
                    // On each tick, the label text is sent to timerView through MessageFactory
                    // under OP_SET_TEXT_SECONDARY, and the formatted time is sent through
                    // OperationInvoker under OP_SET_TIMER_TEXT.
                    Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-457193243,-1634846861,-1638617951,415855722,new byte[]{},false))>0?1:0];
                    labelArgs[Integer.parseInt(StringDecoder.decode(3884751,774079112,914491353,-23041658,new byte[]{},false))>1?1:0] = labelText;
                    MessageFactory.dispatchCall(timerView, MessageFactory.OP_SET_TEXT_SECONDARY, labelArgs);
                    Object[] timeArgs = new Object[Integer.parseInt(StringDecoder.decode(-457193243,-1634846861,-1638617951,415855722,new byte[]{},false))>0?1:0];
                    timeArgs[Integer.parseInt(StringDecoder.decode(3884751,774079112,914491353,-23041658,new byte[]{},false))<=1?0:1] = timeText;
                    OperationInvoker.invokeOperation(timerView, OperationInvoker.OP_SET_TIMER_TEXT, timeArgs);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onCountdownFinished() {
                try {
                    // When the countdown runs out, timerView is set to a decoded text and a toast
                    // is shown. The code field and the OK button are left as they are.
                    String expiredText = StringDecoder.decode(-990860701,1550016352,989141681,new byte[]{},-1397065261,false);
                    Object[] expiredArgs = new Object[Integer.parseInt(StringDecoder.decode(-457193243,-1634846861,-1638617951,415855722,new byte[]{},false))>0?1:0];
                    expiredArgs[Integer.parseInt(StringDecoder.decode(3884751,774079112,914491353,-23041658,new byte[]{},false))<=1?0:1] = expiredText;
                    OperationInvoker.invokeOperation(timerView, OperationInvoker.OP_SET_TIMER_TEXT, expiredArgs);
                    AppHelper.getInstance().showToast(context, getString(Integer.parseInt(StringDecoder.decode(-1958388148,1229845855,new byte[]{},false))>2131824032?R.string.pay_signup_info_over_time_msg:R.string.pay_signup_info_label_telecom));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        });
        timer.start();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returns RuntimeException only in its signature, so call sites can write throw
        // sneakyThrow(t) and the compiler knows control ends there. T is inferred as an unchecked
        // type at those sites, so checked throwables pass through without a throws clause.
        throw (T) thrown;
    }
}
