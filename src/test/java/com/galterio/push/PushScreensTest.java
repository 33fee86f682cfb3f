package com.galterio.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push module's base screens: the popup that reads a push, and the web page base. */
@RunWith(RobolectricTestRunner.class)
public class PushScreensTest {

    @Test
    public void thePopupReadsThePushItIsStartedWith() {
        // the intent the message controller starts for a popup alert
        Bundle push = new Bundle();
        push.putString("_A", "{\"_UNIQUE_ID\":\"PM05A1\",\"_ALERT_TYPE\":\"2\",\"_EX7\":\"C-77\"}");
        push.putString("ALERT", "balance low||http://127.0.0.1/coupon.png");
        Intent intent = new Intent("com.lorvito.tmoney.PUSH_POPUP")
                .setClass(RuntimeEnvironment.getApplication(), AgentDialogActivity.class)
                .putExtra("pushBundle", push).putExtra("load_success", true);

        AgentDialogActivity popup = Robolectric.buildActivity(AgentDialogActivity.class, intent).create().get();

        // the alert splits at "||" into its message and image; the id's 3rd-4th letters are the type
        assertEquals("balance low", popup.mAlertStr);
        assertEquals("http://127.0.0.1/coupon.png", popup.mImgUrl);
        assertEquals("05", popup.mReceiveType);
        assertEquals("2", popup.mAlertType);
        assertEquals("C-77", popup.mCoupon);
        assertTrue(popup.mIsLoadSuccess);
    }

    @Test
    public void theWebPageStandsUprightAndBackReturnsToTheMainScreen() {
        Activity main = Robolectric.buildActivity(Activity.class).get();
        FpmsCommander.setMainActivityName(main);

        FasWebView page = Robolectric.buildActivity(FasWebView.class).create().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());

        page.onBackPressed();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
