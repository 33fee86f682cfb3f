package com.fenlera.svc.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlera.constants.ExtraConstants;
import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;
import com.lorvito.tmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The simple gift setup form, opened for sending as the setup list's "add" button opens it: the title says so, and
 * signing asks first for the receiver's number, then for the lower limit.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftSimpleSetupRegistActivityTest {

    @Test
    public void sendSetupAsksForTheNumberThenTheLowerLimit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftSimpleSetupRegistActivity.class)
                .putExtra(ExtraConstants.giftSimpleSetupFromKey, GiftSimpleSetupRegistActivity.TYPE_SEND);
        GiftSimpleSetupRegistActivity activity =
                Robolectric.buildActivity(GiftSimpleSetupRegistActivity.class, intent).create().get();

        assertEquals(activity.getString(R.string.gift_simple_setup_send),
                ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.btnSimpleSetupSign).performClick();
        assertEquals(activity.getString(R.string.msg_err_50_05), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.etPhoneNumber)).setText("01012345678");
        activity.findViewById(R.id.btnSimpleSetupSign).performClick();
        assertEquals(activity.getString(R.string.msg_err_50_09), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btn_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
