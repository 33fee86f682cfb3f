/*
 * Runs a product search screen built around a WebView, with a text field, a search button and a
 * back button. onCreate builds a starting URL in needParameter from stored member data, a card
 * value and layout settings, and loads it. search later replaces the page with a URL carrying the
 * URL-encoded keyword. SearchWebViewClient shares the progressDialog field: it opens a dialog when
 * each page starts and closes it when loading ends. It also sends link clicks back into the same
 * WebView, or on a matching link opens PointDetailActivity.
 */
package com.fenlera.svc.point.product.search.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.point.activity.PointDetailActivity;

import java.net.URLEncoder;

import unnamed.AppHelper;
import unnamed.ApiConfig;
import unnamed.CallDispatcher;
import unnamed.CardManager2;
import unnamed.DeviceInfoHelper;
import unnamed.LayoutHelper;
import unnamed.LogUtil;
import unnamed.MemberPrefs;
import unnamed.MethodDispatcher;
import unnamed.STLnhx;
import unnamed.EsimType;
import unnamed.WebViewHelper;

public class SearchProductActivity extends TmoneyActivity {
	/**
	 * Set in onCreate and used later by the inner client and by search as the context for dialogs,
	 * intents and config lookups.
	 */
	public Context activityContext;
	public final String tag = getClass().getSimpleName();
	public EditText searchText;
	public ImageButton searchButton;
	public ImageButton backButton;
	/**
	 * Stays null until the first page starts loading, and each new page start replaces it with a
	 * fresh dialog.
	 */
	public TmoneyProgressDialog progressDialog;
	public WebView webView;
    public MemberPrefs deviceInfo;

	public CardManager2 esimManager = null;
	public boolean searched = false;

	/**
	 * Passes the clicked view to search, which uses that view's window token to hide the keyboard.
	 */
	public View.OnClickListener searchClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			search(v);
		}
	};

	public View.OnClickListener backClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onBackPressed();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.search_product_activity);
		activityContext = this;

		// Both fields must be set before needParameter runs below, because it reads deviceInfo and
		// esimManager.
		deviceInfo = MemberPrefs.fromContext(getApplicationContext());
		esimManager = CardManager2.getCardManager(getApplicationContext());

		backButton = (ImageButton) findViewById(R.id.btn_left);
		backButton.setOnClickListener(backClickListener);
		searchButton = (ImageButton) findViewById(R.id.search_btn_right);
		searchButton.setOnClickListener(searchClickListener);
		searchText = (EditText) findViewById(R.id.search_text);

		String url = needParameter();

		searched = true;
		webView = (WebView) findViewById(R.id.search_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// WebView options applied through the reflective dispatcher
		MethodDispatcher.invoke(webView, MethodDispatcher.WEB_VIEW_BOOLEAN_OPTION, new Object[]{false});
		// The load starts before the connectivity check, so an offline device still issues this
		// request before the error view is shown.
		webView.loadUrl(url);
		MethodDispatcher.invoke(webView, MethodDispatcher.WEB_VIEW_INT_OPTION, new Object[]{2});

		// When offline the method returns here, so the WebViewClient and the editor listener are
		// never attached. The search button still works because its listener was set above.
		if(!DeviceInfoHelper.isNetworkConnected(getApplicationContext())){
			WebViewHelper.showNetworkError(this, webView, 0);
			return;
		}else{
			AppHelper.getInstance().configureWebView(webView);
		}

		webView.setWebViewClient(new SearchWebViewClient());
		// Every editor action runs search; only the returned flag differs, true for actions other
		// than search and false for the search action.
		searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId != EditorInfo.IME_ACTION_SEARCH) {
					search(v);
					return true;
				} else {
					search(v);
					return false;
				}
			}
		});
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
		// The field is nulled after release so a later call does not touch a destroyed WebView.
		if(webView != null){
			// no-argument WebView call made through the reflective dispatcher before release
			CallDispatcher.invoke(webView, CallDispatcher.WEB_VIEW_CLEANUP, new Object[0]);
			AppHelper.getInstance().destroyWebView(this, webView);
			webView = null;
		}
	}

	/**
	 * Concatenates, in this order, the order-detail path, the default card value, the user-key
	 * segment, the prefix and the suffix. With path P, card C, user key K and manage number M, the
	 * result is P, C, a constant, K, a second constant, M, then prefix and suffix.
	 */
	public String needParameter(){
		StringBuilder builder = new StringBuilder();
		builder.append(STLnhx.STLnil(-517287617, new byte[]{}, 2032262667, false));
		builder.append(this.deviceInfo.getUserKey());
		builder.append(STLnhx.STLnip(1224365777, 1852144585, new byte[]{}, -149354631, false));
		builder.append(this.deviceInfo.getManageNumber());
		String userKeyParam = builder.toString();

		// Joining with an empty string turns a null prefix or suffix into the text "null" rather
		// than throwing.
		String prefix = "" + LayoutHelper.from(this).getConfig().getPathPrefix();
		String suffix = "" + LayoutHelper.from(this).getConfig().getPathSuffix();

		return ApiConfig.getApiConfig(getApplicationContext()).getOrderDetailPath()
				+ esimManager.getByType(EsimType.ESIM_TYPE.DEFAULT)
				+ userKeyParam
				+ prefix
				+ suffix;
	}

	public void hideSoftKeyboard(View v){
		// The result is cast to InputMethodManager; flags 0 hide the keyboard without extra
		// conditions.
		InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(STLnhx.STLnip(1787481875, 1156443243, new byte[]{}, -1039225729, false));
		inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	public class SearchWebViewClient extends WebViewClient{
		private SearchWebViewClient() {}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			// The SSL decision is left entirely to AppHelper, which receives the handler that must
			// proceed or cancel.
			AppHelper.getInstance().handleSslError(SearchProductActivity.this, view, handler, error);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Flushes cookies set by the loaded page to persistent storage.
			CookieSyncManager.getInstance().sync();
			try{
				// Closes the dialog from the most recent onPageStarted; any exception here,
				// including a missing dialog, is only logged.
				if(progressDialog.isShowing()) progressDialog.cancel();
			}catch(Exception e){
				LogUtil.e(tag, LogUtil.getStackTraceString(e));
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			LogUtil.d(tag, STLnhx.STLnio(893510797, new byte[]{}, 1078149718, 587157318, false) + url);
			progressDialog = new TmoneyProgressDialog(activityContext, getString(R.string.searching));
			progressDialog.show();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			Uri uri = request.getUrl();
			String uriString = uri.toString();
			// The URL is split on a separator from STLnhx; pieces 1 to 4 are read below.
			String[] pairs = uriString.split(STLnhx.STLnio(-1130514171, new byte[]{}, -171835942, 1754602927, false));

			LogUtil.d(tag, STLnhx.STLnip(1695574020, -343451304, new byte[]{}, 976188638, false) + uriString);
			if(uriString.trim().isEmpty()){
				if(pairs[1].equals(STLnhx.STLnis(-126308943, new byte[]{}, -532203677, 1190092475, 1183876316, false))){
					if(pairs[2].equals(STLnhx.STLnin(new byte[]{}, -109268371, -378353916, 754854150, false))){
						// pairs[3] and pairs[4] travel as two string extras, and the forward
						// animations mirror the backward ones in onBackPressed.
						Intent orderDetailIntent = new Intent(activityContext, PointDetailActivity.class);
						orderDetailIntent.putExtra(STLnhx.STLnio(-1294511158, new byte[]{}, -1181282438, 518709529, false), pairs[3]);
						orderDetailIntent.putExtra(STLnhx.STLnio(822939196, new byte[]{}, -1734708150, 1485587917, false), pairs[4]);
						startActivity(orderDetailIntent);
						overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
					}
				}
				return true;
			}else{
				searched = true;
				// Returning true after loading here keeps navigation inside this WebView rather
				// than handing the link to another app.
				view.loadUrl(uriString);
				return true;
			}

		}
	}



	@Override
	public void onBackPressed(){
		this.finish();
		// Called right after finish so the backward animation applies to this screen closing.
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}

	public void search(View v){
		if(!DeviceInfoHelper.isNetworkConnected(this)){
			WebViewHelper.showNetworkError(this, webView, 0);
			return;
		}
		// Stays null if encoding throws, and StringBuilder then appends the text "null" to the
		// URL.
		String queryKeyword = null;

		try{
			// Form encoding turns spaces into '+' and escapes reserved characters, so "a b&c"
			// becomes "a+b%26c". The keyboard is hidden only when encoding succeeds.
			queryKeyword = URLEncoder.encode(searchText.getText().toString(), STLnhx.STLnik(new byte[]{}, -1446674469, -56107010, false));
			hideSoftKeyboard(v);
		}catch(Exception e){
			LogUtil.e(STLnhx.STLniv(-835825787, 1796033315, 2049393447, 1567022534, new byte[]{}, false), LogUtil.getStackTraceString(e));
		}

		// The final URL is the order-cancel path, a separator from STLnhx and the encoded keyword.
		String url = new StringBuilder()
				.append(ApiConfig.getApiConfig(activityContext).getOrderCancelPath())
				.append(STLnhx.STLnik(new byte[]{}, 1254107089, 1617669958, false))
				.append(queryKeyword)
				.toString();

		searched = true;
		webView.loadUrl(url);
	}
}
