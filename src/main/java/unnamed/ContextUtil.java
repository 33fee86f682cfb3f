package unnamed;

import android.content.Context;

/** The package a context's resources and components belong to. */
public class ContextUtil {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
