/*
 * Hosts a TWebView under a title bar with a back button, driven by extras from the launching
 * intent. onCreate runs four steps in a fixed order. SetExtra reads the layout id, title, URL,
 * back-target class and two parameters. SetLayout inflates the layout and finds webView.
 * SetUIComponent wires the back button, sets the title and calls LoadUrl. SetWebView hands the
 * view to AppHelper and registers this activity as a JavaScript interface. Back either starts
 * classMoveBack or finishes with a reverse animation. Both finish and onDestroy post a teardown of
 * webView to the UI thread.
 */
package com.fenlera.webview;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.component.TWebView;

import unnamed.AppHelper;
import unnamed.DeviceInfoHelper;
import unnamed.DialogHelper;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;
import unnamed.WebViewHelper;

public class WebViewBackActivity extends TmoneyActivity {

	/**
	 * Null until SetLayout and again after webViewDestroy runs, so callers of GetTWebView must
	 * allow for null.
	 */
	public TWebView webView = null;

	public TextView  titleView  = null;
	/**
	 * -1 means no layout came from the intent; SetExtra replaces it with the default layout.
	 */
	public int       layoutRes  = -1;
	public String    titleText  = null;
	public String    url        = null;
	/**
	 * When set, back presses start this class instead of finishing the activity.
	 */
	public Class<?>  classMoveBack = null;

	public String   strParam1 = null;
	public String   strParam2 = null;

	/**
	 * Set only on LoadUrl's loading branch, so it stays false when offline or when the URL check
	 * shows a dialog.
	 */
	public boolean urlLoaded = false;

	/**
	 * Must run before SetLayout, because setContentView uses the layoutRes read here.
	 */
	private void SetExtra() {
		try {
			// The argument array's length, the extra's key and its default value of -1 or -2 all
			// come from decoded values.
			final Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeValue4(new byte[]{}, 546342920, -93230889, 431389943, false)) > 3 ? 3 : 2];
			layoutArgs[Integer.parseInt(StringDecoder.decodeValue5(178006475, -483343589, -364510087, new byte[]{24}, false)) > 1 ? 1 : 0] = StringDecoder.decodeValue2(-143641929, 78249172, new byte[]{}, -1833746737, false);
			layoutArgs[Integer.parseInt(StringDecoder.decodeValue6(-824703811, new byte[]{}, 373793700, 639765065, -1952574045, false)) > 0 ? 1 : 0] = Integer.parseInt(StringDecoder.decodeValue3(-1244505449, 993982431, 274417889, -406181003, new byte[]{}, false)) > -2 ? -1 : -2;
			layoutRes  = (int)OperationDispatcher.invokeOperation(
					getIntent(), OperationDispatcher.GET_INT_EXTRA, layoutArgs
			);

			final Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeValue6(-824703811, new byte[]{}, 373793700, 639765065, -1952574045, false)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringDecoder.decodeValue5(178006475, -483343589, -364510087, new byte[]{24}, false)) > 1 ? 1 : 0] = StringDecoder.decodeValue6(215200918, new byte[]{}, -587533237, 448521655, 895013055, false);
			titleText  = ((String)OperationDispatcher.invokeOperation(
					getIntent(), OperationDispatcher.GET_EXTRA, titleArgs)
			);

			final Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeValue6(-824703811, new byte[]{}, 373793700, 639765065, -1952574045, false)) > 0 ? 1 : 0];
			urlArgs[Integer.parseInt(StringDecoder.decodeValue5(178006475, -483343589, -364510087, new byte[]{24}, false)) > 1 ? 1 : 0] = StringDecoder.decodeValue11(1388803204, new byte[]{}, 493246928, false);
			url        = ((String)OperationDispatcher.invokeOperation(
					getIntent(), OperationDispatcher.GET_EXTRA, urlArgs)
			);

			final Object[] classArgs = new Object[Integer.parseInt(StringDecoder.decodeValue6(-824703811, new byte[]{}, 373793700, 639765065, -1952574045, false)) > 0 ? 1 : 0];
			classArgs[Integer.parseInt(StringDecoder.decodeValue5(178006475, -483343589, -364510087, new byte[]{24}, false)) <= 1 ? 0 : 1] = StringDecoder.decodeValue4(new byte[]{}, 1986655719, 1762618082, -1346349439, false);
			// The cast means a serializable extra that is not a Class throws ClassCastException,
			// which rethrow passes up.
			classMoveBack        = (Class<?>)OperationDispatcher.invokeOperation(
					getIntent(), OperationDispatcher.GET_SERIALIZABLE_EXTRA, classArgs
			);

			// Both parameters are read with empty argument arrays and are exposed only through
			// GetStrParam1 and GetStrParam2.
			strParam1 = (String)OperationDispatcher.invokeOperation(getIntent(), OperationDispatcher.GET_EXTRA, new Object[]{});
			strParam2 = (String)OperationDispatcher.invokeOperation(getIntent(), OperationDispatcher.GET_EXTRA, new Object[]{});

			// For example, if the intent's layout extra is missing and the default -1 is returned,
			// layoutRes becomes R.layout.web_view_back_activity, so setContentView always gets a
			// layout id.
			if(layoutRes == -1) {
				layoutRes = R.layout.web_view_back_activity;
			}
		} catch (final Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private void SetLayout() {
		try {
			// Must come before findViewById, since view lookups search the content set here.
			setContentView(layoutRes);

			// Picks one of two view ids by comparing a decoded integer to a constant. If the
			// chosen id is not in the inflated layout, webView is null and the getSettings call
			// below throws.
			webView = (TWebView)findViewById(Integer.parseInt(StringDecoder.decodeValue10(-1814606891, 181709018, new byte[]{}, 461699941, -1288886049, false)) <= 2131299433 ? R.id.web_view_back_activity_description_web : R.id.web_view_description_web);

			final WebSettings weebSettings = webView.getSettings();

			final boolean settingFlag = Integer.parseInt(StringDecoder.decodeValue6(-824703811, new byte[]{}, 373793700, 639765065, -1952574045, false)) > 0;
			final Object[] settingArgs = new Object[Integer.parseInt(StringDecoder.decodeValue6(-824703811, new byte[]{}, 373793700, 639765065, -1952574045, false)) > 0 ? 1 : 0];
			settingArgs[Integer.parseInt(StringDecoder.decodeValue5(178006475, -483343589, -364510087, new byte[]{24}, false)) <= 1 ? 0 : 1] = settingFlag;
			OperationDispatcher.invokeOperation(
					weebSettings, OperationDispatcher.SET_SETTING_FLAG, settingArgs
			);
		} catch (final Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private void SetUIComponent() {
		// Delegating to onBackPressed makes the on-screen button follow the same path as the
		// system back key, including a subclass's override.
		findViewById(Integer.parseInt(StringDecoder.decodeValue9(-71401598, new byte[]{}, 92269783, -566254354, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout)
				.setOnClickListener(v -> onBackPressed());

		titleView = (TextView)findViewById(Integer.parseInt(StringDecoder.decodeValue3(-1113440220, 377544716, 2010222909, -404915204, new byte[]{}, false)) <= 2131299281 ? R.id.tv_title : R.id.tv_title_amount);

		// Uses the title and URL read in SetExtra. A null title is ignored by SetStrTitle.
		SetStrTitle(titleText);
		LoadUrl(url);
	}

	/**
	 * Runs last in onCreate, after SetUIComponent has already called LoadUrl.
	 */
	private void SetWebView() {
		AppHelper.getInstance().configureWebView(webView);

		GetTWebView().addJavascriptInterface(this);
	}

	private void webViewDestroy() {
		// The teardown is posted to the UI thread because WebView methods must run there. Nulling
		// webView inside the posted block makes a second queued teardown, as from finish followed
		// by onDestroy, do nothing.
		runOnUiThread(() -> {
			if (webView != null) {
				webView.removeAllViews();
				AppHelper.getInstance().destroyWebView(WebViewBackActivity.this, webView);

				webView = null;
			}
		});
	}

	public Class<?> GetClassMoveBack() {
		return classMoveBack;
	}

	public String GetStrParam1() {
		return strParam1;
	}

	public String GetStrParam2() {
		return strParam2;
	}

	public TWebView GetTWebView() {
		return webView;
	}

	/**
	 * Offline, it shows the network error and returns without loading. Otherwise it passes the URL
	 * to CHECK_METHOD_ID with no receiver. A true result shows a dialog built from two decoded
	 * strings and skips loading; a false result marks urlLoaded and loads the URL.
	 */
	public void LoadUrl(final String URL) {
		try {
			if (!DeviceInfoHelper.isNetworkConnected(getApplicationContext())) {
				WebViewHelper.showNetworkError(this, webView, Integer.parseInt(StringDecoder.decodeValue5(178006475, -483343589, -364510087, new byte[]{24}, false)) <= 1 ? 0 : 1);
				return;
			}

			final Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeValue6(-824703811, new byte[]{}, 373793700, 639765065, -1952574045, false)) > 0 ? 1 : 0];
			urlArgs[Integer.parseInt(StringDecoder.decodeValue5(178006475, -483343589, -364510087, new byte[]{24}, false)) > 1 ? 1 : 0] = URL;
			if ((boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, urlArgs)) {
				DialogHelper.showDialog(
						StringDecoder.decodeValue8(new byte[]{}, 1067747111, -1221781751, 641480729, -432024369, false),
						StringDecoder.decodeValue7(-337002397, 698976336, new byte[]{}, false)
				);
			} else {
				// Set before loadUrl is called, so it marks that a load was issued, not that the
				// page finished loading.
				urlLoaded = Integer.parseInt(StringDecoder.decodeValue6(-824703811, new byte[]{}, 373793700, 639765065, -1952574045, false)) > 0;

				webView.loadUrl(URL);
			}
		} catch (final Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void SetClassMoveBack(final Class<?> classMoveBack) {
		this.classMoveBack = classMoveBack;
	}

	/**
	 * Resolves the string resource and reuses the String overload.
	 */
	public void SetStrTitle(final int titleRes) {
		SetStrTitle(getString(titleRes));
	}

	public void SetStrTitle(final String title) {
		try {
			// Before SetUIComponent assigns titleView, and after onDestroy clears it, calls do
			// nothing.
			if ((titleView != null) && (title != null)) {
				// The title goes through FORMAT_TEXT with two decoded strings as arguments, and
				// the result is applied to titleView through SET_TEXT.
				final String target = StringDecoder.decodeValue2(1055411312, 666086395, new byte[]{}, -668539299, false);
				final String replacement = StringDecoder.decodeValue10(1563116037, -1416255282, new byte[]{}, 1643828272, -389393505, false);
				final Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeValue4(new byte[]{}, 546342920, -93230889, 431389943, false)) <= 1 ? 1 : 2];
				formatArgs[Integer.parseInt(StringDecoder.decodeValue5(178006475, -483343589, -364510087, new byte[]{24}, false)) > 1 ? 1 : 0] = target;
				formatArgs[Integer.parseInt(StringDecoder.decodeValue6(-824703811, new byte[]{}, 373793700, 639765065, -1952574045, false)) > 0 ? 1 : 0] = replacement;
				final String formatted = (String)OperationDispatcher.invokeOperation(title, OperationDispatcher.FORMAT_TEXT, formatArgs);

				final Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeValue6(-824703811, new byte[]{}, 373793700, 639765065, -1952574045, false)) > 0 ? 1 : 0];
				textArgs[Integer.parseInt(StringDecoder.decodeValue5(178006475, -483343589, -364510087, new byte[]{24}, false)) <= 1 ? 0 : 1] = formatted;
				OperationDispatcher.invokeOperation(titleView, OperationDispatcher.SET_TEXT, textArgs);
			}
		} catch (final Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void finish() {
		super.finish();

		// The teardown is posted, so it runs after finish returns.
		webViewDestroy();
	}

	@Override
	public void onBackPressed() {
		if (classMoveBack != null) {
			// The two boolean flags for the transition come from decoded comparisons. This branch
			// does not call finish itself.
			AppHelper.getInstance().startActivityWithTransition(WebViewBackActivity.this, classMoveBack, Integer.parseInt(StringDecoder.decodeValue6(-824703811, new byte[]{}, 373793700, 639765065, -1952574045, false)) > 0, Integer.parseInt(StringDecoder.decodeValue6(-824703811, new byte[]{}, 373793700, 639765065, -1952574045, false)) > 0);
		} else {
			finish();
			// Called right after finish so the chosen exit animations apply to this activity's
			// close. Each animation is picked by comparing a decoded integer to a constant.
			overridePendingTransition(Integer.parseInt(StringDecoder.decodeValue7(1815416661, -2055194460, new byte[]{}, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
					Integer.parseInt(StringDecoder.decodeValue8(new byte[]{}, -86345090, -150389825, 562508999, 44509039, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SetExtra();
		SetLayout();
		SetUIComponent();
		SetWebView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Dropping these references runs after super.onDestroy. webViewDestroy's own null check
		// keeps it safe to call again after finish.
		titleText = null;
		url = null;
		titleView = null;
		classMoveBack = null;

		webViewDestroy();

		strParam1 = null;
		strParam2 = null;
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	// Rethrows checked exceptions from the dispatchers unchanged.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

}
