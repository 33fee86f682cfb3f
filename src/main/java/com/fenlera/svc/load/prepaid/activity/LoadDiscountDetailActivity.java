/*
 * Shows a web page in a back-navigable web view for a prepaid load screen. On creation it loads
 * member preferences, then builds a URL in stages and stores it in budamZeroUrl. It formats a base
 * service URL with the member's manage number, then appends a decoded suffix and a long value.
 * setWebView then adjusts the view's settings and loads that URL. The calls must run in this
 * order, because the URL needs memberPrefs and loading needs the finished URL.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.fenlera.webview.WebViewBackActivity;

import unnamed.ApiCallDispatcher2;
import unnamed.AppConstants3;
import unnamed.MemberPrefs;
import unnamed.ReflectiveInvoker;
import unnamed.StringDecoder;

public class LoadDiscountDetailActivity extends WebViewBackActivity {

	/**
	 * Set in initInstance and read while the URL is built.
	 */
	public MemberPrefs memberPrefs;
	/**
	 * Null until setBudamZeroUrl completes, and null again once finish has run.
	 */
	public String budamZeroUrl = null;

	/**
	 * 인스턴스 초기화
	 */
	private void initInstance() {
		memberPrefs = MemberPrefs.getInstance(this);
	}

	/**
	 * 부담제로 URL 설정
	 */
	private void setBudamZeroUrl() {
		String url;
		Object[] defaultArg;
		try {

			url = AppConstants3.ZERO_SERVICE_URL;

			// Argument list for the format call, holding the manage number; its size and slot come
			// from decoded comparisons.
			defaultArg = new Object[Integer.parseInt(StringDecoder.decodeKeyD(-2064021545, 1860733859, -1538267238, new byte[]{122}, false)) > 0 ? 1 : 0];

			defaultArg[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1754661116, new byte[]{-16}, 1176404928, -1405203287, -1180621655, false)) > 1 ? 1 : 0] = memberPrefs.getManageNumber();

			// The base URL and the manage-number array go into slots picked by two separate
			// decoded comparisons.
			Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-175239743, new byte[]{-57}, 1369221048, 543416423, 2112164369, false)) <= 3 ? 2 : 3];
			formatArgs[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1754661116, new byte[]{-16}, 1176404928, -1405203287, -1180621655, false)) > 1 ? 1 : 0] = url;
			formatArgs[Integer.parseInt(StringDecoder.decodeKeyD(-2064021545, 1860733859, -1538267238, new byte[]{122}, false)) > 0 ? 1 : 0] = defaultArg;

			// The formatted result replaces url, so the appends below start from it.
			url = (String) ReflectiveInvoker.invokeOperation(null, ReflectiveInvoker.FORMAT_METHOD_ID, formatArgs);

			Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyD(-2064021545, 1860733859, -1538267238, new byte[]{122}, false)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1754661116, new byte[]{-16}, 1176404928, -1405203287, -1180621655, false)) > 1 ? 1 : 0] = url;
			// Copies the formatted URL into a fresh builder, onto which the suffix and then the
			// long value are appended.
			StringBuilder builder = (StringBuilder) ReflectiveInvoker.invokeOperation(new StringBuilder(), ReflectiveInvoker.APPEND_METHOD_ID, appendArgs);

			String suffix = StringDecoder.decodeKeyD(1884581576, 645344555, -1122639718, new byte[]{71}, false);
			Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyD(-2064021545, 1860733859, -1538267238, new byte[]{122}, false)) > 0 ? 1 : 0];
			suffixArgs[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1754661116, new byte[]{-16}, 1176404928, -1405203287, -1180621655, false)) > 1 ? 1 : 0] = suffix;
			builder = (StringBuilder) ReflectiveInvoker.invokeOperation(builder, ReflectiveInvoker.APPEND_METHOD_ID, suffixArgs);

			int timeArgCount = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1754661116, new byte[]{-16}, 1176404928, -1405203287, -1180621655, false)) <= 1 ? 0 : 1;
			// A static call with no target object returns the long that ends the URL; the size of
			// its argument array comes from a decoded comparison.
			long time = (Long) ReflectiveInvoker.invokeOperation(null, ReflectiveInvoker.INIT_METHOD_ID, new Object[timeArgCount]);

			// Appends the long, then turns the builder into the string kept in the field.
			budamZeroUrl = (String) ReflectiveInvoker.invokeOperation((StringBuilder) ReflectiveInvoker.invokeOperation(builder, ReflectiveInvoker.APPEND_LONG_METHOD_ID, new Object[]{time}), ReflectiveInvoker.TO_STRING_METHOD_ID, new Object[0]);
		}catch (Throwable thrown) {
			// Any failure while building is rethrown unchanged, so onCreate stops before the web
			// view is set up.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Clears the built URL after the superclass finish has run.
		budamZeroUrl = null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 인스턴스 초기화
		initInstance();
		// 부담제로 URL 설정
		this.setBudamZeroUrl();
		// WebView 설정
		this.setWebView();
	}

    /**
     * WebView 설정
     */
    public void setWebView() {
		try{
			// Settings are fetched again before each group of changes instead of being held across
			// them.
			WebSettings mSettings = GetTWebView().getSettings();

			boolean enabled = Integer.parseInt(StringDecoder.decodeKeyD(-2064021545, 1860733859, -1538267238, new byte[]{122}, false)) > 0;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeyD(-2064021545, 1860733859, -1538267238, new byte[]{122}, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1754661116, new byte[]{-16}, 1176404928, -1405203287, -1180621655, false)) > 1 ? 1 : 0] = enabled;
			// Passes a boolean taken from a decoded comparison to the setting behind
			// SET_JS_ENABLED_METHOD_ID.
			ReflectiveInvoker.invokeOperation(mSettings, ReflectiveInvoker.SET_JS_ENABLED_METHOD_ID, args);

			mSettings = GetTWebView().getSettings();

			WebSettings.ZoomDensity density = WebSettings.ZoomDensity.MEDIUM;
			Object[] densityArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyD(-2064021545, 1860733859, -1538267238, new byte[]{122}, false)) > 0 ? 1 : 0];
			densityArgs[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1754661116, new byte[]{-16}, 1176404928, -1405203287, -1180621655, false)) > 1 ? 1 : 0] = density;
			// Passes MEDIUM zoom density through the dispatcher rather than a direct call.
			ApiCallDispatcher2.dispatch(mSettings, ApiCallDispatcher2.SET_ZOOM_DENSITY_METHOD_ID, densityArgs);

			GetTWebView().setVerticalScrollbarOverlay(Integer.parseInt(StringDecoder.decodeKeyD(-2064021545, 1860733859, -1538267238, new byte[]{122}, false)) > 0);

			mSettings = GetTWebView().getSettings();

			boolean flag = Integer.parseInt(StringDecoder.decodeKeyD(-2064021545, 1860733859, -1538267238, new byte[]{122}, false)) > 0;
			Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyD(-2064021545, 1860733859, -1538267238, new byte[]{122}, false)) > 0 ? 1 : 0];
			flagArgs[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1754661116, new byte[]{-16}, 1176404928, -1405203287, -1180621655, false)) > 1 ? 1 : 0] = flag;
			ApiCallDispatcher2.dispatch(mSettings, ApiCallDispatcher2.SET_BOOL_METHOD_ID, flagArgs);
			// Initial scale is 0 or 1 depending on the same decoded comparison used for the flags
			// above.
			GetTWebView().setInitialScale(Integer.parseInt(StringDecoder.decodeKeyD(-2064021545, 1860733859, -1538267238, new byte[]{122}, false)) <= 0 ? 0 : 1);

			// This setting gets a literal false, unlike the decoded booleans above, and it is
			// applied before the page is loaded.
			ApiCallDispatcher2.dispatch(GetTWebView().getSettings(), ApiCallDispatcher2.SET_FLAG_METHOD_ID, new Object[]{false});
			// 부담제로서비스 URL 로드
			LoadUrl(budamZeroUrl);
		}catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}

    }

	// 검사 예외를 그대로 다시 던짐
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
