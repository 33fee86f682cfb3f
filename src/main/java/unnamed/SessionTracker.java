package unnamed;

import android.content.Context;

import com.soldarix.log.LogHelper;

/**
 * Whether an app session is going on, and the screen the user is on.
 */
public class SessionTracker {

    private static SessionTracker instance;

    private boolean active;
    private String currentScreen;

    public static synchronized SessionTracker getInstance(Context context) {
        if (instance == null) {
            instance = new SessionTracker();
        }
        return instance;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void trackScreen(String screen) {
        currentScreen = screen;
        LogHelper.d("SessionTracker", screen);
    }
}
