/*
 * Shows how many card points can go toward a postpaid load discount and hands a valid request on
 * to the load screen. On creation it shows a progress dialog and reads the card's recent state
 * through Tmoney. The success callback stores the amount reported by the card and then queries the
 * point service by member number or card number. The point result sets appliedPoint, which
 * checkLoadCondition copies into loadAmount when the load button is pressed. If every check
 * passes, startPointDiscountLoad sends loadAmount and a pay-method string to LoadActivity.
 */
package com.fenlera.svc.load.postpaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.soldarix.apdu.TmoneyApduResPurse;
import com.soldarix.apdu.TmoneyApduResTrans;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.PostpaidExternalJoinInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyRecentListener;
import com.fenlera.svc.load.prepaid.activity.LoadActivity;
import com.fenlera.svc.load.prepaid.dialog.LoadConfirmDialog;
import com.fenlera.svc.point.activity.PointMainActivity;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

/**
 * Acts as its own listener for view clicks, point-service replies, recent-card reads and the
 * load-confirm dialog, so every callback shares the fields below.
 */
public class LoadPointDiscountActivity extends TmoneyActivity
        implements View.OnClickListener, PointInterface.OnPointInterfaceListener,
        OnTmoneyRecentListener, LoadConfirmDialog.OnLoadConfirmClickListener {

    private final String logTag = LoadPointDiscountActivity.class.getSimpleName();

    /**
     * Smallest point amount that is shown as usable and that may be sent; point totals below this
     * clear the fields.
     */
    private final int minPoint = 10;

    private TextView titleText;
    private ImageButton leftButton;
    private ImageButton rightButton;

    private TextView detailText;
    private TextView usePointText;
    private TextView applyPointText;
    private TextView balancePointText;
    private EditText passwordInput;
    private Button updatePasswordButton;
    private Button goPointButton;

    private Button cancelButton;
    private Button loadButton;

    private TmoneyData tmoneyData;
    private MemberData memberData;

    private LoadConfirmDialog loadConfirmDialog;
    private TmoneyDialog confirmDialog;
    private PointInterface pointInterface;
    private TmoneyProgressDialog progressDialog;

    /**
     * Amount sent to LoadActivity; it is set from appliedPoint only inside checkLoadCondition.
     */
    private int loadAmount = 0;
    /**
     * Amount reported by the card read, compared against the postpaid limit.
     */
    private int recentAmount = 0;
    /**
     * Points chosen for use, always a multiple of 10 once set from a point result.
     */
    private int appliedPoint = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A custom title feature has to be requested before setContentView, otherwise Android
        // rejects it.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        setContentView(R.layout.load_point_discount_activity);
        // The title bar layout can only be attached after the content view exists.
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);

        titleText = findViewById(R.id.tv_title);
        titleText.setText(R.string.title_point_discount);

        leftButton = findViewById(R.id.btn_left);
        leftButton.setOnClickListener(this);

        rightButton = findViewById(R.id.btn_right);
        rightButton.setOnClickListener(this);

        usePointText = findViewById(R.id.tv_use_possibility_point);
        applyPointText = findViewById(R.id.tv_apply_point);
        balancePointText = findViewById(R.id.tv_balance_point);

        passwordInput = findViewById(R.id.et_password);

        updatePasswordButton = findViewById(R.id.btn_update_password);
        updatePasswordButton.setOnClickListener(this);

        goPointButton = findViewById(R.id.btn_go_point);
        goPointButton.setOnClickListener(this);

        cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);

        loadButton = findViewById(R.id.btn_load);
        loadButton.setOnClickListener(this);

        loadButton.setText(getString(R.string.btn_discount));

        Config conf = Config.getInstance(this.getApplicationContext());
        String fontfileName = conf.getAssetsFontFileName();

        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), fontfileName);
        fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

        TextViewFontChange textViewFontChange = new TextViewFontChange(getAssets(), fontfileName);
        textViewFontChange.replaceFonts(titleText);

        loadConfirmDialog = new LoadConfirmDialog(this);
        loadConfirmDialog.setOnLoadConfirmClickListener(this);
        loadConfirmDialog.setCanceledOnTouchOutside(false);

        memberData = MemberData.getInstance(this.getApplicationContext());
        tmoneyData = TmoneyData.getInstance(this.getApplicationContext());

        detailText = findViewById(R.id.tv_point_charge_password_content1);

        // The detail text is filled from the manwon form of the limit, while the later checks use
        // getAutoiLoadAmountPostPaid.
        detailText.setText(getString(R.string.load_point_discount_detail_1, tmoneyData.getAutoiLoadAmountManwon()));

        progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // Point replies come back through onReceivedPointResult or onReceivedPointError on this
        // activity.
        pointInterface = new PointInterface(getApplicationContext(), this);


        // Starts the read-card then query-points chain; the progress dialog stays up until a point
        // result or point error dismisses it.
        loadRecentInfo();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_left) {
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        } else if (view.getId() == R.id.btn_right) {
            showDiscountDialog();
        } else if (view.getId() == R.id.btn_update_password) {
            // Opening settings or the points screen closes this screen, so returning starts a
            // fresh read.
            Intent setting = new Intent(getApplicationContext(), SettingMainActivity.class);
            startActivity(setting);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
            finish();
        } else if (view.getId() == R.id.btn_go_point) {
            Intent point = new Intent(getApplicationContext(), PointMainActivity.class);
            startActivity(point);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
            finish();
        } else if (view.getId() == R.id.btn_cancel) {
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        } else if (view.getId() == R.id.btn_load) {
            // The load button goes straight to LoadActivity once the checks pass, without showing
            // loadConfirmDialog.
            if (checkLoadCondition()) {
                startPointDiscountLoad();
            }
        }
    }


    private void loadRecentInfo(){
        progressDialog.show();
        Tmoney tmoney = new Tmoney(this);
        tmoney.recent(this);
    }

    @Override
    public void onTmoneyRecentFail(int i, String s) {
    }

    @Override
    public void onTmoneyRecentSuccess(String s, String s1, int i, TmoneyApduResPurse tmoneyApduResPurse, TmoneyApduResTrans tmoneyApduResTrans) {
        LogHelper.d(logTag, logTag + PostpaidExternalJoinInstance.unscrambleString("") + i);

        // Must be stored before requestPointInfo, because onReceivedPointResult subtracts it from
        // the limit.
        recentAmount = i;

        requestPointInfo();
    }

    private void requestPointInfo(){
        PointRequestData pointRequestData = new PointRequestData();

        // Members are looked up by management number, others by the card number in TmoneyData.
        if(memberData.isMember()){
            pointRequestData.setMemberManageNo(memberData.getManageNumber());
            pointInterface.requestPointInfoWithMemberNo(pointRequestData);
        }else{
            pointRequestData.setCardNo(tmoneyData.getCardNumber());
            pointInterface.requestPointInfoWithCardNo(pointRequestData);
        }
    }

    @Override
    public void onReceivedPointResult(PointResult pointResult) {
        progressDialog.dismiss();

        LogHelper.d(logTag, logTag + PointResultData.decodeString("") + pointResult.getResultCode());
        LogHelper.d(logTag, logTag + PostpaidExternalJoinInstance.unscrambleString("") + pointResult.getResultMessage());

        int fullPointValue = 0;

        // A missing or non-numeric point value leaves 0, which falls into the clearing branch
        // below.
        try {
            fullPointValue = Integer.parseInt(pointResult.getResultData().getPtuPoint());
        }catch(Exception ex){
            ex.printStackTrace();
        }

        LogHelper.d(logTag, logTag + PointResultData.decodeString("") + fullPointValue);

        // True for 10 points or more, that is, at least minPoint.
        if(fullPointValue > minPoint - 1){
            // Integer division drops the last digit, so points are used in steps of 10: 1234
            // becomes 1230.
            int discountPointValue = (int)Math.floor(fullPointValue / 10) * 10;
            // Room left under the postpaid limit, also rounded down to 10; with a limit of 50000
            // and a recent amount of 49000 it is 1000.
            int maxUsablePoint = (int)Math.floor((tmoneyData.getAutoiLoadAmountPostPaid() - recentAmount) / 10) * 10;

            // A recent amount above the limit gives a negative room, so it is clamped to 0.
            if(maxUsablePoint < 0){
                maxUsablePoint = 0;
            }

            LogHelper.d(logTag, logTag + PostpaidExternalJoinInstance.unscrambleString("") + discountPointValue);
            LogHelper.d(logTag, logTag + PointResultData.decodeString("") + maxUsablePoint);

            usePointText.setText(MoneyHelper.getKor(fullPointValue));

            // The smaller of points held and room left is applied: with 1230 points and room for
            // 1000, 1000 is applied and 234 is shown as the balance.
            if(maxUsablePoint > discountPointValue){
                applyPointText.setText(MoneyHelper.getKor(discountPointValue));
                balancePointText.setText(MoneyHelper.getKor(fullPointValue - discountPointValue));
                appliedPoint = discountPointValue;
            }else{
                applyPointText.setText(MoneyHelper.getKor(maxUsablePoint));
                balancePointText.setText(MoneyHelper.getKor(fullPointValue - maxUsablePoint));
                appliedPoint = maxUsablePoint;
            }
        }else{
            // Resetting appliedPoint makes a later load attempt fail the minimum-point check.
            appliedPoint = 0;
            usePointText.setText("");
            applyPointText.setText("");
            balancePointText.setText("");
        }
    }

    @Override
    public void onReceivedPointError(int errorCode, String errorMessage, String alertMessage) {
        progressDialog.dismiss();
        usePointText.setText("");
        balancePointText.setText("");
    }

    /**
     * Runs the checks in order (membership, limit, minimum points, password length) and returns
     * false at the first failure after showing a dialog or toast.
     */
    private boolean checkLoadCondition(){
        boolean valid = true;

        int loadAmountManwon = 0;

        try{
            // Copies the value computed from the last point result; loadAmount is what
            // startPointDiscountLoad sends.
            loadAmount = appliedPoint;  // 적용 포인트
        }catch(Exception ex){
            ex.printStackTrace();
            loadAmount = 0;
        }

        // Non-members get a dialog whose confirm button closes the screen; it is built and shown
        // only while confirmDialog is null.
        if(!memberData.isMember()){
            valid = false;
            if(confirmDialog == null){
                confirmDialog = new TmoneyDialog(LoadPointDiscountActivity.this
                        , getResources().getString(R.string.msg_point_condition)
                        , confirmClickListener, cancelClickListener
                        , getResources().getString(R.string.btn_cancel), getResources().getString(R.string.btn_check));
                confirmDialog.setCanceledOnTouchOutside(false);
                confirmDialog.show();
            }

            return valid;
        }

        loadAmountManwon = tmoneyData.getAutoiLoadAmountPostPaid();
        // Loading is refused when the card's recent amount has already reached the postpaid limit,
        // including a limit of 0.
        if(recentAmount >= loadAmountManwon) {
            valid = false;
            Toast.makeText(this
                    , loadAmountManwon == 0
                            ? getString(R.string.postpaid_need_limit_amount)
                            : getString(R.string.after_no_load_msg_over_amt, loadAmountManwon / 10000)
                    , getResources().getInteger(R.integer.toastLength)).show();
            return valid;
        }

        if(loadAmount < minPoint){
            valid = false;
            Toast.makeText(this
                    , getString(R.string.msg_load_point_discount_min)
                    , getResources().getInteger(R.integer.toastLength)).show();
            return valid;
        }

        // The password must have at least four characters; focus moves to the field so it can be
        // corrected.
        if(passwordInput.getText().toString().length() < 4){
            valid = false;
            Toast.makeText(this, getString(R.string.msg_load_point_discount_input_password), getResources().getInteger(R.integer.toastLength)).show();
            passwordInput.requestFocus();
            return valid;
        }

        return valid;
    }

    /**
     * Used for the non-member dialog; it only dismisses and leaves confirmDialog set.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            confirmDialog.dismiss();
        }
    };

    /**
     * Dismisses the non-member dialog and closes this screen.
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            confirmDialog.dismiss();
            finish();
        }
    };

    /**
     * The confirm dialog is dismissed before any branch, so both its buttons close it; only the
     * confirm-load button starts the load.
     */
    @Override
    public void onLoadConfirmClick(View view) {
        if(loadConfirmDialog != null){
            loadConfirmDialog.dismiss();
        }

        if(view.getId() == R.id.btn_confirm_load){
            startPointDiscountLoad();
        }
    }

    /**
     * Starts LoadActivity with the point-discount action, passing loadAmount as AMOUNT; loadAmount
     * must already have been set by checkLoadCondition.
     */
    private void startPointDiscountLoad() {
        Intent intent = new Intent(getApplicationContext(), LoadActivity.class);

        String action = "com.fenlera.load.ACTION_POINT_DISCOUNT";

        intent.setAction(action);
        intent.putExtra("LOAD_REQUEST_GUBUN", "");
        intent.putExtra("WAY", "");
        intent.putExtra("PAY_METHOD", "");
        intent.putExtra("AMOUNT", loadAmount);
        intent.putExtra("", 0);

        // The pay-method value is taken from the member number and the password field at the
        // moment of sending.
        intent.putExtra("PAY_METHOD_VAL", buildPayMethodValue());

        startActivity(intent);
    }

    /**
     * Appends the typed password directly after the member management number, with no separator.
     */
    private String buildPayMethodValue() {
        String payMethodValById = "";

        payMethodValById = memberData.getManageNumber() + "";
        payMethodValById += passwordInput.getText().toString();

        return payMethodValById;
    }


    /**
     * Shows the point-discount information dialog from the title bar's right button, unless
     * confirmDialog already holds a dialog.
     */
    private void showDiscountDialog(){
        View.OnClickListener onClickListener = new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Clearing confirmDialog after dismissal lets this dialog, or the non-member
                // dialog, be built again later.
                confirmDialog.dismiss();
                confirmDialog = null;
            }
        };

        if(confirmDialog == null){
            confirmDialog = new TmoneyDialog(LoadPointDiscountActivity.this
                    , getString(R.string.load_point_discount_msg)
                    , onClickListener
                    , getString(R.string.btn_check));
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.show();
        }
    }
}
