package com.obsavan.fido.fidouafclient;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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

    @Test
    public void anUnknownRequestTypeIsAnsweredWithARequestError() {
        Intent request = new Intent().putExtra("UAFIntentType", "DEREGISTER").putExtra("message", "{}");
        ActivityController<FidoClientActivity> controller = Robolectric.buildActivity(FidoClientActivity.class, request);
        shadowOf(controller.get()).setCallingActivity(new ComponentName("com.example.rp", "com.example.rp.MainActivity"));
        FidoClientActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(6, result.getShortExtra("errorCode", (short) 0));
        assertEquals(2, result.getIntExtra("detailErrorCode", 0));
    }
}
