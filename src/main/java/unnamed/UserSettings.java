package unnamed;

import android.content.Context;

import com.fenlera.preferences.MainData;

/**
 * The main screen's data (MainData) under the name its caller uses; the value it reads is the side menu's size.
 */
public class UserSettings extends MainData {

    private static UserSettings instance;

    private UserSettings(Context context) {
        super(context);
    }

    public static synchronized UserSettings getInstance(Context context) {
        if (instance == null) {
            instance = new UserSettings(context.getApplicationContext());
        }
        return instance;
    }

    public int getStoredValue() {
        return getMenuDrawer();
    }
}
