package com.fenlera.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The SMS receiver hears incoming SMS (manifest). The action it compares with is a hidden string that is gone, so an
 * SMS, even one with the app's link, opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsReceiverTest {

    @Test
    public void registeredForIncomingSmsAndStoppedByTheHiddenAction() {
        Application app = RuntimeEnvironment.getApplication();
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED").setPackage(app.getPackageName());
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(sms, 0);
        assertEquals(1, receivers.size());
        assertEquals(SmsReceiver.class.getName(), receivers.get(0).activityInfo.name);

        sms.putExtra("pdus", new Object[]{new byte[]{0}});
        new SmsReceiver().onReceive(app, sms);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
