package unnamed;

import android.content.Context;

import com.fenlera.preferences.MainData;

/**
 * The main screen's data (MainData) under the name its caller uses; the value it reads is the side menu's size.
 */
public class StateProvider extends MainData {

    private static StateProvider instance;

    private StateProvider(Context context) {
        super(context);
    }

    public static synchronized StateProvider getInstance(Context context) {
        if (instance == null) {
            instance = new StateProvider(context.getApplicationContext());
        }
        return instance;
    }

    public int getState() {
        return getMenuDrawer();
    }
}
