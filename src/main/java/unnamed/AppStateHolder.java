package unnamed;

import android.content.Context;

import com.fenlera.preferences.MainData;

/**
 * The main screen's data (MainData) under the name its caller uses; the value it reads is the side menu's size.
 */
public class AppStateHolder extends MainData {

    private static AppStateHolder instance;

    private AppStateHolder(Context context) {
        super(context);
    }

    public static synchronized AppStateHolder getInstance(Context context) {
        if (instance == null) {
            instance = new AppStateHolder(context.getApplicationContext());
        }
        return instance;
    }

    public int getStateValue() {
        return getMenuDrawer();
    }
}
