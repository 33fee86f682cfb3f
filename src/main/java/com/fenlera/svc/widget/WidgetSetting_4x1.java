/*
 * Configures a 4x1 home-screen widget: the screen shows a preview over the wallpaper, lets the
 * user pick black or white and an opacity on a seek bar, and stores the choice under the widget
 * id. onCreate binds the views, shows the starting state and attaches listener objects from
 * another package. Those listeners reach this activity's private fields through the static
 * accessors at the bottom and call printSelected and saveIdToPreference. The initialized flag is
 * static, so every instance of this activity shares it.
 */
package com.fenlera.svc.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import appiron.WidgetSetting4x1AlphaListener;
import appiron.WidgetSetting4x1BlackChoiceListener;
import appiron.WidgetSetting4x1ConfirmListener;
import appiron.WidgetSetting4x1WhiteChoiceListener;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.preferences.WidgetData;
import com.fenlera.utils.MagicSEUtil;
import com.fenlera.view.FontChangeCrawler;

public class WidgetSetting_4x1 extends Activity {

	/**
	 * Static, so a single flag covers all instances; onCreate sets it true, and afterwards only
	 * setInitialized changes it.
	 */
	private static boolean initialized;

	private ImageView blackChoice, whiteChoice, confirmButton,
	blackChoiceBox, whiteChoiceBox, _bgImageView, _bgImageView2;

	private RelativeLayout selectedWidget, selectedWidget2;

	private Resources resources;

	private Context context;

	private String keyPrefix;

	private SeekBar alphaSeekBar;

	private WidgetData widgetData;

	private TextView progressText;

	/**
	 * widgetIdDefault starts at 0 and keeps that value when the launching intent carries no extras
	 * bundle.
	 */
	private int defaultProgress, widgetIdDefault, progressValue ;

	public WidgetSetting_4x1(){
		defaultProgress = 100; // default progress
		widgetIdDefault = 0;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		// Set before anything else so that leaving the screen by any path before confirming
		// reports cancellation to the widget host, which then discards the new widget.
		setResult(Activity.RESULT_CANCELED);
		setContentView(R.layout.widget_setting_4x1);
		context = this;
		resources = this.getResources();
		widgetData = WidgetData.getInstance(getApplicationContext());

		// Runs after setContentView so that the content view tree exists for the crawler to walk.
		new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName()).replaceFonts((ViewGroup)this.findViewById(android.R.id.content));

		initialized = true;
		Bundle c;
		c = getIntent().getExtras();
		if( c != null ){
			// Falls back to INVALID_APPWIDGET_ID when the bundle lacks the key.
			widgetIdDefault = c.getInt( MagicSEUtil.decodeString("") , AppWidgetManager.INVALID_APPWIDGET_ID );
		}
		Window w = this.getWindow();
		// Showing the wallpaper behind a transparent window background makes the preview appear
		// over the real home screen.
		w.setFlags( WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER,
				    WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
		w.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

		_bgImageView = (ImageView)findViewById(R.id.default_bg);
		_bgImageView2 = (ImageView)findViewById(R.id.default_bg2);
		confirmButton = (ImageView)findViewById(R.id.setting_confirm);
		whiteChoiceBox = (ImageView)findViewById(R.id.white_choice_box);
		whiteChoice = (ImageView)findViewById(R.id.white_choice);
		blackChoiceBox = (ImageView)findViewById(R.id.black_choice_box);
		blackChoice = (ImageView)findViewById(R.id.black_choice);
		selectedWidget = (RelativeLayout)findViewById(R.id.selected_widget);
		selectedWidget2 = (RelativeLayout)findViewById(R.id.selected_widget2);

		//배경색 초기 상태는 0번째 색상으로 지정
		whiteChoice.setVisibility(View.GONE);
		// Starting at 100 makes the label read 0 followed by the percent text, which matches the
		// seek bar set to defaultProgress below.
		progressValue = 100;
		printSelected(progressValue);

		whiteChoiceBox.setOnClickListener(new WidgetSetting4x1WhiteChoiceListener(this));

		blackChoiceBox.setOnClickListener(new WidgetSetting4x1BlackChoiceListener(this));

		confirmButton.setOnClickListener(new WidgetSetting4x1ConfirmListener(this));

		alphaSeekBar = (SeekBar)findViewById(R.id.seek_bar1);
		// The progress is set before the change listener is attached, so this initial value
		// triggers no listener callback.
		alphaSeekBar.setProgress(defaultProgress);
		alphaSeekBar.setOnSeekBarChangeListener(new WidgetSetting4x1AlphaListener(this));

	}


	/**
	 * Shows the inverse of the slider: progress 100 reads as 0 and progress 30 reads as 70. The
	 * text view is looked up again on every call.
	 */
	public void printSelected(int progress) {
		progressText = (TextView)findViewById(R.id.progressbar_value);
		// This local shadows the field of the same name and only feeds the label.
		String progressValue = String.valueOf(100-progress);
		progressText.setText(progressValue + resources.getString(R.string.widget_alpha_percent));
	}

	public void saveIdToPreference(int appWidgetId) {

		// Precondition: setKeyPrefix has run, because a null prefix would be concatenated as the
		// text null. For a prefix P and progress 40, the stored value is P40.
		String strColor = keyPrefix + Integer.toString(progressValue);
		String widgetId = Integer.toString( appWidgetId );
		widgetData.setBackgroundColor(widgetId, strColor);
	}

	// Accessors used by the listener classes
	public static boolean isInitialized() {
		return WidgetSetting_4x1.initialized;
	}

	public static boolean setInitialized(boolean arg0) {
		WidgetSetting_4x1.initialized = arg0;
		return arg0;
	}

	/**
	 * These accessors are static and take the instance because the listener classes live in
	 * another package and cannot read the private fields directly.
	 */
	public static Context getSettingContext(WidgetSetting_4x1 arg0) {
		return arg0.context;
	}

	public static ImageView getBlackChoice(WidgetSetting_4x1 arg0) {
		return arg0.blackChoice;
	}

	public static ImageView getWhiteChoice(WidgetSetting_4x1 arg0) {
		return arg0.whiteChoice;
	}

	public static ImageView getBgImageView2(WidgetSetting_4x1 arg0) {
		return arg0._bgImageView2;
	}

	public static RelativeLayout getSelectedWidget2(WidgetSetting_4x1 arg0) {
		return arg0.selectedWidget2;
	}

	public static RelativeLayout getSelectedWidget(WidgetSetting_4x1 arg0) {
		return arg0.selectedWidget;
	}

	public static ImageView getBgImageView(WidgetSetting_4x1 arg0) {
		return arg0._bgImageView;
	}

	public static String setKeyPrefix(WidgetSetting_4x1 arg0, String arg1) {
		arg0.keyPrefix = arg1;
		return arg1;
	}

	/**
	 * Only updates the stored number; the label changes only through printSelected.
	 */
	public static int setProgressValue(WidgetSetting_4x1 arg0, int arg1) {
		arg0.progressValue = arg1;
		return arg1;
	}

	public static int getWidgetId(WidgetSetting_4x1 arg0) {
		return arg0.widgetIdDefault;
	}
}
