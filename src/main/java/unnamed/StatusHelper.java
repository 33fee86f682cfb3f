package unnamed;

import android.content.Context;

import com.fenlera.preferences.MainData;

/**
 * The main screen's data (MainData) under the name its caller uses; the value it reads is the side menu's size.
 */
public class StatusHelper extends MainData {

    private static StatusHelper instance;

    private StatusHelper(Context context) {
        super(context);
    }

    public static synchronized StatusHelper getInstance(Context context) {
        if (instance == null) {
            instance = new StatusHelper(context.getApplicationContext());
        }
        return instance;
    }

    public int getStatus() {
        return getMenuDrawer();
    }
}
