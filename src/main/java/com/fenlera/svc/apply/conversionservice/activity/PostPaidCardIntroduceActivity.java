/*
 * Shows an introduction screen for switching to a postpaid card and decides where the user goes
 * next. onCreate reads the ServiceJoinItem and ServiceJoinFrom extras, builds the service objects
 * and binds the buttons. The conversion button either asks to abandon, shows an auto-load notice,
 * or goes straight to onPrepaidLoadSettingSuccess, which starts an info request answered by
 * TmoneyInfoListener. Separate listener and handler classes act on the activity only through the
 * static bridge methods. The dialog field always holds the most recently created TmoneyDialog, and
 * that is the one getDialog hands out.
 */
package com.fenlera.svc.apply.conversionservice.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.AutoLoadDialogCancelListener;
import appiron.ConfirmDialogCancelListener;
import appiron.TermAgreeNoticeConfirmListener;
import appiron.PostPaidCardIntroduceHandler;
import appiron.TmoneyInfoListener;
import appiron.CheckDialogConfirmListener;
import appiron.AutoLoadDialogConfirmListener;
import appiron.AbandonDialogConfirmListener;
import appiron.ErrorDialogConfirmListener;

import com.google.gson.Gson;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.OneDayLimitRestorationCountInstance;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.MyAroundProductRequestData;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.refund.activity.RefundForConversionServiceActivity;
import com.fenlera.service.Tmoney;
import com.fenlera.view.FontChangeCrawler;

/**
 * Registers itself with PrepaidLoadSettingInstance, so the results of unRegiAutoLoad come back
 * through the two onPrepaidLoadSetting callbacks at the bottom of this class.
 */
public class PostPaidCardIntroduceActivity extends TmoneyActivity
    implements View.OnClickListener, PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener
{

    public TextView titleText;
    public ImageButton btnLeft;
    public Button btnCancel;
    private ImageButton btnRight;
    public Button btnConversion;
    
    /**
     * Used as the tag and message prefix for every LogHelper call in this class.
     */
    private final String className = getClass().getSimpleName();

    /**
     * Replaced by every method that shows a dialog, so it points only at the latest one; it stays
     * null until the first dialog is shown.
     */
    private TmoneyDialog dialog;
    /**
     * Shown only by unregisterAutoLoad; the settings callbacks and showErrorMessage dismiss it.
     */
    private TmoneyProgressDialog progressDialog;
    private PrepaidLoadSettingInstance prepaidLoadSetting;
    private Tmoney tmoneyService;
    private TmoneyData tmoneyData;

    private ServiceJoinData serviceJoinData;
    /**
     * Read from the intent with a default of 0; the value 1 switches the button label, the back
     * target and the terms step, and other non-zero values take the main-screen route on back.
     */
    private int serviceJoinFrom;

    @SuppressLint("HandlerLeak")
	public Handler handler = new PostPaidCardIntroduceHandler(this);

    // 외부 Listener / Handler 클래스에서 사용하는 접근 Method
    public static void callGoToTermAgree(PostPaidCardIntroduceActivity activity)
    {
        activity.goToTermAgree();
    }

    public static void callUnregisterAutoLoad(PostPaidCardIntroduceActivity activity)
    {
        activity.unregisterAutoLoad();
    }

    public static void callGoToRefund(PostPaidCardIntroduceActivity activity)
    {
        activity.goToRefund();
    }

    /**
     * Returns the value captured in onCreate, so it is 0 when the launching intent carried no
     * ServiceJoinFrom extra.
     */
    public static int getServiceJoinFrom(PostPaidCardIntroduceActivity activity)
    {
        return activity.serviceJoinFrom;
    }

    /**
     * Returns null if no dialog has been shown yet; otherwise it returns the most recently created
     * dialog, not necessarily the one a caller first saw.
     */
    public static TmoneyDialog getDialog(PostPaidCardIntroduceActivity activity)
    {
        return activity.dialog;
    }

    public static ServiceJoinData getServiceJoinData(PostPaidCardIntroduceActivity activity)
    {
        return activity.serviceJoinData;
    }

    public static void callShowCheckDialog(PostPaidCardIntroduceActivity activity)
    {
        activity.showCheckDialog();
    }

    public static void callShowErrorMessage(PostPaidCardIntroduceActivity activity, String msg)
    {
        activity.showErrorMessage(msg);
    }

    /**
     * 생성 시 호출되는 Method
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.postpaid_card_introduce_activity);

        // Intent Extra 처리.
        Intent intent = getIntent();
        // getSerializableExtra returns null when the extra is absent, so serviceJoinData may be
        // null and is then forwarded as null to the next screens.
        serviceJoinData = (ServiceJoinData) intent.getSerializableExtra("ServiceJoinItem");
        serviceJoinFrom = intent.getIntExtra("ServiceJoinFrom", 0);

        tmoneyService = new Tmoney(getApplicationContext());
        tmoneyData = TmoneyData.getInstance(getApplicationContext());
        prepaidLoadSetting = new PrepaidLoadSettingInstance(getApplicationContext());
        // Must be registered before unregisterAutoLoad can run, because that request reports back
        // only through this listener.
        prepaidLoadSetting.setOnPrepaidLoadSettingListener(this);

        progressDialog = new TmoneyProgressDialog(PostPaidCardIntroduceActivity.this, getString(R.string.indicator_loading));
        // Both flags keep the user from dismissing the loading indicator while the auto-load
        // cancellation is still pending.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        LogHelper.d(MyAroundProductRequestData.decodeString("") + serviceJoinFrom);
        LogHelper.d(className, className + OneDayLimitRestorationCountInstance.decodeString("") + new Gson().toJson(serviceJoinData));

        // Title bar처리
        titleText = (TextView)findViewById(R.id.tv_title);
        titleText.setText(R.string.postpaid_card_introduce_title);

        btnLeft = (ImageButton)findViewById(R.id.btn_left);
        btnLeft.setOnClickListener(this);

        btnLeft = (ImageButton)findViewById(R.id.btn_left);
        // Without join info there is no previous screen to go back to, so the back arrow is
        // removed; onBackPressed sends the task to the background in the same case.
        if (!hasJoinInfo())
        {
            btnLeft.setVisibility(View.GONE);
        }
        else
        {
            btnLeft.setOnClickListener(this);
        }

        btnRight = (ImageButton)findViewById(R.id.btn_right);
        // INVISIBLE rather than GONE keeps the right button's space in the title bar layout.
        btnRight.setVisibility(View.INVISIBLE);

        // Typeface Style 적용
        FontChangeCrawler fontCrawler = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
        // Runs after setContentView so that every view under the content root already exists when
        // its font is replaced.
        fontCrawler.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));

        // Base Xml 처리
        btnCancel = (Button)findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);

        btnConversion = (Button)findViewById(R.id.btn_conversion);
        btnConversion.setOnClickListener(this);

        // For example, ServiceJoinFrom 1 shows the "next" label because goToTermAgree then opens
        // the terms screen; every other value shows the conversion label.
        if (serviceJoinFrom == 1)
        {
            btnConversion.setText(getString(R.string.btn_next));
        }
        else
        {
            btnConversion.setText(getString(R.string.btn_conversion));
        }
    }

    /**
     * Back Key 처리 Method
     */
    @Override
    public void onBackPressed()
    {
        // With no join info, back leaves the app in the background and closes this screen instead
        // of opening another one.
        if (!hasJoinInfo())
        {
            moveTaskToBack(true);
            finish();
        }
        else
        {
            Intent intent = null;
            // Routing example: 1 opens ServiceSelectFromIntroActivity; 2 with telecom "1" opens
            // ServiceSelectFromMainActivity; 2 with any other telecom opens MainActivity; 0 leaves
            // intent null, so the screen only finishes.
            if (serviceJoinFrom == 1)
            {
                intent = new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class);
                intent.putExtra("ServiceJoinItem", serviceJoinData);
                intent.putExtra("ServiceJoinFrom", serviceJoinFrom);
            }
            else if (serviceJoinFrom != 0)
            {
                if (!"1".equals(Config.getInstance(getApplicationContext()).getTelecom()))
                {
                    intent = new Intent(getApplicationContext(), MainActivity.class);
                }
                else
                {
                    intent = new Intent(getApplicationContext(), ServiceSelectFromMainActivity.class);
                    intent.putExtra("ServiceJoinItem", serviceJoinData);
                    intent.putExtra("ServiceJoinFrom", serviceJoinFrom);
                }
            }

            if (intent != null)
            {
                startActivity(intent);
            }
            finish();
            // Called after finish so the backward slide animation is used for this transition.
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
    }

    /**
     * 가입 정보(Platform, 가입 등급)가 있거나 통신사 코드가 "1"인지 확인
     */
    private boolean hasJoinInfo()
    {
        // True if any one condition holds. For example, an empty platform, an empty join grade and
        // telecom "2" give false, while the same data with telecom "1" gives true.
        return !tmoneyData.getPlatform().equals("") || !tmoneyData.getJoinGrade().equals("") || "1".equals(Config.getInstance(getApplicationContext()).getTelecom());
    }

    /**
     * 사용자 이벤트 처리.
     */
    @Override
    public void onClick(View view)
    {
        // The back arrow and the cancel button both behave exactly like the hardware back key.
        switch (view.getId())
        {
            case R.id.btn_left:
            {
                onBackPressed();
                break;
            }
            case R.id.btn_cancel:
            {
                onBackPressed();
                break;
            }
            case R.id.btn_conversion:
            {
                LogHelper.d(className, className + MyAroundProductRequestData.decodeString("") + SimpleSetupData.getInstance(getApplicationContext()).isMyStatusPrince());

                // Users with this status are offered the abandon dialog first; the auto-load
                // checks below are skipped for them.
                if (SimpleSetupData.getInstance(getApplicationContext()).isMyStatusPrince())
                {
                    LogHelper.d(className, className + OneDayLimitRestorationCountInstance.decodeString("") + SimpleSetupData.getInstance(getApplicationContext()).isMyStatusPrince());
                    showAbandonDialog();
                }
                else
                {
                    // Auto-load users must confirm a notice before continuing, and that notice
                    // depends on the payment method.
                    if (tmoneyData.isPrepaidTmoneyAutoLoad())
                    {
                        // 자동충전 사용자의 경우 결제수단에 따라 안내 메시지를 표시한다.
                        String msg = "";
                        String payMethod = tmoneyData.getPayMethod();
                        // Both groups of pay-method codes show msg_info_82_02 when auto-load is
                        // enabled and differ only when it is disabled (06 versus 07). Any other
                        // code leaves msg empty, and the dialog is still shown.
                        if ("05".equals(payMethod) || "40".equals(payMethod) || "02".equals(payMethod) || "48".equals(payMethod))
                        {
                            if (tmoneyData.getAutoLoadEnable())
                            {
                                msg = getString(R.string.msg_info_82_02);
                            }
                            else
                            {
                                msg = getString(R.string.msg_info_82_06);
                            }
                        }
                        else if ("19".equals(payMethod) || "47".equals(payMethod) || "46".equals(payMethod))
                        {
                            if (tmoneyData.getAutoLoadEnable())
                            {
                                msg = getString(R.string.msg_info_82_02);
                            }
                            else
                            {
                                msg = getString(R.string.msg_info_82_07);
                            }
                        }
                        showCancelConfirmDialog(msg);
                    }
                    else
                    {
                        // With no auto-load to cancel, the notice is skipped and the success path
                        // runs directly; the message argument is not read there.
                        onPrepaidLoadSettingSuccess("");
                    }
                }
                break;
            }
        }
    }

    /**
     * 확인 Dialog 처리
     */
    private void showCheckDialog()
    {
        // Confirming this dialog is handled by CheckDialogConfirmListener, and cancelling it by
        // the shared ConfirmDialogCancelListener.
        View.OnClickListener checkListener = new CheckDialogConfirmListener(this);

        String msg = getString(R.string.postpaid_common_msg_3);
        showConfirmDialog(msg, checkListener, getString(R.string.btn_check));
    }

    /**
     * 오류 메시지 Dialog 처리
     *
     * @param msg
     *            화면에 표시할 오류 메시지
     */
    private void showErrorMessage(String msg)
    {
        // Closes the loading indicator first so the error dialog is not shown underneath it.
        if (progressDialog != null)
        {
            progressDialog.dismiss();
        }

        View.OnClickListener confirmListener = new ErrorDialogConfirmListener(this);

        // Single-button dialog; its confirm click goes to ErrorDialogConfirmListener.
        dialog = new TmoneyDialog(PostPaidCardIntroduceActivity.this, msg, confirmListener, getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 전환서비스 약관 동의 페이지로 진입 또는 안내 Dialog 표시
     */
    private void goToTermAgree()
    {
        // Only the ServiceJoinFrom 1 flow moves on to the terms screen, and it finishes this
        // screen afterwards so back does not return here.
        if (serviceJoinFrom == 1)
        {
            Intent intent = new Intent(getApplicationContext(), PostPaidCardTermAgreeActivity.class);
            intent.putExtra("ServiceJoinItem", serviceJoinData);
            intent.putExtra("ServiceJoinFrom", serviceJoinFrom);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
            finish();
        }
        else
        {
            View.OnClickListener confirmListener = new TermAgreeNoticeConfirmListener(this);

            String msg = getString(R.string.postpaid_common_msg_2);
            dialog = new TmoneyDialog(PostPaidCardIntroduceActivity.this, msg, confirmListener, getString(R.string.btn_check));
            dialog.setCanceledOnTouchOutside(false);
            // Unlike the other dialogs, this one also ignores the back key, so the only way out is
            // the confirm button handled by TermAgreeNoticeConfirmListener.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * 확인 메시지 표시 처리
     */
    private void showConfirmDialog(String msg, View.OnClickListener confirmListener, String confirmButtonName)
    {
        // Every two-button confirm dialog built through this method shares the same cancel
        // handler; only the confirm action and its label vary.
        View.OnClickListener cancelListener = new ConfirmDialogCancelListener(this);

        showDialog(msg, cancelListener, confirmListener, getString(R.string.btn_cancel), confirmButtonName);
    }

    /**
     * 취소/확인 메시지 Dialog 표시 처리
     */
    private void showDialog(String msg, View.OnClickListener cancelListener, View.OnClickListener confirmListener, String cancelButtonName, String confirmButtonName)
    {
        // Overwrites the dialog field, which keeps getDialog pointing at this dialog.
        dialog = new TmoneyDialog(PostPaidCardIntroduceActivity.this, msg, cancelListener, confirmListener, cancelButtonName, confirmButtonName);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void goToRefund()
    {
        Intent intent = new Intent(getApplicationContext(), RefundForConversionServiceActivity.class);

        intent.putExtra("ServiceJoinItem", serviceJoinData);
        // RefundFrom 2 tells the refund screen which entry point opened it.
        intent.putExtra("RefundFrom", 2);
        intent.putExtra("ServiceJoinFrom", serviceJoinFrom);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        // Finishing after the start leaves the refund screen in place of this one on the back
        // stack.
        finish();
    }

    private void unregisterAutoLoad()
    {
        // The indicator stays up until onPrepaidLoadSettingSuccess or onPrepaidLoadSettingFail
        // dismisses it.
        progressDialog.show();

        Bundle params = new Bundle();

        params.putString("PAY_METHOD", tmoneyData.getPayMethod());
        params.putString("", tmoneyData.getJoinCard());
        params.putString("PAY_METHOD_VAL", "");
        params.putString("", "");
        params.putInt("LOAD_AUTO_BASE_AMOUNT", 0);

        params.putInt("LOAD_AUTO_AMOUNT", 0);

        // Runs the cancellation asynchronously; its outcome arrives through the listener
        // registered in onCreate.
        prepaidLoadSetting.unRegiAutoLoad();
    }

    /**
     * 해지 확인 메시지 표시 처리
     */
    private void showAbandonDialog()
    {
        // Confirming is handled by AbandonDialogConfirmListener, and the confirm button carries
        // the abandon label.
        View.OnClickListener confirmListener = new AbandonDialogConfirmListener(this);

        String msg = getString(R.string.postpaid_common_msg_4);
        showConfirmDialog(msg, confirmListener, getString(R.string.setting_abandon));
    }

    /**
     * 자동충전 안내 메시지 표시 처리
     */
    private void showCancelConfirmDialog(String msg)
    {
        // Both buttons get their own listener classes, so cancelling and confirming the auto-load
        // notice can take different actions.
        View.OnClickListener confirmListener = new AutoLoadDialogConfirmListener(this);
        View.OnClickListener cancelListener = new AutoLoadDialogCancelListener(this);

        dialog = new TmoneyDialog(PostPaidCardIntroduceActivity.this, msg, cancelListener, confirmListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onPrepaidLoadSettingSuccess(String msg)
    {
        // Dismissing is harmless even when the indicator was never shown, as on the direct call
        // from onClick.
        progressDialog.dismiss();
        // The info request result is handled by TmoneyInfoListener, which receives this activity.
        tmoneyService.info(new TmoneyInfoListener(this));
    }

    @Override
    public void onPrepaidLoadSettingFail(String errorCode, String messageCode, String msg)
    {
        // The failure message is passed unchanged to the error dialog; the error and message codes
        // are not used here.
        progressDialog.dismiss();
        showErrorMessage(msg);
    }

}
