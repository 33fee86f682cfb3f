package net.melvivio.droidx3.notification;

import android.app.IntentService;
import android.content.Intent;

import net.melvivio.d3o.li.MonitorCleaner;
import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.view.DialogRemoveFile;

/**
 * Handles the actions of a realtime malware notification: both dismiss the realtime notifications; delete also
 * opens the remove dialog over the malware found.
 */
public class NotificationActionIntentService extends IntentService {

    public NotificationActionIntentService() {
        super("NotificationActionIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) return;
        new MonitorCleaner(getApplicationContext()).cleanUp();
        if (intent.getAction().startsWith(Constants.DX_REALTIME_NOTIFICATION_DELETE_ACTION)) {
            Intent remove = new Intent(this, DialogRemoveFile.class);
            remove.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            remove.putExtra(Constants.DX_MALWARE_REMOVE_TYPE, intent.getBooleanExtra(Constants.DX_MALWARE_REMOVE_TYPE, true));
            startActivity(remove);
        }
    }
}
