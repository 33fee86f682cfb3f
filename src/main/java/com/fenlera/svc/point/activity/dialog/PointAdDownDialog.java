/*
 * Builds a dimmed two-button dialog with a title, a scrollable content area and a type line, all
 * filled from values given to the constructor. The constructor only stores the texts and
 * listeners. onCreate inflates the layout, applies the configured font, looks up the views and
 * then pushes each stored value into them. Title, content and type are parsed as HTML, while the
 * two button labels are set as plain text.
 */
package com.fenlera.svc.point.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.view.FontChangeCrawler;

public class PointAdDownDialog extends Dialog {
	private TextView titleView;
	private TextView contentView;
	private TextView typeView;
	
	private Button leftButton;
	private Button rightButton;
	private LinearLayout doubleLayer;
	
	private String titleText;
	private String contentText;
	private String typeText;
	private String leftText;
	private String rightText;
	
	private View.OnClickListener leftListener;
	private View.OnClickListener rightListener;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// A fresh LayoutParams, carrying only the dim flag and a dim amount of 0.8 on Android's
		// 0-to-1 scale, is applied to the window before the content is set.
		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.8f;
		getWindow().setAttributes(lpWindow);
		
		setContentView(R.layout.point_ad_down_dialog);
		
		String fontName = Config.getInstance(getContext()).getAssetsFontFileName();
		FontChangeCrawler fontCrawer = new FontChangeCrawler(getContext().getAssets(), fontName);
		fontCrawer.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
		
		// initViews has to run before the setters below, because every view field is null until it
		// is looked up.
		initViews();
		
		setLeftText(leftText);
		setRightText(rightText);
		setTitleText(titleText);
		setContentText(contentText);
		setTypeText(typeText);
		
		setButtonListeners(leftListener, rightListener);
		
	}
	
	public PointAdDownDialog(Context context, String title, String content,  
		String type, View.OnClickListener leftListener, View.OnClickListener rightListener,String left, String right) {
		// Uses the TmoneyDialog style; no view exists until onCreate, so every value waits in a
		// field until then.
		super(context,R.style.TmoneyDialog);
		
		titleText = title;
		contentText = content;
		typeText = type;
		leftText = left;
		rightText = right;
		
		this.leftListener = leftListener;
		this.rightListener = rightListener;
		
	}
	
	private void setTitleText(String text) {
		// Html.fromHtml renders the tags in the text, so markup such as <b> appears as styling
		// instead of literal characters.
		titleView.setText(Html.fromHtml(text));
	}
	
	private void setContentText(String text) {
		contentView.setText(Html.fromHtml(text));
	}
	
	private void setTypeText(String text) {
		typeView.setText(Html.fromHtml(text));
	}
	
	private void setLeftText(String text) {
		leftButton.setText(text);
	}
	
	private void setRightText(String text) {
		rightButton.setText(text);
	}
	
	private void setButtonListeners(View.OnClickListener leftListener, View.OnClickListener rightListener) {
		
		leftButton.setOnClickListener(leftListener);
		rightButton.setOnClickListener(rightListener);
		
		// The two-button row is made visible whatever listeners were passed, including null ones.
		doubleLayer.setVisibility(View.VISIBLE);
		
	}
	
	private void initViews() {
		leftButton = (Button) findViewById(R.id.dialog_left);
		rightButton = (Button)findViewById(R.id.dialog_right);
		
		doubleLayer = (LinearLayout)findViewById(R.id.dialog_double_layer);
		
		titleView = (TextView)findViewById(R.id.point_title);
		contentView = (TextView) findViewById(R.id.dialog_content_ad);
		contentView.setVerticalScrollBarEnabled(true);
		// ScrollingMovementMethod lets long content text scroll within its own view.
		contentView.setMovementMethod(new ScrollingMovementMethod());
		typeView = (TextView)findViewById(R.id.point_type);
	}

}
