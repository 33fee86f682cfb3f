/*
 * Shows a single event page in a WebView, using the URL passed in the starting Intent. onCreate
 * sets the layout, reads the page URL and an extra text from the Intent, wires the back and share
 * buttons, and applies the configured font. It then shows or hides a help bubble depending on a
 * flag in the pref.mypoint preferences. Static getters let code outside the class read private
 * fields such as the page URL, the extra text and the bubble view. A back press closes only this
 * screen.
 */
package com.fenlera.svc.event.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appiron.EventBubbleClickListener;
import appiron.EventDetailBackClickListener;
import appiron.EventDetailShareClickListener;
import appiron.EventDetailWebChromeClient;
import appiron.EventDetailWebViewClient;

import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.view.FontChangeCrawler;

/**
 *  Event Detail
 *  
 *   - 상세 이벤트 (웹 페이지)
 *   
 */
public class EventLoadDetailActivity extends TmoneyActivity{

	// class 명
	private final String className = getClass().getSimpleName();
	
	// view
	private TextView titleView;
	private ImageButton leftButton;
	private ImageButton shareButton;
	private WebView webView;
	
	// context
	private Context appContext;

	// page url
	private String pageUrl;
	
	// intent 로 전달된 추가 데이타
	private String extraText;
	
	// bubble
	private RelativeLayout bubbleLayout;
	
	//dialog
	private TmoneyProgressDialog progressDialog;
	
	/* 화면 전환 클릭 리스너들 */	
	public View.OnClickListener leftListener = new EventDetailBackClickListener(this);
	
	/**
	 * Both listeners are built when the instance is constructed and receive this activity, so they
	 * can use the static getters below.
	 */
	public View.OnClickListener shareListener = new EventDetailShareClickListener(this);
	
	/*************************************************************************************
	 * get set
	 *************************************************************************************/
	public static String getClassName(EventLoadDetailActivity eld){
		// These accessors expose private fields to outside code; each one reads null until
		// onCreate has assigned it.
		return eld.className;
	}
	public static String getExtraText(EventLoadDetailActivity eld){
		return eld.extraText;
	}
	public static Context getAppContext(EventLoadDetailActivity eld){
		return eld.appContext;
	}
	public static RelativeLayout getBubbleLayout (EventLoadDetailActivity eld){
		return eld.bubbleLayout;
	}
	public static TmoneyProgressDialog getProgressDialog(EventLoadDetailActivity eld){
		return eld.progressDialog;
	}
	public static String getPageUrl(EventLoadDetailActivity eld){
		return eld.pageUrl;
	}
	/*************************************************************************************
	 * LIFE CYCLE (생명주기) onCreate -> onStart -> onRestart -> onResume -> onPause ->
	 * onStop onCreate -> onStart -> onResume : 첫 실행 화면 (launch mode standart)
	 *************************************************************************************/
	/**
	 * 멤버 변수 초기화
	 * 
	 * @param saveInstanceState
	 */
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	public void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		// The layout must be set before any findViewById below, otherwise those lookups return
		// null.
		setContentView(R.layout.event_detail_activity);

		appContext = getApplicationContext();

		// dialog
		progressDialog = new TmoneyProgressDialog(EventLoadDetailActivity.this, getString(R.string.indicator_loading));
		// The dialog cannot be dismissed by the back key or by touching outside it.
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);

		// intent 로 전달된 페이지 url 과 추가 데이타
		Intent intent = getIntent();
		// getStringExtra returns null when the Intent carries no such extra, and pageUrl is then
		// passed to loadUrl unchanged.
		pageUrl = intent.getStringExtra(AffiliateCardInfoInterface.unscrambleString(""));
		extraText = intent.getStringExtra(SimpleSetupInfoResultData.unscrambleString(""));

		// Title
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText(R.string.detailview_title_event);

		// 돌아가기 버튼
		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(leftListener);
		
		// 공유하기 버튼
		shareButton = (ImageButton) findViewById(R.id.btn_right_share);
		shareButton.setOnClickListener(shareListener);
		
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(appContext).getAssetsFontFileName());
		View rootView = findViewById(android.R.id.content);
		fontChanger.replaceFonts((ViewGroup) rootView);

		// The bubble's visibility is set once here, from the stored flag, and does not change
		// during onCreate afterwards.
		bubbleLayout = (RelativeLayout) findViewById(R.id.pop_up_bubble);
		
		SharedPreferences prefs = this.getSharedPreferences("pref.mypoint", MODE_PRIVATE);
		
		// If the stored seeBubble value equals the hide marker, the bubble is removed from the
		// layout. Otherwise it stays visible, and its click listener receives prefs so it can
		// update the flag.
		if(AffiliateCardInfoInterface.unscrambleString("").equals(prefs.getString("seeBubble", SimpleSetupInfoResultData.unscrambleString("")))){
			bubbleLayout.setVisibility(View.GONE);
		}else{
			bubbleLayout.setOnClickListener(new EventBubbleClickListener(this,prefs));
		}

		webView = (WebView) findViewById(R.id.webview);
		webView.loadUrl(pageUrl );
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
		webView.setVerticalScrollbarOverlay(true);
		webView.getSettings().setUseWideViewPort(true);
		// Zoom is turned off, so the CLOSE default zoom and the wide viewport set the only scale
		// the page gets.
		webView.getSettings().setSupportZoom(false);
		
		
		// custom Web Chrome
		webView.setWebChromeClient(new EventDetailWebChromeClient(this));
		// custom Web Client
		webView.setWebViewClient(new EventDetailWebViewClient(this));
	}

	@Override
	public void onBackPressed() {
		// Drops the dialog reference and finishes with the backward animation. Unlike the list
		// screen, no new activity is started, so the user goes back to whichever screen is below
		// this one.
		progressDialog = null;
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
}
