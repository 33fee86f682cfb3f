package com.fenlera.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvito.tmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The postpaid lost-phone screen comes to the front through its V3 Mobile Plus step (V3Interface picks the V3 package
 * by the app's carrier code) and waits for the request; "cancel" closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PostpaidLostPhoneActivityTest {

    @Test
    public void opensAndCancelCloses() {
        PostpaidLostPhoneActivity activity = Robolectric.buildActivity(PostpaidLostPhoneActivity.class).setup().get();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btn_cancel).performClick();
        assertTrue(activity.isFinishing());
    }
}
