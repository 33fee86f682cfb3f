package unnamed;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** UimType keeps what was read of each SIM line; only an active eSIM line counts as eSIM enabled. */
@RunWith(RobolectricTestRunner.class)
public class SimLinesTest {

    @Test
    public void recordsEachLineAndForgetsOnReset() {
        Context context = RuntimeEnvironment.getApplication();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimOperator("45008");
        UimType lines = UimType.fromContext(context);
        lines.reset();

        lines.updateSimInfo(UimType.ESIM_TYPE.USIM, true, telephony, 3, "01012345678");
        assertEquals("45008", lines.getSimInfo(UimType.ESIM_TYPE.USIM).getOperatorCode());
        assertTrue(lines.getSimInfo(UimType.ESIM_TYPE.USIM).isAvailable());
        assertFalse(lines.isEsimEnabled());

        lines.updateSimInfo(UimType.ESIM_TYPE.ESIM, true, telephony, 4, "");
        assertTrue(lines.hasEsim());

        lines.reset();
        assertFalse(lines.isEsimEnabled());
        assertEquals("", lines.getSimInfo(UimType.ESIM_TYPE.USIM).getOperatorCode());
    }

    /** With no active subscription (the list is null, as with no SIM), the lines come from the default manager. */
    @Test
    public void collectsTheLinesWhenNoSubscriptionIsActive() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("45008");
        shadowOf((SubscriptionManager) app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE)).setActiveSubscriptionInfoList(null);
        UimType lines = UimType.fromContext(app);
        lines.reset();

        DeviceInfoHelper.collectSimInfo(app);
        assertEquals("45008", lines.getSimInfo(UimType.ESIM_TYPE.DEFAULT).getOperatorCode());
        assertEquals(-1, DeviceInfoHelper.getSubscriptionId(app));
    }
}
