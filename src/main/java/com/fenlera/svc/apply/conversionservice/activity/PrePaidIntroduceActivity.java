/*
 * Shows the introduction screen for converting to prepaid and sends the user forward or back. Next
 * opens PrePaidConversionApplyActivity and passes only the entry point code. Cancel and the title
 * bar back button both go through onBackPressed, which picks the destination from that code and
 * the telecom code in the config.
 */
package com.fenlera.svc.apply.conversionservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.MyAroundProductInterface;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.svc.history.dto.PostpaidBillResultDTO;
import com.fenlera.view.FontChangeCrawler;

public class PrePaidIntroduceActivity extends TmoneyActivity implements View.OnClickListener {

    private final String logTag = this.getClass().getSimpleName();
    /**
     * Entry point code from the intent, -1 when absent; only the value 1 is treated as coming from
     * the intro selection screen.
     */
    private int serviceJoinFrom;
    /**
     * Forwarded only on the back paths that reopen a selection screen; the forward path does not
     * pass it on.
     */
    private ServiceJoinData serviceJoinData;

    private Button cancelButton;
    private Button nextButton;

    private ImageButton backButton;

    private TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prepaid_introduce_activity);

        serviceJoinData = (ServiceJoinData) getIntent().getSerializableExtra("ServiceJoinItem");
        serviceJoinFrom = getIntent().getIntExtra("ServiceJoinFrom", -1);
        // Debug log of the entry point code.
        LogHelper.d(MyAroundProductInterface.unscrambleString("") + serviceJoinFrom);

        Gson gson = new Gson();
        LogHelper.d(logTag, logTag + PostpaidBillResultDTO.decodeString("") +gson.toJson(serviceJoinData));

        this.titleView = (TextView) this.findViewById(R.id.tv_title);
        this.titleView.setText(R.string.category_conversion_prepaid);


        this.backButton = (ImageButton) this.findViewById(R.id.btn_left);
        this.backButton.setOnClickListener(this);

        this.cancelButton = (Button) findViewById(R.id.btnPrePaidIntroduceCancel);
        this.nextButton = (Button) findViewById(R.id.btnPrePaidIntroduceNext);

        this.cancelButton.setOnClickListener(this);
        this.nextButton.setOnClickListener(this);


        // 화면 전체에 앱 폰트 적용
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        FontChangeCrawler fontCrawler = new FontChangeCrawler(
                getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
        fontCrawler.replaceFonts(contentView);

    }

    @Override
    public void onClick(View v) {
        switch( v.getId() ) {
            case R.id.btn_left:
                this.onBackPressed();
                break;
            case R.id.btnPrePaidIntroduceCancel:
                this.onBackPressed();
                break;
            case R.id.btnPrePaidIntroduceNext:
                // Only the entry code goes forward; the join data is not put on this intent.
                Intent intent = new Intent(getApplicationContext(), PrePaidConversionApplyActivity.class);
                intent.putExtra("ServiceJoinFrom", serviceJoinFrom);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                // Finishing here keeps the introduction off the back stack once the apply screen
                // is open.
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = null;
        // Example: 1 reopens the intro selection screen with both extras. With -1 or 0, telecom
        // code "1" opens the main selection screen with both extras, and any other telecom code
        // opens MainActivity with no extras.
        if( serviceJoinFrom == 1) {
            //Join 에서 온 경우
            intent = new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class);
            intent.putExtra("ServiceJoinItem", serviceJoinData);
            intent.putExtra("ServiceJoinFrom", serviceJoinFrom);
        }else {
            //MainActivity 에서 온 경우
            if( !"1".equals(Config.getInstance(getApplicationContext()).getTelecom())) {
                // 통신사 코드가 "1"이 아니면 메인 화면으로 이동.
                intent = new Intent(getApplicationContext(), MainActivity.class);
            } else {
                intent = new Intent(getApplicationContext(), ServiceSelectFromMainActivity.class);
                intent.putExtra("ServiceJoinItem", serviceJoinData);
                intent.putExtra("ServiceJoinFrom", serviceJoinFrom);
            }
        }

        if( intent != null ) {
            startActivity(intent);
        }

        // Finishes before setting the animation, so the "previous" transition applies to leaving
        // this screen.
        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

}
