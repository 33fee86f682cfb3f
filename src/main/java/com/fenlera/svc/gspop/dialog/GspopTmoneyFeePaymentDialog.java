/*
 * Shows a dimmed pop-up activity with the usable point balance and drives a Tmoney fee-payment
 * step. Confirm shows a progress dialog and starts a Tmoney member-info lookup with a callback
 * bound to this activity. The static access methods let three handlers, the callback and several
 * listeners reach its private steps: affiliate-card check, payment, the OTA request, three kinds
 * of follow-up dialog, and the shared progress dialog, dialog slot, member data and state. The
 * follow-up dialogs share one dialog field.
 */
package com.fenlera.svc.gspop.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.AffiliateCardCheckListener;
import appiron.FeePaymentFlexAdClickListener;
import appiron.FeePaymentInfoCallback;
import appiron.FeePaymentMessageClickListener;
import appiron.FeePaymentResultHandler;
import appiron.FeePaymentStateHandler;
import appiron.FeePaymentTagCheckClickListener;
import appiron.FeePaymentUiHandler;
import appiron.GspopOtaResultListener;
import appiron.GspopPaymentResultListener;

import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.dto.FlexAdCpi;
import com.fenlera.dto.TagCheckItem;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.PointData;
import com.fenlera.service.Tmoney;
import com.fenlera.view.FontChangeCrawler;

/**
 * The activity itself handles clicks for the close and confirm buttons.
 */
public class GspopTmoneyFeePaymentDialog extends Activity implements View.OnClickListener {

    private MemberData memberData;
    private PointData pointData;

    private TextView useableText;
    private Button confirmButton;
    private ImageButton closeButton;

    /**
     * One slot for the follow-up dialog. Each show method creates a dialog only while it is null,
     * so callers must clear it through accessSetDialog before a new one can appear.
     */
    private TmoneyDialog dialog;
    private TmoneyProgressDialog progressDialog;

    /**
     * Starts at 0 and changes only via accessSetState; nothing in this class reads it directly.
     */
    private int state = 0;

    /**
     * Three handlers share this instance and are public so other objects can post to them; the
     * annotation silences lint's warning about Handlers holding on to their activity.
     */
    @SuppressLint("HandlerLeak")
    public Handler uiHandler = new FeePaymentUiHandler(this);
    @SuppressLint("HandlerLeak")
    public Handler resultHandler = new FeePaymentResultHandler(this);
    @SuppressLint("HandlerLeak")
    public Handler stateHandler = new FeePaymentStateHandler(this);

    // Accessors used by the listener and handler classes
    public static void accessShowTagCheckDialog(GspopTmoneyFeePaymentDialog activity) {
        activity.showTagCheckDialog();
    }

    public static void accessRequestAffiliateCard(GspopTmoneyFeePaymentDialog activity) {
        activity.requestAffiliateCard();
    }

    public static int accessGetState(GspopTmoneyFeePaymentDialog activity) {
        return activity.state;
    }

    /**
     * Returns the stored value so callers can use it inline.
     */
    public static int accessSetState(GspopTmoneyFeePaymentDialog activity, int state) {
        activity.state = state;
        return state;
    }

    public static TmoneyDialog accessGetDialog(GspopTmoneyFeePaymentDialog activity) {
        return activity.dialog;
    }

    public static TmoneyDialog accessSetDialog(GspopTmoneyFeePaymentDialog activity, TmoneyDialog dialog) {
        activity.dialog = dialog;
        return dialog;
    }

    public static TmoneyProgressDialog accessGetProgressDialog(GspopTmoneyFeePaymentDialog activity) {
        return activity.progressDialog;
    }

    /**
     * Exposes the MemberData loaded in onCreate. It is null if read before onCreate runs.
     */
    public static MemberData accessGetMemberData(GspopTmoneyFeePaymentDialog activity) {
        return activity.memberData;
    }

    public static void accessShowFlexAdDialog(GspopTmoneyFeePaymentDialog activity) {
        activity.showFlexAdDialog();
    }

    public static void accessShowMessageDialog(GspopTmoneyFeePaymentDialog activity, String message) {
        activity.showMessageDialog(message);
    }

    /**
     * Forwards to requestOta unchanged; unlike payment, OTA shows no progress dialog.
     */
    public static void accessRequestOta(GspopTmoneyFeePaymentDialog activity, String useAmo, String afltRecvSvnNo) {
        activity.requestOta(useAmo, afltRecvSvnNo);
    }

    public static void accessRequestPayment(GspopTmoneyFeePaymentDialog activity, String useAmo, String ptuPoint, String afltCardNo) {
        activity.requestPayment(useAmo, ptuPoint, afltCardNo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before setContentView or Android rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Fresh LayoutParams replace the window attributes as a whole, setting only dim-behind at
        // 0.8.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.8f;
        getWindow().setAttributes(lpWindow);

        setContentView(R.layout.gspop_tmoney_fee_payment_dialog);

        memberData = MemberData.getInstance(getApplicationContext());

        closeButton = findViewById(R.id.dialog_close);
        closeButton.setOnClickListener(this);

        useableText = findViewById(R.id.tv_useable);
        confirmButton = findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);

        // Created non-cancelable so back and outside touches cannot hide it mid-request.
        progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        updatePointText();

        // Must follow setContentView so the crawler finds the inflated views to re-font.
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
     * Reads the usable point string from PointData and shows it formatted by MoneyHelper.getKor.
     * It runs only once, in onCreate.
     */
    private void updatePointText() {
        pointData = PointData.getInstance(getApplicationContext());

        String useableAmount = pointData.getPtuPoint();

        useableText.setText(MoneyHelper.getKor(useableAmount));
    }

    /**
     * The progress dialog is shown first. This class never dismisses it, so the callback side must
     * do so through accessGetProgressDialog.
     */
    private void requestMemberInfo() {
        if (progressDialog != null) {
            progressDialog.show();
        }

        Tmoney tmoney = new Tmoney(getApplicationContext());
        tmoney.info(new FeePaymentInfoCallback(this));
    }

    /**
     * The progress dialog is shown before the payment starts, and the result is reported to a
     * GspopPaymentResultListener bound to this activity. The three strings are passed on as
     * received.
     */
    private void requestPayment(String useAmo, String ptuPoint, String afltCardNo) {
        if (progressDialog != null) {
            progressDialog.show();
        }

        GspopPaymentInstance paymentInstance = new GspopPaymentInstance(getApplicationContext());
        paymentInstance.setOnGspopPaymentListener(new GspopPaymentResultListener(this));
        paymentInstance.payment(useAmo, ptuPoint, afltCardNo);
    }

    /**
     * No progress dialog is shown here. The third argument to execute is a fixed literal, and the
     * result goes to a GspopOtaResultListener.
     */
    private void requestOta(String useAmo, String afltRecvSvnNo) {
        GspopOtaInstance otaInstance = new GspopOtaInstance(getApplicationContext());
        otaInstance.setOnGspopOtaListener(new GspopOtaResultListener(this));
        otaInstance.execute(useAmo, afltRecvSvnNo, "");
    }

    /**
     * Single-button dialog that can only close through its listener, because both back and
     * outside-touch cancellation are off.
     */
    private void showFlexAdDialog() {
        FeePaymentFlexAdClickListener checkListener = new FeePaymentFlexAdClickListener(this);

        if (dialog == null) {
            dialog = new TmoneyDialog(this,
                    FlexAdCpi.decode(""), checkListener, getString(R.string.btn_check));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Sends a newly built AffiliateCardInfoRequestData, on which nothing is set here, after
     * showing the progress dialog. The reply goes to an AffiliateCardCheckListener bound to this
     * activity.
     */
    private void requestAffiliateCard() {
        if (progressDialog != null) {
            progressDialog.show();
        }

        AffiliateCardInfoRequestData affiliateCardInfoRequestData = new AffiliateCardInfoRequestData();
        AffiliateCardInfoInterface affiliateCardInfoInterface = new AffiliateCardInfoInterface(getApplicationContext(), new AffiliateCardCheckListener(this));
        affiliateCardInfoInterface.requestCheckAffiliateCard(affiliateCardInfoRequestData);
    }

    /**
     * Built like showFlexAdDialog but with its own text and listener; both cancellation paths are
     * turned off.
     */
    private void showTagCheckDialog() {
        FeePaymentTagCheckClickListener checkListener = new FeePaymentTagCheckClickListener(this);

        if (dialog == null) {
            dialog = new TmoneyDialog(this,
                    TagCheckItem.decode(""), checkListener, getString(R.string.btn_check));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Shows the given text with one button. Only outside touches are blocked, since setCancelable
     * is not called. If the slot is already filled, the message is not shown.
     */
    private void showMessageDialog(String err_msg) {
        FeePaymentMessageClickListener checkListener = new FeePaymentMessageClickListener(this);

        if (dialog == null) {
            dialog = new TmoneyDialog(this, err_msg, checkListener, getString(R.string.btn_check));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

}
