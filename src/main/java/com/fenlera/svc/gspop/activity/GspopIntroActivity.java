/*
 * Shows the introduction screen for the service and sends the user onward or back. onCreate fills
 * in the title and fee text, wires the three buttons to onClick, opens the lock-screen check when
 * the charge-list lock setting is on, and swaps in the configured font. The close and cancel
 * buttons both finish the screen, first starting the post-paid or pre-paid tutorial when its
 * MainData flag is not 1. TmoneyData decides which platform's tutorial applies. Confirm opens
 * GspopJoinActivity and leaves this screen on the stack.
 */
package com.fenlera.svc.gspop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainPostPaidTutorialActivity;
import com.fenlera.activity.MainPrePaidTutorialActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.settings.lockscreen.activity.LockScreenCheckActivity;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

public class GspopIntroActivity extends TmoneyActivity implements View.OnClickListener
{
    private TextView feeText;
    private TmoneyData tmoneyData;
    private MainData mainData;
    private ImageButton leftButton;
    private SettingsData settingsData;
    private Button cancelButton;
    private Button confirmButton;

    @Override
    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(R.layout.gspop_intro_activity);
        settingsData = SettingsData.getInstance(getApplicationContext());
        tmoneyData = TmoneyData.getInstance(this.getApplicationContext());
        mainData = MainData.getInstance(getApplicationContext());
        ((TextView)findViewById(R.id.tv_title)).setText(getString(R.string.gspop_intro_title));
        leftButton = ((ImageButton)findViewById(R.id.btn_left));
        leftButton.setOnClickListener(this);
        feeText = ((TextView)findViewById(R.id.tv_gspop_intro_service_fee));
        feeText.setText(getString(R.string.gspop_intro_service_fee));
        cancelButton = ((Button)findViewById(R.id.btn_cancel));
        cancelButton.setOnClickListener(this);
        confirmButton = ((Button)findViewById(R.id.btn_confirm));
        confirmButton.setOnClickListener(this);
        // startActivity does not block, so the rest of onCreate still runs and the lock-screen
        // check appears on top of this screen.
        if (settingsData.getLockChargeList())
        {
            Intent localIntent = new Intent(getApplicationContext(), LockScreenCheckActivity.class);
            startActivity(localIntent);
        }
        String assetsFontFileName = Config.getInstance(getApplicationContext()).getAssetsFontFileName();
        // The crawler replaces fonts across the whole content view, and the title is then passed
        // through TextViewFontChange on its own.
        new FontChangeCrawler(getAssets(), assetsFontFileName).replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
        new TextViewFontChange(getAssets(), assetsFontFileName).replaceFonts((TextView)findViewById(R.id.tv_title));
    }

    @Override
    public void onClick(View paramView)
    {
        if (paramView.getId() == R.id.btn_left)
        {
            // The tutorial starts only when the stored flag differs from 1, so 0 or any other
            // value opens it. The screen then closes in either case.
            if (tmoneyData.isPostPaidPlatform())
            {
                if (mainData.getPostTutorial() != 1)
                {
                    Intent localIntent = new Intent(getApplicationContext(), MainPostPaidTutorialActivity.class);
                    startActivity(localIntent);
                }
            }
            else if (mainData.getPreTutorial() != 1)
            {
                Intent localIntent = new Intent(getApplicationContext(), MainPrePaidTutorialActivity.class);
                startActivity(localIntent);
            }
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
        else if (paramView.getId() == R.id.btn_cancel)
        {
            // Cancel repeats the close-button path exactly, including the tutorial check and the
            // reverse animation.
            if (tmoneyData.isPostPaidPlatform())
            {
                if (mainData.getPostTutorial() != 1)
                {
                    Intent localIntent = new Intent(getApplicationContext(), MainPostPaidTutorialActivity.class);
                    startActivity(localIntent);
                }
            }
            else if (mainData.getPreTutorial() != 1)
            {
                Intent localIntent = new Intent(getApplicationContext(), MainPrePaidTutorialActivity.class);
                startActivity(localIntent);
            }
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        } else if(paramView.getId() == R.id.btn_confirm)
        {
            // This screen is not finished here, so backing out of the join screen returns to the
            // intro.
            Intent gspopJoinActivity = new Intent(getApplicationContext(), GspopJoinActivity.class);
            startActivity(gspopJoinActivity);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Unlike the close and cancel buttons, the back key finishes without the tutorial check.
        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }
}
