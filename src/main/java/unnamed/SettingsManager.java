package unnamed;

import android.content.Context;

import com.fenlera.preferences.MainData;

/** Side menu size under the name its callers use; the size is kept in MainData. */
public class SettingsManager extends MainData {

    public SettingsManager(Context context) {
        super(context);
    }

    public static SettingsManager getInstance(Context context) {
        return new SettingsManager(context);
    }

    public int getMenuSize() {
        return getMenuDrawer();
    }

    public int getMenuIndex() {
        return getMenuDrawer();
    }
}
