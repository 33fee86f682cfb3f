package unnamed;

import android.content.Context;

import com.fenlera.preferences.MainData;

/**
 * MainData (the main screen's stored state) seen from the screens: the screen being shown (tracked on start and
 * closed when its input ends), the side menu's width, and whether the postpaid deduction is registered.
 */
public class AppTracker extends MainData {

    static final String KEY_DEDUCTION_REGISTERED = "DeductionRegistered";

    private static AppTracker instance;

    public AppTracker(Context context) {
        super(context);
    }

    public static synchronized AppTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AppTracker(context.getApplicationContext());
        }
        return instance;
    }

    public void trackScreen(String tag) {
        setActivityName(tag);
    }

    /** The screen being tracked, "" when none. */
    public String getState() {
        return getActivityName();
    }

    public void close() {
        setActivityName("");
    }

    public int getMenuSize() {
        return getMenuDrawer();
    }

    public boolean isRegistered() {
        return getBoolean(KEY_DEDUCTION_REGISTERED);
    }
}
