/*
 * Lets a user turn loyalty points into a prepaid card load. onCreate wires the views and starts a
 * point lookup, and the PointInterface callbacks fill in the holding and the selectable amount.
 * Typed values are rounded down to tens, and tapping load runs isInputValid, which sets amount and
 * gates the flow. A valid input opens the confirmation dialog, whose confirm button starts
 * LoadActivity with the amount and a payment value built from the management number and password.
 * The static accessors let listener objects built with this activity read and change its private
 * state and dialog field.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import appiron.CancelClickListener;
import appiron.CheckClickListener;
import appiron.ConfirmClickListener2;
import appiron.FocusChangeListener;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.constants.WidgetConstants;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gift.dto.GiftRecentPerson;
import com.fenlera.svc.load.prepaid.dialog.LoadConfirmDialog;
import com.fenlera.svc.point.activity.PointMainActivity;
import com.fenlera.svc.settings.idpasswordchange.activity.IdPasswordChangeSettingActivity;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

/**
 * 교통카드 T-money 업무(서비스)의 사용자가 ID로그인 회원인 경우의 포인트 입력 Activity
 * <p>
 * 이 클래스는 OnClickListener, OnCheckedChangeListener, OnPointInterfaceListener, OnLoadConfirmClickListener 인터페이스를 구현
 */
public class LoadPointInputActivity extends TmoneyActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, PointInterface.OnPointInterfaceListener, LoadConfirmDialog.OnLoadConfirmClickListener {

    // Log Tag
    private final String logTag = LoadPointInputActivity.class.getSimpleName();

    // *****************************************************************************************
    // Title
    // *****************************************************************************************
    private TextView titleText;

    /**
     * Title-bar back button; it closes the screen the same way as the system back key.
     */
    private ImageButton leftButton;
    /**
     * Title-bar help button; it opens the point-input guidance dialog.
     */
    private ImageButton rightButton;

    // *****************************************************************************************
    // Fields
    // *****************************************************************************************
    // Point
    private int availablePoint = 0;
    /**
     * Point amount last read from the input field by isInputValid; startLoadActivity and
     * showLoadConfirm use it, so they must run after a successful validation.
     */
    private int amount = 0;
    /**
     * Raw point balance parsed from the server reply, or 0 if parsing failed; isInputValid
     * compares amount against it as the upper limit.
     */
    private int ptuPoint = 0;
    /**
     * Largest amount the user may load, set in onReceivedPointResult: the holding rounded down to
     * tens and capped at load_max_amount, or -1 when under 10 points are held or the lookup
     * failed.
     */
    private int selectableAmount = 0;

    /**
     * Shows the holding formatted by MoneyHelper, or "0" when nothing usable came back.
     */
    private TextView possiblePointText;
    private EditText applyPointEdit;
    /**
     * Checking it fills the input with the largest loadable amount, and unchecking it clears the
     * field; tapping useAllText toggles it too.
     */
    private CheckBox useAllCheckBox;
    private TextView useAllText;

    /**
     * Its text is sent as the second half of PAY_METHOD_VAL; isInputValid requires at least 6
     * characters.
     */
    private EditText passwordEdit;
    private Button updatePasswordButton;

    /**
     * Holds whichever condition or help dialog is open; a new one is only created while this is
     * null, so it must be reset to null before another can appear.
     */
    private TmoneyDialog pointConditionDialog;
    private Button goPointButton;
    private Button cancelButton;
    private Button loadButton;
    private MemberData memberData;
    private TmoneyData tmoneyData;

    private PointInterface pointInterface;
    private TmoneyProgressDialog progressDialog;

    private LoadConfirmDialog confirmDialog;

    // *****************************************************************************************
    // Accessors used by the listener classes
    // *****************************************************************************************
    public static int getAvailablePoint(LoadPointInputActivity activity) {
        // The shown accessors are static and take the activity explicitly, so listener objects
        // holding only an activity reference can reach private fields.
        return activity.availablePoint;
    }

    public static int getSelectableAmount(LoadPointInputActivity activity) {
        return activity.selectableAmount;
    }

    public static CheckBox getUseAllCheckBox(LoadPointInputActivity activity) {
        return activity.useAllCheckBox;
    }

    public static EditText getApplyPointEdit(LoadPointInputActivity activity) {
        return activity.applyPointEdit;
    }

    public static TmoneyDialog getPointConditionDialog(LoadPointInputActivity activity) {
        return activity.pointConditionDialog;
    }

    /**
     * Replaces the shared dialog reference and returns the same dialog; passing null lets the next
     * condition or help dialog be created.
     */
    public static TmoneyDialog setPointConditionDialog(LoadPointInputActivity activity, TmoneyDialog dialog) {
        activity.pointConditionDialog = dialog;
        return dialog;
    }

    public static String getLogTag(LoadPointInputActivity activity) {
        return activity.logTag;
    }

    /**
     * Wraps the private showMinimumPointMessage so listener objects can trigger the minimum-amount
     * toast and reset.
     */
    public static void showMinimumPointMessageFor(LoadPointInputActivity activity) {
        activity.showMinimumPointMessage();
    }

    // *****************************************************************************************
    // Lifecycle
    // *****************************************************************************************
    public void onCreate(Bundle savedInstanceState) {
        // Android requires requestWindowFeature before setContentView and setFeatureInt after it;
        // swapping them breaks the custom title bar.
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        setContentView(R.layout.load_point_input_activity);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);

        titleText = (TextView)findViewById(R.id.tv_title);
        titleText.setText(R.string.title_load_point);

        leftButton = (ImageButton)findViewById(R.id.btn_left);
        leftButton.setOnClickListener(this);

        rightButton = (ImageButton)findViewById(R.id.btn_right);
        rightButton.setOnClickListener(this);

        possiblePointText = (TextView)findViewById(R.id.tv_use_possibility_point);

        applyPointEdit = (EditText)findViewById(R.id.et_apply_point);
        // focusListener is a field initializer, so it is built when the activity is constructed
        // and is already set here.
        applyPointEdit.setOnFocusChangeListener(focusListener);

        useAllCheckBox = (CheckBox)findViewById(R.id.cb_use_all);
        useAllCheckBox.setOnCheckedChangeListener(this);

        useAllText = (TextView)findViewById(R.id.tv_use_all);
        useAllText.setOnClickListener(this);

        passwordEdit = (EditText)findViewById(R.id.et_password);

        updatePasswordButton = (Button)findViewById(R.id.btn_update_password);
        updatePasswordButton.setOnClickListener(this);

        goPointButton = (Button)findViewById(R.id.btn_go_point);
        goPointButton.setOnClickListener(this);

        cancelButton = (Button)findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);

        loadButton = (Button)findViewById(R.id.btn_load);
        loadButton.setOnClickListener(this);

        // Apply the custom UI fonts
        String fontName = Config.getInstance(getApplicationContext()).getAssetsFontFileName();

        FontChangeCrawler fontChangeCrawler = new FontChangeCrawler(getAssets(), fontName);
        // Fonts are replaced after every view is inflated; the title text lives in the custom
        // title bar, outside the content view, so it is handled on its own below.
        fontChangeCrawler.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));

        TextViewFontChange textViewFontChange = new TextViewFontChange(getAssets(), fontName);
        textViewFontChange.replaceFonts(titleText);

        // The confirm dialog is built once and reused; its clicks come back through
        // onLoadConfirmClick.
        confirmDialog = new LoadConfirmDialog(this);
        confirmDialog.setOnLoadConfirmClickListener(this);
        confirmDialog.setCanceledOnTouchOutside(false);

        memberData = MemberData.getInstance(getApplicationContext());
        tmoneyData = TmoneyData.getInstance(getApplicationContext());

        progressDialog = new TmoneyProgressDialog(LoadPointInputActivity.this, getString(R.string.indicator_loading));
        // The progress dialog cannot be dismissed by the user, so the screen stays blocked until
        // one of the PointInterface callbacks dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // pointInterface and progressDialog must exist before requestPointInfo runs on the next
        // line, because it uses both.
        pointInterface = new PointInterface(getApplicationContext(), this);

        // 포인트 정보 조회 요청
        requestPointInfo();
    }

    // *****************************************************************************************
    // Methods
    // *****************************************************************************************
    private void showMinimumPointMessage() {
        // Shows the minimum-load toast and then puts the minimum of 10 into the field, formatted
        // with the pattern from GiftRecentPerson.decryptString.
        String message = getString(R.string.msg_load_point_min);
        Toast toast = Toast.makeText(LoadPointInputActivity.this, message, getResources().getInteger(R.integer.toastLength));
        toast.show();

        // 최소 충전 금액은 10원이므로 그만큼 자동 설정
        String input = String.format(GiftRecentPerson.decryptString(""), 10);
        applyPointEdit.setText(input);
    }

    // *****************************************************************************************
    // OS Event Handlers
    // *****************************************************************************************
    public void onBackPressed() {
        // overridePendingTransition must follow finish so the backward slide animation plays
        // instead of the default one.
        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    // *****************************************************************************************
    // Click Event Handlers
    // *****************************************************************************************
    public void onClick(View view) {
        if (view.getId() == R.id.btn_left) {
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
        // 도움말 - 포인트 이용 가능한 금액 안내
        else if (view.getId() == R.id.btn_right) {
            // Opens the help dialog only if no dialog is stored in pointConditionDialog.
            showPointInputDetailDialog();
        }
        // ID/비밀번호 변경 설정 버튼 클릭
        else if (view.getId() == R.id.btn_update_password) {
            startActivity(new Intent(getApplicationContext(), IdPasswordChangeSettingActivity.class));
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        }
        // 포인트 메인 이동 버튼 클릭
        else if (view.getId() == R.id.btn_go_point) {
            // Starts the point main screen and then finishes this one, so it is not left on the
            // back stack.
            startActivity(new Intent(getApplicationContext(), PointMainActivity.class));
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
            finish();
        }
        // 취소 버튼 클릭
        else if (view.getId() == R.id.btn_cancel) {
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
        // 충전 버튼 클릭
        else if (view.getId() == R.id.btn_load) {
            // Validation also rewrites the input field and sets amount, so the confirm dialog sees
            // the rounded value.
            if (isInputValid() == true) {
                showLoadConfirm();
            }
        }
        // 모두 사용 TextView 클릭
        else if (view.getId() == R.id.tv_use_all) {
            // Toggling the checkbox fires onCheckedChanged, so the label behaves exactly like
            // tapping the box.
            useAllCheckBox.setChecked(!useAllCheckBox.isChecked());
        }
    }

    // *****************************************************************************************
    // CheckedChange Event Handlers
    // *****************************************************************************************
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LogHelper.d(logTag, logTag + WidgetConstants.decodeString("") + isChecked);

        if (isChecked == true) {
            // Below 10 points nothing can be loaded, so the field is just cleared. Above
            // load_max_amount the field is capped at that maximum and a limit toast is shown.
            if (availablePoint >= 10) {
                if (availablePoint > getResources().getInteger(R.integer.load_max_amount)) {
                    applyPointEdit.setText(String.valueOf(getResources().getInteger(R.integer.load_max_amount)));

                    String message = getString(R.string.msg_laod_amt_one_limit, MoneyHelper.getKorUnit(getResources().getInteger(R.integer.load_max_amount)));
                    Toast toast = Toast.makeText(LoadPointInputActivity.this, message, getResources().getInteger(R.integer.toastLength));
                    toast.show();
                } else {
                    // Rounds down to tens, e.g. availablePoint 1234 gives fPoint 4 and point 1230.
                    int fPoint = availablePoint % 10;
                    int point = availablePoint - fPoint;//10원단위

                    if (point < 10) {
                        showMinimumPointMessage();
                    } else {
                        String input = String.format(GiftRecentPerson.decryptString(""), point);
                        applyPointEdit.setText(input);
                    }
                }
            } else {
                applyPointEdit.setText("");
            }
        } else {
            // Unchecking always clears the field, even if the user had typed a value.
            applyPointEdit.setText("");
        }
    }

    // *****************************************************************************************
    // Methods
    // *****************************************************************************************
    private void requestPointInfo() {
        // The progress dialog is shown first; onReceivedPointResult or onReceivedPointError
        // dismisses it.
        progressDialog.show();

        PointRequestData requestData = new PointRequestData();

        // 회원 사용자
        if (memberData.isMember() == true) {
            requestData.setMemberManageNo(memberData.getManageNumber());

            pointInterface.requestPointInfoWithMemberNo(requestData);
        }
        // 비회원 사용자
        else {
            requestData.setCardNo(tmoneyData.getCardNumber());

            pointInterface.requestPointInfoWithCardNo(requestData);
        }
    }

    // *****************************************************************************************
    // OnPointInterfaceListener Implementations
    // *****************************************************************************************
    public void onReceivedPointResult(PointResult pointResult) {
        // Dismissed first so the screen unblocks even if a later step throws.
        progressDialog.dismiss();

        // Result Code
        String resultCode = pointResult.getResultCode();
        LogHelper.d(logTag, logTag + GiftRecentPerson.decryptString("") + resultCode);

        // Result Message
        String resultMsg = pointResult.getResultMessage();
        LogHelper.d(logTag, logTag + WidgetConstants.decodeString("") + resultMsg);

        // Point
        try {
            // Any exception, including a missing result data object or non-numeric text, leaves
            // ptuPoint at 0.
            ptuPoint = Integer.parseInt(pointResult.getResultData().getPtuPoint());
        } catch (Exception e) {
            ptuPoint = 0;
            e.printStackTrace();
        }

        LogHelper.d(logTag, logTag + GiftRecentPerson.decryptString("") + ptuPoint);

        // A zero or negative balance is shown as "0" and treated as no available points.
        if (ptuPoint > 0) {
            availablePoint = ptuPoint;
            possiblePointText.setText(MoneyHelper.getKor(availablePoint));
        } else {
            availablePoint = 0;
            possiblePointText.setText("0");
        }

        // Same rule as the use-all checkbox: e.g. 57 points gives selectableAmount 50, while 7
        // points gives -1.
        if (availablePoint >= 10) {
            if (availablePoint > getResources().getInteger(R.integer.load_max_amount)) {
                selectableAmount = getResources().getInteger(R.integer.load_max_amount);
            } else {
                int point = availablePoint % 10;
                selectableAmount = availablePoint - point;//10원단위
            }
        } else {
            selectableAmount = -1;
        }
    }

    /**
     * On error the balance shows 0 and selectableAmount is -1; availablePoint keeps its earlier
     * value, 0 unless a result arrived before.
     */
    public void onReceivedPointError(int resultCode, String resultMsg, String failCode) {
        progressDialog.dismiss();

        possiblePointText.setText("0");
        selectableAmount = -1;
    }

    // *****************************************************************************************
    // Methods
    // *****************************************************************************************
    private boolean isInputValid() {
        // Normalises the field first and then reads amount from it, so the checks below use the
        // rounded value shown to the user.
        int point = 0;

        //보유 포인트가 10원 이상일때 10원단위로 변환
        if (availablePoint >= 10) {
            int fPoint;
            try {
                // Empty or non-numeric input parses as 0, which rounds to 0 and leads to the
                // minimum message.
                fPoint = Integer.parseInt(applyPointEdit.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
                fPoint = 0;
            }

            // Rounds the typed value down to tens, e.g. 57 becomes 50, and 5 becomes 0, which
            // triggers the minimum message and resets the field to 10.
            point = fPoint % 10;

            fPoint = fPoint - point;//10원단위

            if (fPoint < 10) {//10원 단위로 내려서 10원 미만이면 메세지 팝업 처리.
                showMinimumPointMessage();
            } else {
                String finalPoint = String.format(WidgetConstants.decodeString(""), fPoint);
                applyPointEdit.setText(finalPoint);
            }
        } else {
            // With under 10 points the field is cleared, so amount parses as 0 and the minimum
            // check below fails for members.
            applyPointEdit.setText("");
        }

        // 입력한 포인트
        try {
            amount = Integer.parseInt(applyPointEdit.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            amount = 0;
        }

        // 비회원 사용자
        if (memberData.isMember() == false) {
            if (pointConditionDialog == null) {
                pointConditionDialog = new TmoneyDialog(this, getString(R.string.msg_point_condition), cancelListener, checkListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
                pointConditionDialog.setCanceledOnTouchOutside(false);
                pointConditionDialog.show();
            }

            return false;
        }

        // 최소 포인트 입력
        if (amount < 10) {
            Toast.makeText(LoadPointInputActivity.this, getString(R.string.msg_input_point), getResources().getInteger(R.integer.toastLength)).show();

            return false;
        }

        // 보유 포인트 한도
        if (amount > ptuPoint) {
            Toast.makeText(LoadPointInputActivity.this, getString(R.string.msg_point_limit), getResources().getInteger(R.integer.toastLength)).show();

            return false;
        }

        // 비밀번호 6자리 미만
        if (passwordEdit.getText().toString().length() < 6) {
            Toast.makeText(LoadPointInputActivity.this, getString(R.string.msg_input_pwd), getResources().getInteger(R.integer.toastLength)).show();
            // Moves focus to the password field so the user can correct it right away.
            passwordEdit.requestFocus();

            return false;
        }

        return true;
    }

    private void showLoadConfirm() {
        // The dialog is shown before its amounts are set; the first and third arguments are both
        // the validated amount.
        confirmDialog.show();

        confirmDialog.setAmount(amount, 0, amount);
    }

    // *****************************************************************************************
    // Methods
    // *****************************************************************************************
    public void onLoadConfirmClick(View view) {
        // The dialog closes on any button; only the confirm-load button goes on to start the load.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }

        if (view.getId() == R.id.btn_confirm_load) {
            startLoadActivity();
        }
    }

    // *****************************************************************************************
    // Methods
    // *****************************************************************************************
    private void startLoadActivity() {
        // The extras hand the load screen the request type, channel and payment method codes, plus
        // the validated amount and the payment value.
        Intent intent = new Intent(getApplicationContext(), LoadActivity.class);
        intent.setAction("com.fenlera.load.ACTION_POINT");
        intent.putExtra("LOAD_REQUEST_GUBUN", "1");
        intent.putExtra("WAY", "09");
        intent.putExtra("PAY_METHOD", "79");
        intent.putExtra("AMOUNT", amount);
        intent.putExtra("", 0);
        intent.putExtra("PAY_METHOD_VAL", buildPayMethodValue());

        startActivity(intent);
    }

    /**
     * Joins the member management number and the typed password with "|", e.g. manage number AB12
     * and password 123456 give AB12|123456.
     */
    private String buildPayMethodValue() {
        StringBuilder buf = new StringBuilder();
        buf.append(memberData.getManageNumber());
        buf.append("|");
        buf.append(passwordEdit.getText().toString());

        return buf.toString();
    }

    // *****************************************************************************************
    // Listeners
    // *****************************************************************************************
    public View.OnFocusChangeListener focusListener = new FocusChangeListener(this);

    /**
     * Built with this activity so that, through the static accessors, they can read the state and
     * manage pointConditionDialog for the non-member condition dialog.
     */
    private View.OnClickListener checkListener = new CheckClickListener(this);
    private View.OnClickListener cancelListener = new CancelClickListener(this);

    /**
     * Shares pointConditionDialog with the non-member condition dialog, so while either is stored
     * the other cannot open until the field is set back to null.
     */
    private void showPointInputDetailDialog() {
        // A new confirm listener is made on each call, but it is only attached when a new dialog
        // is actually created.
        View.OnClickListener listener = new ConfirmClickListener2(this);

        if (pointConditionDialog == null) {
            pointConditionDialog = new TmoneyDialog(this, getString(R.string.load_msg_point_input_detail_2), listener, getString(R.string.btn_check));
            pointConditionDialog.setCanceledOnTouchOutside(false);
            pointConditionDialog.show();
        }
    }
}
