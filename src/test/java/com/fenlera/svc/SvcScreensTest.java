package com.fenlera.svc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MyAroundProductResult;
import com.fenlera.svc.apply.afterpay.activity.AfterPayActivity;
import com.fenlera.svc.apply.prepay.activity.PrePayActivity;
import com.fenlera.svc.inapp.InAppInstallActivity;
import com.lorvito.tmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The svc screens that run on their own, started as their callers start them.
 */
@RunWith(RobolectricTestRunner.class)
public class SvcScreensTest {

    /** In-app module install: tells why, opens the store's page, and ends when the member comes back without it. */
    @Test
    public void inAppInstallOpensTheStoreAndEndsWithoutTheModule() {
        Intent intent = new Intent().putExtra(MyAroundProductResult.xorDecode(""), R.string.msg_err_03_02);
        ActivityController<InAppInstallActivity> controller =
                Robolectric.buildActivity(InAppInstallActivity.class, intent).setup();
        InAppInstallActivity activity = controller.get();

        assertEquals(activity.getString(R.string.msg_err_03_02), ShadowToast.getTextOfLatestToast());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse(MemberInfoRequestData.decodeString("")), store.getData());
        assertFalse(activity.isFinishing());

        controller.pause().resume();
        assertTrue(activity.isFinishing());
    }

    /** The postpaid (after pay) and prepaid introductions: their page shows, back closes it. */
    @Test
    public void payIntroductionsCloseOnBack() {
        AfterPayActivity afterPay = Robolectric.buildActivity(AfterPayActivity.class).setup().get();
        assertFalse(afterPay.isFinishing());
        afterPay.onBackPressed();
        assertTrue(afterPay.isFinishing());

        PrePayActivity prePay = Robolectric.buildActivity(PrePayActivity.class).setup().get();
        assertFalse(prePay.isFinishing());
        prePay.onBackPressed();
        assertTrue(prePay.isFinishing());
    }
}
