package com.fenlera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenlera.R;
import com.galterio.push.FpmsConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push popup, as the push module starts it for a text alert: the alert box; "read" opens the push's link and closes. */
@RunWith(RobolectricTestRunner.class)
public class PopupActivityTest {

    @Test
    public void aTextAlertShowsAndReadOpensItsLink() {
        Bundle push = new Bundle();
        push.putString(FpmsConstants.KEY_EXTRA, "{\"_UNIQUE_ID\":\"PM05A1\",\"_DETAILDATA\":\"https://127.0.0.1/notice\"}");
        push.putString(FpmsConstants.KEY_ALERT, "balance low");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopupActivity.class)
                .putExtra(FpmsConstants.KEY_BUNDLE, push);

        PopupActivity popup = Robolectric.buildActivity(PopupActivity.class, intent).setup().get();

        assertEquals(FpmsConstants.ALERT_TITLE, ((TextView) popup.findViewById(R.id.tv_alert_title)).getText().toString());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.ll_container).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.ll_container_bubble).getVisibility());
        assertFalse(popup.findViewById(R.id.btn_alert_bubble_close).isShown());
        assertEquals(FpmsConstants.ALERT_MSG, ((TextView) popup.findViewById(R.id.tv_alert_msg)).getText().toString());

        popup.findViewById(R.id.btn_alert_read).performClick();
        assertEquals("https://127.0.0.1/notice", shadowOf(popup).getNextStartedActivity().getDataString());
        assertTrue(popup.isFinishing());
    }
}
