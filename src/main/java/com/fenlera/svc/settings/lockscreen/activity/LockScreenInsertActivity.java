/*
 * Runs a four-digit lock screen password registration: the user first proves the current password,
 * then types a new one and types it again, and the matched value goes to the server through
 * MemberInfoInterface. passwordWatcher drives the flow: each time the input reaches four digits it
 * reads passwordMode to pick checking, capturing the new password or confirming it, and
 * newPasswordInput and reNewPasswordInput move the mode on and reset the dots and text. The
 * current password is checked against the stored lock password when one exists, otherwise against
 * the login password by a server call answered in onReceivedMemberInfoResult. A successful insert
 * saves the password on the device, reports the setting through MBR0025Instance and finishes the
 * screen.
 */
package com.fenlera.svc.settings.lockscreen.activity;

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
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.BaseFragmentActivity;
import com.fenlera.activity.FindLockActivity;
import com.fenlera.activity.IntroActivity;
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0025Instance;

import unnamed.ActivityContentHelper;
import unnamed.StringDecoder;
import unnamed.LockManager;
import unnamed.Logger;
import unnamed.DialogFactory;
import unnamed.SessionManager;
import unnamed.ApiConstants;
import unnamed.DeviceInfo;
import unnamed.MktpCommand;

/**
 * 잠금화면설정
 */
public class LockScreenInsertActivity extends BaseFragmentActivity implements MemberInfoInterface.OnMemberInfoInterfaceListener {

    // Object Defined
    public final String tag = getClass().getSimpleName();

    // Context, System
    public Context context;
    public Resources resources;
    /**
     * Single dialog slot shared by every dialog this screen opens; dismissListener and
     * findPasswordListener dismiss whatever was stored here last.
     */
    public TmoneyDialog dialog;
    /**
     * Session store; onStart records this screen's tag as the session id and onRestart compares
     * against it.
     */
    public SessionManager appState;

    // instance
    public DeviceInfo memberManager;
    /**
     * Holds the lock-enabled flag read in onRestart and set after the server accepts the new lock
     * setting.
     */
    public LockManager lockSettings;

    // Object ID
    public TextView titleText;
    public TextView findPasswordText;
    public EditText passwordInput;
    public Button sendButton;
    public LinearLayout sendLayout;
    public LinearLayout pwdYesLayout;
    public LinearLayout oneButtonLayout;
    public LinearLayout graphLayout;
    /**
     * The four dots mirror how many digits are in passwordInput; passwordWatcher repaints them on
     * every text change.
     */
    public ImageView passwordDot1;
    public ImageView passwordDot2;
    public ImageView passwordDot3;
    public ImageView passwordDot4;

    // variable
    public String passwordMode;
    /**
     * Set to the accepted current password once the check in passwordCheck or the server login
     * check passes.
     */
    public String firstPassword;
    /**
     * The new password captured at the second step and compared with the re-typed value at the
     * third step.
     */
    public String newPassword;

    // Activity Result Code
    public static final int REQUEST_CODE_FIND_LOCK = 1;
    /**
     * Result code from FindLockActivity that leads onActivityResult to build the alarm dialog
     * instead of finishing.
     */
    public static final int RESULT_CODE_ALARM = 10;

    // Data Object
    public MemberInfoRequestData requestData;
    /**
     * One request object is reused for the login check, the find-password request and the lock
     * password insert, so fields set for one request stay set on it for the next ones.
     */
    public MemberInfoInterface memberInfoInterface;

    /**
     * Activity Method Override
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is chosen by comparing an integer parsed from a StringDecoder result with a
        // fixed threshold; parseInt throws NumberFormatException if that result is not a number,
        // which applies to every such ternary below.
        setContentView((Integer.parseInt(StringDecoder.decodeE(785056638, new byte[0], 1255837112, -83524193, false)) > 2131558814 ? R.layout.lock_screen_activity : R.layout.load_webview_activity));

        // necessary instance initiate
        context = this;
        resources = getResources();
        memberManager = DeviceInfo.getInstance(getApplicationContext());
        appState = SessionManager.getInstance(getApplicationContext());
        lockSettings = LockManager.getInstance(getApplicationContext());
        // Passing this as the listener routes all request answers to onReceivedMemberInfoResult
        // and onReceivedMemberError.
        memberInfoInterface = new MemberInfoInterface(getApplicationContext(), this);
        requestData = new MemberInfoRequestData();

        // Set Contents For View Object
        titleText = (TextView) findViewById((Integer.parseInt(StringDecoder.decodeJ(1721298594, 1846120709, 91173777, new byte[0], -159455547, false)) <= 2131364951 ? R.id.tv_title : R.id.tv_title_amount));
        findPasswordText = (TextView) findViewById(
                (Integer.parseInt(StringDecoder.decodeF(-1191504840, -114761761, new byte[0], 380901883, false)) > 2131364747 ? R.id.tv_find_password : R.id.tv_find_number));
        sendButton = (Button) findViewById((Integer.parseInt(StringDecoder.decodeL(1768149221, -1163274508, new byte[0], false)) > 2131362215 ? R.id.btn_send : R.id.btn_select_cancel));
        pwdYesLayout = (LinearLayout) findViewById(
                (Integer.parseInt(StringDecoder.decodeC(new byte[0], -1288061939, 2002010943, false)) > 2131363461 ? R.id.linear_pwd_yes : R.id.linear_pwd_no));
        oneButtonLayout = (LinearLayout) findViewById(
                (Integer.parseInt(StringDecoder.decodeJ(-996966617, -648295961, 186682811, new byte[0], 1121669722, false)) <= 2131363460 ? R.id.linear_one_button : R.id.linear_pwd_no));
        graphLayout = (LinearLayout) findViewById(
                (Integer.parseInt(StringDecoder.decodeA(new byte[0], -697458487, -1150258446, -187059591, -367247865, false)) > 2131363458 ? R.id.linear_graph : R.id.linear_fail_contnent_4));
        sendLayout = (LinearLayout) findViewById(
                (Integer.parseInt(StringDecoder.decodeA(new byte[0], -1992652341, 1824054880, 1329967829, 498889585, false)) > 2131363465 ? R.id.linear_setting : R.id.linear_send));
        passwordInput = (EditText) findViewById(
                (Integer.parseInt(StringDecoder.decodeH(716614058, new byte[0], -204461134, 732446863, 967900672, false)) > 2131362665 ? R.id.et_password0 : R.id.et_password));
        passwordDot1 = (ImageView) findViewById(
                (Integer.parseInt(StringDecoder.decodeD(new byte[0], -1019529415, -789450226, 1076249439, false)) > 2131363188 ? R.id.img_password2 : R.id.img_password1));
        // Dots two to four take fixed ids, while the first dot's id comes from the same
        // parse-and-compare choice as the views above.
        passwordDot2 = (ImageView) findViewById(R.id.img_password2);
        passwordDot3 = (ImageView) findViewById(R.id.img_password3);
        passwordDot4 = (ImageView) findViewById(R.id.img_password4);

        // Regist listener for View Object Event
        passwordDot1.setOnClickListener(clickListener);
        passwordDot2.setOnClickListener(clickListener);
        passwordDot3.setOnClickListener(clickListener);
        passwordDot4.setOnClickListener(clickListener);
        sendButton.setOnClickListener(clickListener);
        findPasswordText.setOnClickListener(clickListener);

        // 숫자만 입력
        passwordInput.setKeyListener(new DigitsKeyListener());

        //Change Listener
        passwordInput.addTextChangedListener(passwordWatcher);

        // 초기 스타트는 비밀번호 잠금화면 입력 모드를 결정한다.
        titleText.setText(R.string.lockscreen_password_reg_insert);
        pwdYesLayout.setVisibility(View.GONE);
        oneButtonLayout.setVisibility(View.GONE);
        // Starting mode value; the watcher compares passwordMode with three other StringDecoder
        // results, so the step that runs first depends on which of them this value equals.
        passwordMode = StringDecoder.decodeF(1823571649, 1794824502, new byte[0], 1517963881, false);

        // Attaches the helper to the activity's root content view; it runs after setContentView so
        // the content view is already filled.
        ActivityContentHelper.getInstance(this)
                .attach((ViewGroup) findViewById(android.R.id.content));
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // check session
        String strSessionId = appState.getSessionId();
        // The lock screen is launched only when the stored session id equals this screen's tag and
        // the lock is enabled; every other case just logs.
        if (strSessionId.equals(tag)) {
            if (lockSettings.isLockEnabled()) {
                Logger.log(tag, StringDecoder.decodeL(-987761877, -1624203684, new byte[0], false));
                Intent intent = new Intent(getApplicationContext(), LockScreenActivity.class);
                startActivity(intent);
            } else {
                Logger.log(tag, StringDecoder.decodeA(new byte[0], 1790017181, -806302121, 2488013, -947726936, false));
            }
        } else {
            Logger.log(tag, StringDecoder.decodeA(new byte[0], 1790017181, -806302121, 2488013, -947726936, false));
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Marks this screen as the current session holder, which the check in onRestart relies on
        // after the app returns to the foreground.
        appState.startSession(tag);
    }

    /**
     * 1. 시작 초기 비밀번호 자리로 이동
     */
    public void newPasswordInput() {
        // passwordMode is assigned before the input text is replaced, because setText fires
        // passwordWatcher again and that nested call must already see the new mode.
        passwordMode = StringDecoder.decodeF(1823571649, 1794824502, new byte[0], 1517963881, false);
        passwordDot1.setImageResource((Integer.parseInt(StringDecoder.decodeC(new byte[0], 1639622597, 743743278, false)) > 2131232021 ? R.drawable.img_tcoin_complete : R.drawable.img_setting_number_nor));
        passwordDot2.setImageResource(
                (Integer.parseInt(StringDecoder.decodeC(new byte[0], 1639622597, 743743278, false)) > 2131232021 ? R.drawable.img_tcoin_complete : R.drawable.img_setting_number_nor));
        passwordDot3.setImageResource(
                (Integer.parseInt(StringDecoder.decodeC(new byte[0], 1639622597, 743743278, false)) <= 2131232021 ? R.drawable.img_setting_number_nor : R.drawable.img_tcoin_complete));
        passwordDot4.setImageResource(
                (Integer.parseInt(StringDecoder.decodeC(new byte[0], 1639622597, 743743278, false)) > 2131232019 ? R.drawable.img_setting_number_nor : R.drawable.img_service_select_04));
        // Replacing the text re-runs passwordWatcher with the new length, which repaints the dots
        // a second time after the explicit setImageResource calls above.
        passwordInput.setText(StringDecoder.decodeE(616970846, new byte[0], 16156417, 660314392, false));
        titleText.setText(R.string.lockscreen_password_reg_new);
        pwdYesLayout.setVisibility(View.GONE);
        oneButtonLayout.setVisibility(View.GONE);
    }

    /**
     * 2. 새로운 비밀번호 확인 입력으로 이동
     */
    public void reNewPasswordInput() {
        // Moves to the confirmation step; as in newPasswordInput, the mode changes before setText
        // so the nested watcher call reads the new mode.
        passwordMode = StringDecoder.decodeB(-1809007727, new byte[0], -2103457735, false);
        passwordDot1.setImageResource(
                (Integer.parseInt(StringDecoder.decodeC(new byte[0], 1639622597, 743743278, false)) > 2131232021 ? R.drawable.img_tcoin_complete : R.drawable.img_setting_number_nor));
        passwordDot2.setImageResource(
                (Integer.parseInt(StringDecoder.decodeC(new byte[0], 1639622597, 743743278, false)) > 2131232019 ? R.drawable.img_setting_number_nor : R.drawable.img_service_select_04));
        passwordDot3.setImageResource(
                (Integer.parseInt(StringDecoder.decodeC(new byte[0], 1639622597, 743743278, false)) > 2131232019 ? R.drawable.img_setting_number_nor : R.drawable.img_service_select_04));
        passwordDot4.setImageResource(
                (Integer.parseInt(StringDecoder.decodeC(new byte[0], 1639622597, 743743278, false)) > 2131232019 ? R.drawable.img_setting_number_nor : R.drawable.img_service_select_04));
        passwordInput.setText(StringDecoder.decodeE(616970846, new byte[0], 16156417, 660314392, false));
        titleText.setText(R.string.lockscreen_password_rereg);
        pwdYesLayout.setVisibility(View.GONE);
        oneButtonLayout.setVisibility(View.GONE);
    }

    /**
     * 3. 현재 비밀번호 체크
     */
    public void passwordCheck(String strPassWord) {

        // A stored lock password takes the local comparison path; an empty one sends the typed
        // digits to the server as a login password instead.
        String strLockPassword = memberManager.getLockPassword();
        // 저장된 잠금 Password 가 있을 경우
        if (strLockPassword.length() > 0) {
            if (strPassWord.equals(strLockPassword)) {
                // 패스워드가 올바른 경우
                Logger.log(tag, StringDecoder.decodeH(-667662099, new byte[0], -1041320945, 579774319, 234396289, false));
                // The typed text is read here before newPasswordInput replaces it.
                firstPassword = passwordInput.getText()
                        .toString();
                newPasswordInput();
            } else {
                // 입력한 비밀번호가 저장된 비밀번호와 다를 때
                Logger.log(tag, StringDecoder.decodeH(-833720343, new byte[0], -1497644350, 1616807770, -158924897, false));
                passwordDot1.setImageResource(
                        (Integer.parseInt(StringDecoder.decodeC(new byte[0], 1639622597, 743743278, false)) > 2131232019 ? R.drawable.img_setting_number_nor : R.drawable.img_service_select_04));
                passwordDot2.setImageResource(
                        (Integer.parseInt(StringDecoder.decodeC(new byte[0], 1639622597, 743743278, false)) > 2131232021 ? R.drawable.img_tcoin_complete : R.drawable.img_setting_number_nor));
                passwordDot3.setImageResource(R.drawable.img_setting_number_nor);
                passwordDot4.setImageResource(R.drawable.img_setting_number_nor);
                // Replacing the text fires passwordWatcher again; passwordMode is not changed on
                // this path, so the next four digits go through passwordCheck again.
                passwordInput.setText(StringDecoder.decodeE(616970846, new byte[0], 16156417, 660314392, false));

                // 0.5초 진동 발생
                Vibrator vibrator = (Vibrator) getSystemService(StringDecoder.decodeL(418323745, -1071898796, new byte[0], false));
                // Vibrates for 500 milliseconds on a wrong password; the same pattern is repeated
                // for a failed server login check and a mismatched confirmation.
                vibrator.vibrate(500);

                pwdYesLayout.setVisibility(View.GONE);
                // On failure only the one-button area stays visible while the keypad is closed, so
                // the user has to tap again to bring the keypad back.
                oneButtonLayout.setVisibility(View.VISIBLE);
                graphLayout.setVisibility(View.GONE);
                sendLayout.setVisibility(View.GONE);
                CloseKeyBoard();
            }
        } else {
            // 저장된 잠금 Password 가 Blank 일 경우 로그인 비밀번호로 확인
            Logger.log(tag, StringDecoder.decodeH(-1018833441, new byte[0], 157958532, -275274475, -719631616, false));
            // The login check sends getMemberIdOrNull, while findPasswordListener uses getMemberId
            // for the same field of the shared request.
            requestData.setMemberId(memberManager.getMemberIdOrNull());
            requestData.setLoginPassword(passwordInput.getText()
                    .toString());
            // The answer arrives asynchronously in onReceivedMemberInfoResult under the login
            // check command, which either advances to newPasswordInput or repeats the failure
            // display.
            memberInfoInterface.requestCheckMemberLogin(requestData);
        }
    }

    public void CloseKeyBoard() {
        Logger.log(tag, StringDecoder.decodeE(-1120099623, new byte[0], 773167486, -302078128, false));
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(StringDecoder.decodeE(684821863, new byte[0], 300382075, 1604076767, false));
        // Both flags are chosen by comparing parsed StringDecoder results with small thresholds,
        // giving either 1 or 0; after the toggle the keypad is also hidden explicitly through the
        // input's window token.
        inputMethodManager.toggleSoftInput(
                Integer.parseInt(StringDecoder.decodeD(new byte[0], -1628177456, -273907104, -1779681608, false)) > 0 ? 1 : 0,
                Integer.parseInt(StringDecoder.decodeD(new byte[0], -747451865, -1896343779, -398578603, false)) > 1 ? 1 : 0);
        inputMethodManager.hideSoftInputFromWindow(passwordInput.getWindowToken(),
                Integer.parseInt(StringDecoder.decodeD(new byte[0], -747451865, -1896343779, -398578603, false)) > 1 ? 1 : 0);
    }

    // 키패드를 연다.
    public void OpenKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(StringDecoder.decodeE(684821863, new byte[0], 300382075, 1604076767, false));
        // Asks for the keypad on passwordInput; clickListener makes the field focusable in touch
        // mode before calling this.
        inputMethodManager.showSoftInput(passwordInput,
                Integer.parseInt(StringDecoder.decodeD(new byte[0], -747451865, -1896343779, -398578603, false)) > 1 ? 1 : 0);
    }

    /**
     * 5. Dialog 버튼 Click Event
     */
    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Dismisses whatever dialog is currently stored in the shared field, so it must be
            // assigned before this listener can fire.
            dialog.dismiss();
        }
    };

    /**
     * 리스너 처리
     */
    public TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void afterTextChanged(Editable s) {

            String strAmount = s.toString();
            // Only lengths 0 to 4 are handled, and only reaching exactly 4 digits moves the flow
            // forward; longer text leaves the dots and mode unchanged.
            int nSize = strAmount.length();

            if (nSize == 0) {
                passwordDot1.setImageResource(
                        (Integer.parseInt(StringDecoder.decodeB(307724455, new byte[0], 290274664, false)) > 2131232019 ? R.drawable.img_setting_number_nor : R.drawable.img_service_select_04));
                passwordDot2.setImageResource(
                        (Integer.parseInt(StringDecoder.decodeB(307724455, new byte[0], 290274664, false)) > 2131232019 ? R.drawable.img_setting_number_nor : R.drawable.img_service_select_04));
                passwordDot3.setImageResource(
                        (Integer.parseInt(StringDecoder.decodeB(307724455, new byte[0], 290274664, false)) > 2131232021 ? R.drawable.img_tcoin_complete : R.drawable.img_setting_number_nor));
                passwordDot4.setImageResource(R.drawable.img_setting_number_nor);
            } else if (nSize == 1) {
                // Lengths 1 to 3 fill that many dots, from the left, with the on image and reset
                // the rest; for example 2 digits light dots one and two.
                passwordDot1.setImageResource(R.drawable.lockscreen_pass_on);
                passwordDot2.setImageResource(R.drawable.img_setting_number_nor);
                passwordDot3.setImageResource(R.drawable.img_setting_number_nor);
                passwordDot4.setImageResource(R.drawable.img_setting_number_nor);
            } else if (nSize == 2) {
                passwordDot1.setImageResource(R.drawable.lockscreen_pass_on);
                passwordDot2.setImageResource(R.drawable.lockscreen_pass_on);
                passwordDot3.setImageResource(R.drawable.img_setting_number_nor);
                passwordDot4.setImageResource(R.drawable.img_setting_number_nor);
            } else if (nSize == 3) {
                passwordDot1.setImageResource(R.drawable.lockscreen_pass_on);
                passwordDot2.setImageResource(R.drawable.lockscreen_pass_on);
                passwordDot3.setImageResource(R.drawable.lockscreen_pass_on);
                passwordDot4.setImageResource(R.drawable.img_setting_number_nor);
            } else if (nSize == 4) {
                passwordDot1.setImageResource(R.drawable.lockscreen_pass_on);
                passwordDot2.setImageResource(R.drawable.lockscreen_pass_on);
                passwordDot3.setImageResource(R.drawable.lockscreen_pass_on);
                passwordDot4.setImageResource(R.drawable.lockscreen_pass_on);

                // 비밀번호 초기 입력
                if (TextUtils.equals(passwordMode, StringDecoder.decodeH(-1799615809, new byte[0], 833759769, -1006696482, -1848959222, false))) {
                    // 비밀번호 체크
                    passwordCheck((passwordInput.getText()).toString());
                }
                // 새으로운 비밀번호 입력
                else if (TextUtils.equals(passwordMode, StringDecoder.decodeB(1050947581, new byte[0], 198584084, false))) {
                    // newPassword is saved before reNewPasswordInput, since that call replaces the
                    // input text and the typed digits would otherwise be lost.
                    newPassword = (passwordInput.getText()).toString();
                    reNewPasswordInput();
                }
                // 새 비밀번호 재입력 확인
                else if (TextUtils.equals(passwordMode, StringDecoder.decodeA(new byte[0], -643004004, 2045541877, -55726030, 1651880193, false))) {
                    // A match sends the new password as the lock password; the local copy is
                    // written only after the server confirms the insert in
                    // onReceivedMemberInfoResult.
                    if (newPassword.equals((passwordInput.getText()).toString())) {
                        requestData.setLockPwd(newPassword);
                        memberInfoInterface.requestMemberLockPasswordInsert(requestData);
                    } else {

                        // 입력비밀번호가 다를 때
                        passwordDot1.setImageResource(R.drawable.img_setting_number_nor);
                        passwordDot2.setImageResource(R.drawable.img_setting_number_nor);
                        passwordDot3.setImageResource(R.drawable.img_setting_number_nor);
                        passwordDot4.setImageResource(R.drawable.img_setting_number_nor);
                        // After a mismatch passwordMode stays on the confirmation step and
                        // newPassword is kept, so the next four digits are compared with the same
                        // new password.
                        passwordInput.setText(StringDecoder.decodeK(202833093, -1146847048, 1345560610, 1334689350, new byte[0], false));
                        Vibrator mVibe = (Vibrator) getSystemService(StringDecoder.decodeC(new byte[0], -699281731, 2086665747, false));
                        mVibe.vibrate(500);

                        // 버튼 영역을 숨김
                        pwdYesLayout.setVisibility(View.GONE);
                        oneButtonLayout.setVisibility(View.GONE);
                        graphLayout.setVisibility(View.GONE);
                        sendLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    };

    /**
     * Dialog 버튼 Click Event
     */
    public View.OnClickListener findPasswordListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Closes the confirmation dialog first, then asks the server to find the password for
            // this member; the answer is shown as a dialog under the find-password command.
            dialog.dismiss();

            requestData.setMemberId(memberManager.getMemberId());
            memberInfoInterface.requestCheckMemberFindPassword(requestData);
        }
    };

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            // The send button opens a two-button dialog whose second button runs
            // findPasswordListener; the compared id comes from the same parse-and-compare choice
            // as the views in onCreate.
            if (viewId == (Integer.parseInt(StringDecoder.decodeJ(163994260, -1632507114, -1607166351, new byte[0], 2059871461, false)) <= 2131362217 ? R.id.btn_send : R.id.btn_send_gift)) {
                dialog = new TmoneyDialog(view.getContext(), resources.getString(
                        (Integer.parseInt(StringDecoder.decodeH(1229085152, new byte[0], -1032225225, -1320987920, 19156095, false)) <= 2131887659 ? R.string.msg_setting_id_reg_descript
                                : R.string.msg_setting_id_reg_descript_1)), dismissListener, findPasswordListener,
                        resources.getString((Integer.parseInt(StringDecoder.decodeB(-556339628, new byte[0], -1706700814, false)) > 2131886507 ? R.string.btn_cancel : R.string.btn_back)),
                        resources.getString((Integer.parseInt(StringDecoder.decodeA(new byte[0], -1307295794, 1305228076, 888970979, 435675061, false)) > 2131888959 ? R.string.send : R.string.selected)));
                dialog.show();
                // Logs a StringDecoder result joined with the member id once the dialog is shown.
                Logger.log(tag, StringDecoder.decodeI(588191528, 1376967648, new byte[0], 582024255, 1333716059, false) + memberManager.getMemberId());
            } else if (viewId == R.id.tv_find_password) {
                Intent alarmIntent = new Intent(LockScreenInsertActivity.this, FindLockActivity.class);
                // FindLockActivity's result comes back in onActivityResult under
                // REQUEST_CODE_FIND_LOCK.
                startActivityForResult(alarmIntent, REQUEST_CODE_FIND_LOCK);
            }else{
                // Any other clickable view, which here means the four dots, makes the hidden input
                // focusable and opens the keypad.
                passwordInput.setFocusableInTouchMode(true);
                OpenKeyBoard();

            }
        }
    };

    /**
     * 네이티브 페이지를 호출하여 처리 결과 예외 처리 Activity Result Callback
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Native Activity Call
        if (requestCode == (Integer.parseInt(StringDecoder.decodeD(new byte[0], -1628177456, -273907104, -1779681608, false)) > 0 ? REQUEST_CODE_FIND_LOCK : 0)) {
            if (resultCode == (Integer.parseInt(StringDecoder.decodeA(new byte[0], -161251854, 1047837430, 1743204410, -778711687, false)) > -2 ? RESULT_OK : -2)) {
                // A result with reset-success extras is set only when IntroActivity.instance
                // exists; the screen finishes either way.
                if (IntroActivity.instance != null) {
                    data = new Intent();
                    data.putExtra(StringDecoder.decodeK(-227175354, 2062500644, 320974403, 1099125177, new byte[0], false), MktpCommand.EACTIVITY_RESULT.RESULT_LOCKSCREEEN_RESET_SUCCESS.getCode());
                    setResult(MktpCommand.EACTIVITY_RESULT.RESULT_RESET_SUCCESS.getCode(), data);
                }
                finish();
            } else if (resultCode == RESULT_CODE_ALARM) {
                // The alarm case builds a dialog with the same dismiss and find-password
                // listeners; this path does not call show on it.
                dialog = DialogFactory.getInstance()
                        .createDialog(this, resources.getString(Integer.parseInt(StringDecoder.decodeI(1298176308, -127353031, new byte[0], 1925334308, 395361396, false)) > 2131887657 ?
                                        R.string.msg_setting_id_reg_descript :
                                        R.string.msg_setting_alarm_descript), dismissListener, findPasswordListener,
                                resources.getString(
                                        (Integer.parseInt(StringDecoder.decodeF(1779978721, -349723064, new byte[0], -1086346333, false)) <= 2131886509 ? R.string.btn_cancel : R.string.btn_change)),
                                resources.getString(R.string.send), false);
            }
        }
    }

    /**
     * MemberInfo : EMemberInfoResult
     */
    @Override
    public void onReceivedMemberInfoResult(MemberInfoResult result) {
        Logger.log(tag, StringDecoder.decodeA(new byte[0], 862808043, 1940633060, -1200269249, 1460558824, false) + result);

        String command = result.getCommand();
        String resultCode = result.getResultCode();
        String resultMessage = result.getResultMessage();
        // (1) 결과 코드 확인 후 명령별 처리
        if (TextUtils.equals(resultCode, StringDecoder.decodeL(1784055559, -48976620, new byte[0], false))) {
            // 로그인 체크를 실행한 경우
            if (TextUtils.equals(command, MktpCommand.MKTP_CMD.CMD_LOGIN_CHECK.getCmd())) {
                String lgnScsYN = result.getResultData()
                        .getLgnScsYN();
                // The login-success flag is compared with a one-byte StringDecoder result; a match
                // accepts the typed digits as the current password and moves to new password
                // entry.
                if (TextUtils.equals(lgnScsYN, StringDecoder.decodeG(-124649161, -1579225584, 1363877345, new byte[]{-81}, false))) {
                    firstPassword = passwordInput.getText()
                            .toString();
                    newPasswordInput();
                } else {
                    // 입력한 비밀번호가 회원정보에 등록된 비밀번호와 다를 때
                    passwordDot1.setImageResource(R.drawable.img_setting_number_nor);
                    passwordDot2.setImageResource(R.drawable.img_setting_number_nor);
                    passwordDot3.setImageResource(R.drawable.img_setting_number_nor);
                    passwordDot4.setImageResource(R.drawable.img_setting_number_nor);
                    passwordInput.setText(StringDecoder.decodeE(616970846, new byte[0], 16156417, 660314392, false));

                    // 0.5초 진동 발생
                    Vibrator vibrator = (Vibrator) getSystemService(StringDecoder.decodeL(418323745, -1071898796, new byte[0], false));
                    vibrator.vibrate(500);
                    pwdYesLayout.setVisibility(View.GONE);
                    oneButtonLayout.setVisibility(View.VISIBLE);
                    graphLayout.setVisibility(View.GONE);
                    sendLayout.setVisibility(View.GONE);
                    CloseKeyBoard();
                }
            } else if (command.equals(MktpCommand.MKTP_CMD.CMD_FIND_PASSWORD.getCmd())) {
                // The message is built from two string resources with the returned e-mail placed
                // between them.
                String strInfo = getString(R.string.msg_setting_id_reg_descript_1) + result.getResultData()
                        .geteMail() + getString(R.string.msg_setting_id_reg_discript_5);
                dialog = DialogFactory.getInstance()
                        .createOneButtonDialog(this, strInfo, view -> dialog.dismiss(), getString(R.string.btn_check), false);
            } else if (command.equals(MktpCommand.MKTP_CMD.CMD_LOCK_PASSWORD_INSERT.getCmd())) {

                // The new lock password is stored on the device before the server call, so it
                // stays stored even when that call fails.
                memberManager.setLockPassword(newPassword);

                // 서버에 잠금화면설정값을 보낸다.
                new MBR0025Instance(getApplicationContext(), new APIInstance.OnConnectionListener() {
                    @Override
                    public void onConnectionError(ApiConstants.EAPI_CONST action, String title, String cause) {
                        // On a connection error a toast is shown and the screen finishes without
                        // changing the lock-enabled flag.
                        DialogFactory.getInstance()
                                .showToast(LockScreenInsertActivity.this.getApplicationContext(), getString(
                                        (Integer.parseInt(StringDecoder.decodeE(53777415, new byte[0], -1175912921, 1650073622, false)) > 2131889594 ? R.string.toast_setting_lockscreen_set_error
                                                : R.string.toast_refund_reg_common_alert_3)));
                        finish();
                    }

                    @Override
                    public void onConnectionSuccess(String action, ResponseDTO response) {
                        // The flag passed is true only when the parsed StringDecoder value is
                        // positive; the screen finishes afterwards in both cases.
                        lockSettings.setLockEnabled((Integer.parseInt(StringDecoder.decodeH(2077382914, new byte[0], -312643251, -663174820, 2134765709, false)) > 0 ? true : false));
                        finish();
                    }
                }).execute(true);
            }
        } else {
            // (2) 결과 메시지 표시
            dialog = new TmoneyDialog(this, resultMessage, dismissListener, resources.getString(R.string.btn_check));
            dialog.show();
            pwdYesLayout.setVisibility(View.GONE);
            oneButtonLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ServerDataException Error
     */
    @Override
    public void onReceivedMemberError(String CMD, String message) {
        Logger.log(tag, StringDecoder.decodeH(585976331, new byte[0], -863075680, -1614409581, 871174431, false) + message);

        // 메시지가 없으면 기본 네트워크 오류 메시지 사용
        String alertMsg = message;
        // An empty or null message is replaced by a network error string chosen by comparing a
        // parsed value with a threshold.
        if (TextUtils.isEmpty(message)) {
            alertMsg = resources.getString((Integer.parseInt(StringDecoder.decodeL(-1090266128, 1958434115, new byte[0], false)) <= 2131887555 ? R.string.msg_err_nerwork_server_failure_retry :
                    R.string.msg_err_nerwork_server_type_kscc));
        }
        dialog = new TmoneyDialog(this, alertMsg, dismissListener, resources.getString(R.string.btn_check));
        dialog.show();
    }
}
