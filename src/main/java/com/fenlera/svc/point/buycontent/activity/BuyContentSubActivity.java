/*
 * Shows a web page from ApiConfig's order-list path in a WebView and controls the page's
 * navigation from native code. onCreate reads subscriber values from MemberPrefs and CardManager2
 * into queryString, sets the layout through gnbSetting and configures the WebView. When the
 * network is up, it loads the order-list path with that query string and installs a chrome client
 * and a view client. The view client takes over each navigation reported to
 * shouldOverrideUrlLoading: some split URLs start an external link through adCouponUrl or show a
 * one-time empty-list dialog, and same-host URLs are reloaded with queryString added. finish and
 * onDestroy both release the WebView through webViewDestroy, which tolerates being called twice.
 */
package com.fenlera.svc.point.buycontent.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CardManager2;
import unnamed.ApiConfig;
import unnamed.LogHelper;
import unnamed.DeviceInfoHelper;
import unnamed.AppHelper;
import unnamed.TmoneyBridge;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.WebDispatcher;
import unnamed.OperationInvoker;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;
import unnamed.ScreenTracker;
import unnamed.EsimType;
import unnamed.WebViewHelper;
import unnamed.MemberPrefs;

/**
 * Activity that hosts the WebView. Its fields are filled in onCreate and read later by the
 * anonymous clients and listeners, so those depend on onCreate having run up to the point where
 * each was installed.
 */
public class BuyContentSubActivity extends TmoneyActivity {

	/**
	 * Simple class name, used as the log tag and, in onStart, as the tracked screen name.
	 */
	public final String TAG = getClass().getSimpleName();

	public ScreenTracker screenTracker = null;

	public TextView titleText = null;
	public ImageButton backButton = null;
	public Resources resources = null;

	/**
	 * Set in onCreate after the layout is in place and set back to null by webViewDestroy; that
	 * null check is what makes a second release call harmless.
	 */
	public WebView webView = null;

	/** 프로그레스 바 */
	public TmoneyProgressDialog progressDialog = null;

	/** Sim Card를 조회하여 가져온 eSim정보 */
	public String esimCode = null;
	/**
	 * Built once in onCreate from subscriber values. It is added to the initial load URL and to
	 * each later navigation whose scheme and host match the order-list path.
	 */
	public String queryString = null;

	/**
	 * Obtained from the same MemberPrefs.fromContext factory as memberPrefs; onCreate reads
	 * network code and device id from this one and the other values from memberPrefs.
	 */
	public MemberPrefs subscriberInfo = null;

	/** Esim 매니저 */
	public CardManager2 esimManager = null;

	/** 멤버스 Preference */
	public MemberPrefs memberPrefs = null;

	/** 장바구니 페이지 비여있을때 별도의 얼럿을 보여주도록 처리 */
	public boolean emptyDialogShown = false;
	/** 장바구니 비였을때 보여지는 Dialog */
	public TmoneyDialog emptyDialog = null;

	/** 페이지 요청 여부 */
	public boolean pageRequested = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Every setup step runs inside this try. A NumberFormatException from any parseInt, a
		// ClassCastException from a dispatcher result or any other Throwable reaches the final
		// catch and leaves onCreate unchanged through rethrow.
		try {
			// Must stay first: the platform requires the superclass onCreate before the activity
			// uses its window, and gnbSetting below sets the content view on that window.
			super.onCreate(savedInstanceState);

			/** 리소스 설정 */
			resources = getResources();

			/** 로딩바 설정 */
			progressDialog = new TmoneyProgressDialog(this,
					getString(Integer.parseInt(StringDecoder.decode(1303567707, -1957646093, -1768248617,
							new byte[]{}, false)) > 2131822041
							? R.string.indicator_loading : R.string.indicator_load_post_reg_ing));

			/** create Tracker */
			screenTracker = ScreenTracker.createTracker(getApplicationContext());

			/** CardManager 초기화 */
			esimManager = CardManager2.fromContext(getApplicationContext());

			/** memberPrefs */
			memberPrefs = MemberPrefs.fromContext(getApplicationContext());

			/** userKey 호출 */
			String userKey = memberPrefs.getUserKey();

			/** manageNumber 호출 */
			String manageNumber = memberPrefs.getManageNumber();

			// Reads the default eSIM code from the card manager; it becomes the last value placed
			// in queryString.
			esimCode = esimManager.getEsimCode(EsimType.ESIM_TYPE.DEFAULT);

			// A second MemberPrefs handle from the same factory; network code and device id are
			// read from it.
			subscriberInfo = MemberPrefs.fromContext(getApplicationContext());

			/** networkCode 호출 */
			String networkCode = subscriberInfo.getNetworkCode();

			/** deviceId 호출 */
			String deviceId = subscriberInfo.getDeviceId();

			/** 쿼리스트링 준비 */
			StringBuilder sbQueryString = new StringBuilder();
			// Each value goes in after a separator step. User key, manage number and network code
			// each follow a decoded prefix, and device id and eSIM code each follow an APPEND_ID
			// call with no argument. Values are passed as read, with no encoding step in this
			// method.
			String userKeyPrefix = StringDecoder.decode(-46861451, -576181119, new byte[]{}, 812009241, false);
			// The argument array length is 1 or 0, and the slot written next is 0 or 1, each
			// picked by comparing an integer parsed from a decoded string. The same pair of
			// expressions repeats for the single-argument calls below.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 499767156, -795120409,
					false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(2062261598, new byte[]{}, 636831070, false)) > 1 ? 1 : 0] =
					userKeyPrefix;
			// Each OperationInvoker result is cast back to StringBuilder and reassigned, so every
			// later step works on whatever builder the previous call returned. A result of another
			// type fails the cast and is rethrown.
			sbQueryString = (StringBuilder) OperationInvoker.invoke(sbQueryString, OperationInvoker.APPEND_ID, args);

			args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 499767156, -795120409,
					false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(2062261598, new byte[]{}, 636831070, false)) > 1 ? 1 : 0] =
					userKey;
			sbQueryString = (StringBuilder) OperationInvoker.invoke(sbQueryString, OperationInvoker.APPEND_ID, args);

			String manageNumberPrefix = StringDecoder.decode(-1623901146, -215684874, 756592540, 1344512551,
					new byte[]{}, false);
			args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 499767156, -795120409,
					false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(2062261598, new byte[]{}, 636831070, false)) > 1 ? 1 : 0] =
					manageNumberPrefix;
			sbQueryString = (StringBuilder) OperationInvoker.invoke(sbQueryString, OperationInvoker.APPEND_ID, args);

			args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 499767156, -795120409,
					false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(2062261598, new byte[]{}, 636831070, false)) > 1 ? 1 : 0] =
					manageNumber;
			sbQueryString = (StringBuilder) OperationInvoker.invoke(sbQueryString, OperationInvoker.APPEND_ID, args);

			String networkCodePrefix = StringDecoder.decode(new byte[]{}, -1568738950, 2076998125, 665595199,
					-794131504, false);
			args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 499767156, -795120409,
					false)) > 0 ? 1 : 0];
			// Unlike the neighbouring steps, this one writes slot 0 directly instead of using the
			// computed index.
			args[0] = networkCodePrefix;
			sbQueryString = (StringBuilder) OperationInvoker.invoke(sbQueryString, OperationInvoker.APPEND_ID, args);
			// networkCode is passed in a literal one-element array, so this step does not depend
			// on the computed array length.
			sbQueryString = (StringBuilder) OperationInvoker.invoke(sbQueryString, OperationInvoker.APPEND_ID,
					new Object[]{networkCode});

			// An empty argument array is passed before deviceId, and again before esimCode; what
			// goes between those values is decided inside OperationInvoker.
			sbQueryString = (StringBuilder) OperationInvoker.invoke(sbQueryString, OperationInvoker.APPEND_ID,
					new Object[0]);
			sbQueryString = (StringBuilder) OperationInvoker.invoke(sbQueryString, OperationInvoker.APPEND_ID,
					new Object[]{deviceId});

			sbQueryString = (StringBuilder) OperationInvoker.invoke(sbQueryString, OperationInvoker.APPEND_ID,
					new Object[0]);
			sbQueryString = (StringBuilder) OperationInvoker.invoke(sbQueryString, OperationInvoker.APPEND_ID,
					new Object[]{esimCode});

			// queryString is fixed here for the life of the activity. Later navigations reuse this
			// value and do not read the preferences again.
			queryString = (String) OperationInvoker.invoke(sbQueryString, OperationInvoker.TO_STRING_ID,
					new Object[0]);

			/** setContentView */
			gnbSetting();

			/** view 매핑 */
			titleText = (TextView) findViewById(R.id.tv_title);
			// The layout was set by gnbSetting just above. A findViewById before that call would
			// return null, and this title update would then fail.
			OperationInvoker.invoke(titleText, OperationInvoker.SET_TEXT_ID,
					new Object[]{R.string.category_content_shopping});

			/*
			 * backwardButton 매핑
			 */
			backButton = (ImageButton) findViewById(R.id.btn_left);
			// The back button closes the activity through backClickListener, which calls finish
			// and so also releases the WebView.
			OperationInvoker.invoke(backButton, OperationInvoker.SET_ON_CLICK_LISTENER_ID,
					new Object[]{backClickListener});

			/*
			 * 웹뷰 초기화
			 */
			webView = (WebView) findViewById(R.id.webview);

			// JavaScript enable
			OperationInvoker.invoke((WebSettings) WebDispatcher.dispatch(webView, WebDispatcher.GET_SETTINGS_ID,
					new Object[0]), OperationInvoker.SET_JAVA_SCRIPT_ENABLED_ID, new Object[]{true});

			TmoneyBridge.invoke(webView, TmoneyBridge.WEB_VIEW_FLAG_ID, new Object[]{true});

			// Two more settings flags are set, one to true and one to false, each on the settings
			// object fetched again for that call.
			ApiCallDispatcher2.dispatchCall((WebSettings) WebDispatcher.dispatch(webView,
					WebDispatcher.GET_SETTINGS_ID, new Object[0]), ApiCallDispatcher2.SETTING_FLAG_ONE_ID,
					new Object[]{true});
			ApiCallDispatcher2.dispatchCall((WebSettings) WebDispatcher.dispatch(webView,
					WebDispatcher.GET_SETTINGS_ID, new Object[0]), ApiCallDispatcher2.SETTING_FLAG_TWO_ID,
					new Object[]{false});

			// Runs after the individual settings calls, so anything it sets on the same WebView
			// settings takes the final value.
			AppHelper.getInstance().configureWebView(webView);

			/*
			 * 네트워크 상태 체크
			 */
			if (!DeviceInfoHelper.isNetworkConnected(getApplicationContext())) {
				// With no network, the error is shown with code 0 and setup ends here. No URL is
				// loaded and neither client is installed, so later navigation in this WebView does
				// not pass through the handlers below.
				WebViewHelper.showNetworkError(this, webView, 0);
			} else {
				// Logs queryString, after an APPEND_ID call with no argument on a fresh builder.
				StringBuilder logBuilder = (StringBuilder) OperationInvoker.invoke(new StringBuilder(),
						OperationInvoker.APPEND_ID, new Object[0]);
				LogHelper.debug(TAG, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(
						logBuilder, OperationInvoker.APPEND_ID, new Object[]{queryString}),
						OperationInvoker.TO_STRING_ID, new Object[0]));

				// Set to true just before each load, here and in shouldOverrideUrlLoading.
				pageRequested = true;
				WebView loadTarget = webView;
				// The initial URL is the ApiConfig order-list path, then a decoded separator, then
				// queryString. adCouponUrl uses the same decode call when it checks a site URL for
				// that separator.
				StringBuilder urlBuilder = (StringBuilder) OperationInvoker.invoke(new StringBuilder(),
						OperationInvoker.APPEND_ID,
						new Object[]{ApiConfig.fromContext(getApplicationContext()).getOrderListPath()});
				urlBuilder = (StringBuilder) OperationInvoker.invoke(urlBuilder, OperationInvoker.APPEND_ID,
						new Object[]{StringDecoder.decode(-1077668795, new byte[]{}, -1025988216, false)});
				String loadUrl = (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(urlBuilder,
						OperationInvoker.APPEND_ID, new Object[]{queryString}), OperationInvoker.TO_STRING_ID,
						new Object[0]);
				// The load is issued before the chrome and view clients are installed below; both
				// are set during this same onCreate call.
				ApiCallDispatcher2.dispatchCall(loadTarget, ApiCallDispatcher2.WEB_VIEW_LOAD_URL_ID,
						new Object[]{loadUrl});

				/*
				 * WebChromeClient 설정
				 */
				TmoneyBridge.invoke(webView, TmoneyBridge.SET_WEB_CHROME_CLIENT_ID, new Object[]{new WebChromeClient() {

					/** Alert dialog지원 */
					@Override
					public boolean onJsAlert(WebView view, String url, final String message,
							JsResult result) {
						// WebViewHelper shows the alert and is handed the JsResult, which must be
						// confirmed or cancelled before the page script can continue.
						WebViewHelper.showAlert(view, message, result);
						// Returning true tells the WebView that the dialog is handled by this
						// client. The value comes from comparing a parsed decoded integer with 0,
						// and onJsConfirm uses the same expression.
						return Integer.parseInt(StringDecoder.decode(-1612178390, 1251469625, 1619573608,
								new byte[]{}, false)) > 0;
					}

					/** Confirm dialog지원 */
					@Override
					public boolean onJsConfirm(WebView view, String url, final String message,
							JsResult result) {
						WebViewHelper.showConfirm(view, message, result);
						return Integer.parseInt(StringDecoder.decode(-1612178390, 1251469625, 1619573608,
								new byte[]{}, false)) > 0;
					}
				}});

				/*
				 * WebViewClient 설정
				 */
				WebDispatcher.dispatch(webView, WebDispatcher.SET_WEB_VIEW_CLIENT_ID, new Object[]{new WebViewClient() {

					@Override
					public void onPageStarted(WebView view, String url, Bitmap favicon) {
						super.onPageStarted(view, url, favicon);

						// Shows the progress dialog only when the activity is not finishing, the
						// field has not been nulled by onDestroy and the dialog is not already
						// visible, so repeated page starts do not stack dialogs.
						if (BuyContentSubActivity.this != null
								&& !BuyContentSubActivity.this.isFinishing()
								&& progressDialog != null
								&& !progressDialog.isShowing()) {
							progressDialog.show();
						}
					}

					@Override
					public void onPageFinished(WebView view, String url) {
						super.onPageFinished(view, url);

						try {
							// Cancels only a visible dialog. Any exception here is logged and
							// swallowed, so a failed dismiss does not stop page handling.
							if (progressDialog != null && progressDialog.isShowing()) {
								progressDialog.cancel();
							}

						} catch (Exception e) {
							LogHelper.error(TAG, LogHelper.stackTraceOf(e));
						}
					}

					@Override
					public void onReceivedError(WebView view, WebResourceRequest request,
							WebResourceError error) {
						// Builds a log line from the error code, description and request URL set
						// between decoded labels, then decides whether an error is shown.
						try {
							StringBuilder builder = new StringBuilder();
							String errorCodePrefix = StringDecoder.decode(-626248499, 372446666, -761942030,
									-1603703703, new byte[]{}, false);
							Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-340306947, 441400867,
									new byte[]{-52}, false)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decode(-2116700200, -757986994, new byte[]{123},
									false)) > 1 ? 1 : 0] = errorCodePrefix;
							builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_ID,
									args);

							// The error code is fetched through ApiCallDispatcher2 and unboxed; a
							// null result throws during unboxing and is rethrown.
							int errorCode = (Integer) ApiCallDispatcher2.dispatchCall(error,
									ApiCallDispatcher2.ERROR_GET_CODE_ID,
									new Object[Integer.parseInt(StringDecoder.decode(-2116700200, -757986994,
											new byte[]{123}, false)) > 1 ? 1 : 0]);
							args = new Object[Integer.parseInt(StringDecoder.decode(-340306947, 441400867,
									new byte[]{-52}, false)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decode(-2116700200, -757986994, new byte[]{123},
									false)) > 1 ? 1 : 0] = errorCode;
							builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_INT_ID,
									args);

							String descriptionPrefix = StringDecoder.decode(-1411108436, new byte[]{}, -580303019,
									-2083556914, 1394570635, false);
							args = new Object[Integer.parseInt(StringDecoder.decode(-340306947, 441400867,
									new byte[]{-52}, false)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decode(-2116700200, -757986994, new byte[]{123},
									false)) > 1 ? 1 : 0] = descriptionPrefix;
							builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_ID,
									args);

							CharSequence description = (CharSequence) ApiCallDispatcher2.dispatchCall(error,
									ApiCallDispatcher2.ERROR_GET_DESCRIPTION_ID,
									new Object[Integer.parseInt(StringDecoder.decode(-2116700200, -757986994,
											new byte[]{123}, false)) > 1 ? 1 : 0]);
							args = new Object[Integer.parseInt(StringDecoder.decode(-340306947, 441400867,
									new byte[]{-52}, false)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decode(-2116700200, -757986994, new byte[]{123},
									false)) > 1 ? 1 : 0] = description;
							builder = (StringBuilder) OperationInvoker.invoke(builder,
									OperationInvoker.APPEND_OBJECT_ID, args);

							builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_ID,
									new Object[]{StringDecoder.decode(new byte[]{}, -802293406, 1925714262, false)});
							builder = (StringBuilder) OperationInvoker.invoke(builder,
									OperationInvoker.APPEND_OBJECT_ID,
									new Object[]{(Uri) ApiCallDispatcher2.dispatchCall(request,
											ApiCallDispatcher2.REQUEST_GET_URL_ID, new Object[0])});
							builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_ID,
									new Object[]{StringDecoder.decode(773125122, -1453632455, new byte[]{95},
											false)});
							LogHelper.debug(TAG, (String) OperationInvoker.invoke(builder,
									OperationInvoker.TO_STRING_ID, new Object[0]));

							// When AppHelper accepts the code as a valid result, the error is only
							// logged and nothing is shown.
							if (AppHelper.getInstance().isValidResultCode(
									(Integer) ApiCallDispatcher2.dispatchCall(error,
											ApiCallDispatcher2.ERROR_GET_CODE_ID, new Object[0]))) {
								return;
							}

							// Otherwise this overload hands off to the int-based overload below
							// with the same code, the description as a String and the URL as a
							// String. Both platform callbacks therefore end in the one place that
							// shows the network error.
							this.onReceivedError(
									view,
									((Integer) ApiCallDispatcher2.dispatchCall(error,
											ApiCallDispatcher2.ERROR_GET_CODE_ID, new Object[0])).intValue(),
									(String) OperationInvoker.invoke(
											(CharSequence) ApiCallDispatcher2.dispatchCall(error,
													ApiCallDispatcher2.ERROR_GET_DESCRIPTION_ID, new Object[0]),
											OperationInvoker.CHAR_SEQUENCE_TO_STRING_ID, new Object[0]),
									(String) ApiCallDispatcher2.dispatchCall(
											(Uri) ApiCallDispatcher2.dispatchCall(request,
													ApiCallDispatcher2.REQUEST_GET_URL_ID, new Object[0]),
											ApiCallDispatcher2.URI_TO_STRING_ID, new Object[0]));
						} catch (Throwable t) {
							throw rethrow(t);
						}
					}

					@Override
					@SuppressWarnings("deprecation")
					public void onReceivedError(WebView view, int errorCode, String description,
							String failingUrl) {
						// Uses the same log layout as the request-based overload, but with the raw
						// string arguments given by the caller.
						try {
							StringBuilder builder = new StringBuilder();
							String errorCodePrefix = StringDecoder.decode(-1584031995, -1794834577, -1767001128,
									new byte[]{}, 754245203, false);
							Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-340306947, 441400867,
									new byte[]{-52}, false)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decode(-2116700200, -757986994, new byte[]{123},
									false)) > 1 ? 1 : 0] = errorCodePrefix;
							builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_ID,
									args);

							args = new Object[Integer.parseInt(StringDecoder.decode(-340306947, 441400867,
									new byte[]{-52}, false)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decode(-2116700200, -757986994, new byte[]{123},
									false)) > 1 ? 1 : 0] = errorCode;
							builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_INT_ID,
									args);

							String descriptionPrefix = StringDecoder.decode(-1411108436, new byte[]{}, -580303019,
									-2083556914, 1394570635, false);
							args = new Object[Integer.parseInt(StringDecoder.decode(-340306947, 441400867,
									new byte[]{-52}, false)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decode(-2116700200, -757986994, new byte[]{123},
									false)) > 1 ? 1 : 0] = descriptionPrefix;
							builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_ID,
									args);

							args = new Object[Integer.parseInt(StringDecoder.decode(-340306947, 441400867,
									new byte[]{-52}, false)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decode(-2116700200, -757986994, new byte[]{123},
									false)) > 1 ? 1 : 0] = description;
							builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_ID,
									args);

							String failingUrlPrefix = StringDecoder.decode(new byte[]{}, -802293406, 1925714262,
									false);
							args = new Object[Integer.parseInt(StringDecoder.decode(-340306947, 441400867,
									new byte[]{-52}, false)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decode(-2116700200, -757986994, new byte[]{123},
									false)) > 1 ? 1 : 0] = failingUrlPrefix;
							builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_ID,
									args);
							builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_ID,
									new Object[]{failingUrl});

							builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_ID,
									new Object[]{StringDecoder.decode(773125122, -1453632455, new byte[]{95},
											false)});
							LogHelper.debug(TAG, (String) OperationInvoker.invoke(builder,
									OperationInvoker.TO_STRING_ID, new Object[0]));

							// Codes that AppHelper accepts stop here, without an error view.
							if (AppHelper.getInstance().isValidResultCode(errorCode)) {
								return;
							}

							// Shows the network error over the page with the real error code;
							// onCreate passes 0 for a missing connection.
							WebViewHelper.showNetworkError(BuyContentSubActivity.this, view, errorCode);
						} catch (Throwable t) {
							throw rethrow(t);
						}
					}

					@Override
					public void onReceivedSslError(WebView view, SslErrorHandler handler,
							SslError error) {
						// The SSL decision is left entirely to AppHelper.handleSslError. super is
						// not called, so this method neither proceeds nor cancels the handler
						// itself.
						AppHelper.getInstance().handleSslError(BuyContentSubActivity.this, view,
								handler, error);
					}

					@Override
					public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
						try {
							// The request URL is read as a Uri and converted to a String. Each
							// path below returns true, so every navigation reported through this
							// overload is handled by the app and not by the WebView's default
							// loading.
							String url = (String) ApiCallDispatcher2.dispatchCall(
									(Uri) ApiCallDispatcher2.dispatchCall(request,
											ApiCallDispatcher2.REQUEST_GET_URL_ID,
											new Object[Integer.parseInt(StringDecoder.decode(-2116700200,
													-757986994, new byte[]{123}, false)) > 1 ? 1 : 0]),
									ApiCallDispatcher2.URI_TO_STRING_ID,
									new Object[Integer.parseInt(StringDecoder.decode(-2116700200, -757986994,
											new byte[]{123}, false)) > 1 ? 1 : 0]);

							// Splits the URL on a decoded separator. The command branches read
							// parts 1, 2 and 3 of the result, so a URL with fewer parts makes the
							// index throw, and that exception is rethrown from this callback.
							String urlSeparator = StringDecoder.decode(738970018, new byte[]{-37}, 943777840,
									2003622399, false);
							Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-340306947, 441400867,
									new byte[]{-52}, false)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decode(-2116700200, -757986994, new byte[]{123},
									false)) > 1 ? 1 : 0] = urlSeparator;
							String[] splitUrl = (String[]) OperationInvoker.invoke(url, OperationInvoker.SPLIT_ID,
									args);

							StringBuilder logBuilder = new StringBuilder();
							String urlLogPrefix = StringDecoder.decode(new byte[]{}, -1465598906, -269240491,
									false);
							args = new Object[Integer.parseInt(StringDecoder.decode(-340306947, 441400867,
									new byte[]{-52}, false)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decode(-2116700200, -757986994, new byte[]{123},
									false)) > 1 ? 1 : 0] = urlLogPrefix;
							logBuilder = (StringBuilder) OperationInvoker.invoke(logBuilder,
									OperationInvoker.APPEND_ID, args);
							args = new Object[Integer.parseInt(StringDecoder.decode(-340306947, 441400867,
									new byte[]{-52}, false)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decode(-2116700200, -757986994, new byte[]{123},
									false)) > 1 ? 1 : 0] = url;
							logBuilder = (StringBuilder) OperationInvoker.invoke(logBuilder,
									OperationInvoker.APPEND_ID, args);
							LogHelper.debug(TAG, (String) OperationInvoker.invoke(logBuilder,
									OperationInvoker.TO_STRING_ID,
									new Object[Integer.parseInt(StringDecoder.decode(-2116700200, -757986994,
											new byte[]{123}, false)) > 1 ? 1 : 0]));

							// The branch test uses the trimmed URL, while the split above was made
							// on the untrimmed one.
							String trimmedUrl = (String) OperationInvoker.invoke(url, OperationInvoker.TRIM_ID,
									new Object[Integer.parseInt(StringDecoder.decode(-2116700200, -757986994,
											new byte[]{123}, false)) > 1 ? 1 : 0]);

							// When IS_EMPTY_ID yields true, the URL is treated as an in-app
							// command and never loaded. Otherwise it falls through to the reload
							// path below.
							if ((Boolean) OperationInvoker.invoke(trimmedUrl, OperationInvoker.IS_EMPTY_ID,
									new Object[0])) {
								// TEXT_EQUALS_ID is called with a null target and two strings:
								// part 1 and a decoded constant. This constant selects the link
								// command, and the one in the else branch selects the empty-list
								// command.
								Object[] firstPartArgs = {splitUrl[1],
										StringDecoder.decode(-175256876, 641354258, 943659790, new byte[]{},
												537171062, false)};
								String decodedUrl = null;
								if ((Boolean) OperationInvoker.invoke(null, OperationInvoker.TEXT_EQUALS_ID,
										firstPartArgs)) {
									// The link command also needs part 2 to match a second
									// constant. If it does not match, nothing happens, and the
									// method still returns true further down.
									Object[] secondPartArgs = {splitUrl[2],
											StringDecoder.decode(new byte[]{}, 1154405821, 15026934, -41410557,
													false)};
									if ((Boolean) OperationInvoker.invoke(null, OperationInvoker.TEXT_EQUALS_ID,
											secondPartArgs)) {
										StringBuilder encodedLog = (StringBuilder) OperationInvoker.invoke(
												new StringBuilder(), OperationInvoker.APPEND_ID, new Object[0]);
										LogHelper.debug(TAG, (String) OperationInvoker.invoke(
												(StringBuilder) OperationInvoker.invoke(encodedLog,
														OperationInvoker.APPEND_ID, new Object[]{splitUrl[3]}),
												OperationInvoker.TO_STRING_ID, new Object[0]));

										try {
											// Part 3 is URL-decoded with a decoded charset name
											// and passed to adCouponUrl. Any Exception from either
											// call, including one rethrown by adCouponUrl, is
											// logged here, and decodedUrl then stays null in the
											// log below.
											String decodeStr = URLDecoder.decode(splitUrl[3],
													StringDecoder.decode(-35081130, 760705318, -1001784775,
															-1068869379, new byte[]{}, false));

											adCouponUrl(decodeStr);

											decodedUrl = decodeStr;
										} catch (Exception e) {
											LogHelper.error(TAG, LogHelper.stackTraceOf(e));
										}

										StringBuilder decodedLog = (StringBuilder) OperationInvoker.invoke(
												new StringBuilder(), OperationInvoker.APPEND_ID, new Object[0]);
										LogHelper.debug(TAG, (String) OperationInvoker.invoke(
												(StringBuilder) OperationInvoker.invoke(decodedLog,
														OperationInvoker.APPEND_ID, new Object[]{decodedUrl}),
												OperationInvoker.TO_STRING_ID, new Object[0]));

										// Handled as a command, so the WebView stays on its
										// current page.
										return true;
									}
								} else {
									Object[] emptyListArgs = {splitUrl[1],
											StringDecoder.decode(1181933413, 2111527131, -243123630, new byte[]{},
													1372020849, false)};
									// The empty-list dialog appears at most once per activity
									// instance: emptyDialogShown starts false, is set true here
									// and is never cleared in this class.
									if ((Boolean) OperationInvoker.invoke(null, OperationInvoker.TEXT_EQUALS_ID,
											emptyListArgs) && !emptyDialogShown) {

										emptyDialogShown = true;
										if (emptyDialog != null) {
											emptyDialog.dismiss();
										}

										View.OnClickListener ok = new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												try {
													if (emptyDialog != null) {
														emptyDialog.dismiss();
													}

													// The confirm button opens FromLifeActivity with one
													// decoded extra and then finishes this activity,
													// which also releases the WebView through the
													// overridden finish.
													Intent intent = new Intent(BuyContentSubActivity.this
															.getApplicationContext(),
															FromLifeActivity.class);
													String extraKey = StringDecoder.decode(new byte[]{}, 987860459,
															1507421030, -183344285, false);
													String extraValue = StringDecoder.decode(new byte[]{}, 26659014,
															937753799, -82966621, -181455371, false);
													// extraArgs has 2 or 3 slots, and the key and value
													// slots are each 0 or 1, all chosen by parsed
													// decoded integers; PUT_EXTRA_ID receives the array
													// as built.
													Object[] extraArgs = new Object[Integer.parseInt(
															StringDecoder.decode(-41685133, -1277960563,
																	new byte[]{-90}, false)) <= 3 ? 2 : 3];
													extraArgs[Integer.parseInt(StringDecoder.decode(1348792860,
															1415230402, 1843482523, new byte[]{}, 772049881,
															false)) > 1 ? 1 : 0] = extraKey;
													extraArgs[Integer.parseInt(StringDecoder.decode(578084602,
															-486366519, new byte[]{}, 270558902,
															false)) <= 0 ? 0 : 1] = extraValue;
													OperationInvoker.invoke(intent, OperationInvoker.PUT_EXTRA_ID,
															extraArgs);
													startActivity(intent);

													finish();

													// The transition is applied after finish, with each
													// animation picked by comparing a parsed decoded
													// integer with a fixed number.
													overridePendingTransition(
															Integer.parseInt(StringDecoder.decode(-118323998,
																	new byte[]{}, 51190941, false)) > 2130771986
																	? R.anim.anim_next_in_intro
																	: R.anim.anim_next_in,
															Integer.parseInt(StringDecoder.decode(994012052,
																	new byte[]{}, -214362476, 659576422,
																	172294241, false)) > 2130771986
																	? R.anim.anim_next_out
																	: R.anim.anim_next_in_intro);
												} catch (Throwable t) {
													throw rethrow(t);
												}
											}
										};

										// The close button only dismisses the dialog. Because the
										// flag stays set, the dialog does not come back for later
										// empty-list commands.
										View.OnClickListener no = new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												emptyDialog.dismiss();
											}
										};

										// The dialog uses the WebView's context, the activity's
										// Resources for its message text and the two listeners
										// above for its buttons.
										emptyDialog = new TmoneyDialog(
												(Context) OperationInvoker.invoke(view,
														OperationInvoker.GET_CONTEXT_ID, new Object[0]),
												(String) OperationInvoker.invoke(resources,
														OperationInvoker.GET_STRING_ID,
														new Object[]{Integer.valueOf(
																R.string.str_buy_content_buy_list_empty)}),
												ok,
												no,
												getString(R.string.str_buy_content_buy_go_shop),
												getString(R.string.btn_close));

										emptyDialog.show();
									}
								}

								// Both command kinds and any unmatched command end here with true,
								// so the WebView does not load the URL.
								return true;
							}

							// Any other URL is loaded by the app. When its scheme and host match
							// the order-list path, a separator and queryString are added first,
							// giving the URL, then one of two decoded separators, then
							// queryString.
							String nextUrl = url;
							if (isOrderListHost(url)) {
								StringBuilder nextUrlBuilder = (StringBuilder) OperationInvoker.invoke(
										new StringBuilder(), OperationInvoker.APPEND_ID, new Object[]{url});
								Object[] containsArgs = {StringDecoder.decode(new byte[]{}, 868917136, -2080078618,
										false)};
								// The separator depends on a CONTAINS_ID check of the URL against
								// the first decoded string. If the check succeeds, the second
								// string is used; if it fails, the first string itself is the
								// separator.
								String querySeparator = ((Boolean) OperationInvoker.invoke(url,
										OperationInvoker.CONTAINS_ID, containsArgs)).booleanValue()
										? StringDecoder.decode(new byte[]{}, 1245050019, 100536094, false)
										: StringDecoder.decode(new byte[]{}, 868917136, -2080078618, false);
								nextUrlBuilder = (StringBuilder) OperationInvoker.invoke(nextUrlBuilder,
										OperationInvoker.APPEND_ID, new Object[]{querySeparator});
								nextUrl = (String) OperationInvoker.invoke(
										(StringBuilder) OperationInvoker.invoke(nextUrlBuilder,
												OperationInvoker.APPEND_ID, new Object[]{queryString}),
										OperationInvoker.TO_STRING_ID, new Object[0]);
							}

							// Loads nextUrl directly and returns true, so redirects and link taps
							// all go through this one load call. URLs on other hosts are loaded
							// unchanged.
							pageRequested = true;
							ApiCallDispatcher2.dispatchCall(view, ApiCallDispatcher2.WEB_VIEW_LOAD_URL_ID,
									new Object[]{nextUrl});
							return true;
						} catch (Throwable t) {
							throw rethrow(t);
						}
					}
				}});

			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Turns a decoded command URL into a link and starts an activity for it. The URL is split into
	 * a site part and a query part. The query part is split, joined again with a second delimiter,
	 * split again on that delimiter, and its odd-indexed pieces are kept. Kept pieces 0 to 6 are
	 * added after the site part to form the link, which is sent as an Intent; the Intent's package
	 * is set when a resolved activity matches.
	 */
	public void adCouponUrl(String url) {
		try {
			// A boxed 0, reused as the list index for the first entry and as the flags argument of
			// the package query.
			Integer zero = 0;

			String urlSeparator = StringDecoder.decode(new byte[]{115, -19}, -942205363, 1780805214, 332626328,
					false);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 499767156, -795120409,
					false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(2062261598, new byte[]{}, 636831070, false)) > 1 ? 1 : 0] =
					urlSeparator;
			// siteUrl and queryString are read from slots chosen by parsed-index expressions. A
			// URL that the separator does not split into enough parts makes the index throw, and
			// the exception goes back to the caller's catch.
			String[] splitUrl = (String[]) OperationInvoker.invoke(url, OperationInvoker.SPLIT_ID, args);
			String siteUrl = splitUrl[Integer.parseInt(StringDecoder.decode(2062261598, new byte[]{}, 636831070,
					false)) > 1 ? 1 : 0];
			String queryString = splitUrl[Integer.parseInt(StringDecoder.decode(new byte[]{}, 499767156,
					-795120409, false)) > 0 ? 1 : 0];

			StringBuilder siteUrlLog = new StringBuilder();
			String siteUrlPrefix = StringDecoder.decode(-427031265, -1851887086, new byte[]{}, 1015062782, false);
			args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 499767156, -795120409,
					false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(2062261598, new byte[]{}, 636831070, false)) > 1 ? 1 : 0] =
					siteUrlPrefix;
			siteUrlLog = (StringBuilder) OperationInvoker.invoke(siteUrlLog, OperationInvoker.APPEND_ID, args);
			args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 499767156, -795120409,
					false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(2062261598, new byte[]{}, 636831070, false)) > 1 ? 1 : 0] =
					siteUrl;
			siteUrlLog = (StringBuilder) OperationInvoker.invoke(siteUrlLog, OperationInvoker.APPEND_ID, args);
			LogHelper.debug(TAG, (String) OperationInvoker.invoke(siteUrlLog, OperationInvoker.TO_STRING_ID,
					new Object[Integer.parseInt(StringDecoder.decode(2062261598, new byte[]{}, 636831070,
							false)) > 1 ? 1 : 0]));

			String queryPrefix = StringDecoder.decode(1815248230, 1546786869, new byte[]{}, 1550044968, -885831029,
					false);
			args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 499767156, -795120409,
					false)) > 0 ? 1 : 0];
			args[0] = queryPrefix;
			LogHelper.debug(TAG, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(
					(StringBuilder) OperationInvoker.invoke(new StringBuilder(), OperationInvoker.APPEND_ID, args),
					OperationInvoker.APPEND_ID, new Object[]{queryString}), OperationInvoker.TO_STRING_ID,
					new Object[0]));

			// The local queryString shadows the field of the same name; only this split-off part
			// is used from here on.
			String[] queryStr2 = (String[]) OperationInvoker.invoke(queryString, OperationInvoker.SPLIT_ID,
					new Object[]{StringDecoder.decode(-843970672, -1969886899, new byte[]{}, 992948474, false)});
			String query2 = StringDecoder.decode(new byte[0], -1432767207, -740296565, false);

			// Joins the pieces again, starting from a decoded initial string and placing a second
			// decoded delimiter after each piece. Example: pieces p, q and r with delimiter D give
			// initial + p + D + q + D + r + D.
			for (int j = 0; j < queryStr2.length; j++) {
				StringBuilder joined = (StringBuilder) OperationInvoker.invoke(new StringBuilder(),
						OperationInvoker.APPEND_ID, new Object[]{query2});
				joined = (StringBuilder) OperationInvoker.invoke(joined, OperationInvoker.APPEND_ID,
						new Object[]{queryStr2[j]});
				Object[] delimiterArgs = {StringDecoder.decode(2072770473, new byte[]{-24}, -1596730525,
						-1022077362, false)};
				query2 = (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(joined,
						OperationInvoker.APPEND_ID, delimiterArgs), OperationInvoker.TO_STRING_ID, new Object[0]);
			}

			StringBuilder joinedQuery = (StringBuilder) OperationInvoker.invoke(new StringBuilder(),
					OperationInvoker.APPEND_ID, new Object[]{query2});
			query2 = (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(joinedQuery,
					OperationInvoker.APPEND_ID, new Object[0]), OperationInvoker.TO_STRING_ID, new Object[0]);

			ArrayList<String> queryList = new ArrayList<String>();

			// Splitting on D again gives the array whose odd indexes are kept below.
			String[] queryStr3 = (String[]) OperationInvoker.invoke(query2, OperationInvoker.SPLIT_ID,
					new Object[]{StringDecoder.decode(2072770473, new byte[]{-24}, -1596730525, -1022077362,
							false)});

			// keeps every second entry; empty or missing entries are stored as the default value
			for (int k = 0; k < queryStr3.length; k++) {
				// Example: a split of [a, b, c, d, e] adds b and d. The list length depends only
				// on the split length: n pieces keep n / 2 entries, using integer division.
				if (k % 2 != 0) {
					if (queryStr3[k] != null) {
						String emptyValue = StringDecoder.decode(new byte[0], -1432767207, -740296565, false);
						if (!(Boolean) OperationInvoker.invoke(emptyValue, OperationInvoker.EQUALS_ID,
								new Object[]{queryStr3[k]})) {
							OperationInvoker.invoke(queryList, OperationInvoker.ADD_ID, new Object[]{queryStr3[k]});
						} else {
							OperationInvoker.invoke(queryList, OperationInvoker.ADD_ID,
									new Object[]{StringDecoder.decode(new byte[0], -1432767207, -740296565, false)});
						}
					} else {
						OperationInvoker.invoke(queryList, OperationInvoker.ADD_ID,
								new Object[]{StringDecoder.decode(new byte[0], -1432767207, -740296565, false)});
					}
				}
			}

			// The link is siteUrl, then a separator, then entries 0 to 6 of queryList, each
			// preceded by an APPEND_ID call with no argument. Seven entries are read, so the split
			// above needs at least 14 pieces.
			StringBuilder linkBuilder = (StringBuilder) OperationInvoker.invoke(new StringBuilder(),
					OperationInvoker.APPEND_ID, new Object[]{siteUrl});
			Object[] containsArgs = {StringDecoder.decode(-1077668795, new byte[]{}, -1025988216, false)};
			// If siteUrl already contains the separator used for the initial load URL, a different
			// decoded separator is used instead.
			String querySeparator = ((Boolean) OperationInvoker.invoke(siteUrl, OperationInvoker.CONTAINS_ID,
					containsArgs)).booleanValue()
					? StringDecoder.decode(-843970672, -1969886899, new byte[]{}, 992948474, false)
					: StringDecoder.decode(-1077668795, new byte[]{}, -1025988216, false);
			linkBuilder = (StringBuilder) OperationInvoker.invoke(linkBuilder, OperationInvoker.APPEND_ID,
					new Object[]{querySeparator});
			linkBuilder = (StringBuilder) OperationInvoker.invoke(linkBuilder, OperationInvoker.APPEND_ID,
					new Object[0]);
			linkBuilder = (StringBuilder) OperationInvoker.invoke(linkBuilder, OperationInvoker.APPEND_ID,
					new Object[]{OperationInvoker.invoke(queryList, OperationInvoker.GET_ID, new Object[]{zero})});
			linkBuilder = (StringBuilder) OperationInvoker.invoke(linkBuilder, OperationInvoker.APPEND_ID,
					new Object[0]);
			linkBuilder = (StringBuilder) OperationInvoker.invoke(linkBuilder, OperationInvoker.APPEND_ID,
					new Object[]{OperationInvoker.invoke(queryList, OperationInvoker.GET_ID, new Object[]{1})});
			linkBuilder = (StringBuilder) OperationInvoker.invoke(linkBuilder, OperationInvoker.APPEND_ID,
					new Object[0]);
			linkBuilder = (StringBuilder) OperationInvoker.invoke(linkBuilder, OperationInvoker.APPEND_ID,
					new Object[]{OperationInvoker.invoke(queryList, OperationInvoker.GET_ID, new Object[]{2})});
			linkBuilder = (StringBuilder) OperationInvoker.invoke(linkBuilder, OperationInvoker.APPEND_ID,
					new Object[0]);
			linkBuilder = (StringBuilder) OperationInvoker.invoke(linkBuilder, OperationInvoker.APPEND_ID,
					new Object[]{OperationInvoker.invoke(queryList, OperationInvoker.GET_ID, new Object[]{3})});
			linkBuilder = (StringBuilder) OperationInvoker.invoke(linkBuilder, OperationInvoker.APPEND_ID,
					new Object[0]);
			linkBuilder = (StringBuilder) OperationInvoker.invoke(linkBuilder, OperationInvoker.APPEND_ID,
					new Object[]{OperationInvoker.invoke(queryList, OperationInvoker.GET_ID, new Object[]{4})});
			linkBuilder = (StringBuilder) OperationInvoker.invoke(linkBuilder, OperationInvoker.APPEND_ID,
					new Object[0]);
			linkBuilder = (StringBuilder) OperationInvoker.invoke(linkBuilder, OperationInvoker.APPEND_ID,
					new Object[]{OperationInvoker.invoke(queryList, OperationInvoker.GET_ID, new Object[]{5})});
			linkBuilder = (StringBuilder) OperationInvoker.invoke(linkBuilder, OperationInvoker.APPEND_ID,
					new Object[0]);
			linkBuilder = (StringBuilder) OperationInvoker.invoke(linkBuilder, OperationInvoker.APPEND_ID,
					new Object[]{OperationInvoker.invoke(queryList, OperationInvoker.GET_ID, new Object[]{6})});
			String linkUrl = (String) OperationInvoker.invoke(linkBuilder, OperationInvoker.TO_STRING_ID,
					new Object[0]);

			StringBuilder linkLog = (StringBuilder) OperationInvoker.invoke(new StringBuilder(),
					OperationInvoker.APPEND_ID, new Object[0]);
			LogHelper.debug(TAG, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(linkLog,
					OperationInvoker.APPEND_ID, new Object[]{linkUrl}), OperationInvoker.TO_STRING_ID, new Object[0]));

			PackageManager pm = getPackageManager();
			// The Intent gets its category and action through dispatcher calls with no arguments,
			// and its data from the parsed link; no package is set at this point.
			Intent requestLink = new Intent();
			ApiCallDispatcher2.dispatchCall(requestLink, ApiCallDispatcher2.ADD_CATEGORY_ID, new Object[0]);
			ApiCallDispatcher2.dispatchCall(requestLink, ApiCallDispatcher2.SET_ACTION_ID, new Object[0]);
			Uri linkUri = (Uri) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.URI_PARSE_ID,
					new Object[]{linkUrl});
			TmoneyBridge.invoke(requestLink, TmoneyBridge.SET_DATA_ID, new Object[]{linkUri});

			StringBuilder intentLog = (StringBuilder) OperationInvoker.invoke(new StringBuilder(),
					OperationInvoker.APPEND_ID, new Object[0]);
			LogHelper.debug(TAG, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(intentLog,
					OperationInvoker.APPEND_ID, new Object[]{linkUrl}), OperationInvoker.TO_STRING_ID, new Object[0]));

			// Asks the PackageManager for activities that match the Intent, with flags 0.
			List<?> resolveInfo = (List<?>) OperationInvoker.invoke(pm, OperationInvoker.QUERY_INTENT_ACTIVITIES_ID,
					new Object[]{requestLink, zero});

			if (((Integer) OperationInvoker.invoke(resolveInfo, OperationInvoker.LIST_SIZE_ID,
					new Object[0])).intValue() > 0) {
				Iterator<?> riIterator = (Iterator<?>) OperationInvoker.invoke(resolveInfo,
						OperationInvoker.ITERATOR_ID, new Object[0]);
				// Walks the matches until one passes either EQUALS_ID check on its package name.
				// That match sets the package and leaves the loop through break. Other matches
				// continue, so when none pass, the Intent keeps no package.
				while ((Boolean) OperationInvoker.invoke(riIterator, OperationInvoker.HAS_NEXT_ID, new Object[0])) {
					ResolveInfo resolveInfo2 = (ResolveInfo) OperationInvoker.invoke(riIterator,
							OperationInvoker.NEXT_ID, new Object[0]);
					String packageName = resolveInfo2.activityInfo.applicationInfo.packageName;

					if ((Boolean) OperationInvoker.invoke(packageName, OperationInvoker.EQUALS_ID, new Object[0])) {
						OperationInvoker.invoke(requestLink, OperationInvoker.SET_PACKAGE_ID, new Object[0]);
					} else {
						if (!(Boolean) OperationInvoker.invoke(packageName, OperationInvoker.EQUALS_ID,
								new Object[0])) {
							continue;
						}
						OperationInvoker.invoke(requestLink, OperationInvoker.SET_PACKAGE_ID, new Object[0]);
					}
					break;
				}
			}
			// Starts the Intent whether or not a match was found. If nothing can handle it, the
			// platform throws ActivityNotFoundException, which is rethrown to
			// shouldOverrideUrlLoading and logged there.
			startActivity(requestLink);

			// empties the query list one entry at a time
			while (((Integer) OperationInvoker.invoke(queryList, OperationInvoker.ARRAY_LIST_SIZE_ID,
					new Object[0])).intValue() > 0) {
				// Each pass reads entry 0 and removes it through MethodDispatcher, so the loop
				// ends once the size call reports 0. The clear after the loop then runs on a list
				// that is already empty.
				OperationInvoker.invoke(queryList, OperationInvoker.GET_ID, new Object[]{zero});
				MethodDispatcher.invoke(queryList, MethodDispatcher.REMOVE_ID, new Object[]{zero});
			}
			MethodDispatcher2.invoke(queryList, MethodDispatcher2.CLEAR_ID, new Object[0]);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Finishes first, then sets the reverse transition, with each animation chosen by comparing a
	 * parsed decoded integer with a fixed number.
	 */
	public View.OnClickListener backClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			BuyContentSubActivity.this.finish();

			BuyContentSubActivity.this.overridePendingTransition(
					Integer.parseInt(StringDecoder.decode(-1189068316, -616996450, new byte[]{}, 1516922499,
							false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
					Integer.parseInt(StringDecoder.decode(-1206887223, 1186696363, new byte[]{}, -56418365,
							1618209074, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
		}
	};

	/**
	 * Releases the WebView right after the superclass finish, before onDestroy. The back button,
	 * the back key and the empty-list confirm button all leave this activity through this method.
	 */
	@Override
	public void finish() {
		super.finish();

		// onDestroy calls webViewDestroy again later; the null check there makes that second call
		// do nothing.
		webViewDestroy();
	}

	@Override
	public void onBackPressed() {
		// Calls this class's finish instead of super.onBackPressed, so the WebView is released and
		// the page's own history is not walked back.
		finish();

		// Both animations are chosen by comparing parsed decoded integers with fixed numbers,
		// after finish has been called.
		overridePendingTransition(
				Integer.parseInt(StringDecoder.decode(new byte[]{}, 444877612, 265401623, false)) > 2130771988
						? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
				Integer.parseInt(StringDecoder.decode(1511640540, 1560673692, -2063974601, new byte[]{},
						false)) <= 2130771991 ? R.anim.anim_prev_out : R.anim.anim_stay_still);
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	/**
	 * Reports the screen under the simple class name each time the activity starts; screenTracker
	 * was created in onCreate, which runs before onStart.
	 */
	@Override
	public void onStart() {
		super.onStart();

		/** Tracker Screen Name */
		screenTracker.trackScreen(TAG);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Only the reference is dropped here; the dialog itself is not dismissed. The page
		// callbacks check this field for null, so a callback arriving after this point does
		// nothing.
		progressDialog = null;

		// The empty-list dialog is dismissed and released so that it does not outlive the
		// activity's window.
		if (emptyDialog != null) {
			emptyDialog.dismiss();
			emptyDialog = null;
		}

		webViewDestroy();
	}

	/**
	 * Releases the WebView at most once: the bridge release call runs first, then
	 * AppHelper.destroyWebView, then the field is cleared so that later calls skip both.
	 */
	private void webViewDestroy() {
		try {
			if (webView != null) {
				// The argument array length, 0 or 1, comes from a parsed decoded integer.
				TmoneyBridge.invoke(webView, TmoneyBridge.WEB_VIEW_RELEASE_ID,
						new Object[Integer.parseInt(StringDecoder.decode(2062261598, new byte[]{}, 636831070,
								false)) <= 1 ? 0 : 1]);
				AppHelper.getInstance().destroyWebView(this, webView);
				webView = null;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void gnbSetting() {
		// Picks one of two layouts by comparing a parsed decoded integer with a fixed number;
		// onCreate calls this before any findViewById.
		setContentView(Integer.parseInt(StringDecoder.decode(-1096184417, new byte[]{}, -429787757, -1250510556,
				-894197510, false)) <= 2131493025 ? R.layout.buy_content_sub_activity
				: R.layout.buzz_banner_view_layout);
	}

	/** Returns whether the url has the same scheme and host as the order list page. */
	private boolean isOrderListHost(String url) {
		// A null URL never matches, so it is loaded without queryString.
		if (url == null) {
			return false;
		}
		// Both URLs are parsed, and the base is the ApiConfig order-list path, read again on each
		// call.
		Uri target = Uri.parse(url);
		Uri base = Uri.parse(ApiConfig.fromContext(getApplicationContext()).getOrderListPath());
		String host = target.getHost();
		String scheme = target.getScheme();
		// Scheme and host are compared ignoring case. Example: scheme HTTPS with host A.B matches
		// a base of https and a.b. A URL with no host, such as a relative one, or a base without a
		// host never matches.
		return host != null && scheme != null
				&& host.equalsIgnoreCase(base.getHost())
				&& scheme.equalsIgnoreCase(base.getScheme());
	}

	/** Rethrows any throwable without wrapping it. */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Java's unchecked generic cast lets a checked Throwable be thrown without wrapping or a
		// throws clause. The RuntimeException return type only lets callers write throw
		// rethrow(t), and the method never returns normally.
		throw (T) thrown;
	}

}
