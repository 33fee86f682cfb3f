package com.garsato.svc.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.RecordingSslErrorHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The PLCC payment web view: its settings and its answer to a page whose certificate does not verify. */
@RunWith(RobolectricTestRunner.class)
public class PayPlccBaseWebActivityTest {

    /**
     * A payment screen that only sets up its web view, as the PLCC screen does, and keeps the buttons of the two-button
     * dialog that it asks for (the dialog itself stops on a hidden value here).
     */
    public static class PaymentPage extends PayPlccBaseWebActivity {
        View.OnClickListener leftButton;
        View.OnClickListener rightButton;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            WebView view = new WebView(this);
            setContentView(view);
            setWebView(view);
        }

        @Override
        public void showPayDialog(String msg, View.OnClickListener left, View.OnClickListener right, String leftText,
                String rightText, boolean cancelable) {
            leftButton = left;
            rightButton = right;
        }
    }

    @Test
    public void thePaymentPageLoadsNoHttpContentIntoItsHttpsPage() {
        PaymentPage page = Robolectric.buildActivity(PaymentPage.class).create().start().get();

        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.webView.getSettings().getMixedContentMode());
    }

    @Test
    public void eitherButtonOfTheCertificateWarningCancelsTheLoad() {
        PaymentPage page = Robolectric.buildActivity(PaymentPage.class).create().start().get();
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        SslError error = new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, "https://127.0.0.1/pay");

        RecordingSslErrorHandler second = new RecordingSslErrorHandler();
        client.onReceivedSslError(page.webView, second, error);
        page.rightButton.onClick(null);
        assertFalse(second.proceeded);
        assertTrue(second.cancelled);

        RecordingSslErrorHandler first = new RecordingSslErrorHandler();
        client.onReceivedSslError(page.webView, first, error);
        page.leftButton.onClick(null);
        assertFalse(first.proceeded);
        assertTrue(first.cancelled);
    }
}
