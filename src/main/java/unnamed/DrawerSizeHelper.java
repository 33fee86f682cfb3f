package unnamed;

import android.content.Context;

import com.fenlera.preferences.MainData;

/**
 * The main screen's data (MainData) under the name its caller uses; the value it reads is the side menu's size.
 */
public class DrawerSizeHelper extends MainData {

    private static DrawerSizeHelper instance;

    private DrawerSizeHelper(Context context) {
        super(context);
    }

    public static synchronized DrawerSizeHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DrawerSizeHelper(context.getApplicationContext());
        }
        return instance;
    }

    public int getSize() {
        return getMenuDrawer();
    }
}
