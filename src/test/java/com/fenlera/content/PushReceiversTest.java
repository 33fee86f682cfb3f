package com.fenlera.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.fenlera.preferences.TempData;
import com.galterio.push.FpmsConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.StringDecoder;

/** The push receivers: the touch on a push notification (landing) and a push delivered to the app. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiversTest {

    private Intent landing(Application app, String detailCode, String id, String data) {
        Bundle push = new Bundle();
        push.putString(FpmsConstants.KEY_EXTRA, "{\"" + FpmsConstants.KEY_DETAILCODE + "\":\"" + detailCode + "\",\""
                + FpmsConstants.KEY_UNIQUE_ID + "\":\"" + id + "\",\"" + FpmsConstants.KEY_DETAILDATA + "\":\"" + data + "\"}");
        return new Intent(app.getPackageName() + ".LANDING_ACTION").putExtras(push);
    }

    @Test
    public void aTouchedPushOpensItsLinkOrThePushBox() {
        Application app = RuntimeEnvironment.getApplication();

        // a link message (type 3) of a social label (id class 03): the browser with the message id
        new LandingControllerReceiver().onReceive(app, landing(app, "3", "PM03A1", "https://127.0.0.1/event"));
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://127.0.0.1/event?cust_key="));
        assertTrue(browser.getDataString().endsWith("&msg_id=PM03A1"));

        // a text message (type 1): the push box
        new LandingControllerReceiver().onReceive(app, landing(app, "1", "PM05A2", ""));
        assertEquals(app.getPackageName() + ".PUSHMAIN", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void eachPushRaisesTheIconBadge() {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("").putExtra(StringDecoder.decodeString(""), "B1");

        new PushReceiver().onReceive(app, push);
        new PushReceiver().onReceive(app, push);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, TempData.getInstance(app).getIconBadgeCount());
        // the launcher's badge broadcast (its action a hidden string)
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(2, sent.size());
        assertEquals(StringDecoder.decodeString(""), sent.get(0).getAction());
    }
}
