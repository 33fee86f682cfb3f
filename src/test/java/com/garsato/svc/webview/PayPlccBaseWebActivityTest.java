package com.garsato.svc.webview;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The PLCC payment web view: its settings. */
@RunWith(RobolectricTestRunner.class)
public class PayPlccBaseWebActivityTest {

    /** A payment screen that only sets up its web view, as the PLCC screen does. */
    public static class PaymentPage extends PayPlccBaseWebActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            WebView view = new WebView(this);
            setContentView(view);
            setWebView(view);
        }
    }

    @Test
    public void thePaymentPageLoadsNoHttpContentIntoItsHttpsPage() {
        PaymentPage page = Robolectric.buildActivity(PaymentPage.class).create().start().get();

        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.webView.getSettings().getMixedContentMode());
    }
}
