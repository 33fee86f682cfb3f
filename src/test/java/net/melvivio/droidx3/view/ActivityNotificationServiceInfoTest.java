package net.melvivio.droidx3.view;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

/**
 * The info screen that the ongoing DroidX notification opens: with no DroidX service running it closes. (Taking the
 * notification down asks for a system service by a hidden name; with the service running, the layout's resource type
 * is a hidden string and setContentView stops.)
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityNotificationServiceInfoTest {

    @Test
    public void withoutTheServiceCloses() {
        ServiceCallbackController.setServiceCallback(null);
        ActivityNotificationServiceInfo activity = Robolectric.buildActivity(ActivityNotificationServiceInfo.class).create().get();
        assertTrue(activity.isFinishing());
    }
}
