package com.fenlera.svc.customercenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.fenlera.config.ServerConfig;
import com.fenlera.content.Alarm;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.customercenter.agreement.activity.AgreementDetailActivity;
import com.fenlera.svc.customercenter.notice.activity.NoticeDetailActivity;
import com.fenlera.svc.customercenter.useguide.activity.UseGuideDetailActivity;
import com.fenlera.view.MemoryCache;
import com.lorvito.tmoney.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The customer centre's detail pages, started with the page and title of the list item: each opens its server page
 * with the member's card number in the query, and the title bar's back button closes it. A key other than back leaves
 * the notice page open.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerCenterDetailScreensTest {

    @Before
    public void card() {
        TmoneyData.getInstance(RuntimeEnvironment.getApplication()).setCardNumber("1010202030304040");
    }

    @Test
    public void agreementDetailOpensTheAgreementPageForTheMember() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementDetailActivity.class)
                .putExtra(Alarm.decrypt(""), "terms%2Fpay");
        AgreementDetailActivity activity = Robolectric.buildActivity(AgreementDetailActivity.class, intent).setup().get();

        String url = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(ServerConfig.getInstance(activity).getAgreementDetailUrl()));
        assertTrue(url, url.contains("1010202030304040"));

        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btn_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void useGuideDetailOpensTheGuidePageForTheMember() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UseGuideDetailActivity.class)
                .putExtra(MemoryCache.decrypt(""), "guide%2Fcharge")
                .putExtra(SimpleSetupInfoRequestData.decrypt(""), "charge");
        UseGuideDetailActivity activity = Robolectric.buildActivity(UseGuideDetailActivity.class, intent).setup().get();

        String url = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(ServerConfig.getInstance(activity).getFrontUserGuideViewUrl()));
        assertTrue(url, url.contains("1010202030304040"));

        activity.findViewById(R.id.btn_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noticeDetailStaysOpenOnAVolumeKey() {
        NoticeDetailActivity activity = Robolectric.buildActivity(NoticeDetailActivity.class).get();

        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(activity.isFinishing());
    }
}
