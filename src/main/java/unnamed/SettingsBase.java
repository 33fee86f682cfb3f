package unnamed;

import android.content.Context;

/** The app's stored settings ({@link BasePreferences}) under CardSettings' name for them. */
public class SettingsBase extends BasePreferences {
    public SettingsBase(Context context) {
        super(context);
    }

    public int readInt(String key) {
        return getInt(key);
    }
}
