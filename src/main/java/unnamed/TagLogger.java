package unnamed;

import android.content.Context;

/** The app logger ({@link AppLog}) under another name; of() reaches the screen tracker. */
public class TagLogger extends AppLog {

    public static ActivityRegistry of(Context context) {
        return ActivityRegistry.getInstance(context);
    }
}
