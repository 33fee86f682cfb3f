/*
 * Hosts a payment WebView and connects it to native screens: setWebView applies the settings and
 * installs ViewClient, ChromeClient and the MessageBridge object, and only after that can loadUrl
 * be called. Page events from both clients are forwarded to overridable activity methods, which
 * show or hide the pay loading indicator, reload after load errors and route URLs that are not
 * internal to other apps. Pages send JSON commands through MessageBridge.postMessage, which
 * dispatches on the action code to open history screens, return results, restart the app or answer
 * a JavaScript callback through sendJavascript. File inputs pass through onShowFileChooser,
 * checkCameraPermission, runCamera and onActivityResult, which share the static filePathCallback
 * and cameraImageUri.
 */
package com.garsato.svc.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.garsato.base.PayBaseActivity;
import com.garsato.svc.history.PayHistoryChargeActivity;
import com.garsato.svc.history.PayHistoryGiftActivity;
import com.garsato.svc.history.PayHistoryPayCancelActivity;
import com.garsato.svc.history.PayHistoryPaymentActivity;
import com.garsato.svc.history.PayHistoryRefundActivity;
import com.garsato.svc.history.PayHistorySamsungPayActivity;
import com.garsato.svc.history.PayHistorySamsungPayCancelActivity;
import com.garsato.svc.history.dto.PayACT2001Payment;
import com.garsato.svc.history.dto.PayACT2002PayCancel;
import com.garsato.svc.history.dto.PayACT2003Charge;

import java.io.File;
import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.HashUtil;
import unnamed.LayoutHelper;
import unnamed.TmoneyManager;
import unnamed.PayCryptoUtil;
import unnamed.CardSyncHelper;
import unnamed.PayApiClient;
import unnamed.MemberSettings;
import unnamed.LogUtil;
import unnamed.AppHelper;
import unnamed.ServiceUrls;
import unnamed.TmoneyCardManager;
import unnamed.StringDecoder;
import unnamed.MarketOpener;
import unnamed.RequestCodes;
import unnamed.LogConfig;
import unnamed.ActionCodes;

public abstract class PayPlccBaseWebActivity extends PayBaseActivity {
    /**
     * The WebView every other method works on. It stays null until a subclass calls setWebView;
     * sendJavascript, the three installers and onBackPressed check for null, but loadUrl and
     * addBackJavascriptInterface do not, so those two must only be called after setWebView.
     */
    public WebView webView;
    public MemberSettings deviceInfo;
    public TmoneyCardManager preferences;
    /**
     * Set to true just before a history detail screen is started and reset in onActivityResult for
     * the HISTORY_DETAIL request code. Repeated bridge messages that arrive while that screen is
     * open therefore start it only once.
     */
    public boolean historyOpened = false;

    public static final String ENCODING = "UTF-8";
    public static final String APP_INTERFACE = "appInterface";
    public static final String BACK_KEY_BRIDGE = "backkey_bridge";

    /**
     * JavaScript function name taken from the latest action4002 or action4004 message. The sync
     * listeners read this field when they fire, so a newer message replaces the name that an
     * earlier, still running sync will answer to.
     */
    public String callbackName;
    public ValueCallback<Uri> uploadCallback;
    /**
     * Static, so it is shared by every instance of this activity. It holds the pending file
     * chooser request from onShowFileChooser until onActivityResult answers it and sets it back to
     * null.
     */
    public static ValueCallback<Uri[]> filePathCallback;
    /**
     * Request code used for both the camera intent and the chooser intent in runCamera, and
     * matched in onActivityResult to answer filePathCallback.
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 2002;
    /**
     * Content URI of the file the camera is told to write to. onActivityResult falls back to it
     * when the returned intent carries no data URI, which is the usual case for a capture written
     * to EXTRA_OUTPUT.
     */
    public Uri cameraImageUri = null;
    /**
     * Copied from FileChooserParams.isCaptureEnabled in onShowFileChooser and read later, possibly
     * after the permission dialog, to choose between the camera alone and a chooser that also
     * offers the gallery.
     */
    public boolean cameraOnly = false;
    /**
     * Error code of the latest onReceivedError call, recorded for every code; it stays 0 until the
     * first error.
     */
    public int lastErrorCode = 0;
    /**
     * Dialog shown by openPermissionPopup, kept in a field so that both of its button listeners
     * can dismiss it.
     */
    public TmoneyDialog payDialog2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both singletons are loaded here, before any setWebView call, because the action4004
        // branch of MessageBridge reads deviceInfo and preferences.
        deviceInfo = MemberSettings.getInstance(PayPlccBaseWebActivity.this);
        preferences = TmoneyCardManager.getInstance(PayPlccBaseWebActivity.this);
    }

    @Override
    public void onPause() {
        // Clears the loading indicator when the activity leaves the foreground, because a page
        // start may have shown it and the matching hide otherwise comes only from onPageFinished.
        super.onPause();
        hidePayLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hidePayLoading();
    }

    /**
     * Entry point subclasses must call before loadUrl. Storing the view first matters because
     * webSettings and the three installers it calls all return early on a null webView.
     */
    public void setWebView(WebView webView) {
        this.webView = webView;
        webSettings();
    }

    /**
     * Logs the URL, then hands it to the WebView; webView is not checked here, so a call before
     * setWebView throws NullPointerException.
     */
    public void loadUrl(String url) {
        LogUtil.debug(className, StringDecoder.decode(1421658735, new byte[]{}, 1557385908, false) + url);
        webView.loadUrl(url);
    }

    private void webSettings() {
        if (webView == null) return;

        // The cache mode is set again further down to LOAD_NO_CACHE; that later call is the one in
        // effect once this method returns.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // A fixed text zoom of 100 percent keeps the page layout independent of the system font
        // size setting.
        webView.getSettings().setTextZoom(100);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The mixed-content, third-party cookie and setCookie calls sit in one try block, so a
        // failure in any of them is only logged and the clients and the bridge are still installed
        // below.
        try {
            // MIXED_CONTENT_NEVER_ALLOW stops https pages from loading http subresources.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            cookieManager.setAcceptThirdPartyCookies(webView, true);
            // Preloads the cookie store for ServiceUrls.baseUrl with PayApiClient.cachedValue, so
            // the first request to that base URL already carries it.
            cookieManager.setCookie(ServiceUrls.baseUrl, PayApiClient.cachedValue);
        } catch (Exception e) {
            LogUtil.error(className, "" + e.getMessage());
        }

        // The clients and the bridge object are installed before JavaScript is enabled, so all of
        // them are in place before the first loadUrl.
        setWebViewClient();
        setWebChromeClient();
        addJavascriptInterface();
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSaveFormData(true);
        // Lets page script open new windows without a user gesture; the new window is created in
        // ChromeClient.onCreateWindow.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSavePassword(false);
        // Replaces the LOAD_CACHE_ELSE_NETWORK mode set above, so pages are always fetched from
        // the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDatabaseEnabled(true);

        // Remote debugging of web contents is turned on only when LogConfig reports a debug build.
        if (LogConfig.isDebug()) {
            LogUtil.debug(className, StringDecoder.decode(-1105985374, -412550463, new byte[]{}, -474192909, 1301983056, false));
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    public void setWebViewClient() {
        if (webView == null) {
            return;
        }

        webView.setWebViewClient(new ViewClient());
    }

    public void setWebChromeClient() {
        if (webView == null) {
            return;
        }

        webView.setWebChromeClient(new ChromeClient());
    }

    /**
     * Registers MessageBridge under a decoded name; that name becomes the global object on which
     * page scripts call postMessage.
     */
    public void addJavascriptInterface() {
        if (webView == null) {
            return;
        }

        webView.addJavascriptInterface(new MessageBridge(), StringDecoder.decode(915298536, new byte[]{}, -496039957, false));
    }

    /**
     * Unlike the other installers this does not check webView for null, so it must follow
     * setWebView. An object added after a page has loaded only becomes visible to scripts once the
     * next page loads.
     */
    public void addBackJavascriptInterface(){
        webView.addJavascriptInterface(new BackKeyBridge(), StringDecoder.decode(188893878, 2138048104, 339416596, new byte[]{}, false));
    }

    /**
     * Lets the page report whether it handles the back key itself. JavaScript interface methods
     * run on a WebView background thread, so the call is moved to the UI thread before it touches
     * the activity.
     */
    public class BackKeyBridge{
        @JavascriptInterface
        public void hasBackJavascript(boolean enabled, String script){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed(enabled, script);
                }
            });
        }
    }

    /**
     * When the page claims the back key, the given script plus a decoded suffix is run in the page
     * and no native back happens. Otherwise the plain onBackPressed below runs, which first tries
     * the WebView history.
     */
    public void onBackPressed(boolean enabled, String script){
        LogUtil.debug(className, script + StringDecoder.decode(1953582904, -2076704358, new byte[]{}, -1349793132, false) + enabled);
        if(enabled){
            sendJavascript(script + StringDecoder.decode(1229663420, 922892773, new byte[]{}, false));
        }else{
            onBackPressed();
        }
    }

    /**
     * Single entry point for page commands. params must be a JSON object with an action field;
     * empty input returns at once, while malformed JSON or a missing field throws JSONException,
     * which the outer catch only prints, so the message is ignored.
     */
    public class MessageBridge {
        @JavascriptInterface
        public void postMessage(String params) {
            if (TextUtils.isEmpty(params)) return;
            LogUtil.debug(className, StringDecoder.decode(1014052540, 2078204002, new byte[]{}, -155131898, -852960237, false) + params);

            try {
                // link keeps the parsed message so that later branches can read nested fields from
                // it, such as the param object or the callback name.
                final JSONObject link = new JSONObject(params);
                final String action = link.getString(StringDecoder.decode(new byte[]{}, -1665267500, -494280642, -1950032285, false));
                if (action != null) {
                    LogUtil.debug(className, StringDecoder.decode(new byte[]{}, 1775237725, 1601468507, 1953230596, 1604072476, false) + action);

                    // The action is compared in order against ActionCodes constants. An action
                    // that matches none of them has no effect at all, and the loading indicator
                    // stays as it was.
                    if (action.equals(ActionCodes.action1001)) {
                        showPayLoading();

                    } else if (action.equals(ActionCodes.action1002)) {
                        hidePayLoading();

                    } else if (action.equals(ActionCodes.action1003)) {
                        // Closes only this activity, without setting a result.
                        finish();

                    } else if (action.equals(ActionCodes.action1004)) {
                        Intent intent = new Intent();
                        setResult(Integer.parseInt(StringDecoder.decode(-1059484312, 1698481677, -1050922859, new byte[]{}, false)) > -2 ? RESULT_OK : -2, intent);
                        finish();

                    } else if (action.equals(ActionCodes.action1005)) {
                        // Expects a nested param object with a url field. If either is missing,
                        // JSONException aborts the branch before hidePayLoading, so the indicator
                        // stays visible.
                        JSONObject param = link.getJSONObject(StringDecoder.decode(608544637, -1519102426, 316666105, new byte[]{}, false));
                        final String url = param.getString(StringDecoder.decode(new byte[]{}, -1536660376, 79977563, -27661769, false));
                        // Opens the URL with a decoded intent action. If no app accepts it,
                        // ActivityNotFoundException reaches the outer catch and hidePayLoading
                        // below is skipped.
                        Intent intent = new Intent(StringDecoder.decode(-374431607, new byte[]{}, 1407359282, -786957474, 823792949, false), Uri.parse(url));
                        startActivity(intent);
                        hidePayLoading();

                    } else if (action.equals(ActionCodes.action1006)) {
                        // Finishes every activity of this task that sits below and including
                        // currentActivity, which closes the app from the user's point of view.
                        ActivityCompat.finishAffinity(currentActivity);
                        System.runFinalization();

                    } else if (action.equals(ActionCodes.action1007)) {
                        hidePayLoading();
                        // Restarts the app: the package's launcher intent is started first, and
                        // only then is the current task finished, so the entry screen comes up
                        // again.
                        Intent intent = getPackageManager().getLaunchIntentForPackage(currentActivity.getPackageName());
                        currentActivity.startActivity(intent);
                        ActivityCompat.finishAffinity(currentActivity);
                        System.runFinalization();

                    } else if (action.equals(ActionCodes.action2001)) {
                        hidePayLoading();
                        // Gson maps the whole message onto the DTO, not only its param object, so
                        // data.param mirrors the JSON param field.
                        PayACT2001Payment data = new Gson().fromJson(params, PayACT2001Payment.class);

                        // The history screen opens only for four payment division codes.
                        // TextUtils.equals treats a missing pymDvsCd as no match, so such a
                        // message only hides the loader.
                        if (TextUtils.equals(data.param.pymDvsCd, StringDecoder.decode(-1482029314, -723056799, new byte[]{}, false))
                                || TextUtils.equals(data.param.pymDvsCd, StringDecoder.decode(-1541467651, -2081906315, -1083185382, new byte[]{}, false))
                                || TextUtils.equals(data.param.pymDvsCd, StringDecoder.decode(-1749786488, 696881792, 165869457, 1847909788, new byte[]{}, false))
                                || TextUtils.equals(data.param.pymDvsCd, StringDecoder.decode(new byte[]{}, -1368074158, 2094516349, false))) {
                            // A second or later message while the detail screen is open is dropped
                            // here; the flag is cleared again in onActivityResult.
                            if (historyOpened) return;
                            historyOpened = true;

                            Intent intent = new Intent(getBaseContext(), PayHistoryPaymentActivity.class);
                            // The detail screen receives the raw JSON string as an extra, not the
                            // parsed DTO.
                            intent.putExtra(StringDecoder.decode(new byte[]{}, 2075302033, 1769650364, -694505718, -675150526, false), params);
                            startActivityForResult(intent, RequestCodes.REQUEST_CODE.HISTORY_DETAIL.getCode());
                        }

                    } else if (action.equals(ActionCodes.action2002)) {
                        hidePayLoading();
                        PayACT2002PayCancel data = new Gson().fromJson(params, PayACT2002PayCancel.class);

                        // Same four-code filter as action2001, but it opens the payment cancel
                        // history screen.
                        if (TextUtils.equals(data.param.pymDvsCd, StringDecoder.decode(-1482029314, -723056799, new byte[]{}, false))
                                || TextUtils.equals(data.param.pymDvsCd, StringDecoder.decode(-1541467651, -2081906315, -1083185382, new byte[]{}, false))
                                || TextUtils.equals(data.param.pymDvsCd, StringDecoder.decode(-1749786488, 696881792, 165869457, 1847909788, new byte[]{}, false))
                                || TextUtils.equals(data.param.pymDvsCd, StringDecoder.decode(new byte[]{}, -1368074158, 2094516349, false))) {
                            if (historyOpened) return;
                            historyOpened = true;

                            Intent intent = new Intent(getBaseContext(), PayHistoryPayCancelActivity.class);
                            intent.putExtra(StringDecoder.decode(new byte[]{}, 2075302033, 1769650364, -694505718, -675150526, false), params);
                            startActivityForResult(intent, RequestCodes.REQUEST_CODE.HISTORY_DETAIL.getCode());
                        }

                    } else if (action.equals(ActionCodes.action2003)) {
                        hidePayLoading();
                        PayACT2003Charge data = new Gson().fromJson(params, PayACT2003Charge.class);

                        // String.equals is called on chgTrdDvsCd here, so a message without that
                        // field throws NullPointerException, the outer catch swallows it and no
                        // screen opens. The third and fourth codes differ from the payment filter
                        // above.
                        if (data.param.chgTrdDvsCd.equals(StringDecoder.decode(-1482029314, -723056799, new byte[]{}, false))
                                || data.param.chgTrdDvsCd.equals(StringDecoder.decode(-1541467651, -2081906315, -1083185382, new byte[]{}, false))
                                || data.param.chgTrdDvsCd.equals(StringDecoder.decode(1530041790, new byte[]{}, -176537380, -1342747885, -1674512063, false))
                                || data.param.chgTrdDvsCd.equals(StringDecoder.decode(new byte[]{}, 1749220179, 179907783, false))) {
                            if (historyOpened) return;
                            historyOpened = true;

                            Intent intent = new Intent(getBaseContext(), PayHistoryChargeActivity.class);
                            intent.putExtra(StringDecoder.decode(new byte[]{}, 2075302033, 1769650364, -694505718, -675150526, false), params);
                            startActivityForResult(intent, RequestCodes.REQUEST_CODE.HISTORY_DETAIL.getCode());
                        }

                    } else if (action.equals(ActionCodes.action2004)) {
                        hidePayLoading();
                        // Refund messages open their screen without any code filter and are
                        // guarded only by historyOpened.
                        if (historyOpened) return;
                        historyOpened = true;

                        Intent intent = new Intent(getBaseContext(), PayHistoryRefundActivity.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, 2075302033, 1769650364, -694505718, -675150526, false), params);
                        startActivityForResult(intent, RequestCodes.REQUEST_CODE.HISTORY_DETAIL.getCode());

                    } else if (action.equals(ActionCodes.action2005)) {
                        hidePayLoading();
                        // Like action2004, this opens its detail screen with no code filter, once
                        // per open screen.
                        if (historyOpened) return;
                        historyOpened = true;

                        Intent intent = new Intent(getBaseContext(), PayHistoryGiftActivity.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, 2075302033, 1769650364, -694505718, -675150526, false), params);
                        startActivityForResult(intent, RequestCodes.REQUEST_CODE.HISTORY_DETAIL.getCode());

                    } else if (action.equals(ActionCodes.action2011)
                            || action.equals(ActionCodes.action2012)) {
                        // These two actions only hide the loader; the return ends postMessage
                        // early, which has the same effect as reaching the end of the chain.
                        hidePayLoading();
                        return;

                    } else if (action.equals(ActionCodes.action2013)) {
                        hidePayLoading();
                        // Opens its history screen without a code filter, guarded by historyOpened
                        // like the other detail screens.
                        if (historyOpened) return;
                        historyOpened = true;

                        Intent intent = new Intent(getBaseContext(), PayHistorySamsungPayActivity.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, 2075302033, 1769650364, -694505718, -675150526, false), params);
                        startActivityForResult(intent, RequestCodes.REQUEST_CODE.HISTORY_DETAIL.getCode());

                    } else if (action.equals(ActionCodes.action2014)) {
                        hidePayLoading();
                        // Same pattern as action2013, but it opens the matching cancel screen.
                        if (historyOpened) return;
                        historyOpened = true;

                        Intent intent = new Intent(getBaseContext(), PayHistorySamsungPayCancelActivity.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, 2075302033, 1769650364, -694505718, -675150526, false), params);
                        startActivityForResult(intent, RequestCodes.REQUEST_CODE.HISTORY_DETAIL.getCode());

                    } else if (action.equals(ActionCodes.action3001)) {
                        // Actions 3001, 3003, 3004, 6001 and 6002 only hide the loading indicator
                        // and send nothing back to the page.
                        hidePayLoading();

                    } else if (action.equals(ActionCodes.action3003)) {
                        hidePayLoading();

                    } else if (action.equals(ActionCodes.action3004)) {
                        hidePayLoading();

                    } else if (action.equals(ActionCodes.action4002)) {
                        hidePayLoading();
                        // The callback name is read from the message before the sync starts; if it
                        // is missing, JSONException aborts the branch and no sync runs.
                        callbackName = link.getString(StringDecoder.decode(-1212555582, new byte[]{}, 1161272080, 39575887, false));
                        // Starts a card sync whose result comes back through the listener. Both
                        // outcomes call the same page function, and a failure passes the JSON
                        // built from null data, so the page gets an answer once the sync completes
                        // either way.
                        CardSyncHelper helper = new CardSyncHelper(appContext, null);
                        helper.startSync(new TmoneyManager.ResultListener() {
                            @Override
                            public void onSuccess(final TmoneyManager.CallbackResult callbackResult) {
                                // A null callbackResult is converted like a failure, from null
                                // data.
                                String transactionJson = helper.toTransactionJson(callbackResult == null ? null : callbackResult.getData());
                                // The script wraps the transaction JSON between a decoded prefix
                                // and suffix after callbackName. sendJavascript posts it to the
                                // WebView thread, whatever thread the listener runs on.
                                String callbackScript = callbackName
                                        + StringDecoder.decode(new byte[]{}, 2090591293, 2113766784, -2077760807, 1542631578, false)
                                        + transactionJson
                                        + StringDecoder.decode(522937142, -1751604369, new byte[]{}, 302924061, false);
                                sendJavascript(callbackScript);
                            }
                            @Override
                            public void onFailure(final Exception exception) {
                                String transactionJson = helper.toTransactionJson(null);
                                String callbackScript = callbackName
                                        + StringDecoder.decode(new byte[]{}, 2090591293, 2113766784, -2077760807, 1542631578, false)
                                        + transactionJson
                                        + StringDecoder.decode(522937142, -1751604369, new byte[]{}, 302924061, false);
                                sendJavascript(callbackScript);
                            }
                        });

                    } else if (action.equals(ActionCodes.action4004)) {
                        hidePayLoading();
                        callbackName = link.getString(StringDecoder.decode(-1212555582, new byte[]{}, 1161272080, 39575887, false));

                        try {
                            // Builds a JSON object from stored member and device values. Any
                            // exception here, including one thrown by those getters, is printed
                            // and no script is sent, so the page gets no reply.
                            final JSONObject data = new JSONObject();
                            data.put(StringDecoder.decode(375764594, -4659272, 1817125352, 132294813, new byte[]{}, false), deviceInfo.getSecondaryToken());
                            data.put(StringDecoder.decode(-21497865, -1131366440, -505553549, new byte[]{}, false), deviceInfo.getCardToken());
                            data.put(StringDecoder.decode(-1908788793, new byte[]{}, -1446137514, -629907633, 1771974688, false), preferences.getPayOnlineTypeKey());
                            data.put(StringDecoder.decode(-332566071, 639393022, new byte[]{}, -1510801266, -804794923, false), deviceInfo.getDeviceId());
                            data.put(StringDecoder.decode(2103705759, 1708570223, -1930959258, new byte[]{}, false), PayCryptoUtil.getDefaultEsimType(appContext));
                            data.put(StringDecoder.decode(-1780076992, new byte[]{}, 667265476, false), LayoutHelper.getSettings(appContext).getConfig().getValue(false));
                            // A hash of getSecondaryToken is sent under its own key, next to the
                            // raw token put in at the first key.
                            data.put(StringDecoder.decode(new byte[]{}, -393733218, -42334007, -1789234873, -287483845, false), HashUtil.hash(deviceInfo.getSecondaryToken()));
                            // getDeviceId is written a second time, under a different decoded key
                            // from the one used above.
                            data.put(StringDecoder.decode(500916504, 319786174, -2069796343, new byte[]{}, false), deviceInfo.getDeviceId());

                            // data.toString() puts the JSON text straight into the script between
                            // callbackName's decoded prefix and suffix.
                            final String script = callbackName
                                    + StringDecoder.decode(-767003795, 2093015186, 1678202464, new byte[]{}, 757543078, false)
                                    + data.toString()
                                    + StringDecoder.decode(new byte[]{}, -1064249694, -148181718, false);
                            sendJavascript(script);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (action.equals(ActionCodes.action4005)) {
                        hidePayLoading();
                        // Asks AppHelper to refresh the widget; the page gets no reply for this
                        // action.
                        AppHelper.getInstance().notifyWidgetUpdate(appContext);

                    } else if (action.equals(ActionCodes.action5001)
                            || action.equals(ActionCodes.action5002)) {
                        hidePayLoading();
                        Intent intent = new Intent();
                        // Hands the raw message JSON back to the starting activity with RESULT_OK
                        // and closes, so the caller reads it in its own onActivityResult.
                        intent.putExtra(StringDecoder.decode(new byte[]{}, 2075302033, 1769650364, -694505718, -675150526, false), params);
                        setResult(RESULT_OK, intent);
                        finish();

                    } else if (action.equals(ActionCodes.action6001)) {
                        hidePayLoading();

                    } else if (action.equals(ActionCodes.action6002)) {
                        hidePayLoading();

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any progress below 100 shows the loading indicator; at 100 this calls hidePayDialog, while
     * the loading indicator itself is hidden by onPageFinished.
     */
    public void onProgressChanged(WebView view, int progress) {
        if (progress < 100) {
            showPayLoading();
        } else {
            hidePayDialog();
        }
    }

    /**
     * Maps load progress to view opacity with a floor of 50: progress 20 gives alpha 0.5, 80 gives
     * 0.8 and 100 makes the view fully opaque.
     */
    public void onProgressChangedAlpha(WebView view, int progress) {
        if (progress < 50) {
            progress = 50;
        }

        view.setAlpha(progress / 100f);
    }

    /**
     * Copies the page title into the activity title. A title that arrives with no current
     * activity, or while it is finishing, is ignored.
     */
    public void onReceivedTitle(WebView view, String title) {
        if (currentActivity == null) {
            return;
        }

        if (currentActivity.isFinishing()) {
            return;
        }

        currentActivity.setTitle(title);
    }

    /**
     * Shows the indicator at every page start, under the same two guards as onReceivedTitle.
     */
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (currentActivity == null) {
            return;
        }
        if (currentActivity.isFinishing()) {
            return;
        }

        currentActivity.showPayLoading();
    }

    /**
     * Empty hook for subclasses; ViewClient forwards every resource load here.
     */
    public void onLoadResource(WebView view, String url) {
    }

    /**
     * Hides the indicator that onPageStarted showed, under the same two guards.
     */
    public void onPageFinished(WebView view, String url) {
        if (currentActivity == null) {
            return;
        }

        if (currentActivity.isFinishing()) {
            return;
        }

        currentActivity.hidePayLoading();
    }

    /**
     * Reloads the view for each error code in the list below; any other code is only logged and
     * recorded. Nothing here counts retries, so an error that keeps coming back triggers a reload
     * every time.
     */
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        LogUtil.error(className, StringDecoder.decode(895515785, -1433945225, -913482439, new byte[]{}, false)
                + errorCode
                + StringDecoder.decode(new byte[]{}, -433486405, 2046744958, -792703274, 511818855, false)
                + description
                + StringDecoder.decode(new byte[]{}, -433486405, 2046744958, -792703274, 511818855, false)
                + failingUrl);

        switch (errorCode) {
            case WebViewClient.ERROR_AUTHENTICATION:              // 서버에서 사용자 인증 실패
            case WebViewClient.ERROR_BAD_URL:                           // 잘못된 URL
            case WebViewClient.ERROR_CONNECT:                          // 서버로 연결 실패
            case WebViewClient.ERROR_FAILED_SSL_HANDSHAKE:     // SSL handshake 수행 실패
            case WebViewClient.ERROR_FILE:                                  // 일반 파일 오류
            case WebViewClient.ERROR_FILE_NOT_FOUND:                 // 파일을 찾을 수 없습니다
            case WebViewClient.ERROR_HOST_LOOKUP:           // 서버 또는 프록시 호스트 이름 조회 실패
            case WebViewClient.ERROR_IO:                    // 서버 읽기 또는 쓰기 실패
            case WebViewClient.ERROR_PROXY_AUTHENTICATION:   // 프록시에서 사용자 인증 실패
            case WebViewClient.ERROR_REDIRECT_LOOP:     // 너무 많은 리디렉션
            case WebViewClient.ERROR_TIMEOUT:           // 연결 시간 초과
            case WebViewClient.ERROR_TOO_MANY_REQUESTS:  // 너무 많은 요청 during this load
            case WebViewClient.ERROR_UNKNOWN:            // 일반 오류
            case WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME: // 지원되지 않는 인증 체계
            case WebViewClient.ERROR_UNSUPPORTED_SCHEME: // 지원되지 않는 URI 체계
                // Reloads the view's own current URL, not failingUrl.
                view.loadUrl(view.getUrl());
                break;
            default:
                break;
        }
        // Recorded after the reload is issued, and for listed and unlisted codes alike.
        lastErrorCode = errorCode;
    }

    /**
     * Replaces the browser alert with the app's one-button dialog. Returning true tells the
     * WebView that the app will resolve result, which happens in the OK listener; with no usable
     * activity the alert is cancelled and false is returned.
     */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        LogUtil.debug(className, StringDecoder.decode(1585957228, 118732996, 683511129, new byte[]{}, false)
                + view.getUrl()
                + StringDecoder.decode(new byte[]{}, 42915672, 1948579695, false)
                + message
                + StringDecoder.decode(new byte[]{}, 42915672, 1948579695, false)
                + url);

        if (currentActivity == null) {
            result.cancel();
            return false;
        }

        if (currentActivity.isFinishing()) {
            result.cancel();
            return false;
        }

        String msg = message;
        // An empty alert text is replaced by a fixed error string, so the dialog never shows an
        // empty message.
        if (TextUtils.isEmpty(message)) {
            msg = getString(R.string.pay_msg_http_error_02);
        }

        showPayDialog(msg
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        result.confirm();
                    }
                }
                , getString(R.string.pay_btn_ok)
                , false);

        return true;
    }

    /**
     * Two-button version of onJsAlert: the cancel button makes the page's confirm call return
     * false and the OK button makes it return true.
     */
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        LogUtil.debug(className, StringDecoder.decode(new byte[]{}, -1883806062, 1078993922, -1341931355, false)
                + view.getUrl()
                + StringDecoder.decode(new byte[]{}, 42915672, 1948579695, false)
                + message
                + StringDecoder.decode(new byte[]{}, 42915672, 1948579695, false)
                + url);

        if (currentActivity == null) {
            result.cancel();
            return false;
        }

        if (currentActivity.isFinishing()) {
            result.cancel();
            return false;
        }

        String msg = message;
        if (TextUtils.isEmpty(message)) {
            msg = getString(R.string.pay_msg_http_error_02);
        }

        showPayDialog(msg
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        result.cancel();
                    }
                }
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        result.confirm();
                    }
                }
                , getString(R.string.btn_cancel)
                , getString(R.string.pay_btn_ok)
                , false);

        return true;
    }

    /**
     * Returning false lets the WebView load the URL itself; returning true means this method has
     * handled it. An empty URL, or no current activity, or one that is finishing, leaves the load
     * to the WebView before any other check.
     */
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String requestUrl = (request.getUrl()).toString();
        LogUtil.debug(className, StringDecoder.decode(779092782, -2003863013, new byte[]{}, false)
                + view.getUrl()
                + StringDecoder.decode(-82267604, -632418725, -315106808, new byte[]{}, 1399349450, false)
                + requestUrl);

        if (TextUtils.isEmpty(requestUrl)) {
            return false;
        }

        if (currentActivity == null) {
            return false;
        }

        if (currentActivity.isFinishing()) {
            return false;
        }

        // URLs containing any of the three Urls markers are parsed as intent URIs, narrowed by
        // restrictToBrowsable and handed to another app.
        if (requestUrl.contains(Urls.URL_WHMALL)
                || requestUrl.contains(Urls.URL_HYUNDAIPAY_ODEL)
                || requestUrl.contains(Urls.URL_LOTTE_MPAY_URL)) {
            Intent intent = null;
            try {
                intent = Intent.parseUri(requestUrl, 0);
                restrictToBrowsable(intent);

                // When the parsed action equals a decoded value and a decoded string extra is
                // missing or empty, that extra is filled in before the launch.
                if (intent.getAction().equals(StringDecoder.decode(1791097048, -1282463072, -1544615737, new byte[]{}, false))
                        && TextUtils.isEmpty(intent.getStringExtra(StringDecoder.decode(99398832, 1402926748, 599734945, new byte[]{}, false)))) {
                    intent.putExtra(StringDecoder.decode(99398832, 1402926748, 599734945, new byte[]{}, false),
                            StringDecoder.decode(915298536, new byte[]{}, -496039957, false));
                }

                view.getContext().startActivity(intent);
                return true;
            } catch (URISyntaxException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                // When no app handles the intent, MarketOpener opens the store page for
                // intent.getPackage(); the URL counts as handled either way.
                LogUtil.warning(e.getMessage());
                if (intent != null) {
                    MarketOpener.openMarket(appContext, intent.getPackage());
                }
                return true;
            }
        } else if (requestUrl.indexOf(Urls.URL_IBKB_PESSUB) > -1) {

            try {
                // URLs containing this marker are opened with a decoded intent action on the full
                // URL, and are always reported as handled.
                startActivity(new Intent(StringDecoder.decode(1791097048, -1282463072, -1544615737, new byte[]{}, false), Uri.parse(requestUrl)));
            } catch (Exception e) {
                // A launch failure goes to onReceivedError as ERROR_UNKNOWN, one of the listed
                // codes, so the current page is reloaded; view.getUrl() is passed in the
                // description argument.
                onReceivedError(view, WebViewClient.ERROR_UNKNOWN, view.getUrl(), requestUrl);
            }

            return true;
        }

        // URLs that pass isInternal stay in this WebView.
        if (isInternal(view, requestUrl)) {
            return false;
        }

        try {
            // Every other URL is parsed as an intent URI; a URL that is not an intent: URI yields
            // a plain ACTION_VIEW intent for it, so an ordinary web link opens in an outside app.
            Intent intent = Intent.parseUri(requestUrl, 0);
            restrictToBrowsable(intent);
            view.getContext().startActivity(intent);
            return true;

        } catch (URISyntaxException e) {
            e.printStackTrace();
            // An unparseable URL is left to the WebView to load.
            return false;
        } catch (ActivityNotFoundException e) {
            LogUtil.warning(e.getMessage());
            // When no app can take the intent the exception is swallowed and true is returned, so
            // nothing loads and the page stays where it was.
            return true;
        }
    }

    /**
     * Narrows a parsed intent so it can reach only activities that accept the BROWSABLE category.
     * The explicit component and selector from the URI are cleared, and the four URI grant flags
     * are removed, so the launched app gets no read or write grant on this app's content URIs.
     */
    private void restrictToBrowsable(Intent intent) {
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
    }

    public boolean isInternal(WebView webView, String url) {
        // A prefix test against one decoded string, so a URL counts as internal only when it
        // starts with exactly that text.
        return url.startsWith(StringDecoder.decode(-809846537, new byte[]{}, -228385688, 964210230, 144734142, false));
    }

    /**
     * Returns true when the URL contains at least one of three decoded substrings, and false for a
     * null or empty URL.
     */
    public boolean isCheckIntent(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if (!url.contains(StringDecoder.decode(1968440070, -676492368, new byte[]{}, false))
                && !url.contains(StringDecoder.decode(new byte[]{}, -1329015105, -243818461, 2122381076, false))
                && !url.contains(StringDecoder.decode(870674778, -127635356, new byte[]{}, false))
        ) {
            return false;
        }

        return true;
    }

    /**
     * Forwards WebView callbacks to the activity methods above, so subclasses change behaviour by
     * overriding those methods rather than replacing the client.
     */
    public class ViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return PayPlccBaseWebActivity.this.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            PayPlccBaseWebActivity.this.onPageStarted(view, url, favicon);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            PayPlccBaseWebActivity.this.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The activity hook runs first, so the loading indicator is hidden before the script
            // below is sent.
            PayPlccBaseWebActivity.this.onPageFinished(view, url);

            // The script runs only when the URL contains ServiceUrls.baseUrl followed by a decoded
            // path; a null URL also passes this check and gets the script.
            if (url != null && !url.contains(ServiceUrls.baseUrl
                    + StringDecoder.decode(1853127103, -719375899, new byte[]{}, 24194272, -188947339, false))) {
                return;
            }

            sendJavascript(StringDecoder.decode(2114070109, new byte[]{}, 844721090, -693846880, -334673425, false));
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error) {
            // message holds the failing URL, not display text; the first button listener reads it
            // to decide whether to close the activity.
            final String message = error.getUrl();

            final PackageManager pm = getPackageManager();
            try {
                final PackageInfo pi = pm.getPackageInfo(StringDecoder.decode(-61661631, 460636533, 586791357, -1252894436, new byte[]{}, false), 0);
                LogUtil.debug(className, StringDecoder.decode(new byte[]{}, 288991500, 304233389, -1586112655, 1240582901, false) + pi.versionName);
                LogUtil.debug(className, StringDecoder.decode(new byte[]{}, 186211987, -1141060936, false) + pi.versionCode);
            } catch (final PackageManager.NameNotFoundException e) {
                // do nothing.
            }

            // 인증서 정보
            LogUtil.error(className, error.toString());

            String messageText = StringDecoder.decode(1268047286, 1429690455, new byte[0], -1589872032, false);
            if (error != null) {

                switch (error.getPrimaryError()) {
                    case SslError.SSL_NOTYETVALID:
                        messageText = getString(Integer.parseInt(StringDecoder.decode(1424918107, 1632595460, new byte[]{}, 2072249640, false)) <= 2131824067 ? R.string.pay_ssl_idmismatch : R.string.pay_ssl_notyetvalid);
                        break;
                    case SslError.SSL_EXPIRED:
                        messageText = getString(Integer.parseInt(StringDecoder.decode(-912740117, -1299662561, new byte[]{}, 647491108, false)) <= 2131824065 ? R.string.pay_ssl_etc : R.string.pay_ssl_expied);
                        break;
                    case SslError.SSL_IDMISMATCH:
                        messageText = getString(Integer.parseInt(StringDecoder.decode(-1077607220, 1314041005, -1145070175, new byte[]{}, false)) <= 2131824068 ? R.string.pay_ssl_idmismatch : R.string.pay_ssl_notyetvalid);
                        break;
                    case SslError.SSL_UNTRUSTED:
                        messageText = getString(Integer.parseInt(StringDecoder.decode(1429398894, new byte[]{}, -1530146478, -1887685675, -685306390, false)) > 2131824070 ? R.string.pay_str_auto_payment_msg_1 : R.string.pay_ssl_untrusted);
                        break;
                    default:
                        messageText = getString(Integer.parseInt(StringDecoder.decode(-1661401079, new byte[]{}, 1413392096, false)) <= 2131824066 ? R.string.pay_ssl_etc : R.string.pay_ssl_expied);
                        break;
                }
            }

            showPayDialog(messageText
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handler.cancel();
                            if (message == null || message.contains(ServiceUrls.baseUrl)) {
                                currentActivity.finish();
                            }
                        }
                    }
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handler.cancel();
                        }
                    }
                    , getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -14381519, 1381237582, false)) > 2131823104 ? R.string.pay_btn_confirm : R.string.pay_btn_cancel)
                    , getString(R.string.pay_btn_progress)
                    , false);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The activity hook runs first, so the reload and lastErrorCode happen before this
            // second log line.
            PayPlccBaseWebActivity.this.onReceivedError(view, errorCode, description, failingUrl);
            LogUtil.error(className, StringDecoder.decode(1326644968, 684352984, new byte[]{}, 1681266839, false)
                    + errorCode
                    + StringDecoder.decode(335567978, 126570397, new byte[]{}, 2042154126, -585469182, false)
                    + description
                    + StringDecoder.decode(335567978, 126570397, new byte[]{}, 2042154126, -585469182, false)
                    + failingUrl
                    + StringDecoder.decode(new byte[]{}, -1072653416, 609282108, -168826755, false));
        }
    }

    /**
     * Routes page chrome events to the activity and handles file input, popup windows and console
     * output.
     */
    public class ChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
            // A request that is still pending is answered with null before being replaced, which
            // tells the WebView that the earlier chooser was dismissed, so no request is left
            // waiting forever.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            filePathCallback = callback;

            // The capture flag is saved for later, because checkCameraPermission either starts the
            // camera now or waits for onRequestPermissionsResult.
            cameraOnly = fileChooserParams.isCaptureEnabled();
            checkCameraPermission();

            // Returning true tells the WebView that filePathCallback will be answered later, from
            // onActivityResult.
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // The activity hook runs before the default handling.
            PayPlccBaseWebActivity.this.onProgressChanged(view, progress);

            super.onProgressChanged(view, progress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            PayPlccBaseWebActivity.this.onReceivedTitle(view, title);
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            return super.onJsBeforeUnload(view, url, message, result);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return PayPlccBaseWebActivity.this.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return PayPlccBaseWebActivity.this.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        /**
         * The popup WebView gets its own settings and has no MessageBridge object. It is attached
         * to the main webView as a child that fills it, and handed over through WebViewTransport;
         * sendToTarget completes the handover so the popup content loads into the new view.
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

            //Create new webview and set layout params
            WebView newWebView = new WebView(currentActivity);
            newWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            newWebView.getSettings().setLoadWithOverviewMode(true);
            newWebView.getSettings().setDomStorageEnabled(true);
            newWebView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            newWebView.getSettings().setJavaScriptEnabled(true);
            newWebView.getSettings().setSaveFormData(true);
            newWebView.getSettings().setTextZoom(100);

            //Configure the webview
            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            });
            newWebView.setWebChromeClient(new ChromeClient());
            webView.addView(newWebView);
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();

            return true;
        }

        @Override
        public void onCloseWindow(WebView view) {
            // view가 존재하는 부모 WebView에서 dialog용 WebView 삭제
            view.setVisibility(View.GONE);
            // Removes the popup from the main webView, which is where onCreateWindow attached it.
            webView.removeView(view);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // In a release build, returning true marks the message as handled, so nothing is
            // logged; in a debug build the default handling runs.
            if (LogConfig.isDebug()) {
                return super.onConsoleMessage(consoleMessage);
            } else {
                return true;
            }
        }

        @Override
        public void onConsoleMessage(String message, int lineNumber, String sourceID) {
            // Logs only in debug builds. When the decoded pattern matches, the whole match and
            // group 1 replace the message and the source plus line number; a pattern without a
            // capture group would make m.group(1) throw.
            if (!LogConfig.isDebug()) {
                return;
            }

            String regex = StringDecoder.decode(-1799934239, -1397774930, new byte[]{}, -2014573697, false);
            String source = sourceID + lineNumber;
            String detail = message;

            Pattern p = Pattern.compile(regex, Pattern.DOTALL);
            Matcher m = p.matcher(message);
            if (m.find()) {
                detail = m.group(0);
                source = m.group(1);
            }

            LogUtil.debug(className, detail + source);
        }
    }

    /**
     * Callable from any thread: evaluation is posted to the WebView's thread, because
     * evaluateJavascript must run on the UI thread and bridge and sync callbacks can arrive
     * elsewhere. The result is ignored, and with no webView the script is logged and dropped.
     */
    public final void sendJavascript(final String script) {
        LogUtil.debug(className, StringDecoder.decode(1155569774, -1957669069, new byte[]{}, false) + script);

        if (webView == null) {
            LogUtil.error(className, StringDecoder.decode(-2121995981, 1054182047, -743189640, 1207759362, new byte[]{}, false));
            return;
        }

        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }

    private void checkCameraPermission() {
        LogUtil.debug(className, StringDecoder.decode(new byte[]{}, -1609210619, -51755486, false));

        // Checks a decoded permission name against the application context. When it is granted the
        // camera flow starts at once, otherwise the system dialog is shown first.
        if (getApplicationContext().checkSelfPermission(StringDecoder.decode(1464666860, 81668569, new byte[]{}, -1668343526, -507673166, false)) != PackageManager.PERMISSION_GRANTED) {
            LogUtil.debug(className, StringDecoder.decode(-259657780, new byte[]{}, -993277545, -1281523687, -1975409597, false));

            // The answer comes back in onRequestPermissionsResult under PERMISSION_CAMERA_QR.
            this.requestPermissions(new String[]{StringDecoder.decode(1464666860, 81668569, new byte[]{}, -1668343526, -507673166, false)}, RequestCodes.REQUEST_CODE.PERMISSION_CAMERA_QR.getCode());
        } else {
            LogUtil.debug(className, StringDecoder.decode(973306779, -1094586215, new byte[]{}, false));

            runCamera(cameraOnly);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RequestCodes.REQUEST_CODE.PERMISSION_CAMERA_QR.getCode()) {
            // Counts as granted only when there is exactly one result and it is granted. An empty
            // array, as returned when the request is interrupted, goes to the denial popup.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtil.debug(className, StringDecoder.decode(915422417, -1654848828, 733074095, new byte[]{}, 25777360, false));

                runCamera(cameraOnly);
            } else {
                LogUtil.debug(className, StringDecoder.decode(1740888017, 524577297, 1201461337, 478087497, new byte[]{}, false));

                openPermissionPopup();
            }
        }
    }

    private void openPermissionPopup() {
        // Any pay dialog is hidden first, so the permission popup is the only dialog on screen.
        hidePayDialog();

        payDialog2 = AppHelper.getInstance().showTwoButtonDialog(PayPlccBaseWebActivity.this
                , getString(Integer.parseInt(StringDecoder.decode(-10304733, -570709870, new byte[]{}, false)) <= 2131822926 ? R.string.pay_access_popup_path_common_content : R.string.pay_account)
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payDialog2.dismiss();
                    }
                }
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payDialog2.dismiss();

                        // The second button opens a settings screen: a decoded action, a URI made
                        // of a decoded prefix plus this package name, and a decoded category.
                        // FLAG_ACTIVITY_NEW_TASK starts it in its own task.
                        Intent intent = new Intent(StringDecoder.decode(-1619129472, new byte[]{}, 1238748674, 1311854014, 2010847898, false));
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringDecoder.decode(-117741044, 1263798983, new byte[]{}, -579596479, false));
                        sb.append(getPackageName());
                        Uri uri = Uri.parse(sb.toString());
                        intent.setData(uri);
                        intent.addCategory(StringDecoder.decode(-1466704690, 1308528194, 1762341178, new byte[]{}, false));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        startActivity(intent);
                    }
                }
                , getString(Integer.parseInt(StringDecoder.decode(-1606640887, -763607376, -1017666392, new byte[]{}, 1783490874, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close)
                , getString(Integer.parseInt(StringDecoder.decode(-402369322, -1959108754, 1566219575, -1236245740, new byte[]{}, false)) > 2131823101 ? R.string.pay_btn_camera_settings : R.string.pay_btn_agree)
                , false);
    }

    private void runCamera(boolean onlyCamera) {
        // Builds the capture target in a subfolder of the public Pictures directory; the file name
        // is a decoded prefix followed by currentTimeMillis, so calls made in different
        // milliseconds get different names.
        Intent intent = new Intent(StringDecoder.decode(-1628168496, -1206202363, -1265272629, -2077500976, new byte[]{}, false));
        // 카메라 설정
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                StringDecoder.decode(104074401, -580703312, new byte[]{}, false));
        if (!file.exists()) {
            file.mkdirs();
        }

        StringBuilder builder = new StringBuilder();
        builder.append(file).append(File.separator).append(StringDecoder.decode(new byte[]{}, -1372542267, -933226052, false));
        builder.append(String.valueOf(System.currentTimeMillis()));
        String cameraFilePath = builder.toString();
        File imageFile = new File(cameraFilePath);

        // The authority must equal the package name plus ".provider", as the manifest provider
        // declares it, or getUriForFile throws IllegalArgumentException. Only the URI is made
        // here; the camera app writes the file.
        cameraImageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageFile);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

        // Without the capture flag, a gallery pick intent is wrapped in a chooser that also lists
        // the camera intent as an initial option; with the flag the camera opens directly. Both
        // paths return under FILE_CHOOSER_REQUEST_CODE.
        if (!onlyCamera) {
            Intent intent2 = new Intent(StringDecoder.decode(new byte[]{}, 994252814, -2061103861, 1668250219, -387457910, false));
            intent2.setType("image/*");
            intent2.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            Intent chooserIntent = Intent.createChooser(intent2, StringDecoder.decode(1902754073, new byte[]{}, -1269268578, 719700846, 1320502597, false));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{intent});
            startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE);
        } else {
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Clears the history guard whatever the result, so the next history message can open a
        // screen again.
        if (requestCode == RequestCodes.REQUEST_CODE.HISTORY_DETAIL.getCode()) {
            historyOpened = false;
        } else if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (resultCode == (Integer.parseInt(StringDecoder.decode(-541682708, 82126207, new byte[]{}, -1934473150, 378901247, false)) > -2 ? RESULT_OK : -2)) {
                if (filePathCallback == null) {
                    return;
                }

                Intent dataIntent;
                // A camera capture may return no intent; an empty one is created so that the
                // camera URI can be attached to it.
                if (intent == null) {
                    dataIntent = new Intent();
                } else {
                    dataIntent = intent;
                }

                // With no data URI, which is the camera path, cameraImageUri is used; a gallery
                // pick keeps its own URI.
                if (dataIntent.getData() == null) {
                    dataIntent.setData(cameraImageUri);
                }

                // parseResult reads the data URI for this result code, and the resulting array
                // goes to the page's file input.
                Uri[] fileUris = WebChromeClient.FileChooserParams.parseResult(resultCode, dataIntent);
                filePathCallback.onReceiveValue(fileUris);
            } else {
                if (filePathCallback == null) {
                    return;
                }
                // On cancel or failure the page gets null, which marks the chooser as dismissed so
                // the file input can be used again.
                filePathCallback.onReceiveValue(null);
            }
            // Cleared once answered, so a later result cannot answer the same request twice.
            filePathCallback = null;
        }
    }

    public void onScriptBackPressed(String script) {
        // 하단 백버튼 리스너 스크립트
        script = String.format(StringDecoder.decode(1218610839, new byte[]{}, -727713164, 1790202443, false), script);
        sendJavascript(script);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history: with pages A, B, C loaded, one press returns to B,
        // the next to A, and only the third reaches the activity's normal back handling.
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            }
        }

        super.onBackPressed();
    }
}
