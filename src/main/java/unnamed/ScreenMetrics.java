package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import com.fenlera.preferences.MainData;

/** Sizes that depend on the screen: the side menu's width (kept in MainData) and the bottom sheets' peek height. */
public class ScreenMetrics extends MainData {

    private static int screenHeight;

    public ScreenMetrics(Context context) {
        super(context);
    }

    public static ScreenMetrics getInstance(Context context) {
        return new ScreenMetrics(context);
    }

    /** Width of the side menu, in pixels. */
    public int getMenuWidth() {
        return getMenuDrawer();
    }

    /** Reads the screen's height for toPeekHeight. */
    public static void prepare(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenHeight = metrics.heightPixels;
    }

    /** Peek height of a bottom sheet whose content is {@code contentHeight} high: all of it, at most the screen. */
    public static int toPeekHeight(int contentHeight) {
        return screenHeight > 0 ? Math.min(contentHeight, screenHeight) : contentHeight;
    }
}
