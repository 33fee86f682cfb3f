/*
 * Settings activity for a 3x2 widget. It offers a white or black background and an alpha level,
 * previewed over the wallpaper. onCreate inflates the layout, applies the configured font and
 * picks up an optional starting alpha. It then wires four listener objects that reach back into
 * the activity through the static accessors. On save, the selected background id is written to
 * WidgetData under idPrefix plus the static selectedAlpha.
 */
package com.fenlera.svc.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import appiron.WidgetSetting3x2BlackChoiceListener;
import appiron.WidgetSetting3x2ConfirmListener;
import appiron.WidgetSetting3x2SeekBarListener;
import appiron.WidgetSetting3x2WhiteChoiceListener;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.preferences.WidgetData;
import com.fenlera.utils.NFilterHelper;
import com.fenlera.view.FontChangeCrawler;

public class WidgetSetting_3x2 extends Activity {

	private ImageView whiteChoice, blackChoice, confirmButton;
	private Context context;
	private ImageView whiteChoiceBox, blackChoiceBox, defaultBg, defaultBg2;
	/**
	 * Static flag shared among all instances and kept after the activity ends; onCreate sets it,
	 * setInitialized may reset it.
	 */
	private static boolean initialized = false;
	/**
	 * Static, so one value serves every instance; onCreate sets it to 100 and it forms the tail of
	 * the preference key.
	 */
	private static int selectedAlpha;
	private WidgetData widgetData;
	private String idPrefix;
	private RelativeLayout selectedWidget, selectedWidget2;
	private int seekProgress = 100;
	/**
	 * Left at 0 unless the starting intent supplies the extra read in onCreate.
	 */
	private int initialAlpha = 0;
	private SeekBar seekBar;
	private TextView progressValue;
	private Resources resources;

	// Static accessors to this activity's state
	public static ImageView getBlackChoice(WidgetSetting_3x2 activity) {
		return activity.blackChoice;
	}

	public static ImageView getWhiteChoice(WidgetSetting_3x2 activity) {
		return activity.whiteChoice;
	}

	public static RelativeLayout getSelectedWidget2(WidgetSetting_3x2 activity) {
		return activity.selectedWidget2;
	}

	public static ImageView getDefaultBg2(WidgetSetting_3x2 activity) {
		return activity.defaultBg2;
	}

	/**
	 * Returns the stored value, allowing callers to set and use it in one expression, as the other
	 * static setters do.
	 */
	public static int setSelectedAlpha(int alpha) {
		selectedAlpha = alpha;
		return alpha;
	}

	public static int getInitialAlpha(WidgetSetting_3x2 activity) {
		return activity.initialAlpha;
	}

	public static Context getContext(WidgetSetting_3x2 activity) {
		return activity.context;
	}

	public static ImageView getDefaultBg(WidgetSetting_3x2 activity) {
		return activity.defaultBg;
	}

	public static RelativeLayout getSelectedWidget(WidgetSetting_3x2 activity) {
		return activity.selectedWidget;
	}

	public static String setIdPrefix(WidgetSetting_3x2 activity, String prefix) {
		activity.idPrefix = prefix;
		return prefix;
	}

	public static boolean isInitialized() {
		return initialized;
	}

	public static boolean setInitialized(boolean value) {
		initialized = value;
		return value;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// Cancellation stays as the result unless a later setResult replaces it before the
		// activity finishes.
		setResult(RESULT_CANCELED);

		setContentView(R.layout.widget_setting_3x2);

		resources = getResources();
		widgetData = WidgetData.getInstance(getApplicationContext());

		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		// The crawler walks the view tree that setContentView just inflated, so this must come
		// after it.
		fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));

		context = WidgetSetting_3x2.this;		
		initialized = true;
		
		Bundle mBundle = getIntent().getExtras();
		
		if (mBundle != null) {
			// getInt falls back to 0 if the key is not present; the result is only read back via
			// getInitialAlpha.
			initialAlpha = mBundle.getInt(NFilterHelper.decodeString(""), 0);
		}
		
		// The wallpaper flag with a transparent background draws the preview over the actual home
		// wallpaper.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER , WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
		getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		
		defaultBg     = (ImageView)findViewById(R.id.default_bg);
		defaultBg2 = (ImageView)findViewById(R.id.default_bg2);
		
		confirmButton = (ImageView)findViewById(R.id.setting_confirm);
		
		whiteChoiceBox = (ImageView)findViewById(R.id.white_choice_box);
		whiteChoice    = (ImageView)findViewById(R.id.white_choice);
		blackChoiceBox = (ImageView)findViewById(R.id.black_choice_box);	
		blackChoice    = (ImageView)findViewById(R.id.black_choice);	
        selectedWidget  = (RelativeLayout)findViewById(R.id.selected_widget);
        selectedWidget2 = (RelativeLayout)findViewById(R.id.selected_widget2);
        
        whiteChoice.setVisibility(View.GONE);
        // Set to 100 alongside seekProgress, so the label opens at 0 with the percent suffix.
        selectedAlpha = 100;
        printSelected(selectedAlpha);
        
        whiteChoiceBox.setOnClickListener(new WidgetSetting3x2WhiteChoiceListener(this));
        blackChoiceBox.setOnClickListener(new WidgetSetting3x2BlackChoiceListener(this));        
        confirmButton.setOnClickListener(new WidgetSetting3x2ConfirmListener(this));
        
        seekBar = (SeekBar)findViewById(R.id.seek_bar1);
        seekBar.setProgress(seekProgress);
        
        seekBar.setOnSeekBarChangeListener(new WidgetSetting3x2SeekBarListener(this));

	}

	public void printSelected(int intValue) {
		progressValue = (TextView)findViewById(R.id.progressbar_value);
		
		// The label shows 100 minus the value: 100 gives 0, and 45 gives 55.
		int percent = 100 - intValue;
		progressValue.setText(String.valueOf(percent) + resources.getString(R.string.widget_alpha_percent));
		
	}

	public void saveIdToPreference(int bgid)
	{
		// The key is idPrefix then the alpha, so "w" and 20 give "w20". If setIdPrefix has not
		// run, the key starts with the text null.
		String key = idPrefix + Integer.toString(selectedAlpha);
		String value = Integer.toString(bgid);
		
		// setBackgroundColor expects the value first and the key second.
		widgetData.setBackgroundColor(value, key);
	}
}
