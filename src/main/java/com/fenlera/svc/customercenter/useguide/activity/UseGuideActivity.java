/*
 * Sets up an Android WebView screen that loads a path taken from ApiConfig, and makes the back key
 * step through the page history before leaving. onCreate runs the base setup, then SetEtc chooses
 * the back target and title, then SetWebView applies the settings and loads the page. Setting
 * values, array sizes and slot indexes are all computed at run time from StringDecoder results.
 * Any failure in SetWebView is rethrown unchanged.
 */
package com.fenlera.svc.customercenter.useguide.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.webview.WebViewBackActivity;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class UseGuideActivity extends WebViewBackActivity {
    public String logTag = "UseGuideActivity";

    public void SetWebView() {
        try {
            WebSettings settings = GetTWebView().getSettings();
            // Each flag built this way is true only when the decoded text parses to a positive
            // integer; Integer.parseInt throws NumberFormatException for any other text, and the
            // catch passes that on.
            boolean firstValue = Integer.parseInt(StringDecoder.decodeValue(637573695, new byte[]{-29}, 1633879734, -169890365, false)) > 0;
            // The argument array's length, 1 or 0, comes from the same decoded test. The slot
            // index on the next line comes from a separate decoded test: 1 when it exceeds 1,
            // otherwise 0.
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(637573695, new byte[]{-29}, 1633879734, -169890365, false)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{25}, -172115035, -515097337, false)) > 1 ? 1 : 0] = firstValue;
            OperationInvoker.invokeOperation(settings, OperationInvoker.firstSettingKey, firstArgs);
            WebSettings zoomSettings = GetTWebView().getSettings();
            WebSettings.ZoomDensity density = WebSettings.ZoomDensity.MEDIUM;
            Object[] zoomArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(637573695, new byte[]{-29}, 1633879734, -169890365, false)) > 0 ? 1 : 0];
            zoomArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{25}, -172115035, -515097337, false)) > 1 ? 1 : 0] = density;
            // Each setting goes through a dispatcher call with a key field and the argument array,
            // not a direct WebSettings call.
            ApiCallDispatcher2.dispatchCall(zoomSettings, ApiCallDispatcher2.zoomSettingKey, zoomArgs);
            GetTWebView().setVerticalScrollbarOverlay(Integer.parseInt(StringDecoder.decodeValue(637573695, new byte[]{-29}, 1633879734, -169890365, false)) > 0);
            WebSettings thirdSettings = GetTWebView().getSettings();
            boolean thirdValue = Integer.parseInt(StringDecoder.decodeValue(637573695, new byte[]{-29}, 1633879734, -169890365, false)) > 0;
            Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(637573695, new byte[]{-29}, 1633879734, -169890365, false)) > 0 ? 1 : 0];
            thirdArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{25}, -172115035, -515097337, false)) > 1 ? 1 : 0] = thirdValue;
            ApiCallDispatcher2.dispatchCall(thirdSettings, ApiCallDispatcher2.thirdSettingKey, thirdArgs);
            // The initial scale is 1 or 0, chosen by the decoded positive test.
            GetTWebView().setInitialScale(Integer.parseInt(StringDecoder.decodeValue(637573695, new byte[]{-29}, 1633879734, -169890365, false)) > 0 ? 1 : 0);
            // Only this call passes a literal false rather than a decoded value.
            ApiCallDispatcher2.dispatchCall(GetTWebView().getSettings(), ApiCallDispatcher2.fourthSettingKey, new Object[]{false});
            // The page loads last, so every setting above is in place before the first request.
            LoadUrl(ApiConfig.getInstance(getApplicationContext()).getPointExchangePath());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void SetEtc() {
        SetClassMoveBack(MainActivity.class);
        // Chooses one of two string resources by comparing a decoded number with a fixed constant.
        SetStrTitle(Integer.parseInt(StringDecoder.decodeString(273471656, new byte[]{}, 2014674991, -1205934989, -557515619, false)) > 2131821720 ? R.string.category_guide : R.string.category_faq_desc);
    }

    @Override
    public void onBackPressed() {
        // The null check lets a back press that comes before the web view exists fall through to
        // the base handling.
        if (GetTWebView() != null && GetTWebView().canGoBack()) {
            GetTWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetEtc();
        // SetWebView calls GetTWebView without a null check, so it depends on the web view being
        // available once super.onCreate has returned.
        SetWebView();
    }

    // Rethrows any throwable unchanged, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast a no-op at run time, so checked exceptions pass without a
        // throws clause. The RuntimeException return type lets callers write throw rethrow(...)
        // and satisfy flow analysis.
        throw (T) thrown;
    }
}
