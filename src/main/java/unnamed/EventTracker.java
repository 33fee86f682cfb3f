package unnamed;

import android.app.Activity;

import com.soldarix.log.LogHelper;

/**
 * Tracks the user's events on a screen: each event goes to the log under its screen's tag.
 */
public class EventTracker {

    private static EventTracker instance;

    private Activity activity;

    private EventTracker(Activity activity) {
        this.activity = activity;
    }

    public static synchronized EventTracker getInstance(Activity activity) {
        if (instance == null) {
            instance = new EventTracker(activity);
        }
        return instance;
    }

    public static void trackEvent(String tag, String event) {
        LogHelper.d(tag, event);
    }

    /** Forgets the tracker and its screen; the next getInstance starts a new one. */
    public void clear() {
        activity = null;
        synchronized (EventTracker.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
