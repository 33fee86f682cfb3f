/*
 * Unit conversion between dp, sp and pixels, based on the display metrics cached by init. init
 * must run before any conversion, because every method reads the static displayMetrics, which
 * stays null until then. dp and sp conversion is handed to Dispatcher with a unit code; px-to-dp
 * is computed locally.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;

public class DisplayHelper {
    public static Uri uri;
    public static DisplayMetrics displayMetrics;

    public static void init(Context context) throws Throwable {
        // Resources and then DisplayMetrics are fetched through Invoker operations, and the second
        // call uses the first call's result.
        Resources resources = (Resources) Invoker.invokeOperation(context, Invoker.GET_RESOURCES_METHOD_ID, new Object[] {});
        displayMetrics = (DisplayMetrics) Invoker.invokeOperation(resources, Invoker.GET_DISPLAY_METRICS_METHOD_ID, new Object[] {});
    }

    public static int dipToPx(float f) throws Throwable {
        // Passes unit code 1 with the value and metrics. The returned Float is truncated toward
        // zero, not rounded.
        return (int) ((Float) Dispatcher.dispatch(null, Dispatcher.dispatchCode3, new Object[] {1, f, displayMetrics})).floatValue();
    }

    public static int spToPx(float f) throws Throwable {
        // Same as dipToPx, but with unit code 2.
        return (int) ((Float) Dispatcher.dispatch(null, Dispatcher.dispatchCode3, new Object[] {2, f, displayMetrics})).floatValue();
    }

    public static int pxToDp(float f) {
        int i = (int) f;
        // The input is truncated before dividing by densityDpi/160. Example: 301.9 px at
        // densityDpi 480 gives 301 / 3.0 = 100.33, then 100.
        return (int) (i / (displayMetrics.densityDpi / 160.0f));
    }
}
