/*
 * Shows a coupon page in a WebView on a screen built on FasWebView, with a title bar whose back,
 * edit and complete buttons drive the page. onCreate sets up the views, the fonts, the WebView and
 * a non-cancelable progress dialog, then calls loadFromIntent. loadFromIntent builds currentUrl
 * from the web resource path, a page path chosen from the intent extras and the card number, and
 * loads it; onNewIntent repeats this for each new intent. Back presses walk the WebView history
 * before the screen closes.
 */
package com.fenlera.svc.mypage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.CouponWebChromeClient;
import appiron.CouponWebViewClient;

import com.galterio.push.FasPushMessageController;
import com.galterio.push.FasUtil;
import com.galterio.push.FasWebView;
import com.galterio.push.FpmsConstants;
import com.galterio.push.FpmsMsgManager;
import com.galterio.push.Logger;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.TagManagerInstance;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.PointResult;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.FontChangeCrawler;

/**
 * 마이페이지 쿠폰 WebView 화면
 *
 */
public class MyPageCouponActivity extends FasWebView implements View.OnClickListener,
		View.OnTouchListener {
	private final String logTag = getClass().getSimpleName();

	public TextView titleView;
	public ImageButton leftButton;
	public ImageButton alarmEditButton;
	public ImageButton alarmCompleteButton;
	private WebView webView;

	private TmoneyProgressDialog progressDialog;
	/**
	 * Last URL chosen by loadFromIntent; onNewIntent logs it before it is replaced.
	 */
	public String currentUrl;
	private final String blankString = "";

	// Accessor used by the web view client class
	public static TmoneyProgressDialog getProgressDialog(MyPageCouponActivity activity) { return activity.progressDialog; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_page_coupon_activity);
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText(R.string.mypage_notice_coupon);
		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(this);
		alarmEditButton = (ImageButton) findViewById(R.id.btn_alarm_edit);
		alarmEditButton.setOnClickListener(this);
		alarmCompleteButton = (ImageButton) findViewById(R.id.btn_alarm_complete);
		alarmCompleteButton.setOnClickListener(this);

		new FontChangeCrawler(getAssets(),
				Config.getInstance(getApplicationContext())
						.getAssetsFontFileName())
				.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

		webView = (WebView) findViewById(R.id.wv_content);

		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		// Wide viewport with overview mode makes the page fit the screen width. initWebView passes
		// the view to the FasWebView base class before any URL is loaded.
		initWebView(webView);

		progressDialog = new TmoneyProgressDialog(MyPageCouponActivity.this,
				getString(R.string.indicator_loading));
		// The dialog cannot be closed by back or by touching outside it, so it stays until code
		// dismisses it.
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		// The JavaScript callback is set only when the intent carries that extra and the base
		// class has created its JavaScript interface.
		if (getIntent().getStringExtra(PointResult.decode("")) != null
				&& mFpnsJavascriptInterface != null) {
			mFpnsJavascriptInterface
					.getManager()
					.setJSCallback(
							getIntent().getStringExtra(
									TagManagerInstance.decode("")));
		}
		loadFromIntent(getIntent());
	}

	@Override
	public void onNewIntent(Intent intent) {
		Logger.w(logTag, logTag
				+ TagManagerInstance.decode("") + currentUrl);
		loadFromIntent(intent);
	}

	/**
	 * Picks one of two page paths depending on a string extra and appends the card number. A
	 * bundle extra can then replace the whole URL. The web chrome and web view clients are set
	 * again on every call, after loadUrl has been issued.
	 */
	private void loadFromIntent(Intent intent) {
		Bundle bundle = intent.getExtras();
		if (bundle != null // NULL 로 인한 APP down
				&& TagManagerInstance.decode("").equals(
						bundle.getString(PointResult.decode(""))))
			currentUrl = FasUtil.getWebResourcePath(this)
					+ TagManagerInstance.decode("")
					+ TmoneyData.getInstance(this).getCardNumber();
		else
			currentUrl = FasUtil.getWebResourcePath(this)
					+ PointResult.decode("")
					+ TmoneyData.getInstance(this).getCardNumber();

		if ("".equals("")) {
			FpmsConstants.OPEN_TAB = "";
		} else {
			FpmsConstants.OPEN_TAB = "";
		}
		// When that bundle extra is present, the URL built above is discarded in favor of the one
		// FasUtil.getURL derives from the bundle.
		if (intent.getBundleExtra(TagManagerInstance.decode("")) != null)
			currentUrl = FasUtil.getURL(intent
					.getBundleExtra(PointResult.decode("")));

		loadUrl(currentUrl);

		webView.setWebChromeClient(new CouponWebChromeClient(
				this));
		webView.setWebViewClient(new CouponWebViewClient(this));

	}

	@Override
	public void onResume() {
		super.onResume();

		// A message manager bound to this activity and the WebView is created on every resume.
		new FpmsMsgManager(this, this, webView);

		// Each resume also loads a fixed URL into the WebView, independent of currentUrl.
		webView.loadUrl(PointResult.decode(""));

		FasPushMessageController.getInstance(this);
		// All shown notifications are cancelled once this screen is visible. The null check covers
		// a controller that has no notification manager.
		if (FasPushMessageController.mNotificationManager != null)
			FasPushMessageController.mNotificationManager.cancelAll();
	}

	@Override
	public void onBackPressed() {
		// Back first steps through pages visited inside the WebView. Only at the first page does
		// the activity finish, using the reverse slide animation.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// The left button acts like the system back key. The edit and complete buttons each log
		// and send a fixed URL to the WebView rather than changing native views.
		if (v.getId() == R.id.btn_left) {
			onBackPressed();
		} else if (v.getId() == R.id.btn_alarm_edit) {
			LogHelper.d("", PointResult.decode(""));
			webView.loadUrl(TagManagerInstance.decode(""));
		} else if (v.getId() == R.id.btn_alarm_complete) {
			LogHelper.d("", PointResult.decode(""));
			webView.loadUrl(TagManagerInstance.decode(""));
		}
	}

	/**
	 * Always reports the touch as handled, so a view this listener is attached to gets no further
	 * touch processing.
	 */
	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		return true;
	}

}
