package unnamed;

import android.content.Context;

/** Bottom sheet heights ({@link ScreenHelper}) under the names the pass card charge list uses. */
public class SheetHelper extends ScreenHelper {

    public static void prepare(Context context) {
        init(context);
    }

    public static int peekHeightFor(int contentHeight) {
        return getPeekHeight(contentHeight);
    }
}
