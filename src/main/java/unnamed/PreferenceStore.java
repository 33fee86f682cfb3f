package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlera.preferences.MainData;

/**
 * The main screen's data (MainData) under the name its callers use: the base of the stores that keep their own
 * preferences file (they set {@code preferences} or {@code sharedPreferences}), the side menu's size and the TPO
 * agreement setting.
 */
public class PreferenceStore extends MainData {

    private static final String KEY_TPO_SETTING = "TpoSetting";

    private static PreferenceStore instance;

    public SharedPreferences sharedPreferences;

    public PreferenceStore(Context context) {
        super(context);
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore(context.getApplicationContext());
        }
        return instance;
    }

    public static PreferenceStore create(Context context) {
        return getInstance(context);
    }

    public int getMenuSize() {
        return getMenuDrawer();
    }

    public void putTpoSetting(String value) {
        putString(KEY_TPO_SETTING, value);
    }
}
