/*
 * Shows a one-page gift quick-setup tutorial in a ViewPager, with a "not today" check box, a
 * finish text and a start button. onCreate inflates the layout, applies the configured font and
 * reads one extra from the launching Intent. It then hands paging, check-box, finish and start
 * events to listener classes that receive this activity and use its public fields. The check box
 * starts checked, and the gift quick-setup flag in TempData is set to true at the same moment, so
 * both agree before any user change. onClick moves the pager one page left or right within the
 * bounds of tutorialImages.
 */
package com.fenlera.svc.gift.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import appiron.GiftSimpleTutorialFinishListener;
import appiron.GiftSimpleTutorialPagerAdapter;
import appiron.GiftSimpleTutorialPageChangeListener;
import appiron.GiftSimpleTutorialStartListener;
import appiron.GiftSimpleTutorialTodayCheckListener;

import com.fenlera.R;
import com.fenlera.activity.TmoneyFragmentActivity;
import com.fenlera.config.Config;
import com.fenlera.constants.GCMConstants;
import com.fenlera.preferences.TempData;
import com.fenlera.view.FontChangeCrawler;

/**
 * @class_name : GiftSimpleSetupTutorialActivity
 * @description : Gift간편설정 튜토리얼 Activity
 */
public class GiftSimpleSetupTutorialActivity extends TmoneyFragmentActivity implements  View.OnClickListener{
	private ViewPager viewPager;
	private PagerAdapter pagerAdapter;
	public ImageView[] dotViews;
	/**
	 * The page count comes from this array: dotViews and the onClick bounds both use its length,
	 * so with one entry only page 0 exists.
	 */
	private final int[] tutorialImages = { 
		    					R.drawable.tutorial_gift_01 	// 1p							   
								};

	public ImageView startButton;
	public Intent intent;
	public String extraValue;
	public String tutorialKey;
	/**
	 * onClick reads this to find the neighbouring page; it starts at 0, and nothing in this class
	 * changes it.
	 */
	public int currentPage=0;
	public String mainKey="main";
	
	public CheckBox todayCheckBox;
	public LinearLayout noTodayLayout, pagingLayer;
	public TextView finishTextView;

	/**
	 * Static accessor because tutorialImages is private and the external adapter and listeners
	 * need the page images.
	 */
	public static int[] getTutorialImages(GiftSimpleSetupTutorialActivity activity) {
		return activity.tutorialImages;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_tutorial_activity);
		
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(this.getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup)findViewById(android.R.id.content));
		
		intent = new Intent(this.getIntent());
		extraValue = intent.getStringExtra(GCMConstants.decodeString(""));
		
		viewPager = (ViewPager) findViewById(R.id.pager);
		// The adapter gets both this activity and the application context.
		pagerAdapter = new GiftSimpleTutorialPagerAdapter(this, GiftSimpleSetupTutorialActivity.this.getApplicationContext());
		
		viewPager.setAdapter(pagerAdapter);
		
		startButton = (ImageView) findViewById(R.id.start_main);
		pagingLayer=(LinearLayout) findViewById(R.id.paging_layer);
		noTodayLayout=(LinearLayout) findViewById(R.id.no_today);
		noTodayLayout.setVisibility(LinearLayout.VISIBLE);
		
		todayCheckBox = (CheckBox) findViewById(R.id.checkBox_today);
		// The checked state and the TempData flag are set together so the stored value matches
		// what the user sees before the listener is attached.
		todayCheckBox.setChecked(true);
		TempData.getInstance(getBaseContext()).setGiftSimpleSetupTutorial(true);
		todayCheckBox.setOnCheckedChangeListener(new GiftSimpleTutorialTodayCheckListener(this));
		
		finishTextView = (TextView) findViewById(R.id.finish_ad_content8);
		finishTextView.setOnClickListener(new GiftSimpleTutorialFinishListener(this));
		
		dotViews = new ImageView[tutorialImages.length];
		
		// One dot per image. The paging layer is hidden on every pass, so the dots are added but
		// not shown by this method.
		for (int i = 0; i < tutorialImages.length; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			imageView.setImageResource(R.drawable.dotimage);
			imageView.setPadding(5, 0, 5, 0);
			dotViews[i] = imageView;
			pagingLayer.addView(dotViews[i]);
			pagingLayer.setVisibility(View.GONE);
		}
		
		// 0p에서는 view 비활성화
		dotViews[0].setSelected(false);
		// Registered only after dotViews is filled; setOnPageChangeListener replaces any listener
		// set before.
		viewPager.setOnPageChangeListener(new GiftSimpleTutorialPageChangeListener(this));
		startButton.setOnClickListener(new GiftSimpleTutorialStartListener(this));		

	}
	private CompoundButton.OnCheckedChangeListener getCheckedChangeListener() {
		return null;
	}
	/****************************************************************
	 * 튜토리얼 page 좌측 / 우측 변경 시 페이지 정보 변경
	 **************************************************************** */	
	@Override
	public void onClick(View v) {
		// Only intro_right and intro_left are handled; clicks from any other view fall through and
		// do nothing.
		switch (v.getId()) {
            // right button Click -> tutorial next page
            case R.id.intro_right:
                // With one image, currentPage + 1 = 1 is not below length 1, so a "next" click
                // leaves the pager where it is.
                if(currentPage+1<tutorialImages.length){
                              viewPager.setCurrentItem(currentPage+1);
                }
                break;
            // left butnt Click -> tutorial pre page
            case R.id.intro_left:
                // Moves back only from page 1 or later, so on page 0 a "previous" click is
                // ignored.
                if(currentPage>0){
                              viewPager.setCurrentItem(currentPage-1);
                }
                break; 
		}
	}
	
}
