/*
 * Lets a member clear an account restriction through one of two forms: an ID-and-password form, or
 * a dormant-account form where the ID is filled in and only the password is typed. onCreate picks
 * the form by comparing the stored member type with a decoded value. Clicks check the fields, fill
 * the shared memberInfoRequestData and send a request through memberInfoInterface, whose answers
 * come back in onReceivedMemberInfoResult or onReceivedMemberError. A successful login check runs
 * startCancel, whose reactive call ends in a success or error dialog. alertDialog and
 * progressDialog are shared by every path, and each finish call returns requestType to the caller.
 */
package com.fenlera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.MBR0015Instance;
import com.fenlera.svc.apply.webmember.activity.WebMemberActivity;

import unnamed.AppHelper;
import unnamed.ActivityContentHelper;
import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.ClickGuard;
import unnamed.DeviceInfo;
import unnamed.DialogHelper;
import unnamed.EditTextHelper;
import unnamed.EsimTypes;
import unnamed.ErrorMessages;
import unnamed.Logger;
import unnamed.MktpCommand;
import unnamed.PhoneNumberHelper;
import unnamed.ApiErrors;
import unnamed.StringDecoder;
import unnamed.TextLengthHelper;
import unnamed.TmoneyTypeChecker;

/**
 * The activity is its own click listener and its own member-info listener, so every button and
 * every server reply comes back to methods of this class.
 */
public class LostStolenCancelActivity extends BaseFragmentActivity implements View.OnClickListener, MemberInfoInterface.OnMemberInfoInterfaceListener {

    public final String logTag = getClass().getSimpleName();
    /**
     * Keeps a reference to this instance for the anonymous listeners and helper calls that need
     * the activity as their context.
     */
    public LostStolenCancelActivity activity;
    public AppHelper settingsHelper;
    /**
     * Supplies the stored member type, phone number and member ID that decide the form and fill
     * requests.
     */
    public DeviceInfo memberManager;
    public MemberInfoInterface memberInfoInterface;
    /**
     * One request object is reused by every request, so values set by an earlier click are still
     * in it when a later request is sent.
     */
    public MemberInfoRequestData memberInfoRequestData;

    public EditText applyIdEditText;
    public EditText applyPasswordEditText;
    public Button applyCancelButton;
    public Button applyYesButton;
    public EditText sleepIdEditText;
    public EditText sleepPasswordEditText;
    public Button sleepCancelButton;
    public TextView dontRememberTextView;
    public ImageButton backButton;
    public TextView titleTextView;

    /**
     * Holds only the most recent dialog; each new dialog replaces the reference, and the listeners
     * dismiss whatever it points to when they are clicked.
     */
    public TmoneyDialog alertDialog;
    public TmoneyProgressDialog progressDialog;
    /**
     * Set only when the dormant-cancel reply arrives; onBackPressed reads it to decide whether the
     * intro screen is also closed.
     */
    public boolean cancelCompleted = false;
    
    // Activity 생성 시 전달받은 요청 타입
    public int requestType = MktpCommand.EACTIVITY_REQUEST.REQUEST_NONE.getCode();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;

        // The layout is chosen by comparing a decoded number against a constant, and every
        // findViewById below needs the chosen layout to contain those IDs, or the casts and
        // listener calls fail.
        setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{}, 500050898, 660445831, -766659111, false)) > 2131558816 ?
                R.layout.lost_cancle_activity : R.layout.lost_cancel_ci_user_activity);

        // ProgressDialog 생성
        progressDialog = new TmoneyProgressDialog(this, getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1056557156, 1926554658, 1525160310, -1195979374, false)) > 2131887086 ? R.string.indicator_loading : R.string.indicator_load_post_reg_ing));

        settingsHelper = AppHelper.getInstance();
        // Built from the application context so it does not keep this activity alive.
        memberManager = DeviceInfo.create(getApplicationContext());

        // Passing this as the listener routes every reply for requests made here to
        // onReceivedMemberInfoResult or onReceivedMemberError.
        memberInfoInterface = new MemberInfoInterface(getApplicationContext(), this);
        memberInfoRequestData = new MemberInfoRequestData();

        // Common
        backButton = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decode(254277580, 282689735, new byte[]{}, 580972986, false)) > 2131362169 ? R.id.btn_left : R.id.btn_layout);
        // With the back button hidden, the screen can only be left through the buttons handled in
        // onClick or the system back key.
        backButton.setVisibility(View.GONE);

        // Apply
        applyIdEditText = (EditText) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1166274951, 774478998, false)) > 2131362640 ? R.id.etLostStolenApplyId : R.id.etBankAccount);
        applyPasswordEditText = (EditText) findViewById(Integer.parseInt(StringDecoder.decode(188848161, 969547440, new byte[]{}, -1492334997, false)) > 2131362643 ? R.id.etMaxMoney : R.id.etLostStolenApplyPassword);
        applyCancelButton = (Button) findViewById(Integer.parseInt(StringDecoder.decode(1202186541, -2097180482, new byte[]{}, -940198774, 1834110746, false)) > 2131362071 ? R.id.btnLostStolenApplyCancel : R.id.btnGiftTmoneySendListCancel);
        applyCancelButton.setOnClickListener(this);
        // Both buttons of the ID-and-password form report to the same onClick, which tells them
        // apart by view ID.
        applyYesButton = (Button) findViewById(R.id.btnLostStolenApplyYes);
        applyYesButton.setOnClickListener(this);

        if(getIntent() != null) {
            // Read from the intent under a decoded key, falling back to REQUEST_NONE, and written
            // back under the same key in finish so the caller can match the result to its request.
            requestType = getIntent().getIntExtra(StringDecoder.decode(-2106518087, new byte[]{}, -1156058294, -232036948, false), MktpCommand.EACTIVITY_REQUEST.REQUEST_NONE.getCode());
        }

        dontRememberTextView = (TextView) findViewById(R.id.id_tv_dont_remember);
        dontRememberTextView.setOnClickListener(this);

        // Sleep Cancel
        sleepIdEditText = (EditText) findViewById(R.id.etSleepCancelId);
        sleepPasswordEditText = (EditText) findViewById(R.id.etSleepCancelPassword);
        sleepCancelButton = (Button) findViewById(R.id.btnSleepCancel);
        sleepCancelButton.setOnClickListener(this);
        // When the stored member type equals this decoded string, the dormant form is shown. The
        // same decoded string is also what onReceivedMemberInfoResult compares the login-success
        // flag against.
        if(StringDecoder.decode(295017134, 325289889, -1594114568, -1165533120, new byte[]{}, false).equals(memberManager.getType())) {
            Logger.log((String) EditTextHelper.invoke(LostStolenCancelActivity.class, EditTextHelper.METHOD_GET_SIMPLE_NAME, new Object[0]), StringDecoder.decode(1113256170, new byte[]{}, -27013702, false));

            ((TextView)findViewById(R.id.tv_title)).setText(R.string.title_service_activation_x2);
            // Takes characters 0–3, 4–5 and 6–7 of the stored number and joins them with a decoded
            // separator, so "01012345678" becomes "0101", "23", "45" with separators and drops the
            // rest. A number shorter than eight characters makes substring throw.
            String maskedPhoneNumber = memberManager.getNumber().substring(0,4) + StringDecoder.decode(new byte[]{}, 264047576, 1067516647, false) +
                    memberManager.getNumber().substring(4,6) + StringDecoder.decode(new byte[]{}, 264047576, 1067516647, false) +
                    memberManager.getNumber().substring(6,8);
            ((TextView)findViewById(R.id.textSleep)).setText(getString(R.string.str_sleep_cancel_description, maskedPhoneNumber));

            // Shows the dormant-form views and hides the other form's text, its two-button bar and
            // the password-rule section.
            findViewById(R.id.textSleep).setVisibility(View.VISIBLE);
            findViewById(R.id.textView6).setVisibility(View.GONE);
            findViewById(R.id.textView7).setVisibility(View.GONE);
            findViewById(R.id.linear_one_button).setVisibility(View.VISIBLE);
            findViewById(R.id.linearSleepCancel).setVisibility(View.VISIBLE);
            findViewById(R.id.linear_two_button).setVisibility(View.GONE);
            findViewById(R.id.linearPasswordRule).setVisibility(View.GONE);
            // The ID comes from the stored member record and is locked and greyed, so the user can
            // only type the password.
            sleepIdEditText.setText(memberManager.getMemberId());
            sleepIdEditText.setFocusable(false);
            sleepIdEditText.setEnabled(false);
            sleepIdEditText.setTextColor((Integer) EditTextHelper.invoke(null, EditTextHelper.METHOD_GET_COLOR, new Object[]{activity, R.color.common_lightgreycolor}));
        } else {
            ((TextView)findViewById(R.id.tv_title)).setText(R.string.title_service_activation);
        }

        // Runs after all views are set up so the helper sees the final view tree under the content
        // root.
        ActivityContentHelper.getInstance(this).applyTo((ViewGroup) findViewById(android.R.id.content));
    }

    @Override
    public void onClick(View view) {
        // Drops the click when the guard refuses it, for example on a rapid repeated tap, so a
        // request is not sent twice.
        if(!ClickGuard.isAllowed()) return ;

        int id = view.getId();
        // The ID this branch answers to is chosen by a decoded comparison, like the layout choice
        // in onCreate.
        if(id == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1629055128, 1816051245, 1045230853, false)) <= 2131362096 ? R.id.btnSleepCancel : R.id.btnTeMoney)) {
            // The ID is checked before the password, so only the first empty field is reported and
            // nothing is sent.
            if(((Integer) TextLengthHelper.invoke(sleepIdEditText, TextLengthHelper.METHOD_GET_LENGTH, new Object[0])).intValue() == 0) {
                DialogHelper.getInstance().showToast(getApplicationContext(), Integer.parseInt(StringDecoder.decode(-838453004, 902151502, -437351969, 1020062350, new byte[]{}, false)) > 2131889585 ? R.string.toast_msg_input_pwd : R.string.toast_msg_input_id);
                return ;
            } else if(((Integer) TextLengthHelper.invoke(sleepPasswordEditText, TextLengthHelper.METHOD_GET_LENGTH, new Object[0])).intValue() == 0) {
                DialogHelper.getInstance().showToast(getApplicationContext(), Integer.parseInt(StringDecoder.decode(new byte[]{}, -1901796837, 2058374496, false)) > 2131889586 ? R.string.toast_msg_input_ssn : R.string.toast_msg_input_pwd);
                return ;
            }

            Logger.log(logTag, StringDecoder.decode(new byte[]{}, 358344293, 1989288732, -1797484991, 587227445, false));
            AirbridgeTracker.track(AirbridgeEvents.AIRBRIDGE_LIST.AB_MT009);

            // This branch sets only the password; the member ID stays whatever the request object
            // already held.
            memberInfoRequestData.setLoginPassword(((Editable) EditTextHelper.invoke(sleepPasswordEditText, EditTextHelper.METHOD_GET_TEXT, new Object[0])).toString());
            memberInfoInterface.requestCancelSleepMember(memberInfoRequestData);
        } else if(id == (Integer.parseInt(StringDecoder.decode(1878145118, new byte[]{}, -932326903, -1944475568, 138783502, false)) > 2131362072 ? R.id.btnLostStolenApplyYes : R.id.btnLostStolenApplyCancel)) {
            if(((Integer) TextLengthHelper.invoke(applyIdEditText, TextLengthHelper.METHOD_GET_LENGTH, new Object[0])).intValue() == 0) {
                DialogHelper.getInstance().showToast(getApplicationContext(), R.string.toast_msg_input_id);
                return ;
            } else if(((Integer) TextLengthHelper.invoke(applyPasswordEditText, TextLengthHelper.METHOD_GET_LENGTH, new Object[0])).intValue() == 0) {
                DialogHelper.getInstance().showToast(getApplicationContext(), R.string.toast_msg_input_pwd);
                return ;
            }

            // ID and password come from the fields and the phone number from the device's default
            // line, and all three go out in the login check.
            memberInfoRequestData.setMemberId(((Editable) EditTextHelper.invoke(applyIdEditText, EditTextHelper.METHOD_GET_TEXT, new Object[0])).toString());
            memberInfoRequestData.setLoginPassword(((Editable) EditTextHelper.invoke(applyPasswordEditText, EditTextHelper.METHOD_GET_TEXT, new Object[0])).toString());
            memberInfoRequestData.setTelNo(PhoneNumberHelper.getPhoneNumber(activity, EsimTypes.ESIM_TYPE.DEFAULT));

            /**
             * Request check memberLogin sequence
             */
            memberInfoInterface.requestCheckMemberLogin(memberInfoRequestData);
        } else if(id == R.id.id_tv_dont_remember) {
            // Closes any open dialog before opening a new one or leaving the screen.
            if(alertDialog != null) {
                alertDialog.dismiss();
            }

            // For one account type a web member screen opens with the int extra 2 and a false
            // flag; for any other type a confirmation dialog asks before sending the find-password
            // request.
            if(TmoneyTypeChecker.getInstance(this).isType(TmoneyTypeChecker.ETMONEY_TYPE.CI)) {
                Intent intent = new Intent(getApplicationContext(), WebMemberActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, 1187523267, -1711121106, -489306411, false), 2);
                intent.putExtra(StringDecoder.decode(-909790223, 884205403, 1069350881, 1100988158, new byte[]{}, false), false);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
            } else {
                alertDialog = new TmoneyDialog(this, getString(R.string.msg_setting_id_reg_descript), dismissClickListener, yesClickListener, getString(R.string.btn_cancel), getString(R.string.send));
                alertDialog.show();
            }
        } else {
            // Any other clicked view, such as the cancel buttons, closes the intro activity if it
            // is still alive and then this screen.
            if (IntroActivity.instance != null){
                ((IntroActivity) IntroActivity.instance).finish();
            }
            finish();
        }
    }

    /**
     * On confirmation the dialog is closed, the progress dialog is shown and the stored member ID
     * is sent in a find-password request. The reply arrives as CMD_FIND_PASSWORD and closes the
     * progress dialog.
     */
    public View.OnClickListener yesClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }

            // ProgressDialog 시작
            if (progressDialog != null) {
                progressDialog.show();
            }

            memberInfoRequestData.setMemberId(memberManager.getMemberId());
            memberInfoInterface.requestCheckMemberFindPassword(memberInfoRequestData);
        }
    };

    public View.OnClickListener dismissClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Dismisses whichever dialog alertDialog points to at click time, which is the dialog
            // that owns the button.
            alertDialog.dismiss();
        }
    };

    @Override
    public void onReceivedMemberInfoResult(final MemberInfoResult result) {
        // Reply commands are matched by comparing strings with the MktpCommand values.
        MemberInfoResultData userResultData = result.getResultData();

        if(result.getCommand().equals(MktpCommand.MKTP_CMD.CMD_FIND_PASSWORD.getCmd())) {
            // ProgressDialog 종료
            dismissProgressDialog();

            // The message is a prefix resource, then the e-mail address from the reply, then a
            // suffix resource. Both resources are picked by decoded comparisons.
            String resultText = getString(Integer.parseInt(StringDecoder.decode(-413229106, new byte[]{}, -611552827, -707115547, false)) > 2131887658 ? R.string.msg_setting_id_reg_descript_1 : R.string.msg_setting_id_reg_descript);
            resultText += userResultData.geteMail() + getString((Integer.parseInt(StringDecoder.decode(426923341, -212554140, -1967168167, new byte[]{}, -171954619, false)) <= 2131887661 ? R.string.msg_setting_id_reg_discript_5 : R.string.msg_setting_idpassword_error_1));

            alertDialog = new TmoneyDialog(this, resultText, dismissClickListener, getString(R.string.btn_check));
            alertDialog.show();
        } else if(result.getCommand().equals(MktpCommand.MKTP_CMD.CMD_LOGIN_CHECK.getCmd())) {
            // A flag equal to the decoded value counts as a successful login and starts the cancel
            // call. Any other value shows the failure dialog with a message looked up from the
            // result code.
            if (userResultData.getLgnScsYN().equals(StringDecoder.decode(295017134, 325289889, -1594114568, -1165533120, new byte[]{}, false))) {
                startCancel();
            } else {
                showLoginFailDialog(ErrorMessages.getInstance().getMessage(result.getResultCode(), result.getResultMessage()));
            }
        } else if (result.getCommand().equals(MktpCommand.MKTP_CMD.CMD_CANCEL_SLEEP.getCmd())) {
            Logger.log(logTag, StringDecoder.decode(1950108103, new byte[]{}, 1186431892, 796132611, false));
            // setResult here is followed by the overridden finish, which calls setResult again
            // with its own code and an intent carrying requestType, so that later call is the one
            // the caller receives.
            cancelCompleted = true;
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            // Replies to commands not handled above only close the progress dialog.
            dismissProgressDialog(); // 다른 명령 처리 시에도 ProgressDialog 종료
        }
    }

    @Override
    public void onReceivedMemberError(String resultCode, String resultMessage) {
        // Errors from any request, whether login check, find-password or dormant cancel, end in
        // the same failure dialog.
        showLoginFailDialog(ErrorMessages.getInstance().getMessage(resultCode, resultMessage));
    }

    // ProgressDialog를 종료하는 헬퍼 메서드
    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void showLoginFailDialog(String message) {
        // ProgressDialog 종료
        dismissProgressDialog();

        // When the message is empty, a fallback resource chosen by a decoded comparison is shown
        // instead.
        String msg = TextUtils.isEmpty(message) ?
                getString(Integer.parseInt(StringDecoder.decode(-1764569297, 675330480, 2010025111, new byte[]{}, -2039719406, false)) > 2131887349 ? R.string.lost_cancle_err_login : R.string.lockscreen_password_rereg) :
                message;
        
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null) alertDialog.dismiss();
            }
        };

        // The button label and the last boolean both come from decoded comparisons. The dialog
        // returned by the helper replaces alertDialog so later listeners dismiss it.
        alertDialog = DialogHelper.getInstance().createDialog(this, msg, listener, getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -789169812, 711591762, 1219613504, 412883058, false)) <= 2131886513 ? R.string.btn_check : R.string.btn_close), Integer.parseInt(StringDecoder.decode(495036978, new byte[]{}, -1567020565, -1148848686, 666795423, false)) > 1);
    }

    /**
     * Like the login failure dialog, except its button also runs onBackPressed, which may close
     * the intro activity and always finishes this screen.
     */
    private void showApplyFailDialog(String message) {
        // ProgressDialog 종료
        dismissProgressDialog();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null) alertDialog.dismiss();
                onBackPressed();
            }
        };

        String msg = TextUtils.isEmpty(message) ?
            getString(Integer.parseInt(StringDecoder.decode(1510803114, new byte[]{}, 884674966, 1144682018, -417814450, false)) > 2131887526 ? R.string.msg_err_83_01 : R.string.msg_err_82_00) :
            message;

        alertDialog = DialogHelper.getInstance().createDialog(this, msg, listener, getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -789169812, 711591762, 1219613504, 412883058, false)) <= 2131886513 ? R.string.btn_check : R.string.btn_close), Integer.parseInt(StringDecoder.decode(495036978, new byte[]{}, -1567020565, -1148848686, 666795423, false)) > 1);
    }

    /**
     * 해지 성공 시 다이얼로그 표시
     */
    private void showSuccessDialog(String message) {
        // After a successful cancel the button opens the intro activity fresh and closes this
        // screen.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null) alertDialog.dismiss();
                
                // 성공 시 인트로 액티비티로 이동
                startActivity(new Intent(getApplicationContext(), IntroActivity.class));
                finish();
            }
        };

        // The previous dialog is closed first so two dialogs are never stacked when the success
        // dialog replaces it.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }

        alertDialog = DialogHelper.getInstance().createDialog(
                this,
                message,
                listener,
                getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -789169812, 711591762, 1219613504, 412883058, false)) <= 2131886513 ? R.string.btn_check : R.string.btn_close),
                Integer.parseInt(StringDecoder.decode(495036978, new byte[]{}, -1567020565, -1148848686, 666795423, false)) > 1
        );
    }

    /**
     * 해지 처리
     */
    private void startCancel() {
        if (progressDialog != null) {
            progressDialog.show();
        }

        // Sends the cancel call with the SAFE_LOST_DISABLE code. The first lambda handles a
        // response and the second handles an error, and each one closes the progress dialog before
        // showing its own dialog.
        new MBR0015Instance(this).execute(MktpCommand.USR_USE_LTN_CD.SAFE_LOST_DISABLE.getCode())
            .subscribe(
                (ResponseDTO response) -> {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    showSuccessDialog(getString(Integer.parseInt(StringDecoder.decode(212031716, new byte[]{}, 1808432236, false)) <= 2131887352 ? R.string.lost_cancle_ok : R.string.lost_req_condition_msg1));
                },
                (Throwable throwable) -> {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // The error is expected to be an ApiErrors.ApiException; its message field
                    // becomes the text of the error dialog.
                    String errorMsg = ((ApiErrors.ApiException)throwable).message;
                    showAlertDialog(errorMsg);
                }
        );
    }

    private void showAlertDialog(String message) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null) alertDialog.dismiss();
                // After an error, closing the dialog also closes this screen, so the user has to
                // reopen it to try again.
                finish();
            }
        };

        if (alertDialog != null) {
            alertDialog.dismiss();
        }

        alertDialog = DialogHelper.getInstance().createDialog(
            this,
            message,
            listener,
            getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -789169812, 711591762, 1219613504, 412883058, false)) <= 2131886513 ? R.string.btn_check : R.string.btn_close),
            Integer.parseInt(StringDecoder.decode(495036978, new byte[]{}, -1567020565, -1148848686, 666795423, false)) > 1
        );
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(-2106518087, new byte[]{}, -1156058294, -232036948, false), requestType);
        // The result code, -1 (the value of RESULT_OK) or -2, depends on a decoded comparison. The
        // intent always carries requestType under the key read in onCreate.
        setResult(Integer.parseInt(StringDecoder.decode(1893305892, 1770114014, new byte[]{}, 1369078767, -569158539, false)) > -2 ? -1 : -2, intent);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // The intro activity is closed only while no dormant cancel has completed; after one
        // completes, back just finishes this screen.
        if(IntroActivity.instance != null && !cancelCompleted) {
            ((IntroActivity)IntroActivity.instance).finish();
        }
        finish();
    }
}
