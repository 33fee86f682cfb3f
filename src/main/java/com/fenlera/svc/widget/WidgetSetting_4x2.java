/*
 * Configures a 4x2 home-screen widget the same way as the 4x1 screen: a preview over the
 * wallpaper, a black or white choice, an opacity seek bar, and a confirm button whose listener
 * saves the choice for the widget id. Listener objects from another package drive the screen
 * through the static accessors, printSelected and saveIdToPreference. Unlike the 4x1 screen,
 * progressValue is static here, so all instances share it and it is set without passing an
 * instance.
 */
package com.fenlera.svc.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import appiron.WidgetSetting4x2AlphaListener;
import appiron.WidgetSetting4x2BlackChoiceListener;
import appiron.WidgetSetting4x2ConfirmListener;
import appiron.WidgetSetting4x2WhiteChoiceListener;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.TransportInfo;
import com.fenlera.preferences.WidgetData;
import com.fenlera.view.FontChangeCrawler;

public class WidgetSetting_4x2 extends Activity {

	private static boolean initialized;

	/**
	 * Written by onCreate and setProgressValue and read by saveIdToPreference; being static, the
	 * last write from any instance wins.
	 */
	private static int progressValue;

	private ImageView blackChoice, whiteChoice, blackChoiceBox, whiteChoiceBox,
					    confirmButton, defaultBg, defaultBg2;

	private LinearLayout selectedWidget, selectedWidget2;

	private Context context;

	private String keyPrefix;

	// 프로그레스 텍스트
	private TextView progressText;

	// 프로그레스바
	private SeekBar alphaSeekBar;

	// 위젯 데이터 객체
	private WidgetData widgetData;

    private int defaultProgress;

	private int widgetId;

	public WidgetSetting_4x2(){

		defaultProgress = 100; // default progress
		// Unlike the 4x1 screen, an intent without extras leaves the id at INVALID_APPWIDGET_ID
		// rather than 0.
		widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Reported first so that leaving before confirmation tells the host to discard the widget
		// placement.
		setResult(RESULT_CANCELED);
		setContentView(R.layout.widget_setting);
		context = this;
		widgetData = WidgetData.getInstance(getApplicationContext());

		// Must follow setContentView so that the content view tree exists for the font crawl.
		new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName()).replaceFonts((ViewGroup)this.findViewById(android.R.id.content));

		initialized = true;
		Bundle c;
		c = getIntent().getExtras();
		if( c != null ){
			// Falls back to INVALID_APPWIDGET_ID when the bundle lacks the key.
			widgetId = c.getInt( TransportInfo.decodeString("") , AppWidgetManager.INVALID_APPWIDGET_ID );
		}
		Window w = this.getWindow();
		// A transparent window background with the wallpaper flag lets the preview sit over the
		// real home screen.
		w.setFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER,
				   WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
		w.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

		defaultBg = (ImageView)findViewById(R.id.default_bg);
		defaultBg2 = (ImageView)findViewById(R.id.default_bg2);
		confirmButton = (ImageView)findViewById(R.id.setting_confirm);
		whiteChoiceBox = (ImageView)findViewById(R.id.white_choice_box);
		whiteChoice = (ImageView)findViewById(R.id.white_choice);
		blackChoiceBox = (ImageView)findViewById(R.id.black_choice_box);
		blackChoice = (ImageView)findViewById(R.id.black_choice);
		// These casts must match the view types declared in the widget_setting layout, otherwise
		// they throw ClassCastException here.
		selectedWidget = (LinearLayout)findViewById(R.id.selected_widget);
		selectedWidget2 = (LinearLayout)findViewById(R.id.selected_widget2);

		//배경색 초기 상태는 0번째 색상으로 지정
		whiteChoice.setVisibility(View.GONE);
		// Starting at 100 makes the label read 0 followed by the percent text, consistent with
		// defaultProgress on the seek bar.
		progressValue = 100;
		printSelected(progressValue);

		whiteChoiceBox.setOnClickListener(new WidgetSetting4x2WhiteChoiceListener(this));

		blackChoiceBox.setOnClickListener(new WidgetSetting4x2BlackChoiceListener(this));

		confirmButton.setOnClickListener(new WidgetSetting4x2ConfirmListener(this));

		alphaSeekBar = (SeekBar)findViewById(R.id.seek_bar1);
		// Set before the listener is attached, so this initial value produces no change callback.
		alphaSeekBar.setProgress(defaultProgress);
		alphaSeekBar.setOnSeekBarChangeListener(new WidgetSetting4x2AlphaListener(this));
	}

	/**
	 * 위젯 설정 - 상단 바 프로그레스바 조절
	 */
	public void printSelected(int progress) {
		// Shows 100 minus the progress, so progress 25 reads as 75. The text view is fetched again
		// on every call, and the string comes from the activity rather than a cached Resources
		// object.
		progressText = (TextView)findViewById(R.id.progressbar_value);
		String progressValue = String.valueOf(100-progress);
		progressText.setText(progressValue + getString(R.string.widget_alpha_percent));
	}

	/**
	 * 위젯 설정 - 색 저장
	 */
	public void saveIdToPreference(int appWidgetId) {
		// Requires setKeyPrefix to have run first, since a null prefix is concatenated as the text
		// null. A prefix P with progress 60 stores P60.
		String strColor = keyPrefix + Integer.toString(progressValue);
		String widgetId = Integer.toString( appWidgetId );
		widgetData.setBackgroundColor(widgetId, strColor);
	}

	// Accessors used by the listener classes
	public static boolean isInitialized() {
		return initialized;
	}

	public static boolean setInitialized(boolean arg0) {
		initialized = arg0;
		return arg0;
	}

	public static Context getSettingContext(WidgetSetting_4x2 arg0) {
		return arg0.context;
	}

	public static LinearLayout getSelectedWidget(WidgetSetting_4x2 arg0) {
		return arg0.selectedWidget;
	}

	public static ImageView getBlackChoice(WidgetSetting_4x2 arg0) {
		return arg0.blackChoice;
	}

	public static ImageView getDefaultBg2(WidgetSetting_4x2 arg0) {
		return arg0.defaultBg2;
	}

	public static ImageView getWhiteChoice(WidgetSetting_4x2 arg0) {
		return arg0.whiteChoice;
	}

	public static String setKeyPrefix(WidgetSetting_4x2 arg0, String arg1) {
		arg0.keyPrefix = arg1;
		return arg1;
	}

	public static int getWidgetId(WidgetSetting_4x2 arg0) {
		return arg0.widgetId;
	}

	public static ImageView getDefaultBg(WidgetSetting_4x2 arg0) {
		return arg0.defaultBg;
	}

	/**
	 * Takes no instance because the field it writes is static.
	 */
	public static int setProgressValue(int arg0) {
		WidgetSetting_4x2.progressValue = arg0;
		return arg0;
	}

	public static LinearLayout getSelectedWidget2(WidgetSetting_4x2 arg0) {
		return arg0.selectedWidget2;
	}
}
