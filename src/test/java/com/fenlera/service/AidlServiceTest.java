package com.fenlera.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.fenlera.aidl.ITMoneyService;
import com.fenlera.aidl.ITMoneyServiceCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The T-money service that partner apps bind with its action: a partner registers its callback and asks for the user
 * info; the service reads the card (no USIM service on this host) and answers the partner's onUserInfo with a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class AidlServiceTest {

    private static class Partner extends ITMoneyServiceCallback.Stub {
        final List<Object[]> userInfo = new ArrayList<>();
        @Override public void onUserID(int r, String m, Bundle b) { }
        @Override public void onUserInfo(int r, String m, Bundle b) { userInfo.add(new Object[]{r, m, b}); }
        @Override public void onPurseInfo(int r, String m, Bundle b) { }
        @Override public void onTransInfo(int r, String m, Bundle b) { }
        @Override public void onPG(int r, String m, Bundle b) { }
        @Override public void onLoad(int r, String m, Bundle b) { }
        @Override public void onOTA(int r, String m, Bundle b) { }
        @Override public void onEnable(int r, String m, Bundle b) { }
        @Override public void onJoin(int r, String m, Bundle b) { }
        @Override public void onRegPostPhonebill(int r, String m, Bundle b) { }
        @Override public void onUnRegAutoLoad(int r, String m, Bundle b) { }
        @Override public void onTmoneyResponse(int r, String m, Bundle b) { }
    }

    @Test
    public void aPartnerAsksForTheUserInfoAndHearsTheCardReadFail() throws Exception {
        Intent intent = new Intent("com.fenlera.action.TMONEY_AIDL_SERVICE");
        IBinder binder = Robolectric.buildService(AidlService.class, intent).create().get().onBind(intent);
        assertNotNull(binder);
        ITMoneyService service = ITMoneyService.Stub.asInterface(binder);
        Partner partner = new Partner();
        service.registerCallback(partner);

        service.request(2, new Bundle());
        for (int i = 0; i < 200 && partner.userInfo.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(1, partner.userInfo.size());
        assertEquals(1, partner.userInfo.get(0)[0]);
        assertTrue(((Bundle) partner.userInfo.get(0)[2]).isEmpty());
    }
}
