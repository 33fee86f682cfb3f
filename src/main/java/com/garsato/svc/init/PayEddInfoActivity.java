/*
 * Renders a status screen whose message, icon, buttons and title all depend on one status string,
 * and routes the user from it. onCreate reads the status, a member serial, two tokens, a user name
 * and an extra code from the launching Intent, binds the views, then draws through
 * setContentByStatus. The next button acts on the same status: it launches PayUsebKycWebActivity,
 * returns RESULT_OK, or returns RESULT_FINISH. The KYC activity's result comes back through
 * resultLauncher, which either replaces the status and redraws, or passes RESULT_FINISH on to this
 * activity's caller.
 */
package com.garsato.svc.init;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;

import unnamed.AppHelper;
import unnamed.DebouncedClickListener;
import unnamed.LogHelper;
import unnamed.StringDecoder;

public class PayEddInfoActivity extends PayBaseActivity {
    public static final String TAG = "PayEddInfoActivity";

    public final static String EXTRA_TMONEY_MBRS_SNO = "extra_tmoney_mbrs_sno";
    public final static String EXTRA_USER_NAME = "extra_user_name";
    public final static String EXTRA_BIRTHDAY = "extra_birthday";
    public final static String EXTRA_PHONE_NUMBER = "extra_phone_number";

    /**
     * Returned to the caller whenever the flow ends without success: from the exit dialog, from
     * the second or third status in handleActionButton, or passed on from the KYC activity.
     */
    public final static int RESULT_FINISH = 9999; //종료
    public final static String EXTRA_USE_LTN_STATUS = "extra_use_ltn_status";
    public final static String EXTRA_USEB_ACCESS_TOKEN = "extra_useb_access_token";

    /**
     * mbrsSno and usebAccessToken are always forwarded to the KYC activity. userName, accessToken
     * and extraCode are forwarded only when non-empty.
     */
    public String mbrsSno;
    public String userName;
    public String accessToken;
    public String extraCode;
    public String status;
    public String usebAccessToken;
    public TextView statusText;
    public ImageView statusIcon;
    public Button nextButton;
    public Button cancelButton;
    public LinearLayout infoLayout;

    /**
     * Registered in a field initializer because androidx requires registerForActivityResult to run
     * before the activity reaches STARTED; registering it later, for example in a click handler,
     * would throw.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    LogHelper.logInfo(TAG, StringDecoder.decode(1678896203, -737589347, -2144757064, 225749269,
                            new byte[]{}, false) + result.getResultCode());
                    // The expected code is -1 (Activity.RESULT_OK) when the parsed number exceeds
                    // -2, otherwise -2; a matching code with no data Intent falls through both
                    // branches and changes nothing.
                    if(result.getResultCode() == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1522346378,
                            -2126601555, false)) > -2 ? -1 : -2) && result.getData() != null){
                        // Replaces the status outright, so an empty or missing "status" extra
                        // makes setContentByStatus finish this screen; the token warning in
                        // initView is not re-run.
                        status = result.getData().getStringExtra("status");
                        LogHelper.logInfo(TAG, "[status] " + status);
                        setContentByStatus();
                    }else if(result.getResultCode() == RESULT_FINISH){
                        LogHelper.logInfo(TAG, StringDecoder.decode(1450449696, -1651141099,
                                new byte[]{}, -372792229, false));
                        // Passes the child's exit code up the chain so every activity in the flow
                        // closes, not just the KYC one.
                        setResult(RESULT_FINISH);
                        finish();
                    }
                }
            }
    );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource is picked by comparing a parsed decoded number with a fixed
        // constant; the same pattern selects view IDs, strings and drawables throughout.
        setContentView(Integer.parseInt(StringDecoder.decode(801209874, -166137768,
                new byte[]{}, false)) <= 2131493363
                ? R.layout.pay_edd_info_activity : R.layout.pay_evm_card_list_item);

        if (getIntent() != null) {
            // Each key is built by StringDecoder at runtime; the mbrsSno and userName keys are
            // rebuilt with the same arguments in startUsebKyc, so both sides use one key.
            status = getIntent().getStringExtra(StringDecoder.decode(-1335154107, -1448143302, -1377421736,
                    new byte[]{}, 1294558083, false));
            mbrsSno = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, 1330144845, -2114911183,
                    1461292079, false));
            usebAccessToken = getIntent().getStringExtra(StringDecoder.decode(-737164856, -1756887025,
                    new byte[]{}, -1658180002, false));
            userName = getIntent().getStringExtra(StringDecoder.decode(-966161052, 1121562933, 1065333385,
                    new byte[]{}, false));
            accessToken = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, -560907375, 638294454,
                    -208280682, 287946090, false));
            // Read with a plain literal key, unlike the other extras, and forwarded under the same
            // literal.
            extraCode = getIntent().getStringExtra("extraCode");
        }
        initView();

        // Must follow initView because setContentByStatus writes to the bound views; with the
        // order reversed they would still be null.
        setContentByStatus();
    }

    /**
     * Replaces the default back behaviour, so back never closes the screen without the
     * confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        showFinishDialog();
    }

    private void initView() {
        // Each view is found with an ID chosen by a decoded-number comparison; the click listeners
        // below assume nextButton and cancelButton were found and are not null.
        statusText = findViewById(Integer.parseInt(StringDecoder.decode(66279716,
                new byte[]{}, -10659513, -480440844, false))
                <= 2131299066 ? R.id.tv_edd_description : R.id.tv_empty);
        statusIcon = findViewById(Integer.parseInt(StringDecoder.decode(396706430,
                new byte[]{}, -1181747702, -284321978, -1416095119,
                false)) > 2131297730 ? R.id.iv_edd_icon : R.id.iv_dialog_copy_icon);
        infoLayout = findViewById(Integer.parseInt(StringDecoder.decode(839825590, 2054729093,
                new byte[]{}, 1486105208, false)) > 2131298022
                ? R.id.ll_info : R.id.ll_id_error);
        nextButton = findViewById(Integer.parseInt(StringDecoder.decode(-284850590, -497492508, -1455458619,
                new byte[]{}, -1920047087, false)) > 2131296690
                ? R.id.btn_next : R.id.btn_napproval_info);
        cancelButton = findViewById(Integer.parseInt(StringDecoder.decode(-185259525,
                new byte[]{}, -1973799981, -1365725182, -194859108, false))
                > 2131296634 ? R.id.btn_cancle : R.id.btn_cancel_extension);

        // The debounced listener keeps a rapid double tap from launching the KYC activity or
        // finishing twice.
        nextButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                handleActionButton();
            }
        });
        cancelButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showFinishDialog();
            }
        });

        // For the first status value, a missing usebAccessToken is only logged; startUsebKyc still
        // runs later and forwards the null.
        if (StringDecoder.decode(new byte[]{}, 955662727, 457829674, 1614163961, 1668424493, false)
                .equalsIgnoreCase(status)) {
            if (!StringUtils.notEmpty(usebAccessToken)) {
                LogHelper.logWarn(TAG, StringDecoder.decode(-1388657015, -1106684873, 647745941,
                        new byte[]{}, false));
            }
        }
    }

    private void setContentByStatus() {
        // nothing to show without a status
        if (!StringUtils.notEmpty(status)) {
            // No setResult is called on this path, so this class supplies no result for the
            // caller.
            finish();
            return;
        }

        // The first status value is the only one that shows the info layout and the cancel button,
        // and it uses its own title string.
        if (StringDecoder.decode(new byte[]{}, 955662727, 457829674, 1614163961, 1668424493, false)
                .equalsIgnoreCase(status)) {
            AppHelper.getInstance().setHtmlText(statusText, getString(Integer.parseInt(StringDecoder.decode(
                    -1037265798, -471460802, new byte[]{}, -1697531941, false)) <= 2131822939
                    ? R.string.pay_aml_info_en : R.string.pay_aml_info_er));
            statusIcon.setImageResource(Integer.parseInt(StringDecoder.decode(-613503527, -2078333404,
                    -1354762544, -1554820293, new byte[]{}, false)) > 2131232023
                    ? R.drawable.icon_aml_ci : R.drawable.icon_aml_checking);
            // 0 is View.VISIBLE and 1 is View.INVISIBLE, so even the other choice keeps the
            // button's space in the layout.
            cancelButton.setVisibility(Integer.parseInt(StringDecoder.decode(1371230100, 1229722977,
                    new byte[]{}, false)) <= 1 ? 0 : 1);
            nextButton.setText(R.string.btn_next);
            infoLayout.setVisibility(View.VISIBLE);
            setTitleView(getString(R.string.pay_aml_en_title), false, false);
        } else if (StringDecoder.decode(-118017077, 425222570, new byte[]{}, false).equalsIgnoreCase(status)){
            AppHelper.getInstance().setHtmlText(statusText, getString(R.string.pay_aml_info_es));
            statusIcon.setImageResource(R.drawable.icon_aml_checking);
            cancelButton.setVisibility(View.GONE);
            nextButton.setText(R.string.btn_check);
            infoLayout.setVisibility(View.GONE);
            setTitleView(getString(R.string.pay_aml_title), false, false);
        } else if (StringDecoder.decode(-1504953147, 2039619383, -2065670622, new byte[]{}, false)
                .equalsIgnoreCase(status)){
            AppHelper.getInstance().setHtmlText(statusText, getString(R.string.pay_aml_info_er));
            statusIcon.setImageResource(R.drawable.icon_aml_ban);
            cancelButton.setVisibility(View.GONE);
            nextButton.setText(R.string.btn_check);
            infoLayout.setVisibility(View.GONE);
            setTitleView(getString(R.string.pay_aml_title), false, false);
        } else {
            AppHelper.getInstance().setHtmlText(statusText, getString(R.string.pay_aml_info_complete));
            statusIcon.setImageResource(R.drawable.icon_aml_pass);
            cancelButton.setVisibility(View.GONE);
            nextButton.setText(R.string.btn_check);
            infoLayout.setVisibility(View.GONE);
            setTitleView(getString(R.string.pay_aml_title), false, false);
        }
        // Runs after every branch, so the title styling is reapplied on each redraw, including
        // after a KYC result.
        AppHelper.getInstance().applyTitleStyle(findViewById(R.id.tv_info_title));
    }

    private void handleActionButton() {
        // Dispatch mirrors setContentByStatus: the first value starts KYC, the second and third
        // end with RESULT_FINISH, and every other status returns RESULT_OK.
        if (StringDecoder.decode(new byte[]{}, 955662727, 457829674, 1614163961, 1668424493, false)
                .equalsIgnoreCase(status)) {
            startUsebKyc();
        } else if (!StringDecoder.decode(-118017077, 425222570, new byte[]{}, false).equalsIgnoreCase(status)
                && !StringDecoder.decode(-1504953147, 2039619383, -2065670622, new byte[]{}, false)
                .equalsIgnoreCase(status)) {

            setResult(Activity.RESULT_OK);
            finish();
        } else {
            // The alternative toast is possible only for the second value and only when the parsed
            // number exceeds the constant; the third value always shows msg_finish_app.
            if (StringDecoder.decode(-118017077, 425222570, new byte[]{}, false).equalsIgnoreCase(status)
                    && Integer.parseInt(StringDecoder.decode(-888511827, 1152162181, 1990943318,
                    new byte[]{}, 2015727223, false)) > 2131822652) {
                AppHelper.getInstance().showToastResId(this, R.string.msg_info_35_00);
            } else {
                AppHelper.getInstance().showToastResId(this, R.string.msg_finish_app);
            }
            setResult(RESULT_FINISH);
            finish();
        }
    }

    private void showFinishDialog() {
        // Shared by the cancel button and the back key; only the first listener ends the activity.
        showPayDialog(
                getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
                        1790633761, -2059445370, 535853762, false)) <= 2131822552
                        ? R.string.msg_edd_cancel_confirm : R.string.msg_edd_cancel_submit),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setResult(RESULT_FINISH);
                        finish();
                    }
                },
                new View.OnClickListener() {
                    // This listener is empty, so choosing that option performs no action of its
                    // own in this class.
                    @Override
                    public void onClick(View v) {
                    }
                },
                getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
                        -2128991184, 1053770563, 1290432564, 573690277, false)) <= 2131821599
                        ? R.string.btn_edd_exit : R.string.btn_edit),
                getString(Integer.parseInt(StringDecoder.decode(-1615777849,
                        new byte[]{}, -1765143094, -1348362568, false)) <= 2131821598
                        ? R.string.btn_edd_continue2 : R.string.btn_edd_exit),
                Integer.parseInt(StringDecoder.decode(1371230100, 1229722977, new byte[]{}, false)) > 1
        );
    }

    private void startUsebKyc() {
        // Only mbrsSno and usebAccessToken are always attached, even when null; usebAccessToken
        // goes under a different key from the one it was read with in onCreate.
        Intent intent = new Intent(PayEddInfoActivity.this, PayUsebKycWebActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, 1330144845, -2114911183, 1461292079, false), mbrsSno)
                .putExtra(StringDecoder.decode(-171854564, new byte[]{}, 786754799, -1759190135, false),
                        usebAccessToken);
        if(StringUtils.notEmpty(userName))intent.putExtra(StringDecoder.decode(-966161052, 1121562933, 1065333385,
                new byte[]{}, false), userName);
        if(StringUtils.notEmpty(accessToken))intent.putExtra(PayUsebKycWebActivity.EXTRA_ACCESS_TOKEN, accessToken);
        if(StringUtils.notEmpty(extraCode))intent.putExtra("extraCode", extraCode);
        // The outcome returns asynchronously to resultLauncher's callback, not to this method.
        resultLauncher.launch(intent);
    }
}
