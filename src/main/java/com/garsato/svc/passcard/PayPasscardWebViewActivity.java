/*
 * Hosts the pass card setup web page and handles its back navigation and page messages. onCreate
 * reads a return-to-main flag from the launching intent, then initView sets the title from the
 * pass card's service status, binds the web view and loads the setup URL with a timestamp
 * appended. finishAll uses that flag to decide whether leaving relaunches the main activity or
 * only finishes this one. The action8001 message forwards the flag to PayPasscardChargeActivity.
 * Extra keys, resource ids, flags and array shapes come from decoded strings compared with
 * thresholds, and failures are rethrown unchanged.
 */
package com.garsato.svc.passcard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.lorvito.tmoney.R;
import com.garsato.svc.webview.PayBaseWebActivity;
import com.taltarel.preferences.VCardInfo;

import im.delight.android.webview.AdvancedWebView;

import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.MethodDispatcher;
import unnamed.OperationInvoker;
import unnamed.ServiceUrls;
import unnamed.StringDecoder;
import unnamed.SdkConstants;
import unnamed.ActionCodes;
import unnamed.TagLogger;

/**
 * 패스카드 웹뷰 activity
 */
public class PayPasscardWebViewActivity extends PayBaseWebActivity {

    /**
     * Found in initView and handed to setWebView; the setup page loads here.
     */
    public AdvancedWebView webView3;

    /**
     * Stays false unless the launching intent's boolean extra sets it. It is read by finishAll and
     * copied to the charge screen.
     */
    public boolean returnToMain = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // One of two layouts, chosen by a decoded comparison; it must be set before initView
            // looks up the web view.
            setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1482361508, -1534719992, false))
                    <= 2131493425
                    ? R.layout.pay_passcard_webview_activity : R.layout.pay_password_reset_info_acticity);

            // With no intent, returnToMain keeps its false default.
            if (getIntent() != null) {
                Intent intent = getIntent();
                // Both the extra key and its default are decoded. The same decode arguments build
                // the key that forwards the flag in onWebViewPostMessage.
                String extraKey = StringDecoder.decode(new byte[]{}, -234424828, 575320007, false);
                boolean defaultValue = Integer.parseInt(StringDecoder.decode(1768229537, -869382052, new byte[]{-30},
                        1142565816, 730242789, false)) > 1;
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -357602848,
                        -563436739, -1292786701, false)) <= 3 ? 2 : 3];
                extraArgs[Integer.parseInt(StringDecoder.decode(1768229537, -869382052, new byte[]{-30}, 1142565816,
                        730242789, false)) > 1 ? 1 : 0] = extraKey;
                extraArgs[Integer.parseInt(StringDecoder.decode(1462181272, 129758290, -1065811902, new byte[]{},
                        -627389953, false)) > 0 ? 1 : 0] = defaultValue;
                returnToMain = (Boolean) OperationInvoker.invoke(intent, OperationInvoker.GET_BOOLEAN_EXTRA, extraArgs);
            }

            // Runs after the flag is read, though initView itself does not use it.
            initView();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Every exit from this screen goes through here. With returnToMain set, AppHelper relaunches
     * the main activity from currentActivity; otherwise only this activity finishes.
     */
    private void finishAll() {
        if (returnToMain) {
            AppHelper.getInstance().relaunchMainActivity(currentActivity);
        } else {
            finish();
        }
    }

    private void initView() {
        try {
            // A null pass card leaves serviceRegistered false.
            VCardInfo vCardInfo = sessionInfo.getPassCardInfo();
            int defaultTitleResId = R.string.pay_passcard_charge_title_01;
            String titleText;
            boolean serviceRegistered = false;
            if (vCardInfo != null) {
                String cardSvcStaCd = vCardInfo.getCardSvcStaCd();
                String noneCode = SdkConstants.CARD_SERVICE_STATUS.NONE.getCode();
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -357602848,
                        -563436739, -1292786701, false)) <= 3 ? 2 : 3];
                equalsArgs[Integer.parseInt(StringDecoder.decode(1768229537, -869382052, new byte[]{-30}, 1142565816,
                        730242789, false)) > 1 ? 1 : 0] = cardSvcStaCd;
                equalsArgs[Integer.parseInt(StringDecoder.decode(1462181272, 129758290, -1065811902, new byte[]{},
                        -627389953, false)) > 0 ? 1 : 0] = noneCode;
                // EQUALS gets a null target and both codes as arguments. The result is negated, so
                // any status code other than the NONE code counts as registered.
                serviceRegistered = !(Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS, equalsArgs);
            }
            // Both branches choose between the same two strings, title_02 and the title_01
            // default, but with different decoded thresholds. So the registration state affects
            // the title only through those comparisons.
            if (serviceRegistered) {
                titleText = getString(Integer.parseInt(StringDecoder.decode(-116593100, -1961050540,
                        new byte[]{}, false)) > 2131823718
                        ? R.string.pay_passcard_charge_title_02 : defaultTitleResId);
            } else {
                titleText = getString(Integer.parseInt(StringDecoder.decode(858507517,
                        new byte[]{}, 37283609, false)) > 2131823719
                        ? R.string.pay_passcard_charge_title_02 : defaultTitleResId);
            }
            // Visibility of the left and right title buttons also comes from decoded comparisons.
            boolean isLeftBtnShow = Integer.parseInt(StringDecoder.decode(1462181272, 129758290, -1065811902,
                    new byte[]{}, -627389953, false)) > 0;
            boolean isRightBtnShow = Integer.parseInt(StringDecoder.decode(1768229537, -869382052, new byte[]{-30},
                    1142565816, 730242789, false)) > 1;
            setTitleView(titleText, isLeftBtnShow, isRightBtnShow);
            // The lookup must follow setContentView; the id is one of two, chosen by a decoded
            // comparison.
            webView3 = (AdvancedWebView) findViewById(Integer.parseInt(StringDecoder.decode(-2092883826, -537802587,
                    new byte[]{}, false)) > 2131299435 ? R.id.webview : R.id.web_view_only_activity_description_web);
            setWebView(webView3);

            Object[] loadUrlArgs = new Object[1];
            Object[] logArgs = new Object[1];
            // The URL is climateCardSetupUrl, then a decoded suffix, then the current time in
            // milliseconds. The timestamp makes each load's URL different: two opens one second
            // apart end in numbers 1000 apart.
            StringBuilder urlBuilder = new StringBuilder();
            StringBuilder withBase = (StringBuilder) OperationInvoker.invoke(urlBuilder, OperationInvoker.APPEND,
                    new Object[]{ServiceUrls.climateCardSetupUrl});
            StringBuilder withQuery = (StringBuilder) OperationInvoker.invoke(withBase, OperationInvoker.APPEND,
                    new Object[]{StringDecoder.decode(new byte[]{}, -639531843, 1044463740, false)});
            long now = (Long) OperationInvoker.invoke(null, OperationInvoker.CURRENT_TIME_MILLIS, new Object[0]);
            String url = (String) OperationInvoker.invoke(
                    (StringBuilder) OperationInvoker.invoke(withQuery, OperationInvoker.APPEND_LONG, new Object[]{now}),
                    OperationInvoker.TO_STRING, new Object[0]);
            logArgs[0] = url;
            String tag = className;
            // Log text is built on its own builder: an APPEND with an empty argument array, then
            // the URL.
            StringBuilder logBuilder = (StringBuilder) OperationInvoker.invoke(new StringBuilder(),
                    OperationInvoker.APPEND, new Object[0]);
            // The same URL string is both logged and loaded into webView3.
            loadUrlArgs[0] = url;
            TagLogger.d(tag, (String) OperationInvoker.invoke(
                    (StringBuilder) OperationInvoker.invoke(logBuilder, OperationInvoker.APPEND, logArgs),
                    OperationInvoker.TO_STRING, new Object[0]));
            BridgeDispatcher.invoke(webView3, BridgeDispatcher.LOAD_URL, loadUrlArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Checks the inherited webView field, not webView3. If that field is null or the page
            // has no back history, the screen exits through finishAll.
            if (webView != null && (Boolean) MethodDispatcher.invoke(webView, MethodDispatcher.CAN_GO_BACK,
                    new Object[Integer.parseInt(StringDecoder.decode(1768229537, -869382052, new byte[]{-30},
                    1142565816, 730242789, false)) > 1 ? 1 : 0])) {
                MethodDispatcher.invoke(webView, MethodDispatcher.GO_BACK,
                        new Object[Integer.parseInt(StringDecoder.decode(1768229537, -869382052, new byte[]{-30},
                        1142565816, 730242789, false)) <= 1 ? 0 : 1]);
            } else {
                finishAll();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Page start and finish only log a decoded message; neither calls the superclass.
        TagLogger.d(className, StringDecoder.decode(-1790024005, 543669312, 904188046, new byte[]{}, 1293684609, false));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        TagLogger.d(className, StringDecoder.decode(1846625368, -1611917561, new byte[]{}, false));
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        try {
            String tag = className;
            StringBuilder builder = new StringBuilder();
            // Logs a decoded prefix followed by the progress value; nothing else here reacts to
            // progress.
            String prefix = StringDecoder.decode(-642640090, 792641723, -195085757, new byte[]{}, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1462181272, 129758290,
                    -1065811902, new byte[]{}, -627389953, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(1768229537, -869382052, new byte[]{-30}, 1142565816,
                    730242789, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND,
                    prefixArgs);
            Object[] progressArgs = new Object[Integer.parseInt(StringDecoder.decode(1462181272, 129758290,
                    -1065811902, new byte[]{}, -627389953, false)) > 0 ? 1 : 0];
            progressArgs[Integer.parseInt(StringDecoder.decode(1768229537, -869382052, new byte[]{-30}, 1142565816,
                    730242789, false)) > 1 ? 1 : 0] = newProgress;
            TagLogger.d(tag, (String) OperationInvoker.invoke(
                    (StringBuilder) OperationInvoker.invoke(withPrefix, OperationInvoker.APPEND_INT, progressArgs),
                    OperationInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(1768229537, -869382052, new byte[]{-30},
                    1142565816, 730242789, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onWebViewPostMessage(String action, String data) {
        try {
            try {
                // action1003 closes the screen through finishAll and returns a decoded boolean as
                // the handled result.
                if (TextUtils.equals(action, ActionCodes.action1003)) {
                    finishAll();
                    return Integer.parseInt(StringDecoder.decode(1462181272, 129758290, -1065811902, new byte[]{},
                            -627389953, false)) > 0;
                } else if (TextUtils.equals(action, ActionCodes.action8001)) {
                    // action8001 hides the loading indicator and starts PayPasscardChargeActivity
                    // with returnToMain and the message data as extras. It then finishes this
                    // screen, so the charge screen replaces it.
                    hidePayLoading();

                    Intent intent = new Intent(this, PayPasscardChargeActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, -234424828, 575320007, false), returnToMain);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, -2016566405, 1806935395, 179307747, false),
                            data);
                    startActivity(intent);
                    finish();
                    return Integer.parseInt(StringDecoder.decode(1462181272, 129758290, -1065811902, new byte[]{},
                            -627389953, false)) > 0;
                }
            } catch (Exception e) {
                // An exception from either branch is only printed; control then falls through to
                // the superclass handler below.
                OperationInvoker.invoke(e, OperationInvoker.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decode(1768229537, -869382052, new byte[]{-30},
                        1142565816, 730242789, false)) <= 1 ? 0 : 1]);
            }

            // Any other action, and any action whose handling threw, goes to the base activity's
            // handler.
            return super.onWebViewPostMessage(action, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /* 검사 예외를 감싸지 않고 그대로 다시 던진다. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same erased-cast rethrow as in the OCR overlay view, so checked failures from dispatcher
        // calls leave the overridden methods without being wrapped.
        throw (T) thrown;
    }
}
