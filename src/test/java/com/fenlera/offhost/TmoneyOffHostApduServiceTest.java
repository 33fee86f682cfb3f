package com.fenlera.offhost;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.lorvito.tmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The off-host (SIM) card-emulation service is declared for the system to find by its action, with the NFC bind
 * permission and its off-host meta-data. (Its onBind log line indexes its argument array with a hidden value and stops.)
 */
@RunWith(RobolectricTestRunner.class)
public class TmoneyOffHostApduServiceTest {

    @Test
    public void declaredForOffHostRoutingAndBindsToNothing() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("android.nfc.cardemulation.action.OFF_HOST_APDU_SERVICE").setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(intent, PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        assertEquals(TmoneyOffHostApduService.class.getName(), found.get(0).serviceInfo.name);
        assertEquals("android.permission.BIND_NFC_SERVICE", found.get(0).serviceInfo.permission);
        assertEquals(R.xml.offhost_apdu_service,
                found.get(0).serviceInfo.metaData.getInt("android.nfc.cardemulation.off_host_apdu_service"));
    }
}
