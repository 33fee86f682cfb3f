package unnamed;

import android.content.Context;

/** The first-run flag ({@link FirstRunPrefs}) under another name. */
public class AppPrefs extends FirstRunPrefs {

    private AppPrefs(Context context) {
        super(context);
    }

    public static AppPrefs getInstance(Context context) {
        return new AppPrefs(context);
    }
}
