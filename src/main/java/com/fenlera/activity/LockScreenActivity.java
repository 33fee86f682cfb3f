/*
 * Gates the app behind a numeric PIN: digits typed into passwordInput light up a row of dot
 * images, and once the entry is as long as the dot row, passwordCheck compares it with the
 * password held by DeviceInfo. A match, or no stored password, sets a result with a status extra
 * and finishes. A mismatch clears the entry, vibrates and stays open. The find-password link
 * starts FindLockActivity for a result; its alarm result offers a dialog that sends a
 * lock-password reset through MemberInfoInterface, whose callbacks chain a member query and show
 * dialogs, sharing the resetMode flag and the dialog field.
 */
package com.fenlera.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;

import unnamed.ActivityContentHelper;
import unnamed.DeviceInfo;
import unnamed.DialogHelper;
import unnamed.LockManager;
import unnamed.Logger;
import unnamed.MktpCommand;
import unnamed.SessionManager;
import unnamed.StringDecoder;

/**
 * Implements the member-info listener so that the MemberInfoInterface built in onCreate delivers
 * its results and errors back to this activity.
 */
public class LockScreenActivity extends BaseFragmentActivity implements MemberInfoInterface.OnMemberInfoInterfaceListener {
    /**
     * Used both as the log tag and as the screen name passed to trackScreen in onStart.
     */
    public final String logTag = getClass().getSimpleName();

    public Resources resources = null;
    /**
     * Result code returned by passwordCheck when no password is stored yet.
     */
    public static final int RESULT_FIRST_USER_CODE = 1;
    /**
     * Result code from FindLockActivity that opens the reset-confirmation dialog in
     * onActivityResult.
     */
    public static final int RESULT_ALARM_CODE = 0x0a;

    /**
     * Used here only for screen tracking in onStart.
     */
    public SessionManager tracker = null;
    public EditText passwordInput;
    public Button sendButton;
    public LinearLayout pwdNoLayout, pwdYesLayout;
    public Context context;
    /**
     * Source of the stored PIN, and where a matching entry is saved again.
     */
    public DeviceInfo passwordStore;
    /**
     * Used here only to show toasts.
     */
    public LockManager toaster;
    /**
     * Chooses which dialog onReceivedMemberError shows; it is set from a decoded comparison before
     * each member request.
     */
    public boolean resetMode = false;
    /**
     * Holds the most recently shown dialog so the listeners below can dismiss it; each new dialog
     * replaces the reference.
     */
    public TmoneyDialog dialog;
    /**
     * Filled in onCreate; its length is the entry length that triggers passwordCheck.
     */
    public ImageView[] passwordDots;
    public TextView findPasswordText;
    public LinearLayout rootLayout;


    public MemberInfoInterface memberInfoInterface;
    public MemberInfoRequestData memberInfoRequest;


    /**
     * Only afterTextChanged acts; it redraws the dots and checks the PIN once enough digits are
     * typed.
     */
    public TextWatcher passwordWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String password = s.toString();
            // The start index (0 or 1) comes from a decoded comparison. Each dot is first reset to
            // the idle image, then the dots before the text length are marked. For example, with
            // "12" and four dots starting at 0, dots 0 and 1 are marked and dots 2 and 3 stay
            // idle.
            for (int i = Integer.parseInt(StringDecoder.decodeA(new byte[]{}, 2036511957, 508820746, -1427321919, false)) > 1 ? 1 : 0; i < passwordDots.length; i++) {
                passwordDots[i].setImageResource(Integer.parseInt(StringDecoder.decodeB(-269613391, 581596392, -683020896, new byte[]{}, 1924927880, false)) <= 2131232021 ? R.drawable.img_setting_number_nor : R.drawable.img_tcoin_complete);
                if (password.length() != 0 && i < password.length()) {
                    passwordDots[i].setImageResource(Integer.parseInt(StringDecoder.decodeD(717355102, new byte[]{}, 57524095, 1037917320, -910745590, false)) <= 2131232089 ? R.drawable.lockscreen_pass_on : R.drawable.logout);
                }
            }

            // With four dots, typing the fourth digit runs the check; shorter entries only redraw.
            if (password.length() == passwordDots.length) {
                passwordCheck(passwordInput.getText().toString());
            }

        }
    };
    /**
     * Shared by the dots, the send button and the find-password text; the clicked view's id
     * decides between opening FindLockActivity and showing the keyboard.
     */
    public OnClickListener keypadClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            int vId = v.getId();
            // The id to match is picked from two resource ids by a decoded comparison.
            if (vId == (Integer.parseInt(StringDecoder.decodeF(-2143580328, -1595020526, -101815527, new byte[]{}, false)) > 2131364747 ? R.id.tv_find_password : R.id.tv_find_number)) {

                Intent findPasswordIntent = new Intent(LockScreenActivity.this, FindLockActivity.class);
                // 비밀번호 찾기 액티비티 보여주기
                startActivityForResult(findPasswordIntent, Integer.parseInt(StringDecoder.decodeG(new byte[]{}, -1223949484, 882975487, -2022036799, -1901943300, false)) <= 0 ? 0 : 1);

            } else {
                // Cursor visibility comes from a decoded comparison; the keyboard is then opened
                // for passwordInput.
                passwordInput.setCursorVisible(Integer.parseInt(StringDecoder.decodeG(new byte[]{}, -1223949484, 882975487, -2022036799, -1901943300, false)) > 0 ? true : false);
                OpenKeyBoard();
            }
        }
    };

    /*
     * 다이얼로그 버튼 리스너
     */
    public OnClickListener checkRetryListener = new OnClickListener() {

        // Attached to the retry dialog in onReceivedMemberError; it dismisses the dialog and sends
        // the member query again.
        @Override
        public void onClick(View v) {
            dialog.dismiss();
            resetMode = Integer.parseInt(StringDecoder.decodeG(new byte[]{}, -2041160447, -928031621, -1274855970, -538586459, false)) > 0 ? true : false;
            memberInfoInterface.requestCheckMemberQueryMember(memberInfoRequest);
        }
    };
    /**
     * Plain close action, guarded against dialog being null.
     */
    public OnClickListener dismissListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (dialog != null)
                dialog.dismiss();
        }
    };
    /**
     * The send button of the alarm dialog; it asks the server to reset the lock password, and on
     * success onReceivedMemberInfoResult follows up with a member query.
     */
    public OnClickListener resetPasswordListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (dialog != null)
                dialog.dismiss();
            resetMode = Integer.parseInt(StringDecoder.decodeF(-591545320, 2146328876, 300829485, new byte[]{}, false)) > 1 ? true : false;
            memberInfoInterface.requestMemberLockPasswordReset(memberInfoRequest);
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results from any request other than the find-password launch.
        if (requestCode == (Integer.parseInt(StringDecoder.decodeI(1766327041, 1181150559, 520447368, 113992252, new byte[]{}, false)) > 0 ? 1 : 0)) {

            // Success is RESULT_OK or -2, picked by a decoded comparison; this activity finishes
            // in that case.
            if (resultCode == (Integer.parseInt(StringDecoder.decodeC(-2137580638, new byte[]{}, 1844806255, 1986296051, false)) > -2 ? RESULT_OK : -2)) {
                // The reset-success result is set only while IntroActivity has a live instance;
                // finish runs either way.
                if (IntroActivity.instance != null) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decodeD(-1061821610, new byte[]{}, -2058840095, 644202948, -1315360819, false), MktpCommand.EACTIVITY_RESULT.RESULT_LOCKSCREEEN_RESET_SUCCESS.getCode());
                    setResult(MktpCommand.EACTIVITY_RESULT.RESULT_RESET_SUCCESS.getCode(), intent);
                }
                finish();
            } else if (resultCode == RESULT_ALARM_CODE) {
                // The cancel button only dismisses the dialog; the send button runs
                // resetPasswordListener.
                dialog = DialogHelper.getInstance().showTwoButtonDialog(this,

                        resources.getString(Integer.parseInt(StringDecoder.decodeE(1066766017, new byte[]{}, 1773399729, false)) > 2131887657 ? R.string.msg_setting_id_reg_descript : R.string.msg_setting_alarm_descript
                        ), dismissListener, resetPasswordListener, resources.getString(Integer.parseInt(StringDecoder.decodeF(197517936, 1166016170, -183098427, new byte[]{}, false)) > 2131886507 ? R.string.btn_cancel : R.string.btn_back), resources.getString(R.string.send), false);
            }
        }
    }

    /**
     * Closes MainActivity and IntroActivity through their static instances, moves the task back,
     * then finishes with a lockscreen-finish extra. Each step has its own try block, so a failure
     * in one step is logged and does not skip the next.
     */
    @Override
    public void onBackPressed() {
        // MainActivity 제거
        try {
            if (MainActivity.instance != null)
                ((MainActivity) MainActivity.instance).finish();
        } catch (Exception e) {
            Logger.error(logTag, Logger.getStackTraceString(e));
        }
        try {
            // IntroActivity 제거
            if (IntroActivity.instance != null) {
                ((IntroActivity) IntroActivity.instance).finish();
            }
        } catch (Exception e) {
            Logger.error(logTag, Logger.getStackTraceString(e));
        }

        try {
            // The flag comes from a decoded comparison; with true, the task moves back even when
            // this activity is not the task root.
            moveTaskToBack(Integer.parseInt(StringDecoder.decodeI(1766327041, 1181150559, 520447368, 113992252, new byte[]{}, false)) > 0 ? true : false);
        } catch (Exception e) {
            Logger.error(logTag, Logger.getStackTraceString(e));
        }

        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decodeD(-1061821610, new byte[]{}, -2058840095, 644202948, -1315360819, false), MktpCommand.EACTIVITY_RESULT.RESULT_LOCKSCREEEN_FINISH.getCode());
        // Shares the RESULT_RESET_SUCCESS code with the reset path; the two cases differ only by
        // the extra set above.
        setResult(MktpCommand.EACTIVITY_RESULT.RESULT_RESET_SUCCESS.getCode(), intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is picked from two resources by a decoded comparison.
        setContentView(Integer.parseInt(StringDecoder.decodeC(1215045332, new byte[]{}, 2074277235, 379115202, false)) <= 2131558816 ? R.layout.lock_screen_activity : R.layout.lost_cancel_ci_user_activity);

        context = LockScreenActivity.this;
        resources = getResources();

        // These singletons are built from the application context, so they do not hold on to this
        // activity.
        tracker = SessionManager.getInstance(getApplicationContext());
        passwordStore = DeviceInfo.getInstance(getApplicationContext());
        toaster = LockManager.getInstance(getApplicationContext());
        // 회원 정보
        memberInfoInterface = new MemberInfoInterface(getApplicationContext(), this);
        memberInfoRequest = new MemberInfoRequestData();

        // The helper is attached to the content root, chosen by a decoded comparison between two
        // framework ids.
        ViewGroup contentView = (ViewGroup) findViewById(Integer.parseInt(StringDecoder.decodeJ(-360180868, 875960375, new byte[]{}, false)) <= 16908291 ? android.R.id.content : android.R.id.edit);
        ActivityContentHelper.from(LockScreenActivity.this).attach(contentView);

        sendButton = (Button) findViewById(Integer.parseInt(StringDecoder.decodeL(1505757261, -1270063419, new byte[]{}, 1256917109, false)) <= 2131362217 ? R.id.btn_send : R.id.btn_send_gift);

        // Each of the two layout lookups picks between the yes id and the no id by its own decoded
        // comparison.
        pwdYesLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decodeJ(-1396279803, 1749724440, new byte[]{}, false)) > 2131363461 ? R.id.linear_pwd_yes : R.id.linear_pwd_no);
        pwdNoLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decodeK(new byte[]{}, 1461597001, 462978573, false)) <= 2131363462 ? R.id.linear_pwd_no : R.id.linear_pwd_yes);

        rootLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decodeC(865947308, new byte[]{}, 1785918794, -1138716851, false)) > 2131363463 ? R.id.linear_send : R.id.linear_root);
        passwordInput = (EditText) findViewById(Integer.parseInt(StringDecoder.decodeL(-65037507, 1976002537, new byte[]{}, 112876682, false)) > 2131362665 ? R.id.et_password0 : R.id.et_password);
        // The array length is 4 or 3, and the first slot below is 0 or 1, each from a decoded
        // comparison.
        passwordDots = new ImageView[Integer.parseInt(StringDecoder.decodeD(-906082748, new byte[]{}, -1704673798, -1083599857, 267782513, false)) > 3 ? 4 : 3];
        passwordDots[Integer.parseInt(StringDecoder.decodeH(272578154, -1932399224, new byte[]{}, -65816662, -123348498, false)) > 1 ? 1 : 0] = (ImageView) findViewById(Integer.parseInt(StringDecoder.decodeI(1795666480, -638739888, -1013763572, -1635417343, new byte[]{}, false)) > 2131363188 ? R.id.img_password2 : R.id.img_password1);
        passwordDots[1] = (ImageView) findViewById(R.id.img_password2);
        passwordDots[2] = (ImageView) findViewById(R.id.img_password3);
        passwordDots[3] = (ImageView) findViewById(R.id.img_password4);
        for (int i = 0; i < passwordDots.length; i++)
            passwordDots[i].setOnClickListener(keypadClickListener);

        sendButton.setOnClickListener(keypadClickListener);

        // The default DigitsKeyListener accepts only the digits 0 to 9, with no sign or decimal
        // point.
        passwordInput.setKeyListener(new DigitsKeyListener());
        passwordInput.addTextChangedListener(passwordWatcher);
        findPasswordText = (TextView) findViewById(R.id.tv_find_password);
        findPasswordText.setOnClickListener(keypadClickListener);

        // Starting state: the no-password panel is shown, and the yes panel and root layout are
        // hidden. passwordCheck restores this state after a wrong entry.
        pwdYesLayout.setVisibility(View.GONE);
        pwdNoLayout.setVisibility(View.VISIBLE);
        rootLayout.setVisibility(View.GONE);

    }


    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Records a screen view each time the activity becomes visible, including after returning
        // from FindLockActivity.
        tracker.trackScreen(logTag);
    }

    /**
     * Handles three outcomes. With no stored password, it returns the first-user result. On a
     * match, it saves the input, shows a toast and returns an OK result. On a mismatch, it resets
     * the UI without finishing.
     */
    public void passwordCheck(String input) {
        String pwd = passwordStore.getPassword();
        // An empty stored password skips the comparison and goes to the first-user branch.
        if (pwd.length() > 0) {
            if (!input.equals(pwd)) {
                // Resets every dot from the decoded start index, so a wrong entry leaves no dots
                // marked.
                for (int i = Integer.parseInt(StringDecoder.decodeH(272578154, -1932399224, new byte[]{}, -65816662, -123348498, false)) > 1 ? 1 : 0; i < passwordDots.length; i++) {
                    passwordDots[i].setImageResource(Integer.parseInt(StringDecoder.decodeG(new byte[]{}, -1160388703, -906742269, 1567916143, 378595629, false)) > 2131232019 ? R.drawable.img_setting_number_nor : R.drawable.img_service_select_04);
                }
                // Replaces the entry with a decoded string; this text change runs passwordWatcher
                // again, which redraws the dots.
                passwordInput.setText(StringDecoder.decodeB(1999691103, -155525447, -829881368, new byte[0], 1844577069, false));

                // The service name is decoded at runtime; the result is cast to Vibrator and
                // buzzes for 500 ms.
                Vibrator v = (Vibrator) getSystemService(StringDecoder.decodeB(-1741748281, 1170999967, 144649293, new byte[]{}, 1871827145, false));
                v.vibrate(500L);
                toaster.showToast(StringDecoder.decodeI(281625170, 1723933985, -1998378204, 515170332, new byte[]{}, false));
                pwdYesLayout.setVisibility(View.GONE);
                pwdNoLayout.setVisibility(View.VISIBLE);
                rootLayout.setVisibility(View.GONE);
                CloseKeyBoard();
                return;
            } else {
                // Saves the input, which here equals the stored value.
                passwordStore.savePassword(input);

                toaster.showToast(StringDecoder.decodeD(-267148943, new byte[]{}, 844007382, 1053802634, -1177735448, false));
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decodeD(-1061821610, new byte[]{}, -2058840095, 644202948, -1315360819, false), MktpCommand.EACTIVITY_RESULT.RESULT_LOCKSCREEEN_OK.getCode());
                // The result code is RESULT_OK or -2, picked by the same decoded comparison that
                // onActivityResult uses for success.
                setResult(Integer.parseInt(StringDecoder.decodeC(-2137580638, new byte[]{}, 1844806255, 1986296051, false)) > -2 ? RESULT_OK : -2, intent);
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decodeD(-1061821610, new byte[]{}, -2058840095, 644202948, -1315360819, false), MktpCommand.EACTIVITY_RESULT.RESULT_LOCKSCREEEN_FIRST_USER.getCode());
            setResult(RESULT_FIRST_USER_CODE, intent);
        }

        // Reached only by the match and no-password branches; the mismatch branch returns early.
        finish();
    }

    @Override
    public void onReceivedMemberError(String errorData, String command) {
        Logger.debug(logTag, new StringBuilder().append(StringDecoder.decodeI(-1777280495, -1321256203, 639801296, 846953469, new byte[]{}, false)).append(errorData).append(StringDecoder.decodeA(new byte[]{}, 1810634156, -220206157, -38934014, false)).append(command).toString());
        if (resetMode) {
            Logger.debug(logTag, StringDecoder.decodeH(-1945115949, 1022656614, new byte[]{}, 1475862428, -1514775460, false));
            dialog = DialogHelper.getInstance().showOneButtonDialog(this, resources.getString(Integer.parseInt(StringDecoder.decodeE(1887391862, new byte[]{}, 300347303, false)) > 2131888968 ? R.string.service_join_id_lost_password_to_email_error : R.string.service_join_id_auto_reg_title), checkRetryListener, resources.getString(R.string.btn_check), false);
        } else {
            dialog = DialogHelper.getInstance().showOneButtonDialog(this, resources.getString(R.string.msg_err_nerwork_server_failure_retry), dismissListener, resources.getString(R.string.btn_check), false);
        }
    }

    @Override
    public void onReceivedMemberInfoResult(MemberInfoResult result) {
        if (TextUtils.equals(result.getResultCode(), StringDecoder.decodeL(509001449, 495059261, new byte[]{}, -447583498, false))) {
            if (result.getCommand().equals(MktpCommand.MKTP_CMD.CMD_LOCK_PASSWORD_RESET.getCmd())) {
                Logger.debug(logTag, StringDecoder.decodeA(new byte[]{}, -1553108054, 1968199287, -382959867, false));
                // resetMode is set from a decoded comparison before the follow-up query, so it
                // decides how a query error is reported.
                resetMode = Integer.parseInt(StringDecoder.decodeI(1766327041, 1181150559, 520447368, 113992252, new byte[]{}, false)) > 0 ? true : false;
                memberInfoInterface.requestCheckMemberQueryMember(memberInfoRequest);
            } else if (result.getCommand().equals(MktpCommand.MKTP_CMD.CMD_QUERY_MEMBER.getCmd())) {
                Logger.debug(logTag, StringDecoder.decodeE(1629891424, new byte[]{}, -695061748, false));
                // The message is a string picked by a decoded comparison, then the member's
                // e-mail, then msg_setting_id_reg_discript_5.
                dialog = DialogHelper.getInstance().showOneButtonDialog(this, getString(Integer.parseInt(StringDecoder.decodeE(-2118769463, new byte[]{}, -2022877431, false)) > 2131887660 ? R.string.msg_setting_id_reg_discript_5 : R.string.msg_setting_id_reg_descript_1) + result.getResultData().geteMail() + getString(R.string.msg_setting_id_reg_discript_5), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, getString(R.string.btn_check), false);
            }
        } else {
            dialog = DialogHelper.getInstance().showOneButtonDialog(this, getResources().getString(R.string.msg_err_network_server_failure_callcenter), dismissListener, getResources().getString(R.string.btn_check), false);
            pwdYesLayout.setVisibility(View.GONE);
            pwdNoLayout.setVisibility(View.VISIBLE);
        }
    }

    // 키보드 close
    public void CloseKeyBoard() {
        // The service name is decoded at runtime. The keyboard is toggled with flags of 0 or 1,
        // then hidden from passwordInput's window.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(StringDecoder.decodeI(-1059441346, -534552084, 713450973, -1022834170, new byte[]{}, false));
        inputMethodManager.toggleSoftInput(Integer.parseInt(StringDecoder.decodeI(1766327041, 1181150559, 520447368, 113992252, new byte[]{}, false)) > 0 ? 1 : 0, Integer.parseInt(StringDecoder.decodeH(272578154, -1932399224, new byte[]{}, -65816662, -123348498, false)) > 1 ? 1 : 0);
        inputMethodManager.hideSoftInputFromWindow(passwordInput.getWindowToken(), Integer.parseInt(StringDecoder.decodeH(272578154, -1932399224, new byte[]{}, -65816662, -123348498, false)) > 1 ? 1 : 0);
    }

    // 키보드 open
    public void OpenKeyBoard() {
        // Requests the soft keyboard for passwordInput with a flag of 0 or 1 from a decoded
        // comparison.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(StringDecoder.decodeI(-1059441346, -534552084, 713450973, -1022834170, new byte[]{}, false));
        inputMethodManager.showSoftInput(passwordInput, Integer.parseInt(StringDecoder.decodeH(272578154, -1932399224, new byte[]{}, -65816662, -123348498, false)) > 1 ? 1 : 0);
    }
}
