package unnamed;

import android.content.Context;

import com.fenlera.preferences.MainData;

/**
 * The main screen's data (MainData) under the name its caller uses: the side menu's size, and the screen shown
 * (kept as the activity name, which the lock check on return reads).
 */
public class NavigationTracker extends MainData {

    private static NavigationTracker instance;

    private NavigationTracker(Context context) {
        super(context);
    }

    public static synchronized NavigationTracker getInstance(Context context) {
        if (instance == null) {
            instance = new NavigationTracker(context.getApplicationContext());
        }
        return instance;
    }

    public int getMenuState() {
        return getMenuDrawer();
    }

    public void trackScreen(String screenName) {
        setActivityName(screenName);
    }
}
