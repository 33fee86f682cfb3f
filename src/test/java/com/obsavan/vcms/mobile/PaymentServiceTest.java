package com.obsavan.vcms.mobile;

import android.content.pm.PackageManager;

import com.obsavan.vcms.mobile.zeros.util.HexString;
import com.obsavan.vcms.mobile.zeros.util.apdu.StatusWords;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

/** The card-emulation service over the stand-in mpa core, whose SDK is not activated: a reader's APDU is refused. */
@RunWith(RobolectricTestRunner.class)
public class PaymentServiceTest {

    @Test
    public void aReadersSelectIsRefused() {
        ShadowPackageManager device = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        device.setSystemFeature(PackageManager.FEATURE_NFC, true);
        device.setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        PaymentService service = Robolectric.setupService(PaymentService.class);
        byte[] select = HexString.hexStringToBytes("00A404000E325041592E5359532E444446303100");
        assertArrayEquals(StatusWords.ISO_CONDITIONS_NOT_SATISFIED, service.processCommandApdu(select, null));
    }
}
