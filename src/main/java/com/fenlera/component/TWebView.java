/*
 * Turns WebView into a configured page host for the app. Building it with a Context runs Init,
 * which stores the context, derives a log tag from the top activity's class, builds logPrefix from
 * that tag and then calls SetWebView to install a chrome client and a web client. The web client
 * logs page starts, finishes and errors, shows a shared progress dialog while a page loads, and
 * filters and reports load errors. For each URL it decides whether to route it, hand it to another
 * app, load it here or leave it to WebView, and an optional TWebViewListener can replace that
 * decision. A JsInterface bridge, registered by addJavascriptInterface(Activity), parses JSON
 * messages from pages and acts on the stored activity by action code, so that activity must be set
 * before pages post messages. Destroy tears the view down and drops the listener, context and tag.
 */
package com.fenlera.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvito.tmoney.R;
import com.fenlera.activity.IntroActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyProgressDialog;

import org.json.JSONObject;

import unnamed.AdvertiseSchemeRouter;
import unnamed.AppHelper;
import unnamed.ActionCodes;
import unnamed.ApiCallDispatcher2;
import unnamed.BooleanEventHub;
import unnamed.DisplayConstants;
import unnamed.LayoutHelper;
import unnamed.LogWriter;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;
import unnamed.WebViewHelper;

/**
 * State here is shared by the anonymous clients installed in SetWebView and by the inner
 * JsInterface; the fields are public, so callers may replace them at any time and the clients read
 * whatever value is current when a callback fires.
 */
public class TWebView extends WebView {
    public static final String JS_INTERFACE_NAME = "appInterface";
    public static final String ACTION_CODE_KEY = "actionCode";
    public static final String PARAM_KEY = "param";
    public static final String URL_KEY = "url";
    public static final String LAYOUT_ID_KEY = "int_layout_id";
    public static final String TITLE_KEY = "str_title";
    public static final String URL_EXTRA_KEY = "url";
    public static final String POST_PARAM_KEY = "post_param";
    public static final String MOVE_BACK_ACTIVITY_KEY = "class_moveBackActivity";
    public static final String MOVE_BACK_URL_KEY = "str_moveBackUrl";
    public static final String ETC_PARAM_1_KEY = "etc_param_1";
    public static final String ETC_PARAM_2_KEY = "etc_param_2";
    public static final String MENU_KEY = "menu";
    public static final String EMPTY_VALUE = "";
    public static final String EMPTY_VALUE_ALT = "";
    public static final String OUTLINK_PREFIX = "outlink:";
    public static final String TMONEY_IN_APP_PREFIX = "tmoneyinapp:";
    /**
     * Log tag passed to every LogWriter call in this class; set in Init from the top activity's
     * class name and set to null again by Destroy.
     */
    public String tag = null;
    /**
     * Tag followed by a decoded separator, built once in Init; the web client's log lines start
     * with it. Destroy does not clear it.
     */
    public String logPrefix = null;
    /**
     * Set only by addJavascriptInterface(Activity); JsInterface uses it to post UI work and start
     * activities. Until it is set, any action branch that touches it throws NullPointerException,
     * which the inner catch in postMessage prints.
     */
    public Activity activity;
    /**
     * Context given to Init. The page progress dialog is built with it, and the error, SSL and
     * URL-routing paths cast it to Activity, so those paths need an Activity context.
     */
    public Context appContext = null;
    /**
     * Loading dialog for page navigation, created on the first onPageStarted and then reused:
     * shown on every page start and dismissed on every finish, but cleared only by Destroy. It is
     * kept apart from progressDialog, which pages drive through the bridge.
     */
    public TmoneyProgressDialog pageProgressDialog = null;
    /**
     * Optional callbacks; every call site checks for null first, so leaving it unset just skips
     * notification.
     */
    public TWebViewListener listener = null;
    /**
     * Class of the activity that AppHelper reports as top when Init runs; if it is null, Init
     * falls back to a decoded tag.
     */
    public Class<?> contextClass = null;
    /**
     * Gates shouldOverrideKeyEvent; while false, D-pad keys are not turned into history
     * navigation.
     */
    public boolean keyEventEnabled = false;

    /**
     * Passes a null context, so Init returns at once and no clients, tag or logPrefix are set up.
     */
    public TWebView() {
        this(null);
    }

    /**
     * Each context-taking constructor calls Init after the super constructor, so the clients are
     * installed as soon as the view exists.
     */
    public TWebView(Context context) {
        super(context);
        Init(context);
    }

    public TWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Init(context);
    }

    public TWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Init(context);
    }

    /**
     * Bridge-controlled dialog, created by the first SHOW_PROGRESS message and reused for later
     * ones.
     */
    public TmoneyProgressDialog progressDialog = null;

    // 진행상세 보여주기
    private void showProgress() {
        try {
            if (progressDialog == null) {
                // The string resource is chosen by comparing a decoded integer with a fixed
                // threshold: at or below it the loading indicator is used, above it the payment
                // indicator.
                int msgId = Integer.parseInt(StringDecoder.decodeBytesThirdThreeKeys(-1712074510, 1014662822,
                        new byte[]{}, 1888767732, false)) <= 2131822043
                        ? R.string.indicator_loading : R.string.indicator_online_pay_ing;
                // The argument array's length and the slot written next both come from comparing
                // decoded integers, a pattern repeated across this class to build the one-element
                // arrays the dispatchers take.
                Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{},
                        -1850546601, -533290047, 1619911540, false)) > 0 ? 1 : 0];
                msgArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{}, -208379021, -506370185,
                        false)) > 1 ? 1 : 0] = msgId;
                // The message text is resolved by calling the string lookup through
                // OperationDispatcher on the stored activity with the chosen resource id.
                String msg = (String) OperationDispatcher.invokeOperation(activity,
                        OperationDispatcher.GET_STRING_METHOD_ID, msgArgs);
                progressDialog = new TmoneyProgressDialog(activity, msg);
            }
            // Called on every request, even when the dialog already exists, so repeated
            // SHOW_PROGRESS messages re-show the same instance.
            progressDialog.show();
        } catch (Throwable thrown) {
            // Any failure from the dispatch and decode calls is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // 진행상태 끝내기
    private void stopProgress() {
        // The null check lets STOP_PROGRESS arrive before any SHOW_PROGRESS without error; the
        // dialog is only dismissed, not discarded, so a later show reuses it.
        if (progressDialog != null) progressDialog.dismiss();
    }

    /**
     * Tears the view down: destroys the WebView, logs logPrefix plus a decoded label, then drops
     * the page dialog, listener, context class and context, removes child views and calls destroy
     * a second time.
     */
    public void Destroy() {
        try {
            this.destroy();
            // The log line is assembled here, while tag is still set, because tag is nulled right
            // after the write.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{},
                    -1850546601, -533290047, 1619911540, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{}, -208379021, -506370185,
                    false)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                    OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
            String label = StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -335181954, 1232910357,
                    -1943533956, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{},
                    -1850546601, -533290047, 1619911540, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{}, -208379021, -506370185,
                    false)) > 1 ? 1 : 0] = label;
            LogWriter.write(tag, (String) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID,
                            labelArgs),
                    OperationDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{}, -208379021, -506370185,
                            false)) <= 1 ? 0 : 1]));
            // Later callbacks that log will pass a null tag from here on.
            tag = null;
            // The page dialog is dismissed and dropped so it does not outlive the view; the
            // bridge's progressDialog is left as is.
            if (pageProgressDialog != null) {
                pageProgressDialog.dismiss();
                pageProgressDialog = null;
            }
            listener = null;
            contextClass = null;
            appContext = null;
            removeAllViews();
            destroy();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null context leaves every field untouched and skips SetWebView. Otherwise the context is
     * stored, tag is derived, logPrefix is built from the tag, and the clients are installed last.
     */
    public void Init(Context pContext) {
        try {
            if (pContext == null) {
                return;
            }
            appContext = pContext;
            contextClass = AppHelper.getInstance().getTopActivityClass(pContext);
            // When AppHelper finds a top activity class, the tag is its class name fetched through
            // MethodDispatcher2; otherwise a decoded fallback string is used.
            tag = contextClass != null ? (String) MethodDispatcher2.invokeByCode(contextClass,
                    MethodDispatcher2.CLASS_NAME_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{}, -208379021, -506370185,
                            false)) > 1 ? 1 : 0]) :
                    StringDecoder.decodeBytesLast(-1610490158, -2036424034, -482699544, 1721954448, new byte[]{}, false);
            // logPrefix is assembled as tag + separator with StringBuilder appends routed through
            // OperationDispatcher, so tag must already be set at this point.
            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{},
                    -1850546601, -533290047, 1619911540, false)) > 0 ? 1 : 0];
            tagArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{}, -208379021, -506370185,
                    false)) > 1 ? 1 : 0] = tag;
            StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                    OperationDispatcher.APPEND_METHOD_ID, tagArgs);
            // Decoded separator that ends the prefix; it is placed between the tag and each
            // message body in later logs.
            String separator = StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, -240319405, 758621118,
                    -1960489400, -748780026, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{},
                    -1850546601, -533290047, 1619911540, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{}, -208379021, -506370185,
                    false)) > 1 ? 1 : 0] = separator;
            logPrefix = (String) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID,
                            separatorArgs),
                    OperationDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{}, -208379021, -506370185,
                            false)) <= 1 ? 0 : 1]);
            // Installs the clients after the fields they read are set; calling it again replaces
            // both clients with fresh ones.
            SetWebView();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True lets D-pad left and right move through history in shouldOverrideKeyEvent.
     */
    public void SetIsKeyEvent(boolean isKeyEvent) {
        this.keyEventEnabled = isKeyEvent;
    }

    /** Whether the page shown is the screen's own default page (the terms screens set it). */
    public boolean defaultUrl = false;

    public void SetIsDefaulUrl(boolean isDefaultUrl) {
        this.defaultUrl = isDefaultUrl;
    }

    /**
     * Replaces any earlier listener; null turns notifications off and leaves the URL decision to
     * this class.
     */
    public void SetTWebViewListener(TWebViewListener pListener) {
        listener = pListener;
    }

    /**
     * AppHelper applies its WebView configuration first, and then the chrome and web clients are
     * set; each call replaces any clients set before.
     */
    public void SetWebView() {
        AppHelper.getInstance().configureWebView(this);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                WebViewHelper.showAlert(view, message, result);
                return Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(-102043210, new byte[]{56}, -1068437921, -1256933211, false)) > 0;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                // Same hand-off as the alert, with the helper resolving the JsResult as confirmed
                // or cancelled.
                WebViewHelper.showConfirm(view, message, result);
                return Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(-102043210, new byte[]{56}, -1068437921, -1256933211, false)) > 0;
            }
        });
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    super.onPageStarted(view, url, favicon);
                    // The listener hears of the page before any dialog appears.
                    if (listener != null) listener.onPageStarted2(view, url, favicon);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1124597930,
                            new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                            -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0] = logPrefix;
                    StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                            OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
                    String label = StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, -2082884791, -3426803,
                            -2073954956, 2145191695, false);
                    Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1124597930,
                            new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                    labelArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                            -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0] = label;
                    builder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_METHOD_ID, labelArgs);
                    Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1124597930,
                            new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                    urlArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                            -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0] = url;
                    LogWriter.writeTrace(tag, (String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(builder,
                                    OperationDispatcher.APPEND_METHOD_ID, urlArgs),
                            OperationDispatcher.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                                    -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0]));

                    // Created lazily with appContext rather than activity, so it works before
                    // addJavascriptInterface is called.
                    if (pageProgressDialog == null) {
                        // As in showProgress, a decoded integer compared with a threshold selects
                        // the loading or the payment indicator text.
                        int msgId = Integer.parseInt(StringDecoder.decodeBytesSecond(-172614773, new byte[]{},
                                -334650303, false)) <= 2131822043
                                ? R.string.indicator_loading : R.string.indicator_online_pay_ing;
                        Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1124597930,
                                new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                        msgArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                                -526824934, -1401088997, -1157851600, false)) <= 1 ? 0 : 1] = msgId;
                        // The text is resolved on appContext through the integer-to-string
                        // operation, then passed to the dialog.
                        String msg = (String) OperationDispatcher.invokeOperation(appContext,
                                OperationDispatcher.INT_TO_STRING_METHOD_ID, msgArgs);
                        pageProgressDialog = new TmoneyProgressDialog(appContext, msg);
                    }
                    // Shown on every page start, so a redirect chain re-shows the same dialog for
                    // each hop.
                    pageProgressDialog.show();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    super.onPageFinished(view, url);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1124597930,
                            new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                            -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0] = logPrefix;
                    StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                            OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
                    String label = StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -1211215138, -1289117182,
                            1465172732, false);
                    Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1124597930,
                            new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                    labelArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                            -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0] = label;
                    builder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_METHOD_ID, labelArgs);
                    Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1124597930,
                            new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                    urlArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                            -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0] = url;
                    LogWriter.writeTrace(tag, (String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(builder,
                                    OperationDispatcher.APPEND_METHOD_ID, urlArgs),
                            OperationDispatcher.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                                    -526824934, -1401088997, -1157851600, false)) <= 1 ? 0 : 1]));
                    if (listener != null) listener.onPageFinished2(view, url);
                    if (pageProgressDialog != null) pageProgressDialog.dismiss();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                try {
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1124597930,
                            new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                            -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0] = logPrefix;
                    StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                            OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
                    String codeLabel = StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -12256956, -514881858,
                            -1235670015, false);
                    Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1124597930,
                            new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                    codeLabelArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                            -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0] = codeLabel;
                    builder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_METHOD_ID, codeLabelArgs);
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1124597930,
                            new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                            -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0] = errorCode;
                    builder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_INT_METHOD_ID, codeArgs);
                    String descriptionLabel = StringDecoder.decodeBytesSecondFourKeys(1008199587, new byte[]{},
                            -29713030, -1299600911, 754620555, false);
                    Object[] descriptionLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(
                            -1124597930, new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                    descriptionLabelArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{},
                            999718627, -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0] = descriptionLabel;
                    builder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_METHOD_ID, descriptionLabelArgs);
                    Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(
                            -1124597930, new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                    descriptionArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                            -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0] = description;
                    builder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_METHOD_ID, descriptionArgs);
                    // A decoded separator goes in before the failing url so the url stands apart
                    // from the description in the log.
                    builder = (StringBuilder) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(builder,
                                    OperationDispatcher.APPEND_METHOD_ID,
                                    new Object[]{StringDecoder.decodeBytesSecond(-934575555, new byte[]{}, 341613212, false)}),
                            OperationDispatcher.APPEND_METHOD_ID, new Object[]{failingUrl});
                    LogWriter.write(tag, (String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(builder,
                                    OperationDispatcher.APPEND_METHOD_ID, new Object[]{}),
                            OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                    // Codes that AppHelper accepts as valid result codes end handling here, so
                    // super, the listener and the network error screen are skipped for them.
                    if (AppHelper.getInstance().isValidResultCode(errorCode)) return;
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    if (listener != null) listener.onReceivedError2(view, errorCode, description, failingUrl);
                    // appContext is cast to Activity for the error screen, so a non-Activity
                    // context makes this step throw.
                    WebViewHelper.showNetworkError((Activity) appContext, view, errorCode);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onReceivedError(final WebView view, WebResourceRequest request, WebResourceError error) {
                try {
                    super.onReceivedError(view, request, error);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1124597930,
                            new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                            -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0] = logPrefix;
                    StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                            OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
                    String codeLabel = StringDecoder.decodeBytesFourth(-121541719, 215220655, -1504108462,
                            new byte[]{}, 25748329, false);
                    Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1124597930,
                            new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                    codeLabelArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                            -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0] = codeLabel;
                    builder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_METHOD_ID, codeLabelArgs);
                    // The error code is read through ApiCallDispatcher2 for the log; the filter
                    // and the reporting steps below read it again the same way instead of reusing
                    // this local.
                    int errorCode = (Integer) ApiCallDispatcher2.dispatchCall(error,
                            ApiCallDispatcher2.GET_ERROR_CODE_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                                    -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0]);
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1124597930,
                            new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                            -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0] = errorCode;
                    builder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_INT_METHOD_ID, codeArgs);
                    String descriptionLabel = StringDecoder.decodeBytesSecondFourKeys(1008199587, new byte[]{},
                            -29713030, -1299600911, 754620555, false);
                    Object[] descriptionLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(
                            -1124597930, new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                    descriptionLabelArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{},
                            999718627, -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0] = descriptionLabel;
                    builder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_METHOD_ID, descriptionLabelArgs);
                    // The description comes back as a CharSequence and is appended as an object;
                    // the request Uri is appended the same way after a decoded separator.
                    builder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_OBJECT_METHOD_ID,
                            new Object[]{(CharSequence) ApiCallDispatcher2.dispatchCall(error,
                                    ApiCallDispatcher2.GET_DESCRIPTION_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{},
                                            999718627, -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0])});
                    builder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_METHOD_ID,
                            new Object[]{StringDecoder.decodeBytesSecond(-934575555, new byte[]{}, 341613212, false)});
                    builder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_OBJECT_METHOD_ID,
                            new Object[]{(Uri) ApiCallDispatcher2.dispatchCall(request,
                                    ApiCallDispatcher2.GET_URL_METHOD_ID, new Object[0])});
                    LogWriter.write(tag, (String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(builder,
                                    OperationDispatcher.APPEND_METHOD_ID, new Object[]{}),
                            OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                    // As in the older overload, a code that AppHelper calls valid stops here, so
                    // neither the listener nor the error screen sees it.
                    if (AppHelper.getInstance().isValidResultCode((Integer) ApiCallDispatcher2.dispatchCall(error,
                            ApiCallDispatcher2.GET_ERROR_CODE_METHOD_ID, new Object[0])))
                        return;
                    // The listener gets plain values: the CharSequence description is turned into
                    // a String and the request Uri into its String form.
                    if (listener != null) listener.onReceivedError2(view,
                            (Integer) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.GET_ERROR_CODE_METHOD_ID,
                                    new Object[0]),
                            (String) OperationDispatcher.invokeOperation((CharSequence) ApiCallDispatcher2.dispatchCall(
                                    error, ApiCallDispatcher2.GET_DESCRIPTION_METHOD_ID, new Object[0]),
                                    OperationDispatcher.CHAR_SEQUENCE_TO_STRING_METHOD_ID, new Object[0]),
                            (String) ApiCallDispatcher2.dispatchCall((Uri) ApiCallDispatcher2.dispatchCall(request,
                                    ApiCallDispatcher2.GET_URL_METHOD_ID, new Object[0]),
                                    ApiCallDispatcher2.URI_TO_STRING_METHOD_ID, new Object[0]));
                    WebViewHelper.showNetworkError((Activity) appContext, view,
                            (Integer) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.GET_ERROR_CODE_METHOD_ID,
                                    new Object[0]));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                AppHelper.getInstance().handleSslError((Activity) appContext, view, handler, error);
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                try {
                    if (!keyEventEnabled) return Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627, -526824934, -1401088997, -1157851600, false)) > 1;
                    int keyCode = (Integer) ApiCallDispatcher2.dispatchCall(event, ApiCallDispatcher2.GET_KEY_CODE_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                                    -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0]);
                    // Example: keyEventEnabled true, KEYCODE_DPAD_LEFT, canGoBack() true gives
                    // goBack(); if canGoBack() is false the key skips both branches and reaches
                    // the final return.
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && canGoBack()) {
                        goBack();
                        return Integer.parseInt(StringDecoder.decodeBytesSecond(-1124597930, new byte[]{}, 1201350850, false)) > 0;
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && canGoForward()) {
                        goForward();
                        return Integer.parseInt(StringDecoder.decodeBytesSecond(-1124597930, new byte[]{}, 1201350850, false)) > 0;
                    }
                    return Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627, -526824934, -1401088997, -1157851600, false)) > 1;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    // The request Uri is fetched and turned into a String through
                    // ApiCallDispatcher2 before any test.
                    String url = (String) ApiCallDispatcher2.dispatchCall((Uri) ApiCallDispatcher2.dispatchCall(request,
                            ApiCallDispatcher2.GET_URL_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                                    -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0]),
                            ApiCallDispatcher2.URI_TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                                    -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0]);
                    // Trace line: prefix, url label, url, listener label and the listener object
                    // itself, so the log shows whether a listener will take the final decision.
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1124597930,
                            new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                            -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0] = logPrefix;
                    StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                            OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
                    String urlLabel = StringDecoder.decodeBytesThird(-1207438669, 1255404718, new byte[]{}, false);
                    Object[] urlLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1124597930,
                            new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                    urlLabelArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                            -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0] = urlLabel;
                    builder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_METHOD_ID, urlLabelArgs);
                    Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1124597930,
                            new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                    urlArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                            -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0] = url;
                    builder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_METHOD_ID, urlArgs);
                    String listenerLabel = StringDecoder.decodeBytesThirdFourKeys(-633961191, 2038104659,
                            new byte[]{}, 979474888, -908270461, false);
                    Object[] listenerLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(
                            -1124597930, new byte[]{}, 1201350850, false)) > 0 ? 1 : 0];
                    listenerLabelArgs[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 999718627,
                            -526824934, -1401088997, -1157851600, false)) > 1 ? 1 : 0] = listenerLabel;
                    builder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_METHOD_ID, listenerLabelArgs);
                    builder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_OBJECT_METHOD_ID, new Object[]{listener});
                    LogWriter.writeTrace(tag, (String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(builder,
                                    OperationDispatcher.APPEND_METHOD_ID, new Object[]{}),
                            OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                    // When the check on the url is true, the method returns false at once, so
                    // WebView loads the URL and neither the routing below nor the listener runs.
                    if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{url}))
                        return false;
                    // The router is looked up from appContext before the prefix tests; only the
                    // first branch uses it.
                    AdvertiseSchemeRouter router = LayoutHelper.from(appContext).getRouter();
                    // A URL passing this prefix test goes to the advertise router with a decoded
                    // argument and no display source, and returns true without consulting the
                    // listener.
                    if ((Boolean) OperationDispatcher.invokeOperation(url, OperationDispatcher.STARTS_WITH_METHOD_ID, new Object[]{})) {
                        router.route((Activity) appContext, url, StringDecoder.decodeBytesThird(254647571, -482310598, new byte[0], false), DisplayConstants.EDISPLAY_FROM.EDISPLAY_FROM_00_NONE);
                        return true;
                    }
                    boolean isHandled;
                    // Two more prefix tests cut the url at the position returned by an index
                    // lookup on a decoded string and mark it for hand-off to another app.
                    if ((Boolean) OperationDispatcher.invokeOperation(url, OperationDispatcher.STARTS_WITH_METHOD_ID, new Object[]{})) {
                        int index = (Integer) OperationDispatcher.invokeOperation(StringDecoder.decodeBytesThird(107575761, 301420915, new byte[]{}, false),
                                OperationDispatcher.INDEX_OF_METHOD_ID, new Object[0]);
                        url = (String) ApiCallDispatcher2.dispatchCall(url, ApiCallDispatcher2.SUBSTRING_METHOD_ID, new Object[]{index});
                        isHandled = true;
                    } else if ((Boolean) OperationDispatcher.invokeOperation(url, OperationDispatcher.STARTS_WITH_METHOD_ID, new Object[]{})) {
                        int index = (Integer) OperationDispatcher.invokeOperation(StringDecoder.decodeBytesLast(-985232967, -295168364, -503564293, -364453339, new byte[]{}, false),
                                OperationDispatcher.INDEX_OF_METHOD_ID, new Object[0]);
                        url = (String) ApiCallDispatcher2.dispatchCall(url, ApiCallDispatcher2.SUBSTRING_METHOD_ID, new Object[]{index});
                        isHandled = true;
                    } else {
                        isHandled = false;
                    }
                    boolean shouldOverride;
                    // A marked url is logged and opened through AppHelper.openUriIntent with a
                    // decoded action string; true keeps WebView from loading it here.
                    if (isHandled) {
                        LogWriter.writeTrace(tag, (String) OperationDispatcher.invokeOperation(
                                (StringBuilder) OperationDispatcher.invokeOperation(
                                        (StringBuilder) OperationDispatcher.invokeOperation(
                                                (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                                                        OperationDispatcher.APPEND_METHOD_ID, new Object[]{logPrefix}),
                                                OperationDispatcher.APPEND_METHOD_ID, new Object[]{}),
                                        OperationDispatcher.APPEND_METHOD_ID, new Object[]{url}),
                                OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                        AppHelper.getInstance().openUriIntent(appContext, StringDecoder.decodeBytesThirdFourKeys(-986758273, -702336361, new byte[]{}, 2035212107, -1256104634, false), url);
                        shouldOverride = true;
                    } else if ((Boolean) OperationDispatcher.invokeOperation(url, OperationDispatcher.STARTS_WITH_METHOD_ID, new Object[]{})) {
                        LogWriter.writeTrace(tag, (String) OperationDispatcher.invokeOperation(
                                (StringBuilder) OperationDispatcher.invokeOperation(
                                        (StringBuilder) OperationDispatcher.invokeOperation(
                                                (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                                                        OperationDispatcher.APPEND_METHOD_ID, new Object[]{logPrefix}),
                                                OperationDispatcher.APPEND_METHOD_ID, new Object[]{}),
                                        OperationDispatcher.APPEND_METHOD_ID, new Object[]{url}),
                                OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                        ApiCallDispatcher2.dispatchCall(view, ApiCallDispatcher2.LOAD_URL_METHOD_ID, new Object[]{url});
                        shouldOverride = true;
                    } else {
                        shouldOverride = false;
                    }
                    // A present listener replaces the computed decision outright, even after an
                    // intent was sent or a load begun above, and the final value is logged.
                    if (listener != null) {
                        shouldOverride = listener.onUrlNavigate(view, url);
                        StringBuilder resultBuilder = (StringBuilder) OperationDispatcher.invokeOperation(
                                (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                                        OperationDispatcher.APPEND_METHOD_ID, new Object[]{logPrefix}),
                                OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
                        resultBuilder = (StringBuilder) OperationDispatcher.invokeOperation(resultBuilder,
                                OperationDispatcher.APPEND_BOOLEAN_METHOD_ID, new Object[]{shouldOverride});
                        LogWriter.writeTrace(tag, (String) OperationDispatcher.invokeOperation(
                                (StringBuilder) OperationDispatcher.invokeOperation(resultBuilder,
                                        OperationDispatcher.APPEND_METHOD_ID, new Object[]{}),
                                OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                    }
                    return shouldOverride;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        });
    }

    /**
     * Inner class, so it reaches tag, activity and the progress methods of its TWebView; the
     * private constructor means only addJavascriptInterface creates it.
     */
    public class JsInterface {
        private JsInterface() {}

        @JavascriptInterface
        public void postMessage(String messasge) {
            try {
                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1407403949,
                        new byte[]{}, -1394443009, false)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{}, 188268748, -1286532470,
                        false)) > 1 ? 1 : 0] = messasge;
                // A message for which the check returns true is dropped before logging or parsing.
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, checkArgs))
                    return;
                String label = StringDecoder.decodeBytesThirdFourKeys(-1042914304, 585046500, new byte[]{},
                        1974087064, 1921900506, false);
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1407403949,
                        new byte[]{}, -1394443009, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{}, 188268748, -1286532470,
                        false)) > 1 ? 1 : 0] = label;
                StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                        OperationDispatcher.APPEND_METHOD_ID, labelArgs);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-1407403949,
                        new byte[]{}, -1394443009, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{}, 188268748, -1286532470,
                        false)) > 1 ? 1 : 0] = messasge;
                LogWriter.write(tag, (String) OperationDispatcher.invokeOperation(
                        (StringBuilder) OperationDispatcher.invokeOperation(builder,
                                OperationDispatcher.APPEND_METHOD_ID, messageArgs),
                        OperationDispatcher.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{}, 188268748,
                                -1286532470, false)) > 1 ? 1 : 0]));
                // The inner try means bad JSON, a missing key or a failed activity start only
                // prints a stack trace; the page gets no error back.
                try {
                    JSONObject json = new JSONObject(messasge);
                    // getString throws when the decoded key is missing, which lands in the inner
                    // catch rather than returning null.
                    String actionCode = json.getString(StringDecoder.decodeBytesSecondFourKeys(-18682691, new byte[]{}, -1311973846, 530819420, 1512532136, false));
                    // An empty action code ends handling after the message has already been
                    // logged.
                    if (TextUtils.isEmpty(actionCode)) return;
                    LogWriter.write(tag, StringDecoder.decodeBytesThirdFourKeys(508765568, -1521871625, new byte[]{}, 675375935, 1177930394, false) + actionCode);
                    // Progress and back actions touch views, so they are posted with
                    // runOnUiThread, since bridge calls come in on a thread WebView provides for
                    // them rather than the UI thread.
                    if (TextUtils.equals(actionCode, ActionCodes.SHOW_PROGRESS)) {
                        activity.runOnUiThread(() -> showProgress());
                    } else if (TextUtils.equals(actionCode, ActionCodes.STOP_PROGRESS)) {
                        activity.runOnUiThread(() -> stopProgress());
                    } else if (TextUtils.equals(actionCode, ActionCodes.GO_BACK)) {
                        activity.runOnUiThread(() -> activity.onBackPressed());
                    } else if (TextUtils.equals(actionCode, ActionCodes.GO_MAIN)) {
                        // Opens MainActivity, applies transition animations chosen by comparing
                        // decoded integers with thresholds, and finishes the current activity so
                        // it does not stay in the back stack.
                        Intent intent = new Intent(activity, MainActivity.class);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 481009245, 471761871, -1126805094, 894479752, false)) > 2130771985 ? R.anim.anim_next_in_intro : R.anim.anim_next_in, Integer.parseInt(StringDecoder.decodeBytesSecond(-373203180, new byte[]{}, -243319173, false)) > 2130771987 ? R.anim.anim_next_out_intro : R.anim.anim_next_out);
                        activity.finish();
                    } else if (TextUtils.equals(actionCode, ActionCodes.OPEN_BROWSER)) {
                        // The URL is read from a nested JSON object under decoded keys.
                        String url = json.getJSONObject(StringDecoder.decodeBytesThirdFourKeys(-473031917, -831419403, new byte[]{}, -466165556, 667203350, false))
                                .getString(StringDecoder.decodeBytesSecondFourKeys(-430765559, new byte[]{}, -2145854295, 2147431810, 1158667355, false));
                        // The intent action is decoded; BROWSABLE is added, and component and
                        // selector are cleared so that only action, data and category pick the
                        // receiving app.
                        Intent intent = new Intent(StringDecoder.decodeBytesFourth(968499245, 794111986, 642059205, new byte[]{}, 534430834, false), Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        activity.startActivity(intent);
                    } else if (TextUtils.equals(actionCode, ActionCodes.NOTIFY_EVENT)) {
                        // Publishes a boolean, taken from a decoded comparison, to the shared
                        // event hub for its subscribers.
                        BooleanEventHub.subject.onNext(Integer.parseInt(StringDecoder.decodeBytesSecond(-1407403949, new byte[]{}, -1394443009, false)) > 0);
                    } else if (TextUtils.equals(actionCode, ActionCodes.GO_INTRO)) {
                        // Publishes true before opening IntroActivity; unlike GO_MAIN, the current
                        // activity is not finished.
                        BooleanEventHub.subject.onNext(true);
                        Intent intent = new Intent(activity, IntroActivity.class);
                        activity.startActivity(intent);
                    }
                } catch ( Exception exception ) {
                    // The stack trace is printed through the dispatcher and the exception is not
                    // rethrown, so the action just stops.
                    OperationDispatcher.invokeOperation(exception, OperationDispatcher.PRINT_STACK_TRACE_METHOD_ID, new Object[0]);
                }
            } catch (Throwable thrown) {
                // Failures in the check and logging steps outside the inner try are rethrown
                // unchanged.
                throw sneakyThrow(thrown);
            }
        }
    }

    /**
     * The activity has to be stored before the bridge is registered, because every bridge action
     * goes through it; the object is exposed to pages under a decoded name.
     */
    public void addJavascriptInterface(Activity activity) {
        this.activity = activity;
        addJavascriptInterface(new JsInterface(), StringDecoder.decodeBytesFirst(new byte[]{}, -421613688, 2019011762, false));
    }

    /**
     * Hooks mirroring the web client callbacks; the boolean from onUrlNavigate becomes the final
     * result of shouldOverrideUrlLoading.
     */
    public interface TWebViewListener {
        void onPageStarted2(WebView view, String url, Bitmap favicon);
        void onPageFinished2(WebView view, String url);
        void onReceivedError2(WebView view, int errorCode, String description, String failingUrl);
        /**
         * Return true to stop WebView loading the url itself and false to let it load.
         */
        boolean onUrlNavigate(WebView view, String url);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
    }

    // Rethrows checked throwables from the dispatch calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call, so callers need no throws clause; the
        // RuntimeException return type lets them write throw sneakyThrow(t), although the method
        // never returns.
        throw (T) thrown;
    }
}
