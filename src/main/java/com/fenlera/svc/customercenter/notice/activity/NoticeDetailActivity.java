/*
 * Shows one notice page in a WebView, with a title bar, a back button and a loading dialog.
 * onCreate reads member and device values from the preference store and joins them into the query
 * suffix requestParams. It then configures the WebView and loads either the intent's data URL
 * passed through the scheme router, or a base path followed by noticeUrl and requestParams. A
 * WebViewClient installed at the end of onCreate shares isPageLoaded and backSteps with
 * onBackPressed and onKeyDown, which unwind the counted steps in one press. onDestroy dismisses
 * the dialog, releases the WebView and nulls both fields.
 */
package com.fenlera.svc.customercenter.notice.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AdminRequestData;

import unnamed.AdvertiseSchemeRouter;
import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.AppHelper;
import unnamed.AppLogger;
import unnamed.AppTracker;
import unnamed.CardManager2;
import unnamed.DeviceInfoHelper;
import unnamed.DisplayTypes;
import unnamed.EsimType;
import unnamed.LayoutHelper;
import unnamed.MemberPrefs;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;
import unnamed.WebDispatcher;
import unnamed.WebViewHelper;

/**
 * onCreate, onStart and onDestroy call super before doing their own work; onKeyDown calls super
 * last, and onBackPressed never calls super.
 */
public class NoticeDetailActivity extends TmoneyActivity {
    /**
     * Serves as the log tag for every AppLogger call and as the screen name that onStart passes to
     * the tracker.
     */
    public final String className = this.getClass().getSimpleName();

    /**
     * Created in onCreate. The adminInterface and adminRequest pair is used only by the statistics
     * request in shouldOverrideUrlLoading.
     */
    public AdminInterface adminInterface = null;
    public AdminRequestData adminRequest = null;

    // 웹뷰
    public boolean isPageLoaded = true;
    /**
     * Counts history entries that the back handlers unwind in a single press.
     * doUpdateVisitedHistory raises it only while isPageLoaded is false, which starts true.
     * shouldOverrideUrlLoading resets it to 0 when the page has finished loading, and the back
     * handlers bring it back down.
     */
    public int backSteps = 0;

    /**
     * Assigned in onCreate and set to null in onDestroy. onBackPressed and onKeyDown call it
     * without a null check, so they rely on onCreate having reached the findViewById call.
     */
    public WebView webView;
    /**
     * Filled from config in onCreate and appended near the end of requestParams.
     */
    public String esimTypeName;
    /**
     * Query suffix built in onCreate. It is added to the loaded URL only on the branch that uses
     * the base path and noticeUrl, not when intentUrl is passed to the scheme router.
     */
    public String requestParams;
    /**
     * Built from the intent's data string. Besides forming the load URL, it is split on every
     * handled link click to decide whether to send a statistics count.
     */
    public String noticeUrl;
    /**
     * The same intent data string read a second time. It is logged and then tested to choose which
     * URL onCreate loads.
     */
    public String intentUrl;
    public TextView titleView;
    public ImageButton leftButton;

    // 라이브러리
    public AppTracker tracker;
    /**
     * Supplies the esim type and the two option values that end requestParams.
     */
    public CardManager2 config;
    /**
     * Resolves the initial intent URL in onCreate and routes each clicked link in
     * shouldOverrideUrlLoading.
     */
    public AdvertiseSchemeRouter schemeRouter;
    public MemberPrefs memberPrefs;
    /**
     * Shown on page start, cancelled on page finish and dismissed on load, SSL or network errors.
     * onDestroy sets it to null, so every use in the WebView callbacks checks for null first.
     */
    public TmoneyProgressDialog progressDialog;

    // 구현
    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The on-screen back button goes through the same path as the system back action, so
            // both unwind history alike.
            onBackPressed();
        }
    };

    @Override
    public void onBackPressed() {
        try {
            // Asks the WebView whether it can go back. The size of the argument array comes from
            // comparing a decoded integer, and the same pattern recurs through the file.
            if ((Boolean) ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.CAN_GO_BACK_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1734497099, new byte[]{122}, -937884612, 93578168, false))
                    > 1 ? 1 : 0])) {
                // With counted steps, one press unwinds all of them. Without any, the WebView goes
                // back a single entry.
                if (backSteps > 0) {
                    // 쌓인 히스토리만큼 뒤로 이동
                    while (backSteps > 0) {
                        // Each pass issues one go-back on the WebView.
                        ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.GO_BACK_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(-1734497099, new byte[]{122}, -937884612,
                                93578168, false)) > 1 ? 1 : 0]);
                        // Subtracts 1 or 0, depending on a decoded comparison, on each pass. The
                        // loop ends only once backSteps is no longer positive.
                        backSteps -= Integer.parseInt(StringDecoder.decode(-341883173, 651974211, -1668475144, new byte[]{},
                                false)) > 0 ? 1 : 0;
                    }
                    // After the loop, backSteps is set to 0 or 1 by a decoded comparison rather
                    // than left at whatever value ended the loop.
                    backSteps = Integer.parseInt(StringDecoder.decode(-1734497099, new byte[]{122}, -937884612, 93578168, false))
                            <= 1 ? 0 : 1;
                } else {
                    // Single go-back when no steps were counted. The argument array length uses
                    // the inverse test of the one in the canGoBack call, which gives the same
                    // size.
                    ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.GO_BACK_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-1734497099, new byte[]{122}, -937884612, 93578168,
                            false)) <= 1 ? 0 : 1]);
                }
            } else {
                // No WebView history is left, so the activity closes.
                finish();
                // Each of the enter and exit animations is picked by comparing a decoded integer
                // with a constant.
                overridePendingTransition(Integer.parseInt(StringDecoder.decode(new byte[]{}, 484241043, 1595613596, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
                        Integer.parseInt(StringDecoder.decode(new byte[]{}, 1906461467, 1118563323, false)) <= 2130771991 ? R.anim.anim_prev_out : R.anim.anim_stay_still);
            }
        } catch (Throwable thrown) {
            // Passes any Throwable, checked ones included, up unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout is chosen by a decoded comparison. The findViewById calls below expect
            // tv_title, btn_left and webview in whichever layout is set.
            setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{}, -567713334, 428683326, 1012356663, -982025817, false))
                    <= 2131493311 ? R.layout.notice_detail_activity : R.layout.notice_list_activity);

            // 트래커 초기화
            tracker = AppTracker.getInstance(getApplicationContext());
            // The singletons below are fetched with the application context rather than the
            // activity.
            memberPrefs = MemberPrefs.getInstance(getApplicationContext());
            // The dialog's message resource is picked by a decoded comparison. The dialog is only
            // created here; onPageStarted shows it.
            progressDialog = new TmoneyProgressDialog(this, getString(
                    Integer.parseInt(StringDecoder.decode(-1534941225, new byte[]{}, 1833862351, false)) > 2131822041
                    ? R.string.indicator_loading : R.string.indicator_load_post_reg_ing));
            config = CardManager2.getInstance(getApplicationContext());
            schemeRouter = LayoutHelper.getInstance(getApplicationContext()).getSchemeRouter();

            // The user key and the manage number are read once here and become part of
            // requestParams.
            String useKey = memberPrefs.getUserKey();
            String manageNumber = memberPrefs.getManageNumber();

            adminInterface = new AdminInterface(getApplicationContext());
            adminRequest = new AdminRequestData();

            // The esim type is read with the DEFAULT constant passed in, and the result is also
            // kept in esimTypeName.
            esimTypeName = config.getEsimType(EsimType.ESIM_TYPE.DEFAULT);
            String net_cd = memberPrefs.getNetworkCode();
            String device_id = memberPrefs.getDeviceId();

            // ESIM TYPE, OPTION
            StringBuilder builder = new StringBuilder();
            // requestParams is assembled append by append through OperationInvoker, and each
            // result is cast back to StringBuilder and reassigned. Order: decoded piece, user key,
            // decoded piece, manage number, network code, device id, esim type, decoded piece,
            // option(true), decoded piece, option(false).
            String piece = StringDecoder.decode(new byte[]{}, -211809392, -1608242546, false);
            // The array length and the index written on the next line come from two separate
            // decoded comparisons. They must agree, or the store throws
            // ArrayIndexOutOfBoundsException; for example, a length of 0 with an index of 0 fails.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-341883173, 651974211, -1668475144, new byte[]{},
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1734497099, new byte[]{122}, -937884612, 93578168, false)) > 1 ? 1 : 0] = piece;
            builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID, args);
            args = new Object[Integer.parseInt(StringDecoder.decode(-341883173, 651974211, -1668475144, new byte[]{},
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1734497099, new byte[]{122}, -937884612, 93578168, false)) > 1 ? 1 : 0] = useKey;
            builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID, args);
            piece = StringDecoder.decode(new byte[]{}, -75546498, 1114291450, -236294692, 910931900, false);
            args = new Object[Integer.parseInt(StringDecoder.decode(-341883173, 651974211, -1668475144, new byte[]{},
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1734497099, new byte[]{122}, -937884612, 93578168, false)) > 1 ? 1 : 0] = piece;
            builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID, args);
            args = new Object[Integer.parseInt(StringDecoder.decode(-341883173, 651974211, -1668475144, new byte[]{},
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1734497099, new byte[]{122}, -937884612, 93578168, false)) > 1 ? 1 : 0] = manageNumber;
            builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID, args);
            builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID, new Object[]{});
            builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID, new Object[]{net_cd});
            builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID, new Object[]{});
            builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID, new Object[]{device_id});
            builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID, new Object[]{});
            builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID, new Object[]{esimTypeName});
            builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID,
                    new Object[]{StringDecoder.decode(new byte[]{-65}, -242453120, 1828259267, 1847891223, false)});
            builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID,
                    new Object[]{config.getOption(true)});
            builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID,
                    new Object[]{StringDecoder.decode(-834731412, new byte[]{-101}, 845693315, 251545814, false)});
            // The final append of option(false) is followed by a toString call whose result
            // becomes requestParams.
            requestParams = (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(builder,
                    OperationInvoker.APPEND_STRING_METHOD_ID, new Object[]{config.getOption(false)}),
                    OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);

            Object[] urlArgs = new Object[1];
            // Works on a copy of the launching intent, so reads below do not touch the intent
            // returned by getIntent.
            Intent intent = new Intent(getIntent());
            // noticeUrl is an empty builder with the intent's data string appended and then turned
            // into a String.
            StringBuilder urlBuilder = (StringBuilder) OperationInvoker.invoke(new StringBuilder(),
                    OperationInvoker.APPEND_STRING_METHOD_ID, new Object[]{});
            urlArgs[0] = (String) OperationInvoker.invoke(intent, OperationInvoker.GET_DATA_STRING_METHOD_ID, new Object[]{});
            noticeUrl = (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(urlBuilder,
                    OperationInvoker.APPEND_STRING_METHOD_ID, urlArgs), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
            intentUrl = (String) OperationInvoker.invoke(intent, OperationInvoker.GET_DATA_STRING_METHOD_ID, new Object[]{});
            StringBuilder logBuilder = (StringBuilder) OperationInvoker.invoke(new StringBuilder(),
                    OperationInvoker.APPEND_STRING_METHOD_ID, new Object[]{});
            // Logs the URL the activity was opened with.
            AppLogger.log(className, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(logBuilder,
                    OperationInvoker.APPEND_STRING_METHOD_ID, new Object[]{intentUrl}), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[0]));

            // titleView is assigned inside the call's argument, so the field is set before setText
            // runs on it.
            OperationInvoker.invoke(titleView = (TextView) findViewById(R.id.tv_title), OperationInvoker.SET_TEXT_METHOD_ID,
                    new Object[]{R.string.detailview_title_notice});

            // top view button
            leftButton = (ImageButton) findViewById(R.id.btn_left);
            OperationInvoker.invoke(leftButton, OperationInvoker.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[]{backClickListener});

            // web view
            webView = (WebView) findViewById(R.id.webview);
            // Each settings change fetches the WebSettings again through the dispatcher rather
            // than holding one reference. JavaScript is enabled first.
            OperationInvoker.invoke((WebSettings) WebDispatcher.dispatch(webView, WebDispatcher.GET_SETTINGS_METHOD_ID,
                    new Object[0]), OperationInvoker.SET_JAVA_SCRIPT_ENABLED_METHOD_ID, new Object[]{true});
            // Plugin state is ON and default zoom is MEDIUM. Both are passed as WebSettings enum
            // constants.
            OperationInvoker.invoke((WebSettings) WebDispatcher.dispatch(webView, WebDispatcher.GET_SETTINGS_METHOD_ID,
                    new Object[0]), OperationInvoker.SET_PLUGIN_STATE_METHOD_ID, new Object[]{WebSettings.PluginState.ON});
            ApiCallDispatcher2.dispatchCall((WebSettings) WebDispatcher.dispatch(webView, WebDispatcher.GET_SETTINGS_METHOD_ID,
                    new Object[0]), ApiCallDispatcher2.SET_DEFAULT_ZOOM_METHOD_ID, new Object[]{WebSettings.ZoomDensity.MEDIUM});
            TmoneyBridge.dispatchBridgeCall(webView, TmoneyBridge.ENABLE_OPTION_METHOD_ID, new Object[]{true});

            // DOM storage is enabled for the pages loaded here.
            ApiCallDispatcher2.dispatchCall((WebSettings) WebDispatcher.dispatch(webView, WebDispatcher.GET_SETTINGS_METHOD_ID,
                    new Object[0]), ApiCallDispatcher2.SET_DOM_STORAGE_ENABLED_METHOD_ID, new Object[]{true});

            TmoneyBridge.dispatchBridgeCall(webView, TmoneyBridge.SET_MODE_METHOD_ID, new Object[]{1});

            // 기본 설정 척용
            AppHelper.getInstance().configureWebView(webView);

            // 망 미접속
            if (!DeviceInfoHelper.isNetworkConnected(getApplicationContext())) {
                // When offline, the helper shows its network error in the WebView with error code
                // 0, and onCreate stops. Neither a URL load nor the chrome and view clients from
                // this class are set up on that path.
                WebViewHelper.showNetworkError(this, webView, 0);
                return;
            }

            // When the check on intentUrl returns false, the scheme router resolves intentUrl and
            // the result is loaded. Otherwise the load URL is built from the point-history path,
            // noticeUrl and requestParams.
            if (!(Boolean) OperationInvoker.invoke(null, OperationInvoker.CHECK_STRING_METHOD_ID, new Object[]{intentUrl})) {
                ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.LOAD_URL_METHOD_ID,
                        new Object[]{schemeRouter.resolveUrl(intentUrl)});
            } else {
                // The URL is assembled in the order path, noticeUrl, then requestParams, so
                // requestParams must begin with whatever joins it to noticeUrl.
                StringBuilder loadBuilder = (StringBuilder) OperationInvoker.invoke(new StringBuilder(),
                        OperationInvoker.APPEND_STRING_METHOD_ID,
                        new Object[]{ApiConfig.getInstance(getApplicationContext()).getPointHistoryPath()});
                loadBuilder = (StringBuilder) OperationInvoker.invoke(loadBuilder, OperationInvoker.APPEND_STRING_METHOD_ID,
                        new Object[]{});
                loadBuilder = (StringBuilder) OperationInvoker.invoke(loadBuilder, OperationInvoker.APPEND_STRING_METHOD_ID,
                        new Object[]{noticeUrl});
                ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.LOAD_URL_METHOD_ID,
                        new Object[]{(String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(loadBuilder,
                        OperationInvoker.APPEND_STRING_METHOD_ID, new Object[]{requestParams}),
                        OperationInvoker.TO_STRING_METHOD_ID, new Object[0])});
            }

            StringBuilder infoBuilder = (StringBuilder) OperationInvoker.invoke(new StringBuilder(),
                    OperationInvoker.APPEND_STRING_METHOD_ID, new Object[]{});
            // Reads a string from the WebView through the bridge after the load call and logs it.
            Object[] infoArgs = {(String) TmoneyBridge.dispatchBridgeCall(webView, TmoneyBridge.GET_INFO_STRING_METHOD_ID,
                    new Object[0])};
            AppLogger.log(className, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(infoBuilder,
                    OperationInvoker.APPEND_STRING_METHOD_ID, infoArgs), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));

            // 웹 설정 세팅
            TmoneyBridge.dispatchBridgeCall(webView, TmoneyBridge.SET_WEB_CHROME_CLIENT_METHOD_ID, new Object[]{new WebChromeClient() {
                // The helper receives the JsResult to settle the page's alert. A true return,
                // which here comes from a decoded comparison, tells the WebView the app handles
                // the dialog so it shows none of its own.
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    WebViewHelper.showAlert(view, message, result);
                    return Integer.parseInt(StringDecoder.decode(-789954351, new byte[]{47}, -458622996, -1922316172, false)) > 0;
                }

                // Same contract as onJsAlert: the helper gets the page's confirm message and its
                // JsResult, and the return value decides whether the WebView's default dialog is
                // suppressed.
                @Override
                public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                    WebViewHelper.showConfirm(view, message, result);
                    return Integer.parseInt(StringDecoder.decode(-789954351, new byte[]{47}, -458622996, -1922316172, false)) > 0;
                }
            }});

            // Reads and writes the activity fields isPageLoaded, backSteps and progressDialog from
            // its callbacks. It is installed only after the initial load call.
            WebViewClient webViewClient = new WebViewClient() {
                @Override
                public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                    // Only entries recorded while isPageLoaded is false, meaning after
                    // onPageStarted and before onPageFinished, add to backSteps, by 1 or 0 from a
                    // decoded comparison.
                    super.doUpdateVisitedHistory(view, url, isReload);

                    if (!isPageLoaded) {
                        backSteps += Integer.parseInt(StringDecoder.decode(-318711791, 1123509365, 15340209,
                                new byte[]{}, false)) <= 0 ? 0 : 1;
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // isPageLoaded is set from a decoded comparison, then the loading dialog is
                    // cancelled if it is still showing.
                    isPageLoaded = Integer.parseInt(StringDecoder.decode(-318711791, 1123509365, 15340209,
                            new byte[]{}, false)) > 0;
                    // A failure while cancelling the dialog is only logged, so finishing a page
                    // never throws from here.
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }
                    } catch (Exception e) {
                        AppLogger.logError(className, AppLogger.getStackTrace(e));
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // isPageLoaded is set from a decoded comparison different from the one in
                    // onPageFinished.
                    isPageLoaded = Integer.parseInt(StringDecoder.decode(414625150, -1053606917, 793989660,
                            new byte[]{12}, -640178848, false)) > 1;
                    // The dialog is shown only while the activity is not finishing, because
                    // showing a dialog on a finishing activity's window can fail.
                    if (NoticeDetailActivity.this != null && !NoticeDetailActivity.this.isFinishing()) {
                        if (progressDialog != null && !progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    try {
                        // The log text is built from decoded pieces in the order piece, errorCode
                        // as an int, piece, description, piece, failingUrl, trailing piece.
                        StringBuilder builder = new StringBuilder();
                        String piece = StringDecoder.decode(499392163, 1098571406, -1220044341, 1049854561,
                                new byte[]{}, false);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-318711791, 1123509365, 15340209,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(414625150, -1053606917, 793989660, new byte[]{12},
                                -640178848, false)) > 1 ? 1 : 0] = piece;
                        builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID, args);
                        args = new Object[Integer.parseInt(StringDecoder.decode(-318711791, 1123509365, 15340209,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(414625150, -1053606917, 793989660, new byte[]{12},
                                -640178848, false)) > 1 ? 1 : 0] = errorCode;
                        builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_INT_METHOD_ID, args);
                        piece = StringDecoder.decode(new byte[]{}, 1843925733, 1391164970, false);
                        args = new Object[Integer.parseInt(StringDecoder.decode(-318711791, 1123509365, 15340209,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(414625150, -1053606917, 793989660, new byte[]{12},
                                -640178848, false)) > 1 ? 1 : 0] = piece;
                        builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID, args);
                        args = new Object[Integer.parseInt(StringDecoder.decode(-318711791, 1123509365, 15340209,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(414625150, -1053606917, 793989660, new byte[]{12},
                                -640178848, false)) > 1 ? 1 : 0] = description;
                        builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID, args);
                        piece = StringDecoder.decode(449887341, new byte[]{}, -630218001, false);
                        args = new Object[Integer.parseInt(StringDecoder.decode(-318711791, 1123509365, 15340209,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(414625150, -1053606917, 793989660, new byte[]{12},
                                -640178848, false)) > 1 ? 1 : 0] = piece;
                        builder = (StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(builder,
                                OperationInvoker.APPEND_STRING_METHOD_ID, args), OperationInvoker.APPEND_STRING_METHOD_ID,
                                new Object[]{failingUrl});
                        AppLogger.log(className, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(builder,
                                OperationInvoker.APPEND_STRING_METHOD_ID,
                                new Object[]{StringDecoder.decode(-1210547929, -1650559773, 379196495, new byte[]{}, false)}),
                                OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));

                        // Error codes that isValidResultCode accepts end here, with no dialog
                        // change and no error view.
                        if (AppHelper.getInstance().isValidResultCode(errorCode)) {
                            return;
                        }

                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }

                        // The helper replaces the page with its network error view, passing the
                        // real error code.
                        WebViewHelper.showNetworkError(NoticeDetailActivity.this, view, errorCode);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    try {
                        StringBuilder builder = new StringBuilder();
                        String piece = StringDecoder.decode(445180931, new byte[]{}, 311374860, -1873719215, 629928334, false);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-318711791, 1123509365, 15340209,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(414625150, -1053606917, 793989660, new byte[]{12},
                                -640178848, false)) > 1 ? 1 : 0] = piece;
                        builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID, args);
                        // The error code is read here for the log, and read again below for the
                        // check and the delegation.
                        int errorCode = (Integer) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.GET_ERROR_CODE_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(414625150, -1053606917, 793989660,
                                new byte[]{12}, -640178848, false)) > 1 ? 1 : 0]);
                        args = new Object[Integer.parseInt(StringDecoder.decode(-318711791, 1123509365, 15340209,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(414625150, -1053606917, 793989660, new byte[]{12},
                                -640178848, false)) > 1 ? 1 : 0] = errorCode;
                        builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_INT_METHOD_ID, args);
                        piece = StringDecoder.decode(new byte[]{}, 1843925733, 1391164970, false);
                        args = new Object[Integer.parseInt(StringDecoder.decode(-318711791, 1123509365, 15340209,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(414625150, -1053606917, 793989660, new byte[]{12},
                                -640178848, false)) > 1 ? 1 : 0] = piece;
                        builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID, args);
                        CharSequence description = (CharSequence) ApiCallDispatcher2.dispatchCall(error,
                                ApiCallDispatcher2.GET_DESCRIPTION_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(414625150, -1053606917, 793989660,
                                new byte[]{12}, -640178848, false)) > 1 ? 1 : 0]);
                        args = new Object[Integer.parseInt(StringDecoder.decode(-318711791, 1123509365, 15340209,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(414625150, -1053606917, 793989660, new byte[]{12},
                                -640178848, false)) > 1 ? 1 : 0] = description;
                        // The description is appended as an object because getDescription returns
                        // a CharSequence.
                        builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_OBJECT_METHOD_ID, args);
                        builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID,
                                new Object[]{StringDecoder.decode(449887341, new byte[]{}, -630218001, false)});
                        builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_OBJECT_METHOD_ID,
                                new Object[]{(Uri) ApiCallDispatcher2.dispatchCall(request, ApiCallDispatcher2.GET_URL_METHOD_ID,
                                new Object[0])});
                        AppLogger.log(className, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(builder,
                                OperationInvoker.APPEND_STRING_METHOD_ID,
                                new Object[]{StringDecoder.decode(-1210547929, -1650559773, 379196495, new byte[]{}, false)}),
                                OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));

                        // Codes accepted here return before the dialog is dismissed and before the
                        // older overload is called.
                        if (AppHelper.getInstance().isValidResultCode((Integer) ApiCallDispatcher2.dispatchCall(error,
                                ApiCallDispatcher2.GET_ERROR_CODE_METHOD_ID, new Object[0]))) {
                            return;
                        }

                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }

                        // The description is converted to String and the request Uri to its string
                        // form, matching the older overload's parameter types.
                        onReceivedError(
                                view
                                , ((Integer) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.GET_ERROR_CODE_METHOD_ID,
                                        new Object[0])).intValue()
                                , (String) OperationInvoker.invoke((CharSequence) ApiCallDispatcher2.dispatchCall(error,
                                        ApiCallDispatcher2.GET_DESCRIPTION_METHOD_ID, new Object[0]),
                                        OperationInvoker.CHAR_SEQUENCE_TO_STRING_METHOD_ID, new Object[0])
                                , (String) ApiCallDispatcher2.dispatchCall((Uri) ApiCallDispatcher2.dispatchCall(request,
                                        ApiCallDispatcher2.GET_URL_METHOD_ID, new Object[0]),
                                        ApiCallDispatcher2.URI_TO_STRING_METHOD_ID, new Object[0])
                        );
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    AppHelper.getInstance().handleSslError(NoticeDetailActivity.this, view, handler, error);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    try {
                        // The clicked URL is the request's Uri converted to a string.
                        String url = (String) ApiCallDispatcher2.dispatchCall((Uri) ApiCallDispatcher2.dispatchCall(request,
                                ApiCallDispatcher2.GET_URL_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(414625150, -1053606917, 793989660,
                                new byte[]{12}, -640178848, false)) > 1 ? 1 : 0]), ApiCallDispatcher2.URI_TO_STRING_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(414625150, -1053606917, 793989660,
                                new byte[]{12}, -640178848, false)) > 1 ? 1 : 0]);
                        // Logs the clicked URL together with the current noticeUrl.
                        StringBuilder builder = new StringBuilder();
                        String piece = StringDecoder.decode(-2104208409, -78882596, new byte[]{}, 911663686, false);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-318711791, 1123509365, 15340209,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(414625150, -1053606917, 793989660, new byte[]{12},
                                -640178848, false)) > 1 ? 1 : 0] = piece;
                        builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID, args);
                        args = new Object[Integer.parseInt(StringDecoder.decode(-318711791, 1123509365, 15340209,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(414625150, -1053606917, 793989660, new byte[]{12},
                                -640178848, false)) > 1 ? 1 : 0] = url;
                        builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID, args);
                        piece = StringDecoder.decode(290674058, 690547583, -834590066, new byte[]{}, false);
                        args = new Object[Integer.parseInt(StringDecoder.decode(-318711791, 1123509365, 15340209,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(414625150, -1053606917, 793989660, new byte[]{12},
                                -640178848, false)) > 1 ? 1 : 0] = piece;
                        builder = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_STRING_METHOD_ID, args);
                        String currentNoticeUrl = noticeUrl;
                        args = new Object[Integer.parseInt(StringDecoder.decode(-318711791, 1123509365, 15340209,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(414625150, -1053606917, 793989660, new byte[]{12},
                                -640178848, false)) > 1 ? 1 : 0] = currentNoticeUrl;
                        AppLogger.log(className, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(builder,
                                OperationInvoker.APPEND_STRING_METHOD_ID, args), OperationInvoker.TO_STRING_METHOD_ID,
                                new Object[0]));

                        // A click after the page has finished loading starts a fresh count, so
                        // later history updates are not added to steps from an earlier page.
                        if (isPageLoaded) {
                            backSteps = 0;
                        }

                        // When tryRoute returns null for the URL, the router's web handler takes
                        // it with the WebView and false as the last argument.
                        if (schemeRouter.tryRoute(NoticeDetailActivity.this, url,
                                StringDecoder.decode(new byte[0], -341605231, -695656034, 837465873, false),
                                DisplayTypes.EDISPLAY_FROM.EDISPLAY_FROM_00_NONE) == null) {
                            schemeRouter.handleWebUrl(NoticeDetailActivity.this, view, url, false);
                        }

                        // STATISTICS 카운트 제어
                        String[] netArr = (String[]) OperationInvoker.invoke(noticeUrl, OperationInvoker.SPLIT_METHOD_ID,
                                new Object[]{StringDecoder.decode(1680532313, new byte[]{}, -492440333, false)});
                        if (netArr.length == 2) {
                            Object[] compareArgs = {netArr[0],
                                    StringDecoder.decode(-1276427223, -376325874, 1998778070, -58166806, new byte[]{}, false)};
                            if ((Boolean) OperationInvoker.invoke(null, OperationInvoker.COMPARE_STRINGS_METHOD_ID, compareArgs)) {
                                // Sends the statistics count with the shared adminRequest, a
                                // decoded key and the second part of noticeUrl. It runs on every
                                // qualifying click, not once per page.
                                adminInterface.requestAdminStatisticsDtlCount(adminRequest,
                                        StringDecoder.decode(-1529166566, -1254495295, new byte[]{}, 18816482, false), netArr[1]);
                            }
                        }

                        return true;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            };
            // Registers the client as the last step of onCreate. The offline branch above returns
            // before this line.
            WebDispatcher.dispatch(webView, WebDispatcher.SET_WEB_VIEW_CLIENT_METHOD_ID, new Object[]{webViewClient});
        } catch (Throwable thrown) {
            // Rethrows any failure from onCreate unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        tracker.trackScreen(className);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();

            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }

            if (webView != null) {
                // The WebView is released through the bridge first and then destroyed by the
                // helper, in that order, before the field is cleared.
                TmoneyBridge.dispatchBridgeCall(webView, TmoneyBridge.RELEASE_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1734497099, new byte[]{122}, -937884612, 93578168,
                        false)) <= 1 ? 0 : 1]);
                AppHelper.getInstance().destroyWebView(this, webView);
                webView = null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == (Integer.parseInt(StringDecoder.decode(878392025, new byte[]{}, -227760956, -163065860, 1120998988,
                    false)) <= 5 ? 4 : 5) && (Boolean) ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.CAN_GO_BACK_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1734497099, new byte[]{122}, -937884612, 93578168, false))
                    > 1 ? 1 : 0])) {
                // With counted steps, every one is unwound and the method returns without calling
                // super.onKeyDown. A single go-back instead falls through to super.onKeyDown.
                if (backSteps > 0) {
                    // 쌓인 히스토리만큼 뒤로 이동
                    while (backSteps > 0) {
                        ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.GO_BACK_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(-1734497099, new byte[]{122}, -937884612,
                                93578168, false)) > 1 ? 1 : 0]);
                        backSteps -= Integer.parseInt(StringDecoder.decode(-341883173, 651974211, -1668475144, new byte[]{},
                                false)) > 0 ? 1 : 0;
                    }
                    // Yields the same value as the reset in onBackPressed; the test is only
                    // written the other way round, so any decoded value over 1 gives 1 and any
                    // other gives 0.
                    backSteps = Integer.parseInt(StringDecoder.decode(-1734497099, new byte[]{122}, -937884612, 93578168, false))
                            > 1 ? 1 : 0;
                    // Returns the result of a decoded comparison, which decides whether the key
                    // event counts as consumed.
                    return Integer.parseInt(StringDecoder.decode(-341883173, 651974211, -1668475144, new byte[]{}, false)) > 0;
                } else {
                    ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.GO_BACK_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-1734497099, new byte[]{122}, -937884612, 93578168,
                            false)) <= 1 ? 0 : 1]);
                }
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The back key with no history closes the activity. The animations are picked by
                // decoded comparisons with different thresholds and fallback resources from those
                // in onBackPressed.
                finish();
                overridePendingTransition(Integer.parseInt(StringDecoder.decode(new byte[]{}, 484241043, 1595613596, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
                        Integer.parseInt(StringDecoder.decode(new byte[]{}, 1906461467, 1118563323, false)) > 2130771991 ? R.anim.anim_stay_still : R.anim.anim_prev_out);
            }

            // Reached after a single go-back, after finish, and for every key that matches neither
            // branch.
            return super.onKeyDown(keyCode, event);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 선언되지 않은 예외를 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts rethrowing
        // checked exceptions. The method never returns, and its return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
