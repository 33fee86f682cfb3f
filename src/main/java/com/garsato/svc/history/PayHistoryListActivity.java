/*
 * Shows a payment-history web page in a WebView once the member session holds the tokens it needs.
 * onCreate first checks the secondary and device tokens. If either is empty, it shows a dialog
 * whose cancel button closes the screen and whose confirm button opens MainActivity, and it stops
 * there. If a card token exists, setInit loads the page at once. Otherwise a loading indicator
 * appears and the shared pay status stream is watched until a status passes the filter. Back
 * navigation walks the WebView history before closing.
 */
package com.garsato.svc.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.garsato.svc.webview.PayBaseWebActivity;

import unnamed.LogWriter;
import unnamed.MemberSettings;
import unnamed.PayObserveHub;
import unnamed.ServiceUrls;
import unnamed.StringDecoder;

public class PayHistoryListActivity extends PayBaseWebActivity {
    public static final String TAG = "PayHistoryListActivity";

    /**
     * Fetched once in onCreate, then read again each time the status filter runs.
     */
    public MemberSettings sessionInfo2;

    @Override
        public void onCreate(Bundle Data) {
        super.onCreate(Data);

        setContentView(Integer.parseInt(StringDecoder.decodeString(580169509, 581202229, 545700838, new byte[]{}, -492613526, false)) <= 2131493377 ? R.layout.pay_history_list_activity : R.layout.pay_history_listview_header);
        webView = findViewById(Integer.parseInt(StringDecoder.decodeLiteral(526664960, new byte[]{}, 2092202170, 297044065, -797344523, false)) <= 2131297128 ? R.id.ewebview : R.id.excpsLayout);

        sessionInfo2 = MemberSettings.getInstance(this);

        // An empty secondary token chooses between the first two messages. Otherwise the device
        // token is the empty one, and the second pair applies.
        if (TextUtils.isEmpty(sessionInfo2.getSecondaryToken()) || TextUtils.isEmpty(sessionInfo2.getDeviceToken())){
            LogWriter.write(TAG, StringDecoder.decodeValue(new byte[]{}, 2040269632, -1888135310, -86494850, false));
            showPayDialog(TextUtils.isEmpty(sessionInfo2.getSecondaryToken())
                            ? Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 321268001, 707609405, -113155296, false)) > 2131823622 ? R.string.pay_msg_err_pay_ci_check : R.string.pay_msg_device_error
                            : Integer.parseInt(StringDecoder.decodeLiteral(-15057148, new byte[]{}, -285412530, 1245591730, -178187658, false)) > 2131823625 ? R.string.pay_msg_error_default : R.string.pay_msg_err_pay_login,
                    view -> finish(),
                    view -> {
                        Intent intent = new Intent(PayHistoryListActivity.this, MainActivity.class);
                        intent.setAction(StringDecoder.decodeValue(new byte[]{}, 1094507736, 1510667576, 1958323475, false));
                        startActivity(intent);
                        overridePendingTransition(Integer.parseInt(StringDecoder.decodeConstant(-1216071574, new byte[]{}, 762235705, false)) > 2130771984 ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2, Integer.parseInt(StringDecoder.decodeField(new byte[]{}, 987836714, 1279698570, false)) > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro);
                    },
                    R.string.pay_btn_cancel,
                    R.string.pay_btn_ok,
                    false);

            // Returning here skips setInit, so no URL is loaded while the dialog is up.
            return;

        }

        if(!TextUtils.isEmpty(sessionInfo2.getCardToken())) {
            setInit();
        } else {

            LogWriter.write(TAG, StringDecoder.decodeText(1837237188, 45487153, -1704340422, new byte[]{}, false));

            // The indicator stays visible until a status passes the filter below.
            showPayLoading();

            // Wait for a status update that comes with a card token, then load the page
            PayObserveHub.payStatusSubject.filter(payBaseStatus -> !TextUtils.isEmpty(sessionInfo2.getCardToken())
                    ? Integer.parseInt(StringDecoder.decodeCount(1184511269, -78393688, new byte[]{}, -1372417479, false)) > 0
                    : Integer.parseInt(StringDecoder.decodeText(-2018367341, -1576179759, 575055318, new byte[]{}, false)) > 1).doOnSubscribe(this::addDisposable).subscribe(result -> {

                LogWriter.write(TAG, StringDecoder.decodeCount(-660797394, 194571474, new byte[]{}, 932626930, false));

                hidePayLoading();

                // This runs for every status that passes the filter until the subscription handed
                // to addDisposable is disposed.
                setInit();
            });

        }

    }

    private void setInit() {
        // The WebView is handed to the base class before any URL is loaded into it.
        setWebView(webView);
        // A null intent or a missing extra leaves staffCardNo null, which sends the code down the
        // default-URL branch.
        String staffCardNo = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decodeText(-1808753774, -2084828187, 1429440463, new byte[]{}, false)) : null;
        // With no extra, the URL is lookupCardPageUrl followed by "?&paysession=" and the current
        // time in milliseconds. With the extra, its value becomes the start of the URL. Either
        // way, the timestamp makes each load's URL differ from the last.
        String url = TextUtils.isEmpty(staffCardNo) ? ServiceUrls.lookupCardPageUrl + "?&" + "paysession" + "=" + System.currentTimeMillis(): staffCardNo + StringDecoder.decodeString(-123192170, -1542620439, 1681167273, new byte[]{}, -1737731723, false) + System.currentTimeMillis();
        LogWriter.write(TAG, url);
        webView.loadUrl(url);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDetailActivityResult() {
        super.onDetailActivityResult();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages opened inside the WebView, and the activity closes only
        // when that history is empty.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }

    }

}
