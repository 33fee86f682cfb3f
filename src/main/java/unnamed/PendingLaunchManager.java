package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * A screen that waits to be opened once the home tab is shown (a link or a push opened before the home was up):
 * the home starts it in place of its own next screen.
 */
public class PendingLaunchManager {

    public static PendingLaunchManager instance;

    public final Context context;
    /** The screen waiting to open, or null. */
    public Intent pendingIntent;

    public PendingLaunchManager(Context context) {
        this.context = context;
    }

    public static synchronized PendingLaunchManager getInstance(Context context) {
        if (instance == null) {
            instance = new PendingLaunchManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Opens the waiting screen from {@code activity}, if one waits; {@code clear}: whether it is then forgotten.
     * Answers whether a screen was opened.
     */
    public boolean handlePendingLaunch(Activity activity, boolean clear) {
        Intent intent = pendingIntent;
        if (intent == null || activity == null) {
            return false;
        }
        if (clear) {
            pendingIntent = null;
        }
        activity.startActivity(intent);
        return true;
    }
}
