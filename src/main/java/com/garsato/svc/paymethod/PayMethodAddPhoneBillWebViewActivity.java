/*
 * Shows a web page for adding phone-bill payment as a pay method, loading it by POSTing a URL and
 * body taken from the launching intent. onCreate sets up the layout and web view and then calls
 * setInit, and onNewIntent repeats setInit after swapping in the new intent so a reused activity
 * reloads. onProgressChanged stores load progress in a shared field that the touch listener reads
 * to decide whether to consume touches. shouldOverrideUrlLoading hands links with three decoded
 * prefixes to other apps as intents, opens the store page when no app can take them, and passes
 * other links to the base class.
 */
package com.garsato.svc.paymethod;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.lorvito.tmoney.R;
import com.garsato.svc.webview.PayBaseWebActivity;

import im.delight.android.webview.AdvancedWebView;

import java.net.URISyntaxException;

import unnamed.LogWriter;
import unnamed.ServiceUrls;
import unnamed.StringDecoder;
import unnamed.StoreLauncher;

/**
 * 휴대폰 소액결제 수단 등록을 위한 WebViewActivity
 */
public class PayMethodAddPhoneBillWebViewActivity extends PayBaseWebActivity {


    /**
     * Latest load progress from onProgressChanged; it starts at 0, so touches before any report
     * take the not-finished branch of the touch listener.
     */
    public int progress = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -517497818, -2120695683, false)) > 2131493462 ? R.layout.pay_webview_activity : R.layout.pay_w_widget_4x1);

        (findViewById(Integer.parseInt(StringDecoder.decodeString(2055619008, new byte[]{}, 1109648199, false)) <= 2131298874 ? R.id.top : R.id.topMargin)).setVisibility(View.GONE);

        // Must be assigned before setInit runs, because setInit configures and loads into this
        // inherited field.
        webView = (AdvancedWebView) findViewById(Integer.parseInt(StringDecoder.decodeString(-1060329678, -856434153, new byte[]{}, false)) <= 2131297128 ? R.id.ewebview : R.id.excpsLayout);

        // Returning true from onTouch consumes the event so the web view does not handle it; the
        // answer depends on whether progress has reached exactly 100.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                LogWriter.log(className, StringDecoder.decodeString(-123652737, new byte[]{}, 1360185577, -1429768433, false) + progress);

                // 페이지 로딩 상태에 따라 터치 처리 여부를 정한다
                if(progress == 100) {
                    return Integer.parseInt(StringDecoder.decodeString(-1683228609, new byte[]{}, -264261586, 1032532933, false)) > 1;
                } else {
                    return Integer.parseInt(StringDecoder.decodeString(773199003, new byte[]{ -72 }, -1323049887, -512078285, -1768493438, false)) > 0;
                }
            }
        });

        setInit();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent keeps returning the first intent unless it is replaced here, and setInit reads
        // its extras through getIntent.
        this.setIntent(intent);

        setInit();
    }

    /**
     * Reads the target URL and the POST body from two intent extras, logs both, and issues a POST
     * load. setWebView runs first so the base class setup is in place before the request starts.
     */
    private void setInit() {
        Intent intent = getIntent();

        if (intent != null) {
            String url = intent.getStringExtra(StringDecoder.decodeString(new byte[]{}, -1040516651, 996215188, -1003303600, 1459067650, false));
            String postData = intent.getStringExtra(StringDecoder.decodeString(new byte[]{}, -916439391, 1714884221, -928224465, 2146868900, false));

            LogWriter.log(className, StringDecoder.decodeString(742184002, new byte[]{}, -734742964, false) + url);
            LogWriter.log(className, StringDecoder.decodeString(-2090028447, 373813414, 2117734534, new byte[]{ }, false) + postData);

            setWebView(webView);
            // getBytes uses the platform default charset to encode the form body.
            webView.postUrl(url, postData.getBytes());

        }
    }

    /**
     * Returns null, so this screen provides no progress spinner dialog.
     */
    public Dialog createProgressSpinnerDlg() {

        return null;

    }


    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        final String url = request.getUrl().toString();

        if (url.startsWith(StringDecoder.decodeString(-991633435, -291796897, new byte[]{}, -438437614, false)) ||
                url.startsWith(StringDecoder.decodeString(-185789954, new byte[]{}, -1045695243, 630207766, false)) ||
                url.startsWith(StringDecoder.decodeString(new byte[]{}, -736017353, -1378594566, 833982748, 1197964780, false))) {
            Intent intent = null;
            try {
                intent = Intent.parseUri(url, Integer.parseInt(StringDecoder.decodeString(-410606614, new byte[]{}, -1547283553, false)) > 1 ? Intent.URI_INTENT_SCHEME : 0);
                // Adding the browsable category and clearing component and selector keep the link
                // from naming an explicit target, so only activities that accept browsable intents
                // can receive it.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                // When the action matches a decoded value and a decoded extra is missing or empty,
                // that extra is filled with a decoded default before launch.
                if (intent.getAction().equals(StringDecoder.decodeString(-93518222, -982286848, new byte[]{}, false)) &&
                        TextUtils.isEmpty(intent.getStringExtra(StringDecoder.decodeString(1461223096, -1085057813, 1477591360, new byte[]{}, 1620764513, false)))) {
                    intent.putExtra(StringDecoder.decodeString(1461223096, -1085057813, 1477591360, new byte[]{}, 1620764513, false), StringDecoder.decodeString(new byte[]{}, 1434260758, 1913533187, false));
                }
                view.getContext().startActivity(intent);
                return Integer.parseInt(StringDecoder.decodeString(1961987307, -390226881, new byte[]{ -72 }, 366978476, 675770188, false)) > 0;
            } catch (URISyntaxException e) {
                // A malformed link is still reported as handled, so the web view does not try to
                // load it.
                e.printStackTrace();
                return true;
            } catch (ActivityNotFoundException e) {
                LogWriter.log(className, e.getMessage());
                /*
                 * 이동하려는 Activity를 찾을 수 없는 경우 해당 패키지의 마켓 화면으로 이동
                 */
                if (intent != null) {
                    // The package named in the parsed link picks the store page; if it is empty,
                    // nothing is opened, but the link still counts as handled.
                    final String packageName = intent.getPackage();
                    if (!TextUtils.isEmpty(packageName)) {
                        StoreLauncher.openMarket(view.getContext(), packageName);
                        LogWriter.logWarning(className, StringDecoder.decodeString(-2065798612, 265068952, 1039161437, -474781553, new byte[]{}, false));
                    }
                }
                return true;
            }
        } else {
            // Links under the service base URL are first reported through onReceivedError with
            // code -1, passing the current page URL as the description, before the base class
            // handles them.
            if (url.startsWith(ServiceUrls.baseUrl)) {
                onReceivedError(view, -1, view.getUrl(), url);
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        LogWriter.log(className, StringDecoder.decodeString(-872852448, 1256848628, 1997538417, 368122647, new byte[]{}, false) + newProgress);

        // Read by the touch listener to decide whether touches reach the page.
        progress = newProgress;
    }

    @Override
    public void onBackPressed() {

        // Back steps through web history first and closes the screen only when there is no earlier
        // page.
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

}
