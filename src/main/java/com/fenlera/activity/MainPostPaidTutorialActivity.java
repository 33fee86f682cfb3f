/*
 * Runs a three-page swipeable tutorial for the postpaid main screen: a ViewPager shows the
 * tutorialImages, a row of dot ImageViews marks the page, and a start image, a don't-show-today
 * checkbox and a bottom ad text each get a listener. The adapter and listener classes receive this
 * activity and reach its images, dots, start image and MainData through the static accessors.
 * setCurrentPage is the only way currentPage changes, and onClick uses currentPage to step the
 * pager one page left or right.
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

import appiron.PostPaidFinishAdClickListener;
import appiron.PostPaidPageChangeListener;
import appiron.PostPaidStartMainClickListener;
import appiron.PostPaidTodayCheckedChangeListener;
import appiron.PostPaidTutorialPagerAdapter;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.preferences.MainData;
import com.fenlera.svc.history.dto.PostpaidBillResultDTO;
import com.fenlera.view.FontChangeCrawler;

public class MainPostPaidTutorialActivity extends TmoneyFragmentActivity implements View.OnClickListener{
	private MainData mainData;  //후불 튜토리얼 화면 flag

	private Intent intent;
	private ViewPager pager;
	private PagerAdapter pagerAdapter; //튜토리얼 화면 스와이핑 Adapter
	/**
	 * Changed only through setCurrentPage; onClick reads it to bound its steps.
	 */
	private int currentPage =0; //메인 튜토리얼 현재 페이지
private CheckBox todayCheckBox; //메인 튜토리얼 오늘 그만보기
private LinearLayout noTodayLayout; //메인 튜토리얼 오늘 그만보기
private ImageView[] dotImages; //튜토리얼 화면 패이징 점 이미지
private LinearLayout pagingLayer; //튜토리얼 화면 패이징 layer
private String source;
private ImageView startMainImage; //이용시작 이미지
private String tutorialType = "main";
/**
 * Its length, three, sets both the number of dots and the last page onClick may move to.
 */
private final int[] tutorialImages =
{R.drawable.tutorial_main_postpaid_01,
		R.drawable.tutorial_main_postpaid_02,
		R.drawable.tutorial_main_postpaid_03
};
private TextView finishAdContent;
	
	// Accessors used by the tutorial's pager, listener and adapter classes.
	public static int[] getTutorialImages(MainPostPaidTutorialActivity activity) {
		return activity.tutorialImages;
	}

	/**
	 * Returns the page it stored, so a caller can assign and use it in one expression.
	 */
	public static int setCurrentPage(MainPostPaidTutorialActivity activity, int page) {
		activity.currentPage = page;
		return page;
	}

	public static ImageView[] getDotImages(MainPostPaidTutorialActivity activity) {
		return activity.dotImages;
	}

	public static ImageView getStartMainImage(MainPostPaidTutorialActivity activity) {
		return activity.startMainImage;
	}

	public static MainData getMainData(MainPostPaidTutorialActivity activity) {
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
		source = intent.getStringExtra(PostpaidBillResultDTO.decodeString(""));

		mainData = MainData.getInstance(getBaseContext());
		
		pager = (ViewPager)findViewById(R.id.pager);
		// Adapter 생성.
		pagerAdapter = new PostPaidTutorialPagerAdapter(this, getApplicationContext());
		// Adapter 연결.
		pager.setAdapter(pagerAdapter);

		startMainImage = (ImageView)findViewById(R.id.start_main);
		pagingLayer = (LinearLayout)findViewById(R.id.paging_layer); //튜토리얼 화면 패이징 layer

		noTodayLayout = (LinearLayout)findViewById(R.id.no_today); //메인 튜토리얼 오늘 그만보기
		todayCheckBox = (CheckBox)findViewById(R.id.checkBox_today); //메인 튜토리얼 오늘 그만보기
		// The box starts checked and the postpaid tutorial flag is stored as 1 at the same moment,
		// so the saved value matches the box before the user touches it; later changes go to
		// PostPaidTodayCheckedChangeListener.
		todayCheckBox.setChecked(true);
		mainData.setPostTutorial(1);
		todayCheckBox.setOnCheckedChangeListener(new PostPaidTodayCheckedChangeListener(this));

		//하단 여백 광고 영역
		finishAdContent = (TextView)findViewById(R.id.finish_ad_content8);
		finishAdContent.setOnClickListener(new PostPaidFinishAdClickListener(this));
		// 패이징 하단 점 이미지 생성.
		dotImages = new ImageView[tutorialImages.length];
		// Builds one dot per tutorial image and appends it to the paging layer in page order.
		for(int i=0; i<dotImages.length; i++)
		{
			ImageView iv = new ImageView(this);
			iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			iv.setImageResource(R.drawable.dotimage);
			// setPadding takes pixels, so dots are spaced 5 px on each side whatever the screen
			// density.
			iv.setPadding(5, 0, 5, 0);
			dotImages[i] = iv;

			pagingLayer.addView(iv);
		}
		// 첫번째 아이콘 선택.
		dotImages[0].setSelected(true);

		pager.setOnPageChangeListener(new PostPaidPageChangeListener(this));

		startMainImage.setOnClickListener(new PostPaidStartMainClickListener(this));
	}

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.intro_right:
			// With three images and currentPage 2, 2+1 < 3 fails and the right step does nothing;
			// from page 0 it moves to page 1.
			if(currentPage +1 < tutorialImages.length)
			{
				pager.setCurrentItem(currentPage+1);
			}
			break;

		case R.id.intro_left:
			// Stops at page 0; from page 1 it moves back to page 0.
			if(currentPage >0)
			{
				pager.setCurrentItem(currentPage-1);
			}
			break;
		}
	}
}
