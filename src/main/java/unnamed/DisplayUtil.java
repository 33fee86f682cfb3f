package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/** Sizes on the screen of the context given to init: dp in pixels. */
public class DisplayUtil {

    protected static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    /** {@code dp} in pixels, rounded (the system's density until init is called). */
    public static int dpToPx(float dp) {
        DisplayMetrics displayMetrics = metrics != null ? metrics : android.content.res.Resources.getSystem().getDisplayMetrics();
        return Math.round(dp * displayMetrics.density);
    }
}
