package com.obsavan.fido.fidouafasm.uaf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.biometric.BiometricPrompt;

import com.obsavan.fido.fidouafasm.FidoASMActivity;
import com.obsavan.vcms.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * How the ASM answers a request that user verification or processing ended: the status codes its responses
 * carry, also where the ASM screen over the stand-in mpa core finds no key of its token.
 */
@RunWith(RobolectricTestRunner.class)
public class AsmResponseTest {

    @Test
    public void verificationErrorsMapToAsmStatusCodes() {
        assertEquals("{\"statusCode\":14,\"responseData\":{}}", errorResponse(BiometricPrompt.ERROR_TIMEOUT));
        assertEquals("{\"statusCode\":15,\"responseData\":{}}", errorResponse(BiometricPrompt.ERROR_NO_SPACE));
        assertEquals("{\"statusCode\":16,\"responseData\":{}}", errorResponse(BiometricPrompt.ERROR_LOCKOUT));
        assertEquals("{\"statusCode\":17,\"responseData\":{}}", errorResponse(BiometricPrompt.ERROR_NO_BIOMETRICS));
        assertEquals("{\"statusCode\":1,\"responseData\":{}}", errorResponse(BiometricPrompt.ERROR_HW_NOT_PRESENT));
        assertEquals("{\"statusCode\":3,\"responseData\":{}}", errorResponse(BiometricPrompt.ERROR_CANCELED));
    }

    @Test
    public void withoutARequestMessageNothingIsAnswered() {
        FidoBioASMActivity activity = create(new Intent());
        activity.processAuthenticationError(BiometricPrompt.ERROR_TIMEOUT, "");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void processingExceptionsAnswerTheirOwnCodeOrOne() {
        FidoBioASMActivity activity = create(request());
        activity.finishWithErrorParseException("ASMProcessingException:9");
        assertEquals("{\"statusCode\":9}", answer(activity));
        activity.finishWithErrorParseException("IllegalStateException");
        assertEquals("{\"statusCode\":1}", answer(activity));
    }

    @Test
    public void theAsmScreenAnswersItsCallerWithAnError() {
        ActivityController<FidoASMActivity> controller = Robolectric.buildActivity(FidoASMActivity.class, request());
        controller.get().setTheme(R.style.FidoTransparentTheme);
        FidoASMActivity activity = controller.create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals("{\"statusCode\":9}", answer(activity));
    }

    private static String errorResponse(int biometricError) {
        FidoBioASMActivity activity = create(request());
        activity.processAuthenticationError(biometricError, "");
        return answer(activity);
    }

    private static Intent request() {
        return new Intent().putExtra("message", "{\"requestType\":\"Authenticate\"}");
    }

    private static FidoBioASMActivity create(Intent intent) {
        ActivityController<FidoBioASMActivity> controller = Robolectric.buildActivity(FidoBioASMActivity.class, intent);
        controller.get().setTheme(R.style.FidoTransparentTheme);
        return controller.create().get();
    }

    private static String answer(FidoBioASMActivity activity) {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("application/fido.uaf_asm+json", result.getType());
        return result.getStringExtra("message");
    }
}
