package unnamed;

import android.content.Context;

/** The app's stored settings ({@link BasePreferences}) under another name. */
public class BasePrefs extends BasePreferences {
    public BasePrefs(Context context) {
        super(context);
    }
}
