/*
 * Shows a shopping screen as a Fragment: one WebView with a horizontal tab strip above it. On
 * resume, while the strip has no tabs, it asks the admin interface for the tab list.
 * onReceivedAdminResult turns each entry into a tab, selects the one matching selectedUrl and
 * loads that tab's URL, which needParameter extends with device and user fields. The WebViewClient
 * intercepts every navigation, splits the URL into segments, and then opens another screen, hands
 * the URL to the shared URL handler or loads it back into the same view. Intent data arriving
 * through setIntent sets selectedUrl, subParam, channel and pointParam, which onResume and
 * reloadFragment later use to decide whether to reload.
 */
package com.fenlera.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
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
import android.widget.ImageButton;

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
import com.fenlera.svc.point.buycontent.activity.BuyContentSubActivity;
import com.fenlera.svc.point.product.search.activity.SearchProductActivity;

import java.util.ArrayList;

import unnamed.ApiCallDispatcher2;
import unnamed.AppConstants3;
import unnamed.AppDeviceInfo;
import unnamed.AppHelper;
import unnamed.CallDispatcher;
import unnamed.CardManager2;
import unnamed.DeviceInfoHelper;
import unnamed.DisplayTypes;
import unnamed.LayoutHelper;
import unnamed.LogHelper;
import unnamed.MethodDispatcher;
import unnamed.OperationInvoker;
import unnamed.PointParams;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TabManager;
import unnamed.TextUtils2;
import unnamed.UrlActionHandler;
import unnamed.WebViewHelper;

/**
 * Registers itself as the admin listener in onResume, so the tab list reaches this class through
 * onReceivedAdminResult, and failures through onReceivedAdminError.
 */
public class ShoppingFragment extends Fragment implements AdminInterface.OnAdminInterfaceListener {

    public static final String TAG = "ShoppingFragment";

    /**
     * Label parsed from the intent or point parameter. It is the part before the split, or the
     * whole parameter when that part is empty, or a decoded default when the parameter is empty.
     * Here it is only assigned, checked for emptiness and logged.
     */
    public String menuName = null;

    /**
     * Created in onResume only while the tab strip is empty, so each resume that still finds no
     * tabs creates a new interface and sends a new request.
     */
    public AdminInterface adminInterface = null;
    public AdminRequestData adminRequest = null;
    /**
     * Position of the tab to select once the tab list arrives. GetTabIdxFromUrl looks it up from
     * selectedUrl and returns a fallback index when no tab URL matches.
     */
    public int tabIndex = 0;
    /**
     * URL of the tab to open first. SetExtra reads it from an intent extra, and setIntent and
     * setPointMenu cut it again out of the parameter strings; it stays null until one of these
     * runs with data.
     */
    public String selectedUrl = null;
    /**
     * Sub-parameter cut out of the intent or point parameter. When it is non-empty, onResume loads
     * a rebuilt tab URL and needParameter rebuilds the inner URL. onDestroy then replaces it with
     * a decoded value and sets reloadPending.
     */
    public String subParam = null;

    /**
     * Found in SetWebView, then destroyed and set to null in onDestroy. onResume, reloadFragment
     * and setScrollTop check it for null; webviewLoad and the admin-result path do not, so they
     * need a live view.
     */
    public PointMovingWebView webView;
    /**
     * Stays null until onCreateView finds it, which happens after SetWebView has installed the
     * scroll listener, so that listener has to null-check it.
     */
    public ImageButton scrollTopButton;

    /**
     * Fetched once in SetReference. In shouldOverrideUrlLoading its matches check decides whether
     * the auth string is replaced before an external link is opened.
     */
    public CardManager2 contentHelper;
    public Resources resources;
    /**
     * Created by SetUITabSetting during onCreateView. onResume, the tab click handler and
     * GetTabIdxFromUrl use it without a null check, so the view must exist before any of them run.
     */
    public TabManager tabBar = null;
    /**
     * Held by this fragment alone. onPageStarted creates it lazily, onCreateView shows it again,
     * and onPageFinished and onDestroy cancel and clear it, so at most one instance is held at a
     * time.
     */
    public TmoneyProgressDialog progressDialog;
    /**
     * Set from an intent extra in SetExtra, then overwritten with a decoded value each time
     * setPointMenu runs. When it is non-empty, needParameter rebuilds the inner tab URL.
     */
    public String channel = null;
    /**
     * Last non-null intent given to SetExtra; the channel and point extras are read from this
     * field right after it is assigned.
     */
    public Intent extraIntent = null;
    /**
     * Inflated layout kept so that onReceivedAdminResult can later find the web view and the
     * horizontal scroll view inside it.
     */
    public View rootView = null;
    /**
     * Raw parameter read from the intent in SetExtra. setPointMenu parses it into menuName,
     * selectedUrl and subParam each time onResume finds a loaded page, and when the view is built.
     */
    public String pointParam = null;
    public ImageButton shoppingButton;
    public ImageButton searchButton;
    /**
     * Gates visible feedback: the network error page and showing the progress dialog happen only
     * while this is true. onCreateView sets it and onDestroy resets it, each from a decoded
     * comparison.
     */
    public boolean isShown = false;
    /**
     * When true, reloadFragment rebuilds and loads the tab URL even if the current URL fails its
     * prefix test. setIntent and onDestroy set it; reloadFragment clears it just before reloading.
     */
    public boolean reloadPending;

    /**
     * Creates the fragment with every field at its default. Data reaches it later through
     * setIntent, and the tab list through the admin request that onResume sends.
     */
    public static ShoppingFragment newInstance() {
        LogHelper.d("ShoppingFragment", "newInstance");
        ShoppingFragment fragment = new ShoppingFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Lets the base class restore state first; SetReference then reads resources and the
        // application context from the host activity, which is attached by the time onCreate runs.
        super.onCreate(savedInstanceState);
        SetReference();
    }

    @Override
    public void onStart() {
        try {
            // The base class must run first. The rest re-registers the activity's view on every
            // start, so the shared LayoutHelper always holds the root of the activity currently
            // showing this fragment.
            super.onStart();
            LayoutHelper layoutHelper = LayoutHelper.getInstance(getActivity());
            FragmentActivity activity = getActivity();
            // The view id is picked by comparing a decoded number with a fixed threshold. The size
            // of the argument array and the slot used for the id are also derived from decoded
            // values.
            int contentId = Integer.parseInt(StringDecoder.decode(2053219431, new byte[]{}, -191171682, 1213480025, -2104011176, false)) > 16908289 ? android.R.id.content : android.R.id.checkbox;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) <= 1 ? 0 : 1] = contentId;
            // The activity view found under that id becomes the root view of the LayoutHelper
            // singleton. The cast to ViewGroup fails if the found view is not a container.
            layoutHelper.setRootView((ViewGroup) ApiCallDispatcher2.dispatchCall(activity, ApiCallDispatcher2.ACTIVITY_FIND_VIEW_BY_ID, findArgs));
        } catch (Throwable throwable) {
            // Any failure, checked or not, goes on unchanged through rethrow, so this lifecycle
            // callback fails instead of silently skipping the root-view setup.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Chooses the layout by a decoded comparison, then passes the id and a null second
            // argument to inflate. With a null parent, the returned view is not attached here; the
            // fragment manager attaches it.
            int layoutId = Integer.parseInt(StringDecoder.decode(-2035513278, 566214659, -2012455649, new byte[]{}, false)) > 2131493503 ? R.layout.shopping_fragment : R.layout.setting_tpo_fragment;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-170029809, 963567871, -155028802, new byte[]{}, false)) <= 3 ? 2 : 3];
            inflateArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0] = null;
            rootView = (View) OperationInvoker.invokeOperation(inflater, OperationInvoker.INFLATE, inflateArgs);
            // With a null argument SetExtra does nothing, because it acts only on a non-null
            // intent. Intent data that matters arrives through setIntent.
            SetExtra(null);
            // Order matters here. SetWebView installs the clients on the page view, and
            // SetUIComponent then parses pointParam and creates tabBar. onResume dereferences
            // tabBar without a check right after this method returns.
            SetWebView(rootView);
            SetUIComponent(rootView);

            // isShown is set from a decoded comparison; while it is true the callbacks below may
            // show the network error page and the progress dialog.
            isShown = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0;

            // Shows an existing dialog again only when it is hidden and the activity is not
            // finishing. The dialog is first created in onPageStarted, so on the very first view
            // creation it is still null and nothing happens.
            if (progressDialog != null && !progressDialog.isShowing() && !(Boolean) CallDispatcher.dispatch(getActivity(), CallDispatcher.IS_FINISHING, new Object[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0])) {
                progressDialog.show();
            }

            // The id of the scroll-to-top button is picked by a decoded comparison, then looked up
            // in the freshly inflated view.
            int scrollTopId = Integer.parseInt(StringDecoder.decode(-1212600858, -1986006684, new byte[]{}, -362172546, false)) <= 2131296718 ? R.id.btn_scroll_top : R.id.btn_search;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = scrollTopId;
            scrollTopButton = (ImageButton) OperationInvoker.invokeOperation(rootView, OperationInvoker.FIND_VIEW_BY_ID, findArgs);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) <= 0 ? 0 : 1];
            // Tapping the button calls setScrollTop, which moves the page back to the top.
            listenerArgs[0] = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setScrollTop();
                }
            };
            OperationInvoker.invokeOperation(scrollTopButton, OperationInvoker.SET_ON_CLICK_LISTENER, listenerArgs);
            // Visibility 8 is View.GONE. The button stays hidden until the scroll listener in
            // SetWebView sees a positive scroll offset.
            CallDispatcher.dispatch(scrollTopButton, CallDispatcher.SET_VISIBILITY, new Object[]{8});

            // With no network while visible, an error page is shown at once instead of waiting for
            // a load that would fail.
            if (isShown && !DeviceInfoHelper.isNetworkConnected((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_APPLICATION_CONTEXT, new Object[0]))) {
                WebViewHelper.showNetworkError(getActivity(), webView, 0, false);
            }

            // Logs with a decoded tag and message before handing the view back to the fragment
            // manager.
            LogHelper.d(StringDecoder.decode(new byte[]{}, -1131502302, -1421520612, false), StringDecoder.decode(-1618445455, 1449069700, new byte[]{}, 1534280327, 953812873, false));
            return rootView;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onResume() {
        try {
            LogHelper.d(StringDecoder.decode(new byte[]{}, -1131502302, -1421520612, false), StringDecoder.decode(new byte[]{}, -1307937446, 295384381, false));
            // An empty tab strip means the admin tab list has not arrived yet, either because this
            // is the first resume or because an earlier request failed. The request is sent again
            // until onReceivedAdminResult adds tabs.
            if (tabBar.getTabCount() <= 0) {
                adminInterface = new AdminInterface((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_APPLICATION_CONTEXT, new Object[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0]));
                adminRequest = new AdminRequestData();
                adminInterface.setOnAdminInterfaceListener(this);
                // Asks for the shopping tab menu with a fixed command code and a decoded argument.
                // The answer comes back asynchronously through this fragment's listener methods.
                adminInterface.requestAdminPointMenuShoppingTab(adminRequest, ServiceCodes.MKTP_CMD.Admin_POINT_MENU_TAB_SHOPPING, StringDecoder.decode(-731069914, -1452653226, new byte[]{}, 1192004710, false));
            }

            // A non-null URL means a page has been loaded before, so only an already-used view is
            // refreshed here; the first load happens in onReceivedAdminResult.
            if (webView != null && webView.getUrl() != null) {

                // Re-parses pointParam on every resume, since setIntent may have delivered new
                // extras while the fragment was paused. Its return value is not used.
                setPointMenu();

                // Logs a decoded prefix followed by the current page URL.
                String tag = StringDecoder.decode(new byte[]{}, -1131502302, -1421520612, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = StringDecoder.decode(-325650411, -698921549, new byte[]{}, -723800404, 49913814, false);
                StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.BUILDER_APPEND, prefixArgs);
                Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                urlArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = webView.getUrl();
                LogHelper.d(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND, urlArgs), OperationInvoker.BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0]));

                // Reloads when the current URL starts with the first decoded prefix. Otherwise it
                // reloads only when the URL starts with the second decoded prefix, so pages under
                // neither prefix keep their state across a resume.
                String currentUrl = webView.getUrl();
                Object[] firstPrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                firstPrefixArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, -54362309, 2037568742, 583016592, -28943203, false);
                if (!(Boolean) MethodDispatcher.invokeByCode(currentUrl, MethodDispatcher.STRING_STARTS_WITH, firstPrefixArgs)) {
                    String otherUrl = webView.getUrl();
                    Object[] secondPrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                    secondPrefixArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) <= 1 ? 0 : 1] = StringDecoder.decode(new byte[]{}, -958808453, 156503954, false);
                    if ((Boolean) MethodDispatcher.invokeByCode(otherUrl, MethodDispatcher.STRING_STARTS_WITH, secondPrefixArgs)) {
                        webView.reload();
                    }
                } else {
                    webView.reload();
                }

                // A non-empty subParam replaces whatever reload just started with a fresh load of
                // the selected tab's rebuilt URL. Because loadUrl comes after reload, the last
                // request decides what the view shows.
                if (subParam != null && !(Boolean) ApiCallDispatcher2.dispatchCall(subParam, ApiCallDispatcher2.STRING_IS_EMPTY, new Object[0])) {
                    webView.loadUrl(needParameter(tabBar.getSelectedTab()));
                }
            }

            super.onResume();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onReceivedAdminResult(final AdminResult adminResult) {
        try {
            // A null result is ignored: no tabs are added, so the strip stays empty and the next
            // onResume requests again.
            if (adminResult != null) {

                int listSize = adminResult.getCount();

                // Caps the number of tabs at eight. With twelve entries only the first eight are
                // used; with five, all five.
                if (listSize >= 8) {
                    listSize = 8;
                }

                // A single listener is shared by all tabs, because the clicked view itself tells
                // which tab was chosen.
                View.OnClickListener tmpOnClickListener = new View.OnClickListener() {

                    @Override
                    public void onClick(View clickedView) {
                        try {
                            Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 745830749, 1377226643, -2042178367, -824685467, false)) > 0 ? 1 : 0];
                            castArgs[Integer.parseInt(StringDecoder.decode(-1625176697, new byte[]{}, -1234524508, false)) > 1 ? 1 : 0] = clickedView;
                            // Casts the clicked view to a tab button; this listener is only
                            // attached to tabs created in the loop below.
                            TButtonTab selectedTab = (TButtonTab) CallDispatcher.dispatch(TButtonTab.class, CallDispatcher.CLASS_CAST, castArgs);

                            // Selects the tab first, so that webviewLoad, which reads the selected
                            // tab, builds the URL of the tab just tapped.
                            tabBar.selectTab(selectedTab);

                            // When offline and visible, shows the error page and returns, which
                            // skips both the tracking event and the page load.
                            if (isShown && !DeviceInfoHelper.isNetworkConnected((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_APPLICATION_CONTEXT, new Object[Integer.parseInt(StringDecoder.decode(-1625176697, new byte[]{}, -1234524508, false)) > 1 ? 1 : 0]))) {
                                WebViewHelper.showNetworkError(getActivity(), webView, Integer.parseInt(StringDecoder.decode(-1625176697, new byte[]{}, -1234524508, false)) > 1 ? 1 : 0, Integer.parseInt(StringDecoder.decode(-1625176697, new byte[]{}, -1234524508, false)) > 1);
                                return;
                            }

                            // Records a decoded event name through the shared URL handler before
                            // the page is loaded.
                            LayoutHelper.getInstance((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_APPLICATION_CONTEXT, new Object[Integer.parseInt(StringDecoder.decode(-1625176697, new byte[]{}, -1234524508, false)) <= 1 ? 0 : 1])).getUrlHandler().trackEvent(StringDecoder.decode(new byte[0], -1890734408, 1681432575, -1783943723, -238287074, false));

                            webviewLoad();
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }
                };

                // Builds one tab per capped entry; the start index comes from a decoded
                // comparison. The result list is fetched again on each pass and indexed with i.
                for (int i = Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0; i < listSize; i++) {
                    ArrayList<AdminResultData> resultList = adminResult.getResultList();
                    Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                    getArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = i;
                    AdminResultData data = (AdminResultData) OperationInvoker.invokeOperation(resultList, OperationInvoker.LIST_GET, getArgs);

                    // The tab is described by a decoded format string filled from an eight-slot
                    // array. Slots 3 to 7 are fixed: unselected text colour, selected text colour,
                    // tab URL, inner flag and position i. The name and the two background
                    // drawables go into slots chosen by decoded comparisons.
                    String tabFormat = StringDecoder.decode(292386534, new byte[]{}, 926220601, false);
                    Object[] tabArgs = new Object[8];
                    tabArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = data.getTabNm();
                    int backgroundIndex = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0;
                    int background = Integer.parseInt(StringDecoder.decode(286936651, 1360374455, new byte[]{}, 206176868, false)) > 2131231539 ? R.drawable.common_bg_white : R.drawable.common_bg;
                    Object[] backgroundArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                    backgroundArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = background;
                    // Resource ids are boxed to Integer before they go into the format arguments.
                    tabArgs[backgroundIndex] = (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.INTEGER_VALUE_OF, backgroundArgs);
                    int selectedBackgroundIndex = Integer.parseInt(StringDecoder.decode(-170029809, 963567871, -155028802, new byte[]{}, false)) > 3 ? 3 : 2;
                    int selectedBackground = R.drawable.common_bg_white;
                    if (Integer.parseInt(StringDecoder.decode(286936651, 1360374455, new byte[]{}, 206176868, false)) <= 2131231539) {
                        selectedBackground = R.drawable.common_bg;
                    }
                    tabArgs[selectedBackgroundIndex] = (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.INTEGER_VALUE_OF, new Object[]{selectedBackground});
                    tabArgs[3] = (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.INTEGER_VALUE_OF, new Object[]{R.color.common_darkgreycolor});
                    tabArgs[4] = (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.INTEGER_VALUE_OF, new Object[]{R.color.common_light_green});
                    tabArgs[5] = data.getTabUrl();
                    // The inner flag is stored as 1 or 0; needParameter later reads it back
                    // through GetIsInner to pick the URL layout.
                    int isInner = ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS, new Object[0])) ? 1 : 0;
                    tabArgs[6] = (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.INTEGER_VALUE_OF, new Object[]{isInner});
                    tabArgs[7] = (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.INTEGER_VALUE_OF, new Object[]{i});

                    // The formatted descriptor and the shared listener go to the tab manager,
                    // which creates the tab button.
                    tabBar.addTab((String) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_FORMAT, new Object[]{tabFormat, tabArgs}), tmpOnClickListener);
                }

                // Must run after the loop, because GetTabIdxFromUrl scans the tabs just added; a
                // selectedUrl that matches none gives the fallback index.
                tabIndex = GetTabIdxFromUrl(selectedUrl);

                // Divides the screen width among up to four tabs. With a width of 1080 px, three
                // tabs get 360 each and eight tabs get 270 each, so four fit across and the rest
                // scroll. With zero entries the loop below sets no width.
                int iTabWidth = (int) (DeviceInfoHelper.getScreenWidth(getActivity()) / ((listSize < 4) ? listSize : 4f));
                for (int n = 0; n < listSize; n++) {
                    tabBar.getTab(n).setWidth(iTabWidth);
                }

                // Selecting a tab and loading it needs at least one tab; with none, only a log
                // line is written.
                if (tabBar.getTabCount() > 0) {

                    tabBar.selectTabAt(tabIndex);

                    // When offline and visible, shows the error page and returns. This also skips
                    // the tab-strip visibility and margin changes further down.
                    if (isShown && !DeviceInfoHelper.isNetworkConnected((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_APPLICATION_CONTEXT, new Object[0]))) {
                        WebViewHelper.showNetworkError(getActivity(), webView, 0, false);
                        return;
                    }

                    // Loads the URL that needParameter builds for the tab just selected.
                    webviewLoad();

                } else {
                    LogHelper.d(StringDecoder.decode(new byte[]{}, -1131502302, -1421520612, false), StringDecoder.decode(-420286967, 796273919, new byte[]{}, -1533068874, 1395035842, false));
                }

                // This local web view is looked up again under a fixed id and hides the field of
                // the same name; only its layout margins are changed below.
                PointMovingWebView webView = (PointMovingWebView) OperationInvoker.invokeOperation(rootView, OperationInvoker.FIND_VIEW_BY_ID, new Object[]{R.id.description_web});

                ViewGroup.MarginLayoutParams paramWebView = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();

                // One tab or fewer hides the tab strip and removes the top margin, so the page
                // fills the space the strip would take.
                if (tabBar.getTabCount() <= 1) {
                    OperationInvoker.invokeOperation((View) OperationInvoker.invokeOperation(rootView, OperationInvoker.FIND_VIEW_BY_ID, new Object[]{R.id.id_point_main_activity_horizontal_scrollview}), OperationInvoker.SET_VISIBILITY, new Object[]{View.GONE});
                    paramWebView.topMargin = 0;
                    webView.SetMarginTop(R.integer.webview_top_new);
                } else {
                    // With two or more tabs the strip is shown and the page is pushed down by 30
                    // dp. More than four entries use a different margin resource and 60 dp
                    // instead.
                    OperationInvoker.invokeOperation((View) OperationInvoker.invokeOperation(rootView, OperationInvoker.FIND_VIEW_BY_ID, new Object[]{R.id.id_point_main_activity_horizontal_scrollview}), OperationInvoker.SET_VISIBILITY, new Object[]{View.VISIBLE});
                    paramWebView.topMargin = DeviceInfoHelper.dpToPixels(getActivity(), 30);
                    webView.SetMarginTop(R.integer.webview_top);
                    if (listSize > 4) {
                        webView.SetMarginTop(R.integer.webview_top_2);
                        paramWebView.topMargin = DeviceInfoHelper.dpToPixels(getActivity(), 60);
                    }
                }

                // The changed margins take effect only once the layout params are set back on the
                // view.
                webView.setLayoutParams(paramWebView);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onReceivedAdminError(int errorCode, String errorMessage) {
        // Only logs the failure. Since no tabs are added, the next onResume sees an empty strip
        // and sends the request again.
        LogHelper.d(StringDecoder.decode(new byte[]{}, -1131502302, -1421520612, false), StringDecoder.decode(1768542749, -1859241454, new byte[]{}, -2138020845, false));
    }

    @Override
    public void onDestroy() {
        try {
            // Calls the base class first, then resets isShown from a decoded comparison so that
            // late page callbacks no longer show dialogs or error pages.
            super.onDestroy();
            isShown = Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1;
            String str = subParam;
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = str;
            // A non-empty subParam is replaced with a decoded value, and reloadPending is set so a
            // later reloadFragment loads the tab URL again regardless of the current page.
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_IS_EMPTY, emptyArgs)) {
                subParam = StringDecoder.decode(-1983657829, 630559256, -1634645612, new byte[0], false);
                reloadPending = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0;
            }

            // Cancels the dialog here so that it does not outlive the fragment if a page was still
            // loading.
            if (progressDialog != null) {
                progressDialog.cancel();
                progressDialog = null;
            }

            // The web view is destroyed through AppHelper and the field is cleared. Later null
            // checks in onResume, reloadFragment and setScrollTop then skip work on the dead view.
            AppHelper.getInstance().destroyWebView(getActivity(), webView);
            webView = null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reloads from outside. It does nothing unless a page has already loaded, and then reloads
     * only when the current URL starts with a decoded prefix or a reload is pending.
     */
    public void reloadFragment() {
        try {
            if (webView != null && webView.getUrl() != null) {
                // Logs a decoded prefix followed by the current URL before deciding whether to
                // reload.
                String tag = StringDecoder.decode(new byte[]{}, -1131502302, -1421520612, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = StringDecoder.decode(-1581371152, -661641809, new byte[]{}, -555997308, 1634810839, false);
                StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.BUILDER_APPEND, prefixArgs);
                Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                urlArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = webView.getUrl();
                LogHelper.d(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND, urlArgs), OperationInvoker.BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0]));

                String currentUrl = webView.getUrl();
                Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                startArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, -958808453, 156503954, false);
                // reloadPending is cleared before loading, so each pending request causes one
                // rebuilt load. webviewLoad builds the URL from the selected tab, not from the
                // current page.
                if ((Boolean) MethodDispatcher.invokeByCode(currentUrl, MethodDispatcher.STRING_STARTS_WITH, startArgs) || reloadPending) {
                    reloadPending = Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1;
                    webviewLoad();
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void SetReference() {
        try {
            // Reads the activity resources and fetches the shared CardManager2 instance through
            // the application context. Both are used later in page callbacks that run after
            // onCreate.
            resources = (Resources) OperationInvoker.invokeOperation(getActivity(), OperationInvoker.GET_RESOURCES, new Object[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0]);
            contentHelper = CardManager2.getInstance((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_APPLICATION_CONTEXT, new Object[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void SetExtra(Intent aData) {
        try {
            // Acts only on a non-null intent, so the null passed from onCreateView leaves every
            // field unchanged.
            if (aData != null) {
                extraIntent = aData;

                Object[] urlKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                urlKeyArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = StringDecoder.decode(102627176, 518286387, new byte[]{}, false);
                // Reads the URL, channel and point extras under decoded keys and the channel
                // parameter key. A missing extra gives null, which later counts as empty.
                selectedUrl = (String) OperationInvoker.invokeOperation(aData, OperationInvoker.INTENT_GET_STRING_EXTRA, urlKeyArgs);

                Object[] channelKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                channelKeyArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = PointParams.EPOINT_CHANNEL.PARAM.Get();
                channel = (String) OperationInvoker.invokeOperation(extraIntent, OperationInvoker.INTENT_GET_STRING_EXTRA, channelKeyArgs);

                Object[] pointKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                pointKeyArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = StringDecoder.decode(1114592623, new byte[]{}, 1472057914, -1486200430, false);
                pointParam = (String) OperationInvoker.invokeOperation(extraIntent, OperationInvoker.INTENT_GET_STRING_EXTRA, pointKeyArgs);

                // Logs a decoded prefix followed by the point parameter just read.
                String tag = StringDecoder.decode(new byte[]{}, -1131502302, -1421520612, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, -195568874, 668007087, false);
                StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.BUILDER_APPEND, prefixArgs);
                Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                valueArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) <= 1 ? 0 : 1] = pointParam;
                LogHelper.d(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND, valueArgs), OperationInvoker.BUILDER_TO_STRING, new Object[0]));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setIntent(Intent intent) {
        try {
            // Sets reloadPending from a decoded comparison before the extras are read, so the next
            // reloadFragment may load the tab URL even if the current page fails its prefix test.
            reloadPending = Integer.parseInt(StringDecoder.decode(new byte[]{-74}, 1832252912, -1636653610, -79493118, false)) > 0;
            // Copies the URL, channel and point extras first; the parsing below may overwrite
            // selectedUrl.
            SetExtra(intent);

            Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
            keyArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = StringDecoder.decode(1114592623, new byte[]{}, 1472057914, -1486200430, false);
            // Reads the same extra as pointParam, but parses it into menuName, selectedUrl and
            // subParam right away instead of waiting for setPointMenu.
            String tmpParam = (String) OperationInvoker.invokeOperation(intent, OperationInvoker.INTENT_GET_STRING_EXTRA, keyArgs);

            String tag = StringDecoder.decode(new byte[]{}, -1131502302, -1421520612, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = StringDecoder.decode(713214402, -1445293248, 188719471, new byte[]{}, false);
            StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.BUILDER_APPEND, prefixArgs);
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = tmpParam;
            LogHelper.d(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND, valueArgs), OperationInvoker.BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0]));

            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = tmpParam;
            // An empty parameter leaves selectedUrl and subParam as they are and only sets
            // menuName to a decoded default.
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_IS_EMPTY, emptyArgs)) {
                if ((Boolean) OperationInvoker.invokeOperation(tmpParam, OperationInvoker.STRING_CONTAINS, new Object[0])) {
                    menuName = ((String[]) OperationInvoker.invokeOperation(tmpParam, OperationInvoker.STRING_SPLIT, new Object[0]))[0];
                    // GetStrParamsValue returns everything after the decoded key. The substring
                    // step then cuts one character before the position returned by the index
                    // lookup and trims the rest, so only the value itself remains.
                    selectedUrl = GetStrParamsValue(tmpParam, StringDecoder.decode(1064163999, -329389230, new byte[]{}, -1633103859, false));
                    if ((Boolean) OperationInvoker.invokeOperation(selectedUrl, OperationInvoker.STRING_CONTAINS, new Object[0])) {
                        selectedUrl = (String) OperationInvoker.invokeOperation((String) OperationInvoker.invokeOperation(selectedUrl, OperationInvoker.STRING_SUBSTRING, new Object[]{0, ((Integer) MethodDispatcher.invokeByCode(selectedUrl, MethodDispatcher.STRING_INDEX_OF, new Object[0])) - 1}), OperationInvoker.STRING_TRIM, new Object[0]);
                    }
                }
                if ((Boolean) OperationInvoker.invokeOperation(tmpParam, OperationInvoker.STRING_CONTAINS, new Object[0])) {
                    menuName = ((String[]) OperationInvoker.invokeOperation(tmpParam, OperationInvoker.STRING_SPLIT, new Object[0]))[0];
                    // subParam is extracted the same way as selectedUrl, with a different decoded
                    // key.
                    subParam = GetStrParamsValue(tmpParam, StringDecoder.decode(673157873, -535051391, -558485589, -52079467, new byte[]{}, false));
                    if ((Boolean) OperationInvoker.invokeOperation(subParam, OperationInvoker.STRING_CONTAINS, new Object[0])) {
                        subParam = (String) OperationInvoker.invokeOperation((String) OperationInvoker.invokeOperation(subParam, OperationInvoker.STRING_SUBSTRING, new Object[]{0, ((Integer) MethodDispatcher.invokeByCode(subParam, MethodDispatcher.STRING_INDEX_OF, new Object[0])) - 1}), OperationInvoker.STRING_TRIM, new Object[0]);
                    }
                }
                // When the split gave no usable name, the whole parameter becomes menuName.
                if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_IS_EMPTY, new Object[]{menuName})) {
                    menuName = tmpParam;
                }
            } else {
                menuName = StringDecoder.decode(-842200587, 1052715987, 1316493349, 1790287968, new byte[]{}, false);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Parses pointParam the same way setIntent parses the intent parameter, then sets channel to a
     * decoded value. It returns a string resource id that neither caller uses.
     */
    private int setPointMenu() {
        try {
            String str = pointParam;
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = str;
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_IS_EMPTY, emptyArgs)) {
                String urlKey = StringDecoder.decode(1064163999, -329389230, new byte[]{}, -1633103859, false);
                Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                containsArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = urlKey;
                // Only a parameter containing the decoded URL key produces a new menuName and
                // selectedUrl. The name is taken from the part that the decoded separator split
                // selects.
                if ((Boolean) OperationInvoker.invokeOperation(str, OperationInvoker.STRING_CONTAINS, containsArgs)) {
                    String separator = StringDecoder.decode(-2049450468, -312014888, new byte[]{}, 13577070, 697096808, false);
                    Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                    splitArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = separator;
                    menuName = ((String[]) OperationInvoker.invokeOperation(str, OperationInvoker.STRING_SPLIT, splitArgs))[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0];
                    String url = selectedUrl = GetStrParamsValue(str, StringDecoder.decode(1064163999, -329389230, new byte[]{}, -1633103859, false));
                    String subKey = StringDecoder.decode(673157873, -535051391, -558485589, -52079467, new byte[]{}, false);
                    Object[] subContainsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                    subContainsArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = subKey;
                    if ((Boolean) OperationInvoker.invokeOperation(url, OperationInvoker.STRING_CONTAINS, subContainsArgs)) {
                        // When the extracted URL contains the sub-parameter key, it is cut before
                        // that key and trimmed. Here the start index of the cut comes from a
                        // decoded comparison, not a literal zero.
                        selectedUrl = (String) OperationInvoker.invokeOperation((String) OperationInvoker.invokeOperation(selectedUrl, OperationInvoker.STRING_SUBSTRING, new Object[]{Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0, ((Integer) MethodDispatcher.invokeByCode(selectedUrl, MethodDispatcher.STRING_INDEX_OF, new Object[0])) - 1}), OperationInvoker.STRING_TRIM, new Object[0]);
                    }
                }
                if ((Boolean) OperationInvoker.invokeOperation(str, OperationInvoker.STRING_CONTAINS, new Object[0])) {
                    menuName = ((String[]) OperationInvoker.invokeOperation(str, OperationInvoker.STRING_SPLIT, new Object[0]))[0];
                    // subParam is taken after its decoded key and logged, then cut before the next
                    // delimiter and trimmed.
                    subParam = GetStrParamsValue(str, StringDecoder.decode(673157873, -535051391, -558485589, -52079467, new byte[]{}, false));
                    String tag = StringDecoder.decode(new byte[]{}, -1131502302, -1421520612, false);
                    LogHelper.d(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.BUILDER_APPEND, new Object[0]), OperationInvoker.BUILDER_APPEND, new Object[]{subParam}), OperationInvoker.BUILDER_TO_STRING, new Object[0]));
                    if ((Boolean) OperationInvoker.invokeOperation(subParam, OperationInvoker.STRING_CONTAINS, new Object[0])) {
                        subParam = (String) OperationInvoker.invokeOperation((String) OperationInvoker.invokeOperation(subParam, OperationInvoker.STRING_SUBSTRING, new Object[]{0, ((Integer) MethodDispatcher.invokeByCode(subParam, MethodDispatcher.STRING_INDEX_OF, new Object[0])) - 1}), OperationInvoker.STRING_TRIM, new Object[0]);
                    }
                }
                // When no name was found, the whole point parameter is used as menuName.
                if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_IS_EMPTY, new Object[]{menuName})) {
                    menuName = str;
                }
            } else {
                // An empty point parameter gives the decoded default name.
                str = StringDecoder.decode(-842200587, 1052715987, 1316493349, 1790287968, new byte[]{}, false);
                menuName = str;
            }
            // channel is overwritten on every call, so the value read from the intent lasts only
            // until the next setPointMenu.
            channel = StringDecoder.decode(-1983657829, 630559256, -1634645612, new byte[0], false);
            String tag = StringDecoder.decode(new byte[]{}, -1131502302, -1421520612, false);
            LogHelper.d(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.BUILDER_APPEND, new Object[0]), OperationInvoker.BUILDER_APPEND, new Object[]{menuName}), OperationInvoker.BUILDER_TO_STRING, new Object[0]));
            return R.string.category_point_shopping;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the trimmed text after the first occurrence of astrParam, or null when it is absent.
     * For "abcKEYvalue " and key "KEY", index 3 plus length 3 gives 6, and the result is "value".
     * Everything after the key is returned, including any later parameters, so callers cut the
     * value themselves.
     */
    private String GetStrParamsValue(String astrQuery, String astrParam) {
        try {
            Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
            containsArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = astrParam;
            boolean bHasToken = (Boolean) OperationInvoker.invokeOperation(astrQuery, OperationInvoker.STRING_CONTAINS, containsArgs);
            if (bHasToken) {
                Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                indexArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = astrParam;
                // The start offset is where the key begins plus the key's length, which skips the
                // key itself.
                int index = ((Integer) MethodDispatcher.invokeByCode(astrQuery, MethodDispatcher.STRING_INDEX_OF, indexArgs))
                        + ((Integer) OperationInvoker.invokeOperation(astrParam, OperationInvoker.STRING_LENGTH, new Object[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0]));
                Object[] substringArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                substringArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = index;
                String value = (String) OperationInvoker.invokeOperation((String) ApiCallDispatcher2.dispatchCall(astrQuery, ApiCallDispatcher2.STRING_SUBSTRING_FROM, substringArgs), OperationInvoker.STRING_TRIM, new Object[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) <= 1 ? 0 : 1]);
                return value;
            }
            // Callers treat this null as empty, or they call it only after checking that the key
            // is present.
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void SetUIComponent(View rootFragmentView) {
        try {
            // Parses pointParam before the buttons and tab strip exist, so menuName, selectedUrl
            // and subParam are ready when the tab list arrives.
            setPointMenu();

            int searchId = Integer.parseInt(StringDecoder.decode(714512670, 521245055, 558000177, new byte[]{}, 2031204672, false)) <= 2131296719 ? R.id.btn_search : R.id.btn_select_cancel;
            Object[] searchArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
            searchArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = searchId;
            // The search and shopping buttons share clickListener. It is a field initialiser, so
            // it exists before any lifecycle method runs.
            searchButton = (ImageButton) OperationInvoker.invokeOperation(rootFragmentView, OperationInvoker.FIND_VIEW_BY_ID, searchArgs);
            Object[] searchListenerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
            searchListenerArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = clickListener;
            OperationInvoker.invokeOperation(searchButton, OperationInvoker.SET_ON_CLICK_LISTENER, searchListenerArgs);

            int shoppingId = Integer.parseInt(StringDecoder.decode(-1399328865, new byte[]{}, -916117538, false)) <= 2131296730 ? R.id.btn_shopping : R.id.btn_shopping_content;
            Object[] shoppingArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
            shoppingArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = shoppingId;
            shoppingButton = (ImageButton) OperationInvoker.invokeOperation(rootFragmentView, OperationInvoker.FIND_VIEW_BY_ID, shoppingArgs);
            Object[] shoppingListenerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
            shoppingListenerArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) <= 1 ? 0 : 1] = clickListener;
            OperationInvoker.invokeOperation(shoppingButton, OperationInvoker.SET_ON_CLICK_LISTENER, shoppingListenerArgs);

            // Creates tabBar last, once the buttons are bound.
            SetUITabSetting(rootFragmentView);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void SetUITabSetting(View rootFragmentView) {
        try {
            // Collects the row layouts that will hold tabs. The array length, each slot and each
            // id come from decoded comparisons, so both slots may point to the same view.
            ViewGroup[] linearLayouts = new ViewGroup[Integer.parseInt(StringDecoder.decode(-170029809, 963567871, -155028802, new byte[]{}, false)) <= 3 ? 2 : 3];

            int firstIndex = Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0;
            int firstId = Integer.parseInt(StringDecoder.decode(-1602394421, -1558233089, -508603452, new byte[]{}, 128126729, false)) <= 2131297477 ? R.id.id_point_main_activity_horizontal_scrollview_ll : R.id.id_point_main_activity_horizontal_scrollview_ll_2;
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = firstId;
            linearLayouts[firstIndex] = (ViewGroup) OperationInvoker.invokeOperation(rootFragmentView, OperationInvoker.FIND_VIEW_BY_ID, firstArgs);

            int secondIndex = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0;
            int secondId = Integer.parseInt(StringDecoder.decode(-735089401, 1314836216, new byte[]{}, -274793187, false)) <= 2131297476 ? R.id.id_point_main_activity_horizontal_scrollview_ll : R.id.id_point_main_activity_horizontal_scrollview_ll_2;
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) <= 1 ? 0 : 1] = secondId;
            linearLayouts[secondIndex] = (ViewGroup) OperationInvoker.invokeOperation(rootFragmentView, OperationInvoker.FIND_VIEW_BY_ID, secondArgs);

            FragmentActivity activity = getActivity();
            int scrollViewId = Integer.parseInt(StringDecoder.decode(1560790142, 2126988888, new byte[]{}, 310319600, false)) <= 2131297476 ? R.id.id_point_main_activity_horizontal_scrollview : R.id.id_point_main_activity_horizontal_scrollview_ll;
            HorizontalScrollView scrollView = (HorizontalScrollView) OperationInvoker.invokeOperation(rootFragmentView, OperationInvoker.FIND_VIEW_BY_ID, new Object[]{scrollViewId});
            // The tab manager gets the activity, the horizontal scroll view and the row layouts.
            // It starts with no tabs, which is what makes onResume send the admin request.
            tabBar = new TabManager(activity, scrollView, linearLayouts);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void SetWebView(View rootFragmentView) {
        try {
            // Finds the page view under an id chosen by a decoded comparison and casts it to the
            // moving web view class. Everything below configures that one instance.
            int webViewId = Integer.parseInt(StringDecoder.decode(1339215656, new byte[]{}, 1648768463, 1342453467, -1871700886, false)) <= 2131296962 ? R.id.descriptionTextView : R.id.description_web;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = webViewId;
            webView = (PointMovingWebView) OperationInvoker.invokeOperation(rootFragmentView, OperationInvoker.FIND_VIEW_BY_ID, findArgs);
            WebSettings settings = webView.getSettings();

            // Turns on JavaScript, sets the plugin state and one more settings flag through
            // dispatched calls. The boolean arguments come from decoded comparisons.
            Object[] javaScriptArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
            javaScriptArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0;
            OperationInvoker.invokeOperation(settings, OperationInvoker.SET_JAVASCRIPT_ENABLED, javaScriptArgs);
            Object[] pluginArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
            pluginArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = WebSettings.PluginState.ON;
            OperationInvoker.invokeOperation(webView.getSettings(), OperationInvoker.SET_PLUGIN_STATE, pluginArgs);
            webView.setVerticalScrollbarOverlay(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0);

            WebSettings flagSettings = webView.getSettings();
            ApiCallDispatcher2.dispatchCall(flagSettings, ApiCallDispatcher2.SET_SETTINGS_FLAG, new Object[]{Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0});

            // Starts at the smallest initial scale and drops any history, cache and drawn content
            // left from a previous view, so each created view starts empty.
            webView.setInitialScale(1);
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearView();
            // Turns off overscroll and both scrollbars; scrolling feedback comes from the
            // scroll-to-top button instead.
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);

            // Applies the app's shared web view configuration before the listeners and clients
            // below are attached.
            AppHelper.getInstance().configureWebView(webView);
            webView.setOnScrollListener(new PointMovingWebView.ScrollListener() {

                @Override
                public void onScroll(int l, final int t, int scrollX, int scrollY) {
                    try {
                        // Reads the view's own scroll offset rather than the callback arguments;
                        // the button is shown only once the page has moved down, and hidden again
                        // at the top.
                        int scrollYPos = webView.getScrollY();
                        if (scrollTopButton != null) {
                            // Show the scroll-to-top button only once the page has been scrolled down
                            if (scrollYPos > 0) {
                                // The visibility value and the argument slot are derived from
                                // decoded comparisons.
                                int visibility = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1990669498, 237362657, 214914895, 1694901610, false)) > 1 ? 1 : 0;
                                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 93056147, -37265479, -508661604, false)) > 0 ? 1 : 0];
                                visibilityArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1990669498, 237362657, 214914895, 1694901610, false)) > 1 ? 1 : 0] = visibility;
                                CallDispatcher.dispatch(scrollTopButton, CallDispatcher.SET_VISIBILITY, visibilityArgs);
                            } else {
                                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 93056147, -37265479, -508661604, false)) > 0 ? 1 : 0];
                                // 8 is View.GONE, so at the top of the page the button takes no
                                // space.
                                visibilityArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1990669498, 237362657, 214914895, 1694901610, false)) > 1 ? 1 : 0] = 8;
                                CallDispatcher.dispatch(scrollTopButton, CallDispatcher.SET_VISIBILITY, visibilityArgs);
                            }
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            });

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    try {
                        String tag = StringDecoder.decode(new byte[]{}, 918023878, -449571030, -418911075, 1504434407, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1666084556, new byte[]{}, -1332575649, 564657397, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(-1632241745, 203183998, new byte[]{}, -623399082, -750406711, false)) > 1 ? 1 : 0] = StringDecoder.decode(-913685912, -219025730, new byte[]{}, false);
                        StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.BUILDER_APPEND, prefixArgs);
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(1666084556, new byte[]{}, -1332575649, 564657397, false)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringDecoder.decode(-1632241745, 203183998, new byte[]{}, -623399082, -750406711, false)) > 1 ? 1 : 0] = url;
                        LogHelper.i(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND, urlArgs), OperationInvoker.BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(-1632241745, 203183998, new byte[]{}, -623399082, -750406711, false)) > 1 ? 1 : 0]));

                        WebViewHelper.showAlert(view, message, result);

                        return Integer.parseInt(StringDecoder.decode(1666084556, new byte[]{}, -1332575649, 564657397, false)) > 0;
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                @Override
                public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                    try {
                        String tag = StringDecoder.decode(new byte[]{}, 918023878, -449571030, -418911075, 1504434407, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1666084556, new byte[]{}, -1332575649, 564657397, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(-1632241745, 203183998, new byte[]{}, -623399082, -750406711, false)) > 1 ? 1 : 0] = StringDecoder.decode(375208158, -558124153, 991707088, 1169227838, new byte[]{}, false);
                        StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.BUILDER_APPEND, prefixArgs);
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(1666084556, new byte[]{}, -1332575649, 564657397, false)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringDecoder.decode(-1632241745, 203183998, new byte[]{}, -623399082, -750406711, false)) > 1 ? 1 : 0] = url;
                        LogHelper.i(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND, urlArgs), OperationInvoker.BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(-1632241745, 203183998, new byte[]{}, -623399082, -750406711, false)) > 1 ? 1 : 0]));

                        WebViewHelper.showConfirm(view, message, result);

                        return Integer.parseInt(StringDecoder.decode(1666084556, new byte[]{}, -1332575649, 564657397, false)) > 0;
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            });

            webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
                    try {
                        // Takes the request URI as a string, logs it, then splits it on a decoded
                        // separator into urlInfo, whose segments drive the branching below.
                        String url = (String) ApiCallDispatcher2.dispatchCall((Uri) ApiCallDispatcher2.dispatchCall(request, ApiCallDispatcher2.REQUEST_GET_URL, new Object[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0]), ApiCallDispatcher2.URI_TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0]);

                        String tag = StringDecoder.decode(new byte[]{}, 1625723536, 1443534709, -897430996, 1228248286, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1927355411, -1169922271, -161611851, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0] = StringDecoder.decode(1772107834, -1819208561, 812259846, new byte[]{}, 200215236, false);
                        StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.BUILDER_APPEND, prefixArgs);
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1927355411, -1169922271, -161611851, false)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0] = url;
                        LogHelper.i(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND, urlArgs), OperationInvoker.BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0]));

                        Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1927355411, -1169922271, -161611851, false)) > 0 ? 1 : 0];
                        splitArgs[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0] = StringDecoder.decode(464994425, 1141265041, new byte[]{}, 1599458865, 12706845, false);
                        String[] urlInfo = (String[]) OperationInvoker.invokeOperation(url, OperationInvoker.STRING_SPLIT, splitArgs);

                        // channel starts as a decoded token and switches to another decoded value
                        // when the URL contains that token. The local variable hides the channel
                        // field.
                        String channel = StringDecoder.decode(-1021673748, new byte[]{}, 1971090967, 1496590657, -254357532, false);
                        Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1927355411, -1169922271, -161611851, false)) > 0 ? 1 : 0];
                        containsArgs[0] = StringDecoder.decode(-1021673748, new byte[]{}, 1971090967, 1496590657, -254357532, false);
                        if ((Boolean) OperationInvoker.invokeOperation(url, OperationInvoker.STRING_CONTAINS, containsArgs)) {
                            channel = StringDecoder.decode(102993567, 1628408778, -1958380922, new byte[]{}, 642508389, false);
                        }

                        UrlActionHandler ins = LayoutHelper.getInstance((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_APPLICATION_CONTEXT, new Object[0])).getUrlHandler();
                        // URLs that pass the normalise-and-present check are matched against app
                        // actions by segment. Others go to the shared URL handler, and only if
                        // that declines do they fall through to be loaded here.
                        if ((Boolean) OperationInvoker.invokeOperation((String) OperationInvoker.invokeOperation(url, OperationInvoker.STRING_NORMALIZE, new Object[0]), OperationInvoker.STRING_IS_PRESENT, new Object[0])) {

                            // The action branches need the second segment to equal a decoded
                            // marker. They index up to urlInfo[4], so such a URL must split into
                            // at least five parts.
                            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS, new Object[]{urlInfo[1], StringDecoder.decode(-388249413, new byte[]{}, 341168189, -1334459737, false)})) {
                                AppDeviceInfo deviceInfo = LayoutHelper.getInstance((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_APPLICATION_CONTEXT, new Object[0])).getDeviceInfo();
                                String authFormat = StringDecoder.decode(1799634097, 1854340985, 495647761, 146104345, new byte[]{}, false);
                                // The auth string pairs each field in two forms (true and false)
                                // for management number, gender and birth. It is computed before
                                // the branch, although only the link branches use it.
                                String authString = (String) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_FORMAT, new Object[]{authFormat,
                                        new Object[]{deviceInfo.getMgrNo(true), deviceInfo.getMgrNo(false), deviceInfo.getGender(true), deviceInfo.getGender(false), deviceInfo.getBirth(true), deviceInfo.getBirth(false)}});
                                if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS, new Object[]{urlInfo[2], StringDecoder.decode(567638375, -1205736655, -1851074920, new byte[]{}, false)})) {
                                    // This action hands all segments to the URL handler as
                                    // advertising data from the point main screen.
                                    ins.applyAdvertiseData(DisplayTypes.EDISPLAY_FROM.EDISPLAY_FROM_06_POINT_MAIN, (Context) OperationInvoker.invokeOperation(view, OperationInvoker.VIEW_GET_CONTEXT, new Object[0]), null, urlInfo);
                                    return true;
                                } else if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS, new Object[]{urlInfo[2], StringDecoder.decode(-2135236332, -1379481252, -115835331, -1497030660, new byte[]{}, false)})) {
                                    // A fourth segment is required; without it only a toast is
                                    // shown. Six or more segments format three values from indices
                                    // 3 to 5, fewer format two from indices 3 and 4. For example,
                                    // seven segments use 3, 4 and 5.
                                    if ((Boolean) OperationInvoker.invokeOperation(urlInfo[3], OperationInvoker.STRING_IS_PRESENT, new Object[0])) {
                                        String str = (String) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_FORMAT, urlInfo.length > 5 ? new Object[]{StringDecoder.decode(new byte[]{}, -1832449567, 1699419178, -490468981, false), new Object[]{urlInfo[3], urlInfo[4], urlInfo[5]}} : new Object[]{StringDecoder.decode(858049216, -2146985602, -1959871511, new byte[]{}, -249702642, false), new Object[]{urlInfo[3], urlInfo[4]}});
                                        LayoutHelper.getInstance(getActivity()).getUrlHandler().handleUrl(getActivity(), str, 1);
                                    } else {
                                        AppHelper.getInstance().showToastResId((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_APPLICATION_CONTEXT, new Object[0]), R.string.toast_str_msg_etc_1);
                                    }
                                    return true;
                                } else if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS, new Object[]{urlInfo[2], StringDecoder.decode(new byte[]{}, -1406737035, -187285860, 1522226525, 1473517090, false)})) {
                                    // This action opens the content-purchase screen with no
                                    // extras.
                                    Intent intent = new Intent((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_APPLICATION_CONTEXT, new Object[0]), BuyContentActivity.class);
                                    startActivity(intent);
                                    return true;
                                } else if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS, new Object[]{urlInfo[2], StringDecoder.decode(481447789, new byte[]{}, 1801384359, 1834743476, false)})) {
                                    // A fifth segment is required. The page URL is formatted from
                                    // segments 4 and 5 (empty when there are only five parts), the
                                    // channel and the auth string.
                                    if ((Boolean) OperationInvoker.invokeOperation(urlInfo[4], OperationInvoker.STRING_IS_PRESENT, new Object[0])) {

                                        String pageUrl = (String) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_FORMAT, new Object[]{StringDecoder.decode(-1951132913, -1226241193, new byte[]{}, false), new Object[]{urlInfo[4], urlInfo.length > 5 ? urlInfo[5] : "", channel, authString}});

                                        String pageTag = StringDecoder.decode(new byte[]{}, 1625723536, 1443534709, -897430996, 1228248286, false);
                                        LogHelper.d(pageTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.BUILDER_APPEND, new Object[0]), OperationInvoker.BUILDER_APPEND, new Object[]{pageUrl}), OperationInvoker.BUILDER_TO_STRING, new Object[0]));

                                        Intent intent = new Intent((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_APPLICATION_CONTEXT, new Object[0]), PointMainWebView.class);
                                        // Passes the URL-decoded fourth segment and the built page
                                        // URL as extras, sets flags on the intent, and adds the
                                        // selected tab's URL. The extra therefore needs a selected
                                        // tab.
                                        OperationInvoker.invokeOperation(intent, OperationInvoker.INTENT_PUT_EXTRA, new Object[]{StringDecoder.decode(1566018437, -740076153, 1253347696, new byte[]{}, 652187723, false), TextUtils2.urlDecode(urlInfo[3])});
                                        OperationInvoker.invokeOperation(intent, OperationInvoker.INTENT_PUT_EXTRA, new Object[]{StringDecoder.decode(1344372070, -800531924, new byte[]{}, 199148214, false), pageUrl});
                                        CallDispatcher.dispatch(intent, CallDispatcher.INTENT_SET_FLAGS, new Object[0]);
                                        OperationInvoker.invokeOperation(intent, OperationInvoker.INTENT_PUT_EXTRA, new Object[]{StringDecoder.decode(new byte[]{}, 45586149, 696033098, -1894975008, -1486405731, false), tabBar.getSelectedTab().GetStrUrl()});
                                        startActivity(intent);
                                    } else {
                                        AppHelper.getInstance().showToastResId((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_APPLICATION_CONTEXT, new Object[0]), R.string.toast_str_msg_etc_1);
                                        return true;
                                    }
                                    return true;
                                } else if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS, new Object[]{urlInfo[2], StringDecoder.decode(543170056, -802479715, -2067888078, new byte[]{}, -1317669335, false)})) {
                                    // This action requires the fourth segment to equal a decoded
                                    // value; anything else shows a toast and stops.
                                    if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS, new Object[]{urlInfo[3], StringDecoder.decode(1992747962, -778346549, -1379428763, new byte[]{}, false)})) {
                                        AppHelper.getInstance().showToast((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_APPLICATION_CONTEXT, new Object[0]), (String) OperationInvoker.invokeOperation(resources, OperationInvoker.RESOURCES_GET_STRING, new Object[]{R.string.toast_str_msg_etc_4}));
                                        return true;
                                    }
                                    String data = (String) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_FORMAT, new Object[]{StringDecoder.decode(858049216, -2146985602, -1959871511, new byte[]{}, -249702642, false)
                                            , new Object[]{urlInfo[3], urlInfo[4]}});

                                    // When contentHelper matches the formatted segments,
                                    // authString is replaced by a further format call before the
                                    // link is opened.
                                    if (contentHelper.matches(data)) {
                                        authString = (String) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_FORMAT, new Object[]{});
                                    }

                                    String linkTag = StringDecoder.decode(new byte[]{}, 1625723536, 1443534709, -897430996, 1228248286, false);
                                    LogHelper.d(linkTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.BUILDER_APPEND, new Object[]{}), OperationInvoker.BUILDER_APPEND, new Object[]{data}), OperationInvoker.BUILDER_APPEND, new Object[]{channel}), OperationInvoker.BUILDER_APPEND, new Object[]{authString}), OperationInvoker.BUILDER_TO_STRING, new Object[0]));
                                    AppHelper appHelper = AppHelper.getInstance();
                                    Context context = (Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_APPLICATION_CONTEXT, new Object[0]);
                                    String action = StringDecoder.decode(3250453, new byte[]{}, 2131818839, false);
                                    // Opens the formatted link outside the web view with a decoded
                                    // intent action, passing the segments, channel and auth
                                    // string.
                                    appHelper.openUriIntent(context, action, (String) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_FORMAT, new Object[]{StringDecoder.decode(-1327324332, 2058654839, new byte[]{}, -638026224, false), new Object[]{data, channel, authString}}));
                                    return true;
                                }
                            }

                        } else if (ins.handleUrl((Context) OperationInvoker.invokeOperation(view, OperationInvoker.VIEW_GET_CONTEXT, new Object[0]), url, 0)) {
                            return true;
                        }

                        // A URL that fails the present check is blocked by returning true without
                        // loading anything.
                        if (!(Boolean) OperationInvoker.invokeOperation(url, OperationInvoker.STRING_IS_PRESENT, new Object[0])) {
                            return true;
                        }

                        // Any other URL is loaded into the same view explicitly, which keeps
                        // navigation inside this fragment.
                        ApiCallDispatcher2.dispatchCall(view, ApiCallDispatcher2.WEBVIEW_LOAD_URL, new Object[]{url});

                        return true;
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    try {
                        String tag = StringDecoder.decode(new byte[]{}, 1625723536, 1443534709, -897430996, 1228248286, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1927355411, -1169922271, -161611851, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0] = StringDecoder.decode(1997086992, 126505212, -978443388, new byte[]{}, false);
                        StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.BUILDER_APPEND, prefixArgs);
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1927355411, -1169922271, -161611851, false)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0] = errorCode;
                        builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND_INT, codeArgs);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1927355411, -1169922271, -161611851, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, 1453069579, 736643394, 448477642, 664341893, false);
                        builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND, separatorArgs);
                        Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1927355411, -1169922271, -161611851, false)) > 0 ? 1 : 0];
                        descriptionArgs[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0] = description;
                        builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND, descriptionArgs);
                        Object[] urlLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1927355411, -1169922271, -161611851, false)) > 0 ? 1 : 0];
                        urlLabelArgs[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0] = StringDecoder.decode(-2022234931, new byte[]{}, 15941543, 301253161, -782746963, false);
                        builder = (StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND, urlLabelArgs), OperationInvoker.BUILDER_APPEND, new Object[]{failingUrl});
                        LogHelper.d(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND, new Object[]{StringDecoder.decode(new byte[]{}, -1471621565, -195161481, false)}), OperationInvoker.BUILDER_TO_STRING, new Object[0]));
                        if (AppHelper.getInstance().isValidResultCode(errorCode)) {
                            return;
                        }
                        // While visible, the error page replaces the content. When hidden, a load
                        // call is made on the view instead.
                        if (isShown) {
                            WebViewHelper.showNetworkError(getActivity(), view, errorCode, false);
                        } else {
                            ApiCallDispatcher2.dispatchCall(view, ApiCallDispatcher2.WEBVIEW_LOAD_URL, new Object[0]);
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    try {
                        String tag = StringDecoder.decode(new byte[]{}, 1625723536, 1443534709, -897430996, 1228248286, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1927355411, -1169922271, -161611851, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0] = StringDecoder.decode(-2011495609, new byte[]{}, 2146319019, -1144030742, false);
                        StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.BUILDER_APPEND, prefixArgs);
                        int errorCode = (Integer) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.ERROR_GET_CODE, new Object[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0]);
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1927355411, -1169922271, -161611851, false)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0] = errorCode;
                        builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND_INT, codeArgs);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1927355411, -1169922271, -161611851, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, 1453069579, 736643394, 448477642, 664341893, false);
                        builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND, separatorArgs);
                        CharSequence description = (CharSequence) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.ERROR_GET_DESCRIPTION, new Object[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0]);
                        Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1927355411, -1169922271, -161611851, false)) > 0 ? 1 : 0];
                        descriptionArgs[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0] = description;
                        builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND_OBJECT, descriptionArgs);
                        builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND, new Object[]{});
                        builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND_OBJECT, new Object[]{(Uri) ApiCallDispatcher2.dispatchCall(request, ApiCallDispatcher2.REQUEST_GET_URL, new Object[0])});
                        LogHelper.d(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND, new Object[]{StringDecoder.decode(new byte[]{}, -1471621565, -195161481, false)}), OperationInvoker.BUILDER_TO_STRING, new Object[0]));
                        if (AppHelper.getInstance().isValidResultCode((Integer) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.ERROR_GET_CODE, new Object[0]))) {
                            return;
                        }
                        onReceivedError(view, (Integer) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.ERROR_GET_CODE, new Object[0]), (String) OperationInvoker.invokeOperation((CharSequence) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.ERROR_GET_DESCRIPTION, new Object[0]), OperationInvoker.CHAR_SEQUENCE_TO_STRING, new Object[0]), (String) ApiCallDispatcher2.dispatchCall((Uri) ApiCallDispatcher2.dispatchCall(request, ApiCallDispatcher2.REQUEST_GET_URL, new Object[0]), ApiCallDispatcher2.URI_TO_STRING, new Object[0]));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    try {
                        super.onPageStarted(view, url, favicon);
                        String tag = StringDecoder.decode(new byte[]{}, 1625723536, 1443534709, -897430996, 1228248286, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1927355411, -1169922271, -161611851, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0] = StringDecoder.decode(-72858721, new byte[]{}, 1653060443, false);
                        StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.BUILDER_APPEND, prefixArgs);
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1927355411, -1169922271, -161611851, false)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0] = url;
                        LogHelper.i(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND, urlArgs), OperationInvoker.BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0]));
                        if (getActivity() != null) {
                            if (!(Boolean) CallDispatcher.dispatch(getActivity(), CallDispatcher.IS_FINISHING, new Object[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0])) {
                                if (progressDialog == null) {
                                    FragmentActivity activity = getActivity();
                                    // The message resource is picked by a decoded comparison and
                                    // read from the resources cached by SetReference.
                                    int messageId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -29732223, 1295028792, -1262533408, false)) <= 2131822043 ? R.string.indicator_loading : R.string.indicator_online_pay_ing;
                                    Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1927355411, -1169922271, -161611851, false)) > 0 ? 1 : 0];
                                    stringArgs[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0] = messageId;
                                    String strProgress = (String) OperationInvoker.invokeOperation(resources, OperationInvoker.RESOURCES_GET_STRING, stringArgs);
                                    progressDialog = new TmoneyProgressDialog(activity, strProgress);
                                    if (isShown) {
                                        progressDialog.show();
                                    }
                                }
                            }
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    try {
                        super.onPageFinished(view, url);
                        String tag = StringDecoder.decode(new byte[]{}, 1625723536, 1443534709, -897430996, 1228248286, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1927355411, -1169922271, -161611851, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0] = StringDecoder.decode(-61999421, new byte[]{}, 1292044729, false);
                        StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.BUILDER_APPEND, prefixArgs);
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1927355411, -1169922271, -161611851, false)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0] = url;
                        LogHelper.i(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.BUILDER_APPEND, urlArgs), OperationInvoker.BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(-1962987020, 1560310679, new byte[]{}, -1693125251, 1374614888, false)) > 1 ? 1 : 0]));
                        try {
                            if (progressDialog != null) {
                                progressDialog.cancel();
                                progressDialog = null;
                            }
                        } catch (Exception e) {
                            LogHelper.e(StringDecoder.decode(new byte[]{}, 1625723536, 1443534709, -897430996, 1228248286, false), LogHelper.getStackTraceString(e));
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    AppHelper.getInstance().handleSslError(getActivity(), view, handler, error);
                }
            });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Does nothing once onDestroy has cleared the web view. The target offset comes from a decoded
     * comparison.
     */
    public void setScrollTop() {
        if (webView != null) {
            LogHelper.d(StringDecoder.decode(new byte[]{}, -1131502302, -1421520612, false), StringDecoder.decode(361933566, -446907426, 1498204075, new byte[]{}, -1156551351, false));
            webView.setScrollY(Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) <= 1 ? 0 : 1);
        }
    }

    /**
     * Shared by the search and shopping buttons and told apart by view id. Each id in the
     * comparisons is chosen by a decoded comparison, and an id matching neither branch is ignored.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                int id = (Integer) OperationInvoker.invokeOperation(v, OperationInvoker.VIEW_GET_ID, new Object[Integer.parseInt(StringDecoder.decode(-1274353376, new byte[]{}, -1531059343, 831540346, 204149287, false)) > 1 ? 1 : 0]);

                if (id == (Integer.parseInt(StringDecoder.decode(-1924036718, new byte[]{}, -1522927097, 819331880, false)) <= 2131296719 ? R.id.btn_search : R.id.btn_select_cancel)) {
                    // Both branches build the intent on the application context and start it
                    // through the fragment.
                    Intent intent = new Intent((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_APPLICATION_CONTEXT, new Object[Integer.parseInt(StringDecoder.decode(-1274353376, new byte[]{}, -1531059343, 831540346, 204149287, false)) <= 1 ? 0 : 1]), SearchProductActivity.class);
                    startActivity(intent);
                } else if (id == (Integer.parseInt(StringDecoder.decode(1389515177, new byte[]{}, 1380241883, 149888308, -61652604, false)) <= 2131296732 ? R.id.btn_shopping_content : R.id.btn_show_up_cmp)) {
                    Intent intent2 = new Intent((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_APPLICATION_CONTEXT, new Object[Integer.parseInt(StringDecoder.decode(-1274353376, new byte[]{}, -1531059343, 831540346, 204149287, false)) <= 1 ? 0 : 1]), BuyContentSubActivity.class);
                    startActivity(intent2);
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

    };


    /**
     * Builds the full URL for a tab. Inner tabs format a base URL, the tab URL and many device
     * fields into a decoded template; other tabs format only the tab URL and three field pairs.
     * Both pick the separator depending on whether the tab URL already contains a decoded token.
     */
    public String needParameter(TButtonTab tabButton) {
        try {
            String result = "";

            AppDeviceInfo deviceInfo = LayoutHelper.getInstance(getActivity()).getDeviceInfo();

            if (tabButton.GetIsInner()) {
                String innerFormat = StringDecoder.decode(new byte[]{}, 268318766, -360015111, 686777315, 1807389114, false);
                // Twenty-one arguments feed the inner template: the base URL, tab URL and
                // separator, then device fields (most in paired true and false forms), two decoded
                // constants and the area code. Several slot indices come from decoded comparisons.
                Object[] formatArgs = new Object[21];
                formatArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = AppConstants3.MTMONEY_URL;
                formatArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0] = tabButton.GetStrUrl();
                int queryIndex = Integer.parseInt(StringDecoder.decode(-170029809, 963567871, -155028802, new byte[]{}, false)) > 1 ? 2 : 1;
                String tabUrl = tabButton.GetStrUrl();
                Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0];
                containsArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = StringDecoder.decode(-1626512432, -1510063532, 2135780560, new byte[]{}, false);
                // If the tab URL already contains the decoded token, a different decoded string is
                // used; otherwise the token itself is appended.
                formatArgs[queryIndex] = ((Boolean) OperationInvoker.invokeOperation(tabUrl, OperationInvoker.STRING_CONTAINS, containsArgs)).booleanValue()
                        ? StringDecoder.decode(-1227703606, 364753155, new byte[]{}, -2133594447, 1293570961, false)
                        : StringDecoder.decode(-1626512432, -1510063532, 2135780560, new byte[]{}, false);
                formatArgs[Integer.parseInt(StringDecoder.decode(-1225534637, new byte[]{}, -1641892723, 272184782, false)) > 4 ? 4 : 3] = deviceInfo.getTelecom(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0);
                formatArgs[Integer.parseInt(StringDecoder.decode(2063061092, 1194529848, new byte[]{}, false)) > 3 ? 4 : 3] = deviceInfo.getTelecom(Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1);
                formatArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -116607669, -448796009, 745781090, false)) > 4 ? 5 : 4] = deviceInfo.getId(true);
                formatArgs[6] = deviceInfo.getId(false);
                formatArgs[7] = deviceInfo.getPhoneNumber(true);
                formatArgs[8] = deviceInfo.getPhoneNumber(false);
                formatArgs[9] = deviceInfo.getMgrNo(true);
                formatArgs[10] = deviceInfo.getMgrNo(false);
                formatArgs[11] = deviceInfo.getCardNumber(true);
                formatArgs[12] = deviceInfo.getCardNumber(false);
                formatArgs[13] = deviceInfo.getGender(true);
                formatArgs[14] = deviceInfo.getStatusText();
                formatArgs[15] = deviceInfo.getBirth(true);
                formatArgs[16] = deviceInfo.getGenerationName();
                formatArgs[17] = StringDecoder.decode(new byte[]{}, -455489221, 87755600, -458541557, false);
                formatArgs[18] = deviceInfo.getParamValue(false);
                formatArgs[19] = StringDecoder.decode(-68252077, -363804930, -2142936011, new byte[]{}, 380864167, false);
                formatArgs[20] = getPointAreaCode();
                result = (String) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_FORMAT, new Object[]{innerFormat, formatArgs});

                // A non-empty channel, and then a non-empty subParam, each replace the result with
                // a further format call, so the parameter with the later check decides the final
                // value.
                if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_IS_EMPTY, new Object[]{channel})) {
                    result = (String) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_FORMAT, new Object[]{});
                }
                if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_IS_EMPTY, new Object[]{subParam})) {
                    result = (String) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_FORMAT, new Object[]{});
                }

            } else {

                // Outer tabs get the tab URL, the same separator choice and management number,
                // gender and birth, each in two forms.
                result = (String) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_FORMAT, new Object[]{
                        StringDecoder.decode(422915314, 896121819, new byte[]{}, -1448130162, false),
                        new Object[]{tabButton.GetStrUrl()
                                , ((Boolean) OperationInvoker.invokeOperation(tabButton.GetStrUrl(), OperationInvoker.STRING_CONTAINS, new Object[]{StringDecoder.decode(-1626512432, -1510063532, 2135780560, new byte[]{}, false)})).booleanValue() ? StringDecoder.decode(-1227703606, 364753155, new byte[]{}, -2133594447, 1293570961, false) : StringDecoder.decode(-1626512432, -1510063532, 2135780560, new byte[]{}, false)
                                , deviceInfo.getMgrNo(true), deviceInfo.getMgrNo(false),
                                deviceInfo.getGender(true), deviceInfo.getGender(false),
                                deviceInfo.getBirth(true), deviceInfo.getBirth(false)}
                });
            }


            // When this equality check passes, the two forms of the device's extra parameter are
            // added to the result through another decoded template.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS, new Object[0])) {

                result = (String) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_FORMAT, new Object[]{
                        StringDecoder.decode(-1824687640, -2058296288, new byte[]{}, 536640109, 694470867, false),
                        new Object[]{result,
                                deviceInfo.getExtraParam(true), deviceInfo.getExtraParam(false)
                        }
                });
            }

            // Logs the final URL with a decoded tag before returning it.
            String tag = StringDecoder.decode(new byte[]{}, -1131502302, -1421520612, false);
            LogHelper.d(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.BUILDER_APPEND, new Object[]{}), OperationInvoker.BUILDER_APPEND, new Object[]{result}), OperationInvoker.BUILDER_TO_STRING, new Object[0]));
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getPointAreaCode() {
        try {
            // Reads the area from the shared device info; the boolean form requested comes from a
            // decoded comparison.
            return LayoutHelper.getInstance((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_APPLICATION_CONTEXT, new Object[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0])).getDeviceInfo().getArea(Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void webviewLoad() {
        // Requires a live web view and a selected tab, because neither is checked here. All tab
        // loads, whether from a click, the admin result or a reload, go through this one line.
        webView.loadUrl(needParameter(tabBar.getSelectedTab()));
    }

    public int GetTabIdxFromUrl(String astrUrl) {
        try {
            // Linear scan that returns the first tab whose URL equals astrUrl. The start index and
            // the argument slots come from decoded comparisons.
            for (int n = Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0; n < tabBar.getTabCount(); n++) {

                String strBtnUrl = tabBar.getTab(n).GetStrUrl();

                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-170029809, 963567871, -155028802, new byte[]{}, false)) > 1 ? 2 : 1];
                equalsArgs[Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) > 1 ? 1 : 0] = astrUrl;
                equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1832252912, -1636653610, -79493118, false)) > 0 ? 1 : 0] = strBtnUrl;
                if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS, equalsArgs)) {
                    return n;
                }
            }

            // When no tab matches, the fallback index is returned, and the caller selects that
            // tab.
            return Integer.parseInt(StringDecoder.decode(-1461127832, -524616099, new byte[]{}, -1940620120, false)) <= 1 ? 0 : 1;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and the original throwable, checked or not, is
        // thrown unchanged without wrapping. The method never returns; its RuntimeException return
        // type only lets callers write throw rethrow(...) to end a path.
        throw (T) thrown;
    }
}
