package com.fenlera.telecom.skt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The SKT SE framework installer screen: on its first start it asks for the install; back from it without the
 * framework on the phone, it tells so and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallSETest {

    @Test
    public void backWithoutTheFrameworkTellsAndCloses() {
        ActivityController<InstallSE> first = Robolectric.buildActivity(InstallSE.class).setup();
        assertFalse(first.get().isFinishing());
        assertEquals(SEIOAgent.CODE_TWO, SEIOAgent.checkSESFramework(first.get()));

        Bundle saved = new Bundle();
        first.saveInstanceState(saved);
        InstallSE again = Robolectric.buildActivity(InstallSE.class).setup(saved).get();
        assertTrue(again.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
