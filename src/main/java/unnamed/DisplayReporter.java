package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The device's screen width and density, as logged by WebViewHelper.logScreenMetrics; kept in the app's preferences. */
public class DisplayReporter {

    private static final String PREFS_NAME = "display_metrics";
    private static final String KEY_WIDTH = "width";
    private static final String KEY_DENSITY = "density";

    private final SharedPreferences prefs;

    protected DisplayReporter(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static DisplayReporter create(Context context) {
        return new DisplayReporter(context);
    }

    public void setWidth(int width) {
        prefs.edit().putInt(KEY_WIDTH, width).apply();
    }

    public void setDensity(float density) {
        prefs.edit().putFloat(KEY_DENSITY, density).apply();
    }
}
