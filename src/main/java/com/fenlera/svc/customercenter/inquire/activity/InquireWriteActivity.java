/*
 * Shows a customer inquiry page in a WebView by POSTing a body built from device and user data:
 * customer id, OS version, network type, phone model, maker, eSIM number and, when present, the
 * phone number. onCreate reads the id and type extras from the launch intent. Comparing the id to
 * a decoded value picks either the write URL, which gets the bare body, or the detail URL, whose
 * body is the encoded id followed by the same data. shouldOverrideUrlLoading handles each link the
 * page opens: some URLs lead back through onBackPressed, which opens the list or detail screen
 * based on the type extra, and others open an external view intent. onStart records this screen's
 * tag in SessionManager, and onRestart reads that tag to decide whether to show the lock screen.
 */
package com.fenlera.svc.customercenter.inquire.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenlera.activity.BaseFragmentActivity;
import com.fenlera.activity.LockScreenActivity;

import java.net.URLEncoder;

import unnamed.ActivityContentHelper;
import unnamed.StringDecoder;
import unnamed.CardManager2;
import com.fenlera.config.ServerConfig;
import unnamed.LockManager;
import unnamed.Logger;
import unnamed.NetworkChecker;
import unnamed.WebErrorHandler;
import unnamed.ViewHelper;
import unnamed.ActivityResultHelper;
import unnamed.MethodInvoker;
import unnamed.EditTextHelper;
import unnamed.SessionManager;
import unnamed.EsimType;
import unnamed.WebViewHelper;
import unnamed.DeviceInfo;

/**
 * Shows the customer center inquiry page in a web view,
 * posting the device and user information to the server.
 */
public class InquireWriteActivity extends BaseFragmentActivity {
	/**
	 * Simple class name, used as the log tag and as the marker stored in SessionManager by onStart
	 * and compared in onRestart.
	 */
	public final String tag = getClass().getSimpleName();

	public ImageButton backButton;
	public WebView webView;
	public TextView titleView;

	/**
	 * Parameter string built in onCreate and sent as the POST body, directly in write mode or
	 * after the id in detail mode; it stays null if building it throws.
	 */
	public String inquireUrl;
	/**
	 * eSIM number for the default eSIM type, URL-encoded into inquireUrl.
	 */
	public String esimNumber;

	/**
	 * Type extra from the launch intent; onBackPressed compares it with a decoded value to pick
	 * the list or detail screen.
	 */
	public String intentType;
	/**
	 * Id extra from the launch intent; onCreate compares it with a decoded value to pick write or
	 * detail mode, and onBackPressed hands it on to the detail screen.
	 */
	public String intentId;

	/**
	 * Holds a copy of the launch intent while onCreate reads extras, then is replaced in
	 * onBackPressed by the intent of the screen being returned to.
	 */
	public Intent nextIntent;

	/**
	 * Receives the fourth URL token when shouldOverrideUrlLoading takes the back path that stores
	 * it.
	 */
	public String pendingValue = null;

	/**
	 * Shared managers fetched once in onCreate from the application context; onRestart relies on
	 * sessionManager and lockManager being set.
	 */
	public SessionManager sessionManager;
	public LockManager lockManager;
	public CardManager2 userManager;
	public DeviceInfo deviceInfo;

	@Override
	public void onBackPressed() {
		// Starts either the list screen or the detail screen and then finishes this one, so this
		// screen does not stay on the back stack.
		try {
			// Returns either to the inquiry list or to the inquiry detail.
			String listType = StringDecoder.decode(356826145, -1543846935, new byte[]{}, 354434987, -374390358,
					false);
			// Both the length of this argument array and the slots that listType and intentType go
			// into are computed from decoded numbers at run time; the two slot expressions must
			// give different indices inside that length, or one value overwrites the other or the
			// store throws ArrayIndexOutOfBoundsException.
			Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(1524913633, 668961430, new byte[]{},
					false)) > 1 ? 2 : 1];
			typeArgs[Integer.parseInt(StringDecoder.decode(1145910766, new byte[]{}, 1854422949, 2119114666,
					-820643645, false)) > 1 ? 1 : 0] = listType;
			typeArgs[Integer.parseInt(StringDecoder.decode(114440788, 1122124042, new byte[]{}, 408428714, false))
					> 0 ? 1 : 0] = intentType;
			// A true result from the TEXT_EQUALS call on the decoded list type and intentType
			// leads to the list screen, which gets no extras; any other result leads to the detail
			// screen.
			if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_EQUALS, typeArgs)) {
				nextIntent = new Intent(InquireWriteActivity.this, InquireListActivity.class);
			} else {
				nextIntent = new Intent(InquireWriteActivity.this, InquireDetailActivity.class);
				// The detail screen receives intentId under the same decoded key that onCreate
				// used to read it.
				String idKey = StringDecoder.decode(1504608207, new byte[]{}, 1933073106, false);
				Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(1524913633, 668961430,
						new byte[]{}, false)) <= 1 ? 1 : 2];
				extraArgs[Integer.parseInt(StringDecoder.decode(1145910766, new byte[]{}, 1854422949, 2119114666,
						-820643645, false)) > 1 ? 1 : 0] = idKey;
				extraArgs[Integer.parseInt(StringDecoder.decode(114440788, 1122124042, new byte[]{}, 408428714,
						false)) <= 0 ? 0 : 1] = intentId;
				MethodInvoker.invoke(nextIntent, MethodInvoker.PUT_EXTRA, extraArgs);
			}
			// finish follows startActivity, and overridePendingTransition comes right after both
			// so that the chosen enter and exit animations apply to this switch; each animation is
			// chosen by comparing a decoded number with a resource-sized constant.
			startActivity(nextIntent);
			this.finish();
			this.overridePendingTransition(Integer.parseInt(StringDecoder.decode(715920070, new byte[]{},
					-2013170951, 1029906904, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
					Integer.parseInt(StringDecoder.decode(new byte[]{}, 38471268, 1828751765, 104983758, 314047767,
					false)) <= 2130771991 ? R.anim.anim_prev_out : R.anim.anim_stay_still);
		} catch (Throwable thrown) {
			// The generic rethrow lets checked and unchecked throwables leave unchanged without
			// being wrapped; this is the only statement in the catch.
			throw rethrow(thrown);
		}
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		try {
			// The superclass must run first so that the activity is set up before managers, layout
			// and views are used below.
			super.onCreate(paramBundle);

			// All four instances are obtained with the application context, so they do not hold on
			// to this activity.
			sessionManager = SessionManager.getInstance(getApplicationContext());
			lockManager = LockManager.getInstance(getApplicationContext());
			userManager = CardManager2.getInstance(getApplicationContext());
			deviceInfo = DeviceInfo.getInstance(getApplicationContext());

			// Each value read here is URL-encoded below, so none may be null or URLEncoder.encode
			// throws NullPointerException and the whole string is abandoned.
			String customerId = deviceInfo.getCustomerId();
			String osVersion = deviceInfo.getOsVersion();
			String netType = NetworkChecker.getNetworkType(this, EsimType.ESIM_TYPE.DEFAULT);
			String phoneNumber = userManager.getPhoneNumber();
			esimNumber = userManager.getEsimNumber(EsimType.ESIM_TYPE.DEFAULT);
			String phoneModel = deviceInfo.getPhoneModel();
			String phoneMaker = deviceInfo.getPhoneMaker();

			try {
				// Joins decoded separator strings with each URL-encoded value in a fixed order;
				// the charset name for every encode call is decoded from the same arguments. The
				// phone number is appended with its own decoded prefix only when hasPhoneNumber
				// returns true, and otherwise a different decoded string takes its place.
				inquireUrl = new StringBuilder()
						.append(StringDecoder.decode(-805996861, new byte[]{}, 1921399293, false))
						.append(URLEncoder.encode(customerId,
								StringDecoder.decode(new byte[]{}, 319036085, -1268350477, -1969739216, 1405966236,
								false)))
						.append(StringDecoder.decode(372258156, 1050189848, 1243763405, 1042382641, new byte[]{},
								false))
						.append(URLEncoder.encode(osVersion,
								StringDecoder.decode(new byte[]{}, 319036085, -1268350477, -1969739216, 1405966236,
								false)))
						.append(StringDecoder.decode(1612580951, new byte[]{}, 778381400, 1655578946, 1799127616,
								false))
						.append(URLEncoder.encode(netType,
								StringDecoder.decode(new byte[]{}, 319036085, -1268350477, -1969739216, 1405966236,
								false)))
						.append(StringDecoder.decode(981560751, -403481496, -385946755, 1833670263, new byte[]{},
								false))
						.append(URLEncoder.encode(phoneModel,
								StringDecoder.decode(new byte[]{}, 319036085, -1268350477, -1969739216, 1405966236,
								false)))
						.append(StringDecoder.decode(new byte[]{}, -435850352, -1954318766, -452635791, -93390906,
								false))
						.append(URLEncoder.encode(phoneMaker,
								StringDecoder.decode(new byte[]{}, 319036085, -1268350477, -1969739216, 1405966236,
								false)))
						.append(StringDecoder.decode(-1754079118, -1643248036, -1151495307, new byte[]{}, false))
						.append(URLEncoder.encode(esimNumber,
								StringDecoder.decode(new byte[]{}, 319036085, -1268350477, -1969739216, 1405966236,
								false)))
						.append(
						!userManager.hasPhoneNumber()
								? StringDecoder.decode(653094172, 1569669606, -2024331625, new byte[0], -887582556,
								false)
								: StringDecoder.decode(new byte[]{}, 1488214950, 163465217, -2078713649, 259681529,
								false) + URLEncoder.encode(phoneNumber,
								StringDecoder.decode(new byte[]{}, 319036085, -1268350477, -1969739216, 1405966236,
								false)))
						.toString();
				// Logs the finished parameter string at debug level.
				Logger.debug(tag, StringDecoder.decode(747122475, new byte[]{}, 1311380411, 1896512890, false)
						+ inquireUrl);
			} catch (Exception e) {
				// An encoding failure, such as a null field or an unsupported charset, only prints
				// the stack trace, leaving inquireUrl unchanged and letting the rest of onCreate
				// carry on.
				MethodInvoker.invoke(e, MethodInvoker.PRINT_STACK_TRACE,
						new Object[Integer.parseInt(StringDecoder.decode(1145910766, new byte[]{}, 1854422949,
						2119114666, -820643645, false)) > 1 ? 1 : 0]);
			}
			// The layout resource is chosen by comparing a decoded number with a constant; the
			// views looked up below must exist in whichever layout is set.
			setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{}, 262012079, 496194351, -1916955382,
					false)) > 2131558900 ? R.layout.notice_detail_activity : R.layout.nfilter_custom_title);

			// Header setting part
			nextIntent = new Intent(getIntent());
			// The id and type are read with GET_STRING_EXTRA from a copy of the launch intent; a
			// missing extra gives null.
			String idKey = StringDecoder.decode(1504608207, new byte[]{}, 1933073106, false);
			Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decode(114440788, 1122124042, new byte[]{},
					408428714, false)) > 0 ? 1 : 0];
			idArgs[Integer.parseInt(StringDecoder.decode(1145910766, new byte[]{}, 1854422949, 2119114666,
					-820643645, false)) > 1 ? 1 : 0] = idKey;
			intentId = (String) MethodInvoker.invoke(nextIntent, MethodInvoker.GET_STRING_EXTRA, idArgs);
			String typeKey = StringDecoder.decode(610823596, new byte[]{}, 36395234, -253282182, false);
			Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(114440788, 1122124042, new byte[]{},
					408428714, false)) > 0 ? 1 : 0];
			typeArgs[Integer.parseInt(StringDecoder.decode(1145910766, new byte[]{}, 1854422949, 2119114666,
					-820643645, false)) > 1 ? 1 : 0] = typeKey;
			intentType = (String) MethodInvoker.invoke(nextIntent, MethodInvoker.GET_STRING_EXTRA, typeArgs);

			// Both the title view id and the back button id are chosen by comparing a decoded
			// number with a constant, as with the layout.
			titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(713508111, new byte[]{},
					1796063501, -401988521, false)) > 2131364949 ? R.id.tv_title : R.id.tv_timer);

			backButton = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decode(2007659462, new byte[]{},
					551447655, false)) > 2131362169 ? R.id.btn_left : R.id.btn_layout);
			Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(114440788, 1122124042,
					new byte[]{}, 408428714, false)) > 0 ? 1 : 0];
			listenerArgs[Integer.parseInt(StringDecoder.decode(1145910766, new byte[]{}, 1854422949, 2119114666,
					-820643645, false)) > 1 ? 1 : 0] = backClickListener;
			// backClickListener is a field initializer, so it is already set by the time onCreate
			// attaches it here.
			MethodInvoker.invoke(backButton, MethodInvoker.SET_ON_CLICK_LISTENER, listenerArgs);

			// Runs after setContentView so that the content root already holds the inflated
			// layout.
			ActivityContentHelper.getInstance(this).applyTo((ViewGroup) findViewById(android.R.id.content));

			// Enables JavaScript, the plugin state, multiple windows and the vertical scroll bar,
			// and sets the scroll bar style value 1, all through reflective helpers.
			webView = (WebView) findViewById(R.id.webview);
			MethodInvoker.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS,
					new Object[0]), MethodInvoker.SET_JAVA_SCRIPT_ENABLED, new Object[]{true});
			EditTextHelper.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS,
					new Object[0]), EditTextHelper.SET_PLUGIN_STATE, new Object[]{WebSettings.PluginState.ON});
			ViewHelper.invoke(webView, ViewHelper.SET_VERTICAL_SCROLL_BAR_ENABLED, new Object[]{true});
			EditTextHelper.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS,
					new Object[0]), EditTextHelper.SET_SUPPORT_MULTIPLE_WINDOWS, new Object[]{true});
			ViewHelper.invoke(webView, ViewHelper.SET_SCROLL_BAR_STYLE, new Object[]{1});

			// WebErrorHandler sets up the view before any page is loaded; the same handler later
			// decides which error codes to ignore and how SSL errors are handled.
			WebErrorHandler.getInstance().setUpWebView(webView);

			String addType = StringDecoder.decode(1167057251, 228090586, -238589400, -293801021, new byte[]{}, false);
			// Write mode is chosen when the id extra matches a decoded value under TEXT_EQUALS;
			// every other id, null included, goes to detail mode.
			if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_EQUALS, new Object[]{intentId, addType})) {
				MethodInvoker.invoke(titleView, MethodInvoker.SET_TEXT,
						new Object[]{R.string.detailview_title_inquire_regit});
				// Without a network, neither mode loads anything and the error view is shown with
				// code 0 instead.
				if (NetworkChecker.isNetworkAvailable(getApplicationContext())) {
					String writeUrl = ServerConfig.getInstance(getApplicationContext()).getInquireWriteUrl();
					// The bare parameter string, taken as bytes, is posted to the write URL from
					// ServerConfig.
					byte[] postData = (byte[]) EditTextHelper.invoke(inquireUrl, EditTextHelper.GET_BYTES,
							new Object[0]);
					ViewHelper.invoke(webView, ViewHelper.POST_URL, new Object[]{writeUrl, postData});
				} else {
					WebViewHelper.showNetworkError(this, webView, 0);
				}
			} else {
				MethodInvoker.invoke(titleView, MethodInvoker.SET_TEXT, new Object[]{R.string.detailview_title_inquire});
				if (NetworkChecker.isNetworkAvailable(getApplicationContext())) {
					try {
						// The detail body is a decoded prefix, then the URL-encoded id, then a
						// decoded joiner and then inquireUrl, converted with the platform default
						// charset. A null id makes URLEncoder.encode throw, and the catch below
						// prints the trace and loads nothing.
						webView.postUrl(ServerConfig.getInstance(getApplicationContext()).getInquireDetailUrl(),
								(StringDecoder.decode(-632625961, new byte[]{}, -1542551463, false)
								+ URLEncoder.encode(intentId, StringDecoder.decode(new byte[]{}, 319036085,
								-1268350477, -1969739216, 1405966236, false))
								+ StringDecoder.decode(-1379758851, -339156527, new byte[]{}, false)
								+ inquireUrl).getBytes());
					} catch (Exception e) {
						MethodInvoker.invoke(e, MethodInvoker.PRINT_STACK_TRACE, new Object[0]);
					}
				} else {
					WebViewHelper.showNetworkError(this, webView, 0);
				}
			}

			// Both JavaScript alert and confirm are sent to WebViewHelper dialogs.
			WebChromeClient webChromeClient = new WebChromeClient() {
				@Override
				public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
					WebViewHelper.showAlert(view, message, result);
					// The flag comes from a decoded number; when it is true the WebView treats the
					// dialog as handled here, and the page's script waits until the shown dialog
					// confirms or cancels the JsResult.
					return Integer.parseInt(StringDecoder.decode(-1271836994, -585993065, 487808789, new byte[]{},
							false)) > 0;
				}

				@Override
				public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
					WebViewHelper.showConfirm(view, message, result);
					return Integer.parseInt(StringDecoder.decode(-1271836994, -585993065, 487808789, new byte[]{},
							false)) > 0;
				}
			};
			ViewHelper.invoke(webView, ViewHelper.SET_WEB_CHROME_CLIENT, new Object[]{webChromeClient});
			// The clients are attached after the load above has been started, still within
			// onCreate.
			WebViewClient webViewClient = new WebViewClient() {

				@Override
				public void onPageFinished(WebView view, String url) {
					try {
						StringBuilder logBuilder = new StringBuilder();
						String prefix = StringDecoder.decode(new byte[]{}, 644589842, -1398429581, -1108139977, false);
						Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1038067754,
								new byte[]{}, -1891562892, false)) > 0 ? 1 : 0];
						prefixArgs[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
						StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(logBuilder, MethodInvoker.APPEND,
								prefixArgs);
						Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(-1038067754,
								new byte[]{}, -1891562892, false)) > 0 ? 1 : 0];
						urlArgs[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0] = url;
						Logger.verbose(tag,
								(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(prefixed,
								MethodInvoker.APPEND, urlArgs), MethodInvoker.TO_STRING,
								new Object[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0]));
						super.onPageFinished(view, url);
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}

				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					try {
						StringBuilder logBuilder = new StringBuilder();
						String prefix = StringDecoder.decode(1173423900, new byte[]{}, -1756531380, 1160555843,
								333329448, false);
						Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1038067754,
								new byte[]{}, -1891562892, false)) > 0 ? 1 : 0];
						prefixArgs[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
						StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(logBuilder, MethodInvoker.APPEND,
								prefixArgs);
						Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(-1038067754,
								new byte[]{}, -1891562892, false)) > 0 ? 1 : 0];
						urlArgs[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0] = url;
						Logger.verbose(tag,
								(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(prefixed,
								MethodInvoker.APPEND, urlArgs), MethodInvoker.TO_STRING,
								new Object[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) <= 1 ? 0 : 1]));
						super.onPageStarted(view, url, favicon);
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}

				@Override
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
					try {
						StringBuilder logBuilder = new StringBuilder();
						String prefix = StringDecoder.decode(1024613210, 783794322, new byte[]{}, false);
						Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1038067754,
								new byte[]{}, -1891562892, false)) > 0 ? 1 : 0];
						prefixArgs[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
						StringBuilder withPrefix = (StringBuilder) MethodInvoker.invoke(logBuilder,
								MethodInvoker.APPEND, prefixArgs);
						Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1038067754,
								new byte[]{}, -1891562892, false)) > 0 ? 1 : 0];
						codeArgs[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0] = errorCode;
						StringBuilder withCode = (StringBuilder) MethodInvoker.invoke(withPrefix,
								MethodInvoker.APPEND_INT, codeArgs);
						String openText = StringDecoder.decode(-1761409204, -305491451, new byte[]{}, 1029447107,
								922992430, false);
						Object[] openArgs = new Object[Integer.parseInt(StringDecoder.decode(-1038067754,
								new byte[]{}, -1891562892, false)) > 0 ? 1 : 0];
						openArgs[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0] = openText;
						StringBuilder withOpen = (StringBuilder) MethodInvoker.invoke(withCode, MethodInvoker.APPEND,
								openArgs);
						Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(-1038067754,
								new byte[]{}, -1891562892, false)) > 0 ? 1 : 0];
						descriptionArgs[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0] = description;
						StringBuilder withDescription = (StringBuilder) MethodInvoker.invoke(withOpen,
								MethodInvoker.APPEND, descriptionArgs);
						String middleText = StringDecoder.decode(1200687192, -2138939830, new byte[]{}, -343805740,
								-1629268053, false);
						Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decode(-1038067754,
								new byte[]{}, -1891562892, false)) > 0 ? 1 : 0];
						middleArgs[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0] = middleText;
						StringBuilder withUrl = (StringBuilder) MethodInvoker.invoke((StringBuilder) MethodInvoker
								.invoke(withDescription, MethodInvoker.APPEND, middleArgs), MethodInvoker.APPEND,
								new Object[]{failingUrl});
						String closeText = StringDecoder.decode(-1325380075, 2020757905, 574337061, new byte[]{},
								false);
						Logger.debug(tag,
								(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withUrl,
								MethodInvoker.APPEND, new Object[]{closeText}), MethodInvoker.TO_STRING,
								new Object[0]));

						if (WebErrorHandler.getInstance().isIgnoredError(errorCode)) {
							return;
						}

						WebViewHelper.showNetworkError(InquireWriteActivity.this, view, errorCode);
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}

				@Override
				public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
					try {
						StringBuilder logBuilder = new StringBuilder();
						String prefix = StringDecoder.decode(-2009852784, -715848617, new byte[]{}, -1325325759,
								false);
						Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1038067754,
								new byte[]{}, -1891562892, false)) > 0 ? 1 : 0];
						prefixArgs[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
						StringBuilder withPrefix = (StringBuilder) MethodInvoker.invoke(logBuilder,
								MethodInvoker.APPEND, prefixArgs);
						Integer errorCode = (Integer) MethodInvoker.invoke(error, MethodInvoker.GET_ERROR_CODE,
								new Object[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0]);
						Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1038067754,
								new byte[]{}, -1891562892, false)) > 0 ? 1 : 0];
						codeArgs[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0] = errorCode;
						StringBuilder withCode = (StringBuilder) MethodInvoker.invoke(withPrefix,
								MethodInvoker.APPEND_INT, codeArgs);
						String openText = StringDecoder.decode(-1761409204, -305491451, new byte[]{}, 1029447107,
								922992430, false);
						Object[] openArgs = new Object[Integer.parseInt(StringDecoder.decode(-1038067754,
								new byte[]{}, -1891562892, false)) > 0 ? 1 : 0];
						openArgs[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0] = openText;
						StringBuilder withOpen = (StringBuilder) MethodInvoker.invoke(withCode, MethodInvoker.APPEND,
								openArgs);
						CharSequence description = (CharSequence) MethodInvoker.invoke(error,
								MethodInvoker.GET_DESCRIPTION,
								new Object[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0]);
						Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(-1038067754,
								new byte[]{}, -1891562892, false)) > 0 ? 1 : 0];
						descriptionArgs[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0] = description;
						StringBuilder withDescription = (StringBuilder) MethodInvoker.invoke(withOpen,
								MethodInvoker.APPEND_OBJECT, descriptionArgs);
						String middleText = StringDecoder.decode(1200687192, -2138939830, new byte[]{}, -343805740,
								-1629268053, false);
						StringBuilder withMiddle = (StringBuilder) MethodInvoker.invoke(withDescription,
								MethodInvoker.APPEND, new Object[]{middleText});
						Uri url = (Uri) MethodInvoker.invoke(request, MethodInvoker.GET_URL, new Object[0]);
						StringBuilder withUrl = (StringBuilder) MethodInvoker.invoke(withMiddle,
								MethodInvoker.APPEND_OBJECT, new Object[]{url});
						String closeText = StringDecoder.decode(-1325380075, 2020757905, 574337061, new byte[]{},
								false);
						Logger.debug(tag,
								(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withUrl,
								MethodInvoker.APPEND, new Object[]{closeText}), MethodInvoker.TO_STRING,
								new Object[0]));

						if (WebErrorHandler.getInstance().isIgnoredError((Integer) MethodInvoker.invoke(error,
								MethodInvoker.GET_ERROR_CODE, new Object[0]))) {
							return;
						}

						onReceivedError(view,
								((Integer) MethodInvoker.invoke(error, MethodInvoker.GET_ERROR_CODE,
								new Object[0])).intValue(),
								(String) MethodInvoker.invoke((CharSequence) MethodInvoker.invoke(error,
								MethodInvoker.GET_DESCRIPTION, new Object[0]), MethodInvoker.CHARS_TO_STRING,
								new Object[0]),
								(String) MethodInvoker.invoke((Uri) MethodInvoker.invoke(request,
								MethodInvoker.GET_URL, new Object[0]), MethodInvoker.URI_TO_STRING, new Object[0]));
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}

				@Override
				public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
					// The SSL error and its handler go to WebErrorHandler together, and that call
					// decides whether the load goes on.
					WebErrorHandler.getInstance().handleSslError(InquireWriteActivity.this, view, handler, error);
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					try {
						StringBuilder logBuilder = new StringBuilder();
						String prefix = StringDecoder.decode(1329033010, -1290155092, new byte[]{}, -1686743293,
								-423217126, false);
						Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1038067754,
								new byte[]{}, -1891562892, false)) > 0 ? 1 : 0];
						prefixArgs[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
						StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(logBuilder, MethodInvoker.APPEND,
								prefixArgs);
						Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(-1038067754,
								new byte[]{}, -1891562892, false)) > 0 ? 1 : 0];
						urlArgs[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0] = url;
						Logger.verbose(tag,
								(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(prefixed,
								MethodInvoker.APPEND, urlArgs), MethodInvoker.TO_STRING,
								new Object[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0]));

						// The URL is split on a decoded separator, and the tokens are read by
						// position below.
						String separator = StringDecoder.decode(933389611, new byte[]{}, -1127194498, 1586190724,
								116057426, false);
						Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decode(-1038067754,
								new byte[]{}, -1891562892, false)) > 0 ? 1 : 0];
						splitArgs[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0] = separator;
						String[] tokenArr = (String[]) MethodInvoker.invoke(url, MethodInvoker.SPLIT, splitArgs);
						// The first keyword test runs on a lower-cased copy, so it ignores case;
						// the second keyword test further down runs on the original URL and does
						// not.
						String lowerUrl = (String) MethodInvoker.invoke(url, MethodInvoker.TO_LOWER_CASE,
								new Object[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0]);
						String keyword = StringDecoder.decode(-1871795075, -2058454843, new byte[]{}, false);
						Object[] keywordArgs = new Object[Integer.parseInt(StringDecoder.decode(-1038067754,
								new byte[]{}, -1891562892, false)) > 0 ? 1 : 0];
						keywordArgs[Integer.parseInt(StringDecoder.decode(-1638326061, 1771255980, 955020426,
								new byte[]{}, false)) > 1 ? 1 : 0] = keyword;
						if ((Boolean) MethodInvoker.invoke(lowerUrl, MethodInvoker.CONTAINS, keywordArgs)) {
							// Inside the keyword branch, nothing happens unless token 1 matches a
							// decoded value; when it does, the code expects at least three tokens,
							// and four on the paths that read token 3.
							if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_EQUALS, new Object[]{
									tokenArr[1], StringDecoder.decode(1532352149, new byte[]{}, -959298197, false)})) {
								// Token 2 picks the action. One value skips straight to the back
								// navigation at the end of this block. A second value stores token
								// 3 and returns at once. A third value logs token 3 and then goes
								// back. Any other value returns without navigating.
								if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_EQUALS, new Object[]{
										tokenArr[2], StringDecoder.decode(1046322861, 1607490751, 816530145,
										-408083770, new byte[]{}, false)})) {
									if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_EQUALS, new Object[]{
											tokenArr[2], StringDecoder.decode(-746538804, -855111644, new byte[]{},
											false)})) {
										// pendingValue is stored before onBackPressed, which
										// starts the next screen and finishes this one.
										pendingValue = tokenArr[3];
										onBackPressed();
										StringBuilder messageBuilder = (StringBuilder) MethodInvoker.invoke(
												new StringBuilder(), MethodInvoker.APPEND, new Object[]{
												StringDecoder.decode(409378889, new byte[]{}, 483722591, 1566271218,
												127841265, false)});
										Logger.debug(tag,
												(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(
												messageBuilder, MethodInvoker.APPEND, new Object[]{tokenArr[3]}),
												MethodInvoker.TO_STRING, new Object[0]));
										return true;
									}
									if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_EQUALS, new Object[]{
											tokenArr[2], StringDecoder.decode(463009351, -1770280323, new byte[]{},
											-1090708187, 647953872, false)})) {
										// An unmatched token 2 is consumed silently, and the page
										// stays where it is.
										return true;
									}
									StringBuilder messageBuilder = (StringBuilder) MethodInvoker.invoke(
											new StringBuilder(), MethodInvoker.APPEND, new Object[]{
											StringDecoder.decode(-950481225, 1739691024, -151493075, new byte[]{},
											1271985806, false)});
									Logger.debug(tag,
											(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(
											messageBuilder, MethodInvoker.APPEND, new Object[]{tokenArr[3]}),
											MethodInvoker.TO_STRING, new Object[0]));
								}
								onBackPressed();
							}
							// Keyword URLs are always reported as handled, even when token 1 did
							// not match and nothing happened.
							return true;
						}
						String otherKeyword = StringDecoder.decode(1568765940, new byte[]{}, -1032877551, 1505547834,
								false);
						// For the second keyword, the link is a decoded prefix followed by token 1
						// when it exists and is non-empty, or by a decoded fallback otherwise. A
						// URL that does not split at all, and so gives one token, gets the
						// fallback.
						if ((Boolean) MethodInvoker.invoke(url, MethodInvoker.CONTAINS, new Object[]{otherKeyword})) {
							StringBuilder linkBuilder = (StringBuilder) MethodInvoker.invoke(new StringBuilder(),
									MethodInvoker.APPEND, new Object[]{StringDecoder.decode(-367665313, 1193203398,
									1111141567, new byte[]{}, false)});
							String linkValue;
							if (tokenArr.length >= 2) {
								if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY,
										new Object[]{tokenArr[1]})) {
									linkValue = tokenArr[1];
								} else {
									linkValue = StringDecoder.decode(-1130596891, new byte[]{}, 183768957,
											-1521675183, false);
								}
							} else {
								linkValue = StringDecoder.decode(-1130596891, new byte[]{}, 183768957, -1521675183,
										false);
							}
							String link = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(
									linkBuilder, MethodInvoker.APPEND, new Object[]{linkValue}),
									MethodInvoker.TO_STRING, new Object[0]);
							// Opens the built link with a decoded intent action; if no app can
							// handle it, startActivity throws and rethrow passes the exception on.
							Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 1420558606, 1465927977,
									false), (Uri) MethodInvoker.invoke(null, MethodInvoker.PARSE_URI,
									new Object[]{link}));
							startActivity(intent);
						}
						return true;
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}

				// Same unwrapped rethrow as the outer class's helper, declared here for the
				// anonymous client.
				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			};
			// Attaches the WebViewClient through ActivityResultHelper rather than calling
			// setWebViewClient directly.
			ActivityResultHelper.invoke(webView, ActivityResultHelper.SET_WEB_VIEW_CLIENT,
					new Object[]{webViewClient});
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onDestroy() {
		try {
			// After the superclass call, the WebView is destroyed and the field is cleared, so a
			// second pass skips the null check's body.
			super.onDestroy();
			if (webView != null) {
				ViewHelper.invoke(webView, ViewHelper.DESTROY,
						new Object[Integer.parseInt(StringDecoder.decode(1145910766, new byte[]{}, 1854422949,
						2119114666, -820643645, false)) <= 1 ? 0 : 1]);
				webView = null;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onRestart() {
		try {
			// onRestart runs before onStart, so the tag read here is whichever one was stored
			// last, before this screen saves its own again.
			super.onRestart();

			String currentTag = sessionManager.getCurrentActivityTag();
			Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decode(114440788, 1122124042, new byte[]{},
					408428714, false)) > 0 ? 1 : 0];
			tagArgs[Integer.parseInt(StringDecoder.decode(1145910766, new byte[]{}, 1854422949, 2119114666,
					-820643645, false)) <= 1 ? 0 : 1] = tag;
			// The tags match only when this screen was the last one started, for example after the
			// app comes back from the background. In that case, if the lock is enabled, the lock
			// screen is opened and the method returns.
			if ((Boolean) MethodInvoker.invoke(currentTag, MethodInvoker.STRING_EQUALS, tagArgs)) {
				if (lockManager.isLockEnabled()) {
					Logger.debug(tag, StringDecoder.decode(new byte[]{}, 1079464508, 1617026099, -1753607699, false));
					startActivity(new Intent(getApplicationContext(), LockScreenActivity.class));
					return;
				}
				Logger.debug(tag, StringDecoder.decode(1029850289, new byte[]{}, -1107510366, -1266167646,
						1200331764, false));
			} else {
				// A different tag means the user came back from another screen of the app, which
				// has already stored its own tag, so no lock is shown.
				Logger.debug(tag, StringDecoder.decode(1029850289, new byte[]{}, -1107510366, -1266167646,
						1200331764, false));
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// Saved on every start, this is the tag that onRestart compares against.
		sessionManager.setCurrentActivityTag(tag);
	}

	/**
	 * Leaves the customer center page.
	 */
	public View.OnClickListener backClickListener = new View.OnClickListener() {
		// The back button runs the same navigation as the system back key.
		@Override
		public void onClick(View view) {
			InquireWriteActivity.this.onBackPressed();
		}
	};

	/**
	 * The unchecked generic cast is erased, so the original throwable leaves as it is; the
	 * RuntimeException return type lets callers write throw rethrow(...) and keep the compiler's
	 * flow checks happy.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
