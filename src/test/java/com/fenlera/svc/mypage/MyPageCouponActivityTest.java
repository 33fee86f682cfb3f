package com.fenlera.svc.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.mypage.activity.MyPageCouponActivity;
import com.galterio.push.FasUtil;
import com.lorvito.tmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * My page's coupon box, as the home menu opens it: the coupon page of the push module's web resources for the
 * member's card; back with no page history closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPageCouponActivityTest {

    @Test
    public void couponBoxOpensTheMembersCouponPage() {
        TmoneyData.getInstance(RuntimeEnvironment.getApplication()).setCardNumber("1010202030304040");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPageCouponActivity.class);
        MyPageCouponActivity activity = Robolectric.buildActivity(MyPageCouponActivity.class, intent).create().get();

        assertEquals(activity.getString(R.string.mypage_notice_coupon),
                ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        String url = shadowOf((WebView) activity.findViewById(R.id.wv_content)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(FasUtil.getWebResourcePath(activity)));
        assertTrue(url, url.endsWith("1010202030304040"));

        activity.findViewById(R.id.btn_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
