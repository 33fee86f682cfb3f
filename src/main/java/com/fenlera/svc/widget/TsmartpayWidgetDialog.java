/*
 * Widget-launched dialog activity that shows a message passed in an intent extra and offers cancel
 * plus either run or install for an external pay app. onCreate decides which by checking once
 * whether the app's package is installed, sets the right button text to match, and stores the
 * result in packageInstalled. onClick reads that flag to start the app through an explicit
 * launcher component or to open its store page, with a toast when either fails. Only the cancel
 * button closes the dialog.
 */
package com.fenlera.svc.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soldarix.utils.helper.PackageHelper;
import com.fenlera.R;
import com.fenlera.constants.ExtraConstants;
import com.fenlera.config.Config;
import com.fenlera.content.instance.GisInterface;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.utils.MarketLink;
import com.fenlera.view.FontChangeCrawler;

/**
 * 티스마트페이 안내 팝업으로 tsmartpay 앱 설치 여부를 검사하여
 * 설치 및 구동 유도
 * 
 */
public class TsmartpayWidgetDialog extends Activity implements View.OnClickListener {

    private LinearLayout doubleLayer;
    private LinearLayout singleLayer;
    private TextView contentView;
    private Button leftButton;
    private Button rightButton;
    private Button singleButton;

    private String message;

    /**
     * Kept for the toast text in onClick.
     */
    private android.content.res.Resources resources;
    
    /**
     * Set once in onCreate and not rechecked on click. If the app is removed while the dialog is
     * open, the run path ends in ActivityNotFoundException and shows a toast.
     */
    private boolean packageInstalled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        this.resources = getResources();

        // 팝업 다이얼로그 배경 흐림 적용
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.8f;
        this.getWindow().setAttributes(lpWindow);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // 다이얼로그 레이아웃 적용
        this.setContentView(R.layout.dialog_tmoney);

        // Application resources supply the button labels and the package name used for the install
        // check.
        Resources ctxRes = this.getApplicationContext().getResources();

        // No default is given, so if the extra is missing, message is null when shown.
        message = getIntent().getStringExtra(ExtraConstants.widgetDialogMessageKey);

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

        this.contentView.setText(message);

        // 레이어 설정
        this.doubleLayer.setVisibility(View.VISIBLE);
        // The two-button layer is always used here, so the single button stays hidden.
        this.singleLayer.setVisibility(View.GONE);
        
        // 취소 버튼
        this.leftButton.setText(ctxRes.getString(R.string.btn_cancel));
        
        // 설치 버튼 or 실행 버튼
        if (PackageHelper.isExistApp(this.getApplicationContext(), 
                ctxRes.getString(R.string.tsmartpay_package))) {
            // 티스마트페이 앱이 설치되었으므로 구동 버튼으로 설정
            this.rightButton.setText(ctxRes.getString(R.string.btn_run));
            // The right button now runs the app; onClick uses this flag to choose launch over
            // install.
            this.packageInstalled = true;
        }
        else {
            // 티스마트페이 앱이 미설치되었으므로 설치 버튼으로 설정
            this.rightButton.setText(ctxRes.getString(R.string.btn_install));
            this.packageInstalled = false;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        case R.id.dialog_left:

            finish();

            break;
        case R.id.dialog_right:
            // tsmartpay 앱 설치 여부에 따라서 다른 동작을 취함
            if (this.packageInstalled) {
                // 실행 동작
                Intent launchIntent = new Intent(MemberInfoInterface.decodeString(""));
                launchIntent.addCategory(GisInterface.decodeString(""));
                launchIntent.addCategory(MemberInfoInterface.decodeString(""));
                launchIntent.setComponent(new ComponentName(this.getString(R.string.tsmartpay_package), 
                        this.getString(R.string.tsmartpay_package_launcher)));
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                
                try {
                    // A missing launcher component raises ActivityNotFoundException, which is
                    // caught and reported with the msg_info_83_15 toast.
                    startActivity(launchIntent);
                } catch (ActivityNotFoundException e) {
                    // tsmartpay 실행 intent가 없을경우 예외처리
                    Toast.makeText(getApplicationContext(), 
                            this.resources.getString(R.string.msg_info_83_15),
                            getResources().getInteger(R.integer.toastLength)).show();
                }
                
            }
            else {
                // 설치 동작
                try {
                    // Install path: open the store intent from MarketLink. Any failure shows the
                    // store name followed by the store error message.
                    startActivity(MarketLink.thePayStoreIntent(this.getApplicationContext()));
                } catch (Exception e) {
                    String store = MarketLink.storeName(this.getApplicationContext());
                    Toast.makeText(getApplicationContext(),
                            store + getString(R.string.msg_err_03_02),
                            getResources().getInteger(R.integer.toastLength)).show();
                }
            }

            break;
        case R.id.dialog_single:

            // Closes the dialog if the single button is clicked.
            finish();

            break;
        }

    }
}
