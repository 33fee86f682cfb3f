/*
 * Loads a web page into an AdvancedWebView at an address built from a string in the launching
 * intent, a decoded suffix and the current time in milliseconds. onCreate picks the layout and web
 * view, calls setInit to build and load the address, and then sets the text zoom. Back presses
 * move through the page history first and close the activity only when no earlier page is left.
 * Calls go through ReflectiveInvoker or WebViewInvoker by integer method code, and any throwable
 * is passed on unwrapped by rethrow.
 */
package com.garsato.svc.charge;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.lorvito.tmoney.R;
import com.garsato.svc.webview.PayBaseWebActivity;

import im.delight.android.webview.AdvancedWebView;

import unnamed.ReflectiveInvoker;
import unnamed.StringDecoder;
import unnamed.WebViewInvoker;

public class PayZeroServiceWebViewActivity extends PayBaseWebActivity {
    // Calls go through reflective invokers; array sizes and indices are computed from encoded constants.
    private void setInit() {
        try {
            // Hands the view to PayBaseWebActivity before anything is loaded; onCreate assigns
            // webView before calling this method, and that order must hold.
            setWebView(webView);
            StringBuilder sb = new StringBuilder();
            Intent intent = getIntent();
            byte[] noBytes = {};
            int zero = 0;
            String extraKey = StringDecoder.decode(-558602813, noBytes, 1584018612, -122720027, false);
            int getExtraMethod = ReflectiveInvoker.getStringExtra;
            Object[] getExtraArgs = new Object[Integer.parseInt(StringDecoder.decode(796017843, new byte[]{102}, -749362541,
                    1922783099, -1815388721, false)) > 0 ? 1 : 0];
            getExtraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{46}, 1375401234, -1144024758, 1870206692,
                    -1929506509, false)) > 1 ? 1 : 0] = extraKey;
            // Reads the launching intent's string stored under the decoded key; that value becomes
            // the start of the address.
            String url = (String) ReflectiveInvoker.invoke(intent, getExtraMethod, getExtraArgs);
            int appendUrlMethod = ReflectiveInvoker.appendString;
            Object[] appendUrlArgs = new Object[Integer.parseInt(StringDecoder.decode(796017843, new byte[]{102}, -749362541,
                    1922783099, -1815388721, false)) > 0 ? 1 : 0];
            appendUrlArgs[Integer.parseInt(StringDecoder.decode(new byte[]{46}, 1375401234, -1144024758, 1870206692,
                    -1929506509, false)) > 1 ? 1 : 0] = url;
            // Each append returns the builder, and that returned builder is the target of the next
            // call, so the pieces keep the order of address, decoded suffix, time.
            StringBuilder withUrl = (StringBuilder) ReflectiveInvoker.invoke(sb, appendUrlMethod, appendUrlArgs);
            String urlPart = StringDecoder.decode(1062958353, 491304077, 2072037839, new byte[]{-21}, false);
            int appendPartMethod = ReflectiveInvoker.appendString;
            Object[] appendPartArgs = new Object[Integer.parseInt(StringDecoder.decode(796017843, new byte[]{102},
                    -749362541, 1922783099, -1815388721, false)) > 0 ? 1 : 0];
            appendPartArgs[Integer.parseInt(StringDecoder.decode(new byte[]{46}, 1375401234, -1144024758, 1870206692,
                    -1929506509, false)) > 1 ? 1 : 0] = urlPart;
            StringBuilder withPart = (StringBuilder) ReflectiveInvoker.invoke(withUrl, appendPartMethod, appendPartArgs);
            // A null target makes this a static call; the millisecond time puts a new value at the
            // end of the address on every load.
            long currentTime = (Long) ReflectiveInvoker.invoke(null, ReflectiveInvoker.currentTimeMillis,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{46}, 1375401234, -1144024758, 1870206692,
                    -1929506509, false)) > 1 ? 1 : 0]);
            int appendTimeMethod = ReflectiveInvoker.appendLong;
            Object[] appendTimeArgs = new Object[Integer.parseInt(StringDecoder.decode(796017843, new byte[]{102},
                    -749362541, 1922783099, -1815388721, false)) > 0 ? 1 : 0];
            appendTimeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{46}, 1375401234, -1144024758, 1870206692,
                    -1929506509, false)) > 1 ? 1 : 0] = currentTime;
            // Appends the time, turns the builder into a String and passes it to loadUrl from
            // PayBaseWebActivity.
            loadUrl((String) ReflectiveInvoker.invoke(
                    (StringBuilder) ReflectiveInvoker.invoke(withPart, appendTimeMethod, appendTimeArgs),
                    ReflectiveInvoker.builderToString,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{46}, 1375401234, -1144024758, 1870206692,
                    -1929506509, false)) > 1 ? 1 : zero]));
        } catch (Throwable thrown) {
            // rethrow throws inside itself; its RuntimeException return type only lets this line
            // be written as a throw statement.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            AdvancedWebView view = webView;
            int canGoBackMethod = WebViewInvoker.canGoBack;
            int one = 1;
            // The result is unboxed from Boolean, so the invoker must return a non-null Boolean.
            if ((Boolean) WebViewInvoker.invoke(view, canGoBackMethod,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{46}, 1375401234, -1144024758, 1870206692,
                    -1929506509, false)) > 1 ? 1 : 0])) {
                WebViewInvoker.invoke(webView, WebViewInvoker.goBack,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{46}, 1375401234, -1144024758,
                        1870206692, -1929506509, false)) <= 1 ? 0 : one]);
            } else {
                // With no history left, the activity closes instead of falling back to the default
                // back handling.
                finish();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout is picked by comparing a decoded number with a fixed threshold, and the
            // view looked up below must be in whichever layout is picked.
            setContentView(Integer.parseInt(StringDecoder.decode(-388044978, -2028793831,
                    new byte[]{}, -820171858, false)) <= 2131493459
                    ? R.layout.pay_webview_activity : R.layout.pay_webview_info_activity);

            // The found view must be an AdvancedWebView for this cast to succeed.
            webView = (AdvancedWebView) findViewById(Integer.parseInt(StringDecoder.decode(908676651, -1856666128,
                    new byte[]{}, -1698759695, false)) > 2131297117
                    ? R.id.ewebview : R.id.event_list_activity_list);
            // Runs after webView is set, since setInit passes webView to the base class and loads
            // the address.
            setInit();
            WebSettings settings = (WebSettings) WebViewInvoker.invoke(webView, WebViewInvoker.getSettings,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{46}, 1375401234, -1144024758, 1870206692,
                    -1929506509, false)) > 1 ? 1 : 0]);
            int setTextZoomMethod = WebViewInvoker.setTextZoom;
            Object[] textZoomArgs = new Object[Integer.parseInt(StringDecoder.decode(796017843, new byte[]{102},
                    -749362541, 1922783099, -1815388721, false)) > 0 ? 1 : 0];
            textZoomArgs[Integer.parseInt(StringDecoder.decode(new byte[]{46}, 1375401234, -1144024758, 1870206692,
                    -1929506509, false)) > 1 ? 1 : 0] = 100;
            // Fixes text zoom at 100 percent, so page text does not follow the system font scale.
            WebViewInvoker.invoke(settings, setTextZoomMethod, textZoomArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is never checked, so checked exceptions also leave
        // methods that do not declare them.
        throw (T) thrown;
    }
}
