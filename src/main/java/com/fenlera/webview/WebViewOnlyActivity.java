/*
 * Shows one web page in a TWebView, taking its layout, start URL, back-navigation target and
 * channel from the launching Intent. onCreate runs four steps in a fixed order: SetExtra copies
 * the extras into fields, SetParam may overwrite url with one rebuilt from another URL-shaped
 * extra and values from a UrlParamSource, SetLayout inflates the layout and configures the web
 * view it finds, and SetWebView installs a navigation listener and loads url. Most calls go
 * through ReflectInvoker or ApiCallDispatcher2 operation ids, with array sizes, slots and flags
 * picked by comparing decoded strings, parsed as integers, against thresholds. The web view is
 * released by whichever of finish or onDestroy reaches webViewDestroy first.
 */
package com.fenlera.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.component.TWebView;

import java.net.URLDecoder;

import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.ChannelSource;
import unnamed.DisplayFromSource;
import unnamed.AppConstants3;
import unnamed.LayoutHelper;
import unnamed.MessageHelper;
import unnamed.NetworkHelper;
import unnamed.ReflectInvoker;
import unnamed.StringDecoder;
import unnamed.UrlParamSource;
import unnamed.WebViewHelper;

public class WebViewOnlyActivity extends TmoneyActivity
{
    /**
     * Assigned in SetLayout from the inflated layout and set back to null by webViewDestroy, so it
     * is null before SetLayout runs and after teardown.
     */
    public TWebView webView = null;
    /**
     * Overwritten in SetExtra by the int extra or its fallback, then passed to setContentView in
     * SetLayout.
     */
    public int layoutId = -1;
    /**
     * First read from a string extra in SetExtra, then possibly replaced in SetParam; SetWebView
     * loads whatever value is left here.
     */
    public String url = null;
    /**
     * When non-null, onBackPressed starts this class instead of finishing; onDestroy clears it.
     */
    public Class<?> targetClass = null;
    /**
     * Read in SetExtra and tested in SetParam, so SetExtra must run first.
     */
    public String channelParam = null;
    /*****************************************************************************************************
     *
     * TmoneyActivity override func
     *
     ****************************************************************************************************/
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Order matters: SetParam reads channelParam set by SetExtra, SetLayout needs layoutId
        // from SetExtra, and SetWebView needs both the web view from SetLayout and the final url
        // from SetParam.
        SetExtra();
        SetParam();
        SetLayout();
        SetWebView();
    }
    @Override
    public void onBackPressed()
    {
        // With a back target from the Intent, navigation is handed to AppHelper with two flags
        // computed from the same comparison, and this method returns without calling finish
        // itself.
        if(this.targetClass != null)
        {
            AppHelper.getInstance().startActivityWithTransition(this, this.targetClass, Integer.parseInt(StringDecoder.decodeString(-1058208729, -1111948742, -977927078, new byte[]{-10}, false)) > 0, Integer.parseInt(StringDecoder.decodeString(-1058208729, -1111948742, -977927078, new byte[]{-10}, false)) > 0);
            return;
        }
        finish();
        // Each transition argument is chosen separately between the two "prev" animations by its
        // own comparison, so the enter and exit animations may be the same resource or differ.
        overridePendingTransition(Integer.parseInt(StringDecoder.decodeString(1265711748, new byte[]{}, 523991240, 689976079, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1103943641, 150128442, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
    }
    @Override
    public void onStart()
    {
        super.onStart();
    }
    @Override
    public void onRestart()
    {
        super.onRestart();
    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Clearing the fields drops the references after the activity is gone; webViewDestroy is a
        // no-op here if finish already released the view.
        this.url = null;
        this.targetClass = null;
        webViewDestroy();
    }
    /*****************************************************************************************************
     *
     * private func
     *
     ****************************************************************************************************/
    private void SetExtra()
    {
        try
        {
            // getIntent is re-fetched before each extra; every read passes an operation id and an
            // argument array to ReflectInvoker instead of calling Intent methods directly.
            Intent intent = getIntent();
            final String LAYOUT_EXTRA_KEY = StringDecoder.decodeString(-1402788189, new byte[]{}, 722137846, -801294804, false);
            // This value is the default for the int extra and is computed again by the identical
            // expression in the fallback check below, so a missing extra yields a value that
            // matches the check and triggers the fallback. A caller that passes exactly this value
            // gets the fallback as well.
            int defaultLayoutId = Integer.parseInt(StringDecoder.decodeString(1543741776, -1662916263, -767360858, new byte[]{-17, 20}, false)) > -2 ? -1 : -2;
            // The array length and the slot each argument goes into are decided at run time; the
            // key and the default fill the slots chosen by the two index expressions.
            Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeString(282249555, 902846110, -1349654404, new byte[]{}, -1996891266, false)) > 3 ? 3 : 2];
            layoutArgs[Integer.parseInt(StringDecoder.decodeString(1825410870, 2119904503, -432516705, new byte[]{}, 83584374, false)) > 1 ? 1 : 0] = LAYOUT_EXTRA_KEY;
            layoutArgs[Integer.parseInt(StringDecoder.decodeString(-1058208729, -1111948742, -977927078, new byte[]{-10}, false)) > 0 ? 1 : 0] = defaultLayoutId;
            layoutId = (Integer) ReflectInvoker.invokeOperation(
                    intent,
                    ReflectInvoker.GET_INT_EXTRA_ID,
                    layoutArgs);

            intent = getIntent();
            final String URL_EXTRA_KEY = StringDecoder.decodeString(new byte[]{}, 751028148, 557575396, 597567242, false);
            Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1058208729, -1111948742, -977927078, new byte[]{-10}, false)) > 0 ? 1 : 0];
            urlArgs[Integer.parseInt(StringDecoder.decodeString(1825410870, 2119904503, -432516705, new byte[]{}, 83584374, false)) > 1 ? 1 : 0] = URL_EXTRA_KEY;
            // The url read here can be replaced in SetParam before anything loads it.
            url = (String) ReflectInvoker.invokeOperation(
                    intent,
                    ReflectInvoker.GET_STRING_EXTRA_ID,
                    urlArgs);

            intent = getIntent();
            final String TARGET_CLASS_EXTRA_KEY = StringDecoder.decodeString(1731269580, -399419669, new byte[]{}, 306448422, false);
            Object[] targetArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1058208729, -1111948742, -977927078, new byte[]{-10}, false)) > 0 ? 1 : 0];
            targetArgs[Integer.parseInt(StringDecoder.decodeString(1825410870, 2119904503, -432516705, new byte[]{}, 83584374, false)) <= 1 ? 0 : 1] = TARGET_CLASS_EXTRA_KEY;
            // Read as a serializable extra and cast to Class; a value of another type makes the
            // cast throw, and rethrow carries that out of onCreate.
            targetClass = (Class<?>) ReflectInvoker.invokeOperation(
                    intent,
                    ReflectInvoker.GET_SERIALIZABLE_EXTRA_ID,
                    targetArgs);

            // fall back to a default layout when no layout was passed
            if(layoutId == (Integer.parseInt(StringDecoder.decodeString(1543741776, -1662916263, -767360858, new byte[]{-17, 20}, false)) > -2 ? -1 : -2))
                layoutId = Integer.parseInt(StringDecoder.decodeString(-1504558283, -1301257355, new byte[]{}, -1552832828, false)) > 2131493535 ? R.layout.web_view_only_activity : R.layout.web_view_menu_activity;

            // The key comes from ChannelSource, the same key onUrlNavigate uses when it forwards a
            // channel value to the next activity.
            intent = getIntent();
            Object[] channelArgs = {ChannelSource.EPOINT_CHANNEL.PARAM.Get()};
            channelParam = (String) ReflectInvoker.invokeOperation(
                    intent,
                    ReflectInvoker.GET_STRING_EXTRA_ID,
                    channelArgs);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
    private void SetLayout()
    {
        try
        {
            // layoutId must already hold a real layout resource, which the fallback in SetExtra
            // provides when the extra is missing.
            setContentView(layoutId);
            // One of two view ids is chosen by comparison; the found view is cast to TWebView, so
            // the chosen layout must contain a TWebView under that id.
            webView = Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -601274777, -901248713, -1377510716, 289243165, false)) <= 2131299436 ? ((TWebView) findViewById(R.id.web_view_only_activity_description_web)) : ((TWebView) findViewById(R.id.webview));

            WebSettings settings = webView.getSettings();
            boolean javaScriptEnabled = Integer.parseInt(StringDecoder.decodeString(-1058208729, -1111948742, -977927078, new byte[]{-10}, false)) > 0;
            Object[] javaScriptArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1058208729, -1111948742, -977927078, new byte[]{-10}, false)) > 0 ? 1 : 0];
            javaScriptArgs[Integer.parseInt(StringDecoder.decodeString(1825410870, 2119904503, -432516705, new byte[]{}, 83584374, false)) > 1 ? 1 : 0] = javaScriptEnabled;
            // Each setting is applied by fetching settings again and passing a one-element
            // argument array to the invoker under a setting-specific id.
            ReflectInvoker.invokeOperation(
                    settings,
                    ReflectInvoker.SET_JAVASCRIPT_ENABLED_ID,
                    javaScriptArgs);

            settings = webView.getSettings();
            Object[] pluginArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1058208729, -1111948742, -977927078, new byte[]{-10}, false)) > 0 ? 1 : 0];
            pluginArgs[Integer.parseInt(StringDecoder.decodeString(1825410870, 2119904503, -432516705, new byte[]{}, 83584374, false)) > 1 ? 1 : 0] = WebSettings.PluginState.ON;
            // Plugin state is set to ON through the same invoker pattern.
            ReflectInvoker.invokeOperation(
                    settings,
                    ReflectInvoker.SET_PLUGIN_STATE_ID,
                    pluginArgs);

            // The overlay flag is a comparison result, not a literal.
            webView.setVerticalScrollbarOverlay(Integer.parseInt(StringDecoder.decodeString(-1058208729, -1111948742, -977927078, new byte[]{-10}, false)) > 0);

            settings = webView.getSettings();
            boolean settingEnabled = Integer.parseInt(StringDecoder.decodeString(-1058208729, -1111948742, -977927078, new byte[]{-10}, false)) > 0;
            Object[] settingArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1058208729, -1111948742, -977927078, new byte[]{-10}, false)) > 0 ? 1 : 0];
            settingArgs[Integer.parseInt(StringDecoder.decodeString(1825410870, 2119904503, -432516705, new byte[]{}, 83584374, false)) > 1 ? 1 : 0] = settingEnabled;
            // This boolean setting and the flag below go through ApiCallDispatcher2 rather than
            // ReflectInvoker; which setting each id targets is not visible here.
            ApiCallDispatcher2.dispatchCall(
                    settings,
                    ApiCallDispatcher2.SET_BOOLEAN_SETTING_ID,
                    settingArgs);

            // The argument is a percentage where 0 means the WebView default, so 1 asks for the
            // smallest positive initial scale.
            webView.setInitialScale(1);

            ApiCallDispatcher2.dispatchCall(
                    webView.getSettings(),
                    ApiCallDispatcher2.SET_FLAG_SETTING_ID,
                    new Object[]{true});
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
    private void SetParam()
    {
        try
        {
            // Reads a second URL-shaped string extra, under a key separate from the one SetExtra
            // used for url, and splits it into pieces to decide whether to rebuild url.
            Intent intent = getIntent();
            final String URL_EXTRA_KEY = StringDecoder.decodeString(-179268622, 318898300, new byte[]{}, 1545357210, -1612632018, false);
            Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1058208729, -1111948742, -977927078, new byte[]{-10}, false)) > 0 ? 1 : 0];
            urlArgs[Integer.parseInt(StringDecoder.decodeString(1825410870, 2119904503, -432516705, new byte[]{}, 83584374, false)) > 1 ? 1 : 0] = URL_EXTRA_KEY;
            String rawUrl = (String) ReflectInvoker.invokeOperation(
                    intent,
                    ReflectInvoker.GET_STRING_EXTRA_ID,
                    urlArgs);

            final String DELIMITER = StringDecoder.decodeString(-445847694, new byte[]{}, 1979786785, 934126723, false);
            Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1058208729, -1111948742, -977927078, new byte[]{-10}, false)) > 0 ? 1 : 0];
            splitArgs[Integer.parseInt(StringDecoder.decodeString(1825410870, 2119904503, -432516705, new byte[]{}, 83584374, false)) > 1 ? 1 : 0] = DELIMITER;
            // SPLIT_METHOD_ID is applied with rawUrl as receiver; if the extra is absent, whatever
            // the invoker does with a null receiver ends up at rethrow.
            String[] urlParts = (String[]) ReflectInvoker.invokeOperation(
                    rawUrl,
                    ReflectInvoker.SPLIT_METHOD_ID,
                    splitArgs);

            // The piece taken is at index 0 or 1 depending on the comparison; if the split gave
            // fewer pieces, the array access throws and rethrow passes the exception out of
            // onCreate.
            String paramPart = urlParts[Integer.parseInt(StringDecoder.decodeString(1825410870, 2119904503, -432516705, new byte[]{}, 83584374, false)) > 1 ? 1 : 0];
            final String PARAM_DELIMITER = StringDecoder.decodeString(new byte[]{}, -545560217, 731383309, false);
            Object[] paramSplitArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1058208729, -1111948742, -977927078, new byte[]{-10}, false)) > 0 ? 1 : 0];
            paramSplitArgs[Integer.parseInt(StringDecoder.decodeString(1825410870, 2119904503, -432516705, new byte[]{}, 83584374, false)) > 1 ? 1 : 0] = PARAM_DELIMITER;
            // The chosen piece is split again by a second delimiter into its key and value parts.
            String[] paramParts = (String[]) ReflectInvoker.invokeOperation(
                    paramPart,
                    ReflectInvoker.SPLIT_METHOD_ID,
                    paramSplitArgs);

            final String EXPECTED_KEY = StringDecoder.decodeString(-54660714, -1752437352, new byte[]{}, 374976799, false);
            // Index 0 or 1 of the inner split is picked the same way; an inner split with too few
            // pieces also throws here.
            String paramKey = paramParts[Integer.parseInt(StringDecoder.decodeString(-1058208729, -1111948742, -977927078, new byte[]{-10}, false)) > 0 ? 1 : 0];
            // Sized 2 or 3 by comparison; EXPECTED_KEY goes to the computed slot and paramKey is
            // written to slot 1 regardless.
            Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeString(282249555, 902846110, -1349654404, new byte[]{}, -1996891266, false)) > 3 ? 3 : 2];
            compareArgs[Integer.parseInt(StringDecoder.decodeString(1825410870, 2119904503, -432516705, new byte[]{}, 83584374, false)) > 1 ? 1 : 0] = EXPECTED_KEY;
            // The STARTS_WITH operation below is called with a null receiver and these two strings
            // as arguments.
            compareArgs[1] = paramKey;

            // rebuild the url from the extra's parts
            if((Boolean) ReflectInvoker.invokeOperation(
                    null,
                    ReflectInvoker.STARTS_WITH_METHOD_ID,
                    compareArgs))
            {
                // Two decoded values serve as the substring bounds applied to urlParts[1], which
                // is read at a fixed index here unlike the computed index above.
                Object[] substringArgs = {StringDecoder.decodeString(2000001308, 1076517951, -1799350350, 1569418381, new byte[]{}, false),
                        StringDecoder.decodeString(1469204063, 354113331, -923324871, new byte[0], 1376929328, false)};
                String fullUrl = (String) ReflectInvoker.invokeOperation(
                        urlParts[1],
                        ReflectInvoker.SUBSTRING_METHOD_ID,
                        substringArgs);

                Object[] checkArgs = {};
                // When BOOLEAN_CHECK fails on the extracted text, AppConstants3.BASE_HOST is
                // prepended, so fullUrl becomes a host plus path.
                if(!(Boolean) ReflectInvoker.invokeOperation(
                        fullUrl,
                        ReflectInvoker.BOOLEAN_CHECK_METHOD_ID,
                        checkArgs))
                {
                    // The append and toString calls go through the invoker, each returning the
                    // builder or the string cast back.
                    StringBuilder builder = new StringBuilder();
                    builder = (StringBuilder) ReflectInvoker.invokeOperation(builder, ReflectInvoker.APPEND_METHOD_ID, new Object[]{AppConstants3.BASE_HOST});
                    builder = (StringBuilder) ReflectInvoker.invokeOperation(builder, ReflectInvoker.APPEND_METHOD_ID, new Object[]{fullUrl});
                    fullUrl = (String) ReflectInvoker.invokeOperation(builder, ReflectInvoker.TO_STRING_BUILDER_ID, new Object[0]);
                }

                // A fresh builder is seeded with fullUrl so the suffix chosen next is appended
                // once.
                StringBuilder builder = (StringBuilder) ReflectInvoker.invokeOperation(new StringBuilder(), ReflectInvoker.APPEND_METHOD_ID, new Object[]{fullUrl});

                Object[] containsArgs = {StringDecoder.decodeString(new byte[]{}, 1455421808, 183018354, false)};
                // The two branches reuse decode calls from elsewhere: when fullUrl already
                // contains the probe string, the suffix is the same value as DELIMITER above,
                // otherwise it is the probe string itself.
                String suffix = ((Boolean) ReflectInvoker.invokeOperation(
                        fullUrl,
                        ReflectInvoker.CONTAINS_METHOD_ID,
                        containsArgs))
                        ? StringDecoder.decodeString(-445847694, new byte[]{}, 1979786785, 934126723, false)
                        : StringDecoder.decodeString(new byte[]{}, 1455421808, 183018354, false);

                // buildArgs carries the pattern plus the 13 values; BUILD_URL_METHOD_ID gets them
                // as two arguments, a pattern string and an Object array.
                Object[] buildArgs = new Object[2];
                Object[] formatArgs = new Object[13];
                // formatArgs[0] is the suffixed URL; slots 1 to 12 are filled from the
                // UrlParamSource next, in a fixed order the pattern depends on.
                String finalUrl = (String) ReflectInvoker.invokeOperation(
                        (StringBuilder) ReflectInvoker.invokeOperation(builder, ReflectInvoker.APPEND_METHOD_ID, new Object[]{suffix}),
                        ReflectInvoker.TO_STRING_BUILDER_ID,
                        new Object[0]);
                formatArgs[0] = finalUrl;

                // The source comes from LayoutHelper for the application context; several getters
                // are called with both true and false, giving two values each.
                UrlParamSource paramSource = LayoutHelper.forContext(getApplicationContext()).getUrlParamSource();
                String urlPattern = StringDecoder.decodeString(-1282457299, -2041251870, -284225046, 1797948265, new byte[]{}, false);
                formatArgs[1] = paramSource.getPrimaryValue(true);
                formatArgs[2] = paramSource.getPrimaryValue(false);
                formatArgs[3] = paramSource.getSecondaryValue(true);
                formatArgs[4] = paramSource.getSecondaryValue(false);
                formatArgs[5] = paramSource.getTertiaryValue(true);
                formatArgs[6] = paramSource.getStatusValue();
                formatArgs[7] = paramSource.getExtendedValue(true);
                formatArgs[8] = paramSource.getModeValue();
                // Slot 9 is a decoded constant rather than a UrlParamSource value.
                formatArgs[9] = StringDecoder.decodeString(new byte[]{}, -594669992, 1984305255, -514657746, 375776457, false);
                formatArgs[10] = paramSource.getOptionValue(false);
                formatArgs[11] = paramSource.getExtraValue(true);
                formatArgs[12] = paramSource.getExtraValue(false);
                buildArgs[0] = urlPattern;
                buildArgs[1] = formatArgs;
                // This overwrites the url read in SetExtra, only when the starts-with comparison
                // succeeded.
                url = (String) ReflectInvoker.invokeOperation(
                        null,
                        ReflectInvoker.BUILD_URL_METHOD_ID,
                        buildArgs);
            }

            // Runs whether or not the rebuild above happened; channelParam may be null when the
            // Intent had no channel extra.
            Object[] channelArgs = {channelParam};
            if(!(Boolean) ReflectInvoker.invokeOperation(null, ReflectInvoker.CHECK_METHOD_ID, channelArgs))
            {
                // When the channel check fails, url is replaced again by BUILD_URL_METHOD_ID
                // called with no arguments, discarding any value built above.
                url = (String) ReflectInvoker.invokeOperation(null, ReflectInvoker.BUILD_URL_METHOD_ID, new Object[]{});
            }
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
    private void webViewDestroy()
    {
        // The null guard lets finish and onDestroy both call this; only the first call reaches
        // AppHelper.
        if(webView != null)
        {
            // Teardown is delegated to AppHelper with this activity; nulling the field afterwards
            // marks it released for later calls.
            AppHelper.getInstance().destroyWebView(this, webView);
            webView = null;
        }
    }
    /**
     * Returns the field as is, so callers get null before SetLayout or after webViewDestroy.
     */
    public TWebView GetTWebView()
    {
        return webView;
    }
    public void LoadUrl(String strUrl)
    {
        try
        {
            // With no connection, the error view is shown in place of the page and nothing is
            // loaded.
            if(!NetworkHelper.isNetworkConnected(getApplicationContext()))
            {
                // The last argument is 0 or 1 from the comparison; its meaning lies inside
                // WebViewHelper.
                WebViewHelper.showNetworkError(this, webView, Integer.parseInt(StringDecoder.decodeString(1825410870, 2119904503, -432516705, new byte[]{}, 83584374, false)) > 1 ? 1 : 0);
                return;
            }

            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1058208729, -1111948742, -977927078, new byte[]{-10}, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeString(1825410870, 2119904503, -432516705, new byte[]{}, 83584374, false)) <= 1 ? 0 : 1] = strUrl;
            // The URL is loaded only when CHECK_METHOD_ID returns false for it; a true result
            // skips loading and shows an alert instead.
            if(!(Boolean) ReflectInvoker.invokeOperation(null, ReflectInvoker.CHECK_METHOD_ID, checkArgs))
            {
                webView.loadUrl(strUrl);
                return;
            }

            // Title and message are both decoded strings; the web view is left unchanged in this
            // case.
            MessageHelper.showAlert(StringDecoder.decodeString(new byte[]{}, 1659165047, -32760226, 489008078, false),
                    StringDecoder.decodeString(new byte[]{}, 1048396373, 1364729090, -1891203964, 1470349662, false));
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
    public void SetWebView() {
        try {
            // JavaScript is enabled here again, after SetLayout already did so, before AppHelper
            // applies its own configuration.
            WebSettings settings = GetTWebView().getSettings();
            boolean javaScriptEnabled = Integer.parseInt(StringDecoder.decodeString(-1058208729, -1111948742, -977927078, new byte[]{-10}, false)) > 0;
            Object[] javaScriptArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1058208729, -1111948742, -977927078, new byte[]{-10}, false)) > 0 ? 1 : 0];
            javaScriptArgs[Integer.parseInt(StringDecoder.decodeString(1825410870, 2119904503, -432516705, new byte[]{}, 83584374, false)) <= 1 ? 0 : 1] = javaScriptEnabled;
            ReflectInvoker.invokeOperation(
                    settings,
                    ReflectInvoker.SET_JAVASCRIPT_ENABLED_ID,
                    javaScriptArgs);

            // configureWebView runs before the interface and listener are attached; what it
            // changes is inside AppHelper.
            AppHelper.getInstance().configureWebView(GetTWebView());
            // Exposes this activity to page scripts through TWebView's own single-argument
            // overload.
            GetTWebView().addJavascriptInterface(this);

            // Only onUrlNavigate does work; the other callbacks are empty, so page start, finish
            // and errors go through TWebView's default handling only.
            GetTWebView().SetTWebViewListener(new TWebView.TWebViewListener() {
                @Override
                public void onPageStarted2(WebView view, String url, Bitmap favicon) {}

                @Override
                public boolean onUrlNavigate(WebView view, String url) {
                    try {
                        // The same decoded value is reused as ERROR_TAG in the catch block below.
                        String TAG = StringDecoder.decodeString(new byte[]{}, 2130241529, 2126457963, 605951570, false);

                        // Each navigation first shows an alert built from a prefix plus the target
                        // url before any routing decision.
                        StringBuilder builder = new StringBuilder();
                        final String MESSAGE_PREFIX = StringDecoder.decodeString(new byte[]{}, 824505373, -1118596920, 1625164107, 329073444, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1559163629, new byte[]{}, -785425247, 823353022, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeString(-1783318527, 1042374703, -1504277377, 2062261066, new byte[]{}, false)) > 1 ? 1 : 0] = MESSAGE_PREFIX;
                        StringBuilder prefixBuilder = (StringBuilder) ReflectInvoker.invokeOperation(builder, ReflectInvoker.APPEND_METHOD_ID, prefixArgs);
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1559163629, new byte[]{}, -785425247, 823353022, false)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringDecoder.decodeString(-1783318527, 1042374703, -1504277377, 2062261066, new byte[]{}, false)) > 1 ? 1 : 0] = url;
                        MessageHelper.showAlert(TAG, (String) ReflectInvoker.invokeOperation(
                                (StringBuilder) ReflectInvoker.invokeOperation(prefixBuilder, ReflectInvoker.APPEND_METHOD_ID, urlArgs),
                                ReflectInvoker.TO_STRING_BUILDER_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeString(-1783318527, 1042374703, -1504277377, 2062261066, new byte[]{}, false)) > 1 ? 1 : 0]));

                        final String DELIMITER = StringDecoder.decodeString(new byte[]{}, 1058001896, 304406040, -55422299, false);
                        Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1559163629, new byte[]{}, -785425247, 823353022, false)) > 0 ? 1 : 0];
                        splitArgs[Integer.parseInt(StringDecoder.decodeString(-1783318527, 1042374703, -1504277377, 2062261066, new byte[]{}, false)) > 1 ? 1 : 0] = DELIMITER;
                        // urlParts is built once and used by the first branch; indices 1 and 2 are
                        // read there, so a URL that splits into fewer pieces throws and the outer
                        // catch rethrows it.
                        final String[] urlParts = (String[]) ReflectInvoker.invokeOperation(
                                url,
                                ReflectInvoker.SPLIT_METHOD_ID,
                                splitArgs);

                        // TO_STRING_METHOD_ID on url yields a String for the match test that
                        // follows.
                        String urlString = (String) ReflectInvoker.invokeOperation(url, ReflectInvoker.TO_STRING_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeString(-1783318527, 1042374703, -1504277377, 2062261066, new byte[]{}, false)) > 1 ? 1 : 0]);
                        final String MATCH_TEXT = StringDecoder.decodeString(728958545, 1829292985, new byte[]{}, -1084568462, -1196084736, false);
                        Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1559163629, new byte[]{}, -785425247, 823353022, false)) > 0 ? 1 : 0];
                        matchArgs[Integer.parseInt(StringDecoder.decodeString(-1783318527, 1042374703, -1504277377, 2062261066, new byte[]{}, false)) > 1 ? 1 : 0] = MATCH_TEXT;
                        // First route: when BOOLEAN_CHECK matches MATCH_TEXT, the result depends
                        // only on urlParts, and the method returns without reaching the second
                        // route.
                        if((Boolean) ReflectInvoker.invokeOperation(
                                urlString,
                                ReflectInvoker.BOOLEAN_CHECK_METHOD_ID,
                                matchArgs))
                        {
                            // Both starts-with checks must pass, first on urlParts[1] and then on
                            // urlParts[2], before the display is shown.
                            Object[] firstPartArgs = {urlParts[1],
                                    StringDecoder.decodeString(new byte[]{}, -1919191626, 1602829113, 1909290627, false)};
                            if ((Boolean) ReflectInvoker.invokeOperation(
                                    null,
                                    ReflectInvoker.STARTS_WITH_METHOD_ID,
                                    firstPartArgs))
                            {
                                Object[] secondPartArgs = {urlParts[2],
                                        StringDecoder.decodeString(new byte[]{}, 192339047, -1580609109, false)};
                                if ((Boolean) ReflectInvoker.invokeOperation(
                                        null,
                                        ReflectInvoker.STARTS_WITH_METHOD_ID,
                                        secondPartArgs))
                                {
                                    // The display helper gets the web view's own context and the
                                    // whole split URL, tagged with the web-view origin constant.
                                    LayoutHelper.forContext(WebViewOnlyActivity.this)
                                            .getDisplayHelper()
                                            .showDisplay(
                                                    DisplayFromSource.EDISPLAY_FROM.EDISPLAY_FROM_09_WEBVIEW,
                                                    (Context) ReflectInvoker.invokeOperation(view, ReflectInvoker.GET_CONTEXT_METHOD_ID, new Object[0]),
                                                    null,
                                                    urlParts);
                                    return true;
                                }
                            }
                            // Reached when either starts-with check fails; a URL that matched
                            // MATCH_TEXT is then reported as not handled.
                            return false;
                        }

                        Object[] checkArgs = {};
                        // Second route: tested only when the first did not match, by running
                        // BOOLEAN_CHECK with no arguments on the url string.
                        if((Boolean) ReflectInvoker.invokeOperation(
                                (String) ReflectInvoker.invokeOperation(url, ReflectInvoker.TO_STRING_METHOD_ID, new Object[0]),
                                ReflectInvoker.BOOLEAN_CHECK_METHOD_ID,
                                checkArgs))
                        {
                            try
                            {
                                // The url is URL-decoded with a decoded charset name before
                                // parsing, and one named query parameter is read; a missing
                                // parameter gives null.
                                String queryParameter = Uri.parse(URLDecoder.decode(url, StringDecoder.decodeString(1626533121, 1617472639, -912037286, -362748909, new byte[]{}, false)))
                                        .getQueryParameter(StringDecoder.decodeString(1696167228, -1829713668, 730703700, new byte[]{}, -1898516467, false));

                                // The Intent is built with no component or action set here; it
                                // carries the query value and the channel.
                                Intent intent = new Intent();

                                final String QUERY_KEY = StringDecoder.decodeString(1696167228, -1829713668, 730703700, new byte[]{}, -1898516467, false);
                                // The value is stored under the same decoded name it had in the
                                // URL, since both calls use identical decode arguments.
                                intent.putExtra(QUERY_KEY, queryParameter);

                                final String CHANNEL_KEY = ChannelSource.EPOINT_CHANNEL.PARAM.Get();
                                final String CHANNEL = ChannelSource.EPOINT_CHANNEL.PUSH.Get();
                                // Tags the started screen with the PUSH channel under the key
                                // SetExtra reads into channelParam.
                                intent.putExtra(CHANNEL_KEY, CHANNEL);

                                startActivity(intent);
                                overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                                return true;
                            }
                            catch(Exception e)
                            {
                                // Any failure while decoding, parsing or starting is logged with
                                // its stack trace and the link is reported as not handled instead
                                // of being rethrown.
                                String ERROR_TAG = StringDecoder.decodeString(new byte[]{}, 2130241529, 2126457963, 605951570, false);
                                MessageHelper.logError(ERROR_TAG, MessageHelper.stackTraceOf(e));
                                return false;
                            }
                        }
                        // Neither route matched, so the method returns false.
                        return false;
                    } catch (Throwable thrown) {
                        // Failures outside the inner try, such as a short urlParts, propagate
                        // unchanged through rethrow.
                        throw rethrow(thrown);
                    }
                }

                // Intentionally empty; errors get no extra handling here.
                @Override
                public void onReceivedError2(WebView view, int errorCode, String description, String failingUrl) {}

                @Override
                public void onPageFinished2(WebView view, String url) {}
            });

            // Loads the url left by SetExtra and SetParam, subject to the network and check guards
            // in LoadUrl.
            LoadUrl(url);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void finish() {
        // runOnUiThread runs the block at once when already on the UI thread, so a normal finish
        // detaches the view before super.finish; from another thread it is posted and may run
        // later.
        runOnUiThread(() -> {
            try {
                // The argument array length comes from the comparison; the decor view returned is
                // cast to ViewGroup.
                ViewGroup viewGroup = (ViewGroup) ApiCallDispatcher2.dispatchCall(
                        getWindow(),
                        ApiCallDispatcher2.GET_DECOR_VIEW_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeString(1825410870, 2119904503, -432516705, new byte[]{}, 83584374, false)) > 1 ? 1 : 0]
                );
                // REMOVE_VIEW_ID is applied to the decor view with an argument array sized by
                // comparison; what it removes is decided inside the dispatcher.
                ApiCallDispatcher2.dispatchCall(
                        viewGroup,
                        ApiCallDispatcher2.REMOVE_VIEW_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeString(1825410870, 2119904503, -432516705, new byte[]{}, 83584374, false)) <= 1 ? 0 : 1]
                );
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });
        // The web view is released after the activity is marked finishing, so onDestroy later
        // finds webView null and skips teardown.
        super.finish();
        webViewDestroy();
    }

    // rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any checked exception pass without a throws clause; the
        // RuntimeException return type exists only so callers can write throw rethrow(...) and
        // satisfy definite-return checks, since this method never returns normally.
        throw (T) thrown;
    }
}
