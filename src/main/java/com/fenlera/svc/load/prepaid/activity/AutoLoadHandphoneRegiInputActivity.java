/*
 * Screen for switching on automatic prepaid loading: the user picks amounts in
 * LoadChoiceAmountFragment, enters two SSN fields and ticks a carrier-account agreement. The
 * fragment reports its choices through onLoadAutoSettingChanged, which stores the amounts and
 * shows or hides the agreement group. The setting button runs isInputValid and then
 * requestRegistration, which sends a Bundle to PrepaidLoadSettingInstance. That instance answers
 * through onPrepaidLoadSettingSuccess or onPrepaidLoadSettingFail, which dismiss the progress
 * dialog, send broadcasts and show a result dialog. One dialog field is shared by every dialog
 * path, and while it is non-null no new dialog is created.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import appiron.HandphoneAutoLoadLeaveListener;
import appiron.HandphoneAutoLoadDoneListener;
import appiron.HandphoneAutoLoadNoticeListener;
import appiron.HandphoneAutoLoadFailureListener;
import appiron.HandphoneAutoLoadStayListener;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.LoadManagerReceiver;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.load.prepaid.fragment.BottomBannerFragment;
import com.fenlera.svc.load.prepaid.fragment.LoadChoiceAmountFragment;
import com.fenlera.svc.load.prepaid.fragment.OnLoadAutoSettingListener;
import com.fenlera.svc.point.mypointcontent.adapter.MyPoint;
import com.fenlera.utils.V3PackageHelper;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.ObservableScrollView;
import com.fenlera.view.TextViewFontChange;

public class AutoLoadHandphoneRegiInputActivity extends TmoneyActivity implements View.OnClickListener,
                                                                                  PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener,
                                                                                  BottomBannerFragment.OnBottomBannerListener,
                                                                                  OnLoadAutoSettingListener,
                                                                                  ObservableScrollView.OnScrollListener
{
    private final String logTag = AutoLoadHandphoneRegiInputActivity.class.getSimpleName();
    
    private TextView titleText;
    private ImageButton leftButton, rightButton;
    private ObservableScrollView scrollView;
    private TextView telecomAgreeText;
    private EditText ssn1Edit, ssn2Edit;
    private Button termsDetailButton, cancelButton, settingButton;
    private CheckBox telecomAgreeCheck;
    private ViewGroup telecomAgreeGroup;
    public final String[] telecomCodes = {"37", "45", "39"};

    /**
     * These hold the last values the amount fragment reported. requestRegistration sends
     * baseAmount and amount, and both stay 0 until the fragment calls back.
     */
    private boolean autoLoadEnabled;
    private int baseAmount;
    private int amount;

    private Config config;

    private PrepaidLoadSettingInstance loadSettingInstance;

    private TmoneyProgressDialog progressDialog;
    /**
     * Every dialog this screen shows goes into this field. Each show method creates a dialog only
     * when the field is null, so a request made while another dialog is open is ignored.
     */
    private TmoneyDialog dialog;
    private LoadChoiceAmountFragment amountFragment;

    // Accessors used by the dialog listener classes
    public static TmoneyDialog getDialog(AutoLoadHandphoneRegiInputActivity activity) { return activity.dialog; }
    /**
     * Returns the dialog it was given, so a caller can assign and use it in one expression.
     * Setting the field back to null lets the next dialog method create a new dialog.
     */
    public static TmoneyDialog setDialog(AutoLoadHandphoneRegiInputActivity activity, TmoneyDialog dialog) { activity.dialog = dialog; return dialog; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The custom title feature must be requested before setContentView, and setFeatureInt is
        // called after it, so the title_bar layout is applied.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.auto_load_handphone_regi_input_activity);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);

        config = Config.getInstance(getApplicationContext());
        
        loadSettingInstance = new PrepaidLoadSettingInstance(getApplicationContext());
        // Registering this activity as the listener is what routes the server result to
        // onPrepaidLoadSettingSuccess or onPrepaidLoadSettingFail.
        loadSettingInstance.setOnPrepaidLoadSettingListener(this);

        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText(R.string.title_auto_load_handphone_regi_input);
        leftButton = (ImageButton) findViewById(R.id.btn_left);
        leftButton.setOnClickListener(this);
        rightButton = (ImageButton) findViewById(R.id.btn_right);
        rightButton.setOnClickListener(this);
        
        // This can be null if the layout has no such fragment; isInputValid checks for that before
        // asking the fragment to validate.
        amountFragment = (LoadChoiceAmountFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_load_choice_amount);

        ssn1Edit = (EditText) findViewById(R.id.et_ssn1);
        ssn2Edit = (EditText) findViewById(R.id.et_ssn2);
        telecomAgreeGroup = (ViewGroup) findViewById(R.id.vg_telecom_account_agree);
        telecomAgreeCheck = (CheckBox) findViewById(R.id.cb_telecom_account_agree);
        telecomAgreeText = (TextView) findViewById(R.id.tv_telecom_account_agree);
        // The label flips the checkbox in onClick, so tapping the text acts like tapping the box.
        telecomAgreeText.setOnClickListener(this);

        termsDetailButton = (Button) findViewById(R.id.btn_telecom_account_agree_detail);
        termsDetailButton.setOnClickListener(this);

        cancelButton = (Button) findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);
        settingButton = (Button) findViewById(R.id.btn_setting);
        settingButton.setOnClickListener(this);

        scrollView = (ObservableScrollView) findViewById(R.id.sv_group);
        scrollView.setListner(this);

        String fontFileName = Config.getInstance(getApplicationContext()).getAssetsFontFileName();
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), fontFileName);
        // Fonts are replaced only after every content view exists; the title text gets its own
        // pass below.
        fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
        TextViewFontChange titleChanger = new TextViewFontChange(getAssets(), fontFileName);
        titleChanger.replaceFonts(titleText);
        progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
        // The progress dialog cannot be dismissed by the user, so it stays up until one of the two
        // result callbacks closes it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        V3PackageHelper.processV3mobile(this, "");
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onBackPressed()
    {
        // Back goes through the same exit check as the left button and the cancel button.
        confirmExit();
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.btn_left)
        {
            confirmExit();
        }
        else if (v.getId() == R.id.btn_right)
        {
            showHandphoneInputDetail();
        }
        else if (v.getId() == R.id.btn_telecom_account_agree_detail)
        {
            Intent intent = new Intent(getApplicationContext(), LoadTermsDetailActivity.class);
            intent.putExtra("TermsDetailIndex", 3);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        }
        else if (v.getId() == R.id.btn_cancel)
        {
            confirmExit();
        }
        else if (v.getId() == R.id.btn_setting)
        {
            // Registration starts only when every check in isInputValid passes; that method
            // already shows the message for the first check that fails.
            if (isInputValid()) requestRegistration();
        }
        else if (v.getId() == R.id.tv_telecom_account_agree)
        {
            telecomAgreeCheck.setChecked(!telecomAgreeCheck.isChecked());
        }
    }

    @Override
    public void onLoadAutoSettingChanged(boolean enabled, int baseAmount, int amount)
    {
        this.autoLoadEnabled = enabled;
        this.baseAmount = baseAmount;
        this.amount = amount;

        // Turning auto-load off hides the agreement group and unticks it, so isInputValid then
        // fails on the agreement check until auto-load is back on and the box is ticked again.
        if (autoLoadEnabled)
        {
            telecomAgreeGroup.setVisibility(View.VISIBLE);
        }
        else
        {
            telecomAgreeGroup.setVisibility(View.GONE);
            telecomAgreeCheck.setChecked(false);
        }
    }

    @Override
    public void onScrolled(int l, int t, int oldl, int oldt)
    {
        // Debug log of the new and old scroll offsets; it has no other effect on the screen.
        LogHelper.d(logTag, logTag + MyPoint.iiiiiiiiIIi("") + l + AdminInterface.iiiiiiiiIIi("") + t + MyPoint.iiiiiiiiIIi("") + oldl + AdminInterface.iiiiiiiiIIi("") + oldt);
    }

    private boolean isInputValid()
    {
        // The amount fragment is checked first, and a failure there returns at once without any
        // SSN message.
        if (amountFragment != null && amountFragment.checkAmount() == false) return false;
        
        // The first field needs at least as many characters as R.integer.ssn_length_6; the second
        // field needs only one.
        if (ssn1Edit.getText().toString().length() < this.getResources().getInteger(R.integer.ssn_length_6))

        {
            Toast.makeText(this,
                           getString(R.string.msg_input_ssn),
                           getResources().getInteger(R.integer.toastLength))
                          .show();
            ssn1Edit.requestFocus();
        }
        else if (ssn2Edit.getText().toString().length() < 1)
        {
            Toast.makeText(this,
                           getString(R.string.msg_input_ssn),
                           getResources().getInteger(R.integer.toastLength))
                          .show();
            ssn2Edit.requestFocus();
        }
        else if ( ! telecomAgreeCheck.isChecked())
        {
            Toast.makeText(this,
                           getString(R.string.msg_error_agree_terms_2),
                           getResources().getInteger(R.integer.toastLength))
                          .show();
        }
        else
        {
            return true;
        }

        // Every failing branch falls through to this line after showing its toast.
        return false;
    }

    // true when either SSN field is empty
    private boolean isSsnEmpty()
    {
        // confirmExit uses this to close without asking. A form with only one field filled in
        // therefore also closes without a dialog.
        return ((ssn1Edit.getText().toString().length() <= 0) || (ssn2Edit.getText().toString().length() <= 0));
    }

    private String buildPhoneSsn()
    {
        // The three strings are joined with no separator: a line number of 5551234, a first field
        // of 123456 and a second field of 7 give 55512341234567.
        return (DeviceInfoHelper.getLine1NumberLocaleRemove(getApplicationContext()) + ssn1Edit.getText().toString() + ssn2Edit.getText().toString());
    }

    // 요청
    private void requestRegistration()
    {
        // The progress dialog is shown before the request is sent and is dismissed only in the
        // result callbacks.
        progressDialog.show();
        
        Bundle bundle = new Bundle();
        bundle.putString("WAY", "01");
        
        // Telecom values 1, 3 and 2 map to pay methods 19, 47 and 46. Any other value falls back
        // to the value from MyPoint.iiiiiiiiIIi.
        if ("1".equals(config.getTelecom()))
        {
        	bundle.putString("PAY_METHOD", "19");
        }
        else if ("3".equals(config.getTelecom()))
        {
        	bundle.putString("PAY_METHOD", "47");
        }
        else if ("2".equals(config.getTelecom()))
        {
        	bundle.putString("PAY_METHOD", "46");
        }
        else
        {
        	bundle.putString("PAY_METHOD", MyPoint.iiiiiiiiIIi(""));
        }
        
        // The request is always marked as auto load. The two amounts come from the most recent
        // onLoadAutoSettingChanged call.
        bundle.putBoolean("LOAD_AUTO", true);
        bundle.putInt("LOAD_AUTO_BASE_AMOUNT", baseAmount);
        bundle.putInt("LOAD_AUTO_AMOUNT", amount);
        // The phone number and the SSN digits are sent together as one value, built by
        // buildPhoneSsn.
        bundle.putString("PAY_METHOD_VAL", buildPhoneSsn());
        bundle.putString("", "");
        bundle.putString("", "");
        loadSettingInstance.regiAutoLoad(bundle);
    }

    // 응답
    @Override
    public void onPrepaidLoadSettingSuccess(String message)
    {
        // Both result paths dismiss the progress dialog first and then re-initialise alarms; only
        // a successful result also starts the load manager.
        if (progressDialog != null) progressDialog.dismiss();
        sendAlarmInitBroadcast();
        sendLoadManagerBroadcast();

        HandphoneAutoLoadDoneListener positiveListener = new HandphoneAutoLoadDoneListener(this);
        // If another dialog is still open, the completion dialog is skipped, although both
        // broadcasts have already been sent.
        if (dialog == null)
        {
            dialog = new TmoneyDialog(this, getString(R.string.load_regi_auto_load_complete), positiveListener, getString(R.string.btn_check));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void onPrepaidLoadSettingFail(String code, String messageCode, String message)
    {
        if (progressDialog != null) progressDialog.dismiss();
        sendAlarmInitBroadcast();
        
        HandphoneAutoLoadFailureListener positiveListener = new HandphoneAutoLoadFailureListener(this);
        if (dialog == null)
        {
            // The message text from the result is shown as it arrives, not a local string.
            dialog = new TmoneyDialog(this, message, positiveListener, getString(R.string.btn_check));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    // --------------------------------------------------
    // dialog 영역
    // --------------------------------------------------
    private void showHandphoneInputDetail()
    {
        HandphoneAutoLoadNoticeListener positiveListener = new HandphoneAutoLoadNoticeListener(this);
        if (dialog == null)
        {
            // Unlike the result dialogs, this dialog is not made non-cancelable, so only outside
            // touches are blocked.
            dialog = new TmoneyDialog(this, getString(R.string.load_msg_handphone_input_detail_2), positiveListener, getString(R.string.btn_check));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    private void confirmExit()
    {
        HandphoneAutoLoadStayListener negativeListener = new HandphoneAutoLoadStayListener(this);
        HandphoneAutoLoadLeaveListener positiveListener = new HandphoneAutoLoadLeaveListener(this);
        // With a field blank, the screen closes at once with the backward animation. Otherwise the
        // user has to confirm through a two-button dialog.
        if (isSsnEmpty())
        {
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
        else
        {
            if (dialog == null)
            {
                // The cancel button gets the stay listener and the check button gets the leave
                // listener.
                dialog = new TmoneyDialog(this,
                                          getString(R.string.load_msg_info_2),
                                          negativeListener,
                                          positiveListener,
                                          getString(R.string.btn_cancel),
                                          getString(R.string.btn_check));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    }

    // bottom banner 관련
    @Override
    public void onBottomBannerOpened()
    {}

    @Override
    public void onBottomBannerClosed()
    {}
    
    private void sendAlarmInitBroadcast()
    {
        Intent intent = new Intent(getApplicationContext(), AlarmManagerReceiver.class);
        // The intent names both the component and the action, so it reaches AlarmManagerReceiver
        // directly. It is sent on both success and failure.
        intent.setAction("com.fenlera.action.INIT_ALARM");
        sendBroadcast(intent);
    }
    
    private void sendLoadManagerBroadcast()
    {
        // 충전 매니저 실행
        Intent intent = new Intent(getApplicationContext(), LoadManagerReceiver.class);
        // No action is set; the explicit class alone addresses LoadManagerReceiver. This broadcast
        // is sent only after a successful registration.
        sendBroadcast(intent);
    }
}
