/*
 * Opens an external URL in a WebView, sending it as an HTTP POST with a body taken from the
 * launching intent, or as a plain GET when that body is empty. onCreate stores the intent's post
 * data, runs the base activity setup and then configures the WebView through SetWebView. LoadUrl
 * later chooses GET or POST depending on postData. Most settings and calls go through
 * CallDispatcher, CallSwitch and CallRouter, and many boolean flags, array sizes and indices come
 * from parsing decoded strings.
 */
package com.fenlera.webview;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.lorvito.tmoney.R;

import unnamed.CallDispatcher;
import unnamed.CallRouter;
import unnamed.CallSwitch;
import unnamed.LogUtil;
import unnamed.NetworkUtil;
import unnamed.StringDecoder;
import unnamed.WebViewHelper;

/**
 * 외부 URL을 post방식으로 접근하는 WebView Activity
 *
 */
public class PostUrlWebViewActivity extends WebViewBackActivity {
    /**
     * Set by LoadUrl just before a page load starts, to the result of a decoded-string comparison.
     * It stays unchanged when the network is down or the URL is empty.
     */
    public boolean loadStarted;

    public String logTag = "PostUrlWebViewActivity";
    /**
     * The POST body text, read by onCreate. When CallDispatcher's IS_EMPTY check reports it empty,
     * LoadUrl uses GET instead.
     */
    public String postData = null;

    @Override
    public void onCreate(Bundle savedInstance) {
        try {

            // intent 추출
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-179836452, 1694288677, 1220779089,
                    new byte[]{115}, false)) > 0 ? 1 : 0];
            // The key of the intent extra is itself a decoded string.
            extraArgs[Integer.parseInt(StringDecoder.decode(-1631466769, new byte[]{-58}, 405832582, false)) <= 1 ? 0 : 1] =
                    StringDecoder.decode(1153851275, -1820445295, -1058613286, new byte[]{}, 754412651, false);
            // postData is filled before super.onCreate and SetWebView run, so any LoadUrl call
            // from then on sees it.
            postData = (String) CallDispatcher.invoke(this.getIntent(), CallDispatcher.GET_STRING_EXTRA, extraArgs);

            super.onCreate(savedInstance);

            // webView 설정
            SetWebView();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * WebView에 필요한 값을 설정
     * onCreate에서 호출됨.
     */
    public void SetWebView() {
        // Each value here comes from a decoded-string comparison, except the zoom density, which
        // is fixed at MEDIUM, and file access, which gets a literal false.
        try {

            Object[] scriptArgs = new Object[Integer.parseInt(StringDecoder.decode(-179836452, 1694288677, 1220779089,
                    new byte[]{115}, false)) > 0 ? 1 : 0];
            scriptArgs[Integer.parseInt(StringDecoder.decode(-1631466769, new byte[]{-58}, 405832582, false)) > 1 ? 1 : 0] =
                    Integer.parseInt(StringDecoder.decode(-179836452, 1694288677, 1220779089, new byte[]{115}, false)) > 0;
            // The JavaScript switch receives a boolean from comparing a parsed decoded value with
            // 0.
            CallDispatcher.invoke(
                    GetTWebView().getSettings(),
                    CallDispatcher.SET_JAVASCRIPT_ENABLED,
                    scriptArgs);
            Object[] zoomArgs = new Object[Integer.parseInt(StringDecoder.decode(-179836452, 1694288677, 1220779089,
                    new byte[]{115}, false)) > 0 ? 1 : 0];
            zoomArgs[Integer.parseInt(StringDecoder.decode(-1631466769, new byte[]{-58}, 405832582, false)) > 1 ? 1 : 0] =
                    WebSettings.ZoomDensity.MEDIUM;
            CallSwitch.invoke(
                    GetTWebView().getSettings(),
                    CallSwitch.SET_DEFAULT_ZOOM,
                    zoomArgs);
            GetTWebView().setVerticalScrollbarOverlay(Integer.parseInt(StringDecoder.decode(-179836452, 1694288677, 1220779089,
                    new byte[]{115}, false)) > 0);

            Object[] cacheArgs = new Object[Integer.parseInt(StringDecoder.decode(-179836452, 1694288677, 1220779089,
                    new byte[]{115}, false)) > 0 ? 1 : 0];
            cacheArgs[Integer.parseInt(StringDecoder.decode(-1631466769, new byte[]{-58}, 405832582, false)) > 1 ? 1 : 0] =
                    Integer.parseInt(StringDecoder.decode(-179836452, 1694288677, 1220779089, new byte[]{115}, false)) > 0;
            CallSwitch.invoke(
                    GetTWebView().getSettings(),
                    CallSwitch.SET_APP_CACHE_ENABLED,
                    cacheArgs);
            // 줌을 설정
            GetTWebView().setInitialScale(Integer.parseInt(StringDecoder.decode(-179836452, 1694288677, 1220779089,
                    new byte[]{115}, false)) <= 0 ? 0 : 1);

            // Local file access is switched off by a fixed false rather than a derived flag.
            CallSwitch.invoke(
                    GetTWebView().getSettings(),
                    CallSwitch.SET_ALLOW_FILE_ACCESS,
                    new Object[]{false});

            // Asks the intent whether the top area should show. When it is false, R.id.top gets
            // visibility 8, Android's View.GONE, so it takes no layout space.
            boolean isChecked = (Boolean) CallRouter.invoke(
                    this.getIntent(),
                    CallRouter.IS_TOP_VISIBLE,
                    new Object[0]);
            if(!isChecked) {
                // 상단 영역 숨김
                CallDispatcher.invoke(findViewById(R.id.top), CallDispatcher.SET_VISIBILITY, new Object[]{8});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Url을 WebView에 로드
     */
    @Override
    public void LoadUrl(String getUrl) {
        try {

            // With no network, an error page is shown in the WebView and nothing is loaded, and
            // loadStarted is left unchanged.
            if(! NetworkUtil.isConnected(getApplicationContext())) {
                // 에러화면을 띄운다.
                WebViewHelper.showNetworkError(this, GetTWebView(), Integer.parseInt(StringDecoder.decode(-1631466769, new byte[]{-58},
                        405832582, false)) <= 1 ? 0 : 1);
            } else {
                Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(-179836452, 1694288677, 1220779089,
                        new byte[]{115}, false)) > 0 ? 1 : 0];
                urlArgs[Integer.parseInt(StringDecoder.decode(-1631466769, new byte[]{-58}, 405832582, false)) > 1 ? 1 : 0] = getUrl;
                // An empty URL is only logged, and the method returns before loadStarted is set or
                // any load begins.
                if((Boolean) CallDispatcher.invoke(
                        null,
                        CallDispatcher.IS_EMPTY,
                        urlArgs)) {
                    LogUtil.d(logTag, StringDecoder.decode(462753985, -1930827259, new byte[]{}, false));
                    return;
                }

                loadStarted = Integer.parseInt(StringDecoder.decode(-179836452, 1694288677, 1220779089,
                        new byte[]{115}, false)) > 0;

                Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decode(-179836452, 1694288677, 1220779089,
                        new byte[]{115}, false)) > 0 ? 1 : 0];
                postArgs[Integer.parseInt(StringDecoder.decode(-1631466769, new byte[]{-58}, 405832582, false)) > 1 ? 1 : 0] = postData;
                // Empty postData selects a GET load of the URL; otherwise the URL is posted with
                // postData as the body.
                if((Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, postArgs)) {

                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-179836452, 1694288677, 1220779089,
                            new byte[]{115}, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decode(-1631466769, new byte[]{-58}, 405832582, false)) > 1 ? 1 : 0] =
                            StringDecoder.decode(-1987886821, 132405475, new byte[]{}, false);
                    // The log line is a decoded prefix followed by the URL.
                    StringBuilder builder = (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.APPEND, prefixArgs);
                    Object[] urlPartArgs = new Object[Integer.parseInt(StringDecoder.decode(-179836452, 1694288677, 1220779089,
                            new byte[]{115}, false)) > 0 ? 1 : 0];
                    urlPartArgs[Integer.parseInt(StringDecoder.decode(-1631466769, new byte[]{-58}, 405832582, false)) <= 1 ? 0 : 1] = getUrl;
                    builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND, urlPartArgs);
                    LogUtil.d(logTag, (String) CallDispatcher.invoke(builder, CallDispatcher.TO_STRING, new Object[0]));
                    GetTWebView().loadUrl(getUrl);
                } else {

                    // The debug log line built here joins the URL and postData before the POST is
                    // sent.
                    StringBuilder builder = (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.APPEND, new Object[0]);
                    builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND, new Object[]{getUrl});
                    builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND, new Object[0]);
                    builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND, new Object[]{postData});
                    LogUtil.d(logTag, (String) CallDispatcher.invoke(builder, CallDispatcher.TO_STRING, new Object[0]));
                    // The body bytes come from postData through CallSwitch's GET_BYTES call, which
                    // is passed no arguments, so no charset is given explicitly.
                    GetTWebView().postUrl(getUrl, (byte[]) CallSwitch.invoke(
                            postData,
                            CallSwitch.GET_BYTES,
                            new Object[0]));
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable from the checks or loads is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions leave without a throws clause, and the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
