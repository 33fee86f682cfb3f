/*
 * Shows the customer-center notice list in a WebView inside a slide-out menu drawer, and hands
 * detail links off to NoticeDetailActivity. onCreate installs the drawer layout through gnbSetting
 * and reads member and ESIM values from MemberPrefs and CardManager. It joins those values into
 * the query appended to ApiConfig's point path, configures the WebView and, when the device is
 * online, loads the page and installs the chrome and page clients. The page client shows and
 * cancels the shared progress dialog around each load, routes load errors to a network error page
 * and turns every link tap into a detail-screen launch or nothing. onBackPressed closes an open
 * drawer or returns to MainActivity, and onDestroy tears the WebView down.
 */
package com.fenlera.svc.customercenter.notice.activity;

import android.content.Intent;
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
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.preferences.MainData;
import com.fenlera.fragment.LeftAllMenuActivity;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.AppHelper;
import unnamed.AppLogger;
import unnamed.CardManager;
import unnamed.DeviceInfoHelper;
import unnamed.EsimTypes;
import unnamed.MemberPrefs;
import unnamed.ObjectInvoker;
import unnamed.ScreenTracker;
import unnamed.StringDecoder;
import unnamed.WebViewBridge;
import unnamed.WebViewDispatcher;
import unnamed.WebViewHelper;

/***
 * @desc 고객센터 > 공지사항 목록 웹뷰 화면
 * 			-> 공지사항 상세 주소 선택 시 NoticeDetailActivity 로 전환
 * @see  [notice_list_activity.xml]
 * 
 */

public class NoticeListActivity extends LeftAllMenuActivity {
	
	/**
	 * Simple class name, used as the log tag for every AppLogger call here and as the screen name
	 * sent to ScreenTracker in onStart.
	 */
	public final String logTag = getClass().getSimpleName() ;
	
	/**
	 * Set to true in onCreate only after the connectivity check passes, just before the page is
	 * loaded; it stays false when the offline error page is shown instead.
	 */
	public boolean isNetworkReady = false;				// 네트워크 연결 후 웹뷰 로드 여부
	
	/**
	 * Looked up in onCreate after gnbSetting has installed the layout, and set back to null in
	 * onDestroy after teardown, so any code running after destruction sees null.
	 */
	public WebView webView;							// 웹뷰 객체
	public Resources resources;
	public ScreenTracker screenTracker;
	
	public TextView titleText;
	public ImageButton leftButton;
	
	/**
	 * Relative query built in onCreate from esimValue, esimStatus and esimLabel, in that order;
	 * the page actually loaded is ApiConfig's point path followed by this value.
	 */
	public String url ;								// 웹뷰 URL 파라미터
	
	/**
	 * esimValue holds the default-type ESIM value and esimStatus the ESIM status, both from
	 * CardManager; esimLabel ends up holding the whole member parameter string built in onCreate,
	 * which itself contains both CardManager ESIM labels.
	 */
	public String esimValue;
	public String esimLabel;
	public String esimStatus;
	
	public CardManager cardManager;						// ESIM
	/**
	 * Loading indicator shown by onPageStarted and cancelled by onPageFinished; its message is one
	 * of two string resources picked in onCreate.
	 */
	public TmoneyProgressDialog progressDialog3 ;
	
	public MemberPrefs memberPrefs ;
	
	// for GNB action
	public View.OnClickListener backClickListener = new View.OnClickListener() {
		
		// The title-bar left button is wired to this listener, so tapping it toggles the menu
		// drawer rather than leaving the screen; the argument array has either zero or one slot,
		// depending on a parsed decoded value compared with a threshold.
		@Override
		public void onClick(View v) {
			ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.toggleMenu, new Object[ Integer.parseInt(StringDecoder.decodeDataThird(-1190021684, -1309790718, new byte[]{(byte) 244}, -1169869587, false))  > 1  ? 1 : 0 ]) ;
		}
	};
	
	@Override
	public int getDragMode() {
		// Chooses between dragging the whole window and dragging only the content area, depending
		// on whether a parsed decoded value exceeds zero.
		return Integer.parseInt(StringDecoder.decodeDataThird(-1078100422, 997684903, new byte[]{(byte) 60}, 1090881358, false))  > 0  ? MenuDrawer.MENU_DRAG_WINDOW : MenuDrawer.MENU_DRAG_CONTENT ;
	}
	
	@Override
	public Position getDrawerPosition() {
		// Anchors the drawer at the leading edge: left in left-to-right layouts, right in
		// right-to-left ones.
		return Position.START ;
	}
	
	/**
	 * Configures the drawer through four dispatched calls on menuDrawer: content layout, touch
	 * mode, drawer indicator, then menu size. Each call passes an argument array whose length and
	 * index come from parsed decoded values. onCreate calls this before any findViewById, because
	 * the views it looks up belong to the layout installed here.
	 */
	public void gnbSetting() {
		final MenuDrawer menuDrawer = this.menuDrawer ;
		// One of two layouts is chosen by comparing a parsed decoded value against a fixed limit.
		final int layout = Integer.parseInt(StringDecoder.decodeLeadingDataThreeKeys(new byte[]{}, -1913864574, -1565523360, 1942648590, false))  <= 2131493312  ? R.layout.notice_list_activity : com.mmc.man.R.layout.notification_action ;
		final int setContentView = ApiCallDispatcher2.setContentView ;
		final Object[] objects = new Object[Integer.parseInt(StringDecoder.decodeDataThird(-1078100422, 997684903, new byte[]{(byte) 60}, 1090881358, false))  > 0  ? 1 : 0];
		objects[Integer.parseInt(StringDecoder.decodeDataThird(-271261037, 1644432209, new byte[]{(byte) 26}, 1803500865, false))  > 1  ? 1 : 0] = layout ;
		ApiCallDispatcher2.dispatchCall(menuDrawer, setContentView, objects);
		
		MenuDrawer menuDrawer1 = this.menuDrawer ;
		final int touchMode = Integer.parseInt(StringDecoder.decodeDataThird(-1078100422, 997684903, new byte[]{(byte) 60}, 1090881358, false))  > 0  ? 1 : 0 ;
		final int setTouchMode = ApiCallDispatcher2.setTouchMode ;
		final Object[] objects1 = new Object[Integer.parseInt(StringDecoder.decodeDataThird(-1078100422, 997684903, new byte[]{(byte) 60}, 1090881358, false))  > 0  ? 1 : 0];
		objects1[Integer.parseInt(StringDecoder.decodeDataThird(-271261037, 1644432209, new byte[]{(byte) 26}, 1803500865, false))  > 1  ? 1 : 0] = touchMode ;
		ApiCallDispatcher2.dispatchCall(menuDrawer1, setTouchMode, objects1);
		
		MenuDrawer menuDrawer2 = this.menuDrawer ;
		final boolean booleanValue1 = Integer.parseInt(StringDecoder.decodeDataThird(-271261037, 1644432209, new byte[]{(byte) 26}, 1803500865, false))  > 1 ;
		final int setDrawerIndicatorEnabled = ApiCallDispatcher2.setDrawerIndicatorEnabled ;
		final Object[] objects2 = new Object[Integer.parseInt(StringDecoder.decodeDataThird(-1078100422, 997684903, new byte[]{(byte) 60}, 1090881358, false))  > 0  ? 1 : 0];
		objects2[Integer.parseInt(StringDecoder.decodeDataThird(-271261037, 1644432209, new byte[]{(byte) 26}, 1803500865, false))  > 1  ? 1 : 0] = booleanValue1 ;
		ApiCallDispatcher2.dispatchCall(menuDrawer2, setDrawerIndicatorEnabled, objects2);
		
		MenuDrawer menuDrawer3 = this.menuDrawer ;
		// The drawer size is read from the drawer setting stored in MainData rather than fixed
		// here.
		final int screenId = MainData.getInstance(this).getMenuDrawer() ;
		final int setMenuSize = ApiCallDispatcher2.setMenuSize ;
		final Object[] objects3 = new Object[Integer.parseInt(StringDecoder.decodeDataThird(-1078100422, 997684903, new byte[]{(byte) 60}, 1090881358, false))  > 0  ? 1 : 0];
		objects3[0] = screenId ;
		ApiCallDispatcher2.dispatchCall(menuDrawer3, setMenuSize, objects3);
	}
	
	@Override
	public void onBackPressed() {
		// Acts only on the two settled drawer states. An open drawer is closed and the screen
		// stays; a closed drawer finishes this activity and starts MainActivity. Any other state,
		// such as while the drawer is being dragged or animated, leaves the back press with no
		// effect. The state is fetched separately for each comparison.
		if ( ((Integer) ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.getDrawerState, new Object[ Integer.parseInt(StringDecoder.decodeDataThird(-271261037, 1644432209, new byte[]{(byte) 26}, 1803500865, false))  > 1  ? 1 : 0 ])).intValue()  == MenuDrawer.STATE_OPEN ){
			ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.closeMenu, new Object[ Integer.parseInt(StringDecoder.decodeDataThird(-271261037, 1644432209, new byte[]{(byte) 26}, 1803500865, false))  > 1  ? 1 : 0 ]);
		} else if ( ((Integer) ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.getDrawerState, new Object[ Integer.parseInt(StringDecoder.decodeDataThird(-271261037, 1644432209, new byte[]{(byte) 26}, 1803500865, false))  > 1  ? 1 : 0 ])).intValue()  == MenuDrawer.STATE_CLOSED ) {
			// finish runs before startActivity, and the transition pair below then replaces the
			// default animation; each animation is one of two resources, chosen by comparing a
			// parsed decoded value with a fixed limit.
			finish();
			startActivity(new Intent(getApplicationContext(), MainActivity.class));
			overridePendingTransition(Integer.parseInt(StringDecoder.decodeDataSecond(-942223706, new byte[]{}, -1332987121, false))  > 2130771988  ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, Integer.parseInt(StringDecoder.decodeDataSecondFourKeys(-1506983890, new byte[]{}, 373029350, -856261039, -1608440215, false))  <= 2130771991  ? R.anim.anim_prev_out : R.anim.anim_stay_still);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		resources = getResources();
		
		screenTracker = ScreenTracker.getInstance(getApplicationContext());
		
		
		// Created once here and shared by both page callbacks; its message is one of two string
		// resources, chosen by comparing a parsed decoded value with a fixed limit.
		progressDialog3 = new TmoneyProgressDialog(this, getString((Integer.parseInt(StringDecoder.decodeTrailingData(-1177043950, -1111409072, -482801095, 105805433, new byte[]{}, false))  <= 2131822043 ? R.string.indicator_loading : R.string.indicator_online_pay_ing)));

		// Both singletons are fetched with the application context, so they do not hold a
		// reference to this activity.
		memberPrefs = MemberPrefs.getInstance(getApplicationContext());	
		
		cardManager = CardManager.getInstance(getApplicationContext());	
		
		// These four member values feed the parameter string built below. userKey follows the
		// first decoded fragment and manageNumber the second. networkCode follows the third, and
		// deviceId comes after it.
		String userKey = memberPrefs.getUserKey();													
		String manageNumber = memberPrefs.getManageNumber();											// 망관리번호
		String networkCode = memberPrefs.getNetworkCode();											// 이통사 코드
		String deviceId = memberPrefs.getDeviceId();																										// 기기아이디
		
		// 회원 정보 파라미터 조합
		StringBuilder paramBuilder = new StringBuilder();
		String paramHead = StringDecoder.decodeLeadingDataFourKeys(new byte[]{}, -2142129428, 209985332, 352708370, 109280854, false);
		final Object[] paramObjects = new Object[Integer.parseInt(StringDecoder.decodeDataThird(-1078100422, 997684903, new byte[]{(byte) 60}, 1090881358, false))  > 0  ? 1 : 0];
		paramObjects[Integer.parseInt(StringDecoder.decodeDataThird(-271261037, 1644432209, new byte[]{(byte) 26}, 1803500865, false))  > 1  ? 1 : 0] = paramHead ;
		// Every append goes through ObjectInvoker with the append-string method id on the previous
		// builder, and each call returns the builder the next step continues from, so the pieces
		// land strictly in the order written.
		StringBuilder paramBuilder1 = (StringBuilder) ObjectInvoker.invokeOperation(paramBuilder, ObjectInvoker.APPEND_STRING_METHOD_ID, paramObjects);
		
		final Object[] paramObjects1 = new Object[Integer.parseInt(StringDecoder.decodeDataThird(-1078100422, 997684903, new byte[]{(byte) 60}, 1090881358, false))  > 0  ? 1 : 0];
		paramObjects1[Integer.parseInt(StringDecoder.decodeDataThird(-271261037, 1644432209, new byte[]{(byte) 26}, 1803500865, false))  > 1  ? 1 : 0] = userKey ;
		StringBuilder paramBuilder2 = (StringBuilder) ObjectInvoker.invokeOperation(paramBuilder1, ObjectInvoker.APPEND_STRING_METHOD_ID, paramObjects1);
		
		String paramMiddle = StringDecoder.decodeDataSecondThreeKeys(1686963696, new byte[]{}, -266166112, -1644481716, false);
		final Object[] paramObjects2 = new Object[Integer.parseInt(StringDecoder.decodeDataThird(-1078100422, 997684903, new byte[]{(byte) 60}, 1090881358, false))  > 0  ? 1 : 0];
		paramObjects2[Integer.parseInt(StringDecoder.decodeDataThird(-271261037, 1644432209, new byte[]{(byte) 26}, 1803500865, false))  > 1  ? 1 : 0] = paramMiddle ;
		StringBuilder paramBuilder3 = (StringBuilder) ObjectInvoker.invokeOperation(paramBuilder2, ObjectInvoker.APPEND_STRING_METHOD_ID, paramObjects2);
		
		final Object[] paramObjects3 = new Object[Integer.parseInt(StringDecoder.decodeDataThird(-1078100422, 997684903, new byte[]{(byte) 60}, 1090881358, false))  > 0  ? 1 : 0];
		paramObjects3[Integer.parseInt(StringDecoder.decodeDataThird(-271261037, 1644432209, new byte[]{(byte) 26}, 1803500865, false))  > 1  ? 1 : 0] = manageNumber ;
		StringBuilder paramBuilder4 = (StringBuilder) ObjectInvoker.invokeOperation(paramBuilder3, ObjectInvoker.APPEND_STRING_METHOD_ID, paramObjects3);
		
		String paramTail = StringDecoder.decodeDataSecondThreeKeys(-862791777, new byte[]{}, 1472954560, 266602936, false);
		final Object[] paramObjects4 = new Object[Integer.parseInt(StringDecoder.decodeDataThird(-1078100422, 997684903, new byte[]{(byte) 60}, 1090881358, false))  > 0  ? 1 : 0];
		paramObjects4[0] = paramTail ;
		StringBuilder paramBuilder5 = (StringBuilder) ObjectInvoker.invokeOperation((StringBuilder) ObjectInvoker.invokeOperation(paramBuilder4, ObjectInvoker.APPEND_STRING_METHOD_ID, paramObjects4), ObjectInvoker.APPEND_STRING_METHOD_ID, new Object[]{ networkCode });
		StringBuilder paramBuilder6 = (StringBuilder) ObjectInvoker.invokeOperation((StringBuilder) ObjectInvoker.invokeOperation(paramBuilder5, ObjectInvoker.APPEND_STRING_METHOD_ID, new Object[]{}), ObjectInvoker.APPEND_STRING_METHOD_ID, new Object[]{ deviceId });
		StringBuilder paramBuilder7 = (StringBuilder) ObjectInvoker.invokeOperation(paramBuilder6, ObjectInvoker.APPEND_STRING_METHOD_ID, new Object[]{ StringDecoder.decodeDataSecondThreeKeys(428726357, new byte[]{}, 476875040, -466136655, false) });
		// After one more decoded fragment, both CardManager ESIM labels are appended, first with
		// true and then with false; the finished string is stored in esimLabel and later becomes
		// the last part of url.
		StringBuilder paramBuilder8 = (StringBuilder) ObjectInvoker.invokeOperation(paramBuilder7, ObjectInvoker.APPEND_STRING_METHOD_ID, new Object[]{ cardManager.getEsimLabel(true) });
		StringBuilder paramBuilder9 = (StringBuilder) ObjectInvoker.invokeOperation(paramBuilder8, ObjectInvoker.APPEND_STRING_METHOD_ID, new Object[]{});
		esimLabel = (String) ObjectInvoker.invokeOperation((StringBuilder) ObjectInvoker.invokeOperation(paramBuilder9, ObjectInvoker.APPEND_STRING_METHOD_ID, new Object[]{ cardManager.getEsimLabel(false) }), ObjectInvoker.TO_STRING_METHOD_ID, new Object[0]);
		
		// Must run before the findViewById calls below, since it installs the screen layout
		// through the drawer.
		gnbSetting() ;															
		
		 
		titleText = (TextView) findViewById(R.id.tv_title);								
		// The title comes from a string resource, and the left button toggles the drawer through
		// backClickListener.
		ObjectInvoker.invokeOperation(titleText, ObjectInvoker.SET_TEXT_RES_METHOD_ID, new Object[]{ R.string.category_notice });
		
		leftButton = (ImageButton) findViewById(R.id.btn_left);						
		ObjectInvoker.invokeOperation(leftButton, ObjectInvoker.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[]{ backClickListener });	
		
		// Read after esimLabel has been built, then combined into url as esimValue, then
		// esimStatus, then the member parameter string, with argument-less append calls between
		// them.
		esimValue = cardManager.getEsimValue(EsimTypes.ESIM_TYPE.DEFAULT);
		esimStatus = cardManager.getEsimStatus();												// ESIM
		
		StringBuilder urlBuilder = (StringBuilder) ObjectInvoker.invokeOperation(new StringBuilder(), ObjectInvoker.APPEND_STRING_METHOD_ID, new Object[]{});
		StringBuilder urlBuilder1 = (StringBuilder) ObjectInvoker.invokeOperation(urlBuilder, ObjectInvoker.APPEND_STRING_METHOD_ID, new Object[]{ esimValue });
		StringBuilder urlBuilder2 = (StringBuilder) ObjectInvoker.invokeOperation(urlBuilder1, ObjectInvoker.APPEND_STRING_METHOD_ID, new Object[]{});
		StringBuilder urlBuilder3 = (StringBuilder) ObjectInvoker.invokeOperation(urlBuilder2, ObjectInvoker.APPEND_STRING_METHOD_ID, new Object[]{ esimStatus });
		url = (String) ObjectInvoker.invokeOperation((StringBuilder) ObjectInvoker.invokeOperation(urlBuilder3, ObjectInvoker.APPEND_STRING_METHOD_ID, new Object[]{ esimLabel }), ObjectInvoker.TO_STRING_METHOD_ID, new Object[0]) ;
		
		// The settings are fetched anew from the WebView for each change; JavaScript is enabled so
		// the page's scripts, including its alert and confirm dialogs, can run.
		webView = (WebView) findViewById(R.id.webview);								
		WebSettings webViewSettings = (WebSettings) WebViewDispatcher.dispatch(webView, WebViewDispatcher.getSettings, new Object[]{});
		ObjectInvoker.invokeOperation(webViewSettings, ObjectInvoker.SET_JAVASCRIPT_ENABLED_METHOD_ID, new Object[]{ true });
		
		
		WebSettings webSettings = (WebSettings) WebViewDispatcher.dispatch(webView, WebViewDispatcher.getSettings, new Object[]{});
		// Sets the legacy default zoom density to medium.
		ApiCallDispatcher2.dispatchCall(webSettings, ApiCallDispatcher2.setDefaultZoom, new Object[]{android.webkit.WebSettings.ZoomDensity.MEDIUM});
		
		
		// After this call the screen enables DOM storage, turns off zoom support and then applies
		// AppHelper's shared WebView configuration, in that order.
		WebViewBridge.dispatchBridgeCall(webView, WebViewBridge.setViewOptionEnabled, new Object[]{ true });
		
		// 웹 스토리지 허용
		ApiCallDispatcher2.dispatchCall((WebSettings) WebViewDispatcher.dispatch(webView, WebViewDispatcher.getSettings, new Object[]{}), ApiCallDispatcher2.setDomStorageEnabled, new Object[]{ true });
		
		// 줌기능 삭제
		ApiCallDispatcher2.dispatchCall((WebSettings) WebViewDispatcher.dispatch(webView, WebViewDispatcher.getSettings, new Object[]{}), ApiCallDispatcher2.setSupportZoom, new Object[]{ false });
		
		// 공통 웹뷰 설정
		AppHelper.getInstance().configureWebView(webView);
		
		// 네트워크 상태 체크
		if (!DeviceInfoHelper.isNetworkConnected(getApplicationContext())) {
			// When offline at start-up, the network error page is shown with code 0 and onCreate
			// returns here. In that case neither the page load nor the chrome and page clients
			// below are installed, and isNetworkReady stays false.
			WebViewHelper.showNetworkError(this, webView, 0);
			return ;
		}
		isNetworkReady = true;
		// Only reached when connected; the address is ApiConfig's point path followed directly by
		// url, with no separator added here.
		ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.loadUrl, new Object[]{ new StringBuilder().append(ApiConfig.getInstance(getApplicationContext()).getPointPath()).append(url).toString() });	
		
		StringBuilder logBuilder = (StringBuilder) ObjectInvoker.invokeOperation(new StringBuilder(), ObjectInvoker.APPEND_STRING_METHOD_ID, new Object[]{});
		// Logs the WebView's current URL under logTag right after the load request.
		AppLogger.log(logTag, (String) ObjectInvoker.invokeOperation((StringBuilder) ObjectInvoker.invokeOperation(logBuilder, ObjectInvoker.APPEND_STRING_METHOD_ID, new Object[]{ (String) WebViewBridge.dispatchBridgeCall(webView, WebViewBridge.getUrl, new Object[0]) }), ObjectInvoker.TO_STRING_METHOD_ID, new Object[0]));		
		
		
		// Routes JavaScript alert and confirm dialogs to WebViewHelper, which receives the
		// JsResult so the waiting page script can resume once the user answers.
		WebViewBridge.dispatchBridgeCall(webView, WebViewBridge.setWebChromeClient, new Object[]{ new WebChromeClient() {
			
			// for Javascript alert
			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				WebViewHelper.showAlert(view, message, result);
				// The boolean handed back to WebView comes from a parsed decoded value compared
				// with zero; returning true tells WebView the app is handling the dialog itself.
				return Integer.parseInt(StringDecoder.decodeDataFourth(2058317001, -2018065526, -478868215, new byte[]{}, 1692961899, false))  > 0 ;
			}
			
			// for Javascript Confirm
			@Override
			public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
				WebViewHelper.showConfirm(view, message, result);
				// Uses the same decoded comparison as onJsAlert, so both dialog kinds report their
				// handling the same way.
				return Integer.parseInt(StringDecoder.decodeDataFourth(2058317001, -2018065526, -478868215, new byte[]{}, 1692961899, false))  > 0 ;
			}
		}});
		
		// for Webview Client
		WebViewDispatcher.dispatch(webView, WebViewDispatcher.setWebViewClientId, new Object[]{ new WebViewClient() {
			
			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				// Newer error callback: builds a log line from a decoded prefix, the error code,
				// another decoded fragment, the description and the request URL, then filters and
				// delegates.
				StringBuilder builder = new StringBuilder();
				String logHead = StringDecoder.decodeTrailingData(-148393090, 1470353294, -1716146093, -1739183006, new byte[]{}, false);
				final Object[] objects = new Object[Integer.parseInt(StringDecoder.decodeDataFourth(-265362595, -1367035286, 152759243, new byte[]{}, -1355596552, false))  > 0  ? 1 : 0];
				objects[Integer.parseInt(StringDecoder.decodeDataSecondThreeKeys(512539602, new byte[]{}, -577798830, 760707269, false))  > 1  ? 1 : 0] = logHead ;
				StringBuilder builder1 = (StringBuilder) ObjectInvoker.invokeOperation(builder, ObjectInvoker.APPEND_STRING_METHOD_ID, objects);
				
				// The error code and description are fetched again from the error object further
				// down rather than reused from these locals.
				int errorCode = (Integer) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.getErrorCode, new Object[ Integer.parseInt(StringDecoder.decodeDataSecondThreeKeys(512539602, new byte[]{}, -577798830, 760707269, false))  > 1  ? 1 : 0 ]);
				final Object[] objects1 = new Object[Integer.parseInt(StringDecoder.decodeDataFourth(-265362595, -1367035286, 152759243, new byte[]{}, -1355596552, false))  > 0  ? 1 : 0];
				objects1[Integer.parseInt(StringDecoder.decodeDataSecondThreeKeys(512539602, new byte[]{}, -577798830, 760707269, false))  > 1  ? 1 : 0] = errorCode ;
				StringBuilder builder2 = (StringBuilder) ObjectInvoker.invokeOperation(builder1, ObjectInvoker.APPEND_INT_METHOD_ID, objects1);
				
				String logMiddle = StringDecoder.decodeLeadingDataFourKeys(new byte[]{}, -1166814667, -1752585313, -1320500616, -2039450612, false);
				final Object[] objects2 = new Object[Integer.parseInt(StringDecoder.decodeDataFourth(-265362595, -1367035286, 152759243, new byte[]{}, -1355596552, false))  > 0  ? 1 : 0];
				objects2[Integer.parseInt(StringDecoder.decodeDataSecondThreeKeys(512539602, new byte[]{}, -577798830, 760707269, false))  > 1  ? 1 : 0] = logMiddle ;
				StringBuilder builder3 = (StringBuilder) ObjectInvoker.invokeOperation(builder2, ObjectInvoker.APPEND_STRING_METHOD_ID, objects2);
				
				CharSequence description = (CharSequence) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.getDescription, new Object[ Integer.parseInt(StringDecoder.decodeDataSecondThreeKeys(512539602, new byte[]{}, -577798830, 760707269, false))  > 1  ? 1 : 0 ]);
				final Object[] objects3 = new Object[Integer.parseInt(StringDecoder.decodeDataFourth(-265362595, -1367035286, 152759243, new byte[]{}, -1355596552, false))  > 0  ? 1 : 0];
				objects3[Integer.parseInt(StringDecoder.decodeDataSecondThreeKeys(512539602, new byte[]{}, -577798830, 760707269, false))  > 1  ? 1 : 0] = description ;
				StringBuilder builder4 = (StringBuilder) ObjectInvoker.invokeOperation(builder3, ObjectInvoker.APPEND_OBJECT_METHOD_ID, objects3);
				
				StringBuilder builder5 = (StringBuilder) ObjectInvoker.invokeOperation(builder4, ObjectInvoker.APPEND_STRING_METHOD_ID, new Object[]{});
				StringBuilder builder6 = (StringBuilder) ObjectInvoker.invokeOperation(builder5, ObjectInvoker.APPEND_OBJECT_METHOD_ID, new Object[]{ (Uri) ApiCallDispatcher2.dispatchCall(request, ApiCallDispatcher2.getUrl, new Object[0]) });
				// After logging, codes that AppHelper.isValidResultCode accepts are ignored. Any
				// other error goes to the four-argument overload below, with its code, description
				// text and request URL as a string, so both callback forms end on the same
				// error-page path.
				AppLogger.log(logTag, (String) ObjectInvoker.invokeOperation((StringBuilder) ObjectInvoker.invokeOperation(builder6, ObjectInvoker.APPEND_STRING_METHOD_ID, new Object[]{}), ObjectInvoker.TO_STRING_METHOD_ID, new Object[0]));
				
				// 정상적인 응답 코드는 제외
				if (AppHelper.getInstance().isValidResultCode((Integer) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.getErrorCode, new Object[0]))) return ;
				
				// 기존 콜백으로 처리 위임
				onReceivedError(view, ((Integer) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.getErrorCode, new Object[0])).intValue(), (String) ObjectInvoker.invokeOperation((CharSequence) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.getDescription, new Object[0]), ObjectInvoker.CHAR_SEQUENCE_TO_STRING_METHOD_ID, new Object[0]), (String) ApiCallDispatcher2.dispatchCall((Uri) ApiCallDispatcher2.dispatchCall(request, ApiCallDispatcher2.getUrl, new Object[0]), ApiCallDispatcher2.uriToString, new Object[0]));
			}
			
			// Older error callback, also reached by delegation from the newer one. It logs the
			// code, description and failing URL with decoded fragments between them, skips codes
			// that isValidResultCode accepts, and otherwise replaces the page with WebViewHelper's
			// network error page for that code.
			@SuppressWarnings("deprecation")
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				StringBuilder builder = new StringBuilder();
				String logHead = StringDecoder.decodeLeadingData(new byte[]{}, 854929424, -1834668295, false);
				final Object[] objects = new Object[Integer.parseInt(StringDecoder.decodeDataFourth(-265362595, -1367035286, 152759243, new byte[]{}, -1355596552, false))  > 0  ? 1 : 0];
				objects[Integer.parseInt(StringDecoder.decodeDataSecondThreeKeys(512539602, new byte[]{}, -577798830, 760707269, false))  > 1  ? 1 : 0] = logHead ;
				StringBuilder builder1 = (StringBuilder) ObjectInvoker.invokeOperation(builder, ObjectInvoker.APPEND_STRING_METHOD_ID, objects);
				
				final Object[] objects1 = new Object[Integer.parseInt(StringDecoder.decodeDataFourth(-265362595, -1367035286, 152759243, new byte[]{}, -1355596552, false))  > 0  ? 1 : 0];
				objects1[Integer.parseInt(StringDecoder.decodeDataSecondThreeKeys(512539602, new byte[]{}, -577798830, 760707269, false))  > 1  ? 1 : 0] = errorCode ;
				StringBuilder builder2 = (StringBuilder) ObjectInvoker.invokeOperation(builder1, ObjectInvoker.APPEND_INT_METHOD_ID, objects1);
				
				String logMiddle = StringDecoder.decodeLeadingDataFourKeys(new byte[]{}, -1166814667, -1752585313, -1320500616, -2039450612, false);
				final Object[] objects2 = new Object[Integer.parseInt(StringDecoder.decodeDataFourth(-265362595, -1367035286, 152759243, new byte[]{}, -1355596552, false))  > 0  ? 1 : 0];
				objects2[Integer.parseInt(StringDecoder.decodeDataSecondThreeKeys(512539602, new byte[]{}, -577798830, 760707269, false))  > 1  ? 1 : 0] = logMiddle ;
				StringBuilder builder3 = (StringBuilder) ObjectInvoker.invokeOperation(builder2, ObjectInvoker.APPEND_STRING_METHOD_ID, objects2);
				
				final Object[] objects3 = new Object[Integer.parseInt(StringDecoder.decodeDataFourth(-265362595, -1367035286, 152759243, new byte[]{}, -1355596552, false))  > 0  ? 1 : 0];
				objects3[Integer.parseInt(StringDecoder.decodeDataSecondThreeKeys(512539602, new byte[]{}, -577798830, 760707269, false))  > 1  ? 1 : 0] = description ;
				StringBuilder builder4 = (StringBuilder) ObjectInvoker.invokeOperation(builder3, ObjectInvoker.APPEND_STRING_METHOD_ID, objects3);
				
				String logTail = StringDecoder.decodeDataThirdFourKeys(599921719, -1903870642, new byte[]{(byte) -71}, -908659908, 2059000160, false);
				final Object[] objects4 = new Object[Integer.parseInt(StringDecoder.decodeDataFourth(-265362595, -1367035286, 152759243, new byte[]{}, -1355596552, false))  > 0  ? 1 : 0];
				objects4[Integer.parseInt(StringDecoder.decodeDataSecondThreeKeys(512539602, new byte[]{}, -577798830, 760707269, false))  > 1  ? 1 : 0] = logTail ;
				StringBuilder builder5 = (StringBuilder) ObjectInvoker.invokeOperation((StringBuilder) ObjectInvoker.invokeOperation(builder4, ObjectInvoker.APPEND_STRING_METHOD_ID, objects4), ObjectInvoker.APPEND_STRING_METHOD_ID, new Object[]{ failingUrl });
				// For a call that arrives by delegation, the same error is logged a second time
				// here, with this method's own fragments.
				AppLogger.log(logTag, (String) ObjectInvoker.invokeOperation((StringBuilder) ObjectInvoker.invokeOperation(builder5, ObjectInvoker.APPEND_STRING_METHOD_ID, new Object[]{}), ObjectInvoker.TO_STRING_METHOD_ID, new Object[0]));
				
				// 정상적인 응답 코드는 제외
				if (AppHelper.getInstance().isValidResultCode(errorCode)) return ;
				
				// 네트워크 에러페이지 출력
				WebViewHelper.showNetworkError(NoticeListActivity.this, view, errorCode);
			}
			
			// Takes over every navigation the page requests and always returns true, so the
			// WebView itself never loads the tapped address. An address opens NoticeDetailActivity
			// only when it passes the normalized check and its second and third split parts equal
			// two decoded strings; every other address is dropped silently.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				// The request Uri is converted to its string form, which is both logged and split.
				String requestUrl = (String) ApiCallDispatcher2.dispatchCall((Uri) ApiCallDispatcher2.dispatchCall(request, ApiCallDispatcher2.getUrl, new Object[ Integer.parseInt(StringDecoder.decodeDataSecondThreeKeys(512539602, new byte[]{}, -577798830, 760707269, false))  > 1  ? 1 : 0 ]), ApiCallDispatcher2.uriToString, new Object[ Integer.parseInt(StringDecoder.decodeDataSecondThreeKeys(512539602, new byte[]{}, -577798830, 760707269, false))  > 1  ? 1 : 0 ]);
				
				StringBuilder builder = new StringBuilder();
				String logHead = StringDecoder.decodeDataSecondThreeKeys(1376811402, new byte[]{}, 136366531, 2146420087, false);
				final Object[] objects = new Object[Integer.parseInt(StringDecoder.decodeDataFourth(-265362595, -1367035286, 152759243, new byte[]{}, -1355596552, false))  > 0  ? 1 : 0];
				objects[Integer.parseInt(StringDecoder.decodeDataSecondThreeKeys(512539602, new byte[]{}, -577798830, 760707269, false))  > 1  ? 1 : 0] = logHead ;
				StringBuilder builder1 = (StringBuilder) ObjectInvoker.invokeOperation(builder, ObjectInvoker.APPEND_STRING_METHOD_ID, objects);
				final Object[] objects1 = new Object[Integer.parseInt(StringDecoder.decodeDataFourth(-265362595, -1367035286, 152759243, new byte[]{}, -1355596552, false))  > 0  ? 1 : 0];
				objects1[Integer.parseInt(StringDecoder.decodeDataSecondThreeKeys(512539602, new byte[]{}, -577798830, 760707269, false))  > 1  ? 1 : 0] = requestUrl ;
				AppLogger.log(logTag, (String) ObjectInvoker.invokeOperation((StringBuilder) ObjectInvoker.invokeOperation(builder1, ObjectInvoker.APPEND_STRING_METHOD_ID, objects1), ObjectInvoker.TO_STRING_METHOD_ID, new Object[ Integer.parseInt(StringDecoder.decodeDataSecondThreeKeys(512539602, new byte[]{}, -577798830, 760707269, false))  > 1  ? 1 : 0 ]));
				
				// 요청 주소를 분리하여 상세 화면 주소인지 확인
				String delimiter = StringDecoder.decodeDataThirdFourKeys(-480563428, 170029830, new byte[]{(byte) 111}, 1851632728, 631176115, false);
				final Object[] objects2 = new Object[Integer.parseInt(StringDecoder.decodeDataFourth(-265362595, -1367035286, 152759243, new byte[]{}, -1355596552, false))  > 0  ? 1 : 0];
				objects2[Integer.parseInt(StringDecoder.decodeDataSecondThreeKeys(512539602, new byte[]{}, -577798830, 760707269, false))  > 1  ? 1 : 0] = delimiter ;
				// Splitting and normalizing both work on the raw request string; the split parts
				// drive the matching, while the normalized copy is only used for the overall check
				// that follows.
				String[] urlParts = (String[]) ObjectInvoker.invokeOperation(requestUrl, ObjectInvoker.SPLIT_METHOD_ID, objects2);
				String normalizedUrl = (String) ObjectInvoker.invokeOperation(requestUrl, ObjectInvoker.NORMALIZE_METHOD_ID, new Object[ Integer.parseInt(StringDecoder.decodeDataSecondThreeKeys(512539602, new byte[]{}, -577798830, 760707269, false))  > 1  ? 1 : 0 ]);
				if ((Boolean) ObjectInvoker.invokeOperation(normalizedUrl, ObjectInvoker.URL_CHECK_METHOD_ID, new Object[]{})) {
					// Each equality check is invoked with a null target and both values as
					// arguments, comparing the second split part and then the third against
					// decoded constants.
					if ((Boolean) ObjectInvoker.invokeOperation(null, ObjectInvoker.EQUALS_METHOD_ID, new Object[]{ urlParts[1], StringDecoder.decodeDataSecond(1686421798, new byte[]{}, -1593902672, false) })) {
						if ((Boolean) ObjectInvoker.invokeOperation(null, ObjectInvoker.EQUALS_METHOD_ID, new Object[]{ urlParts[2], StringDecoder.decodeLeadingData(new byte[]{}, -686058341, 1741263083, false) })) {
							Intent intent = new Intent(NoticeListActivity.this, NoticeDetailActivity.class);
							// The fourth split part is sent under a decoded extra key, and
							// NoticeDetailActivity must read the same key to get it.
							ObjectInvoker.invokeOperation(intent, ObjectInvoker.PUT_EXTRA_METHOD_ID, new Object[]{ StringDecoder.decodeDataFourth(1414984651, 625557386, -1836649565, new byte[]{}, -860072222, false), urlParts[3] });
							NoticeListActivity.this.startActivity(intent);
							// Uses the forward-slide animation pair, unlike the back path in
							// onBackPressed.
							NoticeListActivity.this.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
						}
					}
				}
				// Returned for matching and non-matching addresses alike.
				return true;
			}
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				
				// Shows the dialog only while the activity is not finishing and the dialog is not
				// already up, so several page starts in a row show it once, and no dialog is
				// attached to a closing window.
				if ((NoticeListActivity.this != null) && !(NoticeListActivity.this.isFinishing()) && (progressDialog3 != null) && !(progressDialog3.isShowing())) {
					progressDialog3.show();
				}
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				
				try {
					
					if ((progressDialog3 != null) && (progressDialog3.isShowing())) {
						// Cancelled only if showing; any exception from hiding it is logged
						// through AppLogger instead of escaping the page callback.
						progressDialog3.cancel();
					}
					
				} catch (Exception e) {
					AppLogger.logError(logTag, AppLogger.stackTraceOf(e));
				}
			}
			
			// for SSL Authentication
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Every SSL error decision is handed to AppHelper together with the handler, so
				// whether the load proceeds or stops is decided there.
				AppHelper.getInstance().handleSslError(NoticeListActivity.this, view, handler, error);
			}
		}});
		
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Reports the screen to ScreenTracker each time the activity becomes visible, including
		// after returning from the detail screen.
		screenTracker.trackScreen(logTag);
	}
	
	@Override
	public void onRestart() {
		super.onRestart();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// The null check skips teardown when there is no WebView. The view is cleared through
		// WebViewBridge, then destroyed by AppHelper, then the field is nulled so the activity no
		// longer holds the reference.
		if (webView != null) {
			WebViewBridge.dispatchBridgeCall(webView, WebViewBridge.clearWebView, new Object[ Integer.parseInt(StringDecoder.decodeDataThird(-271261037, 1644432209, new byte[]{(byte) 26}, 1803500865, false))  > 1  ? 1 : 0 ]);
			AppHelper.getInstance().destroyWebView(this, webView);
			webView = null;
		}
	}
}
