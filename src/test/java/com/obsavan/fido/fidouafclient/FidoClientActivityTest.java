package com.obsavan.fido.fidouafclient;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The UAF client screen. Started for a result by an app, it hands the request to the FIDO core, which is the
 * stand-in mpa library: it answers with the client's error. Started
 * without a caller, it answers the UAF operation with the protocol error itself.
 */
@RunWith(RobolectricTestRunner.class)
public class FidoClientActivityTest {

    @Test
    public void withoutACallingAppItAnswersAProtocolErrorAndCloses() {
        FidoClientActivity activity = Robolectric.buildActivity(FidoClientActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("application/fido.uaf_client+json", result.getType());
        assertEquals("UAF_OPERATION_RESULT", result.getStringExtra("UAFIntentType"));
        assertEquals(255, result.getShortExtra("errorCode", (short) 0));
        assertEquals(255, result.getIntExtra("detailErrorCode", 0));
    }
}
