package co.ab180.airbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import co.ab180.airbridge.throwable.AirbridgeSDKNotInitializedException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AirbridgeTest {

    @Test
    public void initEnablesTheSdkAndDisablingHandsOutNullUsers() throws Exception {
        try {
            Airbridge.startTracking();
            fail("calls before init must throw");
        } catch (AirbridgeSDKNotInitializedException expected) {
        }
        Application app = RuntimeEnvironment.getApplication();
        Airbridge.init(app, new AirbridgeConfig.Builder("app", "token").setAutoStartTrackingEnabled(false).build());
        // A second init is ignored, so its config does not start tracking.
        Airbridge.init(app, new AirbridgeConfig.Builder("app", "token").build());
        assertTrue(Airbridge.isSDKEnabled());
        assertFalse(Airbridge.isTrackingEnabled());

        Airbridge.startTracking();
        assertTrue(Airbridge.isTrackingEnabled());
        assertTrue(Airbridge.getCurrentUser() instanceof AirbridgeUserImpl);
        Airbridge.setDeviceAlias("model", "x");
        String[] uuid = new String[1];
        assertTrue(Airbridge.fetchAirbridgeGeneratedUUID(value -> uuid[0] = value));
        assertEquals(Airbridge.getDeviceInfo().getAirbridgeGeneratedUUID(), uuid[0]);

        Airbridge.setSDKEnabled(false);
        assertFalse(Airbridge.isSDKEnabled());
        assertTrue(Airbridge.getCurrentUser() instanceof AirbridgeUserNullImpl);
        assertTrue(Airbridge.getDeviceInfo() instanceof AirbridgeDeviceInfoNullImpl);
        assertFalse(Airbridge.fetchAirbridgeGeneratedUUID(value -> fail("no UUID while disabled")));
    }
}
