package com.soldarix.usim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * USIM access through SK telecom's smartcard service: the service is bound by its action alone, which
 * Android 5 and later refuse (the service's package is not in the tree), so create reports failure.
 */
@RunWith(RobolectricTestRunner.class)
public class UsimSKTSmartcardTest {

    @Test
    public void createReportsThatTheImplicitBindIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        Boolean[] created = new Boolean[1];
        UsimSKTSmartcard usim = UsimSKTSmartcard.getInstance(app);
        usim.setOnUsimListener(new UsimInstance.OnUsimListener() {
            @Override public void onCreateResult(boolean success) { created[0] = success; }
            @Override public void onDestroyResult(boolean success) { }
        });

        usim.create();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, created[0]);
        assertFalse(usim.isCreated());
        assertEquals(-1, usim.getChannel());
    }
}
