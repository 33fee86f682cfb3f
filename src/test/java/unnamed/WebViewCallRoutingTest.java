package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Call-routing classes whose codes set up and drive web views. */
@RunWith(RobolectricTestRunner.class)
public class WebViewCallRoutingTest {
    private final WebView webView = new WebView(RuntimeEnvironment.getApplication());

    @Test
    public void webDispatcher() {
        WebViewClient client = new WebViewClient();
        WebDispatcher.dispatch(webView, WebDispatcher.SET_WEB_VIEW_CLIENT_ID, new Object[]{client});
        assertSame(webView.getSettings(), WebDispatcher.dispatch(webView, WebDispatcher.GET_SETTINGS_ID, new Object[0]));
        assertSame(client, shadowOf(webView).getWebViewClient());
    }

    @Test
    public void webViewDispatcher() {
        WebViewDispatcher.dispatch(webView, WebViewDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{8});
        assertEquals(8, webView.getVisibility());
        assertEquals(false, WebViewDispatcher.invokeOperation(webView, WebViewDispatcher.CAN_GO_BACK_METHOD_ID, new Object[0]));
    }

    @Test
    public void webViewInvoker() {
        WebViewInvoker.invoke(webView, WebViewInvoker.LOAD_URL_ID, new Object[]{"about:blank"});
        WebViewInvoker.invoke(webView.getSettings(), WebViewInvoker.setTextZoom, new Object[]{100});
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
        assertEquals(100, webView.getSettings().getTextZoom());
    }

    @Test
    public void webViewBridge() {
        WebChromeClient chrome = new WebChromeClient();
        WebViewBridge.dispatchBridgeCall(webView, WebViewBridge.setWebChromeClient, new Object[]{chrome});
        WebViewBridge.dispatchBridgeCall(webView, WebViewBridge.clearWebView, new Object[0]);
        assertSame(chrome, shadowOf(webView).getWebChromeClient());
        assertTrue(shadowOf(webView).wasClearViewCalled());
    }

    @Test
    public void webViewCacheBridge() {
        boolean[] stopped = new boolean[1];
        WebView loading = new WebView(RuntimeEnvironment.getApplication()) {
            @Override
            public void stopLoading() {
                stopped[0] = true;
            }
        };
        WebViewCacheBridge.invoke(loading, WebViewCacheBridge.STOP_LOADING, new Object[0]);
        assertTrue(stopped[0]);
    }

    @Test
    public void webSettingsInvoker() {
        WebSettings settings = webView.getSettings();
        WebSettingsInvoker.invoke(settings, WebSettingsInvoker.methodIdJavaScript, new Object[]{true});
        WebSettingsInvoker.invoke(settings, WebSettingsInvoker.SET_DOM_STORAGE, new Object[]{true});
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertEquals(2.0, WebSettingsInvoker.invoke(2.0, WebSettingsInvoker.DOUBLE_VALUE, new Object[0]));
    }

    @Test
    public void settingsCallTable() {
        WebSettings settings = webView.getSettings();
        SettingsCallTable.invoke(settings, SettingsCallTable.SET_SUPPORT_ZOOM, new Object[]{false});
        SettingsCallTable.invoke(settings, SettingsCallTable.SET_BUILT_IN_ZOOM_CONTROLS, new Object[]{false});
        assertFalse(settings.supportZoom());
        assertFalse(settings.getBuiltInZoomControls());
    }

    @Test
    public void uiDispatcher() {
        UiDispatcher.dispatch(webView, UiDispatcher.CODE_LOAD_DATA_WITH_BASE_URL, new Object[]{null, "<p>terms</p>", "text/html", "utf-8", null});
        assertEquals("<p>terms</p>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void webContentInvoker() {
        WebContentInvoker.call(webView, WebContentInvoker.LOAD_DATA_METHOD_ID, new Object[]{"<p>agree</p>", "text/html", "utf-8"});
        assertEquals("<p>agree</p>", shadowOf(webView).getLastLoadData().data);
    }

    @Test
    public void invokeBridge() {
        WebChromeClient chrome = new WebChromeClient();
        InvokeBridge.dispatchBridgeCall(webView, InvokeBridge.SET_WEB_CHROME_CLIENT, new Object[]{chrome});
        assertSame(chrome, shadowOf(webView).getWebChromeClient());
    }

    @Test
    public void methodRelay() {
        MethodRelay.invoke(webView, MethodRelay.LOAD_URL_ID, new Object[]{"about:blank"});
        MethodRelay.invoke(webView.getSettings(), MethodRelay.SET_FLAG_A_ID, new Object[]{true});
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("a://b", MethodRelay.invoke(MethodRelay.invoke(null, MethodRelay.PARSE_URI_ID, new Object[]{"a://b"}),
                MethodRelay.URI_TO_STRING_ID, new Object[0]));
    }
}
