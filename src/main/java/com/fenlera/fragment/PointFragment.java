/*
 * Shows a point screen made of a web view under a horizontal strip of tab buttons, whose entries
 * come from an admin menu request. onCreateView inflates the layout and lets SetExtra turn a
 * stored URL extra into a channel code and entry URLs. It then waits for the root view to be
 * emitted once before SetWebView and SetUIComponent build the page and send the tab request. The
 * admin reply in onReceivedAdminResult adds the tabs, selects the one matching entryUrl and calls
 * webviewLoad, which loads a fixed page or posts the tab URL with a body from needParameter. The
 * web view client sends app links to activities, the advertise router or a system intent, and
 * loads the rest in place. Fields such as pendingParam, isLoadingPointPage, progressDialog and
 * needsNetworkCheck tie the lifecycle callbacks to these page callbacks.
 */
package com.fenlera.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.component.TButtonTab;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.svc.point.activity.PointMainWebView;
import com.fenlera.svc.point.activity.PointMovingWebView;
import com.fenlera.svc.point.buycontent.activity.BuyContentActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.AdvertiseTypes;
import unnamed.LayoutHelper;
import unnamed.AppDeviceInfo;
import unnamed.TabManager;
import unnamed.CardManager2;
import unnamed.AppConstants3;
import unnamed.AppLogger;
import unnamed.DeviceInfoHelper;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.MethodDispatcher;
import unnamed.ObjectDispatcher;
import unnamed.OperationInvoker;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;
import unnamed.AdvertiseSchemeRouter;
import unnamed.PointConstants;
import unnamed.TapjoyOfferwallHelper;
import unnamed.WebViewHelper;
import unnamed.MemberPrefs;
import unnamed.TmoneyManager3;
import unnamed.TextUtils2;
import unnamed.ServiceCodes;

/**
 * Receives the admin menu reply through OnAdminInterfaceListener. SetUITabSetting registers this
 * instance before it sends the request, and the reply then arrives in onReceivedAdminResult or
 * onReceivedAdminError.
 */
public class PointFragment extends Fragment implements AdminInterface.OnAdminInterfaceListener {
    /**
     * Tag for every log line here. getClass() is resolved at run time, so an instance of a
     * subclass would log under the subclass's simple name.
     */
    public final String logTag = getClass().getSimpleName();

    /**
     * Filled by SetReference. Read when the web view client builds the loading message and when
     * link routing shows a toast from a string resource.
     */
    public Resources resources;

    public MemberPrefs preferenceHelper = null;
    /**
     * Set by SetWebView once the root view is emitted, and cleared in onDestroy after the helper
     * destroys it. onCreateView's URL logging and onResume guard it with null checks before use.
     */
    public PointMovingWebView webView;

    /**
     * Derived by SetExtra from the first split piece of intentUrl or from the whole URL. It is
     * replaced by a decoded default when null or when it fails IS_VALID_ID, and needParameter adds
     * SIM values only when it passes that same check.
     */
    public String channelCode = null;
    /**
     * Scroll view located in SetUIComponent. webviewLoad switches it with the values 0 and 8,
     * which match View.VISIBLE and View.GONE, depending on which kind of tab is loaded.
     */
    public ScrollView tabScrollView;
    /**
     * Gates the offerwall helper's resume in onStart and its pause in onStop. SetUIComponent
     * resets it from a decoded number before the tabs are requested. onReceivedAdminResult sets it
     * again when a tab URL matches the same decoded text that webviewLoad treats as the banner
     * page.
     */
    public boolean needsReceiverRegistration;
    /**
     * Loading dialog held by the fragment. onPageStarted creates one only while this is null, and
     * onPageFinished and onDestroy cancel it and set it back to null, so a later page start can
     * build a fresh one.
     */
    public TmoneyProgressDialog progressDialog;
    /**
     * Card manager obtained in SetReference. Its isExistingAccount and needsReauth answers decide
     * which member or card values are added to links and post bodies.
     */
    public CardManager2 loginManager;
    /**
     * Created in SetUITabSetting. onResume reselects and reloads the entry tab only once this
     * exists, that is, after the tab request has been sent.
     */
    public AdminInterface adminInterface = null;
    /**
     * Request object handed to requestAdminPointMenuShoppingTab in SetUITabSetting.
     */
    public AdminRequestData adminRequest = null;
    /**
     * Set by webviewLoad when it loads the fixed point page. While true, onPageStarted creates no
     * loading dialog and onPageFinished cancels none. The point branch sets it from a decoded
     * number, the post branch sets it back to false, and the middle branch leaves it as it was.
     */
    public boolean isLoadingPointPage;
    /**
     * Index of the tab to select. GetTabIdxFromUrl recomputes it from entryUrl in onResume and
     * after the admin reply has built the tabs.
     */
    public int selectedTabIndex = 0;
    /**
     * Tab URL the screen should open on. SetExtra takes it from an intent extra or from a
     * parameter inside intentUrl, and GetTabIdxFromUrl compares it with each tab URL.
     */
    public String entryUrl = null;
    /**
     * Parameter value cut out of intentUrl by SetExtra. needParameter appends it under a decoded
     * key to the post body of inner tabs.
     */
    public String subEntryUrl = null;
    /**
     * Tab strip built by SetUITabSetting and filled by onReceivedAdminResult. webviewLoad checks
     * it for null, but the other readers use it directly and so depend on SetUITabSetting having
     * run.
     */
    public TabManager tabBar = null;
    /**
     * Extra parameter for the next page load. SetExtra reads it from the intent and may overwrite
     * it, onDestroy may reset it, and webviewLoad sets it to null after loading the point page. A
     * non-null value makes onResume reload the entry tab, and needParameter appends it when
     * CHECK_METHOD_ID returns false for it.
     */
    public String pendingParam = null;

    /**
     * Screen source, which starts as the none value until SetExtra overwrites it with whatever the
     * serializable extra holds, which may be null.
     */
    public AdvertiseTypes.EDISPLAY_FROM displayFrom = AdvertiseTypes.EDISPLAY_FROM.EDISPLAY_FROM_00_NONE;
    /**
     * Last intent passed to SetExtra. intentUrl is read back from this same field right after it
     * is stored.
     */
    public Intent extraIntent = null;
    public View rootView = null;

    /**
     * Raw URL extra that SetExtra splits into channelCode, entryUrl and subEntryUrl. webviewLoad
     * sets it to null after loading the point page, so a later SetExtra(null) does not parse the
     * old URL again.
     */
    public String intentUrl = null;
    /**
     * Set in onCreate and reset in onDestroy from decoded numbers. When true, a lost connection
     * brings up the network error view and new loading dialogs are shown; when false, a failing
     * page goes to the dispatcher's load call instead.
     */
    public boolean needsNetworkCheck = false;
    /**
     * Holds the subscription that waits for the root view. onDestroy disposes it, so setup that
     * has not run yet cannot run against a destroyed fragment.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Context saved in onAttach and not cleared anywhere in this class. The USIM support check and
     * the dp-to-pixel conversion in the tab click handler use it instead of getActivity().
     */
    public Context context;

    /**
     * Creates the fragment without an arguments bundle; entry URL and parameters reach it later
     * through SetExtra.
     */
    public static PointFragment newInstance() {
        return new PointFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before onCreate runs, so every later callback can read it.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SetReference calls getActivity(), which is set once the fragment is attached. It
        // therefore has to run after attach and before the views that use its helpers are created.
        SetReference();
        // The flag comes from comparing a decoded number with zero. onDestroy later resets it the
        // same way from a different decoded number.
        needsNetworkCheck = Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591, 1126376868,
                90546372, new byte[]{}, false)) > 0;
    }

    /**
     * Inflates the layout and parses the stored URL extra. It waits for the root view to be
     * emitted before building the web view and tabs, then handles the offline case, reloads a page
     * waiting for a parameter and shows any loading dialog still held. Any throwable, checked or
     * not, leaves through rethrow.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // One of two layouts is chosen by comparing a decoded number with a fixed bound.
            int layoutId = Integer.parseInt(StringDecoder.decodeTwoKeysThenTwo(-686513455, 374861987,
                    new byte[]{}, -1962619561, -348186834, false)) <= 2131493482
                    ? R.layout.point_fragment : R.layout.point_main_question_dialog;
            // Argument array for the inflate call. Its length and both slot indices come from
            // decoded numbers, so the layout id and the null parent are both kept only when the
            // two indices differ and fit within the length.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenOne(-1658832647,
                    new byte[]{}, -346186578, false)) > 1 ? 2 : 1];
            inflateArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                    -1127618705, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591, 1126376868,
                    90546372, new byte[]{}, false)) > 0 ? 1 : 0] = null;
            // The invoker runs the inflate operation on the inflater with these arguments. The
            // result becomes rootView, which the later setup steps and onReceivedAdminResult
            // search for child views.
            rootView = (View) OperationInvoker.invokeOperation(inflater, OperationInvoker.INFLATE_ID, inflateArgs);

            // With a null intent no extras are read, so only an intentUrl stored by an earlier
            // SetExtra call is parsed, and channelCode gets its default.
            SetExtra(null);

            View view = rootView;
            // Arguments for turning the root view into an observable. As with the inflate call, a
            // one-element length and the slot index only work together when both decoded tests
            // agree.
            Object[] viewArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                    1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
            viewArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                    -1127618705, false)) > 1 ? 1 : 0] = view;
            // The dispatcher returns an RxJava Observable built from the root view.
            Observable observable = (Observable) ApiCallDispatcher2.dispatchCall(null,
                    ApiCallDispatcher2.VIEW_OBSERVABLE_ID, viewArgs);
            Object[] takeArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                    1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
            // The value 1L is the count for the take step, so at most one emission reaches the
            // subscriber and the setup below runs once.
            takeArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                    -1127618705, false)) > 1 ? 1 : 0] = 1L;
            // The web view and the tabs are set up once the view has been emitted.
            ((Observable) ApiCallDispatcher2.dispatchCall(observable, ApiCallDispatcher2.TAKE_ID, takeArgs))
                    .doOnSubscribe((Consumer<Disposable>) disposable -> {
                        // The subscription is added to disposables as soon as it starts and before
                        // any emission, which lets onDestroy cancel setup that has not happened
                        // yet.
                        try {
                            CompositeDisposable container1 = disposables;
                            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832,
                                    1266875591, 1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
                            addArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                                    -374011309, -1127618705, false)) <= 1 ? 0 : 1] = disposable;
                            ((Boolean) ApiCallDispatcher2.dispatchCall(container1,
                                    ApiCallDispatcher2.ADD_DISPOSABLE_ID, addArgs)).booleanValue();
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }).subscribe(emitted -> {
                        // SetWebView must run first: SetUIComponent sends the tab request, and the
                        // reply path calls webviewLoad, which needs webView.
                        SetWebView(rootView);
                        SetUIComponent(rootView);
                    });

            // The offline check runs only when needsNetworkCheck is set. The error view receives
            // webView as it stands at this point, and its other two arguments come from decoded
            // tests.
            if (needsNetworkCheck && !DeviceInfoHelper.isNetworkConnected(getActivity().getApplicationContext())) {
                WebViewHelper.showNetworkError(getActivity(), webView,
                        Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                        -1127618705, false)) > 1 ? 1 : 0,
                        Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                        -1127618705, false)) <= 1 ? false : true);
            }

            AppLogger.logDebug(logTag,
                    StringDecoder.decodeTwoKeysThenOne(1378543593, 80026159, new byte[]{}, 1016045746, false));

            // Skipped while webView is still null, for instance when the emission above has not
            // reached the subscriber yet.
            if (webView != null) {
                try {
                    AppLogger.logDebug(logTag,
                            StringDecoder.decodeOneKeyThenThree(-1416426409, new byte[]{}, 568576470, -1026170140,
                            -1944908998, false) + webView.getUrl());
                    AppLogger.logDebug(logTag,
                            StringDecoder.decodeThreeKeysThenOne(244437897, -1729927442, -573618154,
                            new byte[]{}, -248360353, false) + pendingParam);

                    // Reloads through webviewLoad only when the page has a URL, the selected tab
                    // is inner, the URL lacks a decoded marker and a pending parameter is waiting.
                    // A missing tab bar or tab throws here and is only logged by the catch below.
                    if (!TextUtils.isEmpty(webView.getUrl()) && tabBar.getSelectedTab().GetIsInner()
                            && !webView.getUrl().contains(StringDecoder.decodeTwoKeysThenOne(-1750414955, 1512330559,
                            new byte[]{}, -44471841, false))
                            && !TextUtils.isEmpty(pendingParam)) {
                        webviewLoad();
                    }
                } catch (Exception e) {
                    AppLogger.logDebug(logTag,
                            StringDecoder.decodeAfterTwoKeys(638272291, 1876794617, new byte[]{}, false)
                            + e.getMessage());
                }
            }

            // Shows a dialog left over from an earlier page start, but not over a missing or
            // finishing activity, where opening a window can fail.
            if (progressDialog != null && !progressDialog.isShowing() && getActivity() != null
                    && !getActivity().isFinishing()) {
                progressDialog.show();
            }

            return rootView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Resumes the offerwall helper when a banner-page tab was found, logging whether the activity
     * holds an intent. It then hands the activity's content view to LayoutHelper.detach.
     */
    @Override
    public void onStart() {
        try {
            super.onStart();

            if (needsReceiverRegistration) {
                String tag = logTag;
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeOneKeyThenThree(2072644223, new byte[]{}, -344804025, 1283032980,
                        6371677, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832,
                        1266875591, 1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                        -1127618705, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) OperationInvoker.invokeOperation(builder,
                        OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                // The logged flag is one of two decoded comparisons, picked by whether
                // getActivity() returns an intent; it only affects the log text.
                boolean hasIntent = (Intent) MethodDispatcher.invokeByCode(getActivity(),
                        MethodDispatcher.GET_INTENT_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                        -374011309, -1127618705, false)) > 1 ? 1 : 0]) != null
                        ? Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591, 1126376868,
                        90546372, new byte[]{}, false)) > 0
                        : Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                        -1127618705, false)) > 1;
                Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832,
                        1266875591, 1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
                flagArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                        -1127618705, false)) > 1 ? 1 : 0] = hasIntent;
                AppLogger.logDebug(tag,
                        (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
                        prefixed, OperationInvoker.APPEND_BOOLEAN_ID, flagArgs), OperationInvoker.BUILDER_TO_STRING_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                        -374011309, -1127618705, false)) > 1 ? 1 : 0]));
                // Paired with the pause call in onStop under the same flag.
                TapjoyOfferwallHelper.getInstance().resumeTapjoy(getActivity());
            }

            LayoutHelper helper = LayoutHelper.from(getActivity());
            FragmentActivity activity = getActivity();
            // The content view id is picked between android.R.id.content and android.R.id.edit by
            // a decoded comparison. The found view is cast to ViewGroup before being detached.
            int contentId = Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(new byte[]{}, 788017977,
                    -369767748, -100764458, false)) <= 16908291 ? android.R.id.content : android.R.id.edit;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                    1126376868, 90546372, new byte[]{}, false)) <= 0 ? 0 : 1];
            // Slot 0 is written directly, so the decoded length above must be 1 or this store
            // throws.
            findArgs[0] = contentId;
            helper.detach((ViewGroup) (View) ApiCallDispatcher2.dispatchCall(activity, ApiCallDispatcher2.FIND_VIEW_ID,
                    findArgs));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reloads the current page in two URL cases. If tabs exist and a parameter is pending, it also
     * reselects and loads the entry tab, all before calling super.onResume.
     */
    @Override
    public void onResume() {
        try {
            if (webView != null) {
                // Net effect of the two checks: reload when the CONTAINS_ID call succeeds for the
                // first decoded text, or failing that for the second. A URL matching neither is
                // left alone.
                if (webView.getUrl() != null) {
                    String matchText = StringDecoder.decodeTwoKeysThenOne(-980257488, 828198298, new byte[]{},
                            1070765160, false);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832,
                            1266875591, 1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                            -1127618705, false)) > 1 ? 1 : 0] = matchText;
                    if (!(Boolean) MethodDispatcher.invokeByCode(webView.getUrl(), MethodDispatcher.CONTAINS_ID, args)) {
                        String otherText = StringDecoder.decodeThreeKeysThenOne(440659025, 98133368, 2025273406,
                                new byte[]{}, -602714713, false);
                        Object[] otherArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832,
                                1266875591, 1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
                        otherArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                                -374011309, -1127618705, false)) > 1 ? 1 : 0] = otherText;
                        if ((Boolean) MethodDispatcher.invokeByCode(webView.getUrl(), MethodDispatcher.CONTAINS_ID,
                                otherArgs)) {
                            webView.reload();
                        }
                    } else {
                        webView.reload();
                    }
                }

                // A pending parameter plus a non-blank entryUrl means the entry tab should be
                // shown again. adminInterface is non-null only after SetUITabSetting, so tabBar
                // exists by then.
                if (adminInterface != null && pendingParam != null) {
                    String url = entryUrl;
                    if (url != null && !(Boolean) ApiCallDispatcher2.dispatchCall(url, ApiCallDispatcher2.IS_BLANK_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                            -374011309, -1127618705, false)) > 1 ? 1 : 0])) {
                        // Falls back to GetTabIdxFromUrl's default index when no tab URL equals
                        // entryUrl.
                        selectedTabIndex = GetTabIdxFromUrl(entryUrl);
                        tabBar.selectTab(selectedTabIndex);
                        webviewLoad();
                    }
                }
            }
            super.onResume();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Pauses the offerwall helper under the same flag that onStart checks before resuming it.
        if (needsReceiverRegistration) {
            AppLogger.logDebug(logTag,
                    StringDecoder.decodeTwoKeysThenTwo(584345633, 2034293263, new byte[]{}, -984174814, -129489005,
                    false));
            TapjoyOfferwallHelper.getInstance().pauseTapjoy(getActivity());
        }
    }

    /**
     * Releases page state in a fixed order: it may reset pendingParam from the current URL, closes
     * the dialog, destroys and drops the web view, resets the network flag and disposes pending
     * subscriptions.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();

            // The URL is read here because the web view is destroyed and set to null further down.
            if (webView != null && webView.getUrl() != null) {
                String url = webView.getUrl();
                String matchText = StringDecoder.decodeTwoKeysThenOne(-1750414955, 1512330559, new byte[]{},
                        -44471841, false);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                        1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                        -1127618705, false)) > 1 ? 1 : 0] = matchText;
                if ((Boolean) OperationInvoker.invokeOperation(url, OperationInvoker.STRING_MATCH_ID, args)) {
                    // Same decoded value that SetExtra uses to reset pendingParam and that
                    // needParameter puts in both slots as its starting value.
                    pendingParam = StringDecoder.decodeBeforeTwoKeys(new byte[0], -1309061904, 1944491983, false);
                }
            }
            if (progressDialog != null) {
                progressDialog.cancel();
                progressDialog = null;
            }

            // The helper receives the web view before the field is cleared; if webView is already
            // null, it is passed as null.
            AppHelper.getInstance().destroyWebView(getActivity(), webView);

            // Cleared so page callbacks and onResume that still run see no web view.
            webView = null;
            needsNetworkCheck = Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                    -374011309, -1127618705, false)) > 1;
            // Disposes the take-one subscription; if the root view was never emitted, SetWebView
            // and SetUIComponent do not run afterwards.
            ApiCallDispatcher2.dispatchCall(disposables, ApiCallDispatcher2.DISPOSE_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                    -374011309, -1127618705, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns everything in a_strUrl after the first occurrence of a_strKey, or null when the
     * match test fails. The start is the INDEX_OF_ID result plus the key's LENGTH_ID result: a key
     * of length 4 found at index 10 gives a start of 14, and the whole tail from there is
     * returned, including any later parameters. SetExtra trims that tail itself.
     */
    private String GetStrParamsValue(String a_strUrl, String a_strKey) {
        try {
            Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                    1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
            matchArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                    -1127618705, false)) > 1 ? 1 : 0] = a_strKey;
            if ((Boolean) OperationInvoker.invokeOperation(a_strUrl, OperationInvoker.STRING_MATCH_ID, matchArgs)) {
                Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832,
                        1266875591, 1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
                indexArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                        -1127618705, false)) > 1 ? 1 : 0] = a_strKey;
                // The value starts right after the key.
                int startIdx = ((Integer) MethodDispatcher.invokeByCode(a_strUrl, MethodDispatcher.INDEX_OF_ID,
                        indexArgs)).intValue()
                        + ((Integer) OperationInvoker.invokeOperation(a_strKey, OperationInvoker.LENGTH_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                        -374011309, -1127618705, false)) > 1 ? 1 : 0])).intValue();
                Object[] substringArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832,
                        1266875591, 1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
                substringArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                        -374011309, -1127618705, false)) > 1 ? 1 : 0] = startIdx;
                // STRING_VALUE_ID turns the dispatched substring into the String that is returned.
                return (String) OperationInvoker.invokeOperation((String) ApiCallDispatcher2.dispatchCall(a_strUrl,
                        ApiCallDispatcher2.SUBSTRING_ID, substringArgs), OperationInvoker.STRING_VALUE_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                        -374011309, -1127618705, false)) <= 1 ? 0 : 1]);
            }
            // No match yields null, which SetExtra stores straight into entryUrl or subEntryUrl.
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores an intent's extras, then parses intentUrl into channelCode, entryUrl and subEntryUrl.
     * channelCode ends as either a valid code or a decoded default. A null intent skips the extras
     * and parses whatever intentUrl already holds.
     */
    public void SetExtra(Intent a_objInt) {
        try {
            // Start index for the trimming ranges below.
            Integer zero = 0;
            Object[] args;

            if (a_objInt != null) {
                // Stored first because intentUrl is read from this field rather than from the
                // argument.
                extraIntent = a_objInt;

                String extraName = StringDecoder.decodeAfterThreeKeys(-2094924994, -958723293, 2113043324,
                        new byte[]{}, false);
                args = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                        1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                        -1127618705, false)) > 1 ? 1 : 0] = extraName;
                // Each extra name is decoded, placed in a one-element argument array and passed to
                // the string-extra operation on the intent.
                entryUrl = (String) OperationInvoker.invokeOperation(a_objInt, OperationInvoker.GET_STRING_EXTRA_ID,
                        args);

                extraName = PointConstants.EPOINT_CHANNEL.PARAM.Get();
                args = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                        1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                        -1127618705, false)) > 1 ? 1 : 0] = extraName;
                // The key for this extra comes from PointConstants.EPOINT_CHANNEL.PARAM rather
                // than from a decoded string.
                pendingParam = (String) OperationInvoker.invokeOperation(a_objInt,
                        OperationInvoker.GET_STRING_EXTRA_ID, args);

                extraName = StringDecoder.decodeAfterTwoKeys(1868344752, 987752937, new byte[]{}, false);
                args = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                        1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                        -1127618705, false)) > 1 ? 1 : 0] = extraName;
                // The serializable result is cast to the enum; a value of another type throws
                // ClassCastException, which leaves through rethrow.
                displayFrom = (AdvertiseTypes.EDISPLAY_FROM) (Serializable) OperationInvoker.invokeOperation(a_objInt,
                        OperationInvoker.GET_SERIALIZABLE_EXTRA_ID, args);

                Intent savedIntent = extraIntent;
                extraName = StringDecoder.decodeOneKeyThenOne(411310606, new byte[]{}, -361310812, false);
                args = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                        1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                        -1127618705, false)) > 1 ? 1 : 0] = extraName;
                // Reads from extraIntent, which at this point is a_objInt.
                intentUrl = (String) OperationInvoker.invokeOperation(savedIntent,
                        OperationInvoker.GET_STRING_EXTRA_ID, args);
            }

            // The local url is captured before logging. Later branches may replace the local, but
            // intentUrl itself is left unchanged.
            String url = intentUrl;
            String tag = logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeAfterTwoKeys(58503899, 981780448, new byte[]{}, false);
            args = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591, 1126376868,
                    90546372, new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                    -1127618705, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) OperationInvoker.invokeOperation(builder,
                    OperationInvoker.APPEND_METHOD_ID, args);
            AppLogger.logDebug(tag,
                    (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(prefixed,
                    OperationInvoker.APPEND_METHOD_ID, new Object[]{intentUrl}), OperationInvoker.BUILDER_TO_STRING_ID,
                    new Object[0]));

            // Parsing happens when the CHECK_METHOD_ID test returns false for url; when it returns
            // true, url and channelCode both take a decoded default instead.
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{url})) {

                // First pass: channelCode becomes the first piece after splitting on a decoded
                // separator, and entryUrl becomes the tail after a decoded key.
                if ((Boolean) OperationInvoker.invokeOperation(url, OperationInvoker.STRING_MATCH_ID, new Object[0])) {
                    channelCode = ((String[]) OperationInvoker.invokeOperation(url, OperationInvoker.SPLIT_ID,
                            new Object[]{StringDecoder.decodeAfterTwoKeys(-2007988762, 598287737, new byte[]{},
                            false)}))[0];
                    String value = GetStrParamsValue(url,
                            StringDecoder.decodeOneKeyThenThree(-287035199, new byte[]{}, -1688840394, 1071010935,
                            370149561, false));
                    // Stored even when null, so a URL without the key clears any entryUrl that
                    // came from the extras.
                    entryUrl = value;

                    // When the tail matches again it is cut short. The range runs from 0 to one
                    // less than the INDEX_OF_ID result, so a result of 10 gives the range 0 to 9.
                    if (value != null && (Boolean) OperationInvoker.invokeOperation(value,
                            OperationInvoker.STRING_MATCH_ID, new Object[0])) {
                        Object[] range = new Object[2];
                        range[0] = zero;
                        String current = entryUrl;
                        int endIdx = ((Integer) MethodDispatcher.invokeByCode(current, MethodDispatcher.INDEX_OF_ID,
                                new Object[0])).intValue() - 1;
                        range[1] = endIdx;
                        entryUrl = (String) OperationInvoker.invokeOperation((String) OperationInvoker.invokeOperation(
                                current, OperationInvoker.SUBSTRING_ID, range), OperationInvoker.STRING_VALUE_ID,
                                new Object[0]);
                    }
                }

                // Second pass: it repeats the split for channelCode, then fills subEntryUrl from a
                // different decoded key, trimmed the same way.
                if ((Boolean) OperationInvoker.invokeOperation(url, OperationInvoker.STRING_MATCH_ID, new Object[0])) {
                    channelCode = ((String[]) OperationInvoker.invokeOperation(url, OperationInvoker.SPLIT_ID,
                            new Object[]{StringDecoder.decodeAfterTwoKeys(-2007988762, 598287737, new byte[]{},
                            false)}))[0];
                    String value = GetStrParamsValue(url,
                            StringDecoder.decodeBeforeTwoKeys(new byte[]{}, -1087025362, 831120613, false));
                    subEntryUrl = value;

                    if (value != null && (Boolean) OperationInvoker.invokeOperation(value,
                            OperationInvoker.STRING_MATCH_ID, new Object[0])) {
                        Object[] range = new Object[2];
                        range[0] = zero;
                        String current = subEntryUrl;
                        int endIdx = ((Integer) MethodDispatcher.invokeByCode(current, MethodDispatcher.INDEX_OF_ID,
                                new Object[0])).intValue() - 1;
                        range[1] = endIdx;
                        subEntryUrl = (String) OperationInvoker.invokeOperation((String) OperationInvoker.invokeOperation(
                                current, OperationInvoker.SUBSTRING_ID, range), OperationInvoker.STRING_VALUE_ID,
                                new Object[0]);
                    }
                }

                // If channelCode gives the CHECK_METHOD_ID result that would have kept url out of
                // parsing, the whole URL becomes the channel code instead.
                if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID,
                        new Object[]{channelCode})) {
                    channelCode = url;
                }
            } else {
                // The local url and channelCode both get the same decoded default.
                url = StringDecoder.decodeOneKeyThenTwo(2078467067, new byte[]{}, -345565361, 1860844159, false);
                channelCode = url;
            }

            // A channel code that passes IS_VALID_ID resets pendingParam to the decoded reset
            // value. A failing or null code is replaced by the default used above.
            if (channelCode != null) {
                if ((Boolean) OperationInvoker.invokeOperation(channelCode, OperationInvoker.IS_VALID_ID,
                        new Object[0])) {
                    pendingParam = StringDecoder.decodeBeforeTwoKeys(new byte[0], -1309061904, 1944491983, false);
                } else {
                    channelCode = StringDecoder.decodeOneKeyThenTwo(2078467067, new byte[]{}, -345565361, 1860844159,
                            false);
                }
            } else {
                channelCode = StringDecoder.decodeOneKeyThenTwo(2078467067, new byte[]{}, -345565361, 1860844159,
                        false);
            }

            String channelTag = logTag;
            StringBuilder channelBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                    OperationInvoker.APPEND_METHOD_ID, new Object[0]);
            AppLogger.logDebug(channelTag,
                    (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
                    channelBuilder, OperationInvoker.APPEND_METHOD_ID, new Object[]{channelCode}),
                    OperationInvoker.BUILDER_TO_STRING_ID, new Object[0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Loads resources and two helpers from the hosting activity's context. It needs an attached
     * activity, which is why onCreate calls it.
     */
    public void SetReference() {
        try {
            resources = getResources();
            // AS_CONTEXT_ID turns the activity into the Context that both helpers are built from.
            preferenceHelper = MemberPrefs.from((Context) ApiCallDispatcher2.dispatchCall(getActivity(),
                    ApiCallDispatcher2.AS_CONTEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                    -374011309, -1127618705, false)) > 1 ? 1 : 0]));
            loginManager = CardManager2.getInstance((Context) ApiCallDispatcher2.dispatchCall(getActivity(),
                    ApiCallDispatcher2.AS_CONTEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                    -374011309, -1127618705, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Finds the scroll view, resets needsReceiverRegistration and then builds the tab strip. The
     * reset comes before the tab request, so the admin reply that follows decides the flag.
     */
    public void SetUIComponent(View view) {
        try {
            // One of two ids is picked by a decoded comparison against a fixed bound.
            int scrollViewId = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(1754273211, 2097396787, 958925033,
                    new byte[]{}, false)) <= 2131297593
                    ? R.id.id_sv_tapjoy_banner : R.id.id_traffic_galvovex_grap;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                    1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                    -1127618705, false)) > 1 ? 1 : 0] = scrollViewId;
            tabScrollView = (ScrollView) (View) OperationInvoker.invokeOperation(view, OperationInvoker.FIND_VIEW_ID,
                    findArgs);
            needsReceiverRegistration = Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                    -374011309, -1127618705, false)) > 1;

            SetUITabSetting(view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends the admin menu request for the point tab and creates the TabManager over the
     * horizontal scroll view and its content groups. The listener is set before the request so the
     * reply reaches onReceivedAdminResult.
     */
    public void SetUITabSetting(View view) {
        try {
            adminInterface = new AdminInterface((Context) ApiCallDispatcher2.dispatchCall(getActivity(),
                    ApiCallDispatcher2.AS_CONTEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                    -374011309, -1127618705, false)) > 1 ? 1 : 0]));
            adminRequest = new AdminRequestData();
            adminInterface.setOnAdminInterfaceListener(this);
            // The command code selects the point ad menu tab; the last argument is decoded.
            adminInterface.requestAdminPointMenuShoppingTab(adminRequest,
                    ServiceCodes.MKTP_CMD.Admin_POINT_MENU_TAB_POINT_AD,
                    StringDecoder.decodeAfterFourKeys(2003977118, 1594368684, -562226720, -1076093035, new byte[]{},
                    false));

            // Two or three group slots, depending on a decoded number; only two indices are filled
            // below, so any third slot stays null.
            ViewGroup[] groups = new ViewGroup[Integer.parseInt(StringDecoder.decodeOneKeyThenOne(-1658832647,
                    new byte[]{}, -346186578, false)) <= 3 ? 2 : 3];

            // Each slot index and each layout id is chosen by its own decoded comparison, so both
            // filled slots hold one of the two linear layouts named in the ternaries, possibly the
            // same one.
            int firstIndex = Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                    -374011309, -1127618705, false)) > 1 ? 1 : 0;
            int firstId = Integer.parseInt(StringDecoder.decodeOneKeyThenOne(2024455690, new byte[]{}, 1505092152,
                    false)) > 2131297477
                    ? R.id.id_point_main_activity_horizontal_scrollview_ll_2
                    : R.id.id_point_main_activity_horizontal_scrollview_ll;
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                    1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                    -1127618705, false)) > 1 ? 1 : 0] = firstId;
            groups[firstIndex] = (ViewGroup) (View) OperationInvoker.invokeOperation(view,
                    OperationInvoker.FIND_VIEW_ID, firstArgs);

            int secondIndex = Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591, 1126376868,
                    90546372, new byte[]{}, false)) > 0 ? 1 : 0;
            int secondId = Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(1437753464, new byte[]{}, 948244950,
                    1556157782, false)) > 2131297476
                    ? R.id.id_point_main_activity_horizontal_scrollview_ll_2
                    : R.id.id_point_main_activity_horizontal_scrollview_ll;
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                    1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                    -1127618705, false)) <= 1 ? 0 : 1] = secondId;
            groups[secondIndex] = (ViewGroup) (View) OperationInvoker.invokeOperation(view,
                    OperationInvoker.FIND_VIEW_ID, secondArgs);

            // TabManager receives the activity, the horizontal scroll view and the groups.
            // onReceivedAdminResult later adds the tabs and detaches these groups.
            tabBar = new TabManager(getActivity(),
                    (HorizontalScrollView) (View) OperationInvoker.invokeOperation(view, OperationInvoker.FIND_VIEW_ID,
                    new Object[]{Integer.valueOf(R.id.id_point_main_activity_horizontal_scrollview)}), groups);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Finds the web view, applies settings and clears earlier state. It then installs a chrome
     * client for script dialogs and a client that logs page events, shows or hides the loading
     * dialog, routes links and reacts to errors.
     */
    public void SetWebView(View view) {
        try {
            // Id picked by a decoded comparison; the found view must be a PointMovingWebView or
            // the cast throws.
            int webViewId = Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1752635537, new byte[]{}, -28979787,
                    320136500, false)) <= 2131296964 ? R.id.description_web : R.id.design_bottom_sheet;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                    1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                    -1127618705, false)) > 1 ? 1 : 0] = webViewId;
            WebSettings webSettings = (webView = (PointMovingWebView) (View) OperationInvoker.invokeOperation(view,
                    OperationInvoker.FIND_VIEW_ID, findArgs)).getSettings();

            // The JavaScript setting, the scrollbar overlay and the dispatched settings flag are
            // each true or false according to decoded comparisons.
            boolean javaScriptEnabled = Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                    1126376868, 90546372, new byte[]{}, false)) > 0;
            Object[] javaScriptArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832,
                    1266875591, 1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
            javaScriptArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                    -1127618705, false)) > 1 ? 1 : 0] = javaScriptEnabled;
            OperationInvoker.invokeOperation(webSettings, OperationInvoker.SET_JAVASCRIPT_ENABLED_ID, javaScriptArgs);

            webSettings = webView.getSettings();
            WebSettings.PluginState state = WebSettings.PluginState.ON;
            Object[] pluginArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                    1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
            pluginArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                    -1127618705, false)) > 1 ? 1 : 0] = state;
            OperationInvoker.invokeOperation(webSettings, OperationInvoker.SET_PLUGIN_STATE_ID, pluginArgs);

            webView.setVerticalScrollbarOverlay(Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832,
                    1266875591, 1126376868, 90546372, new byte[]{}, false)) > 0);

            webSettings = webView.getSettings();
            boolean settingFlag = Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                    1126376868, 90546372, new byte[]{}, false)) > 0;
            ApiCallDispatcher2.dispatchCall(webSettings, ApiCallDispatcher2.SET_SETTINGS_FLAG_ID,
                    new Object[]{settingFlag});

            // setInitialScale takes a percentage, and any value other than 0 replaces the default
            // starting zoom, here with 1.
            webView.setInitialScale(1);
            // History, cached files (the true argument includes disk files) and the shown content
            // are cleared, so earlier pages are neither shown nor reachable by going back.
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearView();

            // Overscroll and both scroll bars are turned off; AppHelper.configureWebView runs
            // after these local settings.
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);

            AppHelper.getInstance().configureWebView(webView);

            webView.setWebChromeClient(new WebChromeClient() {

                // Logs the page URL and hands the alert to WebViewHelper. The returned boolean,
                // from a decoded test, tells the web view whether the app handled the dialog; when
                // it is true, the helper must confirm or cancel the JsResult, or the page's script
                // stays blocked.
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    try {
                        String tag = logTag;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decodeAfterTwoKeys(-591826824, 1920684199, new byte[]{}, false);
                        // This callback uses its own set of decoded numbers for array lengths and
                        // slot indices, separate from those in the fragment's own methods.
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenThree(
                                847938744, new byte[]{}, -1537107309, -518875644, -52393270, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(1924143347, -1219660056,
                                new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder prefixed = (StringBuilder) OperationInvoker.invokeOperation(builder,
                                OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenThree(
                                847938744, new byte[]{}, -1537107309, -518875644, -52393270, false)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(1924143347, -1219660056,
                                new byte[]{}, false)) > 1 ? 1 : 0] = url;
                        AppLogger.logInfo(tag,
                                (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
                                prefixed, OperationInvoker.APPEND_METHOD_ID, urlArgs),
                                OperationInvoker.BUILDER_TO_STRING_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(1924143347, -1219660056,
                                new byte[]{}, false)) > 1 ? 1 : 0]));

                        WebViewHelper.showAlert(view, message, result);

                        return Integer.parseInt(StringDecoder.decodeOneKeyThenThree(847938744, new byte[]{},
                                -1537107309, -518875644, -52393270, false)) > 0;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                    try {
                        String tag = logTag;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decodeAfterFourKeys(448852348, -1784976219, 207258269,
                                -845886450, new byte[]{}, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenThree(
                                847938744, new byte[]{}, -1537107309, -518875644, -52393270, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(1924143347, -1219660056,
                                new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder prefixed = (StringBuilder) OperationInvoker.invokeOperation(builder,
                                OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenThree(
                                847938744, new byte[]{}, -1537107309, -518875644, -52393270, false)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(1924143347, -1219660056,
                                new byte[]{}, false)) > 1 ? 1 : 0] = url;
                        AppLogger.logInfo(tag,
                                (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
                                prefixed, OperationInvoker.APPEND_METHOD_ID, urlArgs),
                                OperationInvoker.BUILDER_TO_STRING_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(1924143347, -1219660056,
                                new byte[]{}, false)) > 1 ? 1 : 0]));

                        WebViewHelper.showConfirm(view, message, result);

                        return Integer.parseInt(StringDecoder.decodeOneKeyThenThree(847938744, new byte[]{},
                                -1537107309, -518875644, -52393270, false)) > 0;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });

            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    try {
                        super.onPageStarted(view, url, favicon);

                        String tag = logTag;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decodeOneKeyThenOne(-1104990478, new byte[]{}, 443163155, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                new byte[]{}, -1214160516, -1342564223, -1832387556, 256288258, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder prefixed = (StringBuilder) OperationInvoker.invokeOperation(builder,
                                OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                new byte[]{}, -1214160516, -1342564223, -1832387556, 256288258, false)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0] = url;
                        AppLogger.logInfo(tag,
                                (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
                                prefixed, OperationInvoker.APPEND_METHOD_ID, urlArgs),
                                OperationInvoker.BUILDER_TO_STRING_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0]));

                        if (!isLoadingPointPage && getActivity() != null
                                && !(Boolean) ObjectDispatcher.dispatch(getActivity(), ObjectDispatcher.IS_FINISHING_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0])
                                && progressDialog == null) {
                            FragmentActivity activity = getActivity();
                            Resources res = resources;
                            // Message resource picked between two strings by a decoded comparison,
                            // then read through the resources field.
                            int messageId = Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(new byte[]{},
                                    -280147202, -1141040918, false)) <= 2131822043
                                    ? R.string.indicator_loading : R.string.indicator_online_pay_ing;
                            Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                    new byte[]{}, -1214160516, -1342564223, -1832387556, 256288258, false)) > 0 ? 1 : 0];
                            stringArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                    -482652692, 818420437, false)) > 1 ? 1 : 0] = messageId;
                            String message = (String) OperationInvoker.invokeOperation(res,
                                    OperationInvoker.GET_STRING_RES_ID, stringArgs);
                            progressDialog = new TmoneyProgressDialog(activity, message);

                            if (needsNetworkCheck) {
                                progressDialog.show();
                            }
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    try {
                        // The request URI is turned into a String once and reused for logging,
                        // splitting and scheme lookup.
                        String url = (String) ApiCallDispatcher2.dispatchCall((Uri) ApiCallDispatcher2.dispatchCall(
                                request, ApiCallDispatcher2.GET_URL_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0]), ApiCallDispatcher2.TO_STRING_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0]);

                        String tag = logTag;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decodeAfterTwoKeys(1289985316, 37768225, new byte[]{}, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                new byte[]{}, -1214160516, -1342564223, -1832387556, 256288258, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder prefixed = (StringBuilder) OperationInvoker.invokeOperation(builder,
                                OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                new byte[]{}, -1214160516, -1342564223, -1832387556, 256288258, false)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0] = url;
                        AppLogger.logInfo(tag,
                                (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
                                prefixed, OperationInvoker.APPEND_METHOD_ID, urlArgs),
                                OperationInvoker.BUILDER_TO_STRING_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0]));

                        String separator = StringDecoder.decodeTwoKeysThenTwo(-2072664421, -131327220, new byte[]{},
                                -979873049, -159332354, false);
                        Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                new byte[]{}, -1214160516, -1342564223, -1832387556, 256288258, false)) > 0 ? 1 : 0];
                        splitArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0] = separator;
                        // arrLink holds the URL's pieces split on a decoded separator. The routing
                        // below reads positions 1 to 4 directly, so a link with a scheme needs
                        // enough pieces for whichever branch it reaches.
                        String[] arrLink = (String[]) OperationInvoker.invokeOperation(url, OperationInvoker.SPLIT_ID,
                                splitArgs);

                        String matchText = StringDecoder.decodeOneKeyThenTwo(601031004, new byte[]{}, -908271795,
                                -1079750732, false);
                        Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                new byte[]{}, -1214160516, -1342564223, -1832387556, 256288258, false)) > 0 ? 1 : 0];
                        matchArgs[0] = matchText;
                        String linkMode;
                        // linkMode is one of two decoded values, chosen by whether the URL matches
                        // a decoded text; it is later added to outgoing links.
                        if ((Boolean) OperationInvoker.invokeOperation(url, OperationInvoker.STRING_MATCH_ID,
                                matchArgs)) {
                            linkMode = StringDecoder.decodeTwoKeysThenOne(-1170801701, 1528425944, new byte[]{},
                                    1912500222, false);
                        } else {
                            linkMode = StringDecoder.decodeOneKeyThenTwo(601031004, new byte[]{}, -908271795,
                                    -1079750732, false);
                        }

                        // Router used both to apply advertise data and to open schemes for links
                        // that the app-link checks do not take.
                        AdvertiseSchemeRouter schemeRouter = LayoutHelper.from((Context) ApiCallDispatcher2.dispatchCall(
                                getActivity(), ApiCallDispatcher2.AS_CONTEXT_ID, new Object[0])).getAdvertiseRouter();
                        // The scheme decides the path: a non-empty one goes to app-link routing
                        // and an empty one to the plain-URL checks.
                        String scheme = (String) OperationInvoker.invokeOperation(url, OperationInvoker.GET_SCHEME_ID,
                                new Object[0]);

                        // Breaking out of this block falls through to loading the url in the web view.
                        linkCheck:
                        {
                            // App-link path: arrLink[1] must equal a decoded value, and then
                            // arrLink[2] selects the action. A link where either piece matches
                            // nothing falls out of the block and is loaded in the web view.
                            if ((Boolean) OperationInvoker.invokeOperation(scheme, OperationInvoker.NOT_EMPTY_ID,
                                    new Object[0])) {
                                if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_ID,
                                        new Object[]{arrLink[1], StringDecoder.decodeAfterThreeKeys(479897409,
                                        -700267533, 465889732, new byte[]{}, false)})) {

                                    // Member values are formatted into strMemberInfo before the
                                    // action is known, because two of the actions append it.
                                    AppDeviceInfo deviceInfo = LayoutHelper.from((Context) ApiCallDispatcher2.dispatchCall(
                                            getActivity(), ApiCallDispatcher2.AS_CONTEXT_ID, new Object[0]))
                                            .getDeviceInfo();
                                    String memberFormat = StringDecoder.decodeTwoKeysThenTwo(-1331769362, 1303810778,
                                            new byte[]{}, 1771777561, -965798285, false);
                                    // Six values, each read in its true and false variant from
                                    // AppDeviceInfo (manager, member and phone numbers in that
                                    // order), fill the decoded format.
                                    Object[] memberValues = new Object[6];
                                    memberValues[0] = deviceInfo.getMgrNo(true);
                                    memberValues[1] = deviceInfo.getMgrNo(false);
                                    memberValues[2] = deviceInfo.getMemberNo(true);
                                    memberValues[3] = deviceInfo.getMemberNo(false);
                                    memberValues[4] = deviceInfo.getPhoneNo(true);
                                    memberValues[5] = deviceInfo.getPhoneNo(false);
                                    String strMemberInfo = (String) OperationInvoker.invokeOperation(null,
                                            OperationInvoker.FORMAT_ID, new Object[]{memberFormat, memberValues});

                                    if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_ID,
                                            new Object[]{arrLink[2], StringDecoder.decodeOneKeyThenOne(61781085,
                                            new byte[]{}, -1532554529, false)})) {
                                        // Advertise action: the whole split link is passed along
                                        // with the point-main display source and the web view's
                                        // context.
                                        schemeRouter.applyAdvertiseData(
                                                AdvertiseTypes.EDISPLAY_FROM.EDISPLAY_FROM_06_POINT_MAIN,
                                                (Context) OperationInvoker.invokeOperation(view,
                                                OperationInvoker.GET_CONTEXT_ID, new Object[0]), null, arrLink);
                                        return true;
                                    }

                                    if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_ID,
                                            new Object[]{arrLink[2], StringDecoder.decodeBeforeThreeKeys(new byte[]{},
                                            -68737036, 2077147302, 372575019, false)})) {
                                        // In-app action needs arrLink[3]. With it, pieces 3 and 4
                                        // are formatted into a URL and opened through the router
                                        // with flag 1; without it, a toast is shown. Either way
                                        // the link counts as handled.
                                        if ((Boolean) OperationInvoker.invokeOperation(arrLink[3],
                                                OperationInvoker.NOT_EMPTY_ID, new Object[0])) {
                                            String inAppUrl = (String) OperationInvoker.invokeOperation(null,
                                                    OperationInvoker.FORMAT_ID,
                                                    new Object[]{StringDecoder.decodeBeforeThreeKeys(new byte[]{},
                                                    -519214645, -1458259625, 327146770, false),
                                                    new Object[]{arrLink[3], arrLink[4]}});
                                            LayoutHelper.from(getActivity()).getAdvertiseRouter()
                                                    .openScheme(getActivity(), inAppUrl, 1);
                                        } else {
                                            AppHelper.getInstance().showToastResId(
                                                    (Context) ApiCallDispatcher2.dispatchCall(getActivity(),
                                                    ApiCallDispatcher2.AS_CONTEXT_ID, new Object[0]),
                                                    R.string.toast_str_msg_etc_1);
                                        }
                                        return true;
                                    }

                                    if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_ID,
                                            new Object[]{arrLink[2], StringDecoder.decodeBeforeTwoKeys(new byte[]{},
                                            -559324912, 1715252933, false)})) {
                                        // Purchase action opens BuyContentActivity without extras.
                                        Intent intentBuy = new Intent((Context) ApiCallDispatcher2.dispatchCall(
                                                getActivity(), ApiCallDispatcher2.AS_CONTEXT_ID, new Object[0]),
                                                BuyContentActivity.class);
                                        startActivity(intentBuy);
                                        return true;
                                    }

                                    if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_ID,
                                            new Object[]{arrLink[2], StringDecoder.decodeOneKeyThenOne(-1159208572,
                                            new byte[]{}, -1324976548, false)})) {
                                        // Web-page action needs arrLink[4]; without it a toast is
                                        // shown and the link is consumed.
                                        if (!(Boolean) OperationInvoker.invokeOperation(arrLink[4],
                                                OperationInvoker.NOT_EMPTY_ID, new Object[0])) {
                                            AppHelper.getInstance().showToastResId(
                                                    (Context) ApiCallDispatcher2.dispatchCall(getActivity(),
                                                    ApiCallDispatcher2.AS_CONTEXT_ID, new Object[0]),
                                                    R.string.toast_str_msg_etc_1);
                                            return true;
                                        }

                                        // webLink fills a decoded format with piece 4, then piece
                                        // 5 (or an empty string when there are five pieces or
                                        // fewer), then linkMode and strMemberInfo.
                                        String webLink = (String) OperationInvoker.invokeOperation(null,
                                                OperationInvoker.FORMAT_ID,
                                                new Object[]{StringDecoder.decodeAfterTwoKeys(1511059213, 423627941,
                                                new byte[]{}, false),
                                                new Object[]{arrLink[4], arrLink.length > 5 ? arrLink[5] : "", linkMode, strMemberInfo}});
                                        StringBuilder linkBuilder = (StringBuilder) OperationInvoker.invokeOperation(
                                                new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[0]);
                                        AppLogger.logDebug(logTag,
                                                (String) OperationInvoker.invokeOperation(
                                                (StringBuilder) OperationInvoker.invokeOperation(linkBuilder,
                                                OperationInvoker.APPEND_METHOD_ID, new Object[]{webLink}),
                                                OperationInvoker.BUILDER_TO_STRING_ID, new Object[0]));

                                        // PointMainWebView receives the URL-decoded piece 3, the
                                        // built webLink and the selected tab's URL; the flags are
                                        // set through the dispatcher before the last extra.
                                        Intent intent = new Intent((Context) ApiCallDispatcher2.dispatchCall(
                                                getActivity(), ApiCallDispatcher2.AS_CONTEXT_ID, new Object[0]),
                                                PointMainWebView.class);
                                        OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_ID,
                                                new Object[]{StringDecoder.decodeAfterTwoKeys(1357727713, -1274954324,
                                                new byte[]{}, false), TextUtils2.urlDecode(arrLink[3])});
                                        OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_ID,
                                                new Object[]{StringDecoder.decodeTwoKeysThenOne(-1714682395,
                                                -1813888764, new byte[]{}, 1747807627, false), webLink});
                                        ObjectDispatcher.dispatch(intent, ObjectDispatcher.SET_FLAGS_ID, new Object[0]);
                                        OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_ID,
                                                new Object[]{StringDecoder.decodeOneKeyThenOne(-2024197122,
                                                new byte[]{}, 452222623, false),
                                                tabBar.getSelectedTab().GetStrUrl()});

                                        startActivity(intent);
                                        return true;
                                    }

                                    if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_ID,
                                            new Object[]{arrLink[2], StringDecoder.decodeBeforeFourKeys(new byte[]{},
                                            -451971816, -1271534806, -671025061, 797742851, false)})) {
                                        // Registration action goes on only when arrLink[3] equals
                                        // a decoded value; otherwise a toast from the resources
                                        // field is shown and the link is consumed.
                                        if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_ID,
                                                new Object[]{arrLink[3], StringDecoder.decodeTwoKeysThenOne(-810088200,
                                                1649095103, new byte[]{}, 1785475089, false)})) {
                                            AppHelper.getInstance().showToast(
                                                    (Context) ApiCallDispatcher2.dispatchCall(getActivity(),
                                                    ApiCallDispatcher2.AS_CONTEXT_ID, new Object[0]),
                                                    (String) OperationInvoker.invokeOperation(resources,
                                                    OperationInvoker.GET_STRING_RES_ID,
                                                    new Object[]{R.string.toast_str_msg_etc_4}));
                                            return true;
                                        }

                                        // Uses the same decoded format as the in-app action, so
                                        // both build a link from pieces 3 and 4.
                                        String linkSimpleReg = (String) OperationInvoker.invokeOperation(null,
                                                OperationInvoker.FORMAT_ID,
                                                new Object[]{StringDecoder.decodeBeforeThreeKeys(new byte[]{},
                                                -519214645, -1458259625, 327146770, false),
                                                new Object[]{arrLink[3], arrLink[4]}});

                                        // For an existing account the member text is rebuilt by
                                        // the format call, and rebuilt once more when the card
                                        // manager needs reauthentication.
                                        if (loginManager.isExistingAccount(linkSimpleReg)) {
                                            strMemberInfo = (String) OperationInvoker.invokeOperation(null,
                                                    OperationInvoker.FORMAT_ID, new Object[0]);
                                            if (loginManager.needsReauth()) {
                                                strMemberInfo = (String) OperationInvoker.invokeOperation(null,
                                                        OperationInvoker.FORMAT_ID, new Object[0]);
                                            }
                                        }

                                        StringBuilder regBuilder = (StringBuilder) OperationInvoker.invokeOperation(
                                                new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[0]);
                                        regBuilder = (StringBuilder) OperationInvoker.invokeOperation(regBuilder,
                                                OperationInvoker.APPEND_METHOD_ID, new Object[]{linkSimpleReg});
                                        regBuilder = (StringBuilder) OperationInvoker.invokeOperation(regBuilder,
                                                OperationInvoker.APPEND_METHOD_ID, new Object[]{linkMode});
                                        regBuilder = (StringBuilder) OperationInvoker.invokeOperation(regBuilder,
                                                OperationInvoker.APPEND_METHOD_ID, new Object[]{strMemberInfo});
                                        AppLogger.logDebug(logTag,
                                                (String) OperationInvoker.invokeOperation(regBuilder,
                                                OperationInvoker.BUILDER_TO_STRING_ID, new Object[0]));

                                        AppHelper helper = AppHelper.getInstance();
                                        Context ctx = (Context) ApiCallDispatcher2.dispatchCall(getActivity(),
                                                ApiCallDispatcher2.AS_CONTEXT_ID, new Object[0]);
                                        String action = StringDecoder.decodeAfterTwoKeys(271511208, -1660659516,
                                                new byte[]{}, false);
                                        // The system intent gets a decoded action and a URI
                                        // formatted from linkSimpleReg, linkMode and
                                        // strMemberInfo.
                                        helper.openUriIntent(ctx, action,
                                                (String) OperationInvoker.invokeOperation(null,
                                                OperationInvoker.FORMAT_ID,
                                                new Object[]{StringDecoder.decodeOneKeyThenTwo(-1840333132,
                                                new byte[]{}, 314761104, 452942671, false),
                                                new Object[]{linkSimpleReg, linkMode, strMemberInfo}}));
                                        return true;
                                    }
                                }
                            } else {
                                // Plain-URL path: a URL that gets a false CHECK_METHOD_ID result
                                // and matches a decoded text breaks out and is loaded here. Any
                                // other URL is offered to the router, which consumes it by
                                // returning true.
                                if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID,
                                        new Object[]{url})) {
                                    if ((Boolean) OperationInvoker.invokeOperation(url,
                                            OperationInvoker.STRING_MATCH_ID, new Object[0])) {
                                        break linkCheck;
                                    }
                                }
                                if (schemeRouter.openScheme((Context) OperationInvoker.invokeOperation(view,
                                        OperationInvoker.GET_CONTEXT_ID, new Object[0]), url, 0)) {
                                    return true;
                                }
                            }
                        }

                        // Fallback: a non-empty URL is loaded into the same web view, and true is
                        // returned either way so the default navigation does not also run.
                        if ((Boolean) OperationInvoker.invokeOperation(url, OperationInvoker.NOT_EMPTY_ID,
                                new Object[0])) {
                            ApiCallDispatcher2.dispatchCall(view, ApiCallDispatcher2.LOAD_URL_ID, new Object[]{url});
                        }

                        return true;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    try {
                        super.onPageFinished(view, url);

                        String tag = logTag;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decodeOneKeyThenOne(1658039958, new byte[]{}, -550694547, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                new byte[]{}, -1214160516, -1342564223, -1832387556, 256288258, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder prefixed = (StringBuilder) OperationInvoker.invokeOperation(builder,
                                OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                new byte[]{}, -1214160516, -1342564223, -1832387556, 256288258, false)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0] = url;
                        AppLogger.logInfo(tag,
                                (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
                                prefixed, OperationInvoker.APPEND_METHOD_ID, urlArgs),
                                OperationInvoker.BUILDER_TO_STRING_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0]));

                        try {
                            if (!isLoadingPointPage && progressDialog != null) {
                                progressDialog.cancel();
                                progressDialog = null;
                            }
                        } catch (Exception ex) {
                            AppLogger.logError(logTag, AppLogger.stackTraceOf(ex));
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    try {
                        String tag = logTag;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decodeAfterFourKeys(-880148248, -1080926470, 1488694249,
                                -1488567527, new byte[]{}, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                new byte[]{}, -1214160516, -1342564223, -1832387556, 256288258, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder message = (StringBuilder) OperationInvoker.invokeOperation(builder,
                                OperationInvoker.APPEND_METHOD_ID, prefixArgs);

                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                new byte[]{}, -1214160516, -1342564223, -1832387556, 256288258, false)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0] = errorCode;
                        message = (StringBuilder) OperationInvoker.invokeOperation(message,
                                OperationInvoker.APPEND_INT_ID, codeArgs);

                        String separator = StringDecoder.decodeTwoKeysThenTwo(1309428510, 121983859, new byte[]{},
                                -1690844519, 1632500632, false);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                new byte[]{}, -1214160516, -1342564223, -1832387556, 256288258, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0] = separator;
                        message = (StringBuilder) OperationInvoker.invokeOperation(message,
                                OperationInvoker.APPEND_METHOD_ID, separatorArgs);

                        Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                new byte[]{}, -1214160516, -1342564223, -1832387556, 256288258, false)) > 0 ? 1 : 0];
                        descriptionArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0] = description;
                        message = (StringBuilder) OperationInvoker.invokeOperation(message,
                                OperationInvoker.APPEND_METHOD_ID, descriptionArgs);

                        String urlLabel = StringDecoder.decodeOneKeyThenThree(-271670814, new byte[]{}, -1538835327,
                                -1984159877, -1288228912, false);
                        Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                new byte[]{}, -1214160516, -1342564223, -1832387556, 256288258, false)) > 0 ? 1 : 0];
                        labelArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0] = urlLabel;
                        message = (StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker
                                .invokeOperation(message, OperationInvoker.APPEND_METHOD_ID, labelArgs),
                                OperationInvoker.APPEND_METHOD_ID, new Object[]{failingUrl});

                        Object[] suffixArgs = {StringDecoder.decodeBeforeThreeKeys(new byte[]{}, -1327790343,
                                471416499, -1844030659, false)};
                        AppLogger.logDebug(tag,
                                (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
                                message, OperationInvoker.APPEND_METHOD_ID, suffixArgs),
                                OperationInvoker.BUILDER_TO_STRING_ID, new Object[0]));

                        // isValidResultCode decides which codes are ignored; for those nothing
                        // else happens, not even the error view.
                        if (AppHelper.getInstance().isValidResultCode(errorCode)) {
                            return;
                        }

                        if (needsNetworkCheck) {
                            WebViewHelper.showNetworkError(getActivity(), view, errorCode, false);
                        } else {
                            // Without the network flag, the dispatcher's load call runs on the
                            // failing view instead of showing an error.
                            ApiCallDispatcher2.dispatchCall(view, ApiCallDispatcher2.LOAD_URL_ID, new Object[0]);
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    try {
                        String tag = logTag;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decodeTwoKeysThenOne(540382860, 183007847, new byte[]{},
                                2006831821, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                new byte[]{}, -1214160516, -1342564223, -1832387556, 256288258, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder message = (StringBuilder) OperationInvoker.invokeOperation(builder,
                                OperationInvoker.APPEND_METHOD_ID, prefixArgs);

                        int code = (Integer) ApiCallDispatcher2.dispatchCall(error,
                                ApiCallDispatcher2.GET_ERROR_CODE_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0]);
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                new byte[]{}, -1214160516, -1342564223, -1832387556, 256288258, false)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0] = code;
                        message = (StringBuilder) OperationInvoker.invokeOperation(message,
                                OperationInvoker.APPEND_INT_ID, codeArgs);

                        String separator = StringDecoder.decodeTwoKeysThenTwo(1309428510, 121983859, new byte[]{},
                                -1690844519, 1632500632, false);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                new byte[]{}, -1214160516, -1342564223, -1832387556, 256288258, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0] = separator;
                        message = (StringBuilder) OperationInvoker.invokeOperation(message,
                                OperationInvoker.APPEND_METHOD_ID, separatorArgs);

                        CharSequence description = (CharSequence) ApiCallDispatcher2.dispatchCall(error,
                                ApiCallDispatcher2.GET_DESCRIPTION_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0]);
                        Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                new byte[]{}, -1214160516, -1342564223, -1832387556, 256288258, false)) > 0 ? 1 : 0];
                        descriptionArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-1807077370, new byte[]{},
                                -482652692, 818420437, false)) > 1 ? 1 : 0] = description;
                        message = (StringBuilder) OperationInvoker.invokeOperation(message,
                                OperationInvoker.APPEND_OBJECT_ID, descriptionArgs);

                        message = (StringBuilder) OperationInvoker.invokeOperation(message,
                                OperationInvoker.APPEND_METHOD_ID, new Object[0]);
                        message = (StringBuilder) OperationInvoker.invokeOperation(message,
                                OperationInvoker.APPEND_OBJECT_ID,
                                new Object[]{(Uri) ApiCallDispatcher2.dispatchCall(request, ApiCallDispatcher2.GET_URL_ID,
                                new Object[0])});

                        Object[] suffixArgs = {StringDecoder.decodeBeforeThreeKeys(new byte[]{}, -1327790343,
                                471416499, -1844030659, false)};
                        AppLogger.logDebug(tag,
                                (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
                                message, OperationInvoker.APPEND_METHOD_ID, suffixArgs),
                                OperationInvoker.BUILDER_TO_STRING_ID, new Object[0]));

                        if (AppHelper.getInstance().isValidResultCode((Integer) ApiCallDispatcher2.dispatchCall(error,
                                ApiCallDispatcher2.GET_ERROR_CODE_ID, new Object[0]))) {
                            return;
                        }

                        // The description is turned into a String and the URI into its string
                        // form, matching the older overload's parameter types.
                        onReceivedError(view,
                                ((Integer) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.GET_ERROR_CODE_ID,
                                new Object[0])).intValue(),
                                (String) OperationInvoker.invokeOperation((CharSequence) ApiCallDispatcher2.dispatchCall(
                                error, ApiCallDispatcher2.GET_DESCRIPTION_ID, new Object[0]),
                                OperationInvoker.DESCRIPTION_TO_STRING_ID, new Object[0]),
                                (String) ApiCallDispatcher2.dispatchCall((Uri) ApiCallDispatcher2.dispatchCall(request,
                                ApiCallDispatcher2.GET_URL_ID, new Object[0]), ApiCallDispatcher2.TO_STRING_ID,
                                new Object[0]));
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError error) {
                    // Whether to proceed or cancel through the SSL handler is left entirely to
                    // AppHelper.handleSslError.
                    AppHelper.getInstance().handleSslError(getActivity(), webView, sslErrorHandler, error);
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Loads the selected tab in one of three ways, chosen by matching its URL against decoded
     * texts. The point page also shows the banner and clears pendingParam and intentUrl. A second
     * fixed page shows the scroll view and hides the banner. Any other tab gets its URL and body
     * from needParameter and is sent with postUrl. Nothing happens when the tab bar or its
     * selected tab is missing.
     */
    private void webviewLoad() {
        try {
            AppLogger.logDebug(logTag,
                    StringDecoder.decodeOneKeyThenThree(-547402131, new byte[]{}, -2030412740, 2104680769, 42193319,
                    false));

            TabManager tabs = tabBar;
            if (tabs != null && tabs.getSelectedTab() != null) {
                // This is the same decoded text that onReceivedAdminResult uses to set
                // needsReceiverRegistration, so the tab that turns on the offerwall lifecycle is
                // also the one that shows its banner.
                String matchText = StringDecoder.decodeAfterTwoKeys(-1612573941, -810793964, new byte[]{}, false);
                String selectedUrl = tabBar.getSelectedTab().GetStrUrl();
                Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832,
                        1266875591, 1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
                matchArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                        -1127618705, false)) > 1 ? 1 : 0] = selectedUrl;

                if ((Boolean) OperationInvoker.invokeOperation(matchText, OperationInvoker.STRING_MATCH_ID,
                        matchArgs)) {
                    // Set before loading so the page callbacks already see it when the load
                    // starts.
                    isLoadingPointPage = Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                            1126376868, 90546372, new byte[]{}, false)) > 0;

                    // Fixed decoded URL, loaded with a plain loadUrl rather than posted.
                    webView.loadUrl(StringDecoder.decodeAfterFourKeys(-791928143, 1827436643, -1768444180,
                            864872274, new byte[]{}, false));

                    ScrollView scrollView = tabScrollView;
                    int visibility = Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                            -374011309, -1127618705, false)) > 1 ? 1 : 0;
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832,
                            1266875591, 1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                            -374011309, -1127618705, false)) > 1 ? 1 : 0] = visibility;
                    MethodDispatcher.invokeByCode(scrollView, MethodDispatcher.SET_VISIBILITY_ID, visibilityArgs);

                    String tag = logTag;
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decodeOneKeyThenThree(1577795202, new byte[]{}, 355061005,
                            -1712781704, -1133078002, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832,
                            1266875591, 1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                            -374011309, -1127618705, false)) > 1 ? 1 : 0] = prefix;
                    StringBuilder prefixed = (StringBuilder) OperationInvoker.invokeOperation(builder,
                            OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                    // The logged flag comes from the dispatcher's loggable call and only affects
                    // the log text.
                    boolean loggable = (Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.IS_LOGGABLE_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                            -374011309, -1127618705, false)) > 1 ? 1 : 0]);
                    Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832,
                            1266875591, 1126376868, 90546372, new byte[]{}, false)) <= 0 ? 0 : 1];
                    flagArgs[0] = loggable;
                    AppLogger.logDebug(tag,
                            (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
                            prefixed, OperationInvoker.APPEND_BOOLEAN_ID, flagArgs),
                            OperationInvoker.BUILDER_TO_STRING_ID, new Object[0]));

                    TapjoyOfferwallHelper.getInstance().showTapjoyBanner(getActivity());

                    // Cleared after use, so onResume and onCreateView stop reloading for this
                    // parameter and SetExtra(null) has no old URL to parse.
                    pendingParam = null;
                    intentUrl = null;
                    return;
                }

                // Same decoded text that onReceivedAdminResult uses to drop tabs when USIM support
                // is missing.
                String otherText = StringDecoder.decodeAfterThreeKeys(466041523, 1268970603, -1994852683,
                        new byte[]{}, false);
                if ((Boolean) OperationInvoker.invokeOperation(otherText, OperationInvoker.STRING_MATCH_ID,
                        new Object[]{tabBar.getSelectedTab().GetStrUrl()})) {
                    webView.loadUrl(StringDecoder.decodeAfterFourKeys(-791928143, 1827436643, -1768444180,
                            864872274, new byte[]{}, false));

                    // 0 is View.VISIBLE: this page keeps the scroll view shown while the banner is
                    // hidden.
                    MethodDispatcher.invokeByCode(tabScrollView, MethodDispatcher.SET_VISIBILITY_ID, new Object[]{0});

                    AppLogger.logDebug(logTag,
                            StringDecoder.decodeOneKeyThenTwo(1972822844, new byte[]{}, 321971667, -1491304202, false));

                    TapjoyOfferwallHelper.getInstance().hideTapjoyBanner(getActivity());
                    return;
                }

                // Post path: the flag goes back to false so the loading dialog is handled again,
                // and the scroll view is set to 8, View.GONE.
                isLoadingPointPage = false;
                MethodDispatcher.invokeByCode(tabScrollView, MethodDispatcher.SET_VISIBILITY_ID, new Object[]{8});

                // needParameter returns the URL in slot 0 and the request body in slot 1.
                String[] strArrUrl = needParameter(tabBar.getSelectedTab());

                // The body string is turned into bytes through the dispatcher and posted; postUrl
                // sends them as the body of a POST request.
                webView.postUrl(strArrUrl[0],
                        (byte[]) ApiCallDispatcher2.dispatchCall(strArrUrl[1], ApiCallDispatcher2.GET_BYTES_ID,
                        new Object[0]));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the post target and body for a tab. Inner and outer tabs use different URL shapes and
     * parameter sets: inner tabs may add pendingParam, subEntryUrl and card numbers, and outer
     * tabs add member and device values. A valid channelCode adds SIM values to either kind. Slot
     * 0 holds the URL and slot 1 the body.
     */
    public String[] needParameter(TButtonTab toggleButton) {
        try {
            AppDeviceInfo deviceInfo = LayoutHelper.from(getActivity()).getDeviceInfo();

            Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309, -1127618705,
                    false));
            Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591, 1126376868, 90546372,
                    new byte[]{}, false));

            // Two or three entries, depending on a decoded number. The two stores below give the
            // used slots the same decoded starting value, provided their decoded indices differ.
            String[] strArrRet = new String[Integer.parseInt(StringDecoder.decodeOneKeyThenOne(-1658832647,
                    new byte[]{}, -346186578, false)) > 3 ? 3 : 2];

            strArrRet[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                    -1127618705, false)) > 1 ? 1 : 0] =
                    StringDecoder.decodeBeforeTwoKeys(new byte[0], -1309061904, 1944491983, false);
            strArrRet[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591, 1126376868,
                    90546372, new byte[]{}, false)) > 0 ? 1 : 0] =
                    StringDecoder.decodeBeforeTwoKeys(new byte[0], -1309061904, 1944491983, false);

            String strEntryUrl = toggleButton.GetStrUrl();

            // Inner tabs are addressed under the AppConstants3 base URL.
            if (toggleButton.GetIsInner()) {
                String matchText = StringDecoder.decodeTwoKeysThenTwo(-1903863714, -1623556321, new byte[]{},
                        153377627, -2072642272, false);
                Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832,
                        1266875591, 1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
                matchArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                        -1127618705, false)) > 1 ? 1 : 0] = matchText;

                // When the tab URL contains a decoded marker, the marker is replaced by a decoded
                // separator and the result is split on it. Piece 0 becomes the path under the base
                // URL, and piece 1, if present, starts the body followed by a decoded suffix. A
                // URL without the marker is used whole as the path.
                if ((Boolean) OperationInvoker.invokeOperation(strEntryUrl, OperationInvoker.STRING_MATCH_ID,
                        matchArgs)) {
                    String target = StringDecoder.decodeTwoKeysThenTwo(-1903863714, -1623556321, new byte[]{},
                            153377627, -2072642272, false);
                    String replacement = StringDecoder.decodeBeforeThreeKeys(new byte[]{}, 133876246, -1976458486,
                            -1647411920, false);
                    Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenOne(-1658832647,
                            new byte[]{}, -346186578, false)) > 1 ? 2 : 1];
                    replaceArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                            -374011309, -1127618705, false)) > 1 ? 1 : 0] = target;
                    replaceArgs[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591, 1126376868,
                            90546372, new byte[]{}, false)) > 0 ? 1 : 0] = replacement;
                    String replaced = (String) OperationInvoker.invokeOperation(strEntryUrl,
                            OperationInvoker.GET_STRING_ID, replaceArgs);
                    String[] linkWebActionTail = (String[]) OperationInvoker.invokeOperation(replaced,
                            OperationInvoker.SPLIT_ID,
                            new Object[]{StringDecoder.decodeBeforeThreeKeys(new byte[]{}, 133876246, -1976458486,
                            -1647411920, false)});
                    String linkFormat = StringDecoder.decodeOneKeyThenTwo(-1683449174, new byte[]{}, -1382183045,
                            423943854, false);
                    strArrRet[0] = (String) OperationInvoker.invokeOperation(null, OperationInvoker.FORMAT_ID,
                            new Object[]{linkFormat, new Object[]{AppConstants3.MTMONEY_URL, linkWebActionTail[0]}});

                    // A second piece exists only when the split found the separator; without one,
                    // the body keeps its starting value.
                    if (linkWebActionTail.length > 1) {
                        StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                                OperationInvoker.APPEND_METHOD_ID, new Object[]{linkWebActionTail[1]});
                        strArrRet[1] = (String) OperationInvoker.invokeOperation(
                                (StringBuilder) OperationInvoker.invokeOperation(builder,
                                OperationInvoker.APPEND_METHOD_ID,
                                new Object[]{StringDecoder.decodeTwoKeysThenOne(-1524834772, -1601640606, new byte[]{},
                                -37804073, false)}), OperationInvoker.BUILDER_TO_STRING_ID, new Object[0]);
                    }
                } else {
                    strArrRet[0] = (String) OperationInvoker.invokeOperation(null, OperationInvoker.FORMAT_ID,
                            new Object[]{StringDecoder.decodeOneKeyThenTwo(-1683449174, new byte[]{}, -1382183045,
                            423943854, false), new Object[]{AppConstants3.MTMONEY_URL, strEntryUrl}});
                }

                // The body is extended with the string returned by the format call.
                StringBuilder paramBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                        OperationInvoker.APPEND_METHOD_ID, new Object[]{strArrRet[1]});
                String extraParams = (String) OperationInvoker.invokeOperation(null, OperationInvoker.FORMAT_ID,
                        new Object[0]);
                strArrRet[1] = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
                        paramBuilder, OperationInvoker.APPEND_METHOD_ID, new Object[]{extraParams}),
                        OperationInvoker.BUILDER_TO_STRING_ID, new Object[0]);

                // pendingParam is appended with a decoded format when CHECK_METHOD_ID returns
                // false for it.
                if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID,
                        new Object[]{pendingParam})) {
                    strArrRet[1] = (String) OperationInvoker.invokeOperation(null, OperationInvoker.FORMAT_ID,
                            new Object[]{StringDecoder.decodeAfterThreeKeys(823998202, 201883900, -1715047971,
                            new byte[]{}, false), new Object[]{strArrRet[1], pendingParam}});
                }

                // subEntryUrl is added under a decoded key, using the same three-part format that
                // is later used for card numbers.
                if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID,
                        new Object[]{subEntryUrl})) {
                    strArrRet[1] = (String) OperationInvoker.invokeOperation(null, OperationInvoker.FORMAT_ID,
                            new Object[]{StringDecoder.decodeTwoKeysThenTwo(442376349, -1988004666, new byte[]{},
                            546178356, 310979926, false),
                            new Object[]{strArrRet[1], StringDecoder.decodeTwoKeysThenTwo(-922832004, 774713917,
                            new byte[]{}, -130236497, 247486467, false), subEntryUrl}});
                }

                // Card numbers, in their true and false variants, are added only when the card
                // manager needs reauthentication.
                if (loginManager.needsReauth()) {
                    strArrRet[1] = (String) OperationInvoker.invokeOperation(null, OperationInvoker.FORMAT_ID,
                            new Object[]{StringDecoder.decodeTwoKeysThenTwo(442376349, -1988004666, new byte[]{},
                            546178356, 310979926, false),
                            new Object[]{strArrRet[1], deviceInfo.getCardNumber(true),
                            deviceInfo.getCardNumber(false)}});
                }
            } else {
                // Outer tabs: on a match the URL is transformed and split on the same separator,
                // and piece 0 alone fills a different format that does not use the base URL.
                // Otherwise the base-URL format is used, as for inner tabs.
                if ((Boolean) OperationInvoker.invokeOperation(strEntryUrl, OperationInvoker.STRING_MATCH_ID,
                        new Object[0])) {
                    String replaced = (String) OperationInvoker.invokeOperation(strEntryUrl,
                            OperationInvoker.GET_STRING_ID, new Object[0]);
                    String[] strAr = (String[]) OperationInvoker.invokeOperation(replaced, OperationInvoker.SPLIT_ID,
                            new Object[]{StringDecoder.decodeBeforeThreeKeys(new byte[]{}, 133876246, -1976458486,
                            -1647411920, false)});
                    String linkFormat = StringDecoder.decodeTwoKeysThenOne(-1062051892, 1703472898, new byte[]{},
                            -1248676276, false);
                    strArrRet[0] = (String) OperationInvoker.invokeOperation(null, OperationInvoker.FORMAT_ID,
                            new Object[]{linkFormat, new Object[]{strAr[0]}});

                    if (strAr.length > 1) {
                        StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                                OperationInvoker.APPEND_METHOD_ID, new Object[]{strAr[1]});
                        strArrRet[1] = (String) OperationInvoker.invokeOperation(
                                (StringBuilder) OperationInvoker.invokeOperation(builder,
                                OperationInvoker.APPEND_METHOD_ID,
                                new Object[]{StringDecoder.decodeTwoKeysThenOne(-1524834772, -1601640606, new byte[]{},
                                -37804073, false)}), OperationInvoker.BUILDER_TO_STRING_ID, new Object[0]);
                    }
                } else {
                    strArrRet[0] = (String) OperationInvoker.invokeOperation(null, OperationInvoker.FORMAT_ID,
                            new Object[]{StringDecoder.decodeOneKeyThenTwo(-1683449174, new byte[]{}, -1382183045,
                            423943854, false), new Object[]{AppConstants3.MTMONEY_URL, strEntryUrl}});
                }

                StringBuilder paramBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                        OperationInvoker.APPEND_METHOD_ID, new Object[]{strArrRet[1]});
                // Eight values, each read in its true and false variant from AppDeviceInfo
                // (manager, member, phone and device numbers in that order), are formatted and
                // appended to the body.
                String memberParams = (String) OperationInvoker.invokeOperation(null, OperationInvoker.FORMAT_ID,
                        new Object[]{StringDecoder.decodeBeforeTwoKeys(new byte[]{}, -106223352, -674208017, false),
                        new Object[]{deviceInfo.getMgrNo(true), deviceInfo.getMgrNo(false),
                        deviceInfo.getMemberNo(true), deviceInfo.getMemberNo(false),
                        deviceInfo.getPhoneNo(true), deviceInfo.getPhoneNo(false),
                        deviceInfo.getDeviceNo(true), deviceInfo.getDeviceNo(false)}});
                strArrRet[1] = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
                        paramBuilder, OperationInvoker.APPEND_METHOD_ID, new Object[]{memberParams}),
                        OperationInvoker.BUILDER_TO_STRING_ID, new Object[0]);
            }

            // The same IS_VALID_ID check that SetExtra applies to channelCode decides whether SIM
            // state values are appended, with a decoded suffix as the first format value.
            if ((Boolean) OperationInvoker.invokeOperation(channelCode, OperationInvoker.IS_VALID_ID, new Object[0])) {
                StringBuilder paramBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                        OperationInvoker.APPEND_METHOD_ID, new Object[]{strArrRet[1]});
                String simParams = (String) OperationInvoker.invokeOperation(null, OperationInvoker.FORMAT_ID,
                        new Object[]{StringDecoder.decodeThreeKeysThenOne(878323376, -802985253, -1030936639,
                        new byte[]{}, -397564567, false),
                        new Object[]{StringDecoder.decodeTwoKeysThenOne(-1524834772, -1601640606, new byte[]{},
                        -37804073, false), deviceInfo.getSimState(true), deviceInfo.getSimState(false)}});
                strArrRet[1] = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
                        paramBuilder, OperationInvoker.APPEND_METHOD_ID, new Object[]{simParams}),
                        OperationInvoker.BUILDER_TO_STRING_ID, new Object[0]);
            }

            StringBuilder logBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                    OperationInvoker.APPEND_METHOD_ID, new Object[0]);
            logBuilder = (StringBuilder) OperationInvoker.invokeOperation(logBuilder,
                    OperationInvoker.APPEND_METHOD_ID, new Object[]{strArrRet[0]});
            logBuilder = (StringBuilder) OperationInvoker.invokeOperation(logBuilder,
                    OperationInvoker.APPEND_METHOD_ID, new Object[0]);
            // Logs the URL and the body together before returning them.
            AppLogger.logDebug(logTag,
                    (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
                    logBuilder, OperationInvoker.APPEND_METHOD_ID, new Object[]{strArrRet[1]}),
                    OperationInvoker.BUILDER_TO_STRING_ID, new Object[0]));
            return strArrRet;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the first tab index, scanning from a decoded start, whose URL equals a_strEntry, or
     * a decoded fallback index when none does. With tab URLs A, B and C, a start of 0 and an entry
     * of B, the result is 1.
     */
    public int GetTabIdxFromUrl(String a_strEntry) {
        try {
            int start = Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                    -1127618705, false)) > 1 ? 1 : 0;

            for (int i = start; i < tabBar.getTabCount(); i++) {
                String tabUrl = tabBar.getTab(i).GetStrUrl();
                // The equality call takes its two values from slots chosen by decoded numbers;
                // they must land in distinct slots for the comparison to see both.
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenOne(-1658832647,
                        new byte[]{}, -346186578, false)) <= 3 ? 2 : 3];
                equalsArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                        -1127618705, false)) > 1 ? 1 : 0] = a_strEntry;
                equalsArgs[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591, 1126376868,
                        90546372, new byte[]{}, false)) > 0 ? 1 : 0] = tabUrl;

                // The first equal tab wins, so duplicate tab URLs resolve to the lower index.
                if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_ID, equalsArgs)) {
                    return i;
                }
            }

            // Fallback when nothing matches, including when the tab bar holds no tabs.
            return Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                    -1127618705, false)) <= 1 ? 0 : 1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onReceivedAdminResult(AdminResult result) {
        try {
            if (result != null) {
                int iMenuCnt = result.getCount();

                // Caps the menu at eight entries, so a count of 11 becomes 8. The count must not
                // exceed the size of the result list, since entries are read by index.
                if (iMenuCnt >= 8) {
                    iMenuCnt = 8;
                }

                // Shared by every tab. It selects the tapped tab, stops at the network error view
                // when offline, records an event, loads the tab and adjusts the banner scroll
                // view's top margin.
                View.OnClickListener tabClickListener = new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            TButtonTab toggleButton = (TButtonTab) v;

                            // The tab is selected before the network check, so an offline tap
                            // still moves the selection.
                            tabBar.onTabSelected(toggleButton);

                            if (needsNetworkCheck && !DeviceInfoHelper.isNetworkConnected(
                                    (Context) ApiCallDispatcher2.dispatchCall(getActivity(),
                                    ApiCallDispatcher2.AS_CONTEXT_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenThree(-58499724,
                                    new byte[]{}, 145361261, -1509445924, -1800235841, false)) > 1 ? 1 : 0]))) {
                                WebViewHelper.showNetworkError(getActivity(), webView,
                                        Integer.parseInt(StringDecoder.decodeOneKeyThenThree(-58499724, new byte[]{},
                                        145361261, -1509445924, -1800235841, false)) > 1 ? 1 : 0,
                                        Integer.parseInt(StringDecoder.decodeOneKeyThenThree(-58499724, new byte[]{},
                                        145361261, -1509445924, -1800235841, false)) > 1 ? true : false);
                                return;
                            }

                            // An event with a decoded name is recorded through the advertise
                            // router on each tap that passes the network check.
                            LayoutHelper.from((Context) ApiCallDispatcher2.dispatchCall(getActivity(),
                                    ApiCallDispatcher2.AS_CONTEXT_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenThree(-58499724,
                                    new byte[]{}, 145361261, -1509445924, -1800235841, false)) > 1 ? 1 : 0]))
                                    .getAdvertiseRouter()
                                    .trackEvent(StringDecoder.decodeAfterTwoKeys(1609573025, -2145161775, new byte[0],
                                    false));

                            String tag = logTag;
                            StringBuilder builder = new StringBuilder();
                            String prefix = StringDecoder.decodeAfterThreeKeys(-1172026783, 841261585, -807961943,
                                    new byte[]{}, false);
                            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                    new byte[]{}, 1273191135, 374376865, -725532508, -536058053, false)) > 0 ? 1 : 0];
                            prefixArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenThree(-58499724, new byte[]{},
                                    145361261, -1509445924, -1800235841, false)) > 1 ? 1 : 0] = prefix;
                            StringBuilder prefixed = (StringBuilder) OperationInvoker.invokeOperation(builder,
                                    OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                            String selectedUrl = tabBar.getSelectedTab().GetStrUrl();
                            Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(
                                    new byte[]{}, 1273191135, 374376865, -725532508, -536058053, false)) > 0 ? 1 : 0];
                            urlArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenThree(-58499724, new byte[]{},
                                    145361261, -1509445924, -1800235841, false)) > 1 ? 1 : 0] = selectedUrl;
                            AppLogger.logDebug(tag,
                                    (String) OperationInvoker.invokeOperation(
                                    (StringBuilder) OperationInvoker.invokeOperation(prefixed,
                                    OperationInvoker.APPEND_METHOD_ID, urlArgs), OperationInvoker.BUILDER_TO_STRING_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenThree(-58499724,
                                    new byte[]{}, 145361261, -1509445924, -1800235841, false)) <= 1 ? 0 : 1]));

                            // Runs after selection so webviewLoad reads the tapped tab.
                            webviewLoad();

                            View root = rootView;
                            // Banner view id picked between two by a decoded comparison. Its top
                            // margin becomes webview_top_2 when there are more than four tabs and
                            // webview_top otherwise, converted from dp to pixels with the stored
                            // context.
                            int bannerId = Integer.parseInt(StringDecoder.decodeOneKeyThenThree(1549994538,
                                    new byte[]{}, 1277251013, 240625199, 76135406, false)) > 2131297591
                                    ? R.id.id_sv_tapjoy_banner : R.id.id_status;
                            ((ViewGroup.MarginLayoutParams) (ViewGroup.LayoutParams) BridgeDispatcher.dispatch(
                                    (ScrollView) (View) OperationInvoker.invokeOperation(root,
                                    OperationInvoker.FIND_VIEW_ID, new Object[]{bannerId}),
                                    BridgeDispatcher.GET_LAYOUT_PARAMS_ID, new Object[0])).topMargin =
                                    AppHelper.getInstance().dpToPixelsContext(context,
                                    ((Integer) (tabBar.getTabCount() > 4
                                    ? ApiCallDispatcher2.dispatchCall(getResources(), ApiCallDispatcher2.GET_INTEGER_ID,
                                    new Object[]{Integer.valueOf(R.integer.webview_top_2)})
                                    : ApiCallDispatcher2.dispatchCall(getResources(), ApiCallDispatcher2.GET_INTEGER_ID,
                                    new Object[]{Integer.valueOf(R.integer.webview_top)}))).intValue());
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                };

                byte[] bSplName = new byte[1];
                bSplName[0] = -116;
                // The loop's start index comes from a decoded number.
                int i = Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, bSplName, -374011309,
                        -1127618705, false)) > 1 ? 1 : 0;

                // Tabs skipped below are not counted.
                int iVisibleCnt = iMenuCnt;

                for (; i < iMenuCnt; i++) {
                    // The list is fetched on each pass and read at index i.
                    ArrayList<AdminResultData> resultList = result.getResultList();
                    Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832,
                            1266875591, 1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
                    getArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                            -1127618705, false)) > 1 ? 1 : 0] = i;
                    AdminResultData aData = (AdminResultData) OperationInvoker.invokeOperation(resultList,
                            OperationInvoker.LIST_GET_ID, getArgs);

                    String usimText = StringDecoder.decodeAfterThreeKeys(466041523, 1268970603, -1994852683,
                            new byte[]{}, false);
                    Object[] usimArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832,
                            1266875591, 1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
                    usimArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                            -1127618705, false)) > 1 ? 1 : 0] = aData.getTabUrl();

                    // A tab whose URL matches the USIM text is dropped when USIM support is
                    // missing, which lowers the visible count: five entries with one dropped leave
                    // four visible.
                    if ((Boolean) OperationInvoker.invokeOperation(usimText, OperationInvoker.STRING_MATCH_ID, usimArgs)
                            && !TmoneyManager3.of(context).isSupported(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                        iVisibleCnt--;
                    } else {
                        String receiverText = StringDecoder.decodeAfterTwoKeys(-1612573941, -810793964, new byte[]{},
                                false);
                        Object[] receiverArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832,
                                1266875591, 1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
                        receiverArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                                -374011309, -1127618705, false)) > 1 ? 1 : 0] = aData.getTabUrl();
                        // The tab matching the banner-page text turns on the offerwall lifecycle
                        // in onStart and onStop.
                        if ((Boolean) OperationInvoker.invokeOperation(receiverText, OperationInvoker.STRING_MATCH_ID,
                                receiverArgs)) {
                            needsReceiverRegistration = Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832,
                                    1266875591, 1126376868, 90546372, new byte[]{}, false)) > 0;
                        }

                        TabManager tabs = tabBar;
                        // Tab descriptor formatted from eight values: the name, four colour
                        // values, the tab URL and two more values fetched through the colour
                        // operation. The shared listener is attached to each added tab.
                        String tabFormat = StringDecoder.decodeBeforeFourKeys(new byte[]{}, 508420497, -838848535,
                                -838346515, 1215293115, false);
                        Object[] tabValues = new Object[8];
                        tabValues[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                                -374011309, -1127618705, false)) > 1 ? 1 : 0] = aData.getTabNm();
                        tabValues[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                                1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0] =
                                (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.GET_COLOR_ID,
                                new Object[]{R.color.common_whitecolor});
                        tabValues[2] = (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.GET_COLOR_ID,
                                new Object[]{R.color.common_whitecolor});
                        tabValues[3] = (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.GET_COLOR_ID,
                                new Object[]{R.color.common_tab_text_01_nor_free_charge});
                        tabValues[4] = (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.GET_COLOR_ID,
                                new Object[]{R.color.common_tab_text_01_pre_free_charge});
                        tabValues[5] = aData.getTabUrl();
                        int equalsFlag = ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_ID,
                                new Object[0])).booleanValue() ? 1 : 0;
                        tabValues[6] = (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.GET_COLOR_ID,
                                new Object[]{equalsFlag});
                        tabValues[7] = (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.GET_COLOR_ID,
                                new Object[]{i});
                        tabs.addTab((String) OperationInvoker.invokeOperation(null, OperationInvoker.FORMAT_ID,
                                new Object[]{tabFormat, tabValues}), tabClickListener);
                    }
                }

                // The entry tab is chosen after all tabs are added, so GetTabIdxFromUrl sees the
                // full list.
                selectedTabIndex = GetTabIdxFromUrl(entryUrl);

                // Each tab gets the screen width divided by the visible count, capped at four:
                // 1080 pixels with 3 tabs gives 360, and with 6 tabs gives 270, so more than four
                // tabs exceed the screen width. With no visible tab the float division is
                // infinite, but the loop below then runs zero times.
                int iTabWidth = (int) (DeviceInfoHelper.getScreenWidth(getActivity())
                        / (iVisibleCnt < 4 ? iVisibleCnt : 4.0F));

                for (int index = 0; index < iVisibleCnt; index++) {
                    tabBar.getTab(index).setWidth(iTabWidth);
                }

                // With no tabs, nothing is selected or loaded and only a log line is written.
                if (tabBar.getTabCount() > 0) {
                    tabBar.selectTab(selectedTabIndex);

                    // Offline with the network flag set, the error view is shown and the method
                    // returns here, skipping the margin setup and group detaching below.
                    if (needsNetworkCheck && !DeviceInfoHelper.isNetworkConnected(
                            (Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.AS_CONTEXT_ID,
                            new Object[0]))) {
                        WebViewHelper.showNetworkError(getActivity(), webView, 0, false);
                        return;
                    }

                    StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                            OperationInvoker.APPEND_METHOD_ID, new Object[0]);
                    AppLogger.logDebug(logTag,
                            (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
                            builder, OperationInvoker.APPEND_METHOD_ID,
                            new Object[]{tabBar.getSelectedTab().GetStrUrl()}), OperationInvoker.BUILDER_TO_STRING_ID,
                            new Object[0]));

                    // First load of the selected entry tab.
                    webviewLoad();
                } else {
                    AppLogger.logDebug(logTag,
                            StringDecoder.decodeBeforeFourKeys(new byte[]{}, -1371285505, 1128029646, 530536347,
                            1491198558, false));
                }

                // The web view is looked up again by a fixed id, separately from the id choice in
                // SetWebView.
                PointMovingWebView webview = (PointMovingWebView) (View) OperationInvoker.invokeOperation(rootView,
                        OperationInvoker.FIND_VIEW_ID, new Object[]{R.id.description_web});
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) webview.getLayoutParams();

                // With one tab or none, the strip is hidden (8 is View.GONE), the top margin is 0
                // and webview_top_new goes to the custom view. With more tabs the strip is shown
                // (0 is View.VISIBLE) and the margin comes from webview_top, or webview_top_2 when
                // more than four tabs are visible.
                if (tabBar.getTabCount() <= 1) {
                    OperationInvoker.invokeOperation((View) OperationInvoker.invokeOperation(rootView,
                            OperationInvoker.FIND_VIEW_ID,
                            new Object[]{R.id.id_point_main_activity_horizontal_scrollview}),
                            OperationInvoker.SET_VISIBILITY_ID, new Object[]{8});
                    lp.topMargin = 0;
                    webview.SetMarginTop(R.integer.webview_top_new);
                } else {
                    OperationInvoker.invokeOperation((View) OperationInvoker.invokeOperation(rootView,
                            OperationInvoker.FIND_VIEW_ID,
                            new Object[]{R.id.id_point_main_activity_horizontal_scrollview}),
                            OperationInvoker.SET_VISIBILITY_ID, new Object[]{0});
                    // The integer resource is read as dp and turned into pixels for the layout
                    // parameter, while SetMarginTop receives the resource id itself.
                    lp.topMargin = DeviceInfoHelper.dpToPixels(getActivity(),
                            (Integer) ApiCallDispatcher2.dispatchCall(getResources(), ApiCallDispatcher2.GET_INTEGER_ID,
                            new Object[]{R.integer.webview_top}));
                    webview.SetMarginTop(R.integer.webview_top);
                    if (iVisibleCnt > 4) {
                        webview.SetMarginTop(R.integer.webview_top_2);
                        lp.topMargin = DeviceInfoHelper.dpToPixels(getActivity(),
                                (Integer) ApiCallDispatcher2.dispatchCall(getResources(),
                                ApiCallDispatcher2.GET_INTEGER_ID, new Object[]{R.integer.webview_top_2}));
                    }
                }

                // The new margins take effect only once the params are set back on the view.
                webview.setLayoutParams(lp);

                // Each content group handed to TabManager is detached through LayoutHelper after
                // the tabs are laid out.
                ViewGroup[] viewGroups = tabBar.getGroups();
                for (ViewGroup group : viewGroups) {
                    LayoutHelper.from(getActivity()).detach(group);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onReceivedAdminError(int errorCode, String errorMessage) {
        try {
            String tag = logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeAfterThreeKeys(-1229801571, 1608899372, 999790113, new byte[]{},
                    false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                    1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                    -1127618705, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder message = (StringBuilder) OperationInvoker.invokeOperation(builder,
                    OperationInvoker.APPEND_METHOD_ID, prefixArgs);

            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                    1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                    -1127618705, false)) > 1 ? 1 : 0] = errorCode;
            message = (StringBuilder) OperationInvoker.invokeOperation(message, OperationInvoker.APPEND_INT_ID,
                    codeArgs);

            String separator = StringDecoder.decodeOneKeyThenThree(-1206239204, new byte[]{}, -2034546796,
                    -148570716, -597613774, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832,
                    1266875591, 1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                    -1127618705, false)) > 1 ? 1 : 0] = separator;
            message = (StringBuilder) OperationInvoker.invokeOperation(message, OperationInvoker.APPEND_METHOD_ID,
                    separatorArgs);

            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(503924832, 1266875591,
                    1126376868, 90546372, new byte[]{}, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{}, -374011309,
                    -1127618705, false)) > 1 ? 1 : 0] = errorMessage;
            AppLogger.logDebug(tag,
                    (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(message,
                    OperationInvoker.APPEND_METHOD_ID, textArgs), OperationInvoker.BUILDER_TO_STRING_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                    -374011309, -1127618705, false)) > 1 ? 1 : 0]));

            // Toasts need a live activity, so a detached fragment only logs the error.
            if (getActivity() != null && (Context) ApiCallDispatcher2.dispatchCall(getActivity(),
                    ApiCallDispatcher2.AS_CONTEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeOneKeyThenTwo(-2115502672, new byte[]{},
                    -374011309, -1127618705, false)) <= 1 ? 0 : 1]) != null) {

                if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID,
                        new Object[]{errorMessage})) {
                    AppHelper.getInstance().showToastIdSilent((Context) ApiCallDispatcher2.dispatchCall(
                            getActivity(), ApiCallDispatcher2.AS_CONTEXT_ID, new Object[0]),
                            R.string.msg_err_network_server_failure_callcenter);
                } else {
                    AppHelper.getInstance().showToast((Context) ApiCallDispatcher2.dispatchCall(getActivity(),
                            ApiCallDispatcher2.AS_CONTEXT_ID, new Object[0]), errorMessage);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time because T is erased, so the caught throwable is
        // thrown as it is. The RuntimeException return type only lets callers write throw
        // rethrow(...), so the compiler treats each catch block as ending there.
        throw (T) thrown;
    }
}
