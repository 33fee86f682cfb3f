/*
 * Hosts a payment web page in an AdvancedWebView and connects it to native screens. A subclass
 * passes its view to setWebView, which applies settings and cookies and then installs the page
 * client, the chrome client and the postMessage bridge, in that order; until then most view
 * methods return early. The page sends JSON messages to PostMessageBridge.postMessage, whose
 * action code picks a native step: toggling the loading indicator, finishing with a result,
 * opening a history screen through resultLauncher, or replying with a script through
 * sendJavascript. The historyLaunching flag keeps history launches from stacking until the
 * launcher callback clears it.
 */
package com.garsato.svc.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.svc.history.PayEvmHistoryActivity;
import com.garsato.svc.history.PayHistoryChargeActivity;
import com.garsato.svc.history.PayHistoryGiftActivity;
import com.garsato.svc.history.PayHistoryPayCancelActivity;
import com.garsato.svc.history.PayHistoryPaymentActivity;
import com.garsato.svc.history.PayHistoryRefundActivity;
import com.garsato.svc.history.PayHistorySamsungPayActivity;
import com.garsato.svc.history.PayHistorySamsungPayCancelActivity;
import com.garsato.svc.history.PayHistoryUPQRActivity;
import com.garsato.svc.history.dto.PayACT2001Payment;
import com.garsato.svc.history.dto.PayACT2002PayCancel;
import com.garsato.svc.history.dto.PayACT2003Charge;

import im.delight.android.webview.AdvancedWebView;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.TokenUtils;
import unnamed.LayoutHelper;
import unnamed.TmoneyManager;
import unnamed.PayCryptoUtil;
import unnamed.CardSyncHelper;
import unnamed.PayApiClient;
import unnamed.MemberSettings;
import unnamed.LogHelper;
import unnamed.AppHelper;
import unnamed.SdkCallDispatcher;
import unnamed.BridgeDispatcher;
import unnamed.TmoneyBridge;
import unnamed.MethodDispatcher;
import unnamed.ApiCallDispatcher;
import unnamed.StringOps;
import unnamed.ApiCallDispatcher2;
import unnamed.ServiceUrls;
import unnamed.TmoneyCardManager;
import unnamed.StringDecoder;
import unnamed.MarketHelper;
import unnamed.ServiceCodes;
import unnamed.LogConfig;
import unnamed.CallDispatcher;
import unnamed.ActionCodes;

/**
 * Abstract base for payment web screens. Subclasses supply the layout and call setWebView, and may
 * override onWebViewPostMessage, onDetailActivityResult, shouldOverrideUrlLoading and the page
 * callbacks, because the inner client classes delegate those events to these activity methods.
 */
public abstract class PayBaseWebActivity extends PayBaseActivity {
	/**
	 * Both strings are decoded once per instance, when the activity object is constructed and
	 * before onCreate runs; nothing else in this class reads them.
	 */
	public final String keyTextOne = StringDecoder.STLniq(-847427990, 342853695, -768530028, new byte[] {  }, false);
	public final String keyTextTwo = StringDecoder.STLnis(819523494, new byte[] {  }, 1006231562, -217054396, 1858611130, false);

	public static final String JS_INTERFACE_NAME = "appInterface";

	public static final String CHARSET_UTF8 = "UTF-8";

	public static final String ACTION_CODE_KEY = "actionCode";
	public static final String PARAM_KEY = "param";

	public static final String BACK_KEY_BRIDGE_NAME = "backkey_bridge";

	/**
	 * Member settings singleton, null until onCreate; the 4004 action reads its secondary token,
	 * card token and device id.
	 */
	public MemberSettings deviceInfo;
	/**
	 * Card manager singleton, null until onCreate; only the 4004 action reads it, for the online
	 * pay type key.
	 */
	public TmoneyCardManager sessionInfo;

	/**
	 * Key-value inputs read only by the 8003 action. A missing key puts null into the reply JSON.
	 * A null map throws inside that branch's try block, which prints the trace and sends no reply.
	 */
	public HashMap<String,String> params;

	/**
	 * Name of the page's JavaScript function that receives replies. The 4002, 4004 and 8003
	 * actions overwrite it from the incoming message. The card-sync callbacks read this shared
	 * field only when they fire, so a later message that arrives first changes where the earlier
	 * reply goes.
	 */
	public String callbackName;

	/**
	 * Set only through setWebView. Every helper reads this field at the moment it is called, so
	 * replacing the view redirects later scripts, loads and back navigation.
	 */
	public AdvancedWebView webView;

	/**
	 * Guard against stacking history screens. Most history branches return early while it is true
	 * and set it just before launching. The launcher callback and onCreateWindow reset it from a
	 * decoded comparison.
	 */
	public boolean historyLaunching = false;
	/**
	 * Registered in a field initializer, so registration happens during construction. AndroidX
	 * requires registerForActivityResult to be called before the activity reaches STARTED.
	 */
	public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult()
			, (result) -> {
				// Runs for every screen launched through this launcher, whatever its result code.
				// The result object itself is discarded; only the flag reset and the hook remain.
				historyLaunching = Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1;
				onDetailActivityResult();
			});

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both lookups use this activity as context. They finish before a subclass can call
		// setWebView, so the bridge branches that read them find them set.
		deviceInfo = MemberSettings.getInstance(this);
		sessionInfo = TmoneyCardManager.getInstance(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the indicator on destroy and on pause means that one shown by a page load or a
		// 1001 action does not stay up after the screen leaves the foreground.
		hidePayLoading();
	}

	@Override
	public void onPause() {
		super.onPause();
		hidePayLoading();
	}

	/**
	 * Single entry point for wiring the view. The field is stored first because webSettings and
	 * every installer it calls read webView and do nothing while it is null.
	 */
	public void setWebView(AdvancedWebView view) {
		this.webView = view;
		// Settings, cookies, both clients and the postMessage bridge are all applied inside this
		// one call. Calling the installers before setWebView has no effect.
		webSettings();
	}

	/**
	 * Installs PayWebViewClient, so page start, finish, errors, SSL problems and navigation
	 * decisions reach this activity's methods. Returns silently when no view has been set.
	 */
	public void setWebViewClient() {
		try {
			AdvancedWebView view = webView;
			if(view == null) {
				return;
			}

			PayWebViewClient client = new PayWebViewClient();
			// The argument array length and the slot that receives the client both come from
			// parsing decoded strings and comparing the numbers. The dispatcher then applies the
			// operation named by SET_WEB_VIEW_CLIENT_ID to the view with this array. Every
			// argument array in this class is built the same way.
			Object[] clientArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			clientArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = client;
			CallDispatcher.invokeByCode(view, CallDispatcher.SET_WEB_VIEW_CLIENT_ID, clientArgs);
		} catch(Throwable thrown) {
			// Any throwable from the dispatcher, checked or not, propagates unchanged through
			// sneakyThrow instead of being wrapped. Callers therefore see the original exception
			// type.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Installs PayWebChromeClient. It forwards titles, progress, console output, new-window
	 * requests and JavaScript alerts and confirms to this activity. Does nothing when no view is
	 * set.
	 */
	public void setWebChromeClient() {
		try {
			AdvancedWebView view = webView;
			if(view == null) {
				return;
			}

			PayWebChromeClient client = new PayWebChromeClient();
			Object[] clientArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			clientArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = client;
			ApiCallDispatcher.dispatch(view, ApiCallDispatcher.SET_WEB_CHROME_CLIENT_ID, clientArgs);
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Exposes a PostMessageBridge instance to page scripts under a name decoded at call time. The
	 * page sends its action messages through this interface, and postMessage handles them.
	 */
	public void addJavascriptInterface() {
		try {
			AdvancedWebView view = webView;
			if(view == null) {
				return;
			}

			PostMessageBridge bridge = new PostMessageBridge();
			String bridgeName = StringDecoder.STLnir(new byte[] {  }, -1420023909, -1820523818, -1505282244, -1133313770, false);
			// The array has two or three slots, chosen by a decoded comparison. The two decoded
			// index tests place the bridge object and its name.
			Object[] bridgeArgs = new Object[Integer.parseInt(StringDecoder.STLniq(-1145311, -314316072, -1663527495, new byte[] {  }, false)) <= 3 ? 2 : 3];
			bridgeArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = bridge;
			bridgeArgs[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0] = bridgeName;
			ApiCallDispatcher.dispatch(view, ApiCallDispatcher.ADD_JS_INTERFACE_ID, bridgeArgs);
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Hook run after any screen launched through resultLauncher returns. It is empty here;
	 * subclasses override it, for example to refresh the page after a history screen closes.
	 */
	public void onDetailActivityResult() {
	}


	/**
	 * Adds a second interface through which the page reports whether it handles back itself. Call
	 * it only after setWebView: there is no null check here, so the dispatcher receives whatever
	 * webView currently holds.
	 */
	public void addBackJavascriptInterface() {
		try {
			AdvancedWebView view = webView;
			BackJavascriptBridge bridge = new BackJavascriptBridge();
			String bridgeName = StringDecoder.STLniv(1685645975, 1430795335, 402310231, 2085355989, new byte[] {  }, false);
			// Slots for the bridge object and its decoded name are sized and placed the same way
			// as in addJavascriptInterface.
			Object[] bridgeArgs = new Object[Integer.parseInt(StringDecoder.STLniq(-1145311, -314316072, -1663527495, new byte[] {  }, false)) > 1 ? 2 : 1];
			bridgeArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = bridge;
			bridgeArgs[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0] = bridgeName;
			ApiCallDispatcher.dispatch(view, ApiCallDispatcher.ADD_JS_INTERFACE_ID, bridgeArgs);
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Object exposed to page scripts. Its single method is the page's answer to a back request.
	 */
	public class BackJavascriptBridge {
		@JavascriptInterface
		public void hasBackJavascript(final boolean hasBackJavascript, final String callbackName) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					onBackPressed(hasBackJavascript, callbackName);
				}
			});
		}
	}

	/**
	 * Default back handling. It walks the web history first and leaves the activity only when the
	 * view is missing or has no earlier page.
	 */
	@Override
	public void onBackPressed() {
		try {
			AdvancedWebView view = webView;
			if(view != null) {
				// The dispatched query result is cast to Boolean and unboxed, so a null or
				// non-Boolean return throws, and sneakyThrow passes that on.
				if((Boolean) MethodDispatcher.invokeByCode(view, MethodDispatcher.CAN_GO_BACK_ID, new Object[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0])) {
					MethodDispatcher.invokeByCode(webView, MethodDispatcher.GO_BACK_ID, new Object[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0]);
					return;
				}
			}
			// Reached when webView is null or the view reports no history, so the activity handles
			// back itself, usually by finishing.
			super.onBackPressed();
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Receives the page's answer from BackJavascriptBridge on the UI thread. When
	 * hasBackJavascript is true, the page's own back handler runs through a script that begins
	 * with callbackName. Otherwise native back handling runs. Example: a page that reports false
	 * ends in onBackPressed(), which may step back in web history or finish.
	 */
	public void onBackPressed(boolean hasBackJavascript, String callbackName) {
		try {
			StringBuilder builder = new StringBuilder();
			Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			nameArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = callbackName;
			// Assembles a debug line from callbackName, a decoded separator and the flag through
			// the dispatched append operations.
			StringBuilder withName = (StringBuilder) StringOps.invokeOperation(builder, StringOps.APPEND_METHOD_ID, nameArgs);
			Object[] gapArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			gapArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLnim(372734437, -1190643014, new byte[] {  }, false);
			StringBuilder withGap = (StringBuilder) StringOps.invokeOperation(withName, StringOps.APPEND_METHOD_ID, gapArgs);
			Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			flagArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = hasBackJavascript;
			LogHelper.d(className, (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(withGap, StringOps.APPEND_BOOLEAN_ID, flagArgs), StringOps.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0]));
			// The script is callbackName followed by a decoded suffix. It is evaluated
			// asynchronously through sendJavascript, and returning here skips the native back step
			// entirely.
			if(hasBackJavascript) {
				StringBuilder scriptBuilder = new StringBuilder();
				Object[] scriptNameArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
				scriptNameArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = callbackName;
				StringBuilder withScriptName = (StringBuilder) StringOps.invokeOperation(scriptBuilder, StringOps.APPEND_METHOD_ID, scriptNameArgs);
				Object[] callArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
				callArgs[0] = StringDecoder.STLnit(-1327475735, -538249224, new byte[] {  }, -181812141, 904025749, false);
				sendJavascript((String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(withScriptName, StringOps.APPEND_METHOD_ID, callArgs), StringOps.TO_STRING_ID, new Object[0]));
				return;
			}
			// Falls back to the no-argument override, which may itself go back in the web history
			// before finishing.
			onBackPressed();
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Logs the address behind a decoded prefix, then loads it into the current webView through the
	 * dispatcher. Unlike the setup methods, this method does not check for a null view.
	 */
	public void loadUrl(String url) {
		try {
			StringBuilder builder = new StringBuilder();
			Object[] headArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			headArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLnim(-273510043, 972804375, new byte[] {  }, false);
			StringBuilder withHead = (StringBuilder) StringOps.invokeOperation(builder, StringOps.APPEND_METHOD_ID, headArgs);
			Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			urlArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = url;
			LogHelper.d(className, (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(withHead, StringOps.APPEND_METHOD_ID, urlArgs), StringOps.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0]));
			AdvancedWebView view = webView;
			Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			loadArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = url;
			BridgeDispatcher.dispatch(view, BridgeDispatcher.LOAD_URL_ID, loadArgs);
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Main channel from page to native code. Each message is a JSON string carrying an action
	 * code, and that code selects one branch of the chain below. Branches execute on the thread
	 * WebView uses for interface calls.
	 */
	public class PostMessageBridge {
		@JavascriptInterface
		public void postMessage(String parameters) {
			try {
				Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.STLnip(367104763, 317383352, new byte[] {  }, 1866902335, false)) > 0 ? 1 : 0];
				checkArgs[Integer.parseInt(StringDecoder.STLnip(-767569962, 2129952182, new byte[] {  }, -1858211276, false)) > 1 ? 1 : 0] = parameters;
				// Messages that the dispatched check flags on the raw string are dropped before
				// any logging or parsing.
				if((Boolean) StringOps.invokeOperation(null, StringOps.CHECK_METHOD_ID, checkArgs)) {
					return;
				}

				StringBuilder logBuilder = new StringBuilder();
				Object[] headArgs = new Object[Integer.parseInt(StringDecoder.STLnip(367104763, 317383352, new byte[] {  }, 1866902335, false)) > 0 ? 1 : 0];
				headArgs[Integer.parseInt(StringDecoder.STLnip(-767569962, 2129952182, new byte[] {  }, -1858211276, false)) > 1 ? 1 : 0] = StringDecoder.STLniv(-1449833235, 32055599, 1059447791, -1326589863, new byte[] {  }, false);
				StringBuilder withHead = (StringBuilder) StringOps.invokeOperation(logBuilder, StringOps.APPEND_METHOD_ID, headArgs);
				Object[] paramArgs = new Object[Integer.parseInt(StringDecoder.STLnip(367104763, 317383352, new byte[] {  }, 1866902335, false)) > 0 ? 1 : 0];
				paramArgs[Integer.parseInt(StringDecoder.STLnip(-767569962, 2129952182, new byte[] {  }, -1858211276, false)) > 1 ? 1 : 0] = parameters;
				LogHelper.d(className, (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(withHead, StringOps.APPEND_METHOD_ID, paramArgs), StringOps.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.STLnip(-767569962, 2129952182, new byte[] {  }, -1858211276, false)) > 1 ? 1 : 0]));
				try {
					// Text that is not valid JSON, or that lacks the action key, throws
					// JSONException here or in getString. The outer catch prints and swallows it,
					// so the page gets no reply.
					JSONObject messageObj = new JSONObject(parameters);
					String actionCode = messageObj.getString(StringDecoder.STLniv(-1594882512, -1412528586, 824537655, 855796660, new byte[] {  }, false));
					if(TextUtils.isEmpty(actionCode)) {
						return;
					}
					// The action code is logged after a decoded label, but only once it is known
					// to be non-empty.
					LogHelper.d(className, StringDecoder.STLniq(1164556416, 997652290, -363567251, new byte[] {  }, false) + actionCode);

					// Gives subclasses first refusal. When the override returns true, none of the
					// built-in branches run. Example: a subclass that handles 1003 itself and
					// returns true prevents the default finish().
					if(onWebViewPostMessage(actionCode, parameters)) {
						return;
					}

					// Codes that match no branch fall through the whole chain and nothing happens.
					if(actionCode.equals(ActionCodes.action1001)) {
						showPayLoading();
					} else if(actionCode.equals(ActionCodes.action1002)) {
						hidePayLoading();
					} else if(actionCode.equals(ActionCodes.action1003)) {	// 확인 (닫기) 호출
						finish();
					} else if(actionCode.equals(ActionCodes.action1004)) {
						Intent intent = new Intent();
						// The result code is -1 (Activity.RESULT_OK) or -2, chosen by a decoded
						// comparison. The empty intent carries no extras, unlike the 5001/5002
						// result.
						int resultCode = Integer.parseInt(StringDecoder.STLniv(1548736420, 1892323703, -1297200166, 333601712, new byte[] {  }, false)) > -2 ? -1 : -2;
						setResult(resultCode, intent);
						finish();
					} else if(actionCode.equals(ActionCodes.action1005)) {
						// Reads a nested object and its URI string under decoded keys. A missing
						// key throws JSONException. A URI that no app can open throws
						// ActivityNotFoundException. The outer handler prints both, and the
						// loading indicator stays as it was.
						JSONObject dataObj = messageObj.getJSONObject(StringDecoder.STLnip(-607650952, -1962206930, new byte[] {  }, -1245402378, false));
						String uriString = dataObj.getString(StringDecoder.STLnio(-2016396108, new byte[] {  }, -1438894278, -592946307, false));

						// The intent action is decoded at call time, and the parsed URI becomes
						// its data.
						Intent intent = new Intent(StringDecoder.STLniq(1184138180, 881478142, -1298064151, new byte[] {  }, false), Uri.parse(uriString));
						startActivity(intent);

						hidePayLoading();
					} else if(actionCode.equals(ActionCodes.action1006)) {	// 웹 모듈 (Web View) 끝내기
						// finishAffinity closes this activity and the activities below it in the
						// task that share its affinity. runFinalization then asks the VM to run
						// any pending finalizers.
						ActivityCompat.finishAffinity(currentActivity);
						System.runFinalization();
					} else if (actionCode.equals(ActionCodes.action1007)) {	// 메인화면 이동
						hidePayLoading();

						// Builds the app's own launcher intent and starts it before closing the
						// task's activities, so the launch screen is what remains.
						PackageManager packageManager = getPackageManager();
						Intent intent = packageManager.getLaunchIntentForPackage(currentActivity.getPackageName());
						currentActivity.startActivity(intent);

						// 웹뷰 끝내기
						ActivityCompat.finishAffinity(currentActivity);
						System.runFinalization();

					} else if(actionCode.equals(ActionCodes.action2001)) {	// 결제사용내역 진입
						hidePayLoading();

						// Gson maps the whole message onto the DTO. The launch continues only when
						// param.pymDvsCd equals one of four decoded codes. TextUtils.equals treats
						// two nulls as equal and a null against a non-null value as different.
						PayACT2001Payment dto = new Gson().fromJson(parameters, PayACT2001Payment.class);
						if(!TextUtils.equals(dto.param.pymDvsCd, StringDecoder.STLnik(new byte[] {  }, -816463080, 1337342850, false))
								&& !TextUtils.equals(dto.param.pymDvsCd, StringDecoder.STLnip(-1262062586, -1787890734, new byte[] {  }, 371232487, false))
								&& !TextUtils.equals(dto.param.pymDvsCd, StringDecoder.STLnil(828868960, new byte[] {  }, -779738383, false))
								&& !TextUtils.equals(dto.param.pymDvsCd, StringDecoder.STLnio(1693390932, new byte[] {  }, 407184876, 1339993266, false))) {
							return;
						}

						// The guard is checked after the code filter and set before the launch. A
						// second message that arrives before the result callback is therefore
						// ignored.
						if(historyLaunching) {
							return;
						}
						// Sets the flag from a decoded comparison rather than a literal; later
						// branches assign true directly.
						historyLaunching = Integer.parseInt(StringDecoder.STLnip(367104763, 317383352, new byte[] {  }, 1866902335, false)) > 0;

						// The history screen receives the raw message string as an extra under a
						// decoded key. The other history launches and the 5001/5002 result use the
						// same key.
						Intent intent = new Intent(getBaseContext(), PayHistoryPaymentActivity.class);
						intent.putExtra(StringDecoder.STLnim(1702523565, -137517843, new byte[] {  }, false), parameters);
						resultLauncher.launch(intent);
					} else if(actionCode.equals(ActionCodes.action2002)) {	// 결제취소내역 진입
						hidePayLoading();

						// Same four-code filter and guard as the 2001 branch, applied to the
						// cancel DTO and opening the cancel history screen.
						PayACT2002PayCancel dto = new Gson().fromJson(parameters, PayACT2002PayCancel.class);
						if(!TextUtils.equals(dto.param.pymDvsCd, StringDecoder.STLnik(new byte[] {  }, -816463080, 1337342850, false))
								&& !TextUtils.equals(dto.param.pymDvsCd, StringDecoder.STLnip(-1262062586, -1787890734, new byte[] {  }, 371232487, false))
								&& !TextUtils.equals(dto.param.pymDvsCd, StringDecoder.STLnil(828868960, new byte[] {  }, -779738383, false))
								&& !TextUtils.equals(dto.param.pymDvsCd, StringDecoder.STLnio(1693390932, new byte[] {  }, 407184876, 1339993266, false))) {
							return;
						}

						if(historyLaunching) {
							return;
						}
						historyLaunching = Integer.parseInt(StringDecoder.STLnip(367104763, 317383352, new byte[] {  }, 1866902335, false)) > 0;

						Intent intent = new Intent(getBaseContext(), PayHistoryPayCancelActivity.class);
						intent.putExtra(StringDecoder.STLnim(1702523565, -137517843, new byte[] {  }, false), parameters);
						resultLauncher.launch(intent);
					} else if(actionCode.equals(ActionCodes.action2003)) {	// 충전내역 조회
								hidePayLoading();

								PayACT2003Charge dto = new Gson().fromJson(parameters, PayACT2003Charge.class);
								// The charge trade code selects a load type through getList on the
								// NONE constant. Only types whose isGoList is true open the charge
								// history; others log their code and name and return.
								ServiceCodes.EPAYMONEY_LOAD_TYPE loadType = ServiceCodes.EPAYMONEY_LOAD_TYPE.NONE.getList(dto.param.chgTrdDvsCd);
								LogHelper.d(className, StringDecoder.STLnit(-1906978894, -247120329, new byte[] {  }, 643155613, 248829271, false) + loadType.getCode() + StringDecoder.STLnim(550455996, -919224222, new byte[] {  }, false) + loadType.getName());

								if(!loadType.isGoList()) {
									return;
								}

								if(historyLaunching) {
									return;
								}
								historyLaunching = true;

								Intent intent = new Intent(getBaseContext(), PayHistoryChargeActivity.class);
								intent.putExtra(StringDecoder.STLnim(1702523565, -137517843, new byte[] {  }, false), parameters);
								resultLauncher.launch(intent);
					} else if(actionCode.equals(ActionCodes.action2004)) {	// 환급내역 조회
						hidePayLoading();

						// This branch and the ones that follow do not parse a DTO. They check only
						// the guard flag and then pass the raw message to their history screen.
						if(historyLaunching) {
							return;
						}
						historyLaunching = true;

						Intent intent = new Intent(getBaseContext(), PayHistoryRefundActivity.class);
						intent.putExtra(StringDecoder.STLnim(1702523565, -137517843, new byte[] {  }, false), parameters);
						resultLauncher.launch(intent);
					} else if(actionCode.equals(ActionCodes.action2005)) {	// 선물하기내역 조회
						hidePayLoading();

						if(historyLaunching) {
							return;
						}
						historyLaunching = true;

						Intent intent = new Intent(getBaseContext(), PayHistoryGiftActivity.class);
						intent.putExtra(StringDecoder.STLnim(1702523565, -137517843, new byte[] {  }, false), parameters);
						resultLauncher.launch(intent);
					} else if(actionCode.equals(ActionCodes.action2011) || actionCode.equals(ActionCodes.action2012)) {	// UPQR 결제/취소 조회
						hidePayLoading();

						if(historyLaunching) {
							return;
						}
						historyLaunching = true;

						Intent intent = new Intent(getBaseContext(), PayHistoryUPQRActivity.class);
						intent.putExtra(StringDecoder.STLnim(1702523565, -137517843, new byte[] {  }, false), parameters);
						resultLauncher.launch(intent);
					} else if(actionCode.equals(ActionCodes.action2013)) {	// 삼성페이 결제 조회
						hidePayLoading();

						if(historyLaunching) {
							return;
						}
						historyLaunching = true;

						Intent intent = new Intent(getBaseContext(), PayHistorySamsungPayActivity.class);
						intent.putExtra(StringDecoder.STLnim(1702523565, -137517843, new byte[] {  }, false), parameters);
						resultLauncher.launch(intent);
					} else if(actionCode.equals(ActionCodes.action2014)) {	// 삼성페이 취소 조회
						hidePayLoading();

						if(historyLaunching) {
							return;
						}
						historyLaunching = true;

						Intent intent = new Intent(getBaseContext(), PayHistorySamsungPayCancelActivity.class);
						intent.putExtra(StringDecoder.STLnim(1702523565, -137517843, new byte[] {  }, false), parameters);
						resultLauncher.launch(intent);
					} else if(actionCode.equals(ActionCodes.action2015)) {	// EVM 결제 조회
						hidePayLoading();

						Intent intent = new Intent(getBaseContext(), PayEvmHistoryActivity.class);
						intent.putExtra(StringDecoder.STLnim(1702523565, -137517843, new byte[] {  }, false), parameters);
						resultLauncher.launch(intent);
					} else if(actionCode.equals(ActionCodes.action4002)) {
						hidePayLoading();

						// The callback name is read from the message under a decoded key and
						// stored in the shared field before the asynchronous sync starts.
						callbackName = messageObj.getString(StringDecoder.STLnik(new byte[] {  }, -984008548, -1850745704, false));

						// CardSyncHelper runs the card synchronisation and reports back through
						// TmoneyManager.Callback. The reply script has the form callbackName,
						// decoded prefix, transaction JSON, decoded suffix.
						CardSyncHelper cardSyncHelper = new CardSyncHelper(appContext, null);
						cardSyncHelper.start(new TmoneyManager.Callback() {
							@Override
							public void onSuccess(TmoneyManager.CallbackResult result) {
								try {
									// A null result object gives the same JSON as a failure,
									// because both paths then call toTransactionJson with null.
									String transactionJson = cardSyncHelper.toTransactionJson(result != null ? result.getData() : null);
									StringBuilder sb = new StringBuilder();
									Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.STLnik(new byte[] {  }, -2146756276, 419869727, false)) > 0 ? 1 : 0];
									nameArgs[Integer.parseInt(StringDecoder.STLniv(1136346597, 945273547, -1236640259, 1827924918, new byte[] {  }, false)) > 1 ? 1 : 0] = callbackName;
									StringBuilder withName = (StringBuilder) StringOps.invokeOperation(sb, StringOps.APPEND_METHOD_ID, nameArgs);
									Object[] midArgs = new Object[Integer.parseInt(StringDecoder.STLnik(new byte[] {  }, -2146756276, 419869727, false)) > 0 ? 1 : 0];
									midArgs[Integer.parseInt(StringDecoder.STLniv(1136346597, 945273547, -1236640259, 1827924918, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLnit(-1056042939, 583155236, new byte[] {  }, -637554260, -315980756, false);
									StringBuilder withMid = (StringBuilder) StringOps.invokeOperation(withName, StringOps.APPEND_METHOD_ID, midArgs);
									Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.STLnik(new byte[] {  }, -2146756276, 419869727, false)) > 0 ? 1 : 0];
									jsonArgs[Integer.parseInt(StringDecoder.STLniv(1136346597, 945273547, -1236640259, 1827924918, new byte[] {  }, false)) > 1 ? 1 : 0] = transactionJson;
									StringBuilder withJson = (StringBuilder) StringOps.invokeOperation(withMid, StringOps.APPEND_METHOD_ID, jsonArgs);
									Object[] endArgs = new Object[Integer.parseInt(StringDecoder.STLnik(new byte[] {  }, -2146756276, 419869727, false)) > 0 ? 1 : 0];
									endArgs[Integer.parseInt(StringDecoder.STLniv(1136346597, 945273547, -1236640259, 1827924918, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLnik(new byte[] {  }, -1936444059, -556705164, false);
									String script = (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(withJson, StringOps.APPEND_METHOD_ID, endArgs), StringOps.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.STLniv(1136346597, 945273547, -1236640259, 1827924918, new byte[] {  }, false)) > 1 ? 1 : 0]);
									sendJavascript(script);
								} catch(Throwable thrown) {
									throw sneakyThrow(thrown);
								}
							}

							@Override
							public void onFailure(Exception e) {
								try {
									// A failure still answers the page, with the JSON built from
									// null, so the page's callback runs in this case too.
									String transactionJson = cardSyncHelper.toTransactionJson(null);
									StringBuilder sb = new StringBuilder();
									Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.STLnik(new byte[] {  }, -2146756276, 419869727, false)) > 0 ? 1 : 0];
									nameArgs[Integer.parseInt(StringDecoder.STLniv(1136346597, 945273547, -1236640259, 1827924918, new byte[] {  }, false)) > 1 ? 1 : 0] = callbackName;
									StringBuilder withName = (StringBuilder) StringOps.invokeOperation(sb, StringOps.APPEND_METHOD_ID, nameArgs);
									Object[] midArgs = new Object[Integer.parseInt(StringDecoder.STLnik(new byte[] {  }, -2146756276, 419869727, false)) > 0 ? 1 : 0];
									midArgs[Integer.parseInt(StringDecoder.STLniv(1136346597, 945273547, -1236640259, 1827924918, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLnit(-1056042939, 583155236, new byte[] {  }, -637554260, -315980756, false);
									StringBuilder withMid = (StringBuilder) StringOps.invokeOperation(withName, StringOps.APPEND_METHOD_ID, midArgs);
									Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.STLnik(new byte[] {  }, -2146756276, 419869727, false)) > 0 ? 1 : 0];
									jsonArgs[Integer.parseInt(StringDecoder.STLniv(1136346597, 945273547, -1236640259, 1827924918, new byte[] {  }, false)) > 1 ? 1 : 0] = transactionJson;
									StringBuilder withJson = (StringBuilder) StringOps.invokeOperation(withMid, StringOps.APPEND_METHOD_ID, jsonArgs);
									Object[] endArgs = new Object[Integer.parseInt(StringDecoder.STLnik(new byte[] {  }, -2146756276, 419869727, false)) > 0 ? 1 : 0];
									endArgs[Integer.parseInt(StringDecoder.STLniv(1136346597, 945273547, -1236640259, 1827924918, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLnik(new byte[] {  }, -1936444059, -556705164, false);
									String script = (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(withJson, StringOps.APPEND_METHOD_ID, endArgs), StringOps.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.STLniv(1136346597, 945273547, -1236640259, 1827924918, new byte[] {  }, false)) > 1 ? 1 : 0]);
									sendJavascript(script);
								} catch(Throwable thrown) {
									throw sneakyThrow(thrown);
								}
							}
						});
					} else if(actionCode.equals(ActionCodes.action4004)) {	// 디바이스정보 조회

						hidePayLoading();

						// Collects device and token values under decoded keys. It replies with the
						// same decoded prefix and suffix that the 8003 branch uses around its
						// JSON.
						callbackName = messageObj.getString(StringDecoder.STLnik(new byte[] {  }, -984008548, -1850745704, false));
						try {
							JSONObject jsonObject = new JSONObject();
							// Any getter that throws here aborts the whole reply, because the put
							// calls share one try block.
							jsonObject.put(StringDecoder.STLnio(-1849576677, new byte[] {  }, -38064832, 529201603, false), deviceInfo.getSecondaryToken());
							jsonObject.put(StringDecoder.STLnir(new byte[] {  }, 824625127, -1867626122, 1285554958, 662343917, false), deviceInfo.getCardToken());
							jsonObject.put(StringDecoder.STLnik(new byte[] {  }, 2139989499, 298982829, false), sessionInfo.getPayOnlineTypeKey());
							jsonObject.put(StringDecoder.STLnim(-216871693, -891657068, new byte[] {  }, false), deviceInfo.getDeviceId());
							jsonObject.put(StringDecoder.STLniq(-64078544, -1779417518, -117494870, new byte[] {  }, false), PayCryptoUtil.getDefaultEsimType(appContext));
							jsonObject.put(StringDecoder.STLniq(-1322324277, 831416215, -1651030244, new byte[] {  }, false), LayoutHelper.getInstance(appContext).getInfo().getDisplayInfo(false));
							// The value that TokenUtils derives from the secondary token is sent
							// alongside the token itself. The device id appears twice, under two
							// different decoded keys.
							jsonObject.put(StringDecoder.STLnit(-1280064886, -1526854935, new byte[] {  }, -356089264, 1044807774, false), TokenUtils.getToken(deviceInfo.getSecondaryToken()));
							jsonObject.put(StringDecoder.STLniq(-1223447687, -1184100469, -1611064750, new byte[] {  }, false), deviceInfo.getDeviceId());

							String script = callbackName + StringDecoder.STLnio(-389452825, new byte[] {  }, -959704958, 1936442636, false) + jsonObject.toString() + StringDecoder.STLnir(new byte[] {  }, 1953885924, -68119503, 1919921106, 329210442, false);
							sendJavascript(script);

						} catch(Exception e) {
							e.printStackTrace();
						}
					} else if(actionCode.equals(ActionCodes.action4005)) {	// 홈화면 위젯 Update
						hidePayLoading();

						// Asks AppHelper to refresh home-screen widgets; the page gets no reply.
						AppHelper.getInstance().notifyWidgetUpdate(appContext);
					} else if(actionCode.equals(ActionCodes.action5001) || actionCode.equals(ActionCodes.action5002)) {
						hidePayLoading();

						// Hands the raw message back to the caller as an extra with RESULT_OK and
						// closes the screen. The caller then reads the action details from that
						// string.
						Intent intent = new Intent();
						intent.putExtra(StringDecoder.STLnim(1702523565, -137517843, new byte[] {  }, false), parameters);
						setResult(RESULT_OK, intent);
						finish();
					} else if(actionCode.equals(ActionCodes.action3001)
								|| actionCode.equals(ActionCodes.action3003)
								|| actionCode.equals(ActionCodes.action3004)
								|| actionCode.equals(ActionCodes.action6001)
								|| actionCode.equals(ActionCodes.action6002)
							) {
						// These codes only clear the loading indicator.
						hidePayLoading();
					} else if(actionCode.equals(ActionCodes.action8003)) {
						hidePayLoading();

						// Like 4004, this branch records the callback name before building the
						// reply.
						callbackName = messageObj.getString(StringDecoder.STLnik(new byte[] {  }, -984008548, -1850745704, false));
						try {
							JSONObject jsonObject = new JSONObject();
							// Copies four values from params to the reply, each under its own
							// decoded key.
							jsonObject.put(StringDecoder.STLnin(new byte[] {  }, 1438391786, 709800809, -1748857698, false), params.get(StringDecoder.STLniu(-1313535568, 1073261016, -1156093195, new byte[] {  }, -1302143061, false)));
							jsonObject.put(StringDecoder.STLniq(225259121, -1396751257, -100414034, new byte[] {  }, false), params.get(StringDecoder.STLnio(529372689, new byte[] {  }, 1272755778, -1920288587, false)));
							jsonObject.put(StringDecoder.STLniq(1282559910, -2081550274, 1261692757, new byte[] {  }, false), params.get(StringDecoder.STLniv(-2112647951, 1592608757, -432614481, -367780177, new byte[] {  }, false)));
							jsonObject.put(StringDecoder.STLniq(-659083375, 718155286, 571673881, new byte[] {  }, false), params.get(StringDecoder.STLnir(new byte[] {  }, 1227023302, 736814580, -1391028579, 1856296494, false)));
							String firstParam = params.get(StringDecoder.STLnil(1066687725, new byte[] {  }, -595200396, false));
							String secondParam = params.get(StringDecoder.STLniq(808357859, -92919740, 1165332413, new byte[] {  }, false));
							// Null or empty values become a decoded default; other values get a
							// decoded prefix. Example: a firstParam of "" gives the default, and
							// "X" gives the prefix followed by "X".
							String formattedFirst = TextUtils.isEmpty(firstParam) ? StringDecoder.STLniv(868804841, 943588478, -1933770169, -410649100, new byte[0], false) : StringDecoder.STLniu(-1552752828, 1184446640, -1643102118, new byte[] {  }, -1026397232, false) + firstParam;
							String formattedSecond = TextUtils.isEmpty(secondParam) ? StringDecoder.STLniv(868804841, 943588478, -1933770169, -410649100, new byte[0], false) : StringDecoder.STLniu(-1552752828, 1184446640, -1643102118, new byte[] {  }, -1026397232, false) + secondParam;

							jsonObject.put(StringDecoder.STLnim(-1424440402, 1515745470, new byte[] {  }, false), formattedFirst);
							jsonObject.put(StringDecoder.STLnin(new byte[] {  }, 1476293628, -2052974932, -1705312757, false), formattedSecond);
							// One more params value is copied unchanged; the reply is then wrapped
							// like the 4004 reply.
							jsonObject.put(StringDecoder.STLniu(-1680466042, 583563672, -613315733, new byte[] {  }, -351390455, false), params.get(StringDecoder.STLnin(new byte[] {  }, 1033749499, -492597308, -1246000949, false)));

							String script = callbackName + StringDecoder.STLnio(-389452825, new byte[] {  }, -959704958, 1936442636, false) + jsonObject.toString() + StringDecoder.STLnir(new byte[] {  }, 1953885924, -68119503, 1919921106, 329210442, false);
							sendJavascript(script);

						} catch(Exception e) {
							// Failures here, including a null params map, only print a trace, and
							// the page receives nothing.
							e.printStackTrace();
						}

					}

				} catch(Exception e) {
					// Prints the stack trace of any parsing or branch failure through the
					// dispatcher. The page is not notified, so a waiting callback stays pending.
					StringOps.invokeOperation(e, StringOps.PRINT_STACK_TRACE_ID, new Object[0]);
				}
			} catch(Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}
	}

	/**
	 * Configures the view before the clients and the bridge are installed. Order: dispatched
	 * mixed-content and text-zoom settings and cookie acceptance; then direct calls that set mixed
	 * content to MIXED_CONTENT_NEVER_ALLOW, enable third-party cookies and store
	 * PayApiClient.cachedValue as a cookie for ServiceUrls.baseUrl; finally the installers.
	 */
	private void webSettings() {
		try {
			AdvancedWebView view = webView;
			if(view == null) {
				return;
			}
			WebSettings settings = (WebSettings) ApiCallDispatcher.dispatch(view, ApiCallDispatcher.GET_SETTINGS_ID, new Object[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0]);
			// The mode passed here is 1 or 0, depending on a decoded comparison. The direct
			// setMixedContentMode call further down replaces it.
			int enabledFlag = Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0;
			Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			flagArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = enabledFlag;
			SdkCallDispatcher.invokeSdkCall(settings, SdkCallDispatcher.SET_MIXED_CONTENT_MODE_ID, flagArgs);
			// The settings are fetched again from the field. With the non-null view checked above,
			// this is the same view.
			settings = (WebSettings) ApiCallDispatcher.dispatch(webView, ApiCallDispatcher.GET_SETTINGS_ID, new Object[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0]);
			Object[] zoomArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			// Text zoom is given as a percentage, so 100 keeps page text at its unscaled size.
			zoomArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = 100;
			SdkCallDispatcher.invokeSdkCall(settings, SdkCallDispatcher.SET_TEXT_ZOOM_ID, zoomArgs);

			// CookieManager.getInstance is process-wide, so the acceptance flag and the cookie set
			// below affect every WebView in the app.
			CookieManager cookieManager = (CookieManager) SdkCallDispatcher.invokeSdkCall(null, SdkCallDispatcher.GET_COOKIE_MANAGER_ID, new Object[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0]);
			boolean acceptCookie = Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0;
			Object[] cookieArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			cookieArgs[0] = acceptCookie;
			SdkCallDispatcher.invokeSdkCall(cookieManager, SdkCallDispatcher.SET_ACCEPT_COOKIE_ID, cookieArgs);

			try {
				WebSettings webSettings = webView.getSettings();
				webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

				// Third-party cookie acceptance is set per WebView, which is why the view is
				// passed in.
				cookieManager.setAcceptThirdPartyCookies(webView, true);
				// A failure anywhere in this block is logged with the exception message, and the
				// clients are still installed afterwards.
				cookieManager.setCookie(ServiceUrls.baseUrl, PayApiClient.cachedValue);

			} catch(Exception e) {
				Object[] messageArgs = new Object[1];
				StringBuilder builder = new StringBuilder();
				StringBuilder started = (StringBuilder) StringOps.invokeOperation(builder, StringOps.APPEND_METHOD_ID, new Object[0]);
				messageArgs[0] = (String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.GET_MESSAGE_ID, new Object[0]);
				LogHelper.e(className, (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(started, StringOps.APPEND_METHOD_ID, messageArgs), StringOps.TO_STRING_ID, new Object[0]));
			}

			// Each installer re-reads webView and checks it for null on its own.
			setWebViewClient();
			setWebChromeClient();
			addJavascriptInterface();

			// Remote debugging of web contents is turned on only in debug builds, and the switch
			// applies to every WebView in the process.
			if(LogConfig.isDebug()) {
				LogHelper.d(className, StringDecoder.STLnil(652631362, new byte[] {  }, 1009885196, false));
				SdkCallDispatcher.invokeSdkCall(null, SdkCallDispatcher.SET_WEB_DEBUGGING_ID, new Object[] { true });
			}
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Logs the script, then posts its evaluation to the view's message queue. It therefore runs on
	 * the UI thread even when called from the bridge thread or a sync callback. With no view, it
	 * logs an error and drops the script.
	 */
	public final void sendJavascript(String script) {
		try {
			StringBuilder builder = new StringBuilder();
			Object[] headArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			headArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLnio(-356422565, new byte[] {  }, -1389014928, -742576713, false);
			StringBuilder withHead = (StringBuilder) StringOps.invokeOperation(builder, StringOps.APPEND_METHOD_ID, headArgs);
			Object[] scriptArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			scriptArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = script;
			LogHelper.d(className, (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(withHead, StringOps.APPEND_METHOD_ID, scriptArgs), StringOps.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0]));

			AdvancedWebView view = webView;
			if(view == null) {
				LogHelper.e(className, StringDecoder.STLnin(new byte[] {  }, -458305966, -1081096839, 2065431549, false));
				return;
			}
			// The runnable reads webView again when it runs, so a view swapped in meanwhile
			// receives the script. The second slot holds a null result callback, so any value the
			// script returns is discarded.
			view.post(() -> {
				try {
					AdvancedWebView currentView = webView;
					Object[] evaluateArgs = new Object[Integer.parseInt(StringDecoder.STLniq(-1145311, -314316072, -1663527495, new byte[] {  }, false)) > 1 ? 2 : 1];
					evaluateArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = script;
					evaluateArgs[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0] = null;
					CallDispatcher.invokeByCode(currentView, CallDispatcher.EVALUATE_JAVASCRIPT_ID, evaluateArgs);
				} catch(Throwable thrown) {
					throw sneakyThrow(thrown);
				}
			});
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Shows page alerts in the app's own dialog. When there is no current activity, or it is
	 * finishing, the JsResult is cancelled and false is returned. Otherwise the dialog's OK button
	 * confirms the result, and true tells WebView the alert is handled. Each JsResult must be
	 * confirmed or cancelled once, or the page's script stays blocked.
	 */
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		try {
			StringBuilder builder = new StringBuilder();
			Object[] headArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			headArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLnim(-1013687982, 955909139, new byte[] {  }, false);
			StringBuilder withHead = (StringBuilder) StringOps.invokeOperation(builder, StringOps.APPEND_METHOD_ID, headArgs);
			// The log line joins the view's current URL and the alert's own url argument around
			// the message, using a decoded separator.
			String currentUrl = (String) MethodDispatcher.invokeByCode(view, MethodDispatcher.GET_URL_ID, new Object[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0]);
			Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			urlArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = currentUrl;
			StringBuilder withUrl = (StringBuilder) StringOps.invokeOperation(withHead, StringOps.APPEND_METHOD_ID, urlArgs);
			Object[] gapArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			gapArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLnis(-2008788708, new byte[] {  }, 1980410540, -760215117, 527662291, false);
			StringBuilder withGap = (StringBuilder) StringOps.invokeOperation(withUrl, StringOps.APPEND_METHOD_ID, gapArgs);
			Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = message;
			StringBuilder withMessage = (StringBuilder) StringOps.invokeOperation(withGap, StringOps.APPEND_METHOD_ID, messageArgs);
			Object[] secondGapArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			secondGapArgs[0] = StringDecoder.STLnis(-2008788708, new byte[] {  }, 1980410540, -760215117, 527662291, false);
			LogHelper.d(className, (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(withMessage, StringOps.APPEND_METHOD_ID, secondGapArgs), StringOps.APPEND_METHOD_ID, new Object[] { url }), StringOps.TO_STRING_ID, new Object[0]));
			if(currentActivity == null) {
				SdkCallDispatcher.invokeSdkCall(result, SdkCallDispatcher.CANCEL_ID, new Object[0]);
				return false;
			}

			if(currentActivity.isFinishing()) {
				SdkCallDispatcher.invokeSdkCall(result, SdkCallDispatcher.CANCEL_ID, new Object[0]);
				return false;
			}

			// Messages that the dispatched check flags are replaced by the pay_msg_http_error_02
			// text. The final false argument is passed through to showPayDialog.
			showPayDialog(((Boolean) StringOps.invokeOperation(null, StringOps.CHECK_METHOD_ID, new Object[] { message })) ? getString(R.string.pay_msg_http_error_02) : message, v -> {
				try {
					SdkCallDispatcher.invokeSdkCall(result, SdkCallDispatcher.CONFIRM_ID, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
				} catch(Throwable thrown) {
					throw sneakyThrow(thrown);
				}
			}, getString(R.string.pay_btn_ok), false);
			return true;
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Same guards and logging as onJsAlert, but with two buttons. The first listener cancels the
	 * JsResult and the second confirms it; the btn_cancel and pay_btn_ok labels are passed in that
	 * same order.
	 */
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		try {
			StringBuilder builder = new StringBuilder();
			Object[] headArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			headArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLniv(-702031505, -913583121, -957153378, 700339781, new byte[] {  }, false);
			StringBuilder withHead = (StringBuilder) StringOps.invokeOperation(builder, StringOps.APPEND_METHOD_ID, headArgs);
			String currentUrl = (String) MethodDispatcher.invokeByCode(view, MethodDispatcher.GET_URL_ID, new Object[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0]);
			Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			urlArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = currentUrl;
			StringBuilder withUrl = (StringBuilder) StringOps.invokeOperation(withHead, StringOps.APPEND_METHOD_ID, urlArgs);
			Object[] gapArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			gapArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLnis(-2008788708, new byte[] {  }, 1980410540, -760215117, 527662291, false);
			StringBuilder withGap = (StringBuilder) StringOps.invokeOperation(withUrl, StringOps.APPEND_METHOD_ID, gapArgs);
			Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = message;
			StringBuilder withMessage = (StringBuilder) StringOps.invokeOperation(withGap, StringOps.APPEND_METHOD_ID, messageArgs);
			Object[] secondGapArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			secondGapArgs[0] = StringDecoder.STLnis(-2008788708, new byte[] {  }, 1980410540, -760215117, 527662291, false);
			LogHelper.d(className, (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(withMessage, StringOps.APPEND_METHOD_ID, secondGapArgs), StringOps.APPEND_METHOD_ID, new Object[] { url }), StringOps.TO_STRING_ID, new Object[0]));
			if(currentActivity == null) {
				SdkCallDispatcher.invokeSdkCall(result, SdkCallDispatcher.CANCEL_ID, new Object[0]);
				return false;
			}

			if(currentActivity.isFinishing()) {
				SdkCallDispatcher.invokeSdkCall(result, SdkCallDispatcher.CANCEL_ID, new Object[0]);
				return false;
			}

			showPayDialog(((Boolean) StringOps.invokeOperation(null, StringOps.CHECK_METHOD_ID, new Object[] { message })) ? getString(R.string.pay_msg_http_error_02) : message, v -> {
				try {
					SdkCallDispatcher.invokeSdkCall(result, SdkCallDispatcher.CANCEL_ID, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
				} catch(Throwable thrown) {
					throw sneakyThrow(thrown);
				}
			}, v -> {
				try {
					SdkCallDispatcher.invokeSdkCall(result, SdkCallDispatcher.CONFIRM_ID, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
				} catch(Throwable thrown) {
					throw sneakyThrow(thrown);
				}
			}, getString(R.string.btn_cancel), getString(R.string.pay_btn_ok), false);
			// Returning true makes WebView wait for one of the two listeners before the page's
			// confirm() returns.
			return true;
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Called from PayWebChromeClient. Any progress below 100 shows the loading indicator, and
	 * exactly 100 calls hidePayDialog.
	 */
	public void onProgressChanged(WebView view, int newProgress) {
		if(newProgress < 100) {
			showPayLoading();
		} else {
			hidePayDialog();
		}
	}

	/**
	 * Maps load progress to view opacity with a floor of one half. Progress 30 gives 50 / 100 =
	 * 0.5, progress 80 gives 0.8, and progress 100 gives 1.0.
	 */
	public void onProgressChangedAlpha(WebView view, int newProgress) {
		try {
			float alphaValue = (newProgress < 50 ? 50 : newProgress) / 100.0f;
			Object[] alphaArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			alphaArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = alphaValue;
			SdkCallDispatcher.invokeSdkCall(view, SdkCallDispatcher.SET_ALPHA_ID, alphaArgs);
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Copies the page title into the activity title unless the activity is missing or finishing.
	 */
	public void onReceivedTitle(WebView view, String title) {
		if(currentActivity == null) {
			return;
		}

		if(currentActivity.isFinishing()) {
			return;
		}
		currentActivity.setTitle(title);
	}

	/**
	 * Shows loading at the start of each navigation; onPageFinished hides it under the same
	 * guards.
	 */
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		if(currentActivity == null) {
			return;
		}

		if(currentActivity.isFinishing()) {
			return;
		}
		currentActivity.showPayLoading();
	}

	/**
	 * Empty hook that PayWebViewClient calls for every resource request; subclasses may override
	 * it.
	 */
	public void onLoadResource(WebView view, String url) {

	}

	public void onPageFinished(WebView view, String url) {
		if(currentActivity == null) {
			return;
		}

		if(currentActivity.isFinishing()) {
			return;
		}

		currentActivity.hidePayLoading();
	}
	/**
	 * Logs the failure. For the WebViewClient error range from ERROR_UNKNOWN (-1) to
	 * ERROR_TOO_MANY_REQUESTS (-15), it then makes the dispatched LOAD_URL_ID call on the view
	 * with no arguments; other codes are only logged. The code is stored in lastErrorCode in every
	 * case.
	 */
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		try {
			StringBuilder builder = new StringBuilder();
			Object[] headArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			headArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLnik(new byte[] {  }, 1326645801, -1533602961, false);
			StringBuilder withHead = (StringBuilder) StringOps.invokeOperation(builder, StringOps.APPEND_METHOD_ID, headArgs);
			Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			codeArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = errorCode;
			StringBuilder withCode = (StringBuilder) StringOps.invokeOperation(withHead, StringOps.APPEND_INT_ID, codeArgs);
			Object[] gapArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			gapArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLniv(1117029870, 1835064291, -948332313, -1603561877, new byte[] {  }, false);
			StringBuilder withGap = (StringBuilder) StringOps.invokeOperation(withCode, StringOps.APPEND_METHOD_ID, gapArgs);
			Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			descriptionArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = description;
			StringBuilder withDescription = (StringBuilder) StringOps.invokeOperation(withGap, StringOps.APPEND_METHOD_ID, descriptionArgs);
			Object[] secondGapArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			secondGapArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLniv(1117029870, 1835064291, -948332313, -1603561877, new byte[] {  }, false);
			StringBuilder withUrl = (StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(withDescription, StringOps.APPEND_METHOD_ID, secondGapArgs), StringOps.APPEND_METHOD_ID, new Object[] { failingUrl });
			Object[] tailArgs = { StringDecoder.STLnio(1807955990, new byte[] {  }, -264785275, -369692517, false) };
			LogHelper.e(className, (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(withUrl, StringOps.APPEND_METHOD_ID, tailArgs), StringOps.TO_STRING_ID, new Object[0]));

			switch (errorCode) {
				case -15:
				case -14:
				case -13:
				case -12:
				case -11:
				case -10:
				case -9:
				case -8:
				case -7:
				case -6:
				case -5:
				case -4:
				case -3:
				case -2:
				case -1:
					// shouldOverrideUrlLoading also calls this method with -1 when an external
					// launch fails, so that path reaches this call as well.
					ApiCallDispatcher2.dispatchCall(view, ApiCallDispatcher2.LOAD_URL_ID, new Object[0]);
					break;
				default:
					break;
			}
			lastErrorCode = errorCode;
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	/**
	 * Last code passed to onReceivedError. It starts at 0, and that method is the only place that
	 * writes it.
	 */
	public int lastErrorCode = 0;

	/**
	 * Sends the page a back event: it fills a decoded format template with callbackName through
	 * the dispatched format call and evaluates the result.
	 */
	public void onScriptBackPressed(String callbackName) {
		try {
			String format = StringDecoder.STLnir(new byte[] {  }, -1455363687, 569326809, 1239852493, -616641045, false);
			Object[] formatValues = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			formatValues[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = callbackName;
			// Two or three slots, chosen by a decoded comparison; one holds the template and
			// another holds the values array for the format call.
			Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.STLniq(-1145311, -314316072, -1663527495, new byte[] {  }, false)) > 3 ? 3 : 2];
			formatArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = format;
			formatArgs[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0] = formatValues;
			sendJavascript((String) StringOps.invokeOperation(null, StringOps.FORMAT_ID, formatArgs));
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Chrome client that forwards titles, progress and JavaScript dialogs to the outer activity,
	 * so subclasses override the activity methods instead of this client.
	 */
	public class PayWebChromeClient extends WebChromeClient {

		@Override
		public void onReceivedTitle(WebView view, String title) {
			// The activity hook runs before the framework default. The same order applies to
			// progress updates.
			PayBaseWebActivity.this.onReceivedTitle(view, title);
			super.onReceivedTitle(view, title);
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			PayBaseWebActivity.this.onProgressChanged(view, newProgress);
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onConsoleMessage(String message, int lineNumber, String sourceID) {
			try {
				if(!LogConfig.isDebug()) {
					return;
				}

				String patternText = StringDecoder.STLnis(880832497, new byte[] {  }, 1903504092, 674995961, 989299539, false);
				StringBuilder msgBuilder = new StringBuilder();
				Object[] sourceArgs = new Object[Integer.parseInt(StringDecoder.STLnit(1163935668, 1609549006, new byte[] {  }, 1935581941, -176121870, false)) > 0 ? 1 : 0];
				sourceArgs[Integer.parseInt(StringDecoder.STLnit(-1544496803, 1940920528, new byte[] {  }, 690301971, -334757954, false)) > 1 ? 1 : 0] = sourceID;
				StringBuilder withSource = (StringBuilder) StringOps.invokeOperation(msgBuilder, StringOps.APPEND_METHOD_ID, sourceArgs);
				Object[] lineArgs = new Object[Integer.parseInt(StringDecoder.STLnit(1163935668, 1609549006, new byte[] {  }, 1935581941, -176121870, false)) > 0 ? 1 : 0];
				lineArgs[Integer.parseInt(StringDecoder.STLnit(-1544496803, 1940920528, new byte[] {  }, 690301971, -334757954, false)) > 1 ? 1 : 0] = lineNumber;
				String content = (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(withSource, StringOps.APPEND_INT_ID, lineArgs), StringOps.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.STLnit(-1544496803, 1940920528, new byte[] {  }, 690301971, -334757954, false)) > 1 ? 1 : 0]);

				Object[] compileArgs = new Object[Integer.parseInt(StringDecoder.STLniq(-494591250, -1331712296, -878377656, new byte[] {  }, false)) > 1 ? 2 : 1];
				compileArgs[Integer.parseInt(StringDecoder.STLnit(-1544496803, 1940920528, new byte[] {  }, 690301971, -334757954, false)) > 1 ? 1 : 0] = patternText;
				compileArgs[Integer.parseInt(StringDecoder.STLnit(1163935668, 1609549006, new byte[] {  }, 1935581941, -176121870, false)) > 0 ? 1 : 0] = 32;
				Pattern pattern = (Pattern) BridgeDispatcher.dispatch(null, BridgeDispatcher.COMPILE_ID, compileArgs);
				Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.STLnit(1163935668, 1609549006, new byte[] {  }, 1935581941, -176121870, false)) > 0 ? 1 : 0];
				matchArgs[Integer.parseInt(StringDecoder.STLnit(-1544496803, 1940920528, new byte[] {  }, 690301971, -334757954, false)) > 1 ? 1 : 0] = message;
				Matcher matcher = (Matcher) StringOps.invokeOperation(pattern, StringOps.MATCHER_ID, matchArgs);

				String logMessage;
				// Without a match, the raw message is logged along with the source-and-line text
				// built above.
				if((Boolean) StringOps.invokeOperation(matcher, StringOps.FIND_ID, new Object[0])) {
					logMessage = (String) BridgeDispatcher.dispatch(matcher, BridgeDispatcher.GROUP_ID, new Object[0]);
					content = (String) BridgeDispatcher.dispatch(matcher, BridgeDispatcher.GROUP_ID, new Object[0]);
				} else {
					logMessage = message;
				}

				StringBuilder logBuilder = new StringBuilder();
				StringBuilder withMessage = (StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(logBuilder, StringOps.APPEND_METHOD_ID, new Object[0]), StringOps.APPEND_METHOD_ID, new Object[] { logMessage });
				LogHelper.d(className, (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(withMessage, StringOps.APPEND_METHOD_ID, new Object[0]), StringOps.APPEND_METHOD_ID, new Object[] { content }), StringOps.TO_STRING_ID, new Object[0]));
			} catch(Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		/**
		 * Outside debug builds, returns the result of a decoded comparison; true there tells
		 * WebView that the message is handled. In debug builds the framework default decides.
		 */
		@Override
		public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
			if(!LogConfig.isDebug()) {
				return Integer.parseInt(StringDecoder.STLnit(1163935668, 1609549006, new byte[] {  }, 1935581941, -176121870, false)) > 0;
			}

			return super.onConsoleMessage(consoleMessage);
		}

		/**
		 * Answers window-opening requests with a fresh WebView built on the same context and
		 * handed back through the transport message. That new view gets no settings, clients or
		 * bridge from this class. The history guard is reset from a decoded comparison as a side
		 * effect.
		 */
		@Override
		public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
			try {
				LogHelper.d(className, StringDecoder.STLnio(1762385199, new byte[] {  }, 1111306895, 1384145842, false));
				WebView nWebView = new WebView((Context) StringOps.invokeOperation(view, StringOps.GET_CONTEXT_ID, new Object[Integer.parseInt(StringDecoder.STLnit(-1544496803, 1940920528, new byte[] {  }, 690301971, -334757954, false)) > 1 ? 1 : 0]));

				// resultMsg.obj holds the WebViewTransport that WebView supplies with this
				// message. The new view must be set on it before the message is sent to its
				// target.
				WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
				Object[] transportArgs = new Object[Integer.parseInt(StringDecoder.STLnit(1163935668, 1609549006, new byte[] {  }, 1935581941, -176121870, false)) > 0 ? 1 : 0];
				transportArgs[Integer.parseInt(StringDecoder.STLnit(-1544496803, 1940920528, new byte[] {  }, 690301971, -334757954, false)) > 1 ? 1 : 0] = nWebView;
				BridgeDispatcher.dispatch(transport, BridgeDispatcher.SET_WEB_VIEW_ID, transportArgs);
				BridgeDispatcher.dispatch(resultMsg, BridgeDispatcher.SEND_TO_TARGET_ID, new Object[Integer.parseInt(StringDecoder.STLnit(-1544496803, 1940920528, new byte[] {  }, 690301971, -334757954, false)) > 1 ? 1 : 0]);
				historyLaunching = Integer.parseInt(StringDecoder.STLnit(-1544496803, 1940920528, new byte[] {  }, 690301971, -334757954, false)) > 1;
				// WebChromeClient expects true when a window was supplied. The value here comes
				// from a decoded comparison.
				return Integer.parseInt(StringDecoder.STLnit(1163935668, 1609549006, new byte[] {  }, 1935581941, -176121870, false)) > 0;
			} catch(Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		/**
		 * Prompts and before-unload dialogs keep the framework behaviour unchanged.
		 */
		@Override
		public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
			return super.onJsPrompt(view, url, message, defaultValue, result);
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			return PayBaseWebActivity.this.onJsAlert(view, url, message, result);
		}

		@Override
		public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
			return PayBaseWebActivity.this.onJsConfirm(view, url, message, result);
		}

		@Override
		public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
			return super.onJsBeforeUnload(view, url, message, result);
		}

	}

	/**
	 * Page-load client that forwards events to the activity. Its onPageFinished also injects a
	 * script on one specific page.
	 */
	public class PayWebViewClient extends WebViewClient {

		@Override
		public void onLoadResource(WebView view, String url) {
			PayBaseWebActivity.this.onLoadResource(view, url);
		}

		/**
		 * Hides loading through the activity hook. It then runs a decoded script only when url
		 * equals ServiceUrls.baseUrl followed by a decoded path, or when url is null.
		 */
		@Override
		public void onPageFinished(WebView view, String url) {
			try {
				PayBaseWebActivity.this.onPageFinished(view, url);
				if(url != null) {
					StringBuilder builder = new StringBuilder();
					Object[] baseArgs = new Object[Integer.parseInt(StringDecoder.STLniq(-1884572208, 1907219495, 1707803531, new byte[] {  }, false)) > 0 ? 1 : 0];
					baseArgs[Integer.parseInt(StringDecoder.STLnis(-1966532298, new byte[] {  }, -2000374277, 64417442, -628817416, false)) > 1 ? 1 : 0] = ServiceUrls.baseUrl;
					StringBuilder withBase = (StringBuilder) StringOps.invokeOperation(builder, StringOps.APPEND_METHOD_ID, baseArgs);
					Object[] pathArgs = new Object[Integer.parseInt(StringDecoder.STLniq(-1884572208, 1907219495, 1707803531, new byte[] {  }, false)) > 0 ? 1 : 0];
					pathArgs[Integer.parseInt(StringDecoder.STLnis(-1966532298, new byte[] {  }, -2000374277, 64417442, -628817416, false)) > 1 ? 1 : 0] = StringDecoder.STLnim(-351641900, 1779745935, new byte[] {  }, false);
					String matchUrl = (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(withBase, StringOps.APPEND_METHOD_ID, pathArgs), StringOps.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.STLnis(-1966532298, new byte[] {  }, -2000374277, 64417442, -628817416, false)) > 1 ? 1 : 0]);
					Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.STLniq(-1884572208, 1907219495, 1707803531, new byte[] {  }, false)) > 0 ? 1 : 0];
					matchArgs[Integer.parseInt(StringDecoder.STLnis(-1966532298, new byte[] {  }, -2000374277, 64417442, -628817416, false)) > 1 ? 1 : 0] = matchUrl;
					// Compares through the dispatched EQUALS operation. Any other URL ends here
					// without the script.
					if(!(Boolean) StringOps.invokeOperation(url, StringOps.EQUALS_ID, matchArgs)) {
						return;
					}
				}

				String script = StringDecoder.STLnio(1592573783, new byte[] {  }, -248405840, -584601682, false);
				sendJavascript(script);
			} catch(Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			PayBaseWebActivity.this.onPageStarted(view, url, favicon);
		}

		/**
		 * Delegates to the activity first, which may make the dispatched load call, then logs the
		 * same details with its own decoded separators.
		 */
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			try {
				PayBaseWebActivity.this.onReceivedError(view, errorCode, description, failingUrl);
				StringBuilder builder = new StringBuilder();
				Object[] headArgs = new Object[Integer.parseInt(StringDecoder.STLniq(-1884572208, 1907219495, 1707803531, new byte[] {  }, false)) > 0 ? 1 : 0];
				headArgs[Integer.parseInt(StringDecoder.STLnis(-1966532298, new byte[] {  }, -2000374277, 64417442, -628817416, false)) > 1 ? 1 : 0] = StringDecoder.STLnin(new byte[] {  }, 1242193693, 1159792195, 1256213543, false);
				StringBuilder withHead = (StringBuilder) StringOps.invokeOperation(builder, StringOps.APPEND_METHOD_ID, headArgs);
				Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.STLniq(-1884572208, 1907219495, 1707803531, new byte[] {  }, false)) > 0 ? 1 : 0];
				codeArgs[Integer.parseInt(StringDecoder.STLnis(-1966532298, new byte[] {  }, -2000374277, 64417442, -628817416, false)) > 1 ? 1 : 0] = errorCode;
				StringBuilder withCode = (StringBuilder) StringOps.invokeOperation(withHead, StringOps.APPEND_INT_ID, codeArgs);
				Object[] gapArgs = new Object[Integer.parseInt(StringDecoder.STLniq(-1884572208, 1907219495, 1707803531, new byte[] {  }, false)) > 0 ? 1 : 0];
				gapArgs[Integer.parseInt(StringDecoder.STLnis(-1966532298, new byte[] {  }, -2000374277, 64417442, -628817416, false)) > 1 ? 1 : 0] = StringDecoder.STLnip(306663761, -1860335684, new byte[] {  }, 667557643, false);
				StringBuilder withGap = (StringBuilder) StringOps.invokeOperation(withCode, StringOps.APPEND_METHOD_ID, gapArgs);
				Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.STLniq(-1884572208, 1907219495, 1707803531, new byte[] {  }, false)) > 0 ? 1 : 0];
				descriptionArgs[Integer.parseInt(StringDecoder.STLnis(-1966532298, new byte[] {  }, -2000374277, 64417442, -628817416, false)) > 1 ? 1 : 0] = description;
				StringBuilder withDescription = (StringBuilder) StringOps.invokeOperation(withGap, StringOps.APPEND_METHOD_ID, descriptionArgs);
				Object[] secondGapArgs = new Object[Integer.parseInt(StringDecoder.STLniq(-1884572208, 1907219495, 1707803531, new byte[] {  }, false)) > 0 ? 1 : 0];
				secondGapArgs[Integer.parseInt(StringDecoder.STLnis(-1966532298, new byte[] {  }, -2000374277, 64417442, -628817416, false)) > 1 ? 1 : 0] = StringDecoder.STLnip(306663761, -1860335684, new byte[] {  }, 667557643, false);
				StringBuilder withUrl = (StringBuilder) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(withDescription, StringOps.APPEND_METHOD_ID, secondGapArgs), StringOps.APPEND_METHOD_ID, new Object[] { failingUrl });
				Object[] tailArgs = { StringDecoder.STLnil(-2033783225, new byte[] {  }, -1965933660, false) };
				LogHelper.e(className, (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(withUrl, StringOps.APPEND_METHOD_ID, tailArgs), StringOps.TO_STRING_ID, new Object[0]));
			} catch(Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		/**
		 * Logs the installed version of a package named by a decoded string, ignoring
		 * NameNotFoundException, and then asks the user how to proceed. The dialog text depends on
		 * the primary SSL error, with one case for each of the four named codes and a fallback for
		 * others. Decoded comparisons pick the resource within each case.
		 */
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			try {
				final String url = (String) TmoneyBridge.dispatchBridgeCall(error, TmoneyBridge.GET_URL_ID, new Object[Integer.parseInt(StringDecoder.STLnis(-1966532298, new byte[] {  }, -2000374277, 64417442, -628817416, false)) > 1 ? 1 : 0]);
				PackageManager packageManager = getPackageManager();
				try {
					PackageInfo packageInfo;
					packageInfo = packageManager.getPackageInfo(StringDecoder.STLnir(new byte[] {  }, -147097907, -1029910942, -1451838296, -1507344630, false), Integer.parseInt(StringDecoder.STLnis(-1966532298, new byte[] {  }, -2000374277, 64417442, -628817416, false)) > 1 ? 1 : 0);
					LogHelper.d(className, StringDecoder.STLnil(-914066520, new byte[] {  }, 71803641, false) + packageInfo.versionName);
					LogHelper.d(className, StringDecoder.STLnio(98671375, new byte[] {  }, 1414558332, -1334179412, false) + packageInfo.versionCode);
				} catch (PackageManager.NameNotFoundException ignored) {}

				String msg = (String) TmoneyBridge.dispatchBridgeCall(error, TmoneyBridge.GET_MESSAGE_ID, new Object[Integer.parseInt(StringDecoder.STLnis(-1966532298, new byte[] {  }, -2000374277, 64417442, -628817416, false)) > 1 ? 1 : 0]);

				LogHelper.e(className, msg);
				String message = StringDecoder.STLnio(1251546664, new byte[0], 1960124842, 2104898665, false);
				// With a null error, the message stays at its decoded default; the dialog is still
				// shown.
				if(error != null) {
					int primaryError = (Integer) TmoneyBridge.dispatchBridgeCall(error, TmoneyBridge.GET_PRIMARY_ERROR_ID, new Object[Integer.parseInt(StringDecoder.STLnis(-1966532298, new byte[] {  }, -2000374277, 64417442, -628817416, false)) > 1 ? 1 : 0]);
					switch(primaryError) {
						case SslError.SSL_NOTYETVALID: {
							message = getString(Integer.parseInt(StringDecoder.STLniu(-1237433688, 1641465489, -1989297735, new byte[] {  }, 1947523317, false)) > 2131824069 ? R.string.pay_ssl_untrusted : R.string.pay_ssl_notyetvalid);
							break;
						}
						case SslError.SSL_EXPIRED: {
							message = getString(Integer.parseInt(StringDecoder.STLniv(-1619628908, -1892990814, -1113557839, -460568165, new byte[] {  }, false)) <= 2131824067 ? R.string.pay_ssl_expied : R.string.pay_ssl_idmismatch);
							break;
						}
						case SslError.SSL_IDMISMATCH: {
							message = getString(Integer.parseInt(StringDecoder.STLnip(1844630671, 534854503, new byte[] {  }, 2016275545, false)) <= 2131824066 ? R.string.pay_ssl_expied : R.string.pay_ssl_idmismatch);
							break;
						}
						case SslError.SSL_UNTRUSTED: {
							message = getString(Integer.parseInt(StringDecoder.STLniq(-1907529888, -217436072, -1563906425, new byte[] {  }, false)) > 2131824068 ? R.string.pay_ssl_untrusted : R.string.pay_ssl_notyetvalid);
							break;
						}
						default: {
							message = getString(Integer.parseInt(StringDecoder.STLnim(-1444436883, -1019162774, new byte[] {  }, false)) <= 2131824066 ? R.string.pay_ssl_etc : R.string.pay_ssl_expied);
						}
					}
				}

				// The first button makes the handler's REJECT_ID call. It finishes the activity
				// only when the failing URL is null or matches ServiceUrls.baseUrl under the
				// dispatched comparison; for other pages the screen stays open.
				showPayDialog(message, v -> {
					try {
						TmoneyBridge.dispatchBridgeCall(handler, TmoneyBridge.REJECT_ID, new Object[Integer.parseInt(StringDecoder.STLnis(-1966532298, new byte[] {  }, -2000374277, 64417442, -628817416, false)) > 1 ? 1 : 0]);
						if(url != null) {
							Object[] baseArgs = new Object[Integer.parseInt(StringDecoder.STLniq(-1884572208, 1907219495, 1707803531, new byte[] {  }, false)) > 0 ? 1 : 0];
							baseArgs[Integer.parseInt(StringDecoder.STLnis(-1966532298, new byte[] {  }, -2000374277, 64417442, -628817416, false)) > 1 ? 1 : 0] = ServiceUrls.baseUrl;
							if(!(Boolean) StringOps.invokeOperation(url, StringOps.EQUALS_ID, baseArgs)) {
								return;
							}
						}
						currentActivity.finish();
					} catch(Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}, v -> {
					try {
						// The second button makes the handler's CANCEL_ID call and leaves the
						// activity open. Both labels come from string resources, the first chosen
						// by a decoded comparison.
						TmoneyBridge.dispatchBridgeCall(handler, TmoneyBridge.CANCEL_ID, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
					} catch(Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}, getString(Integer.parseInt(StringDecoder.STLnik(new byte[] {  }, 213068493, 246398021, false)) > 2131823104 ? R.string.pay_btn_confirm : R.string.pay_btn_cancel), getString(R.string.pay_btn_progress), false);
			} catch(Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}


		/**
		 * Routes each navigation decision to the activity method, so subclasses override it there.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			return PayBaseWebActivity.this.shouldOverrideUrlLoading(view, request);
		}

	}

	/**
	 * Subclass hook called for every parsed postMessage with its action code and raw payload.
	 * Returning true suppresses the built-in handling. The base result comes from a decoded
	 * comparison.
	 */
	public boolean onWebViewPostMessage(String actionCode, String payload) {
		return Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1;
	}

	/**
	 * Decides how a navigation is handled. True means this code dealt with it by starting an
	 * activity or loading it explicitly; false lets the WebView load the URL itself. URLs flagged
	 * by the dispatched check, and a missing or finishing activity, return false early.
	 */
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		try {
			Uri uri = (Uri) ApiCallDispatcher2.dispatchCall(request, ApiCallDispatcher2.GET_URL_ID, new Object[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0]);
			final String url = (String) ApiCallDispatcher2.dispatchCall(uri, ApiCallDispatcher2.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0]);

			StringBuilder builder = new StringBuilder();
			Object[] headArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			headArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLniu(-1681861339, -1313285273, 1986265318, new byte[] {  }, 185064652, false);
			StringBuilder withHead = (StringBuilder) StringOps.invokeOperation(builder, StringOps.APPEND_METHOD_ID, headArgs);
			String currentUrl = (String) MethodDispatcher.invokeByCode(view, MethodDispatcher.GET_URL_ID, new Object[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0]);
			Object[] currentUrlArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			currentUrlArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = currentUrl;
			StringBuilder withCurrentUrl = (StringBuilder) StringOps.invokeOperation(withHead, StringOps.APPEND_METHOD_ID, currentUrlArgs);
			Object[] gapArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			gapArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLnik(new byte[] {  }, 1680069353, -189567997, false);
			StringBuilder withGap = (StringBuilder) StringOps.invokeOperation(withCurrentUrl, StringOps.APPEND_METHOD_ID, gapArgs);
			Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			urlArgs[0] = url;
			LogHelper.d(className, (String) StringOps.invokeOperation((StringBuilder) StringOps.invokeOperation(withGap, StringOps.APPEND_METHOD_ID, urlArgs), StringOps.TO_STRING_ID, new Object[0]));

			if((Boolean) StringOps.invokeOperation(null, StringOps.CHECK_METHOD_ID, new Object[] { url })) {
				return false;
			}

			if(currentActivity == null) {
				return false;
			}

			if(currentActivity.isFinishing()) {
				return false;
			}

			// First special case, chosen by three dispatched checks on the URL: the URL is parsed
			// into a browsable intent and started. If its action equals a decoded action and a
			// decoded extra is empty, that extra is set to the same decoded value that
			// addJavascriptInterface uses as the bridge name.
			if((Boolean) StringOps.invokeOperation(url, StringOps.EQUALS_ID, new Object[0])
					|| (Boolean) StringOps.invokeOperation(url, StringOps.EQUALS_ID, new Object[0])
					|| (Boolean) StringOps.invokeOperation(url, StringOps.EQUALS_ID, new Object[0])) {
				Intent intent = null;
				try {
					intent = parseBrowsableIntent(url);

					if(intent.getAction().equals(StringDecoder.STLnik(new byte[] {  }, -658348916, -1815202211, false)) &&
							TextUtils.isEmpty(intent.getStringExtra(StringDecoder.STLniq(1350161408, 1818727091, -1832576628, new byte[] {  }, false)))) {
						intent.putExtra(StringDecoder.STLniq(1350161408, 1818727091, -1832576628, new byte[] {  }, false), StringDecoder.STLnir(new byte[] {  }, -1420023909, -1820523818, -1505282244, -1133313770, false));
					}

					view.getContext().startActivity(intent);
					return true;
				} catch(URISyntaxException e) {
					MethodDispatcher.invokeByCode(e, MethodDispatcher.PRINT_STACK_TRACE_ID, new Object[0]);
				} catch(ActivityNotFoundException e) {
					LogHelper.w((String) MethodDispatcher.invokeByCode(e, MethodDispatcher.GET_MESSAGE_ID, new Object[0]));

					if(intent != null) {
						MarketHelper.openUrl(appContext, (String) MethodDispatcher.invokeByCode(intent, MethodDispatcher.GET_DATA_STRING_ID, new Object[0]));
					}

					return true;
				}
			} else if(((Integer) MethodDispatcher.invokeByCode(url, MethodDispatcher.INDEX_OF_ID, new Object[0])) > -1) {
				try {
					Intent intent = new Intent(StringDecoder.STLnik(new byte[] {  }, -658348916, -1815202211, false), Uri.parse(url));
					startActivity(intent);
				} catch(Exception e) {
					onReceivedError(view, -1, (String) MethodDispatcher.invokeByCode(view, MethodDispatcher.GET_URL_ID, new Object[0]), url);
				}
				return true;
			}

			// URLs accepted by isInternal are loaded explicitly into this view and reported as
			// handled.
			if(isInternal(view, url)) {
				ApiCallDispatcher2.dispatchCall(view, ApiCallDispatcher2.LOAD_URL_ID, new Object[] { url });
				return true;
			}

			// Anything else is tried as an external browsable intent. A parse error returns false
			// so the WebView tries the URL itself; a missing target returns true so nothing loads.
			try {
				Intent intent = parseBrowsableIntent(url);
				view.getContext().startActivity(intent);
				return true;
			} catch(URISyntaxException e) {
				MethodDispatcher.invokeByCode(e, MethodDispatcher.PRINT_STACK_TRACE_ID, new Object[0]);
				return false;
			} catch(ActivityNotFoundException e) {
				LogHelper.w((String) MethodDispatcher.invokeByCode(e, MethodDispatcher.GET_MESSAGE_ID, new Object[0]));
				return true;
			}
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * True when the dispatched starts-with check matches the URL against a decoded prefix.
	 * shouldOverrideUrlLoading loads such URLs in this view instead of handing them out.
	 */
	public boolean isInternal(WebView view, String url) {
		try {
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLniq(-446921320, -2074645692, -695174600, new byte[] {  }, false);
			return (Boolean) MethodDispatcher.invokeByCode(url, MethodDispatcher.STARTS_WITH_ID, prefixArgs);
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * When the dispatched check flags the input, returns the result of a decoded comparison.
	 * Otherwise returns false unless the input equals one of three decoded values, in which case
	 * the result again comes from a decoded comparison.
	 */
	public boolean isCheckIntent(String parameters) {
		try {
			Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] { -112 }, -497566462, false)) > 0 ? 1 : 0];
			checkArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = parameters;
			if((Boolean) StringOps.invokeOperation(null, StringOps.CHECK_METHOD_ID, checkArgs)) {
				return Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1;
			}

			Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
			firstArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLnio(596363277, new byte[] {  }, -625081472, 1409735690, false);
			if(!(Boolean) StringOps.invokeOperation(parameters, StringOps.EQUALS_ID, firstArgs)) {
				Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
				secondArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLniq(-1435277321, 725878787, 519441050, new byte[] {  }, false);
				if(!(Boolean) StringOps.invokeOperation(parameters, StringOps.EQUALS_ID, secondArgs)) {
					Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0 ? 1 : 0];
					thirdArgs[Integer.parseInt(StringDecoder.STLniq(-1984005324, -949584964, 60985484, new byte[] {  }, false)) > 1 ? 1 : 0] = StringDecoder.STLnip(-2120611773, -153219160, new byte[] {  }, 1348044071, false);
					if(!(Boolean) StringOps.invokeOperation(parameters, StringOps.EQUALS_ID, thirdArgs)) {
						return false;
					}
				}
			}
			return Integer.parseInt(StringDecoder.STLniu(-628850467, 365511968, 1965951270, new byte[] {  }, -497566462, false)) > 0;
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Parses a page link into an intent that can only reach browsable activities.
	private static Intent parseBrowsableIntent(String url) throws URISyntaxException {
		// With flags 0, a URI without a fragment becomes an ACTION_VIEW intent carrying it as
		// data, and an #Intent; fragment supplies action, extras and other fields. Malformed input
		// throws URISyntaxException, which both callers catch.
		Intent intent = Intent.parseUri(url, 0);
		// Requiring BROWSABLE and clearing the explicit component and selector means the intent
		// resolves only to activities that declare they can be opened from links, whatever target
		// the URI named.
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		intent.setComponent(null);
		intent.setSelector(null);
		return intent;
	}

	// Rethrows checked throwables raised by the dispatch calls without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site and the cast is erased, so the
		// original throwable leaves unwrapped. The declared return type lets callers write throw
		// sneakyThrow(t), so the compiler sees that path end.
		throw (T) thrown;
	}

}
