/*
 * Shows a web page inside a WebView and loads it with a POST request built from the launching
 * intent. onCreate picks the layout and WebView, installs a touch listener that depends on load
 * progress, then calls setInit; onNewIntent swaps in the new intent and runs setInit again.
 * setInit chooses the target URL, builds a form-style body (adding the device id when the URL
 * passes a contains test), logs both, and posts the body bytes to the WebView. onProgressChanged
 * stores the progress that the touch listener reads, shouldOverrideUrlLoading hands some URLs to
 * other apps as intents, and onBackPressed walks WebView history before finishing.
 */
package com.garsato.svc.plcc;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.lorvito.tmoney.R;
import com.garsato.svc.webview.PayPlccBaseWebActivity;

import java.net.URISyntaxException;
import java.net.URLEncoder;

import unnamed.Logger;
import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.WebViewInvoker;
import unnamed.MethodDispatcher;
import unnamed.OperationInvoker;
import unnamed.ApiCallDispatcher2;
import unnamed.ServiceUrls;
import unnamed.StringDecoder;
import unnamed.ExternalLauncher;
import unnamed.CallDispatcher;

public class PayPlccWebViewActivity extends PayPlccBaseWebActivity {
    public static final String TAG = "PayPlccWebViewActivity";

    /**
     * Holds the last progress value from onProgressChanged, starting at 0 before any callback. The
     * touch listener in onCreate only compares it with 100, so any other value counts as still
     * loading.
     */
    public int progress = 0;
    /**
     * Points at the most recently created activity. Each onCreate overwrites it, so with two
     * instances alive it refers to the newer one.
     */
    public static PayPlccWebViewActivity instance;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Android's Activity contract requires super.onCreate; skipping it makes the platform
            // throw SuperNotCalledException.
            super.onCreate(savedInstanceState);
            Logger.debug(TAG, StringDecoder.decodeTextA(1993593373, 843370429, new byte[]{}, false));
            // Writes the static field through the instance reference, replacing any earlier
            // activity.
            this.instance = this;

            // The layout is one of two resources, chosen by parsing a decoded string as an int and
            // comparing it with a fixed threshold. A non-numeric string makes parseInt throw
            // NumberFormatException, which the catch passes on unchanged.
            int layoutResId = Integer.parseInt(StringDecoder.decodeFlagE(779133317, 1628800118, 100301859, new byte[]{}, false)) <= 2131493428 ? R.layout.pay_plcc_webview_activity : R.layout.pay_qr_amount_input_activity;
            this.setContentView(layoutResId);
            // The view id is chosen the same way. The found view is cast to WebView, so the chosen
            // id must name a WebView in the chosen layout, or the cast throws ClassCastException.
            int webViewId = Integer.parseInt(StringDecoder.decodeTextB(new byte[]{}, 242462, -777067249, 1227378610, false)) > 2131297126 ? R.id.ewebview : R.id.event_list_activity_list;
            this.webView = (WebView) this.findViewById(webViewId);

            boolean enabled = Integer.parseInt(StringDecoder.decodeFlagA(1430736578, -2010440819, new byte[]{-63}, -624180715, 1088267770, false)) > 0;
            // Argument arrays in this class are sized and indexed by this kind of comparison: the
            // length is 1 or 0 and the slot is 1 or 0, each taken from a parsed decoded number.
            // The array is then passed to a dispatcher as the call's arguments; here the one value
            // stored is the enabled flag from the line above.
            Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagA(1430736578, -2010440819, new byte[]{-63}, -624180715, 1088267770, false)) > 0 ? 1 : 0];
            enabledArgs[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0] = enabled;
            // The WebView and the flag go to CallDispatcher under SET_ENABLED_ID before the touch
            // listener is attached and the page is loaded.
            CallDispatcher.dispatch(webView, CallDispatcher.SET_ENABLED_ID, enabledArgs);

            // Touch handling depends on whether the page has finished loading
            webView.setOnTouchListener((view, event) -> {
                // Returning true from an OnTouchListener consumes the event, so the WebView never
                // sees it; false lets the event through. The answer for a fully loaded page and
                // the answer while loading come from two separate decoded comparisons.
                if (progress == 100) {
                    return Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1;
                }
                return Integer.parseInt(StringDecoder.decodeFlagA(1430736578, -2010440819, new byte[]{-63}, -624180715, 1088267770, false)) > 0;
            });

            // Runs only after this.webView has been assigned, because setInit passes that view to
            // setWebView and posts into it.
            setInit();

            // Records the AB_PG001 taxonomy event once per creation; onNewIntent reloads the page
            // without tracking again.
            AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_PG001);
        } catch (Throwable thrown) {
            // rethrow never returns. Writing throw here lets the compiler treat this path as
            // ending, and the original throwable leaves onCreate without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.info(StringDecoder.decodeTextE(new byte[]{}, -1220438607, -1523167054, false));
        // setIntent must come before setInit, because setInit reads getIntent(). Without it, the
        // old intent's extra would be read and the previous URL posted again.
        setIntent(intent);
        setInit();
    }

    /**
     * Settles the URL and POST body, logs both, and starts the load. It runs once per creation and
     * once per new intent.
     */
    private void setInit() {
        try {
            this.setWebView(this.webView);
            // This fallback URL survives only when getIntent() returns null; otherwise the
            // intent's extra replaces it at the next step.
            String url = StringDecoder.decodeFlagA(-1094681542, -1278484061, new byte[]{}, 1285380826, -1341421024, false);

            if (this.getIntent() != null) {
                Intent currentIntent = this.getIntent();
                String extraKey = StringDecoder.decodeTextA(-1365905479, -1591978433, new byte[]{}, false);
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagA(1430736578, -2010440819, new byte[]{-63}, -624180715, 1088267770, false)) > 0 ? 1 : 0];
                extraArgs[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0] = extraKey;
                // The URL becomes whatever GET_STRING_EXTRA_ID returns for the decoded key on the
                // current intent, replacing the fallback whatever the result is.
                url = (String) OperationInvoker.invokeOperation(currentIntent, OperationInvoker.GET_STRING_EXTRA_ID, extraArgs);
            }

            int methodId = OperationInvoker.CHECK_METHOD_ID;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagA(1430736578, -2010440819, new byte[]{-63}, -624180715, 1088267770, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0] = url;
            // The check operation gets no target object and takes the URL as its only argument.
            // Its Boolean result decides the assignment below.
            boolean isCheckMethodSuccess = (Boolean) OperationInvoker.invokeOperation(null, methodId, checkArgs);

            // When the check succeeds, the URL becomes the event page URL, so the contains test
            // below compares that page's URL with itself.
            url = isCheckMethodSuccess ? ServiceUrls.eventPage240104Url
                : url;

            // The default body comes from the same call as the fallback URL. It stays that string
            // whenever the contains test fails or the encoding below throws.
            String getTermsUrl = StringDecoder.decodeFlagA(-1094681542, -1278484061, new byte[]{}, 1285380826, -1341421024, false);

            String baseUrl = ServiceUrls.eventPage240104Url;

            int containsId = OperationInvoker.CONTAINS_ID;

            // This array is 2 or 1 long. url and baseUrl each go to slot 1 or 0 through separate
            // comparisons, so both are kept only when the length is 2 and their slots differ.
            Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decodeTextE(new byte[]{}, -2010521358, 1011833743, false)) > 1 ? 2 : 1];
            containsArgs[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0] = url;
            containsArgs[Integer.parseInt(StringDecoder.decodeFlagA(1430736578, -2010440819, new byte[]{-63}, -624180715, 1088267770, false)) > 0 ? 1 : 0] = baseUrl;
            boolean urlContains = (Boolean) OperationInvoker.invokeOperation(null, containsId, containsArgs);

            // Only when the contains operation reports true is the body rebuilt with the device
            // id.
            if (urlContains) {
                try {
                    // The body is a decoded prefix, the URL-encoded device id, a separator, a
                    // second encoded value, another separator and a third encoded value, all
                    // encoded with one decoded charset name. URLEncoder.encode throws
                    // UnsupportedEncodingException for an unknown charset and NullPointerException
                    // for a null device id; both land in the catch below.
                    getTermsUrl = StringDecoder.decodeTextB(new byte[]{}, -1273188581, 1327584725, -1322782613, false) + URLEncoder.encode(
                            this.deviceInfo.getDeviceId(), StringDecoder.decodeFlagC(1205707737, 709838268, new byte[]{}, 1509995630, false))
                            + StringDecoder.decodeSeparatorA(-566057745, -1591495364, -1798966522, new byte[]{}, 2020458565, false)

                            + URLEncoder.encode(StringDecoder.decodeTextA(544200436, -1875182938, new byte[]{}, false),
                            StringDecoder.decodeFlagC(1205707737, 709838268, new byte[]{}, 1509995630, false))

                            + StringDecoder.decodeSeparatorA(744642035, -541525045, -354975303, new byte[]{}, 807599040, false)

                            + URLEncoder.encode(
                                StringDecoder.decodeFlagC(-896285829, 769779411, new byte[]{}, -903771713, false),
                                StringDecoder.decodeFlagC(1205707737, 709838268, new byte[]{}, 1509995630, false)
                            );
                } catch (Exception e) {
                    // On failure the stack trace is printed through PRINT_STACK_ID and the body
                    // keeps its default string. The page is still posted, only without the device
                    // fields.
                    OperationInvoker.invokeOperation(e, OperationInvoker.PRINT_STACK_ID, new Object[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0]);
                }
            }

            Object[] argsArray;
            StringBuilder baseUrlSbuilder;
            String signature;

            baseUrlSbuilder = new StringBuilder();

            // The first debug line is a decoded label followed by the target URL, built with
            // chained APPEND_METHOD_ID calls and read out with TO_STRING_ID.
            signature = StringDecoder.decodeTextA(-1989979821, -319766487, new byte[]{}, false);

            argsArray = new Object[Integer.parseInt(StringDecoder.decodeFlagA(1430736578, -2010440819, new byte[]{-63}, -624180715, 1088267770, false)) > 0 ? 1 : 0];
            argsArray[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0] = signature;

            baseUrlSbuilder = (StringBuilder) OperationInvoker.invokeOperation(baseUrlSbuilder, OperationInvoker.APPEND_METHOD_ID, argsArray);

            Logger.debug(TAG, (String) OperationInvoker.invokeOperation(
                (StringBuilder) OperationInvoker.invokeOperation(baseUrlSbuilder, OperationInvoker.APPEND_METHOD_ID,
                    new Object[] {url}),
                OperationInvoker.TO_STRING_ID,
                new Object[0]
            ));

            // The second debug line holds only the body. The first append here gets an empty
            // argument array before the body is appended.
            StringBuilder baseUrlSb = new StringBuilder();
            baseUrlSb = (StringBuilder) OperationInvoker.invokeOperation(
                baseUrlSb,
                OperationInvoker.APPEND_METHOD_ID,
                new Object[] {}
            );

            Object[] baseUrlArgsArray = new Object[] { getTermsUrl };

            baseUrlSb = (StringBuilder) OperationInvoker.invokeOperation(
                baseUrlSb,
                OperationInvoker.APPEND_METHOD_ID,
                baseUrlArgsArray
            );

            Logger.debug(TAG, (String)
                OperationInvoker.invokeOperation(
                    baseUrlSb,
                    OperationInvoker.TO_STRING_ID,
                    new Object[0]
                )
            );

            // The body string is turned into bytes through GET_BYTES_ID with no arguments; these
            // bytes are the POST data the page receives.
            byte[] postDataBytes = (byte[]) ApiCallDispatcher2.dispatchCall(
                (Object) getTermsUrl,
                ApiCallDispatcher2.GET_BYTES_ID,
                new Object[0]
            );

            Object[] postUrlCallArgs = {url, postDataBytes };

            // The WebView receives the URL and the body bytes through POST_URL_ID. This is the
            // only place in this class that starts a page load.
            WebViewInvoker.dispatchBridgeCall(
                this.webView,
                WebViewInvoker.POST_URL_ID,
                postUrlCallArgs
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns null, so this class builds no progress dialog; any caller of this method must accept
     * null.
     */
    public Dialog createProgressSpinnerDlg() {
        return null;
    }

    /**
     * Logs a decoded label followed by the new progress, then stores the value for the touch
     * listener. The store comes after the log, so if building the log line throws, the old value
     * stays. For example, reaching 100 switches the listener to its loaded-page answer on the next
     * touch.
     */
    @Override
    public void onProgressChanged(WebView view, int progress) {
        try {
            String progressLabel = StringDecoder.decodeFlagE(1518460432, -1509320468, 1870177775, new byte[]{}, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagA(1430736578, -2010440819, new byte[]{-63}, -624180715, 1088267770, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0] = progressLabel;
            StringBuilder labelBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                OperationInvoker.APPEND_METHOD_ID, labelArgs);

            Object[] progressArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagA(1430736578, -2010440819, new byte[]{-63}, -624180715, 1088267770, false)) > 0 ? 1 : 0];
            progressArgs[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0] = progress;

            // The int progress is added with APPEND_VALUE_ID, where the string label used
            // APPEND_METHOD_ID.
            Logger.debug(TAG, (String) OperationInvoker.invokeOperation(
                (StringBuilder) OperationInvoker.invokeOperation(labelBuilder,
                    OperationInvoker.APPEND_VALUE_ID,
                    progressArgs),
                OperationInvoker.TO_STRING_ID,
                new Object[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0])
            );

            this.progress = progress;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds one error log line from a prefix, the code, a separator, the description, the same
     * separator and the failing URL, then lets the base class handle the error. Example: the call
     * from shouldOverrideUrlLoading with code -1 logs the prefix, "-1", the separator, the view's
     * current URL, the separator and the rejected URL.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            StringBuilder rciOuterBuilder = new StringBuilder();
            String rciPrefix = StringDecoder.decodeTextF(new byte[]{}, 688765034, 1724254807, -1983073962, 1296299018, false);
            Object[] rciInitArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagA(1430736578, -2010440819, new byte[]{-63}, -624180715, 1088267770, false)) > 0 ? 1 : 0];
            rciInitArgs[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0] = rciPrefix;
            StringBuilder rciOuterBuilderWrapper = (StringBuilder) OperationInvoker.invokeOperation(rciOuterBuilder, OperationInvoker.APPEND_METHOD_ID, rciInitArgs);

            Object[] rciErrorCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagA(1430736578, -2010440819, new byte[]{-63}, -624180715, 1088267770, false)) > 0 ? 1 : 0];
            rciErrorCodeArgs[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0] = errorCode;
            StringBuilder rciErrorCodeBuilderWrapper = (StringBuilder) OperationInvoker.invokeOperation(
                rciOuterBuilderWrapper,
                OperationInvoker.APPEND_VALUE_ID,
                rciErrorCodeArgs
            );

            // This is the same decoded call as the closing separator below, so both separators are
            // the same string.
            String rciSeparator = StringDecoder.decodeSeparatorB(1807297130, new byte[]{}, -56957443, 2022546478, -2083940081, false);
            Object[] rciSeparatorPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagA(1430736578, -2010440819, new byte[]{-63}, -624180715, 1088267770, false)) > 0 ? 1 : 0];
            rciSeparatorPrefixArgs[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0] = rciSeparator;

            StringBuilder rciSeparatorBuilderWrapper = (StringBuilder) OperationInvoker.invokeOperation(
                rciErrorCodeBuilderWrapper,
                OperationInvoker.APPEND_METHOD_ID,
                rciSeparatorPrefixArgs
            );

            Object[] rciDescriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagA(1430736578, -2010440819, new byte[]{-63}, -624180715, 1088267770, false)) > 0 ? 1 : 0];
            rciDescriptionArgs[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0] = description;
            StringBuilder rciDescriptionBuilderWrapper = (StringBuilder) OperationInvoker.invokeOperation(
                rciSeparatorBuilderWrapper,
                OperationInvoker.APPEND_METHOD_ID,
                rciDescriptionArgs
            );

            String rciClosingSeparator = StringDecoder.decodeSeparatorB(1807297130, new byte[]{}, -56957443, 2022546478, -2083940081, false);
            Object[] rciSeparatorWrapArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagA(1430736578, -2010440819, new byte[]{-63}, -624180715, 1088267770, false)) > 0 ? 1 : 0];
            rciSeparatorWrapArgs[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0] = rciClosingSeparator;
            StringBuilder rciSeparatorWrapBuilderWrapper = (StringBuilder) OperationInvoker.invokeOperation(
                rciDescriptionBuilderWrapper,
                OperationInvoker.APPEND_METHOD_ID,
                rciSeparatorWrapArgs
            );

            StringBuilder rciFailingUrlBuilderWrapper = (StringBuilder) OperationInvoker.invokeOperation(
                rciSeparatorWrapBuilderWrapper,
                OperationInvoker.APPEND_METHOD_ID,
                new Object[] { failingUrl }
            );

            Logger.error((String) OperationInvoker.invokeOperation(rciFailingUrlBuilderWrapper, OperationInvoker.TO_STRING_ID, new Object[0]));
            // The base handler runs only after logging succeeds. A failure while building the line
            // skips it and propagates through rethrow.
            super.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            // The request's Uri comes from GET_URL_ID and is turned into a String with
            // TO_STRING_ID; both calls get an argument array of length 0 or 1.
            String url = (String) ApiCallDispatcher2.dispatchCall((Object) (Uri) ApiCallDispatcher2.dispatchCall(request,
                ApiCallDispatcher2.GET_URL_ID,
                new Object[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0]),
                ApiCallDispatcher2.TO_STRING_ID,
                new Object[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0]
            );

            String firstPrefix = StringDecoder.decodeFlagC(-880051578, -971353710, new byte[]{}, 1224549752, false);
            Object[] firstPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagA(1430736578, -2010440819, new byte[]{-63}, -624180715, 1088267770, false)) > 0 ? 1 : 0];
            firstPrefixArgs[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0] = firstPrefix;
            // Three decoded prefixes are tried in order. A match on any one skips the remaining
            // tests and goes to the intent handling below, and only a URL matching none reaches
            // the base URL test. For example, a URL matching only the second prefix never has the
            // third compared.
            if (!(Boolean) OperationInvoker.invokeOperation(url, OperationInvoker.STARTS_WITH_ID, firstPrefixArgs)) {
                String secondPrefix = StringDecoder.decodeFlagE(1337682044, -793635471, 1542195480, new byte[]{}, false);
                Object[] secondPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagA(1430736578, -2010440819, new byte[]{-63}, -624180715, 1088267770, false)) > 0 ? 1 : 0];
                secondPrefixArgs[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0] = secondPrefix;
                if (!(Boolean) OperationInvoker.invokeOperation(url, OperationInvoker.STARTS_WITH_ID, secondPrefixArgs)) {
                    String thirdPrefix = StringDecoder.decodeSeparatorA(1564998154, -877371912, -720801110, new byte[]{}, -1284029687, false);
                    Object[] thirdPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagA(1430736578, -2010440819, new byte[]{-63}, -624180715, 1088267770, false)) > 0 ? 1 : 0];
                    thirdPrefixArgs[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0] = thirdPrefix;
                    if (!(Boolean) OperationInvoker.invokeOperation(url, OperationInvoker.STARTS_WITH_ID, thirdPrefixArgs)) {
                        Object[] baseUrlPrefixArgs = new Object[1];
                        // The prefix to test is built from ServiceUrls.baseUrl through
                        // StringBuilder operations, with an empty-argument append before
                        // TO_STRING_ID.
                        StringBuilder baseUrlBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{ServiceUrls.baseUrl});
                        baseUrlPrefixArgs[0] = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(baseUrlBuilder, OperationInvoker.APPEND_METHOD_ID, new Object[]{}),
                            OperationInvoker.TO_STRING_ID, new Object[0]);
                        if ((Boolean) OperationInvoker.invokeOperation(url, OperationInvoker.STARTS_WITH_ID, baseUrlPrefixArgs)) {
                            // A URL under that prefix is reported as an error with code -1, the
                            // view's current URL as the description and the requested URL as the
                            // failing one. Whether it loads is still left to the base class on the
                            // next line.
                            this.onReceivedError(view, -1, (String) MethodDispatcher.dispatch(view, MethodDispatcher.GET_URL_ID, new Object[0]), url);
                        }

                        // Every URL that matched none of the three prefixes ends here, whether or
                        // not it was reported above.
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                }
            }

            Intent ignoredIntent = null;

            try {
                // The flag is 1 or 0; 1 is Intent.URI_INTENT_SCHEME, which lets parseUri accept
                // the intent: scheme. A malformed string makes parseUri throw URISyntaxException.
                ignoredIntent = Intent.parseUri(url, Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0);
                // Adding CATEGORY_BROWSABLE and clearing the component and selector makes the
                // system resolve the target from the intent's action, data and categories, not
                // from a class named inside the URL.
                ignoredIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                ignoredIntent.setComponent(null);
                ignoredIntent.setSelector(null);

                // If the action equals a decoded action name and a decoded extra is missing or
                // empty, that extra is filled with a decoded default before launch.
                // TextUtils.isEmpty is true for both null and "".
                if (ignoredIntent.getAction().equals(StringDecoder.decodeActionName(-1422057983, 461863075, -1369059263, 87444657, new byte[]{}, false))
                        && TextUtils.isEmpty(ignoredIntent.getStringExtra(
                            StringDecoder.decodeExtraName(1583910978, new byte[]{}, -94323537, -1544988204, false)))) {
                    ignoredIntent.putExtra(
                        StringDecoder.decodeExtraName(1583910978, new byte[]{}, -94323537, -1544988204, false),
                        StringDecoder.decodeSeparatorB(-362682618, new byte[]{}, -459869343, 980710031, 1396554668, false)
                    );
                }

                // The intent is launched from the view's context. The return value tells the
                // WebView whether the URL was handled; true stops the WebView from loading it
                // itself.
                view.getContext().startActivity(ignoredIntent);
                return Integer.parseInt(StringDecoder.decodeFlagA(1430736578, -2010440819, new byte[]{-63}, -624180715, 1088267770, false)) > 0;

            } catch (URISyntaxException e) {
                // A malformed URI is dropped: its stack trace is printed and true keeps the
                // WebView from loading it.
                MethodDispatcher.dispatch(e, MethodDispatcher.PRINT_STACK_TRACE_ID, new Object[0]);
                return true;
            } catch (ActivityNotFoundException e) {
                // No activity matched the intent. Only startActivity here throws this, and it runs
                // after parseUri has assigned the intent. So the intent's data string is passed to
                // ExternalLauncher.openUrl with the view's context, and a warning is logged; true
                // is returned in both branches.
                Logger.debug(TAG, (String) MethodDispatcher.dispatch(e, MethodDispatcher.GET_MESSAGE_ID, new Object[0]));
                if (ignoredIntent != null) {
                    ExternalLauncher.openUrl((Context) OperationInvoker.invokeOperation(view, OperationInvoker.GET_CONTEXT_ID, new Object[0]),
                        (String) MethodDispatcher.dispatch(ignoredIntent, MethodDispatcher.GET_DATA_STRING_ID, new Object[0]));
                    Logger.warning(TAG, StringDecoder.decodeTextE(new byte[]{}, 1350694521, 632907916, false));
                }

                return true;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * If CAN_GO_BACK_ID reports WebView history, GO_BACK_ID steps back one page; otherwise the
     * activity finishes. Back therefore closes the screen only once no earlier page remains.
     */
    @Override
    public void onBackPressed() {
        try {
            if ((Boolean) ApiCallDispatcher2.dispatchCall(this.webView, ApiCallDispatcher2.CAN_GO_BACK_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0])) {
                ApiCallDispatcher2.dispatchCall(this.webView, ApiCallDispatcher2.GO_BACK_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeFlagC(366616568, 719794362, new byte[]{}, -1559995270, false)) > 1 ? 1 : 0]);
            } else {
                this.finish();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so callers need no throws clause.
        // The cast is unchecked and erased, so no ClassCastException occurs and the declared
        // RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
