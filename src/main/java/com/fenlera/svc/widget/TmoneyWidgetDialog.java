/*
 * Dialog-styled activity opened from a widget, which picks one of two contents from the incoming
 * intent action. One is a two-button prompt to withdraw or charge through an external payment app;
 * the other is a prompt about a calendar app that is not installed. onCreate stores the message
 * and button text resource IDs, and a leftButtonTextRes of -1 selects the single-button layout. In
 * onClick, dialogType tells the modes apart. The payment buttons go through launchWithFallback,
 * which tries the app's intent, then a store link, then a toast, and finishes afterwards. The
 * calendar right button opens a store page instead.
 */
package com.fenlera.svc.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.dto.GisResult;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.telecom.lgu.OzStore;
import com.fenlera.utils.MarketLink;
import com.fenlera.view.FontChangeCrawler;

/**
 * 위젯에서 호출되는 안내 팝업으로 PAYCO 충전/해지 또는 캘린더 앱 설치를 유도
 * 
 */
public class TmoneyWidgetDialog extends Activity implements View.OnClickListener {

    /**
     * Log TAG name
     */
    private String tag = this.getClass().getSimpleName();

    private LinearLayout doubleLayer;
    private LinearLayout singleLayer;
    private TextView contentView;
    private Button leftButton;
    private Button rightButton;
    private Button singleButton;

    /**
     * String resource ID for the body text, chosen in onCreate by mode and API level.
     */
    private int messageRes;

    /**
     * A value of -1 means there is no left button, and the single-button layer is shown.
     */
    private int leftButtonTextRes;
    private int rightButtonTextRes;

    private String message;

    /**
     * A value of -1 means calendar mode; payment mode stores a string resource ID here, which
     * onClick only compares against -1.
     */
    private int dialogType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 팝업 다이얼로그 배경 흐림 적용
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        // Dims whatever is behind the window to 80% while the transparent background lets only the
        // dialog layout show.
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.8f;
        this.getWindow().setAttributes(lpWindow);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // 다이얼로그 레이아웃 적용
        this.setContentView(R.layout.dialog_tmoney);

        FontChangeCrawler fontchanger = new FontChangeCrawler(this.getAssets(), Config.getInstance(
                getApplicationContext()).getAssetsFontFileName());
        fontchanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

        // 기본 view
        this.contentView = (TextView) this.findViewById(R.id.dialog_content);
        this.leftButton = (Button) this.findViewById(R.id.dialog_left);
        this.rightButton = (Button) this.findViewById(R.id.dialog_right);
        this.singleButton = (Button) this.findViewById(R.id.dialog_single);

        this.doubleLayer = (LinearLayout) this.findViewById(R.id.dialog_double_layer);
        this.singleLayer = (LinearLayout) this.findViewById(R.id.dialog_single_layer);

        // 버튼 클릭 이벤트 적용
        this.leftButton.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);
        this.singleButton.setOnClickListener(this);

        // Calendar mode is the default unless the action check below matches.
        this.dialogType = -1;

        String action = getIntent().getAction();

        // A matching action selects payment mode. A null action makes equals return false and
        // falls into the calendar branch.
        if ("".equals(action) || "".equals(action)) {
            this.dialogType = R.string.payco_scheme_withdraw;

            this.messageRes = R.string.msg_info_85_01;
            this.leftButtonTextRes = R.string.btn_payco_release;
            this.rightButtonTextRes = R.string.btn_payco_charge;
        } 
        else {
            // API 15 and above gets a cancel/check pair. Below that, a different message is shown
            // and leftButtonTextRes is set to -1, which forces the single-button layout.
            if (android.os.Build.VERSION.SDK_INT >= 15) {
                
                this.messageRes = R.string.calendar_not_install;
                this.leftButtonTextRes = R.string.btn_cancel;
                this.rightButtonTextRes = R.string.btn_check;
                
            } else {
                
                this.messageRes = R.string.calendar_not_install_version;
                this.leftButtonTextRes = -1;
                this.rightButtonTextRes = R.string.btn_check;
                
            }
        }

        message = this.getString(messageRes);
        // A message matching the GisResult pattern is rendered as HTML; any other message is shown
        // as plain text.
        if (message.matches(GisResult.decodeString(""))) contentView.setText(Html.fromHtml(message));
        else contentView.setText(message);

        // 레이어 설정
        if (this.leftButtonTextRes != -1) {
            // Two buttons are shown in payment mode and in calendar mode on API 15+. Only calendar
            // mode below API 15 uses the single layer, whose button takes the right button's text.
            this.doubleLayer.setVisibility(View.VISIBLE);
            this.singleLayer.setVisibility(View.GONE);

            this.leftButton.setText(this.leftButtonTextRes);
            this.rightButton.setText(this.rightButtonTextRes);
        } else {
            this.doubleLayer.setVisibility(View.GONE);
            this.singleLayer.setVisibility(View.VISIBLE);

            this.singleButton.setText(this.rightButtonTextRes);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        case R.id.dialog_left:
            // In calendar mode the left button acts as cancel and just closes.
            if (this.dialogType != -1) {

                Intent intent = TmoneyData.getInstance(this.getApplicationContext()).getPaycoIntent(
                        this.getApplicationContext(), this.getString(R.string.payco_scheme_withdraw));

                // In payment mode, launchWithFallback ends the activity itself after trying to
                // open the withdraw screen.
                launchWithFallback(intent);

            }

            // Reached in both modes, so the left button always closes the dialog.
            finish();

            break;
        case R.id.dialog_right:
            // In payment mode the right button opens the charge screen through the same fallback
            // chain.
            if (this.dialogType != -1) {

                Intent intent = TmoneyData.getInstance(this.getApplicationContext()).getPaycoIntent(
                        this.getApplicationContext(), this.getString(R.string.payco_scheme_charge));

                launchWithFallback(intent);

            } else {

                // The calendar branch does not call finish, so the dialog stays open behind the
                // store page.
                try {

                    // When the configured install store is 3, the store helper's detail page is
                    // used; any other value uses the market intent from MarketLink.
                    if (Config.getInstance(getApplicationContext()).getUpdateInstallStore() == 3) {
                        OzStore ozstore = new OzStore(this, true);
                        ozstore.detail(4, 3, false);
                    } else {
                        Intent store_intent = MarketLink.calsvrStoreIntent(getApplicationContext());
                        startActivity(store_intent);
                    }
                } catch (Exception e) {
                    // An exception in either store path shows the configured store name followed
                    // by the store error message.
                    String store = MarketLink.storeName(getApplicationContext());
                    Toast.makeText(getApplicationContext(), store + getString(R.string.msg_err_03_02),
                            getResources().getInteger(R.integer.toastLength)).show();
                }

            }

            break;
        case R.id.dialog_single:

            // Closes the dialog.
            finish();

            break;

        }

    }

    /**
     * Tries three steps in order and always finishes afterwards, whether the launch succeeded or
     * not.
     */
    private void launchWithFallback(Intent intent) {

        try {

            LogHelper.d(tag, tag + GisResult.decodeString("") + intent);
            // Step one: launch the payment app intent built by TmoneyData; any exception moves on
            // to the store link.
            startActivity(intent);

        } catch (Exception e) {

            try {

                // Plan B. 페이코 플레이스토어 링크
                Intent i = new Intent(AffiliateCardInfoInterface.decodeString(""));
                i.setData(Uri.parse(this.getString(R.string.payco_gplay_link)));
                startActivity(i);

                // 안내 토스트
                Toast.makeText(getApplicationContext(), this.getString(R.string.msg_info_85_15),
                        getResources().getInteger(R.integer.toastLength)).show();

                LogHelper.d(tag, tag + GisResult.decodeString(""));

            } catch (Exception e1) {

                // Plan C. 토스트팝업
                Toast.makeText(getApplicationContext(), 
                        this.getString(R.string.store_gplay)
                                + this.getString(R.string.msg_err_03_02),
                        getResources().getInteger(R.integer.toastLength)).show();

                // Step three, reached only when the store link also fails; the user gets only the
                // toast above.
                LogHelper.d(tag, tag + AffiliateCardInfoInterface.decodeString(""));
            }

        }

        // Finishes after whichever step ran, so a payment button never leaves this dialog open.
        finish();

    }
}
