package com.zenvitec.buzzscreen.bridge;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * How the lock-screen bridge packs what it sends: gzip-compressed parcelled bundles and little-endian counters.
 */
@RunWith(RobolectricTestRunner.class)
public class BundleUtilsTest {

    @Test
    public void bundlesSurviveSerializationAndGarbageGivesNull() {
        Bundle bundle = new Bundle();
        bundle.putString("turnOn", "Y");
        bundle.putInt("count", 3);

        Bundle back = BundleUtils.deserializeBundle(BundleUtils.serializeBundle(bundle));
        assertEquals("Y", back.getString("turnOn"));
        assertEquals(3, back.getInt("count"));
        assertNull(BundleUtils.deserializeBundle(new byte[]{1, 2, 3}));
    }

    @Test
    public void countersAreLittleEndian() {
        assertArrayEquals(new byte[]{2, 1, 0, 0}, BundleUtils.intToBytes(258));
        assertEquals(513, BundleUtils.bytesToInt(new byte[]{1, 2, 0, 0}));
        assertEquals(-5, BundleUtils.bytesToInt(BundleUtils.intToBytes(-5)));
    }

    @Test
    public void encryptionIsOffForAPartnerAppThatIsNotInstalled() {
        assertFalse(BundleUtils.isEncryptionEnabled(RuntimeEnvironment.getApplication(), "com.example.partner"));
    }
}
