package unnamed;

import android.content.Context;

/**
 * The screens the user opens, by their log tag. No analytics service is in the build, so a screen that registers
 * is written to the app log and kept as the screen in front.
 */
public class ActivityRegistry {

    private static ActivityRegistry instance;

    private String currentScreen;

    public static synchronized ActivityRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new ActivityRegistry();
        }
        return instance;
    }

    public void register(String tag) {
        currentScreen = tag;
        AppLog.logDebug(tag, "screen " + currentScreen);
    }
}
