/*
 * Shows a web page whose address is built from a decoded prefix, two string extras read from the
 * launch intent and a decoded infix, and is loaded after the configured order path. onCreate sets
 * the title and then calls SetWebView, which builds and logs targetUrl, configures JavaScript,
 * plugins, zoom and scaling, loads the page and then installs a navigation listener. For each
 * navigated URL that listener logs it, splits it, and lets the LayoutHelper checker block it. In
 * some cases it opens another instance of this activity, passing two split pieces as extras. Many
 * calls go through OperationDispatcher or ApiCallDispatcher2 with an operation constant and an
 * argument array.
 */
package com.fenlera.svc.point.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lorvito.tmoney.R;
import com.fenlera.component.TWebView;
import com.fenlera.webview.WebViewBackActivity;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.LayoutHelper;
import unnamed.LogUtil;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class PointDetailActivity extends WebViewBackActivity {

    /**
     * Tag used by every LogUtil.logDebug call in this class, for the built target URL and for each
     * navigated URL; its text comes from StringDecoder when the activity is constructed.
     */
    public String		logTag		= StringDecoder.decodeString1(new byte[]{}, 1775539053, 636076318,
                                1101850250, false);
    /**
     * Set once in SetWebView and then loaded after the order path; finish sets it back to null.
     */
    public String		targetUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title resource is chosen by comparing a decoded number with a fixed integer; if the
        // decoded text is not a number, parseInt throws NumberFormatException out of onCreate.
        int layoutId = Integer.parseInt(
                StringDecoder.decodeString6(new byte[]{}, -698494132, -1412589528, false)) <= 2131821847 ?
                R.string.detailview_title_product_info :
                R.string.detect_dialog_no;
        
        SetStrTitle(layoutId);

        // SetWebView both loads the page and attaches the navigation listener, so it is the only
        // setup step after the title.
        SetWebView();
    }

    @Override
    public void finish() {
        super.finish();
        // targetUrl is cleared only after super.finish() has returned.
        targetUrl = null;
    }

    /**
     * WebView 설정
     */
    private void SetWebView() {
        // Any Throwable, checked or not, is passed unchanged to the static rethrow helper, so a
        // failure here propagates out of onCreate.
        try {
            // Extras are read from a copy of the launch intent rather than from getIntent()
            // itself.
            Intent intent = new Intent(getIntent());
            StringBuilder strBuilder = new StringBuilder();
            String urlPrefix = StringDecoder.decodeString2(1112033463, -2091785088, new byte[]{}, -57254367,
                    234653071, false);
            // This single Boolean enables both JavaScript and the built-in zoom controls further
            // down.
            Boolean enabled = true;
            // The length of each one-argument array and the slot the value goes into both come
            // from comparisons on decoded numbers; the stored value is the argument of the
            // dispatched call.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-504055151, 1448280765,
                    1982253254, new byte[]{-58}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeString4(1816281453, 23670857, 1400925440, 666848667,
                    new byte[]{-105}, false)) > 1 ? 1 : 0] = urlPrefix;
            // The result of each APPEND call is cast to StringBuilder and becomes the receiver of
            // the next step, so the pieces chain in order on strBuilder.
            StringBuilder prefixBuilder = (StringBuilder) OperationDispatcher.invoke(strBuilder,
                    OperationDispatcher.APPEND, prefixArgs);
            String firstExtraKey = StringDecoder.decodeString5(-1713639117, new byte[]{}, -686957082, -1160824847,
                    -2040693016, false);
            Object[] firstKeyArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-504055151, 1448280765,
                    1982253254, new byte[]{-58}, false)) > 0 ? 1 : 0];
            firstKeyArgs[Integer.parseInt(StringDecoder.decodeString4(1816281453, 23670857, 1400925440, 666848667,
                    new byte[]{-105}, false)) > 1 ? 1 : 0] = firstExtraKey;
            // The first extra is looked up on the copied intent under a decoded key.
            String firstExtraValue = (String) OperationDispatcher.invoke(intent, OperationDispatcher.GET_STRING_EXTRA,
                    firstKeyArgs);
            Object[] firstValueArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-504055151, 1448280765,
                    1982253254, new byte[]{-58}, false)) > 0 ? 1 : 0];
            firstValueArgs[Integer.parseInt(StringDecoder.decodeString4(1816281453, 23670857, 1400925440, 666848667,
                    new byte[]{-105}, false)) > 1 ? 1 : 0] = firstExtraValue;
            StringBuilder firstValueBuilder = (StringBuilder) OperationDispatcher.invoke(prefixBuilder,
                    OperationDispatcher.APPEND, firstValueArgs);
            String urlInfix = StringDecoder.decodeString1(new byte[]{}, 1690951371, 883638427, -1154855088, false);
            Object[] infixArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-504055151, 1448280765,
                    1982253254, new byte[]{-58}, false)) > 0 ? 1 : 0];
            infixArgs[Integer.parseInt(StringDecoder.decodeString4(1816281453, 23670857, 1400925440, 666848667,
                    new byte[]{-105}, false)) > 1 ? 1 : 0] = urlInfix;
            StringBuilder infixBuilder = (StringBuilder) OperationDispatcher.invoke(firstValueBuilder,
                    OperationDispatcher.APPEND, infixArgs);
            String secondExtraKey = StringDecoder.decodeString6(new byte[]{}, 1987317354, -1763582476, false);
            Object[] secondKeyArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-504055151, 1448280765,
                    1982253254, new byte[]{-58}, false)) > 0 ? 1 : 0];
            secondKeyArgs[Integer.parseInt(StringDecoder.decodeString4(1816281453, 23670857, 1400925440, 666848667,
                    new byte[]{-105}, false)) > 1 ? 1 : 0] = secondExtraKey;
            // Unlike the earlier arguments, the second extra's value goes straight into an array
            // literal of length one.
            Object[] secondValueArgs = {(String) OperationDispatcher.invoke(intent,
                    OperationDispatcher.GET_STRING_EXTRA, secondKeyArgs)};
            // The pieces are joined as prefix, first extra, infix, second extra; with extras "a"
            // and "b" the result is prefix + "a" + infix + "b".
            targetUrl = (String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(infixBuilder,
                    OperationDispatcher.APPEND, secondValueArgs), OperationDispatcher.TO_STRING, new Object[0]);

            String tag = logTag;
            StringBuilder logBuilder = new StringBuilder();
            Object[] emptyArgs = {};
            // The debug message is built on a fresh builder and ends with targetUrl.
            StringBuilder logPrefixBuilder = (StringBuilder) OperationDispatcher.invoke(logBuilder,
                    OperationDispatcher.APPEND, emptyArgs);
            Object[] logUrlArgs = {targetUrl};
            LogUtil.logDebug(tag, (String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(
                    logPrefixBuilder, OperationDispatcher.APPEND, logUrlArgs), OperationDispatcher.TO_STRING,
                    new Object[0]));

            // 자바 스크립트 사용
            OperationDispatcher.invoke(GetTWebView().getSettings(), OperationDispatcher.SET_JAVA_SCRIPT_ENABLED,
                    new Object[]{enabled});
            // 플러그인 사용
            WebSettings pluginSettings = GetTWebView().getSettings();
            // Plugins are switched on through the dispatcher's SET_PLUGIN_STATE operation.
            Object[] pluginArgs = {WebSettings.PluginState.ON};
            OperationDispatcher.invoke(pluginSettings, OperationDispatcher.SET_PLUGIN_STATE, pluginArgs);
            // 확대 축소 기능
            WebSettings zoomSettings = GetTWebView().getSettings();
            // ZoomDensity.CLOSE is applied as the default zoom through ApiCallDispatcher2.
            Object[] zoomArgs = {WebSettings.ZoomDensity.CLOSE};
            ApiCallDispatcher2.invoke(zoomSettings, ApiCallDispatcher2.SET_DEFAULT_ZOOM, zoomArgs);
            // 세로 스크롤바 기능
            GetTWebView().setVerticalScrollbarOverlay(true);

            /* 웹뷰 zoom 기능 */
            ApiCallDispatcher2.invoke(GetTWebView().getSettings(), ApiCallDispatcher2.SET_BUILT_IN_ZOOM_CONTROLS,
                    new Object[]{enabled});

            // setInitialScale takes a percentage, where 0 keeps the default; 1 is the lowest
            // non-default value.
            GetTWebView().setInitialScale(1);

            StringBuilder urlBuilder = new StringBuilder();
            // The address loaded is ApiConfig's order path for the application context followed by
            // targetUrl, so targetUrl is appended to that base.
            Object[] orderPathArgs = {ApiConfig.getConfig(getApplicationContext()).getOrderPath()};
            StringBuilder orderPathBuilder = (StringBuilder) OperationDispatcher.invoke(urlBuilder,
                    OperationDispatcher.APPEND, orderPathArgs);
            Object[] targetUrlArgs = {targetUrl};
            LoadUrl((String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(orderPathBuilder,
                    OperationDispatcher.APPEND, targetUrlArgs), OperationDispatcher.TO_STRING, new Object[0]));

            // The listener is attached only after LoadUrl has been called. The three page
            // callbacks return without doing anything, and onUrlNavigate holds all of the
            // behavior.
            GetTWebView().SetTWebViewListener(new TWebView.TWebViewListener() {

                @Override
                public void onPageStarted2(WebView view, String url, Bitmap favicon) {
                    return;
                }

                @Override
                public void onPageFinished2(WebView view, String url) {
                    return;
                }

                @Override
                public void onReceivedError2(WebView view, int errorCode, String description, String failingUrl) {
                    return;
                }

                @Override
                public boolean onUrlNavigate(WebView view, String url) {
                    // Any Throwable thrown while handling the URL goes to the inner rethrow helper
                    // unchanged.
                    try {
                        String tag = PointDetailActivity.this.logTag;
                        StringBuilder logBuilder = new StringBuilder();
                        byte[] emptyBytes = {};
                        boolean notHandled = false;
                        // The log line for a navigation is a decoded prefix followed by the URL.
                        String logPrefix = StringDecoder.decodeString6(emptyBytes, -1979898695, -1378329295, false);
                        Object[] logPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(947095942,
                                1536393454, -276629041, new byte[]{-102}, false)) > 0 ? 1 : 0];
                        logPrefixArgs[Integer.parseInt(StringDecoder.decodeString7(420467123, new byte[]{},
                                -657353092, 1983906191, false)) > 1 ? 1 : 0] = logPrefix;
                        StringBuilder logPrefixBuilder = (StringBuilder) OperationDispatcher.invoke(logBuilder,
                                OperationDispatcher.APPEND, logPrefixArgs);
                        Object[] logUrlArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(947095942,
                                1536393454, -276629041, new byte[]{-102}, false)) > 0 ? 1 : 0];
                        logUrlArgs[Integer.parseInt(StringDecoder.decodeString7(420467123, new byte[]{},
                                -657353092, 1983906191, false)) > 1 ? 1 : 0] = url;
                        // The TO_STRING call also receives an argument array whose length is
                        // picked by a decoded comparison.
                        LogUtil.logDebug(tag, (String) OperationDispatcher.invoke(
                                (StringBuilder) OperationDispatcher.invoke(logPrefixBuilder,
                                        OperationDispatcher.APPEND, logUrlArgs),
                                OperationDispatcher.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decodeString7(420467123, new byte[]{},
                                        -657353092, 1983906191, false)) > 1 ? 1 : 0]));
                        String splitPattern = StringDecoder.decodeString6(new byte[]{}, 1486347200, -419902273,
                                false);
                        Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(947095942,
                                1536393454, -276629041, new byte[]{-102}, false)) > 0 ? 1 : 0];
                        splitArgs[Integer.parseInt(StringDecoder.decodeString7(420467123, new byte[]{},
                                -657353092, 1983906191, false)) > 1 ? 1 : 0] = splitPattern;
                        // splitData holds the URL's pieces around a decoded pattern. Indices 1 to
                        // 4 are read below, so reaching the last read needs at least five pieces;
                        // fewer pieces throw ArrayIndexOutOfBoundsException, which is rethrown.
                        String[] splitData = (String[]) OperationDispatcher.invoke(url, OperationDispatcher.SPLIT,
                                splitArgs);
                        // shouldBlock gets the WebView's context, the URL and a flag of 1 or 0
                        // taken from a decoded comparison; a true result ends handling of this URL
                        // at once.
                        if (LayoutHelper.forContext(PointDetailActivity.this.getApplicationContext())
                                .getChecker()
                                .shouldBlock((Context) OperationDispatcher.invoke(view, OperationDispatcher.GET_CONTEXT,
                                        new Object[Integer.parseInt(StringDecoder.decodeString7(420467123,
                                                new byte[]{}, -657353092, 1983906191, false)) > 1 ? 1 : 0]),
                                        url,
                                        Integer.parseInt(StringDecoder.decodeString3(947095942, 1536393454,
                                                -276629041, new byte[]{-102}, false)) > 0 ? 1 : 0)) {
                            // For a blocked URL the return value is true when the decoded number
                            // is positive and otherwise notHandled, which is false.
                            return Integer.parseInt(StringDecoder.decodeString3(947095942, 1536393454, -276629041,
                                    new byte[]{-102}, false)) > 0 ? true : notHandled;
                        }
                        String trimmedUrl = (String) OperationDispatcher.invoke(url, OperationDispatcher.TRIM,
                                new Object[0]);
                        Object[] isEmptyArgs = {};
                        // The split-piece checks run only when the IS_EMPTY call on the trimmed
                        // URL returns true; otherwise control goes straight to return true.
                        if ((Boolean) OperationDispatcher.invoke(trimmedUrl, OperationDispatcher.IS_EMPTY,
                                isEmptyArgs)) {
                            // TEXT_EQUALS is dispatched with a null receiver and two arguments,
                            // piece 1 and a decoded string.
                            Object[] firstPartArgs = {splitData[1],
                                    StringDecoder.decodeString1(new byte[]{}, 1861717666, 2121907680, 780766353,
                                            false)};
                            if ((Boolean) OperationDispatcher.invoke(null, OperationDispatcher.TEXT_EQUALS,
                                    firstPartArgs)) {
                                // Piece 2 is compared with a second decoded string; both
                                // comparisons must hold before a new screen opens.
                                Object[] secondPartArgs = {splitData[2],
                                        StringDecoder.decodeString2(-2087674167, -1643958897, new byte[]{},
                                                304967810, -1992192960, false)};
                                if ((Boolean) OperationDispatcher.invoke(null, OperationDispatcher.TEXT_EQUALS,
                                        secondPartArgs)) {
                                    // The new screen is this same activity class, created from the
                                    // application context, and its own SetWebView reads two string
                                    // extras to build its URL.
                                    Intent intent = new Intent(PointDetailActivity.this.getApplicationContext(),
                                            PointDetailActivity.class);
                                    // Pieces 3 and 4 become the two extras, each under its own
                                    // decoded key.
                                    Object[] firstExtraArgs = {StringDecoder.decodeString2(1590671716, -41670695,
                                            new byte[]{}, 431806751, 965703316, false), splitData[3]};
                                    OperationDispatcher.invoke(intent, OperationDispatcher.PUT_EXTRA, firstExtraArgs);
                                    Object[] secondExtraArgs = {StringDecoder.decodeString7(-1524873572,
                                            new byte[]{}, -1321722145, 22095200, false), splitData[4]};
                                    OperationDispatcher.invoke(intent, OperationDispatcher.PUT_EXTRA,
                                            secondExtraArgs);

                                    // overridePendingTransition must follow startActivity to apply
                                    // the next-in and next-out animations to this switch.
                                    PointDetailActivity.this.startActivity(intent);
                                    // 페이지 전환시 애니메이션
                                    PointDetailActivity.this.overridePendingTransition(R.anim.anim_next_in,
                                            R.anim.anim_next_out);
                                }
                            }
                        }
                        // Every URL that is not blocked and raises no exception ends here with
                        // true, whether or not a new screen was opened.
                        return true;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                // T is inferred as an unchecked type at the call site, so checked exceptions leave
                // onUrlNavigate unwrapped and undeclared.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same unchecked rethrow as the listener's helper, but static, for use by SetWebView.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
