/*
 * Shows a web page inside a screen with a slide-out left menu drawer. onCreate runs a fixed chain:
 * it reads the intent extras (layout, title, URL, return screen), gets the shared preference
 * store, puts the layout into the drawer and sets the drawer's drag, touch and size, then wires
 * the back button and title, loads the first URL, and last configures the web view and passes this
 * activity to its addJavascriptInterface. Most calls go through dispatcher helpers that take a
 * numeric operation id plus an argument array instead of calling the target directly. A back press
 * closes an open drawer first, otherwise opens the return screen if one was given, otherwise
 * finishes.
 */
package com.fenlera.webview;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.component.TWebView;
import com.fenlera.fragment.LeftAllMenuActivity;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.AlertHelper;
import unnamed.AppHelper;
import unnamed.PreferenceStore;
import unnamed.ApiCallDispatcher2;
import unnamed.DeviceInfoHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;
import unnamed.WebViewHelper;

/**
 * The menuDrawer used throughout is inherited, and the drawer-related overrides below
 * (getDragMode, getDrawerPosition) feed the superclass's drawer setup.
 */
public class WebViewMenuActivity extends LeftAllMenuActivity {

    // Variable
    public TWebView webView = null;
    /**
     * Set in SetReference during onCreate, so it is ready when onStart writes to it; cleared in
     * onDestroy.
     */
    public PreferenceStore appSettings = null;

    public TextView titleView = null;
    /**
     * -1 marks that no layout was passed in the intent; SetExtra replaces it with the default
     * layout.
     */
    public int layoutId = -1;
    public String title = null;
    public String url = null;

    /**
     * Screen that onBackPressed opens; when null, back finishes this activity instead.
     */
    public Class<?> moveBackClass = null;
    /**
     * Holds the class name that onStart also saves to the preference store.
     */
    public String className2 = null;
    /**
     * Recomputed at the start of every LoadUrl call, before the network check.
     */
    public boolean urlLoaded = false;


    /**
     * Returns null until SetLayout has found the view, and again after onDestroy.
     */
    public TWebView GetTWebView() { return  this.webView; }

    /********************************************************************************************************************
     * Life cycle
     **********************************************************************************************************************/
    @Override
    public void onStart() {
        try {
            super.onStart();
            // Gets this activity's Class through the dispatcher, then that class's name, and
            // stores it in both className2 and the preference store; the length of each argument
            // array is computed from a parsed string, so a non-integer value throws
            // NumberFormatException.
            String name = className2 = (String) MethodDispatcher2.invokeByCode((Class<?>) MethodDispatcher2.invokeByCode(this, MethodDispatcher2.GET_CLASS_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-542765371, -840046402, -1903197157, 1259459547, new byte[]{}, false)) > 1 ? 1 : 0]),
                    MethodDispatcher2.GET_CLASS_NAME_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-542765371, -840046402, -1903197157, 1259459547, new byte[]{}, false)) <= 1 ? 0 : 1]);
            appSettings.setLastClassName(name);
        } catch (Throwable thrown) {
            // sneakyThrow itself always throws, so this throw is never reached; it only tells the
            // compiler the branch ends here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onRestart() { super.onRestart(); }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops view and store references so the destroyed activity holds none of them.
        titleView = null;

        // The guard skips cleanup when the view was never found or was already released; child
        // views are removed before the web view's own Destroy runs.
        if (this.webView != null) {
            this.webView.removeAllViews();
            this.webView.Destroy();
            this.webView = null;
        }

        this.appSettings = null;
        this.className2 = null;
    }

    @Override
    public void finish() {
        super.finish();
    }

    /********************************************************************************************************************
     * Khai bao phuong thuc entry point
     **********************************************************************************************************************/
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The order matters: SetExtra must run before SetLayout (layoutId) and SetUIComponent
        // (title, url), and SetLayout must run before SetUIComponent, whose findViewById calls and
        // first LoadUrl need the content view and webView. SetWebView runs last, so the first load
        // is started before configureWebView and the JavaScript interface are applied.
        super.onCreate(savedInstanceState);

        SetExtra();
        SetReference();
        SetLayout();
        SetUIComponent();
        SetWebView();
    }

    /********************************************************************************************************************
     * Private Methods
     **********************************************************************************************************************/
    private void SetWebView() {
        // Applies the shared helper's web view configuration, then passes this activity to
        // addJavascriptInterface.
        AppHelper.getInstance().configureWebView(GetTWebView());
        GetTWebView().addJavascriptInterface(this);
    }

    private void SetUIComponent() {

        /********************************** Button back *********************************/
        int id = Integer.parseInt(StringDecoder.decode(-1570807126, 736578261, new byte[]{}, -312207693, -1954322474, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout;
        // The back button's view id is chosen at run time between btn_left and btn_layout;
        // clicking it toggles the drawer through the dispatcher instead of leaving the screen.
        findViewById(id).setOnClickListener(v -> {
            try {
                ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.TOGGLE_MENU_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-542765371, -840046402, -1903197157, 1259459547, new byte[]{}, false)) <= 1 ? 0 : 1]);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        });

        /********************************** Title *********************************/
        titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(489446766, 1374075776, new byte[]{}, 1352134755, 1859718282, false)) <= 2131299281 ? R.id.tv_title : R.id.tv_title_amount);
        // title is null when the intent had no title extra, and SetStrTitle then leaves the view
        // unchanged.
        SetStrTitle(title);

        // Starts the first page load with the URL from the intent extras.
        LoadUrl(url);
    }

    private void SetLayout() {
        try {
            // Each drawer setting is sent as a small argument array whose size and slot are
            // computed from parsed strings; content view, drag mode, touch flag and menu size are
            // applied in that order.
            Object[] contentArgs = new Object[Integer.parseInt(StringDecoder.decode(1597965278, -1705655504, -931702727, 1649841624, new byte[]{15}, false)) > 0 ? 1 : 0];
            contentArgs[Integer.parseInt(StringDecoder.decode(-542765371, -840046402, -1903197157, 1259459547, new byte[]{}, false)) > 1 ? 1 : 0] = layoutId;
            ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.SET_CONTENT_VIEW_ID, contentArgs);

            int dragMode = Integer.parseInt(StringDecoder.decode(1597965278, -1705655504, -931702727, 1649841624, new byte[]{}, false)) > 0 ? 1 : 0;
            Object[] dragArgs = new Object[Integer.parseInt(StringDecoder.decode(1597965278, -1705655504, -931702727, 1649841624, new byte[]{}, false)) > 0 ? 1 : 0];
            dragArgs[Integer.parseInt(StringDecoder.decode(-542765371, -840046402, -1903197157, 1259459547, new byte[]{}, false)) > 1 ? 1 : 0] = dragMode;
            ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.SET_DRAG_MODE_ID, dragArgs);

            boolean touchEnabled = Integer.parseInt(StringDecoder.decode(-542765371, -840046402, -1903197157, 1259459547, new byte[]{}, false)) > 1;
            Object[] touchArgs = new Object[Integer.parseInt(StringDecoder.decode(1597965278, -1705655504, -931702727, 1649841624, new byte[]{}, false)) > 0 ? 1 : 0];
            touchArgs[Integer.parseInt(StringDecoder.decode(-542765371, -840046402, -1903197157, 1259459547, new byte[]{}, false)) > 1 ? 1 : 0] = touchEnabled;
            ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.SET_TOUCH_ENABLED_ID, touchArgs);

            // Menu size comes from the preference store, so the drawer width follows the stored
            // setting rather than a constant.
            int menuSize = PreferenceStore.getInstance(getApplicationContext()).getMenuSize();
            Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decode(1597965278, -1705655504, -931702727, 1649841624, new byte[]{}, false)) > 0 ? 1 : 0];
            sizeArgs[Integer.parseInt(StringDecoder.decode(-542765371, -840046402, -1903197157, 1259459547, new byte[]{}, false)) > 1 ? 1 : 0] = menuSize;
            ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.SET_MENU_SIZE_ID, sizeArgs);

            // The lookup works only after the content view is set above; a layout without this id
            // leaves webView null, and the next line throws NullPointerException, which is
            // rethrown unchanged.
            webView = (TWebView) findViewById(R.id.web_view_menu_activity_description_web);
            OperationDispatcher.invokeOperation(webView.getSettings(), OperationDispatcher.ENABLE_WEB_SETTING_ID, new Object[]{true});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void SetReference() {
        this.appSettings = PreferenceStore.getInstance(this.getApplicationContext());
    }

    private void SetExtra() {
        try {
            // Reads four extras: an int layout with a computed default, a string title, a string
            // URL and a serializable class for the back target.
            Intent i = this.getIntent();
            String layoutKey = StringDecoder.decode(-909647606, 1387483346, new byte[]{}, false);
            int defaultLayout = Integer.parseInt(StringDecoder.decode(-1733205682, -649650398, new byte[]{}, false)) > -2 ? -1 : -2;
            Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decode(-1779183715, -2066157944, 506325315, -450632822, new byte[]{}, false)) <= 1 ? 1 : 2];
            layoutArgs[Integer.parseInt(StringDecoder.decode(-542765371, -840046402, -1903197157, 1259459547, new byte[]{}, false)) > 1 ? 1 : 0] = layoutKey;
            layoutArgs[Integer.parseInt(StringDecoder.decode(1597965278, -1705655504, -931702727, 1649841624, new byte[]{}, false)) > 0 ? 1 : 0] = defaultLayout;
            // The result is unboxed from the dispatcher's Object return, so a null or non-Integer
            // result throws here.
            this.layoutId = (Integer) OperationDispatcher.invokeOperation(i, OperationDispatcher.GET_INT_EXTRA_ID, layoutArgs);

            String titleKey = StringDecoder.decode(1233605627, -141285272, -587459313, new byte[]{}, false);
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(1597965278, -1705655504, -931702727, 1649841624, new byte[]{}, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decode(-542765371, -840046402, -1903197157, 1259459547, new byte[]{}, false)) > 1 ? 1 : 0] = titleKey;
            this.title = (String) OperationDispatcher.invokeOperation(this.getIntent(), OperationDispatcher.GET_STRING_EXTRA_ID, titleArgs);

            String urlKey = StringDecoder.decode(new byte[]{}, 953668537, 933832961, false);
            Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(1597965278, -1705655504, -931702727, 1649841624, new byte[]{}, false)) > 0 ? 1 : 0];
            urlArgs[Integer.parseInt(StringDecoder.decode(-542765371, -840046402, -1903197157, 1259459547, new byte[]{}, false)) > 1 ? 1 : 0] = urlKey;
            this.url = (String) OperationDispatcher.invokeOperation(this.getIntent(), OperationDispatcher.GET_STRING_EXTRA_ID, urlArgs);

            String classKey = StringDecoder.decode(-2073036099, new byte[]{}, 477367150, -752503785, false);
            Object[] classArgs = new Object[Integer.parseInt(StringDecoder.decode(1597965278, -1705655504, -931702727, 1649841624, new byte[]{}, false)) > 0 ? 1 : 0];
            classArgs[Integer.parseInt(StringDecoder.decode(-542765371, -840046402, -1903197157, 1259459547, new byte[]{}, false)) > 1 ? 1 : 0] = classKey;
            // A Class is Serializable, which is why it can travel as an extra; an extra of another
            // type fails the cast with ClassCastException.
            this.moveBackClass = (Class<?>) OperationDispatcher.invokeOperation(this.getIntent(), OperationDispatcher.GET_SERIALIZABLE_EXTRA_ID, classArgs);
            // Fall back to the default layout when none was passed
            if (this.layoutId == -1) this.layoutId = R.layout.web_view_menu_activity;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Chooses between dragging the drawer with the content area or with the whole window.
     */
    @Override
    public int getDragMode() { return Integer.parseInt(StringDecoder.decode(1597965278, -1705655504, -931702727, 1649841624, new byte[]{}, false)) <= 0 ? MenuDrawer.MENU_DRAG_CONTENT : MenuDrawer.MENU_DRAG_WINDOW; }

    /**
     * Also called from SetUIComponent; url may be null when the intent carried no URL extra.
     */
    public void LoadUrl(String url) {
        try {
            this.urlLoaded = Integer.parseInt(StringDecoder.decode(1597965278, -1705655504, -931702727, 1649841624, new byte[]{}, false)) > 0;

            // Offline, the network error is shown in the web view and nothing is loaded; for
            // example, with no connection the URL check below never runs.
            if (!DeviceInfoHelper.isNetworkConnected(getApplicationContext())) {
                WebViewHelper.showNetworkError(this, webView, Integer.parseInt(StringDecoder.decode(-542765371, -840046402, -1903197157, 1259459547, new byte[]{}, false)) <= 1 ? 0 : 1);
                return;
            }

            // Check URL
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(1597965278, -1705655504, -931702727, 1649841624, new byte[]{}, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(-542765371, -840046402, -1903197157, 1259459547, new byte[]{}, false)) <= 1 ? 0 : 1] = url;
            // The check runs with a null target, so it acts on the URL argument alone; a false
            // result loads the page and a true result shows an alert instead of loading.
            if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_URL_ID, checkArgs)) {
                webView.loadUrl(url);
            } else
                AlertHelper.showAlert(StringDecoder.decode(new byte[]{}, -1250621524, -1217548943, -1009314913, -417904206, false), StringDecoder.decode(1440055847, -1688192261, 1269259542, -402832570, new byte[]{}, false));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /********************************************************************************************************************
     * Public methods
     **********************************************************************************************************************/
    public void SetClassMoveBack(Class<?> cl) { this.moveBackClass = cl; }

    /**
     * Resolves a string resource and delegates to the String overload, which ignores the call
     * until titleView exists.
     */
    public void SetStrTitle(int id) { SetStrTitle(getString(id)); }

    private void SetStrTitle(String title) {
        try {
            // Both checks keep this a no-op before SetUIComponent has found the title view or when
            // the title extra was missing.
            if (this.titleView != null && title != null)
            {
                String firstArg = StringDecoder.decode(494680751, -899079047, -22213161, new byte[]{}, false);
                String secondArg = StringDecoder.decode(314180634, -262949183, -920077998, new byte[]{}, false);
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(-1779183715, -2066157944, 506325315, -450632822, new byte[]{}, false)) <= 1 ? 1 : 2];
                formatArgs[Integer.parseInt(StringDecoder.decode(-542765371, -840046402, -1903197157, 1259459547, new byte[]{}, false)) > 1 ? 1 : 0] = firstArg;
                formatArgs[Integer.parseInt(StringDecoder.decode(1597965278, -1705655504, -931702727, 1649841624, new byte[]{}, false)) > 0 ? 1 : 0] = secondArg;
                // The title is the target of a format operation that takes two arguments, and the
                // formatted result, not the raw title, is what reaches the view.
                String formatted = (String) OperationDispatcher.invokeOperation(title, OperationDispatcher.FORMAT_TITLE_ID, formatArgs);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1597965278, -1705655504, -931702727, 1649841624, new byte[]{}, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(-542765371, -840046402, -1903197157, 1259459547, new byte[]{}, false)) <= 1 ? 0 : 1] = formatted;
                OperationDispatcher.invokeOperation(titleView, OperationDispatcher.SET_TEXT_ID, textArgs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /********************************************************************************************************************
     * Override Methods
     **********************************************************************************************************************/
    @Override
    public Position getDrawerPosition() { return Position.START; }

    @Override
    public void onBackPressed() {
        try {
            // An open drawer takes priority: back closes it and stays on this screen.
            if ((Integer) ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.GET_DRAWER_STATE_ID, new Object[Integer.parseInt(StringDecoder.decode(-542765371, -840046402, -1903197157, 1259459547, new byte[]{}, false)) > 1 ? 1 : 0]) == MenuDrawer.STATE_OPEN)
                ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.CLOSE_MENU_ID, new Object[Integer.parseInt(StringDecoder.decode(-542765371, -840046402, -1903197157, 1259459547, new byte[]{}, false)) <= 1 ? 0 : 1]);
            else if (this.moveBackClass != null)
                AppHelper.getInstance().startActivityWithTransition(this, moveBackClass, Integer.parseInt(StringDecoder.decode(1597965278, -1705655504, -931702727, 1649841624, new byte[]{}, false)) > 0, Integer.parseInt(StringDecoder.decode(1597965278, -1705655504, -931702727, 1649841624, new byte[]{}, false)) > 0);
            else {
                finish();
                // overridePendingTransition must follow finish so the chosen enter and exit
                // animations apply to this closing screen.
                overridePendingTransition(Integer.parseInt(StringDecoder.decode(-338098201, new byte[]{}, -73571510, -53549232, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
                        Integer.parseInt(StringDecoder.decode(997478741, -1013114219, -188448737, new byte[]{}, -1465445163, false)) > 2130771991 ? R.anim.anim_stay_still : R.anim.anim_prev_out);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this unchecked cast never fails and a checked exception
        // passes out without a throws clause; callers write throw sneakyThrow(...) so the compiler
        // treats the path as ending.
        throw (T) thrown;
    }
}
