package net.melvivio.droidx3.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.view.DialogRemoveFile;

/** The actions of a realtime malware notification, as NotificationUtil builds them: delete opens the remove dialog. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActionIntentServiceTest {

    @Test
    public void deleteOpensTheRemoveDialogAndConfirmOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        Intent delete = NotificationUtil.createIntent(Constants.DX_REALTIME_NOTIFICATION_DELETE_ACTION + "/sdcard/a.apk",
                NotificationActionIntentService.class, -1, false, app);
        Robolectric.buildIntentService(NotificationActionIntentService.class, delete).create().handleIntent();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DialogRemoveFile.class.getName(), started.getComponent().getClassName());
        assertEquals(false, started.getBooleanExtra(Constants.DX_MALWARE_REMOVE_TYPE, true));

        Intent confirm = NotificationUtil.createIntent(Constants.DX_REALTIME_NOTIFICATION_CONFIRM_ACTION + "/sdcard/a.apk",
                NotificationActionIntentService.class, -1, false, app);
        Robolectric.buildIntentService(NotificationActionIntentService.class, confirm).create().handleIntent();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
