/*
 * Shows one web page inside an activity with a side drawer, and returns the user to MainActivity
 * when that page reports a result or something goes wrong. onCreate turns away users who are not
 * of the USIM type. Otherwise it sets up the drawer, the title bar and the WebView settings and
 * clients, then either shows a no-network dialog or loads a URL from CardManager2. The
 * WebViewClient and a per-page sleeper thread share the loading flag to detect timeouts, which
 * reach showTimeOutDialog through messageHandler. Pages call back through WebJsBridge. Every alert
 * dialog built here wires its button to goMainListener.
 */
package com.fenlera.svc.apply.incoming.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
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
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.DCRG0003Instance;

import java.util.Locale;

import lombok.SneakyThrows;

import net.simonvt.menudrawer.Position;

import unnamed.ActivityContentHelper;
import unnamed.StringDecoder;
import unnamed.CardManager2;
import unnamed.SettingsStore;
import com.fenlera.config.ServerConfig;
import unnamed.Logger;
import unnamed.ViewHelper;
import unnamed.NetworkHelper;
import unnamed.WebSettingsHelper;
import unnamed.ActivityResultHelper;
import unnamed.MethodInvoker;
import unnamed.CallDispatcher;
import unnamed.SessionManager;
import unnamed.ApiConstants;
import unnamed.WebDialogHelper;
import unnamed.UserTypeHelper;
import unnamed.WebErrorHelper;

/**
 * Relies on the superclass for menuDrawer, which every drawer call here targets. getDragMode and
 * getDrawerPosition are overrides it queries. Framework calls are mostly routed through
 * MethodInvoker, CallDispatcher and similar helpers, each taking a target, an operation constant
 * and an Object array. Array sizes and indices are picked by comparing decoded numbers with
 * thresholds.
 */
public class IncomingActivity extends LeftAllMenuActivity {

    /**
     * Holds only the most recently created alert dialog, because each dialog site assigns a new
     * one here. finish dismisses whatever this holds if it is showing.
     */
    public TmoneyDialog alertDialog;
    /**
     * Null until onCreate assigns it. gnbSetting, the user-type check and the dialogs use it as
     * their Context, so they must run after that assignment.
     */
    public IncomingActivity activity;
    /**
     * Assigned in onCreate after the user-type check. The timeout thread reads getTimeOut from it,
     * so it must be set before any page load starts.
     */
    public ServerConfig serverConfig;
    /**
     * Stays null if onCreate returns early for a non-USIM user. onDestroy's queued teardown sets
     * it back to null after destroying it.
     */
    public WebView webView;
    /**
     * Created lazily on the first showProgressDialog call and reused after that, so its loading
     * text is fixed at that first creation.
     */
    public TmoneyProgressDialog progressDialog;

    public final String tag = IncomingActivity.this.getClass().getSimpleName();
    /**
     * Built without an explicit Looper, so it binds to the thread that constructs the activity.
     * WebJsBridge posts its UI work here because JavaScript interface methods do not run on the UI
     * thread.
     */
    public final Handler mainHandler = new Handler();
    /**
     * Written by onPageStarted and onPageFinished on the UI thread, and read by each timeout
     * thread after it sleeps. Whatever value it holds when the sleeper wakes decides whether a
     * timeout is reported.
     */
    public boolean loading = true;
    /**
     * Set before the first loadUrl in onCreate and again in shouldOverrideUrlLoading.
     */
    public boolean urlNavigating = false; // webview 내에서 페이지 이동시 상태

    public Resources resources;
    public TextView titleView;
    /**
     * Gets backClickListener in onCreate, so this header button toggles the drawer instead of
     * leaving the page.
     */
    public ImageButton leftButton;

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @SneakyThrows
        @Override
        public void onClick(View v) {
            MethodInvoker.invoke(menuDrawer,
                    MethodInvoker.TOGGLE_MENU,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1427168404, -2111533565, -1357669446, false)) <= 1 ? 0 : 1]);
        }
    };

    /**
     * Passed to the DCRG0003Instance request started in WebJsBridge.setMessage. Both callbacks
     * have empty bodies, so neither success nor failure of that request causes any action in this
     * class.
     */
    public APIInstance.OnConnectionListener connectionListener = new APIInstance.OnConnectionListener() {
        @Override
        public void onConnectionError(ApiConstants.EAPI_CONST pApiName, String pErrorCode, String pMessage) {
        }

        @Override
        public void onConnectionSuccess(String pApiName, ResponseDTO pResult) {
        }
    };

    /**
     * Receives the timeout thread's message on the thread it was built on, so dialogs are shown
     * there and not on the sleeper thread. A what of 0 opens the timeout dialog. Any other value
     * casts obj to String and shows it, so a non-zero message must carry a String or the cast
     * fails.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                showTimeOutDialog();
            } else {
                WebErrorHelper.instance().showMessage(getApplicationContext(), (String) msg.obj);
            }
        }
    };

    /**
     * Starts MainActivity, picks enter and exit animations by comparing decoded numbers with fixed
     * constants, logs, then finishes. Because finish is overridden, this also dismisses the alert
     * and progress dialogs.
     */
    public View.OnClickListener goMainListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            overridePendingTransition(
                    Integer.parseInt(StringDecoder.decode(-452546515, 1156953966, 1863484001, new byte[] {}, -1290523816, false)) <= 2130771990 ? R.anim.anim_prev_in : R.anim.anim_prev_out,
                    Integer.parseInt(StringDecoder.decode(-1334458251, 1597239837, 1328742003, 1579544168, new byte[] {}, false)) <= 2130771989 ? R.anim.anim_prev_in : R.anim.anim_prev_out);

            Logger.logDebug(tag, StringDecoder.decode(-327750961, -1097481780, new byte[] {}, -594382216, 61656585, false));
            finish();
        }
    };

    /**
     * Checks for null first, so it can be called before the progress dialog has ever been created,
     * and dismisses only when the dialog is showing. It is called from the UI thread and from the
     * timeout thread.
     */
    private void closeProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * The first call picks one of two loading strings by a decoded comparison and builds the
     * dialog. Later calls just show the same instance again.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new TmoneyProgressDialog(this,
                    getString(Integer.parseInt(StringDecoder.decode(1587537420, 251209792, new byte[] {}, -1487562999, false)) > 2131887086 ? R.string.indicator_loading : R.string.indicator_load_post_reg_ing));
        }
        progressDialog.show();
    }

    /**
     * Runs the framework finish first, then dismisses any visible alert and progress dialog, so no
     * dialog stays attached to the finishing activity's window.
     */
    @Override
    public void finish() {
        super.finish();

        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }

        closeProgressDialog();
    }

    // 사이드 메뉴 사용기능
    @Override
    public int getDragMode() {
        // Returns 0 or 1 depending on whether a decoded number is above 0. The drawer reads this
        // as its drag mode.
        return Integer.parseInt(StringDecoder.decode(1586219888, -544728417, new byte[] {}, false)) <= 0 ? 0 : 1;
    }

    // 사이드 메뉴 좌, 우 설정
    @Override
    public Position getDrawerPosition() {
        return Position.START;
    }

    /*좌측메뉴 세팅*/
    @SneakyThrows
    public void gnbSetting() {
        // Configures the drawer in a fixed order: menu view, touch mode, drop shadow, then size.
        // In each step the Object array length is 0 or 1 and the store index is 0 or 1, both from
        // decoded comparisons. The store succeeds only when they give length 1 and index 0; any
        // other pair throws ArrayIndexOutOfBoundsException.
        int menuLayout = Integer.parseInt(StringDecoder.decode(-452846412, new byte[] {}, 1390629607, 651012932, -304871310, false)) <= 2131558732 ? R.layout.idpassword_change_setting_activity : R.layout.incoming_activity;
        Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decode(1586219888, -544728417, new byte[] {}, false)) > 0 ? 1 : 0];
        layoutArgs[Integer.parseInt(StringDecoder.decode(new byte[] {35}, -798140175, 1942130620, 425271998, 519555160, false)) > 1 ? 1 : 0] = menuLayout;
        MethodInvoker.invoke(menuDrawer, MethodInvoker.SET_MENU_VIEW, layoutArgs);

        int touchMode = Integer.parseInt(StringDecoder.decode(1586219888, -544728417, new byte[] {}, false)) > 0 ? 1 : 0;
        Object[] touchModeArgs = new Object[Integer.parseInt(StringDecoder.decode(1586219888, -544728417, new byte[] {}, false)) > 0 ? 1 : 0];
        touchModeArgs[Integer.parseInt(StringDecoder.decode(new byte[] {35}, -798140175, 1942130620, 425271998, 519555160, false)) > 1 ? 1 : 0] = touchMode;
        MethodInvoker.invoke(menuDrawer, MethodInvoker.SET_TOUCH_MODE, touchModeArgs);

        boolean dropShadowEnabled = Integer.parseInt(StringDecoder.decode(new byte[] {35}, -798140175, 1942130620, 425271998, 519555160, false)) > 1;
        Object[] dropShadowArgs = new Object[Integer.parseInt(StringDecoder.decode(1586219888, -544728417, new byte[] {}, false)) > 0 ? 1 : 0];
        dropShadowArgs[Integer.parseInt(StringDecoder.decode(new byte[] {35}, -798140175, 1942130620, 425271998, 519555160, false)) > 1 ? 1 : 0] = dropShadowEnabled;
        MethodInvoker.invoke(menuDrawer, MethodInvoker.SET_DROP_SHADOW_ENABLED, dropShadowArgs);

        // Reads the drawer size from SessionManager using activity, which is why onCreate assigns
        // activity before calling this method.
        int menuSize = SessionManager.getInstance(activity).getState();
        Object[] menuSizeArgs = new Object[Integer.parseInt(StringDecoder.decode(1586219888, -544728417, new byte[] {}, false)) <= 0 ? 0 : 1];
        // Uses a literal index 0, so this store throws if the decoded comparison just above sizes
        // the array to 0.
        menuSizeArgs[0] = menuSize;
        MethodInvoker.invoke(menuDrawer, MethodInvoker.SET_MENU_SIZE, menuSizeArgs);
    }

    //네트워크가 접속되어 있는지 판별하는 함수
    public boolean isOkNetworkState() {
        // When NetworkHelper reports no network, the result comes from one decoded comparison.
        // When it reports a network, the result comes from another. Each branch yields true or
        // false on its own threshold.
        return NetworkHelper.isNetworkAvailable(getApplicationContext()) == false ? Integer.parseInt(StringDecoder.decode(new byte[] {35}, -798140175, 1942130620, 425271998, 519555160, false)) <= 1 ? false : true : Integer.parseInt(StringDecoder.decode(1586219888, -544728417, new byte[] {}, false)) <= 0 ? false : true;
    }

    /**
     * Asks the drawer for its state on each branch test. State 8 closes the menu and keeps the
     * activity. State 0 leaves the page. Any other state makes the back press do nothing.
     */
    @SneakyThrows
    @Override
    public void onBackPressed() {
        // If the left drawer is open, close it.
        if (((Integer) MethodInvoker.invoke(menuDrawer, MethodInvoker.GET_DRAWER_STATE,
                new Object[Integer.parseInt(StringDecoder.decode(new byte[] {35}, -798140175, 1942130620, 425271998, 519555160, false)) > 1 ? 1 : 0])).intValue() == 8) {
            MethodInvoker.invoke(menuDrawer, MethodInvoker.CLOSE_MENU,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[] {35}, -798140175, 1942130620, 425271998, 519555160, false)) <= 1 ? 0 : 1]);
        } else if (((Integer) MethodInvoker.invoke(menuDrawer, MethodInvoker.GET_DRAWER_STATE,
                new Object[Integer.parseInt(StringDecoder.decode(new byte[] {35}, -798140175, 1942130620, 425271998, 519555160, false)) > 1 ? 1 : 0])).intValue() == 0) {
            // For state 0 the activity always finishes. This block only decides whether
            // MainActivity is started first.
            if (getIntent() != null) {
                Intent intent = getIntent();
                // Extra key read from the launching intent. The page goes to MainActivity only
                // when this boolean extra is false.
                String extraKey = StringDecoder.decode(-96778815, 1877619762, new byte[] {}, 919164084, -853397665, false);
                boolean defaultValue = Integer.parseInt(StringDecoder.decode(new byte[] {35}, -798140175, 1942130620, 425271998, 519555160, false)) > 1;
                // Holds the key and the default value. Both land in distinct slots only when the
                // length is 2 and the two decoded indices differ, one pointing at 0 and the other
                // at 1.
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-1856421351, 1085825148, new byte[] {}, false)) > 1 ? 2 : 1];
                extraArgs[Integer.parseInt(StringDecoder.decode(new byte[] {35}, -798140175, 1942130620, 425271998, 519555160, false)) > 1 ? 1 : 0] = extraKey;
                extraArgs[Integer.parseInt(StringDecoder.decode(1586219888, -544728417, new byte[] {}, false)) <= 0 ? 0 : 1] = defaultValue;
                // A missing extra yields the default, so a launch without the extra follows the
                // default's branch.
                if (!(Boolean) CallDispatcher.invoke(intent, CallDispatcher.GET_BOOLEAN_EXTRA, extraArgs)) {
                    Intent goIntent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(goIntent);
                    overridePendingTransition(
                            Integer.parseInt(StringDecoder.decode(-551615796, -1311919778, -1617083875, new byte[] {}, false)) <= 2130771990 ? R.anim.anim_prev_in : R.anim.anim_prev_out,
                            Integer.parseInt(StringDecoder.decode(1469323775, 844267271, new byte[] {}, false)) <= 2130771991 ? R.anim.anim_prev_out : R.anim.anim_stay_still);
                }
            }
            // Also runs when there is no intent or the extra is true. The activity then simply
            // closes without opening MainActivity.
            finish();
        }
    }

    @SneakyThrows
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first: UserTypeHelper, gnbSetting and every dialog below take activity as
        // their Context.
        activity = this;

        resources = getResources();

        // Sets a flag in WebErrorHelper for this activity from a decoded comparison. onDestroy
        // sets it again from a different comparison.
        WebErrorHelper.instance().setFlag(this, Integer.parseInt(StringDecoder.decode(new byte[] {35}, -798140175, 1942130620, 425271998, 519555160, false)) <= 1 ? false : true);

        // Non-USIM users see one of two messages and the activity finishes right away. The return
        // skips all later setup, so serverConfig, titleView and webView stay null, and onDestroy
        // still runs later.
        if (UserTypeHelper.getInstance(activity).isType(UserTypeHelper.ETMONEY_TYPE.USIM) == false) {
            WebErrorHelper.instance().showMessage(getApplicationContext(),
                    Integer.parseInt(StringDecoder.decode(-1263554926, 924380834, -346333599, -1686533573, new byte[] {}, false)) <= 2131889243 ? R.string.str_non_target : R.string.str_only_usim_user);
            finish();
            return;
        }

        serverConfig = ServerConfig.getInstance(getApplicationContext());

        // Needs activity, which was set above, because SessionManager is looked up with it.
        gnbSetting();

        // The view id and the title string are each picked between two resources by comparing
        // decoded numbers with fixed constants. The text is then set through CallDispatcher.
        titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(-1755629888, new byte[] {}, -1017641952, false)) <= 2131364951 ? R.id.tv_title : R.id.tv_title_amount);
        int titleRes = Integer.parseInt(StringDecoder.decode(-1149272603, new byte[] {}, -2143878587, -2064618348, false)) <= 2131886798 ? R.string.category_substraction_reg : R.string.category_substraction_reg_desc;
        Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(1586219888, -544728417, new byte[] {}, false)) > 0 ? 1 : 0];
        titleArgs[Integer.parseInt(StringDecoder.decode(new byte[] {35}, -798140175, 1942130620, 425271998, 519555160, false)) > 1 ? 1 : 0] = titleRes;
        CallDispatcher.invoke(titleView, CallDispatcher.SET_TEXT, titleArgs);

        leftButton = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decode(603646555, new byte[] {}, -982891135, false)) <= 2131362171 ? R.id.btn_left : R.id.btn_left_arrow);
        Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decode(1586219888, -544728417, new byte[] {}, false)) > 0 ? 1 : 0];
        clickArgs[Integer.parseInt(StringDecoder.decode(new byte[] {35}, -798140175, 1942130620, 425271998, 519555160, false)) > 1 ? 1 : 0] = backClickListener;
        CallDispatcher.invoke(leftButton, CallDispatcher.SET_ON_CLICK_LISTENER, clickArgs);

        // Hands the content root to ActivityContentHelper. The view group is chosen between the
        // content and edit ids by a decoded comparison.
        ActivityContentHelper.getInstance(this).attach((ViewGroup) findViewById(Integer.parseInt(StringDecoder.decode(114496104, new byte[] {}, -1987246284, false)) <= 16908291 ? android.R.id.content : android.R.id.edit));

        /* webview setting */
        Boolean enabled = true;
        // Kept as boxed Boolean objects so they can go straight into the Object arrays the helpers
        // take.
        Boolean disabled = false;
        webView = ((WebView) findViewById(R.id.wvCardDeduction));
        // Each setting call fetches the WebSettings again through GET_SETTINGS rather than keeping
        // one reference. This first group enables JavaScript, script-opened windows, DOM storage
        // and overview mode.
        WebSettingsHelper.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), WebSettingsHelper.SET_JAVA_SCRIPT_ENABLED, new Object[] {enabled});
        MethodInvoker.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), MethodInvoker.SET_JAVA_SCRIPT_CAN_OPEN_WINDOWS_AUTOMATICALLY, new Object[] {enabled});
        ViewHelper.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), ViewHelper.SET_DOM_STORAGE_ENABLED, new Object[] {enabled});
        MethodInvoker.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), MethodInvoker.SET_LOAD_WITH_OVERVIEW_MODE, new Object[] {enabled});
        // Exposes a WebJsBridge to page scripts under a decoded name. It is registered before the
        // first loadUrl below, so the first page can already call setMessage.
        ViewHelper.invoke(webView,
                ViewHelper.ADD_JAVASCRIPT_INTERFACE,
                new Object[] {new WebJsBridge(), StringDecoder.decode(new byte[] {}, 891177680, 1512526937, -1157477292, false)});
        // Turns on the wide viewport and database storage. Later calls turn off zoom and zoom
        // controls, form-data saving and file access, and turn on automatic image loading.
        CallDispatcher.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), CallDispatcher.SET_USE_WIDE_VIEW_PORT, new Object[] {enabled});
        WebSettingsHelper.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), WebSettingsHelper.SET_DATABASE_ENABLED, new Object[] {enabled});
        WebSettingsHelper.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), WebSettingsHelper.SET_SUPPORT_ZOOM, new Object[] {disabled});
        WebSettingsHelper.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), WebSettingsHelper.SET_BUILT_IN_ZOOM_CONTROLS, new Object[] {disabled});
        MethodInvoker.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), MethodInvoker.SET_LOADS_IMAGES_AUTOMATICALLY, new Object[] {enabled});
        WebSettingsHelper.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), WebSettingsHelper.SET_SAVE_FORM_DATA, new Object[] {disabled});
        WebSettingsHelper.invoke((WebSettings) ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]), WebSettingsHelper.SET_ALLOW_FILE_ACCESS, new Object[] {disabled});
        // Clearing history means the DPAD back and forward handling in shouldOverrideKeyEvent only
        // moves among pages loaded by this activity.
        WebSettingsHelper.invoke(webView, WebSettingsHelper.CLEAR_HISTORY, new Object[0]);
        ViewHelper.invoke(webView, ViewHelper.SET_VERTICAL_SCROLL_BAR_ENABLED, new Object[] {enabled});
        WebSettingsHelper.invoke(webView, WebSettingsHelper.SET_HORIZONTAL_SCROLL_BAR_ENABLED, new Object[] {disabled});
        // Making the WebView focusable and requesting focus lets it receive key events, which
        // shouldOverrideKeyEvent depends on. The returned boolean is unboxed and discarded.
        WebSettingsHelper.invoke(webView, WebSettingsHelper.SET_FOCUSABLE, new Object[] {enabled});
        ((Boolean) WebSettingsHelper.invoke(webView, WebSettingsHelper.REQUEST_FOCUS, new Object[0])).booleanValue();

        // WebErrorHelper sets up the WebView before the clients are installed. releaseWebView in
        // onDestroy pairs with this call.
        WebErrorHelper.instance().setupWebView(webView);
        /* webview setting */

        /* webview client */
        ViewHelper.invoke(webView, ViewHelper.SET_WEB_CHROME_CLIENT, new Object[] {new WebChromeClient() {
            // WebDialogHelper shows the alert and is handed the JsResult. Returning true tells the
            // WebView the app handles the dialog; the return value here comes from a decoded
            // comparison.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                WebDialogHelper.showJsAlert(view, message, result);
                return Integer.parseInt(StringDecoder.decode(507577971, -757430318, new byte[] {}, false)) <= 0 ? false : true;
            }

            // Same delegation as onJsAlert, but for confirm dialogs, so WebDialogHelper settles
            // the JsResult as confirmed or cancelled.
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                WebDialogHelper.showJsConfirm(view, message, result);
                return Integer.parseInt(StringDecoder.decode(507577971, -757430318, new byte[] {}, false)) <= 0 ? false : true;
            }
        }});

        ActivityResultHelper.invoke(webView, ActivityResultHelper.SET_WEB_VIEW_CLIENT, new Object[] {new WebViewClient() {
            @SneakyThrows
            @Override
            public void onPageStarted(
                    WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Set from a decoded comparison. The sleeper thread started below reports a
                // timeout only if this flag is still true when it wakes.
                loading = Integer.parseInt(StringDecoder.decode(1844898892, 460374831, new byte[] {}, -1977851209, false)) <= 0 ? false : true;

                // Shown on every page start, including pages opened through
                // shouldOverrideUrlLoading. It is closed by onPageFinished, by a handled
                // onReceivedError, or by the timeout thread.
                showProgressDialog();

                //Indicator Thread
                MethodInvoker.invoke(new Thread(new Runnable() {
                    // Each page start spawns its own sleeper, and all sleepers check the one
                    // shared loading flag. A sleeper from an earlier page can therefore fire while
                    // a later page is still loading.
                    @SneakyThrows
                    @Override
                    public void run() {
                        try {
                            // Thread.sleep takes milliseconds, so getTimeOut is read as
                            // milliseconds. For example, a value of 30000 makes this check run 30
                            // seconds after the page started.
                            Thread.sleep(serverConfig.getTimeOut());
                        } catch (InterruptedException e) {
                            // An interrupt only logs and then falls through to the loading check
                            // immediately, without waiting out the rest of the timeout.
                            Logger.logError(tag, Logger.getStackTrace(e));
                        }

                        //제한시간 내에 웹서버 응답이 없다면
                        if (loading == true) {
                            // Closes the progress dialog from this background thread before
                            // handing off to messageHandler, which shows the timeout or error
                            // dialog on its own thread.
                            closeProgressDialog();

                            // The Message comes from CallDispatcher's OBTAIN_MESSAGE.
                            // messageHandler shows the timeout dialog only if its what is 0.
                            Message msg = (Message) CallDispatcher.invoke(null, CallDispatcher.OBTAIN_MESSAGE,
                                    new Object[Integer.parseInt(StringDecoder.decode(63868622, 1270231733, new byte[] {}, -629706310, false)) > 1 ? 1 : 0]);
                            Handler handler = messageHandler;
                            Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(-321105001, new byte[] {}, 868987109, false)) > 0 ? 1 : 0];
                            sendArgs[Integer.parseInt(StringDecoder.decode(63868622, 1270231733, new byte[] {}, -629706310, false)) <= 1 ? 0 : 1] = msg;
                            ((Boolean) CallDispatcher.invoke(handler, CallDispatcher.SEND_MESSAGE, sendArgs)).booleanValue();
                        }
                    }
                }), MethodInvoker.START_THREAD,
                        new Object[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) <= 1 ? 0 : 1]);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Set from a decoded comparison. A pending sleeper that then sees this value stays
                // silent if it is false.
                loading = Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) <= 1 ? false : true;

                closeProgressDialog();

                super.onPageFinished(view, url);
            }

            @SneakyThrows
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The URL is tested against two decoded prefixes. If it matches neither, it is
                // handed to another app through an Intent with a decoded action. If it matches
                // either, it is loaded in this WebView.
                String prefix = StringDecoder.decode(486723421, -84404515, new byte[] {}, -1006269015, 204114644, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1844898892, 460374831, new byte[] {}, -1977851209, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0] = prefix;
                if (!(Boolean) CallDispatcher.invoke(url, CallDispatcher.STARTS_WITH, prefixArgs)) {
                    String otherPrefix = StringDecoder.decode(new byte[] {}, 1440126669, -1434702087, false);
                    Object[] otherPrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1844898892, 460374831, new byte[] {}, -1977851209, false)) > 0 ? 1 : 0];
                    otherPrefixArgs[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0] = otherPrefix;
                    if (!(Boolean) CallDispatcher.invoke(url, CallDispatcher.STARTS_WITH, otherPrefixArgs)) {
                        Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decode(1844898892, 460374831, new byte[] {}, -1977851209, false)) > 0 ? 1 : 0];
                        parseArgs[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0] = url;
                        // Uri is parsed through CallDispatcher with a null target, then wrapped in
                        // the Intent below. The Intent's action string is decoded.
                        Uri uri = (Uri) CallDispatcher.invoke(null, CallDispatcher.PARSE_URI, parseArgs);
                        Intent intent = new Intent(StringDecoder.decode(1760546574, 1060444314, new byte[] {}, -322150366, 1352223913, false), uri);
                        startActivity(intent);

                        // Tells the WebView whether it should skip loading this URL itself. The
                        // value comes from a decoded comparison.
                        return Integer.parseInt(StringDecoder.decode(1844898892, 460374831, new byte[] {}, -1977851209, false)) <= 0 ? false : true;
                    }
                }

                // For matching URLs the page is loaded explicitly with loadUrl, which fires
                // onPageStarted again and so starts a new progress dialog and timeout thread.
                urlNavigating = Integer.parseInt(StringDecoder.decode(1844898892, 460374831, new byte[] {}, -1977851209, false)) <= 0 ? false : true;
                Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decode(1844898892, 460374831, new byte[] {}, -1977851209, false)) > 0 ? 1 : 0];
                loadArgs[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0] = url;
                MethodInvoker.invoke(view,
                        MethodInvoker.LOAD_URL,
                        loadArgs);

                return Integer.parseInt(StringDecoder.decode(1844898892, 460374831, new byte[] {}, -1977851209, false)) <= 0 ? false : true;
            }

            @SneakyThrows
            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                // DPAD_LEFT goes back and DPAD_RIGHT goes forward, each only when the WebView's
                // history allows it. Every other key, and an arrow press with no history in that
                // direction, falls to the final decoded return.
                int keyCode = (Integer) MethodInvoker.invoke(event, MethodInvoker.GET_KEY_CODE,
                        new Object[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0]);
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                    && (Boolean) MethodInvoker.invoke(webView,
                            MethodInvoker.CAN_GO_BACK,
                            new Object[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0])) {
                    MethodInvoker.invoke(webView,
                            MethodInvoker.GO_BACK,
                            new Object[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0]);

                    // Returning true keeps the WebView from handling the key itself, so a handled
                    // arrow does not also scroll the page.
                    return Integer.parseInt(StringDecoder.decode(1844898892, 460374831, new byte[] {}, -1977851209, false)) <= 0 ? false : true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                        && (Boolean) MethodInvoker.invoke(webView,
                                MethodInvoker.CAN_GO_FORWARD,
                                new Object[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0])) {
                    MethodInvoker.invoke(webView,
                            MethodInvoker.GO_FORWARD,
                            new Object[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0]);

                    return Integer.parseInt(StringDecoder.decode(1844898892, 460374831, new byte[] {}, -1977851209, false)) <= 0 ? false : true;
                }

                // Result for keys not consumed above, taken from a decoded comparison.
                return Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) <= 1 ? false : true;
            }

            @SneakyThrows
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Older callback that receives the code and description directly. It logs a
                // message assembled from decoded labels, the error code, the description and the
                // failing URL, then stops if WebErrorHelper marks the code as ignorable.
                StringBuilder builder = new StringBuilder();
                String codeLabel = StringDecoder.decode(863026513, new byte[] {}, 2145151680, -2097426637, false);
                Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1844898892, 460374831, new byte[] {}, -1977851209, false)) > 0 ? 1 : 0];
                codeLabelArgs[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0] = codeLabel;
                builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_STRING, codeLabelArgs);
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(1844898892, 460374831, new byte[] {}, -1977851209, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0] = errorCode;
                builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_INT, codeArgs);
                String descriptionLabel = StringDecoder.decode(new byte[] {}, -198319553, -862665728, false);
                Object[] descriptionLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1844898892, 460374831, new byte[] {}, -1977851209, false)) > 0 ? 1 : 0];
                descriptionLabelArgs[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0] = descriptionLabel;
                builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_STRING, descriptionLabelArgs);
                Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(1844898892, 460374831, new byte[] {}, -1977851209, false)) > 0 ? 1 : 0];
                descriptionArgs[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0] = description;
                builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_STRING, descriptionArgs);
                String urlLabel = StringDecoder.decode(-55584434, -1867816944, new byte[] {}, false);
                Object[] urlLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1844898892, 460374831, new byte[] {}, -1977851209, false)) > 0 ? 1 : 0];
                urlLabelArgs[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0] = urlLabel;
                builder = (StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_STRING, urlLabelArgs),
                        CallDispatcher.APPEND_STRING, new Object[] {failingUrl});
                String suffix = StringDecoder.decode(-41510914, 849957922, -706841522, new byte[] {}, -1340831826, false);
                Logger.logDebug(tag,
                        (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_STRING, new Object[] {suffix}),
                                CallDispatcher.BUILDER_TO_STRING, new Object[0]));

                /* ignore handling */
                if (WebErrorHelper.instance().isIgnorable(errorCode))
                    return;
                /* ignore handling */

                closeProgressDialog();

                // Only non-ignorable errors reach this point: the progress dialog is closed and
                // WebDialogHelper shows its error page in the WebView.
                WebDialogHelper.showErrorPage(IncomingActivity.this, view, errorCode);
            }

            @SneakyThrows
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Newer callback with request and error objects. It logs the same kind of message,
                // checks isIgnorable, and then forwards to the older overload. For a code such as
                // -2 that is not ignorable, the error is logged twice, once per overload, before
                // the error page shows.
                StringBuilder builder = new StringBuilder();
                String codeLabel = StringDecoder.decode(574155902, 2093644024, new byte[] {}, false);
                Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1844898892, 460374831, new byte[] {}, -1977851209, false)) > 0 ? 1 : 0];
                codeLabelArgs[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0] = codeLabel;
                builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_STRING, codeLabelArgs);
                Integer errorCode = (Integer) CallDispatcher.invoke(error, CallDispatcher.GET_ERROR_CODE,
                        new Object[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0]);
                errorCode.intValue();
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(1844898892, 460374831, new byte[] {}, -1977851209, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0] = errorCode;
                builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_INT, codeArgs);
                String descriptionLabel = StringDecoder.decode(new byte[] {}, -198319553, -862665728, false);
                Object[] descriptionLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1844898892, 460374831, new byte[] {}, -1977851209, false)) > 0 ? 1 : 0];
                descriptionLabelArgs[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0] = descriptionLabel;
                builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_STRING, descriptionLabelArgs);
                CharSequence description = (CharSequence) CallDispatcher.invoke(error, CallDispatcher.GET_DESCRIPTION,
                        new Object[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0]);
                Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(1844898892, 460374831, new byte[] {}, -1977851209, false)) > 0 ? 1 : 0];
                descriptionArgs[Integer.parseInt(StringDecoder.decode(477613638, 1617998159, -1656681113, new byte[] {}, 1118733563, false)) > 1 ? 1 : 0] = description;
                builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_OBJECT, descriptionArgs);
                String urlLabel = StringDecoder.decode(-55584434, -1867816944, new byte[] {}, false);
                builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_STRING, new Object[] {urlLabel});
                Uri uri = (Uri) CallDispatcher.invoke(request, CallDispatcher.GET_URL, new Object[0]);
                builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_OBJECT, new Object[] {uri});
                String suffix = StringDecoder.decode(-41510914, 849957922, -706841522, new byte[] {}, -1340831826, false);
                Logger.logDebug(tag,
                        (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_STRING, new Object[] {suffix}),
                                CallDispatcher.BUILDER_TO_STRING, new Object[0]));

                /* ignore handling */
                if (WebErrorHelper.instance().isIgnorable((Integer) CallDispatcher.invoke(error, CallDispatcher.GET_ERROR_CODE, new Object[0])))
                    return;
                /* ignore handling */

                onReceivedError(view,
                        ((Integer) CallDispatcher.invoke(error, CallDispatcher.GET_ERROR_CODE, new Object[0])).intValue(),
                        (String) CallDispatcher.invoke((CharSequence) CallDispatcher.invoke(error, CallDispatcher.GET_DESCRIPTION, new Object[0]),
                                CallDispatcher.CHAR_SEQUENCE_TO_STRING, new Object[0]),
                        (String) CallDispatcher.invoke((Uri) CallDispatcher.invoke(request, CallDispatcher.GET_URL, new Object[0]),
                                CallDispatcher.URI_TO_STRING, new Object[0]));
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error/*인증서 체인정보를 받는다*/) {
                // WebErrorHelper receives the SslErrorHandler, so the choice to proceed or cancel
                // the connection is made there.
                WebErrorHelper.instance().handleSslError(IncomingActivity.this, view, handler, error);
            }
        }});
        /* webview client */

        if (isOkNetworkState() == false) {
            /*단말 네트워크 장애 안내*/
            alertDialog = new TmoneyDialog(activity,
                    getString(R.string.msg_err_network_not_found),
                    goMainListener,
                    getString(R.string.btn_check));
            // With no network the page is never loaded. Pressing the dialog button runs
            // goMainListener, which returns to MainActivity.
            alertDialog.show();
        } else {
            // The URL comes from CardManager2 and is logged with a decoded label before loading.
            String url = CardManager2.getInstance(this).getValue(this, 3);
            String urlLabel = StringDecoder.decode(-1243046213, new byte[] {}, -1330565240, -924235834, 1119533243, false);
            Logger.logDebug(tag,
                    (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(new StringBuilder(),
                            CallDispatcher.APPEND_STRING, new Object[] {urlLabel}), CallDispatcher.APPEND_STRING, new Object[] {url}),
                            CallDispatcher.BUILDER_TO_STRING, new Object[0]));
            // Set before loadUrl, so it is already true when onPageStarted fires for the first
            // page.
            urlNavigating = true;
            MethodInvoker.invoke(webView,
                            MethodInvoker.LOAD_URL,
                            new Object[] {url});
        }


    }

    @SneakyThrows
    @Override
    public void onDestroy() {

        // The teardown is queued on a main-looper handler rather than run inline, so it executes
        // after onDestroy returns. The setFlag and releaseWebView calls below therefore run first,
        // while webView is still set unless onCreate returned early.
        new Handler((Looper) CallDispatcher.invoke(null,
                CallDispatcher.GET_MAIN_LOOPER,
                new Object[Integer.parseInt(StringDecoder.decode(new byte[] {35}, -798140175, 1942130620, 425271998, 519555160, false)) > 1 ? 1 : 0])) {
            @SneakyThrows
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                // Removes every view under the window's decor view before destroying the WebView,
                // so the WebView is detached from the view hierarchy when destroy runs.
                Window window = getWindow();
                MethodInvoker.invoke(
                        (ViewGroup) (View) MethodInvoker.invoke(window, MethodInvoker.GET_DECOR_VIEW,
                                new Object[Integer.parseInt(StringDecoder.decode(-1129897135, 272262873, new byte[] {}, 1908789220, false)) > 1 ? 1 : 0]),
                        MethodInvoker.REMOVE_ALL_VIEWS,
                        new Object[Integer.parseInt(StringDecoder.decode(-1129897135, 272262873, new byte[] {}, 1908789220, false)) > 1 ? 1 : 0]);
                // Null for users turned away in onCreate. In that case only the decor views are
                // removed.
                if (webView != null) {
                    ViewHelper.invoke(webView,
                            ViewHelper.STOP_LOADING,
                            new Object[Integer.parseInt(StringDecoder.decode(-1129897135, 272262873, new byte[] {}, 1908789220, false)) > 1 ? 1 : 0]);
                    ViewHelper.invoke(webView,
                            ViewHelper.DESTROY,
                            new Object[Integer.parseInt(StringDecoder.decode(-1129897135, 272262873, new byte[] {}, 1908789220, false)) <= 1 ? 0 : 1]);
                    // Cleared after destroy so nothing later uses the destroyed instance through
                    // this field.
                    webView = null;
                }
            }
        }.sendEmptyMessage(Integer.parseInt(StringDecoder.decode(new byte[] {35}, -798140175, 1942130620, 425271998, 519555160, false)) > 1 ? 1 : 0);

        super.onDestroy();

        // Sets WebErrorHelper's flag for this activity again, this time from a different decoded
        // comparison than the one in onCreate.
        WebErrorHelper.instance().setFlag(this, Integer.parseInt(StringDecoder.decode(1586219888, -544728417, new byte[] {}, false)) <= 0 ? false : true);
        WebErrorHelper.instance().releaseWebView(this, webView);
    }

    /**
     * Methods here are called by page JavaScript through the name registered in onCreate, on a
     * thread other than the UI thread. setMessage therefore posts dialog work to mainHandler.
     */
    public class WebJsBridge {
        @SneakyThrows
        @JavascriptInterface
        public void setMessage(String resultCode, String message) {
            // Logs the result code and message with decoded labels, using the same
            // dispatcher-based building as the error callbacks.
            StringBuilder builder = new StringBuilder();
            String codeLabel = StringDecoder.decode(new byte[] {}, 59953534, -119295156, -409252200, false);
            Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1447258188, 552361779, -198695267, -699268424, new byte[] {}, false)) > 0 ? 1 : 0];
            codeLabelArgs[Integer.parseInt(StringDecoder.decode(-1018615703, -1223017144, new byte[] {}, 1567203143, 1490020857, false)) > 1 ? 1 : 0] = codeLabel;
            builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_STRING, codeLabelArgs);
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(1447258188, 552361779, -198695267, -699268424, new byte[] {}, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decode(-1018615703, -1223017144, new byte[] {}, 1567203143, 1490020857, false)) > 1 ? 1 : 0] = resultCode;
            builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_STRING, codeArgs);
            String messageLabel = StringDecoder.decode(292516124, new byte[] {}, -1099823558, false);
            Object[] messageLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1447258188, 552361779, -198695267, -699268424, new byte[] {}, false)) > 0 ? 1 : 0];
            messageLabelArgs[Integer.parseInt(StringDecoder.decode(-1018615703, -1223017144, new byte[] {}, 1567203143, 1490020857, false)) > 1 ? 1 : 0] = messageLabel;
            builder = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_STRING, messageLabelArgs);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(1447258188, 552361779, -198695267, -699268424, new byte[] {}, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(-1018615703, -1223017144, new byte[] {}, 1567203143, 1490020857, false)) > 1 ? 1 : 0] = message;
            Logger.logDebug(tag,
                    (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_STRING, messageArgs),
                            CallDispatcher.BUILDER_TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decode(-1018615703, -1223017144, new byte[] {}, 1567203143, 1490020857, false)) > 1 ? 1 : 0]));

            // A non-null resultCode is uppercased with the default locale and compared with a
            // decoded string. On a match the back-press logic runs on this bridge thread and no
            // result dialog appears. Any exception is logged and the code falls through to showing
            // the dialog.
            try {
                if (resultCode != null) {
                    if (StringDecoder.decode(46148033, new byte[] {}, 1706621332, false).equals(resultCode.toUpperCase(Locale.getDefault()))) {
                        onBackPressed();
                        return;
                    }
                }
            } catch (Exception e) {
                Logger.logError(tag, Logger.getStackTrace(e));
            }

            // Runs on mainHandler's thread. It shows the page's message with a button leading to
            // MainActivity, sets a SettingsStore flag from a decoded comparison, starts a
            // DCRG0003Instance request, and shows the progress dialog. Nothing in
            // connectionListener closes that progress dialog, so it stays until finish runs.
            Runnable showResult = new Runnable() {

                @Override
                public void run() {
                    alertDialog = new TmoneyDialog(activity, message, goMainListener, getString(Integer.parseInt(StringDecoder.decode(-1058485940, -1891528494, new byte[] {}, false)) <= 2131886513 ? R.string.btn_check : R.string.btn_close));
                    alertDialog.show();

                    SettingsStore.getInstance(getApplicationContext()).setFlag(Integer.parseInt(StringDecoder.decode(-1042778872, -1355574339, new byte[] {}, -1269436713, 733043440, false)) <= 0 ? false : true);
                    new DCRG0003Instance(IncomingActivity.this, connectionListener).execute();

                    showProgressDialog();
                }

            };
            // The literal index 0 means the post succeeds only when the decoded comparison sizes
            // this array to 1.
            Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decode(1447258188, 552361779, -198695267, -699268424, new byte[] {}, false)) <= 0 ? 0 : 1];
            postArgs[0] = showResult;
            ((Boolean) MethodInvoker.invoke(mainHandler, MethodInvoker.POST, postArgs)).booleanValue();
        }
    }

    /**
     * When the network is up, the message is picked between a login message and a server-failure
     * message. When it is down, it is picked between a not-found message and a server-failure
     * message. Each pick is made by comparing a decoded number with a constant, and the button
     * runs goMainListener.
     */
    public void showTimeOutDialog() {
        int message;
        if (NetworkHelper.isNetworkAvailable(getApplicationContext()) == true) {
            message = Integer.parseInt(StringDecoder.decode(new byte[] {}, 919019925, -494248488, 1854623774, false)) <= 2131887553 ? R.string.msg_err_need_ci_login : R.string.msg_err_nerwork_server_failure_retry;
        } else {
            message = Integer.parseInt(StringDecoder.decode(new byte[] {}, 312014290, -897098831, -1297473289, false)) <= 2131887558 ? R.string.msg_err_network_not_found : R.string.msg_err_network_server_failure;
        }

        alertDialog = new TmoneyDialog(activity,
                getString(message),
                goMainListener,
                getString(Integer.parseInt(StringDecoder.decode(-1118362905, new byte[] {}, -517222919, 1909888806, -171195444, false)) <= 2131886513 ? R.string.btn_check : R.string.btn_close));
        alertDialog.show();
    }
}
