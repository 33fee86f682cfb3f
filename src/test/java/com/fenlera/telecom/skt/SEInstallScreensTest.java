package com.fenlera.telecom.skt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fenlera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The SE framework install screens: they send the user to the install (the store page), and when the user comes
 * back without the framework installed they say so and close.
 */
@RunWith(RobolectricTestRunner.class)
public class SEInstallScreensTest {

    private static void comeBack(ActivityController<? extends Activity> controller) {
        controller.pause().stop().restart().start().resume();
    }

    @Test
    public void theStoreInstallPageAndTheReturnWithoutTheFramework() {
        ActivityController<SEIOInstallActivity> controller = Robolectric.buildActivity(SEIOInstallActivity.class).setup();
        SEIOInstallActivity activity = controller.get();
        assertEquals(activity.getString(R.string.msg_err_00_01), ShadowToast.getTextOfLatestToast());
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(store.getData());
        assertFalse(activity.isFinishing());

        comeBack(controller);
        assertEquals(activity.getString(R.string.msg_err_02_02), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theInstallerClosesWhenTheFrameworkIsStillMissing() {
        ActivityController<InstallSE> controller = Robolectric.buildActivity(InstallSE.class).setup();
        assertFalse(controller.get().isFinishing());

        comeBack(controller);
        assertEquals(controller.get().getString(R.string.msg_err_seioagent), ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
    }
}
