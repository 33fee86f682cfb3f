/*
 * Shows the join guide: a title, two description texts filled with the member's payment amount,
 * and a close button. It also opens the lock-screen check when that setting is on and swaps in the
 * configured font. Close and back both just finish with the reverse animation.
 */
package com.fenlera.svc.gspop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.svc.settings.lockscreen.activity.LockScreenCheckActivity;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

public class GspopJoinGuideActivity extends TmoneyActivity implements View.OnClickListener
{
    private TextView description2Text;
    private TextView description1Text;
    private ImageButton leftButton;
    private SettingsData settingsData;

    @Override
    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(R.layout.gspop_join_guide_activity);
        settingsData = SettingsData.getInstance(getApplicationContext());
        ((TextView)findViewById(R.id.tv_title)).setText(getString(R.string.gspop_join_guide_main_title));
        leftButton = ((ImageButton)findViewById(R.id.btn_left));
        leftButton.setOnClickListener(this);

        // startActivity returns at once, so the descriptions below are still filled in behind the
        // lock-screen check.
        if (settingsData.getLockChargeList())   //락스크린 지정여부 체크
        {
            Intent localIntent = new Intent(getApplicationContext(), LockScreenCheckActivity.class);
            startActivity(localIntent);
        }

        // The amount is formatted once by MoneyHelper.getKor and reused. Description 1 receives it
        // for three format arguments and description 2 for one, so every placeholder shows the
        // same value.
        String gspopPymAmt = MoneyHelper.getKor(MemberData.getInstance(getApplicationContext()).getGspopPymAmt());

        description1Text = ((TextView)findViewById(R.id.tv_gspop_join_guide_description_1));
        description1Text.setText(getString(R.string.gspop_join_guide_description_1, gspopPymAmt, gspopPymAmt, gspopPymAmt));

        description2Text = ((TextView)findViewById(R.id.tv_gspop_join_guide_description_2));
        description2Text.setText(getString(R.string.gspop_join_guide_description_2, gspopPymAmt));
        String assetsFontFileName = Config.getInstance(getApplicationContext()).getAssetsFontFileName();
        // Fonts are replaced only after the description texts are set, and the title gets a second
        // pass through TextViewFontChange.
        new FontChangeCrawler((getAssets()), assetsFontFileName).replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
        new TextViewFontChange(getAssets(), assetsFontFileName).replaceFonts((TextView)findViewById(R.id.tv_title));
    }

    @Override
    public void onClick(View paramView)
    {
        // Only the close button has a listener here, so this is the only id onClick handles.
        if(paramView.getId() == R.id.btn_left) //닫기 버튼
        {
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
    }

    @Override
    public void onBackPressed()
    {
        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }
}
