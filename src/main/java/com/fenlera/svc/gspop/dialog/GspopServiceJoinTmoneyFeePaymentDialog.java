/*
 * Shows a dimmed pop-up activity with the user's usable point balance and drives a service-join
 * step. Tapping confirm shows a progress dialog and starts a Tmoney member-info lookup with a
 * callback object bound to this activity. The static access methods let the handler, callback and
 * listener objects built with this activity reach its private steps: requesting the join, showing
 * a follow-up dialog, opening the member-confirm page, and reading or setting the progress dialog,
 * dialog slot and state. All follow-up dialogs share one dialog field.
 */
package com.fenlera.svc.gspop.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.GspopJoinResultListener;
import appiron.JoinSuccessCancelClickListener;
import appiron.JoinSuccessConfirmClickListener;
import appiron.ServiceJoinCheckClickListener;
import appiron.ServiceJoinInfoCallback;
import appiron.ServiceJoinMessageClickListener;
import appiron.ServiceJoinResultHandler;
import appiron.ServiceJoinUiHandler;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.UserCheckItem;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.PointData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.svc.gspop.GspopManager;
import com.fenlera.svc.point.myaroundproduct.adapter.MyAroundProductMyItem;
import com.fenlera.view.FontChangeCrawler;

import java.net.URLEncoder;

/**
 * The activity itself handles clicks for the close and confirm buttons.
 */
public class GspopServiceJoinTmoneyFeePaymentDialog extends Activity implements View.OnClickListener {

    /**
     * Log tag used when launchConfirmUrl logs the encoded card numbers.
     */
    private final String tag = GspopServiceJoinTmoneyFeePaymentDialog.class.getSimpleName();

    private TmoneyData tmoneyData;
    private MemberData memberData;
    private PointData pointData;

    private TextView useableText;
    private Button confirmButton;
    private ImageButton closeButton;

    /**
     * Holds the current follow-up dialog. Each show method builds a new one only while this is
     * null, so it must be cleared, for example through accessSetDialog, before another can appear.
     */
    private TmoneyDialog dialog;
    private TmoneyProgressDialog progressDialog;

    /**
     * Starts at 0 and changes only through accessSetState; this class never branches on it.
     */
    private int state = 0;

    /**
     * Built with this instance and public so other objects can post to it; the annotation silences
     * lint's warning about a Handler that holds on to its activity.
     */
    @SuppressLint("HandlerLeak")
    public Handler uiHandler = new ServiceJoinUiHandler(this);
    @SuppressLint("HandlerLeak")
    public Handler resultHandler = new ServiceJoinResultHandler(this);

    // Accessors used by the listener and handler classes
    public static void accessShowJoinSuccessDialog(GspopServiceJoinTmoneyFeePaymentDialog activity) {
        activity.showJoinSuccessDialog();
    }

    public static void accessShowCheckDialog(GspopServiceJoinTmoneyFeePaymentDialog activity) {
        activity.showCheckDialog();
    }

    public static void accessLaunchConfirmUrl(GspopServiceJoinTmoneyFeePaymentDialog activity) {
        activity.launchConfirmUrl();
    }

    public static int accessGetState(GspopServiceJoinTmoneyFeePaymentDialog activity) {
        return activity.state;
    }

    /**
     * Returns the value just stored so a caller can assign and use it in one expression.
     */
    public static int accessSetState(GspopServiceJoinTmoneyFeePaymentDialog activity, int state) {
        activity.state = state;
        return state;
    }

    public static TmoneyDialog accessGetDialog(GspopServiceJoinTmoneyFeePaymentDialog activity) {
        return activity.dialog;
    }

    /**
     * Passing null empties the slot so the next showJoinSuccessDialog, showCheckDialog or
     * showMessageDialog call can create a dialog again.
     */
    public static TmoneyDialog accessSetDialog(GspopServiceJoinTmoneyFeePaymentDialog activity, TmoneyDialog dialog) {
        activity.dialog = dialog;
        return dialog;
    }

    public static TmoneyProgressDialog accessGetProgressDialog(GspopServiceJoinTmoneyFeePaymentDialog activity) {
        return activity.progressDialog;
    }

    public static void accessRequestJoin(GspopServiceJoinTmoneyFeePaymentDialog activity) {
        activity.requestJoin();
    }

    public static void accessShowMessageDialog(GspopServiceJoinTmoneyFeePaymentDialog activity, String message) {
        activity.showMessageDialog(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A fresh LayoutParams replaces the window's attributes as a whole, and only the
        // dim-behind flag and a 0.8 dim amount are set on it.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.8f;
        getWindow().setAttributes(lpWindow);

        setContentView(R.layout.gspop_tmoney_fee_payment_dialog);

        tmoneyData = TmoneyData.getInstance(getApplicationContext());
        memberData = MemberData.getInstance(getApplicationContext());

        closeButton = findViewById(R.id.dialog_close);
        closeButton.setOnClickListener(this);

        useableText = findViewById(R.id.tv_useable);
        confirmButton = findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);

        // Not cancelable by back or outside touch, so it stays up while a request is in flight.
        progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        updatePointText();

        // Runs after setContentView so the crawler can walk the inflated views under the content
        // root and swap their font for the configured asset font.
        FontChangeCrawler fcc = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
        fcc.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            requestMemberInfo();
        } else if (id == R.id.dialog_close) {
            finish();
        }
    }

    /**
     * Reads the stored usable point string and shows it formatted by MoneyHelper.getKor. It runs
     * once, in onCreate, so the text does not refresh while the activity is open.
     */
    private void updatePointText() {
        pointData = PointData.getInstance(getApplicationContext());

        String useableAmount = pointData.getPtuPoint();

        useableText.setText(MoneyHelper.getKor(useableAmount));
    }

    /**
     * The progress dialog is shown before the lookup starts. This class never hides it, so it
     * stays up until code using accessGetProgressDialog dismisses it.
     */
    private void requestMemberInfo() {
        if (progressDialog != null) {
            progressDialog.show();
        }

        Tmoney tmoney = new Tmoney(getApplicationContext());
        tmoney.info(new ServiceJoinInfoCallback(this));
    }

    /**
     * Unlike requestMemberInfo, this shows no progress dialog. The join result is delivered to a
     * GspopJoinResultListener bound to this activity.
     */
    private void requestJoin() {
        GspopJoinInstance joinInstance = new GspopJoinInstance(getApplicationContext());
        joinInstance.setOnGspopJoinListener(new GspopJoinResultListener(this));
        joinInstance.execute("");
    }

    /**
     * Two buttons are wired to separate confirm and cancel listeners. Unlike showCheckDialog,
     * setCancelable(false) is not called here, only outside touches are blocked.
     */
    private void showJoinSuccessDialog() {
        JoinSuccessConfirmClickListener confirmListener = new JoinSuccessConfirmClickListener(this);
        JoinSuccessCancelClickListener cancelListener = new JoinSuccessCancelClickListener(this);

        if (dialog == null) {
            dialog = new TmoneyDialog(this
                    , getString(R.string.gspop_join_success_confirm)
                    , confirmListener
                    , cancelListener
                    , getString(R.string.btn_gspop_next)
                    , getString(R.string.btn_yes));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Single-button dialog with both outside-touch and back cancellation turned off, so it can
     * only be closed through its button listener.
     */
    private void showCheckDialog() {
        ServiceJoinCheckClickListener checkListener = new ServiceJoinCheckClickListener(this);

        if (dialog == null) {
            dialog = new TmoneyDialog(this,
                    MyAroundProductMyItem.decode(""), checkListener, getString(R.string.btn_check));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Shows the given text with one button. Outside touches are blocked but setCancelable is not
     * called. If another dialog already fills the slot, the message is dropped.
     */
    private void showMessageDialog(String err_msg) {
        ServiceJoinMessageClickListener checkListener = new ServiceJoinMessageClickListener(this);

        if (dialog == null) {
            dialog = new TmoneyDialog(this, err_msg, checkListener, getString(R.string.btn_check));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Builds a query from the store code and the two card numbers, then opens the configured
     * member-confirm URL with it appended.
     */
    private void launchConfirmUrl() {
        String returnUrl = "";

        GspopManager gspopManager = new GspopManager();
        try {
            // Each card number is encrypted by GspopManager.getAesEncode, trimmed, then
            // URL-encoded with a charset name returned by a decode helper.
            String tmoneyCardNo = URLEncoder.encode(gspopManager.getAesEncode(tmoneyData.getCardNumber()).trim(), UserCheckItem.xorDecode(""));
            String afltCardNo = URLEncoder.encode(gspopManager.getAesEncode(memberData.getAfltCardNo()).trim(), MyAroundProductMyItem.decode(""));

            LogHelper.d(tag, UserCheckItem.xorDecode("")+tmoneyCardNo);
            LogHelper.d(tag, MyAroundProductMyItem.decode("")+afltCardNo);

            // The pieces are joined in a fixed order: store code, then the encoded card number
            // from TmoneyData, then the one from MemberData, with strings from decode helpers
            // between them.
            returnUrl = UserCheckItem.xorDecode("")
                + gspopManager.getStoreCode()
                + MyAroundProductMyItem.decode("")
                + tmoneyCardNo
                + UserCheckItem.xorDecode("")
                + afltCardNo;
        } catch (Exception e) {
            // A failure only prints the trace. returnUrl keeps its initial value and the page is
            // still launched below.
            e.printStackTrace();
        }

        // returnUrl is appended as built, with no further encoding, after the server-config URL
        // and a separator string.
        Intent intent = new Intent(MyAroundProductMyItem.decode(""), Uri.parse(ServerConfig.getInstance(getApplicationContext()).getPopTmoneyMemberConfirmUrl() + UserCheckItem.xorDecode("") + returnUrl));
        startActivity(intent);
    }

}
