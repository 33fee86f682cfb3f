/*
 * Presents the post-paid phone bill conversion service and lets the user apply for it. The apply
 * button runs three checks in order: the agreement box must be ticked, the stored setup status
 * must be the "nothing" state, and if prepaid auto-load is on, a confirm dialog comes first. After
 * the prepaid load setting succeeds, or is skipped, the flow either offers an external pay app
 * dialog or asks `tmoney.info` for conversion info. Dialog buttons are handled by separate
 * listener classes that are each given this activity. Every dialog shares the one `dialog` field,
 * and the progress dialog is shared by the auto-load unregister request and its callbacks.
 */
package com.fenlera.svc.apply.conversionservice.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.AbandonConfirmListener;
import appiron.AgreeRequiredListener;
import appiron.AutoLoadCancelListener;
import appiron.AutoLoadConfirmListener;
import appiron.ConversionInfoCallback;
import appiron.DialogCancelListener;
import appiron.MessageConfirmListener;
import appiron.NoticeConfirmListener;
import appiron.PostPaidPhoneBillIntroduceHandler;
import appiron.TsmartpayCancelListener;
import appiron.TsmartpayInstallListener;
import appiron.TsmartpayRunListener;

import com.google.gson.Gson;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.PackageHelper;
import com.fenlera.R;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.refund.activity.RefundForConversionServiceActivity;
import com.fenlera.service.Tmoney;
import com.fenlera.svc.gift.dto.GiftRecentPerson;
import com.fenlera.utils.QRCodeEncoder;
import com.fenlera.view.FontChangeCrawler;

public class PostPaidPhoneBillIntroduceActivity extends TmoneyActivity implements View.OnClickListener, PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener {

    /**
     * Simple class name, used both as the log tag and as a prefix inside the debug messages.
     */
    private final String logTag = this.getClass().getSimpleName();

    /**
     * Entry point code read from the intent; 1 sends back navigation to the intro selection
     * screen, and any other value (including the default 0) sends it to the main selection screen.
     */
    private int serviceJoinFrom;
    /**
     * Passed on unchanged to the back and refund screens; it is null if the intent had no such
     * extra.
     */
    private ServiceJoinData servicejoinData;
    private Tmoney tmoney;
    private TmoneyData tmoneyData;
    /**
     * Holds only the most recently created dialog, because every show method overwrites it, so
     * `getDialog` returns whichever dialog was built last.
     */
    private TmoneyDialog dialog;
    /**
     * Built once in onCreate; `unregisterAutoLoad` shows it and both prepaid load setting
     * callbacks dismiss it.
     */
    private TmoneyProgressDialog progressDialog;

    /**
     * Reports results back through this activity, which registers itself as the listener in
     * onCreate.
     */
    private PrepaidLoadSettingInstance prepaidLoadSettingInstance;

    public CheckBox agreeCheckBox;
    public Button cancelButton;
    public Button applyButton;

    public ImageButton backButton;

    public TextView titleView;

    // Accessors used by the listener classes
    public static TmoneyDialog getDialog(PostPaidPhoneBillIntroduceActivity activity) { return activity.dialog; }
    public static void showNoticeDialog(PostPaidPhoneBillIntroduceActivity activity) { activity.showNoticeDialog(); }
    public static void showMessageDialog(PostPaidPhoneBillIntroduceActivity activity, String message) { activity.showMessageDialog(message); }
    public static void startRefundActivity(PostPaidPhoneBillIntroduceActivity activity) { activity.startRefundActivity(); }
    public static void unregisterAutoLoad(PostPaidPhoneBillIntroduceActivity activity) { activity.unregisterAutoLoad(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.postpaid_phonebill_introduce_activity);

        // Both extras are passed back out when leaving, so the previous screen can be rebuilt with
        // the same data and entry point.
        servicejoinData = (ServiceJoinData) getIntent().getSerializableExtra("ServiceJoinItem");
        serviceJoinFrom = getIntent().getIntExtra("ServiceJoinFrom", 0);

        tmoney = new Tmoney(getApplicationContext());
        tmoneyData = TmoneyData.getInstance(getApplicationContext());

        // The listener is registered here, before any click can start an unregister request, so
        // every result reaches the callbacks below.
        prepaidLoadSettingInstance = new PrepaidLoadSettingInstance(getApplicationContext());
        prepaidLoadSettingInstance.setOnPrepaidLoadSettingListener(this);

        // Back presses and outside touches cannot close it, so only code that calls dismiss can
        // take it away.
        progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        Gson gson = new Gson();
        // Debug log of the join data serialized to JSON.
        LogHelper.d(logTag, logTag +QRCodeEncoder.decodeString("") +gson.toJson(servicejoinData));

        this.titleView = (TextView) this.findViewById(R.id.tv_title);
        this.titleView.setText(R.string.postpaid_phonebill_introduce_title);

        this.backButton = (ImageButton) this.findViewById(R.id.btn_left);
        this.backButton.setOnClickListener(this);

        // 화면 전체에 앱 폰트 적용
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        // Applies the font file named in the config to the views under the content root; views
        // looked up after this point still come from the same inflated layout.
        FontChangeCrawler fontCrawler = new FontChangeCrawler(
                getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
        fontCrawler.replaceFonts(contentView);


        this.agreeCheckBox = (CheckBox) this.findViewById(R.id.cbPostpaidPhoneBillServiceAgree);
        this.cancelButton = (Button) this.findViewById(R.id.btnPostpaidPhoneBillServiceCancel);
        this.cancelButton.setOnClickListener(this);
        this.applyButton = (Button) this.findViewById(R.id.btnPostpaidPhoneBillServiceApply);
        this.applyButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Does not call super: it starts the selection screen explicitly with the join data and
        // entry code, then finishes this screen.
        Intent intent = null;
        // Example: serviceJoinFrom 1 opens ServiceSelectFromIntroActivity, while 0 or 2 opens
        // ServiceSelectFromMainActivity.
        if( serviceJoinFrom == 1) {
            intent = new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class);
        }else {
            intent = new Intent(getApplicationContext(), ServiceSelectFromMainActivity.class);
        }
        intent.putExtra("ServiceJoinItem", servicejoinData);
        intent.putExtra("ServiceJoinFrom", serviceJoinFrom);
        LogHelper.d(QRCodeEncoder.decodeString("") +serviceJoinFrom);
        startActivity(intent);
        // Called right after startActivity, so the "previous" animation plays for this transition.
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch( v.getId() ) {
            case R.id.btn_left:
                this.onBackPressed();
                break;
            case R.id.btnPostpaidPhoneBillServiceApply:
                // Each failed check shows its own dialog and returns, so the later checks and the
                // auto-load step run only when every earlier check has passed.
                if( !this.agreeCheckBox.isChecked() ) { //동의하지 않았을 때
                    this.showAgreeRequiredDialog();
                    return ;
                }

                LogHelper.d(logTag,  logTag + GiftRecentPerson.decryptString("") +SimpleSetupData.getInstance(getApplicationContext()).isMyStatusPrince());

                // Any status other than "nothing" leads to the abandon dialog instead of
                // continuing.
                if( !SimpleSetupData.getInstance(getApplicationContext()).isMyStatusNothing() ) {
                    this.showAbandonDialog();
                    return ;
                }

                // The message depends on the pay method group and the auto-load enable flag. For
                // example, "40" with the flag off gives msg_info_82_06, "47" with the flag off
                // gives msg_info_82_07, and either group with the flag on gives msg_info_82_02. A
                // code outside both groups keeps the initial empty text, but the dialog is still
                // shown.
                if( tmoneyData.isPrepaidTmoneyAutoLoad() ) {
                    String payMethodString = "";
                    String payMethod = tmoneyData.getPayMethod();
                    if( "05".equals(payMethod) || "40".equals(payMethod) || "02".equals(payMethod) || "48".equals(payMethod) ) {
                        payMethodString = tmoneyData.getAutoLoadEnable() ? getString(R.string.msg_info_82_02) : getString(R.string.msg_info_82_06);
                    } else if( "19".equals(payMethod) || "47".equals(payMethod) || "46".equals(payMethod) ) {
                        payMethodString = tmoneyData.getAutoLoadEnable() ? getString(R.string.msg_info_82_02) : getString(R.string.msg_info_82_07);
                    }

                    this.showConfirmDialog(payMethodString);
                } else {
                    // When auto-load is off, the success callback is called directly, so the flow
                    // goes on as if the setting had already been handled.
                    this.onPrepaidLoadSettingSuccess("");
                }
                break;
            case R.id.btnPostpaidPhoneBillServiceCancel:
                this.onBackPressed();
                break;
        }
    }

    /**
     * Single-button dialog that blocks outside touches but, unlike the external app dialog, still
     * lets the back key close it.
     */
    private void showAgreeRequiredDialog() {
        View.OnClickListener listener = new AgreeRequiredListener(this);
        dialog = new TmoneyDialog(this, getString(R.string.msg_info_84_04), listener, getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showNoticeDialog() {
        View.OnClickListener listener = new NoticeConfirmListener(this);
        this.showDialogWithListener(getString(R.string.msg_info_83_12), listener, getString(R.string.btn_check));
    }

    /**
     * Used for failure results, so it first closes any progress dialog left open by a pending
     * request.
     */
    private void showMessageDialog(String message) {
        if( progressDialog != null ) {
            progressDialog.dismiss();
        }

        View.OnClickListener listener = new MessageConfirmListener(this);
        dialog = new TmoneyDialog(this, message, listener, getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * All three listeners are built, but each branch uses only two: cancel plus run when the
     * package is installed, or cancel plus install when it is not.
     */
    private void showTsmartpayDialog() {
        View.OnClickListener listenerCancel = new TsmartpayCancelListener(this);
        View.OnClickListener listenerRun = new TsmartpayRunListener(this);
        View.OnClickListener listenerInstall = new TsmartpayInstallListener(this);

        if( PackageHelper.isExistApp(getApplicationContext(), getString(R.string.tsmartpay_package)) ) {
            //앱 설치되어 있음.
            dialog = new TmoneyDialog(this, getString(R.string.msg_info_83_13), listenerCancel, listenerRun, getString(R.string.btn_cancel), getString(R.string.btn_run));
        } else {
            //앱이 설치되어 있지 않음.
            dialog = new TmoneyDialog(this, getString(R.string.msg_info_83_14), listenerCancel, listenerInstall, getString(R.string.btn_cancel), getString(R.string.btn_install));
        }

        dialog.setCanceledOnTouchOutside(false);
        // Also blocks the back key, so the user must pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The given message and listener go on the right button; the left button always gets
     * DialogCancelListener with the cancel text.
     */
    private void showDialogWithListener(String message, View.OnClickListener listener, String checkButtonText) {
        View.OnClickListener cancel = new DialogCancelListener(this);
        this.showTwoButtonDialog(message, cancel, listener, getString(R.string.btn_cancel), checkButtonText);
    }

    private void showTwoButtonDialog(String message, View.OnClickListener listener1, View.OnClickListener listener2, String button1Text, String button2Text) {
        dialog = new TmoneyDialog(this, message, listener1, listener2, button1Text, button2Text);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Opens the refund screen with refund source code 3 plus the join data and entry code, then
     * finishes this screen.
     */
    private void startRefundActivity() {
        Intent intent = new Intent(getApplicationContext(), RefundForConversionServiceActivity.class);
        intent.putExtra("ServiceJoinItem", servicejoinData);
        intent.putExtra("RefundFrom", 3);
        intent.putExtra("ServiceJoinFrom", serviceJoinFrom);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        finish();
    }

    /**
     * The progress dialog stays up until `onPrepaidLoadSettingSuccess` or
     * `onPrepaidLoadSettingFail` dismisses it.
     */
    private void unregisterAutoLoad() {
        progressDialog.show();

        Bundle bundle = new Bundle();
        bundle.putString("PAY_METHOD", tmoneyData.getPayMethod());
        bundle.putString("", tmoneyData.getJoinCard());
        bundle.putString("PAY_METHOD_VAL", "");
        bundle.putString("", "");
        bundle.putInt("LOAD_AUTO_BASE_AMOUNT", 0);
        bundle.putInt("LOAD_AUTO_AMOUNT", 0);

        // Result arrives later through the listener callbacks, not as a return value.
        prepaidLoadSettingInstance.unRegiAutoLoad();
    }

    /**
     * Created when the instance is built and given this activity, so the handler can reach its
     * members.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new PostPaidPhoneBillIntroduceHandler(this);

    /**
     * Abandon prompt: cancel on the left, the setting_abandon button on the right with
     * AbandonConfirmListener.
     */
    private void showAbandonDialog() {
        View.OnClickListener listener = new AbandonConfirmListener(this);
        this.showDialogWithListener(getString(R.string.postpaid_common_msg_4), listener, getString(R.string.setting_abandon));
    }

    /**
     * Cancel is the left button and confirm is the right, matching the button order used by
     * showTwoButtonDialog.
     */
    private void showConfirmDialog(String message) {
        View.OnClickListener check = new AutoLoadConfirmListener(this);
        View.OnClickListener cancel = new AutoLoadCancelListener(this);
        dialog = new TmoneyDialog(this, message, cancel, check, getString(R.string.btn_cancel), getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onPrepaidLoadSettingSuccess(String resultMessage) {
        progressDialog.dismiss();

        if( tmoneyData.isPostPaidPlatform() ) {
            //Togzin Smart Pay 앱 실행/설치 안내
            showTsmartpayDialog();
        } else {
            tmoney.info(new ConversionInfoCallback(this));
        }
    }

    @Override
    public void onPrepaidLoadSettingFail(String errorCode, String messageCode, String resultMessage) {
        progressDialog.dismiss();

        showMessageDialog(resultMessage);
    }

}
