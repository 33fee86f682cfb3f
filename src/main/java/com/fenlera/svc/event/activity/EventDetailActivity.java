/*
 * Shows one event as a web page inside a WebView, with a title bar whose left button goes back and
 * whose right button shares the event. onCreate reads the event id, title, link and source from
 * the launching Intent, joins them with device and balance fields into a page URL, and loads it
 * unless the device is offline. The WebViewClient and the two back handlers share pageLoading and
 * historyDepth, so a back press can unwind the in-page history recorded since the last load. Page
 * script can call JsBridge.setMessage; a gift message sets giftAmount, asks for the balance
 * through balanceCallback, then requests the gift with giftCallback, and each dialog on that path
 * finishes the activity once confirmed.
 */
package com.fenlera.svc.event.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.TmoneySubActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.svc.load.prepaid.activity.LoadTpayInputActivity;

import io.reactivex.subjects.PublishSubject;

import unnamed.AdvertiseSchemeRouter;
import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.ActionListener;
import unnamed.AmountParser;
import unnamed.AppDeviceInfo;
import unnamed.AppHelper;
import unnamed.AppLogger;
import unnamed.CallDispatch;
import unnamed.CallDispatcher;
import unnamed.CardManager2;
import unnamed.DeviceInfoHelper;
import unnamed.EventDisplay;
import unnamed.LayoutHelper;
import unnamed.MemberPrefs;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.NetworkClient;
import unnamed.OperationDispatcher;
import unnamed.ResultHandler;
import unnamed.ResultPublisher;
import unnamed.ScreenTracker;
import unnamed.SdkCallDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TextUtils2;
import unnamed.TmoneyBridge;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;
import unnamed.WebViewDispatcher;
import unnamed.WebViewHelper;

/**
 * Screen that hosts one event page; every lifecycle method that can fail routes its throwable
 * through rethrow, so errors from the dispatcher calls reach the caller with their original type.
 */
public class EventDetailActivity extends TmoneySubActivity {

    /**
     * Simple class name, used both as the log tag and as the screen name passed to screenTracker
     * in onStart.
     */
    public final String tag = getClass().getSimpleName();

    /**
     * Assigned in onCreate from R.id.webview and set to null again in onDestroy once the helper
     * has torn it down.
     */
    public WebView webView;
    /**
     * These three are filled in onCreate from Intent string extras, each passed through
     * TextUtils2.urlDecode; eventId feeds the page URL, the statistics split in
     * shouldOverrideUrlLoading and the shared text.
     */
    public String eventId = null;
    public String eventTitle = null;
    public String eventLink = null;
    /**
     * Final page address built in onCreate from either eventLink or the point detail path;
     * linkHandler.buildUrl turns it into the URL that is actually loaded.
     */
    public String currentUrl = null;
    /**
     * Int extra read with a default of 0; the share listener compares it with the ordinal of
     * EDISPLAY_FROM_00_NONE to decide whether the shared intent gets subject and text built from
     * the event.
     */
    public int displayFrom = 0;

    /**
     * Created in onCreate with a loading label; onPageStarted and the gift path show it, and
     * onPageFinished or the gift callbacks close it.
     */
    public TmoneyProgressDialog progressDialog;
    /**
     * Taken from LayoutHelper in onCreate; it builds the URL loaded at start and routes every link
     * the page opens.
     */
    public AdvertiseSchemeRouter linkHandler = null;
    /**
     * Both are created once in onCreate; the same request data object is reused for every
     * statistics count sent from shouldOverrideUrlLoading.
     */
    public AdminInterface adminInterface = null;
    public AdminRequestData adminRequestData = null;

    /**
     * Starts true so no history is counted before the first page begins; onPageStarted and
     * onPageFinished overwrite it, doUpdateVisitedHistory counts entries only while it is false,
     * and shouldOverrideUrlLoading resets historyDepth only while it is true.
     */
    public boolean pageLoading = true;
    /**
     * Count of history entries recorded by doUpdateVisitedHistory; onBackPressed and onKeyDown
     * step back that many times in one press and then reset it.
     */
    public int historyDepth = 0;

    /**
     * Starts as a decoded string and is replaced in onCreate by a string extra from the Intent;
     * when it passes the emptiness-style check and matches a decoded constant, the share button is
     * hidden.
     */
    public String extraKey = StringDecoder.decodeString(-1844865464, -1130840810, new byte[0], -1962755555, -950665172, false);
    /**
     * CardManager2 singleton for this context; supplies the balance texts in the URL and share
     * text and the prepaid, partner and platform checks in balanceCallback.
     */
    public CardManager2 userState;

    public Resources resources;
    public TextView titleView;
    public ImageButton leftButton;
    public ImageButton rightButton;
    public RelativeLayout popupBubble;
    /**
     * Preferences opened in onCreate by name with mode 0 (Context.MODE_PRIVATE); the pop-up bubble
     * reads its shown state from here and writes it back on tap.
     */
    public SharedPreferences prefs;

    /**
     * Singleton fetched in onCreate and used in onStart, so onCreate must have run before the
     * first onStart for this field to be set.
     */
    public ScreenTracker screenTracker;

    /**
     * Copy of the launching Intent made in onCreate for reading extras; balanceCallback later
     * replaces it with the Intent for the next screen before calling startActivity.
     */
    public Intent launchIntent;
    /**
     * Built once in onCreate by formatting sixteen values from the device info and card balance
     * into a decoded format string; both URL branches append it to the page address.
     */
    public String userInfoJson;

    /**
     * overridePendingTransition has to follow super.finish for the transition to apply to this
     * exit; each animation is one of anim_prev_out or anim_prev_in, picked by comparing a parsed
     * decoded number with a fixed bound.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(Integer.parseInt(StringDecoder.decodeString(-678584191, new byte[]{}, 375343113, 1627887527, false))
                        > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
                Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -347834819, 253611548, 851843273, -1604731151, false))
                        > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
    }

    /**
     * Walks back through the WebView history when it can and closes the activity only when the
     * WebView has nothing to go back to; onKeyDown repeats the same logic, so a change to one
     * should be mirrored in the other.
     */
    @Override
    public void onBackPressed() {
        try {
            // canGoBack is called through the dispatcher; its argument array has 0 or 1 slots
            // depending on a parsed decoded number, and the Boolean result is unboxed, so a null
            // result would throw.
            if ((Boolean) ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.CAN_GO_BACK_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString(1264540458, -2045752538, new byte[]{}, -1423527666, false)) > 1 ? 1 : 0])) {
                // With historyDepth at 3 and a decrement of 1 per pass, the loop below calls
                // goBack three times and leaves the count at 0, skipping every page recorded since
                // the last load in one press.
                if (historyDepth > 0) {
                    // step back over the pages counted since the last load
                    while (historyDepth > 0) {
                        ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.GO_BACK_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeString(1264540458, -2045752538, new byte[]{}, -1423527666, false)) > 1 ? 1 : 0]);
                        historyDepth -= Integer.parseInt(StringDecoder.decodeString(-473919889, -179609054, -682318720, new byte[]{}, 885826055, false)) > 0 ? 1 : 0;
                    }
                    // Resets the counter after the loop so the next press starts from a fresh
                    // count, whatever value the loop ended on.
                    historyDepth = Integer.parseInt(StringDecoder.decodeString(1264540458, -2045752538, new byte[]{}, -1423527666, false)) <= 1 ? 0 : 1;
                } else {
                    // Nothing was counted since the last load, so only one history step is taken.
                    ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.GO_BACK_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeString(1264540458, -2045752538, new byte[]{}, -1423527666, false)) <= 1 ? 0 : 1]);
                }
            } else {
                // The WebView has no history left, so back leaves the screen through finish and
                // its exit animation.
                finish();
            }
        } catch (Throwable thrown) {
            // rethrow throws itself; the throw keyword here only tells the compiler that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the whole screen in a fixed order: views and title bar, pop-up bubble, WebView
     * settings, Intent extras, page URL, load, and finally the Chrome and WebView clients.
     */
    @Override
    public void onCreate(Bundle saved) {
        try {
            super.onCreate(saved);

            AppLogger.logDebug(tag, StringDecoder.decodeString(2004165953, 492439691, 981307905, -332898422, new byte[]{}, false));

            // The layout is one of two resources picked by comparing a parsed decoded number with
            // a fixed bound; every findViewById below depends on that layout holding the ids it
            // asks for.
            setContentView(Integer.parseInt(StringDecoder.decodeString(-2044419136, -332791442, new byte[]{}, 854494385, -1898744414, false))
                    > 2131493087 ? R.layout.event_list_fragment : R.layout.event_detail_activity);

            resources = getResources();
            screenTracker = ScreenTracker.getInstance(getApplicationContext());
            userState = CardManager2.getInstance(getApplicationContext());

            // The dialog text is one of two string resources picked the same way; onPageStarted
            // and the gift path replace it with their own text.
            progressDialog = new TmoneyProgressDialog(this, getString(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -2026327587, 1247219920, false))
                    > 2131822043 ? R.string.indicator_online_pay_ing : R.string.indicator_loading));
            linkHandler = LayoutHelper.forContext(getApplicationContext()).getSchemeRouter();
            adminInterface = new AdminInterface(this.getApplicationContext());
            adminRequestData = new AdminRequestData();
            // Local device info whose fields are read further down when userInfoJson is formatted.
            final AppDeviceInfo deviceInfo = LayoutHelper.forContext(getApplicationContext()).getDeviceInfo();

            titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeString(-635857892, new byte[]{}, -1419421685, -161121794, false))
                    > 2131299281 ? R.id.tv_title_amount : R.id.tv_title);
            // The title is a decoded string, passed in an argument array whose length and index
            // both come from parsed decoded comparisons.
            String title = StringDecoder.decodeString(-1844865464, -1130840810, new byte[0], -1962755555, -950665172, false);
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-473919889, -179609054, -682318720, new byte[]{}, 885826055, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decodeString(1264540458, -2045752538, new byte[]{}, -1423527666, false)) > 1 ? 1 : 0] = title;
            OperationDispatcher.invokeOperation(titleView, OperationDispatcher.SET_TEXT_METHOD_ID, titleArgs);

            // The left button gets backClickListener, so a tap runs the same history logic as the
            // system back key.
            leftButton = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decodeString(-1974038082, -502482443, new byte[]{}, -742737985, -17920732, false))
                    > 2131296672 ? R.id.btn_left : R.id.btn_layout);
            Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-473919889, -179609054, -682318720, new byte[]{}, 885826055, false)) > 0 ? 1 : 0];
            leftArgs[Integer.parseInt(StringDecoder.decodeString(1264540458, -2045752538, new byte[]{}, -1423527666, false)) > 1 ? 1 : 0] = backClickListener;
            OperationDispatcher.invokeOperation(leftButton, OperationDispatcher.SET_ON_CLICK_LISTENER_METHOD_ID, leftArgs);

            // The right button gets shareClickListener; unlike the other argument arrays, this one
            // always stores the listener at index 0.
            rightButton = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decodeString(940869381, -1422126601, new byte[]{}, 676509134, -1302568234, false))
                    > 2131296714 ? R.id.btn_right_share : R.id.btn_right_search);
            Object[] rightArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-473919889, -179609054, -682318720, new byte[]{}, 885826055, false)) > 0 ? 1 : 0];
            rightArgs[0] = shareClickListener;
            OperationDispatcher.invokeOperation(rightButton, OperationDispatcher.SET_ON_CLICK_LISTENER_METHOD_ID, rightArgs);

            // pop-up bubble
            prefs = (SharedPreferences) CallDispatch.invokeByCode(getApplicationContext(), CallDispatch.GET_SHARED_PREFERENCES_METHOD_ID,
                    new Object[]{StringDecoder.decodeString(-366824734, 1746361346, -605305276, new byte[]{}, -1413748772, false), 0});
            // Bubble is shown once per preference state: it is hidden at once when the stored
            // string matches, otherwise it stays until tapped.
            popupBubble = (RelativeLayout) findViewById(R.id.pop_up_bubble);

            // Compares a decoded constant with the string read from prefs (the get call passes an
            // empty argument list); equality hides the bubble with visibility 8 (View.GONE),
            // otherwise a click listener is attached instead.
            if ((Boolean) OperationDispatcher.invokeOperation(StringDecoder.decodeString(new byte[]{}, -720985067, 490200382, 626164169, 2436282, false),
                    OperationDispatcher.EQUALS_METHOD_ID,
                    new Object[]{(String) MethodDispatcher.invokeByCode(prefs, MethodDispatcher.GET_STRING_METHOD_ID, new Object[]{})})) {
                ApiCallDispatcher2.dispatchCall(popupBubble, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, new Object[]{8});
            } else {
                // On tap the bubble hides itself and writes a decoded key and value into the same
                // preferences.
                CallDispatcher.invokeByCode(popupBubble, CallDispatcher.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[]{new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            // Argument array length and the slot for 8 (View.GONE) both come from
                            // parsed decoded comparisons.
                            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1027478008, 166061457, new byte[]{}, -2128563858, false)) > 0 ? 1 : 0];
                            visibilityArgs[Integer.parseInt(StringDecoder.decodeString(1031992339, -1593466722, -1651447590, new byte[]{}, 590806034, false)) > 1 ? 1 : 0] = 8;
                            ApiCallDispatcher2.dispatchCall(popupBubble, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, visibilityArgs);
                            // edit() is called with an argument array that has 0 or 1 slots,
                            // chosen by a parsed decoded comparison.
                            SharedPreferences.Editor editor = (SharedPreferences.Editor) CallDispatcher.invokeByCode(prefs, CallDispatcher.EDIT_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeString(1031992339, -1593466722, -1651447590, new byte[]{}, 590806034, false)) > 1 ? 1 : 0]);
                            String key = StringDecoder.decodeString(-193295163, 1469786635, new byte[]{}, 570412494, 1124416643, false);
                            String value = StringDecoder.decodeString(-589751188, 796282411, new byte[]{}, false);
                            // The put array has 2 or 3 slots; key and value land in slots chosen
                            // by two separate parsed comparisons.
                            Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1654591453, -1631818068, new byte[]{}, 1553766433, 607368723, false)) <= 3 ? 2 : 3];
                            putArgs[Integer.parseInt(StringDecoder.decodeString(1031992339, -1593466722, -1651447590, new byte[]{}, 590806034, false)) > 1 ? 1 : 0] = key;
                            putArgs[Integer.parseInt(StringDecoder.decodeString(-1027478008, 166061457, new byte[]{}, -2128563858, false)) > 0 ? 1 : 0] = value;
                            // commit writes synchronously and returns whether the write succeeded;
                            // the result here is unboxed and discarded.
                            CallDispatcher.invokeByCode(editor, CallDispatcher.PUT_STRING_METHOD_ID, putArgs);
                            ((Boolean) CallDispatcher.invokeByCode(editor, CallDispatcher.COMMIT_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeString(1031992339, -1593466722, -1651447590, new byte[]{}, 590806034, false)) <= 1 ? 0 : 1])).booleanValue();
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                }});
            }
            // Each settings change below fetches the WebSettings again through the dispatcher
            // before setting one value.
            webView = (WebView) findViewById(R.id.webview);
            WebSettings settings = (WebSettings) WebViewDispatcher.dispatch(webView, WebViewDispatcher.GET_SETTINGS_METHOD_ID, new Object[0]);
            // JavaScript is switched on here and again further down through a second dispatcher.
            OperationDispatcher.invokeOperation(settings, OperationDispatcher.SET_JAVA_SCRIPT_ENABLED_METHOD_ID, new Object[]{true});

            settings = (WebSettings) WebViewDispatcher.dispatch(webView, WebViewDispatcher.GET_SETTINGS_METHOD_ID, new Object[0]);
            // Zoom density MEDIUM, DOM storage off and wide viewport on follow; DOM storage off
            // means page scripts cannot use localStorage or sessionStorage.
            ApiCallDispatcher2.dispatchCall(settings, ApiCallDispatcher2.SET_ZOOM_DENSITY_METHOD_ID, new Object[]{WebSettings.ZoomDensity.MEDIUM});

            // Bridge call on the WebView with a single true argument, made between the settings
            // steps.
            TmoneyBridge.dispatchBridgeCall(webView, TmoneyBridge.WEB_VIEW_ENABLE_METHOD_ID, new Object[]{true});

            settings = (WebSettings) WebViewDispatcher.dispatch(webView, WebViewDispatcher.GET_SETTINGS_METHOD_ID, new Object[0]);
            ApiCallDispatcher2.dispatchCall(settings, ApiCallDispatcher2.SET_JAVA_SCRIPT_ENABLED_METHOD_ID,
                    new Object[]{true});
            settings = (WebSettings) WebViewDispatcher.dispatch(webView, WebViewDispatcher.GET_SETTINGS_METHOD_ID, new Object[0]);
            ApiCallDispatcher2.dispatchCall(settings, ApiCallDispatcher2.SET_DOM_STORAGE_ENABLED_METHOD_ID,
                    new Object[]{false});
            settings = (WebSettings) WebViewDispatcher.dispatch(webView, WebViewDispatcher.GET_SETTINGS_METHOD_ID, new Object[0]);
            ApiCallDispatcher2.dispatchCall(settings, ApiCallDispatcher2.SET_USE_WIDE_VIEW_PORT_METHOD_ID, new Object[]{true});

            // Runs after the local settings, so any setting this helper also touches ends with the
            // helper's value.
            AppHelper.getInstance().configureWebView(webView);

            // Copy of the launching Intent; the three string extras below are each read with an
            // empty argument list and URL-decoded.
            launchIntent = new Intent(getIntent());
            eventId = TextUtils2.urlDecode((String) OperationDispatcher.invokeOperation(launchIntent, OperationDispatcher.GET_STRING_EXTRA_METHOD_ID, new Object[]{}));
            eventTitle = TextUtils2.urlDecode((String) OperationDispatcher.invokeOperation(launchIntent, OperationDispatcher.GET_STRING_EXTRA_METHOD_ID, new Object[]{}));
            eventLink = TextUtils2.urlDecode((String) OperationDispatcher.invokeOperation(launchIntent, OperationDispatcher.GET_STRING_EXTRA_METHOD_ID, new Object[]{}));
            // The int extra is read under a decoded key with 0 as the default when the extra is
            // missing.
            displayFrom = (Integer) OperationDispatcher.invokeOperation(launchIntent, OperationDispatcher.GET_INT_EXTRA_METHOD_ID,
                    new Object[]{StringDecoder.decodeString(-1539668319, new byte[]{}, -6525746, -193737490, -182946253, false), 0});
            // The right button is hidden only when the check on extraKey returns false and
            // extraKey equals a decoded constant.
            extraKey = (String) OperationDispatcher.invokeOperation(launchIntent, OperationDispatcher.GET_STRING_EXTRA_METHOD_ID, new Object[]{});
            if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.STATIC_CHECK_METHOD_ID, new Object[]{extraKey})) {
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.STATIC_EQUALS_METHOD_ID,
                        new Object[]{extraKey, StringDecoder.decodeString(new byte[]{}, -792214972, 624935863, 1109296049, false)})) {
                    WebViewDispatcher.dispatch(rightButton, WebViewDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{8});
                }
            }

            // Formats sixteen values into one string: id, manage number, telecom, area, region and
            // balance text each in two variants from their true/false argument, plus gender,
            // status text, birth and generation name.
            userInfoJson = (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.FORMAT_METHOD_ID, new Object[]{
                StringDecoder.decodeString(278587817, new byte[]{}, -498725886, false),
                new Object[]{
                    deviceInfo.getId(true),
                    deviceInfo.getId(false),
                    deviceInfo.getMgrNo(true),
                    deviceInfo.getMgrNo(false),
                    deviceInfo.getGender(true),
                    deviceInfo.getStatusText(),
                    deviceInfo.getBirth(true),
                    deviceInfo.getGenerationName(),
                    deviceInfo.getTelecom(true),
                    deviceInfo.getTelecom(false),
                    deviceInfo.getArea(true),
                    deviceInfo.getArea(false),
                    deviceInfo.getRegion(true),
                    deviceInfo.getRegion(false),
                    userState.getBalanceText(true),
                    userState.getBalanceText(false)
                }
            });

            // Bridge preparation on the WebView runs before the URL is chosen and loaded.
            TmoneyBridge.dispatchBridgeCall(webView, TmoneyBridge.WEB_VIEW_PREPARE_METHOD_ID, new Object[]{});

            // When eventLink equals a decoded constant or passes the check, the URL is built from
            // the configured point detail path, eventId and userInfoJson; any other link is used
            // as given.
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.STATIC_EQUALS_METHOD_ID,
                    new Object[]{eventLink, StringDecoder.decodeString(692100753, new byte[]{}, -2065464350, false)})
                    || (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.STATIC_CHECK_METHOD_ID, new Object[]{eventLink})) {
                currentUrl = (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.FORMAT_METHOD_ID, new Object[]{
                        StringDecoder.decodeString(new byte[]{}, 806336615, 710152736, false),
                        new Object[]{
                                ApiConfig.getInstance(this.getApplicationContext()).getPointDetailPath(), eventId, userInfoJson
                        }});
            } else {
                // For an external link the middle value is a decoded prefix when eventLink does
                // not start with it, and a second decoded string when it does; userInfoJson always
                // follows.
                currentUrl = (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.FORMAT_METHOD_ID, new Object[]{
                        StringDecoder.decodeString(new byte[]{}, -1513171159, -1120967749, 2097642215, -670908691, false),
                        new Object[]{
                                eventLink,
                                !((Boolean) OperationDispatcher.invokeOperation(eventLink, OperationDispatcher.STARTS_WITH_METHOD_ID,
                                        new Object[]{StringDecoder.decodeString(746316111, 1086530087, new byte[]{}, -424733475, false)})).booleanValue()
                                        ? StringDecoder.decodeString(746316111, 1086530087, new byte[]{}, -424733475, false)
                                        : StringDecoder.decodeString(2069260494, 1939381778, new byte[]{}, false),
                                userInfoJson
                        }});
            }

            // Debug log of the decoded labels with eventId, eventTitle and eventLink, built
            // through the dispatcher's append calls.
            StringBuilder idLog = new StringBuilder();
            idLog = (StringBuilder) OperationDispatcher.invokeOperation(idLog, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            idLog = (StringBuilder) OperationDispatcher.invokeOperation(idLog, OperationDispatcher.APPEND_METHOD_ID, new Object[]{eventId});
            idLog = (StringBuilder) OperationDispatcher.invokeOperation(idLog, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            idLog = (StringBuilder) OperationDispatcher.invokeOperation(idLog, OperationDispatcher.APPEND_METHOD_ID, new Object[]{eventTitle});
            idLog = (StringBuilder) OperationDispatcher.invokeOperation(idLog, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            idLog = (StringBuilder) OperationDispatcher.invokeOperation(idLog, OperationDispatcher.APPEND_METHOD_ID, new Object[]{eventLink});
            AppLogger.logDebug(tag, (String) OperationDispatcher.invokeOperation(idLog, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));

            // Logs the chosen currentUrl before any network check.
            StringBuilder urlLog = new StringBuilder();
            urlLog = (StringBuilder) OperationDispatcher.invokeOperation(urlLog, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            urlLog = (StringBuilder) OperationDispatcher.invokeOperation(urlLog, OperationDispatcher.APPEND_METHOD_ID, new Object[]{currentUrl});
            AppLogger.logDebug(tag, (String) OperationDispatcher.invokeOperation(urlLog, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));

            // Offline, the error page helper is shown with code 0 and no URL is loaded; the
            // clients below are still attached.
            if (!DeviceInfoHelper.isNetworkConnected(this.getApplicationContext())) {
                WebViewHelper.showNetworkError(this, webView, 0);
            } else {
                // linkHandler.buildUrl may change currentUrl before it is loaded; the log that
                // follows reads back the WebView's own URL.
                ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.LOAD_URL_METHOD_ID, new Object[]{linkHandler.buildUrl(currentUrl)});

                StringBuilder loadedLog = new StringBuilder();
                loadedLog = (StringBuilder) OperationDispatcher.invokeOperation(loadedLog, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
                loadedLog = (StringBuilder) OperationDispatcher.invokeOperation(loadedLog, OperationDispatcher.APPEND_METHOD_ID,
                        new Object[]{(String) TmoneyBridge.dispatchBridgeCall(webView, TmoneyBridge.GET_URL_METHOD_ID, new Object[0])});
                AppLogger.logDebug(tag, (String) OperationDispatcher.invokeOperation(loadedLog, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
            }

            // Alert and confirm dialogs from the page go through WebViewHelper, which is handed
            // the JsResult.
            TmoneyBridge.dispatchBridgeCall(webView, TmoneyBridge.SET_WEB_CHROME_CLIENT_METHOD_ID, new Object[]{new WebChromeClient() {

                @Override
                public boolean onJsAlert(WebView view, String url, String message,
                                         final JsResult result) {
                    WebViewHelper.showAlert(view, message, result);
                    // Returning true tells the WebView that the app shows the dialog itself and
                    // will complete the JsResult; here the value comes from a parsed decoded
                    // comparison.
                    return Integer.parseInt(StringDecoder.decodeString(-390438039, new byte[]{}, -1901618268, false)) > 0;
                }

                @Override
                public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                    WebViewHelper.showConfirm(view, message, result);
                    return Integer.parseInt(StringDecoder.decodeString(-390438039, new byte[]{}, -1901618268, false)) > 0;
                }
            }});

            // The client below counts history, routes every link, shows the loading dialog and
            // handles load and SSL errors.
            WebViewDispatcher.dispatch(webView, WebViewDispatcher.SET_WEB_VIEW_CLIENT_METHOD_ID, new Object[]{new WebViewClient() {

                // Request-based error callback: logs code, description and URL, then, unless the
                // code is one AppHelper accepts, passes the same values to the int-based overload
                // so both paths end in one place.
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    try {
                        StringBuilder builder = new StringBuilder();
                        Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1511950713, new byte[]{}, -266172415, false)) > 0 ? 1 : 0];
                        headArgs[Integer.parseInt(StringDecoder.decodeString(-325415392, new byte[]{}, 1735713667, -56482450, false)) > 1 ? 1 : 0] =
                                StringDecoder.decodeString(-91558185, new byte[]{}, 1783573249, false);
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, headArgs);
                        // The error code is read again for the acceptance test and for the forward
                        // call, rather than reusing this local.
                        int errorCode = (Integer) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.GET_ERROR_CODE_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeString(-325415392, new byte[]{}, 1735713667, -56482450, false)) > 1 ? 1 : 0]);
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1511950713, new byte[]{}, -266172415, false)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringDecoder.decodeString(-325415392, new byte[]{}, 1735713667, -56482450, false)) > 1 ? 1 : 0] = errorCode;
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_INT_METHOD_ID, codeArgs);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1511950713, new byte[]{}, -266172415, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.decodeString(-325415392, new byte[]{}, 1735713667, -56482450, false)) > 1 ? 1 : 0] =
                                StringDecoder.decodeString(1473444965, new byte[]{}, 233604223, false);
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, separatorArgs);
                        CharSequence description = (CharSequence) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.GET_DESCRIPTION_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeString(-325415392, new byte[]{}, 1735713667, -56482450, false)) > 1 ? 1 : 0]);
                        Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1511950713, new byte[]{}, -266172415, false)) > 0 ? 1 : 0];
                        descriptionArgs[Integer.parseInt(StringDecoder.decodeString(-325415392, new byte[]{}, 1735713667, -56482450, false)) > 1 ? 1 : 0] = description;
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_OBJECT_METHOD_ID, descriptionArgs);
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID,
                                new Object[]{StringDecoder.decodeString(new byte[]{}, -845757878, 1147184718, 231943982, false)});
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_OBJECT_METHOD_ID,
                                new Object[]{(Uri) ApiCallDispatcher2.dispatchCall(request, ApiCallDispatcher2.GET_URL_METHOD_ID, new Object[0])});
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
                        AppLogger.logDebug(tag, (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                        // An accepted code ends handling here, so no error page replaces the
                        // content.
                        if (AppHelper.getInstance().isValidResultCode((Integer) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.GET_ERROR_CODE_METHOD_ID, new Object[0]))) {
                            return;
                        }
                        // Converts the description CharSequence and the request Uri to Strings to
                        // match the older overload's parameters.
                        onReceivedError(view, ((Integer) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.GET_ERROR_CODE_METHOD_ID, new Object[0])).intValue(),
                                (String) OperationDispatcher.invokeOperation((CharSequence) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.GET_DESCRIPTION_METHOD_ID, new Object[0]),
                                        OperationDispatcher.CHAR_SEQUENCE_TO_STRING_METHOD_ID, new Object[0]),
                                (String) ApiCallDispatcher2.dispatchCall((Uri) ApiCallDispatcher2.dispatchCall(request, ApiCallDispatcher2.GET_URL_METHOD_ID, new Object[0]),
                                        ApiCallDispatcher2.TO_STRING_URI_METHOD_ID, new Object[0]));
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                // Int-based error callback, also reached from the request-based one; it logs code,
                // description and failing URL and shows the error page for codes AppHelper does
                // not accept.
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    try {
                        StringBuilder builder = new StringBuilder();
                        Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1511950713, new byte[]{}, -266172415, false)) > 0 ? 1 : 0];
                        headArgs[Integer.parseInt(StringDecoder.decodeString(-325415392, new byte[]{}, 1735713667, -56482450, false)) > 1 ? 1 : 0] =
                                StringDecoder.decodeString(new byte[]{}, 148031836, -1905857746, -908963194, false);
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, headArgs);
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1511950713, new byte[]{}, -266172415, false)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringDecoder.decodeString(-325415392, new byte[]{}, 1735713667, -56482450, false)) > 1 ? 1 : 0] = errorCode;
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_INT_METHOD_ID, codeArgs);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1511950713, new byte[]{}, -266172415, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.decodeString(-325415392, new byte[]{}, 1735713667, -56482450, false)) > 1 ? 1 : 0] =
                                StringDecoder.decodeString(1473444965, new byte[]{}, 233604223, false);
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, separatorArgs);
                        Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1511950713, new byte[]{}, -266172415, false)) > 0 ? 1 : 0];
                        descriptionArgs[Integer.parseInt(StringDecoder.decodeString(-325415392, new byte[]{}, 1735713667, -56482450, false)) > 1 ? 1 : 0] = description;
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, descriptionArgs);
                        Object[] urlLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1511950713, new byte[]{}, -266172415, false)) > 0 ? 1 : 0];
                        urlLabelArgs[Integer.parseInt(StringDecoder.decodeString(-325415392, new byte[]{}, 1735713667, -56482450, false)) > 1 ? 1 : 0] =
                                StringDecoder.decodeString(new byte[]{}, -845757878, 1147184718, 231943982, false);
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, urlLabelArgs);
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{failingUrl});
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
                        AppLogger.logDebug(tag, (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                        if (AppHelper.getInstance().isValidResultCode(errorCode)) {
                            return;
                        }
                        // Error page is shown in this activity's WebView with the received code;
                        // the offline branch of onCreate uses the same helper with 0.
                        WebViewHelper.showNetworkError(EventDetailActivity.this, view, errorCode);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                // Every link the page opens ends here: it is logged, may reset the history count,
                // is routed by linkHandler and may trigger a statistics request; returning true
                // keeps the WebView from loading the URL by itself.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    try {
                        // The URL is taken from the request Uri and turned into a String, both
                        // through the dispatcher.
                        String url = (String) ApiCallDispatcher2.dispatchCall((Uri) ApiCallDispatcher2.dispatchCall(request, ApiCallDispatcher2.GET_URL_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decodeString(-325415392, new byte[]{}, 1735713667, -56482450, false)) > 1 ? 1 : 0]),
                                ApiCallDispatcher2.TO_STRING_URI_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeString(-325415392, new byte[]{}, 1735713667, -56482450, false)) > 1 ? 1 : 0]);
                        StringBuilder builder = new StringBuilder();
                        Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1511950713, new byte[]{}, -266172415, false)) > 0 ? 1 : 0];
                        headArgs[Integer.parseInt(StringDecoder.decodeString(-325415392, new byte[]{}, 1735713667, -56482450, false)) > 1 ? 1 : 0] =
                                StringDecoder.decodeString(341107834, -545070362, new byte[]{}, false);
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, headArgs);
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1511950713, new byte[]{}, -266172415, false)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringDecoder.decodeString(-325415392, new byte[]{}, 1735713667, -56482450, false)) > 1 ? 1 : 0] = url;
                        builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, urlArgs);
                        AppLogger.logDebug(tag, (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.TO_STRING_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeString(-325415392, new byte[]{}, 1735713667, -56482450, false)) > 1 ? 1 : 0]));

                        // A link taken while a page is still loading resets the history count, so
                        // a redirect during load is not counted as a page the user visited.
                        if (pageLoading) {
                            historyDepth = Integer.parseInt(StringDecoder.decodeString(-325415392, new byte[]{}, 1735713667, -56482450, false)) > 1 ? 1 : 0;
                        }

                        // tryRoute gets the first chance at the URL; only when it returns null
                        // does handleWebUrl handle it in this WebView.
                        if (linkHandler.tryRoute(EventDetailActivity.this, url, StringDecoder.decodeString(new byte[0], 2070933418, 933662507, false),
                                EventDisplay.EDISPLAY_FROM.EDISPLAY_FROM_00_NONE) == null) {
                            linkHandler.handleWebUrl(EventDetailActivity.this, view, url,
                                    Integer.parseInt(StringDecoder.decodeString(-325415392, new byte[]{}, 1735713667, -56482450, false)) > 1);
                        }

                        // eventId is split by a decoded separator; only an id that splits into
                        // exactly two parts, whose first part equals a decoded constant, sends a
                        // statistics count request with the second part.
                        Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1511950713, new byte[]{}, -266172415, false)) > 0 ? 1 : 0];
                        splitArgs[0] = StringDecoder.decodeString(-1028473240, -1695915774, new byte[]{}, 513007408, 123471167, false);
                        String[] eventIdParts = (String[]) OperationDispatcher.invokeOperation(eventId, OperationDispatcher.SPLIT_METHOD_ID, splitArgs);
                        StringBuilder idBuilder = new StringBuilder();
                        idBuilder = (StringBuilder) OperationDispatcher.invokeOperation(idBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
                        idBuilder = (StringBuilder) OperationDispatcher.invokeOperation(idBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{eventId});
                        AppLogger.logDebug(tag, (String) OperationDispatcher.invokeOperation(idBuilder, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                        if (eventIdParts.length == 2) {
                            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.STATIC_EQUALS_METHOD_ID,
                                    new Object[]{eventIdParts[0], StringDecoder.decodeString(new byte[]{}, -1950033262, -584330474, 1026052044, false)})) {
                                adminInterface.requestAdminStatisticsDtlCount(adminRequestData,
                                        StringDecoder.decodeString(-1023021485, 2115449006, 1724578306, new byte[]{}, false), eventIdParts[1]);
                            }
                        }

                        // Reached after routing on every path that does not throw, so the WebView
                        // itself never navigates to an intercepted URL.
                        return true;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                // Sets pageLoading and shows the loading dialog with its own text, but only when
                // the activity is not finishing and the dialog exists and is not already up.
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    pageLoading = Integer.parseInt(StringDecoder.decodeString(-325415392, new byte[]{}, 1735713667, -56482450, false)) > 1;

                    if (EventDetailActivity.this != null && !EventDetailActivity.this.isFinishing() && progressDialog != null
                            && !progressDialog.isShowing()) {
                        progressDialog.show();
                        progressDialog.setText(getString(Integer.parseInt(StringDecoder.decodeString(367091290, 1150578639, new byte[]{}, 1837812257, false))
                                > 2131822041 ? R.string.indicator_loading : R.string.indicator_load_post_reg_ing));
                    }
                }

                // History entries are counted only while pageLoading is false; each counted entry
                // adds one more step for the next back press.
                @Override
                public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                    super.doUpdateVisitedHistory(view, url, isReload);

                    if (!pageLoading) {
                        historyDepth += Integer.parseInt(StringDecoder.decodeString(1511950713, new byte[]{}, -266172415, false)) <= 0 ? 0 : 1;
                    }
                }

                // Clears the loading state and closes the dialog; any exception from cancel is
                // logged instead of propagated.
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    pageLoading = Integer.parseInt(StringDecoder.decodeString(1511950713, new byte[]{}, -266172415, false)) > 0;
                    try {
                        if ((progressDialog != null) && (progressDialog.isShowing())) {
                            progressDialog.cancel();
                        }
                    } catch (Exception e) {
                        AppLogger.logError(tag, AppLogger.describe(e));
                    }
                }

                // The decision on the SslErrorHandler is left entirely to AppHelper; this client
                // calls neither proceed nor cancel itself.
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    AppHelper.getInstance().handleSslError(EventDetailActivity.this, view, handler, error);
                }
            }});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs super first, then a bridge cleanup and AppHelper's destroy on the WebView; nulling the
     * field stops a second teardown.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            if (webView != null) {
                TmoneyBridge.dispatchBridgeCall(webView, TmoneyBridge.WEB_VIEW_CLEANUP_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeString(1264540458, -2045752538, new byte[]{}, -1423527666, false)) <= 1 ? 0 : 1]);
                AppHelper.getInstance().destroyWebView(this, webView);
                webView = null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Key handling that mirrors onBackPressed: the first branch needs keyCode to equal 4 or 3,
     * chosen by a parsed decoded comparison, and canGoBack to be true; the else-if tests
     * KEYCODE_BACK by name.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == (Integer.parseInt(StringDecoder.decodeString(616299351, -144036663, -1798957904, new byte[]{}, -1111901169, false)) > 3 ? 4 : 3)
                    && (Boolean) ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.CAN_GO_BACK_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString(1264540458, -2045752538, new byte[]{}, -1423527666, false)) > 1 ? 1 : 0])) {
                // With counted history the loop unwinds it and the method returns a parsed decoded
                // boolean right away instead of calling super.
                if (historyDepth > 0) {
                    while (historyDepth > 0) {
                        ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.GO_BACK_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeString(1264540458, -2045752538, new byte[]{}, -1423527666, false)) > 1 ? 1 : 0]);
                        historyDepth -= Integer.parseInt(StringDecoder.decodeString(-473919889, -179609054, -682318720, new byte[]{}, 885826055, false)) > 0 ? 1 : 0;
                    }
                    historyDepth = Integer.parseInt(StringDecoder.decodeString(1264540458, -2045752538, new byte[]{}, -1423527666, false)) > 1 ? 1 : 0;

                    return Integer.parseInt(StringDecoder.decodeString(-473919889, -179609054, -682318720, new byte[]{}, 885826055, false)) > 0;
                } else {
                    // A single step back falls through to super.onKeyDown instead of returning.
                    ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.GO_BACK_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeString(1264540458, -2045752538, new byte[]{}, -1423527666, false)) <= 1 ? 0 : 1]);
                }
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The WebView cannot go back, so the back key closes the screen before
                // super.onKeyDown runs.
                finish();
            }
            return super.onKeyDown(keyCode, event);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lifecycle trace only.
        AppLogger.logDebug(tag, StringDecoder.decodeString(2055215395, new byte[]{}, 1373279247, false));
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle trace only; nothing is reloaded on resume.
        AppLogger.logDebug(tag, StringDecoder.decodeString(new byte[]{}, 792424013, -531864491, 1044907513, false));

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the simple class name as the screen name each time the activity becomes visible.
        screenTracker.trackScreen(tag);
    }

    // lets the dispatcher calls pass on checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown with its own
        // type; the RuntimeException return type lets callers write throw rethrow(...) and end the
        // path for the compiler.
        throw (T) thrown;
    }

    /**
     * Created during field initialisation, so it is bound to the looper of the thread that builds
     * the activity; setMessage posts to it because bridge methods run off the UI thread.
     */
    public final Handler mainHandler = new Handler();

    public class JsBridge {

        /**
         * Logs the message, then posts all of its handling to mainHandler so dialogs, finish and
         * network calls start on the looper thread.
         */
        @JavascriptInterface
        public void setMessage(final String message) {
            try {
                StringBuilder builder = new StringBuilder();
                Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1221975448, 2040759072, -1190160963, 1340945063, false)) > 0 ? 1 : 0];
                headArgs[Integer.parseInt(StringDecoder.decodeString(-434792681, -941500888, -484696273, 81366002, new byte[]{}, false)) > 1 ? 1 : 0] =
                        StringDecoder.decodeString(-468926045, 358459646, 1661537715, 864870048, new byte[]{}, false);
                builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, headArgs);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1221975448, 2040759072, -1190160963, 1340945063, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeString(-434792681, -941500888, -484696273, 81366002, new byte[]{}, false)) > 1 ? 1 : 0] = message;
                builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, messageArgs);
                AppLogger.logDebug(tag, (String) OperationDispatcher.invokeOperation(builder, OperationDispatcher.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeString(-434792681, -941500888, -484696273, 81366002, new byte[]{}, false)) > 1 ? 1 : 0]));

                // A message that passes the check does nothing; one starting with a decoded prefix
                // starts the gift flow, and one containing a decoded token closes the screen.
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1847600260, new byte[]{}, 2040633948, false)) > 0 ? 1 : 0];
                            emptyArgs[Integer.parseInt(StringDecoder.decodeString(369440215, 383988947, 1714798655, -298069318, new byte[]{}, false)) > 1 ? 1 : 0] = message;
                            if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.STATIC_CHECK_METHOD_ID, emptyArgs)) {
                                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1847600260, new byte[]{}, 2040633948, false)) > 0 ? 1 : 0];
                                prefixArgs[Integer.parseInt(StringDecoder.decodeString(369440215, 383988947, 1714798655, -298069318, new byte[]{}, false)) > 1 ? 1 : 0] =
                                        StringDecoder.decodeString(-1754250599, -1695589007, new byte[]{}, false);
                                if ((Boolean) OperationDispatcher.invokeOperation(message, OperationDispatcher.STARTS_WITH_METHOD_ID, prefixArgs)) {
                                    // The gift flow needs a USIM-type card that is not terminated;
                                    // otherwise a confirm dialog is shown, finish runs after it is
                                    // confirmed, and no request is sent.
                                    if (!TmoneyManager3.of(EventDetailActivity.this.getApplicationContext()).hasType(TmoneyManager3.ETMONEY_TYPE.USIM)
                                            || TmoneyCardManager.getInstance(EventDetailActivity.this.getApplicationContext()).isClimateCardTerminated()) {
                                        AppHelper.getInstance().showConfirmDialogAsync(EventDetailActivity.this,
                                                getString(Integer.parseInt(StringDecoder.decodeString(-243413229, 1002047121, 478235321, 1003507836, new byte[]{}, false))
                                                        <= 2131824585 ? R.string.str_only_usim_user : R.string.str_password_dont_remember),
                                                getString(Integer.parseInt(StringDecoder.decodeString(1322446598, 1964022292, new byte[]{}, false))
                                                        <= 2131821585 ? R.string.btn_check : R.string.btn_close))
                                                .subscribe(() -> {
                                                    finish();
                                                });
                                        return;
                                    }
                                    // The progress dialog is shown here and closed later by
                                    // balanceCallback or giftCallback.
                                    progressDialog.show();
                                    progressDialog.setText(getString(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1700025632, -272192681, -1294816532, -1066593351, false))
                                            <= 2131822039 ? R.string.indicator_gift : R.string.indicator_load_post_ing));
                                    // giftAmount is the part at index 0 or 1 of the message split
                                    // by a decoded separator; it must be set before send, because
                                    // balanceCallback compares the reported value with it.
                                    String[] parts = message.split(StringDecoder.decodeString(new byte[]{}, 1289634998, -1627665015, 1553892971, false));
                                    giftAmount = AmountParser.parseAmount(parts[Integer.parseInt(StringDecoder.decodeString(-1847600260, new byte[]{}, 2040633948, false)) <= 0 ? 0 : 1]);
                                    NetworkClient networkClient = new NetworkClient(getApplicationContext());
                                    networkClient.send(balanceCallback);
                                } else if (message.contains(StringDecoder.decodeString(906395436, -164615737, -1207890486, new byte[]{}, false))) {
                                    finish();
                                }
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                };
                // The runnable sits in slot 0 or 1 of the post array, chosen by a parsed
                // comparison; post's Boolean result is discarded.
                Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1221975448, 2040759072, -1190160963, 1340945063, false)) > 0 ? 1 : 0];
                postArgs[Integer.parseInt(StringDecoder.decodeString(-434792681, -941500888, -484696273, 81366002, new byte[]{}, false)) <= 1 ? 0 : 1] = task;
                ((Boolean) ApiCallDispatcher2.dispatchCall(mainHandler, ApiCallDispatcher2.POST_METHOD_ID, postArgs)).booleanValue();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }

    /**
     * Outcome of the gift request: both methods close the progress dialog, show one confirm dialog
     * and finish the activity once it is confirmed.
     */
    public ActionListener giftCallback = new ActionListener() {
        @Override
        public void onActionWithCounts(String actionId, String message, int points, int amount) {
            // Success path: the dialog shows one of two success strings; the counts passed in are
            // not shown.
            AppLogger.logDebug(tag, StringDecoder.decodeString(new byte[]{}, 589237211, -1479893290, -1628731390, 900101217, false));
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            AppHelper.getInstance()
                    .showConfirmDialogAsync(EventDetailActivity.this,
                            getString(Integer.parseInt(StringDecoder.decodeString(1818664940, -1831538854, new byte[]{}, -1962795429, -2031171867, false))
                                    <= 2131824561 ? R.string.str_marketing_gift_success : R.string.str_marketing_gift_success_box_msg),
                            getString(Integer.parseInt(StringDecoder.decodeString(-451717546, 1878195715, new byte[]{}, 1724358690, 996079293, false))
                                    > 2131821583 ? R.string.btn_check : R.string.btn_charge))
                    .subscribe(() -> {
                        finish();
                    });
        }

        @Override
        public void onAction(String actionId, String message) {
            // The message from the request is shown as it arrived, followed by finish.
            AppLogger.logDebug(tag, StringDecoder.decodeString(50171492, 1644388679, 754455407, new byte[]{}, false));
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            AppHelper.getInstance()
                    .showConfirmDialogAsync(EventDetailActivity.this,
                            message,
                            getString(Integer.parseInt(StringDecoder.decodeString(-451717546, 1878195715, new byte[]{}, 1724358690, 996079293, false))
                                    > 2131821583 ? R.string.btn_check : R.string.btn_charge))
                    .subscribe(() -> {
                        finish();
                    });
        }
    };

    /**
     * Lets the title-bar back button share the system back logic.
     */
    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    /**
     * Builds a share Intent with a decoded action and type and opens the system chooser titled
     * with event_btn_share.
     */
    public View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Intent shareIntent = new Intent(StringDecoder.decodeString(-525890978, 197756748, 576619856, new byte[]{}, false));
                String type = StringDecoder.decodeString(1699368600, -186289026, 469979748, -2113272209, new byte[]{}, false);
                Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1699559515, 1850349113, -386176549, new byte[]{}, -276481595, false)) > 0 ? 1 : 0];
                typeArgs[Integer.parseInt(StringDecoder.decodeString(590923135, new byte[]{}, -1049341302, -719123971, -1534813199, false)) > 1 ? 1 : 0] = type;
                ApiCallDispatcher2.dispatchCall(shareIntent, ApiCallDispatcher2.SET_TYPE_METHOD_ID, typeArgs);
                // Event subject and text are attached only when displayFrom equals the ordinal of
                // EDISPLAY_FROM_00_NONE; any other source puts two extras with empty argument
                // lists.
                if (displayFrom == EventDisplay.EDISPLAY_FROM.EDISPLAY_FROM_00_NONE.ordinal()) {
                    String subjectKey = StringDecoder.decodeString(new byte[]{}, -1210814064, -1245791317, 1567881420, -96066300, false);
                    StringBuilder subject = new StringBuilder();
                    // Subject is one of two string resources, picked by a parsed decoded
                    // comparison, followed by eventTitle.
                    int titleRes = Integer.parseInt(StringDecoder.decodeString(-1683941533, new byte[]{}, -1378563820, -595059204, -1550468383, false))
                            > 2131821865 ? R.string.exo_controls_fastforward_description : R.string.evnet_share_title;
                    Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1699559515, 1850349113, -386176549, new byte[]{}, -276481595, false)) > 0 ? 1 : 0];
                    titleArgs[Integer.parseInt(StringDecoder.decodeString(590923135, new byte[]{}, -1049341302, -719123971, -1534813199, false)) > 1 ? 1 : 0] = titleRes;
                    String shareTitle = (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_METHOD_ID, titleArgs);
                    Object[] shareTitleArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1699559515, 1850349113, -386176549, new byte[]{}, -276481595, false)) > 0 ? 1 : 0];
                    shareTitleArgs[Integer.parseInt(StringDecoder.decodeString(590923135, new byte[]{}, -1049341302, -719123971, -1534813199, false)) > 1 ? 1 : 0] = shareTitle;
                    subject = (StringBuilder) OperationDispatcher.invokeOperation(subject, OperationDispatcher.APPEND_METHOD_ID, shareTitleArgs);
                    Object[] eventTitleArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1699559515, 1850349113, -386176549, new byte[]{}, -276481595, false)) > 0 ? 1 : 0];
                    eventTitleArgs[Integer.parseInt(StringDecoder.decodeString(590923135, new byte[]{}, -1049341302, -719123971, -1534813199, false)) > 1 ? 1 : 0] = eventTitle;
                    subject = (StringBuilder) OperationDispatcher.invokeOperation(subject, OperationDispatcher.APPEND_METHOD_ID, eventTitleArgs);
                    OperationDispatcher.invokeOperation(shareIntent, OperationDispatcher.PUT_EXTRA_METHOD_ID, new Object[]{subjectKey,
                            (String) OperationDispatcher.invokeOperation(subject, OperationDispatcher.TO_STRING_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeString(590923135, new byte[]{}, -1049341302, -719123971, -1534813199, false)) > 1 ? 1 : 0])});

                    // Text joins the point detail path, eventId and both balance texts with
                    // decoded separators in between.
                    StringBuilder text = new StringBuilder();
                    text = (StringBuilder) OperationDispatcher.invokeOperation(text, OperationDispatcher.APPEND_METHOD_ID,
                            new Object[]{ApiConfig.getInstance(getApplicationContext()).getPointDetailPath()});
                    text = (StringBuilder) OperationDispatcher.invokeOperation(text, OperationDispatcher.APPEND_METHOD_ID,
                            new Object[]{StringDecoder.decodeString(750535203, new byte[]{}, 1509681846, false)});
                    text = (StringBuilder) OperationDispatcher.invokeOperation(text, OperationDispatcher.APPEND_METHOD_ID, new Object[]{eventId});
                    text = (StringBuilder) OperationDispatcher.invokeOperation(text, OperationDispatcher.APPEND_METHOD_ID,
                            new Object[]{StringDecoder.decodeString(1175174273, new byte[]{}, 1413897647, -231130126, false)});
                    text = (StringBuilder) OperationDispatcher.invokeOperation(text, OperationDispatcher.APPEND_METHOD_ID, new Object[]{userState.getBalanceText(true)});
                    text = (StringBuilder) OperationDispatcher.invokeOperation(text, OperationDispatcher.APPEND_METHOD_ID,
                            new Object[]{StringDecoder.decodeString(-671398096, 1892466741, -854888519, new byte[]{}, false)});
                    text = (StringBuilder) OperationDispatcher.invokeOperation(text, OperationDispatcher.APPEND_METHOD_ID, new Object[]{userState.getBalanceText(false)});
                    Object[] args = new Object[2];
                    args[0] = StringDecoder.decodeString(new byte[]{}, -1850616880, -1747119162, 278130645, 396570820, false);
                    args[1] = (String) OperationDispatcher.invokeOperation(text, OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                    OperationDispatcher.invokeOperation(shareIntent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
                } else {
                    OperationDispatcher.invokeOperation(shareIntent, OperationDispatcher.PUT_EXTRA_METHOD_ID, new Object[]{});
                    OperationDispatcher.invokeOperation(shareIntent, OperationDispatcher.PUT_EXTRA_METHOD_ID, new Object[]{});
                }

                // createChooser is called statically through the SDK dispatcher with the share
                // Intent and the chooser title string.
                startActivity((Intent) SdkCallDispatcher.invokeSdkCall(null, SdkCallDispatcher.CREATE_CHOOSER_METHOD_ID, new Object[]{shareIntent,
                        (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_METHOD_ID, new Object[]{R.string.event_btn_share})}));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    };

    /**
     * Zero until a gift message is parsed in setMessage; reportStatus compares the reported value
     * with it.
     */
    public int giftAmount = 0;

    /**
     * Receives the balance requested in setMessage and either sends the gift request or explains
     * why it cannot.
     */
    public ResultHandler balanceCallback = new ResultHandler() {
        @Override
        public void reportStatus(String transactionId, String serviceCode, int status) {
            // A reported value at least equal to giftAmount sends the profile update: with
            // giftAmount 100, a value of 150 sends it and 80 opens the balance dialog.
            if (status >= giftAmount) {
                NetworkClient networkClient = new NetworkClient(getApplicationContext());
                // Gift request with the member's manage number, giftAmount and the MARKETING_100
                // service code; its result arrives in giftCallback.
                networkClient.sendProfileUpdate(
                        MemberPrefs.getInstance(getApplicationContext()).getManageNumber(),
                        StringDecoder.decodeString(new byte[0], 2141662162, -1256581638, -1779421959, 1264285660, false),
                        giftAmount,
                        Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1534001938, 77909483, -108228, -226397951, false)) > 1 ? 1 : 0,
                        DeviceInfoHelper.getDefaultValue(),
                        StringDecoder.decodeString(new byte[0], 2141662162, -1256581638, -1779421959, 1264285660, false),
                        StringDecoder.decodeString(new byte[0], 2141662162, -1256581638, -1779421959, 1264285660, false),
                        ServiceCodes.GIFT_GNRL_SMPC_DVS_CD.MARKETING_100.getCode(),
                        StringDecoder.decodeString(new byte[]{}, -1534001938, 77909483, -108228, -226397951, false),
                        giftCallback
                );
            } else {
                // Not enough: the dialog is closed and a single confirm shows a prepaid or
                // postpaid message, chosen by isPrepaid and a parsed comparison.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                AppHelper.getInstance()
                        .showConfirmSingle(EventDetailActivity.this,
                                getString((userState.isPrepaid()
                                        ? Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1222521361, -1753417738, 1320289913, false)) > 2131824557
                                        : Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1330399949, 1947663318, -2064347837, false)) > 2131824558)
                                        ? R.string.str_marketing_gift_100_balance_pre : R.string.str_marketing_gift_100_balance_post),
                                getString(Integer.parseInt(StringDecoder.decodeString(40995671, new byte[]{}, -1174179079, false))
                                        <= 2131821581 ? R.string.btn_cancel : R.string.btn_change),
                                getString(Integer.parseInt(StringDecoder.decodeString(2122649216, -1712922082, 2078597466, new byte[]{}, false))
                                        > 2131821583 ? R.string.btn_check : R.string.btn_charge))
                        .subscribe(agreement -> {
                            try {
                                // Agreement picks the next screen in order: Tpay partners go to
                                // the Tpay input screen, other partner users to the partner
                                // dialog, users without the TMONEY_AF platform get a six-string
                                // array published to a ResultPublisher subject, and the rest go to
                                // MainActivity.
                                if ((Boolean) OperationDispatcher.invokeOperation(agreement, OperationDispatcher.BOOLEAN_VALUE_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1534001938, 77909483, -108228, -226397951, false)) > 1 ? 1 : 0])) {
                                    if (userState.isPartner(ServiceCodes.EPARTNER_CODE.TPAY_PARTNER)) {
                                        // The new Intent replaces the launch copy stored in
                                        // launchIntent; startActivity below uses it.
                                        launchIntent = new Intent(EventDetailActivity.this, LoadTpayInputActivity.class);
                                    } else if (userState.isPartnerUser()) {
                                        showDialogAndGotoPartner(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1534001938, 77909483, -108228, -226397951, false)) > 1);
                                        return;
                                    } else if (!userState.hasPlatform(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF)) {
                                        // Publishing the array to this subject ends the flow here,
                                        // without starting any activity.
                                        PublishSubject subject = new ResultPublisher(EventDetailActivity.this, null).resultSubject;
                                        String[] values = new String[6];
                                        values[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1534001938, 77909483, -108228, -226397951, false)) > 1 ? 1 : 0] =
                                                StringDecoder.decodeString(1412448810, 765463382, new byte[]{}, false);
                                        values[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -696858758, -1842727826, 968242604, -1744090896, false)) > 0 ? 1 : 0] =
                                                StringDecoder.decodeString(new byte[0], 2141662162, -1256581638, -1779421959, 1264285660, false);
                                        values[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1577119789, 1259364921, -2002546157, -681138751, false)) > 3 ? 3 : 2] =
                                                StringDecoder.decodeString(new byte[0], 2141662162, -1256581638, -1779421959, 1264285660, false);
                                        values[Integer.parseInt(StringDecoder.decodeString(-1223023004, new byte[]{}, -1239448456, false)) > 4 ? 4 : 3] =
                                                StringDecoder.decodeString(new byte[0], 2141662162, -1256581638, -1779421959, 1264285660, false);
                                        values[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1063123567, -2129806573, 219593932, false)) > 3 ? 4 : 3] =
                                                StringDecoder.decodeString(new byte[0], 2141662162, -1256581638, -1779421959, 1264285660, false);
                                        values[Integer.parseInt(StringDecoder.decodeString(1943720458, new byte[]{}, -849861987, -913485090, false)) > 4 ? 5 : 4] =
                                                StringDecoder.decodeString(new byte[0], 2141662162, -1256581638, -1779421959, 1264285660, false);
                                        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -696858758, -1842727826, 968242604, -1744090896, false)) > 0 ? 1 : 0];
                                        args[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1534001938, 77909483, -108228, -226397951, false)) <= 1 ? 0 : 1] = values;
                                        MethodDispatcher2.invokeByCode(subject, MethodDispatcher2.ON_NEXT_METHOD_ID, args);
                                        return;
                                    } else {
                                        launchIntent = new Intent(EventDetailActivity.this, MainActivity.class);
                                    }
                                    startActivity(launchIntent);
                                } else {
                                    // Declining the dialog closes the screen.
                                    finish();
                                }
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        });
            }
        }

        // Failure report for the balance request: closes the dialog, shows the message or a
        // fallback string when the message fails the check, and finishes once confirmed.
        @Override
        public void reportMessage(String actionId, String message) {
            try {
                if (progressDialog != null) progressDialog.dismiss();
                Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -696858758, -1842727826, 968242604, -1744090896, false)) > 0 ? 1 : 0];
                emptyArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1534001938, 77909483, -108228, -226397951, false)) <= 1 ? 0 : 1] = message;
                // The fallback is one of two string resources, picked by a parsed comparison.
                String text = ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.STATIC_CHECK_METHOD_ID, emptyArgs)).booleanValue()
                        ? getString(Integer.parseInt(StringDecoder.decodeString(48018513, -573458583, 1437949881, 1630462018, new byte[]{}, false))
                        <= 2131824560 ? R.string.str_marketing_gift_fail : R.string.str_marketing_gift_success) : message;
                AppHelper.getInstance()
                        .showConfirmDialogAsync(EventDetailActivity.this,
                                text,
                                getString(Integer.parseInt(StringDecoder.decodeString(2122649216, -1712922082, 2078597466, new byte[]{}, false))
                                        <= 2131821585 ? R.string.btn_check : R.string.btn_close))
                        .subscribe(() -> {
                            finish();
                        });
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    };
}
