/*
 * Hosts a payment page in a WebView for one payment type chosen from the launching Intent, and
 * turns the page's redirects into a success or failure result. onCreate reads the start URL, an
 * optional body and a type code, then setWebView configures the WebView, installs a URL-routing
 * client and loads the page. Each intercepted URL is handed to another app, passed through,
 * blocked, or fed to setResponseData, which sets the finished and succeeded flags. Once finished,
 * finish(boolean, String) stores the outcome in static fields of the input activity that matches
 * the type and closes the screen. For the Toss types a JavaScript bridge lets the page ask whether
 * a certain package is installed.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.utils.ClientType;

import java.net.URISyntaxException;

import lombok.SneakyThrows;

import unnamed.Logger;
import unnamed.ObjectInvoker;
import unnamed.PackageChecker;
import unnamed.PendingIntentFactory;
import unnamed.ReflectiveInvoker;
import unnamed.RemoteViewsUpdater;
import unnamed.ScreenSecurityHelper;
import unnamed.StringDecoder;
import unnamed.UriInvoker;
import unnamed.UsrUseLtnCode;
import unnamed.WebErrorHandler;
import unnamed.WebSettingsInvoker;
import unnamed.WebViewAccessor;
import unnamed.WebViewInvoker;

/**
 * Expects the start URL, body and type as string extras. State lives in instance fields shared by
 * the WebView callbacks, the bridge and the finish methods.
 */
public class LoadTossPaycoActivity extends TmoneyActivity{

    public final String logTag = "LoadTossPaycoActivity";
    /**
     * Null until setWebView runs from onCreate. The bridge, the routing client and the onFinish
     * hook all use this reference.
     */
    public WebView webView = null;
    /**
     * Filled from a query parameter only on the PAYCO path, where it decides success. It starts
     * from the same decoded value as resultMessage.
     */
    public String paymentData = StringDecoder.decode(-709339640, -1075011485, new byte[]{}, -1207030903, false);
    /**
     * Message passed to finish(boolean, String). PAYCO and KAKAO set it from a query parameter and
     * PHONEBILL sets it to the whole result URL; the Toss types leave it at its previous value.
     */
    public String resultMessage = StringDecoder.decode(-709339640, -1075011485, new byte[]{}, -1207030903, false);
    /**
     * Both flags are cleared at the start of each setResponseData call, so they describe only the
     * latest intercepted URL.
     */
    public boolean finished = false;
    public boolean succeeded = false;
    /**
     * Stays NONE when the type extra matches no enum code. With NONE, setResponseData never sets
     * finished, so within this class the screen closes only through back or the install-failure
     * path.
     */
    public UsrUseLtnCode.EPAYMENT_TYPE paymentType = UsrUseLtnCode.EPAYMENT_TYPE.NONE;
    public final String unusedStringOne = StringDecoder.decode(872809048, 1428313533, -618601468, new byte[]{}, false);
    public final String unusedStringTwo = StringDecoder.decode(-2032874799, 1086299316, 1869081328, 1130725962, new byte[]{}, false);
    /**
     * Built from the same decoder arguments as the prefix test in setResponseData, although that
     * method decodes the value again instead of reading this field.
     */
    public final String schemePrefix = StringDecoder.decode(-1605706158, 579124690, new byte[]{}, 1322339347, -811852621, false);
    /**
     * Same decoder arguments as the value that paymentData must equal for a PAYCO result to count
     * as success.
     */
    public final String unusedMarker = StringDecoder.decode(new byte[]{}, -1495050450, 480877294, false);
    /**
     * Created during activity construction, which Android performs on the main thread, so posts
     * run on the UI thread. The bridge relies on this to touch the WebView safely.
     */
    public Handler handler = new Handler();

    /**
     * Exposed to page script only for TOSS and TOSSYOUTH (see setWebView). It is an inner class so
     * it can reach handler, webView and the application context.
     */
    public class TossAppInstallBridge {
        /**
         * The WebView calls interface methods on a background thread rather than the UI thread.
         * This method therefore only logs the request and posts the actual navigation to handler,
         * where loadUrl is allowed; the boolean returned by post is read and dropped.
         */
        @SneakyThrows
        @JavascriptInterface
        public void checkTossAppInstall(String url) {
            Logger.d(logTag, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(),
                    ReflectiveInvoker.BUILDER_APPEND, new Object[]{StringDecoder.decode(1203725102, new byte[]{}, 690669162, false)}),
                    ReflectiveInvoker.BUILDER_APPEND, new Object[]{url}), ReflectiveInvoker.BUILDER_TO_STRING, new Object[0]));
            ((Boolean) ObjectInvoker.invoke(handler, ObjectInvoker.HANDLER_POST, new Object[]{new Runnable() {
                @SneakyThrows
                @Override
                public void run() {
                    // Only one exact decoded value triggers anything. Any other argument is
                    // ignored without a reply to the page.
                    if((Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.STRING_EQUALS,
                            new Object[]{url, StringDecoder.decode(365628260, 93226571, -1178469333, new byte[]{}, false)})) {
                        // The page is sent to one of two decoded URLs, depending on whether a
                        // particular package is installed on the device.
                        if(PackageChecker.isInstalled(getApplicationContext(), StringDecoder.decode(new byte[]{}, -1802082137, 935842204, 810851959, false))) {
                            ReflectiveInvoker.invoke(webView, ReflectiveInvoker.WEB_VIEW_LOAD_URL,
                                    new Object[]{StringDecoder.decode(-1731605240, 269578653, new byte[]{}, -146594263, -1279689734, false)});
                        } else {
                            ReflectiveInvoker.invoke(webView, ReflectiveInvoker.WEB_VIEW_LOAD_URL,
                                    new Object[]{StringDecoder.decode(2077741603, -1981166280, new byte[]{}, -229310858, 718025520, false)});
                        }
                    }
                }
            }})).booleanValue();
        }
    }

    /**
     * Applies settings, the optional bridge, the routing client and the dialog client, and only
     * then starts loading, so the first navigation already passes through
     * shouldOverrideUrlLoading. A non-blank returnData changes the load from a plain URL load to
     * one that carries its bytes.
     */
    @SneakyThrows
    private void setWebView(String url, String returnData) {
        // The view id is chosen by comparing a decoded number with a fixed constant: wv_payment if
        // the number is larger, otherwise wv_common. A non-numeric decoded value makes parseInt
        // throw NumberFormatException before any setup happens.
        webView = (WebView) findViewById(Integer.parseInt(StringDecoder.decode(-1608118553, 1036689706, -2066142160, new byte[]{}, false))
                > 2131299463 ? R.id.wv_payment : R.id.wv_common);
        // Settings are fetched from the WebView again before each change instead of being held in
        // a variable.
        int getSettingsId = WebViewAccessor.GET_SETTINGS;
        WebSettings webSettings = (WebSettings) WebViewAccessor.invoke(webView, getSettingsId, new Object[0]);
        int setSaveFormDataId = RemoteViewsUpdater.SET_SETTINGS_FLAG;
        RemoteViewsUpdater.invoke(webSettings, setSaveFormDataId, new Object[]{true});
        webSettings = (WebSettings) WebViewAccessor.invoke(webView, getSettingsId, new Object[0]);
        // The same flag operation is applied a second time through a different helper, again with
        // true.
        int setSaveFormDataId2 = ReflectiveInvoker.SET_SETTINGS_FLAG;
        ReflectiveInvoker.invoke(webSettings, setSaveFormDataId2, new Object[]{true});
        
        // JavaScript and DOM storage are switched on before any load. Without JavaScript the
        // bridge registered below could never be called.
        int setJSEnabledId = ObjectInvoker.SET_JAVASCRIPT_ENABLED;
        ObjectInvoker.invoke((WebSettings) WebViewAccessor.invoke(webView, getSettingsId, new Object[0]), setJSEnabledId, new Object[]{true});
        int setDomStorageId = WebSettingsInvoker.SET_DOM_STORAGE;
        WebSettingsInvoker.invoke((WebSettings) WebViewAccessor.invoke(webView, getSettingsId, new Object[0]), setDomStorageId, new Object[]{true});
        // The shared singleton keeps this WebView, and finish() later hands the same instance back
        // through onFinish.
        PendingIntentFactory.getInstance().setWebView(webView);

        // Other payment types get no bridge, so their pages cannot reach checkTossAppInstall.
        if(paymentType == UsrUseLtnCode.EPAYMENT_TYPE.TOSS || paymentType == UsrUseLtnCode.EPAYMENT_TYPE.TOSSYOUTH) {
            int addJsInterfaceId = WebSettingsInvoker.ADD_JAVASCRIPT_INTERFACE;
            WebSettingsInvoker.invoke(webView, addJsInterfaceId, new Object[]{new TossAppInstallBridge(),
                    StringDecoder.decode(-1704328523, new byte[]{}, -550691515, 25423211, 587106239, false)});
        }

        int setWebViewClientId = WebViewAccessor.SET_WEB_VIEW_CLIENT;
        WebView captureWebViewRef = webView;
        // For each navigation, returning false lets the WebView load the URL and returning true
        // means the app has dealt with it.
        WebViewClient webViewClient = new WebViewClient() {

            @SneakyThrows
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.d(logTag, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(),
                        ReflectiveInvoker.BUILDER_APPEND, new Object[]{StringDecoder.decode(-1534373075, -1108163507, new byte[]{}, false)}),
                        ReflectiveInvoker.BUILDER_APPEND, new Object[]{url}), ReflectiveInvoker.BUILDER_TO_STRING, new Object[0]));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            // Errors the singleton classes as ignorable are dropped. Any other error is passed to
            // WebErrorHandler with the failing view and error code.
            @Override
            public void onReceivedError(WebView webview, int errorCode, final String description, String failingUrl) {
                if (PendingIntentFactory.getInstance().isIgnorableError(errorCode)) {
                    return;
                }
                WebErrorHandler.showError(LoadTossPaycoActivity.this, webview, errorCode);
            }

            // The order of tests matters: blank and javascript URLs first, then the phone test,
            // then three decoded checks, and last the result parser. A URL that matches none of
            // these and does not finish the flow is blocked, unless it passes the final check, in
            // which case the default client decides.
            @SneakyThrows
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d(logTag, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(),
                        ReflectiveInvoker.BUILDER_APPEND, new Object[]{StringDecoder.decode(new byte[]{}, 649676969, -1321294011, 1865861695, 691177064, false)}),
                        ReflectiveInvoker.BUILDER_APPEND, new Object[]{url}), ReflectiveInvoker.BUILDER_TO_STRING, new Object[0]));

                // Blank and javascript kinds are consumed, so the WebView never navigates to them.
                ClientType clientType = ClientType.getClientType(url);
                if (clientType.equals(ClientType.BLANK) || clientType.equals(ClientType.JAVASCRIPT)) {
                    return true;
                }
                // URLs that pass this decoded check go to startCallPhoneIntent and are never
                // loaded in the page.
                if ((Boolean) ReflectiveInvoker.invoke(url, ReflectiveInvoker.STRING_CHECK,
                        new Object[]{StringDecoder.decode(739595998, new byte[]{}, 445586671, -1871577778, -1574153345, false)})) {
                    startCallPhoneIntent(url);
                    return true;

                }
                Logger.d(logTag, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(),
                        ReflectiveInvoker.BUILDER_APPEND, new Object[]{StringDecoder.decode(new byte[]{}, -349926403, -232410333, 365586388, false)}),
                        ReflectiveInvoker.BUILDER_APPEND, new Object[]{url}),
                        ReflectiveInvoker.BUILDER_APPEND, new Object[]{StringDecoder.decode(-997851484, 1050707574, 1775922892, -158942335, new byte[]{}, false)}),
                        ReflectiveInvoker.BUILDER_TO_STRING, new Object[0]));

                // Flag 1 in parseUri is Intent.URI_INTENT_SCHEME, so the URL is read as a full
                // intent description that can carry a package and data.
                if ((Boolean) ReflectiveInvoker.invoke(url, ReflectiveInvoker.STRING_CHECK,
                        new Object[]{StringDecoder.decode(-377744491, -777963806, 79450373, -2003421914, new byte[]{}, false)})) {
                    Intent intent;
                    try {
                        intent = Intent.parseUri(url, 1);
                    } catch (URISyntaxException e) {
                        Logger.d(logTag, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(),
                                ReflectiveInvoker.BUILDER_APPEND, new Object[]{StringDecoder.decode(-1720437163, new byte[]{}, 312629110, false)}),
                                ReflectiveInvoker.BUILDER_APPEND, new Object[]{(String) ReflectiveInvoker.invoke(e, ReflectiveInvoker.URI_EXCEPTION_MESSAGE, new Object[0])}),
                                ReflectiveInvoker.BUILDER_APPEND, new Object[]{StringDecoder.decode(-997851484, 1050707574, 1775922892, -158942335, new byte[]{}, false)}),
                                ReflectiveInvoker.BUILDER_TO_STRING, new Object[0]));
                        // Returning false lets the WebView try to load the unparsable URL itself.
                        return false;
                    }
                    // 설치된 앱이 없는 경우 패키지명으로 연결
                    if ((ResolveInfo) ReflectiveInvoker.invoke(getPackageManager(), ReflectiveInvoker.RESOLVE_ACTIVITY, new Object[]{intent, 0}) == null) {
                        // If no activity resolves and the intent names no package, control falls
                        // through and the intent's data string is still tried below.
                        String packageName = (String) ReflectiveInvoker.invoke(intent, ReflectiveInvoker.INTENT_PACKAGE, new Object[0]);
                        if (packageName != null) {
                            // The fallback link is a decoded prefix followed by the package name,
                            // for example prefix + "com.example.app". It is opened with the
                            // decoded action.
                            String packageUrl = (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(),
                                    ReflectiveInvoker.BUILDER_APPEND, new Object[]{StringDecoder.decode(new byte[]{}, 1418935318, 2064575115, 1911480544, 1839344156, false)}),
                                    ReflectiveInvoker.BUILDER_APPEND, new Object[]{packageName}), ReflectiveInvoker.BUILDER_TO_STRING, new Object[0]);
                            startActivity(new Intent(
                                    StringDecoder.decode(-1808130644, 1045724187, 628233924, new byte[]{}, 53049095, false),
                                    (Uri) ReflectiveInvoker.invoke(null, ReflectiveInvoker.PARSE_URI, new Object[]{packageUrl})));
                            return true;
                        }
                    }
                    // Only the data string of the parsed intent is used for this launch. Its
                    // action, package and extras are not carried over.
                    Intent startIntent = new Intent(StringDecoder.decode(-1808130644, 1045724187, 628233924, new byte[]{}, 53049095, false),
                            (Uri) ReflectiveInvoker.invoke(null, ReflectiveInvoker.PARSE_URI,
                                    new Object[]{(String) ReflectiveInvoker.invoke(intent, ReflectiveInvoker.INTENT_DATA_STRING, new Object[0])}));
                    try {
                        startActivity(startIntent);
                    } catch (ActivityNotFoundException e) {
                        Logger.d(logTag, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(),
                                ReflectiveInvoker.BUILDER_APPEND, new Object[]{StringDecoder.decode(1995876980, -609165459, 250425830, new byte[]{}, false)}),
                                ReflectiveInvoker.BUILDER_APPEND, new Object[]{(String) ReflectiveInvoker.invoke(e, ReflectiveInvoker.ACTIVITY_EXCEPTION_MESSAGE, new Object[0])}),
                                ReflectiveInvoker.BUILDER_APPEND, new Object[]{StringDecoder.decode(-997851484, 1050707574, 1775922892, -158942335, new byte[]{}, false)}),
                                ReflectiveInvoker.BUILDER_TO_STRING, new Object[0]));
                        // On ActivityNotFoundException the method returns false, so the WebView
                        // loads the original URL.
                        return false;
                    }
                    // After a successful launch the data string is logged, and the method ends at
                    // the final return true.
                    Logger.d(logTag, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(),
                            ReflectiveInvoker.BUILDER_APPEND, new Object[]{StringDecoder.decode(36025563, -648207093, -1591965476, new byte[]{}, 2023396631, false)}),
                            ReflectiveInvoker.BUILDER_APPEND, new Object[]{(String) ReflectiveInvoker.invoke(startIntent, ReflectiveInvoker.INTENT_DATA_STRING, new Object[0])}),
                            ReflectiveInvoker.BUILDER_TO_STRING, new Object[0]));
                } else if ((Boolean) ReflectiveInvoker.invoke(url, ReflectiveInvoker.STRING_CHECK,
                        new Object[]{StringDecoder.decode(846032016, -1215069669, new byte[]{}, 1027758124, -1310796892, false)})) {
                    Intent intent = new Intent(StringDecoder.decode(-1808130644, 1045724187, 628233924, new byte[]{}, 53049095, false),
                            (Uri) ReflectiveInvoker.invoke(null, ReflectiveInvoker.PARSE_URI, new Object[]{url}));
                    startActivity(intent);
                } else if ((Boolean) ReflectiveInvoker.invoke(url, ReflectiveInvoker.STRING_CHECK,
                        new Object[]{StringDecoder.decode(-1671584346, new byte[]{}, 601782591, -1869933187, 374984255, false)})) {
                    // The launch is tried first. Any exception leads to the install check below,
                    // and then the screen is closed.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(StringDecoder.decode(-1808130644, 1045724187, 628233924, new byte[]{}, 53049095, false));
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        // If the package is absent, a toast asks for installation and a decoded
                        // URI is opened. If the package is present, the launch failed for another
                        // reason and a failure toast is shown instead.
                        if (!PackageChecker.isInstalled(getApplicationContext(), StringDecoder.decode(2060523514, -1120255544, new byte[]{}, -2086802520, 1568423035, false))) {
                            PendingIntentFactory.getInstance().showToast(LoadTossPaycoActivity.this, getString(R.string.toast_load_msg_acount_transfer_need_install));
                            Intent intent = new Intent(
                                    StringDecoder.decode(-1808130644, 1045724187, 628233924, new byte[]{}, 53049095, false),
                                    (Uri) ReflectiveInvoker.invoke(null, ReflectiveInvoker.PARSE_URI,
                                            new Object[]{StringDecoder.decode(1498644153, 1208976476, -988058717, new byte[]{}, -1509712397, false)}));
                            startActivity(intent);
                        } else {
                            PendingIntentFactory.getInstance().showToast(LoadTossPaycoActivity.this, getString(R.string.toast_str_load_toss_payco_fail));
                        }
                        // This closes the activity without calling finish(boolean, String), so no
                        // static result fields are written on this path.
                        onBackPressed();
                        return true;
                    }
                } else {
                    // Any other URL is treated as a possible result URL. setResponseData resets
                    // the flags and may set them again.
                    setResponseData(url);
                    if (isFinish()) {
                        // A finished flow reports succeeded and resultMessage and closes; the
                        // result URL itself is not loaded.
                        finish(isSuccess(), resultMessage);
                    } else {
                        // An unfinished URL is loaded only if it passes this check, since the
                        // default WebViewClient returns false.
                        if ((Boolean) ReflectiveInvoker.invoke(url, ReflectiveInvoker.STRING_CHECK,
                                new Object[]{StringDecoder.decode(-170352259, 1693031966, new byte[]{}, false)})) {
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    }
                }
                return true;
            }
        };
        WebViewAccessor.invoke(captureWebViewRef, setWebViewClientId, new Object[]{webViewClient});
        
        int setWebChromeClientId = WebViewInvoker.SET_WEB_CHROME_CLIENT;
        WebView captureChromeWebViewRef = webView;
        // Script alert and confirm dialogs are routed to WebErrorHandler together with their
        // JsResult.
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                WebErrorHandler.showAlert(view, message, result);
                // Returns whether a decoded number is positive. True tells the WebView that this
                // handler completes the JsResult; false lets the WebView apply its own default
                // dialog handling.
                return Integer.parseInt(StringDecoder.decode(new byte[]{}, -1962575185, -1883157157, 1256518558, false)) > 0;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                WebErrorHandler.showConfirm(view, message, result);
                // Uses the same decoded test as onJsAlert, so alert and confirm dialogs behave the
                // same way.
                return Integer.parseInt(StringDecoder.decode(new byte[]{}, -1962575185, -1883157157, 1256518558, false)) > 0;
            }
        };
        WebViewInvoker.invoke(captureChromeWebViewRef, setWebChromeClientId, new Object[]{webChromeClient});

        Logger.d(logTag, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(new StringBuilder(),
                ReflectiveInvoker.BUILDER_APPEND, new Object[]{StringDecoder.decode(519827980, new byte[]{}, -915847982, false)}),
                ReflectiveInvoker.BUILDER_APPEND, new Object[]{url}), ReflectiveInvoker.BUILDER_TO_STRING, new Object[0]));

        // A blank returnData loads url directly. Otherwise url is passed together with the bytes
        // of returnData through the LOAD_DATA helper.
        if ((Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.IS_BLANK, new Object[]{returnData})) {
            int loadUrlId = ReflectiveInvoker.WEB_VIEW_LOAD_URL;
            ReflectiveInvoker.invoke(webView, loadUrlId, new Object[]{url});
        } else {
            int loadDataId = WebSettingsInvoker.LOAD_DATA;
            WebSettingsInvoker.invoke(webView, loadDataId,
                    new Object[]{url, (byte[]) RemoteViewsUpdater.invoke(returnData, RemoteViewsUpdater.GET_BYTES, new Object[0])});
        }
    }

    /**
     * Parses one intercepted URL into the result fields. A URL that fails the prefix test, or one
     * that arrives while paymentType is NONE or an unlisted type, leaves finished false, so the
     * caller keeps browsing.
     */
    @SneakyThrows
    private void setResponseData(String url) {
        Uri uri = (Uri) ReflectiveInvoker.invoke(null, ReflectiveInvoker.PARSE_URI, new Object[]{url});
        finished = false;
        succeeded = false;

        // Decoded with the same arguments as schemePrefix. Every type-specific branch below sits
        // behind this one test.
        if ((Boolean) ReflectiveInvoker.invoke(url, ReflectiveInvoker.STRING_CHECK,
                new Object[]{StringDecoder.decode(-1605706158, 579124690, new byte[]{}, 1322339347, -811852621, false)})) {
            if (paymentType == UsrUseLtnCode.EPAYMENT_TYPE.PAYCO) {
                finished = true;
                // PAYCO reads two query parameters: one into paymentData and one into
                // resultMessage.
                paymentData = (String) UriInvoker.invoke(uri, UriInvoker.GET_QUERY_PARAMETER,
                        new Object[]{StringDecoder.decode(413043432, -2027195551, 1607930496, new byte[]{}, 1774179447, false)});
                resultMessage = (String) UriInvoker.invoke(uri, UriInvoker.GET_QUERY_PARAMETER,
                        new Object[]{StringDecoder.decode(-709762438, new byte[]{}, -1645183597, -2110263982, 1140641520, false)});
                // Success needs two conditions: the URL must differ from one particular decoded
                // URL, and paymentData must equal the value built like unusedMarker. If either
                // fails, the outcome is failure and whatever message was read is still reported.
                succeeded = !(Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.STRING_EQUALS,
                        new Object[]{url, StringDecoder.decode(new byte[]{}, -1132601808, 168552952, -414531182, false)}) &&
                        (Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.STRING_EQUALS,
                                new Object[]{paymentData, StringDecoder.decode(new byte[]{}, -1495050450, 480877294, false)});
            } else if (paymentType == UsrUseLtnCode.EPAYMENT_TYPE.TOSS || paymentType == UsrUseLtnCode.EPAYMENT_TYPE.TOSSYOUTH) {
                finished = true;
                // The Toss types read no message. Success depends only on the URL differing from
                // that same decoded URL.
                succeeded = !(Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.STRING_EQUALS,
                        new Object[]{url, StringDecoder.decode(new byte[]{}, -1132601808, 168552952, -414531182, false)});
            } else if (paymentType == UsrUseLtnCode.EPAYMENT_TYPE.KAKAO) {
                finished = true;
                // For KAKAO, success depends only on whether the message parameter is non-blank.
                resultMessage = (String) UriInvoker.invoke(uri, UriInvoker.GET_QUERY_PARAMETER,
                        new Object[]{StringDecoder.decode(new byte[]{}, 418842827, 2018010368, false)});
                if (!(Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.IS_BLANK, new Object[]{resultMessage})) {
                    succeeded = true;
                } else {
                    succeeded = false;
                }
            } else if (paymentType == UsrUseLtnCode.EPAYMENT_TYPE.PHONEBILL) {
                finished = true;
                // PHONEBILL reports the whole URL as the message and decides success by comparing
                // one query parameter with a decoded value.
                String invokeResult = (String) UriInvoker.invoke(uri, UriInvoker.GET_QUERY_PARAMETER,
                        new Object[]{StringDecoder.decode(new byte[]{}, 1014841549, 1539305050, 165172512, false)});
                resultMessage = url;
                succeeded = (Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.STRING_EQUALS,
                        new Object[]{invokeResult, StringDecoder.decode(new byte[]{}, 1155793356, 155778068, -486020197, false)});
            }
        }
    }

    /**
     * Read by shouldOverrideUrlLoading directly after setResponseData.
     */
    private boolean isFinish() {
        return finished;
    }

    private boolean isSuccess() {
        return succeeded;
    }

    /**
     * Builds an intent with a decoded action and the URL parsed as its data, then starts it. The
     * caller returns true, so the page does not load the URL.
     */
    @SneakyThrows
    private void startCallPhoneIntent(String url) {
        Uri uri = (Uri) ReflectiveInvoker.invoke(null, ReflectiveInvoker.PARSE_URI, new Object[]{url});
        Intent intent = new Intent(StringDecoder.decode(-1972372527, -185802930, 316029312, new byte[]{}, false), uri);
        startActivity(intent);
    }

    /**
     * Reads the start URL, the optional body and the type code from the Intent, maps the code to
     * an enum value and builds the screen. setWebView is called last because it needs both the
     * layout and paymentType.
     */
    @SneakyThrows
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d(logTag, StringDecoder.decode(-820596795, -421020637, 298407120, new byte[]{}, false));

        Intent incomingIntent = getIntent();
        String url = (String) ReflectiveInvoker.invoke(incomingIntent, ReflectiveInvoker.GET_STRING_EXTRA,
                new Object[]{StringDecoder.decode(731036476, -1870592994, new byte[]{}, false)});

        incomingIntent = getIntent();
        String responseDataStr = (String) ReflectiveInvoker.invoke(incomingIntent, ReflectiveInvoker.GET_STRING_EXTRA,
                new Object[]{StringDecoder.decode(240340688, new byte[]{}, 1568033694, -1781235259, -202029568, false)});

        incomingIntent = getIntent();
        String paymentTypeStr = (String) ReflectiveInvoker.invoke(incomingIntent, ReflectiveInvoker.GET_STRING_EXTRA,
                new Object[]{StringDecoder.decode(-273311125, 867867779, 1130871096, new byte[]{}, false)});
        // Reset before matching, so a code that matches nothing leaves NONE.
        paymentType = UsrUseLtnCode.EPAYMENT_TYPE.NONE;

        // Linear scan in which the first enum value whose getCode equals the extra wins. For
        // example, if the extra equals the third constant's code, the loop stops at i = 2.
        for (int i = 0; i < UsrUseLtnCode.EPAYMENT_TYPE.values().length; i++) {
            if ((Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.STRING_EQUALS,
                    new Object[]{paymentTypeStr, UsrUseLtnCode.EPAYMENT_TYPE.values()[i].getCode()})) {
                paymentType = UsrUseLtnCode.EPAYMENT_TYPE.values()[i];
                break;
            }
        }

        setContentView(R.layout.load_toss_payco_activity);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        // The title comes from the matched type, including NONE.
        ReflectiveInvoker.invoke(tvTitle, ReflectiveInvoker.TEXT_VIEW_SET_TEXT, new Object[]{paymentType.getTitle()});
        // The helper applies secure mode to the content root and then registers the title view.
        ScreenSecurityHelper.get(LoadTossPaycoActivity.this).setSecure((ViewGroup) findViewById(android.R.id.content));
        ScreenSecurityHelper.get(LoadTossPaycoActivity.this).setTitle(tvTitle);
        // 8 is View.GONE, so both header buttons are removed from the layout.
        ReflectiveInvoker.invoke(findViewById(R.id.btn_left), ReflectiveInvoker.VIEW_SET_VISIBILITY, new Object[]{8});
        ReflectiveInvoker.invoke(findViewById(R.id.btn_right), ReflectiveInvoker.VIEW_SET_VISIBILITY, new Object[]{8});
        setWebView(url, responseDataStr);
    }

    /**
     * Every close path in this class goes through this method, so the singleton's onFinish hook
     * always receives the WebView once the activity is finishing.
     */
    @Override
    public void finish() {
        super.finish();
        PendingIntentFactory.getInstance().onFinish(LoadTossPaycoActivity.this, webView);
    }

    /**
     * Results leave through static fields rather than setResult. PHONEBILL writes
     * LoadHandphoneInputActivity's fields and every other type writes
     * LoadTossPaycoInputActivity's, both using the latter's LoadResult enum. The fields are
     * written before finish() so they are already set when the activity closes.
     */
    public void finish(boolean success, String str) {
        if (paymentType != UsrUseLtnCode.EPAYMENT_TYPE.PHONEBILL) {
            LoadTossPaycoInputActivity.loadResultMessage = str;
            LoadTossPaycoInputActivity.loadResult = success
                    ? LoadTossPaycoInputActivity.LoadResult.SUCCESS
                    : LoadTossPaycoInputActivity.LoadResult.FAIL;
            finish();
        } else {
            LoadHandphoneInputActivity.loadResultMessage = str;
            LoadHandphoneInputActivity.loadResult = success
                    ? LoadTossPaycoInputActivity.LoadResult.SUCCESS
                    : LoadTossPaycoInputActivity.LoadResult.FAIL;
            finish();
        }
    }

    /**
     * super.onBackPressed runs first, and finish() is then called explicitly so the onFinish hook
     * runs whatever the superclass does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
