/*
 * Runs the prepaid counterpart of the main-screen tutorial, using the same main_tutorial_activity
 * layout with a ViewPager over three prepaid images and a dot per page. onCreate builds the
 * adapter, dots and listeners, all handed this activity, and those classes read images, dots, the
 * start image and MainData through the static accessors. The stored prepaid tutorial flag is set
 * to 1 as the don't-show-today box starts checked. currentPage changes only via setCurrentPage,
 * and onClick moves the pager one page at a time within 0 and the last image index.
 */
package com.fenlera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import appiron.PrePaidFinishAdClickListener;
import appiron.PrePaidPageChangeListener;
import appiron.PrePaidStartMainClickListener;
import appiron.PrePaidTodayCheckedChangeListener;
import appiron.PrePaidTutorialPagerAdapter;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.preferences.MainData;
import com.fenlera.view.DragDropManager;
import com.fenlera.view.FontChangeCrawler;

public class MainPrePaidTutorialActivity extends TmoneyFragmentActivity implements View.OnClickListener{

	/**
	 * Three entries, so valid pages are 0 to 2 and three dots are built.
	 */
	private final int[] tutorialImages =
		{R.drawable.tutorial_main_prepaid_01,
			R.drawable.tutorial_main_prepaid_02,
			R.drawable.tutorial_main_prepaid_03
	};
private ViewPager pager;  //튜토리얼 화면 스와이핑 ViewPager
private PagerAdapter pagerAdapter; //튜토리얼 화면 스와이핑 Adapter
private MainData mainData;  //튜토리얼 화면 flag
/**
 * Written only by setCurrentPage and read by onClick to keep arrow steps inside the page range.
 */
private int currentPage =0; //현재 페이지
private CheckBox todayCheckBox;
private TextView finishAdContent; //하단 여백 광고 영역
private ImageView[] dotImages; //튜토리얼 화면 패이징 점 이미지
private Intent intent;
private String source;
private LinearLayout pagingLayer; //튜토리얼 화면 패이징 layer
private LinearLayout noTodayLayout;
private ImageView startMainImage; //이용시작 이미지
private final String tag = getClass().getSimpleName();
private String tutorialType = "main";

	// Accessors used by the tutorial's pager, listener and adapter classes.
	public static int[] getTutorialImages(MainPrePaidTutorialActivity activity) {
		return activity.tutorialImages;
	}

	/**
	 * Stores the page and returns it unchanged for use in the caller's expression.
	 */
	public static int setCurrentPage(MainPrePaidTutorialActivity activity, int page) {
		activity.currentPage = page;
		return page;
	}

	public static ImageView[] getDotImages(MainPrePaidTutorialActivity activity) {
		return activity.dotImages;
	}

	public static ImageView getStartMainImage(MainPrePaidTutorialActivity activity) {
		return activity.startMainImage;
	}

	public static MainData getMainData(MainPrePaidTutorialActivity activity) {
		return activity.mainData;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_tutorial_activity);

		//커스텀폰트 적용
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(this.getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));

		intent = new Intent(getIntent());
		source = intent.getStringExtra(DragDropManager.decodeString(""));

		mainData = MainData.getInstance(getBaseContext());

		pager = (ViewPager)findViewById(R.id.pager);
		// Adapter 생성.
		pagerAdapter = new PrePaidTutorialPagerAdapter(this, getApplicationContext());
		// Adapter 연결.
		pager.setAdapter(pagerAdapter);

		startMainImage = (ImageView)findViewById(R.id.start_main);
		pagingLayer = (LinearLayout)findViewById(R.id.paging_layer);

		noTodayLayout = (LinearLayout)findViewById(R.id.no_today); //오늘 그만보기
		todayCheckBox = (CheckBox)findViewById(R.id.checkBox_today); //오늘 그만보기
		// Checking the box and writing 1 to the prepaid tutorial flag together keep the stored
		// value in line with the initial box state; PrePaidTodayCheckedChangeListener handles
		// later toggles.
		todayCheckBox.setChecked(true);
		mainData.setPreTutorial(1);
		todayCheckBox.setOnCheckedChangeListener(new PrePaidTodayCheckedChangeListener(this));

		//하단 여백 광고 영역
		finishAdContent = (TextView)findViewById(R.id.finish_ad_content8);
		finishAdContent.setOnClickListener(new PrePaidFinishAdClickListener(this));
		// 패이징 하단 점 이미지 생성.
		dotImages = new ImageView[tutorialImages.length];
		// One dot per image, added to the paging layer in the same order as the pages.
		for(int i=0; i<dotImages.length; i++)
		{
			ImageView iv = new ImageView(this);
			iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			iv.setImageResource(R.drawable.dotimage);
			// Padding is in pixels: 5 px left and right, none above or below.
			iv.setPadding(5, 0, 5, 0);
			dotImages[i] = iv;

			pagingLayer.addView(iv);
		}
		// 첫번째 아이콘 선택.
		dotImages[0].setSelected(true);

		pager.setOnPageChangeListener(new PrePaidPageChangeListener(this));

		startMainImage.setOnClickListener(new PrePaidStartMainClickListener(this));
	}

	@Override
	public void onClick(View v) {
        switch(v.getId())
        {
            case R.id.intro_right:
                // From page 1 of three, 1+1 < 3 holds and the pager moves to page 2; from page 2
                // the step is skipped.
                if(currentPage +1 < tutorialImages.length)
                {
                    pager.setCurrentItem(currentPage+1);
                }
                break;

            case R.id.intro_left:
                // Only pages above 0 can step left, so page 0 stays put.
                if(currentPage >0)
                {
                    pager.setCurrentItem(currentPage-1);
                }
                break;
        }
	}
	
}
