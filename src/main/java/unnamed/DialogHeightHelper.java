package unnamed;

import android.content.Context;

/** Bottom sheet heights ({@link ScreenHelper}) under the names the plate pass charge list uses. */
public class DialogHeightHelper extends ScreenHelper {

    public static void setContext(Context context) {
        init(context);
    }

    public static int toPeekHeight(int contentHeight) {
        return getPeekHeight(contentHeight);
    }
}
