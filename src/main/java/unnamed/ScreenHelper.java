package unnamed;

/** Heights of the bottom sheets on the screen of the context given to init. */
public class ScreenHelper extends DisplayUtil {

    /** The height a bottom sheet opens at: its content's, but no more than the screen's. */
    public static int getPeekHeight(int contentHeight) {
        int screenHeight = (metrics != null ? metrics : android.content.res.Resources.getSystem().getDisplayMetrics()).heightPixels;
        return Math.min(contentHeight, screenHeight);
    }
}
