/*
 * Shows a terms page in a web view screen that has a back action. onCreate logs, reads an int
 * extra from the launching Intent into termsIndex, sets the title from R.string.terms, then calls
 * SetWebView. SetWebView passes the WebView's WebSettings, a method id and an argument array to
 * invoker helpers for each setting, adjusts scrollbars and focus, then loads a URL picked by
 * termsIndex. finish and onDestroy each call the superclass first and then log TAG() joined with a
 * string from StringDecoder. Each method wraps its body in try/catch and rethrows through
 * sneakyThrow, so the original throwable reaches the caller.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.lorvito.tmoney.R;
import com.fenlera.webview.WebViewBackActivity;

import unnamed.ContextInitializer;
import unnamed.Logger;
import unnamed.WebSettingsInvoker;
import unnamed.ReflectiveInvoker;
import unnamed.RemoteViewsUpdater;
import unnamed.StringDecoder;

/**
 * Inherits GetTWebView, LoadUrl, SetStrTitle and TAG from WebViewBackActivity, and uses them as
 * its only link to the page it shows.
 */
public class LoadTermsDetailActivity extends WebViewBackActivity {
    /**
     * Written once in onCreate and read by SetWebView, so onCreate must set it before SetWebView
     * runs.
     */
    public int termsIndex;

    // Applies the web view settings through reflective calls, then loads the selected terms page.
    public void SetWebView() {
        // Any failure in the settings chain, such as a NumberFormatException from
        // Integer.parseInt, goes to the catch and is rethrown as is.
        try {
            WebSettings javaScriptSettings = GetTWebView().getSettings();
            Boolean enabled = true;
            // Parses StringDecoder output as an integer and tests it against zero; a non-numeric
            // result throws here, before any setting is applied.
            boolean javaScriptEnabled = Integer.parseInt(StringDecoder.decodeFirst(new byte[]{-73}, 660191217, -214576190, false)) > 0;
            int javaScriptId = WebSettingsInvoker.methodIdJavaScript;
            // Array length is 1 or 0, chosen by the same test that sets the flag.
            Object[] javaScriptArgs = new Object[Integer.parseInt(StringDecoder.decodeFirst(new byte[]{-73}, 660191217, -214576190, false)) > 0
                    ? 1 : 0];
            // Index 1 or 0 comes from a second test. With length 1 only index 0 fits, and with
            // length 0 any store throws ArrayIndexOutOfBoundsException.
            javaScriptArgs[Integer.parseInt(StringDecoder.decodeSecond(-2105612541, 1445798874, new byte[]{}, -1802683106, false)) > 1 ? 1 : 0] = javaScriptEnabled;
            WebSettingsInvoker.invoke(javaScriptSettings, javaScriptId, javaScriptArgs);
            // Reads getSettings() again instead of reusing the earlier object; each step follows
            // the same build-args-then-invoke pattern.
            WebSettings builtInZoomSettings = GetTWebView().getSettings();
            boolean builtInZoomEnabled = Integer.parseInt(StringDecoder.decodeFirst(new byte[]{-73}, 660191217, -214576190, false)) > 0;
            int builtInZoomId = RemoteViewsUpdater.builtInZoomId;
            Object[] builtInZoomArgs = new Object[Integer.parseInt(StringDecoder.decodeFirst(new byte[]{-73}, 660191217, -214576190, false)) > 0
                    ? 1 : 0];
            builtInZoomArgs[Integer.parseInt(StringDecoder.decodeSecond(-2105612541, 1445798874, new byte[]{}, -1802683106, false)) > 1 ? 1 : 0] = builtInZoomEnabled;
            RemoteViewsUpdater.invoke(builtInZoomSettings, builtInZoomId, builtInZoomArgs);
            WebSettings domStorageSettings = GetTWebView().getSettings();
            boolean domStorageEnabled = Integer.parseInt(StringDecoder.decodeFirst(new byte[]{-73}, 660191217, -214576190, false)) > 0;
            int domStorageId = WebSettingsInvoker.methodIdDomStorage;
            Object[] domStorageArgs = new Object[Integer.parseInt(StringDecoder.decodeFirst(new byte[]{-73}, 660191217, -214576190, false)) > 0
                    ? 1 : 0];
            domStorageArgs[Integer.parseInt(StringDecoder.decodeSecond(-2105612541, 1445798874, new byte[]{}, -1802683106, false)) > 1 ? 1 : 0] = domStorageEnabled;
            WebSettingsInvoker.invoke(domStorageSettings, domStorageId, domStorageArgs);
            WebSettings displayZoomSettings = GetTWebView().getSettings();
            boolean displayZoomEnabled = Integer.parseInt(StringDecoder.decodeFirst(new byte[]{-73}, 660191217, -214576190, false)) > 0;
            // Builds a one-element argument array inline instead of sizing it through the decoder
            // tests.
            RemoteViewsUpdater.invoke(displayZoomSettings, RemoteViewsUpdater.displayZoomId, new Object[]{displayZoomEnabled});
            // The three steps from here, and the two after them, pass the Boolean enabled, which
            // is true.
            WebSettingsInvoker.invoke(GetTWebView().getSettings(), WebSettingsInvoker.loadWithOverviewId, new Object[]{enabled});
            WebSettingsInvoker.invoke(GetTWebView().getSettings(), WebSettingsInvoker.useWideViewPortId, new Object[]{enabled});
            // The only step that passes false.
            WebSettingsInvoker.invoke(GetTWebView().getSettings(), WebSettingsInvoker.supportZoomId, new Object[]{false});
            RemoteViewsUpdater.invoke(GetTWebView().getSettings(), RemoteViewsUpdater.cacheModeId, new Object[]{enabled});
            ReflectiveInvoker.invoke(GetTWebView().getSettings(), ReflectiveInvoker.mediaPlaybackId, new Object[]{enabled});
            // Overlays the vertical scrollbar on the content, turns off the horizontal bar and
            // keeps the vertical one.
            GetTWebView().setVerticalScrollbarOverlay(true);
            GetTWebView().setHorizontalScrollBarEnabled(false);
            GetTWebView().setVerticalScrollBarEnabled(true);
            // Requesting focus before SetIsKeyEvent lets key events reach the web view once it is
            // shown.
            GetTWebView().requestFocus();
            GetTWebView().SetIsKeyEvent(true);
            GetTWebView().SetIsDefaulUrl(true);
            ContextInitializer initializer = ContextInitializer.getInstance(getApplicationContext());
            // Uses termsIndex from onCreate, so this method depends on onCreate having finished
            // reading the extra.
            LoadUrl((new String[]{})[termsIndex]);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler the path ends
            // here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void finish() {
        try {
            // Closes the activity first, so the log below runs after the finish request.
            super.finish();
            String tag = TAG();
            StringBuilder builder = new StringBuilder();
            String prefix = TAG();
            int prefixAppendId = ReflectiveInvoker.appendId;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeFirst(new byte[]{-73}, 660191217, -214576190, false)) > 0
                    ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeSecond(-2105612541, 1445798874, new byte[]{}, -1802683106, false)) > 1 ? 1 : 0] = prefix;
            // Appends TAG() to the builder through ReflectiveInvoker with appendId; the result is
            // cast back to StringBuilder for the next append.
            StringBuilder prefixed = (StringBuilder) ReflectiveInvoker.invoke(builder, prefixAppendId, prefixArgs);
            String suffix = StringDecoder.decodeSecond(-500996866, -936300189,
                    new byte[]{}, 140874269, false);
            int suffixAppendId = ReflectiveInvoker.appendId;
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeFirst(new byte[]{-73}, 660191217, -214576190, false)) > 0
                    ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeSecond(-2105612541, 1445798874, new byte[]{}, -1802683106, false)) > 1 ? 1 : 0] = suffix;
            // Appends the suffix, calls toStringId with an empty or one-slot argument array, and
            // logs the message under TAG().
            Logger.log(tag,
                    (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(prefixed, suffixAppendId, suffixArgs), ReflectiveInvoker.toStringId,
                    new Object[Integer.parseInt(StringDecoder.decodeSecond(-2105612541, 1445798874, new byte[]{}, -1802683106,
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            String tag = TAG();
            StringBuilder builder = new StringBuilder();
            String prefix = TAG();
            int prefixAppendId = ReflectiveInvoker.appendId;
            // Subtracted from the extra below only when the decoder test passes, for example an
            // extra of 3 gives termsIndex 2.
            int indexOffset = 1;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeFirst(new byte[]{-73}, 660191217, -214576190, false)) > 0
                    ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeSecond(-2105612541, 1445798874, new byte[]{}, -1802683106, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) ReflectiveInvoker.invoke(builder, prefixAppendId, prefixArgs);
            String suffix = StringDecoder.decodeThird(696420037, new byte[]{},
                    -526923040, false);
            int suffixAppendId = ReflectiveInvoker.appendId;
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeFirst(new byte[]{-73}, 660191217, -214576190, false)) > 0
                    ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeSecond(-2105612541, 1445798874, new byte[]{}, -1802683106, false)) > 1 ? 1 : 0] = suffix;
            Logger.log(tag,
                    (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(prefixed, suffixAppendId, suffixArgs), ReflectiveInvoker.toStringId,
                    new Object[Integer.parseInt(StringDecoder.decodeSecond(-2105612541, 1445798874, new byte[]{}, -1802683106,
                    false)) > 1 ? 1 : 0]));
            Intent intent = getIntent();
            // Key for the Intent extra, taken from StringDecoder.
            String extraKey = StringDecoder.decodeFourth(new byte[]{}, 49676834, -151965985, -378999762, 1361244418, false);
            // Default when the extra is absent: 1 or 0, depending on the decoder test.
            int defaultIndex = Integer.parseInt(StringDecoder.decodeSecond(-2105612541, 1445798874, new byte[]{}, -1802683106, false)) > 1
                    ? 1 : 0;
            int getExtraId = ReflectiveInvoker.getExtraId;
            // Sized to hold two slots, the key and the default, when the decoder test passes. With
            // one slot, both stores below must hit index 0 or the second one throws.
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeFourth(new byte[]{}, 967005836, -269970247, 1200616948,
                    -1217460690, false)) > 1 ? 2 : 1];
            extraArgs[Integer.parseInt(StringDecoder.decodeSecond(-2105612541, 1445798874, new byte[]{}, -1802683106, false)) > 1 ? 1 : 0] = extraKey;
            extraArgs[Integer.parseInt(StringDecoder.decodeFirst(new byte[]{-73}, 660191217, -214576190, false)) > 0 ? 1 : 0] = defaultIndex;
            // The result of the getExtraId call is unboxed from Integer; a null result would throw
            // NullPointerException before termsIndex is set.
            termsIndex = ((Integer) ReflectiveInvoker.invoke(intent, getExtraId, extraArgs)).intValue()
                    - (Integer.parseInt(StringDecoder.decodeFirst(new byte[]{-73}, 660191217, -214576190, false)) <= 0 ? 0 : indexOffset);
            // The title is set before SetWebView so it is in place while the page loads.
            SetStrTitle(getString(R.string.terms));
            SetWebView();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Same logging pattern as finish, but with a different suffix, and run after the
            // superclass teardown.
            super.onDestroy();
            String tag = TAG();
            StringBuilder builder = new StringBuilder();
            String prefix = TAG();
            int prefixAppendId = ReflectiveInvoker.appendId;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeFirst(new byte[]{-73}, 660191217, -214576190, false)) > 0
                    ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeSecond(-2105612541, 1445798874, new byte[]{}, -1802683106, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) ReflectiveInvoker.invoke(builder, prefixAppendId, prefixArgs);
            String suffix = StringDecoder.decodeSecond(423656941, -454165619,
                    new byte[]{}, 1831227360, false);
            int suffixAppendId = ReflectiveInvoker.appendId;
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeFirst(new byte[]{-73}, 660191217, -214576190, false)) > 0
                    ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeSecond(-2105612541, 1445798874, new byte[]{}, -1802683106, false)) > 1 ? 1 : 0] = suffix;
            Logger.log(tag,
                    (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(prefixed, suffixAppendId, suffixArgs), ReflectiveInvoker.toStringId,
                    new Object[Integer.parseInt(StringDecoder.decodeSecond(-2105612541, 1445798874, new byte[]{}, -1802683106,
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // Callers infer T as RuntimeException, which keeps checked exceptions out of their throws
        // clauses.
        throw (T) thrown;
    }
}
