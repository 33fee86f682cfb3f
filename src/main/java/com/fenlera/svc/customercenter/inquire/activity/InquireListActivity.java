/*
 * Shows the customer inquiry list in a WebView inside a side-drawer screen, and routes the page's
 * link clicks to native screens. onCreate runs setReference, setUI and setWebView in that order,
 * because the drawer menu and the device summary need the singletons that setReference loads. On
 * every onStart the form body in memInfo is rebuilt from device, app and platform details and
 * POSTed to the inquire list URL. When there is no network, an error page is shown instead. The
 * returnToMain flag is shared by the back handler, the dismiss listener and the go-main listener.
 * onDestroy tears the WebView down and returns it to WebViewManager.
 */
package com.fenlera.svc.customercenter.inquire.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.svc.customercenter.faq.activity.FAQListActivity;

import java.net.URLEncoder;

import lombok.SneakyThrows;
import net.simonvt.menudrawer.Position;

import unnamed.ActivityContentHelper;
import unnamed.StringDecoder;
import unnamed.CardManager2;
import com.fenlera.config.ServerConfig;
import unnamed.Logger;
import unnamed.DeviceUtil;
import unnamed.WebViewManager;
import unnamed.ViewHelper;
import unnamed.ActivityResultHelper;
import unnamed.MethodInvoker;
import unnamed.EditTextHelper;
import unnamed.SessionManager;
import unnamed.SimConstants;
import unnamed.WebDialogHelper;
import unnamed.DeviceInfo;

/**
 * Drawer-hosted screen; the drawer itself and the menuDrawer field come from LeftAllMenuActivity,
 * and this class only supplies content, drag mode and side.
 */
public class InquireListActivity extends LeftAllMenuActivity {
    /**
     * Log tag for every Logger call in this class, taken from the runtime class name.
     */
    public final String tag = getClass().getSimpleName();
    
    public Resources resources;
    /**
     * Looked up once in setReference and again in setWebView; the second lookup is the one that
     * gets configured, and onDestroy clears it.
     */
    public WebView webView;
    /**
     * Session singleton; setUI reads the drawer's menu layout from it, so it must be assigned
     * before setUI runs.
     */
    public SessionManager appState;
    public DeviceInfo deviceInfo;
    public SharedPreferences preferences;
    /**
     * Platform singleton that supplies the user code, push state, push info, platform type and
     * flag values used in the POST body.
     */
    public CardManager2 platform;
    /**
     * Shared by onPageStarted, which creates and shows it, and onPageFinished, which cancels it,
     * so one loading indicator spans a page load.
     */
    public TmoneyProgressDialog progressDialog;
    public TmoneyDialog dialog;
    /**
     * URL-encoded form body sent by onStart; getMemInfo writes it and also returns it.
     */
    public String memInfo;
    public String userCode;
    /**
     * Boxed flag read with booleanValue in onBackPressed and dismissListener; it starts false and
     * is only ever replaced by Boolean.valueOf results, so unboxing never meets null.
     */
    public Boolean returnToMain = false;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // setReference must come first: setUI needs appState, and getMemInfo, which setReference
        // calls, needs deviceInfo, platform and userCode.
        setReference();
        setUI();
        setWebView();
    }
    
    @SneakyThrows
    @Override
    public void onDestroy() {
        // The base class is torn down first; the WebView cleanup below runs afterwards.
        super.onDestroy();
        
        if (webView != null) {
            // Destroys the WebView through the view helper; the argument array's length comes from
            // a StringDecoder comparison, as with most helper calls in this class.
            ViewHelper.invoke(webView, ViewHelper.DESTROY, new Object[Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1]);
            WebViewManager.getInstance().releaseWebView(this, webView);
            // Clearing the field makes the null check above skip any repeat call, and drops the
            // reference to a destroyed view.
            webView = null;
        }
    }
    
    @SneakyThrows
    private void setWebView() {
        // The content view set by setUI must already be inflated, because this lookup picks one of
        // two ids by comparing a StringDecoder value to a fixed number.
        webView = (WebView) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 641990363, -1745475303, 579059878, -1325184497, false)) <= 2131365088 ? R.id.webview : R.id.webview_agree_detail);
        
        // Each setting is applied by passing an argument array to a helper keyed by a constant;
        // the array size and the index written are both picked by StringDecoder comparisons.
        Object[] argsJS = new Object[Integer.parseInt(StringDecoder.decode(-1849777901, -850290579, new byte[]{}, -1419471732, 774313217, false)) <= 0 ? 0 : 1];
        argsJS[Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1] = Integer.parseInt(StringDecoder.decode(-1849777901, -850290579, new byte[]{}, -1419471732, 774313217, false)) > 0;
        // Fetches the WebSettings through ActivityResultHelper and switches JavaScript on or off,
        // using the boolean stored in argsJS.
        MethodInvoker.invoke(ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1]), MethodInvoker.SET_JAVA_SCRIPT_ENABLED, argsJS);
        Object[] argsZoom = new Object[Integer.parseInt(StringDecoder.decode(-1849777901, -850290579, new byte[]{}, -1419471732, 774313217, false)) <= 0 ? 0 : 1];
        // Medium default zoom density for the page.
        argsZoom[Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1] = WebSettings.ZoomDensity.MEDIUM;
        EditTextHelper.invoke(ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1]), EditTextHelper.SET_DEFAULT_ZOOM, argsZoom);
        Object[] argsScrollBar = new Object[Integer.parseInt(StringDecoder.decode(-1849777901, -850290579, new byte[]{}, -1419471732, 774313217, false)) <= 0 ? 0 : 1];
        argsScrollBar[0] = Integer.parseInt(StringDecoder.decode(-1849777901, -850290579, new byte[]{}, -1419471732, 774313217, false)) > 0;
        // Sets vertical scrollbar overlay from the same computed boolean used for JavaScript.
        ViewHelper.invoke(webView, ViewHelper.SET_VERTICAL_SCROLLBAR_OVERLAY, argsScrollBar);
        // Wide viewport lets the page's viewport meta tag or its full width decide the layout
        // width, instead of the view width.
        EditTextHelper.invoke(ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), EditTextHelper.SET_USE_WIDE_VIEW_PORT, new Object[]{true});
        // The initial scale is a percentage; 1 is the smallest nonzero value, since 0 means
        // default scaling.
        ViewHelper.invoke(webView, ViewHelper.SET_INITIAL_SCALE, new Object[]{Integer.valueOf(1)});
        // Zoom gestures are turned off, so the page stays at the scale set above.
        EditTextHelper.invoke(ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), EditTextHelper.SET_SUPPORT_ZOOM, new Object[]{false});
        // Runs after the local settings, so anything the shared manager configures takes
        // precedence over them.
        WebViewManager.getInstance().setUpWebView(webView);
        
        // Page alert and confirm calls are shown as app dialogs instead of the WebView's default
        // ones.
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The helper receives the JsResult and is left to confirm or cancel it; the page's
                // script stays blocked until that happens.
                WebDialogHelper.showAlert(view, message, result);
                // The return value tells the WebView whether this client handled the dialog; it is
                // computed from a StringDecoder comparison.
                return Integer.parseInt(StringDecoder.decode(new byte[]{}, -1951659422, 608537410, 535435838, 146096534, false)) > 0;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                WebDialogHelper.showConfirm(view, message, result);
                return Integer.parseInt(StringDecoder.decode(new byte[]{}, -1951659422, 608537410, 535435838, 146096534, false)) > 0;
            }
        };
        ViewHelper.invoke(webView, ViewHelper.SET_WEB_CHROME_CLIENT, new Object[]{chromeClient});
        
        // Handles page load progress, load errors, SSL errors and link clicks; it is attached
        // last, after all settings are in place.
        WebViewClient viewClient = new WebViewClient() {
            @SneakyThrows
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Builds a debug line from a StringDecoder prefix and the finished URL, using a
                // StringBuilder driven through MethodInvoker.
                Object[] argsPrefix = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1473160882, -1513595326, 2024466992, false)) <= 0 ? 0 : 1];
                argsPrefix[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1] = StringDecoder.decode(new byte[]{}, -1072810948, 218485613, false);
                Object[] argsUrl = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1473160882, -1513595326, 2024466992, false)) <= 0 ? 0 : 1];
                argsUrl[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1] = url;
                Logger.debug(tag, (String) MethodInvoker.invoke(MethodInvoker.invoke(MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING, argsPrefix), MethodInvoker.APPEND_STRING, argsUrl), MethodInvoker.TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1]));
                
                // Cancelling can fail if the dialog's window is already gone, so any exception is
                // logged and the load still counts as finished.
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.cancel();
                    }
                } catch (Exception e) {
                    Logger.error(tag, Logger.getStackTraceString(e));
                }
            }

            @SneakyThrows
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Same log pattern as onPageFinished, with a different prefix for page start.
                Object[] argsPrefix = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1473160882, -1513595326, 2024466992, false)) <= 0 ? 0 : 1];
                argsPrefix[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1] = StringDecoder.decode(-965805046, 338434683, new byte[]{}, 976506564, 131434698, false);
                Object[] argsUrl = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1473160882, -1513595326, 2024466992, false)) <= 0 ? 0 : 1];
                argsUrl[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1] = url;
                Logger.debug(tag, (String) MethodInvoker.invoke(MethodInvoker.invoke(MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING, argsPrefix), MethodInvoker.APPEND_STRING, argsUrl), MethodInvoker.TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1]));
                
                // Stops a dialog from being attached to an activity that is finishing, since its
                // window is being torn down.
                if (InquireListActivity.this == null || InquireListActivity.this.isFinishing()) {
                    return;
                }
                
                // A new dialog is created only when none is showing, so redirects that fire
                // onPageStarted again reuse the visible indicator instead of stacking them.
                if (progressDialog == null || !progressDialog.isShowing()) {
                    // The loading message is one of two string resources, chosen by comparing a
                    // StringDecoder value to a fixed resource number.
                    progressDialog = new TmoneyProgressDialog(InquireListActivity.this, InquireListActivity.this.getString(Integer.parseInt(StringDecoder.decode(-963379427, 1048133717, -561167950, new byte[]{}, false)) > 2131887086 ? R.string.indicator_loading : R.string.indicator_load_post_reg_ing));
                    progressDialog.show();
                }
            }
            
            @SneakyThrows
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Logs the error as header, code, separator, description, URL label, failing URL
                // and closing text, all appended in that order.
                Object[] argsHeader = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1473160882, -1513595326, 2024466992, false)) <= 0 ? 0 : 1];
                argsHeader[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1] = StringDecoder.decode(1529301105, 1124019516, -1298849804, new byte[]{}, false);
                Object builder = MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING, argsHeader);
                Object[] argsCode = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1473160882, -1513595326, 2024466992, false)) <= 0 ? 0 : 1];
                argsCode[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1] = errorCode;
                builder = MethodInvoker.invoke(builder, MethodInvoker.APPEND_INT, argsCode);
                Object[] argsSeparator = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1473160882, -1513595326, 2024466992, false)) <= 0 ? 0 : 1];
                argsSeparator[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1] = StringDecoder.decode(-397552368, -898623675, new byte[]{}, 1395304967, -2134468444, false);
                builder = MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, argsSeparator);
                Object[] argsDescription = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1473160882, -1513595326, 2024466992, false)) <= 0 ? 0 : 1];
                argsDescription[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1] = description;
                builder = MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, argsDescription);
                Object[] argsUrlLabel = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1473160882, -1513595326, 2024466992, false)) <= 0 ? 0 : 1];
                argsUrlLabel[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1] = StringDecoder.decode(new byte[]{}, -64368898, 866917619, -237980842, 1426775047, false);
                builder = MethodInvoker.invoke(MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, argsUrlLabel), MethodInvoker.APPEND_STRING, new Object[]{failingUrl});
                Logger.info(tag, (String) MethodInvoker.invoke(MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{StringDecoder.decode(-1799755039, -1435961779, 720365951, new byte[]{}, -1330269486, false)}), MethodInvoker.TO_STRING, new Object[0]));
                
                // Codes that WebViewManager reports as ignored leave the current page in place;
                // all others replace it with the error page for that code.
                if (WebViewManager.getInstance().isIgnoredError(errorCode) == true) {
                    return;
                } else {
                    WebDialogHelper.showErrorPage(InquireListActivity.this, view, errorCode);
                }
            }

            // Newer error callback; it logs the error in the same layout, then passes code,
            // description text and URL to the four-argument overload.
            @SneakyThrows
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Object[] argsHeader = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1473160882, -1513595326, 2024466992, false)) <= 0 ? 0 : 1];
                argsHeader[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1] = StringDecoder.decode(310570018, -1193499083, new byte[]{}, -266904596, false);
                Object builder = MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING, argsHeader);
                Object[] argsCode = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1473160882, -1513595326, 2024466992, false)) <= 0 ? 0 : 1];
                // getErrorCode on the WebResourceError, boxed into the argument array for the int
                // append.
                argsCode[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1] = MethodInvoker.invoke(error, MethodInvoker.GET_ERROR_CODE, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1]);
                builder = MethodInvoker.invoke(builder, MethodInvoker.APPEND_INT, argsCode);
                Object[] argsSeparator = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1473160882, -1513595326, 2024466992, false)) <= 0 ? 0 : 1];
                argsSeparator[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1] = StringDecoder.decode(-397552368, -898623675, new byte[]{}, 1395304967, -2134468444, false);
                builder = MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, argsSeparator);
                Object[] argsDescription = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1473160882, -1513595326, 2024466992, false)) <= 0 ? 0 : 1];
                argsDescription[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1] = MethodInvoker.invoke(error, MethodInvoker.GET_DESCRIPTION, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1]);
                // The description is a CharSequence, so it is appended as an object here; the
                // forwarding call below converts it to a String.
                builder = MethodInvoker.invoke(builder, MethodInvoker.APPEND_OBJECT, argsDescription);
                builder = MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{StringDecoder.decode(new byte[]{}, -64368898, 866917619, -237980842, 1426775047, false)});
                builder = MethodInvoker.invoke(builder, MethodInvoker.APPEND_OBJECT, new Object[]{(Uri) MethodInvoker.invoke(request, MethodInvoker.GET_URL, new Object[0])});
                Logger.info(tag, (String) MethodInvoker.invoke(MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{StringDecoder.decode(-1799755039, -1435961779, 720365951, new byte[]{}, -1330269486, false)}), MethodInvoker.TO_STRING, new Object[0]));
                
                // Checked here and again in the overload, so an error that is not ignored is
                // logged twice, once by each method.
                if (WebViewManager.getInstance().isIgnoredError(((Integer) MethodInvoker.invoke(error, MethodInvoker.GET_ERROR_CODE, new Object[0])).intValue()) == true) {
                    return;
                } else {
                    onReceivedError(view, ((Integer) MethodInvoker.invoke(error, MethodInvoker.GET_ERROR_CODE, new Object[0])).intValue(), (String) MethodInvoker.invoke(MethodInvoker.invoke(error, MethodInvoker.GET_DESCRIPTION, new Object[0]), MethodInvoker.CHAR_SEQUENCE_TO_STRING, new Object[0]), (String) MethodInvoker.invoke(MethodInvoker.invoke(request, MethodInvoker.GET_URL, new Object[0]), MethodInvoker.URI_TO_STRING, new Object[0]));
                }
            }
            
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The proceed-or-cancel decision on the SslErrorHandler is left wholly to
                // WebViewManager.
                WebViewManager.getInstance().handleSslError(InquireListActivity.this, view, handler, error);
            }
            
            // Every navigation is handled in native code: this method always returns true, so the
            // WebView never loads a clicked URL itself, and a URL matching neither branch does
            // nothing.
            @SneakyThrows
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Object[] argsDelimiter = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1473160882, -1513595326, 2024466992, false)) <= 0 ? 0 : 1];
                argsDelimiter[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1] = StringDecoder.decode(-305841236, 845810824, 1659783159, 1234947085, new byte[]{}, false);
                // Splits the original URL on a StringDecoder delimiter; index 1 must match one
                // constant, index 2 picks the target screen, and for the detail screen index 3 is
                // passed on as an extra.
                String[] tmpUrl = (String[]) MethodInvoker.invoke(url, MethodInvoker.SPLIT, argsDelimiter);
                Object[] argsPrefix = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1473160882, -1513595326, 2024466992, false)) <= 0 ? 0 : 1];
                argsPrefix[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1] = StringDecoder.decode(-316786390, -903495698, new byte[]{}, 441551937, -1689102428, false);
                Object[] argsUrl = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1473160882, -1513595326, 2024466992, false)) <= 0 ? 0 : 1];
                argsUrl[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1] = url;
                Logger.debug(tag, (String) MethodInvoker.invoke(MethodInvoker.invoke(MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING, argsPrefix), MethodInvoker.APPEND_STRING, argsUrl), MethodInvoker.TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1]));
                
                // Lower-casing applies only to the scheme test; the split parts above keep their
                // case, so part comparisons are case sensitive.
                String lowerUrl = (String) MethodInvoker.invoke(url, MethodInvoker.TO_LOWER_CASE, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1]);
                Object[] argsScheme = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1473160882, -1513595326, 2024466992, false)) <= 0 ? 0 : 1];
                argsScheme[Integer.parseInt(StringDecoder.decode(new byte[]{}, 729000705, 1512120528, false)) <= 1 ? 0 : 1] = StringDecoder.decode(-374929448, -1407392651, 1608191421, new byte[]{}, 617353945, false);
                // Assumes the split gave at least three parts, and four for the detail route,
                // since indices 1 to 3 are read without a length check.
                if ((Boolean) MethodInvoker.invoke(lowerUrl, MethodInvoker.STARTS_WITH, argsScheme)) {
                    if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_EQUALS, new Object[]{tmpUrl[1], StringDecoder.decode(new byte[]{}, -1119574704, -714627694, -1955701265, false)})) {
                        if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_EQUALS, new Object[]{tmpUrl[2], StringDecoder.decode(1807886228, -1491958237, new byte[]{}, false)})) {
                            // Detail screen: the value at tmpUrl[3] goes in under a StringDecoder
                            // key.
                            Intent i = new Intent(InquireListActivity.this, InquireDetailActivity.class);
                            i = (Intent) MethodInvoker.invoke(i, MethodInvoker.PUT_EXTRA, new Object[]{StringDecoder.decode(1410199775, -919696511, 1813804211, new byte[]{}, -1831401019, false), tmpUrl[3]});
                            startActivity(i);
                            // Forward transition animation, used by all three routes.
                            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                        } else if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_EQUALS, new Object[]{tmpUrl[2], StringDecoder.decode(423234171, -280776807, 1257671860, new byte[]{}, 1870224706, false)})) {
                            // Write screen: starts with two fixed extras and no value from the
                            // URL.
                            Intent i = new Intent(InquireListActivity.this, InquireWriteActivity.class);
                            i = (Intent) MethodInvoker.invoke(i, MethodInvoker.PUT_EXTRA, new Object[]{StringDecoder.decode(1410199775, -919696511, 1813804211, new byte[]{}, -1831401019, false), StringDecoder.decode(1727095384, -1820170360, new byte[]{}, -576292591, -482965919, false)});
                            i = (Intent) MethodInvoker.invoke(i, MethodInvoker.PUT_EXTRA, new Object[]{StringDecoder.decode(-1536738558, 45014219, 1852826113, new byte[]{}, 240945256, false), StringDecoder.decode(-1007825510, -81528545, new byte[]{}, false)});
                            startActivity(i);
                            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                        } else if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_EQUALS, new Object[]{StringDecoder.decode(new byte[]{}, 1923809133, -1421014222, -257613276, false), tmpUrl[2]})) {
                            // FAQ list: started from the application context with no extras.
                            Intent i = new Intent(getApplicationContext(), FAQListActivity.class);
                            startActivity(i);
                            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                        }
                    }
                } else if ((Boolean) MethodInvoker.invoke(url, MethodInvoker.STARTS_WITH, new Object[]{StringDecoder.decode(105605740, -1113347838, new byte[]{}, false)})) {
                    Object builder = MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING, new Object[]{StringDecoder.decode(-1553493505, 1945219442, 1787610789, new byte[]{}, 1248473107, false)});
                    // Uses tmpUrl[1] when present and non-empty; a URL with a single part, or an
                    // empty second part, falls back to a StringDecoder default.
                    String address = tmpUrl.length >= 2 ? (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, new Object[]{tmpUrl[1]}) ? tmpUrl[1] : StringDecoder.decode(-1018543197, new byte[]{}, -938681442, false)) : StringDecoder.decode(-1018543197, new byte[]{}, -938681442, false);
                    // The final address is the StringDecoder prefix followed by the chosen part.
                    String emailAddr = (String) MethodInvoker.invoke(MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{address}), MethodInvoker.TO_STRING, new Object[0]);
                    // Hands the parsed Uri to another app through an intent whose action comes
                    // from StringDecoder.
                    startActivity(new Intent(StringDecoder.decode(1841865336, new byte[]{}, -2132332337, false), (Uri) MethodInvoker.invoke(null, MethodInvoker.URI_PARSE, new Object[]{emailAddr})));
                }
                
                return true;
            }
        };
        // The client is set last, after the Chrome client and all settings.
        ActivityResultHelper.invoke(webView, ActivityResultHelper.SET_WEB_VIEW_CLIENT, new Object[]{viewClient});
    }
    
    @SneakyThrows
    private void setUI() {
        Object[] argsLayout = new Object[Integer.parseInt(StringDecoder.decode(-1849777901, -850290579, new byte[]{}, -1419471732, 774313217, false)) <= 0 ? 0 : 1];
        argsLayout[Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1] = Integer.parseInt(StringDecoder.decode(-537576856, 1133380160, new byte[]{}, false)) <= 2131558734 ? R.layout.inquire_detail_activity : R.layout.inquire_list_activity;
        // The layout goes into the drawer's content area through menuDrawer, not the activity, and
        // it must be inflated before the findViewById calls below.
        EditTextHelper.invoke(menuDrawer, EditTextHelper.SET_CONTENT_VIEW, argsLayout);

        Object[] argsTouchMode = new Object[Integer.parseInt(StringDecoder.decode(-1849777901, -850290579, new byte[]{}, -1419471732, 774313217, false)) <= 0 ? 0 : 1];
        argsTouchMode[Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1] = Integer.parseInt(StringDecoder.decode(-1849777901, -850290579, new byte[]{}, -1419471732, 774313217, false)) <= 0 ? 0 : 1;
        // Drawer touch mode, 0 or 1, from a StringDecoder comparison.
        EditTextHelper.invoke(menuDrawer, EditTextHelper.SET_TOUCH_MODE, argsTouchMode);
        Object[] argsIndicator = new Object[Integer.parseInt(StringDecoder.decode(-1849777901, -850290579, new byte[]{}, -1419471732, 774313217, false)) <= 0 ? 0 : 1];
        argsIndicator[Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1] = Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) > 1;
        EditTextHelper.invoke(menuDrawer, EditTextHelper.SET_DRAWER_INDICATOR_ENABLED, argsIndicator);
        Object[] argsMenuView = new Object[Integer.parseInt(StringDecoder.decode(-1849777901, -850290579, new byte[]{}, -1419471732, 774313217, false)) <= 0 ? 0 : 1];
        // Menu content comes from the session, which is why setReference has to run before setUI.
        argsMenuView[0] = appState.getMenuLayout();
        EditTextHelper.invoke(menuDrawer, EditTextHelper.SET_MENU_VIEW, argsMenuView);
        
        MethodInvoker.invoke((TextView) findViewById(R.id.tv_title), MethodInvoker.SET_TEXT, new Object[] { R.string.category_inquire });
        // The left title button opens and closes the drawer; menuToggleListener is a field
        // initialized when the object is built, so it is already set here.
        MethodInvoker.invoke(findViewById(R.id.btn_left), MethodInvoker.SET_ON_CLICK_LISTENER, new Object[] { menuToggleListener });
        
        // Applies the shared content helper to the whole activity content root after the views are
        // in place.
        ActivityContentHelper.getInstance(this).applyTo((ViewGroup) findViewById(android.R.id.content));
    }
    
    /**
     * Builds the URL-encoded POST body of device, app and platform details and stores it in
     * memInfo.
     */
    @SneakyThrows
    private String getMemInfo() {
        String imei = deviceInfo.getImei();
        String osVersion = deviceInfo.getOsVersion();
        // Phone number for the default SIM slot.
        String phNoStr = DeviceUtil.getPhoneNumber(this, SimConstants.ESIM_TYPE.DEFAULT);
        String applePushInfo = platform.getPushInfo();
        String modelInfo = deviceInfo.getModel();
        String brandInfo = deviceInfo.getBrand();
        String refCode = userCode;
        
        // Default version text, kept when the package lookup below throws.
        String version = StringDecoder.decode(68258192, 1022794894, new byte[]{}, -2002207792, 2001602090, false);
        try {
            // Replaced by the installed versionCode; the flags argument comes from a StringDecoder
            // comparison.
            version = String.valueOf(getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1).versionCode);
        } catch (Exception e) {
            Logger.error(StringDecoder.decode(648676576, -1169272092, new byte[]{}, 2050525955, -460385706, false), Logger.getStackTraceString(e));
        }
        
        try {
            // Each value is encoded with the same StringDecoder charset name and preceded by a
            // StringDecoder label, which gives the body as label, value, label, value and so on.
            memInfo = StringDecoder.decode(1793635415, new byte[]{}, -446870885, -1880400227, 305666607, false)
                    + URLEncoder.encode(imei, StringDecoder.decode(new byte[]{}, 354198350, 1614607764, false)) 
                    + StringDecoder.decode(new byte[]{}, -182166812, 1568951530, -1579282026, -1626534170, false)
                    + URLEncoder.encode(osVersion, StringDecoder.decode(new byte[]{}, 354198350, 1614607764, false)) 
                    + StringDecoder.decode(-244657703, 328478254, new byte[]{}, false)
                    + URLEncoder.encode(phNoStr, StringDecoder.decode(new byte[]{}, 354198350, 1614607764, false)) 
                    + StringDecoder.decode(816020244, -77138299, new byte[]{}, false)
                    + URLEncoder.encode(modelInfo, StringDecoder.decode(new byte[]{}, 354198350, 1614607764, false)) 
                    + StringDecoder.decode(-351403198, -635418612, 1456190199, new byte[]{}, -247032869, false)
                    + URLEncoder.encode(brandInfo, StringDecoder.decode(new byte[]{}, 354198350, 1614607764, false))
                    + StringDecoder.decode(new byte[]{}, -1675576456, 2117575361, -1693592998, -1082149371, false)
                    + URLEncoder.encode(refCode, StringDecoder.decode(new byte[]{}, 354198350, 1614607764, false)) 
                    + StringDecoder.decode(-724496610, -249159257, new byte[]{}, -554523583, 1634109460, false)
                    + URLEncoder.encode(platform.isPlatformType(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF) ? StringDecoder.decode(new byte[]{}, -1131326501, 1166168308, 361623319, -809911449, false) : StringDecoder.decode(-993104196, new byte[]{}, 414108896, false), StringDecoder.decode(new byte[]{}, 354198350, 1614607764, false))
                    + StringDecoder.decode(new byte[]{}, 1010493795, 1015694680, false)
                    + URLEncoder.encode(version, StringDecoder.decode(new byte[]{}, 354198350, 1614607764, false))
                    + StringDecoder.decode(1084295697, -551868048, 525859690, new byte[]{}, -514883509, false)
                    + platform.getFlagValue(Integer.parseInt(StringDecoder.decode(-1849777901, -850290579, new byte[]{}, -1419471732, 774313217, false)) > 0)
                    + StringDecoder.decode(422110143, 1869101182, new byte[]{}, 2004001050, -1258566913, false)
                    + platform.getFlagValue(Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) > 1)
                    + (!platform.isPushEnabled() ? StringDecoder.decode(new byte[0], 1994613578, 1048444339, false) : StringDecoder.decode(1854637007, 1689387063, new byte[]{}, 2118952640, false) + URLEncoder.encode(applePushInfo, StringDecoder.decode(new byte[]{}, 354198350, 1614607764, false)));
        } catch (Exception e) {
        	// If any step throws, for instance URLEncoder.encode getting a null value, the trace
        	// is printed and memInfo keeps its earlier value, which is null if no call has
        	// succeeded yet.
        	MethodInvoker.invoke(e, MethodInvoker.PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1]);
        } 
        
        // Returns the field, so callers get either the fresh body or the last one built
        // successfully.
        return memInfo;
    }
    
    @SneakyThrows
    private void setReference() {
        // Order matters here: platform and deviceInfo must be set before userCode and getMemInfo
        // read them.
        resources = getResources();     // Get application resources
        appState = SessionManager.getInstance(getApplicationContext());     // 세션 데이터
        platform = CardManager2.getInstance(getApplicationContext());     // Platform 데이터
        deviceInfo = DeviceInfo.getInstance(getApplicationContext());
        // getSharedPreferences needs a name and a mode; both, and the array size, come from
        // StringDecoder values.
        Object[] argsPreferences = new Object[Integer.parseInt(StringDecoder.decode(326791385, 1693430509, new byte[]{}, 223107680, false)) <= 3 ? 2 : 3];
        argsPreferences[Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1] = StringDecoder.decode(new byte[]{}, 637297204, 377043221, 240268872, 1516383385, false);
        argsPreferences[Integer.parseInt(StringDecoder.decode(-1849777901, -850290579, new byte[]{}, -1419471732, 774313217, false)) <= 0 ? 0 : 1] = Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1;
        preferences = (SharedPreferences) ViewHelper.invoke(getApplicationContext(), ViewHelper.GET_SHARED_PREFERENCES, argsPreferences);    // 로컬 저장 데이터
        // Read before getMemInfo, which encodes it as one of the form values.
        userCode = platform.getUserCode(SimConstants.ESIM_TYPE.DEFAULT);
        // First build of the body; onStart rebuilds it before each POST.
        memInfo = getMemInfo();

        // The id is chosen by a StringDecoder comparison; setWebView looks the view up again and
        // overwrites this field.
        webView = (WebView) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 641990363, -1745475303, 579059878, -1325184497, false)) <= 2131365086 ? R.id.web_view_only_activity_description_web : R.id.webview);
    }
    
    @Override
    public int getDragMode() {
       // Drag mode for the base drawer activity, 0 or 1 depending on a StringDecoder comparison.
       return Integer.parseInt(StringDecoder.decode(-1849777901, -850290579, new byte[]{}, -1419471732, 774313217, false)) <= 0 ? 0 : 1;
    }
    
    @Override
    public Position getDrawerPosition() {
        // START puts the drawer on the leading edge, which is the left in left-to-right layouts.
        return Position.START;
    }
    
    /**
     * When returnToMain is set, dismissing a dialog also finishes this screen; the flag is then
     * reset in every case.
     */
    public DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @SneakyThrows
        @Override
        public void onDismiss(DialogInterface dialog) {
            if ((Boolean) MethodInvoker.invoke(returnToMain, MethodInvoker.BOOLEAN_VALUE, new Object[Integer.parseInt(StringDecoder.decode(-1474142370, 1128667720, new byte[]{}, 2062333783, false)) <= 1 ? 0 : 1])) {
                finish();
            }
            // Back-style transition; both animation ids are chosen by comparing StringDecoder
            // values to fixed resource numbers.
            overridePendingTransition(Integer.parseInt(StringDecoder.decode(1300747003, new byte[]{}, 560052440, 1140338214, -1077824360, false)) <= 2130771990 ? R.anim.anim_prev_in : R.anim.anim_prev_out, Integer.parseInt(StringDecoder.decode(621916305, new byte[]{}, -720435046, false)) <= 2130771991 ? R.anim.anim_prev_out : R.anim.anim_stay_still);
            Object[] argsReturn = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 46036379, -1308282774, false)) <= 0 ? 0 : 1];
            argsReturn[Integer.parseInt(StringDecoder.decode(-1474142370, 1128667720, new byte[]{}, 2062333783, false)) <= 1 ? 0 : 1] = Integer.parseInt(StringDecoder.decode(-1474142370, 1128667720, new byte[]{}, 2062333783, false)) > 1;
            // Stores a fresh Boolean, so the next dismissal does not reuse an earlier request.
            returnToMain = (Boolean) MethodInvoker.invoke(null, MethodInvoker.BOOLEAN_VALUE_OF, argsReturn);
        }
    };
    
    /**
     * Closes the dialog, marks that Main was requested and opens MainActivity.
     */
    public View.OnClickListener goMainListener = new View.OnClickListener() {
        @SneakyThrows
        @Override
        public void onClick(View view) {
            // Dismissing first lets any dismiss handling run while this screen is still current.
            dialog.dismiss();
            Object[] argsReturn = new Object[Integer.parseInt(StringDecoder.decode(1684281989, -604691188, -975990549, -968333255, new byte[]{}, false)) <= 0 ? 0 : 1];
            argsReturn[Integer.parseInt(StringDecoder.decode(1088367004, -1715318961, new byte[]{}, false)) <= 1 ? 0 : 1] = Integer.parseInt(StringDecoder.decode(1088367004, -1715318961, new byte[]{}, false)) > 1;
            // The flag is set from a StringDecoder comparison before MainActivity starts.
            returnToMain = (Boolean) MethodInvoker.invoke(null, MethodInvoker.BOOLEAN_VALUE_OF, argsReturn);
            startActivity(new Intent(InquireListActivity.this, MainActivity.class));
            overridePendingTransition(Integer.parseInt(StringDecoder.decode(-1629404802, -1107919415, 1488337027, -419101464, new byte[]{}, false)) <= 2130771988 ? R.anim.anim_next_out_intro : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.decode(-1074005269, new byte[]{}, 1985325021, 784918697, false)) <= 2130771989 ? R.anim.anim_prev_in : R.anim.anim_prev_out);
        }
    };

    @SneakyThrows
    @Override
    public void onBackPressed() {
        // When returnToMain is set, back opens MainActivity and resets the flag, without checking
        // the drawer.
        if ((Boolean) MethodInvoker.invoke(returnToMain, MethodInvoker.BOOLEAN_VALUE, new Object[Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1])) {
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(Integer.parseInt(StringDecoder.decode(-1454991350, 121926915, 969387658, new byte[]{}, false)) <= 2130771988 ? R.anim.anim_next_out_intro : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.decode(new byte[]{}, 262678416, -871856979, -178211556, false)) <= 2130771989 ? R.anim.anim_prev_in : R.anim.anim_prev_out);
            Object[] argsReturn = new Object[Integer.parseInt(StringDecoder.decode(-1849777901, -850290579, new byte[]{}, -1419471732, 774313217, false)) <= 0 ? 0 : 1];
            argsReturn[Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1] = Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) > 1;
            // Reset with a fresh Boolean, so a later back press goes through the drawer checks.
            returnToMain = (Boolean) MethodInvoker.invoke(null, MethodInvoker.BOOLEAN_VALUE_OF, argsReturn);
        } else {
            // drawer state 8: open, 0: closed
            if (((Integer) EditTextHelper.invoke(menuDrawer, EditTextHelper.GET_DRAWER_STATE, new Object[Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1])).intValue() == 8) {
                // An open drawer is closed first, so back leaves the menu and not the screen; any
                // other drawer state, such as mid-drag, makes back do nothing.
                EditTextHelper.invoke(menuDrawer, EditTextHelper.CLOSE_MENU, new Object[Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1]);
            } else if (((Integer) EditTextHelper.invoke(menuDrawer, EditTextHelper.GET_DRAWER_STATE, new Object[Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1])).intValue() == 0) {
                // Finishing before starting Main takes this screen off the back stack, so back
                // from Main does not return here.
                finish();
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                overridePendingTransition(Integer.parseInt(StringDecoder.decode(-1454991350, 121926915, 969387658, new byte[]{}, false)) <= 2130771988 ? R.anim.anim_next_out_intro : R.anim.anim_prev_in, R.anim.anim_prev_out);
            }
        }
    }
    
    public View.OnClickListener menuToggleListener = new View.OnClickListener() {
        @SneakyThrows
        @Override
        public void onClick(View view) {
            // Opens the drawer when closed and closes it when open.
            EditTextHelper.invoke(menuDrawer, EditTextHelper.TOGGLE_MENU, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 344380261, -1932543866, 2061621197, -1105737951, false)) <= 1 ? 0 : 1]);
        }
    };
    
    @SneakyThrows
    @Override
    public void onStart() {
        super.onStart();

        // Rebuilt on each start, so the POST carries current push state and device details after
        // the user returns from another screen.
        memInfo = getMemInfo();

        if (DeviceUtil.isNetworkAvailable(getApplicationContext()) == false) {
            // Without a network no request is made; the error page is shown with a code taken from
            // a StringDecoder comparison.
            WebDialogHelper.showErrorPage(this, webView, Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1);
        } else {
            Object[] argsHeader = new Object[Integer.parseInt(StringDecoder.decode(-1849777901, -850290579, new byte[]{}, -1419471732, 774313217, false)) <= 0 ? 0 : 1];
            argsHeader[Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1] = StringDecoder.decode(1780725145, -2095757645, 1633486391, 1248552487, new byte[]{}, false);
            Object[] argsUrl = new Object[Integer.parseInt(StringDecoder.decode(-1849777901, -850290579, new byte[]{}, -1419471732, 774313217, false)) <= 0 ? 0 : 1];
            argsUrl[Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1] = ServerConfig.getInstance(getApplicationContext()).getInquireListUrl();
            Object[] argsParamLabel = new Object[Integer.parseInt(StringDecoder.decode(-1849777901, -850290579, new byte[]{}, -1419471732, 774313217, false)) <= 0 ? 0 : 1];
            argsParamLabel[Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1] = StringDecoder.decode(1934314888, new byte[]{}, -217280319, -908089085, false);
            Object builder = MethodInvoker.invoke(MethodInvoker.invoke(MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING, argsHeader), MethodInvoker.APPEND_STRING, argsUrl), MethodInvoker.APPEND_STRING, argsParamLabel);
            // Info log of a StringDecoder header, the inquire list URL and a parameter label; the
            // body itself is not logged.
            Logger.info(tag, (String) MethodInvoker.invoke(builder, MethodInvoker.TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(-1456582438, 233282277, 387503744, new byte[]{}, false)) <= 1 ? 0 : 1]));
            // POSTs the bytes of memInfo to the inquire list URL; as this runs on every start,
            // returning from the detail or write screen reloads the list.
            ViewHelper.invoke(webView, ViewHelper.POST_URL, new Object[]{ServerConfig.getInstance(getApplicationContext()).getInquireListUrl(), (byte[]) EditTextHelper.invoke(memInfo, EditTextHelper.GET_BYTES, new Object[0])});
        }
    }

    @Override
    public void onStop() {
        // No extra work on stop; the WebView is only released in onDestroy.
        super.onStop();
    }
}
