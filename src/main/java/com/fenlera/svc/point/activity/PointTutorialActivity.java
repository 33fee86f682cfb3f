/*
 * Shows the point tutorial as a swipeable pager of image pages with a row of indicator dots, one
 * dot per image. onCreate builds the views, then gives the activity to PointTutorialPagerAdapter
 * and to separate listener classes for page changes, the start button, the finish text and the
 * checkbox. getTutorialImages exposes the page images, and setCurrentPage keeps currentPage and
 * the selected dot in step. onClick moves one page left or right within the image range.
 */
package com.fenlera.svc.point.activity;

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

import appiron.PointTutorialPageChangeListener;
import appiron.PointTutorialFinishListener;
import appiron.PointTutorialNotAgainCheckListener;
import appiron.PointTutorialStartListener;
import appiron.PointTutorialPagerAdapter;

import com.fenlera.R;
import com.fenlera.activity.TmoneyFragmentActivity;
import com.fenlera.config.Config;
import com.fenlera.preferences.PointData;
import com.fenlera.svc.load.LoadFeeManager;
import com.fenlera.view.FontChangeCrawler;

public class PointTutorialActivity extends TmoneyFragmentActivity implements View.OnClickListener{
	private PagerAdapter pagerAdapter;
	private ViewPager pager;

	private PointData pointData;
	private CheckBox pointCheckBox;
		
	private Intent intent;
	
	/**
	 * Index of the page on screen; onClick bounds its moves with it, so it has to be updated
	 * through setCurrentPage whenever the pager changes page.
	 */
	private int currentPage = 0;
	private String fromScreen = "main";
	private String extraValue;
	
	public TextView finishAdContentView;
	public String statusText;
	private ImageView startMainView;
	private LinearLayout pagingLayer;
	private LinearLayout noTodayLayer;
	private ImageView[] dotViews;
	
	/**
	 * Two pages; the dot count and the arrow bounds in onClick both follow this array's length.
	 */
	private final int[] tutorialImages = {
			 R.drawable.tutorial_point_01, R.drawable.tutorial_point_03};
	
	// Accessors used by the tutorial's listener and pager classes
	public static int[] getTutorialImages(PointTutorialActivity activity) {
		return activity.tutorialImages;
	}

	/**
	 * Stores the page and selects only the dot whose index equals it: page 1 of two leaves dot 0
	 * unselected and dot 1 selected. A page outside the dot range leaves no dot selected. Returns
	 * the page it was given.
	 */
	public static int setCurrentPage(PointTutorialActivity activity, int page) {
		activity.currentPage = page;
		for (int i = 0; i < activity.dotViews.length; i++) {
			activity.dotViews[i].setSelected(i == page);
		}
		return page;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.point_tutorial_activity);
		
		String fontName = Config.getInstance(getApplicationContext()).getAssetsFontFileName();
		
		// 모든 텍스트뷰들을 폰트 처리
		FontChangeCrawler fontCrawer = new FontChangeCrawler(this.getAssets(), fontName);
		fontCrawer.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
		
		// Works on a copy of the launching intent rather than on the intent itself.
		intent = new Intent(getIntent());
		extraValue = intent.getStringExtra(LoadFeeManager.decodeString(""));
		pointData = PointData.getInstance(getBaseContext());
		
		startMainView = (ImageView)findViewById(R.id.start_main);
		pagingLayer = (LinearLayout)findViewById(R.id.paging_layer);
		noTodayLayer = (LinearLayout)findViewById(R.id.no_today);
		
		// [XML Layout] - [Member Class] 배핑
		pager = (ViewPager)findViewById(R.id.pager);
		pagerAdapter = new PointTutorialPagerAdapter(this, getApplicationContext());
		
		pager.setAdapter(pagerAdapter);
		pointCheckBox = (CheckBox) findViewById(R.id.point_checkBox);
		// The preference is written with 1 and the box is checked before the check listener is
		// attached, so this setChecked call does not reach PointTutorialNotAgainCheckListener.
		pointData.setPointTutorial(1);
		pointCheckBox.setChecked(true);
		pointCheckBox.setOnCheckedChangeListener(new PointTutorialNotAgainCheckListener(this));
		
		finishAdContentView = (TextView)findViewById(R.id.finish_ad_content8);
		finishAdContentView.setOnClickListener(new PointTutorialFinishListener(this));
		
		// One dot per image, added to the paging row in page order with 5 pixels of padding on
		// each side; curIdx advances with i, so dot k belongs to page k.
		dotViews = new ImageView[tutorialImages.length];
		for(int i=0, curIdx=0 ; i < tutorialImages.length ; i++ ){
			ImageView dot = new ImageView(this);
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			dot.setLayoutParams(params);
			dot.setImageResource(R.drawable.dotimage);
			dot.setPadding(5, 0, 5, 0);
			
			dotViews[curIdx++] = dot;
			pagingLayer.addView(dot);
		}
		// The pager starts on page 0, so the first dot is marked before any page change arrives.
		dotViews[0].setSelected(true);
		
		pager.setOnPageChangeListener(new PointTutorialPageChangeListener(this));
		startMainView.setOnClickListener(new PointTutorialStartListener(this));
	}
	
	private CompoundButton.OnCheckedChangeListener createCheckListener() {
		return null;
	}
	
	public void onClick(View v) {
		final int viewid = v.getId();
		if(viewid == R.id.intro_right) {
			// With two images, a right tap on page 0 moves to page 1 and does nothing on page 1;
			// left stops at page 0 in the same way.
			if(currentPage+1 < tutorialImages.length) {
				pager.setCurrentItem(currentPage+1);
			}
		}else if(viewid == R.id.intro_left) {
			if(currentPage > 0) {
				pager.setCurrentItem(currentPage-1);
			}
		}
	}
	
}
