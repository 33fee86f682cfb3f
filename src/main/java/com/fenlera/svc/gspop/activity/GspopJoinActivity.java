/*
 * Runs the join screen for the service. It shows the fee line and barcode only when the member
 * data allows, requires both agreement boxes, and then either opens the paid-join dialog or sends
 * a join request at once. The request runs through GspopJoinInstance with a
 * GspopJoinResultListener bound to this activity. The static call, get and set helpers give code
 * outside the class access to the private dialogs and to openMemberConfirm. tmoneyDialog is shared
 * by both dialog methods, and each one shows a dialog only while that field is null.
 */
package com.fenlera.svc.gspop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import appiron.GspopJoinSuccessConfirmListener;
import appiron.GspopJoinResultListener;
import appiron.GspopJoinMessageClickListener;
import appiron.GspopJoinSuccessCancelListener;
import appiron.GspopJoinHandler;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.content.instance.OneDayLimitRestorationCountInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.TPOSectionInfo;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gspop.GspopManager;
import com.fenlera.svc.gspop.dialog.GspopBarcodeDialog;
import com.fenlera.svc.gspop.dialog.GspopServiceJoinDialog;
import com.fenlera.svc.settings.lockscreen.activity.LockScreenCheckActivity;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

import java.net.URLEncoder;

public class GspopJoinActivity extends TmoneyActivity implements View.OnClickListener
{
    /** Member Data */
    private MemberData memberData;

    /** Tmoney Data */
    private TmoneyData tmoneyData;

    /** Settings Data */
    private SettingsData settingsData;

    /** LogTag */
    private final String logTag = GspopJoinActivity.class.getSimpleName();

    /** TmoneyDialog */
    private TmoneyDialog tmoneyDialog;

    /** Gspop Manager */
    private GspopManager gspopManager;

    private ImageView barcodeImage;
    private TmoneyProgressDialog progressDialog;
    private Button joinGuideButton;
    private Button joinButton;
    private ImageButton leftButton;
    private CheckBox agree2Check;
    private CheckBox agree1Check;
    private TextView bottomTitleText;
    private TextView titleText;
    private TextView feeTitleText;
    private TextView agree1Text;
    private TextView agree2Text;

    /**
     * GspopJoinHandler receives this activity when the field is initialized, which happens before
     * onCreate runs.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new GspopJoinHandler(this);

    public static void callOpenMemberConfirm(GspopJoinActivity paramGspopJoinActivity)
    {
        paramGspopJoinActivity.openMemberConfirm();
    }

    public static TmoneyDialog getTmoneyDialog(GspopJoinActivity paramGspopJoinActivity)
    {
        return paramGspopJoinActivity.tmoneyDialog;
    }

    /**
     * Stores the dialog and returns it, so a caller can assign and use it in one expression.
     * Passing null lets a later dialog method create a fresh dialog.
     */
    public static TmoneyDialog setTmoneyDialog(GspopJoinActivity paramGspopJoinActivity, TmoneyDialog paramTmoneyDialog)
    {
        paramGspopJoinActivity.tmoneyDialog = paramTmoneyDialog;
        return paramTmoneyDialog;
    }

    public static TmoneyProgressDialog getProgressDialog(GspopJoinActivity paramGspopJoinActivity)
    {
        return paramGspopJoinActivity.progressDialog;
    }

    public static void callShowJoinSuccessDialog(GspopJoinActivity paramGspopJoinActivity)
    {
        paramGspopJoinActivity.showJoinSuccessDialog();
    }

    public static void callShowMessageDialog(GspopJoinActivity paramGspopJoinActivity, String paramString)
    {
        paramGspopJoinActivity.showMessageDialog(paramString);
    }

    @Override
    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(R.layout.gspop_join_activity);
        settingsData = SettingsData.getInstance(getApplicationContext());
        memberData = MemberData.getInstance(getApplicationContext());
        tmoneyData = TmoneyData.getInstance(this.getApplicationContext());
        gspopManager = new GspopManager();
        bottomTitleText = ((TextView)findViewById(R.id.tv_gspop_main_title_text_bottom));
        // The fee line appears only when getGspopFee is above zero, but the amount shown is
        // getGspopPymAmt formatted by MoneyHelper.getKor. A fee of 0 hides the line entirely.
        if (memberData.getGspopFee() > 0)
        {
            bottomTitleText.setText(getString(R.string.gspop_main_title_text_bottom, MoneyHelper.getKor(memberData.getGspopPymAmt())));
            bottomTitleText.setVisibility(View.VISIBLE);
        }
        else
            bottomTitleText.setVisibility(View.GONE);
        barcodeImage = ((ImageView)findViewById(R.id.iv_barcode));
        // The barcode is visible and clickable only when all four conditions hold: the member uses
        // the service, the affiliate-card flag is set, and both status codes equal the expected
        // literal. Otherwise it is hidden and gets no listener.
        if ((memberData.isGspopUse()) && ("".equals(memberData.getAfltPrdStaCd())) && (memberData.isAfltCardGrt()) && ("".equals(memberData.getCardOtaStaCd())))
        {
            barcodeImage.setOnClickListener(this);
            barcodeImage.setVisibility(View.VISIBLE);
        }
        else
            barcodeImage.setVisibility(View.GONE);
        feeTitleText = ((TextView)findViewById(R.id.tv_gspop_join_service_info_title));
        feeTitleText.setText(getString(R.string.gspop_join_service_info_title));
        titleText = ((TextView)findViewById(R.id.tv_title));
        titleText.setText(getString(R.string.gspop_join_main_title));
        leftButton = ((ImageButton)findViewById(R.id.btn_left));
        leftButton.setOnClickListener(this);
        joinGuideButton = ((Button)findViewById(R.id.btn_join_guide));
        joinGuideButton.setOnClickListener(this);
        agree1Check = ((CheckBox)findViewById(R.id.cb_agree1));
        agree1Text = ((TextView)findViewById(R.id.tv_agree1));
        // Tapping either label flips its checkbox, so the labels toggle the agreements as well as
        // the boxes themselves.
        agree1Text.setOnClickListener(this);
        agree2Check = ((CheckBox)findViewById(R.id.cb_agree2));
        agree2Text = ((TextView)findViewById(R.id.tv_agree2));
        agree2Text.setOnClickListener(this);
        joinButton = ((Button)findViewById(R.id.btn_join));
        joinButton.setText(getString(R.string.gspop_main_join_btn_text));
        joinButton.setOnClickListener(this);
        // As in the intro screen, the lock-screen check starts on top while setup continues below
        // it.
        if (settingsData.getLockChargeList())   //락스크린 지정여부 체크
        {
            Intent localIntent = new Intent(getApplicationContext(), LockScreenCheckActivity.class);
            startActivity(localIntent);
        }
        String assetsFontFileName = Config.getInstance(this.getApplicationContext()).getAssetsFontFileName();
        new FontChangeCrawler(getAssets(), assetsFontFileName).replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
        new TextViewFontChange(getAssets(), assetsFontFileName).replaceFonts(titleText);
        // Built once here and shown by requestGspopJoin. Back and outside touches cannot cancel
        // it, so it stays up until dismissed, and getProgressDialog exposes it to code outside the
        // class.
        progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View view)
    {
        if(view.getId() == R.id.btn_left) //닫기버튼
        {
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
        else if(view.getId() == R.id.btn_join_guide) //회원가입 가이드
        {
            Intent joinGuide = new Intent(getApplicationContext(), GspopJoinGuideActivity.class);
            startActivity(joinGuide);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        }
        else if(view.getId() == R.id.btn_join) //회원 가입
        {
            // Joining needs both agreements. When the fee is above zero, the paid-join dialog
            // opens instead of a request being sent from here, and a free join sends the request
            // with the literal argument.
            if(validateAgreements())
            {
                if(memberData.getGspopFee() > 0)    //유료인경우
                {
                    Intent gspopServiceJoin = new Intent(getApplicationContext(), GspopServiceJoinDialog.class);
                    startActivity(gspopServiceJoin);
                }
                else
                {
                    requestGspopJoin("");
                }
            }
        }
        else if(view.getId() == R.id.tv_agree1)
        {
            agree1Check.setChecked(!agree1Check.isChecked());
        }
        else if(view.getId() == R.id.tv_agree2)
        {
            agree2Check.setChecked(!agree2Check.isChecked());
        }
        else if(view.getId() == R.id.iv_barcode)
        {
            // The barcode dialog can only be reached when onCreate attached this listener to the
            // image.
            Intent gspopBarcode = new Intent(getApplicationContext(), GspopBarcodeDialog.class);
            startActivity(gspopBarcode);
        }
    }

    @Override
    public void onBackPressed()
    {
        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    /**
     * Checks the first agreement before the second, so with both unchecked only the first message
     * appears. The toast duration comes from an integer resource rather than a Toast constant.
     */
    private boolean validateAgreements()
    {
        boolean result;
        if (!agree1Check.isChecked())
        {
            Toast.makeText(getApplicationContext(), (CharSequence)TPOSectionInfo.decodeString(""), getResources().getInteger(R.integer.toastLength)).show();
            result = false;
        }
        else if (!agree2Check.isChecked())
        {
            Toast.makeText(getApplicationContext(), (CharSequence)OneDayLimitRestorationCountInstance.decodeString(""), getResources().getInteger(R.integer.toastLength)).show();
            result = false;
        }
        else
        {
            result = true;
        }
        return result;
    }

    /**
     * Shows the progress dialog, then attaches the result listener before execute so the result is
     * delivered to this activity. paramString is passed to execute unchanged.
     */
    private void requestGspopJoin(String paramString)
    {
        if (progressDialog != null)
            progressDialog.show();
        GspopJoinInstance gspopJoinInstance = new GspopJoinInstance(getApplicationContext());
        gspopJoinInstance.setOnGspopJoinListener(new GspopJoinResultListener(this));
        gspopJoinInstance.execute(paramString);
    }

    /**
     * If tmoneyDialog still holds an earlier dialog, nothing is shown and the new listeners are
     * dropped. Otherwise a two-button dialog is created, stored and shown.
     */
    private void showJoinSuccessDialog()
    {
        GspopJoinSuccessConfirmListener localTmoneyPopupClickListener = new GspopJoinSuccessConfirmListener(this);
        GspopJoinSuccessCancelListener localTmoneyPopupCancelClickListener = new GspopJoinSuccessCancelListener(this);
        if (tmoneyDialog == null)
        {
            tmoneyDialog = new TmoneyDialog(this, getString(R.string.gspop_join_success_confirm), localTmoneyPopupClickListener, localTmoneyPopupCancelClickListener, getString(R.string.btn_gspop_next), getString(R.string.btn_yes));
            tmoneyDialog.setCanceledOnTouchOutside(false);
            tmoneyDialog.show();
        }
    }

    /**
     * Uses the same guard as showJoinSuccessDialog, with a single button and the caller's message
     * as its text.
     */
    private void showMessageDialog(String paramString)
    {
        GspopJoinMessageClickListener localTmoneyPopupClickListener = new GspopJoinMessageClickListener(this);
        if (tmoneyDialog == null)
        {
            tmoneyDialog = new TmoneyDialog(this, paramString, localTmoneyPopupClickListener, getString(R.string.btn_check));
            tmoneyDialog.setCanceledOnTouchOutside(false);
            tmoneyDialog.show();
        }
    }

    /**
     * 멤버컨펌 URL 열기
     */
    private void openMemberConfirm()
    {
        // query stays empty when encryption or encoding fails, and the intent below is still sent
        // with only the base URL and separator.
        String query = "";
        try
        {
            // The Base64 from getAesEncode ends in a line break, which trim removes before
            // URLEncoder escapes characters such as + and / that Base64 can contain.
            String cardNo = URLEncoder.encode(gspopManager.getAesEncode(tmoneyData.getCardNumber()).trim(), TPOSectionInfo.decodeString(""));
            String afltCardNo = URLEncoder.encode(gspopManager.getAesEncode(memberData.getAfltCardNo()).trim(), OneDayLimitRestorationCountInstance.decodeString(""));
            LogHelper.d(logTag, new StringBuilder().insert(0, TPOSectionInfo.decodeString("")).append(cardNo).toString());
            LogHelper.d(logTag, new StringBuilder().insert(0, OneDayLimitRestorationCountInstance.decodeString("")).append(afltCardNo).toString());
            // The query joins the store code, the encrypted card number and the encrypted
            // affiliate card number, each preceded by a decoded separator. insert at 0 on an empty
            // builder works the same as a first append.
            query = new StringBuilder().insert(0, TPOSectionInfo.decodeString("")).append(gspopManager.getStoreCode()).append(OneDayLimitRestorationCountInstance.decodeString("")).append(cardNo).append(TPOSectionInfo.decodeString("")).append(afltCardNo).toString();
        }
        catch (Exception localException)
        {
            // Any exception, including the crypto ones that getAesEncode declares, is only
            // printed.
            localException.printStackTrace();
        }
        // The intent action and the separator before the query are decoded strings, and the base
        // URL comes from ServerConfig.
        Intent localIntent = new Intent(OneDayLimitRestorationCountInstance.decodeString(""), Uri.parse(new StringBuilder().insert(0, ServerConfig.getInstance(getApplicationContext()).getPopTmoneyMemberConfirmUrl()).append(TPOSectionInfo.decodeString("")).append(query).toString()));
        startActivity(localIntent);
    }

}
