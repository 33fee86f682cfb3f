package unnamed;

import android.app.Activity;

/** The screen tracker ({@link ActivityRegistry}) as an activity reaches it. */
public class ActivityTracker {

    private final ActivityRegistry registry;

    private ActivityTracker(ActivityRegistry registry) {
        this.registry = registry;
    }

    public static ActivityTracker forActivity(Activity activity) {
        return new ActivityTracker(ActivityRegistry.getInstance(activity));
    }

    public void trackScreen(String tag) {
        registry.register(tag);
    }
}
