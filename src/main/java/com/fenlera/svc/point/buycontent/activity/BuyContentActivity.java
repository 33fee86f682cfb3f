/*
 * Shows the member's purchase list in a WebView inside a screen with a left menu drawer. onCreate
 * reads member and card values and joins them into a parameter string kept in mRequestUrl. It then
 * configures the drawer through gnbSetting and, when the network is up, loads the order list path
 * with that string appended. The WebViewClient takes over every navigation. URLs that pass a
 * marker check either hand a URL-decoded target to adCouponUrl, which turns it into a data Intent
 * and starts an activity for it, or show a dialog offering FromLifeActivity. Other URLs are loaded
 * in place, and mRequestUrl is re-appended only when the host matches the order list path. finish
 * and onDestroy both release the WebView through webViewDestroy, and rethrow lets the wrapped
 * method bodies pass any Throwable on unchanged.
 */
package com.fenlera.svc.point.buycontent.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.LeftAllMenuActivity;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.AppHelper;
import unnamed.CardManager2;
import unnamed.DeviceInfoHelper;
import unnamed.EsimType;
import unnamed.LogHelper;
import unnamed.MemberPrefs;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.NavigationTracker;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;
import unnamed.WebViewDispatcher;
import unnamed.WebViewHelper;

/**
 * 콘텐츠 구매 > 구매 리스트 웹뷰 페이지 
 *
 */
public class BuyContentActivity extends LeftAllMenuActivity {
    /**
     * Holds the simple name of the runtime class. It serves as the log tag for every LogHelper
     * call here and as the screen name that onStart reports to the tracker.
     */
    public final String TAG = getClass().getSimpleName();
    
    /**
     * Assigned in onCreate before gnbSetting runs, because gnbSetting reads the saved menu size
     * from it. onStart also calls it, and onCreate always runs before onStart in the activity
     * lifecycle.
     */
    public NavigationTracker mTracker = null;
    
    public TextView tvTitle = null;
    public ImageButton btnLeft = null;
    public Resources mResources = null;
    /**
     * WebView
     */
    public WebView mWebView = null;
    
    /**
     * Created in onCreate before the WebViewClient is installed. onPageStarted shows it and
     * onPageFinished cancels it. onDestroy sets it to null, and both callbacks test for null, so
     * page events that arrive after destruction leave it alone.
     */
    public TmoneyProgressDialog mLoadingBar = null;
    
    /**
     * Value that the card manager returns for the default eSIM type. It becomes the last piece
     * appended to mRequestUrl.
     */
    public String mEsIN = null;
    /**
     * 접속하고자 하는 URL request
     */
    public String mRequestUrl = null;
    
    /**
     * accountInfos and memberInfo are both filled from MemberPrefs.getInstance with the
     * application context. memberInfo supplies the registration number and network code;
     * accountInfos supplies the phone number and push id.
     */
    public MemberPrefs accountInfos = null;
    public CardManager2 cardManager = null;
    public MemberPrefs memberInfo = null;
    
    /**
     * Becomes true the first time a navigation matches the empty-list marker, and nothing in this
     * class resets it. The empty-list dialog can therefore open at most once per activity
     * instance, while later matching navigations are still swallowed by returning true.
     */
    public boolean isAlerted = false;
    /**
     * Dialog for an empty purchase list. Any earlier instance is dismissed before a new one is
     * built; either button dismisses it, and onDestroy dismisses it and clears the field.
     */
    public TmoneyDialog tmoneyAlert = null;
    /**
     * Set to true each time this class asks the WebView to load a page. It stays false when
     * onCreate returns early because there is no network.
     */
    public boolean mLoaded = false;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The base onCreate has to run first; Android rejects an onCreate override that skips
            // it. Views are looked up only after it returns.
            super.onCreate(savedInstanceState);
            
            this.mResources = getResources();
            // The message is one of two string resources, chosen by comparing a decoded number
            // with a fixed threshold. The bar is built here so that it already exists when the
            // first onPageStarted arrives.
            mLoadingBar = new TmoneyProgressDialog(this, 
                    getString(Integer.parseInt(StringDecoder.decode(1116199179, new byte[]{}, -184446636, 526512985,
                    false)) > 2131822041 ? R.string.indicator_loading : R.string.indicator_load_post_reg_ing));
            
            // Tracker, card manager and member store are taken from their getInstance methods with
            // the application context. mTracker must be set at this point because gnbSetting, a
            // few steps below, reads its menu state.
            mTracker = NavigationTracker.getInstance(getApplicationContext());
            cardManager = CardManager2.getInstance(getApplicationContext());
            memberInfo = MemberPrefs.getInstance(getApplicationContext());
            String registration_number = memberInfo.getRegistrationNumber();
            String networkCode = memberInfo.getMnoCd();
            
            // The eSIM value is read before the parameter string is built, since it is the final
            // piece of that string.
            mEsIN = cardManager.getEsIN(EsimType.ESIM_TYPE.DEFAULT);
            
            accountInfos = MemberPrefs.getInstance(getApplicationContext());
            String phone_num = accountInfos.getPhoneNumber();
            String dpush_id = accountInfos.getDPushId();
            
            // Builds mRequestUrl as a chain of appends routed through OperationDispatcher. The
            // pieces, in order, are a decoded prefix, the registration number, a decoded label,
            // the network code, another decoded label, the phone number, the push id and finally
            // mEsIN. Each append receives the builder returned by the step before it.
            StringBuilder sb = new StringBuilder();
            // In these argument arrays, both the array length and the slot that is written come
            // from comparing a decoded number with a threshold. The same pattern recurs throughout
            // the class wherever single-argument calls are prepared.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1978665768, 1312097153,
                    -210644021, -1176479802, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(1159380419, -853776547, new byte[]{}, false)) > 1 ? 1 : 0] =
                    StringDecoder.decode(-2139620047, -1784656494, 1918712312, new byte[]{}, false);
            StringBuilder sb1 = (StringBuilder) OperationDispatcher.invokeOperation(sb, OperationDispatcher.METHOD_APPEND,
                    prefixArgs);
            Object[] registrationArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1978665768,
                    1312097153, -210644021, -1176479802, false)) > 0 ? 1 : 0];
            registrationArgs[Integer.parseInt(StringDecoder.decode(1159380419, -853776547, new byte[]{}, false)) > 1 ? 1
                    : 0] = registration_number;
            StringBuilder sb2 = (StringBuilder) OperationDispatcher.invokeOperation(sb1, OperationDispatcher.METHOD_APPEND,
                    registrationArgs);
            Object[] mnoLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1978665768, 1312097153,
                    -210644021, -1176479802, false)) > 0 ? 1 : 0];
            mnoLabelArgs[Integer.parseInt(StringDecoder.decode(1159380419, -853776547, new byte[]{}, false)) > 1 ? 1 : 0] =
                    StringDecoder.decode(843727959, 1242335680, 39171069, new byte[]{}, false);
            StringBuilder sb3 = (StringBuilder) OperationDispatcher.invokeOperation(sb2, OperationDispatcher.METHOD_APPEND,
                    mnoLabelArgs);
            Object[] mnoArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1978665768, 1312097153,
                    -210644021, -1176479802, false)) > 0 ? 1 : 0];
            mnoArgs[Integer.parseInt(StringDecoder.decode(1159380419, -853776547, new byte[]{}, false)) > 1 ? 1 : 0] =
                    networkCode;
            StringBuilder sb4 = (StringBuilder) OperationDispatcher.invokeOperation(sb3, OperationDispatcher.METHOD_APPEND,
                    mnoArgs);
            Object[] devLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1978665768, 1312097153,
                    -210644021, -1176479802, false)) > 0 ? 1 : 0];
            devLabelArgs[0] = StringDecoder.decode(new byte[]{}, -1577261001, 1566110701, -942435663, false);
            // The device label and the phone number are appended in a single nested expression.
            // The outer call receives the builder that the inner call returns.
            StringBuilder sb5 = (StringBuilder) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(sb4, OperationDispatcher.METHOD_APPEND, devLabelArgs),
                    OperationDispatcher.METHOD_APPEND, new Object[]{phone_num});
            StringBuilder sb6 = (StringBuilder) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(sb5, OperationDispatcher.METHOD_APPEND, new Object[]{}),
                    OperationDispatcher.METHOD_APPEND, new Object[]{dpush_id});
            StringBuilder sb7 = (StringBuilder) OperationDispatcher.invokeOperation(sb6, OperationDispatcher.METHOD_APPEND,
                    new Object[]{});
            
            // toString of the finished builder gives the parameter string. It must exist before
            // the first load and before the WebViewClient, which appends it to same-host URLs.
            mRequestUrl = (String) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(sb7, OperationDispatcher.METHOD_APPEND,
                    new Object[]{this.mEsIN}), OperationDispatcher.METHOD_TO_STRING, new Object[0]);
            
            // Configures the inherited menuDrawer. This call depends on mTracker, assigned above,
            // for the menu size.
            gnbSetting();
            
            // 타이틀을 설정한다.
            tvTitle = (TextView)findViewById(R.id.tv_title);
            // Sets the title text from a string resource id passed as the single argument.
            OperationDispatcher.invokeOperation(tvTitle, OperationDispatcher.METHOD_SET_TEXT,
                    new Object[]{R.string.category_content_shopping});
            
            // 왼쪽 메뉴 버튼
            btnLeft = (ImageButton)findViewById(R.id.btn_left);
            // mClickListener is a field initializer, so it already exists when onCreate runs even
            // though it is declared lower in the class. Tapping the left button toggles the
            // drawer.
            OperationDispatcher.invokeOperation(btnLeft, OperationDispatcher.METHOD_SET_ON_CLICK_LISTENER,
                    new Object[]{mClickListener});
            
            // 데이터 보기용 WebView 객체 설정
            mWebView = (WebView)findViewById(R.id.webview);
            // Settings are fetched from the WebView again for each change. JavaScript is switched
            // on here because the page's alert and confirm calls reach the WebChromeClient
            // installed below.
            OperationDispatcher.invokeOperation((WebSettings) WebViewDispatcher.dispatch(mWebView,
                    WebViewDispatcher.METHOD_GET_SETTINGS, new Object[0]), OperationDispatcher.METHOD_SET_JAVASCRIPT_ENABLED,
                    new Object[]{true});
            TmoneyBridge.dispatchBridgeCall(mWebView, TmoneyBridge.METHOD_SET_FOCUSABLE, new Object[]{true});
            // DOM storage is enabled and zoom support is turned off for the loaded pages.
            ApiCallDispatcher2.dispatchCall((WebSettings) WebViewDispatcher.dispatch(mWebView,
                    WebViewDispatcher.METHOD_GET_SETTINGS, new Object[0]), ApiCallDispatcher2.METHOD_SET_DOM_STORAGE_ENABLED,
                    new Object[]{true});
            ApiCallDispatcher2.dispatchCall((WebSettings) WebViewDispatcher.dispatch(mWebView,
                    WebViewDispatcher.METHOD_GET_SETTINGS, new Object[0]), ApiCallDispatcher2.METHOD_SET_SUPPORT_ZOOM,
                    new Object[]{false});

            // The shared WebView configuration from AppHelper runs after the local settings.
            // Anything it sets on the same properties therefore wins.
            AppHelper.getInstance().configureWebView(mWebView);

            // Logs the parameter string built above, after a leading empty-argument append.
            LogHelper.log(TAG, (String) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.METHOD_APPEND,
                    new Object[]{}), OperationDispatcher.METHOD_APPEND, new Object[]{mRequestUrl}),
                    OperationDispatcher.METHOD_TO_STRING, new Object[0]));
            
            // With no network, the error view from WebViewHelper is shown with code 0 and onCreate
            // returns. Neither the chrome client nor the WebViewClient is attached on this path,
            // and mLoaded stays false.
            if(!DeviceInfoHelper.isNetworkConnected(getApplicationContext())) {
                WebViewHelper.showNetworkError(this, mWebView, 0);
                return;
            }
            
            mLoaded = true;
            // The first URL is the order list path from ApiConfig, followed by a decoded joiner
            // and then mRequestUrl.
            StringBuilder loadSb = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                    OperationDispatcher.METHOD_APPEND,
                    new Object[]{ApiConfig.getInstance(getApplicationContext()).getOrderListPath()});
            StringBuilder loadSb1 = (StringBuilder) OperationDispatcher.invokeOperation(loadSb,
                    OperationDispatcher.METHOD_APPEND,
                    new Object[]{StringDecoder.decode(new byte[]{}, 354367040, -1637551824, -1291883412, false)});
            ApiCallDispatcher2.dispatchCall(mWebView, ApiCallDispatcher2.METHOD_LOAD_URL,
                    new Object[]{(String) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(loadSb1, OperationDispatcher.METHOD_APPEND,
                    new Object[]{mRequestUrl}), OperationDispatcher.METHOD_TO_STRING, new Object[0])});
            
            // Installs the chrome client that turns page alert and confirm calls into app dialogs
            // built by WebViewHelper from the message and the JsResult.
            TmoneyBridge.dispatchBridgeCall(mWebView, TmoneyBridge.METHOD_SET_WEB_CHROME_CLIENT,
                    new Object[]{new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    WebViewHelper.showAlert(view, message, result);
                    // In a WebChromeClient, returning true means the app handles the dialog and
                    // settles the JsResult itself; returning false lets the WebView show its
                    // default dialog. Here the choice comes from a decoded-number comparison.
                    return Integer.parseInt(StringDecoder.decode(966746043, new byte[]{}, -2008650981, -212519335,
                            576212575, false)) > 0;
                }

                @Override
                public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                    WebViewHelper.showConfirm(view, message, result);
                    // Uses the same decoded comparison as onJsAlert, so alerts and confirms are
                    // always reported the same way.
                    return Integer.parseInt(StringDecoder.decode(966746043, new byte[]{}, -2008650981, -212519335,
                            576212575, false)) > 0;
                }
            }});
            
            // Installs the client that drives the loading bar, handles load errors, delegates SSL
            // errors and intercepts navigation.
            WebViewDispatcher.dispatch(mWebView, WebViewDispatcher.METHOD_SET_WEB_VIEW_CLIENT,
                    new Object[]{new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        // The bar may already be gone after onDestroy, or hidden by an earlier
                        // finish event. Any exception from cancel is only logged, so it cannot
                        // break the page callback.
                        if (mLoadingBar != null && mLoadingBar.isShowing()) {
                            mLoadingBar.cancel();
                        }
                    } catch (Exception e) {
                        LogHelper.logError(TAG, LogHelper.stackTraceOf(e));
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    if(BuyContentActivity.this != null) {
                        // The bar is not shown once the activity is finishing, so no dialog is
                        // opened on a window that is going away. It is also not shown a second
                        // time while it is already visible.
                        if(isFinishing() == false) {
                            if(mLoadingBar != null && !mLoadingBar.isShowing()) {
                                mLoadingBar.show();
                            } // end of if
                        } // end of if
                    } // end of if
                } // end of onPageStarted Method
                
                // Overide for API version 23+
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // Logs the error code, the description and the failing URL. It then returns
                    // for codes that AppHelper.isValidResultCode accepts, and otherwise forwards
                    // to the four-argument overload. That overload logs again and shows the
                    // network error view.
                    try {
                        Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1191324886,
                                1594897268, false)) > 0 ? 1 : 0];
                        labelArgs[Integer.parseInt(StringDecoder.decode(438412883, -1201991801, -1809995631, new byte[]{},
                                false)) > 1 ? 1 : 0] = StringDecoder.decode(1962647841, -223509112, new byte[]{}, -70261372,
                                1577336963, false);
                        StringBuilder sb = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                                OperationDispatcher.METHOD_APPEND, labelArgs);
                        // The code is read here only for the log line; the check below reads it
                        // from the error object again.
                        int errorCode = (Integer) ApiCallDispatcher2.dispatchCall(error,
                                ApiCallDispatcher2.METHOD_GET_ERROR_CODE,
                                new Object[Integer.parseInt(StringDecoder.decode(438412883, -1201991801, -1809995631,
                                new byte[]{}, false)) > 1 ? 1 : 0]);
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1191324886,
                                1594897268, false)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringDecoder.decode(438412883, -1201991801, -1809995631, new byte[]{},
                                false)) > 1 ? 1 : 0] = errorCode;
                        StringBuilder sb1 = (StringBuilder) OperationDispatcher.invokeOperation(sb,
                                OperationDispatcher.METHOD_APPEND_INT, codeArgs);
                        Object[] descriptionLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                1191324886, 1594897268, false)) > 0 ? 1 : 0];
                        descriptionLabelArgs[Integer.parseInt(StringDecoder.decode(438412883, -1201991801, -1809995631,
                                new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decode(1680382099, -422713618,
                                1446094066, new byte[]{}, false);
                        StringBuilder sb2 = (StringBuilder) OperationDispatcher.invokeOperation(sb1,
                                OperationDispatcher.METHOD_APPEND, descriptionLabelArgs);
                        // The description is appended as an object because WebResourceError gives
                        // a CharSequence, not a String.
                        CharSequence description = (CharSequence) ApiCallDispatcher2.dispatchCall(error,
                                ApiCallDispatcher2.METHOD_GET_ERROR_DESCRIPTION,
                                new Object[Integer.parseInt(StringDecoder.decode(438412883, -1201991801, -1809995631,
                                new byte[]{}, false)) > 1 ? 1 : 0]);
                        Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                1191324886, 1594897268, false)) > 0 ? 1 : 0];
                        descriptionArgs[Integer.parseInt(StringDecoder.decode(438412883, -1201991801, -1809995631,
                                new byte[]{}, false)) > 1 ? 1 : 0] = description;
                        StringBuilder sb3 = (StringBuilder) OperationDispatcher.invokeOperation(sb2,
                                OperationDispatcher.METHOD_APPEND_OBJECT, descriptionArgs);
                        StringBuilder sb4 = (StringBuilder) OperationDispatcher.invokeOperation(sb3,
                                OperationDispatcher.METHOD_APPEND, new Object[]{StringDecoder.decode(1823440043,
                                -439711095, new byte[]{}, 913657632, false)});
                        StringBuilder sb5 = (StringBuilder) OperationDispatcher.invokeOperation(sb4,
                                OperationDispatcher.METHOD_APPEND_OBJECT, new Object[]{(Uri) ApiCallDispatcher2.dispatchCall(
                                request, ApiCallDispatcher2.METHOD_GET_URL, new Object[0])});
                        LogHelper.log(TAG, (String) OperationDispatcher.invokeOperation(
                                (StringBuilder) OperationDispatcher.invokeOperation(sb5, OperationDispatcher.METHOD_APPEND,
                                new Object[]{StringDecoder.decode(new byte[]{}, 1677222859, -824380982, false)}),
                                OperationDispatcher.METHOD_TO_STRING, new Object[0]));
                        
                        // Codes that AppHelper accepts end the handling here: nothing is shown and
                        // the page stays as it is.
                        if (AppHelper.getInstance().isValidResultCode((Integer) ApiCallDispatcher2.dispatchCall(error,
                                ApiCallDispatcher2.METHOD_GET_ERROR_CODE, new Object[0]))) {
                            return;
                        }
                        // Converts the request Uri and the CharSequence description to strings so
                        // that the older overload can handle the error. Error display therefore
                        // lives in a single place.
                        this.onReceivedError(view,
                                ((Integer) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.METHOD_GET_ERROR_CODE,
                                new Object[0])).intValue(),
                                (String) OperationDispatcher.invokeOperation((CharSequence) ApiCallDispatcher2.dispatchCall(
                                error, ApiCallDispatcher2.METHOD_GET_ERROR_DESCRIPTION, new Object[0]),
                                OperationDispatcher.METHOD_CHAR_SEQUENCE_TO_STRING, new Object[0]),
                                (String) ApiCallDispatcher2.dispatchCall((Uri) ApiCallDispatcher2.dispatchCall(request,
                                ApiCallDispatcher2.METHOD_GET_URL, new Object[0]), ApiCallDispatcher2.METHOD_URI_TO_STRING,
                                new Object[0]));
                    } catch (Throwable e) {
                        // rethrow passes any Throwable from the dispatch calls out of the callback
                        // unchanged and unwrapped.
                        throw rethrow(e);
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // Reached directly on older WebView versions and also through the newer
                    // overload above. It logs the code, description and URL before deciding
                    // whether to show the error view.
                    try {
                        Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1191324886,
                                1594897268, false)) > 0 ? 1 : 0];
                        labelArgs[Integer.parseInt(StringDecoder.decode(438412883, -1201991801, -1809995631, new byte[]{},
                                false)) > 1 ? 1 : 0] = StringDecoder.decode(1796654704, 2011528255, -1509033272,
                                new byte[]{}, false);
                        StringBuilder sb = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                                OperationDispatcher.METHOD_APPEND, labelArgs);
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1191324886,
                                1594897268, false)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringDecoder.decode(438412883, -1201991801, -1809995631, new byte[]{},
                                false)) > 1 ? 1 : 0] = errorCode;
                        StringBuilder sb1 = (StringBuilder) OperationDispatcher.invokeOperation(sb,
                                OperationDispatcher.METHOD_APPEND_INT, codeArgs);
                        Object[] descriptionLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                1191324886, 1594897268, false)) > 0 ? 1 : 0];
                        descriptionLabelArgs[Integer.parseInt(StringDecoder.decode(438412883, -1201991801, -1809995631,
                                new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decode(1680382099, -422713618,
                                1446094066, new byte[]{}, false);
                        StringBuilder sb2 = (StringBuilder) OperationDispatcher.invokeOperation(sb1,
                                OperationDispatcher.METHOD_APPEND, descriptionLabelArgs);
                        Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                1191324886, 1594897268, false)) > 0 ? 1 : 0];
                        descriptionArgs[Integer.parseInt(StringDecoder.decode(438412883, -1201991801, -1809995631,
                                new byte[]{}, false)) > 1 ? 1 : 0] = description;
                        StringBuilder sb3 = (StringBuilder) OperationDispatcher.invokeOperation(sb2,
                                OperationDispatcher.METHOD_APPEND, descriptionArgs);
                        Object[] urlLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1191324886,
                                1594897268, false)) > 0 ? 1 : 0];
                        urlLabelArgs[Integer.parseInt(StringDecoder.decode(438412883, -1201991801, -1809995631,
                                new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decode(1823440043, -439711095,
                                new byte[]{}, 913657632, false);
                        StringBuilder sb4 = (StringBuilder) OperationDispatcher.invokeOperation(
                                (StringBuilder) OperationDispatcher.invokeOperation(sb3, OperationDispatcher.METHOD_APPEND,
                                urlLabelArgs), OperationDispatcher.METHOD_APPEND, new Object[]{failingUrl});
                        LogHelper.log(TAG, (String) OperationDispatcher.invokeOperation(
                                (StringBuilder) OperationDispatcher.invokeOperation(sb4, OperationDispatcher.METHOD_APPEND,
                                new Object[]{StringDecoder.decode(new byte[]{}, 1677222859, -824380982, false)}),
                                OperationDispatcher.METHOD_TO_STRING, new Object[0]));
                        
                        // Accepted codes end the handling silently. Any other code replaces the
                        // page with the error view that WebViewHelper builds from this activity,
                        // the view and the code.
                        if (AppHelper.getInstance().isValidResultCode(errorCode)) {
                            return;
                        } else {
                            WebViewHelper.showNetworkError(BuyContentActivity.this, view, errorCode);
                        }
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler,
                        SslError error) {
                    // Whether the load continues after a certificate problem is decided entirely
                    // by AppHelper.handleSslError, which receives the activity, view, handler and
                    // error.
                    AppHelper.getInstance().handleSslError(BuyContentActivity.this, view, handler, error);
                }

                /**
                 * 웹뷰에서 이동할 URL을 처리한다.
                 */
                @Override
                public boolean shouldOverrideUrlLoading(WebView web, WebResourceRequest request) {
                    // Every path through this method either returns true or throws. The WebView
                    // therefore never follows a link by itself: pages are loaded only through the
                    // explicit loadUrl calls below, and anything this method rejects simply does
                    // not navigate.
                    try {
                        // Gets the target as a string from the request's Uri. This original, not
                        // the lower-cased copy, is split and used for loading.
                        String url = (String) ApiCallDispatcher2.dispatchCall((Uri) ApiCallDispatcher2.dispatchCall(request,
                                ApiCallDispatcher2.METHOD_GET_URL,
                                new Object[Integer.parseInt(StringDecoder.decode(438412883, -1201991801, -1809995631,
                                new byte[]{}, false)) > 1 ? 1 : 0]), ApiCallDispatcher2.METHOD_URI_TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decode(438412883, -1201991801, -1809995631,
                                new byte[]{}, false)) > 1 ? 1 : 0]);
                        Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1191324886,
                                1594897268, false)) > 0 ? 1 : 0];
                        splitArgs[Integer.parseInt(StringDecoder.decode(438412883, -1201991801, -1809995631, new byte[]{},
                                false)) > 1 ? 1 : 0] = StringDecoder.decode(-1305403213, new byte[]{}, 624112502, 980809676,
                                1405902442, false);
                        // Splits the URL on a decoded separator. Parts 1, 2 and 3 are read in the
                        // marker branch; if the split gives too few parts, the array index throws
                        // and rethrow sends the exception out of the callback.
                        String[] url_arr = (String[]) OperationDispatcher.invokeOperation(url,
                                OperationDispatcher.METHOD_SPLIT, splitArgs);
                        
                        Object[] logLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1191324886,
                                1594897268, false)) > 0 ? 1 : 0];
                        logLabelArgs[Integer.parseInt(StringDecoder.decode(438412883, -1201991801, -1809995631,
                                new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decode(591046665, 1146570500,
                                -1077181917, new byte[]{}, 1029776012, false);
                        StringBuilder logSb = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                                OperationDispatcher.METHOD_APPEND, logLabelArgs);
                        Object[] logUrlArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1191324886,
                                1594897268, false)) > 0 ? 1 : 0];
                        logUrlArgs[Integer.parseInt(StringDecoder.decode(438412883, -1201991801, -1809995631, new byte[]{},
                                false)) > 1 ? 1 : 0] = url;
                        LogHelper.log(TAG, (String) OperationDispatcher.invokeOperation(
                                (StringBuilder) OperationDispatcher.invokeOperation(logSb, OperationDispatcher.METHOD_APPEND,
                                logUrlArgs), OperationDispatcher.METHOD_TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decode(438412883, -1201991801, -1809995631,
                                new byte[]{}, false)) > 1 ? 1 : 0]));
                        
                        // The lower-cased copy is used only for the contains test that follows, so
                        // that test ignores letter case.
                        String lowerUrl = (String) OperationDispatcher.invokeOperation(url,
                                OperationDispatcher.METHOD_TO_LOWER_CASE,
                                new Object[Integer.parseInt(StringDecoder.decode(438412883, -1201991801, -1809995631,
                                new byte[]{}, false)) > 1 ? 1 : 0]);
                        if((Boolean) OperationDispatcher.invokeOperation(lowerUrl, OperationDispatcher.METHOD_CONTAINS,
                                new Object[]{})) {
                            // The second split part is compared with a decoded marker. A match
                            // leads to the coupon path; otherwise the empty-list marker is tried.
                            if((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.METHOD_TEXT_EQUALS,
                                    new Object[]{url_arr[1], StringDecoder.decode(new byte[]{}, 269499139, 389572583,
                                    false)}))
                            {
                                String decodedUrl = null;
                                // Only when the third part also matches is the fourth part decoded
                                // and handed to adCouponUrl. If it does not match, control falls
                                // through to return true and nothing is loaded.
                                if((Boolean) OperationDispatcher.invokeOperation(null,
                                        OperationDispatcher.METHOD_TEXT_EQUALS, new Object[]{url_arr[2],
                                        StringDecoder.decode(-1112327195, new byte[]{}, 33614929, 1264280676,
                                        -1129953732, false)}))
                                {
                                    LogHelper.log(TAG, (String) OperationDispatcher.invokeOperation(
                                            (StringBuilder) OperationDispatcher.invokeOperation(
                                            (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                                            OperationDispatcher.METHOD_APPEND, new Object[]{}),
                                            OperationDispatcher.METHOD_APPEND, new Object[]{url_arr[3]}),
                                            OperationDispatcher.METHOD_TO_STRING, new Object[0]));
                                    try {
                                        // URL-decodes the fourth part using a decoded charset
                                        // name. If decoding, or anything inside adCouponUrl,
                                        // throws, the exception is logged here, decodedUrl stays
                                        // null, and the log line below prints null; the method
                                        // still returns true.
                                        String couponUrl = URLDecoder.decode(url_arr[3],
                                                StringDecoder.decode(new byte[]{}, 1651605069, -1711677055, 1524677027,
                                                false));
                                        adCouponUrl(couponUrl);
                                        decodedUrl = couponUrl;
                                    } catch (Exception e) {
                                        LogHelper.logError(TAG, LogHelper.stackTraceOf(e));
                                    }
                                    LogHelper.log(TAG, (String) OperationDispatcher.invokeOperation(
                                            (StringBuilder) OperationDispatcher.invokeOperation(
                                            (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                                            OperationDispatcher.METHOD_APPEND, new Object[]{}),
                                            OperationDispatcher.METHOD_APPEND, new Object[]{decodedUrl}),
                                            OperationDispatcher.METHOD_TO_STRING, new Object[0]));
                                    return true;
                                }
                            }
                            else if((Boolean) OperationDispatcher.invokeOperation(null,
                                    OperationDispatcher.METHOD_TEXT_EQUALS, new Object[]{url_arr[1],
                                    StringDecoder.decode(-884140081, -26063259, new byte[]{}, -183470698, false)})
                                    && !isAlerted)
                            {
                                // The flag is set before the dialog is built. Later navigations
                                // with the same marker skip this block but are still consumed by
                                // the return true below.
                                isAlerted = true;
                                // An earlier dialog is dismissed first, so that no more than one
                                // empty-list dialog is ever visible.
                                if (tmoneyAlert != null)
                                {
                                    tmoneyAlert.dismiss();
                                }

                                // The OK button closes the dialog, starts FromLifeActivity with
                                // one string extra, finishes this activity and applies a slide
                                // transition.
                                final View.OnClickListener emptyOkListener = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View arg0) {
                                        try {
                                            if (tmoneyAlert != null)
                                            {
                                                tmoneyAlert.dismiss();
                                            }

                                            Intent goIntent = new Intent(getApplicationContext(),
                                                    FromLifeActivity.class);
                                            String extraKey = StringDecoder.decode(762662894, -581534999, 1344505485,
                                                    611401238, new byte[]{}, false);
                                            String extraValue = StringDecoder.decode(1703657508, 831283051, 157527887,
                                                    2004359063, new byte[]{}, false);
                                            // The argument array holds one or two slots, chosen by
                                            // a decoded comparison, and further decoded
                                            // comparisons pick the slots for the extra's key and
                                            // value before PUT_EXTRA is applied to the Intent.
                                            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                                    1746118828, new byte[]{}, 1721124415, -1502359728, 262850188,
                                                    false)) > 1 ? 2 : 1];
                                            extraArgs[Integer.parseInt(StringDecoder.decode(-1886900787, new byte[]{},
                                                    -895035763, false)) > 1 ? 1 : 0] = extraKey;
                                            extraArgs[Integer.parseInt(StringDecoder.decode(107160419, new byte[]{},
                                                    -643603144, false)) <= 0 ? 0 : 1] = extraValue;
                                            OperationDispatcher.invokeOperation(goIntent,
                                                    OperationDispatcher.METHOD_PUT_EXTRA, extraArgs);
                                            startActivity(goIntent);
                                            // The overridden finish also tears down the WebView
                                            // through webViewDestroy. The later onDestroy call
                                            // then finds mWebView null and skips it.
                                            finish();
                                            // The enter and exit animations are each one of two
                                            // resources, chosen by comparing a decoded number with
                                            // a fixed value. overridePendingTransition is called
                                            // right after startActivity and finish so that it
                                            // applies to this transition.
                                            overridePendingTransition((Integer.parseInt(StringDecoder.decode(
                                                    new byte[]{}, -78730436, 2049584513, 910755640, 246562021, false))
                                                    <= 2130771986 ? R.anim.anim_next_in : R.anim.anim_next_in_intro),
                                                    (Integer.parseInt(StringDecoder.decode(-314117378, -231186590,
                                                    new byte[]{}, -795469408, 1983298273, false)) <= 2130771988
                                                    ? R.anim.anim_next_out : R.anim.anim_next_out_intro));
                                        } catch (Throwable e) {
                                            throw rethrow(e);
                                        }
                                    }
                                };

                                final View.OnClickListener emptyCancelListener = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View arg0) {
                                        // This can only fire once the dialog has been shown, and
                                        // tmoneyAlert has been assigned by then.
                                        tmoneyAlert.dismiss();
                                    }
                                };

                                // The dialog's context comes from the WebView. The message is the
                                // empty-list string resource, the listeners are the two above, and
                                // the button labels are the go-to-shop and close strings.
                                tmoneyAlert = new TmoneyDialog((Context)OperationDispatcher.invokeOperation(web,
                                        OperationDispatcher.METHOD_GET_CONTEXT, new Object[0]),
                                        (String)OperationDispatcher.invokeOperation(mResources,
                                        OperationDispatcher.METHOD_GET_STRING,
                                        new Object[]{Integer.valueOf(R.string.str_buy_content_buy_list_empty)}),
                                        emptyOkListener,
                                        emptyCancelListener,
                                        getString(R.string.str_buy_content_buy_go_shop),
                                        getString(R.string.btn_close));

                                tmoneyAlert.show();
                            }
                            // All marker URLs are consumed here, including those for which neither
                            // inner branch did anything.
                            return true;
                        }else if(!isOrderListHost(url)){
                            mLoaded = true;
                            ApiCallDispatcher2.dispatchCall(web, ApiCallDispatcher2.METHOD_LOAD_URL, new Object[]{url});
                            return true;
                        }else{
                            // Same-host URL: a joiner picked from two decoded strings by a
                            // startsWith check is appended, then mRequestUrl, and the result is
                            // loaded. Links within the order list site therefore keep the member
                            // parameters.
                            StringBuilder urlSb = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                                    OperationDispatcher.METHOD_APPEND, new Object[]{url});
                            String joiner = ((Boolean) OperationDispatcher.invokeOperation(url,
                                    OperationDispatcher.METHOD_STARTS_WITH, new Object[]{})).booleanValue()
                                    ? StringDecoder.decode(-1269034967, -1835385174, 760344737, new byte[]{}, false)
                                    : StringDecoder.decode(-1716935344, 1091510110, new byte[]{}, -1984451247, 120576908,
                                    false);
                            StringBuilder urlSb1 = (StringBuilder) OperationDispatcher.invokeOperation(urlSb,
                                    OperationDispatcher.METHOD_APPEND, new Object[]{joiner});

                            url = (String) OperationDispatcher.invokeOperation(
                                    (StringBuilder) OperationDispatcher.invokeOperation(urlSb1,
                                    OperationDispatcher.METHOD_APPEND, new Object[]{mRequestUrl}),
                                    OperationDispatcher.METHOD_TO_STRING, new Object[0]);

                            mLoaded = true;
                            ApiCallDispatcher2.dispatchCall(web, ApiCallDispatcher2.METHOD_LOAD_URL, new Object[]{url});
                            return true;
                        }
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }
            }});
        } catch (Throwable e) {
            // Failures anywhere in onCreate, including in the dispatch calls, leave the method
            // through rethrow unchanged.
            throw rethrow(e);
        }
    }
    
    /**
     * gnb 설정
     */
    public void gnbSetting() {
        // Applies four settings to the inherited menuDrawer: the menu layout, the touch mode, the
        // drop shadow and the menu size. The first three come from decoded comparisons. The size
        // is the value mTracker.getMenuState returns, which is why onCreate assigns mTracker
        // before calling this.
        try {
            // The menu layout is one of two layout resources, chosen by comparing a decoded number
            // with a fixed resource value.
            int layoutId = Integer.parseInt(StringDecoder.decode(1770320619, new byte[]{}, 2050428615, false))
                    > 2131493022 ? R.layout.buy_content_activity : R.layout.bst_tooltip_layout;
            Object[] menuViewArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1978665768,
                    1312097153, -210644021, -1176479802, false)) > 0 ? 1 : 0];
            menuViewArgs[Integer.parseInt(StringDecoder.decode(1159380419, -853776547, new byte[]{}, false)) > 1 ? 1 : 0]
                    = layoutId;
            ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.METHOD_SET_MENU_VIEW, menuViewArgs);
            
            // The touch mode is 1 or 0, depending on whether a decoded number is greater than
            // zero.
            int touchMode = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1978665768, 1312097153, -210644021,
                    -1176479802, false)) > 0 ? 1 : 0;
            Object[] touchModeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1978665768,
                    1312097153, -210644021, -1176479802, false)) > 0 ? 1 : 0];
            touchModeArgs[Integer.parseInt(StringDecoder.decode(1159380419, -853776547, new byte[]{}, false)) > 1 ? 1 : 0]
                    = touchMode;
            ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.METHOD_SET_TOUCH_MODE, touchModeArgs);
            
            // The drop shadow flag is true only when the decoded number is greater than 1.
            boolean dropShadow = Integer.parseInt(StringDecoder.decode(1159380419, -853776547, new byte[]{}, false)) > 1;
            Object[] dropShadowArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1978665768,
                    1312097153, -210644021, -1176479802, false)) > 0 ? 1 : 0];
            dropShadowArgs[Integer.parseInt(StringDecoder.decode(1159380419, -853776547, new byte[]{}, false)) > 1 ? 1 : 0]
                    = dropShadow;
            ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.METHOD_SET_DROP_SHADOW_ENABLED, dropShadowArgs);
            
            // Uses the menu size stored by the tracker, so the drawer opens here with the size
            // recorded for it.
            int menuSize = mTracker.getMenuState();
            Object[] menuSizeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1978665768,
                    1312097153, -210644021, -1176479802, false)) <= 0 ? 0 : 1];
            menuSizeArgs[0] = menuSize;
            ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.METHOD_SET_MENU_SIZE, menuSizeArgs);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    
    /**
     * 컨텐츠 광고 웹 분리
     */
    public void adCouponUrl(String aCouponUrl){
        // Splits the decoded coupon URL into a scheme part and a parameter part. It keeps the
        // odd-position values from the parameter part and joins seven of them after the scheme. It
        // then starts an activity for the resulting Uri, preferring a package that passes one of
        // two name checks, and empties the list it filled. Any failure leaves through rethrow and
        // is caught and logged by the caller in shouldOverrideUrlLoading.
        try {
            // The separator is produced by StringDecoder from these two bytes together with the
            // integer arguments.
            byte[] separatorBytes = {-66, 103};
            Integer zero = 0;
            String separator = StringDecoder.decode(1998109445, -1656643097, -339988692, separatorBytes, false);
            Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1978665768, 1312097153,
                    -210644021, -1176479802, false)) > 0 ? 1 : 0];
            splitArgs[Integer.parseInt(StringDecoder.decode(1159380419, -853776547, new byte[]{}, false)) > 1 ? 1 : 0] =
                    separator;
            // Both indices below come from decoded comparisons. The split must give at least two
            // parts, or indexing throws.
            String[] couponUrlArr = (String[]) OperationDispatcher.invokeOperation(aCouponUrl,
                    OperationDispatcher.METHOD_SPLIT, splitArgs);
            String schemeUrl = couponUrlArr[Integer.parseInt(StringDecoder.decode(1159380419, -853776547, new byte[]{},
                    false)) > 1 ? 1 : 0];
            String paramUrl = couponUrlArr[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1978665768, 1312097153,
                    -210644021, -1176479802, false)) > 0 ? 1 : 0];
            
            Object[] schemeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1978665768,
                    1312097153, -210644021, -1176479802, false)) > 0 ? 1 : 0];
            schemeLabelArgs[Integer.parseInt(StringDecoder.decode(1159380419, -853776547, new byte[]{}, false)) > 1 ? 1
                    : 0] = StringDecoder.decode(new byte[]{}, 879647515, 1510460863, 43642079, false);
            StringBuilder schemeLog = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                    OperationDispatcher.METHOD_APPEND, schemeLabelArgs);
            Object[] schemeValueArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1978665768,
                    1312097153, -210644021, -1176479802, false)) > 0 ? 1 : 0];
            schemeValueArgs[Integer.parseInt(StringDecoder.decode(1159380419, -853776547, new byte[]{}, false)) > 1 ? 1
                    : 0] = schemeUrl;
            LogHelper.log(TAG, (String) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(schemeLog, OperationDispatcher.METHOD_APPEND,
                    schemeValueArgs), OperationDispatcher.METHOD_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(1159380419, -853776547, new byte[]{}, false)) > 1 ? 1
                    : 0]));
            
            Object[] paramLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1978665768,
                    1312097153, -210644021, -1176479802, false)) > 0 ? 1 : 0];
            paramLabelArgs[0] = StringDecoder.decode(-154222403, new byte[]{}, 820421999, 936658402, false);
            LogHelper.log(TAG, (String) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.METHOD_APPEND,
                    paramLabelArgs), OperationDispatcher.METHOD_APPEND, new Object[]{paramUrl}),
                    OperationDispatcher.METHOD_TO_STRING, new Object[0]));
            
            // Splits the parameter part on a decoded delimiter; the pieces are then joined again
            // with a second decoded delimiter.
            String[] paramArr = (String[]) OperationDispatcher.invokeOperation(paramUrl, OperationDispatcher.METHOD_SPLIT,
                    new Object[]{StringDecoder.decode(822071379, 998236168, new byte[]{}, false)});
            String sPrefix = StringDecoder.decode(-1278719659, new byte[0], -1606174987, 229212452, -691513170, false);
            // Each pass appends one piece and then the second delimiter. For pieces p0, p1 and p2
            // with starting text S and delimiter D, the result is S p0 D p1 D p2 D.
            for(int i=0; i<paramArr.length; i++ ) {
                StringBuilder prefixSb = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                        OperationDispatcher.METHOD_APPEND, new Object[]{sPrefix});
                StringBuilder prefixSb1 = (StringBuilder) OperationDispatcher.invokeOperation(prefixSb,
                        OperationDispatcher.METHOD_APPEND, new Object[]{paramArr[i]});
                sPrefix = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(
                        prefixSb1, OperationDispatcher.METHOD_APPEND,
                        new Object[]{StringDecoder.decode(1059183917, new byte[]{}, 1674137183, false)}),
                        OperationDispatcher.METHOD_TO_STRING, new Object[0]);
            }
            StringBuilder prefixSb = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                    OperationDispatcher.METHOD_APPEND, new Object[]{sPrefix});
            String prefixString = (String) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(prefixSb, OperationDispatcher.METHOD_APPEND,
                    new Object[]{}), OperationDispatcher.METHOD_TO_STRING, new Object[0]);

            // 보낼 String key 값의 리스트
            List<String> queryStringList = new ArrayList<String>();
            // Splitting the rebuilt string on the second delimiter gives the array that the loop
            // below walks.
            String asciiArr[] = (String[]) OperationDispatcher.invokeOperation(prefixString,
                    OperationDispatcher.METHOD_SPLIT,
                    new Object[]{StringDecoder.decode(1059183917, new byte[]{}, 1674137183, false)});
            
            for(int i=0; i<asciiArr.length; i++ ) {
                // Only odd positions are kept. For an array of five entries, positions 1 and 3 go
                // into the list and positions 0, 2 and 4 are skipped.
                if(i % 2 != 0) {
                    
                    // A null entry, and an entry equal to the decoded default text, both add that
                    // default text. Each odd position therefore adds exactly one entry.
                    if(asciiArr[i] != null) {
                        
                        if(!(Boolean) OperationDispatcher.invokeOperation(StringDecoder.decode(-1278719659, new byte[0],
                                -1606174987, 229212452, -691513170, false), OperationDispatcher.METHOD_EQUALS,
                                new Object[]{asciiArr[i]})) {
                            OperationDispatcher.invokeOperation(queryStringList, OperationDispatcher.METHOD_ADD,
                                    new Object[]{asciiArr[i]});
                            
                        } else {
                            OperationDispatcher.invokeOperation(queryStringList, OperationDispatcher.METHOD_ADD,
                                    new Object[]{StringDecoder.decode(-1278719659, new byte[0], -1606174987, 229212452,
                                    -691513170, false)});
                        }
                        
                    } else {
                        OperationDispatcher.invokeOperation(queryStringList, OperationDispatcher.METHOD_ADD,
                                new Object[]{StringDecoder.decode(-1278719659, new byte[0], -1606174987, 229212452,
                                -691513170, false)});
                    }
                }
            }

            // data scheme 파라미터 
            StringBuilder schemeSb = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                    OperationDispatcher.METHOD_APPEND, new Object[]{schemeUrl});
            // The joiner after the scheme part is one of two decoded strings, chosen by whether
            // the scheme part starts with a given decoded text.
            String joiner = ((Boolean) OperationDispatcher.invokeOperation(schemeUrl,
                    OperationDispatcher.METHOD_STARTS_WITH,
                    new Object[]{StringDecoder.decode(new byte[]{}, 354367040, -1637551824, -1291883412, false)}))
                    .booleanValue()
                    ? StringDecoder.decode(822071379, 998236168, new byte[]{}, false)
                    : StringDecoder.decode(new byte[]{}, 354367040, -1637551824, -1291883412, false);
            Object[] setDataArgs = new Object[1];
            Object[] parseArgs = new Object[1];
            Object[] logSchemeArgs = new Object[1];
            StringBuilder schemeSb1 = (StringBuilder) OperationDispatcher.invokeOperation(schemeSb,
                    OperationDispatcher.METHOD_APPEND, new Object[]{joiner});
            StringBuilder schemeSb2 = (StringBuilder) OperationDispatcher.invokeOperation(schemeSb1,
                    OperationDispatcher.METHOD_APPEND, new Object[]{});
            // List entries 0 to 6 are appended in order. At least seven odd-position values are
            // needed, or the get call fails and the coupon link is dropped.
            StringBuilder schemeSb3 = (StringBuilder) OperationDispatcher.invokeOperation(schemeSb2,
                    OperationDispatcher.METHOD_APPEND, new Object[]{(String) OperationDispatcher.invokeOperation(
                    queryStringList, OperationDispatcher.METHOD_GET, new Object[]{zero})});
            StringBuilder schemeSb4 = (StringBuilder) OperationDispatcher.invokeOperation(schemeSb3,
                    OperationDispatcher.METHOD_APPEND, new Object[]{});
            StringBuilder schemeSb5 = (StringBuilder) OperationDispatcher.invokeOperation(schemeSb4,
                    OperationDispatcher.METHOD_APPEND, new Object[]{(String) OperationDispatcher.invokeOperation(
                    queryStringList, OperationDispatcher.METHOD_GET, new Object[]{1})});
            StringBuilder schemeSb6 = (StringBuilder) OperationDispatcher.invokeOperation(schemeSb5,
                    OperationDispatcher.METHOD_APPEND, new Object[]{});
            StringBuilder schemeSb7 = (StringBuilder) OperationDispatcher.invokeOperation(schemeSb6,
                    OperationDispatcher.METHOD_APPEND, new Object[]{(String) OperationDispatcher.invokeOperation(
                    queryStringList, OperationDispatcher.METHOD_GET, new Object[]{2})});
            StringBuilder schemeSb8 = (StringBuilder) OperationDispatcher.invokeOperation(schemeSb7,
                    OperationDispatcher.METHOD_APPEND, new Object[]{});
            StringBuilder schemeSb9 = (StringBuilder) OperationDispatcher.invokeOperation(schemeSb8,
                    OperationDispatcher.METHOD_APPEND, new Object[]{(String) OperationDispatcher.invokeOperation(
                    queryStringList, OperationDispatcher.METHOD_GET, new Object[]{3})});
            StringBuilder schemeSb10 = (StringBuilder) OperationDispatcher.invokeOperation(schemeSb9,
                    OperationDispatcher.METHOD_APPEND, new Object[]{});
            StringBuilder schemeSb11 = (StringBuilder) OperationDispatcher.invokeOperation(schemeSb10,
                    OperationDispatcher.METHOD_APPEND, new Object[]{(String) OperationDispatcher.invokeOperation(
                    queryStringList, OperationDispatcher.METHOD_GET, new Object[]{4})});
            StringBuilder schemeSb12 = (StringBuilder) OperationDispatcher.invokeOperation(schemeSb11,
                    OperationDispatcher.METHOD_APPEND, new Object[]{});
            StringBuilder schemeSb13 = (StringBuilder) OperationDispatcher.invokeOperation(schemeSb12,
                    OperationDispatcher.METHOD_APPEND, new Object[]{(String) OperationDispatcher.invokeOperation(
                    queryStringList, OperationDispatcher.METHOD_GET, new Object[]{5})});
            StringBuilder schemeSb14 = (StringBuilder) OperationDispatcher.invokeOperation(schemeSb13,
                    OperationDispatcher.METHOD_APPEND, new Object[]{});
            // The finished string is stored both as the result and in the log argument array, so
            // the log line prints exactly the text that gets parsed.
            String schemeString = (String) (logSchemeArgs[0] = (String) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(schemeSb14, OperationDispatcher.METHOD_APPEND,
                    new Object[]{(String) OperationDispatcher.invokeOperation(queryStringList,
                    OperationDispatcher.METHOD_GET, new Object[]{6})}), OperationDispatcher.METHOD_TO_STRING,
                    new Object[0]));
            StringBuilder schemeLogSb = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                    OperationDispatcher.METHOD_APPEND, new Object[]{});
            parseArgs[0] = schemeString;
            LogHelper.log(TAG, (String) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(schemeLogSb, OperationDispatcher.METHOD_APPEND,
                    logSchemeArgs), OperationDispatcher.METHOD_TO_STRING, new Object[0]));
            
            PackageManager packageManager = getPackageManager();
            Intent schemeIntent = new Intent();
            // The flags are adjusted with empty argument arrays before the Uri is set.
            ApiCallDispatcher2.dispatchCall(schemeIntent, ApiCallDispatcher2.METHOD_ADD_FLAGS, new Object[]{});
            ApiCallDispatcher2.dispatchCall(schemeIntent, ApiCallDispatcher2.METHOD_CLEAR_FLAGS, new Object[]{});
            // Parses the built string into a Uri and sets it as the Intent's data. The activity
            // query below depends on this data.
            setDataArgs[0] = (Uri) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.METHOD_PARSE_URI, parseArgs);
            TmoneyBridge.dispatchBridgeCall(schemeIntent, TmoneyBridge.METHOD_SET_DATA, setDataArgs);
            
            // Asks the package manager which activities can handle the Intent, with query flags 0.
            List<ResolveInfo> listInfo = (List<ResolveInfo>)OperationDispatcher.invokeOperation(packageManager, 
                    OperationDispatcher.METHOD_QUERY_INTENT_ACTIVITIES, new Object[]{schemeIntent, zero});
            
            // When handlers exist, they are walked until one package passes one of two name
            // checks. That package is then set on the Intent and the loop stops.
            if(((Integer) OperationDispatcher.invokeOperation(listInfo, OperationDispatcher.METHOD_COUNT,
                    new Object[0])).intValue() > 0) {
                String pckName = null;
                Iterator<ResolveInfo> it = (Iterator<ResolveInfo>)OperationDispatcher.invokeOperation(listInfo,
                        OperationDispatcher.METHOD_ITERATOR, new Object[0]);
                
                while((Boolean) OperationDispatcher.invokeOperation(it, OperationDispatcher.METHOD_HAS_NEXT,
                        new Object[0])) {
                    ResolveInfo info = (ResolveInfo)OperationDispatcher.invokeOperation(it, OperationDispatcher.METHOD_NEXT,
                            new Object[0]);
                    pckName = info.activityInfo.applicationInfo.packageName;
                    
                    if((Boolean) OperationDispatcher.invokeOperation(pckName, OperationDispatcher.METHOD_EQUALS,
                            new Object[]{})) {
                        OperationDispatcher.invokeOperation(schemeIntent, OperationDispatcher.METHOD_SET_PACKAGE,
                                new Object[]{});
                        
                    } else if((Boolean) OperationDispatcher.invokeOperation(pckName, OperationDispatcher.METHOD_EQUALS,
                            new Object[]{})) {
                        OperationDispatcher.invokeOperation(schemeIntent, OperationDispatcher.METHOD_SET_PACKAGE,
                                new Object[]{});
                        
                    } else {
                        // Packages that pass neither check are skipped. If none passes, no package
                        // is set and the system resolves the Intent as usual.
                        continue;
                    }
                    
                    break;
                }
            }
            
            // The activity is started whether or not a preferred package was found. If nothing can
            // handle the Intent, the exception goes to the caller's catch.
            startActivity(schemeIntent);
            
            // 임시저장 리스트지우기
            while(((Integer) OperationDispatcher.invokeOperation(queryStringList, OperationDispatcher.METHOD_SIZE,
                    new Object[0])).intValue() > 0) {
                String str = (String) OperationDispatcher.invokeOperation(queryStringList, OperationDispatcher.METHOD_GET,
                        new Object[]{zero});
                MethodDispatcher.invokeByCode(queryStringList, MethodDispatcher.METHOD_REMOVE, new Object[]{zero});
            }
            MethodDispatcher2.invokeByCode(queryStringList, MethodDispatcher2.METHOD_CLEAR, new Object[0]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    
    @Override
    public void onStart() {
        // The screen is reported each time the activity becomes visible, not only when it is first
        // created.
        super.onStart();
        mTracker.trackScreen(TAG);
    }
    
    @Override
    public void onRestart() {
        super.onRestart();
    }
    
    @Override
    public void onBackPressed() {
        try {
            // With the drawer open, Back only closes it. With the drawer closed, Back leaves for
            // MainActivity. Any other drawer state ignores the key.
            if(((Integer) ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.METHOD_GET_DRAWER_STATE,
                    new Object[Integer.parseInt(StringDecoder.decode(1159380419, -853776547, new byte[]{}, false)) > 1 ? 1
                    : 0])).intValue() == MenuDrawer.STATE_OPEN){
                ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.METHOD_CLOSE_MENU,
                        new Object[Integer.parseInt(StringDecoder.decode(1159380419, -853776547, new byte[]{}, false))
                        <= 1 ? 0 : 1]);
            }
            else if(((Integer) ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.METHOD_GET_DRAWER_STATE,
                    new Object[Integer.parseInt(StringDecoder.decode(1159380419, -853776547, new byte[]{}, false)) <= 1
                    ? 0 : 1])).intValue() == MenuDrawer.STATE_CLOSED) {
                // finish runs first and, through the override, also destroys the WebView.
                // MainActivity is then started and a slide transition applied.
                finish();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                // Both animations are picked by comparing decoded numbers with fixed resource
                // values.
                overridePendingTransition((Integer.parseInt(StringDecoder.decode(42808979, -293078964, new byte[]{},
                        false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro),
                        (Integer.parseInt(StringDecoder.decode(new byte[]{}, -387619147, -1200161085, -1002862778,
                        false)) <= 2130771991 ? R.anim.anim_prev_out : R.anim.anim_stay_still));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    
    @Override
    public int getDragMode() {
        // Drag mode is content or window, depending on whether a decoded number is greater than
        // zero.
        return (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1978665768, 1312097153, -210644021, -1176479802,
                false)) <= 0 ? MenuDrawer.MENU_DRAG_CONTENT : MenuDrawer.MENU_DRAG_WINDOW);
    }

    @Override
    public Position getDrawerPosition() {
        // The menu sits at the start edge, which is the left in left-to-right layouts and the
        // right in right-to-left ones.
        return Position.START;
    }
    
    /**
     * 클릭 리스너
     */
    public View.OnClickListener mClickListener = new View.OnClickListener() {
        // Handles the title bar's left button. Each tap toggles the drawer between open and
        // closed.
        @Override
        public void onClick(View view) {
            try {
                // 좌측메뉴를 여닫는다.
                ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.METHOD_TOGGLE_MENU,
                        new Object[Integer.parseInt(StringDecoder.decode(1274616424, new byte[]{}, 1016584106,
                        -1405712745, false)) <= 1 ? 0 : 1]);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    };
    
    @Override
    public void onDestroy() {
        // The loading bar reference is cleared so that late page callbacks skip it. Any open
        // dialog is dismissed so it does not outlive the window, and the WebView is released.
        super.onDestroy();
        
        this.mLoadingBar = null;
        if(this.tmoneyAlert != null) {
            this.tmoneyAlert.dismiss();
            this.tmoneyAlert = null;
        }
        // Usually finish has already released the WebView by now. The null check inside makes this
        // second call do nothing.
        this.webViewDestroy();
    }
    
    @Override
    public void finish() {
        // The WebView is released as soon as the activity starts finishing, rather than waiting
        // for onDestroy.
        super.finish();
        this.webViewDestroy();
    }

    /**
     * WebView가 있다면 destroy 처리를 한다.
     */
    private void webViewDestroy() {
        // Stops any current load before handing the WebView to AppHelper.destroyWebView, then
        // clears the field so that later calls skip this block.
        try {
            if (this.mWebView != null)
            {
                TmoneyBridge.dispatchBridgeCall(mWebView,
                        TmoneyBridge.METHOD_STOP_LOADING,
                        new Object[Integer.parseInt(StringDecoder.decode(1159380419, -853776547, new byte[]{}, false))
                        <= 1 ? 0 : 1]);
                AppHelper.getInstance().destroyWebView(this, this.mWebView);
                this.mWebView = null;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    } // end of webViewDestroy method

    /**
     * 이동할 URL이 구매 리스트 페이지와 같은 호스트인지 확인한다.
     */
    private boolean isOrderListHost(String url) {
        // Compares the host of the order list path with the host of the target. A null base host
        // gives false, and so does a target with no host, because equalsIgnoreCase returns false
        // for null. Hosts that differ only in letter case count as equal.
        String baseHost = Uri.parse(String.valueOf(
                ApiConfig.getInstance(getApplicationContext()).getOrderListPath())).getHost();
        String host = Uri.parse(url).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(host);
    }

    /**
     * 선언되지 않은 예외를 그대로 다시 던진다.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, checked or not, be thrown without a throws
        // clause. The method never returns normally; its return type only lets callers write throw
        // rethrow(e), so every path still ends in a throw.
        throw (T) thrown;
    }
}
