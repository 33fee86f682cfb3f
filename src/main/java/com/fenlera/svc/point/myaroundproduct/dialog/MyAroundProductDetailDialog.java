/*
 * Shows a dimmed modal dialog with a thumbnail and four lines of text, and opens
 * PointDetailActivity when the dialog's root layout is touched. The full constructor stores the
 * texts, the image URL, the two extra values and the context. The stored values are read only in
 * onCreate, which inflates the layout, reapplies the configured font, looks up the views and fills
 * them. A touch builds an intent from the two stored extras and starts the activity from the
 * stored context with a slide transition.
 */
package com.fenlera.svc.point.myaroundproduct.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import appiron.DialogThumbnailLoadTask;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.LostStolenReportInterface;
import com.fenlera.dto.LostStolenReportRequestData;
import com.fenlera.svc.point.activity.PointDetailActivity;
import com.fenlera.view.FontChangeCrawler;

public class MyAroundProductDetailDialog extends Dialog implements View.OnTouchListener
{
    private TextView firstTextView, secondTextView, thirdTextView, fourthTextView;

    private LinearLayout rootLayout;

    private String firstText, secondText, thirdText, fourthText;

    private ImageView thumbnailView; // 대표 이미지

    private String firstExtra, secondExtra;

    public Context context;

    private String imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The attributes come from a new LayoutParams rather than the window's current ones, so
        // only the dim flag and the 0.8 dim amount are set explicitly.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.8f;
        getWindow().setAttributes(layoutParams);
        setContentView(R.layout.my_around_product_detail_dialog);

        // 폰트 유지
        ViewGroup customLayout = (ViewGroup) findViewById(android.R.id.content);
        FontChangeCrawler fontChanger = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
        fontChanger.replaceFonts(customLayout);

        // initViews must run before setContentTexts, because initViews assigns the four text views
        // that setContentTexts writes to.
        initViews();

        setContentTexts(firstText, secondText, thirdText, fourthText);
    }

    public MyAroundProductDetailDialog(Context context)
    {
        super(context, R.style.TmoneyDialog);
    }

    public MyAroundProductDetailDialog(Context context, String urlString, String firstText, String secondText, String thirdText, String fourthText, String firstString, String secondString)
    {
        super(context, R.style.TmoneyDialog);

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;

        this.firstExtra = firstString;
        this.secondExtra = secondString;

        imageUrl = urlString;

        // onTouch starts the activity from this context and casts it to Activity, so it must be an
        // Activity.
        this.context = context;
    }

    private void setContentTexts(String firstText, String secondText, String thirdText, String fourthText)
    {
        firstTextView.setText(firstText);
        secondTextView.setText(secondText);
        thirdTextView.setText(thirdText);
        fourthTextView.setText(fourthText);
    }

    private void initViews()
    {
        rootLayout = (LinearLayout) findViewById(R.id.dialog_view);
        rootLayout.setOnTouchListener(this);

        thumbnailView = (ImageView) findViewById(R.id.dialog_thumnail);

        // imageUrl must be non-null here. An empty URL skips the thumbnail load and leaves the
        // ImageView as the layout defines it.
        if(!imageUrl.equals(""))
        {
            new DialogThumbnailLoadTask(this, thumbnailView).execute(imageUrl);
        }

        firstTextView = (TextView) findViewById(R.id.dialog_content_1);
        secondTextView = (TextView) findViewById(R.id.dialog_content_2);
        thirdTextView = (TextView) findViewById(R.id.dialog_content_3);
        fourthTextView = (TextView) findViewById(R.id.dialog_content_4);
    }

    /**
     * Every touch event delivered to the root layout starts PointDetailActivity, whatever its
     * action, and the dialog is not dismissed here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        Intent intent = new Intent(context.getApplicationContext(), PointDetailActivity.class);

        intent.putExtra(LostStolenReportRequestData.xorDecode(""), firstExtra);
        intent.putExtra(LostStolenReportInterface.unscrambleString(""), secondExtra);

        context.startActivity(intent);

        ((Activity) context).overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);

        // Returning false leaves the event unconsumed.
        return false;
    }
}
