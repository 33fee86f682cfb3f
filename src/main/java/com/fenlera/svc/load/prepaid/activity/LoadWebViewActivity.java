/*
 * Shows a payment page in a WebView and turns the page's later navigations into an activity
 * result. onCreate reads a URL, post data and a payment code from the launching intent, matches
 * the code against the EPAYMENT_TYPE values to set paymentType, prepares the title bar and then
 * calls setWebView. The WebViewClient built in setWebView routes each navigation: some URLs are
 * handed to other activities, and the rest go through setResponseData, which fills the shared
 * fields finished, success, resultCode and resultData. When finished is set, finish(boolean,
 * String) puts resultData into the result intent and closes the screen; until then the result set
 * in onCreate is RESULT_CANCELED. TossJsInterface methods post their WebView work to uiHandler,
 * which runs it on the looper the handler was created on.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.utils.ClientType;

import java.net.URISyntaxException;

import unnamed.ActivityInvoker;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.IntentInvoker;
import unnamed.LayoutHelper;
import unnamed.LogHelper;
import unnamed.MethodRelay;
import unnamed.OperationInvoker;
import unnamed.PackageChecker;
import unnamed.PaymentConstants;
import unnamed.ScreenTracker;
import unnamed.StringDecoder;
import unnamed.SystemInvoker;
import unnamed.ToastHelper;
import unnamed.UriInvoker;
import unnamed.WebViewHelper;
import unnamed.WebViewInvoker;

public class LoadWebViewActivity extends TmoneyActivity {
	/**
	 * The four public text fields are decoded once when each instance is built; responsePrefix is
	 * decoded with the same arguments as the prefix that setResponseData tests, and indexText with
	 * the same arguments as the value the PAYCO branch checks resultCode against.
	 */
	public final String keyText = StringDecoder.decode(new byte[] {}, 1698918037, 1548727586, false);
	public final String valueText = StringDecoder.decode(178171654, -1909455861, new byte[] {}, false);
	public final String responsePrefix = StringDecoder.decode(new byte[] {}, 930030232, -1543868612, 1154190388, -414612804, false);
	public final String indexText = StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false);
	/**
	 * Set as a side effect inside setWebView and read later by finish() and the TossJsInterface
	 * runnable, so it stays null until onCreate reaches setWebView.
	 */
	public WebView webView = null;
	/**
	 * resultCode and resultData start from the same decoded value and are overwritten only by
	 * setResponseData, depending on the payment type.
	 */
	public String resultCode = StringDecoder.decode(69399876, -28408894, -404661308, 371389967, new byte[0], false);
	public String resultData = StringDecoder.decode(69399876, -28408894, -404661308, 371389967, new byte[0], false);
	/**
	 * Both flags are reset at the start of every setResponseData call and read by the
	 * WebViewClient through isFinish and isSuccess right after that call.
	 */
	public boolean finished = false;
	public boolean success = false;
	/**
	 * Chosen once in onCreate; setWebView uses it to decide on the JavaScript interface, and
	 * setResponseData uses it to pick how a response URL is read.
	 */
	public PaymentConstants.EPAYMENT_TYPE paymentType = PaymentConstants.EPAYMENT_TYPE.NONE;
	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the activity,
	 * which for an activity created by the system is the main thread, so runnables posted from the
	 * JavaScript bridge run where WebView calls are allowed.
	 */
	public Handler uiHandler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Any throwable, checked or not, goes through rethrow unchanged, so a failure here still
		// reaches the framework as the original exception.
		try {
			super.onCreate(savedInstanceState);
			LogHelper.log(tag, StringDecoder.decode(1859037771, 837384685, 1403256758, new byte[] {}, false));
			// Each of the three extras is read the same way: a decoded key goes into an argument
			// array whose size and slot come from comparing parsed decoded numbers, and
			// OperationInvoker applies the string-extra operation to the intent.
			Intent intent = getIntent();
			String urlKey = StringDecoder.decode(-531721451, 1057670821, new byte[] {}, 972996242, false);
			int urlExtraId = OperationInvoker.GET_STRING_EXTRA_ID;
			Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 129190802, -2133968146, -1157468779, false)) > 0 ? 1 : 0];
			urlArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false)) > 1 ? 1 : 0] = urlKey;
			String url = (String) OperationInvoker.invokeOperation(intent, urlExtraId, urlArgs);
			Intent intentPostData = getIntent();
			String postDataKey = StringDecoder.decode(-1555991604, new byte[] {}, 1533334983, false);
			int postDataExtraId = OperationInvoker.GET_STRING_EXTRA_ID;
			Object[] postDataArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 129190802, -2133968146, -1157468779, false)) > 0 ? 1 : 0];
			postDataArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false)) > 1 ? 1 : 0] = postDataKey;
			String postData = (String) OperationInvoker.invokeOperation(intentPostData, postDataExtraId, postDataArgs);
			Intent intentPaymentCode = getIntent();
			String paymentCodeKey = StringDecoder.decode(1737232547, 518617104, -639855611, -913052025, new byte[] {}, false);
			int paymentCodeExtraId = OperationInvoker.GET_STRING_EXTRA_ID;
			Object[] paymentCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 129190802, -2133968146, -1157468779, false)) > 0 ? 1 : 0];
			paymentCodeArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false)) > 1 ? 1 : 0] = paymentCodeKey;
			String paymentCode = (String) OperationInvoker.invokeOperation(intentPaymentCode, paymentCodeExtraId, paymentCodeArgs);
			// Reset before the search so that, when no type matches the payment code, NONE stays
			// in place and later branches and the title use it.
			paymentType = PaymentConstants.EPAYMENT_TYPE.NONE;
			int i;
			// The start index of the search is picked at run time from a parsed decoded number,
			// giving either 0 or 1.
			if (Integer.parseInt(StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false)) > 1) {
				i = 1;
			} else {
				i = 0;
			}
			// A linear search where the first matching type wins; the break keeps a later type
			// with a matching code from replacing it. values() is called on each pass and returns
			// a fresh array each time.
			for (; i < PaymentConstants.EPAYMENT_TYPE.values().length; i++) {
				String eType = PaymentConstants.EPAYMENT_TYPE.values()[i].getCode();
				int checkId = OperationInvoker.STATIC_CHECK_ID;
				// The check receives the payment code and the candidate type's code; its result is
				// unboxed to boolean, so a null result would throw NullPointerException here.
				Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 718390824, 381013882, 982855769, -1207559237, false)) > 1 ? 2 : 1];
				checkArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false)) > 1 ? 1 : 0] = paymentCode;
				checkArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 129190802, -2133968146, -1157468779, false)) > 0 ? 1 : 0] = eType;
				if ((Boolean) OperationInvoker.invokeOperation(null, checkId, checkArgs)) {
					paymentType = PaymentConstants.EPAYMENT_TYPE.values()[i];
					break;
				}
			}
			// The layout must be set before any findViewById call, or the lookups below return
			// null.
			setContentView(R.layout.load_webview_activity);
			TextView title = (TextView) findViewById(R.id.tv_title);
			Object[] titleArgs = { paymentType.getTitle() };
			OperationInvoker.invokeOperation(title, OperationInvoker.SET_TEXT_ID, titleArgs);
			LayoutHelper.of(this).apply(title);
			View btn_left = findViewById(R.id.btn_left);
			// The value 8 is View.GONE, so both side buttons are removed from the layout and take
			// no space.
			OperationInvoker.invokeOperation(btn_left, OperationInvoker.SET_VISIBILITY_ID, new Object[] { 8 });
			View btn_right = findViewById(R.id.btn_right);
			OperationInvoker.invokeOperation(btn_right, OperationInvoker.SET_VISIBILITY_ID, new Object[] { 8 });
			// Default result, so leaving by back press or any path other than finish(boolean,
			// String) reports a cancel to the caller.
			setResult(Activity.RESULT_CANCELED);
			// Called last because it needs both the inflated WebView and the paymentType chosen
			// above.
			setWebView(url, postData);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		LogHelper.log(tag, StringDecoder.decode(-877744705, new byte[] {}, -265112703, 1743314616, 2125641075, false));
		// Screen tracking is reported after the superclass call in both onPause and onResume.
		ScreenTracker.trackPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		LogHelper.log(tag, StringDecoder.decode(-1332248415, new byte[] {}, 1262704967, false));
		ScreenTracker.trackResume(this);
	}

	private void setWebView(String url, String postData) {
		try {
			// The view id is chosen between wv_payment and wv_common by comparing a parsed decoded
			// number with a fixed constant; the found view is stored in the webView field while
			// its settings are fetched.
			WebSettings settings = (WebSettings) WebViewInvoker.invoke(webView = (WebView) findViewById(Integer.parseInt(StringDecoder.decode(198255472, -364421100, new byte[] {}, 459480288, 34941122, false))
					> 2131299451 ? R.id.wv_payment : R.id.wv_common), WebViewInvoker.GET_SETTINGS_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false)) > 1 ? 1 : 0]);
			// Two boolean settings take their values from parsed decoded numbers and are applied
			// through different invokers; settings are fetched again from webView before each
			// change.
			boolean flagA = Integer.parseInt(StringDecoder.decode(new byte[] {}, 129190802, -2133968146, -1157468779, false)) > 0;
			int flagAId = MethodRelay.SET_FLAG_A_ID;
			Object[] flagAArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 129190802, -2133968146, -1157468779, false)) > 0 ? 1 : 0];
			flagAArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false)) > 1 ? 1 : 0] = flagA;
			MethodRelay.invoke(settings, flagAId, flagAArgs);
			WebSettings settingsB = (WebSettings) WebViewInvoker.invoke(webView, WebViewInvoker.GET_SETTINGS_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false)) > 1 ? 1 : 0]);
			boolean flagB = Integer.parseInt(StringDecoder.decode(new byte[] {}, 129190802, -2133968146, -1157468779, false)) > 0;
			int flagBId = OperationInvoker.SET_FLAG_B_ID;
			Object[] flagBArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 129190802, -2133968146, -1157468779, false)) > 0 ? 1 : 0];
			flagBArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false)) > 1 ? 1 : 0] = flagB;
			OperationInvoker.invokeOperation(settingsB, flagBId, flagBArgs);
			// Two more settings are switched on with a literal true.
			BridgeDispatcher.dispatchCall((WebSettings) WebViewInvoker.invoke(webView, WebViewInvoker.GET_SETTINGS_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false)) > 1 ? 1 : 0]),
					BridgeDispatcher.ENABLE_SETTING_ID, new Object[] { true });
			BridgeDispatcher.dispatchCall((WebSettings) WebViewInvoker.invoke(webView, WebViewInvoker.GET_SETTINGS_ID, new Object[0]),
					BridgeDispatcher.ENABLE_OPTION_ID, new Object[] { true });
			// Runs after the four setting changes above, so any of those settings it also changes
			// ends up with its value.
			AppHelper.getInstance().configureWebView(webView);
			// A JavaScript interface is added only for the TOSS and TOSSYOUTH types; all other
			// types get none.
			if (paymentType == PaymentConstants.EPAYMENT_TYPE.TOSS || paymentType == PaymentConstants.EPAYMENT_TYPE.TOSSYOUTH) {
				WebView view = webView;
				Object[] interfaceArgs = {};
				BridgeDispatcher.dispatchCall(view, BridgeDispatcher.ADD_JAVASCRIPT_INTERFACE_ID, interfaceArgs);
			}
			WebView view = webView;
			// The client decides for every navigation whether the WebView loads the URL or whether
			// the activity handles it.
			Object[] clientArgs = { new WebViewClient() {

				// Does nothing when a page finishes loading; no state changes at that point.
				@Override
				public void onPageFinished(WebView view, String url) {
				}

				// Only logs a decoded label followed by the URL that started loading.
				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					try {
						String logTag = LoadWebViewActivity.this.tag;
						StringBuilder builder = new StringBuilder();
						String label = StringDecoder.decode(1062092922, -1712405263, -794328289, new byte[] {}, -1908478532, false);
						int appendId = OperationInvoker.APPEND_ID;
						Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(351462347, new byte[] { 89 }, -493061162, 1573953418, false)) > 0 ? 1 : 0];
						labelArgs[Integer.parseInt(StringDecoder.decode(362847638, -244899588, new byte[] {}, false)) > 1 ? 1 : 0] = label;
						StringBuilder labelBuilder = (StringBuilder) OperationInvoker.invokeOperation(builder, appendId, labelArgs);
						int appendUrlId = OperationInvoker.APPEND_ID;
						Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(351462347, new byte[] { 89 }, -493061162, 1573953418, false)) > 0 ? 1 : 0];
						urlArgs[Integer.parseInt(StringDecoder.decode(362847638, -244899588, new byte[] {}, false)) > 1 ? 1 : 0] = url;
						LogHelper.log(logTag,
								(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(labelBuilder, appendUrlId, urlArgs), OperationInvoker.TO_STRING_ID,
										new Object[Integer.parseInt(StringDecoder.decode(362847638, -244899588, new byte[] {}, false)) <= 1 ? 0 : 1]));
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}

				@SuppressWarnings("deprecation")
				@Override
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
					// Errors whose code passes isValidResultCode are ignored; any other code shows
					// the network error screen for that view.
					if (AppHelper.getInstance().isValidResultCode(errorCode)) {
						return;
					}
					WebViewHelper.showNetworkError(LoadWebViewActivity.this, view, errorCode);
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
					try {
						int getUrlId = MethodRelay.GET_URL_ID;
						boolean handled = true;
						// The request's Uri is turned into a string, and every later check in this
						// method runs on that string.
						String currentUrl = (String) MethodRelay.invoke((Uri) MethodRelay.invoke(request, getUrlId,
								new Object[Integer.parseInt(StringDecoder.decode(362847638, -244899588, new byte[] {}, false)) > 1 ? 1 : 0]), MethodRelay.URI_TO_STRING_ID,
								new Object[Integer.parseInt(StringDecoder.decode(362847638, -244899588, new byte[] {}, false)) > 1 ? 1 : 0]);
						String logTag = LoadWebViewActivity.this.tag;
						StringBuilder builder = new StringBuilder();
						String label = StringDecoder.decode(223610403, -980430528, 2022364542, new byte[] {}, false);
						int appendId = OperationInvoker.APPEND_ID;
						Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(351462347, new byte[] { 89 }, -493061162, 1573953418, false)) > 0 ? 1 : 0];
						labelArgs[Integer.parseInt(StringDecoder.decode(362847638, -244899588, new byte[] {}, false)) > 1 ? 1 : 0] = label;
						StringBuilder labelBuilder = (StringBuilder) OperationInvoker.invokeOperation(builder, appendId, labelArgs);
						int appendUrlId = OperationInvoker.APPEND_ID;
						Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(351462347, new byte[] { 89 }, -493061162, 1573953418, false)) > 0 ? 1 : 0];
						urlArgs[Integer.parseInt(StringDecoder.decode(362847638, -244899588, new byte[] {}, false)) > 1 ? 1 : 0] = currentUrl;
						LogHelper.log(logTag,
								(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(labelBuilder, appendUrlId, urlArgs), OperationInvoker.TO_STRING_ID,
										new Object[Integer.parseInt(StringDecoder.decode(362847638, -244899588, new byte[] {}, false)) > 1 ? 1 : 0]));
						// URLs classed as BLANK or JAVASCRIPT skip all routing below and reach the
						// final return.
						ClientType clientType = ClientType.getClientType(currentUrl);
						if (!clientType.equals(ClientType.BLANK) && !clientType.equals(ClientType.JAVASCRIPT)) {
							String phonePrefix = StringDecoder.decode(192899418, -1176922969, new byte[] {}, -876607764, 58483095, false);
							int startsWithId = OperationInvoker.STARTS_WITH_ID;
							Object[] phoneArgs = new Object[Integer.parseInt(StringDecoder.decode(351462347, new byte[] { 89 }, -493061162, 1573953418, false)) > 0 ? 1 : 0];
							phoneArgs[Integer.parseInt(StringDecoder.decode(362847638, -244899588, new byte[] {}, false)) > 1 ? 1 : 0] = phonePrefix;
							// URLs starting with the first decoded prefix go to
							// startCallPhoneIntent, and the WebView does not load them.
							if ((Boolean) OperationInvoker.invokeOperation(currentUrl, startsWithId, phoneArgs)) {
								LoadWebViewActivity.this.startCallPhoneIntent(currentUrl);
								return true;
							}
							String urlTag = LoadWebViewActivity.this.tag;
							StringBuilder urlBuilder = new StringBuilder();
							Object[] urlLabelArgs = {};
							StringBuilder urlLabelBuilder = (StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(urlBuilder,
									OperationInvoker.APPEND_ID, urlLabelArgs), OperationInvoker.APPEND_ID, new Object[] { currentUrl });
							Object[] urlSuffixArgs = {};
							LogHelper.log(urlTag,
									(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(urlLabelBuilder, OperationInvoker.APPEND_ID, urlSuffixArgs),
											OperationInvoker.TO_STRING_ID, new Object[0]));
							Object[] intentPrefixArgs = {};
							if ((Boolean) OperationInvoker.invokeOperation(currentUrl, OperationInvoker.STARTS_WITH_ID, intentPrefixArgs)) {
								Object[] resolveArgs;
								Intent intent;
								try {
									resolveArgs = new Object[2];
									// Parsed with URI_INTENT_SCHEME; a malformed URL throws
									// URISyntaxException, whose message is logged before false is
									// returned, so the WebView loads the URL itself.
									intent = Intent.parseUri(currentUrl, Intent.URI_INTENT_SCHEME);
									resolveArgs[0] = intent;
								} catch (URISyntaxException e) {
									Object[] messageArgs = new Object[1];
									String errorTag = LoadWebViewActivity.this.tag;
									StringBuilder errorBuilder = new StringBuilder();
									Object[] errorLabelArgs = {};
									StringBuilder errorLabelBuilder = (StringBuilder) OperationInvoker.invokeOperation(errorBuilder, OperationInvoker.APPEND_ID, errorLabelArgs);
									messageArgs[0] = (String) SystemInvoker.invoke(e, SystemInvoker.GET_MESSAGE_ID, new Object[0]);
									StringBuilder messageBuilder = (StringBuilder) OperationInvoker.invokeOperation(errorLabelBuilder, OperationInvoker.APPEND_ID, messageArgs);
									Object[] errorSuffixArgs = {};
									LogHelper.log(errorTag,
											(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(messageBuilder,
													OperationInvoker.APPEND_ID, errorSuffixArgs), OperationInvoker.TO_STRING_ID, new Object[0]));
									return false;
								}
								PackageManager packageManager = LoadWebViewActivity.this.getPackageManager();
								int resolveId = SystemInvoker.RESOLVE_ACTIVITY_ID;
								// Flags of 0 are passed to resolveActivity; a null result means no
								// installed activity can handle the parsed intent.
								resolveArgs[1] = 0;
								if ((ResolveInfo) SystemInvoker.invoke(packageManager, resolveId, resolveArgs) == null) {
									// When nothing resolves but the intent names a package, a Uri
									// is built from that package name and opened with a decoded
									// action instead.
									String packageName = (String) ActivityInvoker.invoke(intent, ActivityInvoker.GET_PACKAGE_ID, new Object[0]);
									// With no package name the code falls through to the
									// data-string path below, just as it does when the intent does
									// resolve.
									if (packageName != null) {
										LoadWebViewActivity activity = LoadWebViewActivity.this;
										String marketAction = StringDecoder.decode(new byte[] {}, -429069117, 1296787819, 1866083715, false);
										Object[] marketArgs = new Object[1];
										StringBuilder marketBuilder = new StringBuilder();
										Object[] marketPrefixArgs = {};
										marketArgs[0] = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(marketBuilder,
												OperationInvoker.APPEND_ID, marketPrefixArgs), OperationInvoker.APPEND_ID, new Object[] { packageName }), OperationInvoker.TO_STRING_ID,
												new Object[0]);
										Uri marketUri = (Uri) MethodRelay.invoke(null, MethodRelay.PARSE_URI_ID, marketArgs);
										activity.startActivity(new Intent(marketAction, marketUri));
										return true;
									}
								}
								Object[] goToLogArgs = new Object[1];
								String viewAction = StringDecoder.decode(new byte[] {}, -429069117, 1296787819, 1866083715, false);
								// The parsed intent itself is never started; only its data string
								// is, wrapped in a new intent with the decoded action.
								Object[] dataArgs = { (String) IntentInvoker.invoke(intent, IntentInvoker.GET_DATA_STRING_ID, new Object[0]) };
								Uri uri = (Uri) MethodRelay.invoke(null, MethodRelay.PARSE_URI_ID, dataArgs);
								Intent goToIntent = new Intent(viewAction, uri);
								try {
									// A missing handler throws ActivityNotFoundException; its
									// message is logged and false is returned so the WebView loads
									// the URL.
									LoadWebViewActivity.this.startActivity(goToIntent);
								} catch (ActivityNotFoundException e) {
									Object[] messageArgs = new Object[1];
									String errorTag = LoadWebViewActivity.this.tag;
									StringBuilder errorBuilder = new StringBuilder();
									Object[] errorLabelArgs = {};
									StringBuilder errorLabelBuilder = (StringBuilder) OperationInvoker.invokeOperation(errorBuilder, OperationInvoker.APPEND_ID,
											errorLabelArgs);
									messageArgs[0] = (String) ActivityInvoker.invoke(e, ActivityInvoker.GET_MESSAGE_ID, new Object[0]);
									StringBuilder messageBuilder = (StringBuilder) OperationInvoker.invokeOperation(errorLabelBuilder, OperationInvoker.APPEND_ID, messageArgs);
									Object[] errorSuffixArgs = {};
									LogHelper.log(errorTag,
											(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(messageBuilder,
													OperationInvoker.APPEND_ID, errorSuffixArgs), OperationInvoker.TO_STRING_ID, new Object[0]));
									return false;
								}
								String goToTag = LoadWebViewActivity.this.tag;
								StringBuilder goToBuilder = new StringBuilder();
								Object[] goToLabelArgs = {};
								StringBuilder goToLabelBuilder = (StringBuilder) OperationInvoker.invokeOperation(goToBuilder, OperationInvoker.APPEND_ID, goToLabelArgs);
								// Filled only after the activity started, so the log shows the
								// data string that was actually opened.
								goToLogArgs[0] = (String) IntentInvoker.invoke(goToIntent, IntentInvoker.GET_DATA_STRING_ID, new Object[0]);
								LogHelper.log(goToTag,
										(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(goToLabelBuilder, OperationInvoker.APPEND_ID,
												goToLogArgs), OperationInvoker.TO_STRING_ID, new Object[0]));
							} else {
								Object[] viewPrefixArgs = {};
								// This branch opens the URL directly with the decoded action; an
								// ActivityNotFoundException here has no local catch and reaches
								// the outer catch, which rethrows it.
								if ((Boolean) OperationInvoker.invokeOperation(currentUrl, OperationInvoker.STARTS_WITH_ID, viewPrefixArgs)) {
									LoadWebViewActivity activity = LoadWebViewActivity.this;
									String viewAction = StringDecoder.decode(new byte[] {}, -429069117, 1296787819, 1866083715, false);
									Uri uri = (Uri) MethodRelay.invoke(null, MethodRelay.PARSE_URI_ID, new Object[] { currentUrl });
									activity.startActivity(new Intent(viewAction, uri));
								} else {
									Object[] appPrefixArgs = {};
									// On any exception while starting this intent, the message and
									// the toast depend on whether the decoded package is
									// installed; either way the screen closes through
									// onBackPressed and true is returned.
									if ((Boolean) OperationInvoker.invokeOperation(currentUrl, OperationInvoker.STARTS_WITH_ID, appPrefixArgs)) {
										try {
											Intent intent = new Intent();
											intent.setAction(StringDecoder.decode(new byte[] {}, -429069117, 1296787819, 1866083715, false));
											intent.setData(Uri.parse(currentUrl));
											LoadWebViewActivity.this.startActivity(intent);
										} catch (Exception e) {
											AppHelper appHelper;
											LoadWebViewActivity activity;
											int messageId;
											if (!PackageChecker.isPackageInstalled(LoadWebViewActivity.this.getApplicationContext(),
													StringDecoder.decode(new byte[] {}, -1284079282, -1506938542, 1836012655, -1003913853, false))) {
												// The toast shows the same decoded string that the
												// package check above uses.
												ToastHelper.showToast(LoadWebViewActivity.this,
														StringDecoder.decode(new byte[] {}, -1284079282, -1506938542, 1836012655, -1003913853, false));
												appHelper = AppHelper.getInstance();
												activity = LoadWebViewActivity.this;
												messageId = R.string.toast_load_msg_acount_transfer_need_install;
											} else {
												appHelper = AppHelper.getInstance();
												activity = LoadWebViewActivity.this;
												messageId = R.string.toast_str_load_toss_payco_fail;
											}
											appHelper.showMessage(activity, activity.getString(messageId));
											// onBackPressed runs finish(), which also destroys
											// webView, so nothing more should touch the view after
											// this call.
											LoadWebViewActivity.this.onBackPressed();
											return true;
										}
									} else {
										// Every other URL is read as a possible payment response;
										// setResponseData updates finished, success and resultData
										// before they are read on the next lines.
										LoadWebViewActivity.this.setResponseData(currentUrl);
										if (LoadWebViewActivity.this.isFinish()) {
											LoadWebViewActivity activity = LoadWebViewActivity.this;
											// Closes with the success flag and resultData that
											// setResponseData just stored.
											activity.finish(activity.isSuccess(), LoadWebViewActivity.this.resultData);
										} else {
											Object[] passPrefixArgs = {};
											if ((Boolean) OperationInvoker.invokeOperation(currentUrl, OperationInvoker.STARTS_WITH_ID, passPrefixArgs)) {
												// For a matching prefix the superclass result is
												// returned, which for a plain WebViewClient is
												// false, so the WebView loads the page.
												return super.shouldOverrideUrlLoading(view, request);
											}
										}
									}
								}
							}
							// Every routed URL that did not return earlier is consumed here,
							// including unfinished responses without the matching prefix.
							return true;
						}
						// For BLANK and JAVASCRIPT URLs the result is handled (true) or false,
						// picked by comparing a parsed decoded number.
						return Integer.parseInt(StringDecoder.decode(351462347, new byte[] { 89 }, -493061162, 1573953418, false)) <= 0 ? false : handled;
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}

				// T is inferred as an unchecked type at the call site, so checked throwables
				// escape without being declared; the RuntimeException return type lets callers
				// write throw rethrow(...) and end the branch.
				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			} };
			// The client is set before any load below, so the first navigation already goes
			// through it.
			WebViewInvoker.invoke(view, WebViewInvoker.SET_WEB_VIEW_CLIENT_ID, clientArgs);
			WebView chromeView = webView;
			Object[] chromeArgs = { new WebChromeClient() {

				// The page's alert and confirm dialogs are shown by WebViewHelper; when these
				// methods return true, the app must confirm or cancel the JsResult itself, or the
				// page waits for it.
				@Override
				public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
					WebViewHelper.showAlert(view, message, result);
					// The return value comes from comparing a parsed decoded number with zero.
					return Integer.parseInt(StringDecoder.decode(-614617091, -876867608, new byte[] {}, false)) > 0;
				}

				@Override
				public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
					WebViewHelper.showConfirm(view, message, result);
					return Integer.parseInt(StringDecoder.decode(-614617091, -876867608, new byte[] {}, false)) > 0;
				}
			} };
			BridgeDispatcher.dispatchCall(chromeView, BridgeDispatcher.SET_WEB_CHROME_CLIENT_ID, chromeArgs);
			// The URL is logged once, just before the page is loaded.
			String logTag = tag;
			StringBuilder builder = new StringBuilder();
			Object[] labelArgs = {};
			LogHelper.log(logTag,
					(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder,
							OperationInvoker.APPEND_ID, labelArgs), OperationInvoker.APPEND_ID, new Object[] { url }), OperationInvoker.TO_STRING_ID, new Object[0]));
			// Without post data the page is loaded directly, otherwise the data is posted to it
			if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[] { postData })) {
				MethodRelay.invoke(webView, MethodRelay.LOAD_URL_ID, new Object[] { url });
			} else {
				WebView postView = webView;
				// On the post branch the request body is the byte form of postData, sent with the
				// url through POST_URL_ID.
				Object[] postArgs = { url, (byte[]) MethodRelay.invoke(postData, MethodRelay.GET_BYTES_ID, new Object[0]) };
				BridgeDispatcher.dispatchCall(postView, BridgeDispatcher.POST_URL_ID, postArgs);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Starts an activity for the URL with a decoded action; there is no local catch, so a missing
	 * handler fails through rethrow back into shouldOverrideUrlLoading.
	 */
	private void startCallPhoneIntent(String url) {
		try {
			// The action is decoded each time the method runs, and the URL string is parsed into a
			// Uri before the intent is built.
			String action = StringDecoder.decode(new byte[] {}, 1900390502, 1680548126, -1039048244, false);
			int parseId = MethodRelay.PARSE_URI_ID;
			Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 129190802, -2133968146, -1157468779, false)) > 0 ? 1 : 0];
			parseArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false)) > 1 ? 1 : 0] = url;
			Uri uri = (Uri) MethodRelay.invoke(null, parseId, parseArgs);
			startActivity(new Intent(action, uri));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onBackPressed() {
		// The superclass handles the back press first, and finish() then runs, which also destroys
		// the WebView.
		super.onBackPressed();
		finish();
	}

	@Override
	public void finish() {
		// The superclass finish runs before the WebView is destroyed; every exit from this screen,
		// including finish(boolean, String) and onBackPressed, comes through here.
		super.finish();
		AppHelper.getInstance().destroyWebView(this, webView);
	}

	/**
	 * Puts data under a decoded key in a new intent, sets the result code and closes through
	 * finish().
	 */
	public void finish(boolean bSuccess, String data) {
		try {
			Intent intent = new Intent();
			String dataKey = StringDecoder.decode(-1303581614, -1570715654, -1035108465, 1169575009, new byte[] {}, false);
			int putExtraId = OperationInvoker.PUT_EXTRA_ID;
			int firstUser = 1;
			// The extra's key and value slots are picked by comparing parsed decoded numbers, so
			// key and value can end up at index 0 or 1.
			Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 718390824, 381013882, 982855769, -1207559237, false)) > 1 ? 2 : 1];
			extraArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false)) > 1 ? 1 : 0] = dataKey;
			extraArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 129190802, -2133968146, -1157468779, false)) > 0 ? 1 : 0] = data;
			OperationInvoker.invokeOperation(intent, putExtraId, extraArgs);
			if (bSuccess) {
				// On success the code is -1, Activity.RESULT_OK, when the parsed number is above
				// -2, and -2 otherwise; on failure it is 0, RESULT_CANCELED, or firstUser, which
				// equals Activity.RESULT_FIRST_USER.
				setResult(Integer.parseInt(StringDecoder.decode(-1649630342, new byte[] { -26, 101 }, -2107583938, -595102766, false)) > -2 ? -1 : -2, intent);
			} else {
				setResult(Integer.parseInt(StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false)) <= 1 ? 0 : firstUser, intent);
			}
			// Reaches finish(), so the WebView is destroyed after the result is set.
			finish();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public class TossJsInterface {
		@JavascriptInterface
		public void checkTossAppInstall(String url) {
			try {
				String logTag = LoadWebViewActivity.this.tag;
				StringBuilder builder = new StringBuilder();
				// The log line is a decoded label followed by the URL the page passed in.
				String label = StringDecoder.decode(563504578, -194586212, new byte[] {}, -1517457603, 1176438509, false);
				int appendId = OperationInvoker.APPEND_ID;
				Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(591323070, -967765092, 129689107, new byte[] {}, -1814949050, false)) > 0 ? 1 : 0];
				labelArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -2065999889, 1024660646, -544692575, false)) > 1 ? 1 : 0] = label;
				StringBuilder labelBuilder = (StringBuilder) OperationInvoker.invokeOperation(builder, appendId, labelArgs);
				int appendUrlId = OperationInvoker.APPEND_ID;
				Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(591323070, -967765092, 129689107, new byte[] {}, -1814949050, false)) > 0 ? 1 : 0];
				urlArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -2065999889, 1024660646, -544692575, false)) > 1 ? 1 : 0] = url;
				LogHelper.log(logTag,
						(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(labelBuilder, appendUrlId, urlArgs), OperationInvoker.TO_STRING_ID,
								new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -2065999889, 1024660646, -544692575, false)) > 1 ? 1 : 0]));
				// The runnable is posted rather than run directly because loadUrl must be called
				// on the WebView's own thread.
				Handler handler = LoadWebViewActivity.this.uiHandler;
				Runnable run = new Runnable() {
					@Override
					public void run() {
						try {
							String requestedUrl = url;
							byte[] emptyBytes = {};
							int zeroIndex = 0;
							String appscheme = StringDecoder.decode(emptyBytes, -1893867550, 1080586954, 1019999172, false);
							int checkId = OperationInvoker.STATIC_CHECK_ID;
							Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(1817197208, new byte[] { 88 }, 1825237433, -1086824788, false)) > 1 ? 2 : 1];
							checkArgs[Integer.parseInt(StringDecoder.decode(-1931646138, 44657147, 1276671419, -379726343, new byte[] {}, false)) > 1 ? 1 : 0] = requestedUrl;
							checkArgs[Integer.parseInt(StringDecoder.decode(-1498134003, -872655005, new byte[] {}, -879208420, 1858374370, false)) > 0 ? 1 : 0] = appscheme;
							// Nothing is loaded unless the check on the requested URL and a
							// decoded string passes.
							if ((Boolean) OperationInvoker.invokeOperation(null, checkId, checkArgs)) {
								// If a decoded package is installed, one decoded script is loaded
								// into webView; otherwise a different decoded script is loaded, so
								// the page is told which case applies.
								if (PackageChecker.isPackageInstalled(LoadWebViewActivity.this.getApplicationContext(),
										StringDecoder.decode(new byte[] {}, -894841181, -1583225113, false))) {
									WebView view = LoadWebViewActivity.this.webView;
									String script = StringDecoder.decode(-707172767, -1501133156, new byte[] {}, -622586832, 1835073835, false);
									int loadUrlId = MethodRelay.LOAD_URL_ID;
									Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decode(-1498134003, -872655005, new byte[] {}, -879208420, 1858374370, false)) > 0 ? 1 : 0];
									loadArgs[Integer.parseInt(StringDecoder.decode(-1931646138, 44657147, 1276671419, -379726343, new byte[] {}, false)) > 1 ? 1 : zeroIndex] = script;
									MethodRelay.invoke(view, loadUrlId, loadArgs);
								} else {
									WebView view = LoadWebViewActivity.this.webView;
									String script = StringDecoder.decode(-918985883, -1169094213, new byte[] {}, 1411481463, false);
									int loadUrlId = MethodRelay.LOAD_URL_ID;
									Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decode(-1498134003, -872655005, new byte[] {}, -879208420, 1858374370, false)) > 0 ? 1 : 0];
									loadArgs[Integer.parseInt(StringDecoder.decode(-1931646138, 44657147, 1276671419, -379726343, new byte[] {}, false)) > 1 ? 1 : zeroIndex] = script;
									MethodRelay.invoke(view, loadUrlId, loadArgs);
								}
							}
						} catch (Throwable thrown) {
							throw rethrow(thrown);
						}
					}

					private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
						throw (T) thrown;
					}
				};
				// The Boolean returned by the post is unboxed and then discarded.
				int postId = MethodRelay.POST_ID;
				Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decode(591323070, -967765092, 129689107, new byte[] {}, -1814949050, false)) > 0 ? 1 : 0];
				postArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -2065999889, 1024660646, -544692575, false)) <= 1 ? 0 : 1] = run;
				((Boolean) MethodRelay.invoke(handler, postId, postArgs)).booleanValue();
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Reads a navigated URL as a payment response and stores the outcome in finished, success,
	 * resultCode and resultData for the WebViewClient to read.
	 */
	private void setResponseData(String response) {
		try {
			int parseId = MethodRelay.PARSE_URI_ID;
			Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 129190802, -2133968146, -1157468779, false)) > 0 ? 1 : 0];
			parseArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false)) > 1 ? 1 : 0] = response;
			// Parsed once; every query-parameter lookup below reads from this Uri.
			Uri responseUrl = (Uri) MethodRelay.invoke(null, parseId, parseArgs);
			// Both flags are reset from the same parsed comparison at every call, so an earlier
			// URL's outcome does not carry over to the next one.
			finished = Integer.parseInt(StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false)) > 1;
			success = Integer.parseInt(StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false)) > 1;
			String tokenUrl = StringDecoder.decode(new byte[] {}, 930030232, -1543868612, 1154190388, -414612804, false);
			int startsWithId = OperationInvoker.STARTS_WITH_ID;
			Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 129190802, -2133968146, -1157468779, false)) > 0 ? 1 : 0];
			tokenArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false)) > 1 ? 1 : 0] = tokenUrl;
			// Only URLs starting with the decoded prefix, the same value held in responsePrefix,
			// are read further; any other URL keeps the reset flags.
			if ((Boolean) OperationInvoker.invokeOperation(response, startsWithId, tokenArgs)) {
				Object result;
				boolean booleanValue;
				// PAYCO takes resultCode and resultData from two decoded query keys; a failing
				// check leaves success false, otherwise success is whether resultCode matches the
				// decoded value also held in indexText.
				if (paymentType == PaymentConstants.EPAYMENT_TYPE.PAYCO) {
					finished = Integer.parseInt(StringDecoder.decode(new byte[] {}, 129190802, -2133968146, -1157468779, false)) > 0;
					String codeKey = StringDecoder.decode(1007770211, new byte[] {}, 148973374, false);
					int codeQueryId = UriInvoker.GET_QUERY_PARAMETER_ID;
					Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 129190802, -2133968146, -1157468779, false)) > 0 ? 1 : 0];
					codeArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false)) > 1 ? 1 : 0] = codeKey;
					resultCode = (String) UriInvoker.invoke(responseUrl, codeQueryId, codeArgs);
					String dataKey = StringDecoder.decode(-1268049922, -2101048258, new byte[] {}, -279303465, false);
					int dataQueryId = UriInvoker.GET_QUERY_PARAMETER_ID;
					Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 129190802, -2133968146, -1157468779, false)) > 0 ? 1 : 0];
					// The data key is put at index 0 directly, while the code key's slot is picked
					// by comparison.
					dataArgs[0] = dataKey;
					resultData = (String) UriInvoker.invoke(responseUrl, dataQueryId, dataArgs);
					Object[] failArgs = {};
					if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STATIC_CHECK_ID, failArgs)) {
						success = false;
						return;
					}
					Object[] successArgs = { resultCode, StringDecoder.decode(new byte[] {}, -2133586192, -409741278, false) };
					result = OperationInvoker.invokeOperation(null, OperationInvoker.STATIC_CHECK_ID, successArgs);
					booleanValue = (Boolean) result;
				} else if (paymentType == PaymentConstants.EPAYMENT_TYPE.TOSS || paymentType == PaymentConstants.EPAYMENT_TYPE.TOSSYOUTH) {
					finished = true;
					Object[] tossArgs = {};
					booleanValue = !(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STATIC_CHECK_ID, tossArgs);
				} else {
					// KAKAO stores a query parameter in resultData and marks success when the
					// check on it returns false; both outcomes return here and skip the shared
					// assignment below.
					if (paymentType == PaymentConstants.EPAYMENT_TYPE.KAKAO) {
						finished = true;
						Object[] checkArgs = new Object[1];
						Object[] queryArgs = {};
						checkArgs[0] = resultData = (String) UriInvoker.invoke(responseUrl, UriInvoker.GET_QUERY_PARAMETER_ID, queryArgs);
						if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
							success = true;
							return;
						}
						success = false;
						return;
					}
					// Types other than PAYCO, TOSS, TOSSYOUTH, KAKAO and PHONEBILL return with
					// only the reset flags applied.
					if (paymentType != PaymentConstants.EPAYMENT_TYPE.PHONEBILL) {
						return;
					}
					finished = true;
					Object[] checkArgs = new Object[2];
					Object[] queryArgs = {};
					checkArgs[0] = (String) UriInvoker.invoke(responseUrl, UriInvoker.GET_QUERY_PARAMETER_ID, queryArgs);
					// PHONEBILL returns the whole response URL as resultData and bases success on
					// a query parameter checked against a decoded value.
					resultData = response;
					checkArgs[1] = StringDecoder.decode(new byte[] {}, 824936602, 489082329, 1981888527, 636751906, false);
					result = OperationInvoker.invokeOperation(null, OperationInvoker.STATIC_CHECK_ID, checkArgs);
					booleanValue = (Boolean) result;
				}
				// Shared by the PAYCO, TOSS and PHONEBILL paths, each of which leaves its outcome
				// in booleanValue.
				success = booleanValue;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private boolean isFinish() {
		// Read by the WebViewClient right after setResponseData; true there closes the screen
		// through finish(boolean, String).
		return finished;
	}

	private boolean isSuccess() {
		// Passed as the success argument to finish(boolean, String), where it picks the result
		// code.
		return success;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original throwable object is
		// thrown as it is.
		throw (T) thrown;
	}
}
