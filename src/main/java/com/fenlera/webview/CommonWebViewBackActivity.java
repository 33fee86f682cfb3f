/*
 * Adds extra web view settings and back-through-history navigation on top of WebViewBackActivity.
 * onCreate first runs the base setup, which inflates the layout, assigns the web view and loads
 * the URL. It then runs this class's SetWebView, which changes further WebSettings through the
 * dispatcher classes and may hide the top bar. Back presses step back in the page history while
 * there is any, and otherwise fall through to the base class, which either opens classMoveBack or
 * finishes.
 */
package com.fenlera.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.lorvito.tmoney.R;

import unnamed.ApiCallDispatcher2;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class CommonWebViewBackActivity
		extends WebViewBackActivity {

	/**
	 * The base class's SetWebView is private, so this public method does not override it and both
	 * run. Every GetTWebView() call here needs the webView field that the base SetLayout assigns,
	 * which is why onCreate calls this only after super.onCreate.
	 */
	public void SetWebView() {
		try {
			final WebSettings weebSettings = GetTWebView().getSettings();
			// The flag and each argument array's length and slot come from comparing a decoded
			// integer. The dispatcher then applies the one-element array to the settings object.
			final boolean settingFlag = Integer.parseInt(StringDecoder.decodeValue1(923065186, -716904745, -2068777411, new byte[]{43}, -125627489, false)) > 0;
			final Object[] settingArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(923065186, -716904745, -2068777411, new byte[]{43}, -125627489, false)) > 0 ? 1 : 0];
			settingArgs[Integer.parseInt(StringDecoder.decodeValue2(397150932, -1306499211, new byte[]{-128}, 875198564, false)) > 1 ? 1 : 0] = settingFlag;
			OperationDispatcher.invokeOperation(weebSettings, OperationDispatcher.SET_SETTING_FLAG, settingArgs);

			final WebSettings.ZoomDensity density = WebSettings.ZoomDensity.MEDIUM;
			final Object[] zoomArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(923065186, -716904745, -2068777411, new byte[]{43}, -125627489, false)) > 0 ? 1 : 0];
			zoomArgs[Integer.parseInt(StringDecoder.decodeValue2(397150932, -1306499211, new byte[]{-128}, 875198564, false)) > 1 ? 1 : 0] = density;
			ApiCallDispatcher2.dispatchCall(GetTWebView().getSettings(), ApiCallDispatcher2.SET_ZOOM_DENSITY, zoomArgs);

			GetTWebView().setVerticalScrollbarOverlay(Integer.parseInt(StringDecoder.decodeValue1(923065186, -716904745, -2068777411, new byte[]{43}, -125627489, false)) > 0);

			final WebSettings wideViewPortSettings = GetTWebView().getSettings();
			final boolean wideViewPort = Integer.parseInt(StringDecoder.decodeValue1(923065186, -716904745, -2068777411, new byte[]{43}, -125627489, false)) > 0;
			final Object[] wideViewPortArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(923065186, -716904745, -2068777411, new byte[]{43}, -125627489, false)) > 0 ? 1 : 0];
			wideViewPortArgs[Integer.parseInt(StringDecoder.decodeValue2(397150932, -1306499211, new byte[]{-128}, 875198564, false)) > 1 ? 1 : 0] = wideViewPort;
			ApiCallDispatcher2.dispatchCall(wideViewPortSettings, ApiCallDispatcher2.SET_USE_WIDE_VIEWPORT, wideViewPortArgs);

			GetTWebView().setInitialScale(Integer.parseInt(StringDecoder.decodeValue1(923065186, -716904745, -2068777411, new byte[]{43}, -125627489, false)) <= 0 ? 0 : 1);

			// Unlike the calls above, this passes a literal false as the single argument.
			ApiCallDispatcher2.dispatchCall(GetTWebView().getSettings(), ApiCallDispatcher2.SET_BOOL_OPTION, new Object[]{false});

			// The dispatcher result is cast to the primitive boolean, so a null result would throw
			// NullPointerException while unboxing.
			boolean blnShowTitle = (boolean)MethodDispatcher2.invokeByCode(getIntent(), MethodDispatcher2.GET_BOOLEAN_EXTRA, new Object[]{});

			if(!blnShowTitle) {
				// GONE rather than INVISIBLE, so the top bar also gives up its layout space.
				OperationDispatcher.invokeOperation(findViewById(R.id.top), OperationDispatcher.SET_VISIBILITY, new Object[]{View.GONE});
			}
		} catch (final Throwable thrown) {
			// Any Throwable, including a checked one from the dispatchers, propagates unwrapped;
			// rethrow never returns, and the throw only satisfies the compiler.
			throw rethrow(thrown);
		}
	}

	@Override
	public void onBackPressed() {
		// The null check covers presses after finish or onDestroy, where webViewDestroy clears the
		// web view.
		if ((GetTWebView() != null) && GetTWebView().canGoBack()) {
			GetTWebView().goBack();
		} else {
			// With no history left, the base class either opens classMoveBack or finishes with the
			// reverse animation.
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SetWebView();
	}

	// Rethrows checked exceptions from the dispatchers unchanged.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
