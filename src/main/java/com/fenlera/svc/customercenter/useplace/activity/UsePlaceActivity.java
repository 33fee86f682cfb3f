/*
 * Shows a web page in an Android WebView, loading the member path from ApiConfig after applying a
 * fixed series of WebSettings changes. onCreate first fetches an AdvertiseSchemeRouter from the
 * LayoutHelper singleton, then SetEtc chooses the back target and title, then SetWebView
 * configures the view and loads the page. Values, array sizes and slot indexes in SetWebView come
 * from StringDecoder results at run time. A back press walks the WebView history before falling
 * back to the base behavior.
 */
package com.fenlera.svc.customercenter.useplace.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.webview.WebViewBackActivity;

import unnamed.AdvertiseSchemeRouter;
import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.LayoutHelper;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class UsePlaceActivity extends WebViewBackActivity {
    public String logTag = "UsePlaceActivity";
    /**
     * Stays null until onCreate assigns it.
     */
    public AdvertiseSchemeRouter helper = null;

    public void SetWebView() {
        try {
            WebSettings settings = GetTWebView().getSettings();
            // The flag is true only when the decoded text parses to a positive integer; text that
            // is not an integer makes parseInt throw, and the catch rethrows it.
            boolean firstValue = Integer.parseInt(StringDecoder.decodeEntry(1721432780, -1828459655, new byte[]{-35}, 1177445695, 736742064, false)) > 0;
            // Array length, 1 or 0, follows the same decoded test. The slot index on the next line
            // uses a separate decoded test, giving 1 only when its value exceeds 1.
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(1721432780, -1828459655, new byte[]{-35}, 1177445695, 736742064, false)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decodeToken(792315978, 343686438, -294886380, new byte[]{5}, 1303614841, false)) > 1 ? 1 : 0] = firstValue;
            OperationInvoker.invokeOperation(settings, OperationInvoker.firstSettingKey, firstArgs);
            WebSettings zoomSettings = GetTWebView().getSettings();
            WebSettings.ZoomDensity density = WebSettings.ZoomDensity.MEDIUM;
            Object[] zoomArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(1721432780, -1828459655, new byte[]{-35}, 1177445695, 736742064, false)) > 0 ? 1 : 0];
            zoomArgs[Integer.parseInt(StringDecoder.decodeToken(792315978, 343686438, -294886380, new byte[]{5}, 1303614841, false)) > 1 ? 1 : 0] = density;
            // The zoom density is fixed at MEDIUM and handed to the dispatcher with its key, not
            // set directly.
            ApiCallDispatcher2.dispatchCall(zoomSettings, ApiCallDispatcher2.zoomSettingKey, zoomArgs);
            GetTWebView().setVerticalScrollbarOverlay(Integer.parseInt(StringDecoder.decodeEntry(1721432780, -1828459655, new byte[]{-35}, 1177445695, 736742064, false)) > 0);
            WebSettings thirdSettings = GetTWebView().getSettings();
            boolean thirdValue = Integer.parseInt(StringDecoder.decodeEntry(1721432780, -1828459655, new byte[]{-35}, 1177445695, 736742064, false)) > 0;
            Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(1721432780, -1828459655, new byte[]{-35}, 1177445695, 736742064, false)) > 0 ? 1 : 0];
            thirdArgs[Integer.parseInt(StringDecoder.decodeToken(792315978, 343686438, -294886380, new byte[]{5}, 1303614841, false)) > 1 ? 1 : 0] = thirdValue;
            ApiCallDispatcher2.dispatchCall(thirdSettings, ApiCallDispatcher2.thirdSettingKey, thirdArgs);
            // The scale argument is 1 when the decoded value is positive and 0 otherwise.
            GetTWebView().setInitialScale(Integer.parseInt(StringDecoder.decodeEntry(1721432780, -1828459655, new byte[]{-35}, 1177445695, 736742064, false)) > 0 ? 1 : 0);
            ApiCallDispatcher2.dispatchCall(GetTWebView().getSettings(), ApiCallDispatcher2.fourthSettingKey, new Object[]{false});
            // Loading comes after every setting call, so the first request sees the final
            // configuration.
            LoadUrl(ApiConfig.getInstance(getApplicationContext()).getMemberPath());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void SetEtc() {
        SetClassMoveBack(MainActivity.class);
        // The comparison is inclusive, so a decoded number equal to the constant still picks the
        // first resource.
        SetStrTitle(Integer.parseInt(StringDecoder.decodeNumber(1315267409, -902303666, new byte[]{}, false)) <= 2131821740 ? R.string.category_useplace : R.string.category_useplace_desc);
    }

    @Override
    public void onBackPressed() {
        // Checking for null keeps a back press from failing while no web view is attached.
        if (GetTWebView() != null && GetTWebView().canGoBack()) {
            GetTWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The router is taken before SetEtc and SetWebView run.
        helper = LayoutHelper.getInstance(getApplicationContext()).getAdvertiseSchemeRouter();
        SetEtc();
        SetWebView();
    }

    // Rethrows any throwable unchanged, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op at run time, so checked exceptions escape
        // undeclared. The declared RuntimeException return type exists only so callers can write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
