package com.fenlera.svc.event;

import static org.junit.Assert.assertFalse;

import android.view.KeyEvent;

import com.fenlera.svc.event.activity.EventDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The event page: a key other than back leaves it open.
 */
@RunWith(RobolectricTestRunner.class)
public class EventDetailActivityTest {

    @Test
    public void staysOpenOnAVolumeKey() {
        EventDetailActivity activity = Robolectric.buildActivity(EventDetailActivity.class).get();

        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(activity.isFinishing());
    }
}
